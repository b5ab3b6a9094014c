/*
 * Fetches ads through Apollo and fires ad tracking URLs. The splash ad is returned to the
 * listener, while the ad list is stored in AdListCache instead. Every Apollo query runs on the IO
 * scheduler and delivers on the main thread. Its subscription is added to BaseApi's composite, so
 * unsubscribe cancels it. Tracking pixels bypass Apollo and go out as plain OkHttp GET requests.
 */
package com.melvatix.app.data.remote.api;

import android.content.Context;
import android.net.Uri;

import com.mivirex.toolkit.utils.TextUtils;
import com.apollographql.apollo.rx.RxApollo;
import com.melvatix.app.data.cache.AdListCache;
import com.melvatix.app.data.model.Ad;
import com.melvatix.app.data.remote.tracker.TrackerUrl;
import com.melvatix.app.queries.Ads;
import com.melvatix.app.queries.GetSplashScreenAd;
import com.melvatix.app.type.AdsListFilters;
import com.melvatix.app.type.SortOrder;
import com.melvatix.app.type.adsOrder;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AdApi extends BaseApi<AdApi.AdApiListener> {
    /**
     * Holds the application context rather than the passed context, so tracking calls made later
     * keep no reference to the caller's context.
     */
    private Context appContext;

    public AdApi(Context context, AdApiListener listener) {
        super(context, listener);
        appContext = context.getApplicationContext();
    }

    /**
     * Calls adFetched only when the response has data and a non-null splash ad. An empty response
     * and a transport error both end in adFailed.
     */
    public void fetchSplashScreenAd() {
        GetSplashScreenAd getSplashScreenAdQuery = GetSplashScreenAd.builder().build();

        subscribe(RxApollo.from(apolloClient.query(getSplashScreenAdQuery)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response1 -> {
                        if (response1.data() != null && response1.data().splashscreenAd() != null) {
                            getListener().adFetched(Ad.create(response1.data().splashscreenAd()));
                        } else {
                            getListener().adFailed();
                        }
                    },
                    errorResponse -> getListener().adFailed()));
    }

    /**
     * Requests video ads sorted ascending by index. On success, nothing reaches the listener: the
     * list only lands in AdListCache. A missing list or an error still calls adFailed, which the
     * listener cannot tell apart from a splash failure.
     */
    public void fetchAdList() {
        AdsListFilters adsListFilters = AdsListFilters.builder()
                .sort(SortOrder.ASC)
                .order(adsOrder.INDEX)
                .type("video")
                .build();

        Ads adsListQuery = Ads.builder().filters(adsListFilters).build();

        subscribe(RxApollo.from(apolloClient.query(adsListQuery)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                        if (response.data() != null && response.data().ads() != null) {
                            AdListCache.setAds1(response.data().ads());
                        } else {
                            getListener().adFailed();
                        }
                    },
                    errorResponse -> getListener().adFailed()));
    }

    /**
     * Null or empty URLs are ignored. So is a URL that TrackerUrl turns into a null Uri. Each call
     * builds its own OkHttpClient and enqueues the request asynchronously. The response is never
     * reported back, and failures are dropped silently.
     */
    public void trackingPixel(String url) {
        if (TextUtils.isNotEmpty(url)) {
            Uri trackingUri = TrackerUrl.getTrackerUri(appContext, url);
            if (trackingUri != null) {
                OkHttpClient client = new OkHttpClient.Builder().build();
                Request request = new Request.Builder().url(HttpUrl.parse(trackingUri.toString())).build();

                Call call = client.newCall(request);
                call.enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {

                    }

                    @Override
                    public void onResponse(Call call, okhttp3.Response response) throws IOException {
                        // Closing the body releases the connection; the content itself is not
                        // needed.
                        response.body().close();
                    }
                });
            }
        }
    }

    /**
     * Both methods are invoked on the main thread, from the Rx subscribers above.
     */
    public interface AdApiListener {
        void adFetched(Ad ad);
        void adFailed();
    }
}
