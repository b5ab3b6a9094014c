/*
 * Immutable image-URL and name pair; dummy() returns a fixed placeholder with a constant image
 * link and name.
 */
package com.melvatix.app.data.model;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Topic {

    public abstract String imageUrl();

    public abstract String name();

    public static Topic dummy() {
        return new AutoValue_Topic("https://s-media-cache-ak0.pinimg.com/originals/b1/7d/78/b17d7838106c131a4dbbfc5087d512ef.jpg", "Just a topic");
    }
}
