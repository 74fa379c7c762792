/*
 * Shows a caller-supplied list of CateModel chips in a four-column grid inside a full-width bottom
 * sheet, and reports the picked index through CateInterface. setCateModels is expected before
 * showDialog, because initDialog hands the list to the adapter and the click handler loops over
 * it. Each showDialog call builds a new Dialog and adapter for the given Activity. The list and
 * the callback stay on the singleton from one opening to the next.
 */
package com.quarevio.xiaotaoxin.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.new_pack.CateAdapter;
import com.quarevio.xiaotaoxin.bean.newpack.CateModel;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.List;

/**
 * Singleton bottom sheet with the shop's categories as chips; picking one marks it, dismisses and
 * reports its position.
 */
public class CateDialog {

    private static CateDialog cateDialog;
    private Dialog dialog;
    private RecyclerView cateRecycle;
    private CateAdapter cateAdapter;
    private List<CateModel> cateModels;
    /**
     * Set through setGenderInterface and kept on the singleton until replaced. A later screen that
     * does not set its own callback therefore sends picks to the earlier screen's callback.
     */
    private CateInterface cateInterface;

    public interface CateInterface {
        void cate(int position);
    }

    public static CateDialog newInstance() {

        if (cateDialog == null) {
            synchronized (CateDialog.class) {
                if (cateDialog == null) {
                    cateDialog = new CateDialog();
                }
            }
        }
        return cateDialog;
    }

    private void initDialog(Activity activity) {

        dialog = new Dialog(activity, R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_cate);
        cateRecycle = dialog.findViewById(R.id.cate_recycle_view);
        cateRecycle.setLayoutManager(new GridLayoutManager(activity, 4));
        cateAdapter = new CateAdapter(activity);
        cateRecycle.setAdapter(cateAdapter);
        cateAdapter.setLists(cateModels);
        // The handler changes the shared list itself, not a copy, so the new selection is visible
        // to whoever passed the list in.
        cateAdapter.setCateClickInterface(new CateAdapter.ItemCateClickInterface() {
            @Override
            public void itemClickMethod(int i) {
                // The picked chip keeps its selected look the next time the sheet opens.
                for (int k = 0; k < cateModels.size(); k++) {
                    // For example, with four categories and i = 2 the flags become false, false,
                    // true, false, so exactly one chip is marked.
                    cateModels.get(k).setClick(k == i);
                }
                cateAdapter.notifyDataSetChanged();
                dialog.dismiss();
                // The callback is optional. With none set, a pick only updates the flags and
                // closes the sheet.
                if (OtherUtil.isNotEmpty(cateInterface)) {
                    cateInterface.cate(i);
                }
            }
        });

        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height and bottom gravity together make the dialog sit along the
        // bottom edge of the screen as a sheet.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public void setGenderInterface(CateInterface cateInterface) {
        this.cateInterface = cateInterface;
    }

    /**
     * Returns the same list the sheet edits, so after a pick the entry whose click is true is the
     * one chosen.
     */
    public List<CateModel> getCateModels() {
        return cateModels;
    }

    /**
     * Kept by reference; the sheet shows this list the next time it opens.
     */
    public void setCateModels(List<CateModel> cateModels) {
        this.cateModels = cateModels;
    }

    /**
     * Builds the sheet from the current categories; cancelOutside lets a tap outside close it.
     */
    public void showDialog(Activity activity, boolean cancelOutside) {

        initDialog(activity);
        dialog.setCanceledOnTouchOutside(cancelOutside);
        dialog.show();

    }
}
