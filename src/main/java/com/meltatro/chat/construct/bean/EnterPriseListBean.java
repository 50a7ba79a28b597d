/*
 * Holds a page of enterprise entries in list and noSupplierList, plus a flag. Each entry carries
 * company, location, risk and status fields, mostly as strings. getDealScorp turns the raw
 * dealScope into a labelled line for display.
 */
package com.meltatro.chat.construct.bean;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.utils.TigerUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class EnterPriseListBean extends BaseResponse {
  public DataBean data;

  public class DataBean implements Serializable{
    public int flag;
    public ArrayList<ListBean> list;
    public ArrayList<ListBean> noSupplierList;

    public class ListBean implements Serializable {
      public String id;
      public String type;
      public String isGood ,status,is_good;

      public String applyStatus ;
      public String inviteStatus;

      public String companyTypeId;
      public String companyName;
      public String appCompanyId;

      public String provinceName ;
      public String cityName ;

      public String dealScope ;
      public String remark ;
      public String dos ;

      public String scale ;
      public String companyLogo ;


      public String is_free ;
      public String mainBussiness1 ;
      public String mainBusiness1Name ;
      public String productTypeName ;


      public int buss_risk=0;
      public int justice_risk=0;

      /**
       * Maps dealScope through TigerUtils.getStingText and prefixes the fixed label to the result.
       * A dealScope of "0" is blanked before mapping. If the mapped result is empty, the method
       * returns "" without the label. For example, "0" becomes "", maps to empty text, and the
       * method returns "", so callers can hide the line.
       */
      public String getDealScorp() {
        String tempmDealScope = dealScope;
        if (TextUtils.equals(dealScope, "0"))
          tempmDealScope = "";

        String mDealScope = TigerUtils.getStingText(tempmDealScope);
        if (TextUtils.isEmpty(mDealScope))
          mDealScope = "";

        return TextUtils.isEmpty(mDealScope) ? "" : "主营业务:" + mDealScope;
      }
    }
  }
}
