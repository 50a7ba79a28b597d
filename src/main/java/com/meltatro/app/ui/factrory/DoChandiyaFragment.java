/*
 * Lists chattel mortgage records for the enterprise whose id arrives in the fragment arguments,
 * ten per page. setRecyclerData starts the first load with tag 101 and a loading animation.
 * onDateLoad builds each request and handles every reply in an anonymous callback keyed by tag:
 * 100 and 101 replace the list, and 200 appends to it. isFirstLoad and the shared page counter
 * decide how failures are shown, and initRecyclerAdapter builds the adapter once and reuses it
 * after that.
 */
package com.meltatro.app.ui.factrory;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.DoneChanDiyaBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.EnterPriseLottyView;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 动产抵押
 */
public class DoChandiyaFragment extends BaseRefreshFragment {

    private DoChanAdapter doChanAdapter;
    /**
     * Stays true until some page returns rows; while it is true a failed first load or refresh
     * shows the empty list, and after that the old rows are kept.
     */
    private boolean isFirstLoad = true;
    private String id;

    /**
     * Loading animation, shown only for the initial load (tag 101).
     */
    private EnterPriseLottyView lettieView;

    @Override
    protected void initView() {
        // Must be found before any load, since onDateLoad with tag 101 and hideLottie use it
        // without a null check.
        lettieView = mView.findViewById(R.id.lettieView);
        super.initView();
    }

    @Override
    public void setRecyclerData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            id = bundle.getString("id");
            // Without an id no request is made, so neither rows nor the empty view appear; the
            // white background is set either way.
            if (!TextUtils.isEmpty(id)) {
                onDateLoad(page, 101);
            }
        }
        setBackGroud(Color.WHITE);
    }


    @Override
    public void onDateLoad(int pageNum, final int tag) {
        super.onDateLoad(pageNum, tag);
        if (tag == 101) {
            this.lettieView.setVisibility(View.VISIBLE);
            this.lettieView.startLottieView();
        }
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        try {
            // A missing or non-numeric id makes parseInt throw; the error is swallowed and the
            // request goes out without enterpriseId.
            paramsId.put("enterpriseId", Integer.parseInt(id));
        } catch (Exception e) {

        }
        // The page number is sent under num and pageNum, and size and pageSize are fixed at 10.
        paramsId.put("num", pageNum);
        paramsId.put("size", 10);
        paramsId.put("pageSize", 10);
        paramsId.put("pageNum", pageNum);
        Call<String> sb_report_data = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .getEnterpriseDongCha(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParams(getActivity(), sb_report_data, DoneChanDiyaBean.class, tag, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String ty) {
                // The refresh spinners stop on every reply, but the loading animation is hidden
                // only for tag 101, the tag that started it.
                hideRefresh();
                if (tag == 101) {
                    hideLottie();
                }
                switch (baseResponse.getTag()) {
                    case 100://下拉刷新
                    case 101:
                        DoneChanDiyaBean data = (DoneChanDiyaBean) baseResponse;
                        // Rows sit two levels deep, in data.list.list; every level is checked so
                        // that a partial body falls into the empty branch.
                        if (data != null && data.data != null && data.data.list != null && data.data.list.list != null && data.data.list.list.size() > 0) {
                            initRecyclerAdapter(data.data.list.list, false);
                            refresh.setNoMoreData(false);
                            isFirstLoad = false;
                        } else {
                            refresh.setNoMoreData(false);
                            // An empty refresh replaces the rows with an empty list, which clears
                            // the old page and, on the first build, leaves the adapter's empty
                            // view showing.
                            initRecyclerAdapter(new ArrayList<DoneChanDiyaBean.DataBean.ListBean.ListBeans>(), false);
                        }
                        break;
                    case 200://刷新更多
                        DoneChanDiyaBean moredata = (DoneChanDiyaBean) baseResponse;
                        if (moredata != null && moredata.data != null && moredata.data.list != null && moredata.data.list.list != null && moredata.data.list.list.size() > 0) {
                            initRecyclerAdapter(moredata.data.list.list, true);
                            isFirstLoad = false;
                        } else {
                            // An empty next page ends load-more, and the rows already shown stay.
                            refresh.setNoMoreData(true);
                        }
                        break;
                }
            }

            @Override
            public void onNetError(int tag, String code) {
                if (tag == 101) {
                    hideLottie();
                }
                hideRefresh();
                switch (tag) {
                    case 100://下拉刷新
                    case 101:
                        // A failed refresh swaps in the empty list only before any rows have
                        // loaded; later failures keep what is on screen.
                        if (isFirstLoad) {
                            initRecyclerAdapter(new ArrayList<DoneChanDiyaBean.DataBean.ListBean.ListBeans>(), false);
                        }
                        break;
                    case 200:
                        // A failed load-more shows the server notice, keeps the rows and steps the
                        // page back so the retry asks for the same page.
                        page--;
                        showServeNotice();
                        break;
                }
            }

            @Override
            public void onServerError(int tag, String code) {
                hideRefresh();
                if (tag == 101) {
                    hideLottie();
                }
                switch (tag) {
                    case 100://下拉刷新
                    case 101:
                        if (isFirstLoad) {
                            initRecyclerAdapter(new ArrayList<DoneChanDiyaBean.DataBean.ListBean.ListBeans>(), false);
                        }
                        break;
                    case 200:
                        page--;
                        showServeNotice();
                        break;
                }
            }


        });
    }

    private void hideLottie() {
        // Hiding waits 1000 ms on mHandler, so the animation keeps playing for a second after the
        // reply before it stops and disappears.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lettieView.stopLottieView();
                lettieView.setVisibility(View.GONE);
            }
        }, 1000);
    }

    /**
     * The first call builds the adapter with list as its data regardless of isAdd; later calls
     * append when isAdd is true and replace otherwise.
     */
    private void initRecyclerAdapter(ArrayList<DoneChanDiyaBean.DataBean.ListBean.ListBeans> list, boolean isAdd) {
        if (doChanAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            manager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(manager);
            doChanAdapter = new DoChanAdapter(R.layout.item_dong_chan_diya_layout, list);
            recycler.setAdapter(doChanAdapter);
            // Binding and the empty-view layout share one try, so if either throws the rows still
            // show, without an empty view.
            try {
                doChanAdapter.bindToRecyclerView(recycler);
                doChanAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception e) {

            }
        } else {
            if (isAdd) {
                doChanAdapter.addData(list);
            } else {
                doChanAdapter.setNewData(list);
            }
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_dong_chan_diya_new;
    }


    class DoChanAdapter extends BaseQuickAdapter<DoneChanDiyaBean.DataBean.ListBean.ListBeans, BaseViewHolder> {

        public DoChanAdapter(int layoutResId, ArrayList<DoneChanDiyaBean.DataBean.ListBean.ListBeans> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DoneChanDiyaBean.DataBean.ListBean.ListBeans item) {
            helper.setText(R.id.title, TigerUtils.getFratoryText(item.mortgageName));
            helper.setText(R.id.jiguan, TigerUtils.getFratoryText(item.registrationAuthority));//登记机关
            helper.setText(R.id.caijueriqi, TigerUtils.getYearMotheData(item.adjudicationTime));
            helper.setText(R.id.dengji_riqi, TigerUtils.getYearMotheData(item.registrationTime));   //登记日期
            // The effective-date field always gets getFratoryText of an empty string, so it shows
            // whatever that helper returns for no value.
            helper.setText(R.id.startriqi, TigerUtils.getFratoryText(""));//生效日期
            // Status "1" shows valid/first mortgage, "2" change or renewal, and "3"
            // invalid/cancelled; TextUtils.equals is null-safe, so a null or any other code shows
            // "其他" (other).
            if(TextUtils.equals(item.status,"1")){
                helper.setText(R.id.diyazhuangtai, "有效/首次抵押");
            }else if(TextUtils.equals(item.status,"2")){
                helper.setText(R.id.diyazhuangtai, "变更续约");
            }else if(TextUtils.equals(item.status,"3")){
                helper.setText(R.id.diyazhuangtai, "无效/注销");
            }else{
                helper.setText(R.id.diyazhuangtai, "其他");
            }
        }
    }

}
