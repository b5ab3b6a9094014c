/*
 * Binds the app's local data and caching objects through Dagger and pulls in ApiModule. These are
 * a 50 MB HTTP disk cache, the base OkHttpClient that uses it, a Picasso image loader on that
 * client with an in-memory LRU cache, Realm storage, and shared preferences in plain and Rx form.
 * The base client is also what ApiModule extends, so API calls share the same disk cache.
 * Singleton bindings are built once per component; the Realm binding is unscoped and opens an
 * instance on each injection.
 */
package com.melvatix.app.dagger.module;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.jakewharton.byteunits.DecimalByteUnit;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.melvatix.app.MelvatixApplication;
import com.melvatix.app.R;
import com.melvatix.app.dagger.ApplicationContext;

import com.melvatix.app.data.local.preferences.UserPreferences;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import dagger.Module;
import dagger.Provides;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import java.io.File;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import timber.log.Timber;

@Module(includes = ApiModule.class) public class DataModule {
  /**
   * Decimal megabytes: 50 becomes 50,000,000 bytes, which fits in an int after the cast.
   */
  static final int DISK_CACHE_SIZE = (int) DecimalByteUnit.MEGABYTES.toBytes(50);
  public static final String HTTP_CACHE_NAME = "http";
  public static final String DOWNLOADING_OK_HTTP_CLIENT = "DOWNLOADING_OkHttpClient";

  @Provides @Singleton LruCache picassoCache(@ApplicationContext Context context) {
    return new LruCache(context);
  }

  /**
   * Stored in an "http" folder under the app cache directory, which the system may clear when
   * space runs low.
   */
  @Provides @Singleton Cache okHttpCache(Application app) {
    File cacheLocation = new File(app.getCacheDir(), HTTP_CACHE_NAME);
    return new Cache(cacheLocation, DISK_CACHE_SIZE);
  }

  /**
   * Unscoped, so each injection gets a Realm from Realm.getInstance that its holder has to close.
   */
  @Provides Realm provideRealm(RealmConfiguration realmConfiguration) {
    return Realm.getInstance(realmConfiguration);
  }

  @Provides @Singleton RealmConfiguration provideRealmConfiguration(
      @ApplicationContext Context context) {
    // Any schema mismatch deletes the stored data instead of failing, because
    // deleteRealmIfMigrationNeeded is set.
    return new RealmConfiguration.Builder().name(context.getString(R.string.realm_name))
        .schemaVersion(1)
        .deleteRealmIfMigrationNeeded()
        .build();
  }

  @Provides @Singleton UserPreferences provideUserPreferences(@ApplicationContext Context context,
      Application app) {
    // Both arguments come from the application's component, not from the parameters, so that
    // component must exist when this binding is first resolved.
    return new UserPreferences(MelvatixApplication.get(context).getComponent().rxSharedPreferences(),
        MelvatixApplication.get(context).getComponent().tokenWatcher());
  }

  @Provides @Singleton SharedPreferences provideSharedPreferences(
      @ApplicationContext Context context, Application app) {
    // MODE_PRIVATE limits the preferences file to this app.
    return app.getSharedPreferences(context.getString(R.string.prefs_name),
        Context.MODE_PRIVATE);
  }

  @Provides @Singleton RxSharedPreferences provideRxSharedPreferences(
      SharedPreferences sharedPreferences) {
    return RxSharedPreferences.create(sharedPreferences);
  }

  /**
   * The single Cache instance is shared with every client derived from this one, including the API
   * client.
   */
  @Provides @Singleton OkHttpClient provideOkHttpClient(Application app, Cache cache) {
    return new OkHttpClient.Builder().cache(cache)
        .build();
  }

  @Provides @Singleton Picasso providePicasso(Application app, OkHttpClient client, LruCache picassoCache) {
    return new Picasso.Builder(app).memoryCache(picassoCache)
        .downloader(new OkHttp3Downloader(client))
        .listener((picasso, uri, exception) -> {
          // Failures are only logged at debug level, with the URI and exception message.
          Timber.d("Picasso failure " + uri + " " + exception.getMessage());
        })
        .build();
  }
}
