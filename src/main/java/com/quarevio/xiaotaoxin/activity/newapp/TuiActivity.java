/*
 * Shows a return request screen for the order passed in as the "info" extra. The user picks a
 * reason, writes a note and attaches images, then submits through the presenter. initView wires
 * every listener and preloads the reasons with tuiReson(0). Tapping the reason row either shows
 * the cached dialog or calls tuiReson(1), and resonResult fills the dialog and opens it only for
 * flag 1. Picked images come back through onActivityResult under two request codes and replace the
 * adapter's list, which the submit handler later filters down to non-empty paths.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.new_pack.PingZhengAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.order_new.GoodInfoModel;
import com.quarevio.xiaotaoxin.bean.order_new.OrderNewModel;
import com.quarevio.xiaotaoxin.bean.tuihuo.ResonModel;
import com.quarevio.xiaotaoxin.dialog.ReasonDialog;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.newapp.TuiPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.TuiContract;
import jameson.io.library.util.ToastUtils;
import com.quarevio.xiaotaoxin.view.NoScrollGridView;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TuiActivity extends MvpBaseActivity<TuiPresenter> implements TuiContract.View {

    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.act_right)
    RelativeLayout actRight;
    @BindView(R.id.good_img)
    ImageView goodImg;
    @BindView(R.id.huan_yuanyin)
    TextView huanYuanyin;
    @BindView(R.id.huan_chanpin)
    TextView huanChanpin;
    @BindView(R.id.tuikuan_jine)
    TextView tuikuanJine;
    @BindView(R.id.tuikuan_shuoming)
    EditText tuikuanShuoming;
    @BindView(R.id.pingzheng_view)
    NoScrollGridView pingzhengView;
    @BindView(R.id.tijiao_huan_good_btn)
    TextView tijiaoHuanGoodBtn;
    @BindView(R.id.good_title)
    TextView goodTitle;
    @BindView(R.id.tikun_yuanyin_layout)
    LinearLayout tikunYuanyinLayout;

    /**
     * Holds the image path list; an empty string marks a slot with no image, and such entries are
     * dropped on submit.
     */
    private PingZhengAdapter pingZhengAdapter;
    /**
     * Slot chosen in updateImg before the picker opens for a single replacement; -1 means no slot
     * was chosen, and results for request code 55558 are then ignored.
     */
    private int index_point = -1;
    /**
     * Created once in initView and reused, so reasons filled in by resonResult stay cached for
     * later taps on the reason row.
     */
    private ReasonDialog reasonDialog;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_tui;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        OrderNewModel orderNewModel = intent.getParcelableExtra("info");
        GoodInfoModel goods_info = orderNewModel.getGoods_info();
        title.setText("退货");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        reasonDialog = ReasonDialog.newInstance();
        // The picked reason becomes the text of huanChanpin, which the submit handler reads back
        // and rejects when empty.
        reasonDialog.setReasonInterface(new ReasonDialog.ReasonInterface() {
            @Override
            public void reasonMethod(String str) {
                huanChanpin.setText(str);
            }
        });

        GlideUtil.show(this,goods_info.getPict_url(),goodImg);
        goodTitle.setText(goods_info.getTitle());
        tuikuanJine.setText("¥" + orderNewModel.getPrice_all());

        tikunYuanyinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the dialog at once when reasons are already loaded; otherwise requests
                // them with flag 1 so resonResult opens the dialog when the data arrives.
                if (OtherUtil.isListNotEmpty(reasonDialog.strs())){
                    reasonDialog.showDialog(TuiActivity.this);
                } else {
                    mPresenter.tuiReson(1);
                }
            }
        });

        pingZhengAdapter = new PingZhengAdapter(this);
        pingzhengView.setAdapter(pingZhengAdapter);
        ArrayList<String> pings = new ArrayList<>();
        // Starts with one empty entry, so there is one slot and nothing to upload until a picture
        // is chosen.
        pings.add("");
        pingZhengAdapter.setPingzhengs(pings);
        pingZhengAdapter.setPingJuInterface(new PingZhengAdapter.PingJuInterface() {
            @Override
            public void addImg() {
                // Request code 55556 routes the result to the branch in onActivityResult that
                // replaces the whole list; the current list is passed to the picker.
                ImageSelectorUtils.openPhoto(TuiActivity.this, 55556, false, 2, pingZhengAdapter.getPingzhengs());
            }

            @Override
            public void updateImg(int po) {
                // Stored because the result arrives later in onActivityResult, which needs the
                // slot to overwrite.
                index_point = po;
                ImageSelectorUtils.openPhoto(TuiActivity.this, 55558, true, 0);
            }
        });

        tijiaoHuanGoodBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String order_num = orderNewModel.getOrder_num();
                String trim = tuikuanShuoming.getText().toString();
                String reaso = huanChanpin.getText().toString();

                if (OtherUtil.isEmpty(reaso)){
                    ToastUtils.show(TuiActivity.this, "请选择退款原因");
                    return;
                }

                // Keeps only non-empty paths; for example ["/a.jpg", ""] yields one File, and if
                // none remain the submit stops with a toast.
                ArrayList<String> pingzhengs = pingZhengAdapter.getPingzhengs();
                List<File> files = new ArrayList<>();
                for (int i = 0;i<pingzhengs.size();i++){
                    String s = pingzhengs.get(i);
                    if (OtherUtil.isNotEmpty(s)){
                        files.add(new File(s));
                    }
                }
                if (!OtherUtil.isListNotEmpty(files)){
                    ToastUtils.show(TuiActivity.this, "请选择凭证");
                    return;
                }


                mPresenter.tijiao(order_num, trim, reaso, files);
            }
        });

        // Flag 0 loads the reasons without opening the dialog.
        mPresenter.tuiReson(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("byl", "-------------"+resultCode);
        if (data==null){
            return;
        }

        // A result of one path gets an empty entry appended, giving ["/a.jpg", ""]; with two paths
        // nothing is appended.
        if (requestCode == 55556) {
            ArrayList<String> list = data.getStringArrayListExtra("select_result");
            if (OtherUtil.isListNotEmpty(list)) {
                if (list.size() == 1) {
                    list.add("");
                }
                pingZhengAdapter.setPingzhengs(list);
            }
        }

        if (requestCode == 55558) {
            // -1 means updateImg never ran, so there is no slot to replace.
            if (index_point == -1) return;
            ArrayList<String> list = pingZhengAdapter.getPingzhengs();
            ArrayList<String> datas = data.getStringArrayListExtra("select_result");
            if (OtherUtil.isListNotEmpty(datas)) {
                String s = datas.get(0);
                // Replaces only an existing slot; an index at or past the list size leaves the
                // list unchanged, though it is still handed back to the adapter.
                if (OtherUtil.isListNotEmpty(list) && list.size()> index_point){
                    list.set(index_point, s);
                }
            }
            pingZhengAdapter.setPingzhengs(list);
        }
    }

    @Override
    public void resonResult(HttpResponse<ResonModel> response, int flag) {
        ResonModel data = response.getData();
        reasonDialog.initDialogMethod(this, data.getReason());
        if (flag==1) reasonDialog.showDialog(this);
    }

    @Override
    public void tijiaoResult(Object data) {
        ToastUtils.show(this,"退货申请已提交");
        // Disabled before finish so no second submit can be sent while the screen closes.
        tijiaoHuanGoodBtn.setEnabled(false);
        finish();
    }

    @Override
    public void dataError(String msg) {
        ToastUtils.show(this, msg);
    }
}
