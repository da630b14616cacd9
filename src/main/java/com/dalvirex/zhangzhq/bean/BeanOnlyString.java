/*
 * Carries a result that is a bare String, null when unassigned.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 结果只有一个字符串的返回
 */
public class BeanOnlyString extends BaseBean {
    private String result;

    public String getResult() {
        return result;
    }
}
