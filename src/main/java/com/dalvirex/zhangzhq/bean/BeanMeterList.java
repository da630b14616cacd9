/*
 * Holds meter readings, each with kind, name, value, unit and readTime as Strings. value and unit
 * are separate, so display joins them and arithmetic parses value alone.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 某处的水、电、氧气表读数
 */
public class BeanMeterList extends BaseBean {
    private List<Reading> result;

    public List<Reading> getResult() {
        return result;
    }

    public static class Reading {
        /**
         * kind is not mapped to meter types here; callers group by its raw value.
         */
        private String kind;
        private String name;
        private String value;
        private String unit;
        private String readTime;

        public String getKind() {
            return kind;
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public String getUnit() {
            return unit;
        }

        public String getReadTime() {
            return readTime;
        }
    }
}
