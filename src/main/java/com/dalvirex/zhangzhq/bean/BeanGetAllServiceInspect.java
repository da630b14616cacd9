/*
 * Holds repair inspection entries with address, lookDeal, time and person, all as Strings. time is
 * not parsed here, so any ordering is up to the caller.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 维修检测列表
 */
public class BeanGetAllServiceInspect extends BaseBean {
    private List<Inspect> result;

    public List<Inspect> getResult() {
        return result;
    }

    public static class Inspect {
        private String address;
        private String lookDeal;
        private String time;
        private String man;

        public String getAddress() {
            return address;
        }

        public String getLookDeal() {
            return lookDeal;
        }

        public String getTime() {
            return time;
        }

        public String getMan() {
            return man;
        }
    }
}
