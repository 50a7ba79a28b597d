package com.meltatro.app._present;

import android.content.Context;

import com.meltatro.app._contract.BaseView;

/**
 * Presenter 基类：持有发起请求和取资源用的 Context。
 */
public class BasePresenter {

    protected Context mContext;

    public BasePresenter(BaseView view, Context context) {
        this.mContext = context;
    }
}
