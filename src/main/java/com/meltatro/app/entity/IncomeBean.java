/*
 * Response wrapper for invite income figures. The income amounts are private and exposed only
 * through getters that format them with PriceUtils. The daily invite count is returned as "0" when
 * empty.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import com.meltatro.app.utils.PriceUtils;

import java.io.Serializable;

public  class IncomeBean extends BaseResponse {


    public DataBean data;
    public class DataBean implements Serializable {
        public String monthInvite;//本月邀请人数
        
        public int flag;

        private String dayIncome;
        private String dayInvite;
        private String monthIncome;

        public String getDayIncome() {
            return PriceUtils.getOrderPriceString(dayIncome);
        }

        public String getMonthIncome() {
            return PriceUtils.getOrderPriceString(monthIncome);
        }

        /**
         * Writes "0" back into dayInvite when it is null or empty, so later reads also see "0".
         */
        public String getDayInvite() {
            if(TextUtils.isEmpty(dayInvite)){
                dayInvite="0";
            }
            return dayInvite;
        }

        public WithdrawDayVo withdrawDay;

    }

    public class WithdrawDayVo implements Serializable {
        public String id;
        public String cValue;
        public String remark;
    }

}
