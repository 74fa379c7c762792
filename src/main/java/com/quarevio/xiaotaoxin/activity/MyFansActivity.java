/*
 * Shows the user's team in three tabs backed by fragments: all, direct and recommended. The tabs
 * sit in a ViewPager linked to a TabLayout, with a header line showing fan counts and an optional
 * referrer card. A shared loading overlay is shown or hidden by each fragment's load listener. The
 * isFirst flag keeps the overlay up until the all-fans fragment finishes its first load. The
 * counts and referrer details arrive only through the all-fans fragment's item listener; they are
 * cached in fields and shown again when the selected page changes.
 */
package com.quarevio.xiaotaoxin.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.adapter.viewpager.TabLayoutFragmentAdapter;
import com.quarevio.xiaotaoxin.base.MvpBaseActivity;
import com.quarevio.xiaotaoxin.fragment.fans.AllFansFragment;
import com.quarevio.xiaotaoxin.fragment.fans.DirectlyFansFragment;
import com.quarevio.xiaotaoxin.fragment.fans.RecomFansFragment;
import com.quarevio.xiaotaoxin.interface_packet.OnItemListener;
import com.quarevio.xiaotaoxin.interface_packet.OnLoadEndListener;
import com.quarevio.xiaotaoxin.presenter.EmptyPresenter;
import com.quarevio.xiaotaoxin.rx.base.contract.EmptyContract;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyFansActivity extends MvpBaseActivity<EmptyPresenter> implements EmptyContract.View {
    @BindView(R.id.act_back)
    RelativeLayout actBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.button)
    TextView button;
    @BindView(R.id.fans_tab)
    TabLayout fansTab;
    @BindView(R.id.fans_vp)
    ViewPager fansVp;
    @BindView(R.id.fans_info)
    TextView fansInfo;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.load_data_layout)
    RelativeLayout loadDataLayout;
    @BindView(R.id.tuijian_person_wx)
    TextView tuijianPersonWx;
    @BindView(R.id.tuijian_wx_copy)
    TextView tuijianWxCopy;
    @BindView(R.id.tuijian_person_image)
    ImageView tuijianPersonImage;
    @BindView(R.id.tuijian_layout)
    LinearLayout tuijianLayout;
    private TabLayoutFragmentAdapter fragmentAdapter;
    private AllFansFragment allFansFragment;
    private DirectlyFansFragment directlyFansFragment;
    private RecomFansFragment recomFansFragment;
    /**
     * True until the all-fans fragment reports its first finished load. Until then, the other
     * tabs' load-end events leave the overlay visible.
     */
    private boolean isFirst=true;
    /**
     * Fan counts for the direct, second and third levels, kept as strings. They default to "0" and
     * are filled from content[2], content[3] and content[4] of the item callback.
     */
    private String fans0="0";
    private String fans1="0";
    private String fans2="0";

    @Override
    public int getLayoutResource() {
        return R.layout.activity_fans;
    }

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    public void initView() {
        fansInfo.setVisibility(View.VISIBLE);
        title.setText("我的团队");
        actBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        progressBar.getIndeterminateDrawable().setColorFilter(ColorUtil.getColor(this,R.color.color_FF6400), PorterDuff.Mode.MULTIPLY);
        List<Fragment> fragmentList=new ArrayList<>();
        allFansFragment = AllFansFragment.newInstance("1");
        directlyFansFragment=DirectlyFansFragment.newInstance();
        recomFansFragment=RecomFansFragment.newInstance();
        fragmentList.add(allFansFragment);
        fragmentList.add(directlyFansFragment);
        fragmentList.add(recomFansFragment);
        // Titles come from the string array by index, so its order must match the order in which
        // the fragments are added: all, direct, recommended.
        String tabTitle[]=getResources().getStringArray(R.array.tab_fans_Title);
        fragmentAdapter=new TabLayoutFragmentAdapter(getSupportFragmentManager(),fragmentList, tabTitle);
        fansVp.setAdapter(fragmentAdapter);
        fansTab.setupWithViewPager(fansVp);
        // Shown before any fragment has loaded; it is hidden by the first load-end event that is
        // allowed through.
        loadDataLayout.setVisibility(View.VISIBLE);
        allFansFragment.setListener(new OnLoadEndListener() {
            @Override
            public void onLoadedListener() {
                loadDataLayout.setVisibility(View.GONE);
                // Clearing the flag lets the direct and recommended tabs hide the overlay from now
                // on.
                isFirst=false;
            }

            @Override
            public void onToLoadListener() {
                loadDataLayout.setVisibility(View.VISIBLE);
            }
        });
        allFansFragment.setItemListener(new OnItemListener() {
            @Override
            public void itemClickListener(int position, final String... content) {
                fans0=content[2];
                fans1=content[3];
                fans2=content[4];
                // The header is written here, with the "人" suffix, only before the first load
                // ends. After that, updated counts appear only when the page changes.
                if (isFirst){
                    fansInfo.setText("直推粉丝："+fans0+"人");
                }
                // An empty WeChat id hides the whole referrer card.
                if (OtherUtil.isEmpty(content[1])){
                    tuijianLayout.setVisibility(View.GONE);
                }else {
                    tuijianLayout.setVisibility(View.VISIBLE);
                    GlideUtil.circleImageShow(MyFansActivity.this,content[0],tuijianPersonImage);
                    tuijianPersonWx.setText("推荐人微信："+content[1]);
                    // A new listener is set on each callback, so a copy always uses the latest id.
                    tuijianWxCopy.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipUtil.clipCopy(MyFansActivity.this,content[1]);
                            ToastUtils.show(MyFansActivity.this,"复制成功");
                        }
                    });
                }
            }
        });
        directlyFansFragment.setListener(new OnLoadEndListener() {
            @Override
            public void onLoadedListener() {
                // Before the all-fans fragment's first load ends, this tab's completion leaves the
                // overlay showing.
                if (!isFirst){
                    loadDataLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onToLoadListener() {
                loadDataLayout.setVisibility(View.VISIBLE);
            }
        });
        recomFansFragment.setListener(new OnLoadEndListener() {
            @Override
            public void onLoadedListener() {
                if (!isFirst){
                    loadDataLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onToLoadListener() {
                loadDataLayout.setVisibility(View.VISIBLE);
            }
        });
        fansVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reads the pager's current item instead of the position argument. For example,
                // selecting the second tab shows "二级粉丝：" followed by fans1, without the "人" suffix
                // used on the first write.
                int i = fansVp.getCurrentItem();
                if (i==0){
                    fansInfo.setText("直推粉丝："+fans0);
                }
                if (i==1){
                    fansInfo.setText("二级粉丝："+fans1);
                }
                if (i==2){
                    fansInfo.setText("三级粉丝："+fans2);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
