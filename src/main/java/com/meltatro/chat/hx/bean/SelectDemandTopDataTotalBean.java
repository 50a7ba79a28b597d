package com.meltatro.chat.hx.bean;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;

/**
 * The demand recommendation tiles: for bids, winning bids, purchases and machines, the count
 * matching the user and the total.
 */
public class SelectDemandTopDataTotalBean extends BaseResponse {

    public DataVo data;

    public static class DataVo implements Serializable {
        public String bidingEqualTotal;
        public String bidingTotal;
        public String bidWinningEqualTotal;
        public String bidWinningTotal;
        public String supBuyerEqualTotal;
        public String supBuyerTotal;
        public String macEqualTotal;
        public String macTotal;
    }
}
