package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 注册
 */
public class BeanRegist extends BaseBean {
}
