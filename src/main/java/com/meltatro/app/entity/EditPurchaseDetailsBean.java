/*
 * Holds the draft of a purchase posting form, including chosen products and an address, and isEdit
 * reports whether anything has been entered.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EditPurchaseDetailsBean implements Serializable {

    public String mId = "";

    //采购标题
    public String caiTitle = "";
    //采购描述
    public String caiDesc = "";


    //相关产品
    public List<PublishProductBean> productBeans = new ArrayList<>();
    //相关分类ID
    public String mProductId = "";
    //相关分类名称
    public String mchCategroyId ="";
    public String categoryName = "";


    //联系人
    public String contactName = "";
    //联系电话 cellphone
    public String contactPhone ="";
    //截止时间 下架时间
    public String downTime = "";
    //收货地址
    public String areaN;
    /**
     * areaN, cityN and proviceN start null; isEmpty treats null as empty.
     */
    public String cityN;
    public String proviceN;
    //详细地址
    public String caiAddDetails = "";

    public String otherText;


    /**
     * True if any checked text field is non-empty or at least one product is present.
     * mchCategroyId, contactPhone, areaN, cityN and otherText are not checked, so a draft holding
     * only a city still returns false.
     */
    public boolean isEdit() {
        return !TextUtils.isEmpty(caiTitle) || !TextUtils.isEmpty(caiDesc)
                ||!TextUtils.isEmpty(mProductId) || !TextUtils.isEmpty(categoryName)
                ||!TextUtils.isEmpty(contactName) || !TextUtils.isEmpty(downTime)
                || !TextUtils.isEmpty(caiAddDetails) ||!TextUtils.isEmpty(proviceN)
                ||!productBeans.isEmpty();
    }

}
