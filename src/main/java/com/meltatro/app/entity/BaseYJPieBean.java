/*
 * Response with three lists of the same TrendFormBean shape (list, TrendForm and TrendChart) plus
 * year labels. Each entry carries a month, a province, a money amount that starts at 0.0, a count
 * and a display flag.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class BaseYJPieBean extends BaseResponse {
    public DataBean data;

    public class DataBean implements Serializable{
        public ArrayList<TrendFormBean> list;
        public ArrayList<String> years;
        public ArrayList<TrendFormBean> TrendForm;
        public ArrayList<TrendFormBean> TrendChart;
        public class TrendFormBean implements Serializable {
            public String month;
            public Double money = 0.0;
            public String province;
            public int total;
            public boolean showFirst = false;
        }
    }

}
