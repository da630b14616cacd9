package com.dalvirex.zhangzhq.bean;

/**
 * 医院的院区
 */
public class BeanGetLocationAreaByHospital extends BeanNameList {
}
