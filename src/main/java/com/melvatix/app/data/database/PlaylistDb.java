/*
 * Realm record for a playlist, covering its metadata, its download flags and its list of VideoDb
 * rows. create maps a Playlist into an unmanaged record without any videos, and addVideos attaches
 * them later. The static helpers query by playlistId and by isDownloaded, write inside
 * transactions, delete a playlist along with its videos, and mark playlists downloaded once every
 * video is downloaded. updateWithDbValues copies the stored download flags back onto Playlist
 * models from the network.
 */
package com.melvatix.app.data.database;

import android.content.Context;

import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.events.PlaylistUpdatedEvent;
import com.melvatix.app.utils.Numbers;

import io.realm.PlaylistDbRealmProxyInterface;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Playlist db model
 */
public class PlaylistDb extends RealmObject implements PlaylistDbRealmProxyInterface {

    /**
     * Queries below use the string names "playlistId" and "isDownloaded", so renaming these fields
     * also requires changing those strings.
     */
    @PrimaryKey
    private int playlistId;
    private String title;

    private Double globalRating;
    private Boolean isPrivate;
    private String subtitle;
    private String url;
    private Integer userRating;
    private Integer videosCount;
    private String thumbUrl;
    private int contentDurationMs;
    private boolean isDownloaded;
    private boolean isDownloading;
    /**
     * Remains null until addVideos or setVideos is called; create never fills it.
     */
    private RealmList<VideoDb> videos;

    public PlaylistDb() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The contentDurationMs value goes through Numbers.safeUnbox because the field is a primitive
     * int.
     */
    public static PlaylistDb create(Playlist playlist) {
        PlaylistDb playlistDb = new PlaylistDb();
        playlistDb.setPlaylistId(playlist.id());
        playlistDb.setTitle(playlist.title());
        playlistDb.setGlobalRating(playlist.globalRating());
        playlistDb.setPrivate(playlist.isPrivate());
        playlistDb.setSubtitle(playlist.subtitle());
        playlistDb.setUrl(playlist.url());
        playlistDb.setUserRating(playlist.userRating());
        playlistDb.setThumbUrl(playlist.imageUrl());
        playlistDb.setVideosCount(playlist.videosCount());
        playlistDb.setContentDurationMs(Numbers.safeUnbox(playlist.contentDurationMs()));
        playlistDb.setDownloading(playlist.downloading());
        playlistDb.setDownloaded(playlist.downloaded());
        return playlistDb;
    }

    /**
     * insertOrUpdate replaces any stored playlist with the same playlistId.
     */
    public static void add(Realm realm, PlaylistDb playlistDb) {
        realm.executeTransaction(realmObj -> realmObj.insertOrUpdate(playlistDb));
    }

    public static boolean isDownloaded(Realm realm, Playlist playlist) {
        return isDownloaded(realm, playlist.id());
    }

    /**
     * Needs both a matching id and isDownloaded true. An unknown id or a playlist still
     * downloading gives false.
     */
    public static boolean isDownloaded(Realm realm, int playlistId) {
        RealmObject realmObject = realm.where(PlaylistDb.class)
                .equalTo("playlistId", playlistId)
                .equalTo("isDownloaded", true)
                .findFirst();

        return realmObject != null;
    }

    // Removes the playlist's videos and then the playlist itself from the database
    public static void removeEntirePlaylist(Realm realm, Context context, int playlistId) {
        // The query runs outside a transaction. If no row matches, nothing is removed.
        final PlaylistDb playlistDb = realm.where(PlaylistDb.class).equalTo("playlistId", playlistId).findFirst();
        if (playlistDb != null) {
            // The videos are removed before the playlist, because the list cannot be read from the
            // record once it is deleted.
            VideoDb.removeVideos(realm, context, playlistDb.realmGet$videos());
            realm.executeTransaction(realm1 -> {
                playlistDb.deleteFromRealm();
            });
        }
    }

    /**
     * Returns the managed record, which is live and tied to the open Realm, or null if none is
     * stored.
     */
    public static PlaylistDb getPlaylist(Realm realm, int playlistId) {
        return realm.where(PlaylistDb.class)
                .equalTo("playlistId", playlistId)
                .findFirst();

    }

    /**
     * Returns an empty list, never null, when the playlist is missing, not yet downloaded, or has
     * no video list. Each VideoDb is converted with Video.create.
     */
    public static List<Video> getPlaylistVideos(Realm realm, int playlistId) {
        List<Video> videos = new ArrayList<>();
        PlaylistDb playlistDb = realm.where(PlaylistDb.class)
                .equalTo("playlistId", playlistId)
                .equalTo("isDownloaded", true)
                .findFirst();

        if (playlistDb != null && playlistDb.realmGet$videos() != null) {
            for (VideoDb videoDb : playlistDb.realmGet$videos()) {
                Video video = Video.create(videoDb);
                videos.add(video);
            }
        }

        return videos;
    }

    /**
     * Only rows flagged as downloaded are included, each turned into a Playlist model.
     */
    public static List<Playlist> getAllDownloaded(Realm realm) {
        List<Playlist> downloadedSeries = new ArrayList<>();

        RealmResults<PlaylistDb> playlists = realm.where(PlaylistDb.class)
                .equalTo("isDownloaded", true)
                .findAll();

        for (int i = 0; i < playlists.size(); i++) {
            downloadedSeries.add(Playlist.create(playlists.get(i)));
        }

        return downloadedSeries;
    }

    // Marks playlists whose videos are all downloaded as downloaded
    public static void checkDownloadState(Realm realm) {
        realm.executeTransaction(realm2 -> {
            // Only playlists not yet marked downloaded are checked, so playlists that are already
            // done are not re-posted.
            RealmResults<PlaylistDb> playlistDbs = realm.where(PlaylistDb.class)
                    .equalTo("isDownloaded", false)
                    .findAll();

            for (PlaylistDb playlistDb : playlistDbs) {

                // Despite its name, this becomes true as soon as any video is not downloaded.
                // Example: with 3 videos and 2 downloaded, it turns true on the third video and
                // the playlist stays pending.
                boolean hasVideos = false;

                if (playlistDb.realmGet$videos() != null) {
                    for (VideoDb videoDb : playlistDb.realmGet$videos()) {
                        if (!videoDb.isDownloaded()) {
                            hasVideos = true;
                            break;
                        }
                    }
                }

                // A playlist with a null or empty video list also reaches this branch and is
                // marked downloaded.
                if (!hasVideos) {
                    playlistDb.setDownloaded(true);
                    playlistDb.setDownloading(false);

                    // Notify subscribers about the updated playlist
                    PlaylistUpdatedEvent playlistUpdatedEvent = new PlaylistUpdatedEvent(Playlist.create(playlistDb));
                    // The event is posted from inside the transaction, before the change is
                    // committed.
                    EventBus.getDefault().post(playlistUpdatedEvent);
                }
            }
        });
    }

    /**
     * Changes the given list in place and returns the same list, so the list must support set().
     * When the Realm is null or closed, the list is returned unchanged.
     */
    public static List<Playlist> updateWithDbValues(Realm realm, List<Playlist> playlists) {
        if (realm != null && !realm.isClosed()) {
            int listSize = playlists.size();
            for (int i = 0; i < listSize; i++) {
                Playlist playlist = playlists.get(i);
                PlaylistDb playlistDb = getPlaylist(realm, playlist.id());
                // Playlists with no stored row keep their network values. Otherwise a copy with
                // the stored downloaded and downloading flags takes their slot.
                if (playlistDb != null) {
                    playlists.set(i, playlist.toBuilder()
                            .downloaded(playlistDb.isDownloaded())
                            .downloading(playlistDb.isDownloading())
                            .build());
                }
            }
        }
        return playlists;
    }

    /**
     * Unboxes an Integer, so it throws a NullPointerException if videosCount was never set.
     */
    public int getVideosCount() {
        return realmGet$videosCount();
    }

    public int getPlaylistId() {
        return realmGet$playlistId();
    }

    public void setPlaylistId(int playlistId) {
        realmSet$playlistId(playlistId);
    }

    public int getContentDurationMs() {
        return realmGet$contentDurationMs();
    }

    public void setContentDurationMs(int contentDurationMs) {
        realmSet$contentDurationMs(contentDurationMs);
    }

    public String getThumbUrl() {
        return realmGet$thumbUrl();
    }

    public void setThumbUrl(String thumbUrl) {
        realmSet$thumbUrl(thumbUrl);
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public void setGlobalRating(Double globalRating) {
        realmSet$globalRating(globalRating);
    }

    public Double getGlobalRating() {
        return realmGet$globalRating();
    }

    /**
     * Does the same as setIsPrivate; getPrivate and getIsPrivate also read the same field.
     */
    public void setPrivate(Boolean isPrivate) {
        realmSet$isPrivate(isPrivate);
    }

    public boolean isDownloading() {
        return realmGet$isDownloading();
    }

    public void setDownloading(boolean isDownloading) {
        realmSet$isDownloading(isDownloading);
    }

    public Boolean getIsPrivate() {
        return realmGet$isPrivate();
    }

    public void setIsPrivate(Boolean aPrivate) {
        realmSet$isPrivate(aPrivate);
    }

    public void setSubtitle(String subtitle) {
        realmSet$subtitle(subtitle);
    }

    public String getSubtitle() {
        return realmGet$subtitle();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUserRating(Integer userRating) {
        realmSet$userRating(userRating);
    }

    public Integer getUserRating() {
        return realmGet$userRating();
    }

    public String getTitle() {
        return realmGet$title();
    }

    public Boolean getPrivate() {
        return realmGet$isPrivate();
    }

    public void setVideosCount(Integer videosCount) {
        realmSet$videosCount(videosCount);
    }

    public boolean isDownloaded() {
        return realmGet$isDownloaded();
    }

    public void setDownloaded(boolean downloaded) {
        realmSet$isDownloaded(downloaded);
    }

    public RealmList<VideoDb> getVideos() {
        return realmGet$videos();
    }

    public void setVideos(RealmList<VideoDb> videos) {
        realmSet$videos(videos);
    }

    /**
     * Creates the list on first use, then appends. Existing entries are kept, so adding the same
     * videos again duplicates them.
     */
    public void addVideos(List<VideoDb> videos) {
        if (realmGet$videos() == null) {
            realmSet$videos(new RealmList<>());
        }
        realmGet$videos().addAll(videos);
    }

    /**
     * Plain field accessors required by the proxy interface. On an unmanaged instance they read
     * and write these fields directly.
     */
    @Override
    public int realmGet$contentDurationMs() {
        return contentDurationMs;
    }

    @Override
    public Double realmGet$globalRating() {
        return globalRating;
    }

    @Override
    public boolean realmGet$isDownloaded() {
        return isDownloaded;
    }

    @Override
    public boolean realmGet$isDownloading() {
        return isDownloading;
    }

    @Override
    public Boolean realmGet$isPrivate() {
        return isPrivate;
    }

    @Override
    public int realmGet$playlistId() {
        return playlistId;
    }

    @Override
    public String realmGet$subtitle() {
        return subtitle;
    }

    @Override
    public String realmGet$thumbUrl() {
        return thumbUrl;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public Integer realmGet$userRating() {
        return userRating;
    }

    @Override
    public RealmList<VideoDb> realmGet$videos() {
        return videos;
    }

    @Override
    public Integer realmGet$videosCount() {
        return videosCount;
    }

    @Override
    public void realmSet$contentDurationMs(int contentDurationMs) {
        this.contentDurationMs = contentDurationMs;
    }

    @Override
    public void realmSet$globalRating(Double globalRating) {
        this.globalRating = globalRating;
    }

    @Override
    public void realmSet$isDownloaded(boolean isDownloaded) {
        this.isDownloaded = isDownloaded;
    }

    @Override
    public void realmSet$isDownloading(boolean isDownloading) {
        this.isDownloading = isDownloading;
    }

    @Override
    public void realmSet$isPrivate(Boolean isPrivate) {
        this.isPrivate = isPrivate;
    }

    @Override
    public void realmSet$playlistId(int playlistId) {
        this.playlistId = playlistId;
    }

    @Override
    public void realmSet$subtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void realmSet$thumbUrl(String thumbUrl) {
        this.thumbUrl = thumbUrl;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public void realmSet$userRating(Integer userRating) {
        this.userRating = userRating;
    }

    @Override
    public void realmSet$videos(RealmList<VideoDb> videos) {
        this.videos = videos;
    }

    @Override
    public void realmSet$videosCount(Integer videosCount) {
        this.videosCount = videosCount;
    }

}
