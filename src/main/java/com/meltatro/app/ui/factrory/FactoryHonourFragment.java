/*
 * Fragment version of the honour list, filtered by a project manager's name and an enterprise id
 * taken from its arguments. setRecyclerData reads those arguments and starts an automatic refresh.
 * onDateLoad then sends the request for the given page, tagged 100 for a first page and 200 for an
 * appended one. onSuccess replaces or appends rows through setRecyclerList, which lazily builds
 * the inner adapter. refresh, recycler, page and hideRefresh are used here but come from
 * BaseRefreshFragment. Tapping a row opens FactoryHonourDetailsActivity with that row's id.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyHonourBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 企业荣誉  fragment
 */
public class FactoryHonourFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {


    private String mProjectmanagerName;//项目经理
    private String enterPriseId;


    /**
     * True until a non-empty page arrives. While true, a failed or malformed response shows the
     * empty view.
     */
    private boolean firlst = true;
    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    @Override
    public void setRecyclerData() {
        Bundle arguments = getArguments();

        // Without arguments no refresh is started, so the list never loads.
        if (arguments != null) {
            mProjectmanagerName = arguments.getString("name");
            enterPriseId = arguments.getString("enter_id");

            refresh.autoRefresh();

        }

    }

    /**
     * 请求荣誉列表
     */

    @Override
    public void onDateLoad(int page, int mcode) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        // Unlike the activity, the filters go in the string map, so no numeric parsing of the id
        // is needed.
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            stringParamsId.put("projectManager", mProjectmanagerName);
            stringParamsId.put("id", enterPriseId);
        } catch (Exception e) {
        }

        // Page size is fixed at 10 here instead of being held in a field.
        paramsId.put("pageNum", page);
        paramsId.put("pageSize", 10);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        Call<String> strModelCall = retrofit.create(ApiService.class).getCompanyHonour(paramsId, stringParamsId);
        // mcode is carried as the call's tag, and onSuccess branches on the same values 100 and
        // 200.
        ProxyRetrefit.getInstance().postParams(getKtContext(), strModelCall, CompanyHonourBean.class, mcode, "1", this);

    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String responseContent) {
        hideRefresh();

        switch (baseResponse.getTag()) {
            case 100:
                CompanyHonourBean bean = (CompanyHonourBean) baseResponse;
                if (bean != null) {
                    if (bean.data != null) {
                        if (bean.data.honourList != null && bean.data.honourList.size() > 0) {
                            setRecyclerList(bean.data.honourList, false);
                            firlst = false;
                        } else {
                            // An empty first page always replaces the list, so a refresh that
                            // finds nothing shows the empty view.
                            setRecyclerList(new ArrayList<>(), false);
                        }

                    } else {
                        if (firlst) {
                            setRecyclerList(new ArrayList<>(), false);
                        }

                    }
                } else {
                    if (firlst) {
                        setRecyclerList(new ArrayList<>(), false);
                    }

                }
                // A successful refresh re-enables load-more after an earlier empty page switched
                // it off.
                refresh.setNoMoreData(false);

                break;

            case 200:
                CompanyHonourBean b = (CompanyHonourBean) baseResponse;
                if (b != null) {
                    if (b.data != null) {
                        if (b.data.honourList != null && b.data.honourList.size() > 0) {
                            setRecyclerList(b.data.honourList, true);
                            firlst = false;
                        } else {
                            // An empty or missing appended page ends paging without changing page.
                            refresh.setNoMoreData(true);
                        }
                    } else {
                        refresh.setNoMoreData(true);
                    }
                } else {
                    refresh.setNoMoreData(true);
                }


                break;

            default:
                break;
        }
    }


    /**
     * Inner adapter declared in this class, so the fragment uses it rather than the top-level one
     * the activity imports.
     */
    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyHonourBean.DataBean.ListBean, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int layoutResId, List<CompanyHonourBean.DataBean.ListBean> data) {
            super(layoutResId, data);

        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyHonourBean.DataBean.ListBean item) {

            LinearLayout root = helper.getView(R.id.manager_info_to_buy_root);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) root.getLayoutParams();
            // Margins are set on every bind: 15 dp left and right, 7.5 dp top and bottom, so
            // neighbouring rows sit 15 dp apart.
            params.setMargins(SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(7.5f, mContext), SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(7.5f, mContext));

            helper.setText(R.id.honour_title, "" + TigerUtils.getStingText(item.projectName));
            helper.setText(R.id.honour_name, "荣誉名称: " + item.honourName);
            helper.setText(R.id.honour_time, "获奖日期: " + item.pubDate);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, FactoryHonourDetailsActivity.class);
                    // Passes the row's id under the same "id" key that
                    // FactoryHonourDetailsActivity reads.
                    intent.putExtra("id", item.id);
                    startActivity(intent);
                }
            });

        }

    }


    @Override
    public void onNetError(int netCode, String apiId) {
        // Page is stepped back only when netCode is 200 and the page is above 1. Unlike the
        // activity, a network error never shows the empty view.
        if (netCode == 200 && page > 1) {
            page--;
        }
        hideRefresh();
    }

    @Override
    public void onServerError(int errCode, String erro) {
        // Here page is not stepped back. errCode 200 only switches off further load-more.
        if (errCode == 200) {
            refresh.setNoMoreData(true);
        }
        if (firlst) {
            setRecyclerList(new ArrayList<>(), false);
        }
        hideRefresh();

    }

    /**
     * The first call builds the layout manager, adapter and empty view and ignores isLoad. Later
     * calls append when isLoad is true and replace the data otherwise.
     */
    private void setRecyclerList(ArrayList<CompanyHonourBean.DataBean.ListBean> blogList, boolean isLoad) {
        if (managerInfoToBuyAdapter == null) {

            LinearLayoutManager mgr = new LinearLayoutManager(getKtContext());
            mgr.setOrientation(LinearLayoutManager.VERTICAL);

            recycler.setLayoutManager(mgr);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_factory_honour_layout_view, blogList);
            recycler.setAdapter(managerInfoToBuyAdapter);
            // Exceptions from binding or setting the empty view are swallowed, and the adapter
            // stays attached.
            try {
                managerInfoToBuyAdapter.bindToRecyclerView(recycler);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }

        } else {
            if (isLoad) {
                managerInfoToBuyAdapter.addData(blogList);

            } else {
                managerInfoToBuyAdapter.setNewData(blogList);
            }

        }


    }
}
