/*
 * Contract for a details screen that shows one employer record, its banner and a related paged
 * list. Besides these data setters, the view exposes two argument-free redirect hooks (toIdetify
 * and toLogin) and a numeric notice. The presenter side declares no methods.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.DetailsBannerBean;
import com.meltatro.app.entity.EmployDetailsResponse;
import com.meltatro.app.entity.EmployZhaogongBean;

import java.util.ArrayList;

public class EmployZhaogongDetailsContact {

    public interface PresentInfo {

    }


    public interface ViewInfo extends BaseView {

        void setRecyclerViewData(ArrayList<EmployZhaogongBean.DataBean.ListBean> listBeans, boolean isLoadMore);

        void showNotice(int code);

        void toIdetify();

        void toLogin();

        void setEmployDetailData(EmployDetailsResponse.DataBean dataBean);

        void initBannner(DetailsBannerBean.DataBean dataBean);
    }
}
