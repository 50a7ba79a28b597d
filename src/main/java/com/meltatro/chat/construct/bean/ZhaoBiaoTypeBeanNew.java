/*
 * Response whose data is a flat list of the id and name pairs from ZhaoBiaoTypeBean, without the
 * wrapping DataBean.
 */
package com.meltatro.chat.construct.bean;

import com.meltatro.app.entity.BaseResponse;

import java.util.ArrayList;

public class ZhaoBiaoTypeBeanNew extends BaseResponse {

  public ArrayList<ZhaoBiaoTypeBean.DataBean.ListBean> data ;

}
