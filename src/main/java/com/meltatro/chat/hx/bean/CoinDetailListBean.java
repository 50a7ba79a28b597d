/*
 * Coin detail list page whose getkList hands the base ListBean the public list field, which starts
 * as an empty list.
 */
package com.meltatro.chat.hx.bean;

import com.meltatro.app.entity.CoinDetailBean;
import com.meltatro.chat.base.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

public class CoinDetailListBean extends ListBean<CoinDetailListBean, CoinDetailBean> {

    public List<CoinDetailBean> list = new ArrayList<>();

    @Override
    public List<CoinDetailBean> getkList() {
        return list;
    }
}
