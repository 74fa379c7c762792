/*
 * Shows a centered dialog offering to search a keyword on one of three shops and forwards the
 * choice to a ClickMoreSearch listener set by the caller. One shared instance comes from
 * newInstance. showDialog rebuilds the Dialog and all its views on every call through initDialog,
 * so views from an earlier show are dropped. The keyword travels as the tag of the content
 * TextView: showDialog writes it, and each of the three click handlers reads it back, passes it to
 * the listener if one is set, and closes the dialog.
 */
package com.quarevio.xiaotaoxin.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.lzj.gallery.library.util.OtherUtil;

public class SearchMoreDialog {
    private static SearchMoreDialog searchDialog;
    private Dialog dialog;
    private TextView mContent, mTaoBao;
    private LinearLayout mJdLayout,mPinDuoduo;
    private ClickMoreSearch clickMoreSearch;

    /**
     * Double-checked locking creates the shared instance once. Every caller gets the same object,
     * so a listener set by one caller stays in place for the next.
     */
    public static SearchMoreDialog newInstance() {
        if (searchDialog == null) {
            synchronized (SearchMoreDialog.class) {
                if (searchDialog == null) {
                    searchDialog = new SearchMoreDialog();
                }
            }
        }
        return searchDialog;
    }


    public void initDialog(Context context) {
        dialog = new Dialog(context, R.style.style_dialog);
        dialog.setContentView(R.layout.dialog_search_more);

        mContent = (TextView) dialog.findViewById(R.id.search_more_content);
        // Starts the tag as an empty string so getTag().toString() in the click handlers never
        // meets null, even before showDialog stores a keyword.
        mContent.setTag("");
        mTaoBao = (TextView) dialog.findViewById(R.id.search_taobao);
        mJdLayout = (LinearLayout) dialog.findViewById(R.id.jd_search_layout);
        mPinDuoduo = (LinearLayout) dialog.findViewById(R.id.pdd_search_layout);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        dialog.setCanceledOnTouchOutside(true);

        //搜索淘宝
        mTaoBao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tagKey = mContent.getTag().toString();
                if (OtherUtil.isNotEmpty(clickMoreSearch)) {
                    clickMoreSearch.tbSearch(tagKey);
                }

                // The dialog closes on click whether or not a listener is set.
                dialog.cancel();
            }
        });
        //搜索京东
        mJdLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tagKey = mContent.getTag().toString();
                if (OtherUtil.isNotEmpty(clickMoreSearch)) {
                    clickMoreSearch.jdSearch(tagKey);
                }

                dialog.cancel();
            }
        });
        //搜索拼多多
        mPinDuoduo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tagKey = mContent.getTag().toString();
                if (OtherUtil.isNotEmpty(clickMoreSearch)) {
                    clickMoreSearch.pddSearch(tagKey);
                }

                dialog.cancel();
            }
        });
    }


    /**
     * titleKey must not be null, because equals is called on it. The value "empty" is replaced by
     * a hint text, and that text ends up as both the shown text and the tag, since the later
     * setTag overwrites the earlier one.
     */
    public void showDialog(Context context,String titleKey) {
        initDialog(context);
        String content = titleKey;
        if (content.equals("empty")) {//没有搜索结果时显示提示语
            content = "没有搜索优惠券换个商品试试";
            mContent.setTag("empty");
        }

        mContent.setText(content);
        mContent.setTag(content);
        mTaoBao.setText("搜淘宝");
        dialog.show();
    }


    /**
     * Closes only when a dialog has been built and is on screen, so calling it before any
     * showDialog does nothing.
     */
    public void cancleDialog() {
        if (OtherUtil.isNotEmpty(dialog) && dialog.isShowing()) {
            dialog.cancel();
        }
    }


    public interface ClickMoreSearch {

        void jdSearch(String content);

        void tbSearch(String content);

        void pddSearch(String content);
    }

    public void setClickMoreSearch(ClickMoreSearch clickMoreSearch) {
        this.clickMoreSearch = clickMoreSearch;
    }
}
