/*
 * Shows a bottom list of reason strings and passes the tapped one to ReasonInterface. The caller
 * loads the reasons with initDialogMethod, which builds the dialog, and then calls showDialog.
 * showDialog reuses that dialog and builds one only when none exists yet; strs reads the reasons
 * back from the current adapter.
 */
package com.quarevio.xiaotaoxin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.ReasonAdapter;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.List;

public class ReasonDialog {

    private static ReasonDialog genderDialog;
    private Dialog dialog;
    private ListView reasonList;
    private ReasonAdapter reasonAdapter;
    private TextView mCancle;
    private ReasonInterface reasonInterface;

    public interface ReasonInterface {
        void reasonMethod(String reason);
    }

    public static ReasonDialog newInstance() {

        if (genderDialog == null) {
            synchronized (ReasonDialog.class) {
                if (genderDialog == null) {
                    genderDialog = new ReasonDialog();
                }
            }
        }
        return genderDialog;
    }

    /**
     * Null until a dialog has been initialized with the reasons.
     */
    public List<String> strs() {
        return reasonAdapter == null ? null : reasonAdapter.getReasons();
    }

    private void initDialog(Activity activity) {

        dialog = new Dialog(activity, R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_reason);
        mCancle = dialog.findViewById(R.id.reason_cancle);
        reasonList = dialog.findViewById(R.id.reason_list_view);
        // A new adapter on each build, so reasons given to an earlier dialog are not carried over.
        reasonAdapter = new ReasonAdapter(activity);
        reasonList.setAdapter(reasonAdapter);

        Window window = dialog.getWindow();
        dialog.setCanceledOnTouchOutside(true);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        reasonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Reads the reason before dismissing and passes it on only if an interface is set;
                // the cancel button below closes the dialog without any callback.
                String str = reasonAdapter.getItem(i);
                dialog.dismiss();
                if (OtherUtil.isNotEmpty(reasonInterface)) {
                    reasonInterface.reasonMethod(str);
                }

            }
        });
        mCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    public void initDialogMethod(Activity activity, List<String> str) {

        initDialog(activity);
        // Reasons are set after the build, so a later showDialog displays this list unless another
        // build happens in between.
        reasonAdapter.setReasons(str);

    }

    public void showDialog(Activity activity) {
        // Reuses any existing dialog, even one built on an earlier activity; the activity argument
        // is used only for the first build.
        if (OtherUtil.isEmpty(dialog)) {
            initDialog(activity);
        }
        dialog.show();

    }

    public void setReasonInterface(ReasonInterface reasonInterface) {
        this.reasonInterface = reasonInterface;
    }
}
