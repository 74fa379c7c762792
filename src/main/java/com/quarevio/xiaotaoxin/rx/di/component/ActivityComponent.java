/*
 * Declares the Dagger graph for a single screen. It takes app-wide bindings from AppComponent,
 * adds per-screen ones from ActivityModule, and writes @Inject fields into each screen type listed
 * below. A screen builds this component by handing its builder an AppComponent instance, and
 * Dagger's generated builder refuses to build without it. The screen then calls the inject
 * overload for its own class before reading any injected field, because those fields stay null
 * until that call. The compiler picks the overload from the static type of the argument.
 */
package com.quarevio.xiaotaoxin.rx.di.component;

import android.app.Activity;

import com.quarevio.xiaotaoxin.activity.BalanceDetailActivity;
import com.quarevio.xiaotaoxin.activity.ClassifyActivity;
import com.quarevio.xiaotaoxin.activity.ClassifyWebActivity;
import com.quarevio.xiaotaoxin.activity.CreateShareActivity;
import com.quarevio.xiaotaoxin.activity.CustomActivity;
import com.quarevio.xiaotaoxin.activity.CustomerSetActivity;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.DetailJdActivity;
import com.quarevio.xiaotaoxin.activity.HotSell3Activity;
import com.quarevio.xiaotaoxin.activity.HotSellActivity;
import com.quarevio.xiaotaoxin.activity.HotVersion2Activity;
import com.quarevio.xiaotaoxin.activity.InviteActivity;
import com.quarevio.xiaotaoxin.activity.KuaiDiDialogActivity;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.activity.MainActivity;
import com.quarevio.xiaotaoxin.activity.MessageActivity;
import com.quarevio.xiaotaoxin.activity.MessageNotificationActivity;
import com.quarevio.xiaotaoxin.activity.MineOperatorActivity;
import com.quarevio.xiaotaoxin.activity.ModifyActivity;
import com.quarevio.xiaotaoxin.activity.MyFansActivity;
import com.quarevio.xiaotaoxin.activity.MyIncomeActivity;
import com.quarevio.xiaotaoxin.activity.MyInfoActivity;
import com.quarevio.xiaotaoxin.activity.MyMarkActivity;
import com.quarevio.xiaotaoxin.activity.OperatorEarnActivity;
import com.quarevio.xiaotaoxin.activity.OperatorManagerActicity;
import com.quarevio.xiaotaoxin.activity.OpinionActivity;
import com.quarevio.xiaotaoxin.activity.OrderActivity;
import com.quarevio.xiaotaoxin.activity.PensionActivity;
import com.quarevio.xiaotaoxin.activity.PingLunActicity;
import com.quarevio.xiaotaoxin.activity.PlatformActivity;
import com.quarevio.xiaotaoxin.activity.PushSettingActivity;
import com.quarevio.xiaotaoxin.activity.QuestionActivity;
import com.quarevio.xiaotaoxin.activity.RecommendActivity;
import com.quarevio.xiaotaoxin.activity.RegisterOneActivity;
import com.quarevio.xiaotaoxin.activity.RegisterThreeActivity;
import com.quarevio.xiaotaoxin.activity.RegisterTwoActivity;
import com.quarevio.xiaotaoxin.activity.ReleaseActivity;
import com.quarevio.xiaotaoxin.activity.SearchActivity;
import com.quarevio.xiaotaoxin.activity.SearchStepOneActivity;
import com.quarevio.xiaotaoxin.activity.SearchTeamActivity;
import com.quarevio.xiaotaoxin.activity.SettingActivity;
import com.quarevio.xiaotaoxin.activity.ShaiDanActivity;
import com.quarevio.xiaotaoxin.activity.ShaiDanDetailActivity;
import com.quarevio.xiaotaoxin.activity.ShaiDanManagerActvitiy;
import com.quarevio.xiaotaoxin.activity.TBAuthActivity;
import com.quarevio.xiaotaoxin.activity.TiXianHisActivity;
import com.quarevio.xiaotaoxin.activity.TimeLimitActivity;
import com.quarevio.xiaotaoxin.activity.UpgradeActivity;
import com.quarevio.xiaotaoxin.activity.VideoActivity;
import com.quarevio.xiaotaoxin.activity.Web1212Activity;
import com.quarevio.xiaotaoxin.activity.WebCusActivity;
import com.quarevio.xiaotaoxin.activity.WelcomeActivity;
import com.quarevio.xiaotaoxin.activity.WithdrawActivity;
import com.quarevio.xiaotaoxin.activity.newapp.AddAddressActvity;
import com.quarevio.xiaotaoxin.activity.newapp.CarActvity;
import com.quarevio.xiaotaoxin.activity.newapp.CreateShareNewActivity;
import com.quarevio.xiaotaoxin.activity.newapp.HuanActivity;
import com.quarevio.xiaotaoxin.activity.newapp.KuaiDiActivity;
import com.quarevio.xiaotaoxin.activity.newapp.NYActivity;
import com.quarevio.xiaotaoxin.activity.newapp.OrderDetailActivity;
import com.quarevio.xiaotaoxin.activity.newapp.OrderNewActivity;
import com.quarevio.xiaotaoxin.activity.newapp.PayResultActvity;
import com.quarevio.xiaotaoxin.activity.newapp.SelfDetailActvity;
import com.quarevio.xiaotaoxin.activity.newapp.SuperClassActivity;
import com.quarevio.xiaotaoxin.activity.newapp.SureOderActvity;
import com.quarevio.xiaotaoxin.activity.newapp.TuiActivity;
import com.quarevio.xiaotaoxin.activity.newapp.TuiHuanActivity;
import com.quarevio.xiaotaoxin.activity.newapp.WuLiuActivity;
import com.quarevio.xiaotaoxin.activity.newapp.fragment.HotNewActivity;
import com.quarevio.xiaotaoxin.fragment.moment.EveryDayFragment;
import com.quarevio.xiaotaoxin.fragment.moment.LectureRoomFragment;
import com.quarevio.xiaotaoxin.fragment.moment.MaterialFragment;
import com.quarevio.xiaotaoxin.less.ModifyAlipayActivity;
import com.quarevio.xiaotaoxin.rx.di.module.ActivityModule;
import com.quarevio.xiaotaoxin.rx.di.scope.ActivityScope;
import com.quarevio.xiaotaoxin.wxapi.WXPayEntryActivity;

import dagger.Component;

/**
 * ActivityScope has to differ from the parent's Singleton scope, because Dagger rejects a scoped
 * component that depends on a component with the same scope. Any ActivityModule binding marked
 * ActivityScope is created once per built component, so two screens that each build their own
 * component get separate instances.
 */
@ActivityScope
@Component(dependencies = AppComponent.class,modules = ActivityModule.class)
public interface ActivityComponent {

    /**
     * Provision method for the Activity binding. AppComponent exposes only DataManager and
     * Application, so Activity must be bound by ActivityModule, and the Dagger build fails
     * otherwise.
     */
    Activity getActivity();

    void inject(WelcomeActivity welcomeActivity);
    void inject(MainActivity mainActivity);
    void inject(RegisterThreeActivity registerThreeActivity);
    void inject(RegisterOneActivity registerOneActivity);
    void inject(RegisterTwoActivity registerTwoActivity);
    void inject(LoginActivity loginActivity);
    void inject(MyInfoActivity myInfoActivity);
    void inject(ModifyActivity modifyActivity);
    void inject(QuestionActivity questionActivity);
    void inject(OpinionActivity opinionActivity);
    void inject(SearchStepOneActivity searchStepOneActivity);
    void inject(PlatformActivity platformActivity);
    void inject(TBAuthActivity tbAuthActivity);
    void inject(MyMarkActivity myMarkActivity);
    void inject(InviteActivity inviteActivity);
    void inject(TimeLimitActivity timeLimitActivity);
    void inject(SearchActivity searchActivity);
    void inject(ClassifyActivity classifyActivity);
    void inject(ClassifyWebActivity classifyWebActivity);
    void inject(SearchTeamActivity searchTeamActivity);
    void inject(HotSellActivity hotSellActivity);
    void inject(HotSell3Activity hotSell3Activity);
    void inject(MessageActivity messageActivity);
    void inject(DetailActivity detailActivity);
    void inject(WebCusActivity webCusActivity);
    void inject(ReleaseActivity releaseActivity);
    void inject(PushSettingActivity pushSettingActivity);
    void inject(SettingActivity settingActivity);
    void inject(CustomActivity customActivity);
    void inject(CreateShareActivity createShareActivity);
    void inject(RecommendActivity recommendActivity);
    void inject(WithdrawActivity withdrawActivity);
    void inject(TiXianHisActivity tiXianHisActivity);
    void inject(MessageNotificationActivity messageActivity);
    void inject(VideoActivity videoActivity);
    void inject(PingLunActicity pingLunActicity);
    void inject(MyFansActivity myFansActivity);
    void inject(HotVersion2Activity hotVersion2Activity);
    void inject(Web1212Activity web1212Activity);
    void inject(DetailJdActivity detailJdActivity);
    void inject(BalanceDetailActivity balanceDetailActivity);
    void inject(ShaiDanActivity shaiDanActivity);
    void inject(KuaiDiDialogActivity kuaiDiDialogActivity);
    void inject(MyIncomeActivity myIncomeActivity);
    void inject(ShaiDanDetailActivity shaiDanDetailActivity);
    /**
     * Dagger generates one members-injection routine per overload. Removing a screen's overload
     * breaks that screen's inject call at compile time rather than failing at run time.
     */
    void inject(ShaiDanManagerActvitiy shaiDanManagerActvitiy);

    /**
     * Screens from the newapp package sit in the same component, so they get the same per-screen
     * bindings and share DataManager with every other screen.
     */
    void inject(CarActvity carActvity);
    void inject(TuiHuanActivity tuiHuanActivity);
    void inject(SuperClassActivity superClassActivity);
    void inject(SureOderActvity sureOderActvity);
    void inject(WuLiuActivity wuLiuActivity);
    void inject(OrderNewActivity orderNewActivity);
    void inject(HuanActivity huanActivity);
    void inject(TuiActivity tuiActivity);
    void inject(AddAddressActvity addAddressActvity);
    void inject(OrderDetailActivity orderDetailActivity);
    void inject(CreateShareNewActivity activity);

    void inject(SelfDetailActvity selfDetailActvity);

    void inject(ModifyAlipayActivity activity);

    /**
     * OrderActivity and OrderNewActivity are separate types with separate overloads, so injecting
     * one fills nothing in the other.
     */
    void inject(OrderActivity orderActivity);

    void inject(WXPayEntryActivity activity);

    void inject(PayResultActvity activity);

    void inject(KuaiDiActivity activity);

    void inject(NYActivity activity);

    void inject(HotNewActivity activity);
    /**
     * Fragments are injected through this activity-level component. If a fragment is given its
     * host's component instead of building a new one, it gets the same ActivityScope instances and
     * the same Activity as that host.
     */
    void inject(MaterialFragment fragment);

    void inject(EveryDayFragment fragment);

    void inject(LectureRoomFragment fragment);

    void inject(CustomerSetActivity customerSetActivity);

    void inject(UpgradeActivity upgradeActivity);

    void inject(OperatorManagerActicity operatorManagerActicity);

    void inject(MineOperatorActivity mineOperatorActivity);

    void inject(OperatorEarnActivity operatorEarnActivity);

    /**
     * Because overloads are chosen by static type, passing a screen through a variable typed as a
     * base class selects that base class's overload. If no overload matches, the call does not
     * compile.
     */
    void inject(PensionActivity pensionActivity);
}
