/*
 * Stand-in for OnekeyShare of ShareSDK (cn.sharesdk.onekeyshare), which is not served. The real
 * one shows a grid of ShareSDK platforms and posts through their SDKs; none of them can be had
 * here, so this one shares through Android's own share sheet: it asks the app's callback for the
 * content as for any platform (named "AndroidShare"), then starts a chooser over an
 * ACTION_SEND text/plain intent with the title as subject and the text and URL as text. Images
 * are not sent.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.sharesdk.framework.Platform;

public class OnekeyShare {

    private static final String PLATFORM_NAME = "AndroidShare";

    private ShareContentCustomizeCallback customizeCallback;

    /**
     * The real one then signs in to a platform through its web page rather than its app. The share
     * sheet signs in to nothing, so there is nothing to change.
     */
    public void disableSSOWhenAuthorize() {
    }

    public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
        this.customizeCallback = callback;
    }

    public void show(Context context) {
        Platform.ShareParams params = new Platform.ShareParams();
        if (customizeCallback != null) {
            customizeCallback.onShare(new Platform(PLATFORM_NAME), params);
        }

        StringBuilder text = new StringBuilder();
        if (!TextUtils.isEmpty(params.getText())) {
            text.append(params.getText());
        }
        if (!TextUtils.isEmpty(params.getUrl())) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(params.getUrl());
        }

        Intent send = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, params.getTitle())
                .putExtra(Intent.EXTRA_TEXT, text.toString());
        context.startActivity(Intent.createChooser(send, params.getTitle()));
    }
}
