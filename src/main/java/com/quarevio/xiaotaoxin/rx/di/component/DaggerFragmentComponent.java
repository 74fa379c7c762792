/*
 * Builds a FragmentComponent that hands each supported fragment, and two activities, a freshly
 * built MVP presenter, and exposes one Activity through getActivity. A caller first fills a
 * Builder with a FragmentModule and an AppComponent, then calls build(). build() copies both into
 * the component through initialize(). Each public inject overload forwards to a private helper.
 * The helper asks a get*Presenter method for a new presenter, built around the AppComponent's
 * DataManager, and passes it to the fragment or activity base-class members injector. Presenters
 * are never cached, so every injection gets its own instance. The Activity from the module is
 * created once and then reused.
 */
package com.quarevio.xiaotaoxin.rx.di.component;

import android.app.Activity;

import com.quarevio.xiaotaoxin.activity.ClassifyActivity;
import com.quarevio.xiaotaoxin.activity.MessageNotificationActivity;
import com.quarevio.xiaotaoxin.activity.newapp.fragment.LBFragment;
import com.quarevio.xiaotaoxin.activity.newapp.fragment.LbChildFragment;
import com.quarevio.xiaotaoxin.activity.newapp.fragment.TbFragment;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity_MembersInjector;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment_MembersInjector;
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
import com.quarevio.xiaotaoxin.presenter.AllFansPresenter;
import com.quarevio.xiaotaoxin.presenter.ClassifyPresenter;
import com.quarevio.xiaotaoxin.presenter.ClassifySuperShopPresenter;
import com.quarevio.xiaotaoxin.presenter.EarnPresenter;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.presenter.EveryDayModelPresenter;
import com.quarevio.xiaotaoxin.presenter.HotVersion2Presenter;
import com.quarevio.xiaotaoxin.presenter.JDPresenter;
import com.quarevio.xiaotaoxin.presenter.LectureRoomPresenter;
import com.quarevio.xiaotaoxin.presenter.Main0Presenter;
import com.quarevio.xiaotaoxin.presenter.MessagePresenter;
import com.quarevio.xiaotaoxin.presenter.MinePresenter;
import com.quarevio.xiaotaoxin.presenter.MomentsModelPresenter;
import com.quarevio.xiaotaoxin.presenter.OrderPresenter;
import com.quarevio.xiaotaoxin.presenter.RecommendPresenter;
import com.quarevio.xiaotaoxin.presenter.SearchContentPresenter;
import com.quarevio.xiaotaoxin.presenter.ShaiDanPresenter;
import com.quarevio.xiaotaoxin.presenter.SuperClassPresenter;
import com.quarevio.xiaotaoxin.presenter.TBPresenter;
import com.quarevio.xiaotaoxin.presenter.TimeLimitPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.ClassNewPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.DefaultPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.LbChildPresenter;
import com.quarevio.xiaotaoxin.presenter.newapp.NYPresenter;
import com.quarevio.xiaotaoxin.rx.di.module.FragmentModule;
import com.quarevio.xiaotaoxin.rx.di.module.FragmentModule_ProvideActivityFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only Builder.build() can create an instance, so both dependencies are known to be non-null by
 * the time any method here runs.
 */
public final class DaggerFragmentComponent implements FragmentComponent {

    /**
     * Source of the DataManager that every presenter getter passes to its constructor; it is
     * assigned once in initialize() and never replaced.
     */
    private AppComponent appComponent;
    /**
     * Wrapped in DoubleCheck, so the module's activity provider runs at most once per component
     * instance and later get() calls return the same Activity.
     */
    private Provider<Activity> provideActivityProvider;

    /**
     * Private so that the null checks in Builder.build() cannot be bypassed; initialize() copies
     * the builder's state into the fields.
     */
    private DaggerFragmentComponent(Builder builder) {
        initialize(builder);
    }

    /**
     * Entry point for callers; the returned Builder is empty and must have both fragmentModule and
     * appComponent set before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new MinePresenter on every call, with no caching. If AppComponent.getDataManager()
     * returns null, checkNotNull throws NullPointerException with the given message before the
     * presenter is constructed. The other presenter getters below follow the same pattern.
     */
    private MinePresenter getMinePresenter() {
        return new MinePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used by both TuiJianFragment and Main0Fragment; each injection still gets a separate
     * Main0Presenter instance.
     */
    private Main0Presenter getMain0Presenter() {
        return new Main0Presenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private ClassNewPresenter getClassNewPresenter() {
        return new ClassNewPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private LbChildPresenter getLbChildPresenter() {
        return new LbChildPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private NYPresenter getNYPresenter() {
        return new NYPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private SuperClassPresenter getSuperClassPresenter() {
        return new SuperClassPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Supplies FoundFragment, RobFragment, TbFragment, LBFragment, LiBaoFragment and
     * Main0NewFragment. Because a new EmptyPresenter is built per call, none of those screens
     * share presenter state.
     */
    private EmptyPresenter getEmptyPresenter() {
        return new EmptyPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private DefaultPresenter getDefaultPresenter() {
        return new DefaultPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private EveryDayModelPresenter getEveryDayModelPresenter() {
        return new EveryDayModelPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private LectureRoomPresenter getLectureRoomPresenter() {
        return new LectureRoomPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private MomentsModelPresenter getMomentsModelPresenter() {
        return new MomentsModelPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private ClassifyPresenter getClassifyPresenter() {
        return new ClassifyPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private TimeLimitPresenter getTimeLimitPresenter() {
        return new TimeLimitPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Shared type for AllFansFragment, DirectlyFansFragment and RecomFansFragment; each of the
     * three gets its own instance per inject call.
     */
    private AllFansPresenter getAllFansPresenter() {
        return new AllFansPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private ClassifySuperShopPresenter getClassifySuperShopPresenter() {
        return new ClassifySuperShopPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private ShaiDanPresenter getShaiDanPresenter() {
        return new ShaiDanPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private OrderPresenter getOrderPresenter() {
        return new OrderPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private MessagePresenter getMessagePresenter() {
        return new MessagePresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private RecommendPresenter getRecommendPresenter() {
        return new RecommendPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private SearchContentPresenter getSearchContentPresenter() {
        return new SearchContentPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private HotVersion2Presenter getHotVersion2Presenter() {
        return new HotVersion2Presenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private TBPresenter getTBPresenter() {
        return new TBPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    private JDPresenter getJDPresenter() {
        return new JDPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Used for both CurrMonthEarnFragment and LastMonthEarnFragment. Their presenters are separate
     * objects, so state held in one month's presenter is not seen by the other.
     */
    private EarnPresenter getEarnPresenter() {
        return new EarnPresenter(Preconditions.checkNotNull(appComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Runs once from the constructor. The factory only keeps the module reference, and DoubleCheck
     * defers the module call until the first get(), so no Activity is obtained here. The builder
     * fields were already checked non-null by build().
     */
    private void initialize(final Builder builder) {
        this.provideActivityProvider = DoubleCheck.provider(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));
        this.appComponent = builder.appComponent;
    }

    /**
     * The first call runs the FragmentModule activity provider; every later call on this component
     * returns that same cached object. DoubleCheck guards the first call with double-checked
     * locking.
     */
    @Override
    public Activity getActivity() {
        return provideActivityProvider.get();
    }

    /**
     * Each public inject overload only forwards to a matching private helper. Java picks the
     * overload from the argument's static type at compile time, so a reference must be typed as
     * the exact fragment or activity class to reach its entry.
     */
    @Override
    public void inject(ClassNewFragment fragment) {
        injectClassNewFragment(fragment);
    }

    @Override
    public void inject(LbChildFragment fragment) {
        injectLbChildFragment(fragment);
    }

    @Override
    public void inject(NYFragment fragment) {
        injectNYFragment(fragment);
    }

    @Override
    public void inject(TuiJianFragment fragment) {
        injectTuiJianFragment(fragment);
    }

    @Override
    public void inject(Main0NewFragment fragment) {
        injectMain0NewFragment(fragment);
    }

    @Override
    public void inject(DefaultFragment fragment) {
        injectDefaultFragment(fragment);
    }

    @Override
    public void inject(LiBaoFragment fragment) {
        injectLiBaoFragment(fragment);
    }

    @Override
    public void inject(LBFragment fragment) {
        injectLBFragment(fragment);
    }

    @Override
    public void inject(TbFragment fragment) {
        injectTbFragment(fragment);
    }

    /**
     * One of only two activity targets; its helper uses the activity members injector rather than
     * the fragment one.
     */
    @Override
    public void inject(ClassifyActivity activity) {
        injectClassifyActivity(activity);
    }

    @Override
    public void inject(FoundFragment fragment) {
        injectFoundFragment(fragment);
    }

    @Override
    public void inject(MineFragment fragment) {
        injectMineFragment(fragment);
    }

    @Override
    public void inject(RobFragment fragment) {
        injectRobFragment(fragment);
    }

    @Override
    public void inject(NotRobFragment fragment) {
        injectNotRobFragment(fragment);
    }

    @Override
    public void inject(AllFansFragment fragment) {
        injectAllFansFragment(fragment);
    }

    @Override
    public void inject(DirectlyFansFragment fragment) {
        injectDirectlyFansFragment(fragment);
    }

    @Override
    public void inject(RecomFansFragment fragment) {
        injectRecomFansFragment(fragment);
    }

    @Override
    public void inject(OrderAllFragment fragment) {
        injectOrderAllFragment(fragment);
    }

    @Override
    public void inject(ClassFragment fragment) {
        injectClassFragment(fragment);
    }

    @Override
    public void inject(SearchFragment fragment) {
        injectSearchFragment(fragment);
    }

    /**
     * Like ClassifyActivity, this goes through MvpBaseActivity_MembersInjector.
     */
    @Override
    public void inject(MessageNotificationActivity activity) {
        injectMessageNotificationActivity(activity);
    }

    @Override
    public void inject(ClassifySuperBrandFragment fragment) {
        injectClassifySuperBrandFragment(fragment);
    }

    @Override
    public void inject(ShaiDanFragment fragment) {
        injectShaiDanFragment(fragment);
    }

    @Override
    public void inject(EveryDayFragment fragment) {
        injectEveryDayFragment(fragment);
    }

    @Override
    public void inject(MaterialFragment fragment) {
        injectMaterialFragment(fragment);
    }

    @Override
    public void inject(LectureRoomFragment fragment) {
        injectLectureRoomFragment(fragment);
    }

    @Override
    public void inject(HotVersion2Fragment fragment) {
        injectHotVersion2Fragment(fragment);
    }

    @Override
    public void inject(Main0Fragment fragment) {
        injectMain0Fragment(fragment);
    }

    @Override
    public void inject(TBFragment fragment) {
        injectTBFragment(fragment);
    }

    @Override
    public void inject(JDFragment fragment) {
        injectJDFragment(fragment);
    }

    @Override
    public void inject(SuperClassFragment fragment) {
        injectSuperClassFragment(fragment);
    }

    @Override
    public void inject(CurrMonthEarnFragment fragment) {
        injectCurrMonthEarnFragment(fragment);
    }

    @Override
    public void inject(LastMonthEarnFragment fragment) {
        injectLastMonthEarnFragment(fragment);
    }

    /**
     * The presenter is built before the injector call, so a null DataManager fails before the
     * fragment is touched. Calling inject twice on the same fragment builds and hands over a
     * second MinePresenter. The returned fragment is the same object that was passed in.
     */
    private MineFragment injectMineFragment(MineFragment mineFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(mineFragment, getMinePresenter());
        return mineFragment;
    }

    private FoundFragment injectFoundFragment(FoundFragment foundFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(foundFragment, getEmptyPresenter());
        return foundFragment;
    }

    /**
     * RobFragment receives an EmptyPresenter, whereas its sibling NotRobFragment receives a
     * TimeLimitPresenter.
     */
    private RobFragment injectRobFragment(RobFragment robFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(robFragment, getEmptyPresenter());
        return robFragment;
    }

    /**
     * Only NotRobFragment uses getTimeLimitPresenter().
     */
    private NotRobFragment injectNotRobFragment(NotRobFragment notRobFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(notRobFragment, getTimeLimitPresenter());
        return notRobFragment;
    }

    private TbFragment injectTbFragment(TbFragment tbFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(tbFragment, getEmptyPresenter());
        return tbFragment;
    }

    private LBFragment injectLBFragment(LBFragment lBFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(lBFragment, getEmptyPresenter());
        return lBFragment;
    }

    private LiBaoFragment injectLiBaoFragment(LiBaoFragment liBaoFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(liBaoFragment, getEmptyPresenter());
        return liBaoFragment;
    }

    private Main0NewFragment injectMain0NewFragment(Main0NewFragment main0NewFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(main0NewFragment, getEmptyPresenter());
        return main0NewFragment;
    }

    private DefaultFragment injectDefaultFragment(DefaultFragment defaultFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(defaultFragment, getDefaultPresenter());
        return defaultFragment;
    }

    /**
     * TuiJianFragment reuses the Main0Presenter type rather than a presenter of its own.
     */
    private TuiJianFragment injectTuiJianFragment(TuiJianFragment tuiJianFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(tuiJianFragment, getMain0Presenter());
        return tuiJianFragment;
    }

    private NYFragment injectNYFragment(NYFragment nYFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(nYFragment, getNYPresenter());
        return nYFragment;
    }

    private LbChildFragment injectLbChildFragment(LbChildFragment lbChildFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(lbChildFragment, getLbChildPresenter());
        return lbChildFragment;
    }

    private ClassNewFragment injectClassNewFragment(ClassNewFragment classNewFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(classNewFragment, getClassNewPresenter());
        return classNewFragment;
    }

    /**
     * The three fans fragments here and below all receive AllFansPresenter instances, each built
     * separately.
     */
    private AllFansFragment injectAllFansFragment(AllFansFragment allFansFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(allFansFragment, getAllFansPresenter());
        return allFansFragment;
    }

    private DirectlyFansFragment injectDirectlyFansFragment(DirectlyFansFragment directlyFansFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(directlyFansFragment, getAllFansPresenter());
        return directlyFansFragment;
    }

    private RecomFansFragment injectRecomFansFragment(RecomFansFragment recomFansFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(recomFansFragment, getAllFansPresenter());
        return recomFansFragment;
    }

    private OrderAllFragment injectOrderAllFragment(OrderAllFragment orderAllFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(orderAllFragment, getOrderPresenter());
        return orderAllFragment;
    }

    /**
     * Activity variant: the presenter is passed to MvpBaseActivity_MembersInjector, the
     * base-activity counterpart of the fragment injector.
     */
    private ClassifyActivity injectClassifyActivity(ClassifyActivity classifyActivity) {
        MvpBaseActivity_MembersInjector.injectMPresenter(classifyActivity, getClassifyPresenter());
        return classifyActivity;
    }

    private LectureRoomFragment injectLectureRoomFragment(LectureRoomFragment lectureRoomFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(lectureRoomFragment, getLectureRoomPresenter());
        return lectureRoomFragment;
    }

    private EveryDayFragment injectEveryDayFragment(EveryDayFragment everyDayFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(everyDayFragment, getEveryDayModelPresenter());
        return everyDayFragment;
    }

    private MaterialFragment injectMaterialFragment(MaterialFragment materialFragment) {
        // MaterialFragment is paired with MomentsModelPresenter, not a presenter named after the
        // fragment.
        MvpBaseFragment_MembersInjector.injectMPresenter(materialFragment, getMomentsModelPresenter());
        return materialFragment;
    }

    private SearchFragment injectSearchFragment(SearchFragment searchFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(searchFragment, getSearchContentPresenter());
        return searchFragment;
    }

    /**
     * ClassFragment receives a RecommendPresenter.
     */
    private ClassFragment injectClassFragment(ClassFragment classFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(classFragment, getRecommendPresenter());
        return classFragment;
    }

    /**
     * Second activity target, also routed through the activity members injector.
     */
    private MessageNotificationActivity injectMessageNotificationActivity(MessageNotificationActivity messageNotificationActivity) {
        MvpBaseActivity_MembersInjector.injectMPresenter(messageNotificationActivity, getMessagePresenter());
        return messageNotificationActivity;
    }

    private ClassifySuperBrandFragment injectClassifySuperBrandFragment(ClassifySuperBrandFragment classifySuperBrandFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(classifySuperBrandFragment, getClassifySuperShopPresenter());
        return classifySuperBrandFragment;
    }

    private ShaiDanFragment injectShaiDanFragment(ShaiDanFragment shaiDanFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(shaiDanFragment, getShaiDanPresenter());
        return shaiDanFragment;
    }

    private HotVersion2Fragment injectHotVersion2Fragment(HotVersion2Fragment hotVersion2Fragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(hotVersion2Fragment, getHotVersion2Presenter());
        return hotVersion2Fragment;
    }

    private Main0Fragment injectMain0Fragment(Main0Fragment main0Fragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(main0Fragment, getMain0Presenter());
        return main0Fragment;
    }

    private TBFragment injectTBFragment(TBFragment tBFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(tBFragment, getTBPresenter());
        return tBFragment;
    }

    private JDFragment injectJDFragment(JDFragment jDFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(jDFragment, getJDPresenter());
        return jDFragment;
    }

    private SuperClassFragment injectSuperClassFragment(SuperClassFragment superClassFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(superClassFragment, getSuperClassPresenter());
        return superClassFragment;
    }

    /**
     * This helper and the last-month one below both call getEarnPresenter(), so the two earnings
     * screens use the same presenter type with separate instances.
     */
    private CurrMonthEarnFragment injectCurrMonthEarnFragment(CurrMonthEarnFragment currMonthEarnFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(currMonthEarnFragment, getEarnPresenter());
        return currMonthEarnFragment;
    }

    private LastMonthEarnFragment injectLastMonthEarnFragment(LastMonthEarnFragment lastMonthEarnFragment) {
        MvpBaseFragment_MembersInjector.injectMPresenter(lastMonthEarnFragment, getEarnPresenter());
        return lastMonthEarnFragment;
    }

    /**
     * Collects the two required dependencies. Setters reject null immediately, and build() rejects
     * anything left unset.
     */
    public static final class Builder {
        private AppComponent appComponent;
        private FragmentModule fragmentModule;

        private Builder() {
        }

        /**
         * Checks fragmentModule before appComponent. If neither was set, the IllegalStateException
         * names FragmentModule only. A Builder can call build() more than once, and each call
         * yields an independent component with its own cached Activity.
         */
        public FragmentComponent build() {
            if (fragmentModule == null) {
                throw new IllegalStateException(FragmentModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerFragmentComponent(this);
        }

        /**
         * Passing null throws NullPointerException at once rather than deferring to build(). A
         * second call replaces the earlier module.
         */
        public Builder fragmentModule(FragmentModule fragmentModule) {
            this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
            return this;
        }

        /**
         * Also rejects null immediately. The stored AppComponent is the only source of DataManager
         * for every presenter this component creates.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

}
