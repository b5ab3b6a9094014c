/*
 * Immutable video value assembled through an AutoValue builder from several sources: a database
 * row, a search item, a video-details fragment, an ad item wrapping a post, and a contributor's
 * post. Each factory copies what its source offers and leaves the other nullable fields null.
 * Every factory sets id, isHot, downloading, downloaded, downloadProgress and singleVideo, which
 * build() requires. Publish dates are converted to strings inside a try block, so a failed
 * conversion only leaves publishDate null. Static helpers locate a downloaded file in app storage
 * and compute how many days it has left.
 */
package com.melvatix.app.data.model;

import android.content.Context;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.google.auto.value.AutoValue;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.fragment.ContributorFullDetails;
import com.melvatix.app.fragment.VideoDetails;
import com.melvatix.app.queries.Ads;
import com.melvatix.app.queries.Posts;
import com.melvatix.app.queries.Search;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.Instant;
import org.joda.time.format.DateTimeFormat;

/**
 * Basic video info.
 */
@AutoValue
public abstract class Video implements Parcelable {

    public abstract int id();

    @Nullable
    public abstract String title();

    @Nullable
    public abstract String subtitle();

    @Nullable
    public abstract String imageUrl();

    @Nullable
    public abstract String photoUrl();

    @Nullable
    public abstract String content();

    /**
     * Stored as text whose format depends on the factory: an ISO-8601 instant string from search
     * items and from the empty-date fallback, or US-English month-day-year text from details and
     * ad posts.
     */
    @Nullable
    public abstract String publishDate();

    @Nullable
    public abstract String url();

    /**
     * Holds the videoId of the source's video object; null when the source has no video object.
     */
    @Nullable
    public abstract String video();

    @Nullable
    public abstract String mobilePhoto1();

    @Nullable
    public abstract String mobilePhoto2();

    @Nullable
    public abstract String mobilePhoto3();

    @Nullable
    public abstract Integer ratedByRating();

    @Nullable
    public abstract Integer userRating();

    @Nullable
    public abstract Double globalRating();

    /**
     * Null for sources without editor data; details and ad posts fill it through Profile helpers.
     */
    @Nullable
    public abstract List<Profile> editors();

    @Nullable
    public abstract String category();

    @Nullable
    public abstract Integer contentDurationMs();

    /**
     * Id of the parent series, taken from the source's series object; null when the source has
     * none.
     */
    @Nullable
    public abstract Integer series();

    /**
     * Boxed, so null means the source gave no bookmark state; search items and contributor posts
     * leave it null.
     */
    @Nullable
    public abstract Boolean isBookmarked();

    /**
     * Primitive, so it is never null; only the details and ad factories read it from the source,
     * and the others set false.
     */
    public abstract boolean isHot();

    @Nullable
    public abstract String adTargetUrl();

    @Nullable
    public abstract String trackingPixel();

    public abstract boolean downloading();

    public abstract boolean downloaded();

    /**
     * Every factory here starts it at 0.
     */
    public abstract int downloadProgress();

    /**
     * Only database rows can set this true; every other factory sets false.
     */
    public abstract boolean singleVideo();

    public abstract Builder toBuilder();

    public static Builder builder() {
        return new $AutoValue_Video.Builder();
    }

    /**
     * Returns null for a null row instead of throwing. Database rows carry download state and the
     * singleVideo flag, while isHot and downloadProgress reset to false and 0.
     */
    @Nullable
    public static Video create(VideoDb video) {
        if (video == null) {
            return null;
        }
        return builder()
                .id(video.getVideoId())
                .title(video.getTitle())
                .imageUrl(video.getThumbUrl())
                .isBookmarked(video.isBookmarked())
                .content(video.getContent())
                .video(video.getVideo())
                .downloading(video.isDownloading())
                .downloaded(video.isDownloaded())
                .isHot(false)
                .downloadProgress(0)
                .singleVideo(video.isSingleVideo())
                .build();
    }

    /**
     * Search items have no download state. A non-empty publish date goes through a Joda DateTime
     * into an Instant whose toString is ISO-8601 in UTC; an empty one falls back to the current
     * moment.
     */
    public static Video create(Search.Item feedVideo) {
        Builder videoBuilder = builder()
                .id(feedVideo.id())
                .contentDurationMs(feedVideo.contentDurationMs())
                .title(feedVideo.title())
                .subtitle(feedVideo.subtitle())
                .imageUrl(feedVideo.imageUrl())
                .video(feedVideo.video() != null ? feedVideo.video().videoId() : null)
                .series(feedVideo.series() != null ? feedVideo.series().id() : null)
                .downloading(false)
                .downloaded(false)
                .singleVideo(false)
                .downloadProgress(0)
                .isHot(false);
        // If publishDate() is null, toString throws, and so does DateTime on a value it cannot
        // parse; the catch logs it and build() still succeeds with publishDate null because that
        // property is nullable.
        try {
            if (!TextUtils.isEmpty(feedVideo.publishDate().toString())) {
                videoBuilder.publishDate(new Instant(new DateTime(feedVideo.publishDate())).toString());
            } else {
                videoBuilder.publishDate(new Instant(new DateTime()).toString());
            }
        } catch (Exception e) {
            Log.e("hhjj", "New Instant Exception");
        }

        return videoBuilder.build();
    }

    /**
     * Fullest mapping: ratings, editors, mobile photos, ad fields and isHot all come from the
     * fragment. category() must be non-null because its name() is read outside the try block.
     */
    public static Video create(VideoDetails videoDetails) {
        Builder videoBuilder = builder()
                .id(videoDetails.id())
                .url(videoDetails.url())
                .content(videoDetails.content())
                .contentDurationMs(videoDetails.contentDurationMs())
                .title(videoDetails.title())
                .subtitle(videoDetails.subtitle())
                .category(videoDetails.category().name())
                .ratedByRating(videoDetails.ratedByRating())
                .globalRating(videoDetails.globalRating())
                .imageUrl(videoDetails.imageUrl())
                .isBookmarked(videoDetails.isBookmarked())
                .video(videoDetails.video() != null ? videoDetails.video().videoId() : null)
                .editors(Profile.createAll(videoDetails.editors()))
                .userRating(videoDetails.userRating())
                .mobilePhoto1(videoDetails.mobilePhoto1())
                .mobilePhoto2(videoDetails.mobilePhoto2())
                .mobilePhoto3(videoDetails.mobilePhoto3())
                .series(videoDetails.series() != null ? videoDetails.series().id() : null)
                .downloadProgress(0)
                .downloading(false)
                .downloaded(false)
                .singleVideo(false)
                .isHot(videoDetails.isHot())
                .adTargetUrl(videoDetails.adTargetUrl())
                .trackingPixel(videoDetails.trackingPixel());


        // Same null and parse handling as the search factory, but a valid date is printed with
        // pattern "MMMM d, YYYY" in US English: full month name, unpadded day, a comma, then the
        // year. The empty-date fallback still stores an ISO instant string.
        try {
            if (!TextUtils.isEmpty(videoDetails.publishDate().toString())) {

                Instant instant = new Instant(new DateTime(videoDetails.publishDate()));
                videoBuilder.publishDate(DateTimeFormat.forPattern("MMMM d, YYYY").withLocale(Locale.US).print(instant.toInstant()));
            } else {
                videoBuilder.publishDate(new Instant(new DateTime()).toString());
            }
        } catch (Exception e) {
            Log.e("hhjj", "New Instant Exception 111");
        }

        return videoBuilder.build();
    }

    /**
     * Most fields, the id among them, come from the wrapped post(), which must be non-null.
     * category and trackingPixel come from the ad item itself, with trackingPixel taken from its
     * trackingUrl. Editors use Profile.createAllInDas.
     */
    public static Video createByAd(Ads.Item videoPost) {
        Builder videoBuilder = builder()
                .id(videoPost.post().id())
                .url(videoPost.post().url())
                .content(videoPost.post().content())
                .contentDurationMs(videoPost.post().contentDurationMs())
                .title(videoPost.post().title())
                .subtitle(videoPost.post().subtitle())
                .category(videoPost.category())
                .ratedByRating(videoPost.post().ratedByRating())
                .globalRating(videoPost.post().globalRating())
                .imageUrl(videoPost.post().imageUrl())
                .isBookmarked(videoPost.post().isBookmarked())
                .video(videoPost.post().video() != null ? videoPost.post().video().videoId() : null)
                .editors(Profile.createAllInDas(videoPost.post().editors()))
                .userRating(videoPost.post().userRating())
                .mobilePhoto1(videoPost.post().mobilePhoto1())
                .mobilePhoto2(videoPost.post().mobilePhoto2())
                .mobilePhoto3(videoPost.post().mobilePhoto3())
                .series(videoPost.post().series() != null ? videoPost.post().series().id() : null)
                .downloadProgress(0)
                .downloading(false)
                .downloaded(false)
                .singleVideo(false)
                .isHot(videoPost.post().isHot())
                .adTargetUrl(videoPost.post().adTargetUrl())
                .trackingPixel(videoPost.trackingUrl());


        // Date handling matches the details factory, reading publishDate from the wrapped post.
        try {
            if (!TextUtils.isEmpty(videoPost.post().publishDate().toString())) {
                Instant instant = new Instant(new DateTime(videoPost.post().publishDate()));
                videoBuilder.publishDate(DateTimeFormat.forPattern("MMMM d, YYYY").withLocale(Locale.US).print(instant.toInstant()));
            } else {
                videoBuilder.publishDate(new Instant(new DateTime()).toString());
            }
        } catch (Exception e) {
            Log.e("hhjj", "New Instant Exception 111");
        }

        return videoBuilder.build();
    }

    /**
     * Maps each search item in order through create(Search.Item); a null list throws.
     */
    public static List<Video> createAll(List<Search.Item> videos) {
        List<Video> videoList = new ArrayList<>();
        for (Search.Item video : videos) {
            videoList.add(create(video));
        }

        return videoList;
    }

    /**
     * Each post must carry a videoDetails fragment, which is mapped with create(VideoDetails).
     */
    public static List<Video> createAllFromPost(List<Posts.Item> videos) {
        List<Video> videoList = new ArrayList<>();
        for (Posts.Item video : videos) {
            videoList.add(create(video.fragments().videoDetails()));
        }

        return videoList;
    }

    /**
     * Unlike the other list helpers, this one accepts null: a null or empty list gives an empty,
     * mutable list.
     */
    public static List<Video> createAllFromPerson(List<ContributorFullDetails.PeoplePost> videos) {
        List<Video> videoList = new ArrayList<>();
        if (videos != null && !videos.isEmpty()) {
            for (ContributorFullDetails.PeoplePost video : videos) {
                videoList.add(create(video));
            }
        }

        return videoList;
    }

    /**
     * Create a Video from a post of contributorFullDetail
     */
    public static Video create(ContributorFullDetails.PeoplePost peoplePost) {
        // Only id, title, image, video id and url are known; the other nullable fields stay null
        // and the required flags are false or 0.
        return builder()
                .id(peoplePost.id())
                .title(peoplePost.title())
                .imageUrl(peoplePost.imageUrl())
                .video(peoplePost.video() != null ? peoplePost.video().videoId() : null)
                .url(peoplePost.url())
                .downloading(false)
                .downloaded(false)
                .singleVideo(false)
                .downloadProgress(0)
                .isHot(false)
                .build();
    }

    /**
     * Derives the path from the id alone, e.g. id 42 maps to 42.mp4 under the app's internal files
     * directory; it does not check that the file exists.
     */
    public static File getDownloadedFile(Context context, Video video) {
        return new File(context.getFilesDir(), video.id() + ".mp4");
    }

    //return expired date leftOver
    public static Integer getDaysLeft(Context context, Video video) {
        // Null arguments and a missing file both report 0 days, the same value as an expired
        // download.
        if (video == null || context == null)
            return 0;

        File file = getDownloadedFile(context, video);

        if (file.exists()) {
            // A download expires 30 days after the file's last-modified time.
            final long MILLIS_PER_DAY = TimeUnit.DAYS.toMillis(1);
            final long MONTH_IN_MILLIS = 30 * MILLIS_PER_DAY;
            long expiredTime = file.lastModified() + MONTH_IN_MILLIS;
            long leftOver = expiredTime - System.currentTimeMillis();

            // Integer division truncates toward zero: a file modified 10.5 days ago has 19.5 days
            // left and reports 19. Past expiry, the negative result is clamped to 0.
            return Math.max(0, (int) (leftOver / MILLIS_PER_DAY)); // we return 0 if time is up
        }
        return 0;
    }

    /**
     * Each setter returns this builder for chaining; primitive-typed setters cannot take null,
     * while boxed ones such as isBookmarked or series can.
     */
    @AutoValue.Builder
    public abstract static class Builder {
        public abstract Builder id(int id);

        public abstract Builder title(String title);

        public abstract Builder subtitle(String subtitle);

        public abstract Builder imageUrl(String imageUrl);

        public abstract Builder content(String content);

        public abstract Builder photoUrl(String photoUrl);

        public abstract Builder publishDate(String publishDate);

        public abstract Builder url(String url);

        public abstract Builder video(String video);

        public abstract Builder mobilePhoto1(String mobilePhoto1);

        public abstract Builder mobilePhoto2(String mobilePhoto2);

        public abstract Builder mobilePhoto3(String mobilePhoto3);

        public abstract Builder ratedByRating(Integer ratedByRating);

        public abstract Builder userRating(Integer userRating);

        public abstract Builder globalRating(Double globalRating);

        public abstract Builder editors(List<Profile> profile);

        public abstract Builder category(String category);

        public abstract Builder contentDurationMs(Integer contentDurationMs);

        public abstract Builder series(Integer series);

        public abstract Builder isBookmarked(Boolean isBookmarked);

        public abstract Builder isHot(boolean isHot);

        public abstract Builder adTargetUrl(String adTargetUrl);

        public abstract Builder trackingPixel(String trackingPixel);

        public abstract Builder downloading(boolean downloading);

        public abstract Builder downloaded(boolean downloaded);

        public abstract Builder singleVideo(boolean singleVideo);

        public abstract Builder downloadProgress(int progress);

        public abstract Video build();
    }
}
