/*
 * Reads link data from a JSON object into three string fields and reports which kind of target it
 * names, video, screen or category; the screen text is mapped to a Screen constant only when
 * requested.
 */
package com.melvatix.app.data.model;

import com.mivirex.toolkit.utils.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class BranchLink implements Serializable {
  private String video;
  private String screen;
  private String category;

  /**
   * With null data all three fields stay null.
   */
  public BranchLink(JSONObject data) {
    if (data != null) {
      video = data.optString("video");
      screen = data.optString("screen");
      category = data.optString("category");
    }
  }

  public boolean isVideoLink() {
    return TextUtils.isNotEmpty(video);
  }

  public boolean isScreenLink() {
    return TextUtils.isNotEmpty(screen);
  }

  public boolean isCategoryLink() {
    return TextUtils.isNotEmpty(category);
  }

  public String getVideo() {
    return video;
  }

  public Screen getScreen() {
    return Screen.getScreen(screen);
  }

  public String getCategory() {
    return category;
  }

  public enum Screen {

    HOME("home"), SEARCH("search"), CATEGORIES("categories"), PROFILE("profile"), UP_NEXT("up next");

    private String key;

    Screen(String key) {
      this.key = key;
    }

    /**
     * Matches case-insensitively by lowercasing the input before comparing keys; any unmatched
     * key, such as "settings", falls back to HOME.
     */
    public static Screen getScreen(String key) {
      key = key.toLowerCase();

      for (Screen screen : Screen.values()) {
        if (screen.key.equals(key)) {
          return screen;
        }
      }

      return HOME;
    }
  }
}
