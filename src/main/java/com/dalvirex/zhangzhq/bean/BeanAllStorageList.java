package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 库房列表
 */
public class BeanAllStorageList extends BaseBean {
}
