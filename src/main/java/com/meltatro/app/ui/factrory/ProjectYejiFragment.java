/*
 * Shows a paged list of award records for one project manager within one enterprise.
 * setRecyclerData reads the name and enter_id arguments and starts a refresh. onDateLoad posts a
 * request for ten rows of the given page and type, and the reply comes back to onSuccess or to an
 * error callback on this fragment. Replies tagged 100 replace the list and those tagged 200 append
 * to it, both through setRecyclerList, which creates the adapter on first use. The firlst flag
 * stays true until a non-empty page arrives, so an empty result or an error installs an empty list
 * only before any rows have been shown.
 */
package com.meltatro.app.ui.factrory;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhaoBiaoAdapterNewFive;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Retrofit;

public class ProjectYejiFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {

    /**
     * Kept as text from the arguments and parsed to an integer only when a request is built.
     */
    private String enterPriseId;
    private String mProjectmanagerName;

    private ZhaoBiaoAdapterNewFive zhongbiaoAdapter;

    /**
     * True until some page has delivered at least one row; while true, an empty fresh load or a
     * failed one still installs an empty list, which also creates the adapter and its empty view.
     */
    private boolean firlst = true;


    @Override
    public void setRecyclerData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mProjectmanagerName = bundle.getString("name");
            enterPriseId = bundle.getString("enter_id");
            refresh.autoRefresh();
        }
    }

    @Override
    public void onDateLoad(int page, int type) {
        HashMap<String, Integer> mParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mStrParams = ParamsUtils.getInstance().getStringParamsId();
        // num is the page number passed in; size fixes each page at 10 rows.
        mParams.put("num", page);
        mParams.put("size", 10);
        mStrParams.put("projectManager", mProjectmanagerName);
        // If enter_id is missing or not a number, parseInt throws and the request goes out without
        // enterpriseId.
        try {
            mParams.put("enterpriseId", Integer.parseInt(enterPriseId));
        } catch (Exception e) {
        }

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        Call<String> stringCall = retrofit.create(ApiService.class).getZBInfoList(mStrParams, mParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, stringCall, ZBZBListBean.class, type, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse data, String info) {
        hideRefresh();
        // Tag 100 is handled as a fresh load: a non-empty page replaces the adapter contents, and
        // the no-more-data flag is cleared so paging can resume.
        if (data.getTag() == 100) {
            ZBZBListBean zhaoBiaoBean = (ZBZBListBean) data;
            if (zhaoBiaoBean != null && zhaoBiaoBean.data != null && zhaoBiaoBean.data.list != null && zhaoBiaoBean.data.list.list != null && zhaoBiaoBean.data.list.list.size() > 0) {
                setRecyclerList(zhaoBiaoBean.data.list.list, false);
                firlst = false;
            } else {
                // An empty fresh load after rows have been shown leaves the old rows in place;
                // before that it installs an empty list.
                if (firlst) {
                    ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> dataBeans = new ArrayList<>();
                    setRecyclerList(dataBeans, false);
                }
            }
            refresh.setNoMoreData(false);
        } else if (data.getTag() == 200) {
            ZBZBListBean zhaoBiaoBean = (ZBZBListBean) data;
            if (zhaoBiaoBean != null && zhaoBiaoBean.data != null && zhaoBiaoBean.data.list != null && zhaoBiaoBean.data.list.list != null && zhaoBiaoBean.data.list.list.size() > 0) {
                firlst = false;
                setRecyclerList(zhaoBiaoBean.data.list.list, true);
            } else {
                //没有更多数据
                refresh.setNoMoreData(true);
            }
        }
    }

    @Override
    public void onNetError(int status, String msg) {
        hideRefresh();
        // Only a failed fresh load (status 100) before any data arrived installs an empty list;
        // other failures just stop the refresh indicator.
        if (firlst && status == 100) {
            ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> dataBeans = new ArrayList<>();
            setRecyclerList(dataBeans, false);
        }
    }

    @Override
    public void onServerError(int status, String msg) {
        hideRefresh();
        if (firlst && status == 100) {
            ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> dataBeans = new ArrayList<>();
            setRecyclerList(dataBeans, false);
        }
    }

    /**
     * Fills blank display fields before binding: a row without itemName takes projectName, and a
     * row without createTime takes publicityTime, changing the rows in place.
     */
    private void setRecyclerList(ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> list, boolean isLoaMore) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                ZBZBListBean.DataBean.ListBean.ListListBean temp = list.get(i);
                if (TextUtils.isEmpty(temp.itemName)) {
                    temp.itemName = temp.projectName;
                }
                if (TextUtils.isEmpty(temp.createTime)) {
                    temp.createTime = temp.publicityTime;
                }
            }
        }
        // The first call builds the layout manager and adapter around list whatever isLoaMore is,
        // so even an appended first page acts as a set; later calls add or replace.
        if (zhongbiaoAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getKtContext());
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            zhongbiaoAdapter = new ZhaoBiaoAdapterNewFive(R.layout.item_zhaongbiaoxingxi_layout_new, list, "");
            zhongbiaoAdapter.setMainZhongbiao(1);
            zhongbiaoAdapter.setHideJIesuo(1);
            recycler.setAdapter(zhongbiaoAdapter);
            // Failures while binding or setting the empty view are ignored, and the adapter stays
            // attached to the recycler.
            try {
                zhongbiaoAdapter.bindToRecyclerView(recycler);
                zhongbiaoAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            if (isLoaMore) {
                zhongbiaoAdapter.addData(list);
            } else {
                zhongbiaoAdapter.setNewData(list);
            }
        }
    }
}
