/*
 * Wraps AppModule.provideApplicationContext as a Provider; get passes through provideInstance to
 * proxyProvideApplicationContext, which calls the module and checks the result.
 */
package com.quarevio.xiaotaoxin.rx.di.module;

import com.quarevio.xiaotaoxin.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for AppModule.provideApplicationContext; the component keeps the one Application.
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return provideInstance(module);
  }

  public static Application provideInstance(AppModule module) {
    return proxyProvideApplicationContext(module);
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  /**
   * An AppModule built with a null Application passes the builder check, since the module itself
   * is not null, but it fails here with NullPointerException on the first get.
   */
  public static Application proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
