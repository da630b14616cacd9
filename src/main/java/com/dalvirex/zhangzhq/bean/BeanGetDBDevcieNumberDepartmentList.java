/*
 * Holds the departments under a device type, each with room id, room name and a device count.
 * Counts are ints that read 0 when unassigned, so they can be summed without parsing.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 某设备类型下各科室及其设备数量
 */
public class BeanGetDBDevcieNumberDepartmentList extends BaseBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String roomId;
        private String roomName;
        private int deviceSum;

        public String getRoomId() {
            return roomId;
        }

        public String getRoomName() {
            return roomName;
        }

        public int getDeviceSum() {
            return deviceSum;
        }
    }
}
