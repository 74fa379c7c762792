/*
 * Lists FansLowerModel team members in a RecyclerView, optionally preceded by one search header
 * row that opens SearchTeamActivity. When hasSearch is true, each member's adapter position is one
 * more than its list index: getItemCount adds one, binding subtracts one and insert notifications
 * shift by one. A member row shows the avatar, nickname, registration date, referral count and a
 * level text taken from one of two string resources. It also has an upgrade button that reports
 * the member id to an OnItemContentClickListener, and an optional WeChat block whose copy button
 * puts the code on the clipboard.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.activity.SearchTeamActivity;
import com.quarevio.xiaotaoxin.bean.FansLowerModel;
import com.quarevio.xiaotaoxin.interface_packet.OnItemContentClickListener;
import com.quarevio.xiaotaoxin.utils.ActivityUtil;
import com.quarevio.xiaotaoxin.utils.ClipUtil;
import com.quarevio.xiaotaoxin.utils.TimeUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;
import com.lzj.gallery.library.util.OtherUtil;

import jameson.io.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class FansAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context poCon;
    private LayoutInflater mInfalter;
    private List<FansLowerModel> fansLowerModels;
    private OnItemContentClickListener itemContentClickListener;
    /**
     * Fixed at construction, this decides whether position 0 is the search header, and it drives
     * every position offset in the class.
     */
    private boolean hasSearch = false;

    public FansAdapter(Context con, boolean hasSearch) {
        this.hasSearch = hasSearch;
        this.poCon = con;
        fansLowerModels = new ArrayList<>();
        this.mInfalter = LayoutInflater.from(con);
    }

    public void setItemContentClickListener(OnItemContentClickListener itemContentClickListener) {
        this.itemContentClickListener = itemContentClickListener;
    }

    /**
     * Returns the live list, not a copy.
     */
    public List<FansLowerModel> getFansLowerModels() {
        return fansLowerModels;
    }

    /**
     * Unlike the append path, the caller's list object is adopted directly and every row is
     * redrawn.
     */
    public void setFansLowerModels(List<FansLowerModel> fansLowerModels) {
        this.fansLowerModels = fansLowerModels;
        notifyDataSetChanged();
    }

    public void insertFansModels(List<FansLowerModel> fansLowerModels) {
        // A null or empty page is ignored.
        if (OtherUtil.isListNotEmpty(fansLowerModels)) {
            this.fansLowerModels.addAll(fansLowerModels);
            // The start is counted after the append, so the added rows are subtracted; the search
            // header, when shown, shifts them down by one.
            notifyItemRangeInserted(this.fansLowerModels.size() - fansLowerModels.size() + (hasSearch ? 1 : 0), fansLowerModels.size());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns the position, so a view type of 0 means position 0. With
        // hasSearch that row is the header, and any other type inflates a member row.
        if (hasSearch && viewType == 0) {
            View view = mInfalter.inflate(R.layout.head_search_fans, parent, false);
            SearchHeadViewHolder holder = new SearchHeadViewHolder(view);
            return holder;
        }
        View view = mInfalter.inflate(R.layout.item_all_fans, parent, false);
        FansViewHolder holder = new FansViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header binds only its search button and shows no data.
        if (holder instanceof SearchHeadViewHolder) {
            ((SearchHeadViewHolder) holder).mSearchBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActivityUtil.startActivity(poCon, SearchTeamActivity.class);
                }
            });
        }
        if (holder instanceof FansViewHolder) {
            try {
                if (hasSearch) {
                    // Converts an adapter position to a list index when the header is present, so
                    // position 3 reads list index 2.
                    position = position - 1;
                }
                final FansLowerModel model = fansLowerModels.get(position);
                GlideUtil.show(poCon, model.getAvatar(), ((FansViewHolder) holder).superImage);
                ((FansViewHolder) holder).superName.setText(model.getNickname());
                ((FansViewHolder) holder).createtime.setText(TimeUtil.timeLongToDate(model.getRegister_time()));
                ((FansViewHolder) holder).fanCount.setText("推荐：" + model.getFan_count() + "人");
                ((FansViewHolder) holder).mupBtn.setVisibility(View.GONE);
                // Identity 0 shows the step1 text, and any other identity shows step2.
                if (model.getUser_identity() == 0) {
                    ((FansViewHolder) holder).state.setText(poCon.getResources().getString(R.string.step1));
                } else {
                    ((FansViewHolder) holder).state.setText(poCon.getResources().getString(R.string.step2));
                }

                // fans_upgrade 0 hides the upgrade button and 1 shows it. Any other value keeps
                // the GONE state set a few lines above.
                if (model.getFans_upgrade() == 0) {
                    ((FansViewHolder) holder).mupBtn.setVisibility(View.GONE);
                } else if (model.getFans_upgrade() == 1) {
                    ((FansViewHolder) holder).mupBtn.setVisibility(View.VISIBLE);
                }
                // An empty WeChat code hides the block. Otherwise the code is shown, and its copy
                // listener is replaced with one for this member.
                if (OtherUtil.isEmpty(model.getWx_code())) {
                    ((FansViewHolder) holder).wxLayout.setVisibility(View.GONE);
                } else {
                    ((FansViewHolder) holder).wxLayout.setVisibility(View.VISIBLE);
                    ((FansViewHolder) holder).wxCode.setText("微信号：" + model.getWx_code());
                    ((FansViewHolder) holder).copywx.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The toast is shown before the clipboard copy runs.
                            ToastUtils.show(poCon, "微信号复制成功");
                            ClipUtil.clipCopy(poCon, model.getWx_code());
                        }
                    });
                }
                ((FansViewHolder) holder).mupBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (OtherUtil.isNotEmpty(itemContentClickListener)) {
                            itemContentClickListener.itemClickListener(model.getId());
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getItemCount() {
        return hasSearch? fansLowerModels.size() + 1: fansLowerModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * Caches a member row's child views, looked up once when the row is inflated.
     */
    class FansViewHolder extends RecyclerView.ViewHolder {
        private ImageView superImage;
        private TextView superName;
        private TextView mupBtn;
        private TextView createtime;
        private TextView fanCount;
        private TextView state;
        private RelativeLayout wxLayout;
        private TextView wxCode;
        private TextView copywx;

        public FansViewHolder(View itemView) {
            super(itemView);
            superImage = (ImageView) ViewUtil.find(itemView, R.id.super_fans_image);
            superName = (TextView) ViewUtil.find(itemView, R.id.super_fans_name);
            createtime = (TextView) ViewUtil.find(itemView, R.id.create_time);
            fanCount = (TextView) ViewUtil.find(itemView, R.id.fans_user_count);
            state = (TextView) ViewUtil.find(itemView, R.id.super_fans_jibie);
            wxLayout = (RelativeLayout) ViewUtil.find(itemView, R.id.wx_layout);
            wxCode = (TextView) ViewUtil.find(itemView, R.id.wx_text);
            copywx = (TextView) ViewUtil.find(itemView, R.id.copy_wx);
            mupBtn = (TextView) ViewUtil.find(itemView, R.id.up_vip_btn);
        }
    }

    /**
     * Holds only the header's search button.
     */
    class SearchHeadViewHolder extends RecyclerView.ViewHolder {
        private TextView mSearchBtn;

        public SearchHeadViewHolder(View itemView) {
            super(itemView);
            mSearchBtn = (TextView) ViewUtil.find(itemView, R.id.search_team_btn);
        }
    }
}
