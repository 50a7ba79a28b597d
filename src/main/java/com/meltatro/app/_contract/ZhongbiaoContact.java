/*
 * Declares the view contract for a paged list with a keyword popup and empty and error notices.
 * Its presenter interface is empty, so callers depend on the view methods alone.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.ZBZBListBean;

import java.util.ArrayList;

public class ZhongbiaoContact {
    public interface ViewInfo extends BaseView {
        void setRecyclerList(ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> beans,boolean loadType);

        void setEmptyRecycler();

        void hideLoading();

        void setKeyWordPop(String firstKey, ArrayList<String> listbean);

        void serviewNotice(int flag);//0:网络连接错误，1：服务器错误
    }

    public interface PresentInfo {

    }
}
