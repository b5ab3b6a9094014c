/*
 * Stand-in for Source of the Brightcove Player SDK for Android (com.brightcove.player), which is
 * not served: one URL a video can be played from. Its properties hold "url" and "deliveryType";
 * two sources with the same properties are equal.
 */
package com.brightcove.player.model;

import java.util.HashMap;
import java.util.Map;

public class Source {

    private final Map<String, Object> properties = new HashMap<>();

    public Source(String url, DeliveryType deliveryType) {
        properties.put("url", url);
        properties.put("deliveryType", deliveryType);
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    public String getUrl() {
        return (String) properties.get("url");
    }

    public DeliveryType getDeliveryType() {
        return (DeliveryType) properties.get("deliveryType");
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Source && properties.equals(((Source) o).properties);
    }

    @Override
    public int hashCode() {
        return properties.hashCode();
    }

    @Override
    public String toString() {
        return "Source" + properties;
    }
}
