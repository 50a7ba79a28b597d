/*
 * Shows a paged list of scan records. setRecyclerData reads type from the fragment arguments and
 * starts a refresh. onDateLoad then sends the page number, a size of 10, flag 2 and a type of 0 or
 * 1 through ApiService.whoScanMyResume, and results return to this fragment as the
 * StringCallBackListener. onSuccess splits on the response tag into a first-page fill or an
 * append, and setRecyclerView creates EnterPriseScanAdapter once and afterwards replaces or
 * appends rows. The error callbacks fall back to an empty list only while isFirstLoad is still
 * true.
 */
package com.meltatro.app.ui.employ.resume;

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
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWokerScanListBean;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerToastUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class EnterPriseScanMyResumeFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    /**
     * Read from the arguments key "type" with default 0; it picks the request's type parameter
     * and, once copied into the adapter, the row's action text.
     */
    private int mType;
    private EnterPriseScanAdapter enterPriseScanAdapter;
    protected boolean isFirstLoad=true;

    @Override
    public void setRecyclerData() {
        // Arguments are read before autoRefresh so mType is set by the time the first request is
        // built.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mType = bundle.getInt("type", 0);
        }
        refresh.autoRefresh();
    }

    @Override
    public void onDateLoad(int requesNum, int index) {
        // Numbers go in paramsId and strings in a separate map, and both are passed to
        // whoScanMyResume; flag is always 2 here, while mType drives a separate type field (1
        // sends type 1, anything else sends type 0).
        HashMap<String, Integer> paramsId =ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId=ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("num", requesNum);
        paramsId.put("size",10);
        paramsId.put("flag",2);
        if(mType==1){
            paramsId.put("type",1);
        }else{
            paramsId.put("type",0);
        }
        Call<String> call= HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).whoScanMyResume(stringParamsId,paramsId);
        // The JSON is parsed into EmployWokerScanListBean, the type the casts in onSuccess expect.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,call, EmployWokerScanListBean.class,index,"1",this);
    }

    @Override
    public void onSuccess(BaseResponse t, String json) {
        hideRefresh();
        if(t.getTag()== 100){//第一次加载
            EmployWokerScanListBean employWorkBean= (EmployWokerScanListBean) t;
            // A present list, even an empty one, marks the first load as done.
            if(employWorkBean!=null&&employWorkBean!=null&&employWorkBean.data!=null&&employWorkBean.data.list!=null){
                setRecyclerView(employWorkBean.data.list,false);
                isFirstLoad=false;
            }else{
                if(isFirstLoad){
                    setRecyclerView(new ArrayList<>(),false);
                }
            }
            // A first-page response re-enables paging, so a refresh clears a no-more-data state
            // set by an earlier empty load-more page.
            refresh.setNoMoreData(false);
        }else if(t.getTag()== 200){//加载更多
            EmployWokerScanListBean employWorkBean= (EmployWokerScanListBean) t;
            if(employWorkBean!=null&&employWorkBean!=null&&employWorkBean.data!=null&&employWorkBean.data.list!=null&&employWorkBean.data.list.size()>0){
                setRecyclerView(employWorkBean.data.list,true);
            }else{
                // An empty or missing next page ends paging.
                refresh.setNoMoreData(true);
            }
        }
    }

    /**
     * The scan bean's list is passed in as EmployWorkBean.DataBean.ListBean rows. The adapter is
     * built once with the current mType, and later calls replace rows on refresh or append them on
     * load more.
     */
    private void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> rowsEntities, boolean isLoadMore) {
        if (enterPriseScanAdapter == null) {
            LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getKtContext());
            mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(mLinearLayoutManager);
            enterPriseScanAdapter = new EnterPriseScanAdapter(R.layout.item_enter_prise_scan_resumen, rowsEntities,mType);
            recycler.setAdapter(enterPriseScanAdapter);
            // Exceptions from binding or setting the empty view are caught and dropped, leaving
            // the list usable without an empty view.
            try {
                enterPriseScanAdapter.bindToRecyclerView(recycler);
                enterPriseScanAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            }catch (Exception e1){}

        } else {
            if (isLoadMore) {
                enterPriseScanAdapter.addData(rowsEntities);
            } else {
                enterPriseScanAdapter.setNewData(rowsEntities);
            }
        }
    }

    @Override
    public void onNetError(int requesNum, String message) {
        hideRefresh();
        if(isFirstLoad){
            setRecyclerView(new ArrayList<>(),false);
        }
    }

    @Override
    public void onServerError(int requesNum, String message) {
        hideRefresh();
        // A requesNum of 200 ends paging; otherwise an empty list is shown only if no first page
        // has loaded.
        if(requesNum==200){
            refresh.setNoMoreData(true);
        }else{
            if(isFirstLoad){
                setRecyclerView(new ArrayList<>(),false);
            }
        }
    }

    class EnterPriseScanAdapter extends BaseQuickAdapter<EmployWorkBean.DataBean.ListBean, BaseViewHolder> {
        /**
         * Fixed at construction, so the row text keeps the mType that was current when the adapter
         * was first built.
         */
        private int type = 0;

        public EnterPriseScanAdapter(int layoutResId, List<EmployWorkBean.DataBean.ListBean> data, int ty) {
            super(layoutResId, data);
            this.type = ty;
        }

        @Override
        protected void convert(BaseViewHolder helper, final EmployWorkBean.DataBean.ListBean item) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) ((LinearLayout) helper.getView(R.id.root_view)).getLayoutParams();
            // The name falls back from realName to contacts, then to an empty string, so recycled
            // rows never show a stale name.
            if(TigerUtils.isEmpty(item.realName)){
                if(!TextUtils.isEmpty(item.contacts)){
                    helper.setText(R.id.contact, item.contacts);
                }else{
                    helper.setText(R.id.contact, "");
                }
            }else{
                helper.setText(R.id.contact, item.realName);
            }

            // Type 0 gives the "viewed your resume" text; any other value gives the "viewed your
            // job posting" text.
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
                    if (TextUtils.isEmpty(item.appCompanyId)) {
                        TigerToastUtils.show(mContext,"未知企业Id");
                    } else {
                        // Navigation to the company is delegated to EnterPriseIntentUtils with the
                        // row's appCompanyId.
                        EnterPriseIntentUtils.jumpToEnterprisedDetails(mContext,item.appCompanyId);
                    }
                }
            });
            SimpleDraweeView company_header= helper.getView(R.id.company_header);
            // The empty-string prefix turns a null URL into the text "null" before it reaches the
            // loader.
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
