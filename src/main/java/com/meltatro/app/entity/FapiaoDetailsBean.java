/*
 * Response wrapper for an invoice's details. invoiceDto holds the title, type, bank and unit
 * contact fields, and invoiceRecordDto holds the record's dates and tracking number.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class FapiaoDetailsBean extends BaseResponse {


    public DataBean data;

    public static class DataBean implements Serializable{

        /**
         * Neither nested object is created up front, so each is null until set.
         */
        public ListBean invoiceDto;

        public PdfBean invoiceRecordDto;

        public class ListBean implements Serializable{

            public String bank;
            public String bankCardId;
            public String invoiceTitle;
            public String type;
            public String unitAddr;
            public String unitPhone;
        }


        public class PdfBean implements Serializable{

            public String createDate;//账单发起的时间
            public String updateDate;//账单生成的时间
            public String trackingNum;//账单快递单号
        }

    }
}
