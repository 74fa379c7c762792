/*
 * Builds a full-screen dropdown list popup anchored below a view, whose rows come from a static
 * list of title/state maps read by the singleton. initUtil(Context) fills that list from a string
 * array resource and Show with a titles array fills it from the caller, each marking the first row
 * selected. Show with an int inflates the layout, binds RecomPopAdapter to the shared list, and on
 * a row tap optionally moves the selection, forwards the click to the caller's listener and
 * dismisses. Because the list is static, each Show displays whatever data was loaded last.
 */
package com.quarevio.xiaotaoxin.utils.popupWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.RecomPopAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PopupWindowUtil {

    private static PopupWindowUtil instance = null;
    /**
     * Shared row data; each map holds a "title" string and a Boolean "state". It is replaced by
     * initUtil(Context) and Show(titles) and changed in place on taps when which is 1, so a
     * selection persists until data is reloaded.
     */
    private static List<HashMap<String, Object>> menuData1;

    private PopupWindowUtil() {}

    /**
     * Reloads menuData1 from the resource array on every call, even when the instance already
     * exists, then creates the instance lazily with double-checked locking.
     */
    public static PopupWindowUtil initUtil(Context context) {
        //初始化一个数组，保存item展示的数据
        menuData1 = initMenuData(context);
        if (instance == null) {
            synchronized (PopupWindowUtil.class) {
                if (instance == null) {
                    instance = new PopupWindowUtil();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the instance without touching menuData1, so a later Show with an int shows whatever
     * rows were last loaded.
     */
    public static PopupWindowUtil initUtil() {
        if (instance == null) {
            instance = new PopupWindowUtil();
        }
        return instance;
    }

    /**
     * Shows the given titles, the first one marked, and marks the one tapped.
     */
    public void Show(Context context, View v, AdapterView.OnItemClickListener listener, String[] titles) {
        menuData1 = initMenuData(titles);
        // Passing 1 enables moving the selection mark on tap; any other value leaves every row's
        // state as loaded.
        Show(context, v, listener, 1);
    }

    public void Show(final Context context, final View v, final AdapterView.OnItemClickListener listener, final int which) {
        View popView = View.inflate(context, R.layout.pop_select_list, null);
        final PopupWindow popupWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ListView lsvMore = (ListView) popView.findViewById(R.id.select_list);
        // Tapping this bottom area dismisses the popup without calling the caller's listener.
        LinearLayout other = (LinearLayout) popView.findViewById(R.id.popwin_supplier_list_bottom);
        other.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        final RecomPopAdapter recomPopAdapter = new RecomPopAdapter(context);
        lsvMore.setAdapter(recomPopAdapter);
        recomPopAdapter.setData(menuData1);

        lsvMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the tapped row becomes true: tapping position 2 of rows A, B, C leaves
                // states false, false, true. The adapter is refreshed before the listener runs, so
                // the listener already sees the new states.
                if (which == 1) {
                    //只将点击的一项标记为选中
                    for (int i = 0; i < menuData1.size(); i++) {
                        HashMap<String, Object> model = menuData1.get(i);
                        if (i == position) {
                            model.put("state", true);
                        } else {
                            model.put("state", false);
                        }
                        menuData1.set(i, model);
                    }
                    recomPopAdapter.setData(menuData1);
                }
                // The caller's listener runs for every row tap, whatever which is, and the popup
                // closes afterwards.
                listener.onItemClick(parent, view, position, id);
                popupWindow.dismiss();
            }
        });
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // A transparent background together with focusable and outside-touchable lets a touch
        // outside the content dismiss the popup and lets it take key events such as back.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        // Shown below v with no horizontal shift and a 2 px downward offset.
        popupWindow.showAsDropDown(v, 0, 2);

    }

    //数据初始化，第一项默认选中
    private static List<HashMap<String, Object>> initMenuData(Context context) {
        return initMenuData(context.getResources().getStringArray(R.array.tab0));
    }

    /**
     * Row 0 is marked selected and all others unselected; an empty array yields an empty list.
     */
    private static List<HashMap<String, Object>> initMenuData(String[] menuStr1) {
        ArrayList<HashMap<String, Object>> menuData = new ArrayList<HashMap<String, Object>>();

        HashMap<String, Object> map;
        int len = menuStr1.length;
        for (int i = 0; i < len; i++) {
            map = new HashMap<String, Object>();
            map.put("title", menuStr1[i]);
            if (i == 0) {
                map.put("state", true);
            } else {
                map.put("state", false);

            }
            menuData.add(map);
        }
        return menuData;
    }
}
