/*
 * Feeds a list of local file paths to an AdapterView, one item_pingzheng cell per entry, showing
 * the file as an image when its entry is non-empty and a default placeholder otherwise. Taps go
 * out through PingJuInterface: a shown image calls updateImg with its position, and the
 * placeholder calls addImg. setPingzhengs replaces the whole list and refreshes the view, and
 * getPingzhengs returns that same list object the adapter reads from.
 */
package com.quarevio.xiaotaoxin.adapter.new_pack;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.bumptech.glide.Glide;
import com.lzj.gallery.library.util.OtherUtil;

import java.io.File;
import java.util.ArrayList;

public class PingZhengAdapter extends BaseAdapter{

    private Context poCon;
    private LayoutInflater mInflater;
    /**
     * Starts as an empty list so getCount works before any paths are set.
     */
    private ArrayList<String> pingzhengs;

    public ArrayList<String> getPingzhengs() {
        return pingzhengs;
    }

    /**
     * Keeps the caller's list object itself, so later edits the caller makes appear only after
     * another refresh.
     */
    public void setPingzhengs(ArrayList<String> pingzhengs) {
        this.pingzhengs = pingzhengs;
        notifyDataSetChanged();
    }

    public PingZhengAdapter(Context con){
        this.poCon = con;
        mInflater = LayoutInflater.from(con);
        pingzhengs = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return pingzhengs.size();
    }

    @Override
    public String getItem(int i) {
        return pingzhengs.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids shift when entries are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        PingZhengViewHolder holder ;
        if (view == null){
            // Inflated with no parent, so layout params on the XML root are not applied.
            view = mInflater.inflate(R.layout.item_pingzheng,null);
            holder = new PingZhengViewHolder(view);
            view.setTag(holder);
        }else{
            holder = (PingZhengViewHolder) view.getTag();
        }
        try {
            //设置model
            if (OtherUtil.isNotEmpty(pingzhengs.get(i))){
                // A non-empty entry is taken as a file path and loaded through a file Uri. An
                // empty entry shows the default image, which the placeholder's click turns into an
                // addImg request.
                holder.mPingZheng.setVisibility(View.VISIBLE);
                holder.mDefaultImg.setVisibility(View.GONE);
                Glide.with(poCon)
                        .load(Uri.fromFile(new File(pingzhengs.get(i))))
                        .into(holder.mPingZheng);
            }else{
                holder.mDefaultImg.setVisibility(View.VISIBLE);
                holder.mPingZheng.setVisibility(View.GONE);
            }

            // Listeners are set again on every bind so a recycled cell reports the position i it
            // now shows, not the one it was created for.
            holder.mPingZheng.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener registered, taps do nothing.
                    if (OtherUtil.isEmpty(pingJuInterface)){
                        return;
                    }
                    pingJuInterface.updateImg(i);
                }
            });
            //item点击事件
            holder.mDefaultImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (OtherUtil.isEmpty(pingJuInterface)){
                        return;
                    }
                    pingJuInterface.addImg();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }

        return view;
    }

    class PingZhengViewHolder{
        private ImageView mPingZheng;
        private ImageView mDefaultImg;
        public PingZhengViewHolder(View view){
            mPingZheng = (ImageView) ViewUtil.find(view, R.id.item_pingzheng);
            mDefaultImg = (ImageView) ViewUtil.find(view,R.id.item_pingzheng_default);
        }
    }

    /**
     * Set from outside through setPingJuInterface and may stay unset, which the click handlers
     * check for.
     */
    private PingJuInterface pingJuInterface;

    public void setPingJuInterface(PingJuInterface pingJuInterface) {
        this.pingJuInterface = pingJuInterface;
    }

    public interface PingJuInterface{
        void addImg();
        void updateImg(int i);
    }

}
