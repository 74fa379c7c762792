/*
 * Wraps AppModule.provideHttpHelper as a Provider. Each get takes a RetrofitHelper from
 * retrofitHelperProvider and returns it unchanged as the HttpHelper.
 */
package com.quarevio.xiaotaoxin.rx.di.module;

import com.quarevio.xiaotaoxin.model.http.HttpHelper;
import com.quarevio.xiaotaoxin.model.http.RetrofitHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideHttpHelper, which hands out the RetrofitHelper as the HttpHelper.
 */
public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  /**
   * In DaggerAppComponent, this is the unscoped RetrofitHelper_Factory, so each get here creates a
   * new RetrofitHelper around the shared Apis.
   */
  private final Provider<RetrofitHelper> retrofitHelperProvider;

  public AppModule_ProvideHttpHelperFactory(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    this.module = module;
    this.retrofitHelperProvider = retrofitHelperProvider;
  }

  @Override
  public HttpHelper get() {
    return provideInstance(module, retrofitHelperProvider);
  }

  public static HttpHelper provideInstance(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    // With the unscoped provider, two direct calls return two different helpers. Only the
    // component's DoubleCheck around this factory keeps one.
    return proxyProvideHttpHelper(module, retrofitHelperProvider.get());
  }

  public static AppModule_ProvideHttpHelperFactory create(AppModule module, Provider<RetrofitHelper> retrofitHelperProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, retrofitHelperProvider);
  }

  /**
   * The module returns the argument it is given, so the null check fails only if
   * retrofitHelperProvider returned null.
   */
  public static HttpHelper proxyProvideHttpHelper(AppModule instance, RetrofitHelper retrofitHelper) {
    return Preconditions.checkNotNull(
        instance.provideHttpHelper(retrofitHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
