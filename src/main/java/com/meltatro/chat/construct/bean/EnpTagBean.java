/*
 * A tag entry for multi-type lists. getItemType returns the type field, so setting type picks the
 * row layout the adapter uses.
 */
package com.meltatro.chat.construct.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltatro.app.entity.BaseResponse;

public class EnpTagBean extends BaseResponse implements MultiItemEntity {

  public int    type = 0 ;
  public String name = "";

  public String nameText;

  public EnpTagBean() {

  }

  /**
   * Sets only the name and leaves type at 0.
   */
  public EnpTagBean(String name) {
    this.name = name;
  }

  @Override
  public int getItemType() {
    return type;
  }
}
