/*
 * Goods record for an order that can be passed between Android components as a Parcelable.
 * writeToParcel writes the nine fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in exactly that order, so the two lists must always change
 * together. Prices are kept as strings, so no number formatting or rounding happens here.
 * OrderNewModel nests one of these and parcels it through writeParcelable.
 */
package com.quarevio.xiaotaoxin.bean.order_new;

import android.os.Parcel;
import android.os.Parcelable;

public class GoodInfoModel implements Parcelable {
    private int id;
    private String title;
    private int type;
    private String pict_url;
    private String zk_final_price;
    private String real_final_price;
    private String commission_money;
    private int baoyou;
    private int yunfeixian;


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPict_url() {
        return pict_url;
    }

    public void setPict_url(String pict_url) {
        this.pict_url = pict_url;
    }

    public String getZk_final_price() {
        return zk_final_price;
    }

    public void setZk_final_price(String zk_final_price) {
        this.zk_final_price = zk_final_price;
    }

    public String getReal_final_price() {
        return real_final_price;
    }

    public void setReal_final_price(String real_final_price) {
        this.real_final_price = real_final_price;
    }

    public String getCommission_money() {
        return commission_money;
    }

    public void setCommission_money(String commission_money) {
        this.commission_money = commission_money;
    }

    public int getBaoyou() {
        return baoyou;
    }

    public void setBaoyou(int baoyou) {
        this.baoyou = baoyou;
    }

    public int getYunfeixian() {
        return yunfeixian;
    }

    public void setYunfeixian(int yunfeixian) {
        this.yunfeixian = yunfeixian;
    }



    /**
     * The no-arg constructor leaves the strings null and the ints 0, for code that fills the
     * object through setters.
     */
    public GoodInfoModel() {

    }

    /**
     * Reads must match writeToParcel in type and order, because an int read where a string was
     * written shifts every later field. For example, id, title and type are int, string and int on
     * both sides.
     */
    protected GoodInfoModel(Parcel in) {
        id = in.readInt();
        title = in.readString();
        type = in.readInt();
        pict_url = in.readString();
        zk_final_price = in.readString();
        real_final_price = in.readString();
        commission_money = in.readString();
        baoyou = in.readInt();
        yunfeixian = in.readInt();
    }

    /**
     * Android looks up this public static field to rebuild instances, including the nested ones
     * that OrderNewModel reads.
     */
    public static final Creator<GoodInfoModel> CREATOR = new Creator<GoodInfoModel>() {
        @Override
        public GoodInfoModel createFromParcel(Parcel in) {
            return new GoodInfoModel(in);
        }

        @Override
        public GoodInfoModel[] newArray(int size) {
            return new GoodInfoModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of these writes defines the parcel layout, so keep it in step with the Parcel
        // constructor above.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeInt(type);
        dest.writeString(pict_url);
        dest.writeString(zk_final_price);
        dest.writeString(real_final_price);
        dest.writeString(commission_money);
        dest.writeInt(baoyou);
        dest.writeInt(yunfeixian);
    }
}
