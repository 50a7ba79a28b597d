/*
 * Shows a paged, pull-to-refresh list of work entries filtered by a work type and an area, and
 * sends taps on entries and header buttons to other screens. initView calls mPresenter, so
 * initPresent must have run first; initView then reads the area, wires refresh and load-more, and
 * either paints a cached list before reloading or loads page 1 directly. The presenter answers
 * through the ViewInfo callbacks here, which fill, extend or stop the list. The fields page,
 * workType and area feed every load call, and EventBus messages rewrite workType or area and
 * restart paging at 1.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmployZhaoRenFragment extends BaseFragment implements WorkTeamContact.ViewInfo {

    /**
     * Created lazily by the first setRecyclerView call; while it is null no layout manager, click
     * listener or empty view has been set up yet.
     */
    private WorkTeamAdapterNewAdv zhaoRenAdapter;

    @BindView(R.id.zhaoren_recycler)
    RecyclerView zhaorenRecycler;
    @BindView(R.id.zhaoren_recycler_refresh)
    SmartRefreshLayout zhaorenRecyclerRefresh;
    @BindView(R.id.rootview)
    NestedScrollView newst;
    @BindView(R.id.jobs)
    TextView jobs;

    /**
     * Starts as the user's stored address in initView and is replaced only by "Employ_Fg_city"
     * messages; every load call passes it.
     */
    String area;
    /**
     * 1-based number of the last page requested; load-more raises it before sending, while refresh
     * and both filter messages set it back to 1.
     */
    private int page = 1;
    private WorkTeamPresent mPresenter;
    /**
     * Stays null until a work-type message arrives; each load call passes it in two argument
     * slots.
     */
    private String workType;


    /**
     * Returning true asks the base class to register this fragment with EventBus, which
     * onMachineListener needs in order to receive filter messages.
     */
    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_employ_zhaoren_fragment_layout_view;
    }

    @Override
    protected void initPresent() {
        // Passing this as the view is how results come back through hideView, setRecyclerView and
        // the notice methods below.
        mPresenter = new WorkTeamPresent(this, getKtContext());
        mPresenter.setSmartRefreshLayout(zhaorenRecyclerRefresh);
    }


    @Override
    protected void initView() {

        // Read only once here; after this only a city message changes it.
        area = AppManager.getInstance().getUserInfo().phoneAddresUser;

        zhaorenRecyclerRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request goes out, so after the first page the first
                // load-more asks for page 2, the next for page 3.
                page++;
                mPresenter.loadEmployOrTemrListMain(page, 400, -1, workType, workType, area, "", "");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at 1 means the next load-more asks for page 2 again rather than
                // continuing from the old count.
                page = 1;
                refreshLayout.setNoMoreData(false);
                mPresenter.loadEmployOrTemrListMain(page, 350, -1, workType, workType, area, "", "");
            }
        });

        // An empty result means nothing cached, so the first page is loaded straight away.
        String employCache = TigerUtils.getCache("apemploy_for_zhaoren_cache_001");

        if (TextUtils.isEmpty(employCache)) {
            mPresenter.loadEmployOrTemrListMain(page, 300, -1, workType, workType, area, "", "");
        } else {
            // Any parse failure lands in the catch, which falls back to the same plain first-page
            // load as the empty-cache case.
            try {
                Gson gson = new Gson();
                EmployWorkBean bean = gson.fromJson(employCache, EmployWorkBean.class);
                // The cached list is only shown when every level down to the list exists and holds
                // at least one entry; otherwise the plain load runs.
                if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                    // Being the first call, this builds the adapter around the cached list; the
                    // network answer that follows then finds the adapter and replaces or extends
                    // it.
                    setRecyclerView(bean.data.list, false);
                    // Differs from the plain first-page load only by passing 1 instead of -1 as
                    // its third argument.
                    mPresenter.loadEmployOrTemrListMain(page, 300, 1, workType, workType, area, "", "");
                } else {
                    mPresenter.loadEmployOrTemrListMain(page, 300, -1, workType, workType, area, "", "");
                }
            } catch (Exception e) {
                mPresenter.loadEmployOrTemrListMain(page, 300, -1, workType, workType, area, "", "");
            }
        }


        // View.setOnScrollChangeListener exists only from API 23, so older devices get no scroll
        // callbacks at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            initListenre();
        }


    }


    private void initListenre() {
        newst.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                PrintUtilsJava.pringtLog("View scrollX   " + scrollX);
                PrintUtilsJava.pringtLog("View scrollY   " + scrollY);
                PrintUtilsJava.pringtLog("View oldScrollY   " + oldScrollY);

                // Fires on every scroll change, not just when crossing the line: scrollY 1200
                // reports true, scrollY 800 reports false.
                if (scrollY > 1000) {
                    if (scrollListener != null) {
                        scrollListener.onScroll(true);
                    }
                } else {
                    if (scrollListener != null)
                        scrollListener.onScroll(false);
                }

            }
        });
    }


    /**
     * Stops both the refresh and load-more indicators whichever one started; the null check covers
     * calls after unbind has cleared the bound view.
     */
    @Override
    public void hideView() {
        if (zhaorenRecyclerRefresh != null) {
            zhaorenRecyclerRefresh.finishRefresh();
            zhaorenRecyclerRefresh.finishLoadMore();
        }
    }

    /**
     * On the first call the list becomes the adapter's starting data and more is ignored; after
     * that more=true appends a page and more=false replaces everything, as when page 1 comes back
     * after a refresh.
     */
    @Override
    public void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> list, boolean more) {

        if (zhaoRenAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            zhaorenRecycler.setLayoutManager(manager);
            zhaoRenAdapter = new WorkTeamAdapterNewAdv(list);
            zhaoRenAdapter.setOnWorkTeamClickedListner(new WorkTeamAdapterNewAdv.OnWorkTeamClickedListner() {
                @Override
                public void onWorkClicked(EmployWorkBean.DataBean.ListBean bean) {
                    // Opens the detail screen only when the login check passes, handing over the
                    // entry's userId and id as extras.
                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        Intent intent = new Intent(getKtContext(), EmployZhoaHuoResumeDetailsActivity.class);
                        intent.putExtra("tearItem_ID", bean.userId);
                        intent.putExtra("work_id", bean.id);
                        startActivity(intent);
                    }
                }
            });
            zhaorenRecycler.setAdapter(zhaoRenAdapter);
            // Any exception from binding or setting the empty view is ignored, leaving the list
            // working but possibly without its empty placeholder.
            try {
                zhaoRenAdapter.bindToRecyclerView(zhaorenRecycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            if (more) {
                zhaoRenAdapter.addData(list);
            } else {
                zhaoRenAdapter.setNewData(list);
            }
        }

    }

    /**
     * The page argument is unused; setting the flag stops further load-more triggers until it is
     * cleared.
     */
    @Override
    public void showNomreData(int page) {
        // This flag is cleared again in onRefresh and by the filter events.
        if (zhaorenRecyclerRefresh != null) {
            zhaorenRecyclerRefresh.setNoMoreData(true);
        }
    }

    /**
     * Both error callbacks ignore the page and only show the base class notice, leaving page at
     * whatever value it was already raised to.
     */
    @Override
    public void showNetError(int page) {
        showNetNotice();
    }

    @Override
    public void showNomreDataSer(int page) {
        showLServerNotice();
    }


    /**
     * Runs on the main thread because both branches touch views; any other message type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        // The work-type branch reads messgeName, while the city branch below reads message
        // instead.
        if (TextUtils.equals(bean.messageType, "youzhituype_role_style_list_zhaogong")) {
            workType = bean.messgeName;
            page = 1;
            zhaorenRecyclerRefresh.setNoMoreData(false);
            mPresenter.loadEmployOrTemrListMain(1, 350, -1, workType, workType, area, "", "");
            // An empty work type still clears the filter for the load, but the label keeps showing
            // the previous value.
            if (!TextUtils.isEmpty(workType))
                jobs.setText(workType);
        } else if (TextUtils.equals(bean.messageType, "Employ_Fg_city")) {
            area = bean.message;
            page = 1;
            zhaorenRecyclerRefresh.setNoMoreData(false);
            mPresenter.loadEmployOrTemrListMain(1, 350, -1, workType, workType, area, "", "");
        }
    }


    /**
     * Each listed view id maps to one case; the ExcellentEmployOrTeamActivity cases differ only in
     * the integer sent as "youzhi_type_for_zhaoren".
     */
    @OnClick({R.id.laowugongsi, R.id.xuanzegangwei, R.id.youzhibanzu, R.id.youzhigongren, R.id.youzhishigongdui, R.id.zhaoren_jianli})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.laowugongsi:
                Intent conpIntent = new Intent(getKtContext(), EmployComPanyActivity.class);
                conpIntent.putExtra("type", 1);
                startActivity(conpIntent);
                break;
            case R.id.xuanzegangwei:
                Intent getJobS = new Intent(getKtContext(), EmployRoleChooeseActivity.class);
                // This string equals the message type that onMachineListener checks in its
                // work-type branch.
                getJobS.putExtra("messge_type_info", "youzhituype_role_style_list_zhaogong");
                getJobS.putExtra("COMPANGY_TYPE_CHOOESE", 0);
                startActivity(getJobS);
                break;
            case R.id.youzhibanzu:
                Intent youzhibanzu = new Intent(getKtContext(), ExcellentEmployOrTeamActivity.class);
                youzhibanzu.putExtra("youzhi_type_for_zhaoren", 2);
                startActivity(youzhibanzu);
                break;
            case R.id.youzhigongren:
                Intent youzhigongren = new Intent(getKtContext(), ExcellentEmployOrTeamActivity.class);
                youzhigongren.putExtra("youzhi_type_for_zhaoren", 1);
                startActivity(youzhigongren);//找优秀员工
                break;
            case R.id.youzhishigongdui:
                Intent youzhishigongdui = new Intent(getKtContext(), ExcellentEmployOrTeamActivity.class);
                youzhishigongdui.putExtra("youzhi_type_for_zhaoren", 3);
                startActivity(youzhishigongdui);
                break;
            case R.id.zhaoren_jianli:
                Intent zhaorenjianli = new Intent(getKtContext(), ExcellentEmployOrTeamActivity.class);
                zhaorenjianli.putExtra("youzhi_type_for_zhaoren", 4);
                startActivity(zhaorenjianli);
                break;
            default:
                break;
        }
    }


    /**
     * Optional; while it is null the scroll callback only logs.
     */
    private OnRecyclerViewScrollListener scrollListener;


    public void setOnRecyclerViewScrollListener(OnRecyclerViewScrollListener listener) {
        this.scrollListener = listener;
    }

    /**
     * isBeyondHeight is true when the scroll view's scrollY exceeds 1000.
     */
    public interface OnRecyclerViewScrollListener {
        void onScroll(boolean isBeyondHeight);
    }
}
