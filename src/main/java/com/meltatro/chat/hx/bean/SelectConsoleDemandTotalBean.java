package com.meltatro.chat.hx.bean;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;

/**
 * Workbench demand counts (selectConsoleDemandTotal) and the subscription panel counts; flag "-19"
 * means no subscription, "-7" no shop. Counts are text, as the server sends them.
 */
public class SelectConsoleDemandTotalBean extends BaseResponse {

    public DataVo data;

    public static class DataVo implements Serializable {
        public String flag;
        public String recommendDemand;//推荐需求
        public String followed;//待跟进
        public String following;//跟进中
        public String invalid;//已失效
        public String bid;//招标
        public String bidWin;//中标
        public String mac;//机械
        public String buyer;//采购
    }
}
