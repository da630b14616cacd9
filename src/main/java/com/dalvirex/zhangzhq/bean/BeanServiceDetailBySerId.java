package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 维修单详情
 */
public class BeanServiceDetailBySerId extends BaseBean {
}
