package com.dalvirex.zhangzhq.bean;

/**
 * 医院的科室
 */
public class BeanGetDepartmentByHospital extends BeanNameList {
}
