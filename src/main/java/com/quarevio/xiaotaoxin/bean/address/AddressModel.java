/*
 * Holds one delivery address and carries it between screens through a Parcel. CREATOR calls the
 * Parcel constructor to rebuild an instance, and writeToParcel writes the fields back out. A
 * Parcel stores values without names, so a field added to one list but not the other shifts every
 * later value and the fields come back mixed up.
 */
package com.quarevio.xiaotaoxin.bean.address;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A delivery address. Parcelable so it can be handed to the address editing screen. The Parcel
 * constructor and writeToParcel list the same fields in the same order.
 */
public class AddressModel implements Parcelable {

    private int id;
    private String truename;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;

    public int getId() {
        return id;
    }

    public String getTruename() {
        return truename;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Leaves every field at its default: id is 0 and each string is null.
     */
    public AddressModel() {

    }

    /**
     * Reads the int id first, then the six strings in the order they were written. A string
     * written as null reads back as null.
     */
    protected AddressModel(Parcel in) {
        id = in.readInt();
        truename = in.readString();
        mobile = in.readString();
        province = in.readString();
        city = in.readString();
        district = in.readString();
        address = in.readString();
    }

    /**
     * Android finds this static field by its name when it rebuilds instances from a Parcel.
     * newArray only allocates an empty array of the requested size.
     */
    public static final Creator<AddressModel> CREATOR = new Creator<AddressModel>() {
        @Override
        public AddressModel createFromParcel(Parcel in) {
            return new AddressModel(in);
        }

        @Override
        public AddressModel[] newArray(int size) {
            return new AddressModel[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the object carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(truename);
        dest.writeString(mobile);
        dest.writeString(province);
        dest.writeString(city);
        dest.writeString(district);
        dest.writeString(address);
    }
}
