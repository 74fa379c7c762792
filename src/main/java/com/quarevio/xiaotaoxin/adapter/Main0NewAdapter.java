/*
 * Feeds a home-screen RecyclerView that has four fixed header rows followed by a list of products.
 * Positions 0 to 3 hold, in order, a category grid with two image buttons and a banner, an empty
 * block, a timed-sale block with a horizontal slot strip and its goods, and a keyword cloud. Every
 * later position shows the product at that position minus 4. Callers load the headers with
 * setNewModels and then trigger a refresh themselves, load products with setDanPinModels, and
 * append more with insertDanPinModels. Taps open activities through ActivityUtil, except product
 * rows, which report the item id to the Main0Interface given to setMainInterface.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.ClassifyWebActivity;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.activity.DetailJdActivity;
import com.quarevio.xiaotaoxin.activity.HotVersion2Activity;
import com.quarevio.xiaotaoxin.activity.PlatformActivity;
import com.quarevio.xiaotaoxin.activity.SearchActivity;
import com.quarevio.xiaotaoxin.activity.WebActivity;
import com.quarevio.xiaotaoxin.activity.newapp.NYActivity;
import com.quarevio.xiaotaoxin.activity.newapp.SelfDetailActvity;
import com.quarevio.xiaotaoxin.activity.newapp.SuperClassActivity;
import com.quarevio.xiaotaoxin.activity.newapp.fragment.HotNewActivity;
import com.quarevio.xiaotaoxin.adapter.new_pack.ClassMainNewAdapter;
import com.quarevio.xiaotaoxin.adapter.new_pack.RobNewAdapter;
import com.quarevio.xiaotaoxin.adapter.new_pack.TqgTitleNewAdapter;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.bean.home_model.TimeBuyModel;
import com.quarevio.xiaotaoxin.bean.home_model.time.TimeGoodModel;
import com.quarevio.xiaotaoxin.bean.main.MenuNewModel;
import com.quarevio.xiaotaoxin.bean.main.TwoModel;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ColorUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.quarevio.xiaotaoxin.view.FlowLayout;
import com.quarevio.xiaotaoxin.view.NoScrollGridView;
import com.quarevio.xiaotaoxin.view.NoScrollListView;
import com.lzj.gallery.library.model.FocusModel;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;
import com.lzj.gallery.library.views.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses the raw Adapter type, so onBindViewHolder receives a plain ViewHolder and picks its branch
 * with instanceof checks on the holder class.
 */
public class Main0NewAdapter extends RecyclerView.Adapter {
    /**
     * Keyword chips for the fourth header; this is null until setNewModels runs.
     */
    private List<String> keyWords;
    /**
     * Banner items for the first header; this is null until setNewModels runs, and the bind skips
     * the banner while the check on it fails.
     */
    private List<FocusModel> focusModels;
    /**
     * Category menu, handed on each bind to a freshly built grid adapter.
     */
    private List<MenuNewModel> newModels;
    private Context poCon;
    private LayoutInflater mInflater;
    /**
     * Products shown after the headers: entry i sits at adapter position i + 4.
     */
    private List<DanPinModel> danPinModels;
    /**
     * Pair of image buttons for the first header; only the first two entries are used, and a list
     * shorter than two is ignored.
     */
    private List<TwoModel> twoModels;
    /**
     * Sale slots for the third header; their click flags are rewritten by setNewModels and by
     * title taps.
     */
    private List<TimeBuyModel> timeBuyModels;
    /**
     * Receiver for product taps; while it is null, tapping a product does nothing.
     */
    private Main0Interface mainInterface;


    /**
     * Starts the product, menu and sale lists empty so that counting and binding work before any
     * data arrives; twoModels, focusModels and keyWords stay null until setNewModels.
     */
    public Main0NewAdapter(Context poCon) {
        this.poCon = poCon;
        mInflater = LayoutInflater.from(poCon);
        danPinModels = new ArrayList<>();
        newModels = new ArrayList<>();
        timeBuyModels = new ArrayList<>();
    }

    /**
     * Stores header data without notifying, so callers must trigger a refresh themselves. Marks
     * the entry whose current flag is 1 as clicked and remembers its index in currIndex. If
     * several are current, the last one wins; if none is, currIndex keeps its previous value
     * while it is still within the new list, and is reset to 0 otherwise.
     */
    public void setNewModels(List<MenuNewModel> newModels, List<TwoModel> twoModels, List<TimeBuyModel> timeBuyModels, List<FocusModel> focusModels, List<String> keyWords) {
        this.newModels = newModels;
        this.twoModels = twoModels;
        if (currIndex >= timeBuyModels.size()) currIndex = 0;
        for (int p = 0; p < timeBuyModels.size(); p++) {
            TimeBuyModel p_model = timeBuyModels.get(p);
            if (p_model.getCurrent() == 1) currIndex = p;
            // Every entry's click flag is rewritten, so a selection left over from an earlier tap
            // is cleared. Example: current flags 0,1,0 give click flags false,true,false and set
            // currIndex to 1.
            p_model.setClick(p_model.getCurrent() == 1);
            timeBuyModels.set(p, p_model);
        }
        this.timeBuyModels = timeBuyModels;
        this.focusModels = focusModels;
        this.keyWords = keyWords;
    }

    /**
     * Replaces the whole product list and redraws every row, the headers included.
     */
    public void setDanPinModels(List<DanPinModel> danPinModels) {
        this.danPinModels = danPinModels;
        notifyDataSetChanged();
    }

    /**
     * Appends products and notifies only the new range. Example: with 10 products loaded, start is
     * 14, so adding 5 inserts positions 14 to 18. The new items are added into whatever list
     * danPinModels refers to at that moment.
     */
    public void insertDanPinModels(List<DanPinModel> danPinModels) {
        // 新增商品在4个头部之后、已有商品之后
        int start = this.danPinModels.size() + 4;
        this.danPinModels.addAll(danPinModels);
        notifyItemRangeInserted(start, danPinModels.size());
    }

    @android.support.annotation.NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@android.support.annotation.NonNull ViewGroup parent, int viewType) {
        // The view type equals the adapter position (see getItemViewType), so types 0 to 3 are the
        // four headers and every larger type is a product row.
        if (viewType == 0) {
            //分类数据
            View d_view = mInflater.inflate(R.layout.layout_main_tuijian_head01, parent, false);
            return new Head01ViewHolder(d_view);
        } else if (viewType == 1) {
            //热销爆款
            View d_view = mInflater.inflate(R.layout.layout_main_tuijian_head02, parent, false);
            return new Head02ViewHolder(d_view);
        } else if (viewType == 2) {
            //限时抢购
            View d_view = mInflater.inflate(R.layout.layout_main_tuijian_head03, parent, false);
            return new Head03ViewHolder(d_view);
        } else if (viewType == 3) {
            //关键词
            View d_view = mInflater.inflate(R.layout.layout_main_tuijian_head04, parent, false);
            return new Head04ViewHolder(d_view);
        } else {
            View d_view = mInflater.inflate(R.layout.item_main_select, parent, false);
            return new ItemListOtherViewHolder(d_view);
        }
    }

    /**
     * Index of the sale slot whose goods show first when the third header binds; it is read with
     * timeBuyModels.get(currIndex), so setNewModels keeps it within the list.
     */
    private int currIndex = 0;

    @Override
    public void onBindViewHolder(@android.support.annotation.NonNull RecyclerView.ViewHolder holder, int position) {
        // Each header bind builds new child adapters and listeners, so binding again after a
        // refresh points the nested views at the adapter's current lists.
        if (holder instanceof Head01ViewHolder) {
            Head01ViewHolder head01ViewHolder = (Head01ViewHolder) holder;
            ClassMainNewAdapter classMainNewAdapter = new ClassMainNewAdapter(poCon);
            head01ViewHolder.mNoGridView.setAdapter(classMainNewAdapter);
            classMainNewAdapter.setMenuNewModels(newModels);


            // This block needs both entries, so a twoModels list with a single entry is skipped.
            if (OtherUtil.isListNotEmpty(twoModels) && twoModels.size() > 1) {
                TwoModel leftModel = twoModels.get(0);
                TwoModel rightModel = twoModels.get(1);
                GlideUtil.show(poCon, leftModel.getPict_url(), head01ViewHolder.mLeftImg);
                GlideUtil.show(poCon, rightModel.getPict_url(), head01ViewHolder.mRightImg);
                // The left image opens HotNewActivity with type 1 and the right image opens it
                // with type 2, each passing its own model's name.
                head01ViewHolder.mLeftImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.startActivity(poCon, HotNewActivity.class, "type", "1", "name", leftModel.getName());
                    }
                });

                head01ViewHolder.mRightImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.startActivity(poCon, HotNewActivity.class, "type", "2", "name", rightModel.getName());
                    }
                });
            }

            if (OtherUtil.isListNotEmpty(focusModels)) {
                // The builder chain sets the page margin, indicator points, the start timer, the
                // point offset and the corner rounding, then calls finishConfig before the click
                // listener is attached; the chain runs again on every bind of this header.
                head01ViewHolder.bannerViewPager.initBanner(focusModels, true).addPageMargin(-10, 20).addPoint(6).addStartTimer(5).addPointBottom(3).addRoundCorners(12).finishConfig().addBannerListener(new BannerViewPager.OnClickBannerListener() {
                    @Override
                    public void onBannerClick(int position, FocusModel model) {
                        int type = model.getType();//1 商品 2 外部网页 4 活动
                        int interface_type = model.getInterface_type();//1 外部商品 2天猫 9.9包邮 3 天猫超市 4 拼多多 5京东
                        // Routing depends on the banner model's type: 1 and 5 open detail screens
                        // by num_iid, 2 opens a web page, 6 and 7 open DetailJdActivity with jd or
                        // pdd, and 4 is checked further; any other type does nothing.
                        if (type == 1) {//1 商品
                            ActivityUtil.startActivity(poCon, DetailActivity.class, "id", model.getNum_iid());
                        } else if (type == 2) {//2 外部网页
                            ActivityUtil.startActivity(poCon, WebActivity.class, "url", model.getUrl(), "name", model.getName());
                        } else if (type == 5) {// 商品
                            ActivityUtil.startActivity(poCon, SelfDetailActvity.class, "goodId", model.getNum_iid());
                        } else if (type == 6) {// 京东商品
                            ActivityUtil.startActivity(poCon, DetailJdActivity.class, "id", model.getNum_iid(), "type", "jd");
                        } else if (type == 7) {// 拼多多商品
                            ActivityUtil.startActivity(poCon, DetailJdActivity.class, "id", model.getNum_iid(), "type", "pdd");
                        } else if (type == 4) {//4 活动
                            // For activity banners, interface_type 1 opens the product detail by
                            // num_iid, and every other code goes to enterinterfaceTypeMethod.
                            if (interface_type == 1) {
                                ActivityUtil.startActivity(poCon, DetailActivity.class, "id", model.getNum_iid());
                            } else {
                                enterinterfaceTypeMethod(interface_type, model.getName());
                            }
                        }
                    }
                });
            }
        } else if (holder instanceof Head02ViewHolder) {

        } else if (holder instanceof Head03ViewHolder) {
            Head03ViewHolder head03ViewHolder = (Head03ViewHolder) holder;

            RobNewAdapter qiangGouAdapter = new RobNewAdapter(poCon, 1);
            head03ViewHolder.mLinearLayout.setAdapter(qiangGouAdapter);


            // A horizontal strip of sale slots sits above the goods list; tapping a slot swaps the
            // goods shown below it.
            TqgTitleNewAdapter tqgTitleNewAdapter = new TqgTitleNewAdapter(poCon);
            LinearLayoutManager layoutManager = new LinearLayoutManager(poCon);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            head03ViewHolder.horizontalListView.setLayoutManager(layoutManager);
            head03ViewHolder.horizontalListView.setAdapter(tqgTitleNewAdapter);
            tqgTitleNewAdapter.setTitleClickInterface(new TqgTitleNewAdapter.ItemTitleClickInterface() {
                @Override
                public void tqgMethod(int type, List<TimeGoodModel> timeGoodModels, int selectPosition) {
                    // This local list comes from the title adapter and shadows the field. Only the
                    // tapped slot keeps its click flag, the strip gets the updated list back, and
                    // the goods list switches to the goods passed with that slot's status.
                    // Example: tapping index 2 of 4 slots gives flags false,false,true,false.
                    List<TimeBuyModel> timeBuyModels = tqgTitleNewAdapter.getTimeBuyModels();
                    for (int i = 0; i < timeBuyModels.size(); i++) {
                        TimeBuyModel timeBuyModel = timeBuyModels.get(i);
                        timeBuyModel.setClick(i == selectPosition);
                        timeBuyModels.set(i, timeBuyModel);
                    }
                    tqgTitleNewAdapter.setTimeBuyModels(timeBuyModels);
                    qiangGouAdapter.setGoodModels(timeGoodModels, timeBuyModels.get(selectPosition).getStatus());
                }
            });

            // The initial goods come from the slot at currIndex; when the list is empty, neither
            // child adapter receives any data.
            if (OtherUtil.isListNotEmpty(timeBuyModels)) {
                TimeBuyModel timeBuyModel = timeBuyModels.get(currIndex);
                qiangGouAdapter.setGoodModels(timeBuyModel.getGoods(), timeBuyModel.getStatus());
                tqgTitleNewAdapter.setTimeBuyModels(timeBuyModels);
            }

            // 首先判断一下货物所在位置，再决定往上滑还是往下滑
            int p = 0;
            // p ends at the last slot flagged as current, or at 0 when none is, and the strip then
            // scrolls to that position.
            for (int i = 0; i < timeBuyModels.size(); i++) {
                TimeBuyModel timeBuyModel = timeBuyModels.get(i);
                if (timeBuyModel.getCurrent() == 1) {
                    p = i;
                }
            }
            smoothMoveToPosition(head03ViewHolder.horizontalListView, p);
        } else if (holder instanceof Head04ViewHolder) {
            Head04ViewHolder head04ViewHolder = (Head04ViewHolder) holder;
            // When this check fails, the chip group is not cleared, so it keeps the chips from an
            // earlier bind.
            if (OtherUtil.isNotEmpty(keyWords)) {
                flowLyaout(head04ViewHolder, keyWords);
            }
        } else {
            ItemListOtherViewHolder otherViewHolder = (ItemListOtherViewHolder) holder;
            // Header rows take positions 0 to 3, so the product index is the position minus 4; for
            // example, position 6 shows danPinModels.get(2).
            position -= 4;
            // Positions past the end of the list are skipped, and such a row keeps whatever
            // content it already had.
            if (danPinModels.size() > position) {
                final DanPinModel danPinModel = danPinModels.get(position);
                GlideUtil.show(poCon, danPinModel.getPict_url(), otherViewHolder.mImage);
                otherViewHolder.mTitle.setText(danPinModel.getTitle());
                String fanli = "预估佣金" + danPinModel.getFanli_price();
                otherViewHolder.mYongJin.setText(fanli);
                otherViewHolder.mNewPrice.setText(danPinModel.getReal_final_price());
                String yishou = "已售" + danPinModel.getVolume();
                otherViewHolder.mSell.setText(yishou);

                String quanNum = danPinModel.getCoupon_price();
                // The coupon badge is hidden when the coupon text is empty or exactly "0", and
                // INVISIBLE keeps its space so the row layout does not shift.
                if (OtherUtil.isEmpty(quanNum) || quanNum.equals("0")) {
                    otherViewHolder.mQuan.setVisibility(View.INVISIBLE);
                } else {
                    otherViewHolder.mQuan.setVisibility(View.VISIBLE);
                    otherViewHolder.mQuan.setText("¥" + quanNum);
                }

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is looked up at tap time, so a receiver set after binding
                        // still gets the taps.
                        if (OtherUtil.isNotEmpty(mainInterface)) {
                            mainInterface.itemGoodBtn(danPinModel.getNum_iid());
                        }
                    }
                });
            }
        }
    }

    private int mToPosition;
    private boolean mShouldScroll;

    /**
     * Picks a scroll strategy by comparing the target with the first and last visible children. A
     * target before the first or after the last is reached with smoothScrollToPosition. A visible
     * target is reached by scrolling by the top offset of its child; for example, with items 3 to
     * 7 visible and a target of 5, movePosition is 2 and child 2's top is used.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mRecyclerView.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            mToPosition = position;
            mShouldScroll = true;
        }
    }

    private void scrollListener(final RecyclerView mRecyclerView) {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mShouldScroll && RecyclerView.SCROLL_STATE_IDLE == newState) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mRecyclerView, mToPosition);
                }
            }
        });
    }

    /**
     * Rebuilds the chip group from scratch, adding one single-line TextView per keyword, each
     * capped at 10 ems. All chips share one LayoutParams object; padding and margins are in
     * pixels, while setTextSize(12) uses the TextView default unit, sp.
     */
    private void flowLyaout(Head04ViewHolder head04ViewHolder, List<String> keyWords) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(10, 5, 10, 5);

        if (head04ViewHolder.fallViewGroup != null) {
            head04ViewHolder.fallViewGroup.removeAllViews();
        }


        for (int i = 0; i < keyWords.size(); i++) {
            TextView textView = new TextView(poCon);
            textView.setPadding(28, 10, 28, 10);
            textView.setText(keyWords.get(i));
            //设置textview的最大值
            textView.setMaxEms(10);
            //不能多行显示
            textView.setSingleLine();
            textView.setTextSize(12);
            // Even indices use color_FE3333 with shape_stoke_key01 and odd indices use
            // color_666666 with shape_stoke_key02, so neighbouring chips alternate in style.
            if (i % 2 == 0) {
                textView.setTextColor(ColorUtil.getColor(poCon, R.color.color_FE3333));
            } else {
                textView.setTextColor(ColorUtil.getColor(poCon, R.color.color_666666));
            }

            if (i % 2 == 1) {
                textView.setBackgroundResource(R.drawable.shape_stoke_key02);
            } else {
                textView.setBackgroundResource(R.drawable.shape_stoke_key01);
            }
            textView.setLayoutParams(params);
            // Each chip gets its own listener object holding its keyword, so the tap searches for
            // that chip's text rather than for a shared loop variable.
            textView.setOnClickListener(new OnItemKeyClickListener(keyWords.get(i)));
            head04ViewHolder.fallViewGroup.addView(textView, params);
        }
    }

//    2天猫 9.9包邮 3 天猫超市 4 拼多多 5京东

    private void enterinterfaceTypeMethod(int interface_type, String name) {
        if (interface_type == 2) {
            ActivityUtil.startActivity(poCon, HotNewActivity.class, "type", "5", "name", "9.9包邮");
        } else if (interface_type == 3) {
            // Code 3 needs a Taobao session. Without one, only the login screen is shown, and
            // because the login callbacks are empty, the page does not open after a successful
            // login; the banner has to be tapped again.
            if (!AlibcLogin.getInstance().isLogin()) {
                loginTaoBao();
            } else {
                Intent intent = new Intent(poCon, ClassifyWebActivity.class);
                intent.putExtra("url", "https://chaoshi.m.tmall.com");
                intent.putExtra("name", "天猫超市");
                poCon.startActivity(intent);
            }
        } else if (interface_type == 4) {
            ActivityUtil.startActivity(poCon, PlatformActivity.class, "type", "pdd");
        } else if (interface_type == 5) {
            ActivityUtil.startActivity(poCon, PlatformActivity.class, "type", "jd");
        } else if (interface_type == 6) {
            ActivityUtil.startActivity(poCon, NYActivity.class);
        } else if (interface_type == 7) {
            ActivityUtil.startActivity(poCon, HotVersion2Activity.class, "clasIndex", "6");
        } else if (interface_type == 8) {
            ActivityUtil.startActivity(poCon, HotVersion2Activity.class, "clasIndex", "3");
        } else if (interface_type == 9) {
            ActivityUtil.startActivity(poCon, HotVersion2Activity.class, "clasIndex", "2");
        } else if (interface_type == 10) {
            ActivityUtil.startActivity(poCon, HotVersion2Activity.class, "clasIndex", "1");
        } else if (interface_type == 11) {
            ActivityUtil.startActivity(poCon, SuperClassActivity.class);
        }
    }

    /**
     * Static, so it can be called without an adapter instance; it opens the Alibc login screen and
     * takes no action on either outcome.
     */
    public static void loginTaoBao() {
        AlibcLogin alibcLogin = AlibcLogin.getInstance();
        alibcLogin.showLogin(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int loginResult, String openId, String nickName) {
                //登录成功的回调
            }

            @Override
            public void onFailure(int code, String msg) {
                //登录失败的回调，错误码、错误打印信息
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count is always four more than the number of products, so the headers still show
        // when there are no products.
        return danPinModels.size() + 4;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type. Because RecyclerView pools
        // holders per type, a holder is never reused at a different position, and
        // onCreateViewHolder treats every type from 4 upward as a product row.
        return position;
    }

    /**
     * Holder for a product row: image, title, estimated commission, price, sold count and coupon
     * badge, all looked up once when the holder is created.
     */
    class ItemListOtherViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        TextView mTitle;
        TextView mYongJin;
        TextView mNewPrice;
        TextView mSell;
        TextView mQuan;

        public ItemListOtherViewHolder(View itemView) {
            super(itemView);
            mImage = ViewUtil.find(itemView, R.id.plat_main_image);
            mTitle = ViewUtil.find(itemView, R.id.plat_main_title);
            mYongJin = ViewUtil.find(itemView, R.id.plat_main_yongjin);
            mQuan = ViewUtil.find(itemView, R.id.plat_main_quan);
            mNewPrice = ViewUtil.find(itemView, R.id.plat_main_new_price);
            mSell = ViewUtil.find(itemView, R.id.plat_main_sell);
        }
    }

    /**
     * Holder for the first header: the category grid, the two image buttons and the banner pager.
     */
    class Head01ViewHolder extends RecyclerView.ViewHolder {
        private NoScrollGridView mNoGridView;
        private ImageView mLeftImg;
        private ImageView mRightImg;
        private BannerViewPager bannerViewPager;

        public Head01ViewHolder(@NonNull View itemView) {
            super(itemView);
            mNoGridView = ViewUtil.find(itemView, R.id.class_grid_View);
            mLeftImg = ViewUtil.find(itemView, R.id.left_img_btn);
            mRightImg = ViewUtil.find(itemView, R.id.right_img_btn);
            bannerViewPager = ViewUtil.find(itemView, R.id.banner_view_pager);
        }
    }


    /**
     * Holder for the second header; it looks up no child views.
     */
    class Head02ViewHolder extends RecyclerView.ViewHolder {

        public Head02ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    class Head03ViewHolder extends RecyclerView.ViewHolder {
        private NoScrollListView mLinearLayout;
        // 横向滑动的RecyclerView
        private RecyclerView horizontalListView;

        public Head03ViewHolder(@NonNull View itemView) {
            super(itemView);
            mLinearLayout = ViewUtil.find(itemView, R.id.qianggou_listview);
            horizontalListView = ViewUtil.find(itemView, R.id.tqg_list_title_view);
        }
    }

    /**
     * Holder for the keyword header; flowLyaout fills its FlowLayout with chips.
     */
    class Head04ViewHolder extends RecyclerView.ViewHolder {
        private FlowLayout fallViewGroup;

        public Head04ViewHolder(@NonNull View itemView) {
            super(itemView);
            fallViewGroup = ViewUtil.find(itemView, R.id.fall_group_layout);
        }
    }

    public void setMainInterface(Main0Interface mainInterface) {
        this.mainInterface = mainInterface;
    }

    /**
     * Callback that receives the num_iid of a tapped product row.
     */
    public interface Main0Interface {
        void itemGoodBtn(String num_iid);
    }

    // 关键词搜索
    class OnItemKeyClickListener implements View.OnClickListener {
        private String keyStr;

        public OnItemKeyClickListener(String keyStr) {
            this.keyStr = keyStr;
        }

        @Override
        public void onClick(View v) {
            // Opens SearchActivity with the chip's text as the query extra.
            ActivityUtil.startActivity(poCon, SearchActivity.class, "query", keyStr);
        }
    }
}
