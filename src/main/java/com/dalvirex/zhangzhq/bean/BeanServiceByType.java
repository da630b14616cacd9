package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 按类型的维修费用明细
 */
public class BeanServiceByType extends BaseBean {
}
