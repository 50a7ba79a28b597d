/*
 * Response model whose data pairs a skillList and a projectList, both typed with nested classes of
 * EmployWorkBean and null until populated.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class UserSKillProjectBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {
        public ArrayList<EmployWorkBean.DataBean.ListBean.SkillList> skillList;
        public ArrayList<EmployWorkBean.DataBean.ListBean.ProjectBeans>  projectList;

    }
}
