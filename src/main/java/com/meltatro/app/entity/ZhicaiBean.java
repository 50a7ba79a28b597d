/*
 * Holds a response whose `data.list` groups region entries, each with a province name and a list
 * of city names as plain strings.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ZhicaiBean extends BaseResponse {

    /**
     * data : {"list":[{"children":["上海市","江苏省","安徽市"]},{"children":["北京市","上海市","广州市"]},{"children":["北京市","上海市","广州市"]}]}
     * "provinceName": "省级名称",
     */

    public DataBean data;


    public class DataBean implements Serializable {
        public ArrayList<ListBean> list;

        public class ListBean implements Serializable {
           public String provinceName;  // 省级名称
           public ArrayList<String> children; // 市级名称
        }
    }
}
