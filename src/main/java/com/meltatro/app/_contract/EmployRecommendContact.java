/*
 * Contract between a recommendation screen's presenter and its view. The presenter fetches a
 * searched, sorted, paged list and, separately, a job list, and the view receives each result
 * through its own setter.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.EmployRecommendJobBean;
import com.meltatro.app.entity.EmployWorkBean;

import java.util.ArrayList;

public class EmployRecommendContact {

    public interface PresentInfo {
        /**
         * 搜索
         */
        void getRecommendList(int page, int pageSize, int sort, int categoryId, String keyword);

        void getRecommendJobList();
    }

    public interface ViewInfo extends BaseView {

        void hideView();

        void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> listBeans, boolean isLoadMore);

        void setJobList(ArrayList<EmployRecommendJobBean.DataBean> dataBeans);

        void showNotice(int code);
    }
}
