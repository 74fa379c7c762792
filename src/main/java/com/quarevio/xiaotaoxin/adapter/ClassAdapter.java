/*
 * Lays out category entries, one per name in a string array resource, each with an icon and a
 * fixed width. Tapping an entry opens a screen for it. Names are loaded once in the constructor,
 * the holder fills its views by position, and the click handler passes that position to
 * EnterActUtil.enterActVersion4.
 */
package com.quarevio.xiaotaoxin.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.utils.EnterActUtil;
import com.quarevio.xiaotaoxin.utils.ViewUtil;

import jameson.io.library.util.ScreenUtil;

public class ClassAdapter extends RecyclerView.Adapter<ClassAdapter.ClassViewHolder> {

    private Context poCon;
    private String[] names;
    /**
     * Icons are matched to names by index, so the first four names get these images in order.
     */
    private int[] iconsVersion = new int[]{
        R.drawable.class_big_0, R.drawable.class_big_1, R.drawable.class_big_2, R.drawable.class_big_3
    };
    private LayoutInflater mInfalter;

    public ClassAdapter(Context poCon) {
        this.poCon = poCon;
        this.mInfalter = LayoutInflater.from(poCon);
        names = poCon.getResources().getStringArray(R.array.home_class_version3);
    }

    @Override
    public ClassViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        View itemView = mInfalter.inflate(R.layout.item_class, null, false);
        return new ClassViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ClassViewHolder holder, final int position) {


        holder.setDataToViews(position);
        try {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EnterActUtil.enterActVersion4(poCon, position);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public int getItemCount() {
        // The count follows the names array, not the icon array.
        return names.length;
    }

    class ClassViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageView;
        private TextView mName;
        private LinearLayout mLayout;

        public ClassViewHolder(View itemView) {
            super(itemView);
            imageView = ViewUtil.find(itemView, R.id.image_class);
            mName = ViewUtil.find(itemView, R.id.name_class);
            mLayout = ViewUtil.find(itemView, R.id.item_class_layout);

        }

        public void setDataToViews(int position) {
            try {
                mName.setText(names[position]);
                // Each entry is a fifth of the screen width, with integer division: 1080 px gives
                // 216, and 1082 px also gives 216.
                mLayout.getLayoutParams().width = ScreenUtil.getScreenWidth(poCon) / 5;
                // A position beyond the icon array throws here, after the name and width are
                // already set; the catch prints it and the row keeps its previous image.
                imageView.setImageResource(iconsVersion[position]);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
