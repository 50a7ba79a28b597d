/*
 * Shows a paged list of contact records. onDateLoad builds a JSON body with the page number, a
 * page size of 10 and a flag taken from mType, then posts it through ProxyRetrefit with this
 * fragment as the StringCallBackListener. onSuccess uses the response tag to choose between
 * filling the first page and appending a page. setRecyclerView builds WorkTeamAdapterNewAdv on its
 * first call and afterwards only replaces or appends data. isFirstLoad turns false only when a
 * tag-100 response carries a non-null list, so the error callbacks show an empty list only before
 * anything has loaded.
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
import com.meltatro.app.adapter.WorkTeamAdapterNewAdv;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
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

public class EnterPriseMeContactFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    /**
     * Null until the first setRecyclerView call; whether it is null decides between building the
     * list and updating it.
     */
    private WorkTeamAdapterNewAdv zhaorenRecycler;
    protected boolean isFirstLoad=true;
    /**
     * Picks the flag sent to the server: 1 sends flag 1, and every other value, including the
     * default 0, sends flag 2.
     */
    private int mType;
    /**
     * The no-argument form leaves mType at 0; fragments are recreated through it, which is why
     * mType is also kept in the saved state bundle.
     */
    public EnterPriseMeContactFragment() {
    }

    public EnterPriseMeContactFragment(int ty){
        this.mType=ty;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation this restores the value given to the one-argument constructor; the current
        // mType is the fallback if the key is absent.
        if (savedInstanceState != null) {
            mType = savedInstanceState.getInt("type", mType);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The key must match the one read back in onCreate.
        outState.putInt("type", mType);
    }

    @Override
    public void setRecyclerData() {
        refresh.autoRefresh();
    }

    @Override
    public void onDateLoad(int requesNum, int index) {
        // Starts from the shared base parameter map and adds paging: num is the requested page and
        // size is fixed at 10 rows.
        HashMap<String, Object> paramsId = ParamsUtils.getInstance().getParamsBody();
        paramsId.put("num", requesNum);
        paramsId.put("size",10);
        if(mType==1){
            paramsId.put("flag",1);
        }else{
            paramsId.put("flag",2);
        }
        RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(paramsId);
        Call<String> call= HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).whoContactMe(body);
        // EmployWorkBean.class tells the proxy what type to parse the JSON into, which the casts
        // in onSuccess depend on; this fragment receives the outcome.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,call, EmployWorkBean.class,index,"1",this);
    }

    @Override
    public void onSuccess(BaseResponse t, String json) {
        // The refresh indicator is hidden first, for every tag, so it does not stay visible after
        // a response.
        hideRefresh();
        if(t.getTag()== 100){//第一次加载
            EmployWorkBean employWorkBean= (EmployWorkBean) t;
            // A list that is present but empty still counts as loaded and clears isFirstLoad,
            // unlike the load-more branch, which needs size() > 0.
            if(employWorkBean!=null&&employWorkBean!=null&&employWorkBean.data!=null&&employWorkBean.data.list!=null){
                setRecyclerView(employWorkBean.data.list,false);
                isFirstLoad=false;
            }else{
                // With no list, an empty adapter is installed only if nothing has loaded yet, so a
                // failed refresh keeps rows already on screen.
                if(isFirstLoad){
                    setRecyclerView(new ArrayList<>(),false);
                }
            }
            // Each first-page response marks the refresh control as having no more data.
            refresh.setNoMoreData(true);
        }else if(t.getTag()== 200){//加载更多
            EmployWorkBean employWorkBean= (EmployWorkBean) t;
            if(employWorkBean!=null&&employWorkBean!=null&&employWorkBean.data!=null&&employWorkBean.data.list!=null&&employWorkBean.data.list.size()>0){
                setRecyclerView(employWorkBean.data.list,true);
            }else{
                // An empty or missing next page ends paging.
                refresh.setNoMoreData(true);
            }
        }
    }

    /**
     * On the first call the adapter is built around the given list and isLoadMore is ignored; on
     * later calls isLoadMore chooses between appending (load more) and replacing (refresh).
     */
    private void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> rowsEntities, boolean isLoadMore) {
        if (zhaorenRecycler == null) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getKtContext());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(mLinearLayoutManager);
            zhaorenRecycler = new WorkTeamAdapterNewAdv(rowsEntities);
            // Opening a row requires a logged-in user; when CheckRightUtils.checkLogin returns
            // false, nothing is started.
            zhaorenRecycler.setOnWorkTeamClickedListner(new WorkTeamAdapterNewAdv.OnWorkTeamClickedListner() {
                @Override
                public void onWorkClicked(EmployWorkBean.DataBean.ListBean bean) {
                    if(CheckRightUtils.checkLogin(getKtContext()))
                    {
                        Intent mWorkInfoActivity = new Intent(getKtContext(), EmployZhoaHuoResumeDetailsActivity.class);
                        // The details screen receives the row's userId and the row's id under
                        // these two keys.
                        mWorkInfoActivity.putExtra("tearItem_ID",bean.userId);
                        mWorkInfoActivity.putExtra("work_id",bean.id);
                        startActivity(mWorkInfoActivity);
                    }
                }
            });
            recycler.setAdapter(zhaorenRecycler);
            // Binding and the empty-view layout come after setAdapter; any exception here is
            // caught and dropped, so the list still shows, only without an empty view.
            try {
                zhaorenRecycler.bindToRecyclerView(recycler);
                zhaorenRecycler.setEmptyView(R.layout.item_empty_view_for_list);
            }catch (Exception e1){}

        } else {
            if (isLoadMore) {
                zhaorenRecycler.addData(rowsEntities);
            } else {
                zhaorenRecycler.setNewData(rowsEntities);
            }
        }
    }

    @Override
    public void onNetError(int requesNum, String message) {
        hideRefresh();
        // A network failure before any successful first page leaves an empty list with its empty
        // view instead of a blank recycler.
        if(isFirstLoad){
            setRecyclerView(new ArrayList<>(),false);
        }
    }

    @Override
    public void onServerError(int requesNum, String message) {
        hideRefresh();
        // A requesNum of 200 stops paging; for any other value the empty list is shown only if
        // nothing has loaded yet.
        if(requesNum==200){
            refresh.setNoMoreData(true);
        }else{
            if(isFirstLoad){
                setRecyclerView(new ArrayList<>(),false);
            }
        }
    }

    /**
     * Row adapter for viewer entries; type 0 gives the "viewed your resume" text and any other
     * value the "viewed your job posting" text.
     */
    class EnterPriseScanAdapter extends BaseQuickAdapter<EmployWorkBean.DataBean.ListBean, BaseViewHolder> {
        private int type = 0;

        public EnterPriseScanAdapter(int layoutResId, List<EmployWorkBean.DataBean.ListBean> data, int ty) {
            super(layoutResId, data);
            this.type = ty;
        }

        @Override
        protected void convert(BaseViewHolder helper, final EmployWorkBean.DataBean.ListBean item) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((LinearLayout) helper.getView(R.id.root_view)).getLayoutParams();
            // Gives each row 5dp above and below, so neighbouring rows sit 10dp apart.
            layoutParams.setMargins(0, SizeUtils.dp2px(5,mContext),0,SizeUtils.dp2px(5,mContext));
            // The display name falls back from realName to contacts, then to an empty string, so a
            // recycled row never keeps another row's name.
            if(TigerUtils.isEmpty(item.realName)){
               if(!TextUtils.isEmpty(item.contacts)){
                   helper.setText(R.id.contact, item.contacts);
               }else{
                   helper.setText(R.id.contact, "");
               }
            }else{
                helper.setText(R.id.contact, item.realName);
            }

            if (type == 0) {
                helper.setText(R.id.lok, "查看了您的简历");
            }else{
                helper.setText(R.id.lok, "查看了您的招工");
            }
            helper.setText(R.id.look_time, item.createTime);

            SimpleDraweeView simpleDraweeView =  helper.getView(R.id.user_header);
            helper.getView(R.id.search_company).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Without a company id a toast is shown; otherwise the company page opens with
                    // the id under company_shop_id.
                    if (TextUtils.isEmpty(item.appCompanyId)) {
                        TigerToastUtils.show(mContext,"未知企业Id");
                    } else {
                        Intent mCompanyIntent = new Intent(mContext, CompanyEmployDetailsActivity.class);
                        mCompanyIntent.putExtra("company_shop_id", item.appCompanyId);
                        startActivity(mCompanyIntent);
                    }
                }
            });
            SimpleDraweeView company_header= helper.getView(R.id.company_header);
            // Prefixing with an empty string turns a null URL into the text "null" rather than
            // passing null to the loader.
            ImageLoadUtils.loadImageJugeHttp(simpleDraweeView,"" + item.imageUrl);
            ImageLoadUtils.loadImageJugeHttp(company_header,"" + item.companyImage);
            if(TigerUtils.isEmpty(item.companyName)){
                helper.setText(R.id.company_name, "");
            }else{
                helper.setText(R.id.company_name, "" + item.companyName);
            }
        }
    }
}
