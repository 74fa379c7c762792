/*
 * Builds a main feed in one RecyclerView: a header row at position 0, then one row per DanPinModel
 * goods entry, so each goods row sits one position past its list index. The header binds a
 * four-column grid of ClassAdapter buttons, four section images and a tutorial button that each
 * start an activity, plus a horizontal tag strip driven by the shared MainTagAdapter. The strip's
 * tags come from setKeyword, and a tapped tag opens SearchActivity as the query. Goods rows show
 * image, title, commission, price, sales and coupon, and a tap hands the goods id to the
 * MainInterface set by setMainInterface.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.HotVersion2Activity;
import com.quarevio.xiaotaoxin.activity.SearchActivity;
import com.quarevio.xiaotaoxin.activity.TimeLimitActivity;
import com.quarevio.xiaotaoxin.activity.WebCusActivity;
import com.quarevio.xiaotaoxin.bean.DanPinModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.quarevio.xiaotaoxin.view.WrapContentLinearLayoutManager;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import java.util.ArrayList;
import java.util.List;

public class Main0Adapter extends RecyclerView.Adapter{

    private Context context;
    private LayoutInflater mInflater;
    private List<String> keyword;
    private MainTagAdapter adapter;
    private List<DanPinModel> allDatas;
    private MainInterface mainInterface;

    /**
     * The new keywords reach the tag strip only when the header row is next bound, since no
     * refresh is requested here.
     */
    public void setKeyword(List<String> keyword) {
        this.keyword = keyword;
    }

    public void setMainInterface(MainInterface mainInterface) {
        this.mainInterface = mainInterface;
    }

    /**
     * Replaces the goods list by reference and redraws everything, header included.
     */
    public void setAllDatas(List<DanPinModel> allDatas) {
        this.allDatas = allDatas;
        notifyDataSetChanged();
    }

    public void insertAllDatas(List<DanPinModel> list) {
        // Appends into the list held since construction or since the last setAllDatas call, so a
        // caller that passed in its own list sees it grow. With 10 goods held and 5 added, the new
        // rows take adapter positions 11 to 15.
        allDatas.addAll(list);
        // Sizes are read after addAll; the header at position 0 shifts the new items down by one.
        notifyItemRangeInserted(allDatas.size()-list.size()+1,list.size());
    }

    public Main0Adapter(Context context){
        this.context = context;

        keyword = new ArrayList<>();
        // One tag adapter is created here and reused by every bind of the header, so its listener
        // and tags are reset on each bind rather than rebuilt.
        adapter = new MainTagAdapter(context);
        allDatas = new ArrayList<>();
        mInflater = LayoutInflater.from(context);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Only position 0 yields type 0; any other type, which getItemViewType makes equal to the
        // position, inflates a goods row.
        if(viewType==0){
            View view = mInflater.inflate(R.layout.item_main0_adapter,parent,false);
            return new Item0ViewHolder(view);
        }else{
            View view = mInflater.inflate(R.layout.item_main_select,parent,false);
            return new ItemOtherViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof  Item0ViewHolder){
            // A fresh ClassAdapter and a four-column grid manager are attached each time the
            // header is bound.
            ClassAdapter adapter = new ClassAdapter(context);
            GridLayoutManager manager = new GridLayoutManager(context,4);
            Item0ViewHolder holder1 = (Item0ViewHolder) holder;
            holder1.mRecycle.setLayoutManager(manager);
            holder1.mRecycle.setAdapter(adapter);

            // Each of the four section images gets a fixed destination: index 0 opens
            // TimeLimitActivity, and indexes 1 to 3 open HotVersion2Activity with clasIndex "1",
            // "2" and "-1".
            for (int i = 0; i < holder1.lanmuImages.length; i++) {
                switch (i){
                    case 0:
                        holder1.lanmuImages[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityUtil.startActivity(context, TimeLimitActivity.class);
                            }
                        });
                        break;
                    case 1:
                        holder1.lanmuImages[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityUtil.startActivity(context, HotVersion2Activity.class,"clasIndex","1");
                            }
                        });
                        break;
                    case 2:
                        holder1.lanmuImages[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityUtil.startActivity(context, HotVersion2Activity.class,"clasIndex","2");
                            }
                        });
                        break;
                    case 3:
                        holder1.lanmuImages[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                ActivityUtil.startActivity(context, HotVersion2Activity.class,"clasIndex","-1");
                            }
                        });
                        break;
                }
            }
            // Opens WebCusActivity with a fixed url and a title passed as "name".
            holder1.videoPlayBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ActivityUtil.startActivity(context, WebCusActivity.class,"url","https://www.shop.example/index/index/teach?vc=101","name","新手教程");
                }
            });
            WrapContentLinearLayoutManager manager1 = new WrapContentLinearLayoutManager(context);
            manager1.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder1.mTagFlow.setLayoutManager(manager1);
            holder1.mTagFlow.setAdapter(this.adapter);

            // The listener is set again on every header bind, replacing the previous one;
            // default_Index is always passed as 0.
            this.adapter.setItemContentClickListener(new OnItemContentClickListener() {
                @Override
                public void itemClickListener(String str) {
                    Intent intent = new Intent();
                    intent.setClass(context, SearchActivity.class);
                    intent.putExtra("default_Index",0);
                    intent.putExtra("query",str);
                    context.startActivity(intent);
                }
            });
            this.adapter.setMainTags(keyword);
        }

        // Goods rows are matched by holder class, so this branch and the header branch never both
        // run for one holder.
        if(holder instanceof  ItemOtherViewHolder){
            // position 0 is the header row, so goods start at index position-1
            final DanPinModel itemModel = allDatas.get(position-1);

            GlideUtil.show(context,itemModel.getPict_url(),((ItemOtherViewHolder) holder).mImage);

            ((ItemOtherViewHolder) holder).mTitle.setText(itemModel.getTitle());

            ((ItemOtherViewHolder) holder).mYongJin.setText("预估佣金" +itemModel.getFanli_price());

            ((ItemOtherViewHolder) holder).mNewPrice.setText(itemModel.getReal_final_price());

            ((ItemOtherViewHolder) holder).mSell.setText("已售"+itemModel.getVolume());

            // If OtherUtil.isEmpty reports the coupon as empty, or it is exactly the string "0",
            // the badge is hidden with INVISIBLE, which keeps its space in the layout. Any other
            // value, say "5", shows as "¥5".
            String coupon = itemModel.getCoupon_price();
            if(OtherUtil.isEmpty(coupon)||coupon.equals("0")){
                ((ItemOtherViewHolder) holder).mQuan.setVisibility(View.INVISIBLE);
            }else{
                ((ItemOtherViewHolder) holder).mQuan.setVisibility(View.VISIBLE);
                ((ItemOtherViewHolder) holder).mQuan.setText("¥"+coupon);
            }


            // The listener captures this bind's model, so a tap sends that model's num_iid to the
            // MainInterface when one is set.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(OtherUtil.isNotEmpty(mainInterface)){
                        mainInterface.itemGoodBtn(itemModel.getNum_iid());
                    }
                }
            });



        }
    }

    @Override
    public int getItemCount() {
        // One more than the goods count, for the header; with no goods, only the header row is
        // shown.
        return allDatas.size()+1;
    }


    @Override
    public int getItemViewType(int position) {
        // The header gets type 0 and each other row gets its own position as type, e.g. position 3
        // has type 3; onCreateViewHolder treats every non-zero type alike.
        return position==0?0:position;
    }

    class ItemOtherViewHolder extends RecyclerView.ViewHolder{

        ImageView mImage;
        TextView mTitle;
        TextView  mYongJin;
        TextView mQuan;
        TextView mNewPrice;
        TextView mSell;

        public ItemOtherViewHolder(View itemView) {
            super(itemView);

            mImage = ViewUtil.find(itemView,R.id.plat_main_image);
            mTitle = ViewUtil.find(itemView,R.id.plat_main_title);
            mYongJin = ViewUtil.find(itemView,R.id.plat_main_yongjin);
            mQuan = ViewUtil.find(itemView,R.id.plat_main_quan);
            mNewPrice = ViewUtil.find(itemView,R.id.plat_main_new_price);
            mSell = ViewUtil.find(itemView,R.id.plat_main_sell);
        }
    }

    class Item0ViewHolder extends RecyclerView.ViewHolder{

        private RecyclerView mRecycle;
        private TextView videoPlayBtn;
        private RecyclerView mTagFlow;
        private ImageView[] lanmuImages;
        public Item0ViewHolder(View itemView) {
            super(itemView);

            mRecycle = ViewUtil.find(itemView,R.id.class_btn_recycle);
            videoPlayBtn = ViewUtil.find(itemView,R.id.video_play_btn);
            mTagFlow = ViewUtil.find(itemView,R.id.tag_flow_layout);
            // Indexes 0 to 3 follow lanmu_image0 to lanmu_image3, matching the cases bound for the
            // header.
            lanmuImages = new ImageView[4];
            lanmuImages[0] = ViewUtil.find(itemView,R.id.lanmu_image0);
            lanmuImages[1] = ViewUtil.find(itemView,R.id.lanmu_image1);
            lanmuImages[2] = ViewUtil.find(itemView,R.id.lanmu_image2);
            lanmuImages[3] = ViewUtil.find(itemView,R.id.lanmu_image3);
        }
    }

    public interface  MainInterface{
        void itemGoodBtn(String id);
    }
}
