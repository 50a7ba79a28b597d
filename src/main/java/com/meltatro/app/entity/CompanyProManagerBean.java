/*
 * Wraps a response listing a company's project managers or certificate holders. Each entry carries
 * certificate details as empty-default strings plus integer win, honour and honesty counts. data
 * and proManagerList are created up front.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyProManagerBean extends BaseResponse {
    public DataBean data = new DataBean();

    public class DataBean implements Serializable {
        public String flag = "0";
        public ArrayList<ListBean> proManagerList = new ArrayList<>();

        public class ListBean implements Serializable {
            /**
             * Has no default, so it is null until set, unlike the empty-string fields after it.
             */
            public String id;
            public String enterpriseId = "";
            public String name = ""; //证书名称
            public String createDate = "";
            /**
             * The three counts are ints that start at 0, so a missing count reads as zero.
             */
            public int winBidCount;
            public int honourCount;
            public int honestyCount;
            public String lastWinTime = "";
            public String quaType = "";
            public String quaLevel = "";
            public String updateDate = "";
            public String comBussniessType = "";
            public String notifiedBody = "";
            public String certificateDate = "";
            public String expiryDate = "";
        }
    }
}
