/*
 * Holds the repair-permission flags. Both flags are strings, so callers should test
 * "1".equals(...) and not parse them, which keeps null safe.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 报修权限：isBxsq 为"1"时暂停报修申请，isRcbx 为"1"时暂停日常报修
 */
public class GetBXBtnTypeBean extends BaseBean {
    private Status result;

    public Status getResult() {
        return result;
    }

    public static class Status {
        private String isBxsq;
        private String isRcbx;

        public String getIsBxsq() {
            return isBxsq;
        }

        public String getIsRcbx() {
            return isRcbx;
        }
    }
}
