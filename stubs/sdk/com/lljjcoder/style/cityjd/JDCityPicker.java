package com.lljjcoder.style.cityjd;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the CityPicker library's JD-style JDCityPicker: three list dialogs in turn
 * (province, city, district) over a small built-in list, then onSelected; back or "取消" calls
 * onCancel.
 */
public class JDCityPicker {

    /** Province|city|districts. */
    private static final String[] AREAS = {
            "北京市|北京市|东城区,西城区,朝阳区,海淀区",
            "上海市|上海市|黄浦区,徐汇区,浦东新区",
            "广东省|广州市|天河区,越秀区,海珠区",
            "广东省|深圳市|福田区,南山区,罗湖区",
            "浙江省|杭州市|上城区,西湖区,滨江区",
            "浙江省|宁波市|海曙区,江北区,鄞州区",
            "江苏省|南京市|玄武区,秦淮区,鼓楼区",
            "江苏省|苏州市|姑苏区,吴中区,虎丘区",
            "四川省|成都市|锦江区,青羊区,武侯区",
            "湖北省|武汉市|江岸区,武昌区,洪山区"
    };

    private Context context;
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    /**
     * The config is ignored in this stub, unlike the library, where it sets options such as the
     * ShowType.
     */
    public void setConfig(JDCityConfig config) {
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final List<String> provinces = new ArrayList<>();
        for (String area : AREAS) {
            String province = area.split("\\|")[0];
            if (!provinces.contains(province)) {
                provinces.add(province);
            }
        }
        show("选择省份", provinces, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showCities(provinces.get(which));
            }
        });
    }

    private void showCities(final String province) {
        final List<String> cities = new ArrayList<>();
        final List<String> districts = new ArrayList<>();
        for (String area : AREAS) {
            String[] parts = area.split("\\|");
            if (parts[0].equals(province)) {
                cities.add(parts[1]);
                districts.add(parts[2]);
            }
        }
        show("选择城市", cities, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                showDistricts(province, cities.get(which), districts.get(which));
            }
        });
    }

    private void showDistricts(final String province, final String city, String districtList) {
        final String[] districts = districtList.split(",");
        show("选择区县", Arrays.asList(districts), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // These beans carry only a name in this stub; the library's beans also hold an id.
                listener.onSelected(new ProvinceBean(province), new CityBean(city), new DistrictBean(districts[which]));
            }
        });
    }

    private void show(String title, List<String> items, DialogInterface.OnClickListener onItem) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), onItem)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onCancel();
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        listener.onCancel();
                    }
                })
                .show();
    }
}
