/*
 * Shows the user's coin detail list in a fragment. getLayoutId creates the control, initViews then
 * builds the balance logic on it, and initData builds the adapter and a recycler logic and starts
 * the first request. Every request through that recycler logic also asks the balance logic to
 * fetch the user's coin total. An EventBus message with the matching type, or a payment state of
 * 1, repeats the request on the main thread.
 */
package com.meltatro.app.ui.puchasego.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.puchasego.adapter.MyBalanceAdapter;
import com.meltatro.app.ui.puchasego.control.MyTigerCoinFgControl;
import com.meltatro.app.ui.puchasego.logic.MyTigerCoinFgLogic;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.AbstractRecycleyFgBodLogic;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.bean.CoinDetailListBean;
import com.meltatro.chat.hx.control.TRecycleyControl;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

public class MyTigerCoinFg extends BFragment {

    /**
     * Stays null until initData runs, which is why both event handlers check it first.
     */
    RrojectRecycleyLogic recycleyLogic;
    MyBalanceAdapter adapter;

    MyTigerCoinFgControl control;
    MyTigerCoinFgLogic logic;

    @Override
    protected void initViews(View contentView) {
        // Relies on getLayoutId having run before this, since that is where control is created;
        // otherwise the logic receives null.
        logic=new MyTigerCoinFgLogic(this,control);
    }

    @Override
    protected int getLayoutId() {
       // The control is created here as a side effect of asking for the layout id. This must
       // therefore happen before initViews and initData use control.
       control=new MyTigerCoinFgControl();
       return control.getLayoutId();
    }

    @Override
    public void initData() {
        // Built before recycleyLogic because that logic's getAdapter returns this field.
        adapter=new MyBalanceAdapter(R.layout.item_my_balance,new ArrayList<>());
        recycleyLogic = new RrojectRecycleyLogic(this,control);
        // Triggers the first load, which also fetches the coin total through the override below.
        recycleyLogic.isNetWorkRequest(true);

    }
    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upProgress(MessageBean messageBean){

        // messageType must be non-null, since equals is called on it. Only this one exact string
        // triggers a reload.
        if(messageBean.messageType.equals("我的虎币明细")){
            // The null check skips the reload if initData has not yet created the logic.
            if(recycleyLogic!=null){
                recycleyLogic.isNetWorkRequest(true);
            }

        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upProgress(PayStateBean payStateBean){
        // Only state 1 reloads the list; every other state is ignored.
        if(payStateBean.state==1){
            if(recycleyLogic!=null){
                recycleyLogic.isNetWorkRequest(true);
            }

        }
    }


    @Override
    protected void onInvisible() {

    }
    /**
     * 获取企业案例详情
     */
    public void  getCompanysProjectCaseDetail(String projectCaseId) {

        // The shared body parameters from ParamsUtils are extended with the case id and sent as a
        // JSON string.
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        params.put("id", projectCaseId);
        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCompanysProjectCaseDetail(requestBody);

       // The response is parsed into ProjectCaseDataBean. Network and server errors are only
       // logged.
       ProxyRetrefit.getInstance().postParamsNoPattern(mAppCompat, call, ProjectCaseDataBean.class, 100, "1", new StringCallBackListener<ProjectCaseDataBean>() {
            @Override
            public void onSuccess(ProjectCaseDataBean projectCaseDataBean, String message) {

                PrintUtilsJava.pringtLog("categroyMessage-->categroyMessage...................................");
                // Copies the outer enterpriseId into the nested projectCase. This throws if data
                // or projectCase is null.
                projectCaseDataBean. data.projectCase.enterpriseId=projectCaseDataBean.data.enterpriseId;

            }

            @Override
            public void onNetError(int errorCode, String msg) {
                PrintUtilsJava.pringtLog("tag-->" + msg);
            }

            @Override
            public void onServerError(int code, String msg) {
                PrintUtilsJava.pringtLog("tag-->" + code + " " + msg);
            }
        });

    }

    /**
     * Connects the shared recycler logic to this fragment's adapter, request and entity class. It
     * reads the fragment's adapter and logic fields, so both must be set before a request is made.
     */
    public class RrojectRecycleyLogic extends AbstractRecycleyFgBodLogic {

        protected RrojectRecycleyLogic(BFragment contentView, TRecycleyControl control) {
            super(contentView, control);
        }


        @Override
        public void isNetWorkRequest(boolean isNetWorkRequest) {
            // After the base class has handled the request, the coin total is fetched too, so the
            // list and the total reload together.
            super.isNetWorkRequest(isNetWorkRequest);
            //获取用户虎币
            logic.getUserTigerCoin();
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return adapter;
        }

        @Override
        public Call<String> getUrl(RequestBody requestBody) {
           return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getBusinessMyCoinDetail(requestBody);
        }

        @Override
        public Class getEntity() {
            // Responses are parsed into CoinDetailListBean before reaching the adapter.
            return CoinDetailListBean.class;
        }
    }


}
