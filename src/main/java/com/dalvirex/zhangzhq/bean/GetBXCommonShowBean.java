/*
 * Holds one string flag; test "1".equals(getResult()) so that a missing value counts as hidden.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 是否显示公共区域报修："1"显示
 */
public class GetBXCommonShowBean extends BaseBean {
    private String result;

    public String getResult() {
        return result;
    }
}
