/*
 * Response model returning endDate and flag as Strings in a static nested DataBean.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class VipOpenAuthBean extends BaseResponse {

    public DataBean data;

    public static class DataBean implements Serializable {

        public String endDate;
        public String flag;


    }
}
