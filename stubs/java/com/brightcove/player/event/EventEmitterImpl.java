/*
 * Stand-in for EventEmitterImpl of the Brightcove Player SDK for Android (com.brightcove.player),
 * which is not served: calls the listeners of an event type, in the order they were registered, on
 * the thread that emits.
 */
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventEmitterImpl implements EventEmitter {

    private final Map<String, List<EventListener>> listeners = new HashMap<>();

    @Override
    public void on(String eventType, EventListener listener) {
        List<EventListener> forType = listeners.get(eventType);
        if (forType == null) {
            forType = new ArrayList<>();
            listeners.put(eventType, forType);
        }
        forType.add(listener);
    }

    @Override
    public void emit(String eventType) {
        emit(eventType, null);
    }

    @Override
    public void emit(String eventType, Map<String, Object> properties) {
        List<EventListener> forType = listeners.get(eventType);
        if (forType == null) {
            return;
        }
        Event event = new Event(eventType, properties);
        // A copy, so a listener may register further listeners while the event is delivered.
        for (EventListener listener : new ArrayList<>(forType)) {
            listener.processEvent(event);
        }
    }
}
