package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 信政大厅平台
 * <p>
 * 联系代理信息
 */
public class ZhicaiListContactVo extends BaseResponse {

    /**
     * data : {"list":{"list":[{"contact":"名称","duties":"简介","phone":14444444444}]}}
     * 		contact	String	名称
     * 			duties	String	简介
     * 			wechat	String	微信号
     *
     * 		phone	String	手机号
     */

    public DataBean data;

    /**
     * Contacts sit two levels down at data.list.list.
     */
    public class DataBean implements Serializable {
        /**
         * list : {"list":[{"contact":"名称","duties":"简介","phone":14444444444}]}
         */

        public ListBean list;

        public class ListBean implements Serializable {
            public ArrayList<ContactBean> list;

            public class ContactBean implements Serializable {
                /**
                 * contact : 名称
                 * duties : 简介
                 * phone : 14444444444
                 */

                public String contact;
                public String duties;
                public String infoId;
                /**
                 * A String, though the sample above shows the phone number unquoted.
                 */
                public String phone;
                public String wechat;

            }
        }
    }
}
