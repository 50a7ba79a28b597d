/*
 * Shows a list of share-for-reward items and sends each row's button to sharing, identity
 * verification or a verification result screen. initData, each pull-to-refresh and a matching bus
 * event all call selectAppPointsList, which fetches the list, stores the current user info and
 * hands the rows to the adapter. The adapter callback in initView fills each row: it derives the
 * shown reward from points and executeNum, then picks the icon, title and HTML message by row id.
 * Three header buttons open the points screen, the coin screen or the reward rules; the first two
 * run a login check first.
 */
package com.meltatro.app.ui.user;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SelectAppPointsListBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.hx.aty.MyTigerCoinAty;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 分享有礼
 */
public class SharingCourtesyAty extends BaseActivity {
    @BindView(R.id.mSwipeRefreshLayout)
    public SmartRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.myListView)
    public ListView myListView;
    /**
     * Filled by selectAppPointsList; its row callback rebuilds every view and listener of a row
     * each time it runs.
     */
    BaseListViewAdapter<SelectAppPointsListBean.SelectAppPointsVo> adapter;
    /**
     * Snapshot of the current user taken at each list load; the share buttons read its inviteCode
     * and id when tapped.
     */
    UserInfo userInfo;
    /**
     * Created on the first rules reply and reused for later taps.
     */
    Dialogs dialogs;

    @Override
    protected String setActivityPageName() {
        return "分享有礼";
    }

    @Override
    protected boolean needRegisterEvent() {
        // Registers this screen on the event bus so onEventMainThread can reload the list.
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.aty_sharing_courtesy;
    }

    @Override
    protected void initView() {
        new InitTitle(this).setTitle("分享有礼");
        adapter = new BaseListViewAdapter<>(this, R.layout.item_sharing_courtesy);
        adapter.setInterface((item, vo) -> {
            item.getViewText(R.id.pointsName_tv, vo.pointsName);
            ImageView item_cz_iv = (ImageView) item.getView(R.id.item_cz_iv);
            // Reset to the default image first so that only rows whose name contains 认证 end up
            // with another image; those get one of two images depending on checkUserRight.
            item_cz_iv.setImageResource(R.mipmap.fxyl_but_thr);
            if (vo.pointsName.contains("认证")) {
                if (CheckRightUtils.checkUserRight()) {
                    item_cz_iv.setImageResource(R.mipmap.fxyl_but_fiv);
                } else {
                    item_cz_iv.setImageResource(R.mipmap.fxyl_but_four);
                }
            }
            item.getViewHoldIitem().setOnClickListener(v -> {
            });
            ImageView item_icon = (ImageView) item.getView(R.id.item_icon);
            // The shown reward is the base points scaled by executeNum: 1 or 2 keep it, 3
            // multiplies by 10, 5 by 5, and any other value leaves 0. For points 20 and executeNum
            // 3 the row shows 200.
            int jfInt = 0;
            switch (vo.executeNum) {
                case 1:
                case 2:
                    jfInt = vo.points;
                    break;
                case 3:
                    jfInt = vo.points * 10;
                    break;
                case 5:
                    jfInt = vo.points * 5;
                    break;
            }
            String points = "";
            // For types 1 the amount is shown as plain 积分. Any other type passes it through
            // PriceUtils.getOrderPriceString and appends 虎币.
            if (vo.types == 1) {
                points = jfInt + "积分";
            } else {
                points = PriceUtils.getOrderPriceString("" + jfInt) + "虎币";
            }
            // Rows whose id is not 1, 3, 25 or 80 keep the pointsName title set above, the
            // layout's own icon and an empty message.
            String messStr = "";
            TextView pointsName_tv = (TextView) item.getView(R.id.pointsName_tv);
            switch (vo.id) {
                case 1:
                    item_icon.setImageResource(R.mipmap.share_icon_one);
                    pointsName_tv.setText("邀请新用户");
                    messStr = "邀请新用户注册，双方可获得<font color = \"#ff0000\">" + points + "</font>";
                    break;
                case 3:
                    item_icon.setImageResource(R.mipmap.share_icon_four);
                    pointsName_tv.setText("实名认证奖励积分");
                    messStr = "进行相应的身份实名认证可获得<font color = \"#ff0000\">" + points + "</font>";
                    break;
                case 25:
                    item_icon.setImageResource(R.mipmap.share_icon_thr);
                    pointsName_tv.setText("分享信息获取积分");
                    messStr = "分享“简历/招工/分包/机械/产品/公开招采”信息，最高可获得<font color = \"#ff0000\">" + points + "/天</font>";
                    break;
                case 80:
                    item_icon.setImageResource(R.mipmap.share_icon_two);
                    pointsName_tv.setText("分享信息获取虎币");
                    messStr = "分享“招标/中标/企业主页/直通车精选项目”信息，最高可获得<font color = \"#ff0000\">" + points + "/天</font>";
                    break;
            }
            View item_cz_iv2 = item.getView(R.id.item_cz_iv);
            // Requires login first. Ids 1, 25 and 80 then open the same share, with a link that
            // carries the user's invite code and id. Id 3 opens the verification view if
            // checkUserRight passes and the verification form if it does not. Any other id does
            // nothing.
            item_cz_iv2.setOnClickListener(v -> {
                if (!CheckRightUtils.checkLogin(this, "msg")) {
                    return;
                }
                switch (vo.id) {
                    case 1://邀请注册
                    case 25://分享信息获取积分
                    case 80://分享信息获取虎币
                        // userInfo was set in selectAppPointsList before the rows were set, so the
                        // link uses the profile from the last load.
                        String shareUrl = "/pages/tabbar/home?inviteCode=" + userInfo.inviteCode + "&forwardUserId=" + userInfo.id;
                        ShareManagerNew shareManagerNew = new ShareManagerNew(this);
                        shareManagerNew.initShare(shareUrl, "推荐你一个建筑行业神器,土筑虎-建筑行业数据应用服务平台", "", 1, null);
                        break;
                    case 3:
                        if (CheckRightUtils.checkUserRight()) {
                            goIntent(UserIdetifyViewActivity.class);
                        } else {
                            goIntent(UserIdentificationActivity.class);
                        }
                        break;
                }
            });
            TextView mess_tv = (TextView) item.getView(R.id.mess_tv);
            // Html.fromHtml renders the font tag, so only the reward amount shows in red.
            mess_tv.setText(Html.fromHtml(messStr));
        });
        myListView.setAdapter(adapter);
        // Only pull-down refresh is used; the list has no paging.
        mSwipeRefreshLayout.setEnableLoadMore(false);
        mSwipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                selectAppPointsList();
            }
        });
    }

    @Override
    protected void initData() {
        selectAppPointsList();
    }

    private void selectAppPointsList() {
        FastHttpClient.selectAppPointsList(this, result -> {
            // Ends the refresh spinner on every reply, including null or unexpected results, so a
            // failed load does not leave it spinning.
            mSwipeRefreshLayout.finishRefresh();
            // Only a DataBean result replaces the rows; anything else leaves the current list and
            // userInfo as they were.
            if (result != null && result instanceof SelectAppPointsListBean.DataBean) {
                SelectAppPointsListBean.DataBean dataBean = (SelectAppPointsListBean.DataBean) result;
                // userInfo is read before setData so that each row's click handler sees the
                // profile from this load.
                userInfo = AppManager.getInstance().getUserInfo();
                adapter.setData(dataBean.list);
            }
        });
    }

    @OnClick({R.id.ckjf_iv, R.id.ckhb_iv, R.id.jlgz_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ckjf_iv://查看积分
                if (!CheckRightUtils.checkLogin(this, "msg")) {
                    return;
                }
                goIntent(PointUserActivity.class);
                break;
            case R.id.ckhb_iv://查看虎币
                if (!CheckRightUtils.checkLogin(this, "msg")) {
                    return;
                }
                goIntent(MyTigerCoinAty.class);
                break;
            case R.id.jlgz_iv://奖励规则
                // The rules button needs no login. It fetches the rule content with argument 7 and
                // shows it in a web dialog titled 奖励规则.
                FastHttpClient.companysTzhContact(this, 7, result -> {
                    if (dialogs == null) {
                        dialogs = new Dialogs(this);
                    }
                    dialogs.get_web("奖励规则", result);
                });
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean event) {
        // Reloads the list, and with it userInfo, when this message type arrives; it is delivered
        // on the main thread.
        if (TextUtils.equals(event.messageType, "refrsh_user_info_get_data_009")) {
            selectAppPointsList();
        }
    }
}
