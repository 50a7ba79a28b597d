/*
 * Response model whose data is a bare list of RankBean entries reused from EmployWorkBean, null
 * until populated.
 */
package com.meltatro.app.entity;

import java.util.ArrayList;

public class UserMemberBean extends BaseResponse {
    public ArrayList<EmployWorkBean.DataBean.ListBean.RankBean> data;

}
