/*
 * Holds the user's comments, each with its own uid, the serviceId it refers to, content and
 * addTime. serviceId points to another record and is distinct from the comment's own uid.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 我的评论列表
 */
public class BeanMyCommentList extends BaseBean {
    private List<Comment> result;

    public List<Comment> getResult() {
        return result;
    }

    public static class Comment {
        private String uid;
        private String serviceId;
        private String content;
        private String addTime;

        public String getUid() {
            return uid;
        }

        public String getServiceId() {
            return serviceId;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
