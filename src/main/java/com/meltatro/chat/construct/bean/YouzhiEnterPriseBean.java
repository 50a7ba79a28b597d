/*
 * Response wrapping a list of enterprises, each reduced to its id, company name and a user id.
 */
package com.meltatro.chat.construct.bean;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class YouzhiEnterPriseBean extends BaseResponse {


  public DataBean data;

  public class DataBean implements Serializable{
    public ArrayList<ListBean> list;

    public class ListBean implements Serializable {
      public String id;
      public String companyName;
      public String userId;

    }
  }
}
