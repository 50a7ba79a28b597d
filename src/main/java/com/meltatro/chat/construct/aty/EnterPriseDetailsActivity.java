/*
 * Company home page. initView reads the company id and decides, from the yulan flag or the user's
 * own companyId, whether the owner's or the visitor's bottom bar shows; it also creates three
 * logic helpers. initData fetches the company index once and hands it to them. setSuplyText and
 * showShare are public, and upProgress refreshes the supplier popup when an event arrives.
 */
package com.meltatro.chat.construct.aty;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.CompanyIndexBean;
import com.meltatro.app.entity.JSBBean;
import com.meltatro.app.entity.QuaJsbBean;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.manger.ShardConfig;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.control.EnterPriseDetailsControl;
import com.meltatro.chat.construct.logic.EnterPriseDetailsBenifitAndTagLogic;
import com.meltatro.chat.construct.logic.EnterPriseDetailsLogic;
import com.meltatro.chat.construct.logic.EnterPriseDetailsPopLogic;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 企业主页（建筑企业）。"_id" 为入驻公司id；"yulan"=1 或本公司时显示自己的底栏（完善资料），否则显示电话联系和供应商操作。
 */
public class EnterPriseDetailsActivity extends BaseActivity {

    public EnterPriseDetailsControl control;
    EnterPriseDetailsLogic logic;
    EnterPriseDetailsBenifitAndTagLogic benifitAndTagLogic;
    EnterPriseDetailsPopLogic popLogic;

    /**
     * Public so other code can post to it; all of its queued callbacks are dropped in onDestroy.
     */
    public Handler mhandler = new Handler();

    public String id;//入驻公司id
    public String enterpriseId;//工商企业id
    public String isSupplier;//0 不是供应商 1 是 2 申请中

    @Override
    protected int setLayoutId() {
        control = new EnterPriseDetailsControl();
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        // Lays the page under a transparent status bar with dark icons.
        Utils.setStatusBar(this, false, false);
        id = getIntent().getStringExtra("_id");
        int yulan = getIntent().getIntExtra("yulan", 0);
        logic = new EnterPriseDetailsLogic(this, control);
        benifitAndTagLogic = new EnterPriseDetailsBenifitAndTagLogic(this, control);
        popLogic = new EnterPriseDetailsPopLogic(this, control);

        // The owner view applies when previewing (yulan 1) or when the id is the user's own
        // company: the owner bar is shown, and the visitor bar and focus_status are hidden.
        boolean self = yulan == 1 || TextUtils.equals(id, AppManager.getInstance().getUserInfo().companyId);
        control.bottom_container_2.setVisibility(self ? View.VISIBLE : View.GONE);
        control.bottom_container.setVisibility(self ? View.GONE : View.VISIBLE);
        control.focus_status.setVisibility(self ? View.GONE : View.VISIBLE);
        // Hidden until the data arrives and enterpriseId is known.
        control.search_container.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        // Without an id no request is made and the page stays empty.
        if (TextUtils.isEmpty(id)) {
            showToast("未知企业");
            return;
        }
        RequestUtils.getCompanysCompanyIndexYUlan(this, id, bean -> {
            if (bean == null || bean.data == null) {
                return;
            }
            CompanyIndexBean.DataBean data = bean.data;
            // Missing sections are replaced by empty objects so the logic helpers get non-null
            // values.
            if (data.quaJsb == null) {
                data.quaJsb = new QuaJsbBean();
            }
            if (data.caseJsb == null) {
                data.caseJsb = new JSBBean();
            }
            logic.setJiBenData(bean);
            if (data.appCompanyDto != null) {
                String[] welfare = benifitAndTagLogic.setCompanyBeaifit(data.appCompanyDto.welfare);
                // The benefit list and its separator show only when the welfare array has at least
                // one entry.
                control.company_benefit_recy.setVisibility(welfare.length > 0 ? View.VISIBLE : View.GONE);
                control.benefit_sep.setVisibility(welfare.length > 0 ? View.VISIBLE : View.GONE);
                benifitAndTagLogic.setVipTag(data);
            }
            // Shown only if enterpriseId is non-empty once the response has been applied.
            control.search_container.setVisibility(TextUtils.isEmpty(enterpriseId) ? View.GONE : View.VISIBLE);
        });
    }

    /**
     * 设置底部供应商按钮
     */
    public void setSuplyText() {
        // "1" offers removal, "2" shows a grey pending button, and anything else, including null
        // or "0", offers to apply.
        if (TextUtils.equals(isSupplier, "1")) {
            control.btn_one.setText("移除供应商");
            control.btn_one.setBackground(getResources().getDrawable(R.drawable.corner_8dp_radius_half_thems_5f7aff_bg));
        } else if (TextUtils.equals(isSupplier, "2")) {
            control.btn_one.setText("申请中");
            control.btn_one.setBackground(getResources().getDrawable(R.drawable.corner_8dp_radius_half_thems_c6c6c6_bg));
        } else {
            control.btn_one.setText("申请加入供应商");
            control.btn_one.setBackground(getResources().getDrawable(R.drawable.corner_8dp_radius_half_thems_5f7aff_bg));
        }
    }

    public void showShare() {
        showShareWindow(control.scro_view);
    }

    @Override
    protected void doShare(int index) {
        try {
            // The link joins the shop share prefix, the company id, the current time in
            // milliseconds and the user's id as forwarder.
            String path = ShardConfig.SHARE_CONSTUCT_SHOP_SHARE + id + "&timestamp=" + System.currentTimeMillis()
                    + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
            if (index == 4) {//复制链接
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Label", path));
                showToast("已复制在剪切板");
            } else {
                // Other targets get a bitmap of the scroll view and the trimmed shop title.
                Bitmap bitmap = ImageUtils.view2Bitmap(control.scro_view);
                new ShareManagerNew(this).initShare(path, control.shop_title_tv.getText().toString().trim(), "", index, bitmap);
            }
        } catch (Exception e) {
            // Any exception is only logged, and the user sees nothing.
            PrintUtilsJava.pringtLog("doShare--" + e.toString());
        }
    }

    /**
     * 添加标签后刷新供应商申请弹窗
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upProgress(SupplyGroupListBean bean) {
        if (popLogic != null) {
            // Passes on the role carried by the event; the event is ignored before initView
            // creates popLogic.
            popLogic.shuaxin(bean.role);
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "企业主页";
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mhandler.removeCallbacksAndMessages(null);
    }
}
