/*
 * Holds the full record for one device: identity and status, model and maker, manufacture, start
 * and purchase dates, location from site down to room, value and warranty, and the seller,
 * purchaser, user and keeper contacts. Every field is a String, so dates and the worth value need
 * parsing before comparison or arithmetic.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 设备基本信息
 */
public class BeanGetFacilityDetail extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String uid;
        private String deviceNum;
        private String deviceName;
        private String deviceType;
        private String deviceStatus;
        private String deviceModel;
        private String companyName;
        /**
         * The three date fields are plain Strings with no format enforced here. Comparing them as
         * text orders them correctly only if they all share a zero-padded, year-first form.
         */
        private String manufactureDate;
        private String startDate;
        private String purchaseDate;
        private String roomName;
        /**
         * Location is held in four parts, from locationName down through buildName and floorName
         * to roomName; none of them are combined here.
         */
        private String locationName;
        private String buildName;
        private String floorName;
        /**
         * worth is a String. Parse it before any sum, and expect null when no value was assigned.
         */
        private String worth;
        private String userName;
        /**
         * warranty and overProtect are both raw Strings, and nothing here relates them to each
         * other or to the dates above.
         */
        private String warranty;
        private String overProtect;
        private String comm;
        /**
         * Contacts come in name/phone pairs for the seller, purchaser, user and keeper.
         * sellCompany and purchaseDept add the organisation for the first two.
         */
        private String sellCompany;
        private String sellMan;
        private String sellPhone;
        private String purchaseDept;
        private String purchaseMan;
        private String purchasePhone;
        private String userPhone;
        private String storeMan;
        private String storePhone;

        public String getUid() {
            return uid;
        }

        public String getDeviceNum() {
            return deviceNum;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public String getCompanyName() {
            return companyName;
        }

        public String getManufactureDate() {
            return manufactureDate;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getPurchaseDate() {
            return purchaseDate;
        }

        public String getRoomName() {
            return roomName;
        }

        public String getLocationName() {
            return locationName;
        }

        public String getBuildName() {
            return buildName;
        }

        public String getFloorName() {
            return floorName;
        }

        public String getWorth() {
            return worth;
        }

        public String getUserName() {
            return userName;
        }

        public String getWarranty() {
            return warranty;
        }

        public String getOverProtect() {
            return overProtect;
        }

        public String getComm() {
            return comm;
        }

        public String getSellCompany() {
            return sellCompany;
        }

        public String getSellMan() {
            return sellMan;
        }

        public String getSellPhone() {
            return sellPhone;
        }

        public String getPurchaseDept() {
            return purchaseDept;
        }

        public String getPurchaseMan() {
            return purchaseMan;
        }

        public String getPurchasePhone() {
            return purchasePhone;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getStoreMan() {
            return storeMan;
        }

        public String getStorePhone() {
            return storePhone;
        }
    }
}
