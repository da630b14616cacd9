package com.dalvirex.zhangzhq.bean;

/**
 * 库房列表
 */
public class BeanAllStorageList extends BeanNameList {
}
