/*
 * Stand-in for EventEmitter of the Brightcove Player SDK for Android (com.brightcove.player),
 * which is not served: listeners registered by event type, and events emitted to them.
 */
package com.brightcove.player.event;

import java.util.Map;

public interface EventEmitter {

    void on(String eventType, EventListener listener);

    void emit(String eventType);

    void emit(String eventType, Map<String, Object> properties);
}
