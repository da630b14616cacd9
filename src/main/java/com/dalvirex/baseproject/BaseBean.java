/*
 * Read-only success flag and message that parsed responses share.
 */
package com.dalvirex.baseproject;

/**
 * 所有接口返回的公共部分：是否成功与提示信息
 */
public class BaseBean {
    private boolean success;
    private String msg;

    public boolean isSuccess() {
        return success;
    }

    public String getMsg() {
        return msg;
    }
}
