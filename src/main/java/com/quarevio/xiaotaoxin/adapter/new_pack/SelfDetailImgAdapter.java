/*
 * Lists detail images (ImgModel) in an AdapterView, drawing each at the full screen width. Each
 * image's height is scaled from the model's own width and height strings so the image keeps its
 * aspect ratio. insertDatas only ever appends images, and the screen width is read once in the
 * constructor.
 */
package com.quarevio.xiaotaoxin.adapter.new_pack;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.quarevio.xiaotaoxin.R;
import com.quarevio.xiaotaoxin.bean.libao.ImgModel;
import com.quarevio.xiaotaoxin.utils.ViewUtil;
import com.lzj.gallery.library.util.GlideUtil;

import jameson.io.library.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class SelfDetailImgAdapter extends BaseAdapter {

    private List<ImgModel> imgModels;
    private Context poCon;
    private LayoutInflater mInflater;
    /**
     * Read once, so a width change after construction is not picked up.
     */
    private int phone_width;

    public SelfDetailImgAdapter(Context con) {
        this.poCon = con;
        mInflater = LayoutInflater.from(con);
        imgModels = new ArrayList<>();
        phone_width = ScreenUtil.getScreenWidth(con);
    }

    /**
     * Appends to the images already shown, so passing the same list twice shows each image twice.
     */
    public void insertDatas(List<ImgModel> list){
        imgModels.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return imgModels.size();
    }

    @Override
    public ImgModel getItem(int i) {
        return imgModels.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ImgViewHolder holder = null;
        try {
            if (view != null){
                holder = (ImgViewHolder) view.getTag();
            }else{
                view = mInflater.inflate(R.layout.item_detail_image,null);
                holder = new ImgViewHolder(view);
                view.setTag(holder);
            }

            ImgModel imgModel = imgModels.get(i);
            // These zero defaults stay if either string fails to parse as an integer.
            int width_int = 0;
            int height_int = 0;
            try {
                width_int = Integer.valueOf(imgModel.getWidth());
                height_int = Integer.valueOf(imgModel.getHeight());
            }catch (Exception e){
                e.printStackTrace();
            }
            //设置大小
            holder.itemImage.getLayoutParams().width = phone_width;
            // Integer math, multiplying before dividing: a 750×1000 image on a 1080-pixel screen
            // gets 1080*1000/750 = 1440. A width of 0, whether given or left from a failed parse,
            // makes the division throw; the outer catch prints it and the image is not loaded.
            holder.itemImage.getLayoutParams().height = phone_width*height_int/width_int;
            //加载图片
            GlideUtil.show(poCon,imgModel.getUrl(),holder.itemImage);
        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Holds the single ImageView, found once per inflated row.
     */
    class ImgViewHolder{
        private ImageView itemImage;
        public ImgViewHolder(View view){
            itemImage = (ImageView) ViewUtil.find(view,R.id.image_good);
        }
    }
}
