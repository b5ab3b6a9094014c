/*
 * Fetches up to 50 notifications with one GraphQL query and maps each into a Feed for a
 * FeedApiListener. The query runs on the io scheduler and results arrive on the main thread. A
 * missing playlist, post or notifier is replaced by a placeholder with id -1 and empty strings, so
 * every Feed carries all three. An item that throws while being mapped is logged and skipped, so
 * the list can be shorter than the response.
 */
package com.melvatix.app.data.remote.api.account;

import android.content.Context;

import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.data.model.Feed;
import com.melvatix.app.data.model.Notifier;
import com.melvatix.app.data.model.Playlist;
import com.melvatix.app.data.model.Video;
import com.melvatix.app.data.model.enums.FeedType;
import com.melvatix.app.data.remote.api.BaseApi;
import com.melvatix.app.queries.Notifications;
import com.melvatix.app.type.NotificationFilters;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Passes a null listener to BaseApi and keeps its own final listener field, so the callbacks below
 * go through this field rather than getListener.
 */
public class FeedApi extends BaseApi {

    private final FeedApiListener listener;

    public FeedApi(Context context, FeedApiListener feedApiListener) {
        super(context, null);

        this.listener = feedApiListener;
    }

    public void fetch() {
        NotificationFilters filters = NotificationFilters.builder().limit(50).build();
        Notifications query = Notifications.builder().filter(filters).build();
        subscribe(RxApollo.from(apolloClient.query(query))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(queryResponse -> {
                    if (queryResponse.data() != null) {
                        List<Feed> feedList = new ArrayList<>();
                        // Items are read in response order, and the result list keeps that order.
                        List<Notifications.Item> notifications = queryResponse.data().notifications().items();
                        for (int i = 0; i < notifications.size(); ++i) {
                            // The try is per item, so one failing item drops only itself and not
                            // the whole list.
                            try {
                                Notifications.Item item = notifications.get(i);

                                Feed.Builder builder = Feed.builder()
                                        .id(item.id())
                                        .isNew(item.isNew())
                                        .message(item.message());

                                // Maps by ordinal, so FeedType must declare its constants in the
                                // same order as the query's type enum. For example, the query's
                                // third constant becomes FeedType.values()[2]. An ordinal past
                                // FeedType's length throws, and that item is skipped by the catch
                                // below.
                                builder.type(FeedType.values()[item.type().ordinal()]);

                                Notifications.Playlist playlist = item.playlist();
                                if (playlist != null) {
                                    // Download state is not part of the notification, so both
                                    // flags start false.
                                    builder.playlist(Playlist.builder()
                                            .id(playlist.id())
                                            .imageUrl(playlist.thumbnailUrl())
                                            .downloaded(false)
                                            .downloading(false)
                                            .title(playlist.title())
                                            .build());
                                } else {
                                    // Placeholder playlist with id -1 and empty strings keeps the
                                    // Feed complete when the notification has none.
                                    builder.playlist(Playlist.builder()
                                            .id(-1)
                                            .imageUrl("")
                                            .downloaded(false)
                                            .downloading(false)
                                            .title("")
                                            .build());
                                }

                                Notifications.Post post = item.post();
                                if (post != null) {
                                    // The post becomes a Video whose imageUrl is the post
                                    // thumbnail, with download flags false, progress 0 and hot and
                                    // single-video flags false.
                                    builder.video(Video.builder()
                                            .id(post.id())
                                            .title(post.title())
                                            .imageUrl(post.thumbnailUrl())
                                            .downloaded(false)
                                            .downloading(false)
                                            .isHot(false)
                                            .downloadProgress(0)
                                            .singleVideo(false)
                                            .build());
                                } else {
                                    // Placeholder video with id -1 and empty title and image, used
                                    // when the notification has no post.
                                    builder.video(Video.builder()
                                            .id(-1)
                                            .title("")
                                            .imageUrl("")
                                            .downloaded(false)
                                            .downloading(false)
                                            .isHot(false)
                                            .downloadProgress(0)
                                            .singleVideo(false)
                                            .build());
                                }

                                Notifications.Notifier notifier = item.notifier();
                                if (notifier != null) {
                                    builder.notifier(Notifier.builder()
                                            .displayName(notifier.displayName())
                                            .id(notifier.id())
                                            .photoUrl(notifier.photoUrl())
                                            .build());
                                } else {
                                    // Placeholder notifier with id -1 and empty strings, used when
                                    // the notification has none.
                                    builder.notifier(Notifier.builder()
                                            .displayName("")
                                            .id(-1)
                                            .photoUrl("")
                                            .build());
                                }

                                feedList.add(builder.build());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Called even when the list is empty, for example when every item was
                        // skipped.
                        listener.feedFetched(feedList);
                    } else {
                        // Null data passes a null throwable, while a failed call passes the error
                        // itself, so the listener can tell the two apart.
                        listener.feedFetchFailed(null);
                    }
                }, throwable -> {
                    Timber.e(throwable.getMessage(), throwable);
                    listener.feedFetchFailed(throwable);
                }));
    }

    public interface FeedApiListener {
        void feedFetched(List<Feed> feeds);

        void feedFetchFailed(Throwable throwable);
    }
}
