/*
 * Declares the views of the fast-match screen as annotated public fields.
 * FastMatchControl_ViewBinding fills them by id, and getLayoutId names the layout those ids are
 * expected to come from.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;
import com.meltatro.chat.base.callback.IControl;

public  class FastMatchControl extends IControl {

    @BindView(R.id.supei_banner)
   public MZBannerViewComster  banner;

    @BindView(R.id.tite_center_text)
    public TextView tite_center_text;

    @BindView(R.id.supei_recycler)
    public RecyclerView supei_recycler;

    @BindView(R.id.supei_refresh)
    public SmartRefreshLayout supei_refresh;

    /**
     * Typed as a plain View, so the binding fetches it with findRequiredView and does no class
     * check.
     */
    @BindView(R.id.back_black_container)
    public View back_black_container;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fast_match_service;
    }

}
