/*
 * Callback that receives the selected Video when one is clicked.
 */
package com.melvatix.app.utils;

import com.melvatix.app.data.model.Video;

public interface VideoClickedListener {
  void onVideoClicked(Video selectedVideo);
}
