/*
 * Response wrapper whose data holds a list of the same worker ListBean items that EmployWorkBean
 * uses.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployWokerScanListBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable{

        public ArrayList<EmployWorkBean.DataBean.ListBean> list;
    }
}
