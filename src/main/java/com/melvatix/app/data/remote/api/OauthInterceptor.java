/*
 * OkHttp interceptor that attaches a bearer Authorization header. The token comes from a stream
 * obtained through ApiTokenWatcher and is cached in a field. Each request sees whatever token was
 * last delivered, and requests sent before the first value go out without the header.
 */
package com.melvatix.app.data.remote.api;

import android.text.TextUtils;

import com.melvatix.app.data.ApiTokenWatcher;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import timber.log.Timber;

@Singleton
public class OauthInterceptor implements Interceptor {
    private final static String BEARER = "Bearer ";
    private String storedToken;

    @Inject
    public OauthInterceptor(ApiTokenWatcher apiTokenWatcher) {
        // Each time the watcher hands over user preferences, this subscribes to their
        // authorization stream. Every emitted value overwrites the stored token.
        apiTokenWatcher.setListener(userPreferences -> userPreferences.getAuthorization()
            .subscribe(s -> {
               storedToken = s;
            }));
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // A null or empty token leaves the request unchanged apart from being rebuilt.
        if (TextUtils.isEmpty(storedToken)){
            Timber.d("NO TOKEN");
        } else {
            Timber.d("Token present");
            // header() replaces any Authorization header already on the request rather than adding
            // a second one.
            builder.header("Authorization", BEARER + storedToken);
        }
        return chain.proceed(builder.build());
    }
}
