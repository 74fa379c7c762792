package com.quarevio.xiaotaoxin.base;

import android.app.Activity;
import android.os.Bundle;

import com.quarevio.xiaotaoxin.Application;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;
import com.quarevio.xiaotaoxin.rx.di.component.ActivityComponent;
import com.quarevio.xiaotaoxin.rx.di.component.DaggerActivityComponent;
import com.quarevio.xiaotaoxin.rx.di.module.ActivityModule;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import me.imid.swipebacklayout.lib.SwipeBackLayout;
import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * MVP base of the screens: sets the layout, binds the views, lets the subclass inject its
 * presenter, attaches the presenter to this view and then calls initView. The presenter is
 * detached and the views released in onDestroy.
 */
public abstract class MvpBaseActivity<T extends BasePresenter> extends SwipeBackActivity implements BaseView {

    @Inject
    protected T mPresenter;
    protected Activity mContext;
    protected SwipeBackLayout mSwipeBackLayout;
    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views in
        // it.
        setContentView(getLayoutResource());
        mUnBinder = ButterKnife.bind(this);
        mContext = this;
        mSwipeBackLayout = getSwipeBackLayout();
        // mPresenter is filled only by the injection done here. If a subclass does not inject, it
        // stays null and attach and detach are skipped.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Runs after attachView, so initView can already call the presenter.
        initView();
    }

    /**
     * Each call builds a new component for this screen on the shared AppComponent.
     */
    protected ActivityComponent getActivityComponent() {
        return DaggerActivityComponent.builder()
                .appComponent(Application.getAppComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Releases the bound views so no field keeps pointing into the destroyed layout.
        mUnBinder.unbind();
    }

    /**
     * No screen offers a night mode and nothing calls this.
     */
    @Override
    public void useNightMode(boolean isNight) {

    }

    /**
     * Does nothing here; a screen may override it.
     */
    public void post(Runnable runnable) {

    }

    public abstract int getLayoutResource();

    protected abstract void initInject();

    public abstract void initView();
}
