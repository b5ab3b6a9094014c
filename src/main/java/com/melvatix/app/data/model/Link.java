/*
 * Holds a contributor's web link as a url and description pair; createAll maps a contributor's
 * people links in order, and a null or empty input gives an empty list.
 */
package com.melvatix.app.data.model;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.melvatix.app.fragment.ContributorFullDetails;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class Link implements Parcelable {

    public static Link create(String uri, String text) {
        // Both properties are non-null, so the generated constructor throws NullPointerException
        // if a link has no url or no description.
        return new AutoValue_Link(uri, text);
    }

    public static List<Link> createAll(List<ContributorFullDetails.PeopleLink> links) {
        List<Link> out = new ArrayList<>();
        if (links != null && !links.isEmpty()) {
            for (ContributorFullDetails.PeopleLink link : links) {
                out.add(create(link.url(), link.description()));
            }
        }
        return out;
    }

    public abstract String url();

    public abstract String description();

}
