/*
 * Two-level category tree: data holds the top categories, and each has its own list of child
 * categories that carry a logo.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ProductCategoryListBean extends BaseResponse {

    /**
     * data, categoryList, childrenCategory and every string start non-null, so a freshly built
     * tree can be walked without null checks at any level.
     */
    public DataBean data = new DataBean();

    public class DataBean implements Serializable {
        public ArrayList<CategroyBean> categoryList = new ArrayList<>();

        public class CategroyBean implements Serializable {
            public String id = ""; //	分类ID
            public String name = ""; //	分类名字
            public String categoryTypeId = ""; //	种植/养殖ID 1是种植 2是养殖
            public String parentUnionId = "";//	父ID
            public String parentName = "";//	父名字
            public String parentId = "";//	所属ID或code
            public ArrayList<ChildrenBean> childrenCategory = new ArrayList<>();

            public class ChildrenBean implements Serializable {
                public String id = ""; //	分类ID
                public String name = ""; //	分类名字
                public String logo = ""; //	分类图标
                public String parentId = "";//	所属ID或code
            }
        }
    }
}
