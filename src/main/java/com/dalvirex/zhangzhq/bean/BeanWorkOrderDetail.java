/*
 * Holds one work order's full detail: the reporter, the area and address, the repair type, the
 * device's name, number, model and state, the description and images. It also carries a page of
 * comments and an optional evaluation. Each part is its own nested type because the server nests
 * them as separate JSON objects and arrays. Fields missing from the reply stay null under Gson,
 * including evaluate when the order has no evaluation yet.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

import java.util.List;

/**
 * 工单详情，带一页评论
 */
public class BeanWorkOrderDetail extends BaseBean {
    private Detail result;

    public Detail getResult() {
        return result;
    }

    public static class Detail {
        private int uid;
        private String name;
        private String headImage;
        /**
         * As in the order list, phone belongs to the reporter and repairPhone to the repair
         * worker.
         */
        private String phone;
        private String repairPhone;
        private String area;
        private String address;
        private String repairTypeId;
        private String repairType;
        private String deviceName;
        private String deviceNum;
        private String deviceModel;
        private String deviceState;
        private String description;
        private List<String> images;
        /**
         * Holds only the comments the server put in this reply, not necessarily every comment on
         * the order.
         */
        private List<Comment> comments;
        /**
         * A single object, not a list; null means the reply carried no evaluation.
         */
        private Evaluate evaluate;

        public int getUid() {
            return uid;
        }

        public String getName() {
            return name;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getPhone() {
            return phone;
        }

        public String getRepairPhone() {
            return repairPhone;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getRepairTypeId() {
            return repairTypeId;
        }

        public String getRepairType() {
            return repairType;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public String getDeviceNum() {
            return deviceNum;
        }

        public String getDeviceModel() {
            return deviceModel;
        }

        public String getDeviceState() {
            return deviceState;
        }

        public String getDescription() {
            return description;
        }

        public List<String> getImages() {
            return images;
        }

        public List<Comment> getComments() {
            return comments;
        }

        public Evaluate getEvaluate() {
            return evaluate;
        }
    }

    /**
     * Each comment has its author name, text and time as strings; the time is not parsed into a
     * date.
     */
    public static class Comment {
        private String name;
        private String content;
        private String addTime;

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getAddTime() {
            return addTime;
        }
    }

    public static class Evaluate {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
