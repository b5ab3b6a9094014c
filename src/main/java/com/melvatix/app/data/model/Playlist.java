/*
 * Gives one parcelable Playlist shape to playlists from the playlist page query, search results,
 * the create-playlist mutation and the local database. Each create overload copies what its source
 * offers and leaves the rest null; only the database overload fills videos, userRating and stored
 * download flags. The downloading and downloaded flags are required primitives, so every overload
 * sets them, and the network sources set both to false. toBuilder gives a copy for changing fields
 * such as the download state.
 */
package com.melvatix.app.data.model;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.melvatix.app.data.database.PlaylistDb;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.queries.CreatePlaylist;
import com.melvatix.app.queries.Search;
import com.melvatix.app.type.PostOrder;
import com.melvatix.app.type.SortOrder;

import java.util.ArrayList;
import java.util.List;

@AutoValue
public abstract class Playlist implements Parcelable {

    public static Builder builder() {
        return new $AutoValue_Playlist.Builder();
    }

    public static Playlist create(com.melvatix.app.queries.Playlist.Item playlistPage) {
        // The sort and order enums are stored by name(), so the model keeps plain strings; a
        // missing enum leaves its property null rather than throwing.
        SortOrder postsSort = playlistPage.defaultPostsOrder();
        PostOrder postsOrder = playlistPage.defaultPostsSort();
        return builder()
                .id(playlistPage.id())
                .title(playlistPage.title())
                .subtitle(playlistPage.subtitle())
                .imageUrl(playlistPage.imageUrl())
                .isPrivate(playlistPage.isPrivate())
                .videosCount(playlistPage.videosCount())
                .globalRating(playlistPage.globalRating())
                .contentDurationMs(playlistPage.contentDurationMs())
                .url(playlistPage.url())
                .downloading(false)
                .downloaded(false)
                .postsOrder(postsOrder != null ? postsOrder.name() : null)
                .postsSort(postsSort != null ? postsSort.name() : null)
                .build();
    }

    /**
     * Maps search items in order; a null list throws NullPointerException in the loop, and an
     * empty one gives an empty list.
     */
    public static List<Playlist> create(List<Search.Item2> playlistsElement) {
        List<Playlist> out = new ArrayList<>();
        for (Search.Item2 item : playlistsElement) {
            out.add(create(item));
        }
        return out;
    }

    public static Playlist create(Search.Item2 playlistsElement) {
        // Search items carry no url, privacy flag or sort settings, so those stay null.
        return builder()
                .id(playlistsElement.id())
                .title(playlistsElement.title())
                .subtitle(playlistsElement.subtitle())
                .imageUrl(playlistsElement.imageUrl())
                .videosCount(playlistsElement.videosCount())
                .globalRating(playlistsElement.globalRating())
                .contentDurationMs(playlistsElement.contentDurationMs())
                .downloading(false)
                .downloaded(false)
                .build();
    }

    public static Playlist create(CreatePlaylist.CreatePlaylist1 result) {
        // A newly created playlist gets an empty url rather than null, and no rating or duration.
        return builder()
                .id(result.id())
                .title(result.title())
                .subtitle(result.subtitle())
                .imageUrl(result.imageUrl())
                .isPrivate(result.isPrivate())
                .videosCount(result.videosCount())
                .url("")
                .downloading(false)
                .downloaded(false)
                .build();
    }

    public static Playlist create(PlaylistDb playlistDb) {
        // Each stored VideoDb is converted with Video.create in stored order, so this playlist
        // arrives with its videos loaded, unlike the network overloads.
        List<Video> videos = new ArrayList<>();
        for (VideoDb videoDb : playlistDb.getVideos())
            videos.add(Video.create(videoDb));
        // This is the only overload that reads the download flags from storage instead of forcing
        // them to false.
        return builder()
                .id(playlistDb.getPlaylistId())
                .title(playlistDb.getTitle())
                .imageUrl(playlistDb.getThumbUrl())
                .contentDurationMs(playlistDb.getContentDurationMs())
                .subtitle(playlistDb.getSubtitle())
                .globalRating(playlistDb.getGlobalRating())
                .url(playlistDb.getUrl())
                .userRating(playlistDb.getUserRating())
                .isPrivate(playlistDb.getIsPrivate())
                .videos(videos)
                .videosCount(playlistDb.getVideosCount())
                .downloaded(playlistDb.isDownloaded())
                .downloading(playlistDb.isDownloading())
                .build();
    }

    /**
     * id is a primitive int, so, like the two flags, every overload must supply it before build().
     */
    public abstract int id();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String subtitle();

    @Nullable
    public abstract String imageUrl();

    @Nullable
    public abstract Boolean isPrivate();

    @Nullable
    public abstract Integer videosCount();

    /**
     * The page, search and database overloads set this; a playlist from the create mutation leaves
     * it null.
     */
    @Nullable
    public abstract Integer contentDurationMs();

    @Nullable
    public abstract Double globalRating();

    @Nullable
    public abstract String url();

    @Nullable
    public abstract Integer userRating();

    @Nullable
    public abstract String postsSort();

    @Nullable
    public abstract String postsOrder();

    @Nullable
    public abstract List<Video> videos();

    /**
     * These are required primitive flags: build() throws if either is unset, which is why each
     * create sets both.
     */
    public abstract boolean downloading();

    public abstract boolean downloaded();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public abstract static class Builder {

        public abstract Builder id(int id);

        public abstract Builder title(String title);

        public abstract Builder subtitle(String subtitle);

        public abstract Builder imageUrl(String imageUrl);

        public abstract Builder isPrivate(Boolean isPrivate);

        public abstract Builder videosCount(Integer videosCount);

        public abstract Builder contentDurationMs(Integer durationMs);

        public abstract Builder globalRating(Double globalRating);

        public abstract Builder url(String url);

        public abstract Builder userRating(Integer userRating);

        public abstract Builder postsSort(String postsSort);

        public abstract Builder postsOrder(String postsOrder);

        public abstract Builder videos(List<Video> videos);

        public abstract Builder downloading(boolean downloading);

        public abstract Builder downloaded(boolean downloaded);

        public abstract Playlist build();
    }
}
