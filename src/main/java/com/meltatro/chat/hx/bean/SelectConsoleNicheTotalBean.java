package com.meltatro.chat.hx.bean;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;

/**
 * Workbench business counts: quotes, subscription totals (-1 hides a row, flag -19 means no
 * subscription) and enterprise relations.
 */
public class SelectConsoleNicheTotalBean extends BaseResponse {

    public DataVo data;

    public static class DataVo implements Serializable {
        public int flag;
        public int stayQuote;//待报价
        public int alreadyQuote;//已报价
        public int completeQuote;//已完成
        public int bidTotal;
        public int bidWinningTotal;
        public int subPackageTotal;
        public int firstParty;//我的甲方
        public int secondParty;//我的乙方
        public int supplierSupply;//入库申请
        public int mySupply;//我的申请
    }
}
