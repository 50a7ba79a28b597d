/*
 * Response wrapper whose data is a list of point top-up options, each with an id, money, points, a
 * recommend flag and a price.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class PointPayBean extends BaseResponse {

    public ArrayList<DataBean> data;

    public class DataBean implements Serializable {
        public String id;//	积分ID
        public String money;//	金额
        public String points;//	积分
        public int recommend;//	推荐：0不推荐1推荐
        public int recruitPoints;
        public int workerPoints;
        public String actPrice;//	价格
        public String createDate;//	创建时间
    }
}
