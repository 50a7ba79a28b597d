/*
 * Shows the VIP packages as one swipeable page each, under a tab strip, opening on the package
 * whose id came in as the "vid" extra. initView stores the current user and vid. initData posts
 * the shared request parameters as JSON to fetch the package list. On a non-empty list,
 * setVipFragemnt builds the pages and tabs and picks the start page. setAttachLayout then shows or
 * hides the invite-a-friend strip for the start page and again on every page change. The strip's
 * click builds a share path from the user stored in initView, so vid and userInfo must be set
 * before the list arrives.
 */
package com.meltatro.app.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsBodyUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 开通会员的界面
 */
public class OpenPackageVipRemindActivity extends BaseActivity {
    /**
     * Package id to open first; when no package id equals it, position stays 0 and the first page
     * shows.
     */
    private String vid;

    @BindView(R.id.tab_vip)
    SlidingTabLayout tab_vip;
    @BindView(R.id.viewpage_vip)
    ViewPager viewpage_vip;

    @BindView(R.id.back)
    View back;
    @BindView(R.id.attachLayout)
    LinearLayout attachLayout;
    @BindView(R.id.yujin_tv)
    TextView yujin_tv;

    /**
     * Matched with contains(), so any vipName that is a substring qualifies. For example "企业版"
     * matches, and so would a shorter name such as "版" or an empty name.
     */
    String attachVipNames = "标准版企业版SVIP版";//添加邀好友的内容

    /**
     * Read once here; the share click later uses this same object's inviteCode and id rather than
     * fetching the user again.
     */
    UserInfo userInfo;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_vip_right_520_layout;
    }

    @Override
    protected String setActivityPageName() {
        return "会员权益-520";
    }

    @Override
    protected void initView() {
        userInfo = AppManager.getInstance().getUserInfo();
        Utils.setStatusBar(this, false, false);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Intent intent = getIntent();
        if (intent != null) {
            vid = intent.getStringExtra("vid");
        }
    }

    @Override
    protected void initData() {
        // The shared parameter map is serialized to a JSON string and sent as the request body.
        HashMap<String, Object> params = ParamsBodyUtils.getInstance().getParamsBody();
        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getVipPackages(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, VipPackageBean.class, 300, "-1", new StringCallBackListener<VipPackageBean>() {
            @Override
            public void onSuccess(VipPackageBean vipPackageBean, String message) {
                // A null bean, null data, null list or empty list are all reported with the
                // server-error toast, so setVipFragemnt is only reached with at least one package.
                if (vipPackageBean != null && vipPackageBean.data != null && vipPackageBean.data.list != null && vipPackageBean.data.list.size() > 0) {
                    setVipFragemnt(vipPackageBean.data.list);
                } else {
                    ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
                }
            }

            @Override
            public void onNetError(int errorCode, String message) {
                ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int errorCode, String message) {
                ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
            }
        });
    }

    /**
     * Builds one VipFragment per list entry, with that package serialized under "bean", so page
     * index i always corresponds to list index i. If several packages carry the id vid, the last
     * match sets position.
     */
    private void setVipFragemnt(ArrayList<VipPackageBean.DataBean.ListBean> vipPackageBeanList) {
        ArrayList<String> name = new ArrayList<>();
        ArrayList<Fragment> vipFragments = new ArrayList<>();
        int position = 0;
        for (int i = 0; i < vipPackageBeanList.size(); i++) {
            VipPackageBean.DataBean.ListBean vipPackageBean = vipPackageBeanList.get(i);
            // A package without a name still gets a page but adds no tab title.
            if (!TextUtils.isEmpty(vipPackageBean.vipName)) {
                name.add(vipPackageBean.vipName);
            }
            VipFragment vipFragment = new VipFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("bean", vipPackageBean);
            vipFragment.setArguments(bundle);
            vipFragments.add(vipFragment);
            if (TextUtils.equals(vipPackageBean.id, vid)) {
                position = i;
            }
        }

        if (vipFragments.size() > 0) {
            PrintUtilsJava.pringtLog("viewpage_vip 01    " + viewpage_vip);
            // Four or fewer tabs share the width equally; with five or more, each tab gets padding
            // 15 and its own width.
            if (vipFragments.size() <= 4) {
                tab_vip.setTabSpaceEqual(true);//每个Fragment的顶部tab平均分布
            } else {
                tab_vip.setTabPadding(15);
                tab_vip.setTabSpaceEqual(false);//不需要平均分布
            }
            BaseViewPagerAdapterTitles baseViewPagerAdapter = new BaseViewPagerAdapterTitles(getSupportFragmentManager(), vipFragments, name);
            viewpage_vip.setAdapter(baseViewPagerAdapter);
            tab_vip.setViewPager(viewpage_vip);//绑定ViewPager
            //判断默认打开的Vip
            if (position > 0) {
                viewpage_vip.setCurrentItem(position);
            }
            tab_vip.setOnTabSelectListener(new OnTabSelectListener() {

                @Override
                public void onTabSelect(int position) {
                }

                @Override
                public void onTabReselect(int position) {

                }
            });
            // The strip starts hidden. setAttachLayout then decides from the opening package whether
            // to show it.
            attachLayout.setVisibility(View.GONE);
            // Runs once for the start page, because onPageSelected does not fire for the initial
            // page.
            setAttachLayout(vipPackageBeanList.get(position));

            viewpage_vip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int pos) {

                    // pos is a page index, which equals the list index because pages were built in
                    // list order.
                    setAttachLayout(vipPackageBeanList.get(pos));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Keeps every page alive; for example, three packages give a limit of 3, so no page is
            // recreated on swipe.
            viewpage_vip.setOffscreenPageLimit(vipFragments.size());
        }


    }

    /**
     * The strip shows only for packages whose name is in attachVipNames. The earnings text inside
     * it hides when comMoney is zero or less, while the strip itself stays visible.
     */
    private void setAttachLayout(VipPackageBean.DataBean.ListBean pos) {
        if (pos != null && pos.vipName != null && attachVipNames.contains(pos.vipName)) {
            if (pos.comMoney <= 0) {
                yujin_tv.setVisibility(View.GONE);
            } else {

                //comType 1百分比 2金额
                if (pos.comType == 1) {
                    // Percentage type: comMoney 10 shows "赚10%". Any other comType is treated as
                    // an amount and formatted by PriceUtils.
                    yujin_tv.setText("赚" + pos.comMoney + "%");
                } else {
                    yujin_tv.setText("赚" + PriceUtils.getOrderPriceString(pos.comMoney + ""));
                }
                yujin_tv.setVisibility(View.VISIBLE);
            }
            attachLayout.setVisibility(View.VISIBLE);
        } else {
            attachLayout.setVisibility(View.GONE);
        }
        //分享链接前台组装
        attachLayout.setOnClickListener((view)->{
            // Stops here when the login check fails.
            if (!CheckRightUtils.checkLogin(this, "msg")) {
                return;
            }
            // With inviteCode "ABC" and id 7 this gives
            // "/pages/mine/member/member_rights?inviteCode=ABC&forwardUserId=7".
            String page = "/pages/mine/member/member_rights?inviteCode=" + userInfo.inviteCode + "&forwardUserId=" + userInfo.id;
            ShareManagerNew shareManagerNew = new ShareManagerNew(this);
            shareManagerNew.initShare(page, "示例应用-建筑行业数据应用服务平台，开通会员解锁全部功能", "", 1, null);
        });
    }
}
