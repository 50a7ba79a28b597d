/*
 * Response for a set of types. DataBean carries an id, a plain string list, and a list of id and
 * name pairs in data. ListBean is that pair type, and ZhaoBiaoTypeBeanNew reuses it.
 */
package com.meltatro.chat.construct.bean;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class ZhaoBiaoTypeBean extends BaseResponse {

  public DataBean data ;

  public class DataBean implements Serializable {

    public String id ;
    public ArrayList<String> list ;
    public ArrayList<ListBean> data ;

    public class ListBean implements Serializable{
      public String id ;
      public String name ;
    }

  }

}
