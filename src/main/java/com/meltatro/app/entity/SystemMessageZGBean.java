/*
 * Response for the system message summary: the latest MessageVo, an unread count, a logo and a
 * flag. MessageVo holds notice details and keeps createTime private, so it can only be read
 * through getCreateTime.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class SystemMessageZGBean extends BaseResponse {

    /**
     * Null until assigned.
     */
    public DataBean data;

    public class DataBean implements Serializable{

        public MessageVo message;
        public int unRead;
        public String logo;
        public String flag;

    }

    //系统消息
    public class MessageVo implements Serializable {

        public String id;
        public String title;
        public String remark;
        /**
         * Private, so the raw value is never read directly; getCreateTime is the only accessor.
         */
        private String createTime;

        public String gift;//赠送规则
        public String userId;
        public int messagType;// 1 系统公告 2 派发进度（赠送刊物，召工招聘、品牌工商代注册、)
        public int infoId;//用来区分  招商 or 招聘 or  其他
        public int giftId;
        public int isRead;//是否已读
        public String phone;
        public String wechat;
        public String consultant;//推荐顾问

        public String isSkip;	//0 不跳转   1 跳转

        public int money;


        //超过16位时去掉末尾3位（秒）
        public String getCreateTime() {
            // Returns "" for null or empty, so callers never receive null.
            if(TextUtils.isEmpty(this.createTime)){
                return "";
            }
            String time;
            // Only values longer than 16 characters lose their last three. A 19-character value
            // becomes its first 16, a 16-character value comes back unchanged, and a 17-character
            // value becomes 14 characters.
            if (this.createTime.length()>16) {
                 time = this.createTime.substring(0,this.createTime.length() - 3);
            }else{
                time = this.createTime;
            }
            return time;
        }
    }
}
