/*
 * Response giving a two-level category tree. Each top-level CategroyBean reuses ChildrenBean's
 * fields and adds a childList of ChildrenBean.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class TypesByAncestorListBean extends BaseResponse {
    /**
     * Created eagerly, and list inside it starts empty, so iterating categories never meets null.
     */
    public DataBean data = new DataBean();

    public class DataBean implements Serializable{

        public ArrayList<CategroyBean> list = new ArrayList<>();

        /**
         * Extending ChildrenBean gives a top category the same id and type fields as a child, plus
         * the child list.
         */
        public class CategroyBean extends ChildrenBean{

            public ArrayList<ChildrenBean> childList = new ArrayList<>();
        }

    }

    public class ChildrenBean implements Serializable{

        public String id = "";
        public String workerIdentity = "";//大类

        public String ancestor = "";//父级  productId
        public String workType = "";//子分类


    }

}
