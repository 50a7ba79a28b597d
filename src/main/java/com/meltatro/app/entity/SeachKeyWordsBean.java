/*
 * Response whose payload is a plain list of keyword strings.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class SeachKeyWordsBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {
        public ArrayList<String> list;
    }
}
