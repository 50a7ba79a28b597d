/*
 * Response listing equipment categories. Each entry names its parent by both id and name, and its
 * own id is a boxed Integer that can be null.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MachineCategoryListBean extends BaseResponse {
    public ArrayList<DataBean> data = new ArrayList<>();

    public class DataBean implements Serializable{
        public String name = "";//类别名称
        public String image = "";//图片
        public String parentId = "";/*父分类id*/
        public String parentName = "";/*父分类名称*/
        public Integer id;
    }
}
