/*
 * Response wrapper for a list of company records under enList. Each record holds registration,
 * address, capital and region text, plus counters and an isUnlock flag.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class FractoryBean extends BaseResponse {

    public DataBean data;
    public class DataBean implements Serializable{
        
        /**
         * Has no initial value, so enList is null when the response omits it; check before
         * iterating.
         */
        public ArrayList<ListBean> enList;

        public class ListBean implements Serializable{

            public String catchDate="";
            public String companyName="";
            public String appCompanyId="";
            public String contact="";
            public String creditCode="";
            public String id="";
            public String legalPerson="";
            public String registerAddr="";
            public String workAddr="";
            public String registerCapital="";
            public String establishedTime="";
            public String lastWinTime="";
            public String capitalUnit="";//注册资本的计量单位，默认就是 万元
            public String provinceName="";
            public String cityName="";

            /**
             * These three counters are strings with no default, so they can be null, unlike the ""
             * defaults of the fields above.
             */
            public String bidWinningCount;
            public String projectManageCount;
            public String honourCount;
            public int isUnlock;//是否解锁工厂的所有头像及详细信息
        }


        
    }
}
