/*
 * Stand-in for WebImage of Google Play services (com.google.android.gms.common.images), which is
 * not served: the address of an image.
 */
package com.google.android.gms.common.images;

import android.net.Uri;

public class WebImage {

    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }
}
