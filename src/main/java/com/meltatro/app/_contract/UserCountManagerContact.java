/*
 * Contract for managing sub-accounts. The presenter loads one page by index using a Context and
 * removes a given entry. The view receives the total as a string together with that page's
 * entries, plus an argument-free refreshSubChild callback.
 */
package com.meltatro.app._contract;

import android.content.Context;

import com.meltatro.app.entity.SubCountManagerBean;

import java.util.ArrayList;

public class UserCountManagerContact {
    public interface ViewInfo extends BaseView {
        void setSubChild(String total, ArrayList<SubCountManagerBean.DataBean.UserListBean> childs);

        void refreshSubChild();
    }

    public interface PresentInfo {
        void getUserSubChild(Context context, int pageIndex);
        void removerSubChild(SubCountManagerBean.DataBean.UserListBean userListBean);
    }
}
