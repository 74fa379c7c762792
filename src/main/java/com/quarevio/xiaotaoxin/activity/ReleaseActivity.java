/*
 * Lets the user write and submit a post made of a title, body text, one or more local images and
 * an optional DanPinModel picked in SearchActivity. initView wires up every control. Images come
 * back from the picker, and the chosen model from SearchActivity, through onActivityResult under
 * separate request codes. The publish button checks the input and hands it to the presenter, which
 * reports back through data() or error(). On success a dialog is shown, and a delayed handler
 * message closes it and finishes the activity; onDestroy removes that message if it is still
 * pending.
 */
package com.quarevio.xiaotaoxin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.ImageAdapter;
import com.quarevio.xiaotaoxin.adapter.ShaiDanAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.dialog.LoadingDialog;
import com.quarevio.xiaotaoxin.dialog.OverDialog;
import com.quarevio.xiaotaoxin.interface_packet.OnItemClickListener;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.ReleasePresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.ReleaseContract;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.donkingliang.imageselector.utils.ImageSelectorUtils;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ReleaseActivity extends MvpBaseActivity<ReleasePresenter> implements ReleaseContract.View {
    private ImageAdapter imageAdapter;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.choose_image_recycle)
    RecyclerView chooseImageRecycle;
    @BindView(R.id.input_content)
    EditText inputContent;
    @BindView(R.id.listener_input)
    TextView listenerInput;
    @BindView(R.id.good_reycle)
    RecyclerView goodReycle;
    @BindView(R.id.to_search_layout)
    LinearLayout toSearchLayout;
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title_input)
    EditText titleInput;
    private ShaiDanAdapter shaiDanAdapter;
    private OverDialog overDialog;
    private LoadingDialog loadingDialog;
    /**
     * Read once in initView from the "id" preference and sent with every publish request.
     */
    private String userid;
    /**
     * Receives only the delayed message posted by data() after a successful publish; any other
     * what value is ignored.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Runs three seconds after success, so the user sees the confirmation before the
            // screen closes.
            if (msg.what == 1365) {
                overDialog.cancleLoading();
                finish();
            }
        }
    };

    @Override
    public void initView() {
        title.setText("发布晒单");
        button.setText("发布");
        overDialog = OverDialog.newInstance();
        loadingDialog = LoadingDialog.newInstance();
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imageAdapter = new ImageAdapter(this);
        // Five-column grid with scrolling turned off in both directions, so the thumbnails lay out
        // at full height and move with the page instead of scrolling on their own.
        GridLayoutManager
                linearLayoutManager2 = new GridLayoutManager(this, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        chooseImageRecycle.setLayoutManager(linearLayoutManager2);
        chooseImageRecycle.setAdapter(imageAdapter);
        userid = SharedPreferencesUtil.getStringData("id");
        shaiDanAdapter = new ShaiDanAdapter(this);
        WrapContentLinearLayoutManager manager = new WrapContentLinearLayoutManager(this);
        goodReycle.setLayoutManager(manager);
        goodReycle.setAdapter(shaiDanAdapter);

        imageAdapter.setOnItemContentClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int position) {
                // Position -1 opens the picker and hands it the current list; any other position
                // deletes that image and refreshes the grid. Picker results come back in
                // onActivityResult under code 55555.
                if (position == -1) {
                    ImageSelectorUtils.openPhoto(ReleaseActivity.this, 55555, false, 9, imageAdapter.getImages());
                } else {
                    ArrayList<String> images = imageAdapter.getImages();
                    images.remove(position);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        });

        shaiDanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void itemClickListener(int position) {
                // Any click on the shown model unselects it: the list is emptied and the search
                // entry point comes back, so a publish after that sends num_iid "0".
                shaiDanAdapter.setDanPinModels(new ArrayList<>());
                toSearchLayout.setVisibility(View.VISIBLE);
                goodReycle.setVisibility(View.GONE);
            }
        });

        toSearchLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReleaseActivity.this, SearchActivity.class);
                // An empty query makes SearchActivity fall back to its own default search term;
                // the chosen model comes back under code 55557.
                intent.putExtra("query", "");
                intent.putExtra("enter", "back");
                startActivityForResult(intent, 55557);
            }
        });

        titleInput.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Kept so afterTextChanged can measure the whole text after each edit.
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = titleInput.getSelectionStart();
                editEnd = titleInput.getSelectionEnd();
                // The counter is updated on every edit, before any trimming.
                listenerInput.setText(temp.length() + "/30");
                // Over 30 characters, the character before the caret is cut: typing a 31st
                // character at the end deletes range 30 to 31, leaving 30.
                if (temp.length() > 30) {
                    s.delete(editStart - 1, editEnd);
                    int tempSelection = editEnd;
                    titleInput.setText(s);
                    titleInput.setSelection(tempSelection);
                }
            }
        });


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in the order title, content, images, and the first failure shows a
                // toast and stops; both texts are trimmed first.
                String content = inputContent.getText().toString().trim();
                String title = titleInput.getText().toString().trim();
                if (OtherUtil.isEmpty(title)){
                    ToastUtils.show(ReleaseActivity.this,"请输入标题");
                    return;
                }
                if (OtherUtil.isEmpty(content)) {
                    ToastUtils.show(ReleaseActivity.this, "请输入发布内容");
                    return;
                }
                ArrayList<String> images = imageAdapter.getImages();
                ArrayList<File> files = new ArrayList<>();
                // Only paths that still point to an existing regular file are uploaded; if none
                // pass this filter, publishing is refused even when thumbnails are listed.
                for (String pic : images) {
                    File file = new File(pic);
                    if (file.isFile()) {
                        files.add(file);
                    }
                }
                if (!OtherUtil.isListNotEmpty(files)) {
                    ToastUtils.show(ReleaseActivity.this, "请选择至少一张图片");
                    return;
                }
                List<DanPinModel> danPinModels = shaiDanAdapter.getDanPinModels();
                // "0" is sent when no model is selected; otherwise the num_iid of the first and
                // only model is used.
                String num_iid = "0";
                if (OtherUtil.isListNotEmpty(danPinModels)) {
                    num_iid = danPinModels.get(0).getNum_iid();
                }
                // The loading dialog stays up until data() or error() cancels it.
                loadingDialog.showLoading(ReleaseActivity.this);
                mPresenter.fabuTie(userid, num_iid, title, content, files);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A returned model replaces any earlier one as a one-element list and swaps the search
        // layout for the list; a result without a model brings the search layout back.
        if (resultCode == RESULT_OK && requestCode == 55557) {
            DanPinModel serializableExtra = (DanPinModel) data.getSerializableExtra("model");
            if (OtherUtil.isNotEmpty(serializableExtra)) {
                toSearchLayout.setVisibility(View.GONE);
                goodReycle.setVisibility(View.VISIBLE);
                List<DanPinModel> models = new ArrayList<>();
                models.add(serializableExtra);
                shaiDanAdapter.setDanPinModels(models);
            } else {
                toSearchLayout.setVisibility(View.VISIBLE);
                goodReycle.setVisibility(View.GONE);
            }
        }

        // Unlike the search request, this branch does not check resultCode; any returned data
        // replaces the whole image list with the picker's selection.
        if (requestCode == 55555 && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("select_result");
            imageAdapter.setImages(images);
        }
    }

    @Override
    public void data(HttpResponse<Object> objectHttpResponse) {
        loadingDialog.cancleLoading();
        // A non-zero error only dismisses the loading dialog.
        if (objectHttpResponse.getError() == 0) {
            overDialog.showLoading(this, "发布成功");
            handler.sendEmptyMessageDelayed(1365, 3000);
        }
    }

    @Override
    protected void onDestroy() {
        // Drops a pending close message so it does not run after the activity is gone.
        if (handler != null) {
            handler.removeMessages(1365);
        }
        super.onDestroy();
    }

    @Override
    public void error() {
        loadingDialog.cancleLoading();
        ToastUtils.show(this, "发布失败");
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutResource() {
        return R.layout.activity_release;
    }
}
