/*
 * Helpers that hand work to other apps: shareUrl opens the OnekeyShare panel and fills the share
 * content for whichever platform the user picks, browserUrl opens a link, and emailTo starts
 * composing a mail to an address. browserUrl and emailTo first ask PackageManager whether any
 * activity can handle the intent, and show a toast instead if none can.
 */
package com.melvatix.app.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

import com.melvatix.app.R;

public class IntentUtils {

    public void shareUrl(Context context, final String url, final String title, final String imageUrl, final String message) {
        final OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        // Runs after the user picks a platform and fills the share parameters for that platform
        // only.
        oks.setShareContentCustomizeCallback(new ShareContentCustomizeCallback() {
            @Override
            public void onShare(Platform platform, Platform.ShareParams paramsToShare) {


                // For SinaWeibo the link is placed inside the title and text, while the url field
                // is set to empty.
                if ("SinaWeibo".equals(platform.getName())) {


                    // Both url and imageUrl must be non-null on this path, since startsWith is
                    // called on each.
                    String url_http = url;
                    String imageUrl_http = imageUrl;

                    if (url.startsWith("https://")){
                        url_http = url.replaceFirst("https://","http://");
                    }
                    if (imageUrl.startsWith("https://")){
                        imageUrl_http = imageUrl.replaceFirst("https://","http://");
                    }

                    paramsToShare.setText(title + url_http);
                    paramsToShare.setTitle(title + url_http);
                    paramsToShare.setTitleUrl(url_http);
                    paramsToShare.setUrl("");
                    paramsToShare.setComment(message);
                    paramsToShare.setImageUrl(imageUrl_http);
                } else {
                    paramsToShare.setTitle(title);
                    paramsToShare.setText(message);
                    paramsToShare.setUrl(url);
                    paramsToShare.setTitleUrl(url);
                    paramsToShare.setImageUrl(imageUrl);
                    paramsToShare.setComment(message);
                    paramsToShare.setShareType(4);
                }
            }
        });
        oks.show(context);
    }

    public void browserUrl(Context context, String url) {
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // resolveActivity returns null when no installed app handles the intent; checking first
        // keeps startActivity from throwing ActivityNotFoundException.
        if (pm.resolveActivity(intent, 0) != null) {
            context.startActivity(intent);
        } else {
            Toast.makeText(context, "No activities found", Toast.LENGTH_LONG).show();
        }
    }

    public void emailTo(Context context, String email) {
        PackageManager pm = context.getPackageManager();
        // ACTION_SENDTO with a mailto URI limits matches to apps that handle email.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
        if (pm.resolveActivity(intent, 0) != null) {
            // Wrapping the intent in a chooser lets the user pick the mail app, with the
            // button_contact string as the chooser title.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.button_contact)));
        } else {
            Toast.makeText(context, "No activities found", Toast.LENGTH_LONG).show();
        }
    }
}
