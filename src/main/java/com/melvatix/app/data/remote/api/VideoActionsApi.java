/*
 * Sends the GraphQL requests behind per-video actions: loading a video's details, recording a
 * view, bookmarking and rating. Each request runs on the IO scheduler, delivers its result on the
 * Android main thread and is added to one CompositeSubscription, which unsubscribe cancels as a
 * group. The Realm passed in is read to merge local download flags into fetched videos and written
 * to store bookmark changes. Successful bookmark and rating changes are posted as
 * VideoUpdatedEvent on the default EventBus so other holders of the video can refresh their
 * copies.
 */
package com.melvatix.app.data.remote.api;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloMutationCall;
import com.apollographql.apollo.cache.http.HttpCachePolicy;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.data.database.VideoDb;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.remote.Callbacks;
import com.melvatix.app.events.VideoUpdatedEvent;
import com.melvatix.app.queries.BookmarkVideo;
import com.melvatix.app.queries.CreatePostView;
import com.melvatix.app.queries.Item_posts;
import com.melvatix.app.queries.Rate;
import com.melvatix.app.type.BookmarkAction;
import com.melvatix.app.type.BookmarkInput;
import com.melvatix.app.type.RatingAction;
import com.melvatix.app.type.RatingInput;
import com.melvatix.app.type.RatingResourceType;
import com.melvatix.app.utils.Numbers;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public class VideoActionsApi {

    protected ApolloClient apolloClient;
    protected CompositeSubscription subscription;
    /**
     * Supplied by the caller and never closed here; Realm instances are bound to their thread, so
     * this one must belong to the main thread, where the response handlers that use it run.
     */
    protected Realm realm;

    public VideoActionsApi(Realm realm, Context context) {
        apolloClient = MelvatixApplication.getComponent(context).apolloClient();
        subscription = new CompositeSubscription();
        this.realm = realm;
    }

    public void getVideoDetails(int videoId, @NonNull Callbacks.Success<Video> successCallback, Callbacks.EmptyFailure emptyFailure) {
        Item_posts itemPosts = Item_posts.builder().item_id(videoId).build();

        // NETWORK_ONLY skips the HTTP cache, so details such as rating and bookmark state come
        // from the server rather than a stored response.
        subscription.add(RxApollo.from(apolloClient.query(itemPosts).httpCachePolicy(HttpCachePolicy.NETWORK_ONLY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A null response, GraphQL errors, a null posts list or an empty one all count
                    // as failure; the failure callback is optional, while the success callback
                    // must not be null.
                    if (response == null || response.hasErrors() || response.data().posts() == null || response.data().posts().items().isEmpty()) {
                        if (emptyFailure != null) {
                            emptyFailure.onFailure();
                        }
                    } else {
                        Video video = Video.create(response.data().posts().items().get(0).fragments().videoDetails());
                        // Only the first post item is used, and the downloaded and downloading
                        // flags kept in Realm for this id are laid over it.
                        video = updateWithDbValues(video);
                        successCallback.onSuccess(video);
                    }
                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    if (emptyFailure != null) {
                        emptyFailure.onFailure();
                    }
                }));
    }

    public void setWatched(int videoId) {
        CreatePostView u = CreatePostView.builder().id(videoId).build();
        // Fire-and-forget: the response is ignored and errors are only logged, so the caller
        // cannot learn whether the view was recorded.
        subscription.add(RxApollo.from(apolloClient.mutate(u))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {

                }, throwable -> Timber.e(throwable.getMessage(), throwable)));
    }

    public void toggleVideoBookmark(@NonNull Video video) {
        // A null bookmark state counts as not bookmarked, so the toggle sends BOOKMARK.
        if (video.isBookmarked() != null && Numbers.safeUnbox(video.isBookmarked())) {
            bookmarkVideo(video, BookmarkAction.UNBOOKMARK);
        } else {
            bookmarkVideo(video, BookmarkAction.BOOKMARK);
        }
    }

    public void bookmarkVideo(Video video, final BookmarkAction action) {
        // Wraps the single video in a one-element list so it goes through the same filtering and
        // mutation as batch requests.
        bookmarkVideos(Arrays.asList(video), action);
    }

    public void bookmarkVideos(List<Video> videos, final BookmarkAction action) {
        if (!videos.isEmpty()) {
            // only send videos whose bookmark state would actually change
            List<Integer> videosToBookmark = new ArrayList<>();
            // For example, with video A bookmarked, video B not bookmarked and action BOOKMARK,
            // only B's id is added; if no video would change, no request is sent.
            for (Video video : videos)
                if ((Numbers.safeUnbox(video.isBookmarked()) && action == BookmarkAction.UNBOOKMARK)
                        || (!Numbers.safeUnbox(video.isBookmarked()) && action == BookmarkAction.BOOKMARK))
                    videosToBookmark.add(video.id());

            if (!videosToBookmark.isEmpty()) {
                BookmarkVideo b = BookmarkVideo.builder()
                        .input(BookmarkInput.builder().postIds(videosToBookmark).action(action).build()).build();
                subscription.add(RxApollo.from(apolloClient.mutate(b))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            if (response.data() != null && response.data().bookmark().ok()) {
                                // Runs only when the server reports ok, and loops over every video
                                // passed in, not only the ids sent, writing the new state to Realm
                                // and posting an updated copy; videos filtered out already had
                                // that state, so the result is the same for them.
                                for (Video video : videos) {
                                    VideoDb.updateVideoBookmark(realm, video.id(), action == BookmarkAction.BOOKMARK);
                                    EventBus.getDefault().post(new VideoUpdatedEvent(video.toBuilder().isBookmarked(action == BookmarkAction.BOOKMARK).build()));
                                }
                            }
                        }, throwable -> Timber.d(throwable.getMessage(), throwable)));
            }
        }
    }

    public void rateVideo(@NonNull Video video, int rating, Callbacks.EmptySuccess success, Callbacks.EmptyFailure failure) {
        Rate r = Rate.builder()
                .input(RatingInput.builder()
                        .resourceType(RatingResourceType.POST)
                        .resourceId(video.id())
                        .action(RatingAction.RATE)
                        .rating(rating)
                        .build())
                .build();
        ApolloMutationCall<Rate.Data> call = apolloClient.mutate(r);
        subscription.add(RxApollo.from(call)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // Success needs data, a rate result and its ok flag; the success callback runs
                    // before the event carrying a copy with the new userRating is posted, and
                    // Realm is not touched.
                    if (response.data() != null && response.data().rate() != null && response.data().rate().ok()) {
                        if (success != null) success.onSuccess();
                        EventBus.getDefault().post(new VideoUpdatedEvent(video.toBuilder().userRating(rating).build()));
                    } else if (failure != null) {
                        failure.onFailure();
                    }
                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    if (failure != null) failure.onFailure();
                }));
    }

    /**
     * Subclasses overriding this must call super so their requests are cancelled too. In RxJava 1
     * an unsubscribed CompositeSubscription immediately unsubscribes anything added later, so
     * requests made on this instance afterwards are dropped.
     */
    @CallSuper
    public void unsubscribe() {
        subscription.unsubscribe();
    }

    /**
     * Returns a rebuilt copy with the Realm download flags when a stored row exists for the
     * video's id, otherwise the same instance unchanged.
     */
    protected final Video updateWithDbValues(Video video) {
        VideoDb downloadedVideo = VideoDb.getVideo(realm, video.id());
        if (downloadedVideo != null) {
            return video.toBuilder()
                    .downloaded(downloadedVideo.isDownloaded())
                    .downloading(downloadedVideo.isDownloading())
                    .build();
        } else {
            return video;
        }
    }
}
