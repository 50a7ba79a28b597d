/*
 * Response holding a list of entries, each with a title, a description and button text.
 */
package com.meltatro.chat.construct.bean;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class ProjectBean extends BaseResponse {


    public ArrayList<DataBean> data;

    public class DataBean implements Serializable {
        public String  btn_text, desc,title;

    }

}
