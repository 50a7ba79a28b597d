/*
 * Holds the detail record of one job posting returned by the server. Most text fields start as an
 * empty string, so reads see "" rather than null when the response leaves them out. Two getters
 * choose between fallback fields.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class EmployDetailsResponse extends BaseResponse{

    public DataBean data;

    public static class DataBean implements Serializable{

        public String flag="";
        public String addrDetail="";
        public String checkFaiReason="";
        public String companyId="";
        public String callsNumber="";

        public String checkStatus="";
        public String contacts="";
        public String createTime="";
        public String updateTime="";
        public int types=1;

        public String describe="";
        public String label="";
        public String id="";
        public String realName="";
        public String requiredJobs="";
        public String title="";

        public String workArea="";
        public String isPhone="";
        public String salary="";
        public String status="";
        public String companyName="";

        public String phone="";
        public String companyImage="";
        public String provinceName="";
        public String cityName="";
        public String companyType="";

        public String companyDescript="";
        public String userId="";
        /**
         * isCollect and childId have no initial value, so they stay null unless the response sets
         * them.
         */
        public String isCollect;

        public String childId;

        public int settleWay;
        public int isDelivery;

        /**
         * Returns updateTime when it is non-empty, otherwise createTime. TextUtils.isEmpty treats
         * both null and "" as empty.
         */
        public String getUpdatetime(){
            if(!TextUtils.isEmpty(updateTime)){
                return updateTime;
            }
            return createTime;
        }

        /**
         * Picks childId when it is non-empty and not "0", else userId. For example, childId "0"
         * with userId "u1" yields "u1", and a null childId also falls back to userId.
         */
        public String getChatUserId(){
            if(!TextUtils.isEmpty(childId) && !TextUtils.equals(childId,"0")){
                return childId;
            }
            return userId;
        }
    }
}
