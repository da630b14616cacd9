/*
 * Holds the device types a user can see, each an id, a name and a device count. The count is a
 * primitive int, so it defaults to 0 rather than null.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 用户可查看的设备类型列表
 */
public class BeanGetDBDevcieTypeList extends BaseBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String uid;
        private String name;
        private int deviceSum;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public int getDeviceSum() {
            return deviceSum;
        }
    }
}
