/*
 * Wraps a list of code and name pairs. data has no initializer, so it stays null until it is set.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class CompanyCodeBean extends BaseResponse {
    public ArrayList<DataBean> data;
    public class DataBean implements Serializable{
        public String code;
        public String name;
    }
}
