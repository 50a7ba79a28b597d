/*
 * Shows a refreshable list of entries returned by the whoContactMe request, displayed with
 * WorkTeamAdapterNewAdvConstruct. mType chooses the request's flag and is kept across recreation
 * through the saved-state bundle. onDateLoad sends the request with this fragment as the callback.
 * onSuccess, onNetError and onServerError then stop the refresh indicator and replace, append to
 * or empty the list through setRecyclerView, which creates the adapter on its first call.
 * isFirstLoad stays true until a response carrying a list arrives, and until then failures install
 * an empty list so that the empty view appears.
 */
package com.meltatro.app.ui.employ.resume;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.adapter.WorkTeamAdapterNewAdvConstruct;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWokerScanListBean;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.CompanyEmployDetailsActivity;
import com.meltatro.app.ui.employ.EmployZhoaHuoResumeDetailsActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerToastUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

public class EnterPriseContactMeFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {

    /**
     * Created by the first setRecyclerView call; later calls reuse it and only change its data.
     */
    private WorkTeamAdapterNewAdvConstruct zhaorenRecycler;
    /**
     * Defaults to 0, so a fragment built with the no-arg constructor sends flag 2.
     */
    private int mType = 0;
    /**
     * While true, empty or failed responses still install an empty list; it becomes false once a
     * response with a non-null list has been shown.
     */
    protected boolean isFirstLoad = true;

    public EnterPriseContactMeFragment() {
    }

    /**
     * Android recreates fragments through the no-arg constructor, so this value is also saved in
     * onSaveInstanceState and restored in onCreate.
     */
    public EnterPriseContactMeFragment(int type) {
        mType = type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Falls back to the current mType when the bundle has no "type" key.
            mType = savedInstanceState.getInt("type", mType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("type", mType);
    }

    @Override
    public void setRecyclerData() {
        // Starts the refresh through the refresh layout rather than requesting data directly.
        refresh.autoRefresh();
    }

    @Override
    public void onDateLoad(int page, int pageSize) {
        HashMap<String, Object> mapParams = ParamsUtils.getInstance().getParamsBody();
        // Example: mType 1 sends flag 1, while 0 or any other value sends flag 2.
        if (mType == 1) {
            mapParams.put("flag", 1);
        } else {
            mapParams.put("flag", 2);
        }
        RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(mapParams);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).whoContactMe(body);
        // The response is parsed as EmployWokerScanListBean and delivered to this fragment's
        // success or error callbacks.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, EmployWokerScanListBean.class, pageSize, "1", this);
    }


    @Override
    public void onSuccess(BaseResponse result, String type) {
        // Stops the indicator first, so it ends on every outcome, including the branches that show
        // no new data.
        hideRefresh();
        // Tag 100 replaces the whole list and tag 200 appends to it; any other tag only stops the
        // indicator.
        if (result.getTag() == 100) {
            EmployWokerScanListBean baseResponse = (EmployWokerScanListBean) result;
            // A non-null but empty list still replaces the shown data and clears isFirstLoad.
            if (baseResponse != null && baseResponse != null && baseResponse.data != null && baseResponse.data.list != null) {
                setRecyclerView(baseResponse.data.list, false);
                isFirstLoad = false;
            } else {
                // After a first successful load, a response without a list leaves the current
                // items in place.
                if (isFirstLoad) {
                    setRecyclerView(new ArrayList<>(), false);
                }
            }
            // Set for every tag-100 result, so loading more is switched off after this response.
            refresh.setNoMoreData(true);
        } else if (result.getTag() == 200) {
            EmployWokerScanListBean baseResponse = (EmployWokerScanListBean) result;
            // Only a non-empty list is appended; an empty or missing list ends paging instead.
            if (baseResponse != null && baseResponse != null && baseResponse.data != null && baseResponse.data.list != null && baseResponse.data.list.size() > 0) {
                setRecyclerView(baseResponse.data.list, true);
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }

    /**
     * On the first call, list becomes the adapter's initial data whatever the value of more. After
     * that, more picks addData (append) over setNewData (replace).
     */
    private void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> list, boolean more) {
        if (zhaorenRecycler == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(manager);
            zhaorenRecycler = new WorkTeamAdapterNewAdvConstruct(list);
            zhaorenRecycler.setOnWorkTeamClickedListner(new WorkTeamAdapterNewAdvConstruct.OnWorkTeamClickedListner() {
                @Override
                public void onWorkClicked(EmployWorkBean.DataBean.ListBean bean) {
                    // Opens the details screen only when the login check passes, passing the
                    // item's userId and id as extras.
                    if (CheckRightUtils.checkLogin(getKtContext())) {
                        Intent intent = new Intent(getKtContext(), EmployZhoaHuoResumeDetailsActivity.class);
                        intent.putExtra("tearItem_ID", bean.userId);
                        intent.putExtra("work_id", bean.id);
                        startActivity(intent);
                    }
                }

                @Override
                public void onContacePhoe(String Phone, String qq, String wechat) {
                    // Hands the values to preparedPhone in the order wechat, phone, qq.
                    preparedPhone(wechat, Phone, qq);
                }
            });
            recycler.setAdapter(zhaorenRecycler);
            try {
                // setEmptyView with a layout id inflates against the bound RecyclerView, so
                // binding must come first; any exception is swallowed and the list then shows
                // without an empty view.
                zhaorenRecycler.bindToRecyclerView(recycler);
                zhaorenRecycler.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception c) {

            }
        } else {
            if (more) {
                zhaorenRecycler.addData(list);
            } else {
                zhaorenRecycler.setNewData(list);
            }
        }
    }

    @Override
    public void onNetError(int errType, String msg) {
        hideRefresh();
        // Before the first successful load, a network error shows the empty view; after it, the
        // current items stay.
        if (isFirstLoad) {
            setRecyclerView(new ArrayList<>(), false);
        }
    }

    @Override
    protected void callPhone(String phoneNumb) {
        // Phone calls from this list go through callPhoneResume.
        callPhoneResume(phoneNumb);
    }

    @Override
    public void onServerError(int code, String message) {
        hideRefresh();
        // Code 200 ends paging. Any other code re-enables loading more and, before the first
        // successful load, shows the empty view.
        if (code == 200) {
            refresh.setNoMoreData(true);
        } else {
            refresh.setNoMoreData(false);
            if (isFirstLoad) {
                setRecyclerView(new ArrayList<>(), false);
            }
        }
    }

    /**
     * Row adapter that shows the contact name, a viewed message chosen by type, the time, two
     * images and the company name, plus a button that opens the company.
     */
    class EnterPriseScanAdapter extends BaseQuickAdapter<EmployWorkBean.DataBean.ListBean, BaseViewHolder> {

        private int type = 0;

        public EnterPriseScanAdapter(int layoutResId, List<EmployWorkBean.DataBean.ListBean> data, int type) {
            super(layoutResId, data);
            this.type = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, EmployWorkBean.DataBean.ListBean item) {

            LinearLayout container = helper.<LinearLayout>getView(R.id.root_view);
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) container.getLayoutParams();
            // Gives each row a 5 dp margin above and below by changing its existing layout params.
            layoutParams.setMargins(0, SizeUtils.dp2px(5, mContext), 0, SizeUtils.dp2px(5, mContext));

            // Uses realName, falls back to contacts, and then to an empty string, so a recycled
            // row never keeps the previous name.
            if (TigerUtils.isEmpty(item.realName)) {
                if (!TextUtils.isEmpty(item.contacts)) {
                    helper.setText(R.id.contact, item.contacts);
                } else {
                    helper.setText(R.id.contact, "");
                }
            } else {
                helper.setText(R.id.contact, item.realName);
            }

            // Type 0 shows "viewed your resume"; any other type shows "viewed your job posting".
            if (type == 0) {
                helper.setText(R.id.lok, "查看了您的简历");
            } else {
                helper.setText(R.id.lok, "查看了您的招工");
            }
            helper.setText(R.id.look_time, item.createTime);

            SimpleDraweeView headerView = helper.getView(R.id.user_header);


            helper.getView(R.id.search_company).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Without a company id, shows a toast instead of opening the company details
                    // screen.
                    if (TextUtils.isEmpty(item.appCompanyId)) {
                        TigerToastUtils.show(mContext, "未知企业Id");
                    } else {
                        Intent intent = new Intent(mContext, CompanyEmployDetailsActivity.class);
                        intent.putExtra("company_shop_id", item.appCompanyId);
                        startActivity(intent);
                    }

                }
            });


            SimpleDraweeView companyView = helper.getView(R.id.company_header);
            // The "" + concatenation turns a null url into the text "null" instead of passing null
            // to the loader.
            ImageLoadUtils.loadImageJugeHttp(headerView, "" + item.imageUrl);
            ImageLoadUtils.loadImageJugeHttp(companyView, "" + item.companyImage);

            if (TigerUtils.isEmpty(item.companyName)) {
                // Clears the text when the name is empty, so recycled rows don't show a previous
                // company.
                helper.setText(R.id.company_name, "");
            } else {

                helper.setText(R.id.company_name, "" + item.companyName);
            }
        }
    }
}
