/*
 * Stand-in for QQToken of the Tencent QQ Open SDK (com.tencent.connect.auth), which is not served:
 * the session Tencent keeps for the signed-in QQ user, as the app stores it.
 */
package com.tencent.connect.auth;

public class QQToken {
    private String accessToken;
    /**
     * Seconds, as QQ gave them; kept, not checked.
     */
    private String expiresIn;
    private String openId;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken, String expiresIn) {
        this.accessToken = accessToken;
        this.expiresIn = expiresIn;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }
}
