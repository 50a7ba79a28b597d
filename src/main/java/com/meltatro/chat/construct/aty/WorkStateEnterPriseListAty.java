/*
 * Workbench company library with four tabs: 我的甲方, 我的乙方, 入库申请 and 我的申请. ButterKnife fills the view
 * fields, and initData then wires the back, add-company and invite buttons. It also reads an
 * optional "page" extra and connects the TabLayout to a ViewPager of four fragments. doShare
 * builds an invite path from the user's companyId. It either copies that path to the clipboard or
 * passes it to ShareManagerNew.
 */
package com.meltatro.chat.construct.aty;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.construct.fg.ApplyRecordFg;
import com.meltatro.chat.construct.fg.IdentiyJiaFg;

import java.util.ArrayList;

/**
 * 工作台-企业库 甲乙方
 */
public class WorkStateEnterPriseListAty extends BaseActivity {

    /**
     * Index of the tab to open first. It comes from the "page" intent extra and defaults to 0.
     */
    public int page;
    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.dingyue_tab)
    public TabLayout dingyue_tab;
    @BindView(R.id.coupon_vp)
    public ViewPager coupon_vp;
    @BindView(R.id.add_enter_prise)
    public TextView add_enter_prise;
    @BindView(R.id.invite_company)
    public TextView invite_company;
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.bottom_contaienr)
    public LinearLayout bottom_contaienr;

    @Override
    protected void initData() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Users whose workerIdentity is "4" cannot add a company. TextUtils.equals also copes with
        // a null identity.
        if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
            add_enter_prise.setVisibility(View.GONE);
        }

        add_enter_prise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EnterPriseIntentUtils.jumpToEnterprisedDetails(WorkStateEnterPriseListAty.this);
            }
        });

        invite_company.setOnClickListener(v -> {
            // Inviting needs a company id. Without one, a dialog is shown whose confirm button
            // only shows a toast.
            if (TigerUtils.isHasCompanyid()) {
                showShareWindow(back);
            } else {
                TigerDialogUtils.showDialogCanSetOptions(this, "温馨提示", "您还未完善公司信息,完善公司信息之后才能添加供应商哦~", false, false, "", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        ToastUtilSingle.showShort("请先创建公司~");
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }

        });

        page = getIntent().getIntExtra("page", 0);

        // The tabs are linked before the adapter exists; TabLayout picks up the adapter set below
        // through its adapter-change listener.
        dingyue_tab.setupWithViewPager(coupon_vp);
        ArrayList<String> titles = new ArrayList<>();
        titles.add("我的甲方");
        titles.add("我的乙方");
        titles.add("入库申请");
        titles.add("我的申请");
        // The fragment at each index must match the title at the same index in titles.
        // IdentiyJiaFg 1 and 2 fill the two party tabs, and ApplyRecordFg 1 and 2 fill the two
        // application tabs.
        ArrayList<BaseFragment> fragments = new ArrayList<>();
        IdentiyJiaFg fg1 = new IdentiyJiaFg(1);
        IdentiyJiaFg fg2 = new IdentiyJiaFg(2);
        ApplyRecordFg fg3 = new ApplyRecordFg(1);
        ApplyRecordFg fg4 = new ApplyRecordFg(2);
        fragments.add(fg1);
        fragments.add(fg2);
        fragments.add(fg3);
        fragments.add(fg4);

        coupon_vp.setAdapter(new BaseViewPagerAdapterTitles(getSupportFragmentManager(), fragments, titles));
        // With four pages, a limit of 3 or more keeps every page alive while the user swipes, so
        // no page is rebuilt.
        coupon_vp.setOffscreenPageLimit(4);


        // Tab 0 is already selected, so only positive values switch. For example, page=2 opens
        // 入库申请; ViewPager clamps values above 3 to the last tab.
        if (page > 0) {
            coupon_vp.setCurrentItem(page);
        }


    }

    @Override
    protected boolean needCheckToken() {
        return true;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected String setActivityPageName() {
        return "工作台-企业";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_workstate_enter_layout_view;
    }

    @Override
    protected void doShare(int position) {
        // The companyId is concatenated into the query, so a null id becomes the text "null" in
        // the path.
        String path = "/pages/buildings/settled_in/invite?id=" + AppManager.getInstance().getUserInfo().companyId;
        // 4: copy the invite link to the clipboard
        if (position == 4) {
            try {
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cmb.setPrimaryClip(ClipData.newPlainText("Label", path));
                showToast("已复制在剪切板");
            } catch (Exception e) {
            }

        } else {
            ShareManagerNew shareManager = new ShareManagerNew(this);
            String content = "";
            String s = AppManager.getInstance().getUserInfo().companyName;
            // The company name is put in front of the share text when it is set; otherwise the
            // generic invite text is used.
            if (!TextUtils.isEmpty(s)) {
                content = s + "邀请您入驻企业供应商库";
            } else {
                content = "邀请您入驻企业供应商库";
            }
            // The same position value is passed on, so the share manager chooses the channel.
            shareManager.initShare(path, content, "", position, null);
        }

    }
}
