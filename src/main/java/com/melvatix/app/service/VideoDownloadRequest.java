/*
 * Holds a remote and a local Uri as a request for Brightcove's IDownloadManager, and every other
 * property returns a fixed value. The descriptive fields are null, the size and notification
 * visibility are 0, and every permission flag is false, including each network type and media
 * scanning.
 */
package com.melvatix.app.service;

import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.brightcove.player.network.IDownloadManager;

import java.util.Map;

public class VideoDownloadRequest implements IDownloadManager.IRequest {

    private Uri localUri;
    private Uri remoteUri;

    /**
     * The remote Uri comes first and the local Uri second, the reverse of the order of the fields.
     */
    public VideoDownloadRequest(Uri remoteUri, Uri localUri) {
        this.localUri = localUri;
        this.remoteUri = remoteUri;
    }

    @NonNull
    @Override
    public Uri getRemoteUri() {
        return remoteUri;
    }

    @Nullable
    @Override
    public Uri getLocalUri() {
        return localUri;
    }

    @Nullable
    @Override
    public String getDescription() {
        return null;
    }

    @Override
    public long getEstimatedSize() {
        return 0;
    }

    @Nullable
    @Override
    public Map<String, String> getHeaders() {
        return null;
    }

    @Nullable
    @Override
    public String getMimeType() {
        return null;
    }

    @Override
    public int getNotificationVisibility() {
        return 0;
    }

    @Nullable
    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public boolean isAllowScanningByMediaScanner() {
        return false;
    }

    @Override
    public boolean isAllowedOverBluetooth() {
        return false;
    }

    /**
     * With every network flag false, this request marks no connection type as allowed.
     */
    @Override
    public boolean isAllowedOverMetered() {
        return false;
    }

    @Override
    public boolean isAllowedOverMobile() {
        return false;
    }

    @Override
    public boolean isAllowedOverRoaming() {
        return false;
    }

    @Override
    public boolean isAllowedOverWifi() {
        return false;
    }

    @Override
    public boolean isVisibleInDownloadsUi() {
        return false;
    }
}
