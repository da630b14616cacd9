package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 维修检测列表
 */
public class BeanGetAllServiceInspect extends BaseBean {
}
