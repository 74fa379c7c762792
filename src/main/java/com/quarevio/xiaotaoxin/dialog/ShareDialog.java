/*
 * Shows a full-width dialog docked at the bottom of the screen, with four share targets and a
 * cancel button, and hands the chosen target to a ShareInterface set by the caller. newInstance
 * returns one shared instance. showDialog rebuilds the Dialog on each call, and the click handlers
 * of that build capture the image URL given to it. A share target click closes the dialog only
 * when a listener is set, so without one the click does nothing and the dialog stays open. The
 * cancel button and touches outside close it in every case.
 */
package com.quarevio.xiaotaoxin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ScreenUtil;

public class ShareDialog {
    private static ShareDialog shareDialog;
    private Dialog dialog;
    private TextView cancleDialog;
    private LinearLayout wxlayout, momlayout, qqlayout, wblayout;
    private ShareInterface shareInterface;

    /**
     * Double-checked locking creates one instance shared by all callers, and that instance carries
     * the listener with it.
     */
    public static ShareDialog newInstance() {
        if (shareDialog == null) {
            synchronized (ShareDialog.class) {
                if (shareDialog == null) {
                    shareDialog = new ShareDialog();
                }
            }
        }
        return shareDialog;
    }


    /**
     * Runs on every show, so each show gets fresh views and handlers bound to that call's
     * imageUrl.
     */
    private void initDialog(Activity activity, String imageUrl) {
        dialog = new Dialog(activity, R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_share);

        cancleDialog = (TextView) dialog.findViewById(R.id.cancle_dialog);
        wxlayout = (LinearLayout) dialog.findViewById(R.id.wx_layout);
        momlayout = (LinearLayout) dialog.findViewById(R.id.moment_layout);
        qqlayout = (LinearLayout) dialog.findViewById(R.id.qq_layout);
        wblayout = (LinearLayout) dialog.findViewById(R.id.wb_layout);


        cancleDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.cancel();
            }
        });
        wxlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calling the listener and closing the dialog both sit inside the null check. The
                // other three targets follow the same pattern.
                if (OtherUtil.isNotEmpty(shareInterface)) {
                    shareInterface.sharewx(imageUrl);
                    dialog.cancel();
                }
            }
        });
        momlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OtherUtil.isNotEmpty(shareInterface)) {
                    shareInterface.sharemoment(imageUrl);
                    dialog.cancel();
                }
            }
        });
        qqlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OtherUtil.isNotEmpty(shareInterface)) {
                    shareInterface.shareqq(imageUrl);
                    dialog.cancel();
                }
            }
        });
        wblayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OtherUtil.isNotEmpty(shareInterface)) {
                    shareInterface.sharesina(imageUrl);
                    dialog.cancel();
                }
            }
        });
        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams para = window.getAttributes();
        // The window width is set to the screen width reported by ScreenUtil, and gravity BOTTOM
        // pins the window to the lower edge.
        para.width = ScreenUtil.getScreenWidth(activity);
        para.gravity = Gravity.BOTTOM;
        window.setAttributes(para);
    }


    public void showDialog(Activity activity, String imageUrl) {
        initDialog(activity, imageUrl);
        dialog.show();
    }

    public interface ShareInterface {

        //分享到微信朋友
        void sharewx(String imageUrl);

        //分享到朋友圈
        void sharemoment(String imageUrl);

        //分享到QQ
        void shareqq(String imageUrl);

        //分享到微博
        void sharesina(String imageUrl);
    }

    /**
     * Stored on the shared instance, so it applies to every later show until it is replaced.
     */
    public void setShareInterface(ShareInterface shareInterface) {
        this.shareInterface = shareInterface;
    }

}
