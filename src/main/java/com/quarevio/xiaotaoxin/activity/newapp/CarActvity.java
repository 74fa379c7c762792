/*
 * Shows the shopping cart loaded through mPresenter.carList, and lets the user select items,
 * change quantities, delete the selected items or move on to order confirmation. Selection lives
 * in each CarGoodModel's click flag inside the adapter's list. chooseMethod, the select-all
 * handler and submitSuccess each walk that list, change it, recompute the selected count and price
 * total, call setDataToAllPrice, and hand the list back with setLists. Quantity changes and
 * deletions go to the presenter, which answers through submitSuccess, deleteSuccess or dataError.
 * A successful delete, or a broadcast carrying this class's own action string, reloads the whole
 * list.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.CarGoodAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.newapp.CarGoodModel;
import com.quarevio.xiaotaoxin.bean.newapp.CarModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.newapp.CarPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.CarContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.SystemUtil;
import jameson.io.library.util.ToastUtils;
import com.quarevio.xiaotaoxin.view.bar.StatusNavUtils;
import com.lzj.gallery.library.util.OtherUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class CarActvity extends MvpBaseActivity<CarPresenter> implements CarContract.View {

    @BindView(R.id.base_title_text)
    TextView baseTitleText;
    @BindView(R.id.base_title_back)
    ImageView baseTitleBack;
    @BindView(R.id.base_title_next)
    TextView baseTitleNext;
    @BindView(R.id.car_content_recycle)
    RecyclerView carContentRecycle;
    @BindView(R.id.all_choose_img)
    ImageView allChooseImg;
    @BindView(R.id.to_jiesuan_count)
    TextView toJiesuanCount;
    @BindView(R.id.to_jiesuan_price)
    TextView toJiesuanPrice;
    @BindView(R.id.to_jiesuan_btn)
    TextView toJiesuanBtn;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.empty_car_layout)
    LinearLayout emptyCarLayout;
    @BindView(R.id.data_car_layout)
    RelativeLayout dataCarLayout;
    @BindView(R.id.progress_bar2)
    ProgressBar progressBar2;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.delete_btn)
    TextView deleteBtn;
    @BindView(R.id.default_car_bootom)
    LinearLayout defaultCarBootom;

    /**
     * The adapter holds the list of cart items. The handlers read it with getLists and write it
     * back with setLists.
     */
    private CarGoodAdapter carGoodAdapter;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.activity_car;
    }


    @Override
    public void initView() {

        baseTitleText.setText("购物车");
        baseTitleNext.setText("编辑");

        StatusNavUtils.setStatusNavBarColor(this, Color.WHITE, Color.WHITE);
        StatusNavUtils.setLightStatusBar(getWindow(), true);

        // Tints the loading spinner with color_FF6400, using MULTIPLY.
        progressBar.getIndeterminateDrawable()
                .setColorFilter(ColorUtil.getColor(this, R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        /**
         * 底部布局下边距，避开导航栏
         */
        RelativeLayout.LayoutParams linearParams1 = (RelativeLayout.LayoutParams) bottomLayout.getLayoutParams();
        // Sets the bottom bar's margin to the navigation bar's height, so the bar sits above it.
        linearParams1.bottomMargin = SystemUtil.getNavigationBarHeight(this);


        /**
         * 商品列表
         */
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        carContentRecycle.setLayoutManager(linearLayoutManager);
        carGoodAdapter = new CarGoodAdapter(this);
        carContentRecycle.setAdapter(carGoodAdapter);


        // The action string is this class's fully qualified name, and any broadcast with that
        // action makes the cart reload.
        IntentFilter intentFilter = new IntentFilter();
        //指定BroadcastReceiver监听的Action
        intentFilter.addAction("com.quarevio.xiaotaoxin.activity.newapp.CarActvity");
        //注册BroadcastReceiver
        carBroadcast = new CarBroadcast();
        // The receiver is kept in carBroadcast so that onDestroy can unregister it.
        registerReceiver(carBroadcast, intentFilter);


        //后退
        baseTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CarActvity.this.finish();
            }
        });


        /**
         * 购物车的点击事件
         */

        carGoodAdapter.setClickInterface(new CarGoodAdapter.ClickInterface() {
            @Override
            public void ClickJiaMethod(int position) {
                // "1" means add one and "0" means subtract one. The same string comes back as
                // isJia in submitSuccess.
                mPresenter.jiaJianMethod(position, "1");
            }

            @Override
            public void ClickJianMethod(int position, int numValue) {
                // numValue is the quantity currently shown. At 1 or less the decrement is refused
                // here and no request is sent, so a quantity of 1 stays at 1 with a toast.
                if (numValue <= 1) {
                    ToastUtils.show(CarActvity.this, "购物车商品数量不能少于1");
                    return;
                }

                mPresenter.jiaJianMethod(position, "0");
            }

            @Override
            public void chooseMethod(int position) {
                /**
                 * 切换点击项的选中状态，重新计算数量和价格
                 */
                int goodSelectCount = 0;
                float zPrice = 0;
                boolean isAllSelect = true;
                List<CarGoodModel> lists = carGoodAdapter.getLists();
                for (int x = 0; x < lists.size(); x++) {
                    CarGoodModel carGoodModel = lists.get(x);
                    /**
                     * 改变点击item的选择状态
                     */
                    if (x == position) {
                        carGoodModel.setClick(!carGoodModel.isClick());
                    }


                    boolean selectdd = carGoodModel.isClick();
                    if (selectdd) {
                        goodSelectCount = goodSelectCount + carGoodModel.getNum();
                        try {
                            // The count was already increased above, so an item whose price string
                            // fails to parse still adds its quantity but adds nothing to the
                            // total.
                            float getRealPrice = Float.valueOf(carGoodModel.getReal_final_price());
                            zPrice = zPrice + getRealPrice * carGoodModel.getNum();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    /**
                     * 判断是否全选中
                     */
                    if (!carGoodModel.isClick()) {
                        isAllSelect = false;
                    }

                    lists.set(x, carGoodModel);
                }

                /**
                 * 设置信息显示
                 */
                setDataToAllPrice(goodSelectCount, zPrice);
                // The image and the selected state change together, so the next select-all tap
                // toggles from the right state.
                allChooseImg.setImageResource(isAllSelect ? R.drawable.dd_btn_xz_y : R.drawable.dd_btn_xz_n);
                allChooseImg.setSelected(isAllSelect);
                carGoodAdapter.setLists(lists);

            }
        });


        /**
         * 编辑购物车
         */
        baseTitleNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The title button's selected state is the edit-mode flag. In edit mode the delete
                // button replaces the normal bottom bar that holds the totals and checkout.
                baseTitleNext.setSelected(!baseTitleNext.isSelected());
                boolean isSelect = baseTitleNext.isSelected();

                baseTitleNext.setText(isSelect ? "完成" : "编辑");

                deleteBtn.setVisibility(isSelect ? View.VISIBLE : View.GONE);
                defaultCarBootom.setVisibility(isSelect ? View.GONE : View.VISIBLE);
            }
        });


        /**
         * 全选
         */
        allChooseImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toggled state becomes the new value for every item, and the image is swapped
                // to match.
                allChooseImg.setSelected(!allChooseImg.isSelected());
                /**
                 * 设置商品选中状态
                 */
                boolean isAllChoose = allChooseImg.isSelected();
                allChooseImg.setImageResource(isAllChoose ? R.drawable.dd_btn_xz_y : R.drawable.dd_btn_xz_n);

                List<CarGoodModel> lists = carGoodAdapter.getLists();
                int goodSelectCount = 0;
                float zPrice = 0;
                for (int x = 0; x < lists.size(); x++) {
                    CarGoodModel carGoodModel = lists.get(x);
                    // Every item is forced to the same state. Totals only add up when selecting,
                    // so deselecting all shows a count of 0 and "¥0.0".
                    carGoodModel.setClick(isAllChoose);
                    lists.set(x, carGoodModel);

                    /**
                     * 设置底部显示数量和价格
                     */
                    if (isAllChoose) {
                        goodSelectCount = goodSelectCount + carGoodModel.getNum();
                        try {
                            float getRealPrice = Float.valueOf(carGoodModel.getReal_final_price());
                            zPrice = zPrice + getRealPrice * carGoodModel.getNum();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                setDataToAllPrice(goodSelectCount, zPrice);

                carGoodAdapter.setLists(lists);
            }
        });

        /**
         * 结算
         */
        toJiesuanBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only selected items are collected, and the list is sent even when empty.
                // putExtra has no ArrayList overload, so the list goes through the Serializable
                // one.
                ArrayList<CarGoodModel> carGoodModelArrayList = new ArrayList();
                List<CarGoodModel> lists = carGoodAdapter.getLists();
                for (int x = 0; x < lists.size(); x++) {
                    CarGoodModel item = lists.get(x);

                    if(item.isClick()){
                        carGoodModelArrayList.add(item);
                    }
                }

                /**
                 * 确定订单页面
                 */
                Intent intent = new Intent();
                intent.setClass(CarActvity.this,SureOderActvity.class);
                intent.putExtra("type","1");
                intent.putExtra("data",carGoodModelArrayList);
                startActivity(intent);

            }
        });

        /**
         * 删除商品
         */
        deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                /**
                 * 存放商品id的集合
                 */
                JSONArray jsonArray = new JSONArray();

                List<CarGoodModel> lists = carGoodAdapter.getLists();
                try {
                    for (int x = 0; x < lists.size(); x++) {
                        CarGoodModel carGoodModel = lists.get(x);
                        if (carGoodModel.isClick()) {
                            jsonArray.put(carGoodModel.getId());
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // This spinner is hidden again in carList or dataError. After a successful delete,
                // deleteSuccess reloads the list through carList.
                progressBar2.setVisibility(View.VISIBLE);
                /**
                 * 请求删除
                 */
                mPresenter.deleteCarGood(jsonArray);

            }
        });

        // The full-screen loading layout covers the first load until carList or dataError hides
        // it.
        loadDataLayout.setVisibility(View.VISIBLE);


        mPresenter.carList();

    }


    /**
     * Assigned in initView, and onDestroy unregisters it only when it is set.
     */
    private CarBroadcast carBroadcast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

    }

    @Override
    protected void onDestroy() {
        if (OtherUtil.isNotEmpty(carBroadcast))
            unregisterReceiver(carBroadcast);

        super.onDestroy();
    }

    /**
     * ---------------------接口回调----------------
     */
    @Override
    public void carList(HttpResponse<CarModel> response) {

        // Both loading indicators are hidden whether or not the cart has items.
        progressBar2.setVisibility(View.GONE);
        loadDataLayout.setVisibility(View.GONE);

        // The response data is used without a null check.
        CarModel mData = response.getData();
        List<CarGoodModel> listData = mData.getGoods();
        boolean isHaveGood = OtherUtil.isListNotEmpty(listData);

        // A reload comes with nothing selected, so select-all and the bottom totals start over.
        allChooseImg.setImageResource(R.drawable.dd_btn_xz_n);
        allChooseImg.setSelected(false);
        setDataToAllPrice(0, 0);

        // When the cart is empty the adapter is not given the new list, so its earlier list stays
        // but its container is hidden.
        emptyCarLayout.setVisibility(isHaveGood ? View.GONE : View.VISIBLE);
        dataCarLayout.setVisibility(isHaveGood ? View.VISIBLE : View.GONE);
        bottomLayout.setVisibility(isHaveGood ? View.VISIBLE : View.GONE);

        if (isHaveGood)
            carGoodAdapter.setLists(listData);

    }

    @Override
    public void dataError(String error) {
        progressBar2.setVisibility(View.GONE);
        loadDataLayout.setVisibility(View.GONE);
        ToastUtils.show(this, error);

    }

    /**
     * 提交成功
     */
    @Override
    public void submitSuccess(int viewPostion, String isJia) { //新增就加一，否则，减一
        /**
         * 对应商品的数量加一或减一,选中状态不变，并刷新底部数量和价格
         */
        List<CarGoodModel> lists = carGoodAdapter.getLists();

        // Only "1" takes the increment branch, and any other value decrements. The item changed is
        // the one whose getId() equals viewPostion.
        if (isJia.equals("1")) { //加1

            int goodSelectCount = 0;
            float zPrice = 0;

            for (int x = 0; x < lists.size(); x++) {
                CarGoodModel carGoodModel = lists.get(x);
                boolean isSelect = carGoodModel.isClick();

                /**
                 * 直接+1
                 */
                if (carGoodModel.getId() == viewPostion) {
                    int goodNum = carGoodModel.getNum();
                    // The quantity changes locally after the server confirms, with no reload.
                    // Selection flags are left as they were, and totals are recomputed over every
                    // item.
                    goodNum = goodNum + 1;
                    carGoodModel.setNum(goodNum);
                }

                /**
                 * 设置底部显示数量和价格
                 */
                if (isSelect) {
                    // Uses the quantity already adjusted above. A selected item with quantity 2
                    // and price "5" that is incremented adds 3 to the count and 15.0 to the total.
                    goodSelectCount = goodSelectCount + carGoodModel.getNum();
                    try {
                        float getRealPrice = Float.valueOf(carGoodModel.getReal_final_price());
                        zPrice = zPrice + getRealPrice * carGoodModel.getNum();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                lists.set(x, carGoodModel);
            }


            setDataToAllPrice(goodSelectCount, zPrice);
            carGoodAdapter.setLists(lists);


        } else {
            /**
             * 直接-1
             */
            int goodSelectCount = 0;
            float zPrice = 0;

            for (int x = 0; x < lists.size(); x++) {
                CarGoodModel carGoodModel = lists.get(x);
                boolean isSelect = carGoodModel.isClick();

                /**
                 * 直接-1
                 */
                if (carGoodModel.getId() == viewPostion) {
                    int goodNum = carGoodModel.getNum();
                    // The decrement branch does the same steps as the increment branch, except
                    // that it subtracts one.
                    goodNum = goodNum - 1;
                    carGoodModel.setNum(goodNum);
                }

                /**
                 * 设置底部显示数量和价格
                 */
                if (isSelect) {
                    goodSelectCount = goodSelectCount + carGoodModel.getNum();
                    try {
                        float getRealPrice = Float.valueOf(carGoodModel.getReal_final_price());
                        zPrice = zPrice + getRealPrice * carGoodModel.getNum();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                lists.set(x, carGoodModel);
            }


            setDataToAllPrice(goodSelectCount, zPrice);
            carGoodAdapter.setLists(lists);


        }
    }


    private void setDataToAllPrice(int goodSelectCount, float zPrice) {
        // Gives text such as "共3件  合计" for a count of 3.
        toJiesuanCount.setText("共" + goodSelectCount + "件  " + "合计");
        /**
         * 保留两位小数
         */
        BigDecimal bigDecimal = new BigDecimal(zPrice);
        // The float is widened to its exact double value and rounded HALF_UP to 2 places.
        // floatValue then drops trailing zeros, so 17.5 shows as "¥17.5" and 0 shows as "¥0.0".
        BigDecimal reult = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);

        toJiesuanPrice.setText("¥" + reult.floatValue());
    }

    @Override
    public void deleteSuccess(JSONArray jsonArray) {
        // Reloads the whole list after a delete, and carList also clears the selection and the
        // totals.
        mPresenter.carList();
    }

    class CarBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any broadcast delivered with this action reloads the cart from the presenter.
            if(intent.getAction().equals("com.quarevio.xiaotaoxin.activity.newapp.CarActvity")){
                mPresenter.carList();
            }
        }
    }


}
