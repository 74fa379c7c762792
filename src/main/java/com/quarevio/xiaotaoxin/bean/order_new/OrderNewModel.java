/*
 * Order entry bean holding ids, prices as strings, a quantity, a status, a remark, a ShowTipModel,
 * a return address and a nested GoodInfoModel. As a Parcelable, writeToParcel writes ten values in
 * a set order, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order. Those values are type, order_id, order_num, goods_id, price, num, price_all, status,
 * user_remark and goods_info.
 */
package com.quarevio.xiaotaoxin.bean.order_new;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarevio.xiaotaoxin.bean.BackAddressModel;

public class OrderNewModel implements Parcelable {
    private int type;

    private int order_id;

    private String order_num;//订单号

    private String goods_id;

    /**
     * The unit price and the total price_all are both kept as strings, and this class never
     * multiplies price by num, so nothing here keeps the two consistent.
     */
    private String price;

    private int num;

    private String price_all;

    private int status;

    private String user_remark;

    private ShowTipModel show_tip;

    private BackAddressModel reback_address;

    private GoodInfoModel goods_info;

    public BackAddressModel getReback_address() {
        return reback_address;
    }

    public void setReback_address(BackAddressModel reback_address) {
        this.reback_address = reback_address;
    }

    public ShowTipModel getShow_tip() {
        return show_tip;
    }

    public void setShow_tip(ShowTipModel show_tip) {
        this.show_tip = show_tip;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public String getOrder_num() {
        return order_num;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getPrice_all() {
        return price_all;
    }

    public void setPrice_all(String price_all) {
        this.price_all = price_all;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUser_remark() {
        return user_remark;
    }

    public void setUser_remark(String user_remark) {
        this.user_remark = user_remark;
    }

    public GoodInfoModel getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(GoodInfoModel goods_info) {
        this.goods_info = goods_info;
    }

    /**
     * No-arg constructor for building an order through setters, with every reference starting out
     * null.
     */
    public OrderNewModel() {

    }

    /**
     * Reads must mirror writeToParcel type for type: nine ints and strings first, then the nested
     * goods.
     */
    protected OrderNewModel(Parcel in) {
        type = in.readInt();
        order_id = in.readInt();
        order_num = in.readString();
        goods_id = in.readString();
        price = in.readString();
        num = in.readInt();
        price_all = in.readString();
        status = in.readInt();
        user_remark = in.readString();
        // Passing the class loader of GoodInfoModel lets the Parcel find that class when it reads
        // the class name written by writeParcelable.
        goods_info = in.readParcelable(GoodInfoModel.class.getClassLoader());
    }

    /**
     * Android requires this public static field to rebuild an OrderNewModel from a Parcel.
     */
    public static final Creator<OrderNewModel> CREATOR = new Creator<OrderNewModel>() {
        @Override
        public OrderNewModel createFromParcel(Parcel in) {
            return new OrderNewModel(in);
        }

        @Override
        public OrderNewModel[] newArray(int size) {
            return new OrderNewModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(type);
        dest.writeInt(order_id);
        dest.writeString(order_num);
        dest.writeString(goods_id);
        dest.writeString(price);
        dest.writeInt(num);
        dest.writeString(price_all);
        dest.writeInt(status);
        dest.writeString(user_remark);
        // Writes goods_info last, as a nested Parcelable, and passes the flags through unchanged.
        dest.writeParcelable(goods_info, flags);
    }
}
