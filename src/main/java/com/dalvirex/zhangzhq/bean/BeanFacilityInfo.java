/*
 * Holds one device's summary (number, name, type, status and room) as a single result object
 * rather than a list. Unlike the fuller detail bean, it carries no purchase or contact data.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 设备详情（按系列号）
 */
public class BeanFacilityInfo extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String deviceNum;
        private String deviceName;
        private String deviceType;
        private String deviceStatus;
        private String roomName;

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

        public String getRoomName() {
            return roomName;
        }
    }
}
