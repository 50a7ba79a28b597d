/*
 * Wraps the four integer customer totals of the workbench response under data, next to the fields
 * BaseResponse shares.
 */
package com.meltatro.chat.hx.bean;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;

/**
 * Workbench customer counts (selectConsoleCustomerTotal).
 */
public class SelectConsoleCustomerTotalBean extends BaseResponse {

    public DataVo data;

    public static class DataVo implements Serializable {
        public int intenCustorTotal;//意向客户
        public int followTotal;//关注
        public int fansTotal;//粉丝
        public int visitorTotal;//访客
    }
}
