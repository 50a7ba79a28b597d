/*
 * Shows a paged, pull-to-refresh list of messages of one type; the type and an optional title come
 * from the launching Intent. setRecyclerData sets the heading and starts an automatic refresh, and
 * onDataLoadList asks the presenter for a page. The presenter returns pages through
 * setRecyclerViewList and ends loading through hideLoadRefresh. List items can open the share
 * window or restart the refresh, and doShare copies or shares a login link that carries the user
 * id.
 */
package com.meltatro.app.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app._contract.SystemMessgeContract;
import com.meltatro.app._present.SytemMessagePresent;
import com.meltatro.app.adapter.MessageListAdapter;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.MessageBeanItem;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;

import java.util.ArrayList;

public class MessageDetailsActivity extends BaseJustRefeshActivity implements SystemMessgeContract.ViewInfo {
    private String mType;
    private SytemMessagePresent mPresenter;


    @Override
    protected void initPresenter() {
        // Unlike MessageActivityDetailsActivity, this screen does not hand the refresh layout to
        // the presenter.
        this.mPresenter = new SytemMessagePresent(this, this);
    }

    @Override
    protected void setRecyclerData() {
        mType = getIntent().getStringExtra("messge_type_info_APP");
        String title;

        // The assignment inside the condition keeps the extra when it is present and non-empty;
        // the empty branch simply keeps that value, and otherwise the default heading is used.
        if (getIntent().hasExtra("title") && !TextUtils.isEmpty(title = getIntent().getStringExtra("title"))) {

        } else {
            title = "消息详情";
        }
        // Type "23" overrides any supplied title. With type "23" and title "X", the
        // interaction-messages heading is shown; with type "5" and no title, the default heading
        // is shown.
        setTiteCenterText(TextUtils.equals(mType,"23")?"互动消息":title);

        refresh.autoRefresh();
    }

    @Override
    protected void onDataLoadList(int pageIndes, int pageSize) {
        /*下拉请求*/
        mPresenter.getMessageList(pageIndes, pageSize, mType);
    }

    private MessageListAdapter messageListAdapter;

    @Override
    public void setRecyclerViewList(ArrayList<MessageBeanItem> list, boolean isLoadMore) {
        // The first delivery builds the layout manager and adapter from this list. Later
        // deliveries either append the list for a load-more or replace the data for a refresh.
        if (messageListAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            messageListAdapter = new MessageListAdapter(list);
            messageListAdapter.setOnitemActionListener(new MessageListAdapter.OnitemActionListener() {
                @Override
                public void shareapp() {
                    // An item's share request opens the share window, using the title view as its
                    // anchor.
                    showShareWindow(titeCenterText);
                }

                @Override
                public void refresh() {
                    // The null check guards the base class's refresh layout. A reload request from
                    // an item restarts the same automatic refresh used for the first load.
                    if (refresh != null) {
                        refresh.autoRefresh();
                    }
                }
            });
            recycler.setAdapter(messageListAdapter);
            try {
                messageListAdapter.bindToRecyclerView(recycler);
                //设置空视图
                messageListAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (isLoadMore)
                messageListAdapter.addData(list);
            else
                messageListAdapter.setNewData(list);
        }

    }

    @Override
    protected void doShare(int index) {
        // The link is rebuilt on each share, so its timestamp is the moment of sharing.
        String doShareUrl = "/pages/mine/login/phone_login?come=" + "index" + "&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
        // Index 4 copies the link to the clipboard and shows a toast; any other index is passed to
        // the share manager as the target.
        if (index == 4) {
            try {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", doShareUrl);
                cmb.setPrimaryClip(clipData);
                showToast("已复制在剪切板");
            } catch (Exception e) {

            }
        } else {
            ShareManagerNew shareManager = new ShareManagerNew(this);
            shareManager.initShare(doShareUrl, "建筑行业数据应用服务平台", "", index, null);
        }
    }

    @Override
    public void hideLoadRefresh() {
        // Both are finished because this single callback ends either a pull-down refresh or a
        // load-more.
        refresh.finishRefresh();
        refresh.finishLoadMore();
    }

    @Override
    protected String setActivityPageName() {
        return "消息详情";
    }
}
