/*
 * Tender list page whose entries arrive in res.
 */
package com.meltatro.chat.hx.bean;

import com.meltatro.app.entity.DY_ZB_Bean;
import com.meltatro.chat.base.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

public class DY_ZBListBean extends ListBean<DY_ZBListBean, DY_ZB_Bean> {

    public List<DY_ZB_Bean> res = new ArrayList<>();

    @Override
    public  List<DY_ZB_Bean> getkList() {
        // A null res is replaced with an empty list; kList takes res only when it has items,
        // otherwise keeping its inherited value.
        if (res == null) {
            res = new ArrayList<>();
        }
        if (res.size() > 0) {
            kList = res;
        }
        return kList;
    }

}
