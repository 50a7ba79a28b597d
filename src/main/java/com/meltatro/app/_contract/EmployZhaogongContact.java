/*
 * Contract for a paged list screen. The view gets rows with a load-more flag and a call to stop
 * its refresh indicator, and the presenter side is empty.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.EmployZhaogongBean;

import java.util.ArrayList;

public class EmployZhaogongContact {

    public interface ViewInfo extends BaseView {

        void setRecyclerViewData(ArrayList<EmployZhaogongBean.DataBean.ListBean> listBeans, boolean isLoadMore);

        void hideRefresh();
    }

    public interface PresentInfo {

    }
}
