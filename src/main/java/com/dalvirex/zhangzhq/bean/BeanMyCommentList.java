package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 我的评论列表
 */
public class BeanMyCommentList extends BaseBean {
}
