/*
 * Holds a month's balance summary together with its item list. Items implement Parcelable so they
 * can pass between Android components: all six fields are written as one String array and read
 * back by position.
 */
package com.dalvirex.zhangzhq.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 余额明细：当月的余额、支出、收入与明细列表
 */
public class BeanGetMyBalanceList extends BaseBean {
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * The three money amounts are Strings and must be parsed before arithmetic. balanceList is
     * null when unassigned.
     */
    public static class Result {
        private String balanceMoney;
        private String costMoney;
        private String incomeMoney;
        private List<BalanceInfo> balanceList;

        public String getBalanceMoney() {
            return balanceMoney;
        }

        public String getCostMoney() {
            return costMoney;
        }

        public String getIncomeMoney() {
            return incomeMoney;
        }

        public List<BalanceInfo> getBalanceList() {
            return balanceList;
        }
    }

    /**
     * 一条明细；flag为2是档口消费，uid即其订单ID
     */
    public static class BalanceInfo implements Parcelable {
        private String uid;
        private String content;
        private String addTime;
        private String price;
        private String flag;
        private String tradeNo;

        public String getUid() {
            return uid;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getPrice() {
            return price;
        }

        public String getFlag() {
            return flag;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        @Override
        public int describeContents() {
            // No file descriptors are written, so 0 is the required value.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Packing the six fields into one array keeps write and read symmetric.
            // createFromParcel reads indices 0 to 5 in exactly this order, so adding a field means
            // changing both places.
            dest.writeStringArray(new String[]{uid, content, addTime, price, flag, tradeNo});
        }

        public static final Creator<BalanceInfo> CREATOR = new Creator<BalanceInfo>() {
            @Override
            public BalanceInfo createFromParcel(Parcel source) {
                // createStringArray returns the whole array written above, so index 4 is flag and
                // index 5 is tradeNo. Reordering the write would silently swap values.
                String[] values = source.createStringArray();
                BalanceInfo info = new BalanceInfo();
                info.uid = values[0];
                info.content = values[1];
                info.addTime = values[2];
                info.price = values[3];
                info.flag = values[4];
                info.tradeNo = values[5];
                return info;
            }

            @Override
            public BalanceInfo[] newArray(int size) {
                return new BalanceInfo[size];
            }
        };
    }
}
