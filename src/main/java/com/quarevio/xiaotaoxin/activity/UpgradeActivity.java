/*
 * Shows the operator upgrade screen. initView fills two fixed benefit texts, wires the back and
 * upgrade buttons, and asks the presenter for the user's progress. success stores the YunyingModel
 * and renders four requirements as current/target, each with a done or not-done label. The upgrade
 * button sends those same model values back with sign_msg. On code 0, doGradeData broadcasts the
 * MineFragment action and closes the screen; any other code shows the message in a toast.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.YunyingModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.UpgradePresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.UpgradeContract;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import jameson.io.library.util.ToastUtils;

public class UpgradeActivity extends MvpBaseActivity<UpgradePresenter> implements UpgradeContract.View {

    /**
     * Fixed benefit texts shown side by side; they are not loaded from the server.
     */
    private String left = "超级会员权益：\n" + "1.自购有佣金100%\n" + "2.分享给好友购佣金100%\n" + "3.只可获得下级佣金20%";
    private String right = "运营商权益：\n" + "1.自购佣金100%\n" + "2.分享给好友购佣金100%\n" + "3.可获得所有下级佣金的50%\n" + "4.可获得下级运营商团队佣金的10%(平台给)";
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.fans_one_layout)
    RelativeLayout fansOneLayout;
    @BindView(R.id.fans_two_layout)
    RelativeLayout fansTwoLayout;
    @BindView(R.id.fans_three_layout)
    RelativeLayout fansThreeLayout;
    @BindView(R.id.fans_four_layout)
    RelativeLayout fansFourLayout;
    @BindView(R.id.fans_one_status)
    TextView fansOneStatus;
    @BindView(R.id.fans_two_status)
    TextView fansTwoStatus;
    @BindView(R.id.fans_three_status)
    TextView fansThreeStatus;
    @BindView(R.id.fans_four_status)
    TextView fansFourStatus;
    @BindView(R.id.fans_one_text)
    TextView fansOneText;
    @BindView(R.id.fans_two_text)
    TextView fansTwoText;
    @BindView(R.id.fans_three_text)
    TextView fansThreeText;
    @BindView(R.id.fans_four_text)
    TextView fansFourText;
    @BindView(R.id.fans_one_count)
    TextView fansOneCount;
    @BindView(R.id.fans_two_count)
    TextView fansTwoCount;
    @BindView(R.id.fans_three_count)
    TextView fansThreeCount;
    @BindView(R.id.fans_four_count)
    TextView fansFourCount;
    @BindView(R.id.upgrade_left)
    TextView upgradeLeft;
    @BindView(R.id.upgrade_right)
    TextView upgradeRight;
    @BindView(R.id.to_upgrade_thing)
    TextView toUpgradeThing;
    private String userid;
    private YunyingModel model;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_upgrade;
    }


    @Override
    public void initView() {
        title.setText("升级运营商");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UpgradeActivity.this.finish();
            }
        });
        // The stored user id is read once and used for both presenter requests.
        userid = SharedPreferencesUtil.getStringData("id");
        upgradeLeft.setText(left);
        upgradeRight.setText(right);
        toUpgradeThing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Until success has stored a model, the button only shows a failure toast.
                if (OtherUtil.isEmpty(model)) {
                    ToastUtils.show(UpgradeActivity.this, "升级失败");
                    return;
                }
                // Echoes the values the server returned in success, converted to strings, together
                // with its sign_msg.
                mPresenter.doUpgradeRequest(
                        userid,
                        String.valueOf(model.getFans_level1()),
                        String.valueOf(model.getFans_level2()),
                        String.valueOf(model.getMonth_order()),
                        String.valueOf(model.getMonth_money()),
                        model.getSign_msg());
            }
        });
        mPresenter.upgradeRequest(userid);
    }

    @Override
    public void dataError() {

    }

    @Override
    public void netError() {

    }

    @Override
    public void success(HttpResponse<YunyingModel> data) {
        // The four requirement rows become visible only after data arrives.
        model = data.getData();
        fansOneLayout.setVisibility(View.VISIBLE);
        fansTwoLayout.setVisibility(View.VISIBLE);
        fansThreeLayout.setVisibility(View.VISIBLE);
        fansFourLayout.setVisibility(View.VISIBLE);
        fansOneText.setText("直属粉丝达到" + model.getFans_level1_count() + "人");
        fansTwoText.setText("推荐粉丝达到" + model.getFans_level2_count() + "人");
        fansThreeText.setText("本月购物订单达到" + model.getMonth_order_count() + "单");
        fansFourText.setText("本月购物佣金达到" +model.getMonth_money_count()+"元");
        // Each count row reads current/target; for example, 5 direct fans against a target of 10
        // shows 5/10.
        fansOneCount.setText(model.getFans_level1() + "/" + model.getFans_level1_count());
        fansTwoCount.setText(model.getFans_level2() + "/" + model.getFans_level2_count());
        fansThreeCount.setText(model.getMonth_order() + "/" + model.getMonth_order_count());
        fansFourCount.setText(model.getMonth_money() + "/" + model.getMonth_money_count());
        String fanOne;
        String fanTwo;
        String fanThree;
        // A row counts as done once the current value reaches its target: 10 of 10 is done, 9 of
        // 10 is not.
        if (model.getFans_level1() >= model.getFans_level1_count()) {
            fanOne = "已完成";
        } else {
            fanOne = "未完成";
        }
        if (model.getFans_level2() >= model.getFans_level2_count()) {
            fanTwo = "已完成";
        } else {
            fanTwo = "未完成";
        }
        if (model.getMonth_order() >= model.getMonth_order_count()) {
            fanThree = "已完成";
        } else {
            fanThree = "未完成";
        }
        // Both money values are parsed as doubles, and a parse failure leaves 0. For example, 12.5
        // against an unparsable target counts as done.
        double myJieSuan = 0;
            try {
                myJieSuan = Double.valueOf(model.getMonth_money());
            }catch (Exception e){

            }

        double jeSuan = 0;
        try {
            jeSuan = Double.valueOf(model.getMonth_money_count());
        }catch (Exception e){

        }

        String fanFour;
        if (myJieSuan >= jeSuan){
            fanFour = "已完成";
        }else {
            fanFour = "未完成";
        }
        fansOneStatus.setText(fanOne);
        fansTwoStatus.setText(fanTwo);
        fansThreeStatus.setText(fanThree);
        fansFourStatus.setText(fanFour);
    }

    @Override
    public void doGradeData(int data, String msg) {
        // Code 0 means the upgrade succeeded; the broadcast on the MineFragment action reaches any
        // receiver registered for it before this screen finishes.
        if (data == 0) {
            ToastUtils.show(this, "恭喜您，升级成功");
            Intent i = new Intent();
            i.setAction("com.quarevio.xiaotaoxin.fragment.MineFragment");
            sendBroadcast(i);
            finish();
        } else {
            ToastUtils.show(this, msg);
        }
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views after the base onCreate has run.
        ButterKnife.bind(this);
    }
}
