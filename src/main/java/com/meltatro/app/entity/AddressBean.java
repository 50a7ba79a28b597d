/*
 * Response that lists delivery addresses in data.invoiceAddressDto. Both data and the list are
 * created up front, so they start non-null and empty.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class AddressBean extends BaseResponse {

    public DataBean data = new DataBean();

    public static class DataBean implements Serializable{

        public String flag = "0";//0 刷新数据,1:表示不存在收货地址
        public ArrayList<ListBean> invoiceAddressDto = new ArrayList<>();

        public static class ListBean implements Serializable{
            public String addr = "";
            public String areaName = "";
            public String cityName = "";
            public String createDate = "";
            public String id = "";
            public String name = "";
            public String phone = "";
            public String provinceName = "";
            /**
             * This is a per-address flag, separate from the DataBean flag above that reports
             * whether any address exists.
             */
            public String flag = "";//是否是默认地址
            public String userId = "";
        }
    }
}
