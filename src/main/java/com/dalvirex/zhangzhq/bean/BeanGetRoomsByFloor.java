package com.dalvirex.zhangzhq.bean;

/**
 * 楼层的房间
 */
public class BeanGetRoomsByFloor extends BeanNameList {
}
