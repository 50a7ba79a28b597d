/*
 * Response holding a two-level type tree: each top-level DataBean extends ChildrenBean, so it has
 * its own id and workType, and adds its child list.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class LaowuTypesListBean extends BaseResponse {
    public ArrayList<DataBean> data = new ArrayList<>();



    public class DataBean extends ChildrenBean{
        public ArrayList<ChildrenBean> childList = new ArrayList<>();
    }

    public class ChildrenBean implements Serializable{
        public String id = "";
        public String workType = "";
    }
}
