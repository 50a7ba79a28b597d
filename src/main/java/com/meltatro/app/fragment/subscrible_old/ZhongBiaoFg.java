/*
 * Turns the subscription machine list into a bid-winner list. It keeps SubscribleMachineFg's
 * argument handling, filters, phone routing and isFirstLoad flag, but overrides setData to use a
 * ZhongbiaoAdapterNewFive and its own inner ZhaobiaoLogic. That logic sends the merged filter body
 * either to the supplier bid-winning endpoint or, for other identities, to the shared count
 * endpoint with flag 6. It parses responses as ZhaoZhongBiaoListBean and refreshes or appends rows
 * under the same first-load rules as the parent.
 */
package com.meltatro.app.fragment.subscrible_old;

import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhongbiaoAdapterNewFive;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.version_five.aty.bean.ZhaoZhongBiaoListBean;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ZhongBiaoFg extends SubscribleMachineFg {
    /**
     * A separate field is needed because the parent's adapter is private; getLayoutAdapter returns
     * this one.
     */
    private ZhongbiaoAdapterNewFive zhaoBiaoSubScrilbeAdapter;

    @Override
    protected void setData() {
        // The same item layout as ZhaoBiaoSubFG is used, but with this adapter type and its own
        // tag string.
        zhaoBiaoSubScrilbeAdapter = new ZhongbiaoAdapterNewFive(R.layout.item_zhaongbiaoxingxi_layout_new, new ArrayList<>(), "dingyue_zhaobiao");
        zhaoBiaoSubScrilbeAdapter.setOnZBClickedListener(new ZhongbiaoAdapterNewFive.OnZBClickedListener() {
            // The click listener body is empty, so tapping a row does nothing.
            @Override
            public void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean item) {

            }
        });
        // Replacing setData means only this adapter and logic are built; the parent's machine
        // logic never runs.
        ZhaobiaoLogic zhaobiaoLogic = new ZhaobiaoLogic(refresh, recycler, getActivity());
        zhaobiaoLogic.refresh();
    }

    /**
     * This class is nested in ZhongBiaoFg and is distinct from the ZhaoBiaoSubFG class with the
     * same simple name.
     */
    public class ZhaobiaoLogic extends BaseRecyclerViewLogic<ZhaoZhongBiaoListBean, ZhongbiaoAdapterNewFive> {

        public ZhaobiaoLogic(SmartRefreshLayout refresh, RecyclerView recycler, Context context) {
            super(refresh, recycler, context);
        }

        @Override
        protected Class getBeanClass() {
            return ZhaoZhongBiaoListBean.class;
        }

        @Override
        public ZhongbiaoAdapterNewFive getLayoutAdapter() {
            return zhaoBiaoSubScrilbeAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> str_para, HashMap<String, Integer> in_para) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.putAll(str_para);
            // String params go in first and integer params second, so an integer value replaces a
            // string one with the same key.
            hashMap.putAll(in_para);
            try {
                // A null or non-numeric companyId makes parseInt throw, and the body is then sent
                // without appCompanyId.
                hashMap.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            } catch (Exception e) {
            }
            // These are the parent's public filter fields from the arguments; nulls are put
            // unchanged.
            hashMap.put("types", mtype);
            hashMap.put("district", mDistrict);

            RequestBody requestBody;
            String s = AppManager.getInstance().getUserInfo().workerIdentity;
            // Identities "6" or "4" use the supplier bid-winning endpoint; all others use
            // dingyueTongjicount.
            if (TextUtils.equals(s,"6")||TextUtils.equals(s,"4")) {
                //供应
                requestBody = ParamsUtils.getInstance().getJsonRequetBody(hashMap);
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).
                        getSupplierSelectSupplierSubscribeBidWinningList(requestBody);
            }else{
                // Flag 6 marks this list on the shared endpoint, while the parent sends 4 and
                // ZhaoBiaoSubFG sends 5.
                hashMap.put("flag",6);
                requestBody = ParamsUtils.getInstance().getJsonRequetBody(hashMap);
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).
                        dingyueTongjicount(requestBody);
            }
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            HashMap<String, String> hashMap = ParamsUtils.getInstance().getStringParamsId();
            // The keywords travel under the companyName key.
            hashMap.put("companyName", mKeyWords);
            return hashMap;
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            // Base integer params that get_call_string merges into the request.
            return ParamsUtils.getInstance().getParamsId(1);
        }

        @Override
        protected void get_data_list_re(ZhaoZhongBiaoListBean mData, String contentType) {
            PrintUtilsJava.pringtLog("FactoryLogicRec-->get_data_list_re");
            // Returned rows replace the list and end the first-load state. A null or empty
            // response clears the adapter only if nothing has loaded yet.
            if (mData != null && mData.data != null && mData.data.res != null && mData.data.res.size() > 0) {
                //有数据添加
                zhaoBiaoSubScrilbeAdapter.setNewData(mData.data.res);
                isFirstLoad = false;
            } else {
                if (isFirstLoad) {
                    zhaoBiaoSubScrilbeAdapter.setNewData(new ArrayList<>());
                }
            }
        }

        @Override
        protected void get_data_list_more(ZhaoZhongBiaoListBean mData, String contentType) {
            PrintUtilsJava.pringtLog("FactoryLogicRec-->get_data_list_more");
            // New rows are appended; an empty page stops further load-more through setNoMoreData.
            if (mData != null && mData.data != null && mData.data.res != null && mData.data.res.size() > 0) {
                //有数据添加
                zhaoBiaoSubScrilbeAdapter.addData(mData.data.res);
                isFirstLoad = false;
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }
}
