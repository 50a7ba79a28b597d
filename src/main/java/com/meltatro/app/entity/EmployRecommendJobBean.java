/*
 * Response wrapper whose data is a list of entries, each carrying an id and a requiredJobs string.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployRecommendJobBean extends BaseResponse {

    public ArrayList<DataBean> data;

    public class DataBean implements Serializable{
        public String id;
        public String requiredJobs;
    }
}
