/*
 * Response listing sent resumes as EmployZhaogongBean list items, so it shares that type's fields.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ResumenSendListBean extends BaseResponse{

    public DataBean data;

    public class DataBean implements Serializable {
        public ArrayList<EmployZhaogongBean.DataBean.ListBean> list;
    }
}
