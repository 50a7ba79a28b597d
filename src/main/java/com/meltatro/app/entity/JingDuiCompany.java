/*
 * Response wrapper for a list of company entries. Each entry holds an enterprise id and name,
 * region, legal person and establishment text, plus two Double amounts and an int total.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class JingDuiCompany extends BaseResponse {

    public DataBean data=new DataBean();

    public static class DataBean implements Serializable{

        public String flag="0";

        public ArrayList<ListBean> list;

        public static class ListBean implements Serializable{
            public String cityName;
            public String enterpriseId ="";
            public String establishedTime;
            public String legalPerson;
            public String provinceName;
            //最高额度
            public Double money=0.0;

            /**
             * moneyVo starts at 1.0 and money at 0.0. Both are boxed Double, so unboxing them
             * fails if the response sets either one to null.
             */
            public Double moneyVo=1.0;//中标额度

            public int total=0;//机会次数

            public String enterpriseName ="";
        }
    }
}
