/*
 * Push notification settings screen with three ImageView toggles whose selected state mirrors the
 * server flags jstx, fstx and bktx. On start it reads the user id and token from SharedPreferences
 * and sends a request with an empty settings string, which acts as a fetch. Tapping a toggle flips
 * it, updates the summary label and sends all three flags as JSON, which acts as a save.
 * pushSetData gets a type back: when it is non-empty a save has finished, and a fresh fetch
 * follows so the toggles end up matching the server.
 */
package com.quarevio.xiaotaoxin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.PushSetModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.PushSetPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.PushSetContract;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.lzj.gallery.library.util.OtherUtil;

import org.json.JSONObject;

/**
 * 推送通知设置
 */
public class PushSettingActivity extends MvpBaseActivity<PushSetPresenter> implements PushSetContract.View {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.jiesuan_tixing)
    ImageView jiesuanTixing;
    @BindView(R.id.new_fans_tixing)
    ImageView newFansTixing;
    @BindView(R.id.baokuan_tixing)
    ImageView baokuanTixing;
    @BindView(R.id.push_state_show)
    TextView pushStateShow;

    private String token;
    private String userid;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        title.setText("推送设置");
        userid = SharedPreferencesUtil.getStringData("id");
        token = SharedPreferencesUtil.getStringData("token");
        // With no stored token, the screen opens the login screen and closes itself.
        if (OtherUtil.isEmpty(token)) {
           ActivityUtil.startActivity(PushSettingActivity.this,LoginActivity.class);
            finish();
        }

        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        jiesuanTixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is flipped first so that pushState and jsonStr both read the new
                // value.
                jiesuanTixing.setSelected(!jiesuanTixing.isSelected());
                pushState();
                mPresenter.pushSetRequest(userid,jsonStr(),token);
            }
        });
        newFansTixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newFansTixing.setSelected(!newFansTixing.isSelected());
                pushState();
                mPresenter.pushSetRequest(userid,jsonStr(),token);
            }
        });
        baokuanTixing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                baokuanTixing.setSelected(!baokuanTixing.isSelected());
                pushState();
                mPresenter.pushSetRequest(userid,jsonStr(),token);
            }
        });
        
        // The empty settings argument marks this as the fetch request.
        mPresenter.pushSetRequest(userid,"",token);
    }

    @Override
    public void dataError() {

    }

    @Override
    public void netError() {

    }
    
    @Override
    public int getLayoutResource() {
        return R.layout.activity_push_setting;
    }

    @Override
    public void pushSetData(HttpResponse<PushSetModel> response, String type) {
         //type为空的时候，表示的是获取设置接口；如果有值，则是设置接口
        PushSetModel pushSetModel = response.getData();

        // After a save the server's values are fetched again rather than trusting the local toggle
        // state.
        if (OtherUtil.isNotEmpty(type)) { //当type不为空时，重新调取获取设置接口请求
            mPresenter.pushSetRequest(userid,"",token);
        } else {

            // Only a value of exactly 1 counts as on; 0 or any other number turns the toggle off.
            if (pushSetModel.getJstx() == 1) {
                jiesuanTixing.setSelected(true);
            } else jiesuanTixing.setSelected(false);

            if (pushSetModel.getBktx() == 1) {
                baokuanTixing.setSelected(true);
            } else baokuanTixing.setSelected(false);

            if (pushSetModel.getFstx() == 1) {
                newFansTixing.setSelected(true);
            } else newFansTixing.setSelected(false);

            pushState();
        }
    }

    /**
     * The label reads "未开启" only when all three toggles are off; one or more on gives "已开启".
     */
    private void pushState() {
        //三项都没有开启时显示未开启
        if (!jiesuanTixing.isSelected() && !baokuanTixing.isSelected() && !newFansTixing.isSelected()) {
            pushStateShow.setText("未开启");
        } else pushStateShow.setText("已开启");

    }

    /**
     * Builds the save payload from the toggles, e.g. first and third on gives jstx=1, fstx=0,
     * bktx=1. If building the JSON throws, an empty string is returned.
     */
    private String jsonStr() {
        int jsTixing,xinFen,boKuan;
        if (jiesuanTixing.isSelected()) {
            jsTixing = 1;
        } else jsTixing = 0;

        if (newFansTixing.isSelected()) {
            xinFen = 1;
        } else xinFen = 0;

        if (baokuanTixing.isSelected()) {
            boKuan = 1;
        } else boKuan = 0;

        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("jstx",jsTixing);
            jsonObject.put("fstx",xinFen);
            jsonObject.put("bktx",boKuan);
            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }


}
