/*
 * Stores a downloadable series as a Realm row keyed by serieId, holding its display fields, two
 * download flags and a list of VideoDb rows. Static helpers turn a Serie model into a row, insert
 * or update it in a transaction, query it by id or by download flag, and copy the stored download
 * flags back onto Serie lists obtained elsewhere. Removal hands the series' videos to VideoDb,
 * which deletes their files and rows, and then deletes the series row. checkDownloadState scans
 * each series whose flag is still false, marks it downloaded when its video scan leaves the local
 * flag false, and posts the change on the default EventBus.
 */
package com.melvatix.app.data.database;

import android.content.Context;
import android.support.annotation.NonNull;

import com.melvatix.app.data.model.Serie;
import com.melvatix.app.events.SerieUpdatedEvent;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SerieDb extends RealmObject {
  /**
   * Primary key, so insertOrUpdate in add replaces an existing row with the same serieId instead
   * of adding a second one.
   */
  @PrimaryKey private int serieId;
  private boolean isDownloaded;
  private boolean isDownloading;
  private String title;
  private String thumbUrl;
  /**
   * Null until addVideos or setVideos assigns a list; getVideosCount, removeEntireSerie (through
   * VideoDb) and checkDownloadState all allow for null.
   */
  private RealmList<VideoDb> videos;
  private String subtitle;

  public SerieDb() {
  }

  /**
   * Copies id, image URL, title, both download flags and subtitle; videos stay null, and the
   * object is not stored until it is passed to add.
   */
  @NonNull public static SerieDb create(Serie serie) {
    SerieDb serieDb = new SerieDb();
    serieDb.setSerieId(serie.id());
    serieDb.setThumbUrl(serie.imageUrl());
    serieDb.setTitle(serie.title());
    serieDb.setDownloaded(serie.downloaded());
    serieDb.setDownloading(serie.downloading());
    serieDb.setSubtitle(serie.subtitle());
    return serieDb;
  }

  /**
   * Opens its own write transaction, so callers must not already be inside one on the same Realm.
   */
  public static void add(Realm realm, SerieDb serie) {
    realm.executeTransaction(realm1 -> realm1.insertOrUpdate(serie));
  }

  public static boolean isDownloaded(Realm realm, Serie serie) {
    return isDownloaded(realm, serie.id());
  }

  /**
   * True only when a row with this id exists and its isDownloaded flag is set; a missing row and
   * an undownloaded row both give false.
   */
  public static boolean isDownloaded(Realm realm, int serieId) {
    SerieDb serieDb = realm.where(SerieDb.class)
        .equalTo("serieId", serieId)
        .equalTo("isDownloaded", true)
        .findFirst();
    return serieDb != null;
  }

  /**
   * Returns null when no row has this id.
   */
  public static SerieDb getSerie(Realm realm, int serieId) {
    SerieDb serieDb = realm.where(SerieDb.class).equalTo("serieId", serieId).findFirst();
    return serieDb;
  }

  public static List<Serie> getAllDownloaded(Realm realm) {
    List<Serie> series = new ArrayList<>();
    RealmResults<SerieDb> downloadedSeries =
        realm.where(SerieDb.class).equalTo("isDownloaded", true).findAll();
    int size = downloadedSeries.size();
    for (int i = 0; i < size; i++) {
      series.add(Serie.create(downloadedSeries.get(i)));
    }
    return series;
  }

  /**
   * Does nothing for an unknown id. The video files and rows are removed first, in VideoDb's own
   * transaction, and the series row is deleted in a second transaction, so the two deletions are
   * not atomic together.
   */
  public static void removeEntireSerie(Realm realm, Context context, int serieId) {
    SerieDb serieDb = realm.where(SerieDb.class).equalTo("serieId", serieId).findFirst();
    if (serieDb != null) {
      VideoDb.removeVideos(realm, context, serieDb.videos);

      realm.executeTransaction(realm1 -> serieDb.deleteFromRealm());
    }
  }

  public int getVideosCount() {
    return videos == null ? 0 : videos.size();
  }

  /**
   * Each entry whose id has a stored row is replaced in place by a copy carrying the stored
   * downloaded and downloading flags; all other fields stay as given. The same list is returned,
   * untouched when realm is null or closed. Example: an incoming serie 7 marked not downloaded
   * comes back downloaded if row 7 has isDownloaded true.
   */
  public static List<Serie> updateWithDbValues(Realm realm, List<Serie> series) {
    if (realm != null && !realm.isClosed()) {
      int size = series.size();
      for (int i = 0; i < size; i++) {
        Serie apiSerie = series.get(i);
        SerieDb dbSerie = SerieDb.getSerie(realm, apiSerie.id());
        if (dbSerie != null) {
          series.set(i, apiSerie.toBuilder()
              .downloaded(dbSerie.isDownloaded())
              .downloading(dbSerie.isDownloading())
              .build());
        }
      }
    }
    return series;
  }

  public int getSerieId() {
    return serieId;
  }

  public void setSerieId(int serieId) {
    this.serieId = serieId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getThumbUrl() {
    return thumbUrl;
  }

  public void setThumbUrl(String thumbUrl) {
    this.thumbUrl = thumbUrl;
  }

  public boolean isDownloaded() {
    return isDownloaded;
  }

  public void setDownloaded(boolean downloaded) {
    isDownloaded = downloaded;
  }

  public boolean isDownloading() {
    return isDownloading;
  }

  public void setDownloading(boolean downloading) {
    isDownloading = downloading;
  }

  public void setVideos(RealmList<VideoDb> videos) {
    this.videos = videos;
  }

  public String getSubtitle() {
    return subtitle;
  }

  public void setSubtitle(String subtitle) {
    this.subtitle = subtitle;
  }

  /**
   * All changes happen in one write transaction. For each series with isDownloaded false, the
   * inner loop sets allVideosDownloaded and stops at the first video whose own flag is false;
   * whenever the loop leaves it false, including a null or empty video list, the series is marked
   * downloaded and not downloading, and a SerieUpdatedEvent is posted.
   */
  public static void checkDownloadState(Realm realm) {
    realm.executeTransaction(realm1 -> {
      RealmResults<SerieDb> notFullyDownloadedSeries = realm.where(SerieDb.class).equalTo("isDownloaded", false).findAll();
      for (SerieDb serieDb : notFullyDownloadedSeries) {
        boolean allVideosDownloaded = false;
        if (serieDb.videos != null) {
          for (VideoDb videoDb : serieDb.videos) {
            if (!videoDb.isDownloaded()) {
              allVideosDownloaded = true;
              break;
            }
          }
        }
        if (!allVideosDownloaded) {
          serieDb.setDownloaded(true);
          serieDb.setDownloading(false);
          // Posted while the transaction is still open, so a subscriber delivered on this thread
          // runs before the change is committed.
          EventBus.getDefault().post(new SerieUpdatedEvent(Serie.create(serieDb)));
        }
      }
    });
  }

  /**
   * Creates the list on first use, then appends; newVideos is not checked for duplicates.
   */
  public void addVideos(List<VideoDb> newVideos) {
    if (videos == null) {
      setVideos(new RealmList<>());
    }
    videos.addAll(newVideos);
  }
}
