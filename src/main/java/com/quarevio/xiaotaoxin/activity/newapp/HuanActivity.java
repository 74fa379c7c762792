/*
 * Collects an exchange request for one ordered product. initView shows the product from the order
 * in the intent and sets up a grid of proof images. The grid's add and replace callbacks open the
 * image picker, and onActivityResult writes the picked paths back into the adapter. Submitting
 * needs a non-empty description and at least one non-empty path. The presenter then reports
 * through tijiaoResult, which toasts and closes the screen, or through dataError, which only
 * toasts.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.new_pack.PingZhengAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.order_new.GoodInfoModel;
import com.quarevio.xiaotaoxin.bean.order_new.OrderNewModel;
import com.quarevio.xiaotaoxin.presenter.newapp.HuanPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.HuanContract;
import jameson.io.library.util.ToastUtils;
import com.quarevio.xiaotaoxin.view.NoScrollGridView;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HuanActivity extends MvpBaseActivity<HuanPresenter> implements HuanContract.View {
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.act_right)
    RelativeLayout actRight;
    @BindView(R.id.huan_chanpin)
    TextView huanChanpin;
    @BindView(R.id.good_title)
    TextView goodTitle;
    @BindView(R.id.good_img)
    ImageView goodImg;
    @BindView(R.id.huan_yuanyin)
    TextView huanYuanyin;
    @BindView(R.id.shouhuo_address)
    TextView shouhuoAddress;
    @BindView(R.id.shouhuo_name)
    TextView shouhuoName;
    @BindView(R.id.shouhuo_mobile)
    TextView shouhuoMobile;
    @BindView(R.id.pingzheng_view)
    NoScrollGridView pingzhengView;
    @BindView(R.id.question_miaoshu)
    EditText questionMiaoshu;
    @BindView(R.id.tijiao_huan_good_btn)
    TextView tijiaoHuanGoodBtn;

    private PingZhengAdapter pingZhengAdapter;

    /**
     * Position of the grid entry being replaced, set by updateImg before the single-image picker
     * opens. -1 means no replacement was asked for, and a replace result is then ignored.
     */
    private int index_point = -1;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        Intent mIntent = getIntent();
        OrderNewModel orderNewModel = mIntent.getParcelableExtra("info");
        // The product title and picture are shown only when both the order and its goods info are
        // present.
        if (OtherUtil.isNotEmpty(orderNewModel)) {
            GoodInfoModel infoModel = orderNewModel.getGoods_info();
            if (OtherUtil.isNotEmpty(infoModel)) {
                goodTitle.setText(infoModel.getTitle());
                GlideUtil.show(this, infoModel.getPict_url(), goodImg);
            }
        }
        title.setText("换货");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        pingZhengAdapter = new PingZhengAdapter(this);
        pingzhengView.setAdapter(pingZhengAdapter);
        // The grid starts with one empty entry. Empty paths are skipped when files are built on
        // submit, so this entry never counts as proof.
        List<String> pingzhgeng = new ArrayList<>();
        pingzhgeng.add("");
        pingZhengAdapter.setPingzhengs((ArrayList<String>) pingzhgeng);
        pingZhengAdapter.setPingJuInterface(new PingZhengAdapter.PingJuInterface() {
            @Override
            public void addImg() {

                // Request code 55556 marks a pick whose result replaces the whole list in
                // onActivityResult. The current path list is handed to the picker.
                ImageSelectorUtils.openPhoto(HuanActivity.this, 55556, false, 2, pingZhengAdapter.getPingzhengs());
            }

            @Override
            public void updateImg(int index) {
                index_point = index;
                // Request code 55558 marks a single pick, and its first result replaces the entry
                // at index_point.
                ImageSelectorUtils.openPhoto(HuanActivity.this, 55558, true, 0);
            }
        });
        tijiaoHuanGoodBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String orderId = orderNewModel.getOrder_num();
                String miaoshu = questionMiaoshu.getText().toString();
                if (OtherUtil.isEmpty(miaoshu)) {
                    ToastUtils.show(HuanActivity.this, "请填写问题描述");
                    return;
                }
                ArrayList<String> pingzhengString = pingZhengAdapter.getPingzhengs();
                List<File> files = new ArrayList<>();
                // Only non-empty paths become files, so ["/a.jpg", ""] yields one file. A list
                // with no real path stops below with a toast.
                for (int i = 0; i < pingzhengString.size(); i++) {
                    String path = pingzhengString.get(i);
                    if (OtherUtil.isNotEmpty(path)) {
                        files.add(new File(path));
                    }
                }
                if (!OtherUtil.isListNotEmpty(files)) {
                    ToastUtils.show(HuanActivity.this, "请选择凭证");
                    return;
                }
                mPresenter.tijiao(orderId, miaoshu, "", files);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("byl", "-------------" + resultCode);
        // A null intent carries no selection, so neither request code is handled then.
        if (data == null) {
            return;
        }
        if (requestCode == 55556) {
            ArrayList<String> imgs = data.getStringArrayListExtra("select_result");
            if (OtherUtil.isListNotEmpty(imgs)) {
                // A single picked path gets an empty entry appended, so ["/a.jpg"] becomes
                // ["/a.jpg", ""]. Longer lists are set as they are, and an empty result leaves the
                // grid unchanged.
                if (imgs.size() == 1) {
                    imgs.add("");
                }
                pingZhengAdapter.setPingzhengs(imgs);
            }
        }
        if (requestCode == 55558) {
            if (index_point == -1) {
                return;
            }
            ArrayList<String> imgs = pingZhengAdapter.getPingzhengs();
            ArrayList<String> temp = data.getStringArrayListExtra("select_result");
            if (OtherUtil.isListNotEmpty(temp)) {
                String path = temp.get(0);
                if (OtherUtil.isListNotEmpty(imgs)) {
                    // The new path is written only when index_point lies inside the current list;
                    // otherwise the list is set back unchanged. index_point is not reset
                    // afterwards.
                    if (imgs.size() > index_point) {
                        imgs.set(index_point, path);
                    }
                }
            }
            pingZhengAdapter.setPingzhengs(imgs);
        }
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_huan;
    }

    @Override
    public void tijiaoResult(Object object) {
        ToastUtils.show(this, "换申请已提交");
        // The button is disabled before finishing, so no second submission can start while the
        // screen closes.
        tijiaoHuanGoodBtn.setEnabled(false);
        finish();
    }

    @Override
    public void dataError(String error) {
        ToastUtils.show(this, error);
    }
}
