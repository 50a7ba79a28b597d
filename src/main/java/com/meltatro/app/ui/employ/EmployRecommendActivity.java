/*
 * Shows a paged list of recommended workers with pull-to-refresh, load-more and three drop-down
 * filters: job, real-name status and worker type. initView sets the default filter labels and
 * builds the status and type popups up front. initData starts a refresh, and each refresh or
 * load-more asks the presenter for a page using the shared filter fields jobs, workStatus and
 * workStyle. The presenter answers through the ViewInfo callbacks implemented here, which fill the
 * list, stop the loading indicators, flag the end of data or deliver the job list. Picking any
 * filter stores its value in those fields and calls needRefresh, which reloads from page 1.
 */
package com.meltatro.app.ui.employ;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app._contract.EmployRecommendContact;
import com.meltatro.app._present.EmployRecommendPresent;
import com.meltatro.app.adapter.WorkTeamAdapterNewAdv;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.EmployRecommendJobBean;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.KeyWordFilterBean;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.view.KeyWordPopupWindow;

import java.util.ArrayList;

/**
 * Acts as the view side of the recommend contract, passing itself to the presenter so results come
 * back through setRecyclerView, hideView, showNotice and setJobList.
 */
public class EmployRecommendActivity extends BaseActivity implements EmployRecommendContact.ViewInfo {


    @BindView(R.id.tite_center_text)
    TextView tite_center_text;

    @BindView(R.id.fenlei_two_text)
    TextView fenlei_two_text;

    @BindView(R.id.fenlei_one_text)
    TextView fenlei_one_text;

    @BindView(R.id.fenle_thre_text)
    TextView fenle_thre_text;

    @BindView(R.id.refresh)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    private EmployRecommendPresent mPresenter;

    /**
     * Popup for the third filter (worker type). It is built once in initView, so the click handler
     * finds it non-null.
     */
    private PopupWindow mMachineKindPopupwindow;

    /**
     * Popup for the second filter (real-name status), also built once in initView.
     */
    private PopupWindow mWorkStatus;

    /**
     * Job filter popup. It stays null until a non-empty job list arrives, and onClick uses that
     * null to decide between fetching the list and showing the popup.
     */
    private KeyWordPopupWindow keyWordPopupWindow;

    /**
     * Created by the first setRecyclerView call. Later results are appended to it or replace its
     * data.
     */
    private WorkTeamAdapterNewAdv zhaoRenAdapter;

    private TextView time, sortAll, employ,first,twoText;

    /**
     * One-based page number: onRefresh resets it to 1 and onLoadMore increments it before
     * requesting.
     */
    private int page = 1;

    /**
     * Chooses the second argument sent on refresh: 101 while true, 100 once the first refresh has
     * run. needRefresh sets it back to true, so every filter change sends 101 again.
     */
    private boolean isFirstLoad = true;

    /**
     * Job filter value, -1 until a job is picked, then the parsed code of the chosen
     * KeyWordFilterBean.
     */
    private int jobs = -1;

    /**
     * Status filter value: -1 until a choice is made, then 0 for the first option or 1 for the
     * second.
     */
    private int workStatus = -1;

    /**
     * Type filter value: empty until a choice is made, then "0", "2" or "1" depending on which of
     * the three options was tapped.
     */
    private String workStyle = "";

    @Override
    protected String setActivityPageName() {
        return "人才推荐";
    }

    @Override
    protected void initPresenter() {
        mPresenter = new EmployRecommendPresent(this,this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.employ_recomnend_activity_layout;
    }

    @Override
    protected void initView() {

        // Default labels for the three filter headers. Selections later overwrite them with the
        // chosen option's text.
        fenlei_one_text.setText("全部岗位");
        fenlei_two_text.setText("实名状态");
        fenle_thre_text.setText("全部类别");
        tite_center_text.setText("人才推荐");

        // Both fixed popups are built here, before any click can arrive, because onClick only
        // shows them if they already exist.
        initMachinePopupWidow();

        initStatusPop();
    }

    @Override
    protected void initData() {

        // Starts the first load through the refresh listener registered just below. That refresh
        // sends page 1 with the initial filter values -1, -1 and "".
        refreshLayout.autoRefresh();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request, so after page 1 the first load-more asks for
                // page 2, then 3, and so on.
                page++;
                // Load-more always sends 200 as the second argument, while refresh sends 101 or
                // 100, keeping the two kinds of request apart for the presenter.
                mPresenter.getRecommendList(page, 200, jobs, workStatus, workStyle);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1 so the list is replaced rather than
                // extended.
                page = 1;
                // The first refresh, and the first one after any filter change, sends 101. The
                // flag is then cleared so a plain pull-to-refresh sends 100.
                if (isFirstLoad) {
                    mPresenter.getRecommendList(page, 101, jobs, workStatus, workStyle);
                    isFirstLoad = false;
                } else {
                    mPresenter.getRecommendList(page, 100, jobs, workStatus, workStyle);
                }
            }
        });

    }

    @OnClick({R.id.back_black_container, R.id.fenlei_one, R.id.fenlei_two, R.id.fenle_three})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.back_black_container:

                finish();
                break;
            //分类一
            case R.id.fenlei_one:
                // The first tap fetches the job list. setJobList then builds and shows the popup,
                // and later taps only show it. Tapping while it is open leaves it open, unlike the
                // other two filters, which toggle.
                if (keyWordPopupWindow == null) {
                    mPresenter.getRecommendJobList();
                } else {
                    if (keyWordPopupWindow != null && !keyWordPopupWindow.isShowing()) {
                        keyWordPopupWindow.showAsDropDown(fenlei_one_text);
                    }
                }
                break;
            //分类2
            case R.id.fenlei_two:

                // Toggles the status popup: dismiss it if open, otherwise drop it below the header
                // text.
                if (mWorkStatus != null) {
                    if (mWorkStatus.isShowing()) {
                        mWorkStatus.dismiss();
                    } else {
                        mWorkStatus.showAsDropDown(fenlei_two_text);
                    }
                }
                break;
            //分类三
            case R.id.fenle_three:
                if (mMachineKindPopupwindow != null) {
                    if (mMachineKindPopupwindow.isShowing()) {
                        mMachineKindPopupwindow.dismiss();
                    } else {
                        mMachineKindPopupwindow.showAsDropDown(fenle_thre_text);
                    }
                }
                break;
        }
    }

    @Override
    public void hideView() {

        // Both indicators are finished because the same callback ends either a refresh or a
        // load-more. The null check covers a callback arriving after the views were released.
        if (null != refreshLayout) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    public void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> zhuanJiaDataList, boolean isLoadMore) {

        // The first result sets up a vertical layout manager, the adapter, its click handler and
        // the empty view. Every later result only updates the existing adapter.
        if (zhaoRenAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            zhaoRenAdapter = new WorkTeamAdapterNewAdv(zhuanJiaDataList);

            zhaoRenAdapter.setOnWorkTeamClickedListner(new WorkTeamAdapterNewAdv.OnWorkTeamClickedListner() {
                @Override
                public void onWorkClicked(EmployWorkBean.DataBean.ListBean homeBean) {

                    // Opens the resume details only when the login check passes, passing the
                    // worker's userId and item id as extras.
                    if (CheckRightUtils.checkLogin(EmployRecommendActivity.this)) {
                        Intent recruitIntent = new Intent(EmployRecommendActivity.this, EmployZhoaHuoResumeDetailsActivity.class);
                        recruitIntent.putExtra("tearItem_ID", homeBean.userId);
                        recruitIntent.putExtra("work_id", homeBean.id);
                        startActivity(recruitIntent);
                    }

                }
            });
            recycler.setAdapter(zhaoRenAdapter);
            try {
                // Binds the adapter to the list so the empty-item layout can be shown when the
                // data is empty.
                zhaoRenAdapter.bindToRecyclerView(recycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }

        } else {
            // Load-more results are appended after the current rows. Refresh results replace all
            // rows, for example after a filter change.
            if (isLoadMore) {
                zhaoRenAdapter.addData(zhuanJiaDataList);
            } else {
                zhaoRenAdapter.setNewData(zhuanJiaDataList);
            }
        }
    }

    /***
     *
     * @param type
     * 1 = 没有更多的数据
     **/
    @Override
    public void showNotice(int type) {

        // Only type 1 is handled: it marks the footer as having no more data so load-more stops
        // offering further pages. Any other type is ignored.
        if (type == 1) {
            refreshLayout.setNoMoreData(true);
        }

    }

    @Override
    public void setJobList(ArrayList<EmployRecommendJobBean.DataBean> jobLists) {

        // Converts each job into a filter item, with requiredJobs as the shown text and id as the
        // code that is later parsed into jobs.
        ArrayList<KeyWordFilterBean> keyWordFilterBeanArrayList = new ArrayList<>();
        for (EmployRecommendJobBean.DataBean dataBean : jobLists) {
            KeyWordFilterBean keyWordFilterBean = new KeyWordFilterBean();
            keyWordFilterBean.keyWords = dataBean.requiredJobs;
            keyWordFilterBean.code = dataBean.id;
            keyWordFilterBeanArrayList.add(keyWordFilterBean);
        }

        // With an empty list no popup is created or shown. keyWordPopupWindow then stays null, and
        // the next tap fetches the list again.
        if (keyWordFilterBeanArrayList.size() > 0) {
            if (keyWordPopupWindow == null) {
                keyWordPopupWindow = new KeyWordPopupWindow(EmployRecommendActivity.this);
                // On selection the code is parsed to an int first. If parsing throws, jobs, the
                // header text and the list stay unchanged, the popup stays open and only a log
                // line is written.
                keyWordPopupWindow.setRecyclerList(keyWordFilterBeanArrayList, new KeyWordPopupWindow.OnKeyWrodsSelectedLitener() {
                    @Override
                    public void onKeyWordsSelected(KeyWordFilterBean scanFilter) {

                        try {
                            jobs = Integer.parseInt(scanFilter.code);
                            fenlei_one_text.setText(scanFilter.keyWords);
                            needRefresh();
                            keyWordPopupWindow.dismiss();
                        } catch (Exception e) {
                            PrintUtilsJava.pringtLog("jobs->" + e.toString());
                        }
                    }
                });
            } else {
                // A popup that already exists gets the new list and the same selection handler
                // instead of being rebuilt.
                keyWordPopupWindow.setRecyclerList(keyWordFilterBeanArrayList, new KeyWordPopupWindow.OnKeyWrodsSelectedLitener() {
                    @Override
                    public void onKeyWordsSelected(KeyWordFilterBean scanFilter) {

                        try {
                            jobs = Integer.parseInt(scanFilter.code);
                            fenlei_one_text.setText(scanFilter.keyWords);
                            needRefresh();
                            keyWordPopupWindow.dismiss();
                        } catch (Exception e) {
                            PrintUtilsJava.pringtLog("jobs->" + e.toString());
                        }
                    }
                });
            }
            // Shown right away, anchored under the first filter header, whether the popup is new
            // or reused.
            keyWordPopupWindow.showAsDropDown(fenlei_one_text);
        }


    }

    /**
     * Setting isFirstLoad before autoRefresh makes the triggered onRefresh send 101 for page 1
     * with the current filter fields.
     */
    private void needRefresh() {
        isFirstLoad = true;
        refreshLayout.autoRefresh();
    }

    /**
     * Builds the worker-type popup. Its three options each highlight themselves, grey out the
     * other two, set workStyle, copy their label into the third header and reload.
     */
    private void initMachinePopupWidow() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View moreView = inflater.inflate(R.layout.popup_resume_sor, null);

        time = moreView.findViewById(R.id.sort_time);
        sortAll = moreView.findViewById(R.id.all);
        employ = moreView.findViewById(R.id.sort_employ);

        // Tapping the empty area of the popup layout closes it without changing the filter.
        View emptyPopView = moreView.findViewById(R.id.empty_pop);

        emptyPopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });
        // This option sets workStyle to "0". It uses the all id from the layout despite its text.
        sortAll.setText("个人");
        sortAll.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                sortAll.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                sortAll.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));

                time.setTextColor(Color.parseColor("#868686"));
                time.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));

                employ.setTextColor(Color.parseColor("#868686"));
                employ.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));

                workStyle = "0";
                fenle_thre_text.setText("个人");
                needRefresh();

            }
        });


        // The sort_time view is relabelled here and sets workStyle to "2".
        time.setText("班组");
        time.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                time.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                time.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));

                employ.setTextColor(Color.parseColor("#868686"));
                employ.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));

                sortAll.setTextColor(Color.parseColor("#868686"));
                sortAll.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
                workStyle = "2";
                fenle_thre_text.setText("班组");
                needRefresh();
            }

        });


        // The sort_employ view sets workStyle to "1", assigned before the popup is dismissed,
        // unlike the other two options.
        employ.setText("施工队");
        employ.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                workStyle = "1";
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }

                employ.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                employ.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));

                time.setTextColor(Color.parseColor("#868686"));
                time.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));

                sortAll.setTextColor(Color.parseColor("#868686"));
                sortAll.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));

                fenle_thre_text.setText("施工队");
                needRefresh();

            }

        });


        // Full width and content height, focusable so a touch outside or the back key can dismiss
        // it. The transparent background drawable lets PopupWindow treat outside touches as
        // dismissal.
        mMachineKindPopupwindow = new PopupWindow(moreView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMachineKindPopupwindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mMachineKindPopupwindow.setBackgroundDrawable(dw);
        // 设置popWindow出现和消失动画
        mMachineKindPopupwindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        //设置关闭监听
        mMachineKindPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Builds the real-name status popup. It reuses the sort_time and sort_employ ids from its own
     * layout for the two options, which set workStatus to 0 and 1.
     */
    private void initStatusPop() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View moreView = inflater.inflate(R.layout.popup_employ_sor, null);
        first = moreView.findViewById(R.id.sort_time);
        twoText = moreView.findViewById(R.id.sort_employ);
        View emptyPopView = moreView.findViewById(R.id.empty_pop);
        emptyPopView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mWorkStatus != null) {
                    mWorkStatus.dismiss();
                }
            }
        });

        first.setText("未实名");
        first.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                needRefresh();

                if (mWorkStatus != null) {
                    mWorkStatus.dismiss();
                }
                first.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                first.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));
                twoText.setTextColor(Color.parseColor("#868686"));
                twoText.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
                // The first option maps to status 0, the second to status 1, and the header shows
                // the chosen label.
                workStatus = 0;
                fenlei_two_text.setText("未实名");
                needRefresh();
            }
        });


        twoText.setText("已实名");
        twoText.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                needRefresh();

                if (mWorkStatus != null) {
                    mWorkStatus.dismiss();
                }
                twoText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                twoText.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));
                first.setTextColor(Color.parseColor("#868686"));
                first.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
                workStatus = 1;
                fenlei_two_text.setText("已实名");
                needRefresh();
            }

        });


        // Same window setup as the type popup: full width, focusable, transparent background, same
        // animation.
        mWorkStatus = new PopupWindow(moreView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mWorkStatus.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mWorkStatus.setBackgroundDrawable(dw);
        // 设置popWindow出现和消失动画
        mWorkStatus.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        //设置关闭监听
        mWorkStatus.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


}
