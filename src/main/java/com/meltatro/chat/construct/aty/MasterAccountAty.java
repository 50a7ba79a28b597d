/*
 * Shows the account-management screen. initData reads the cached user and uses appParentId to
 * choose the iszhu view (add button, plus edit and remove actions on each row) or the other view,
 * which shows the company name. It then fires three independent requests: one fills the list, one
 * loads the company logo and one checks the permission to add accounts. Rows are bound lazily by a
 * lambda that reads iszhu, so iszhu must be settled before the list is filled. Deleting passes
 * through a confirm dialog, a delete request and a callback that drops the row. An EventBus
 * message reloads the list after an account is added.
 */
package com.meltatro.chat.construct.aty;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.CompanyIndexBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SelectMasteBean;
import com.meltatro.app.entity.SelectMasterDataBean;
import com.meltatro.app.entity.SelectUserIdentityAllBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.Constant;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.IntentUtils;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 管理子账号
 */
public class MasterAccountAty extends BaseCCAty {


    @BindView(R.id.gongsi_tv)
    TextView gongsi_tv;
    /**
     * Holds the single dialog currently shown; every dialog method dismisses a visible one before
     * replacing it, so at most one of these dialogs is on screen.
     */
    DialogUtils utils;
    BaseListViewAdapter<SelectMasteBean> itemAdapter1;
    @BindView(R.id.user_header)
    SimpleDraweeView user_header;
    @BindView(R.id.bottom_ll)
    LinearLayout bottom_ll;
    @BindView(R.id.zhu_ll)
    LinearLayout zhu_ll;
    @BindView(R.id.zi_ll)
    LinearLayout zi_ll;
    @BindView(R.id.myListView)
    ListView myListView;
    @BindView(R.id.zhu_xufei_ll)
    LinearLayout zhu_xufei_ll;
    @BindView(R.id.zi_vip_tv)
    TextView zi_vip_tv;


    @BindView(R.id.no_il)
    View no_il;
    /**
     * True unless initData finds an appParentId that is non-empty and not "0"; the row binder
     * reads it on each bind to decide whether the edit and remove actions appear.
     */
    boolean iszhu;
    UserInfo userInfo;
    Dialogs dialogs;

    @Override
    public int getLayoutId() {
        return R.layout.aty_master_account;
    }


    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    public void initView() {
        // Default before initData runs; initData can only clear it.
        iszhu = true;
        dialogs = new Dialogs(this);
        new InitTitle<>(this).setTitle("管理账号");

    }

    @Override
    public void initData() {
        // Assumes a logged-in user: userInfo is dereferenced right away here and again later
        // inside the permission callback.
        userInfo = AppManager.getInstance().getUserInfo();
        // An empty appParentId or the literal "0" both count as no parent. For example, "0" shows
        // bottom_ll and zhu_ll, while "42" shows zi_ll and hides bottom_ll.
        if (TextUtils.isEmpty(userInfo.appParentId) || TextUtils.equals(userInfo.appParentId, "0")) {
            bottom_ll.setVisibility(View.VISIBLE);
            zhu_ll.setVisibility(View.VISIBLE);
        } else {
            zi_ll.setVisibility(View.VISIBLE);
            bottom_ll.setVisibility(View.GONE);
            String companyName = userInfo.companyName;
            // The server may send the text "null"; that value and an empty one leave the label's
            // layout text in place.
            if (!TextUtils.isEmpty(companyName) && !TextUtils.equals(companyName, "null")) {
                gongsi_tv.setText(companyName);
            }
            iszhu = false;
        }

        // The adapter must exist before the list request returns, because setData writes into
        // itemAdapter1.
        initAdapter1();
        getConstructSelectMasterAll();
        getCompanysCompanyIndex();
        // Passing false only toggles the renewal views and opens nothing.
        getConstructSaveMasterMsg(false);

    }

    /**
     * The bind lambda resets both action views to GONE first because list rows are recycled, then
     * shows them again only when iszhu is true.
     */
    public void initAdapter1() {
        itemAdapter1 = new BaseListViewAdapter<SelectMasteBean>(this, R.layout.item_master_child_account);
        itemAdapter1.setInterface((item, bean) -> {
            ImageLoadUtils.loadImage((SimpleDraweeView) item.getView(R.id.user_header), bean.imageUrl);
            TextView yichu_tv = (TextView) item.getView(R.id.yichu_tv);
            TextView bianji_tv = (TextView) item.getView(R.id.bianji_tv);
            yichu_tv.setVisibility(View.GONE);
            bianji_tv.setVisibility(View.GONE);
            if (iszhu) {
                yichu_tv.setVisibility(View.VISIBLE);
                yichu_tv.setOnClickListener(view -> {
                    // After a confirmed and successful delete, the row is removed at the position
                    // captured when it was bound, and setData re-checks the empty state.
                    dialog_activity_layout(bean.id, o -> {
                        itemAdapter1.removeInt(item.getPosition());
                        setData(itemAdapter1.getList());
                    });
                });
                bianji_tv.setVisibility(View.VISIBLE);
                bianji_tv.setOnClickListener(view -> {
                    // Reuses AddAccountAty, the same screen the add button opens, passing this
                    // row's bean under the key "SelectMasteBean".
                    IntentUtils.getInstance(this)
                            .setClass(AddAccountAty.class)
                            .setObject("SelectMasteBean", bean)
                            .startActivity();
                });
            }

            item.getViewText(R.id.phone_tv, bean.phone);
            item.getViewText(R.id.user_name, bean.aliasName);
            item.getViewText(R.id.user_desc, "身份：" + bean.identityName);
            item.getViewText(R.id.quanxian_tv, "" + Constant.getIdentityTexts(bean.roleId));
            item.getViewHoldIitem().setOnClickListener((view) -> {

            });
        });
        myListView.setAdapter(itemAdapter1);
    }

    public void dialog_message() {
        dialog_message("该身份已分配子账号，不可删除，若要删除，请先删除子账号！");
    }

    /**
     * Shows a plain message dialog with no listener, after closing any dialog already visible.
     */
    public void dialog_message(String message) {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        utils = new DialogUtils(this, message, null);
        utils.show();
    }

    /**
     * Builds a custom confirm dialog. esc_bt, labelled as delete, runs the request; ok_bt only
     * closes the dialog. setCancelable(false) forces the user to pick one of the two buttons.
     */
    public void dialog_activity_layout(String id, IT it) {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        View inflate = getLayoutInflater().inflate(R.layout.dialog_mess_layout, null);
        utils = new DialogUtils(this, inflate, Gravity.CENTER);
        TextView mess = (TextView) inflate.findViewById(R.id.message_tv);
        mess.setText("确定删除吗？");
        mess.setTextColor(this.getResources().getColor(R.color.black));
        TextView esc_bt = (TextView) inflate.findViewById(R.id.esc_bt);
        Button ok_bt = (Button) inflate.findViewById(R.id.ok_bt);
        esc_bt.setText("删除");
        ok_bt.setText("取消");
        ok_bt.setTextColor(this.getResources().getColor(R.color.black));
        esc_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
                // The dialog is dismissed before the request starts; the callback is handed on and
                // runs only if the delete succeeds.
                getConstructDeleteMasterMsg(id, it);
            }
        });
        ok_bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }

    /**
     * Both header rows open the same company page; initData makes only one of them visible.
     */
    @OnClick({R.id.add_user_tv, R.id.zi_ll, R.id.zhu_ll, R.id.zhu_xufei_ll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_user_tv:
                getConstructSaveMasterMsg(true);
                break;
            case R.id.zhu_ll:
            case R.id.zi_ll:
                goIntent(CompanyPagesAty.class);
                break;
            case R.id.zhu_xufei_ll:
                goIntent(OpenPackageVipRemindActivity.class);
                break;
        }
    }

    /**
     * Same as the one-argument overload, but the listener is passed to the dialog.
     */
    public void dialog_message(String message, DialogUtils.Iok listener) {
        if (utils != null && utils.isShowing()) {
            utils.dismiss();
        }
        utils = new DialogUtils(this, message, listener);
        utils.show();
    }


    /**
     * 检查创建子账号的权限
     */
    public void getConstructSaveMasterMsg(boolean isClick) {
        // Every response updates the renewal views, but only a click (isClick) acts on the flag.
        // Example: flag -5 with no package shows the renewal row, and a click then opens the VIP
        // dialog. Flag 1 on click opens AddAccountAty, and -18 shows a quota toast. Flag -100
        // hands off to CheckRightUtils and leaves the renewal views as they are. A null bean or
        // null data does nothing.
        RequestUtils.getConstructPreMasterRole(this, new HashMap<>(), (SelectUserIdentityAllBean bean) -> {
            if (bean != null && bean.data != null) {
                if (bean.data.flag == -5 && !CheckRightUtils.checkUserPackage()) {
                    // Same parent test as initData: with no parent the renewal row is shown,
                    // otherwise the zi_vip_tv label.
                    if (TextUtils.isEmpty(userInfo.appParentId) || TextUtils.equals(userInfo.appParentId, "0")) {
                        zhu_xufei_ll.setVisibility(View.VISIBLE);
                    } else {
                        zi_vip_tv.setVisibility(View.VISIBLE);
                    }
                } else if (bean.data.flag == -100) {
                    CheckRightUtils.checkLoginZhiCaiValidate(this,"xxx") ;
                }
                else {
                    zhu_xufei_ll.setVisibility(View.GONE);
                    zi_vip_tv.setVisibility(View.GONE);
                }
                // On click, any flag other than -5, -18 or 1 does nothing.
                if (isClick) {
                    if (bean.data.flag == -5) {
                        dialogs.dialog_vip_layout();
                    } else if (bean.data.flag == -18) {
                        ToastUtilSingle.showShort("子账号数不足,请联系在线客服购买~");
                    }else if(bean.data.flag == 1){
                        goIntent(AddAccountAty.class);
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        // Only the message type for an added sub-account reloads the list; every other MessageBean
        // is ignored.
        if (TextUtils.equals(messageBean.messageType, "添加子账号")) {
            getConstructSelectMasterAll();
        }
    }

    /**
     * 获取全部子账号
     */
    public void getConstructSelectMasterAll() {
        // Assumes bean and bean.data are non-null, because the list goes straight to setData.
        RequestUtils.getConstructSelectMasterAll(this, (SelectMasterDataBean bean) -> {
            setData(bean.data.list);
        });
    }

    private void getCompanysCompanyIndex(){
        RequestUtils.getCompanysCompanyIndex(this, (CompanyIndexBean data) -> {
            // Each level is checked, so a missing company leaves the header image unchanged.
            if(data!=null&&data.data!=null&&data.data.appCompanyDto!=null){
                ImageLoadUtils.loadImage(user_header,data.data.appCompanyDto.companyLogo);
            }
        });
    }


    public void setData(List<SelectMasteBean> list) {
        // An empty list shows no_il and hides the list; the adapter is given new data only when
        // the list has at least one item.
        if (list.size() < 1) {
            no_il.setVisibility(View.VISIBLE);
            myListView.setVisibility(View.GONE);
        } else {
            no_il.setVisibility(View.GONE);
            myListView.setVisibility(View.VISIBLE);
            itemAdapter1.setData(list);
        }
    }

    /**
     * 删除子账号
     */
    public void getConstructDeleteMasterMsg(String id, IT it) {

        RequestUtils.getConstructDeleteMasterMsg(this, id, bean -> {
            // The toast and the callback run only when a callback was given and the flag equals 1;
            // any other result shows nothing.
            if (it != null && bean.data.flag == 1) {
                ToastUtilSingle.showShort("删除成功。");
                it.onIT(bean);
            }
        });
    }

    @Override
    protected String setActivityPageName() {
        return "管理账号";
    }
}
