/*
 * Stand-in for BrightcoveMediaController of the Brightcove Player SDK for Android
 * (com.brightcove.player), which is not served. The app only passes a null one to
 * BaseVideoView.setMediaController, so the stand-in views have no built-in controls.
 */
package com.brightcove.player.mediacontroller;

public class BrightcoveMediaController {
}
