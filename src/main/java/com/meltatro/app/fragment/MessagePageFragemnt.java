package com.meltatro.app.fragment;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.MsgSystemAdapter;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageUnreadBean;
import com.meltatro.app.entity.SystemMessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.hx.bean.UnreadMsgVo;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 主界面"消息"页签：上方是待办事项(MessageTodoFragment)，下方是消息分类列表。
 * 系统消息各分类来自服务端；有公司的用户再加"留言咨询"和"入库申请"两行（供应留言的未读统计）。
 * 每行显示最新一条的摘要和未读数，点击进入对应的消息列表（见 MsgSystemAdapter）。
 */
public class MessagePageFragemnt extends BaseFragment {

    @BindView(R.id.msg_page_title)
    TextView msgPageTitle;
    @BindView(R.id.msg_page_refresh)
    SmartRefreshLayout msgPageRefresh;
    @BindView(R.id.msg_page_recycler)
    RecyclerView msgPageRecycler;

    private MsgSystemAdapter adapter;
    /**
     * 系统消息分类行
     */
    private final ArrayList<SystemMessageBean.DataBean> systemList = new ArrayList<>();
    /**
     * 留言咨询、入库申请两行
     */
    private final ArrayList<SystemMessageBean.DataBean> supplyList = new ArrayList<>();
    /**
     * 主界面传来的未读总数，视图建好前先存下
     */
    private String tabMsgNumber = "0";

    @Override
    protected int setLayout() {
        return R.layout.fragment_message_page_layout;
    }

    @Override
    protected void initView() {
        msgPageRecycler.setLayoutManager(new LinearLayoutManager(getKtContext()));
        msgPageRecycler.setNestedScrollingEnabled(false);
        adapter = new MsgSystemAdapter(R.layout.item_msg_system_page, new ArrayList<>());
        try {
            adapter.bindToRecyclerView(msgPageRecycler);
            adapter.setEmptyView(R.layout.item_empty_view_for_list);
        } catch (Exception e) {
        }
        msgPageRecycler.setAdapter(adapter);

        msgPageRefresh.setEnableLoadMore(false);
        msgPageRefresh.setOnRefreshListener(refreshLayout -> refreshData());
        setTabMsgNumber(tabMsgNumber);
    }

    @Override
    protected void initData() {
        // 待办事项（认证、套餐）放在消息列表上方
        getChildFragmentManager().beginTransaction()
                .replace(R.id.msg_todo_container, new MessageTodoFragment())
                .commitAllowingStateLoss();
        refreshData();
    }

    /**
     * 重新请求消息分类和供应留言统计
     */
    public void refreshData() {
        if (mView == null || !isAdded()) {
            return;
        }
        getSystemMessage();
        getSupplyMessage();
    }

    /**
     * 显示未读总数，例如 "消息(3)"，超过 99 显示 "99+"
     */
    public void setTabMsgNumber(String number) {
        tabMsgNumber = number;
        if (msgPageTitle == null) {
            return;
        }
        int count = 0;
        try {
            count = Integer.parseInt(number);
        } catch (Exception e) {
        }
        if (count > 99) {
            msgPageTitle.setText("消息(99+)");
        } else if (count > 0) {
            msgPageTitle.setText("消息(" + count + ")");
        } else {
            msgPageTitle.setText("消息");
        }
    }

    private void getSystemMessage() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUnReadMsgCount(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), call, SystemMessageBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String json) {
                finishRefresh();
                SystemMessageBean bean = (SystemMessageBean) response;
                systemList.clear();
                if (bean != null && bean.data != null) {
                    systemList.addAll(bean.data);
                }
                showList();
            }

            @Override
            public void onNetError(int tag, String errmsg) {
                finishRefresh();
            }

            @Override
            public void onServerError(int tag, String errmsg) {
                finishRefresh();
            }
        });
    }

    /**
     * 供应留言和入库申请的未读统计，只有已关联公司的用户才有
     */
    private void getSupplyMessage() {
        if (!TigerUtils.isHasCompanyid()) {
            supplyList.clear();
            showList();
            return;
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            paramsId.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplyMessageMessageUnread(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), call, MessageUnreadBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String json) {
                MessageUnreadBean bean = (MessageUnreadBean) response;
                supplyList.clear();
                if (bean != null && bean.data != null) {
                    MessageUnreadBean.MessageListVo lastMessage = first(bean.data.messageList);
                    supplyList.add(newRow("留言咨询",
                            lastMessage == null || TextUtils.isEmpty(lastMessage.remark) ? "暂无新的留言" : lastMessage.remark,
                            lastMessage == null ? "" : lastMessage.timeCreate,
                            bean.data.messageUnread));
                    MessageUnreadBean.MessageListVo lastApply = first(bean.data.supplierApplyList);
                    supplyList.add(newRow("入库申请",
                            lastApply == null || TextUtils.isEmpty(lastApply.applyCompanyName) ? "暂无新的入库申请" : lastApply.applyCompanyName + "申请入库",
                            lastApply == null ? "" : lastApply.timeCreate,
                            bean.data.applyUnread));
                }
                showList();
            }

            @Override
            public void onNetError(int tag, String errmsg) {
            }

            @Override
            public void onServerError(int tag, String errmsg) {
            }
        });
    }

    private MessageUnreadBean.MessageListVo first(List<MessageUnreadBean.MessageListVo> list) {
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * 拼一行本地分类。id 即标题，MsgSystemAdapter 按它跳转；时间是秒数，不是纯数字时不显示。
     */
    private SystemMessageBean.DataBean newRow(String title, String desc, String timeSeconds, int unread) {
        SystemMessageBean.DataBean row = new SystemMessageBean().new DataBean();
        row.id = title;
        row.title = title;
        row.xtitle = desc;
        row.createDate = !TextUtils.isEmpty(timeSeconds) && TextUtils.isDigitsOnly(timeSeconds) ? timeSeconds : "";
        row.isRead = Math.max(unread, 0);
        return row;
    }

    private void showList() {
        if (adapter == null) {
            return;
        }
        ArrayList<SystemMessageBean.DataBean> all = new ArrayList<>(systemList);
        all.addAll(supplyList);
        adapter.setNewData(all);
    }

    private void finishRefresh() {
        if (msgPageRefresh != null) {
            msgPageRefresh.finishRefresh();
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    /**
     * 主界面读完未读数后发出，消息页跟着刷新各行的未读数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UnreadMsgVo unreadMsgVo) {
        refreshData();
    }

    @Override
    protected String setFragmentPageName() {
        return "消息";
    }
}
