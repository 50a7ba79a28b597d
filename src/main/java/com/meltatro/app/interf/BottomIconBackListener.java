/*
 * Declares two callbacks: one delivers a list of bottom-icon beans, the other delivers banner list
 * items together with a view name string.
 */
package com.meltatro.app.interf;

import com.meltatro.app.entity.MainPageBannerBean;
import com.meltatro.app.version_five.aty.bean.BottomIconBean;

import java.util.ArrayList;

public interface BottomIconBackListener {

    void onBottomIconBack(ArrayList<BottomIconBean> list);

    void onEightPositionBack(ArrayList<MainPageBannerBean.DataBean.ListBean> bannerdata, String viewtvName);
}
