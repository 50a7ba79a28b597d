/*
 * Wires the buttons of the company details screen, using the activity's `id` and `isSupplier`
 * fields and the view holder `control`. The three share views call `layout.showShare`, and both
 * service views open the customer-service chat. The supplier button branches on `isSupplier`. For
 * "0" it opens a popup to apply for supplier status, after role and membership checks. For "1" it
 * opens a removal popup that has a remark box. Each request, when it succeeds, updates
 * `isSupplier`, calls `setSuplyText` and posts a `MessageBean` on EventBus. The phone button runs
 * `getDialog`, which checks the user's identity and then hands off to the `CallPhoneLogic` built
 * in `initViews`, so `initViews` must run first.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.logic.CallPhoneLogic;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.ApplyCompanyAddTagPopupwindow;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.UIUtils;
import com.meltatro.chat.construct.aty.CompanyPagesAty;
import com.meltatro.chat.construct.aty.EnterPriseDetailsActivity;
import com.meltatro.chat.construct.control.EnterPriseDetailsControl;
import com.meltatro.chat.hx.bean.CompanyListSupplierBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class EnterPriseDetailsPopLogic extends ILogic<EnterPriseDetailsActivity, EnterPriseDetailsControl> {


    /**
     * Held in a field so that `shuaxin` can forward to it and the finish listener can dismiss it;
     * `showApplyPop` replaces it with a new popup on every call.
     */
    private ApplyCompanyAddTagPopupwindow applyCompanyAddTagPopupwindow;
    /**
     * Created on the first `getDialog` call and reused after that.
     */
    Dialogs dialogs;
    /**
     * Built in `initViews`; `getDialog` calls `preparedPhone` on it, so it stays null until
     * `initViews` has run.
     */
    private CallPhoneLogic logic;

    public EnterPriseDetailsPopLogic(
            EnterPriseDetailsActivity layout,
            EnterPriseDetailsControl control) {
        super(layout, control);
    }


    @Override
    protected void initViews() {
        super.initViews();

        control.coll_text.setText("客服助手");
        control.coll_ico.setImageResource(R.mipmap.phone_icon);

        control.btn_one_self.setText("完善资料");
        control.coll_text_self.setText("客服助手");
        control.coll_ico_self.setImageResource(R.mipmap.phone_icon);
        // The save button is hidden here, but it is still wired below to the same share action.
        control.save_info.setVisibility(View.GONE);

        control.share_container_self.setOnClickListener(view -> layout.showShare());
        control.save_info.setOnClickListener(view -> layout.showShare());
        control.share_container.setOnClickListener(view -> layout.showShare());

        control.coll_container.setOnClickListener(view -> {
            HxUtils.startKFChatAty(layout);
        });
        control.coll_container_self.setOnClickListener(view -> {
            HxUtils.startKFChatAty(layout);
        });
        // Opens `CompanyPagesAty` for this company's id and finishes this screen, so going back
        // from there does not return here.
        control.btn_one_self.setOnClickListener(view -> {
            Intent intent = new Intent(layout, CompanyPagesAty.class);
            intent.putExtra("_id", layout.id);
            layout.startActivity(intent);
            layout.finish();
        });

        // Only "0" and "1" lead to an action. For "2" (pending), or any other value, the tap does
        // nothing.
        control.btn_one.setOnClickListener(view -> {
            //供应商处理
            if (TextUtils.equals(layout.isSupplier, "0")) {
                //0.添加入供应商
                showApplyPop();
            } else if (TextUtils.equals(layout.isSupplier, "1")) {
                //1.移除供应商
                removerEnterPop();
            } else if (TextUtils.equals(layout.isSupplier, "2")) {
                //2.申请中
            }
        });

//      直接拨打
        logic = new CallPhoneLogic(layout, layout) {
//            1.打电话
            @Override
            public void callPhone(String phone) {
                // Sends the dialled call to the supply-company variant; `refreshAdapter` below is
                // left empty, so nothing is refreshed after a call.
                callPhoneSupplyCompany(phone);
            }

            //            2.接口调用
            @Override
            public void getPhonePoint(String phone) {
                // The point/interface step uses the supply-company lookup for the same phone
                // value.
                getSupplyCompanyPoint(phone);
            }

//            3.刷新列表
            @Override
            public void refreshAdapter(String _id, String number) {

            }

        };

        control.danhualianxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guards against a tap that arrives before `initViews` has built `logic`.
                if (logic != null) {
                    getDialog();
                }
            }
        });
    }


    /**
     * Role "6" must have joined a shop and role "4" must have joined a supplier; each otherwise
     * sees its own authentication dialog. All other roles go straight to `preparedPhone`, which is
     * passed empty strings around the current company id.
     */
    public void getDialog() {

        if (dialogs == null) {
            dialogs = new Dialogs(layout);
        }
        String role = AppManager.getInstance().getUserInfo().workerIdentity;
        PrintUtilsJava.pringtLog("认证-----999999999999999999999999999");
        if (TextUtils.equals(role, "6")) {
            if (!ConstructUtils.checkJoinShop()) {
                //未加入公司则显示
                dialogs.dialog_outbound_authentication();
            } else {
                //具体的电话逻辑
                logic.preparedPhone("", layout.id, "");
            }
        } else if (TextUtils.equals(role, "4")) {

            if (!ConstructUtils.checkJoinSupppy()) {
                //如果身份为供应商,未加入供应商则显示
                dialogs.dialog_outbound_authentication_gys();

            } else {
                //具体的电话逻辑
                logic.preparedPhone("", layout.id, "");
            }
        } else {
            //普通身份   直接拨打
            logic.preparedPhone("", layout.id, "");
        }

    }


    /**
     * 入驻供应商提示框
     */

    private void showApplyPop() {

        // Three gates run in order, and each returns early: a non-company role gets a toast, a
        // supply identity needs supplier membership, and any other company identity needs
        // enterprise membership.
        if (!CheckRightUtils.isCompanyRole()) {
            //非公司角色
            ToastUtilSingle.showShort("请切换至\"建筑类企业、供应商\"身份使用该功能~");
            return;
        }
        if (TigerIdentiyDialogUtils.isSupplyIdentify()) {
            //供应商身份
            if (!ConstructUtils.checkJoinSupppy()) {
                //未加入供应商企业
                TigerIdentiyDialogUtils.showUserJoinShop(layout);

                return;
            }
        } else {
            if (!ConstructUtils.checkJoinShop()) {
                //用户身份为建筑类企业,未加入企业提醒
                TigerIdentiyDialogUtils.showUserJoinEnterPrise(layout);
                return;
            }
        }

        // A new popup is built on each call; its callback receives the team id, the message text
        // and the chosen role.
        applyCompanyAddTagPopupwindow = new ApplyCompanyAddTagPopupwindow(layout);
        applyCompanyAddTagPopupwindow.setOnInputFinishListener(new ApplyCompanyAddTagPopupwindow.OnInputFinishListener() {
            @Override
            public void onInputFinish(String teamId, String str, String role) {
                //标签 留言 身份
                PrintUtilsJava.pringtLog("onInputFinish-->" + teamId + "  " + str + " " + role);
                // The request runs asynchronously, so the popup closes right away rather than
                // waiting for the server's answer.
                getSupplierSupplierApply(teamId, str, role);
                if (applyCompanyAddTagPopupwindow != null) {
                    applyCompanyAddTagPopupwindow.dismiss();
                }
            }
        });

        applyCompanyAddTagPopupwindow.showAtLocation(control.title_name, Gravity.BOTTOM, 0, 0);
    }


    private void removerEnterPop() {
        // The removal popup is inflated fresh on each call and is not stored in a field; only its
        // own listeners can reach it.
        View view = ((LayoutInflater) layout.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_construct_remover_company, null);
        PopupWindow mHeadWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With input needed and adjust-resize, the soft keyboard pushes the remark box up instead
        // of covering it.
        mHeadWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mHeadWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);


        EditText beanzhu = view.findViewById(R.id.beizhu_edit);


        View empty_view = view.findViewById(R.id.empty_view);
        // An empty listener still makes this view clickable, so taps on it are consumed without
        // any action.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        TextView number_ = view.findViewById(R.id.number_);

        view.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
            }
        });

        view.findViewById(R.id.app_com).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank remark is sent as "", and `getSupplierDeleteSuppliers` then leaves the
                // remark parameter out; the popup is dismissed in both branches.
                String trim = beanzhu.getText().toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    getSupplierDeleteSuppliers("");
                    mHeadWindow.dismiss();
                    return;
                }

                getSupplierDeleteSuppliers(trim);
                mHeadWindow.dismiss();
            }
        });

        // Caps input at 100 characters with emoji filtered out; the counter below shows the
        // trimmed length, so "  ab " displays "2/100".
        EditImojiFilterUtils.setEmojifilterAndLenght(beanzhu, 100, layout);
        beanzhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                String str_user = s.toString().trim();
                if (TextUtils.isEmpty(str_user)) {
                    number_.setText("0/100");
                } else {
                    number_.setText(str_user.length() + "/100");
                }
                // Every edit is saved as a draft under `app_remover_bei`, so the text survives
                // closing the popup; only a successful removal clears it.
                SharedPrefsUtils.setString("app_remover_bei", str_user);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // Restores the saved draft with the cursor at its end. Setting the text also fires the
        // watcher, which refreshes the counter.
        String stringshuzhi = SharedPrefsUtils.getString("app_remover_bei");
        if (!TigerUtils.isEmpty(stringshuzhi)) {
            beanzhu.setText(stringshuzhi);
            beanzhu.setSelection(stringshuzhi.length());
        }
        // Focusable plus a (transparent) background drawable lets the EditText take input and lets
        // a touch outside dismiss the popup.
        mHeadWindow.setFocusable(true);
        mHeadWindow.setBackgroundDrawable(new ColorDrawable(0));
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hides the keyboard on any dismissal, whether from back, confirm or an outside
                // touch.
                if (KeyboardUtils.isSoftInputVisible(layout)) {
                    KeyboardUtils.hideSoftInput(layout);
                }
            }
        });

        mHeadWindow.showAtLocation(control.title_name, Gravity.BOTTOM, 0, 0);

        // Focus comes first so that the delayed keyboard toggle attaches to the remark field. The
        // 300 ms delay gives the popup time to be shown before the toggle opens the keyboard.
        beanzhu.requestFocus();

        layout.mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) beanzhu.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                }
            }
        }, 300);

    }


    /**
     * 移除供应商
     */
    protected void getSupplierDeleteSuppliers(String remark) {

        // Integer and string parameters go in separate maps. Ids that fail to parse are skipped
        // silently: a `layout.id` of "abc" simply leaves `supplierCompanyId` out of the request.
        HashMap<String, Integer> intHashMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();

        try {
            int id = Integer.parseInt(layout.id);
            intHashMap.put("supplierCompanyId", id);
        } catch (Exception e) {
        }
        try {
            // The user's own company id is sent only when `isHasCompanyid` reports one; a
            // non-numeric value is skipped.
            if (TigerUtils.isHasCompanyid()) {
                //当前用户的公司ID
                int appCompanyId = Integer.parseInt(AppManager.getInstance().getUserInfo().companyId);
                intHashMap.put("appCompanyId", appCompanyId);
            }
        } catch (Exception e) {

        }
        if (!TextUtils.isEmpty(remark)) {
            params.put("remark", remark);
        }
        Call<String> data = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).
                getSupplierDeleteSuppliers(intHashMap, params);

        ProxyRetrefit.getInstance().postParamsNoPattern(layout, data, CompanyListSupplierBean.class, 100, "-1", new StringCallBackListener<CompanyListSupplierBean>() {
            @Override
            public void onSuccess(CompanyListSupplierBean bean, String des) {
                PrintUtilsJava.pringtLog("json   移除供应商（把对方从我的供应商库中移出） " + des);
                // A `data.flag` of -100 is treated as an expired login. It shows a toast and
                // returns without changing any state or clearing the draft.
                if (null != bean && bean.data != null && bean.data.flag == -100) {
                    layout.showToast("你的登录已过期,请重新登录~");
                    return;
                }
                // On success the draft is cleared, the status goes back to "0" (not a supplier) so
                // the button offers "apply" again, and other screens are told to refresh.
                SharedPrefsUtils.setString("app_remover_bei", "");

                layout.isSupplier = "0";
                layout.setSuplyText();
                UIUtils.showToast("操作成功~");

                MessageBean bean2 = new MessageBean();
                bean2.messageType = "suppy_add_or_delete_refresh";
                EventBus.getDefault().post(bean2);
            }

            @Override
            public void onNetError(int code, String msg) {
                // On network or server errors only a toast is shown; `isSupplier` and the draft
                // are left unchanged.
                UIUtils.showToast(layout.getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                UIUtils.showToast(layout.getResources().getString(R.string.server_error_notice));
            }
        });

    }


    /**
     * Sends the viewed company's `layout.id` as `appCompanyId`, along with the team id. The
     * description is added only when it is non-empty. The role goes in the integer map and is
     * dropped if it isn't numeric.
     */
    protected void getSupplierSupplierApply(String teams_id, String str, String role) {
        HashMap<String, Integer> intHashMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        params.put("appCompanyId", layout.id);
        params.put("teamsId", teams_id);
        if (!TextUtils.isEmpty(str)) {
            params.put("description", str);
        }
        try {
            int role_int = Integer.parseInt(role);
            intHashMap.put("role", role_int);
        } catch (Exception e) {
        }
        Call<String> data = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).
                getSupplierSupplierApply(intHashMap, params);

        ProxyRetrefit.getInstance().postParamsNoPattern(layout, data, CompanyListSupplierBean.class, 100, "-1", new StringCallBackListener<CompanyListSupplierBean>() {
            @Override
            public void onSuccess(CompanyListSupplierBean bean, String des) {

                PrintUtilsJava.pringtLog("json   申请入驻供应商接口 " + des);
                // Same expired-login check as the removal path: no state changes when the flag is
                // -100.
                if (null != bean && bean.data != null && bean.data.flag == -100) {
                    layout.showToast("你的登录已过期,请重新登录~");
                    return;
                }
                UIUtils.showToast("操作成功~");
                // Status "2" means pending, so the supplier button becomes a no-op until the
                // status changes again.
                layout.isSupplier = "2";
                layout.setSuplyText();

                MessageBean bean2 = new MessageBean();
                bean2.messageType = "suppy_add_or_delete_refresh";
                EventBus.getDefault().post(bean2);
            }

            @Override
            public void onNetError(int code, String msg) {
                ToastUtilSingle.showShort(layout.getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                ToastUtilSingle.showShort(layout.getResources().getString(R.string.server_error_notice));
            }
        });

    }

    /**
     * Forwards the value to the apply popup. Before the first `showApplyPop` call the field is
     * null, and this does nothing.
     */
    public void shuaxin(int just) {
        if (this.applyCompanyAddTagPopupwindow != null) {
            applyCompanyAddTagPopupwindow.shuaxin(just);
        }
    }
}
