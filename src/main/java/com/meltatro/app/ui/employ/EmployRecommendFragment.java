/*
 * Shows the recommendations tab. It holds a paged list of work entries loaded through
 * EmployRecommendPresent, two unread badges for views of the user's resume and job posts, and
 * three entry points that need login. Pull-to-refresh goes back to page 1, clears the no-more-data
 * state and reloads both the list and the badges; load-more asks for the next page. The presenter
 * calls back into setRecyclerView, showNotice and hideView to fill the list and end the
 * animations. The subscribe click is passed to the parent through OnSubscribleClicked.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app._contract.EmployRecommendContact;
import com.meltatro.app._present.EmployRecommendPresent;
import com.meltatro.app.adapter.WorkTeamAdapterNewAdv;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployRecommendJobBean;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.resume.ResumeScanActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 招工首页的"推荐"页：订阅入口、谁看过我的简历/招工（带新浏览数）和人才推荐列表。
 */
public class EmployRecommendFragment extends BaseFragment implements EmployRecommendContact.ViewInfo, View.OnClickListener {

    private SmartRefreshLayout refresh;
    private RecyclerView recycler;
    private TextView lookResumeNumber;
    private TextView lookEmployNumber;

    private EmployRecommendPresent mPresenter;
    private WorkTeamAdapterNewAdv adapter;
    /**
     * Set by the parent page; when it is null, the subscribe click does nothing after the login
     * check.
     */
    private OnSubscribleClicked onSubscribleClicked;
    /**
     * Last page requested; it starts at 1, grows only on load-more and is reset by the next
     * refresh.
     */
    private int page = 1;

    /**
     * 订阅按钮点击后由父页面显示订阅页
     */
    public interface OnSubscribleClicked {
        void onsubscribleClicked();
    }

    public void setOnSubscribleClicked(OnSubscribleClicked listener) {
        this.onSubscribleClicked = listener;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_employ_recommend_layout;
    }

    @Override
    protected void initPresent() {
        mPresenter = new EmployRecommendPresent(this, getKtContext());
    }

    @Override
    protected void initView() {
        refresh = mView.findViewById(R.id.refresh);
        recycler = mView.findViewById(R.id.recycler);
        lookResumeNumber = mView.findViewById(R.id.look_resume_number);
        lookEmployNumber = mView.findViewById(R.id.look_employ_number);
        // The three entries share this fragment as their listener and are told apart by id in
        // onClick.
        mView.findViewById(R.id.employ_subscrible).setOnClickListener(this);
        mView.findViewById(R.id.look_resume_container).setOnClickListener(this);
        mView.findViewById(R.id.look_employ_container).setOnClickListener(this);

        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is increased before the request, so the first load-more asks for page 2.
                page++;
                mPresenter.getRecommendList(page, 200, -1, -1, "");
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Re-enables load-more after showNotice(1) disabled it for the previous list.
                refreshLayout.setNoMoreData(false);
                mPresenter.getRecommendList(page, 101, -1, -1, "");
                // The badge counts are reloaded with every refresh, so a pull also updates them.
                getUnReadNumber();
            }
        });
    }

    @Override
    protected void initData() {
        // autoRefresh runs the onRefresh listener above, so the first load takes the same path as
        // a manual pull.
        refresh.autoRefresh();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.employ_subscrible:
                // checkLogin decides whether to go on; when it returns false nothing is opened.
                if (CheckRightUtils.checkLogin(getKtContext()) && onSubscribleClicked != null) {
                    onSubscribleClicked.onsubscribleClicked();
                }
                break;
            case R.id.look_resume_container://谁看过我的简历
                if (CheckRightUtils.checkLogin(getKtContext())) {
                    startActivity(new Intent(getKtContext(), ResumeScanActivity.class));
                }
                break;
            case R.id.look_employ_container://谁看过我的招工
                if (CheckRightUtils.checkLogin(getKtContext())) {
                    Intent intent = new Intent(getKtContext(), ResumeScanActivity.class);
                    // Both entries open the same activity; only this one passes type = 1.
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 谁看过我：workerCount 为简历新浏览数，recruitCount 为招工新浏览数。未登录不请求。
     */
    public void getUnReadNumber() {
        // Guests never send the request, so their badges keep whatever visibility the layout gives
        // them.
        if (!AppManager.getInstance().getUserInfo().isLogin) {
            return;
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .getEmployUnread(ParamsUtils.getInstance().getStringParamsId(), ParamsUtils.getInstance().getParamsId(1));
        ProxyRetrefit.getInstance().postParamsNoPattern(getKtContext(), call, BaseDataResponse.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String json) {
                BaseDataResponse bean = (BaseDataResponse) response;
                // Both error callbacks are ignored, and a missing data block leaves the badges
                // unchanged.
                if (bean != null && bean.data != null) {
                    setNumber(lookResumeNumber, bean.data.workerCount);
                    setNumber(lookEmployNumber, bean.data.recruitCount);
                }
            }

            @Override
            public void onNetError(int code, String msg) {
            }

            @Override
            public void onServerError(int code, String msg) {
            }
        });
    }

    private void setNumber(TextView view, String count) {
        if (view == null) {
            return;
        }
        // Example: "5" shows the badge with the text 5, while "0" or an empty count hides it.
        if (TigerUtils.isEmpty(count) || TextUtils.equals(count, "0")) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            view.setText(count);
        }
    }

    @Override
    public void hideView() {
        // Ends whichever animation is running, refresh or load-more, after either request
        // completes.
        if (refresh != null) {
            refresh.finishRefresh();
            refresh.finishLoadMore();
        }
    }

    @Override
    public void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> listBeans, boolean isLoadMore) {
        // The first delivery creates the adapter with that list, whatever isLoadMore says. Later
        // deliveries append for load-more and replace the list for a refresh.
        if (adapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(manager);
            adapter = new WorkTeamAdapterNewAdv(listBeans);
            adapter.setOnWorkTeamClickedListner(new WorkTeamAdapterNewAdv.OnWorkTeamClickedListner() {
                @Override
                public void onWorkClicked(EmployWorkBean.DataBean.ListBean homeBean) {
                    // Opening a detail page also needs login; the entry's userId and id travel as
                    // extras.
                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        Intent intent = new Intent(getKtContext(), EmployZhoaHuoResumeDetailsActivity.class);
                        intent.putExtra("tearItem_ID", homeBean.userId);
                        intent.putExtra("work_id", homeBean.id);
                        startActivity(intent);
                    }
                }
            });
            recycler.setAdapter(adapter);
            // Exceptions from these two calls are caught, so the list already set is kept even if
            // the empty view cannot be attached.
            try {
                adapter.bindToRecyclerView(recycler);
                adapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else if (isLoadMore) {
            adapter.addData(listBeans);
        } else {
            adapter.setNewData(listBeans);
        }
    }

    @Override
    public void setJobList(ArrayList<EmployRecommendJobBean.DataBean> dataBeans) {
    }

    /**
     * 1 = 没有更多的数据
     */
    @Override
    public void showNotice(int code) {
        // Other codes are ignored; onRefresh clears the flag again.
        if (code == 1 && refresh != null) {
            refresh.setNoMoreData(true);
        }
    }

    @Override
    protected String setFragmentPageName() {
        return "招工-推荐";
    }
}
