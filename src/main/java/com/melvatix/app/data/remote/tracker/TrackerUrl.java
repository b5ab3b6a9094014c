/*
 * Rebuilds a tracking URL, keeping its scheme, authority and path and walking its query parameters
 * by name. Each name is looked up in HandledParameter. Unrecognised names keep their original
 * value, while recognised ones get a value computed on the device, such as form factor, brand,
 * model, a random number, the time in seconds, the Wi-Fi IP address or a connection type code.
 * Every method is static and the constructor is private, so no instance is created.
 */
package com.melvatix.app.data.remote.tracker;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.telephony.TelephonyManager;
import android.text.format.Formatter;

import com.melvatix.app.R;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

public class TrackerUrl {

    private TrackerUrl() {

    }

    /**
     * The fragment of url is not copied. getQueryParameterNames yields each name once, and
     * getQueryParameter returns its first value, so a repeated parameter collapses to a single
     * entry.
     */
    public static Uri getTrackerUri(final Context context, final String url) {
        final Uri parsedUri = Uri.parse(url);

        final Uri.Builder builder = new Uri.Builder();

        final String scheme = parsedUri.getScheme();
        final String authority = parsedUri.getEncodedAuthority();
        final String path = parsedUri.getPath();

        // Each part is set only when present, so a relative or scheme-less url yields a URI
        // without those parts.
        if (scheme != null) {
            builder.scheme(scheme);
        }
        if (authority != null) {
            builder.encodedAuthority(authority);
        }
        if (path != null) {
            builder.path(path);
        }

        for (final String parameterName : parsedUri.getQueryParameterNames()) {
            // Names equal to imei, idfa, openudid, aaid or custid1 map to constants that have no
            // case here, so those parameters are left out of the result.
            switch (HandledParameter.getParameterByName(parameterName)) {
                case UNKNOWN:
                    // getQueryParameter decodes the value and appendQueryParameter encodes it
                    // again.
                    builder.appendQueryParameter(parameterName, parsedUri.getQueryParameter(parameterName));
                    break;
                case DEVICE:
                    builder.appendQueryParameter(parameterName, getDevice(context));
                    break;
                case MAC:
                    builder.appendQueryParameter(parameterName, getMacAddress(context));
                    break;
                case ANDROIDID:
                    builder.appendQueryParameter(parameterName, getAndroidId(context));
                    break;
                case ORD:
                    builder.appendQueryParameter(parameterName, getCacheBuster());
                    break;
                case OS:
                    builder.appendQueryParameter(parameterName, getOs());
                    break;
                case TS:
                    builder.appendQueryParameter(parameterName, getTimestamp());
                    break;
                case CLIENTIP:
                    builder.appendQueryParameter(parameterName, getIpAddress(context));
                    break;
                case BRAND:
                    builder.appendQueryParameter(parameterName, getBrand());
                    break;
                case MODEL:
                    builder.appendQueryParameter(parameterName, getModel());
                    break;
                case CTYPE:
                    builder.appendQueryParameter(parameterName, getConnectionType(context));
                    break;
            }
        }

        return builder.build();
    }

    /**
     * Reads the isTablet boolean resource; true gives "tablet", false gives "mobile".
     */
    private static String getDevice(final Context context) {
        return context.getResources().getBoolean(R.bool.isTablet) ? "tablet" : "mobile";
    }

    private static String getMacAddress(final Context context) {
        return "";
    }

    private static String getAndroidId(final Context context) {
        return "";
    }

    private static String getOs() {
        return "0";
    }

    /**
     * Builds a new Random on each call, and the result can be any int, negative values included,
     * so it differs from request to request.
     */
    private static String getCacheBuster() {
        final Random mRandom = new Random();
        return "" + mRandom.nextInt();
    }

    /**
     * Integer division turns milliseconds into whole seconds; for example, 123456789 ms becomes
     * "123456".
     */
    private static String getTimestamp() {
        return "" + System.currentTimeMillis() / 1000;
    }

    private static String getBrand() {
        return Build.BRAND;
    }

    private static String getModel() {
        return Build.MODEL;
    }

    private static String toMD5(final String s) {
        String ret = "";
        try {
            final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            final StringBuilder builder = new StringBuilder();
            for (byte b : messageDigest.digest(s.getBytes())) {
                builder.append(String.format("%02X", b));
            }
            ret = builder.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return ret;
    }

    /**
     * Gets WifiManager through the application context and formats the integer address of the
     * current Wi-Fi connection as dotted text. Any exception, such as a missing service or
     * connection info, falls through to the return below.
     */
    private static String getIpAddress(final Context context) {
        try {
            final WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            return Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress());
        } catch (final Exception ignored) {
            ignored.printStackTrace();
        }
        return "";
    }

    /**
     * Wi-Fi gives "1". A mobile network gives "2", "3" or "4" according to the subtype groups
     * below. No connected active network, any other network type, or an unlisted mobile subtype
     * falls through to "0".
     */
    private static String getConnectionType(final Context context) {
        final ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                return "1";
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                switch (networkInfo.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        return "2";
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        return "3";
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case TelephonyManager.NETWORK_TYPE_IWLAN:
                    case 19: // LTE carrier aggregation, not a public constant
                        return "4";
                }
            }
        }
        return "0";
    }

    /**
     * Maps query parameter names to constants; param holds the exact name that is matched.
     */
    enum HandledParameter {
        UNKNOWN(""),
        DEVICE("device"),
        MAC("mac"),
        IMEI("imei"),
        IDFA("idfa"),
        OPENUDID("openudid"),
        ANDROIDID("androidid"),
        AAID("aaid"),
        CUSTID1("custid1"),
        ORD("ord"),
        OS("os"),
        TS("ts"),
        CLIENTIP("clientip"),

        BRAND(
                "brand"),
        MODEL(
                "model"),

        CTYPE(
                "ctype");

        public String param;

        HandledParameter(final String param) {
            this.param = param;
        }

        /**
         * Scans every constant with a case-sensitive comparison. A name that matches none, null
         * included, gives UNKNOWN, so the switch in getTrackerUri always receives a constant.
         */
        @NonNull
        static HandledParameter getParameterByName(final String name) {
            for (final HandledParameter param : HandledParameter.values()) {
                if (param.param.equals(name)) {
                    return param;
                }
            }
            return HandledParameter.UNKNOWN;
        }
    }

}
