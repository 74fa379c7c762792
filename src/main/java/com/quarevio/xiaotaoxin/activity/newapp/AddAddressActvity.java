/*
 * Shows a form for a consignee's name, mobile number, province-city-district region and detail
 * address, and fills it in when the launching intent carries an AddressModel under "address". The
 * region comes from a JDCityPicker. Its selection callback stores the three names in provinceName,
 * cityName and districtName, and the save handler checks and sends those fields rather than the
 * button's text. Saving checks the fields in order, stops at the first empty one with a toast, and
 * otherwise calls mPresenter.addressinfo. When the presenter answers through addressResult, the
 * form values and the returned address id go back to the caller with RESULT_OK, and the screen
 * closes.
 */
package com.quarevio.xiaotaoxin.activity.newapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.bean.address.AddressModel;
import com.quarevio.xiaotaoxin.bean.address.EditAddressModel;
import com.quarevio.xiaotaoxin.model.http.HttpResponse;
import com.quarevio.xiaotaoxin.presenter.newapp.AddAddressPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.newapp.AddAddressContract;
import jameson.io.library.util.ToastUtils;
import com.quarevio.xiaotaoxin.view.bar.StatusNavUtils;
import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityConfig;
import com.lljjcoder.style.cityjd.JDCityPicker;
import com.lzj.gallery.library.util.OtherUtil;

/**
 * 添加或者编辑地址
 */
public class AddAddressActvity extends MvpBaseActivity<AddAddressPresenter> implements AddAddressContract.View {

    @BindView(R.id.base_title_text)
    TextView baseTitleText;
    @BindView(R.id.base_title_back)
    ImageView baseTitleBack;
    @BindView(R.id.base_title_next)
    TextView baseTitleNext;
    @BindView(R.id.address_name)
    EditText addressName;
    @BindView(R.id.address_mobile)
    EditText addressMobile;
    @BindView(R.id.address_quyu_btn)
    TextView addressQuyuBtn;
    @BindView(R.id.address_detail_input)
    EditText addressDetailInput;
    @BindView(R.id.to_save_btn)
    TextView toSaveBtn;
    //城市选择器
    public JDCityConfig.ShowType mWheelType = JDCityConfig.ShowType.PRO_CITY_DIS;
    /**
     * Picker settings come from the builder's defaults, and setConfig applies them when the picker
     * is created in initView.
     */
    private JDCityConfig jdCityConfig = new JDCityConfig.Builder().build();
    /**
     * Created at the end of initView. The region button only uses it once clicked, and that
     * happens after initView has returned.
     */
    private JDCityPicker cityPicker;
    /**
     * These stay null until the edit-mode prefill or a picker selection sets them, and saving
     * needs all three to be non-empty.
     */
    private String provinceName,cityName,districtName;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    public int getLayoutResource() {
        return R.layout.activity_address;
    }

    @Override
    public void initView() {

        // When the intent has no "address" extra, getParcelableExtra returns null and the form
        // stays in add mode.
        AddressModel address = getIntent().getParcelableExtra("address");

        StatusNavUtils.setStatusNavBarColor(this, Color.WHITE, Color.WHITE);
        StatusNavUtils.setLightStatusBar(getWindow(), true);

        //判断是新建地址还是编辑地址

        baseTitleText.setText("添加地址");
        // Edit mode sets the region fields directly from the model, so saving without reopening
        // the picker keeps the original province, city and district.
        if (OtherUtil.isNotEmpty(address)) {
            baseTitleText.setText("编辑地址");
            addressName.setText(address.getTruename());
            addressMobile.setText(address.getMobile());
            provinceName = address.getProvince();
            cityName = address.getCity();
            districtName = address.getDistrict();
            addressQuyuBtn.setText(provinceName + "-" + cityName + "-" + districtName);
            addressDetailInput.setText(address.getAddress());
        }

        //后退
        baseTitleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddAddressActvity.this.finish();
            }
        });


        /**
         * 选择地址
         */
        addressQuyuBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the soft keyboard, using the mobile field's window token, before the
                // picker is shown.
                closeKeybord(addressMobile);
                cityPicker.showCityPicker();
            }
        });


        /**
         * 保存地址
         */
        toSaveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Values are read when the button is clicked. The checks run as name, mobile,
                // region, detail, and the first empty one shows its toast and returns, so only one
                // message appears per tap.
                String name = addressName.getText().toString();
                String mobile = addressMobile.getText().toString();
                String detailAddress = addressDetailInput.getText().toString();

                if (OtherUtil.isEmpty(name)) {
                    toastMethod("请填写收货人姓名");
                    return;
                }

                if (OtherUtil.isEmpty(mobile)) {
                    toastMethod("请填写收货人手机号");
                    return;
                }

                // The region is checked through the stored names, not through the label on
                // addressQuyuBtn.
                if (OtherUtil.isEmpty(provinceName) || OtherUtil.isEmpty(cityName) || OtherUtil.isEmpty(districtName)) {
                    toastMethod("请选择地址");
                    return;
                }


                if (OtherUtil.isEmpty(detailAddress)) {
                    toastMethod("请填写详细地址");
                    return;
                }

                // The argument order is name, province, city, district, detail, mobile. The reply
                // arrives later in addressResult or dataError.
                mPresenter.addressinfo( name, provinceName,  cityName,  districtName,  detailAddress,  mobile);
                return;
            }
        });


        cityPicker = new JDCityPicker();
        cityPicker.init(this);

        cityPicker.setConfig(jdCityConfig);

        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {


                // The stored names are updated on every selection. The label is only rewritten
                // when mWheelType is PRO_CITY_DIS, which is its starting value.
                provinceName = province.getName();
                cityName = city.getName();
                districtName = district.getName();

                if (mWheelType == JDCityConfig.ShowType.PRO_CITY_DIS) {
                    addressQuyuBtn.setText(province.getName() + "-" + city.getName() + "-" + district.getName());
                }

            }

            @Override
            public void onCancel() {

            }
        });


    }


    private   void toastMethod( String des){
        ToastUtils.show(this,des);
    }

    /**
     * Hides the soft input for the window that holds the given view, with no extra hide flags (0).
     */
    public void closeKeybord(EditText mEditText) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);

    }

    /**
     * ---------接口回调--------------------
     **/


    /**
     * 保存或修改地址回调
     */
    @Override
    public void addressResult(HttpResponse<EditAddressModel> response) {

        // dataModel is used below without a null check, so the response must carry data.
        EditAddressModel dataModel = response.getData();

        /**
         * 把地址信息作为结果返回给上一个页面
         */
        String consignee = addressName.getText().toString();
        // Everything returned except the address id is read back from the form, not from the
        // server's reply.
        String mobile = addressMobile.getText().toString();
        String addressDetail = addressDetailInput.getText().toString();
        // No separator goes between the district and the detail, so province "A", city "B",
        // district "C" and detail "No. 5" give "A-B-CNo. 5".
        String realAddress = provinceName + "-" + cityName + "-" + districtName + addressDetail;

        String addressId = dataModel.getAddress_id();


        // The caller reads these under the keys name, mobile, address and addressId from the
        // result intent.
        Intent intent = new Intent();
        intent.putExtra("name", consignee);
        intent.putExtra("mobile", mobile);
        intent.putExtra("address", realAddress);
        intent.putExtra("addressId", addressId);

        setResult(Activity.RESULT_OK, intent);
        AddAddressActvity.this.finish();
    }

    @Override
    public void dataError(String error) {
        // On error only a toast is shown, and the screen stays open so the user can save again.
        ToastUtils.show(this, error);
    }


}
