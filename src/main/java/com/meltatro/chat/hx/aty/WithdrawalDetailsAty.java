/*
 * Withdrawal-details list screen whose list loading and empty state are handled by
 * AbstractRecycleyBodLogic. The inner subclass supplies the adapter, the myWithdrawList request,
 * the empty view and WithdrawListBean as the entity class. The control created in getLayoutId is
 * shared with that logic, so getLayoutId must run before initData.
 */
package com.meltatro.chat.hx.aty;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.chat.base.callback.AbstractRecycleyBodLogic;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.control.RecycleyTitleControl;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.hx.adapter.WithdrawalDetailsAdapter;
import com.meltatro.chat.hx.bean.WithdrawListBean;

import java.util.ArrayList;

import okhttp3.RequestBody;

import retrofit2.Call;

public class WithdrawalDetailsAty extends BaseCCAty {
    RecycleyTitleControl control;
    StudyAbstractXRecycleyLogic recycleyLogic;

    @Override
    public int getLayoutId() {
        // control is created here because it also supplies the layout id; initData passes this
        // same instance to the logic.
        control = new RecycleyTitleControl();
        return control.getLayoutId();
    }

    @Override
    public void initView() {
        new InitTitle<>(WithdrawalDetailsAty.this).setTitle("提现明细");
        Utils.setStatusBar(this, false, false);
    }

    @Override
    public void initData() {
        recycleyLogic = new StudyAbstractXRecycleyLogic(this, control);
        recycleyLogic.isNetWorkRequest(true);
    }


    @Override
    protected String setActivityPageName() {
        return "提现明细";
    }

    public class StudyAbstractXRecycleyLogic extends AbstractRecycleyBodLogic {
        protected StudyAbstractXRecycleyLogic(FragmentActivity layout, RecycleyTitleControl control) {
            super(layout, control);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            // The adapter starts with an empty list.
            return new WithdrawalDetailsAdapter(R.layout.item_withdrawal_details, new ArrayList<>());
        }

        @Override
        public Call<String> getUrl(RequestBody func) {
            // Each request body the logic builds is sent to myWithdrawList.
            return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).myWithdrawList(func);
        }

        @Override
        protected View getEmptyView() {
            // layout is the FragmentActivity given to the constructor, which here is this
            // activity, so the cast to Context holds.
            return View.inflate((Context) layout, R.layout.item_txmx_empty_view_for_list, null);
        }

        @Override
        public Class getEntity() {
            return WithdrawListBean.class;
        }
    }
}
