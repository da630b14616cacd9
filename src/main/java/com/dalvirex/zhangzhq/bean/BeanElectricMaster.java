package com.dalvirex.zhangzhq.bean;

/**
 * 电表读数
 */
public class BeanElectricMaster extends BeanMeterList {
}
