/*
 * Shows the signed-in user's name, avatar and status notice, and lists that user's sub-accounts so
 * they can be added or removed. initData reads UserInfo from AppManager, fills the header, then
 * asks mPresenter for the list; it uses mPresenter, so initPresenter must have run first. The
 * presenter answers through setSubChild, which either handles the "-11" code or passes the list to
 * setCountAdapter. A tap on a row's button goes through OnSubChildRemoverListener to a confirm
 * dialog and then to mPresenter.removerSubChild. refreshSubChild and the "add_sub_count_success"
 * event both request the list again, and CheckRightUtils.checkUserPackage decides whether rows and
 * notices show the active or the expired state.
 */
package com.meltatro.app.ui.user;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app._contract.UserCountManagerContact;
import com.meltatro.app._present.UserCountManagerPresent;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SubCountManagerBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CountManagerActivity extends BaseActivity implements UserCountManagerContact.ViewInfo {
    /**
     * Callback from CountAdapter rows back to the activity, so the adapter only reports which item
     * was tapped and the activity owns the dialog and the presenter call.
     */
    public interface OnSubChildRemoverListener {
        void onSubChildRemoved(SubCountManagerBean.DataBean.UserListBean item);
    }

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.count_logo)
    SimpleDraweeView countPic;
    @BindView(R.id.count_name)
    TextView countName;
    @BindView(R.id.count_recy)
    RecyclerView countRecy;
    @BindView(R.id.add_child_count)
    TextView addChildCount;
    /**
     * Built on the first non-empty list and kept, so later loads swap the data in place instead of
     * creating a new adapter.
     */
    private CountAdapter countAdapter;
    private UserCountManagerPresent mPresenter;

    @BindView(R.id.count_name_desc)
    TextView count_name_desc;
    @BindView(R.id.enter_notice)
    TextView enter_notice;
    @BindView(R.id.gon_xufei)
    LinearLayout gon_xufei;

    @Override
    protected void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        titeCenterText.setText("账户管理");
    }

    @Override
    protected void initPresenter() {
        mPresenter = new UserCountManagerPresent(this, this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_count_manager_layout;
    }

    @Override
    protected String setActivityPageName() {
        return "账户管理";
    }

    @Override
    protected void initData() {
        // The name falls back in order: realName unless it is empty or the literal text "null",
        // then nickname, then a blank string. For example, realName "null" and nickname "abc"
        // shows "abc".
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        String realName = userInfo.realName;
        if (!TextUtils.isEmpty(realName) && !TextUtils.equals(realName, "null")) {
            countName.setText(realName);
        } else if (!TextUtils.isEmpty(userInfo.nickname)) {
            countName.setText(userInfo.nickname);
        } else {
            countName.setText("");
        }
        gon_xufei.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CountManagerActivity.this, OpenPackageVipRemindActivity.class);
                startActivity(intent);
            }
        });
        // The avatar is loaded only for a non-empty URL that is not the text "null"; otherwise the
        // view keeps whatever the layout gives it.
        String logoImageUrl = userInfo.logoImageUrl;
        if (!TextUtils.isEmpty(logoImageUrl) && !TextUtils.equals(logoImageUrl, "null")) {
            ImageLoadUtils.loadImage(countPic, logoImageUrl);
        }

        UserInfo userInfo1 = AppManager.getInstance().getUserInfo();
        // An empty or "0" appParentId hides the notice; any other value shows it only when the
        // package check passes.
        if (TextUtils.isEmpty(userInfo1.appParentId) || TextUtils.equals(userInfo1.appParentId, "0")) {
            enter_notice.setVisibility(View.GONE);
        } else {
            if (CheckRightUtils.checkUserPackage()) {
                enter_notice.setText("您的主账户企业超级会员已过期未续费，您已恢复个人账号");
                enter_notice.setVisibility(View.VISIBLE);
            } else {
                enter_notice.setVisibility(View.GONE);
                enter_notice.setText("您的主账户企业超级会员已过期未续费，您已恢复个人账号");
            }
        }
        // Only sends the request; the list or code comes back later through setSubChild.
        mPresenter.getUserSubChild(this, 100);
    }

    /**
     * Receives every MessageBean on the main thread, but only "add_sub_count_success" reloads the
     * list, so a sub-account added elsewhere appears here without reopening the screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean event) {
        if (TextUtils.equals(event.messageType, "add_sub_count_success")) {
            mPresenter.getUserSubChild(this, 100);
        }
    }

    /**
     * Returns true so the base class can register this activity for the events that
     * onEventMainThread handles.
     */
    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    /**
     * One handler for both bound views, chosen by view id; any other id falls to default and does
     * nothing.
     */
    @OnClick({R.id.back_black, R.id.add_child_count})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.add_child_count:
                startActivity(new Intent(this, CountChildAddActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void setSubChild(String code, ArrayList<SubCountManagerBean.DataBean.UserListBean> countManagerBeans) {
        // With code "-11" the list argument is ignored. If the package check passes, the add
        // button is hidden only when appParentId is non-empty and not "0". If the check fails, a
        // notice dialog opens, and both confirm and cancel close this screen.
        if (TextUtils.equals(code, "-11")) {
            boolean isEnterPriseVIP = TigerUtils.checkUserPackage();
            if (isEnterPriseVIP) {
                String appParentId = AppManager.getInstance().getUserInfo().appParentId;
                if (!TextUtils.equals(appParentId, "0") && !TextUtils.isEmpty(appParentId)) {
                    addChildCount.setVisibility(View.GONE);
                }
            } else {
                TigerDialogUtils.openPackageNotice(this, false, new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        finish();
                    }

                    @Override
                    public void onCancel() {
                        finish();
                    }
                });
            }
        } else {
            // A non-empty list fills the RecyclerView and hides the placeholder text; if the
            // package check fails, the expired notice and the gon_xufei row are also shown. A null
            // or empty list hides the list and shows count_name_desc instead.
            if (countManagerBeans != null && countManagerBeans.size() > 0) {
                setCountAdapter(countManagerBeans);
                if (!CheckRightUtils.checkUserPackage()) {
                    enter_notice.setText("您的企业超级会员已过期，账户管理权限已停用");
                    enter_notice.setVisibility(View.VISIBLE);
                    gon_xufei.setVisibility(View.VISIBLE);
                }
                count_name_desc.setVisibility(View.GONE);
                countRecy.setVisibility(View.VISIBLE);
            } else {
                countRecy.setVisibility(View.GONE);
                count_name_desc.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Part of the ViewInfo contract; it re-requests the same list as initData.
     */
    @Override
    public void refreshSubChild() {
        mPresenter.getUserSubChild(this, 100);
    }

    /**
     * The first call sets a vertical layout manager and builds the adapter with the removal
     * listener. Later calls hand the new list to setNewData, so the layout manager and listener
     * are set up only once.
     */
    private void setCountAdapter(ArrayList<SubCountManagerBean.DataBean.UserListBean> datas) {
        if (countAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CountManagerActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            countRecy.setLayoutManager(linearLayoutManager);
            countAdapter = new CountAdapter(R.layout.item_count_manager_layout, datas,
                    new OnSubChildRemoverListener() {
                        @Override
                        public void onSubChildRemoved(SubCountManagerBean.DataBean.UserListBean item) {
                            // Removal always asks first. Confirm passes the tapped item to the
                            // presenter, and cancel does nothing, so the row stays.
                            TigerDialogUtils.showDialogCanSetOptions(CountManagerActivity.this,
                                    "移除提示",
                                    "移除后，他不在拥有相关权限，请确认是否移除？",
                                    false,
                                    false,
                                    "",
                                    new DialogOnClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            mPresenter.removerSubChild(item);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                        }
                    });
            countRecy.setAdapter(countAdapter);
        } else {
            countAdapter.setNewData(datas);
        }
    }

    /**
     * Binds one UserListBean per row: avatar, name, account text, and a button whose look depends
     * on the package check.
     */
    class CountAdapter extends BaseQuickAdapter<SubCountManagerBean.DataBean.UserListBean, BaseViewHolder> {
        private final OnSubChildRemoverListener mListener;

        public CountAdapter(int layoutResId, List<SubCountManagerBean.DataBean.UserListBean> data, OnSubChildRemoverListener listener) {
            super(layoutResId, data);
            this.mListener = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, final SubCountManagerBean.DataBean.UserListBean item) {
            LinearLayout root_view = (LinearLayout) helper.getView(R.id.root_view);

            // The cast requires root_view to be the row's own item view inside the RecyclerView.
            // Margins are set again on every bind: 10dp left and right, 5dp top and bottom.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) root_view.getLayoutParams();
            params.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext),
                    SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext));

            SimpleDraweeView header = helper.getView(R.id.count_header);
            TextView removeView = helper.getView(R.id.remove);
            ImageLoadUtils.loadImage(header, item.imageUrl);
            helper.setText(R.id.count_name, item.getName());
            helper.setText(R.id.count_phone, TigerUtils.getStingText(item.account));
            // The check runs for every row as it is bound. When it passes, the row is white and
            // the button reads "移除" in teal. When it fails, the row is grey and the button reads
            // "已停用". The click listener below is set in both cases.
            if (CheckRightUtils.checkUserPackage()) {
                root_view.setBackgroundDrawable(mContext.getResources()
                        .getDrawable(R.drawable.corner_8dp_radius_white_bg));
                removeView.setBackgroundDrawable(mContext.getResources()
                        .getDrawable(R.drawable.corner_3dp_radius_white_369ba0_line));

                removeView.setText("移除");
                removeView.setTextColor(Color.parseColor("#ff06b2c3"));
            } else {
                root_view.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_8dp_radius_d8d8d8_bg));
                removeView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_d8d8d8_369ba0_line));
                removeView.setText("已停用");
                removeView.setTextColor(Color.parseColor("#999999"));
            }
            removeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The null guard lets the adapter be built without a listener; taps then do
                    // nothing.
                    if (mListener != null) {
                        mListener.onSubChildRemoved(item);
                    }
                }
            });
        }
    }
}
