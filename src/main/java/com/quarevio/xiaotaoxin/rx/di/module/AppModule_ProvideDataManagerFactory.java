/*
 * Wraps AppModule.provideDataManager as a Provider. Each get first asks httpHelperProvider for a
 * helper, then passes it to the module method, which makes a new DataManager on every call unless
 * something outside caches the result.
 */
package com.quarevio.xiaotaoxin.rx.di.module;

import com.quarevio.xiaotaoxin.model.DataManager;
import com.quarevio.xiaotaoxin.model.http.HttpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for AppModule.provideDataManager. The component wraps it in DoubleCheck, so every
 * presenter shares one DataManager.
 */
public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  /**
   * In DaggerAppComponent, this is the DoubleCheck HttpHelper provider, so repeated gets here all
   * receive the same helper.
   */
  private final Provider<HttpHelper> httpHelperProvider;

  public AppModule_ProvideDataManagerFactory(AppModule module, Provider<HttpHelper> httpHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
  }

  @Override
  public DataManager get() {
    return provideInstance(module, httpHelperProvider);
  }

  public static DataManager provideInstance(AppModule module, Provider<HttpHelper> httpHelperProvider) {
    // The helper is fetched on each call, not once in the constructor, so building this factory
    // never triggers the HTTP chain.
    return proxyProvideDataManager(module, httpHelperProvider.get());
  }

  public static AppModule_ProvideDataManagerFactory create(AppModule module, Provider<HttpHelper> httpHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider);
  }

  /**
   * provideDataManager builds a new object, so in practice this null check can only fail if the
   * module method is overridden.
   */
  public static DataManager proxyProvideDataManager(AppModule instance, HttpHelper httpHelper) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(httpHelper), "Cannot return null from a non-@Nullable @Provides method");
  }
}
