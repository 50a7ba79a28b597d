/*
 * Response with a user's coin balance and withdrawal figures.
 */
package com.meltatro.app.entity;

import com.meltatro.app.utils.PriceUtils;

import java.io.Serializable;

public class BaseCoinBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {

        public String coin;
        /**
         * availableMoney, freeze and withdrawMoney are private and reached only through getters.
         * Each getter passes the raw string to PriceUtils.getOrderPriceString, so callers get that
         * method's formatted text. The public amounts are read unformatted.
         */
        private String availableMoney;
        private String freeze;
        public String realName;
        public String withdrawPhone;
        public String historyWithdraw;
        public String notAvailableMoney;
        public String aliAccount;
        public String signs;

        private String withdrawMoney;




        public String getAvailableMoney() {
            return PriceUtils.getOrderPriceString(availableMoney);
        }

        public String getWithdrawMoney() {
            return PriceUtils.getOrderPriceString(withdrawMoney);
        }

        public String getFreeze() {
            return PriceUtils.getOrderPriceString(freeze);
        }



    }
}
