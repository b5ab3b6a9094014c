/*
 * Implements ApplicationComponent by wiring module factories into providers. builder() collects
 * the modules, build() fills in defaults and calls the private constructor, and initialize()
 * creates every provider once, in dependency order. Every stored provider is wrapped in
 * DoubleCheck, so each object is built lazily on its first get() and the same instance is returned
 * afterwards for the life of this component. The interface methods only read from these providers,
 * and nothing is constructed until one of them, or a dependent component, asks.
 */
package com.melvatix.app.dagger.component;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.apollographql.apollo.ApolloClient;
import com.f2prateek.rx.preferences.RxSharedPreferences;
import com.melvatix.app.dagger.module.ApiModule;
import com.melvatix.app.dagger.module.ApiModule_ProvideApiClientFactory;
import com.melvatix.app.dagger.module.ApiModule_ProvideApiUrlFactory;
import com.melvatix.app.dagger.module.ApiModule_ProvideApolloClientFactory;
import com.melvatix.app.dagger.module.ApiModule_ProvideBrightcoveFactory;
import com.melvatix.app.dagger.module.ApplicationModule;
import com.melvatix.app.dagger.module.ApplicationModule_ProvideApplicationFactory;
import com.melvatix.app.dagger.module.ApplicationModule_ProvideContextFactory;
import com.melvatix.app.dagger.module.DataModule;
import com.melvatix.app.dagger.module.DataModule_OkHttpCacheFactory;
import com.melvatix.app.dagger.module.DataModule_PicassoCacheFactory;
import com.melvatix.app.dagger.module.DataModule_ProvideOkHttpClientFactory;
import com.melvatix.app.dagger.module.DataModule_ProvidePicassoFactory;
import com.melvatix.app.dagger.module.DataModule_ProvideRealmConfigurationFactory;
import com.melvatix.app.dagger.module.DataModule_ProvideRealmFactory;
import com.melvatix.app.dagger.module.DataModule_ProvideRxSharedPreferencesFactory;
import com.melvatix.app.dagger.module.DataModule_ProvideSharedPreferencesFactory;
import com.melvatix.app.dagger.module.DataModule_ProvideUserPreferencesFactory;
import com.melvatix.app.dagger.module.UtilsModule;
import com.melvatix.app.dagger.module.UtilsModule_ProvideAnimationLoaderFactory;
import com.melvatix.app.data.ApiTokenWatcher;
import com.melvatix.app.data.ApiTokenWatcher_Factory;
import com.melvatix.app.data.local.preferences.UserPreferences;
import com.melvatix.app.data.remote.api.OauthInterceptor;
import com.melvatix.app.data.remote.api.OauthInterceptor_Factory;
import com.melvatix.app.rx.RxManagerRegistrar;
import com.melvatix.app.rx.RxManagerRegistrar_Factory;
import com.melvatix.app.utils.AssetAnimationLoader;
import com.melvatix.app.utils.ScreenUtils;
import com.melvatix.app.utils.ScreenUtils_Factory;
import com.melvatix.app.utils.TypefaceManager;
import com.melvatix.app.utils.TypefaceManager_Factory;
import com.squareup.picasso.LruCache;
import com.squareup.picasso.Picasso;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Application> provideApplicationProvider;

  private Provider<Context> provideContextProvider;

  /**
   * Base HTTP client that both Picasso and the authenticated API client below are built from.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Picasso> providePicassoProvider;

  /**
   * Kept only for realm(), which calls the module method directly instead of going through a
   * stored provider.
   */
  private DataModule dataModule;

  private Provider<RealmConfiguration> provideRealmConfigurationProvider;

  private Provider<RxManagerRegistrar> rxManagerRegistrarProvider;

  private Provider<TypefaceManager> typefaceManagerProvider;

  private Provider<ScreenUtils> screenUtilsProvider;

  private Provider<ApiModule.Brightcove> provideBrightcoveProvider;

  private Provider<String> provideApiUrlProvider;

  private Provider<UserPreferences> provideUserPreferencesProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<RxSharedPreferences> provideRxSharedPreferencesProvider;

  private Provider<ApiTokenWatcher> apiTokenWatcherProvider;

  private Provider<OauthInterceptor> oauthInterceptorProvider;

  /**
   * Second OkHttpClient that carries the OAuth interceptor. It is separate from
   * provideOkHttpClientProvider, which is what okHttpClient() returns.
   */
  private Provider<OkHttpClient> provideApiClientProvider;

  private Provider<ApolloClient> provideApolloClientProvider;

  private Provider<AssetAnimationLoader> provideAnimationLoaderProvider;

  private Provider<LruCache> picassoCacheProvider;

  private Provider<Cache> okHttpCacheProvider;

  /**
   * Reachable only through Builder.build(), which makes sure every module field is non-null before
   * initialize() reads it.
   */
  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory receives the provider fields it depends on at create time, so
   * those fields must already be assigned. Moving okHttpCacheProvider below
   * provideOkHttpClientProvider, for example, would pass null into the client factory. Creating
   * the providers here builds no objects yet.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Application and Context both come from the required ApplicationModule. They are assigned
    // first because most later factories take one of them.
    this.provideApplicationProvider =
        DoubleCheck.provider(ApplicationModule_ProvideApplicationFactory.create(builder.applicationModule));

    this.provideContextProvider =
        DoubleCheck.provider(ApplicationModule_ProvideContextFactory.create(builder.applicationModule));

    this.picassoCacheProvider =
        DoubleCheck.provider(DataModule_PicassoCacheFactory.create(builder.dataModule, provideContextProvider));

    this.okHttpCacheProvider =
        DoubleCheck.provider(DataModule_OkHttpCacheFactory.create(builder.dataModule, provideApplicationProvider));

    // On the first okHttpClient() or picasso() call, DoubleCheck runs this factory, which pulls in
    // the Application and the disk Cache. Later calls from either path reuse that one client.
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(
            DataModule_ProvideOkHttpClientFactory.create(
                builder.dataModule, provideApplicationProvider, okHttpCacheProvider));

    this.providePicassoProvider =
        DoubleCheck.provider(
            DataModule_ProvidePicassoFactory.create(
                builder.dataModule, provideApplicationProvider, provideOkHttpClientProvider, picassoCacheProvider));

    // Copied for realm(), which needs the module instance itself at call time, unlike the
    // factories above.
    this.dataModule = builder.dataModule;

    this.provideRealmConfigurationProvider =
        DoubleCheck.provider(
            DataModule_ProvideRealmConfigurationFactory.create(
                builder.dataModule, provideContextProvider));

    this.rxManagerRegistrarProvider =
        DoubleCheck.provider(RxManagerRegistrar_Factory.create());

    this.typefaceManagerProvider =
        DoubleCheck.provider(TypefaceManager_Factory.create(provideContextProvider));

    this.screenUtilsProvider =
        DoubleCheck.provider(ScreenUtils_Factory.create(provideContextProvider));

    this.provideBrightcoveProvider =
        DoubleCheck.provider(
            ApiModule_ProvideBrightcoveFactory.create(
                builder.apiModule, provideContextProvider));

    this.provideApiUrlProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiUrlFactory.create(builder.apiModule, provideContextProvider));

    this.provideUserPreferencesProvider =
        DoubleCheck.provider(
            DataModule_ProvideUserPreferencesFactory.create(
                builder.dataModule, provideContextProvider, provideApplicationProvider));

    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            DataModule_ProvideSharedPreferencesFactory.create(
                builder.dataModule, provideContextProvider, provideApplicationProvider));

    this.provideRxSharedPreferencesProvider =
        DoubleCheck.provider(
            DataModule_ProvideRxSharedPreferencesFactory.create(
                builder.dataModule, provideSharedPreferencesProvider));

    // Created with no inputs. The interceptor below draws from the same memoized provider that
    // tokenWatcher() reads, so both yield one watcher.
    this.apiTokenWatcherProvider = DoubleCheck.provider(ApiTokenWatcher_Factory.create());

    this.oauthInterceptorProvider =
        DoubleCheck.provider(OauthInterceptor_Factory.create(apiTokenWatcherProvider));

    // Builds the authenticated client from the base client plus the interceptor. Within this
    // component only the Apollo provider consumes it.
    this.provideApiClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApiClientFactory.create(
                builder.apiModule, provideOkHttpClientProvider, oauthInterceptorProvider));

    // Combines the API URL with the authenticated client. The first apolloClient() call therefore
    // also creates the base client, its cache, the interceptor and the token watcher if they do
    // not exist yet.
    this.provideApolloClientProvider =
        DoubleCheck.provider(
            ApiModule_ProvideApolloClientFactory.create(
                builder.apiModule, provideApiUrlProvider, provideApiClientProvider));

    this.provideAnimationLoaderProvider =
        DoubleCheck.provider(
            UtilsModule_ProvideAnimationLoaderFactory.create(
                builder.utilsModule, provideContextProvider));

  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * The first call builds Picasso together with the base OkHttpClient, its Cache and the LRU cache
   * if they are not built yet. Later calls return the stored Picasso.
   */
  @Override
  public Picasso picasso() {
    return providePicassoProvider.get();
  }

  /**
   * Not memoized: each call runs the module's Realm provision again with the cached configuration.
   * Whether callers share a Realm instance depends on that module method, not on this component.
   */
  @Override
  public Realm realm() {
    return DataModule_ProvideRealmFactory.proxyProvideRealm(dataModule, provideRealmConfigurationProvider.get());
  }

  @Override
  public RealmConfiguration realmConfig() {
    return provideRealmConfigurationProvider.get();
  }

  @Override
  public RxManagerRegistrar rxManagerRegistrar() {
    return rxManagerRegistrarProvider.get();
  }

  @Override
  public TypefaceManager typefaceManager() {
    return typefaceManagerProvider.get();
  }

  @Override
  public ScreenUtils screenUtils() {
    return screenUtilsProvider.get();
  }

  @Override
  public ApiModule.Brightcove brightcove() {
    return provideBrightcoveProvider.get();
  }

  @Override
  public String apiUrl() {
    return provideApiUrlProvider.get();
  }

  @Override
  public UserPreferences preferences() {
    return provideUserPreferencesProvider.get();
  }

  @Override
  public RxSharedPreferences rxSharedPreferences() {
    return provideRxSharedPreferencesProvider.get();
  }

  @Override
  public ApiTokenWatcher tokenWatcher() {
    return apiTokenWatcherProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public ApolloClient apolloClient() {
    return provideApolloClientProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  @Override
  public AssetAnimationLoader animationLoader() {
    return provideAnimationLoaderProvider.get();
  }

  @Override
  public LruCache picassoCache() {
    return picassoCacheProvider.get();
  }

  @Override
  public Cache okHttpCache() {
    return okHttpCacheProvider.get();
  }

  /**
   * Each build() produces an independent component with its own singletons. Two builds from one
   * Builder share the same module objects, because defaults are stored back on the Builder.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DataModule dataModule;

    private ApiModule apiModule;

    private UtilsModule utilsModule;

    private Builder() {}

    /**
     * Only ApplicationModule is mandatory. For example, builder().applicationModule(m).build()
     * creates a default DataModule, ApiModule and UtilsModule and keeps them on this Builder.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (utilsModule == null) {
        this.utilsModule = new UtilsModule();
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Each setter rejects null through checkNotNull, which throws at the call itself. Never
     * setting ApplicationModule fails only later, in build(), with IllegalStateException.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder utilsModule(UtilsModule utilsModule) {
      this.utilsModule = Preconditions.checkNotNull(utilsModule);
      return this;
    }
  }
}
