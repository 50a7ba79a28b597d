/*
 * Response whose data is directly a list of EmployZhaogongBean items, with no wrapper.
 */
package com.meltatro.app.entity;

import java.util.ArrayList;

public class SubEmployBeanList extends BaseResponse {
    public ArrayList<EmployZhaogongBean.DataBean.ListBean> data;
}
