/*
 * Stand-in for the Default annotation of the Brightcove Player SDK for Android
 * (com.brightcove.player), which is not served: a marker on EventListener.processEvent; the
 * stand-in emitter does not read it.
 */
package com.brightcove.player.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
public @interface Default {
}
