/*
 * Builds the app-level graph from an AppModule and an HttpModule that the builder must supply. The
 * providers form a chain: OkHttpClient, then Retrofit, then Apis, then RetrofitHelper, which
 * serves as the HttpHelper, which builds the DataManager. initialize only wires these providers
 * together. No object is made until getDataManager or getContext first calls get.
 */
package com.quarevio.xiaotaoxin.rx.di.component;

import com.quarevio.xiaotaoxin.Application;
import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpHelper;
import com.quarevio.xiaotaoxin.model.http.RetrofitHelper;
import com.quarevio.xiaotaoxin.model.http.RetrofitHelper_Factory;
import com.quarevio.xiaotaoxin.model.http.api.Apis;
import com.quarevio.xiaotaoxin.rx.di.module.AppModule;
import com.quarevio.xiaotaoxin.rx.di.module.AppModule_ProvideApplicationContextFactory;
import com.quarevio.xiaotaoxin.rx.di.module.AppModule_ProvideDataManagerFactory;
import com.quarevio.xiaotaoxin.rx.di.module.AppModule_ProvideHttpHelperFactory;
import com.quarevio.xiaotaoxin.rx.di.module.HttpModule;
import com.quarevio.xiaotaoxin.rx.di.module.HttpModule_ProvideApisFactory;
import com.quarevio.xiaotaoxin.rx.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.quarevio.xiaotaoxin.rx.di.module.HttpModule_ProvideRetrofitFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The application-wide graph. Every @Singleton binding is wrapped in DoubleCheck, so the client,
 * Retrofit, Apis, HttpHelper and DataManager are each made once, on first use, and shared by every
 * component built on top of this one.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Each field holds the provider that the next factory in the chain captures, so these fields are
   * set once and only in initialize.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<Apis> provideApisProvider;

  private Provider<RetrofitHelper> retrofitHelperProvider;

  private Provider<HttpHelper> provideHttpHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private Provider<Application> provideApplicationContextProvider;

  /**
   * The constructor is private, so builder().build() is the only route in, and it checks both
   * modules first.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps matters: each factory is given the provider assigned just before it, and
   * assigning them out of order would hand a null provider to a factory.
   */
  private void initialize(final Builder builder) {
    this.provideOkHttpClientProvider =
        DoubleCheck.provider(HttpModule_ProvideOkHttpClientFactory.create(builder.httpModule));
    this.provideRetrofitProvider =
        DoubleCheck.provider(
            HttpModule_ProvideRetrofitFactory.create(builder.httpModule, provideOkHttpClientProvider));
    this.provideApisProvider =
        DoubleCheck.provider(
            HttpModule_ProvideApisFactory.create(builder.httpModule, provideRetrofitProvider));
    // RetrofitHelper itself is unscoped; the singleton HttpHelper below keeps the one made.
    this.retrofitHelperProvider = RetrofitHelper_Factory.create(provideApisProvider);
    // DoubleCheck calls the unscoped helper factory once, so every HttpHelper user shares that one
    // RetrofitHelper.
    this.provideHttpHelperProvider =
        DoubleCheck.provider(
            AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitHelperProvider));
    this.provideDataManagerProvider =
        DoubleCheck.provider(
            AppModule_ProvideDataManagerFactory.create(builder.appModule, provideHttpHelperProvider));
    // The Application binding depends on no other provider, so it sits outside the HTTP chain.
    this.provideApplicationContextProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationContextFactory.create(builder.appModule));
  }

  @Override
  public DataManager getDataManager() {
    // The first call runs the whole chain in turn, from DataManager back to HttpHelper,
    // RetrofitHelper, Apis, Retrofit and OkHttpClient, and later calls return the cached
    // DataManager.
    return provideDataManagerProvider.get();
  }

  @Override
  public Application getContext() {
    return provideApplicationContextProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private HttpModule httpModule;

    private Builder() {
    }

    /**
     * Both modules take the Application in their constructors, so neither can be made here: a
     * missing one fails with IllegalStateException.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (httpModule == null) {
        throw new IllegalStateException(HttpModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // Preconditions.checkNotNull throws NullPointerException here on null, so a null module
      // fails at the setter rather than in build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      this.httpModule = Preconditions.checkNotNull(httpModule);
      return this;
    }
  }
}
