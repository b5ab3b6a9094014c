/*
 * Declares a public class with no fields or methods.
 */
package com.melvatix.app.view;

public class TextureVideoView {
}
