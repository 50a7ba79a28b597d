/*
 * List item whose getItemType returns type. type starts at 1, so a new item uses view type 1
 * unless it is changed.
 */
package com.meltatro.chat.construct.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ZhaoBiaoListBean implements MultiItemEntity {
  public int type= 1;

  @Override
  public int getItemType() {
    return type;
  }
}
