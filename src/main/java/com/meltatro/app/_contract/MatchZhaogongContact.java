/*
 * Same presenter signature as MatchResumeContact, but the view receives EmployWorkBean rows
 * instead. Because the row types differ, a view written for one contract cannot serve the other.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.EmployWorkBean;

import java.util.ArrayList;

/**
 * 匹配招工
 */
public class MatchZhaogongContact {
    public interface ViewInfo extends BaseView {
        void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> list, boolean isLoadMore);

        void hideLoadingRefresh();

        void showLoad();

        void showNetFaiure(int type);
    }

    public interface PresentInfo {
        void loadMatchZhaogongList(int page, int pageSize, String employid,int type);
    }
}
