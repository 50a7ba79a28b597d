/*
 * Holds the identifiers returned for a newly created match, all as strings under data.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class CreateMatchBean extends BaseResponse{
    public DataBean data;

    /**
     * data stays null until filled. Every field is nullable text.
     */
    public class DataBean implements Serializable {
        public String buyerRecordId;
        public String flag;
        public String matchId;
        public String outTradeNo;
    }
}
