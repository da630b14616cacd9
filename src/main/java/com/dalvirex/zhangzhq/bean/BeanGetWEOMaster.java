package com.dalvirex.zhangzhq.bean;

/**
 * 水、电、氧气表读数
 */
public class BeanGetWEOMaster extends BeanMeterList {
}
