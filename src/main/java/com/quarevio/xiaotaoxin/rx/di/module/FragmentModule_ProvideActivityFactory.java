/*
 * Supplies the fragment's host Activity for injection: get() goes through provideInstance to
 * proxyProvideActivity, which calls the module and rejects a null result.
 */
package com.quarevio.xiaotaoxin.rx.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for FragmentModule.provideActivity. It caches nothing; the component wraps it in
 * DoubleCheck to keep one Activity per component.
 */
public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return provideInstance(module);
  }

  public static Activity provideInstance(FragmentModule module) {
    return proxyProvideActivity(module);
  }

  public static FragmentModule_ProvideActivityFactory create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }

  /**
   * A null from the module throws NullPointerException with this message, as happens when the
   * fragment is not attached to an activity and getActivity() returns null.
   */
  public static Activity proxyProvideActivity(FragmentModule instance) {
    return Preconditions.checkNotNull(
        instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
