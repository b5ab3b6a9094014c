/*
 * Holds one mood as an id, name and picture url, built straight through the generated constructor,
 * which rejects any null argument.
 */
package com.melvatix.app.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class Mood implements Parcelable {

    public static Mood create(String id, String name, String pictureUrl) {
        return new AutoValue_Mood(id, name, pictureUrl);
    }

    public abstract String id();

    public abstract String name();

    public abstract String pictureUrl();

}
