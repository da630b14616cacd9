package com.dalvirex.zhangzhq.bean;

/**
 * 楼栋的楼层
 */
public class BeanGetFloorByBuilding extends BeanNameList {
}
