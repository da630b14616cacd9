package com.dalvirex.zhangzhq.bean;

/**
 * 氧气表读数
 */
public class BeanOxygenMaster extends BeanMeterList {
}
