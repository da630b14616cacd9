package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 各区域的维修费用统计
 */
public class BeanGetAllServiceMoney extends BaseBean {
}
