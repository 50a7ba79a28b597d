package com.meltatro.chat.hx.bean;

import com.meltatro.chat.base.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of tender / winning-bid notices (list), and the enterprises matching the search (enlist).
 */
public class ZBZBListBean_1 extends ListBean<ZBZBListBean_1, ZBZBBean> {

    public List<ZBZBBean> list = new ArrayList<>();
    public List<ZBZBBean> enlist = new ArrayList<>();

    @Override
    public List<ZBZBBean> getkList() {
        return list;
    }
}
