package com.quarevio.xiaotaoxin.model.http;

import com.quarevio.xiaotaoxin.model.http.api.Apis;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for RetrofitHelper. Each get() makes a new helper around the Apis taken from the
 * provider at that moment.
 */
public final class RetrofitHelper_Factory implements Factory<RetrofitHelper> {
  private final Provider<Apis> apisProvider;

  public RetrofitHelper_Factory(Provider<Apis> apisProvider) {
    this.apisProvider = apisProvider;
  }

  @Override
  public RetrofitHelper get() {
    return provideInstance(apisProvider);
  }

  public static RetrofitHelper provideInstance(Provider<Apis> apisProvider) {
    // The Apis is read from the provider here, so whether helpers share one Apis depends on how
    // that provider is scoped.
    return new RetrofitHelper(apisProvider.get());
  }

  public static RetrofitHelper_Factory create(Provider<Apis> apisProvider) {
    return new RetrofitHelper_Factory(apisProvider);
  }

  /**
   * Skips the provider and builds directly from the given Apis.
   */
  public static RetrofitHelper newRetrofitHelper(Apis apis) {
    return new RetrofitHelper(apis);
  }
}
