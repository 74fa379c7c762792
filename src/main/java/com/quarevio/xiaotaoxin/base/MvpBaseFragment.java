package com.quarevio.xiaotaoxin.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quarevio.xiaotaoxin.Application;
import com.quarevio.xiaotaoxin.rx.base.BasePresenter;
import com.quarevio.xiaotaoxin.rx.base.BaseView;
import com.quarevio.xiaotaoxin.rx.di.component.DaggerFragmentComponent;
import com.quarevio.xiaotaoxin.rx.di.component.FragmentComponent;
import com.quarevio.xiaotaoxin.rx.di.module.FragmentModule;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * MVP base of the fragments: onCreateView inflates the layout, binds the views, lets the subclass
 * inject its presenter, attaches it, then calls initView and initData. The presenter is detached
 * and the views released in onDestroyView, so a recreated view gets a fresh presenter.
 */
public abstract class MvpBaseFragment<T extends BasePresenter> extends Fragment implements BaseView {

    @Inject
    protected T mPresenter;
    protected Context context;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept from onAttach, so it is set before onCreateView and the init methods run.
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResource(), container, false);
        mUnBinder = ButterKnife.bind(this, view);
        // Runs on every onCreateView. If the subclass does not inject, mPresenter stays null and
        // attach and detach are skipped.
        initInject();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        // Both init methods run after attachView, so they can call the presenter; initView always
        // comes first.
        initView();
        initData();
        return view;
    }

    /**
     * Each call builds a new component for this fragment on the shared AppComponent.
     */
    protected FragmentComponent getFragmentComponent() {
        return DaggerFragmentComponent.builder()
                .appComponent(Application.getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // The fragment can outlive its view, for example in a pager or on the back stack, so views
        // are released here rather than in onDestroy.
        mUnBinder.unbind();
    }

    /**
     * No screen offers a night mode and nothing calls this.
     */
    @Override
    public void useNightMode(boolean isNight) {

    }

    public abstract void post(Runnable runnable);

    protected abstract int getLayoutResource();

    protected abstract void initInject();

    protected abstract void initView();

    protected abstract void initData();
}
