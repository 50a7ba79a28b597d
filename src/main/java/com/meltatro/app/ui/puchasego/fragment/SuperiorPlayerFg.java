/*
 * Shows the user's invitation relations: a card for the account that invited them, and a paged
 * list of the accounts they invited. The inner RrojectRecycleyLogic posts to myInvitationList and
 * feeds the list adapter. On the first page it also hands the decoded InvitationListBean to
 * setSJView, which fills the header sections. EventBus posts reload the list on the main thread: a
 * MessageBean with one exact message type, or a PayStateBean whose state is 1. Tapping yqfx_iv
 * opens InviteTeamAty.
 */
package com.meltatro.app.ui.puchasego.fragment;

import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.puchasego.adapter.MyTigerCoinAdapter;
import com.meltatro.app.ui.puchasego.control.SuperiorPlayerFgControl;
import com.meltatro.app.ui.user.InviteTeamAty;
import com.meltatro.chat.base.bean.ListBean;
import com.meltatro.chat.base.callback.AbstractRecycleyFgBodLogic;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.bean.InvitationListBean;
import com.meltatro.chat.hx.control.TRecycleyControl;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SuperiorPlayerFg extends BFragment {
     SuperiorPlayerFgControl fgControl;
     MyTigerCoinAdapter adapter;
     RrojectRecycleyLogic recycleyLogic;
    @Override
    protected int getLayoutId() {
        // This is the only place fgControl is set, so initData depends on getLayoutId having run
        // first.
        fgControl=new SuperiorPlayerFgControl();
        return fgControl.getLayoutId();
    }

    @Override
    public void initData() {
        // The adapter is created before the logic object, because the logic's getAdapter returns
        // this field.
        adapter=new MyTigerCoinAdapter(R.layout.item_superior_player,new ArrayList<>());
        recycleyLogic=new RrojectRecycleyLogic(this,fgControl);
        recycleyLogic.isNetWorkRequest(true);
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upProgress(MessageBean position) {
        // Only this exact message type triggers a reload. The null check covers posts that arrive
        // before initData has run.
        if (position.messageType.equals("我的虎币明细")) {
            if (recycleyLogic!=null) {
                recycleyLogic.isNetWorkRequest(true);
             }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upProgress(PayStateBean position) {
        // Only state 1 reloads the list; other pay states are ignored.
        if (position.state==1) {
            if (recycleyLogic!=null) {
                recycleyLogic.isNetWorkRequest(true);
            }
        }
    }
    @Override
    protected void initViews(View view) {

    }
              public    class RrojectRecycleyLogic  extends AbstractRecycleyFgBodLogic{
        protected RrojectRecycleyLogic(BFragment mcontext, TRecycleyControl fgControl) {
            super(mcontext, fgControl);
        }

        @Override
        public void isNetWorkRequest(boolean isNetWorkRequest) {
            super.isNetWorkRequest(isNetWorkRequest);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return SuperiorPlayerFg.this.adapter;
        }

        @Override
        public Call<String> getUrl(RequestBody requestBody) {
            return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).myInvitationList(requestBody);
        }

        @Override
        public void favoriteStationListResponse(ListBean bean) {
            super.favoriteStationListResponse(bean);
            // The header is built only for the first page, so load-more pages leave it alone. A
            // null data field is replaced by a new empty bean, so setSJView still runs on that
            // path.
            if (pageNo<=1) {
                setSJView(bean.data != null ? (InvitationListBean) bean.data : new InvitationListBean());
            }
        }

        @Override
        public Class getEntity() {
            return InvitationListBean.class;
        }

        @Override
        protected int getEmptyLayout() {
            return R.layout.item_empty_view_for_list_null;
        }
    }
    /**
     * The superior card is hidden when superiorJsb is null or all five of its text fields are
     * empty, and is filled in otherwise. The invitee section is shown only for a positive count.
     * For example, with myInviteCount 3 and superiorJsb null, the card is gone, the header reads
     * 我的下级（3人）, and null_ll stays hidden.
     */
    private void setSJView(InvitationListBean base) {
            //我的上级 infos
            if (base.superiorJsb!=null) {
                InvitationListBean.SuperiorJsbVo superiorInfos = base.superiorJsb;
                if (TextUtils.isEmpty(superiorInfos.account)&&TextUtils.isEmpty(superiorInfos.nickname)
                        &&TextUtils.isEmpty(superiorInfos.registerDate)&&TextUtils.isEmpty(superiorInfos.incomeMoney)&&TextUtils.isEmpty(superiorInfos.inviteCount)){
                    fgControl.wdsj_ll.setVisibility(View.GONE);
                }else {
                    fgControl.wdsj_ll.setVisibility(View.VISIBLE);
                    fgControl.title.setText(superiorInfos.getAccount()+"("+superiorInfos.getNickname()+")");
                    fgControl.desc.setText("注册时间："+superiorInfos.getRegisterDate());
                    fgControl.date_tv.setText("我贡献给TA的虎币："+superiorInfos.getIncomeMoney()+"虎币");
                    fgControl.status_tv.setText("TA的下级："+superiorInfos.getInviteCount()+"人");
                    fgControl.status_tv.setVisibility(View.VISIBLE);
                }
            }else {
                fgControl.wdsj_ll.setVisibility(View.GONE);
            }
        // The placeholder text is set first and replaced only when the count is positive.
        fgControl.count_tv.setText("我的下级（*人）");
        if (base.myInviteCount>0) {
            fgControl.wdxj_ll.setVisibility(View.VISIBLE);
            fgControl.count_tv.setText("我的下级（"+base.myInviteCount+"人）");
        }else {
            fgControl.wdxj_ll.setVisibility(View.GONE);
        }
        // null_ll is hidden first, so a reload clears an earlier empty state. It is shown again
        // only when there are no invitees and no superior details.
        fgControl.null_ll.setVisibility(View.GONE);
        //我的下级人数空 + 我的上级空
        if (base.myInviteCount<=0) {
            if (base.superiorJsb!=null) {
                InvitationListBean.SuperiorJsbVo superiorInfos = base.superiorJsb;
                if (TextUtils.isEmpty(superiorInfos.account)&&TextUtils.isEmpty(superiorInfos.nickname)
                        &&TextUtils.isEmpty(superiorInfos.registerDate)&&TextUtils.isEmpty(superiorInfos.incomeMoney)&&TextUtils.isEmpty(superiorInfos.inviteCount)){
                    fgControl.null_ll.setVisibility(View.VISIBLE);
                }
            }else {
                fgControl.null_ll.setVisibility(View.VISIBLE);
            }
        }
    }
    @Override
    protected void onInvisible() {
    }
    @OnClick({R.id.yqfx_iv })
    public void onClick(View view) {
        switch (view.getId()) {
            case  R.id.yqfx_iv:
                mAppCompat.goIntent(InviteTeamAty.class);
                break;


        }
    }

}
