/*
 * Response model whose data holds an int flag and an adOther Ddother describing one ad popup, with
 * separate type and URL fields for Android, iOS and applets.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class VipGetAdvertPopBean extends BaseResponse {

    public Data data;




    public class Data  implements Serializable{

        public Ddother adOther;
        public int flag;


    }

    public class Ddother  implements Serializable{
        /**
         * popUrl starts empty while androidUrl, iosUrl and appletUrl start null, so checks on
         * those three must allow for null.
         */
        public String popUrl = "";
        public int androidType;
        public String quotaCount;
        public String androidUrl;
        public int id;// 主键
        public long actTime;// 广告活动时间
        public int iosType;
        public int status;
        public String adName;// 活动广告的名称
        public int adSource;
        public String appletType;
        public int isPop;
        public String appletUrl;
        public String iosUrl;
    }

}
