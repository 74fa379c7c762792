/*
 * Hands out the Activity given to its constructor as the Activity binding, with ActivityScope.
 */
package com.quarevio.xiaotaoxin.rx.di.module;

import android.app.Activity;

import com.quarevio.xiaotaoxin.rx.di.scope.ActivityScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
