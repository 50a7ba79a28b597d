/*
 * Holds the draft of a job posting form, and isEdit reports whether the user has entered anything.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class EditEmployDetailsBean implements Serializable {

    /**
     * Text fields default to "", so isEdit sees them as empty until typed into.
     */
    public String mId = "";//职位id
    public String zhaogongTitle = "";//招工标题
    public String mPrductCateName = "";//相关分类名称
    public String mchCategroyId ="";//相关分类商品共享ID
    public String xinzi = "";//薪资
    public String zhaogongDesc ="";//招聘描述
    public String address = "";//地址——
    public String contactName = "";//联系人
    public String contactPhone ="";//联系电话 cellphone
    /**
     * lableViewId and viewId are ints defaulting to 0. isEdit ignores them.
     */
    public int lableViewId;//标签viewID
    public int viewId;//经验类型ID
    public String addressDetails = "";//地址详情

    /**
     * True as soon as any of the seven checked text fields is non-null and non-empty. contactName,
     * contactPhone and mId are not checked, so filling only a phone number still returns false.
     */
    public boolean isEdit() {
        return !TextUtils.isEmpty(zhaogongTitle) || !TextUtils.isEmpty(mPrductCateName)
                ||!TextUtils.isEmpty(mchCategroyId) || !TextUtils.isEmpty(xinzi)
                ||!TextUtils.isEmpty(zhaogongDesc) || !TextUtils.isEmpty(address)
                ||!TextUtils.isEmpty(addressDetails);
    }

}
