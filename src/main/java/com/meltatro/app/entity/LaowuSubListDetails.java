/*
 * Response model for the detail view of one entry. DataBean holds the publisher's company and
 * account fields, and appSubpackageDto nests the entry itself as a ListBean. Unlike the list
 * models, these fields carry no defaults, so any field absent from the response stays null.
 * ListBean offers a toString that lists every field for logging, and getChatUserId, which picks
 * the account to open a chat with.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class LaowuSubListDetails extends BaseResponse {

    /**
     * data starts as a fresh DataBean whose flag is "0", so code that reads it before a response
     * fills it sees that default.
     */
    public DataBean data = new DataBean();

    public static class DataBean  implements Serializable{

        /**
         * flag defaults to "0"; none of the methods shown here read it.
         */
        public String flag = "0";

        public String addr;
        public String appCompanyId;
        public String areaName;
        public String authStatus;
        public String buyerEnStatus;
        public String buyerUserAccount;
        public String buyerUserName;
        public String cityName;
        public String companyStatus;
        public String contact;
        public String descript;
        public String enLogo;
        public String enName;
        public String enStatus;
        public String exposureNum;
        public String isCalls;
        public String isCollect;
        public String isCollent;
        public String isPhone;
        public String phone;
        public String provinceName;
        public String typeName;
        /**
         * The entry itself; it stays null when the response omits it, so callers must check it
         * before reading its fields.
         */
        public ListBean appSubpackageDto;

        public static class ListBean  implements Serializable{

            public String addr;
            public String areaName;
            public String auditDate;
            public String childId;
            public String cityName;
            public String contactCount;
            public String contacts;
            public String createDate;
            public String endDate;
            public String free;
            public String id;
            public String isPhone;
            public String phone;
            public String provinceName;
            public String recruitStatus;
            public String describes;
            public String starNum;
            public String targets;
            public String title;
            public String types;
            public String updateDate;
            public String userLogo;
            public String picType;
            public String userId;
						public String imgUrl;

            @Override
            public String toString() {
                // The field order here differs from the declaration order, with imgUrl placed
                // after targets; null fields print as the text null.
                return "ListBean{" +
                        "addr='" + addr + '\'' +
                        ", areaName='" + areaName + '\'' +
                        ", auditDate='" + auditDate + '\'' +
                        ", childId='" + childId + '\'' +
                        ", cityName='" + cityName + '\'' +
                        ", contactCount='" + contactCount + '\'' +
                        ", contacts='" + contacts + '\'' +
                        ", createDate='" + createDate + '\'' +
                        ", endDate='" + endDate + '\'' +
                        ", free='" + free + '\'' +
                        ", id='" + id + '\'' +
                        ", isPhone='" + isPhone + '\'' +
                        ", phone='" + phone + '\'' +
                        ", provinceName='" + provinceName + '\'' +
                        ", recruitStatus='" + recruitStatus + '\'' +
                        ", describes='" + describes + '\'' +
                        ", starNum='" + starNum + '\'' +
                        ", targets='" + targets + '\'' +
                        ", imgUrl='" + imgUrl + '\'' +
                        ", title='" + title + '\'' +
                        ", types='" + types + '\'' +
                        ", updateDate='" + updateDate + '\'' +
                        ", userLogo='" + userLogo + '\'' +
                        ", picType='" + picType + '\'' +
                        ", userId='" + userId + '\'' +
                        '}';
            }

            public String getChatUserId() {
                // childId falls back to userId when it is null, empty or the literal "0". For
                // example, childId "0" with userId "42" returns "42", while childId "7" returns
                // "7" whatever userId holds.
                if(TextUtils.isEmpty(childId) || TextUtils.equals(childId,"0")){
                    return userId;
                }
                return childId;
            }
        }
    }
}
