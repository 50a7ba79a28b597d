/*
 * Shows one company's detail screen, identified by a company id extra or a settled-company "_id"
 * extra. initData asks factoryInfoMationLogic to load company info. When only "_id" was given,
 * refreshData later takes the company id from the response and builds the tabs. The public fields
 * hold company state that the view helpers here read: supplier status, follow flag, phone count
 * and name. Clicks send follow and library actions to requestLogic, and a PayStateBean event
 * starts a refresh.
 */
package com.meltatro.app.ui.factrory;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.logic.FactoryInfoMationLogic;
import com.meltatro.app.logic.FactoryInfoMationRequestLogic;
import com.meltatro.app.login_control.FactoryControl;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShardConfig;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.utils.IntentUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业详情：工商信息 / 深度分析 / 供求信息 三个页签。企业由 "company_shop_id"（企业id）或 "_id"（入驻公司id）指定，
 * 只有 "_id" 时由详情接口返回企业id后再建页签。
 */
public class FactoryDetailsInfotionActivityNew extends BaseActivity {

    /**
     * Created in setLayoutId and then passed to both logic helpers in initView, so setLayoutId
     * must run before initView.
     */
    private FactoryControl control;
    private FactoryInfoMationLogic factoryInfoMationLogic;
    private FactoryInfoMationRequestLogic requestLogic;

    /**
     * Pending callbacks on this handler are removed in onDestroy, so none run after the screen is
     * gone.
     */
    public Handler mhandler = new Handler();

    /**
     * May start empty when the page was opened with "_id" only; refreshData fills it once, and
     * sharing and getCompanyId read it.
     */
    public String mCompanyId;//企业id
    private String mAppCompanyIdShare;//入驻公司id（"_id"）
    public String appCompanyId;
    public String mRealCompany;
    public String mCompanyUserId;
    public String mPhone;
    public String companyName;
    public String isOpenPackage;
    public String isAllowData;
    public int isUnlocked;
    public String misHisSupplier;
    public String isFollow;
    /**
     * The call button checks this count and shows a toast instead of the phone book when it is
     * zero or negative.
     */
    public int phoneCount;

    @Override
    protected int setLayoutId() {
        control = new FactoryControl();
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        // Either extra may be absent; initData decides whether there is enough to load.
        mCompanyId = getIntent().getStringExtra("company_shop_id");
        mAppCompanyIdShare = getIntent().getStringExtra("_id");
        PrintUtilsJava.pringtLog("mCompanyId-->" + mCompanyId + "  _id-->" + mAppCompanyIdShare);
        factoryInfoMationLogic = new FactoryInfoMationLogic(this, control);
        requestLogic = new FactoryInfoMationRequestLogic(this, control);
    }

    @Override
    protected void initData() {
        // Runs before the empty-id check, so this data is requested even when the company is
        // unknown.
        factoryInfoMationLogic.getHubinData();
        // With neither id present, the page only shows a toast and makes no company request.
        if (TextUtils.isEmpty(mCompanyId) && TextUtils.isEmpty(mAppCompanyIdShare)) {
            showToast("未知企业");
            return;
        }
        // Both ids are passed as they are, so the request can use whichever one is set; the
        // initial load passes "-1" as the last argument, while onRefresh passes "1".
        factoryInfoMationLogic.getcompanyInfo(mCompanyId, 100, mAppCompanyIdShare, "-1");
    }

    /**
     * 下拉刷新时重新获取企业信息
     */
    public void onRefresh() {
        // Same request as initData with the same ids, differing only in the last argument.
        factoryInfoMationLogic.getcompanyInfo(mCompanyId, 100, mAppCompanyIdShare, "1");
    }

    /**
     * 详情接口返回的企业id；页面只带 "_id" 进入时，在这里补建页签。
     */
    public void refreshData(String id) {
        // Fills the id only while it is still empty, so tabs are built once. Example: opened with
        // _id="abc" and no company id, the first response gives "123", so mCompanyId becomes "123"
        // and setFragments runs; a later refresh returning "123" changes nothing.
        if (TextUtils.isEmpty(mCompanyId) && !TextUtils.isEmpty(id)) {
            mCompanyId = id;
            factoryInfoMationLogic.setFragments();
        }
    }

    public String getCompanyId() {
        return mCompanyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    /**
     * 是否是我的供应商 0不是 1是 2申请中
     */
    public void setGongyingText() {
        // A null misHisSupplier or any value other than "1" or "2" falls through to the join
        // label.
        if (TextUtils.equals(misHisSupplier, "1")) {
            control.add_text_530.setText("移出企业库");
        } else if (TextUtils.equals(misHisSupplier, "2")) {
            control.add_text_530.setText("申请中");
        } else {
            control.add_text_530.setText("加入企业库");
        }
    }

    /**
     * isFollow 为 "1" 表示已关注
     */
    public void refreshFollow() {
        // A null isFollow counts as not followed; the selected state switches the follow icon
        // together with the text.
        boolean followed = TextUtils.equals(isFollow, "1");
        control.follow_text.setText(followed ? "已关注" : "关注");
        control.follow_img.setSelected(followed);
    }

    public void remindLogin() {
        // Cancel closes this page; confirm opens the login screen and passes this page's
        // simpleName under "to_login".
        ZhaoBiaoZhongBiaoUitils.showDialogCanSetOptions(this, "", "您的登录已过期,请重新登录~", false, "重新登录", new DialogOnClickListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {
                IntentUtils.getInstance(FactoryDetailsInfotionActivityNew.this).setLoginAty().setString("to_login", simpleName).startActivity();
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_iv:
                finish();
                break;
            case R.id.share_530:
            case R.id.share_title:
                showShareWindow(view);
                break;
            case R.id.collection_530://关注
                if (CheckRightUtils.checkLogin(this)) {
                    // The current isFollow is passed so the request side knows which state to
                    // change from.
                    requestLogic.followEnterprise(isFollow);
                }
                break;
            case R.id.add_530://加入/移出企业库
                if (CheckRightUtils.checkLogin(this)) {
                    requestLogic.showApplyCompanyInfo();
                }
                break;
            case R.id.call_530://电话簿
                // phoneCount defaults to 0, so the phone book is blocked until a count is set.
                if (phoneCount <= 0) {
                    showToast("此公司暂未设置联系电话~");
                } else {
                    factoryInfoMationLogic.toPhone();
                }
                break;
            case R.id.info_530://已认领：完善企业档案
            case R.id.reling_com://认领企业
                if (CheckRightUtils.checkLogin(this)) {
                    // Both the claimed and the unclaimed button lead to the same settle screen
                    // after the login check.
                    IntentUtils.getInstance(this).startSettledAty();
                }
                break;
        }
    }

    @Override
    protected void doShare(int index) {
        try {
            // The link joins the share base, the company id, the current time and the signed-in
            // user's id.
            String path = ShardConfig.SHARE_ENTERPRISR_NEW + mCompanyId + "&timestamp=" + System.currentTimeMillis()
                    + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
            // Index 4 copies the link to the clipboard; any other index renders the header view to
            // a bitmap and shares it with the link and company name.
            if (index == 4) {//复制链接
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Label", path));
                showToast("已复制在剪切板");
            } else {
                Bitmap bitmap = ImageUtils.view2Bitmap(control.shopvuiew);
                new ShareManagerNew(this).initShare(path, "" + companyName, "", index, bitmap);
            }
        } catch (Exception e) {
            // Any failure while building or sharing is only logged, so the user gets no message.
            PrintUtilsJava.pringtLog("doShare--" + e.toString());
        }
    }

    /**
     * 解锁/开通成功后刷新企业信息和页签
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayStateBean bean) {
        // Starts the refresh layout's own refresh instead of calling the request directly; the
        // null check skips it if the layout is absent.
        if (control.mSwipeRefreshLayout != null) {
            control.mSwipeRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        // Opts into event registration, which the PayStateBean subscriber above needs.
        return true;
    }

    @Override
    public boolean isAddAtyList() {
        return false;
    }

    @Override
    protected String setActivityPageName() {
        return "企业详情";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy and drops every queued callback and message, since the token
        // is null.
        mhandler.removeCallbacksAndMessages(null);
    }
}
