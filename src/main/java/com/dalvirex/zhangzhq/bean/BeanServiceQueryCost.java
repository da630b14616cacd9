/*
 * Holds one repair category's total cost so it can travel between Android components inside a
 * Parcel. writeToParcel writes the four strings in a fixed order and CREATOR reads them back in
 * that same order into a fresh instance. The two orders must stay identical, or the fields end up
 * swapped.
 */
package com.dalvirex.zhangzhq.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一个类别的维修费用合计
 */
public class BeanServiceQueryCost implements Parcelable {
    private String typeId;
    private String typeName;
    private String imgUrl;
    private String costMoney;

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getCostMoney() {
        return costMoney;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Keep this order in step with createFromParcel. Adding a field means writing and reading
        // it at the same position in both.
        dest.writeString(typeId);
        dest.writeString(typeName);
        dest.writeString(imgUrl);
        dest.writeString(costMoney);
    }

    /**
     * Android uses this static field to rebuild instances. It must stay public, static and named
     * CREATOR.
     */
    public static final Creator<BeanServiceQueryCost> CREATOR = new Creator<BeanServiceQueryCost>() {
        @Override
        public BeanServiceQueryCost createFromParcel(Parcel in) {
            BeanServiceQueryCost cost = new BeanServiceQueryCost();
            cost.typeId = in.readString();
            cost.typeName = in.readString();
            cost.imgUrl = in.readString();
            cost.costMoney = in.readString();
            return cost;
        }

        @Override
        public BeanServiceQueryCost[] newArray(int size) {
            return new BeanServiceQueryCost[size];
        }
    };
}
