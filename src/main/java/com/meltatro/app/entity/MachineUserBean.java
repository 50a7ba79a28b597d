/*
 * Response holding one equipment record, nested as data.record, where every level starts null. The
 * record mixes int fields (id, type) with string fields that default to empty, while checkStatus
 * stays null when absent.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class MachineUserBean extends BaseResponse{


    public DataBean data;


    public static class DataBean implements Serializable {
        public RecordBean record;

        public static class RecordBean implements Serializable {
            public String area = "";
            public String contacts = "";
            public String phone = "";
            public int id;
            public String title = "";
            public int type;
            public String describe = "";
            public String image = "";
            public String typeName = "";
            public String address = "";/*详细地址*/
            public String checkStatus;
            public String endTime = "";
            public String demand = "";

        }
    }

}
