package com.meltatro.app.entity;

import java.util.ArrayList;

/**
 * Here data is the list itself rather than a wrapper holding one.
 */
public class EmployWorkCollectionBean extends BaseResponse {

    public ArrayList<EmployWorkBean.DataBean.ListBean> data;
}
