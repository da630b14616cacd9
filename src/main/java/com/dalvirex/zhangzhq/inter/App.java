package com.dalvirex.zhangzhq.inter;

/**
 * 全局常量
 */
public interface App {
    /**
     * 饼图各块的颜色
     */
    Integer[] colors = {0xFF3F8FE8, 0xFFF5A623, 0xFF7ED321, 0xFFD0021B, 0xFF9013FE, 0xFF50E3C2, 0xFFB8E986, 0xFF8B572A};

    /**
     * 故障维修工单经过的状态：提交、待评估、待受理、待维修、已完工、已审核
     */
    int[] ints_orderState_fix = {1, 2, 3, 4, 5, 6};

    /**
     * 非故障工单经过的状态：提交、待受理、待维修、已完工、已审核
     */
    int[] ints_orderState_NotFix = {1, 3, 4, 5, 6};
}
