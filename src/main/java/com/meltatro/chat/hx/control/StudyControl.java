/*
 * Collects the views of the aty_study layout: two ImageViews, a FrameLayout, two TextViews, a
 * ListView and a WebView. StudyControl_ViewBinding assigns these public fields, so each id must be
 * present in that layout.
 */
package com.meltatro.chat.hx.control;

import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class StudyControl extends IControl {

    @BindView(R.id.detailImgUrl)
    public ImageView detailImgUrl;

    @BindView(R.id.shipin_iv)
    public ImageView shipin_iv;

    @BindView(R.id.video_fl)
    public FrameLayout video_fl;

    @BindView(R.id.title_)
    public TextView title_;

    @BindView(R.id.mess_)
    public TextView mess_;

    @BindView(R.id.myListView)
    public ListView myListView;

    @BindView(R.id.web_view)
    public WebView web_view;

    @Override
    public int getLayoutId() {
        return R.layout.aty_study;
    }

}
