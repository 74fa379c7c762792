/*
 * Produces the Apis binding: get() pulls the Retrofit from retrofitProvider and passes it with the
 * module to proxyProvideApis, which calls provideApis and rejects null.
 */
package com.quarevio.xiaotaoxin.rx.di.module;

import com.quarevio.xiaotaoxin.model.http.api.Apis;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for HttpModule.provideApis, the Retrofit implementation of Apis.
 */
public final class HttpModule_ProvideApisFactory implements Factory<Apis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvideApisFactory(HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Apis get() {
    return provideInstance(module, retrofitProvider);
  }

  public static Apis provideInstance(HttpModule module, Provider<Retrofit> retrofitProvider) {
    // The provider is asked again on every call, so a scoped provider gives the same Retrofit each
    // time.
    return proxyProvideApis(module, retrofitProvider.get());
  }

  public static HttpModule_ProvideApisFactory create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvideApisFactory(module, retrofitProvider);
  }

  /**
   * A null from provideApis throws NullPointerException with this message.
   */
  public static Apis proxyProvideApis(HttpModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideApis(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
