/*
 * Handles the supplier actions on a shop home page, where one button opens either an apply-to-join
 * popup or a removal popup, depending on its current text and the activity's isHisSupplier value.
 * The apply popup returns a team id, remark and role, which getSupplierSupplierApply posts. The
 * removal popup collects an optional remark, saved to shared preferences while it is typed, which
 * getSupplierDeleteSuppliers posts. On a successful reply both requests update isHisSupplier,
 * refresh the button through the activity, and broadcast suppy_add_or_delete_refresh over
 * EventBus. A reply flag of -100 is treated as an expired login and changes nothing.
 */
package com.meltatro.chat.hx.logic;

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
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.ApplyCompanyAddTagPopupwindow;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.UIUtils;
import com.meltatro.chat.hx.aty.ShopHomeAty;
import com.meltatro.chat.hx.bean.CompanyListSupplierBean;
import com.meltatro.chat.hx.control.ShopHomeControl;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

//店铺-首页-供应商相关操作
public class ShopHomeJoinLogic extends ILogic<ShopHomeAty, ShopHomeControl> {
    /**
     * Holds the most recently created apply popup, so shuaxin and the finish callback act on that
     * instance; it stays null until the apply popup is first opened.
     */
    private ApplyCompanyAddTagPopupwindow applyCompanyAddTagPopupwindow;

    public ShopHomeJoinLogic(ShopHomeAty layout, ShopHomeControl control) {
        super(layout, control);
    }

    @Override
    protected void initEvent() {
        control.btn_one.setOnClickListener(v -> {
            // Values -1 and 2 both ignore taps. Because 2 is the value set after a successful
            // apply below, a second apply cannot be started from this button.
            if(layout.isHisSupplier==-1){
                return;
            }
            if(layout.isHisSupplier==2){
                return;
            }
            // The action is chosen by the exact label text; 申请中 and any unmatched label do
            // nothing.
            String text_s = control.btn_one.getText().toString().trim();
            switch (text_s){
                case "申请加入供应商":
                    showApplyPop();
                    break;
                case "申请中":

                    break;
                case "移除供应商":
                    removerEnterPop();
                    break;
            }
        });

    }

    private void showApplyPop() {
        // Without a company id for the current user, the popup is never created and only a toast
        // is shown.
        if(!TigerUtils.isHasCompanyid()){
            ToastUtilSingle.showShort("请先完善个人公司信息~");
            return;
        }
        applyCompanyAddTagPopupwindow = new ApplyCompanyAddTagPopupwindow(layout);
        applyCompanyAddTagPopupwindow.setOnInputFinishListener(new ApplyCompanyAddTagPopupwindow.OnInputFinishListener() {

            @Override
            public void onInputFinish(String teamId, String bei, String role) {
                PrintUtilsJava.pringtLog("onInputFinish-->"+teamId+"  "+bei+" "+ role);
                getSupplierSupplierApply(teamId,bei,role);
                if(applyCompanyAddTagPopupwindow!=null){
                    applyCompanyAddTagPopupwindow.dismiss();
                }
            }
        });
        applyCompanyAddTagPopupwindow.showAtLocation(control.shop_title_tv, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Forwards the id to the current apply popup; if no apply popup has been opened yet, nothing
     * happens.
     */
    public void shuaxin(int id) {
        if(applyCompanyAddTagPopupwindow!=null){
            applyCompanyAddTagPopupwindow.shuaxin(id);
        }
    }

    /**
     * Builds the removal popup from scratch on each call, so its listeners and the restored remark
     * are set up anew every time it opens.
     */
    private void removerEnterPop() {
        LayoutInflater inflater = (LayoutInflater) layout.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View remove_layout = inflater.inflate(R.layout.popup_construct_remover_company, null);
        final PopupWindow mHeadWindow = new PopupWindow(remove_layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // These modes let the popup take keyboard input and resize for the soft keyboard.
        mHeadWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mHeadWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        final EditText beanzhu = remove_layout.findViewById(R.id.beizhu_edit);
        final TextView number_ = remove_layout.findViewById(R.id.number_);


        View empty_view = remove_layout.findViewById(R.id.empty_view);
        // The no-op listener makes this view clickable, so taps on it are absorbed and do nothing.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        View back = remove_layout.findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mHeadWindow.dismiss();
            }
        });
        View app_com = remove_layout.findViewById(R.id.app_com);
        app_com.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty remark still sends the removal. Either way, the popup is dismissed
                // right away.
                String beizhult = beanzhu.getText().toString().trim();
                if (TextUtils.isEmpty(beizhult)) {
                    getSupplierDeleteSuppliers("");
                    mHeadWindow.dismiss();
                } else {
                    getSupplierDeleteSuppliers(beizhult);
                    mHeadWindow.dismiss();
                }
            }
        });

        // Remark input is emoji-filtered and capped at 100, which matches the /100 counter below.
        EditImojiFilterUtils.setEmojifilterAndLenght(beanzhu, 100, layout);
        beanzhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter uses the trimmed text, so "  hi " shows 2/100. Each change saves the
                // trimmed remark under app_remover_bei, so a draft survives closing the popup and
                // is restored on the next open. Only a successful removal clears it.
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    number_.setText("0/100");
                } else {
                    number_.setText((trim.length()) + "/100");
                }

                SharedPrefsUtils.setString("app_remover_bei", trim);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Restoring the draft through setText also fires the watcher above, so the counter shows
        // the restored length, and the cursor is then moved to the end.
        String app_remover_bei = SharedPrefsUtils.getString("app_remover_bei");
        if (!TigerUtils.isEmpty(app_remover_bei)) {
            beanzhu.setText(app_remover_bei);
            beanzhu.setSelection(app_remover_bei.length());
        }

        // A focusable popup with a transparent background receives input and is dismissed by
        // touches outside it.
        mHeadWindow.setFocusable(true);
        mHeadWindow.setBackgroundDrawable(new ColorDrawable(0));
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // However the popup is closed, the keyboard opened for the remark is hidden again.
                if (KeyboardUtils.isSoftInputVisible(layout)) {
                    KeyboardUtils.hideSoftInput(layout);
                }
            }
        });
        beanzhu.requestFocus();
        mHeadWindow.showAtLocation(control.shop_title_tv, Gravity.BOTTOM, 0, 0);

        // The keyboard is toggled 300 ms after showing, once the popup is on screen; if the
        // activity's mhandler is null, the keyboard is not opened automatically.
        if (layout.mhandler != null) {
            layout.mhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) beanzhu.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }, 300);
        }
    }

    /**
     * 申请加入供应商
     *
     * @param tag  teamsId
     * @param des  申请信息备注 可为空
     * @param role 角色
     */
    protected void getSupplierSupplierApply(String tag,String des,String role) {
        // An empty description is left out of the request. A role that does not parse as an int is
        // silently dropped, and the apply is still sent without it.
        HashMap<String, Integer> integerParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        stringParams.put("appCompanyId", layout.shop_id);
        stringParams.put("teamsId", tag);
        if(!TextUtils.isEmpty(des)){
            stringParams.put("description", des);
        }
        try {
            integerParams.put("role", Integer.parseInt(role));
        } catch (Exception e) {
        }
        Call<String> supplierSupplierApply = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplierSupplierApply(integerParams,stringParams);

        ProxyRetrefit.getInstance().postParamsNoPattern(layout, supplierSupplierApply, CompanyListSupplierBean.class, 100, "-1",
                new StringCallBackListener<CompanyListSupplierBean>() {
                    @Override
                    public void onSuccess(CompanyListSupplierBean consumeStoreBean, String json) {
                        PrintUtilsJava.pringtLog("json   申请入驻供应商接口 " + json);
                        MessageBean messageBeans1 = new MessageBean();
                        // A -100 flag means an expired login: the toast is shown, and
                        // isHisSupplier, the button and listeners are left unchanged.
                        if (consumeStoreBean != null && consumeStoreBean.data != null && consumeStoreBean.data.flag == -100) {
                            layout.showToast("你的登录已过期,请重新登录~");
                            return;
                        }
                        // Setting 2 makes the button ignore further taps until isHisSupplier
                        // changes again.
                        layout.isHisSupplier=2;
                        layout.setSuplyText();
                        messageBeans1.messageType = "suppy_add_or_delete_refresh";
                        EventBus.getDefault().post(messageBeans1);
                    }

                    @Override
                    public void onNetError(int code, String message) {
                        UIUtils.showToast(layout.getResources().getString(R.string.net_error_notice));

                    }

                    // Server errors are ignored without a toast, unlike network errors.
                    @Override
                    public void onServerError(int code, String message) {

                    }
                });
    }

    /**
     * 移除供应商
     *
     * @param remark 备注
     */
    protected void getSupplierDeleteSuppliers(String remark) {
        HashMap<String, Integer> integerParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        // The shop's id and the user's company id are both parsed as ints. A non-numeric value, or
        // no company for the user, leaves that key out, and the request is still posted.
        try {
            integerParams.put("supplierCompanyId", Integer.parseInt(layout.shop_id));
        } catch (Exception e) {
        }
        try {
            if(TigerUtils.isHasCompanyid()){
                integerParams.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception e) {
        }
        if(!TextUtils.isEmpty(remark)){
            stringParams.put("remark", remark);
        }
        Call<String> supplierDeleteSuppliers = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplierDeleteSuppliers(integerParams,stringParams);

        ProxyRetrefit.getInstance().postParamsNoPattern(layout, supplierDeleteSuppliers, CompanyListSupplierBean.class, 100, "1",
                new StringCallBackListener<CompanyListSupplierBean>() {
                    @Override
                    public void onSuccess(CompanyListSupplierBean consumeStoreBean, String json) {
                        PrintUtilsJava.pringtLog("json   移除供应商（把对方从我的供应商库中移出） " + json);
                        MessageBean messageBeans1 = new MessageBean();
                        if (consumeStoreBean != null && consumeStoreBean.data != null && consumeStoreBean.data.flag == -100) {
                            layout.showToast("你的登录已过期,请重新登录~");
                            return;
                        }
                        // Value 0 is not one of the ignored values, so the button acts on its
                        // label again. The saved draft remark is cleared only here, after the
                        // server has accepted the removal.
                        layout.isHisSupplier=0;
                        layout.setSuplyText();
                        SharedPrefsUtils.setString("app_remover_bei", "");

                        messageBeans1.messageType = "suppy_add_or_delete_refresh";
                        EventBus.getDefault().post(messageBeans1);

                    }

                    @Override
                    public void onNetError(int code, String message) {
                        UIUtils.showToast(layout.getResources().getString(R.string.net_error_notice));

                    }

                    @Override
                    public void onServerError(int code, String message) {

                    }
                });
    }
}
