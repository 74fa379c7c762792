/*
 * Supplies the Retrofit binding: get() fetches the OkHttpClient from clientProvider and hands it
 * with the module to proxyProvideRetrofit, which calls provideRetrofit and rejects null.
 */
package com.quarevio.xiaotaoxin.rx.di.module;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory for the @Url Retrofit of HttpModule. The base URL is read when get() first runs.
 */
public final class HttpModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  /**
   * Queried on every get(); no client is held here.
   */
  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideRetrofitFactory(HttpModule module, Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return provideInstance(module, clientProvider);
  }

  public static Retrofit provideInstance(HttpModule module, Provider<OkHttpClient> clientProvider) {
    // The client is resolved first because provideRetrofit needs it as its argument.
    return proxyProvideRetrofit(module, clientProvider.get());
  }

  public static HttpModule_ProvideRetrofitFactory create(HttpModule module, Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideRetrofitFactory(module, clientProvider);
  }

  /**
   * Each call builds a new Retrofit and reads apis.host again; a null result throws
   * NullPointerException with this message.
   */
  public static Retrofit proxyProvideRetrofit(HttpModule instance, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideRetrofit(client), "Cannot return null from a non-@Nullable @Provides method");
  }
}
