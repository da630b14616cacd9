package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 各管辖区域的报修情况
 */
public class BeanGetAllService extends BaseBean {
}
