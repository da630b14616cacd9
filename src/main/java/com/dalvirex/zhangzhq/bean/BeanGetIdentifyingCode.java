/*
 * Wraps a single code String inside a Code object, so callers read getResult().getCode() after
 * checking result for null.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 获取验证码
 */
public class BeanGetIdentifyingCode extends BaseBean {
    private Code result;

    public Code getResult() {
        return result;
    }

    public static class Code {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
