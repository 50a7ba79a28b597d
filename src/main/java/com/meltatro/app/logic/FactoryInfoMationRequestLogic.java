/*
 * Handles the supplier and follow actions on a company details screen. showApplyCompanyInfo checks
 * the user's role and membership, then reads the activity's misHisSupplier state string to choose
 * between an apply popup and a removal popup. Input from either popup becomes a Retrofit call,
 * built from two shared parameter maps (integer values and string values) and posted through
 * ProxyRetrefit. On success the callbacks write the new state back into activity fields, refresh
 * the screen and post an EventBus message so supplier lists reload. followEnterprise works the
 * same way, flipping the activity's isFollow field.
 */
package com.meltatro.app.logic;

import android.app.Activity;
import android.content.Context;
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
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.login_control.FactoryControl;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.ApplyCompanyAddTagPopupwindow;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.bean.CompanyListSupplierBean;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * Reads and writes fields of the bound activity (layout) directly, such as misHisSupplier,
 * appCompanyId, mCompanyId, isFollow and mhandler. It anchors its popups on control.back_iv, so
 * both objects must be live while this logic is used.
 */
public class FactoryInfoMationRequestLogic extends ILogic<FactoryDetailsInfotionActivityNew, FactoryControl> {
    //副面板之-添加标签
    private ApplyCompanyAddTagPopupwindow applyCompanyAddTagPopupwindow;


    public FactoryInfoMationRequestLogic(FactoryDetailsInfotionActivityNew layout, FactoryControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // setListener is empty, so view setup currently does nothing.
        setListener();
    }


    @Override
    protected void initData() {


    }

    //我要入驻供应商
    public void showApplyCompanyInfo() {
        //限制建筑类企业才有的此功能
        if (!CheckRightUtils.isCompanyRole()) {
            ToastUtilSingle.showShort("请切换至\"建筑类企业、供应商\"身份使用该功能~");
            return;
        }
        // Users with the supply identity must have joined as a supplier, and all other users must
        // have joined a shop; otherwise the matching join dialog is shown instead of either popup.
        if (TigerIdentiyDialogUtils.isSupplyIdentify()) {
            if (!ConstructUtils.checkJoinSupppy()) {
                TigerIdentiyDialogUtils.showUserJoinShop(layout);
                return;
            }
        } else if (!ConstructUtils.checkJoinShop()) {
            TigerIdentiyDialogUtils.showUserJoinEnterPrise(layout);
            return;
        }
        // misHisSupplier acts as a small state machine: "0" opens the apply popup, "1" opens the
        // removal popup, and "-1", "2" or any other value does nothing. A successful apply writes
        // "2", so a second apply is blocked until the state changes again.
        if (TextUtils.equals(layout.misHisSupplier, "-1")) {
            return;
        }
        if (TextUtils.equals(layout.misHisSupplier, "2")) {
            return;
        }
        if (TextUtils.equals(layout.misHisSupplier, "0")) {
            showApplyPop();
        } else if (TextUtils.equals(layout.misHisSupplier, "1")) {
            removerEnterPop();
        }
    }

    //申请入驻供应商
    private void showApplyPop() {
        // Applying needs the user's own company id, so the popup is never built without it.
        if (!TigerUtils.isHasCompanyid()) {
            ToastUtilSingle.showShort("请先完善个人公司信息~");
            return;
        }
        applyCompanyAddTagPopupwindow = new ApplyCompanyAddTagPopupwindow(layout);
        applyCompanyAddTagPopupwindow.setOnInputFinishListener(new ApplyCompanyAddTagPopupwindow.OnInputFinishListener() {
            @Override
            public void onInputFinish(String orgName, String orgUrl, String orgDes) {
                PrintUtilsJava.pringtLog("onInputFinish-->" + orgName + "  " + orgUrl + " " + orgDes);
                // The popup values are passed by position: orgName goes out as teamsId, orgUrl as
                // description, and orgDes as role, which is parsed to an int.
                getSupplierSupplierApply(orgName, orgUrl, orgDes);
                if (applyCompanyAddTagPopupwindow != null) {
                    applyCompanyAddTagPopupwindow.dismiss();
                }
            }
        });
        // Shown at the bottom of the window, using the back button only as the anchor view for its
        // window token.
        applyCompanyAddTagPopupwindow.showAtLocation(control.back_iv, Gravity.BOTTOM, 0, 0);
    }

    //移除入驻供应商
    private void removerEnterPop() {
        // Inflated with a null parent because the PopupWindow, not a view tree, supplies the width
        // (full) and height (wrap).
        View ParticipateSubProject = ((LayoutInflater) layout
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_construct_remover_company, null);
        final PopupWindow mHeadWindow = new PopupWindow(ParticipateSubProject,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // These input modes let the popup resize above the soft keyboard instead of being covered
        // by it.
        mHeadWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mHeadWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final EditText beanzhu = (EditText) ParticipateSubProject.findViewById(R.id.beizhu_edit);
        final TextView number_ = (TextView) ParticipateSubProject.findViewById(R.id.number_);
        // A no-op listener still makes empty_view clickable, so taps on it are consumed there.
        ParticipateSubProject.findViewById(R.id.empty_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        ParticipateSubProject.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
            }
        });
        ParticipateSubProject.findViewById(R.id.app_com).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches send the same request, because getSupplierDeleteSuppliers leaves
                // out the remark key when the text is empty; "   " trims to "" and sends no
                // remark.
                String des = beanzhu.getText().toString().trim();
                if (TextUtils.isEmpty(des)) {
                    getSupplierDeleteSuppliers("");
                    mHeadWindow.dismiss();
                } else {
                    getSupplierDeleteSuppliers(des);
                    mHeadWindow.dismiss();
                }
            }
        });
        // The limit of 100 passed here matches the "/100" shown by the counter below.
        EditImojiFilterUtils.setEmojifilterAndLenght(beanzhu, 100, layout);
        beanzhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter counts trimmed text, so "  ab " shows 2/100. Each change also saves
                // the trimmed text under app_remover_bei, so an unsent remark is restored the next
                // time the popup opens.
                String temp = s.toString().trim();
                if (TextUtils.isEmpty(temp)) {
                    number_.setText("0/100");
                } else {
                    number_.setText(temp.length() + "/100");
                }
                SharedPrefsUtils.setString("app_remover_bei", temp);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The watcher is attached before the saved draft is restored, so setText here also updates
        // the counter. The cursor is then placed at the end of the text.
        String temp = SharedPrefsUtils.getString("app_remover_bei");
        if (!TigerUtils.isEmpty(temp)) {
            beanzhu.setText(temp);
            beanzhu.setSelection(temp.length());
        }

        // The popup must be focusable for the EditText to receive keyboard input. The transparent
        // background drawable is the usual way to let a PopupWindow dismiss on outside touch and
        // on back.
        mHeadWindow.setFocusable(true);
        mHeadWindow.setBackgroundDrawable(new ColorDrawable(0));
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Hides the keyboard that was forced open below, so it does not stay up after the
                // popup closes.
                if (KeyboardUtils.isSoftInputVisible((Activity) layout)) {
                    KeyboardUtils.hideSoftInput((Activity) layout);
                }
            }
        });
         /*强制弹出键盘代码d*/
        beanzhu.requestFocus();

        mHeadWindow.showAtLocation(control.back_iv, Gravity.BOTTOM, 0, 0);

        // The keyboard is toggled 300 ms after showAtLocation so the popup window exists first. If
        // the activity has no handler, the keyboard is simply not forced open.
        if (layout.mhandler != null) {
            layout.mhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) beanzhu.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        //强制显示键盘
                        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }, 300);
        }
        /*强制弹出键盘代码d*/
    }


    /**
     * Both ids go into the integer map. A null or non-numeric id (for example "12a") throws inside
     * its own try, is swallowed, and that key is simply left out of the request.
     */
    protected void getSupplierDeleteSuppliers(String remark) {
        HashMap<String, Integer> pragam = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> tragam = ParamsUtils.getInstance().getStringParamsId();
        try {
            pragam.put("supplierCompanyId", Integer.parseInt(layout.appCompanyId));
        } catch (Exception e) {

        }
        try {
            pragam.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        } catch (Exception e) {

        }
        if (!TextUtils.isEmpty(remark)) {
            tragam.put("remark", remark);
        }
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        Call<String> repos = retrofit.create(ApiService.class)
                .getSupplierDeleteSuppliers(pragam, tragam);

        ProxyRetrefit.getInstance().postParamsNoPattern(layout, repos, CompanyListSupplierBean.class, 100, "-1",
                new StringCallBackListener<CompanyListSupplierBean>() {
                    @Override
                    public void onSuccess(CompanyListSupplierBean response, String json) {
                        PrintUtilsJava.pringtLog("json   移除供应商（把对方从我的供应商库中移出） " + json);
                        if (response != null) {
                            if (response.data != null) {
                                // Only a data.flag of -100 is treated as an expired login. Any
                                // other response, including a null one, falls through to the
                                // success path.
                                if (response.data.flag == -100) {
                                    layout.showToast("你的登录已过期,请重新登录~");
                                    return;
                                }
                            }
                        }
                        // Resetting to "0" means the next showApplyCompanyInfo call opens the
                        // apply popup again. Other screens listening on EventBus react to this
                        // messageType string.
                        layout.misHisSupplier = "0";
                        layout.setGongyingText();
                        ToastUtilSingle.showShort("移除企业库成功~");
                        //刷新我的供应商库
                        MessageBean messageBean = new MessageBean();
                        messageBean.messageType = "suppy_add_or_delete_refresh_DETAILS";
                        EventBus.getDefault().post(messageBean);
                    }

                    @Override
                    public void onNetError(int errorCode, String error) {
                        // Network failures show the shared string resource, while server errors
                        // use the activity's own notice.
                        layout.showToast(layout.getResources().getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int code, String error) {
                        layout.showServeNotice();
                    }
                });
    }

    /**
     * Unlike the removal call, appCompanyId is sent here as a string, not parsed to an int.
     */
    protected void getSupplierSupplierApply(String teamName, String teamUrl, String role) {
        HashMap<String, Integer> pragam = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> tragam = ParamsUtils.getInstance().getStringParamsId();
        tragam.put("appCompanyId", layout.appCompanyId);
        tragam.put("teamsId", teamName);
        if (!TextUtils.isEmpty(teamUrl)) {
            tragam.put("description", teamUrl);
        }
        try {
            // If role is not numeric, no role key is sent and the request still goes out.
            pragam.put("role", Integer.parseInt(role));
        } catch (Exception e) {

        }
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        Call<String> repos = retrofit.create(ApiService.class)
                .getSupplierSupplierApply(pragam, tragam);

        ProxyRetrefit.getInstance().postParamsNoPattern(layout, repos, CompanyListSupplierBean.class, 100, "1",
                new StringCallBackListener<CompanyListSupplierBean>() {
                    @Override
                    public void onSuccess(CompanyListSupplierBean response, String json) {
                        PrintUtilsJava.pringtLog("json   申请入驻供应商接口 " + json);
                        if (response != null) {
                            if (response.data != null) {
                                if (response.data.flag == -100) {
                                    layout.showToast("你的登录已过期,请重新登录~");
                                    return;
                                }
                            }
                        }
                        // "2" makes showApplyCompanyInfo ignore further taps until the state is
                        // changed elsewhere.
                        layout.misHisSupplier = "2";
                        layout.setGongyingText();
                        //刷新我的供应商库
                        EventBus.getDefault().post(new SupplyGroupListBean());
                        ToastUtilSingle.showShort("申请已经提交~");
                    }

                    @Override
                    public void onNetError(int errorCode, String error) {
                        layout.showToast(layout.getResources().getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int code, String error) {
                        layout.showServeNotice();
                    }
                });
    }

    /********************************************************************************************
     * 关注供应商铺
     **********************************************************************************************/

    public void followEnterprise(String isF) {
        // isF is the current follow state: "1" (following) sends status "0" to unfollow, and any
        // other value sends status "1" to follow. Both ids are optional and are left out when
        // empty or non-numeric.
        HashMap<String, String> tragam = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> pragam = ParamsUtils.getInstance().getParamsId(1);
        try {
            if (!TextUtils.isEmpty(layout.mCompanyId)) {
                pragam.put("enterpriseId", Integer.parseInt(layout.mCompanyId));
            }
        } catch (Exception e) {

        }
        try {
            if (!TextUtils.isEmpty(layout.appCompanyId)) {
                pragam.put("appCompanyId", Integer.parseInt(layout.appCompanyId));
            }
        } catch (Exception e) {

        }

        if (TextUtils.equals(isF, "1")) {
            tragam.put("status", "0");
        } else {
            tragam.put("status", "1");
        }
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        Call<String> repos = retrofit.create(ApiService.class)
                .getCompanysFollowCompany(pragam, tragam);

        // Uses postParams rather than the postParamsNoPattern used by the supplier calls.
        ProxyRetrefit.getInstance().postParams(layout, repos, BaseDataResponse.class, 100, "-1",
                new StringCallBackListener<BaseDataResponse>() {
                    @Override
                    public void onSuccess(BaseDataResponse response, String json) {
                        PrintUtilsJava.pringtLog("json 关注/取关供应商铺接口  " + json);
                        if (response != null) {
                            // Success requires data.flag to equal the string "1". The activity's
                            // isFollow is then set to the opposite of isF, and refreshFollow
                            // redraws the button.
                            if (response.data != null && TextUtils.equals(response.data.flag, "1")) {
                                if (TextUtils.equals(isF, "1")) {
                                    ToastUtilSingle.showShort("取消关注成功~");
                                    layout.isFollow = "0";
                                } else {
                                    ToastUtilSingle.showShort("关注成功~");
                                    layout.isFollow = "1";
                                }
                                layout.refreshFollow();
                                return;
                            }
                        }
                        // A missing response, missing data or any other flag lands here and shows
                        // the failure toast for the attempted direction.
                        if (TextUtils.equals(isF, "1")) {
                            ToastUtilSingle.showShort("取消关注失败~");
                        } else {
                            ToastUtilSingle.showShort("关注失败~");
                        }
                    }

                    @Override
                    public void onNetError(int errorCode, String error) {
                        // A network error shows only the activity's generic notice, not the
                        // direction-specific failure toast.
                        layout.showNetNotice();
                    }

                    @Override
                    public void onServerError(int code, String error) {
                        // Server errors reuse the direction-specific failure toast rather than the
                        // server notice used by the supplier calls.
                        if (TextUtils.equals(isF, "1")) {
                            ToastUtilSingle.showShort("取消关注失败~");
                        } else {
                            ToastUtilSingle.showShort("关注失败~");
                        }
                    }
                });
    }

    /**
     * Called from initViews but currently empty.
     */
    public void setListener() {

    }


}
