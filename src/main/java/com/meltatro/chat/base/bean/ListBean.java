/*
 * Holds one page of a list reply. getkList swaps a null kList for an empty list, so callers can
 * iterate it without a null check. total and pages are returned as stored.
 */
package com.meltatro.chat.base.bean;

import com.meltatro.app.entity.BaseResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 分页列表的返回：外层的 data 是同一类型的分页体，分页体里是条目列表、总数和页数。
 * 子类重写 getkList() 指向自己的列表字段。
 *
 * @param <SELF> 子类自身（data 的类型）
 * @param <ITEM> 条目类型
 */
public class ListBean<SELF extends ListBean, ITEM> extends BaseResponse {

    public SELF data;
    public List<ITEM> kList = new ArrayList<>();
    public int total;
    public int pages;

    public List<ITEM> getkList() {
        if (kList == null) {
            kList = new ArrayList<>();
        }
        return kList;
    }

    public int getTotal() {
        return total;
    }

    public int getPages() {
        return pages;
    }
}
