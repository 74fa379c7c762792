package com.quarevio.xiaotaoxin.rx.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.quarevio.xiaotaoxin.rx.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

@Module
public class FragmentModule {
    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * The fragment's host activity, read when the binding is first used.
     */
    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // Null before the fragment is attached; the generated factory then throws rather than
        // return it.
        return fragment.getActivity();
    }
}
