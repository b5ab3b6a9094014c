/*
 * Stand-in for MediaStatus of the Google Cast SDK (com.google.android.gms.cast), which is not
 * served. A status comes only from a receiver, and with no Cast device near none is ever made.
 */
package com.google.android.gms.cast;

public class MediaStatus {

    public static final int PLAYER_STATE_PLAYING = 2;

    private final int playerState;

    private MediaStatus(int playerState) {
        this.playerState = playerState;
    }

    public int getPlayerState() {
        return playerState;
    }
}
