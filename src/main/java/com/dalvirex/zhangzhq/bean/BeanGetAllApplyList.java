package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 我的申请/领用列表
 */
public class BeanGetAllApplyList extends BaseBean {
}
