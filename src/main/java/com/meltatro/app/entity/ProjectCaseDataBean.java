/*
 * Response wrapper pairing one ProjectCaseBean with an integer flag and an enterprise id.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class ProjectCaseDataBean extends BaseResponse {
    public DataBean data = new DataBean();

    public class DataBean implements Serializable {
        public int flag;// 1可编辑
        public String enterpriseId;

        public ProjectCaseBean projectCase;
    }
}
