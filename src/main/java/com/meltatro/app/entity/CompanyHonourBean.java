/*
 * Wraps a response that lists a company's honour or award records. Each entry holds project,
 * honour name, manager, supervising units, source, publish date and image as strings defaulting to
 * empty. The wrapper, data and honourList are all created at construction.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyHonourBean extends BaseResponse {
    public DataBean data = new DataBean();

    public static class DataBean implements Serializable {
        public String flag = "0";
        /**
         * Created empty, so size checks on it work before any data arrives.
         */
        public ArrayList<ListBean> honourList = new ArrayList<>();

        public static class ListBean implements Serializable {
            public String enterpriseId = "";
            public String projectName = "";
            public String honourName = "";
            public String projectManager = "";
            public String supervisionUnits = "";
            public String proSupervision = "";
            public String origin = "";
            public String pubDate = "";
            public String id = "";
            public String img = "";
            public String createDate = "";
            public String info = "";
            public String companyName = "";
        }
    }
}
