/*
 * Response model whose data holds a single CompanyInfo, despite the field being named list,
 * carrying cardId, realName, dAddr and typeName; data and list stay null until populated.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

/**
 * desc    : 用户信息
 */
public class UserIdentifyInfoBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {

        public CompanyInfo list;

        public class CompanyInfo implements Serializable {

            public String cardId;
            public String realName;
            public String dAddr;
            public String typeName;

        }
    }
}
