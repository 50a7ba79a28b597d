/*
 * Serializable record of one project case: location names, description, images, scale, time
 * strings and the owning enterprise.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class ProjectCaseBean implements Serializable {
    public String id;
    public String addr = "";
    public String typesName = "";
    public String appCompanyId = "";
    public String areaName = "";
    public String cityName = "";
    public String deleteStatus = "";
    public String descripts = "";
    public String images = "";
    public String provinceName = "";
    /**
     * status is the only non-string field and defaults to 0, and every string except id starts
     * empty instead of null.
     */
    public int status;
    public String remark = "";
    public String scale = "";
    public String timeCreate = "";
    public String timeEnd = "";
    public String timeStart = "";
    public String timeUpdate = "";
    public String title = "";
    public String types = "";
    public String enterpriseId = "";
}
