/*
 * Shows pushed system messages of one type in a list with refresh and paging, and lets a tap open
 * the page a push points to. initPresenter creates the presenter and gives it the refresh layout.
 * setRecyclerData reads the message type from the intent and starts an automatic refresh.
 * onDataLoadList passes the page, the page size and the type to the presenter, and results come
 * back through setRecyclerViewList and hideLoadRefresh. Each message's content field holds JSON
 * whose "title" and "content" keys fill the row.
 */
package com.meltatro.app.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app._contract.PushMessgeContract;
import com.meltatro.app._present.PushMessagePresent;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.PushMessageDetailsListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.receiver.ReceiverPageHandler;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 系统消息列表
 */
public class PushMessageListActivity extends BaseJustRefeshActivity implements PushMessgeContract.ViewInfo {

    private PushMessagePresent mPresenter;
    private PushMessageAdapter messageListAdapter;
    private String mType;

    @Override
    protected void initPresenter() {
        mPresenter = new PushMessagePresent(this, this);
        mPresenter.setSmartRefreshLayout(refresh);
    }

    @Override
    protected void setRecyclerData() {
        // The type is read before autoRefresh, so the first load already filters by it.
        mType = getIntent().getStringExtra("messge_type_info_APP");
        setTiteCenterText("消息详情");
        refresh.autoRefresh();
        TigerDialogUtils.showNotificationHintDialog(this, true);
    }

    @Override
    protected void onDataLoadList(int page, int pageSize) {
        mPresenter.getMessageList(page, pageSize, mType);
    }

    @Override
    public void setRecyclerViewList(ArrayList<PushMessageDetailsListBean.DataBean.PushList> pushList, boolean isMore) {
        // The first result builds the layout manager and the adapter around that list, and isMore
        // is not consulted. Later results are appended when isMore is true and replace the list
        // otherwise.
        if (messageListAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            messageListAdapter = new PushMessageAdapter(R.layout.item_msg_system_layout, pushList);
            recycler.setAdapter(messageListAdapter);
            // The empty view needs the adapter bound to the recycler first. Any exception from
            // either call is ignored.
            try {
                messageListAdapter.bindToRecyclerView(recycler);
                messageListAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }
        } else {
            if (isMore) {
                messageListAdapter.addData(pushList);
            } else {
                messageListAdapter.setNewData(pushList);
            }
        }
    }

    @Override
    protected String setActivityPageName() {
        return "推送消息列表";
    }

    @Override
    protected void doShare(int type) {
        // The route carries the current time in milliseconds and the logged-in user's id. Type 4
        // copies it to the clipboard, and every other type goes to ShareManagerNew with that type.
        String route = "/pages/mine/login/phone_login?come=index&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
        if (type == 4) {
            try {
                ClipboardManager cmb = (ClipboardManager) this.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData mClipData = ClipData.newPlainText("Label", route);
                cmb.setPrimaryClip(mClipData);
                showToast("已复制在剪切板");
            } catch (Exception e) {

            }
        } else {
            ShareManagerNew tigerShare = new ShareManagerNew(this);
            tigerShare.initShare(route, "建筑行业数据应用服务平台", "", type, null);
        }
    }

    @Override
    public void hideLoadRefresh() {
        // Both are finished, so whichever of refresh or load-more is running stops.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    public class PushMessageAdapter extends BaseQuickAdapter<PushMessageDetailsListBean.DataBean.PushList, BaseViewHolder> {

        public PushMessageAdapter(int layoutResId, List<PushMessageDetailsListBean.DataBean.PushList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, PushMessageDetailsListBean.DataBean.PushList item) {
            String title = "";
            String content = "";
            // A missing, empty or unparsable content field leaves both title and content blank.
            // For example, {"title":"A"} gives the title "A" and an empty remark.
            if (!TextUtils.isEmpty(item.content)) {
                try {
                    JSONObject jsonObject = new JSONObject(item.content);
                    if (jsonObject.has("content") && !TextUtils.isEmpty(jsonObject.getString("content"))) {
                        content = jsonObject.getString("content");
                    }
                    if (jsonObject.has("title") && !TextUtils.isEmpty(jsonObject.getString("title"))) {
                        title = jsonObject.getString("title");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            helper.getView(R.id.rootview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap does nothing without pushEtc. Otherwise the message id is sent through
                    // FastHttpClient.updatePushMessage before ReceiverPageHandler opens the target
                    // page.
                    String pushEtc = item.pushEtc;
                    if (!TextUtils.isEmpty(pushEtc)) {
                        ReceiverPageHandler pageHandler = new ReceiverPageHandler(mContext, pushEtc);
                        FastHttpClient.updatePushMessage(mContext, item.id);
                        pageHandler.handdlerPage();
                    }
                }
            });

            helper.setText(R.id.title, "" + title);
            if (TigerUtils.isEmpty(title)) {
                helper.setText(R.id.title, "");
            } else {
                helper.setText(R.id.title, "" + title);
            }
            if (TigerUtils.isEmpty(content)) {
                helper.setText(R.id.remark, "");
            } else {
                helper.setText(R.id.remark, "" + content);
            }

            // The create field shows the raw timestamp text, while time_ shows it reformatted by
            // TigerUtils.getYearMotheData.
            if (TigerUtils.isEmpty(item.createTime)) {
                helper.setText(R.id.create, "");
            } else {
                helper.setText(R.id.create, "" + item.createTime);
            }
            if (TextUtils.isEmpty(item.createTime)) {
                helper.setText(R.id.time_, "");
            } else {
                helper.setText(R.id.time_, "" + TigerUtils.getYearMotheData(item.createTime));
            }
        }
    }
}
