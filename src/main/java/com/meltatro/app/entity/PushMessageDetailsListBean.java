/*
 * Response listing pushed message records, each with id, content, owning user id, extra push data
 * and creation time.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

//我的推送消息详情
public class PushMessageDetailsListBean extends BaseResponse {

    /**
     * Left null until assigned; check before reading list.
     */
    public DataBean data;

    public class DataBean implements Serializable {
        public ArrayList<PushList> list;

        /**
         * Every field is a String, including createTime, so any formatting is done by the caller.
         */
        public class PushList implements Serializable {
            public String id;
            public String content;
            public String userId;
            public String pushEtc;
            public String createTime;

        }
    }
}
