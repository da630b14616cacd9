/*
 * Holds a list of notices with id, title and content as Strings. result is null until assigned, so
 * adapters should treat null as an empty list.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 通知列表（收藏列表同）
 */
public class BeanGetAllNoticeList extends BaseBean {
    private List<Notice> result;

    public List<Notice> getResult() {
        return result;
    }

    public static class Notice {
        private String uid;
        private String title;
        private String content;

        public String getUid() {
            return uid;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }
    }
}
