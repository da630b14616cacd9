/*
 * Holds a plain id/name list. Because it carries only uid and name, any picker built on it can
 * show and return nothing more than those two Strings.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 只有id与名称的列表（医院、科室、床位等），供选择列表使用
 */
public class BeanNameList extends BaseBean {
    private List<Item> result;

    public List<Item> getResult() {
        return result;
    }

    public static class Item {
        private String uid;
        private String name;

        public String getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }
    }
}
