/*
 * Response model whose data, null until set, carries updateStatus, updateLog, packageUrl, appId,
 * the isForcedUp flag as a String and an int toMaket.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class UpdateBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {
        public String updateStatus;
        public String updateLog;
        public String packageUrl;
        public String appId;
        public String isForcedUp;
        public int toMaket;

    }

}
