/*
 * Holds one order as price, type, time, trade number and remarks, all Strings.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 档口消费订单信息
 */
public class BeanGetDangKouCostInfo extends BaseBean {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        /**
         * price is a String, so display can use it directly, but arithmetic needs parsing and a
         * null check.
         */
        private String price;
        private String type;
        private String addTime;
        private String tradeNo;
        private String remarks;

        public String getPrice() {
            return price;
        }

        public String getType() {
            return type;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getTradeNo() {
            return tradeNo;
        }

        public String getRemarks() {
            return remarks;
        }
    }
}
