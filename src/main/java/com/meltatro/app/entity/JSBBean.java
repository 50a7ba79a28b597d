/*
 * Plain holder of a flag that defaults to "0" and a list of ProjectCaseBean entries; it is not a
 * response wrapper.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.List;

public class JSBBean implements Serializable {

    public String  flag="0";

    public List<ProjectCaseBean> list;

}
