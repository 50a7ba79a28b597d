/*
 * Response wrapper whose data holds the jsa list of JspTreeBean tree roots.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.List;

public class JsaBeanList extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable{

        public List<JspTreeBean> jsa;

    }
}
