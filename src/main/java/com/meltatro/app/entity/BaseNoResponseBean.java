package com.meltatro.app.entity;

import java.io.Serializable;

public class BaseNoResponseBean extends BaseResponse {
    public DataBean data;

    public static class DataBean implements Serializable {
        /**
         * Defaults to an empty string, not null.
         */
        public String flag = "";
    }
}
