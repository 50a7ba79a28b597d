/*
 * View-only contract for a paged points detail list with load-more and hide calls. The presenter
 * contract declares no methods.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.PointDetailsBean;

import java.util.ArrayList;

public class UserPointContact {
    public interface ViewInfo extends BaseView {
        void setRecyclerViewData(ArrayList<PointDetailsBean.DataBean.ListBean.DetailsBean> listBeans, boolean isLoadMore);

        void showLoadMore();

        void hideView();
    }

    public interface PresentInfo {

    }
}
