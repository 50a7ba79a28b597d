/*
 * Declares the view contract for a detail screen that covers detail data, permission flags, title,
 * a login redirect, share-or-finish and scroll control. The presenter interface declares no
 * methods.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.ZhaobiaoDetailsBean;

public class ZhaobiaoDetialContact {
    public interface ViewInfo extends BaseView {
        void setdataNoRight(ZhaobiaoDetailsBean.DataBean.ListBean bean, String web, String url);
        void setViewShow(boolean flag);

        void setDataFlag(String flag);//查看权限，1:有权限,-3:试看次数达到上限

        void setDataTitle(String titile);

        void setDataView();

        void toLogin();

        void doShareOrFinish(int flag);//0:finish,1:分享

        void setInfoDetails(ZhaobiaoDetailsBean.DataBean.ListBean bean);

        void getZhaoBiaoPackage(int index);

        void setRecyclerViewScroll(boolean flag);

    }

    public interface PresentInfo {

    }
}
