/*
 * Response carrying the current account text and a list of buyer offers. Each offer holds offerer
 * identity, status, date and product details.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class PurchasePricesReportBean extends BaseResponse {

    public DataBean data;

    /**
     * DataBean is static, so it can exist without an outer response. Its ListBean is still an
     * inner class and needs a DataBean instance.
     */
    public static class DataBean implements Serializable {
        /**
         * Defaults to "" while the list below stays null until set.
         */
        public String account = "";//我的个性签名
        public ArrayList<ListBean> buyerOfferList;
        public String flag;

        public class ListBean implements Serializable{

            public String attachmentFile;//offerIcon
            public String id;
            public String offerName;
            public String action;
            public String status;
            public String realName;
            public String offerDate;
            public String title;
            public String nickname;
            public String companyName;// 公司名称
            public String account;// 工号

            public String phone;// 电话
            public String remark; // 分享资质的内容
            public String productType;

        }
    }
}
