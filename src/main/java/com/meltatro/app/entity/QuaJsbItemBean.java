/*
 * Qualification record that extends LocalMedia, so it can travel through the picture library's
 * media lists while also carrying server fields such as audit status, reasons and timestamps. It
 * implements MultiItemEntity, and its adapter view type is the type field as stored.
 */
package com.meltatro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.Serializable;

public class QuaJsbItemBean extends LocalMedia implements Serializable, MultiItemEntity {


    public String versions ="";

    /**
     * A plain int, so it is 0 when nothing assigns it.
     */
    public int status;
    public String token="";
    public String loginId="";


    public String appCompanyId = "";
    public String origin = "";

    public String userId="";
    public String pageNum="";
    public String pageSize="";
    public String img = "";
    public String deleteStatus = "";
    public String remark = "";
    public String reasons = "";
    public String auditPerson = "";
    public String timeAudit = "";
    public String timeCreate = "";
    public String timeUpdate = "";

    public String companyName = "";
    public String  companyType = "";    //资质类型
    /**
     * Defaults to 0, so an item reports view type 0 unless type is changed.
     */
    public int type =0 ;

    /**
     * The explicit no-arg constructor implicitly calls LocalMedia's no-arg constructor first.
     */
    public QuaJsbItemBean(){

    }

    @Override
    public int getItemType() {
        return this.type;
    }
}
