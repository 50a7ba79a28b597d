package com.meltatro.app.ui.user;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.UserBaojiaList;

import java.io.Serializable;
import java.util.List;

/**
 * One quotation's details: data.voList holds items of the same shape as the quotation list.
 */
public class BaoJiaDetailsBean extends BaseResponse {

    public DataBean data;

    public static class DataBean implements Serializable {
        public List<UserBaojiaList.DataBean.ListBean> voList;
    }
}
