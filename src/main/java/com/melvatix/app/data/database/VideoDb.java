/*
 * Persists one video as a Realm row keyed by videoId, with display fields, a media reference,
 * content, and flags for downloaded, downloading, bookmarked and single-video status. Static
 * helpers build a row from a Video model, insert or update it, query single rows or flag-filtered
 * sets, and convert result sets back into Video lists. Removal pairs each row with a file named
 * after its id in the app's files directory and deletes the file before the row.
 * updateWithDbValues merges stored download flags into Video lists obtained elsewhere, and SerieDb
 * calls removeVideos when a whole series is removed.
 */
package com.melvatix.app.data.database;

import android.content.Context;

import com.melvatix.app.data.model.Video;
import com.melvatix.app.utils.Numbers;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoDb extends RealmObject {
  /**
   * Primary key; it also names the local file, as videoId plus ".mp4" in the files directory.
   */
  @PrimaryKey private int videoId;
  private String title;
  private String thumbUrl;
  /**
   * Copied from Video.video(); the file paths used for removal are built from videoId, not from
   * this value.
   */
  private String video;
  private String content;
  private boolean isDownloaded;
  private boolean isDownloading;
  private boolean isBookmarked;
  /**
   * Filter flag: getAllDownloadedSingleVideos requires it true and updateVideoBookmark requires it
   * false.
   */
  private boolean isSingleVideo;

  public VideoDb() {
  }

  /**
   * Copies every field from the model; the bookmark value passes through Numbers.safeUnbox before
   * it reaches the primitive field.
   */
  public static VideoDb create(Video currentVideo) {
    VideoDb video = new VideoDb();
    video.setVideoId(currentVideo.id());
    video.setTitle(currentVideo.title());
    video.setThumbUrl(currentVideo.imageUrl());
    video.setVideo(currentVideo.video());
    video.setContent(currentVideo.content());
    video.setBookmarked(Numbers.safeUnbox(currentVideo.isBookmarked()));
    video.setDownloading(currentVideo.downloading());
    video.setDownloaded(currentVideo.downloaded());
    video.setIsSingleVideo(currentVideo.singleVideo());
    return video;
  }

  /**
   * Opens its own write transaction; an existing row with the same videoId is replaced.
   */
  public static void addVideo(Realm realm, VideoDb video) {
    realm.executeTransaction(realm1 -> realm1.insertOrUpdate(video));
  }

  public static boolean isVideoDownloaded(Realm realm, int videoId) {
    VideoDb videoDb = realm.where(VideoDb.class)
        .equalTo("videoId", videoId)
        .equalTo("isDownloaded", true)
        .findFirst();
    return videoDb != null;
  }

  /**
   * Same test as isVideoDownloaded but on the downloading flag; a missing row gives false.
   */
  public static boolean isVideoDownloading(Realm realm, int videoId) {
    VideoDb videoDb = realm.where(VideoDb.class)
        .equalTo("videoId", videoId)
        .equalTo("isDownloading", true)
        .findFirst();
    return videoDb != null;
  }

  /**
   * First row whose isDownloaded is false in query order, or null when every row is downloaded or
   * the table is empty.
   */
  public static VideoDb getNotDownloadedVideo(Realm realm) {
    return realm.where(VideoDb.class).equalTo("isDownloaded", false).findFirst();
  }

  /**
   * An unknown id yields a null row, which the overload below ignores.
   */
  public static void removeVideo(Realm realm, Context context, int videoId) {
    VideoDb video = VideoDb.getVideo(realm, videoId);
    removeVideo(realm, context, video);
  }

  /**
   * For id 42 the file is 42.mp4 under getFilesDir(); the delete result is not checked, so a
   * missing file does not stop the row deletion that follows in its own transaction.
   */
  public static void removeVideo(Realm realm, Context context, VideoDb videoDb) {
    if (videoDb != null) {
      File file = new File(context.getFilesDir(), videoDb.getVideoId() + ".mp4");
      file.delete();
      realm.executeTransaction(realm1 -> videoDb.deleteFromRealm());
    }
  }

  /**
   * A null list does nothing. Every listed video's file is deleted first, then all listed rows in
   * one transaction; SerieDb passes its own videos list here, so those rows leave both the table
   * and the series.
   */
  public static void removeVideos(Realm realm, Context context, RealmList<VideoDb> videos) {
    if (videos != null) {
      for (VideoDb video : videos) {
        File file = new File(context.getFilesDir(), video.getVideoId() + ".mp4");
        file.delete();
      }
      realm.executeTransaction(realm1 -> videos.deleteAllFromRealm());
    }
  }

  /**
   * Only rows with both isDownloaded and isSingleVideo true are converted to Video models.
   */
  public static List<Video> getAllDownloadedSingleVideos(Realm realm) {
    List<Video> videos = new ArrayList<>();
    RealmResults<VideoDb> singleVideos =
        realm.where(VideoDb.class).equalTo("isDownloaded", true).equalTo("isSingleVideo", true).findAll();
    int size = singleVideos.size();
    for (int i = 0; i < size; i++) {
      videos.add(Video.create(singleVideos.get(i)));
    }
    return videos;
  }

  /**
   * Includes every downloaded row, whether or not isSingleVideo is set.
   */
  public static List<Video> getAllDownloadedVideos(Realm realm) {
    List<Video> videos = new ArrayList<>();
    RealmResults<VideoDb> videoDbList =
        realm.where(VideoDb.class).equalTo("isDownloaded", true).findAll();
    int size = videoDbList.size();
    for (int i = 0; i < size; i++) {
      videos.add(Video.create(videoDbList.get(i)));
    }
    return videos;
  }

  public static VideoDb getVideo(Realm realm, int videoId) {
    return realm.where(VideoDb.class).equalTo("videoId", videoId).findFirst();
  }

  /**
   * The query runs before the transaction and its results are changed inside it. Because videoId
   * is the primary key, at most one row matches, and none does when the id is absent or the stored
   * row has isSingleVideo true; then nothing changes.
   */
  public static void updateVideoBookmark(Realm realm, int currentVideoId, boolean isBookmarked) {
    RealmResults<VideoDb> videoDbList = realm.where(VideoDb.class)
        .equalTo("videoId", currentVideoId)
        .equalTo("isSingleVideo", false)
        .findAll();
    realm.executeTransaction(transactionRealm -> {
      int size = videoDbList.size();
      for (int i = 0; i < size; i++) {
        videoDbList.get(i).setBookmarked(isBookmarked);
      }
    });
  }

  /**
   * Same merge as SerieDb.updateWithDbValues: entries with a stored row are replaced in place by
   * copies carrying the stored downloaded and downloading flags, and the given list is returned,
   * untouched when realm is null or closed.
   */
  public static List<Video> updateWithDbValues(Realm realm, List<Video> videos) {
    if (realm != null && !realm.isClosed()) {
      int size = videos.size();
      for (int i = 0; i < size; i++) {
        Video apiVideo = videos.get(i);
        VideoDb dbVideo = VideoDb.getVideo(realm, apiVideo.id());
        if (dbVideo != null) {
          videos.set(i, apiVideo.toBuilder()
              .downloaded(dbVideo.isDownloaded())
              .downloading(dbVideo.isDownloading())
              .build());
        }
      }
    }

    return videos;
  }

  public boolean isSingleVideo() {
    return isSingleVideo;
  }

  public void setIsSingleVideo(boolean isSingleVideo) {
    this.isSingleVideo = isSingleVideo;
  }

  public String getVideo() {
    return video;
  }

  public void setVideo(String video) {
    this.video = video;
  }

  public String getThumbUrl() {
    return thumbUrl;
  }

  public void setThumbUrl(String thumbUrl) {
    this.thumbUrl = thumbUrl;
  }

  public int getVideoId() {
    return videoId;
  }

  public void setVideoId(int videoId) {
    this.videoId = videoId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public boolean isDownloaded() {
    return isDownloaded;
  }

  public void setDownloaded(boolean downloaded) {
    isDownloaded = downloaded;
  }

  public void setBookmarked(boolean isBookmarked) {
    this.isBookmarked = isBookmarked;
  }

  public boolean isBookmarked() {
    return isBookmarked;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public boolean isDownloading() {
    return isDownloading;
  }

  public void setDownloading(boolean downloading) {
    isDownloading = downloading;
  }
}
