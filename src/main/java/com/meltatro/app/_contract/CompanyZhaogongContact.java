/*
 * Pairs a view contract for a paged list screen with an empty presenter contract. The view
 * receives rows, a load-more flag and a numeric notice type.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.EmployCompanyBean;

import java.util.ArrayList;

public class CompanyZhaogongContact {
    public interface ViewInfo extends BaseView {
        void hideView();

        void setRecyclerView(ArrayList<EmployCompanyBean.DataBean.ListBean> listBeans, boolean isLoadMore);

        void showNotice(int type);
    }

    public interface PresentInfo {}
}
