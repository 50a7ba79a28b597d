/*
 * Declares, as ButterKnife @BindView fields, the views of a screen with a title bar, a search box,
 * a refreshable list, a notice view and three category entries, and reports the layout resource
 * holding them through getLayoutId.
 */
package com.meltatro.app.login_control;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.ActiveNoticeView;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.callback.IControl;

/**
 * The public fields are filled by ButterKnife binding, not by this class; each one stays null
 * until that binding runs.
 */
public class FactoryMtcControl extends IControl {

    // 顶部标题
    @BindView(R.id.tite_center_text)
    public TextView titeCenterText;

    // 顶部返回按钮
    @BindView(R.id.back_black_container)
    public LinearLayout back;

    // 搜索

    // 搜索输入框
    @BindView(R.id.main_page_search_560)
    public EditText searchEdit;

    // 输入框清空按钮
    @BindView(R.id.delete_iv_560)
    public ImageView clearIcon;


    // 开始搜索控件
    @BindView(R.id.search_560)
    public LinearLayout startSearch;

    // 刷新和加载容器
    @BindView(R.id.refresh)
    public SmartRefreshLayout refresh;

    // 列表控件
    @BindView(R.id.recycler)
    public RecyclerView recycler;

    // 公告控件
    @BindView(R.id.factory_activeView)
    public ActiveNoticeView factory_activeView;

    // 分类一

    @BindView(R.id.fenlei_one)
    public LinearLayout fenlei_one;

    // 分类一 文字

    @BindView(R.id.fenlei_one_text)
    public TextView fenlei_one_text;

    // 分类一 图标
    @BindView(R.id.fenlei_one_icon)
    public FontIconView fenlei_one_icon;

    // 分类二
    @BindView(R.id.fenlei_two)
    public LinearLayout fenlei_two;

    // 分类二 文字
    @BindView(R.id.fenlei_two_text)
    public TextView fenlei_two_text;

    // 分类二 图标
    @BindView(R.id.fenlei_two_icon)
    public FontIconView fenlei_two_icon;

    // 分类三
    @BindView(R.id.fenle_three)
    public LinearLayout fenle_three;

    // 分类三 文字
    @BindView(R.id.fenle_thre_text)
    public TextView fenle_thre_text;

    // 分类三 图标
    @BindView(R.id.fenle_thre_icon)
    public FontIconView fenle_thre_icon;

    // 获取布局
    @Override
    public int getLayoutId() {
        // Each @BindView id above is required, so the hierarchy that gets bound must contain all
        // of them with compatible view classes, or binding fails.
        return R.layout.activity_factory_match_layout_view;
    }


}
