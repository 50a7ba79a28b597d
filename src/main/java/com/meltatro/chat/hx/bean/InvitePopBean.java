package com.meltatro.chat.hx.bean;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;

/**
 * The supplier a company is invited to join (the demand home page's invite popup).
 */
public class InvitePopBean extends BaseResponse {

    public DataVo data;

    public static class DataVo implements Serializable {
        public int id;
        public String companyName;
        public int timeCreate;
    }
}
