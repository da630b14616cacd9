/*
 * Holds the signed-in member: id, access token, role, hospital, name, download value, profession,
 * head image and work status, all as Strings.
 */
package com.dalvirex.zhangzhq.bean;

import com.dalvirex.baseproject.BaseBean;

/**
 * 登录与会员信息
 */
public class BeanMemberAuthorize extends BaseBean {
    private Member result;

    public Member getResult() {
        return result;
    }

    public static class Member {
        private String uid;
        /**
         * access_token keeps the underscore, so its getter is getAccess_token. Renaming the field
         * changes that accessor for every caller.
         */
        private String access_token;
        private String role;
        private String hospitalId;
        private String username;
        private String downLoad;
        private String profession;
        private String headImage;
        /**
         * isWork is a String, not a boolean, so callers must compare its value rather than test it
         * directly. role is likewise raw text.
         */
        private String isWork;

        public String getUid() {
            return uid;
        }

        public String getAccess_token() {
            return access_token;
        }

        public String getRole() {
            return role;
        }

        public String getHospitalId() {
            return hospitalId;
        }

        public String getUsername() {
            return username;
        }

        public String getDownLoad() {
            return downLoad;
        }

        public String getProfession() {
            return profession;
        }

        public String getHeadImage() {
            return headImage;
        }

        public String getIsWork() {
            return isWork;
        }
    }
}
