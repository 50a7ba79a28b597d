/*
 * Response wrapper for a company search. Its data carries an int flag and a list of ItemBean
 * entries, each a companyName paired with an enterpriseId.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.List;

public class EnAssociateSearchBean extends BaseResponse {


    public DataBean data;

    public class DataBean implements Serializable {
        public int flag;
        public List<ItemBean> list;
    }

    public class ItemBean implements Serializable {
        public String companyName;
        public String enterpriseId;
    }
}
