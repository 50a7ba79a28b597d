/*
 * Carries a company's list of qualification certificates, reached as data.quaList. The outer bean
 * creates its DataBean at construction, and that DataBean creates an empty list.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyZizhiBean extends BaseResponse {
    public DataBean data = new DataBean();

    public class DataBean implements Serializable {
        public String flag = "0";

        /**
         * Non-null from the start, so size() is 0 on a fresh bean. Each entry is an inner ListBean
         * instance.
         */
        public ArrayList<ListBean> quaList = new ArrayList<>();

        public class ListBean implements Serializable {

            /**
             * All certificate fields default to "", so dates such as certificateDate and
             * expiryDate are plain text and never parsed here.
             */
            public String enterpriseId = "";          //公司ID
            public String quaSequence = "";           //资质编号
            public String quaNum = "";      //许可证编号
            public String quaType = "";              //资质类型
            public String quaLevel = "";             //资质等级
            public String updateDate = "";           // 资质更新时间
            public String comBussniessType = "";      //公司业务类型
            public String notifiedBody = "";           //通告机构
            public String certificateDate = "";          //发证日期
            public String expiryDate = "";             //到期日期
            public String companyName = "";            //公司名


        }

    }


}
