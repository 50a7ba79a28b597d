/*
 * Response describing point-earning tasks. DataBean holds flag, time, share count and unit
 * together with a list of SelectAppPointsVo entries, each naming a task, its points, its execution
 * count and its links.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.List;

public class SelectAppPointsListBean extends BaseResponse {


    public DataBean data;

    /**
     * Declared directly inside the response rather than inside DataBean, so it needs a
     * SelectAppPointsListBean instance to create.
     */
    public class SelectAppPointsVo implements  Serializable{

        public int id;
        public int types;

        public String pointsName;
        public int points;// 数量

        public String otherPoints;//积分赠刊

        public int executeNum;

        public String createDate;
        public String status;

        public String remark;
        public String url;
        public String weChatUrl;
        public String appletUrl;
    }


    /**
     * Holds the task list and its summary numbers. list is null until assigned.
     */
    public class DataBean implements Serializable {
        public int flag;

        public int time;
        public int shareCount;
        public String unit;
        public List<SelectAppPointsVo> list;
    }
}
