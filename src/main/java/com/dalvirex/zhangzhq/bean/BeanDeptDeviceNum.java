/*
 * Holds in-use and not-in-use counts for a device type in a department. Both are ints, so an
 * unassigned count reads as 0 rather than null.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 科室某类设备各状态的数量
 */
public class BeanDeptDeviceNum extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int notUseNum;
        private int useNum;

        public int getNotUseNum() {
            return notUseNum;
        }

        public int getUseNum() {
            return useNum;
        }
    }
}
