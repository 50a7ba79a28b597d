/*
 * Response wrapper for unread state: data carries integer unread totals and two lists of
 * MessageListVo rows, one for messages and one for supplier applications.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MessageUnreadBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {

        public String       flag;
        public String       name; //公司名称
        public int messageUnread;
        public int applyUnread;


        /**
         * Both lists start empty, so a freshly constructed DataBean never holds null lists.
         */
        public List<MessageListVo> messageList = new ArrayList<>();//未读消息View
        public List<MessageListVo> supplierApplyList = new ArrayList<>();//供应商申请View


    }

    public class MessageListVo implements Serializable {
        /**
         * Every string field in MessageListVo starts as an empty string instead of null.
         */
        public String id = "";//ID
        public String userId = "";//userId
        public String appCompanyId = "";//appCompanyId
        public String remark = "";
        public String types = "";
        public String status = "";
        public String timeAudit = "";
        public String timeCreate = "";
        public String isRead = "";// 0代表管理端未处理
        public String applyCompanyId = "";
        public String applyCompanyName = "";
        public String applyCompanyLogo = "";
    }
}
