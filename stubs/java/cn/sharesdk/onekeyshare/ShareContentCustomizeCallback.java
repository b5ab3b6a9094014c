/*
 * Stand-in for ShareContentCustomizeCallback of ShareSDK's OnekeyShare (cn.sharesdk.onekeyshare),
 * which is not served: where the app fills in what is shared, for the platform it goes to.
 */
package cn.sharesdk.onekeyshare;

import cn.sharesdk.framework.Platform;

public interface ShareContentCustomizeCallback {
    void onShare(Platform platform, Platform.ShareParams paramsToShare);
}
