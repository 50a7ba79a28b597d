/*
 * Contract for a paged matching list keyed by an employ id and an int type. Its presenter method
 * matches MatchZhaogongContact's, but here the view receives EmployZhaogongBean rows, along with
 * loading and refresh toggles and a typed failure call.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.EmployZhaogongBean;

import java.util.ArrayList;

public class MatchResumeContact {


    public interface PresentInfo {
        void loadMatchZhaogongList(int page, int pageSize, String employid, int type);
    }

    public interface ViewInfo extends BaseView {

        void setRecyclerViewData(ArrayList<EmployZhaogongBean.DataBean.ListBean> beanArrayList, boolean isLoadMroe);

        void hideLoadingRefresh();

        void showLoad();

        void showNetFaiure(int type);
    }
}
