/*
 * Hosts four NYFragment pages in a ViewPager under a row of four title buttons, which switch pages
 * and set each page's sort or category. The price and volume buttons cycle a sort string held by
 * pages 1 and 2. The category button opens a dialog whose choice goes to page 3. Page 0 supplies
 * that dialog's categories through a callback, and selecting a page recolours the titles.
 */
package com.quarevio.xiaotaoxin.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.viewpager.MainFragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseFragment;
import com.quarevio.xiaotaoxin.bean.newpack.CateModel;
import com.quarevio.xiaotaoxin.dialog.CateDialog;
import com.quarevio.xiaotaoxin.fragment.new_pack.NYFragment;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.TextDrawableUtil;
import com.quarevio.xiaotaoxin.view.CustomViewPager;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class LiBaoFragment extends MvpBaseFragment<EmptyPresenter> implements EmptyContract.View {

    @BindView(R.id.defalut_text_btn)
    TextView defalutTextBtn;
    @BindView(R.id.price_text_btn)
    TextView priceTextBtn;
    @BindView(R.id.price_layout_btn)
    LinearLayout priceLayoutBtn;
    @BindView(R.id.xl_text_btn)
    TextView xlTextBtn;
    @BindView(R.id.xl_layout_btn)
    LinearLayout xlLayoutBtn;
    @BindView(R.id.fenlei_text_btn)
    TextView fenleiTextBtn;
    @BindView(R.id.libao_viewpager)
    CustomViewPager libaoViewpager;
    Unbinder unbinder;

    /**
     * Title views in page order, so index i is highlighted when page i is selected.
     */
    private TextView[] mTitlesArr;
    private CateDialog cateDialog;

    public static LiBaoFragment newInstance() {
        Bundle bundle = new Bundle();
        LiBaoFragment fragment = new LiBaoFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_libao;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void initView() {
        cateDialog = CateDialog.newInstance();
        // This order must match the page order below, or setOnPageChanageMethod highlights the
        // wrong title.
        mTitlesArr = new TextView[]{defalutTextBtn, priceTextBtn, xlTextBtn, fenleiTextBtn};
        List<Fragment> mFragmentList = new ArrayList<>();
        NYFragment nyFragment1 = NYFragment.newInstance(0, 1);
        mFragmentList.add(nyFragment1);
        NYFragment nyFragment2 = NYFragment.newInstance(1, 1);
        mFragmentList.add(nyFragment2);
        NYFragment nyFragment3 = NYFragment.newInstance(2, 1);
        mFragmentList.add(nyFragment3);
        NYFragment nyFragment4 = NYFragment.newInstance(3, 1);
        mFragmentList.add(nyFragment4);
        MainFragmentAdapter adapter = new MainFragmentAdapter(getChildFragmentManager(), mFragmentList);
        libaoViewpager.setAdapter(adapter);
        // With four pages a limit of 3 keeps every other page alive beside the current one, so the
        // nyFragment references used by the click handlers stay attached.
        libaoViewpager.setOffscreenPageLimit(3);
        // The position chosen in the dialog becomes page 3's category through setCid.
        cateDialog.setGenderInterface(new CateDialog.CateInterface() {
            @Override
            public void cate(int position) {
                nyFragment4.setCid(position);
            }
        });
        priceLayoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sort cycles from empty to "price_asc" to "price_desc" and back to empty,
                // with the icon following: a stored "price_asc" becomes "price_desc" with the down
                // arrow, and any other non-empty value resets to empty with the neutral icon.
                String priceSortStr = nyFragment2.getPriceSortStr();
                libaoViewpager.setCurrentItem(1);
                String price_asc = "";
                if (OtherUtil.isEmpty(priceSortStr)) {
                    price_asc = "price_asc";
                    textDrawable(priceTextBtn, R.drawable.drop_top);
                }else if(priceSortStr.equals("price_asc")){
                    price_asc = "price_desc";
                    textDrawable(priceTextBtn, R.drawable.drop_down);
                }else{
                    textDrawable(priceTextBtn, R.drawable.drop_nomal);
                }
                nyFragment2.setPriceSortStr(price_asc);
            }
        });
        defalutTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only switches when another page is showing; this button has no sort state to
                // cycle.
                if(libaoViewpager.getCurrentItem()!=0){
                    libaoViewpager.setCurrentItem(0);
                }
            }
        });
        xlLayoutBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same three-step cycle as the price button, using "volume_asc" and "volume_desc"
                // on page 2.
                libaoViewpager.setCurrentItem(2);
                String xlSortStr = nyFragment3.getXlSortStr();
                String xl_asc= "";
                if (OtherUtil.isEmpty(xlSortStr)) {
                    xl_asc = "volume_asc";
                    textDrawable(xlTextBtn, R.drawable.drop_top);
                }else if(xlSortStr.equals("volume_asc")){
                    xl_asc = "volume_desc";
                    textDrawable(xlTextBtn, R.drawable.drop_down);
                }else{
                    textDrawable(xlTextBtn, R.drawable.drop_nomal);
                }
                nyFragment3.setXlSortStr(xl_asc);
            }
        });
        // Page 0 hands over the categories it loads; the category button needs them before it will
        // open the dialog.
        nyFragment1.setCateInterface(new NYFragment.CateInterface() {
            @Override
            public void cateMethod(List<CateModel> cateModels) {
                cateDialog.setCateModels(cateModels);
            }
        });
        fenleiTextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                libaoViewpager.setCurrentItem(3);
                // With no categories yet the page still switches, but the dialog is not shown.
                if(!OtherUtil.isListNotEmpty(cateDialog.getCateModels()))return;
                cateDialog.showDialog(getActivity(), true);
            }
        });
        libaoViewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                setOnPageChanageMethod(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Gives the title at position the accent colour and every other title grey; for position 2
     * only xlTextBtn is accented.
     */
    private void setOnPageChanageMethod(int position) {
        for (int i = 0; i < mTitlesArr.length; i++) {
            int color = position == i ? Color.parseColor("#BC9882") : ColorUtil.getColor(getActivity(), R.color.color_666666);
            mTitlesArr[i].setTextColor(color);
        }
    }

    private void textDrawable(TextView textView, int pic) {
        TextDrawableUtil.drawableImage(getActivity(), textView, pic);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void post(Runnable r) {

    }
}
