/*
 * Holds repair documents as title/path pairs. The path's form is not fixed here, so callers must
 * resolve it themselves.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 按编号查询的维修资料
 */
public class BeanGetAllService extends BaseBean {
    private List<Doc> result;

    public List<Doc> getResult() {
        return result;
    }

    public static class Doc {
        private String title;
        private String path;

        public String getTitle() {
            return title;
        }

        public String getPath() {
            return path;
        }
    }
}
