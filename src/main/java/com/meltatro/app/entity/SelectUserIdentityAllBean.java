/*
 * Response listing UserIdentityBean entries together with a flag and an id.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.List;

public class SelectUserIdentityAllBean extends BaseResponse {
    /**
     * Built eagerly; list stays null until set.
     */
    public DataBean data = new DataBean();

    public class DataBean implements Serializable {
       public int flag;
       public int id;
       public List<UserIdentityBean> list;

    }
}
