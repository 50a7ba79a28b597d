/*
 * Form state for creating or editing an equipment posting, kept Serializable so it can be passed
 * around whole. isEdit reports whether the user has entered anything.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class MachineSaveBean implements Serializable {
				public String cityName;
				public String title;
				public String mceDesc;
				public String mceAddress;//详细地址
				public String mchCategroyId;//类型id
				public String mPrductCateName;//型号带名称
				public String contactName;
				public String contactPhone;
				public String proviceName;
				public String area;
    public String coverUrl;/*封面图*/
    public String id;/*sku数据id*/
    public String downTime;/*下满时间*/
    /**
     * -1 marks that no type has been chosen; isEdit treats any other value as an edit.
     */
    public int type = -1;/*出售还是出租类型*/

    public boolean isEdit(){
        // Returns true as soon as any text field is non-empty or a type is chosen; a fresh
        // instance with all nulls and type -1 returns false.
        if(!TextUtils.isEmpty(title) ||
            !TextUtils.isEmpty(mceDesc) ||
            !TextUtils.isEmpty(mceDesc) ||
            !TextUtils.isEmpty(mceAddress) ||
            !TextUtils.isEmpty(mchCategroyId) ||
            !TextUtils.isEmpty(mPrductCateName) ||
            !TextUtils.isEmpty(contactName) ||
            !TextUtils.isEmpty(contactPhone) ||
            !TextUtils.isEmpty(proviceName) ||
            !TextUtils.isEmpty(cityName) ||
            !TextUtils.isEmpty(area) || !TextUtils.isEmpty(downTime) || !TextUtils.isEmpty(coverUrl)|| type != -1){
            return true;
        }
        return false;
    }
}
