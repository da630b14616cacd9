/*
 * Holds the server's list of repair orders and their fees for one repair category within a chosen
 * time range.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 某维修类别在所选时间内的维修单及费用
 */
public class BeanServiceByType extends BaseBean {
    /**
     * Each entry keeps its time and fee as the strings the server sent, so any sums or sorting
     * need parsing by the caller.
     */
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private String description;
        private String address;
        private String addTime;
        private String fee;

        public String getDescription() {
            return description;
        }

        public String getAddress() {
            return address;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getFee() {
            return fee;
        }
    }
}
