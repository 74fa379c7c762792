/*
 * Supplies the OkHttpClient binding by calling HttpModule.provideOkHttpClient through get(),
 * provideInstance and proxyProvideOkHttpClient in turn.
 */
package com.quarevio.xiaotaoxin.rx.di.module;

import okhttp3.OkHttpClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for HttpModule.provideOkHttpClient. Each get() builds a new client; the component
 * keeps one.
 */
public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  public HttpModule_ProvideOkHttpClientFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public OkHttpClient get() {
    return provideInstance(module);
  }

  public static OkHttpClient provideInstance(HttpModule module) {
    return proxyProvideOkHttpClient(module);
  }

  public static HttpModule_ProvideOkHttpClientFactory create(HttpModule module) {
    return new HttpModule_ProvideOkHttpClientFactory(module);
  }

  /**
   * A null client throws NullPointerException with this message instead of reaching the Retrofit
   * factory.
   */
  public static OkHttpClient proxyProvideOkHttpClient(HttpModule instance) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpClient(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
