/*
 * Contract for a paged list screen. The presenter loads a page filtered by category, area and
 * keyword and sorted by a string key. The view receives the rows, a load-more flag and a numeric
 * notice type.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.LaowuSubList;

import java.util.ArrayList;

public class LaoWuFenbaoContact {
    public interface ViewInfo extends BaseView {
        void hideView();

        void setRecyclerView(ArrayList<LaowuSubList.DataBean.ListBean> listBeans, boolean isLoadMore);

        void showNotice(int type);
    }

    public interface PresentInfo {

        void getLaowuDataFromServer(int page, int pageSize, String projectcategoryId, String sort, String areaId, String keyWord);
    }
}
