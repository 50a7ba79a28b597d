/*
 * Contract for a paged machine list. The presenter filters by agency and category and takes a
 * recommend value, a string sort key and a separate int sort type. The view gets rows, notices and
 * a refresh stop.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.MachineBeanList;

import java.util.ArrayList;

public class MachineListContact {
    public interface ViewInfo extends BaseView {
        void showLoadMoreNotices();

        void hideSmartRefresh();

        void setMachiAdapter(ArrayList<MachineBeanList> lists, boolean isLoadMore);
        void showNetNotices();
    }

    public interface PresentInfo {
        void getMachineList(int page, int pageSize, String agencyId, String categoryId, String recommend, String sort, int mSortType);
    }
}
