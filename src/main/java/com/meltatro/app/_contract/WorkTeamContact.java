/*
 * Declares the contract for a paged employ-or-team list. The presenter takes state, paging, a
 * keyword and province, city and type filters. The view receives the result list with a load-type
 * flag, plus empty, error and hide callbacks.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.EmployWorkBean;

import java.util.ArrayList;

public class WorkTeamContact {
    public interface ViewInfo extends BaseView {
        void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> result, boolean loadType);

        void showNomreData(int type);

        void showNomreDataSer(int type);

        void hideView();

        void showNetError(int type);
    }

    public interface PresentInfo {
        void loadEmployOrTemrList(int state, int pageSize, int page, String command, String clickProviceName, String clickCityName, String clickType);
    }
}
