package com.dalvirex.zhangzhq.bean;

/**
 * 维修类别
 */
public class BeanServcieType extends BeanNameList {
}
