/*
 * Declares paired realmGet$ and realmSet$ accessors for a playlist's fields: its id, titles,
 * ratings, privacy, counts, URLs, duration, the two download flags and its list of videos.
 */
package io.realm;


public interface PlaylistDbRealmProxyInterface {
    public int realmGet$playlistId();
    public void realmSet$playlistId(int value);
    public String realmGet$title();
    public void realmSet$title(String value);
    /**
     * The Double, Boolean and Integer accessors can take null, unlike the primitive int and
     * boolean ones such as playlistId or isDownloaded.
     */
    public Double realmGet$globalRating();
    public void realmSet$globalRating(Double value);
    public Boolean realmGet$isPrivate();
    public void realmSet$isPrivate(Boolean value);
    public String realmGet$subtitle();
    public void realmSet$subtitle(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public Integer realmGet$userRating();
    public void realmSet$userRating(Integer value);
    public Integer realmGet$videosCount();
    public void realmSet$videosCount(Integer value);
    public String realmGet$thumbUrl();
    public void realmSet$thumbUrl(String value);
    public int realmGet$contentDurationMs();
    public void realmSet$contentDurationMs(int value);
    public boolean realmGet$isDownloaded();
    public void realmSet$isDownloaded(boolean value);
    public boolean realmGet$isDownloading();
    public void realmSet$isDownloading(boolean value);
    /**
     * The playlist's videos are held as a RealmList of VideoDb entries rather than a plain
     * java.util list.
     */
    public RealmList<com.melvatix.app.data.database.VideoDb> realmGet$videos();
    public void realmSet$videos(RealmList<com.melvatix.app.data.database.VideoDb> value);
}
