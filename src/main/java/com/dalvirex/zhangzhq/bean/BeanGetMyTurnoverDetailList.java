/*
 * Holds turnover entries, each a description, a time and a totalFee String. totalFee is text, so
 * summing entries needs parsing and a null check.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 营业额明细列表
 */
public class BeanGetMyTurnoverDetailList extends BaseBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String content;
        private String addTime;
        private String totalFee;

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getTotalFee() {
            return totalFee;
        }
    }
}
