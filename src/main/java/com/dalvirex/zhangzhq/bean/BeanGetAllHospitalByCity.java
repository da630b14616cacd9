package com.dalvirex.zhangzhq.bean;

/**
 * 城市下的医院
 */
public class BeanGetAllHospitalByCity extends BeanNameList {
}
