/*
 * Shows a list of interaction messages. The activity takes its layout from RecycleyTitleControl,
 * and in initData it builds an inner AbstractRecycleyLogic subclass that supplies the adapter, the
 * API call and the entity class, then starts a network request.
 */
package com.meltatro.chat.hx.aty;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageListShopBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.chat.base.callback.AbstractRecycleyLogic;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.control.RecycleyTitleControl;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.hx.adapter.InteractionMessAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class InteractionMessListAty extends BaseCCAty {

    RecycleyTitleControl control;
    StudyAbstractXRecycleyLogic recycleyLogic;


    @Override
    public int getLayoutId() {
        control=new RecycleyTitleControl();
        return control.getLayoutId();
    }

    @Override
    public void initView() {
        Utils.setStatusBar(this, false,false);
        new InitTitle<InteractionMessListAty>(this).setTitle("互动消息");
    }

    @Override
    public void initData() {
        // The logic needs the control created in getLayoutId, and its constructor reads
        // control.recycler_view, so that field must already be set.
        recycleyLogic= new StudyAbstractXRecycleyLogic(this,control);
        recycleyLogic.isNetWorkRequest(true);
    }


    /**
     * Inner, non-static class, so each instance keeps a reference to the enclosing activity.
     */
    public class StudyAbstractXRecycleyLogic extends AbstractRecycleyLogic {

        @Override
        protected BaseQuickAdapter getAdapter() {
            // The adapter starts with an empty list and uses item_interaction_mess_list for each
            // row.
            return  new InteractionMessAdapter(R.layout.item_interaction_mess_list, new ArrayList<>());
        }

        @Override
        public Call<String> getUrl(HashMap<String, Integer> paramss, HashMap<String, String> params) {
            return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                    .getSupplyMessageBmessageList(paramss, params);
        }

        @Override
        public Class getEntity() {
            return MessageListShopBean.class;
        }

        protected StudyAbstractXRecycleyLogic(FragmentActivity activity, RecycleyTitleControl control) {
            // super runs first so the base logic gets the control before the recycler view
            // background is set to white.
            super(activity, control);
            control.recycler_view.setBackgroundResource(R.color.white);
        }


    }

    @Override
    protected String setActivityPageName() {
        return "互动消息";
    }
}
