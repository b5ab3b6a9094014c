/*
 * Stand-in for IDownloadManager of the Brightcove Player SDK for Android (com.brightcove.player),
 * which is not served: only the request interface, which the app's VideoDownloadRequest
 * implements.
 */
package com.brightcove.player.network;

import android.net.Uri;

import java.util.Map;

public interface IDownloadManager {

    interface IRequest {
        Uri getRemoteUri();

        Uri getLocalUri();

        String getDescription();

        long getEstimatedSize();

        Map<String, String> getHeaders();

        String getMimeType();

        int getNotificationVisibility();

        String getTitle();

        boolean isAllowScanningByMediaScanner();

        boolean isAllowedOverBluetooth();

        boolean isAllowedOverMetered();

        boolean isAllowedOverMobile();

        boolean isAllowedOverRoaming();

        boolean isAllowedOverWifi();

        boolean isVisibleInDownloadsUi();
    }
}
