/*
 * Stand-in for EventListener of the Brightcove Player SDK for Android (com.brightcove.player),
 * which is not served: receives the events an EventEmitter emits for the type it was registered
 * under.
 */
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
