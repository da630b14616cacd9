package com.dalvirex.zhangzhq.bean;

/**
 * 院区的楼栋
 */
public class BeanGetBuildingByLocation extends BeanNameList {
}
