/*
 * Response whose data holds one list of items of the existing EmployZhaogongBean.DataBean.ListBean
 * type.
 */
package com.meltatro.app.version_five.aty.bean;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployZhaogongBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ZhaoGongNewBean  extends BaseResponse {
    public DataBean data;

    public class DataBean implements Serializable {
        public ArrayList<EmployZhaogongBean.DataBean.ListBean> list;
    }
}
