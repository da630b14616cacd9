package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 刷新推送通道号的返回
 */
public class BeanChannelID extends BaseBean {
}
