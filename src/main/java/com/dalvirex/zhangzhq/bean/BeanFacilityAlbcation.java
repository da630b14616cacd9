/*
 * Holds a device's transfer records. Each record pairs the old location, building, floor, room,
 * user, user phone, keeper and keeper phone with the same eight values after the move. It also
 * carries the date, reason, entry person and remark.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 设备调拨记录
 */
public class BeanFacilityAlbcation extends BaseBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Serializable so a record can be handed whole to another screen through a Bundle. All
     * twenty-one fields are Strings, so the object serializes without extra work.
     */
    public static class ResultBean implements Serializable {
        private String deviceNum;
        /**
         * The old-prefixed fields hold the state before the transfer. Each has an unprefixed
         * counterpart below holding the value after it, so a before/after view reads them in
         * pairs.
         */
        private String oldlocationName;
        private String oldbuildName;
        private String oldfloorName;
        private String oldroomName;
        private String olduserName;
        private String olduserPhone;
        private String oldkeepingMan;
        private String oldkeepingPhone;
        private String locationName;
        private String buildName;
        private String floorName;
        private String roomName;
        private String userName;
        private String userPhone;
        private String keepingMan;
        private String keepingPhone;
        /**
         * Date, reason and entry person apply to the transfer as a whole and have no old
         * counterpart. The date is a String, so any ordering must parse it.
         */
        private String allocationDate;
        private String allocationReason;
        private String inputMan;
        private String comm;

        public String getDeviceNum() {
            return deviceNum;
        }

        public String getOldlocationName() {
            return oldlocationName;
        }

        public String getOldbuildName() {
            return oldbuildName;
        }

        public String getOldfloorName() {
            return oldfloorName;
        }

        public String getOldroomName() {
            return oldroomName;
        }

        public String getOlduserName() {
            return olduserName;
        }

        public String getOlduserPhone() {
            return olduserPhone;
        }

        public String getOldkeepingMan() {
            return oldkeepingMan;
        }

        public String getOldkeepingPhone() {
            return oldkeepingPhone;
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

        public String getRoomName() {
            return roomName;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getKeepingMan() {
            return keepingMan;
        }

        public String getKeepingPhone() {
            return keepingPhone;
        }

        public String getAllocationDate() {
            return allocationDate;
        }

        public String getAllocationReason() {
            return allocationReason;
        }

        public String getInputMan() {
            return inputMan;
        }

        public String getComm() {
            return comm;
        }
    }
}
