/*
 * Response model whose data holds an int flag and a list of id and name pairs in ListBean, with
 * data and list null until populated.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ZhaoBiaoTypePopBean extends BaseResponse {

    public Data data;

    public class Data implements Serializable{

        public int flag;
        public ArrayList<ListBean> list;





        public class ListBean implements Serializable {

            public String id;
            public String name;



        }
    }
}
