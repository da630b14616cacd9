/*
 * Holds a page of work orders as the server lists them. Progress and fee state arrive as numeric
 * strings and must be compared as strings. images stays null if the key is missing.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 工单列表
 */
public class BeanServiceList extends BaseBean {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    public static class ResultBean {
        private int uid;
        /**
         * A String, so "2" through "6" must be matched with equals; parsing it would throw on
         * null.
         */
        private String process;//工单进度 2..6
        /**
         * Only "1" has a stated meaning; treat any other value, including null, as no sheet
         * submitted.
         */
        private String state;//费用状态：1 已提交费用单
        private String repairTypeId;
        private String repairType;
        /**
         * phone is the reporter's number and repairPhone the worker's, so pick the right one
         * before dialling.
         */
        private String phone;//报修人电话
        private String repairPhone;//维修工电话
        private String address;
        private String description;
        private String addTime;
        private List<String> images;

        public int getUid() {
            return uid;
        }

        public String getProcess() {
            return process;
        }

        public String getState() {
            return state;
        }

        public String getRepairTypeId() {
            return repairTypeId;
        }

        public String getRepairType() {
            return repairType;
        }

        public String getPhone() {
            return phone;
        }

        public String getRepairPhone() {
            return repairPhone;
        }

        public String getAddress() {
            return address;
        }

        public String getDescription() {
            return description;
        }

        public String getAddTime() {
            return addTime;
        }

        public List<String> getImages() {
            return images;
        }
    }
}
