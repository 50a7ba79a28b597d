/*
 * Same shape as PushMessgeContract, but rows are MessageBeanItem objects rather than a nested
 * type. The presenter pages by string type and updates one message by id.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.MessageBeanItem;

import java.util.ArrayList;

public class SystemMessgeContract {
    public interface ViewInfo extends BaseView {
        void hideLoadRefresh();
        void setRecyclerViewList(ArrayList<MessageBeanItem> listArrayList, boolean isLoadMore);
    }

    public interface PresentInfo {
        void getMessageList(int page,int pageSize,String type);
        void upDataMessage(String id);
    }
}
