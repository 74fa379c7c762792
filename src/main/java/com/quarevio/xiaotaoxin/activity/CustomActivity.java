/*
 * Shows a customer-service screen with a QR-code image and an account text fetched through the
 * presenter, and lets the user copy the account or save the image. Saving runs as a chain. The
 * save button asks for storage permission, and onRequestPermissionsResult starts a download in the
 * bound DownLoadService under a time-based file name. The service answers by broadcast to
 * CustomBroadcast, which checks the name, adds the file to the system image store and refreshes
 * the gallery. pendingImageName is the state shared along that chain. initView binds the service
 * and registers the receiver, and onDestroy releases both.
 */
package com.quarevio.xiaotaoxin.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.CustomModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.CustomPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.CustomContract;
import com.quarevio.xiaotaoxin.service.DownLoadService;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.quarevio.xiaotaoxin.utils.PermissionsUtil;
import com.quarevio.xiaotaoxin.utils.SharedPreferencesUtil;

import jameson.io.library.util.ToastUtils;

import java.io.FileNotFoundException;

public class CustomActivity extends MvpBaseActivity<CustomPresenter> implements CustomContract.View {


    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.qc_image)
    ImageView qcImage;
    @BindView(R.id.save_to_phone)
    TextView saveToPhone;
    @BindView(R.id.save_to_copy)
    TextView saveToCopy;
    private String userid;

    /**
     * Storage permissions requested when the user taps save; the download starts only if all of
     * them are granted.
     */
    private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * Matched in onRequestPermissionsResult so that only this request can start a download.
     */
    private int PERMISSION_REQUEST_CODE = 8890;
    private boolean isLack = false;
    /**
     * Set once the DownLoadService binding connects, and used to start the download.
     */
    private DownLoadService service;
    private CustomBroadcast broadcast;
    /**
     * QR image address from customData; while it is empty, saving shows an error toast instead of
     * downloading.
     */
    private String imageUrl;
    /**
     * File name of the download in progress; the receiver acts only on a broadcast whose path ends
     * in this name, then clears it.
     */
    private String pendingImageName;

    @Override
    public int getLayoutResource() {
        return R.layout.activity_custom;
    }


    @Override
    protected void onDestroy() {
        // Unbinds the service and unregisters the receiver set up in initView before the activity
        // is torn down.
        if (connection != null) {
            unbindService(connection);
        }
        if (OtherUtil.isNotEmpty(broadcast)) {
            unregisterReceiver(broadcast);
        }
        super.onDestroy();
    }


    @Override
    public void initView() {

        userid = SharedPreferencesUtil.getStringData("id");
        Intent i = new Intent();
        // 绑定本地下载服务
        i.setClass(this, DownLoadService.class);
        // BIND_AUTO_CREATE starts the service if needed; service is filled in later,
        // asynchronously, by connection.
        bindService(i, connection, Context.BIND_AUTO_CREATE);
        isLack = PermissionsUtil.lacksPermissions(permissions);
        broadcast = new CustomBroadcast();
        IntentFilter intentFilter = new IntentFilter();
        // The same action string is passed to startDownLoad, so the service's completion broadcast
        // reaches this receiver.
        intentFilter.addAction("com.vqs.ticket.activity.CustomActivity");
        registerReceiver(broadcast, intentFilter);
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        title.setText("专属客服");

        saveToCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The tag holds the bare account set in customData, while the text adds a prefix;
                // with no tag yet, copying shows a failure toast.
                Object data = saveToCopy.getTag();
                if (OtherUtil.isEmpty(data)) {
                    ToastUtils.show(CustomActivity.this, "微信账号复制失败");
                } else {
                    ToastUtils.show(CustomActivity.this, "复制成功");
                    ClipUtil.clipCopy(CustomActivity.this, data.toString());
                }
            }
        });


        saveToPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does not download here; the outcome arrives in onRequestPermissionsResult.
                CustomActivity.this.requestPermissions(permissions, PERMISSION_REQUEST_CODE);
            }
        });

        mPresenter.customRequest(userid);

    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    class CustomBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {

            // Proceeds only on the success state and when the path's last segment equals
            // pendingImageName, so broadcasts for other downloads, or repeats for this one, are
            // ignored. For example, a path ending "/67890123.png" matches a pending
            // "67890123.png".
            if (intent.getAction().equals("com.vqs.ticket.activity.CustomActivity")) {
                String state = intent.getStringExtra("state");
                if (state.equals("success")) {
                    String downLoadPath = intent.getStringExtra("downPath");
                    if (downLoadPath == null || pendingImageName == null) {
                        return;
                    }
                    try {
                        String[] imageName = downLoadPath.split("/");
                        if (!pendingImageName.equals(imageName[imageName.length - 1])) {
                            return;
                        }
                        // Cleared before inserting so a second broadcast for the same file does
                        // nothing.
                        pendingImageName = null;
                        MediaStore.Images.Media.insertImage(context.getContentResolver(), downLoadPath, imageName[imageName.length - 1], null);
                        // Takes the type from the path's extension; anything not ending in .jpg is
                        // treated as .png.
                        String imageType = downLoadPath.endsWith(".jpg") ? ".jpg" : ".png";
                        // 最后通知图库更新
                        OtherUtil.refushPhotoHome(CustomActivity.this, downLoadPath, imageName[imageName.length - 1], imageType);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Sits after the try block, so the toast also shows when insertImage throws
                    // FileNotFoundException.
                    ToastUtils.show(CustomActivity.this, "下载成功");
                }
            }
        }
    }


    @Override
    public void customData(HttpResponse<CustomModel> newsItemHttpBean) {
        // Stores the image address for a later download and shows the image in qcImage.
        imageUrl = newsItemHttpBean.getData().getGongzhonghao();
        GlideUtil.show(this, imageUrl, qcImage);
        saveToCopy.setText("点击复制微信：" + newsItemHttpBean.getData().getWx());
        // The tag keeps the bare account for the copy button.
        saveToCopy.setTag(newsItemHttpBean.getData().getWx());
    }

    @Override
    public void dataError() {
    }

    @Override
    public void netError() {
    }

    /**
     * On connect, the binder is cast to DownLoadService.DownLoadBinder to reach the service
     * instance.
     */
    ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
            service = ((DownLoadService.DownLoadBinder) iBinder).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName componentName) {
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Any other request code, or any denied permission, falls through to the else toast.
        if (requestCode == PERMISSION_REQUEST_CODE && PermissionsUtil.hasAllPermissionsGranted(grantResults)) {
            if (OtherUtil.isEmpty(connection)) {
                ToastUtils.show(this, "下载失败");
            } else {
                if (OtherUtil.isEmpty(imageUrl)) {
                    ToastUtils.show(this, "二维码图片地址异常");
                } else {
                    ToastUtils.show(this, "正在下载...");
                    // Names the file after the last eight digits of the current time in
                    // milliseconds: 1234567890123 gives "67890123.png". The receiver later matches
                    // on this name.
                    long time = System.currentTimeMillis();
                    String filename_ = String.valueOf(time);
                    filename_ = filename_.substring(filename_.length() - 8, filename_.length());
                    pendingImageName = filename_ + ".png";
                    service.startDownLoad(imageUrl, pendingImageName, "com.vqs.ticket.activity.CustomActivity");
                }
            }
        } else {
            ToastUtils.show(this, "请打开存储权限后下载二维码图片!");
        }
    }
}
