/*
 * Displays a feed of EveryDayModel posts in a RecyclerView. Each row shows the author's avatar,
 * name and time, the post text and its first image, and, for the post's first good, a usage text,
 * a commission and a post-coupon price. A long press copies the post text to the clipboard, and
 * tapping the image opens DetailActivity with the post's num_iids. The copy button passes num_iids
 * to a TtInterface, and the share view passes the whole model to an OnShareClickListener. Both
 * callbacks are optional, set through their own setters, and null-checked when tapped.
 * setEveryDayModels replaces the list and insertMomends appends a page.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.DetailActivity;
import com.quarevio.xiaotaoxin.bean.EveryDayModel;
import com.quarevio.xiaotaoxin.bean.MomentGoodModel;
import com.quarevio.xiaotaoxin.interface_packet.OnShareClickListener;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ScreenUtil;
import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EveryDayModelAdapter extends RecyclerView.Adapter<EveryDayModelAdapter.EveryDayViewHolder> {
    private LayoutInflater mInflater;
    /**
     * 210 dp converted to pixels for this device's density, set once in the constructor.
     */
    private int maxValue;
    private List<EveryDayModel> everyDayModels;
    /**
     * Optional receiver of the share tap. While it is null, share taps do nothing.
     */
    private OnShareClickListener shareClickListener;
    private Context poCon;
    /**
     * Optional receiver of the copy-button tap. While it is null, those taps do nothing.
     */
    private TtInterface ttInterface;

    public void setTtInterface(TtInterface ttInterface) {
        this.ttInterface = ttInterface;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<EveryDayModel> getEveryDayModels() {
        return everyDayModels;
    }

    public void setShareClickListener(OnShareClickListener shareClickListener) {
        this.shareClickListener = shareClickListener;
    }

    /**
     * The old list is emptied before the caller's list object is adopted as the adapter's own.
     */
    public void setEveryDayModels(List<EveryDayModel> everyDayModels) {
        this.everyDayModels.clear();
        this.everyDayModels = everyDayModels;
        notifyDataSetChanged();
    }

    public void insertMomends(List<EveryDayModel> dayModels) {
        // A null or empty page is ignored, so no insert is announced.
        if (!OtherUtil.isListNotEmpty(dayModels)) {
            return;
        }
        this.everyDayModels.addAll(dayModels);
        // Both arguments are computed after addAll; 8 old and 4 new rows give a start of 8 and a
        // count of 4.
        notifyItemRangeInserted(this.everyDayModels.size() - dayModels.size(), dayModels.size());
    }

    public EveryDayModelAdapter(Context poCon) {
        mInflater = LayoutInflater.from(poCon);
        maxValue = ScreenUtil.dip2px(poCon, 210);
        everyDayModels = new ArrayList<>();
        this.poCon = poCon;
    }

    @Override
    public EveryDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = mInflater.inflate(R.layout.item_every_day, parent, false);
        EveryDayViewHolder holder = new EveryDayViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(EveryDayViewHolder holder, int position) {
        // Positions past the end of the list bind nothing.
        if (position < everyDayModels.size()) {
            final EveryDayModel itemModel = everyDayModels.get(position);
            // Any exception thrown while binding, including one from setDataToViews, is printed,
            // and the row keeps its earlier contents.
            try {
                holder.setDataToViews(itemModel);
                // With empty content the long press is consumed and nothing is copied. Otherwise
                // the text is copied, a toast is shown, and false reports the event as not
                // consumed.
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (OtherUtil.isEmpty(itemModel.getContent())) {
                            return true;
                        }
                        ClipUtil.clipCopy(holder.itemView.getContext(), itemModel.getContent());
                        ToastUtils.show(holder.itemView.getContext(), "复制成功");
                        return false;
                    }
                });
                // Opens the detail screen with the post's num_iids under the key "id".
                holder.itemDayImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.startActivity(poCon, DetailActivity.class, "id",itemModel.getNum_iids());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        return everyDayModels.size();
    }

    class EveryDayViewHolder extends RecyclerView.ViewHolder {
        private ImageView itemDayImage;
        private ImageView mItemHead;
        private TextView mNickname;
        private TextView mContent;
        private TextView mShareLayout;
        private TextView mCreateTime;
        private TextView mBuyStep;
        private TextView circleYongJin;
        private TextView mCopy;
        private TextView quanHouPrice;


        public EveryDayViewHolder(View itemView) {
            super(itemView);
            itemDayImage = (ImageView) ViewUtil.find(itemView, R.id.item_day_images);
            mItemHead = (ImageView) ViewUtil.find(itemView, R.id.item_head_image);
            mNickname = (TextView) ViewUtil.find(itemView, R.id.item_user_nickname);
            mCreateTime = (TextView) ViewUtil.find(itemView, R.id.item_create_time);
            mShareLayout = (TextView) ViewUtil.find(itemView, R.id.share_image_layout);
            mBuyStep = (TextView) ViewUtil.find(itemView, R.id.item_buy_step);
            mCopy = (TextView) ViewUtil.find(itemView, R.id.item_user_copy);
            mContent = (TextView) ViewUtil.find(itemView, R.id.item_user_text);
            circleYongJin = (TextView) ViewUtil.find(itemView, R.id.circle_yongjin);
            quanHouPrice = (TextView) ViewUtil.find(itemView, R.id.quaned_price);
        }

        /**
         * Fills every view of the row from one post. A null small_images throws at the contains
         * check, and the caller's catch absorbs it.
         */
        public void setDataToViews(final EveryDayModel itemModel) {
            mItemHead.refreshDrawableState();
            GlideUtil.circleImageShow(poCon, itemModel.getAvatar(), mItemHead);
            mNickname.setText(itemModel.getNickname());
            mCreateTime.setText(itemModel.getCreated_display());
            mContent.setText(itemModel.getContent());
            String smallImage = itemModel.getSmall_images();
            // small_images may hold several URLs separated by line breaks, and only the first is
            // shown. For example, "a\nb" loads a, and a string with no break is loaded whole.
            if (smallImage.contains("\n")) {
                String[] images = smallImage.split("\n");
                GlideUtil.show(poCon, images[0], itemDayImage);
            } else {
                GlideUtil.show(poCon, itemModel.getSmall_images(), itemDayImage);
            }
            List<MomentGoodModel> shaiGoods = itemModel.getGoods();
            // With no goods, the buy step and price are blanked, the commission hidden and the copy
            // listener dropped, so a recycled row keeps nothing of its last post.
            if (OtherUtil.isListNotEmpty(shaiGoods)) {
                // Only the first good of the post feeds the usage text, commission and price.
                mBuyStep.setText(shaiGoods.get(0).getUse());
                String yongjinPrice = shaiGoods.get(0).getFanli_price();
                // An empty or "0" commission hides the label, but its text is still set on the
                // next step either way.
                if (OtherUtil.isEmpty(yongjinPrice) || yongjinPrice.equals("0")) {
                    circleYongJin.setVisibility(View.GONE);
                } else {
                    circleYongJin.setVisibility(View.VISIBLE);
                }
                circleYongJin.setText("预估佣金" + yongjinPrice);
                // The copy button sends the post's num_iids, not a field of the good.
                mCopy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (OtherUtil.isNotEmpty(ttInterface)) {
                            ttInterface.shareKouLing(itemModel.getNum_iids());
                        }
                    }
                });
                quanHouPrice.setText("券后价¥"+shaiGoods.get(0).getReal_final_price());
            } else {
                mBuyStep.setText("");
                circleYongJin.setVisibility(View.GONE);
                quanHouPrice.setText("");
                mCopy.setOnClickListener(null);
            }
            // The share listener is set on every bind, whether or not the post has goods.
            mShareLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (OtherUtil.isNotEmpty(shareClickListener)) {
                        shareClickListener.shareClickListener(itemModel);
                    }
                }
            });
        }
    }

    /**
     * Callback that receives the post's num_iids when its copy button is tapped.
     */
    public interface TtInterface {
        void shareKouLing(String kouling);
    }
}
