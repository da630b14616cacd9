/*
 * Holds a list of apply records, each with material name, quantity, time added and state, all as
 * Strings.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 我的申请/领用列表
 */
public class BeanGetAllApplyList extends BaseBean {
    private List<Apply> result;

    public List<Apply> getResult() {
        return result;
    }

    public static class Apply {
        private String materialName;
        /**
         * number is a String, so summing quantities needs parsing. state is also raw text, with no
         * mapping to meanings defined here.
         */
        private String number;
        private String addTime;
        private String state;

        public String getMaterialName() {
            return materialName;
        }

        public String getNumber() {
            return number;
        }

        public String getAddTime() {
            return addTime;
        }

        public String getState() {
            return state;
        }
    }
}
