/*
 * Backs an adapter-view menu with MenuNewModel entries. getView inflates item_class, or reuses a
 * recycled view whose tag holds its ClassViewHolder, and then setDataToViews fills in the name,
 * sizes the cell and loads the image. Each image gets a click listener that routes by the model's
 * interface_type to a screen. Type 3 first requires a logged-in Alibaba trade session and
 * otherwise starts the login flow. The list starts empty and is replaced as a whole by
 * setMenuNewModels, which refreshes the view.
 */
package com.quarevio.xiaotaoxin.adapter.new_pack;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.quarevio.xiaotaoxin.Application;
import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.ClassifyWebActivity;
import com.quarevio.xiaotaoxin.activity.HotVersion2Activity;
import com.quarevio.xiaotaoxin.activity.PlatformActivity;
import com.quarevio.xiaotaoxin.activity.newapp.NYActivity;
import com.quarevio.xiaotaoxin.activity.newapp.SuperClassActivity;
import com.quarevio.xiaotaoxin.activity.newapp.fragment.HotNewActivity;
import com.quarevio.xiaotaoxin.bean.main.MenuNewModel;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;

import jameson.io.library.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassMainNewAdapter extends BaseAdapter {

    private LayoutInflater mInfalter;

    /**
     * Keeps the caller's list reference rather than a copy, then notifies the view so that
     * getCount and getView see the new entries.
     */
    public void setMenuNewModels(List<MenuNewModel> menuNewModels) {
        this.menuNewModels = menuNewModels;
        notifyDataSetChanged();
    }

    private List<MenuNewModel> menuNewModels;
    private Context poCon;

    public ClassMainNewAdapter(Context poCon) {
        this.poCon = poCon;
        mInfalter = LayoutInflater.from(poCon);
        // Starts with an empty list, so getCount returns 0 before any data is set.
        menuNewModels = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return menuNewModels.size();
    }

    @Override
    public MenuNewModel getItem(int position) {
        return menuNewModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an entry's id changes whenever the list is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ClassViewHolder holder = null;
        // A null convertView means a new row is inflated and its holder is stored as the tag.
        // Otherwise the holder is read back from the tag, which saves repeating the view lookups.
        if (convertView == null) {

            convertView = mInfalter.inflate(R.layout.item_class, null);
            holder = new ClassViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (ClassViewHolder) convertView.getTag();
        }

        setDataToViews(holder, menuNewModels.get(position));


        return convertView;
    }

    public void setDataToViews(ClassViewHolder holder, MenuNewModel info) {

        try {

            holder.mName.setText(info.getName());

            ViewGroup.LayoutParams params = holder.mLayout.getLayoutParams();
            // Each cell's layout width becomes a fifth of the screen width; for example, a 1080 px
            // wide screen gives 216 px per cell.
            params.width = ScreenUtil.getScreenWidth(poCon) / 5;

            // The image is loaded with the application instance as its context rather than poCon.
            GlideUtil.show(Application.getInstance(), info.getPict_url(), holder.imageView);

            // A new listener is attached on every bind and replaces the one from the row's
            // previous item, so a recycled row acts for the model it currently shows.
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    int type = info.getInterface_type();

                    // Types with no branch below, such as 0, 1 or anything above 11, do nothing on
                    // tap.
                    if (type == 2) {
                        ActivityUtil.startActivity(poCon, HotNewActivity.class, "type", "5", "name", "9.9包邮");
                    } else if (type == 3) {

                        // When no session exists, the login screen is shown and the tap ends
                        // there; the user has to tap again after logging in to open the page.
                        if (!AlibcLogin.getInstance().isLogin()) {
                            loginTaoBao();
                            return;
                        }
                        Intent intent = new Intent(poCon, ClassifyWebActivity.class);
                        intent.putExtra("url", "https://chaoshi.m.tmall.com");
                        intent.putExtra("name", "天猫超市");

                        poCon.startActivity(intent);

                    } else if (type == 4) {
                        // Types 4 and 5 open the same PlatformActivity, told apart only by the
                        // type extra.
                        ActivityUtil.startActivity(poCon, PlatformActivity.class, "type", "pdd");
                    } else if (type == 5) {
                        ActivityUtil.startActivity(poCon, PlatformActivity.class, "type", "jd");
                    } else if (type == 6) {
                        ActivityUtil.startActivity(poCon, NYActivity.class);
                    } else if (type == 7) {
                        // Types 7 to 10 all open HotVersion2Activity, with clasIndex 6, 3, 2 and 1
                        // respectively.
                        ActivityUtil.startActivity(poCon, HotVersion2Activity.class, "clasIndex", "6");
                    } else if (type == 8) {
                        ActivityUtil.startActivity(poCon, HotVersion2Activity.class, "clasIndex", "3");
                    } else if (type == 9) {
                        ActivityUtil.startActivity(poCon, HotVersion2Activity.class, "clasIndex", "2");
                    } else if (type == 10) {
                        ActivityUtil.startActivity(poCon, HotVersion2Activity.class, "clasIndex", "1");
                    } else if (type == 11) {

                        ActivityUtil.startActivity(poCon, SuperClassActivity.class);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Caches the three views of one inflated item_class row; getView stores it in the row's tag.
     */
    class ClassViewHolder {

        private ImageView imageView;
        private TextView mName;
        private LinearLayout mLayout;

        public ClassViewHolder(View view) {

            imageView = ViewUtil.find(view, R.id.image_class);
            mName = ViewUtil.find(view, R.id.name_class);
            mLayout = ViewUtil.find(view, R.id.item_class_layout);
        }

    }

    /**
     * Static, so it can be called without an adapter instance. Both callbacks are empty, so a
     * completed login does not reopen the page whose tap triggered it.
     */
    public static void loginTaoBao() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String userNick) {

            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }
}
