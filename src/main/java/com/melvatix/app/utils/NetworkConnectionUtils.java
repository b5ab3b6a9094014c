/*
 * Reports whether any network the system currently tracks is a Wi-Fi network, reaching
 * ConnectivityManager through the Context given at construction.
 */
package com.melvatix.app.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

public class NetworkConnectionUtils {

    private Context context;

    public NetworkConnectionUtils(Context context) {
        this.context = context;
    }

    public boolean isConnectedByWiFi() {


        final ConnectivityManager connMgr = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        final Network[] networks = connMgr.getAllNetworks();
        NetworkInfo networkInfo;
        // Returns true at the first Wi-Fi network found; an empty array, or one with no Wi-Fi
        // entry, gives false.
        for (Network mNetwork : networks) {
            // getNetworkInfo can return null for a network that is no longer known, so such
            // entries are skipped.
            networkInfo = connMgr.getNetworkInfo(mNetwork);
            if (networkInfo!=null && networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return true;
            }
        }

        return false;
    }
}
