/*
 * Response model whose data holds flag, starting at "0", and two separate lists, invoiceDtoList
 * and invoiceDtoList1, which share the same ListBean entry type and both start empty.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * desc    : 发票信息
 */
public class UserFaPiaoInfoBean extends BaseResponse {

    public DataBean data = new DataBean();


    public class DataBean implements Serializable {

        public String flag = "0";
        public ArrayList<ListBean> invoiceDtoList = new ArrayList<>();
        public ArrayList<ListBean> invoiceDtoList1 = new ArrayList<>();

        public class ListBean implements Serializable {

            public String invoiceTitle = "";
            /**
             * bank, bankCardId, unitPhone and unitAddr have no initializer and stay null until
             * set, while the other entry strings start empty, so callers reading these four must
             * allow for null.
             */
            public String bank;
            public String bankCardId;
            public String tin = "";
            public String type = "";
            public String id = "";
            public String createDate = "";
            public String updateDate = "";
            public String unitPhone;
            public String unitAddr;
            public String flag = "";
        }
    }
}
