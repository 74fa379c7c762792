/*
 * Declares the fragment-scoped injection contract: getActivity() and a set of inject overloads,
 * one per fragment or activity type. It depends on AppComponent and uses FragmentModule.
 * DaggerFragmentComponent implements each inject by building a new presenter from AppComponent's
 * DataManager and handing it to the target.
 */
package com.quarevio.xiaotaoxin.rx.di.component;

import android.app.Activity;

import com.quarevio.xiaotaoxin.activity.ClassifyActivity;
import com.quarevio.xiaotaoxin.activity.MessageNotificationActivity;
import com.quarevio.xiaotaoxin.activity.newapp.fragment.LBFragment;
import com.quarevio.xiaotaoxin.activity.newapp.fragment.LbChildFragment;
import com.quarevio.xiaotaoxin.activity.newapp.fragment.TbFragment;
import com.quarevio.xiaotaoxin.fragment.ClassifySuperBrandFragment;
import com.quarevio.xiaotaoxin.fragment.FoundFragment;
import com.quarevio.xiaotaoxin.fragment.HotVersion2Fragment;
import com.quarevio.xiaotaoxin.fragment.JDFragment;
import com.quarevio.xiaotaoxin.fragment.LiBaoFragment;
import com.quarevio.xiaotaoxin.fragment.Main0Fragment;
import com.quarevio.xiaotaoxin.fragment.Main0NewFragment;
import com.quarevio.xiaotaoxin.fragment.MineFragment;
import com.quarevio.xiaotaoxin.fragment.SuperClassFragment;
import com.quarevio.xiaotaoxin.fragment.TBFragment;
import com.quarevio.xiaotaoxin.fragment.classifty.ClassFragment;
import com.quarevio.xiaotaoxin.fragment.classifty.SearchFragment;
import com.quarevio.xiaotaoxin.fragment.earn.CurrMonthEarnFragment;
import com.quarevio.xiaotaoxin.fragment.earn.LastMonthEarnFragment;
import com.quarevio.xiaotaoxin.fragment.fans.AllFansFragment;
import com.quarevio.xiaotaoxin.fragment.fans.DirectlyFansFragment;
import com.quarevio.xiaotaoxin.fragment.fans.RecomFansFragment;
import com.quarevio.xiaotaoxin.fragment.libao.DefaultFragment;
import com.quarevio.xiaotaoxin.fragment.moment.EveryDayFragment;
import com.quarevio.xiaotaoxin.fragment.moment.LectureRoomFragment;
import com.quarevio.xiaotaoxin.fragment.moment.MaterialFragment;
import com.quarevio.xiaotaoxin.fragment.new_pack.ClassNewFragment;
import com.quarevio.xiaotaoxin.fragment.new_pack.NYFragment;
import com.quarevio.xiaotaoxin.fragment.new_pack.TuiJianFragment;
import com.quarevio.xiaotaoxin.fragment.order.OrderAllFragment;
import com.quarevio.xiaotaoxin.fragment.shaidan.ShaiDanFragment;
import com.quarevio.xiaotaoxin.fragment.timelimit.NotRobFragment;
import com.quarevio.xiaotaoxin.fragment.timelimit.RobFragment;
import com.quarevio.xiaotaoxin.rx.di.module.FragmentModule;
import com.quarevio.xiaotaoxin.rx.di.scope.FragmentScope;

import dagger.Component;

/**
 * FragmentScope ties the component's scoped bindings to one component instance. The dependency on
 * AppComponent is where presenters get their DataManager.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = FragmentModule .class)
public interface FragmentComponent {
    /**
     * Returns the Activity from FragmentModule; the implementation caches it, so repeated calls on
     * one component return the same object.
     */
    Activity getActivity();

    /**
     * Sets the target's presenter. Adding a screen needs a new overload here whose parameter is
     * the screen's exact class, since overloads are chosen from the static type.
     */
    void inject(MineFragment mineFragment);

    void inject(FoundFragment foundFragment);

    void inject(RobFragment robFragment);

    void inject(NotRobFragment notRobFragment);

    void inject(TbFragment tbFragment);

    void inject(LBFragment lBFragment);

    void inject(LiBaoFragment liBaoFragment);

    void inject(Main0NewFragment main0NewFragment);

    void inject(DefaultFragment defaultFragment);

    void inject(TuiJianFragment tuiJianFragment);

    void inject(NYFragment nYFragment);

    void inject(LbChildFragment lbChildFragment);

    void inject(ClassNewFragment classNewFragment);

    void inject(AllFansFragment allFansFragment);

    void inject(DirectlyFansFragment directlyFansFragment);

    void inject(RecomFansFragment recomFansFragment);

    void inject(OrderAllFragment orderAllFragment);

    /**
     * Takes an activity rather than a fragment; the implementation uses the activity members
     * injector for it.
     */
    void inject(ClassifyActivity classifyActivity);

    void inject(LectureRoomFragment lectureRoomFragment);

    void inject(EveryDayFragment everyDayFragment);

    void inject(MaterialFragment materialFragment);

    void inject(SearchFragment searchFragment);

    void inject(ClassFragment classFragment);

    /**
     * Second activity target, also injected through the activity members injector.
     */
    void inject(MessageNotificationActivity messageNotificationActivity);

    void inject(ClassifySuperBrandFragment classifySuperBrandFragment);

    void inject(ShaiDanFragment shaiDanFragment);

    void inject(HotVersion2Fragment hotVersion2Fragment);

    void inject(Main0Fragment main0Fragment);

    void inject(TBFragment tBFragment);

    void inject(JDFragment jDFragment);

    void inject(SuperClassFragment superClassFragment);

    void inject(CurrMonthEarnFragment currMonthEarnFragment);

    void inject(LastMonthEarnFragment lastMonthEarnFragment);


}
