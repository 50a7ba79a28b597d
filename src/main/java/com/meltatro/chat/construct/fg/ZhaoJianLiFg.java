/*
 * Fragment listing `EmployWorkBean` entries through a `WorkTeamPresent` and acting as its
 * `WorkTeamContact.ViewInfo`. The presenter calls back into `setRecyclerView`, `hideView`,
 * `showNomreData` and the error methods. Each load request carries the shared state `page`,
 * `workType`, `city` and `common`. That state changes through load-more and through EventBus
 * messages for a chosen work type, search term or city, each of which resets to page 1. On start a
 * cached list, if present and parseable, is shown before the network load. The enclosing scroll
 * view reports to an optional listener whether it has scrolled past 1000.
 */
package com.meltatro.chat.construct.fg;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app._contract.WorkTeamContact;
import com.meltatro.app._present.WorkTeamPresent;
import com.meltatro.app.adapter.WorkTeamAdapterNewAdv;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.employ.EmployComPanyActivity;
import com.meltatro.app.ui.employ.EmployRoleChooeseActivity;
import com.meltatro.app.ui.employ.EmployZhoaHuoResumeDetailsActivity;
import com.meltatro.app.ui.employ.ExcellentEmployOrTeamActivity;
import com.meltatro.app.ui.fragment.SearchActivity;
import com.meltatro.app.ui.machine_lease.CityChooeseActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ZhaoJianLiFg extends BaseFragment implements WorkTeamContact.ViewInfo {
    @BindView(R.id.employ_page_search)
    View employ_page_search;

    @BindView(R.id.zhaoren_recycler)
    RecyclerView zhaorenRecycler;

    @BindView(R.id.jobs)
    TextView jobs;

    @BindView(R.id.sousuo_ll)
    View sousuo_ll;

    @BindView(R.id.mian_page_location)
    TextView mian_page_location;

    @BindView(R.id.rootview)
    NestedScrollView newst;

    @BindView(R.id.city_cotainer)
    LinearLayout cityChooese;


    @BindView(R.id.zhaoren_recycler_refresh)
    SmartRefreshLayout zhaorenRecyclerRefresh;

    /**
     * Created in `initPresent` together with the refresh layout it controls. Every load here goes
     * through `loadEmployOrTemrListMain`.
     */
    private WorkTeamPresent mPresenter;
    private WorkTeamAdapterNewAdv zhaoRenAdapter;

    /**
     * One-based page counter. It is reset to 1 on refresh and on each filter message, and advanced
     * before each load-more request.
     */
    private int page = 1;
    /**
     * Filter values, null until an event sets them, are passed with every request; `common` holds
     * the search text.
     */
    private String workType;
    private String city;
    private String common;
    /**
     * Set by the host via `setOnRecyclerViewScrollListener`; it stays null if none is set, and the
     * scroll callback checks for that.
     */
    private OnRecyclerViewScrollListener scrollListener;

    @Override
    protected void initPresent() {
        mPresenter = new WorkTeamPresent(this, getKtContext());
        mPresenter.setSmartRefreshLayout(zhaorenRecyclerRefresh);
    }

    @Override
    protected int setLayout() {
        return R.layout.fg_zhaojianli;
    }

    @Override
    protected void initView() {
        employ_page_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getKtContext(), SearchActivity.class);
                intent.putExtra("type", 12);
                startActivity(intent);
            }
        });
        // Pull-down refresh is turned off, so the user gesture only drives load-more; reloads from
        // page 1 come from the filter events.
        zhaorenRecyclerRefresh.setEnableRefresh(false);

        zhaorenRecyclerRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, so the first load-more after a fresh
                // load asks for page 2.
                ++page;
                mPresenter.loadEmployOrTemrListMain(page, 400, -1, workType, workType, city, "", common);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.loadEmployOrTemrListMain(page, 350, -1, workType, workType, city, "", common);
            }
        });
        // When the cache holds a non-empty list, its rows are shown at once and a network load
        // still follows, with 1 instead of -1 as the third argument. An empty cache, a cache whose
        // list is empty, or one that fails to parse falls back to the plain load with -1.
        String data = TigerUtils.getCache("apemploy_for_zhaoren_cache_001");
        if (TextUtils.isEmpty(data)) {
            mPresenter.loadEmployOrTemrListMain(page, 300, -1, workType, workType, city, "", common);
        } else {
            try {
                Gson gson = new Gson();
                EmployWorkBean pyWorkBean = gson.fromJson(data, EmployWorkBean.class);
                if (pyWorkBean != null && pyWorkBean.data != null && pyWorkBean.data.list != null && pyWorkBean.data.list.size() > 0) {
                    // Passing `false` makes this first call build the adapter with the cached rows
                    // as its initial data.
                    setRecyclerView(pyWorkBean.data.list, false);
                    mPresenter.loadEmployOrTemrListMain(page, 300, 1, workType, workType, city, "", common);
                } else {
                    mPresenter.loadEmployOrTemrListMain(page, 300, -1, workType, workType, city, "", common);
                }
            } catch (Exception e) {
                mPresenter.loadEmployOrTemrListMain(page, 300, -1, workType, workType, city, "", common);
            }
        }
        // `View.setOnScrollChangeListener` exists only from API 23, and `initListenre` also wires
        // the city picker, so on older devices neither scroll reporting nor the city click is set
        // up.
        if (Build.VERSION.SDK_INT >= 23) {
            initListenre();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Read on every resume, so a location saved while another screen was open shows on return;
        // an empty value gets the fixed fallback label.
        if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().phoneAddresUser)) {
            mian_page_location.setText("全国");
        } else {
            mian_page_location.setText(AppManager.getInstance().getUserInfo().phoneAddresUser);
        }
    }

    private void initListenre() {
        newst.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                PrintUtilsJava.pringtLog("View scrollX   " + scrollX);
                PrintUtilsJava.pringtLog("View scrollY   " + scrollY);
                PrintUtilsJava.pringtLog("View oldScrollY   " + oldScrollY);
                // This fires on every scroll change, so the listener is called repeatedly with the
                // same value. A `scrollY` of 1200 reports true; 800 reports false.
                if (scrollY > 1000) {
                    if (scrollListener != null) {
                        scrollListener.onScroll(true);
                    }
                } else {
                    if (scrollListener != null) {
                        scrollListener.onScroll(false);
                    }
                }

            }
        });
        cityChooese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getKtContext(), CityChooeseActivity.class);
                // This extra carries the same string that `onMachineListener` matches as the city
                // message type.
                intent.putExtra("city_message_tywp", "JIANLI_ARE");
                intent.putExtra("save_add", 1);
                startActivity(intent);
            }
        });
    }

    @Override
    public void hideView() {
        // Both the refresh and load-more indicators are finished, since the callback does not say
        // which one was running; the null check covers a call made before the views are bound.
        if (zhaorenRecyclerRefresh != null) {
            zhaorenRecyclerRefresh.finishRefresh();
            zhaorenRecyclerRefresh.finishLoadMore();
        }
    }

    @Override
    public void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> list, boolean isLoadMore) {
        // Only the first call builds the layout manager, adapter and click handler, and it ignores
        // `isLoadMore`, using `list` as the starting data. Later calls append when `isLoadMore` is
        // true and replace the rows otherwise.
        if (zhaoRenAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(RecyclerView.VERTICAL);
            zhaorenRecycler.setLayoutManager(manager);
            zhaoRenAdapter = new WorkTeamAdapterNewAdv(list);
            zhaoRenAdapter.setOnWorkTeamClickedListner(new WorkTeamAdapterNewAdv.OnWorkTeamClickedListner() {
                @Override
                public void onWorkClicked(EmployWorkBean.DataBean.ListBean listBean) {
                    // Opens the resume details only for a logged-in user, passing both the entry's
                    // `userId` and its `id`.
                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        Intent intent = new Intent(getKtContext(), EmployZhoaHuoResumeDetailsActivity.class);
                        intent.putExtra("tearItem_ID", listBean.userId);
                        intent.putExtra("work_id", listBean.id);
                        startActivity(intent);
                    }
                }
            });
            zhaorenRecycler.setAdapter(zhaoRenAdapter);
            // Any exception from binding or setting the empty view is dropped, so the list still
            // shows, though possibly without an empty-state layout.
            try {
                zhaoRenAdapter.bindToRecyclerView(zhaorenRecycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }

        } else {
            if (isLoadMore) {
                zhaoRenAdapter.addData(list);
            } else {
                zhaoRenAdapter.setNewData(list);
            }

        }
    }

    @Override
    public void showNomreData(int totalPage) {
        // `totalPage` is not used; marking no more data stops further load-more gestures until the
        // flag is reset.
        zhaorenRecyclerRefresh.setNoMoreData(true);
    }

    @Override
    public void showNetError(int isOne) {
        // `isOne` is ignored; any network error shows the base fragment's network notice.
        showNetNotice();
    }

    @Override
    public void showNomreDataSer(int isOne) {
        // `isOne` is ignored here as well; the base server notice is shown.
        showLServerNotice();
    }

    @Override
    protected boolean needRegistEventBus() {
        // Returning true asks `BaseFragment` to register with EventBus, which `onMachineListener`
        // needs in order to receive `MessageBean` posts.
        return true;
    }

    /**
     * Delivered on the main thread, so the label update and the presenter call run directly on the
     * UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        if (TextUtils.equals(bean.messageType, "youzhituype_role_style_list_zhaogong")) {
            workType = bean.messgeName;
            page = 1;
            // Unlike the other calls, this one passes an empty string as the fifth argument
            // instead of `workType`. The jobs label changes only for a non-empty type, but an
            // empty type still triggers the reload.
            mPresenter.loadEmployOrTemrListMain(page, 350, -1, workType, "", city, "", common);
            if (!TextUtils.isEmpty(workType)) {
                jobs.setText(workType);
            }

        } else if (TextUtils.equals(bean.messageType, "ZHAOGONG_JIANLI_SEARH")) {
            // Any search text, empty included, replaces `common` and reloads from page 1.
            common = bean.message;
            page = 1;
            mPresenter.loadEmployOrTemrListMain(page, 350, -1, workType, workType, city, "", common);
        } else if (TextUtils.equals(bean.messageType, "JIANLI_ARE")) {
            // An empty city message is ignored entirely: no state change and no reload.
            if (!TextUtils.isEmpty(bean.message)) {
                city = bean.message;
                page = 1;
                mPresenter.loadEmployOrTemrListMain(page, 350, -1, workType, workType, city, "", common);
            }
        }
    }

    @OnClick({R.id.xuanzegangwei, R.id.laowugongsi, R.id.youzhibanzu, R.id.youzhigongren, R.id.youzhishigongdui, R.id.zhaoren_jianli})
    public void onClick(View view) {
        // The role picker sends the message type that `onMachineListener` matches for work types.
        // The four `ExcellentEmployOrTeamActivity` buttons differ only in the
        // `youzhi_type_for_zhaoren` value: 2, 1, 3 and 4.
        switch (view.getId()) {
            case R.id.laowugongsi:
                Intent mIntent = new Intent(getKtContext(), EmployComPanyActivity.class);
                mIntent.putExtra("type", 1);
                startActivity(mIntent);
                break;
            case R.id.xuanzegangwei:
                Intent mIntentRole = new Intent(getKtContext(), EmployRoleChooeseActivity.class);
                mIntentRole.putExtra("messge_type_info", "youzhituype_role_style_list_zhaogong");
                mIntentRole.putExtra("COMPANGY_TYPE_CHOOESE", 0);
                startActivity(mIntentRole);
                break;
            case R.id.youzhibanzu:
                Intent mIntent1 = new Intent(getKtContext(), ExcellentEmployOrTeamActivity.class);
                mIntent1.putExtra("youzhi_type_for_zhaoren", 2);
                startActivity(mIntent1);
                break;
            case R.id.youzhigongren:
                Intent mIntent2 = new Intent(getKtContext(), ExcellentEmployOrTeamActivity.class);
                mIntent2.putExtra("youzhi_type_for_zhaoren", 1);
                startActivity(mIntent2);
                break;
            case R.id.youzhishigongdui:
                Intent mIntent3 = new Intent(getKtContext(), ExcellentEmployOrTeamActivity.class);
                mIntent3.putExtra("youzhi_type_for_zhaoren", 3);
                startActivity(mIntent3);
                break;

            case R.id.zhaoren_jianli:
                Intent mIntent4 = new Intent(getKtContext(), ExcellentEmployOrTeamActivity.class);
                mIntent4.putExtra("youzhi_type_for_zhaoren", 4);
                startActivity(mIntent4);
                break;
        }

    }

    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener mListener) {
        this.scrollListener = mListener;
    }

    /**
     * The listener receives true while the scroll view's `scrollY` is above 1000, and false
     * otherwise.
     */
    public interface OnRecyclerViewScrollListener {
        void onScroll(boolean isScroll);
    }
}
