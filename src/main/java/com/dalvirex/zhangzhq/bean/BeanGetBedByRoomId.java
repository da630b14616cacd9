package com.dalvirex.zhangzhq.bean;

/**
 * 房间的床位
 */
public class BeanGetBedByRoomId extends BeanNameList {
}
