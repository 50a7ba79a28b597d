/*
 * Response wrapper whose data holds a single imPwd string.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class HxRegeisterBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable{
        public String imPwd;
    }
}
