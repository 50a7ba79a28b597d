/*
 * Response model whose data is a list of ListBean entries that declare no fields, so each entry
 * carries no values of its own.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class WorkTeamBean extends BaseResponse {

    public DateBean data;

    public static class DateBean implements Serializable {
        public ArrayList<ListBean> list;

        public static class ListBean implements Serializable {

        }
    }
}
