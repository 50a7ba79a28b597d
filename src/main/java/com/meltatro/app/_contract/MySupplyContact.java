/*
 * Contract for a user's own supply list. The presenter loads a page filtered by user and several
 * string filters and can remove an entry by id. The view gets rows, a load-more prompt and a
 * removal result message.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.SupplyLibBean;

import java.util.ArrayList;

public class MySupplyContact {
    public interface ViewInfo extends BaseView {

        void hideLoading();

        void setRecyclerDateList(ArrayList<SupplyLibBean.DataBean.SupppluListBean> listBeans, boolean isLoadMore);

        void showLoadMore();

        void removeSuccess(String erroMessage);
    }

    public interface PresentInfo {
        void getMySupplyLib(int page, int pageSize, String userId, String guige, String supplyId, String cunkuguanli);

        void removeSupply(String id);
    }
}
