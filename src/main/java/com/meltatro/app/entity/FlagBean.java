/*
 * Response wrapper whose data is created up front and holds one int flag that defaults to 0.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class FlagBean extends BaseResponse {

    public DataBean data=new DataBean();

    public class DataBean implements Serializable {
        public int flag=0;//0已推荐过 1 成功 2失败
    }
}
