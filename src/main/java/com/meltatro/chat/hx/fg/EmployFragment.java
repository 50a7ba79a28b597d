/*
 * Drives a three-tab hiring screen: the recommend tab, the zhaoHuo tab and the zhaoRen tab. A
 * single onClick handler switches tabs, fetches banners and opens resume or hiring pages.
 * initKtView builds three logic objects around one shared control, then picks the starting tab by
 * calling performClick on a tab container, so the first selection takes the same onClick path as a
 * user tap. EventBus handlers on the main thread update the location label, swap the data and
 * subscription containers, and pass map-popup picks on to the tab logic. Sharing builds a
 * login-page link stamped with the time and the user's id, then either copies it to the clipboard
 * or hands it to the share manager.
 */
package com.meltatro.chat.hx.fg;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SelectPopupMapBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.ui.employ.resume.CreateResumeActivity;
import com.meltatro.app.ui.employ.resume.SendedResumeActivity;
import com.meltatro.app.ui.purchase.ProductToTopAcitivty;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.hx.control.EmployFgControl;
import com.meltatro.chat.hx.logic.EmployFgLogic;
import com.meltatro.chat.hx.logic.EmployFgNetLogic;
import com.meltatro.chat.hx.logic.EmployFgTabLogic;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 雇佣
 */
public class EmployFragment extends BaseFragment<BaseActivity> implements View.OnClickListener {


    /**
     * View holder and layout id source, created in setLayout; initKtView hands this same instance
     * to all three logic objects, so it must already be assigned there.
     */
    EmployFgControl control;
    EmployFgLogic logic;

    /**
     * onResume and the map-popup handler check this for null before use; onClick does not, so it
     * relies on initKtView having run.
     */
    public EmployFgTabLogic tabLogic;
    EmployFgNetLogic netLogic;

    /**
     * Callback for page changes and subscribe clicks, assigned through setOnPageChangedListener.
     */
    public OnPageChangedListener listener;
    /**
     * Location text for the header label, first read from user info in initData and later replaced
     * only by non-empty "Employ_Fg_city" messages.
     */
    String area;

    /**
     * Passed unchanged to getBanner by each of the three tab clicks.
     */
    public int page = 2;

    /**
     * Index of the selected tab (0 recommend, 1 zhaoHuo, 2 zhaoRen), set in onClick; onResume
     * refreshes coupons only when it is 1.
     */
    private int mPosition = 0;

    public interface OnPageChangedListener {
        void onPageChanged(int currentPage);

        void onSubscribleClicked();
    }

    @Override
    protected int setLayout() {

        control = new EmployFgControl();
        return control.getLayoutId();
    }

    @Override
    protected void initKtView() {

        Utils.setStatusBar(mContext, false, false);

        // All three logic objects must exist before the performClick calls below, because onClick
        // calls tabLogic and netLogic straight away.
        logic = new EmployFgLogic(this, control);
        tabLogic = new EmployFgTabLogic(this, control);
        netLogic = new EmployFgNetLogic(this, control);


        Bundle arg = getArguments();
        if (arg != null) {

            // A missing key makes getInt return 0, so no argument, 0 or any value other than 1 or
            // 2 all select the recommend tab; for example, position 2 clicks the zhaoRen
            // container.
            int zp_tab = arg.getInt("position");
            if (zp_tab == 1) {
                // performClick runs the container's bound listener, so the text colour change, the
                // page switch and the banner fetch happen exactly as on a real tap.
                control.zhaoHuoContainer.performClick();
            } else if (zp_tab == 2) {
                control.zhaoRenCon.performClick();
            } else {

                control.recommendContainer.performClick();
            }
        } else {
            control.recommendContainer.performClick();
        }


    }

    /**
     * @Detail 如果是"招活" 则刷新用户当前优惠券状态
     */
    @Override
    public void onResume() {
        super.onResume();
        // Only the zhaoHuo tab (position 1) needs its coupon state refreshed when the screen comes
        // back into view.
        if (mPosition == 1){
            if (tabLogic != null) {
                tabLogic.refreshCoupons();
            }
        }
    }

    @Override
    protected void initData() {

        // TextUtils.isEmpty treats both null and "" as empty, so an unknown address shows the "全国"
        // fallback.
        area = AppManager.getInstance().getUserInfo().phoneAddresUser;
        if (TextUtils.isEmpty(area)) {
            if (control.mian_page_location != null) {
                control.mian_page_location.setText("全国");
            }

        } else {
            if (control.mian_page_location != null) {
                control.mian_page_location.setText(area);
            }

        }
    }

    public int zp_tab = 0;


    /**
     * Map-popup selections are forwarded to tabLogic on the main thread and are dropped if it has
     * not been created yet.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SelectPopupMapBean bean) {

        if (tabLogic != null) {
            tabLogic.selectPopupMap();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean bean) {

        // Shows the data container and hides the subscription container; the subscription
        // container's child views are also removed, so it must be refilled before it is shown
        // again.
        if (TextUtils.equals(bean.messageType, "main_page_show_data")) {
            control.data_container.setVisibility(View.VISIBLE);
            control.subscreble_container.setVisibility(View.GONE);

            control.subscreble_container.removeAllViews();

        }

        // An empty message keeps the previous area rather than clearing it, so the label falls
        // back to "全国" only if no area was ever set.
        if (TextUtils.equals(bean.messageType, "Employ_Fg_city")) {

            if (!TextUtils.isEmpty(bean.message)) {
                area = bean.message;
            }
            if (TextUtils.isEmpty(area)) {
                if (control.mian_page_location != null) {
                    control.mian_page_location.setText("全国");
                }
            } else {
                if (control.mian_page_location != null) {
                    control.mian_page_location.setText(area);
                }

            }


        }
    }

    @Override
    @OnClick({R.id.employ_recom_container, R.id.employ_zhaohuo_container, R.id.employ_zhaoren_container,
            R.id.jianli_top, R.id.resume_resume, R.id.toudijilu, R.id.yaoqinggognyou, R.id.jianli_container,
            R.id.zhaoongzhiding, R.id.shuaxinzhoagong, R.id.chashoujianli, R.id.fabu_zhaogong, R.id.close_jli,
            R.id.close_zg, R.id.wodezhaogong, R.id.wodejianli, R.id.kefu, R.id.zhaogong_container})
    public void onClick(View v) {

        // Ids with no matching case, although bound to this method, fall through with no effect.
        switch (v.getId()) {

            case R.id.employ_recom_container:
                // Recommend sets mPosition before the tab calls and the other two tabs set it
                // afterward; either way it is current by the time onResume reads it.
                mPosition = 0;
                tabLogic.changedTextColor(0);
                tabLogic.onPageClicked(v.getId());
                netLogic.getBanner(page);
                break;
            case R.id.employ_zhaohuo_container:
                tabLogic.changedTextColor(1);
                tabLogic.onPageClicked(v.getId());
                netLogic.getBanner(page);
                mPosition = 1;

                break;
            case R.id.employ_zhaoren_container:
                tabLogic.changedTextColor(2);
                tabLogic.onPageClicked(v.getId());
                netLogic.getBanner(page);
                mPosition = 2;
                break;
            case R.id.yaoqinggognyou:
                showShareWindow(control.cityChooese);

                break;
            case R.id.wodejianli:
                tabLogic.clickWodejianli();
                break;
            case R.id.fabu_zhaogong:
                tabLogic.toZhaogong(0);
                break;
            // Pinning a resume to the top first passes the identity dialog check (a true result
            // stops here), then needs a non-empty requiredJobs as proof that a resume exists;
            // otherwise the user is sent to create one.
            case R.id.jianli_top:
                /*************************简历置顶*************************/
                if (TigerIdentiyDialogUtils.renzhengtankuang(mAppCompat)) {
                    return;
                }
                if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().requiredJobs)) {
                    showToast("您还未创建简历,赶紧去完善简历吧~");
                    startActivity(new Intent(getKtContext(), CreateResumeActivity.class));
                    return;


                }
                Intent tozhiding = new Intent(getKtContext(), ProductToTopAcitivty.class);
                // The product page receives type 5 together with the user's resumeId as the item
                // to promote.
                tozhiding.putExtra("product_type", 5);
                tozhiding.putExtra("id", AppManager.getInstance().getUserInfo().resumeId);

                startActivity(tozhiding);
                break;

            case R.id.resume_resume:
                // Same resume-exists guard as the pin case: without requiredJobs the user is sent
                // to create a resume instead of refreshing it.
                if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().requiredJobs)) {
                    showToast("您还未创建简历,赶紧去完善简历吧~");
                    startActivity(new Intent(getKtContext(), CreateResumeActivity.class));
                    return;

                }

                netLogic.refreshReumne();

                break;
            case R.id.wodezhaogong:
                tabLogic.clickWodezhaogong();
                break;
            case R.id.kefu:
                HxUtils.startChatAty(getKtContext(), "kefu");
                break;

            case R.id.toudijilu:
                startActivity(new Intent(getKtContext(), SendedResumeActivity.class));
                break;

            // This id, shuaxinzhoagong and chashoujianli all call toZhaogong(1), whereas
            // fabu_zhaogong calls toZhaogong(0).
            case R.id.zhaoongzhiding:
                tabLogic.toZhaogong(1);
                break;

            case R.id.shuaxinzhoagong:
                tabLogic.toZhaogong(1);
                break;
            case R.id.chashoujianli:
                tabLogic.toZhaogong(1);
                break;

            case R.id.close_jli:
                tabLogic.hideJianli();
                break;
            case R.id.close_zg:
                tabLogic.hidezhaogong();
                break;
        }

    }


    /**
     * 分享链接
     *
     * @param sharetype 分享方式，4:复制连接到剪切板
     */
    @Override
    protected void doShare(int sharetype) {

        // The current time and the sharer's user id are appended, so each link is unique per call
        // and identifies who forwarded it.
        String comet = "&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
        String shareUrl = "/pages/mine/login/phone_login" + "?come=index" + comet;
        //复制连接到剪切板
        if (sharetype == 4) {
            // Any exception from the clipboard is swallowed, so a failed copy shows no toast and
            // no error.
            try {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", shareUrl);
                cmb.setPrimaryClip(clipData);
                showToast("已复制在剪切板");
            } catch (Exception e) {


            }

        } else {
            // Every sharetype other than 4 goes to ShareManagerNew with the same link and title,
            // with an empty description and null as the last argument.
            String title = "建筑行业数据应用服务平台";
            ShareManagerNew shareManagerNew = new ShareManagerNew(getKtContext());
            shareManagerNew.initShare(shareUrl, title, "", sharetype, null);
        }
    }


    public void setOnPageChangedListener(OnPageChangedListener listener) {
        this.listener = listener;
    }

    /**
     * Returns zp_tab, which this class sets to 0 and never changes; the selected tab is tracked in
     * mPosition.
     */
    public int getTab() {
        return zp_tab;
    }


    @Override
    protected boolean needRegistEventBus() {
        return true;
    }
}
