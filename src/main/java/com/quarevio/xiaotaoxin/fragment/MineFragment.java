/*
 * Shows the user's profile page (nickname, invite code, balance, estimates and fan count) along
 * with entry points to other screens. initView fills the header from cached preferences and
 * registers a refresh receiver. initData, the receiver and onHiddenChanged then ask the presenter
 * for profile data with the stored id and token, and the presenter answers through
 * requestInfoData. That method caches user fields, fills the views and keeps the payload in model
 * for later clicks. Throughout, the stored token decides which of the two header views is visible,
 * and the shared click handler sends users without a token to the login screen before routing by
 * view id.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.ClassifyActivity;
import com.quarevio.xiaotaoxin.activity.InviteActivity;
import com.quarevio.xiaotaoxin.activity.LoginActivity;
import com.quarevio.xiaotaoxin.activity.MyFansActivity;
import com.quarevio.xiaotaoxin.activity.MyIncomeActivity;
import com.quarevio.xiaotaoxin.activity.MyInfoActivity;
import com.quarevio.xiaotaoxin.activity.MyMarkActivity;
import com.quarevio.xiaotaoxin.activity.OrderActivity;
import com.quarevio.xiaotaoxin.activity.QuestionActivity;
import com.quarevio.xiaotaoxin.activity.VideoActivity;
import com.quarevio.xiaotaoxin.activity.Web1212Activity;
import com.quarevio.xiaotaoxin.activity.WebCusActivity;
import com.quarevio.xiaotaoxin.activity.WithdrawActivity;
import com.quarevio.xiaotaoxin.activity.newapp.CarActvity;
import com.quarevio.xiaotaoxin.activity.newapp.OrderNewActivity;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.LoginManager;
import com.quarevio.xiaotaoxin.bean.MineInfoModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.MinePresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.MineContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.xiaomi.mipush.sdk.MiPushClient;

import jameson.io.library.util.ToastUtils;

import org.xutils.common.util.MD5;

/**
 * Acts both as the presenter's view, receiving requestInfoData, and as the shared click listener
 * for every view that needs a login.
 */
public class MineFragment extends MvpBaseFragment<MinePresenter> implements
        MineContract.View,View.OnClickListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mine_head_image)
    ImageView mineHeadImage;
    @BindView(R.id.nick_name_login)
    TextView nickNameLogin;
    @BindView(R.id.vip_state)
    TextView vipState;
    @BindView(R.id.invert_code)
    TextView invertCode;
    @BindView(R.id.copy_invert_code)
    TextView copyInvertCode;
    @BindView(R.id.is_login_state)
    RelativeLayout isLoginState;
    @BindView(R.id.lable)
    TextView lable;
    @BindView(R.id.can_use_money)
    TextView canUseMoney;
    @BindView(R.id.tixian_btn)
    TextView tixianBtn;
    @BindView(R.id.this_day_guanli)
    TextView thisDayGuanli;
    @BindView(R.id.curr_month_money)
    LinearLayout currMonthMoney;
    @BindView(R.id.today_yongjin)
    TextView todayYongjin;
    @BindView(R.id.curr_day_money)
    LinearLayout currDayMoney;
    @BindView(R.id.mine_fans_count)
    TextView mineFansCount;
    @BindView(R.id.ll_my_fans)
    LinearLayout llMyFans;
    @BindView(R.id.user_type_show)
    TextView userTypeShow;
    @BindView(R.id.mine_income)
    TextView mineIncome;
    @BindView(R.id.shouyi_detail_btn)
    TextView shouyiDetailBtn;
    @BindView(R.id.mark)
    TextView mark;
    @BindView(R.id.invite_friends)
    TextView inviteFriends;
    @BindView(R.id.custom)
    TextView custom;
    @BindView(R.id.question)
    TextView question;
    @BindView(R.id.sign_btn)
    TextView signBtn;
    @BindView(R.id.head_layout)
    RelativeLayout headLayout;
    @BindView(R.id.mine_image_invert)
    ImageView mineImageInvert;
    @BindView(R.id.not_login_btn)
    TextView notLoginBtn;
    @BindView(R.id.new_teacher_btn)
    TextView newTeacherBtn;
    @BindView(R.id.car_act_btn)
    TextView carActBtn;

    /**
     * Last successful profile payload. It stays null until requestInfoData sees error 0, so until
     * then the user_type_show and custom clicks return early.
     */
    private MineInfoModel model;
    /**
     * Kept as a field so onDestroyView can unregister the same instance that initView registered.
     */
    private RefushBroadcastReceiver broadcastReceiver;
    @BindView(R.id.mine_order_btn)
    TextView mineOrderBtn;

    /**
     * The argument Bundle is empty, and nothing in this class reads arguments back.
     */
    public static MineFragment newInstance() {
        Bundle args = new Bundle();
        MineFragment fragment = new MineFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Fills the header from preferences before any network reply arrives, so the page has text
     * right away, then wires the refresh receiver and the click listeners.
     */
    @Override
    protected void initView() {
        String usrName = SharedPreferencesUtil.getStringData("nickname");
        String inviteCode = SharedPreferencesUtil.getStringData("invite_code");
        // An empty code swaps the label for a placeholder, but the tag below still holds the raw
        // value, and the copy handler reads the tag, so the placeholder text is never copied.
        invertCode.setText("邀请码："+inviteCode);
        if(OtherUtil.isEmpty(inviteCode)){
            invertCode.setText("邀请码：xxxxxx");
        }
        invertCode.setTag(inviteCode);
        nickNameLogin.setText(usrName);
        if(OtherUtil.isEmpty(usrName))
            nickNameLogin.setText("淘小白");
        // Both actions lead to the same refetch. The receiver is registered on the host activity
        // rather than the fragment, so onDestroyView has to unregister it or the activity keeps it
        // alive.
        broadcastReceiver = new RefushBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.quarevio.xiaotaoxin.fragment.MineFragment");
        intentFilter.addAction("com.quarevio.xiaotaoxin.activity.LoginActivity.All");
        getActivity().registerReceiver(broadcastReceiver,intentFilter);
        initListener();
    }

    /**
     * Refetches profile data when either refresh action arrives; registered for the life of the
     * view, from initView to onDestroyView.
     */
    class RefushBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Id and token are read at broadcast time, not captured earlier, so a token stored
            // just before the broadcast is the one sent.
            if(intent.getAction().equals("com.quarevio.xiaotaoxin.fragment.MineFragment")||
                    intent.getAction().equals("com.quarevio.xiaotaoxin.activity.LoginActivity.All")) {
                String uid = SharedPreferencesUtil.getStringData("id");
                String token = SharedPreferencesUtil.getStringData("token");
                mPresenter.mineInfoRequest(uid,token);
            }
        }
    }

    /**
     * Runs when a fragment transaction hides or shows this fragment. The header views are toggled
     * in both directions, but the refetch happens only when becoming visible with a token, so a
     * logged-out user triggers no request here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String token = SharedPreferencesUtil.getStringData("token");
        String uid = SharedPreferencesUtil.getStringData("id");
        if(OtherUtil.isEmpty(token)){
            notLoginBtn.setVisibility(View.VISIBLE);
            isLoginState.setVisibility(View.GONE);
        }else{
            notLoginBtn.setVisibility(View.GONE);
            isLoginState.setVisibility(View.VISIBLE);
        }
        if(!hidden){
            if(OtherUtil.isNotEmpty(token))
                mPresenter.mineInfoRequest(uid,token);
        }
    }

    /**
     * Views given `this` go through onClick and its token check. The five anonymous listeners
     * below skip that check and act whether or not the user is logged in.
     */
    private void initListener(){
        isLoginState.setOnClickListener(this);
        mineHeadImage.setOnClickListener(this);
        shouyiDetailBtn.setOnClickListener(this);
        mineIncome.setOnClickListener(this);
        tixianBtn.setOnClickListener(this);
        userTypeShow.setOnClickListener(this);
        llMyFans.setOnClickListener(this);
        custom.setOnClickListener(this);
        mark.setOnClickListener(this);
        inviteFriends.setOnClickListener(this);
        mineImageInvert.setOnClickListener(this);
        currMonthMoney.setOnClickListener(this);
        currDayMoney.setOnClickListener(this);
        notLoginBtn.setOnClickListener(this);
        carActBtn.setOnClickListener(this);
        newTeacherBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the video screen with a fixed page address passed under the key "url".
                ActivityUtil.startActivity(getActivity(), VideoActivity.class,"url","https://www.shop.example/index/index/teach?vc=101");
            }
        });
        mineOrderBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), OrderNewActivity.class);
            }
        });
        question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), QuestionActivity.class);
            }
        });
        signBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtil.startActivity(getActivity(), ClassifyActivity.class);
            }
        });
        copyInvertCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag holds the bare code without the label prefix; it is set by initView and
                // again by requestInfoData.
                Object inviteCode = invertCode.getTag();
                if(OtherUtil.isEmpty(inviteCode)){
                    ToastUtils.show(getActivity(),"邀请码复制失败!");
                }else{
                    ClipUtil.clipCopy(getActivity(),inviteCode.toString());
                    ToastUtils.show(getActivity(),"邀请码复制成功!");
                }
            }
        });
    }

    /**
     * The isfromExit flag is cleared on every click, including the ones that end up on the login
     * screen.
     */
    @Override
    public void onClick(View v) {
        SharedPreferencesUtil.setlogBooleanData("isfromExit",false);
        String token = SharedPreferencesUtil.getStringData("token");
        // Without a token, every view routed here opens login, including notLoginBtn. With a
        // token, notLoginBtn matches no case below and the click does nothing.
        if(OtherUtil.isEmpty(token)){
            ActivityUtil.startActivity(getActivity(),LoginActivity.class);
            return;
        }
        switch (v.getId()){
            case R.id.mine_head_image:
            case R.id.is_login_state:
                ActivityUtil.startActivity(getActivity(), MyInfoActivity.class);
            break;
            case R.id.shouyi_detail_btn:
                ActivityUtil.startActivity(getActivity(),OrderActivity.class);
            break;
            case R.id.tixian_btn:
                ActivityUtil.startActivity(getActivity(), WithdrawActivity.class);
            break;
            case R.id.curr_month_money:
            case R.id.curr_day_money:
            case R.id.mine_income:
                //收入
                ActivityUtil.startActivity(getActivity(), MyIncomeActivity.class);
            break;
            case R.id.user_type_show:
            {
                // Needs both the loaded model and a member url, so before the first successful
                // reply the click does nothing. A member url u is opened as u + "?pt=android".
                if (OtherUtil.isEmpty(model) || OtherUtil.isEmpty(model.getMember_url())) return;
                ActivityUtil.startActivity(getActivity(), Web1212Activity.class, "url", model.getMember_url() + "?pt=android", "name", "会员中心");
            } break;
            case R.id.ll_my_fans:
                ActivityUtil.startActivity(getActivity(),MyFansActivity.class);
            break;
            case R.id.custom: {
                // Only requires the model to be loaded; the custom url is passed on exactly as the
                // server returned it.
                if (OtherUtil.isEmpty(model)) return;
                ActivityUtil.startActivity(getActivity(), WebCusActivity.class, "url", model.getCustom_url(), "name", "专属客服");
            } break;
            case R.id.mark:
                ActivityUtil.startActivity(getActivity(),MyMarkActivity.class);
            break;
            case R.id.car_act_btn:
                ActivityUtil.startActivity(getActivity(),CarActvity.class);
            break;
            case R.id.invite_friends:
            case R.id.mine_image_invert:
                ActivityUtil.startActivity(getActivity(),InviteActivity.class);
            break;
        }
    }

    /**
     * Unlike onHiddenChanged, this requests profile data whether or not a token is stored, sending
     * whatever id and token the preferences hold.
     */
    @Override
    protected void initData() {
        String uid = SharedPreferencesUtil.getStringData("id");
        String token = SharedPreferencesUtil.getStringData("token");
        if(OtherUtil.isEmpty(token)){
            notLoginBtn.setVisibility(View.VISIBLE);
            isLoginState.setVisibility(View.GONE);
        }else{
            notLoginBtn.setVisibility(View.GONE);
            isLoginState.setVisibility(View.VISIBLE);
        }
        mPresenter.mineInfoRequest(uid,token);
    }

    /**
     * Fills mPresenter, which initData, onHiddenChanged and the receiver all call.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    public void post(Runnable runnable) {

    }

    /**
     * Error 0 takes the success branch and error 9 the signed-out branch; any other code leaves
     * every view and preference as it was.
     */
    @Override
    public void requestInfoData(HttpResponse<MineInfoModel> data) {
        if (data.getError() == 0) {
            isLoginState.setVisibility(View.VISIBLE);
            model = data.getData();
            LoginManager userInfo = model.getUser_info();
            // Caches user fields so that initView can show the nickname on the next creation,
            // before any reply arrives.
            SharedPreferencesUtil.setStringData("nickname", userInfo.getNickname());
            SharedPreferencesUtil.setStringData("avatar", userInfo.getAvatar());
            SharedPreferencesUtil.setStringData("gender", userInfo.getGender());
            SharedPreferencesUtil.setIntData("zhifubao_sq", userInfo.getZhifubao_sq());
            String token = SharedPreferencesUtil.getStringData("token");
            if(OtherUtil.isEmpty(token)){
                notLoginBtn.setVisibility(View.VISIBLE);
                isLoginState.setVisibility(View.GONE);
            }else{
                notLoginBtn.setVisibility(View.GONE);
                isLoginState.setVisibility(View.VISIBLE);
            }
            canUseMoney.setText("¥ " + model.getRemain_money());
            thisDayGuanli.setText("¥"+model.getThis_month_estimate());
            todayYongjin.setText("¥"+model.getToday_estimate());
            mineFansCount.setText(String.valueOf(model.getFans()));
            // Read back from the preference written just above, so it equals userInfo.getAvatar().
            String image = SharedPreferencesUtil.getStringData("avatar");
            GlideUtil.showHeadImage(getActivity(),image,mineHeadImage, SystemUtil.dp2px(2.0F));
            // The label gets the prefix, while the tag keeps the bare code for the copy button.
            invertCode.setText("邀请码："+userInfo.getInvite_code());
            invertCode.setTag(userInfo.getInvite_code());
            nickNameLogin.setText(userInfo.getNickname());
            String usetypName = userInfo.getUser_type_name();
            vipState.setText(usetypName);
            vipState.setVisibility(View.VISIBLE);
        }else if(data.getError() == 9){
            isLoginState.setVisibility(View.GONE);
            notLoginBtn.setVisibility(View.VISIBLE);
            // The push alias is the MD5 of the stored id followed by a fixed suffix. It must be
            // computed before clear() runs, because after clearing, getStringData would no longer
            // return the user's id.
            String username = MD5.md5(SharedPreferencesUtil.getStringData("id") + "tbkuser");
            MiPushClient.unsetAlias(getActivity(),username,null);
            // Wipes every preference including the token, so from here on onClick sends all
            // guarded views to login and onHiddenChanged stops requesting.
            SharedPreferencesUtil.clear();
        }
    }

    /**
     * Ends the registration made in initView.
     */
    @Override
    public void onDestroyView() {
        // Skipped if initView never created the receiver. It is unregistered before super so that
        // the host activity is still reachable through getActivity().
        if(OtherUtil.isNotEmpty(broadcastReceiver))
            getActivity().unregisterReceiver(broadcastReceiver);
        super.onDestroyView();
    }
}
