/*
 * Shows a paged list of CoinDetailListBean records together with a separate request made through
 * logic.getUserTigerCoin. initView sets the status bar, the title and MyBalanceLogic. initData
 * creates the adapter and the inner RrojectRecycleyLogic, each of whose network requests also
 * calls getUserTigerCoin. Event-bus messages of the detail type, or a payment state of 1, repeat
 * that request. getCompanysProjectCaseDetail posts a case id and copies the returned enterprise id
 * onto the case.
 */
package com.meltatro.app.ui.puchasego;

import androidx.fragment.app.FragmentActivity;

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
import com.meltatro.app.ui.puchasego.control.MyBalanceControl;
import com.meltatro.app.ui.puchasego.logic.MyBalanceLogic;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.AbstractRecycleyBodLogic;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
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

public class MyBalanceAty extends BaseCCAty {
    MyBalanceAdapter adapter;
    MyBalanceControl control;
    MyBalanceLogic logic;
    RrojectRecycleyLogic recycleyLogic;
    @Override
    public int getLayoutId() {
        // The control exists only after this runs, and initView and initData both pass it on.
        control = new MyBalanceControl();
        return control.getLayoutId();
    }

    @Override
    public void initView() {
        Utils.setStatusBar(MyBalanceAty.this, false, false);
        new InitTitle<>(MyBalanceAty.this)
                .setTitle("我的虎币")
                .setBackground(R.color.transparent);
        // logic has to exist before the first request, since RrojectRecycleyLogic calls it on each
        // one.
        logic = new MyBalanceLogic(this, control);
    }

    @Override
    public void initData() {
        // The adapter is created before recycleyLogic, whose getAdapter returns this field.
        adapter = new MyBalanceAdapter(R.layout.item_my_balance, new ArrayList<>());
        recycleyLogic = new RrojectRecycleyLogic(this, control);
        recycleyLogic.isNetWorkRequest(true);
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upProgress(MessageBean MessageBean) {
        // Only a message with this exact type reloads; recycleyLogic is null until initData runs.
        if (MessageBean.messageType.equals("我的虎币明细")) {
            if(recycleyLogic != null)
                recycleyLogic.isNetWorkRequest(true);
        }
    }
    @Override
    protected boolean needCheckToken(){
        return true;
    }
    @Override
    protected boolean needRemainPageLogin() {
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upProgress(PayStateBean PayStateBean) {
        // A state of 1 dismisses the logic's dialog and then repeats the list and coin requests.
        if (PayStateBean.state == 1) {
            logic.atyUtils.dialog_dismiss();
            if(recycleyLogic != null){
                recycleyLogic.isNetWorkRequest(true);
            }
        }
    }
    /**
     * AtyName
     */
    @Override
    protected String setActivityPageName() {
        return "我的虎币";
    }
    /**
     * An inner, non-static class, so it reads the outer adapter and logic fields at call time.
     */
    public class RrojectRecycleyLogic extends AbstractRecycleyBodLogic {
        protected RrojectRecycleyLogic(FragmentActivity activity, TRecycleyControl TRecycleyControl) {
            super(activity, TRecycleyControl);
        }

        @Override
        public void isNetWorkRequest(boolean isRefresh) {
            // The superclass request runs first and the separate coin call follows, whatever the
            // isRefresh value.
            super.isNetWorkRequest(isRefresh);
            logic.getUserTigerCoin();
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return adapter;
        }

        @Override
        public Call<String> getUrl(RequestBody body) {
            // Posts the given body to getBusinessMyCoinDetail; the result is parsed as getEntity's
            // class.
            return HttpStringFactory
                    .getInstance()
                    .getRetrofit()
                    .create(ApiBodService.class).getBusinessMyCoinDetail(body);
        }

        @Override
        public Class getEntity() {
            return CoinDetailListBean.class;
        }
    }
    public void getCompanysProjectCaseDetail(String id) {
        HashMap<String, Object> paramsBody = ParamsUtils.getInstance().getParamsBody();

        // The id is added to the shared body parameters, and the map is sent as a JSON body.
        paramsBody.put("id", id);
        JSONObject jsonObject = new JSONObject(paramsBody);
        String jsonBody = jsonObject.toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class)
                .getCompanysProjectCaseDetail(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, ProjectCaseDataBean.class, 100, "1",
                new StringCallBackListener<ProjectCaseDataBean>() {
                    @Override
                    public void onSuccess(ProjectCaseDataBean response, String categroyMessage) {
                        PrintUtilsJava.pringtLog("categroyMessage-->categroyMessage...................................");
                        // Copies the enterprise id from data onto data.projectCase, so the case
                        // object carries it too.
                        response.data.projectCase.enterpriseId = response.data.enterpriseId;
                    }
                    @Override
                    public void onNetError(int status, String tag) {
                        // Network errors are only logged; server errors are ignored.
                        PrintUtilsJava.pringtLog("tag-->" + tag);
                    }

                    @Override
                    public void onServerError(int errorCode, String err) {
                    }
                });
    }
}
