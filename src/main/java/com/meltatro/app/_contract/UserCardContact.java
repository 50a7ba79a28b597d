/*
 * Contract for a paged card list. The presenter loads a page by an int type, and the view gets
 * rows with a load-more flag, a notice call and a hide call.
 */
package com.meltatro.app._contract;

import com.meltatro.app.entity.CardListBean;

import java.util.ArrayList;

public class UserCardContact {
    public interface ViewInfo extends BaseView {
        void hideView();

        void setCardList(ArrayList<CardListBean.DataBean.ListBean> listBeans, boolean isLoadMore);

        void seLoadNotice();
    }

    public interface PresentInfo {
        void getCardlist(int page, int pageSize, int type);
    }
}
