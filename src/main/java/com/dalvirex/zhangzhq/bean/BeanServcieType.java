package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 服务类型
 */
public class BeanServcieType extends BaseBean {
}
