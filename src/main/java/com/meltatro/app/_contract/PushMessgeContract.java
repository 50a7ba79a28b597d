/*
 * Contract for a paged push message list. The presenter loads pages by a string type and sends an
 * update for one message id. The view receives rows and stops its refresh indicator.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.PushMessageDetailsListBean;

import java.util.ArrayList;

public class PushMessgeContract {
    public interface ViewInfo extends BaseView {
        void hideLoadRefresh();

        void setRecyclerViewList(ArrayList<PushMessageDetailsListBean.DataBean.PushList> listArrayList, boolean isLoadMore);
    }

    public interface PresentInfo {

        void getMessageList(int page, int pageSize, String type);

        void upDataMessage(String id);
    }
}
