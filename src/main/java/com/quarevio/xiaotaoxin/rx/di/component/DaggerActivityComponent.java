/*
 * Builds the per-screen dependency graph for the app's activities and fragments. A Builder
 * collects an ActivityModule and an AppComponent, build() checks that both are present, and
 * initialize stores the AppComponent and wraps the module's activity factory in a DoubleCheck
 * provider. Each public inject overload forwards to a private injector, which creates a new
 * presenter from appComponent.getDataManager() and passes it to MvpBaseActivity_MembersInjector,
 * or to MvpBaseFragment_MembersInjector for the three fragments. No presenter is cached, so every
 * inject call yields a fresh presenter, even where several screens share a presenter type. Only
 * getActivity reads the memoised activity provider; injection never touches it.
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
import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
import com.quarevio.xiaotaoxin.fragment.moment.EveryDayFragment;
import com.quarevio.xiaotaoxin.fragment.moment.LectureRoomFragment;
import com.quarevio.xiaotaoxin.fragment.moment.MaterialFragment;
import com.quarevio.xiaotaoxin.less.ModifyAlipayActivity;
import com.quarevio.xiaotaoxin.presenter.BalanceDetailPresenter;
import com.quarevio.xiaotaoxin.presenter.ClassifyPresenter;
import com.quarevio.xiaotaoxin.presenter.CusSetPresenter;
import com.quarevio.xiaotaoxin.presenter.CustomPresenter;
import com.quarevio.xiaotaoxin.presenter.DetailJdPresenter;
import com.quarevio.xiaotaoxin.presenter.DetailPresenter;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.presenter.EveryDayModelPresenter;
import com.quarevio.xiaotaoxin.presenter.HotSellPresenter;
import com.quarevio.xiaotaoxin.presenter.HotVersion2Presenter;
import com.quarevio.xiaotaoxin.presenter.IncomePresenter;
import com.quarevio.xiaotaoxin.presenter.InvitePresenter;
import com.quarevio.xiaotaoxin.presenter.LectureRoomPresenter;
import com.quarevio.xiaotaoxin.presenter.LoginPresenter;
import com.quarevio.xiaotaoxin.presenter.MainPresenter;
import com.quarevio.xiaotaoxin.presenter.MarkPresenter;
import com.quarevio.xiaotaoxin.presenter.MessagePresenter;
import com.quarevio.xiaotaoxin.presenter.MineOperatorPresenter;
import com.quarevio.xiaotaoxin.presenter.ModifyAlipayPresenter;
import com.quarevio.xiaotaoxin.presenter.ModifyPresenter;
import com.quarevio.xiaotaoxin.presenter.MomentsModelPresenter;
import com.quarevio.xiaotaoxin.presenter.MyInfoPresenter;
import com.quarevio.xiaotaoxin.presenter.OpinionPresenter;
import com.quarevio.xiaotaoxin.presenter.OrderPresenter;
import com.quarevio.xiaotaoxin.presenter.PensionPresenter;
import com.quarevio.xiaotaoxin.presenter.PinglunPresenter;
import com.quarevio.xiaotaoxin.presenter.PlatformPresenter;
import com.quarevio.xiaotaoxin.presenter.PushSetPresenter;
import com.quarevio.xiaotaoxin.presenter.QuestionPresenter;
import com.quarevio.xiaotaoxin.presenter.RecomPresenter;
import com.quarevio.xiaotaoxin.presenter.RegCodePresenter;
import com.quarevio.xiaotaoxin.presenter.RegPresenter;
import com.quarevio.xiaotaoxin.presenter.ReginTwoPresenter;
import com.quarevio.xiaotaoxin.presenter.ReleasePresenter;
import com.quarevio.xiaotaoxin.presenter.SearchPresenter;
import com.quarevio.xiaotaoxin.presenter.SearchStepPresenter;
import com.quarevio.xiaotaoxin.presenter.SearchTeamPresenter;
import com.quarevio.xiaotaoxin.presenter.SettingPresenter;
import com.quarevio.xiaotaoxin.presenter.ShaiDanDetailPresenter;
import com.quarevio.xiaotaoxin.presenter.ShaiDanManagerPresenter;
import com.quarevio.xiaotaoxin.presenter.ShaiDanPresenter;
import com.quarevio.xiaotaoxin.presenter.SharePresenter;
import com.quarevio.xiaotaoxin.presenter.SuperClassPresenter;
import com.quarevio.xiaotaoxin.presenter.TBAuthPresenter;
import com.quarevio.xiaotaoxin.presenter.TiXianPresenter;
import com.quarevio.xiaotaoxin.presenter.TimeLimitPresenter;
import com.quarevio.xiaotaoxin.presenter.UpgradePresenter;
import com.quarevio.xiaotaoxin.presenter.WebPresenter;
import com.quarevio.xiaotaoxin.presenter.WelcomePresenter;
import com.quarevio.xiaotaoxin.presenter.WithdrawPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.AddAddressPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.CarPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.HotNewPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.HotSell3Presenter;
import com.quarevio.xiaotaoxin.presenter.newapp.HuanPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.KuaiDiPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.OrderDetailPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.PayResultPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.SelfDetailPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.ShareNewPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.SureOrderPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.TuiPresenter;
import com.quarevio.xiaotaoxin.rx.di.module.ActivityModule;
import com.quarevio.xiaotaoxin.rx.di.module.ActivityModule_ProvideActivityFactory;
import com.quarevio.xiaotaoxin.wxapi.WXPayEntryActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements ActivityComponent. Its only state is the AppComponent and one memoised Activity
 * provider. The constructor is private, so instances come only through Builder.build, which
 * guarantees both inputs were supplied.
 */
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Supplies the data manager to every presenter getter. The getters call getDataManager() when an
   * inject runs, not when the component is built, so whatever it returns at injection time is what
   * each new presenter receives.
   */
  private AppComponent appComponent;

  /**
   * Wraps ActivityModule_ProvideActivityFactory in DoubleCheck, so the factory's result is
   * computed at most once for this component. Later getActivity calls return that same object.
   */
  private Provider<Activity> provideActivityProvider;

  /**
   * Reached only from Builder.build, which has already rejected a missing module or AppComponent,
   * so initialize can read both builder fields without its own null checks.
   */
  private DaggerActivityComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns an empty Builder. activityModule and appComponent may be set in either order, but both
   * must be set before build() or it throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each call fetches the data manager from appComponent and wraps it in a new PayResultPresenter.
   * Preconditions.checkNotNull throws NullPointerException with the quoted message if the data
   * manager is null. Both injectWXPayEntryActivity and injectPayResultActvity call this, so those
   * two screens get separate instances of the same presenter type.
   */
  private PayResultPresenter getPayResultPresenter() {
    return new PayResultPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectCreateShareNewActivity. CreateShareActivity gets SharePresenter instead, so
   * the two share screens never receive the same presenter type.
   */
  private ShareNewPresenter getShareNewPresenter() {
    return new ShareNewPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by KuaiDiDialogActivity and KuaiDiActivity, with one new instance per injection. A
   * change to this constructor call affects both screens.
   */
  private KuaiDiPresenter getKuaiDiPresenter() {
    return new KuaiDiPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * EmptyPresenter is handed to WuLiuActivity, TuiHuanActivity, NYActivity, OrderNewActivity,
   * MyFansActivity, VideoActivity, WebCusActivity, OperatorManagerActicity and OperatorEarnActivity. Each gets its own instance, so changes to
   * this presenter's state affect all of those screens' behaviour but never link them at runtime.
   */
  private EmptyPresenter getEmptyPresenter() {
    return new EmptyPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for HotNewActivity. Although that class sits in a fragment package, it is injected
   * through the activity members injector with this presenter.
   */
  private HotNewPresenter getHotNewPresenter() {
    return new HotNewPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only OrderDetailActivity receives this presenter. OrderNewActivity is wired to EmptyPresenter,
   * not to any order presenter.
   */
  private OrderDetailPresenter getOrderDetailPresenter() {
    return new OrderDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only TuiActivity uses this. TuiHuanActivity shares the name prefix but receives
   * EmptyPresenter.
   */
  private TuiPresenter getTuiPresenter() {
    return new TuiPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only HuanActivity uses this. As with every getter here, a null data manager fails when the
   * activity is injected, not when the component is built.
   */
  private HuanPresenter getHuanPresenter() {
    return new HuanPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wired only to SureOderActvity through injectSureOderActvity.
   */
  private SureOrderPresenter getSureOrderPresenter() {
    return new SureOrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Built afresh each time CarActvity is injected. The component keeps no reference to it, so its
   * lifetime follows whatever the activity does with it after injection.
   */
  private CarPresenter getCarPresenter() {
    return new CarPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectSelfDetailActvity; no other screen shares this presenter type.
   */
  private SelfDetailPresenter getSelfDetailPresenter() {
    return new SelfDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectAddAddressActvity; each address-entry screen injected gets its own
   * instance.
   */
  private AddAddressPresenter getAddAddressPresenter() {
    return new AddAddressPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Only MainActivity uses this. Injecting MainActivity twice through the same component yields
   * two different MainPresenter objects, because nothing is cached.
   */
  private MainPresenter getMainPresenter() {
    return new MainPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for RecommendActivity; the presenter's short name is the one to search for when
   * tracing that screen.
   */
  private RecomPresenter getRecomPresenter() {
    return new RecomPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Two screens use this getter: DetailActivity and ClassifyWebActivity. A constructor change here
   * therefore affects both, although each still receives its own instance.
   */
  private DetailPresenter getDetailPresenter() {
    return new DetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectTimeLimitActivity.
   */
  private TimeLimitPresenter getTimeLimitPresenter() {
    return new TimeLimitPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for MyMarkActivity.
   */
  private MarkPresenter getMarkPresenter() {
    return new MarkPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The three registration steps each get a different presenter type. RegisterOneActivity gets
   * RegCodePresenter, RegisterTwoActivity gets ReginTwoPresenter, and RegisterThreeActivity gets
   * this RegPresenter.
   */
  private RegPresenter getRegPresenter() {
    return new RegPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for LoginActivity. A new instance per injection means no login state carries over
   * between injections through this component.
   */
  private LoginPresenter getLoginPresenter() {
    return new LoginPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectOpinionActivity.
   */
  private OpinionPresenter getOpinionPresenter() {
    return new OpinionPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for ModifyActivity. ModifyAlipayActivity has its own ModifyAlipayPresenter.
   */
  private ModifyPresenter getModifyPresenter() {
    return new ModifyPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for WithdrawActivity. The history screen TiXianHisActivity uses TiXianPresenter
   * instead.
   */
  private WithdrawPresenter getWithdrawPresenter() {
    return new WithdrawPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectMyInfoActivity.
   */
  private MyInfoPresenter getMyInfoPresenter() {
    return new MyInfoPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for SearchActivity. SearchStepOneActivity and SearchTeamActivity each get their own
   * presenter types.
   */
  private SearchPresenter getSearchPresenter() {
    return new SearchPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for CreateShareActivity; the newer CreateShareNewActivity uses ShareNewPresenter.
   */
  private SharePresenter getSharePresenter() {
    return new SharePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for MyIncomeActivity.
   */
  private IncomePresenter getIncomePresenter() {
    return new IncomePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectQuestionActivity.
   */
  private QuestionPresenter getQuestionPresenter() {
    return new QuestionPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for OrderActivity; OrderDetailActivity and OrderNewActivity are wired to other
   * presenters.
   */
  private OrderPresenter getOrderPresenter() {
    return new OrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for ModifyAlipayActivity, which sits in the less package but goes through the same
   * activity members injector.
   */
  private ModifyAlipayPresenter getModifyAlipayPresenter() {
    return new ModifyAlipayPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for TiXianHisActivity.
   */
  private TiXianPresenter getTiXianPresenter() {
    return new TiXianPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectInviteActivity.
   */
  private InvitePresenter getInvitePresenter() {
    return new InvitePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for PushSettingActivity; SettingActivity has its own SettingPresenter.
   */
  private PushSetPresenter getPushSetPresenter() {
    return new PushSetPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectSettingActivity.
   */
  private SettingPresenter getSettingPresenter() {
    return new SettingPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for CustomActivity. CustomerSetActivity uses CusSetPresenter, not this one.
   */
  private CustomPresenter getCustomPresenter() {
    return new CustomPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectBalanceDetailActivity.
   */
  private BalanceDetailPresenter getBalanceDetailPresenter() {
    return new BalanceDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for WelcomeActivity, so a null data manager surfaces as soon as that screen is
   * injected.
   */
  private WelcomePresenter getWelcomePresenter() {
    return new WelcomePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for EveryDayFragment. It is one of the three presenters delivered through
   * MvpBaseFragment_MembersInjector rather than the activity injector.
   */
  private EveryDayModelPresenter getEveryDayModelPresenter() {
    return new EveryDayModelPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for MaterialFragment, which is injected through the fragment members injector.
   */
  private MomentsModelPresenter getMomentsModelPresenter() {
    return new MomentsModelPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectReleaseActivity.
   */
  private ReleasePresenter getReleasePresenter() {
    return new ReleasePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for ShaiDanActivity. The detail and manager screens each have a separate presenter
   * type.
   */
  private ShaiDanPresenter getShaiDanPresenter() {
    return new ShaiDanPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for ShaiDanDetailActivity.
   */
  private ShaiDanDetailPresenter getShaiDanDetailPresenter() {
    return new ShaiDanDetailPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for HotSellActivity. HotSell3Activity and HotVersion2Activity each get their own
   * presenter types.
   */
  private HotSellPresenter getHotSellPresenter() {
    return new HotSellPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for LectureRoomFragment, the third fragment injected through
   * MvpBaseFragment_MembersInjector.
   */
  private LectureRoomPresenter getLectureRoomPresenter() {
    return new LectureRoomPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectShaiDanManagerActvitiy.
   */
  private ShaiDanManagerPresenter getShaiDanManagerPresenter() {
    return new ShaiDanManagerPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for PingLunActicity.
   */
  private PinglunPresenter getPinglunPresenter() {
    return new PinglunPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for SuperClassActivity.
   */
  private SuperClassPresenter getSuperClassPresenter() {
    return new SuperClassPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for ClassifyActivity. ClassifyWebActivity is wired to DetailPresenter instead.
   */
  private ClassifyPresenter getClassifyPresenter() {
    return new ClassifyPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectHotSell3Activity.
   */
  private HotSell3Presenter getHotSell3Presenter() {
    return new HotSell3Presenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Shared by MessageNotificationActivity and MessageActivity, with a separate instance for each
   * injection.
   */
  private MessagePresenter getMessagePresenter() {
    return new MessagePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for Web1212Activity. WebCusActivity receives EmptyPresenter, not this.
   */
  private WebPresenter getWebPresenter() {
    return new WebPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectSearchTeamActivity.
   */
  private SearchTeamPresenter getSearchTeamPresenter() {
    return new SearchTeamPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for HotVersion2Activity.
   */
  private HotVersion2Presenter getHotVersion2Presenter() {
    return new HotVersion2Presenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectPlatformActivity.
   */
  private PlatformPresenter getPlatformPresenter() {
    return new PlatformPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for DetailJdActivity. DetailActivity has its own DetailPresenter.
   */
  private DetailJdPresenter getDetailJdPresenter() {
    return new DetailJdPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for SearchStepOneActivity.
   */
  private SearchStepPresenter getSearchStepPresenter() {
    return new SearchStepPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectTBAuthActivity.
   */
  private TBAuthPresenter getTBAuthPresenter() {
    return new TBAuthPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for RegisterTwoActivity, the middle registration step.
   */
  private ReginTwoPresenter getReginTwoPresenter() {
    return new ReginTwoPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for RegisterOneActivity, the first registration step.
   */
  private RegCodePresenter getRegCodePresenter() {
    return new RegCodePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for CustomerSetActivity.
   */
  private CusSetPresenter getCusSetPresenter() {
    return new CusSetPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectUpgradeActivity.
   */
  private UpgradePresenter getUpgradePresenter() {
    return new UpgradePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only for MineOperatorActivity. OperatorManagerActicity and OperatorEarnActivity both
   * receive EmptyPresenter instead.
   */
  private MineOperatorPresenter getMineOperatorPresenter() {
    return new MineOperatorPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Used only by injectPensionActivity; it is the last presenter getter, and like the others it
   * builds a new instance on each call.
   */
  private PensionPresenter getPensionPresenter() {
    return new PensionPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets both fields once, from the builder. The DoubleCheck provider is created here but not
   * invoked, so no Activity is obtained until getActivity is first called.
   */
  private void initialize(Builder builder) {
    this.provideActivityProvider =
        DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(builder.activityModule));
    // Stores the reference only. Any later change in what this AppComponent returns from
    // getDataManager() is seen by presenters created afterwards.
    this.appComponent = builder.appComponent;
  }

  @Override
  public Activity getActivity() {
    // The first call runs the factory through DoubleCheck and every later call returns the cached
    // Activity. DoubleCheck's locking means concurrent first calls still produce a single value.
    return provideActivityProvider.get();
  }

  @Override
  public void inject(WXPayEntryActivity activity) {
    // Like every public inject overload here, it forwards to a private injector and ignores the
    // returned instance. WXPayEntryActivity is given a PayResultPresenter, the same type
    // PayResultActvity gets.
    injectWXPayEntryActivity(activity);
  }

  @Override
  public void inject(CreateShareNewActivity activity) {
    injectCreateShareNewActivity(activity);
  }

  @Override
  public void inject(KuaiDiDialogActivity activity) {
    // KuaiDiDialogActivity and KuaiDiActivity go through separate injectors but end up with the
    // same presenter type.
    injectKuaiDiDialogActivity(activity);
  }

  @Override
  public void inject(KuaiDiActivity activity) {
    injectKuaiDiActivity(activity);
  }

  @Override
  public void inject(WuLiuActivity activity) {
    // One of the nine screens that receive EmptyPresenter.
    injectWuLiuActivity(activity);
  }

  @Override
  public void inject(TuiHuanActivity activity) {
    injectTuiHuanActivity(activity);
  }

  @Override
  public void inject(NYActivity activity) {
    injectNYActivity(activity);
  }

  @Override
  public void inject(HotNewActivity activity) {
    injectHotNewActivity(activity);
  }

  @Override
  public void inject(OrderDetailActivity activity) {
    injectOrderDetailActivity(activity);
  }

  @Override
  public void inject(TuiActivity activity) {
    injectTuiActivity(activity);
  }

  @Override
  public void inject(HuanActivity activity) {
    injectHuanActivity(activity);
  }

  @Override
  public void inject(OrderNewActivity activity) {
    injectOrderNewActivity(activity);
  }

  @Override
  public void inject(PayResultActvity actvity) {
    // The parameter is named after the activity class spelling; behaviour matches the other
    // overloads.
    injectPayResultActvity(actvity);
  }

  @Override
  public void inject(SureOderActvity actvity) {
    injectSureOderActvity(actvity);
  }

  @Override
  public void inject(CarActvity actvity) {
    injectCarActvity(actvity);
  }

  @Override
  public void inject(SelfDetailActvity actvity) {
    injectSelfDetailActvity(actvity);
  }

  @Override
  public void inject(AddAddressActvity actvity) {
    injectAddAddressActvity(actvity);
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  @Override
  public void inject(RecommendActivity activity) {
    injectRecommendActivity(activity);
  }

  @Override
  public void inject(DetailActivity activity) {
    injectDetailActivity(activity);
  }

  @Override
  public void inject(TimeLimitActivity activity) {
    injectTimeLimitActivity(activity);
  }

  @Override
  public void inject(MyFansActivity activity) {
    injectMyFansActivity(activity);
  }

  @Override
  public void inject(MyMarkActivity activity) {
    injectMyMarkActivity(activity);
  }

  @Override
  public void inject(RegisterThreeActivity activity) {
    injectRegisterThreeActivity(activity);
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  @Override
  public void inject(OpinionActivity activity) {
    injectOpinionActivity(activity);
  }

  @Override
  public void inject(ModifyActivity activity) {
    injectModifyActivity(activity);
  }

  @Override
  public void inject(WithdrawActivity activity) {
    injectWithdrawActivity(activity);
  }

  @Override
  public void inject(MyInfoActivity activity) {
    injectMyInfoActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(CreateShareActivity activity) {
    injectCreateShareActivity(activity);
  }

  @Override
  public void inject(MyIncomeActivity activity) {
    injectMyIncomeActivity(activity);
  }

  @Override
  public void inject(QuestionActivity activity) {
    injectQuestionActivity(activity);
  }

  @Override
  public void inject(OrderActivity activity) {
    injectOrderActivity(activity);
  }

  @Override
  public void inject(ModifyAlipayActivity activity) {
    injectModifyAlipayActivity(activity);
  }

  @Override
  public void inject(TiXianHisActivity activity) {
    injectTiXianHisActivity(activity);
  }

  @Override
  public void inject(InviteActivity activity) {
    injectInviteActivity(activity);
  }

  @Override
  public void inject(PushSettingActivity activity) {
    injectPushSettingActivity(activity);
  }

  @Override
  public void inject(SettingActivity activity) {
    injectSettingActivity(activity);
  }

  @Override
  public void inject(CustomActivity activity) {
    injectCustomActivity(activity);
  }

  @Override
  public void inject(BalanceDetailActivity activity) {
    injectBalanceDetailActivity(activity);
  }

  @Override
  public void inject(WelcomeActivity activity) {
    injectWelcomeActivity(activity);
  }

  @Override
  public void inject(EveryDayFragment fragment) {
    // Fragments use the same overloaded inject name as activities; the private injector switches
    // to the fragment members injector.
    injectEveryDayFragment(fragment);
  }

  @Override
  public void inject(MaterialFragment fragment) {
    injectMaterialFragment(fragment);
  }

  @Override
  public void inject(ReleaseActivity activity) {
    injectReleaseActivity(activity);
  }

  @Override
  public void inject(ShaiDanActivity activity) {
    injectShaiDanActivity(activity);
  }

  @Override
  public void inject(ShaiDanDetailActivity activity) {
    injectShaiDanDetailActivity(activity);
  }

  @Override
  public void inject(HotSellActivity activity) {
    injectHotSellActivity(activity);
  }

  @Override
  public void inject(LectureRoomFragment fragment) {
    injectLectureRoomFragment(fragment);
  }

  @Override
  public void inject(ShaiDanManagerActvitiy actvitiy) {
    injectShaiDanManagerActvitiy(actvitiy);
  }

  @Override
  public void inject(PingLunActicity acticity) {
    injectPingLunActicity(acticity);
  }

  @Override
  public void inject(ClassifyWebActivity activity) {
    // ClassifyWebActivity reaches DetailPresenter through this path, not ClassifyPresenter.
    injectClassifyWebActivity(activity);
  }

  @Override
  public void inject(SuperClassActivity activity) {
    injectSuperClassActivity(activity);
  }

  @Override
  public void inject(ClassifyActivity activity) {
    injectClassifyActivity(activity);
  }

  @Override
  public void inject(MessageNotificationActivity activity) {
    injectMessageNotificationActivity(activity);
  }

  @Override
  public void inject(VideoActivity activity) {
    injectVideoActivity(activity);
  }

  @Override
  public void inject(Web1212Activity activity) {
    injectWeb1212Activity(activity);
  }

  @Override
  public void inject(WebCusActivity activity) {
    injectWebCusActivity(activity);
  }

  @Override
  public void inject(SearchTeamActivity activity) {
    injectSearchTeamActivity(activity);
  }

  @Override
  public void inject(HotSell3Activity activity) {
    injectHotSell3Activity(activity);
  }

  @Override
  public void inject(MessageActivity activity) {
    injectMessageActivity(activity);
  }

  @Override
  public void inject(HotVersion2Activity activity) {
    injectHotVersion2Activity(activity);
  }

  @Override
  public void inject(PlatformActivity activity) {
    injectPlatformActivity(activity);
  }

  @Override
  public void inject(DetailJdActivity activity) {
    injectDetailJdActivity(activity);
  }

  @Override
  public void inject(SearchStepOneActivity activity) {
    injectSearchStepOneActivity(activity);
  }

  @Override
  public void inject(TBAuthActivity activity) {
    injectTBAuthActivity(activity);
  }

  @Override
  public void inject(RegisterTwoActivity activity) {
    injectRegisterTwoActivity(activity);
  }

  @Override
  public void inject(RegisterOneActivity activity) {
    injectRegisterOneActivity(activity);
  }

  @Override
  public void inject(CustomerSetActivity activity) {
    injectCustomerSetActivity(activity);
  }

  @Override
  public void inject(UpgradeActivity activity) {
    injectUpgradeActivity(activity);
  }

  @Override
  public void inject(OperatorManagerActicity activity) {
    injectOperatorManagerActicity(activity);
  }

  @Override
  public void inject(MineOperatorActivity activity) {
    injectMineOperatorActivity(activity);
  }

  @Override
  public void inject(OperatorEarnActivity activity) {
    injectOperatorEarnActivity(activity);
  }

  @Override
  public void inject(PensionActivity activity) {
    injectPensionActivity(activity);
  }

  /**
   * Creates the presenter first, then passes it with the activity to injectMPresenter. The method
   * returns the same object it was given, so callers could chain on it, though inject discards it.
   */
  private WXPayEntryActivity injectWXPayEntryActivity(WXPayEntryActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getPayResultPresenter());
    return instance;
  }

  private CreateShareNewActivity injectCreateShareNewActivity(CreateShareNewActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getShareNewPresenter());
    return instance;
  }

  private KuaiDiDialogActivity injectKuaiDiDialogActivity(KuaiDiDialogActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getKuaiDiPresenter());
    return instance;
  }

  /**
   * Uses the same getter as injectKuaiDiDialogActivity, but calls it anew, so the dialog and full
   * screen never share one presenter object.
   */
  private KuaiDiActivity injectKuaiDiActivity(KuaiDiActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getKuaiDiPresenter());
    return instance;
  }

  /**
   * Gets a brand-new EmptyPresenter; no instance is shared with the other eight screens using this
   * type.
   */
  private WuLiuActivity injectWuLiuActivity(WuLiuActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getEmptyPresenter());
    return instance;
  }

  /**
   * TuiHuanActivity is wired to EmptyPresenter, unlike TuiActivity and HuanActivity, which get
   * dedicated presenters.
   */
  private TuiHuanActivity injectTuiHuanActivity(TuiHuanActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getEmptyPresenter());
    return instance;
  }

  /**
   * NYActivity is wired to EmptyPresenter.
   */
  private NYActivity injectNYActivity(NYActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getEmptyPresenter());
    return instance;
  }

  private HotNewActivity injectHotNewActivity(HotNewActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getHotNewPresenter());
    return instance;
  }

  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getOrderDetailPresenter());
    return instance;
  }

  private TuiActivity injectTuiActivity(TuiActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getTuiPresenter());
    return instance;
  }

  private HuanActivity injectHuanActivity(HuanActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getHuanPresenter());
    return instance;
  }

  /**
   * OrderNewActivity receives EmptyPresenter rather than OrderPresenter or OrderDetailPresenter.
   */
  private OrderNewActivity injectOrderNewActivity(OrderNewActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getEmptyPresenter());
    return instance;
  }

  /**
   * Same presenter type as injectWXPayEntryActivity, with a separate instance.
   */
  private PayResultActvity injectPayResultActvity(PayResultActvity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getPayResultPresenter());
    return instance;
  }

  private SureOderActvity injectSureOderActvity(SureOderActvity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getSureOrderPresenter());
    return instance;
  }

  private CarActvity injectCarActvity(CarActvity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getCarPresenter());
    return instance;
  }

  private SelfDetailActvity injectSelfDetailActvity(SelfDetailActvity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getSelfDetailPresenter());
    return instance;
  }

  private AddAddressActvity injectAddAddressActvity(AddAddressActvity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getAddAddressPresenter());
    return instance;
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getMainPresenter());
    return instance;
  }

  private RecommendActivity injectRecommendActivity(RecommendActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getRecomPresenter());
    return instance;
  }

  private DetailActivity injectDetailActivity(DetailActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getDetailPresenter());
    return instance;
  }

  private TimeLimitActivity injectTimeLimitActivity(TimeLimitActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getTimeLimitPresenter());
    return instance;
  }

  /**
   * MyFansActivity receives EmptyPresenter.
   */
  private MyFansActivity injectMyFansActivity(MyFansActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getEmptyPresenter());
    return instance;
  }

  private MyMarkActivity injectMyMarkActivity(MyMarkActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getMarkPresenter());
    return instance;
  }

  private RegisterThreeActivity injectRegisterThreeActivity(RegisterThreeActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getRegPresenter());
    return instance;
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getLoginPresenter());
    return instance;
  }

  private OpinionActivity injectOpinionActivity(OpinionActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getOpinionPresenter());
    return instance;
  }

  private ModifyActivity injectModifyActivity(ModifyActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getModifyPresenter());
    return instance;
  }

  private WithdrawActivity injectWithdrawActivity(WithdrawActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getWithdrawPresenter());
    return instance;
  }

  private MyInfoActivity injectMyInfoActivity(MyInfoActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getMyInfoPresenter());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getSearchPresenter());
    return instance;
  }

  private CreateShareActivity injectCreateShareActivity(CreateShareActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getSharePresenter());
    return instance;
  }

  private MyIncomeActivity injectMyIncomeActivity(MyIncomeActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getIncomePresenter());
    return instance;
  }

  private QuestionActivity injectQuestionActivity(QuestionActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getQuestionPresenter());
    return instance;
  }

  private OrderActivity injectOrderActivity(OrderActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getOrderPresenter());
    return instance;
  }

  private ModifyAlipayActivity injectModifyAlipayActivity(ModifyAlipayActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getModifyAlipayPresenter());
    return instance;
  }

  private TiXianHisActivity injectTiXianHisActivity(TiXianHisActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getTiXianPresenter());
    return instance;
  }

  private InviteActivity injectInviteActivity(InviteActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getInvitePresenter());
    return instance;
  }

  private PushSettingActivity injectPushSettingActivity(PushSettingActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getPushSetPresenter());
    return instance;
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getSettingPresenter());
    return instance;
  }

  private CustomActivity injectCustomActivity(CustomActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getCustomPresenter());
    return instance;
  }

  private BalanceDetailActivity injectBalanceDetailActivity(BalanceDetailActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getBalanceDetailPresenter());
    return instance;
  }

  private WelcomeActivity injectWelcomeActivity(WelcomeActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getWelcomePresenter());
    return instance;
  }

  /**
   * Uses MvpBaseFragment_MembersInjector because the target is a fragment. Swapping in the
   * activity injector would not accept this argument type.
   */
  private EveryDayFragment injectEveryDayFragment(EveryDayFragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, getEveryDayModelPresenter());
    return instance;
  }

  /**
   * MaterialFragment gets MomentsModelPresenter, not a presenter named after the fragment.
   */
  private MaterialFragment injectMaterialFragment(MaterialFragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, getMomentsModelPresenter());
    return instance;
  }

  private ReleaseActivity injectReleaseActivity(ReleaseActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getReleasePresenter());
    return instance;
  }

  private ShaiDanActivity injectShaiDanActivity(ShaiDanActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getShaiDanPresenter());
    return instance;
  }

  private ShaiDanDetailActivity injectShaiDanDetailActivity(ShaiDanDetailActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getShaiDanDetailPresenter());
    return instance;
  }

  private HotSellActivity injectHotSellActivity(HotSellActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getHotSellPresenter());
    return instance;
  }

  /**
   * The last of the three fragment injectors, with the same create-then-inject order as the
   * activity ones.
   */
  private LectureRoomFragment injectLectureRoomFragment(LectureRoomFragment instance) {
    MvpBaseFragment_MembersInjector.injectMPresenter(instance, getLectureRoomPresenter());
    return instance;
  }

  private ShaiDanManagerActvitiy injectShaiDanManagerActvitiy(ShaiDanManagerActvitiy instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getShaiDanManagerPresenter());
    return instance;
  }

  private PingLunActicity injectPingLunActicity(PingLunActicity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getPinglunPresenter());
    return instance;
  }

  /**
   * Calls getDetailPresenter, the same getter injectDetailActivity uses, so both screens depend on
   * DetailPresenter's constructor.
   */
  private ClassifyWebActivity injectClassifyWebActivity(ClassifyWebActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getDetailPresenter());
    return instance;
  }

  private SuperClassActivity injectSuperClassActivity(SuperClassActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getSuperClassPresenter());
    return instance;
  }

  private ClassifyActivity injectClassifyActivity(ClassifyActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getClassifyPresenter());
    return instance;
  }

  private MessageNotificationActivity injectMessageNotificationActivity(MessageNotificationActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
    return instance;
  }

  /**
   * VideoActivity receives EmptyPresenter.
   */
  private VideoActivity injectVideoActivity(VideoActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getEmptyPresenter());
    return instance;
  }

  private Web1212Activity injectWeb1212Activity(Web1212Activity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getWebPresenter());
    return instance;
  }

  /**
   * WebCusActivity receives EmptyPresenter, while Web1212Activity gets WebPresenter.
   */
  private WebCusActivity injectWebCusActivity(WebCusActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getEmptyPresenter());
    return instance;
  }

  private SearchTeamActivity injectSearchTeamActivity(SearchTeamActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getSearchTeamPresenter());
    return instance;
  }

  private HotSell3Activity injectHotSell3Activity(HotSell3Activity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getHotSell3Presenter());
    return instance;
  }

  /**
   * Shares getMessagePresenter with injectMessageNotificationActivity; each call still builds its
   * own instance.
   */
  private MessageActivity injectMessageActivity(MessageActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getMessagePresenter());
    return instance;
  }

  private HotVersion2Activity injectHotVersion2Activity(HotVersion2Activity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getHotVersion2Presenter());
    return instance;
  }

  private PlatformActivity injectPlatformActivity(PlatformActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getPlatformPresenter());
    return instance;
  }

  private DetailJdActivity injectDetailJdActivity(DetailJdActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getDetailJdPresenter());
    return instance;
  }

  private SearchStepOneActivity injectSearchStepOneActivity(SearchStepOneActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getSearchStepPresenter());
    return instance;
  }

  private TBAuthActivity injectTBAuthActivity(TBAuthActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getTBAuthPresenter());
    return instance;
  }

  private RegisterTwoActivity injectRegisterTwoActivity(RegisterTwoActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getReginTwoPresenter());
    return instance;
  }

  private RegisterOneActivity injectRegisterOneActivity(RegisterOneActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getRegCodePresenter());
    return instance;
  }

  private CustomerSetActivity injectCustomerSetActivity(CustomerSetActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getCusSetPresenter());
    return instance;
  }

  private UpgradeActivity injectUpgradeActivity(UpgradeActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getUpgradePresenter());
    return instance;
  }

  /**
   * OperatorManagerActicity receives EmptyPresenter.
   */
  private OperatorManagerActicity injectOperatorManagerActicity(OperatorManagerActicity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getEmptyPresenter());
    return instance;
  }

  private MineOperatorActivity injectMineOperatorActivity(MineOperatorActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getMineOperatorPresenter());
    return instance;
  }

  /**
   * OperatorEarnActivity receives EmptyPresenter, the last of the nine screens wired to that type.
   */
  private OperatorEarnActivity injectOperatorEarnActivity(OperatorEarnActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getEmptyPresenter());
    return instance;
  }

  private PensionActivity injectPensionActivity(PensionActivity instance) {
    MvpBaseActivity_MembersInjector.injectMPresenter(instance, getPensionPresenter());
    return instance;
  }

  /**
   * Collects the two required inputs. Setters return this for chaining, and calling a setter twice
   * keeps the last value.
   */
  public static final class Builder {
    /**
     * Stays null until activityModule(...) is called. build() rejects it if unset.
     */
    private ActivityModule activityModule;

    /**
     * Stays null until appComponent(...) is called. build() rejects it if unset.
     */
    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Validates both inputs before construction. For example, builder().activityModule(m).build()
     * with no AppComponent throws IllegalStateException whose message starts with AppComponent's
     * canonical class name. The return type is the interface, which keeps the concrete class out
     * of callers' code.
     */
    public ActivityComponent build() {
      // activityModule is checked first, so when both inputs are missing the error names
      // ActivityModule.
      if (activityModule == null) {
        throw new IllegalStateException(ActivityModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // The same Builder can be reused, and each build() yields a new component with its own
      // DoubleCheck provider.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // checkNotNull throws NullPointerException right away for a null argument. A null therefore
      // fails here, not later as the IllegalStateException in build().
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Same null rejection as activityModule. The AppComponent is only stored here;
      // getDataManager() is not called until a presenter is first built.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
