/*
 * Event carrying a single Serie, fixed at construction and exposed only through a getter.
 */
package com.melvatix.app.events;

import com.melvatix.app.data.model.Serie;

public class SerieUpdatedEvent {
    private Serie serie;

    public SerieUpdatedEvent(Serie serie) {
        this.serie = serie;
    }

    public Serie getSerie() {
        return serie;
    }
}
