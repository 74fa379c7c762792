/*
 * Supplies ImplPreferencesHelper objects to the dependency injector. One shared factory instance
 * serves every caller. get, provideInstance and newImplPreferencesHelper each build a fresh
 * helper, and each such helper looks up the preferences file again.
 */
package com.quarevio.xiaotaoxin.model.prefs;

import dagger.internal.Factory;

public final class ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  private static final ImplPreferencesHelper_Factory INSTANCE = new ImplPreferencesHelper_Factory();

  @Override
  public ImplPreferencesHelper get() {
    return provideInstance();
  }

  public static ImplPreferencesHelper provideInstance() {
    return new ImplPreferencesHelper();
  }

  public static ImplPreferencesHelper_Factory create() {
    return INSTANCE;
  }

  public static ImplPreferencesHelper newImplPreferencesHelper() {
    return new ImplPreferencesHelper();
  }
}
