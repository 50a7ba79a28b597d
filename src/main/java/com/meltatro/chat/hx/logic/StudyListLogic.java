/*
 * Builds the query parameters for a paged list. The integer map holds the page number, a fixed
 * page size and sign, plus optional demand and type. The string map holds an optional area and
 * keyword. The public filter fields are set by the screen before each request.
 */
package com.meltatro.chat.hx.logic;

import android.text.TextUtils;

import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.TRecycleyControl;

import java.util.HashMap;

public class StudyListLogic extends ILogic<BaseCCAty, TRecycleyControl> {

  /**
   * This field is 0 and nothing in this class changes it, so "demand" is left out of every
   * request.
   */
  private int requireType =0;
  public String mSearchWord, mPrductCateName, mchCategroyId, mCity;

  public StudyListLogic(BaseCCAty layout, TRecycleyControl control) {
    super(layout, control);
  }


  public HashMap<String, Integer> getIntegerParams(Integer integer) {
    HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
    params.put("num", integer);
    // Page size is fixed at 10; the caller chooses the page through the num argument.
    params.put("size", 10);
    params.put("sign", 1);
    if (requireType != 0) {
      params.put("demand", requireType);
    }
    // Type is sent only when the category id parses as an int. A value such as "abc" throws, the
    // exception is dropped and "type" is left out.
    if (!TextUtils.isEmpty(mchCategroyId)) {
      try {
        params.put("type", Integer.parseInt(mchCategroyId));
      } catch (Exception e) {
      }
    }
    return params;
  }

  /**
   * Adds area and keyword only when they are non-empty, changing the caller's map in place and
   * returning it.
   */
  public HashMap<String, String> getStringParams(HashMap<String, String> stringMap) {
    if (!TextUtils.isEmpty(mCity)) {
      stringMap.put("area", mCity);
    }
    if (!TextUtils.isEmpty(mSearchWord)) {
      stringMap.put("common", mSearchWord);
    }
    return stringMap;
  }
}
