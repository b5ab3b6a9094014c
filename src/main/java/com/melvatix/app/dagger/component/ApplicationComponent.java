/*
 * Declares the app-wide singleton graph built from the listed modules. It covers the Android
 * application and context, Picasso with its LRU cache, Realm and its configuration, the preference
 * stores, the HTTP, GraphQL and token objects, and the UI utilities. Each method is a provision
 * method, and components that depend on this one, such as ActivityComponent, can inject only the
 * types exposed here. Because the component is @Singleton, scoped bindings return one shared
 * instance per component.
 */
package com.melvatix.app.dagger.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.melvatix.app.dagger.ApplicationContext;
import com.melvatix.app.dagger.module.ApiModule;
import com.melvatix.app.dagger.module.ApplicationModule;
import com.melvatix.app.dagger.module.DataModule;
import com.melvatix.app.dagger.module.UtilsModule;
import com.melvatix.app.data.ApiTokenWatcher;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.rx.RxManagerRegistrar;
import com.melvatix.app.utils.AssetAnimationLoader;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.utils.TypefaceManager;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import dagger.Component;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

@Singleton
@Component(
  modules = {ApplicationModule.class, DataModule.class, UtilsModule.class}
)
public interface ApplicationComponent {

  Application application();

  // Exposes the Context bound with this qualifier; a request for an unqualified Context would not
  // match it.
  @ApplicationContext Context context();

  Picasso picasso();

  Realm realm();

  RealmConfiguration realmConfig();

  RxManagerRegistrar rxManagerRegistrar();

  TypefaceManager typefaceManager();

  ScreenUtils screenUtils();

  ApiModule.Brightcove brightcove();

  // This is an unqualified String binding, so binding any other unqualified String in this graph
  // would cause a duplicate-binding error.
  String apiUrl();

  UserPreferences preferences();

  RxSharedPreferences rxSharedPreferences();

  ApiTokenWatcher tokenWatcher();

  SharedPreferences sharedPreferences();

  ApolloClient apolloClient();

  OkHttpClient okHttpClient();

  AssetAnimationLoader animationLoader();

  LruCache picassoCache();

  Cache okHttpCache();
}
