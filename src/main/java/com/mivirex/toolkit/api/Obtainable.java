/*
 * Lets a receiver tell callbacks whether it can still accept results.
 */
package com.mivirex.toolkit.api;

public interface Obtainable {
    boolean isObtainable();
}
