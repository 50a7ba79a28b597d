/*
 * Response holder for a list of applications. Each one carries the applying company's id, name and
 * logo, the applicant user, a status code, a read flag, and audit and creation times.
 */
package com.meltatro.chat.construct.bean;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class ApplyBean extends BaseResponse {

  public DataBean data;

  public class DataBean implements Serializable{

    public ArrayList<ListBean> applyList;

    public class ListBean implements Serializable {

      /**
       * String fields start as empty text and numeric fields as zero rather than null.
       */
      public int    applyCompanyId;
      public String userId           = "", appCompanyId = "";
      public String remark           = "", types        = "";
      public int    status           = 0;
      public String timeAudit        = "";
      public long   timeCreate       = 0;

      public int     id = 0;
      public String  isRead            = "",
                     applyCompanyName  = "",
                     applyCompanyLogo  = "";
    }

  }

}
