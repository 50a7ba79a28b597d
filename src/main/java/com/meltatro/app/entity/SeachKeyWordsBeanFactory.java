/*
 * Response listing company search matches, each pairing an enterprise id with a company name.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SeachKeyWordsBeanFactory extends BaseResponse {

    public DataBean data;

    /**
     * Static nesting lets DataBean be created without an outer response instance.
     */
    public static class DataBean implements Serializable {

        public ArrayList<ListBean> list;

        /**
         * Also static, so entries can be built on their own, for example in tests or adapters.
         */
        public static class ListBean implements Serializable {
            public String enterpriseId;
            public String companyName;



        }
    }
}
