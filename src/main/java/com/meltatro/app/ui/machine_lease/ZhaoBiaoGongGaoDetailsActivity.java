/*
 * Shows one tender announcement whose id arrives in the launching Intent, and picks between the
 * full text and a restricted membership-upgrade view using the flag in the server response.
 * setLayoutId creates the control object that initView and initData then use. initData asks the
 * logic object to load the details, and the activity, as the StringCallBackListener, receives the
 * result in onSuccess, onNetError or onServerError. Sharing runs through showShareWindow and
 * doShare. Payment and share completion events arrive through EventBus; they dismiss the current
 * dialog and record the forward, which then fetches the details again or notifies the listener.
 */
package com.meltatro.app.ui.machine_lease;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BasePayActivity;
import com.meltatro.app.entity.FenXiangStateBean;
import com.meltatro.app.entity.IDcardCompanyBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.entity.SelectProAuthActivityListBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.entity.ZhaobiaoDetailsBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.ITListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.control.ZhaoBiaoGongGaoDetailsControl;
import com.meltatro.chat.hx.control.ZhaoZhongControl;
import com.meltatro.chat.hx.logic.ZhaoBiaoGongGaoDetailsLogic;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ZhaoBiaoGongGaoDetailsActivity extends BasePayActivity implements StringCallBackListener<ZhaobiaoDetailsBean> {
    /**
     * control and zhaoZhongControl hold the same instance, assigned in setLayoutId; the second
     * field reaches the shared views through the ZhaoZhongControl type.
     */
    ZhaoBiaoGongGaoDetailsControl control;
    ZhaoZhongControl zhaoZhongControl;
    /**
     * The id is kept as a string and only parsed to int when request params are built, so a
     * non-numeric value fails at that point.
     */
    String id;
    ZhaoBiaoGongGaoDetailsLogic logic;
    int mTouchX = 0;
    int mTouchY = 0;
    /**
     * When a listener is set, a successful forward record calls it instead of fetching the details
     * again.
     */
    public void setListener(ITListener listener) {
        this.listener = listener;
    }

    ITListener listener;
    /**
     * Holds the most recently shown dialog (the share prompt or the VIP dialog), which the event
     * handlers dismiss.
     */
    AlertDialog mAlertDialog;


    @Override
    protected int setLayoutId() {
        // The control must exist here because its layout id is the return value, and initView and
        // initData read its views afterwards.
        control=new ZhaoBiaoGongGaoDetailsControl();
        zhaoZhongControl=control;
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        logic =new ZhaoBiaoGongGaoDetailsLogic(this,control);
        zhaoZhongControl.titeCenterText.setText("公告详情");
        zhaoZhongControl.zhongbiao_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZhaoBiaoGongGaoDetailsActivity.this, OpenPackageVipRemindActivity.class);
                startActivity(intent);
            }
        });
        // The long-press copy of the announcement text is registered only when
        // CheckRightUtils.checkUserPackage returns true.
        if(CheckRightUtils.checkUserPackage()){
            control.zhaobiaoneirong.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {

                    String inpText = control.zhaobiaoneirong.getText().toString();
                    if(!TextUtils.isEmpty(inpText)) {
                        ClipboardManager myClipboard;
                        myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        ClipData myClip = ClipData.newPlainText("Label", inpText);
                        myClipboard.setPrimaryClip(myClip);
                        showToast("公告内容复制成功~");
                    }
                    // Returning false leaves the long press unconsumed.
                    return false;
                }
            });
        }
    }

    @Override
    protected void initData() {
        PrintUtilsJava.pringtLog("ZhaoBiaoGongGaoDetailsActivity-->"+id);
        // Without an id, no request is made and the share button keeps its layout visibility.
        if (!TextUtils.isEmpty(id)) {
            logic.getZhaobiaoGongGao(id);
            zhaoZhongControl.right_share.setVisibility(View.VISIBLE);
            zhaoZhongControl.right_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareWindow(zhaoZhongControl.titeCenterText);
                }
            });
        }
    }

    @OnClick({R.id.back_black, R.id.back_black_container})
    public void onClick() {
        finish();
    }

    @Override
    public void onSuccess(ZhaobiaoDetailsBean model, String flag) {
        // A null model or null data leaves the screen unchanged; otherwise the branch depends on
        // data.flag.
        if (model != null && model.data != null) {
            // For "-6", a share prompt opens whose confirm button opens the share window, and the
            // restricted view is still filled in behind it.
            if (TextUtils.equals(model.data.flag, "-6")) {
                mAlertDialog = TigerDialogUtils.showDialogFenXiang(this, false, new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        showShareWindow(zhaoZhongControl.titeCenterText);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                setdataNoRight(model.data.list, model.data.displayMssage, model.data.allowProvince);
            } else if (TextUtils.equals(model.data.flag, "-1")) {
                // For "-1", cancel closes this screen and confirm opens the login screen and then
                // closes this one.
                ZhaoBiaoZhongBiaoUitils.showDialogCanSetOptions(ZhaoBiaoGongGaoDetailsActivity.this,
                        "温馨提示", "您的登录已过期,请重新登录!", false, "重新登录", new DialogOnClickListener() {
                            @Override
                            public void onCancel() {
                                finish();
                            }

                            @Override
                            public void onConfirm() {
                                IntentUtils.getInstance(ZhaoBiaoGongGaoDetailsActivity.this).setLoginAty().startActivity();
                                finish();

                            }
                        });

            } else if (TextUtils.equals(model.data.flag, "1")) {
                // Only flag "1" shows the full text, with the upgrade bar and upgrade image
                // hidden.
                zhaoZhongControl.bottom_phone.setVisibility(View.GONE);
                zhaoZhongControl.zhaobiaoneirong_pic_container.setVisibility(View.GONE);
                control.zhaobiaoneirong.setVisibility(View.VISIBLE);
                logic.setInfoDetails(model.data.list);
            } else {
                // Every other flag gets the restricted view, and only "-5" and "-3" also reveal
                // the VIP button.
                if (TextUtils.equals(model.data.flag, "-5") || TextUtils.equals(model.data.flag, "-3")) {
                    zhaoZhongControl.zhongbiao_vip.setVisibility(View.VISIBLE);
                } else {
                    zhaoZhongControl.zhongbiao_vip.setVisibility(View.GONE);
                }
                setdataNoRight(model.data.list, model.data.displayMssage, model.data.allowProvince);
            }
        }
    }

    public void setdataNoRight(ZhaobiaoDetailsBean.DataBean.ListBean list,
                               String displayMessage, String allowProvince) {
        // Whatever detail fields the list carries are filled in first; the upgrade UI is applied
        // afterwards even when list is null.
        if (list != null) {
            logic.setInfoDetails(list);

        }
        setPhoneUI(displayMessage, allowProvince);
    }

    // Hides the announcement text and shows the membership upgrade prompt instead.
    public void setPhoneUI(String displayMessage, String allowProvince) {
        // Each message row is hidden when its string is empty by TigerUtils.isEmpty. allowProvince
        // is wrapped in a colored font tag and rendered through Html.fromHtml.
        control.zhaobiao_laiyuan_container.setVisibility(View.GONE);
        if (TigerUtils.isEmpty(allowProvince)) {
            control.text_msg_sheng.setVisibility(View.GONE);
        } else {
            control.text_msg_sheng.setVisibility(View.VISIBLE);
            String text = "你的会员套餐可查看以下省份:<font color = \"#07B4C4\">" +
                    allowProvince + "</font>。";
            control.text_msg_sheng.setText(Html.fromHtml(text));
        }
        if (TigerUtils.isEmpty(displayMessage)) {
            control.text_msg.setVisibility(View.GONE);
        } else {
            control.text_msg.setVisibility(View.VISIBLE);
            control.text_msg.setText(HighLightUtils.getHtmlStringText(displayMessage));
        }
        zhaoZhongControl.bottom_phone.setVisibility(View.VISIBLE);
        zhaoZhongControl.zhaobiaoneirong_pic_container.setVisibility(View.VISIBLE);

        control.zhaobiaoneirong.setVisibility(View.GONE);
        // The bottom bar is relabelled and rewired to open OpenPackageVipRemindActivity instead of
        // its layout action.
        control.bottom_phone_text.setText("升级会员");
        zhaoZhongControl.bottom_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZhaoBiaoGongGaoDetailsActivity.this, OpenPackageVipRemindActivity.class);
                startActivity(intent);
            }
        });

        // The upgrade image comes from a fixed CDN address and is sized to the full screen width.
        ImageLoadUtils.setControllerListener(zhaoZhongControl.zhabiaoneirong_pic, "http://cdn.example/static_oss/vip/xqgg_img.png", ScreenUtils.getScreenWidth());
    }

    /**
     * Cancel on the pay-style dialog calls dopayPoint(1) and confirm calls dopayPoint(0). Any
     * dismissal reopens the VIP dialog, and the VIP dialog's cancel comes back here.
     */
    private void showPay() {
        TigerDialogUtils.payStyleChoese(ZhaoBiaoGongGaoDetailsActivity.this, new DialogOnClickListener() {
            @Override
            public void onCancel() {
                dopayPoint(1);
            }

            @Override
            public void onConfirm() {
                dopayPoint(0);
            }
        }).setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                dialog.dismiss();
                showVipDialog();
            }
        });
    }

    private void dopayPoint(int payType) {
        // Order params are dueTime 1, type 37 on the ZhongBiaoGongGaoDetailsActivity subclass and
        // 36 otherwise, and isEn and isQuickSub both 0.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, Double> doubleHashMap = new HashMap<>();
        paramsId.put("dueTime", 1);
        if (this instanceof ZhongBiaoGongGaoDetailsActivity)
            paramsId.put("type", 37);
        else
            paramsId.put("type", 36);
        paramsId.put("isEn", 0);
        paramsId.put("isQuickSub", 0);
        // Keys are added in the order pId, id, money. If appAuthList is null or id is not numeric,
        // the exception is only logged, the later keys are absent, and the request is still sent.
        try {
            paramsId.put("pId", appAuthList.id);
            paramsId.put("id", Integer.parseInt(id));
            doubleHashMap.put("money", appAuthList.price);
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("dopayPoint--->" + e.toString());
        }
        // payType 1 goes to getWinPayInfo; any other value goes to getAlipay.
        if (payType == 1) {
            getWinPayInfo(paramsId, ParamsUtils.getInstance().getStringParamsId(), doubleHashMap);
        } else
            getAlipay(paramsId, ParamsUtils.getInstance().getStringParamsId(), doubleHashMap);
    }

    private void showVipDialog() {
        mAlertDialog = TigerDialogUtils.showVipDialog(this, false, new DialogOnClickListener() {
            @Override
            public void onCancel() {
                showPay();
            }

            @Override
            public void onConfirm() {
            }
        });
    }

    /**
     * The first package returned by selectProAuthActivityList; dopayPoint reads its id and price.
     */
    SelectProAuthActivityListBean.AppAuthList appAuthList;

    private void selectProAuthActivityList(String showMessage) {
        PrintUtilsJava.pringtLog("selectPopupMap--->");
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("type", 1);
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).selectProAuthActivityList(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, stringCall, SelectProAuthActivityListBean.class, 300, showMessage, new StringCallBackListener<SelectProAuthActivityListBean>() {
            @Override
            public void onSuccess(SelectProAuthActivityListBean model, String flag) {
                // A null or empty list leaves appAuthList unchanged and shows no dialog.
                if (model.data != null && !(model.data.appAuthList == null || model.data.appAuthList.size() < 1)) {
                    appAuthList = model.data.appAuthList.get(0);
                    showVipDialog();
                }
            }

            @Override
            public void onNetError(int code, String msg) {
            }

            @Override
            public void onServerError(int code, String msg) {
            }
        });
    }

    private void insertForwardRecord(String showMessage) {
        PrintUtilsJava.pringtLog("selectPopupMap--->");
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // Each forward request carries the current time in milliseconds as a string param.
        stringParamsId.put("timestamp", System.currentTimeMillis() + "");
        // The type is 10 on the ZhongBiao subclass and 9 otherwise, following the same subclass
        // check as dopayPoint.
        if (this instanceof ZhongBiaoGongGaoDetailsActivity)
            paramsId.put("type", 10);
        else
            paramsId.put("type", 9);
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        // With no logged-in user id, nothing is sent, so no reload or listener call follows.
        if (userInfo == null || TextUtils.isEmpty(userInfo.id))
            return;
        paramsId.put("forwardUserId", Integer.parseInt(userInfo.id));
        paramsId.put("recruitId", Integer.parseInt(id));
        Call<String> stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).insertForwardRecord(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, stringCall, IDcardCompanyBean.class, 300, showMessage, new StringCallBackListener<IDcardCompanyBean>() {
            @Override
            public void onSuccess(IDcardCompanyBean model, String flag) {
                // On success with data, the details are fetched again through logic, unless a
                // listener is set, in which case it receives onIT(null).
                if (model.data != null) {
                    if (listener == null) {
                        logic.getZhaobiaoGongGao(id);
                    } else {
                        listener.onIT(null);
                    }
                }

            }

            @Override
            public void onNetError(int code, String msg) {
            }

            @Override
            public void onServerError(int code, String msg) {
            }
        });

    }

    @Override
    protected void doShare(int type) {
        // The share path combines the announcement id, the current time and the current user id.
        String data = "/pages/company/notice/bidding_detail?id=" + id + "&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
        // Type 4 copies the path to the clipboard; any other type passes it to ShareManagerNew
        // together with a bitmap of root_ll and the title text.
        if (type == 4) {
            try {
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("Label", data);
                myClipboard.setPrimaryClip(myClip);
                showToast("已复制在剪切板");
            } catch (Exception e) {
                PrintUtilsJava.pringtLog("已复制在剪切板--" + e.toString());
            }
        } else {
            Bitmap mBanmap = ImageUtils.view2Bitmap(zhaoZhongControl.root_ll);
            ShareManagerNew shareManagerNew = new ShareManagerNew(this);
            shareManagerNew.initShare(data, "" + zhaoZhongControl.titeCenterText.getText().toString().trim(), "",
                    type, mBanmap);

        }
    }

    @Override
    public void onNetError(int code, String msg) {
        // A failed details request only shows the base-class notice, and the screen keeps whatever
        // it showed before.
        showNetNotice();
    }

    @Override
    public void onServerError(int code, String msg) {
        showServeNotice();
    }

    @Override
    protected boolean needRegisterEvent() {
        // Returning true asks the base class for event registration, which the @Subscribe handlers
        // below depend on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayStateBean bean) {
        // Only state 1 acts: it closes the open dialog and records the forward, passing "-1" as
        // showMessage.
        if (bean.state == 1) {
            mAlertDialog.dismiss();
            insertForwardRecord("-1");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FenXiangStateBean bean) {
        // Same handling as payment success, except it tolerates no dialog having been shown.
        if (bean.state == 1) {
            if (mAlertDialog != null) {
                mAlertDialog.dismiss();
            }
            insertForwardRecord("-1");
        }
    }

    @Override
    protected String setActivityPageName() {
        // Page name returned to the base class.
        return "招标公告-详情";
    }
}
