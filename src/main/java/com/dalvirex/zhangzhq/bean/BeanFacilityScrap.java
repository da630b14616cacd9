/*
 * Holds one device's scrap record: time, person, reason, entry person, discount rate and remark,
 * plus the sfcf field, all as Strings.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 设备报废信息
 */
public class BeanFacilityScrap extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String sfcf;
        private String scrapTime;
        private String scrapMan;
        private String scrapReason;
        private String inputMan;
        /**
         * discountRate is a String, so any percentage math must parse it first and handle a null
         * or non-numeric value.
         */
        private String discountRate;
        private String comm;

        public String getSfcf() {
            return sfcf;
        }

        public String getScrapTime() {
            return scrapTime;
        }

        public String getScrapMan() {
            return scrapMan;
        }

        public String getScrapReason() {
            return scrapReason;
        }

        public String getInputMan() {
            return inputMan;
        }

        public String getDiscountRate() {
            return discountRate;
        }

        public String getComm() {
            return comm;
        }
    }
}
