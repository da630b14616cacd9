/*
 * Holds home page items, each with title, content and addTime as Strings. addTime is text, so
 * sorting by date needs parsing unless the format is year-first and zero-padded.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 首页列表
 */
public class BeanHomePageList extends BaseBean {
    private List<HomeItem> result;

    public List<HomeItem> getResult() {
        return result;
    }

    public static class HomeItem {
        private String title;
        private String content;
        private String addTime;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
