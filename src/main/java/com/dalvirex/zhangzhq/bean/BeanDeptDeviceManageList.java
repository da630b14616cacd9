/*
 * Holds a department's device list, each entry with an id, number, name and status. Status is the
 * only field with a setter, so callers can change an entry's status in place without rebuilding
 * the list.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 科室设备列表
 */
public class BeanDeptDeviceManageList extends BaseBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String uid;
        private String deviceNum;
        private String deviceName;
        private String deviceStatus;

        public String getUid() {
            return uid;
        }

        public String getDeviceNum() {
            return deviceNum;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceStatus() {
            return deviceStatus;
        }

        public void setDeviceStatus(String deviceStatus) {
            this.deviceStatus = deviceStatus;
        }
    }
}
