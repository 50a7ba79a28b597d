/*
 * Shows the purchasable benefit packages as swipeable tabs, one PackageValueFragment per package,
 * and lets the user share the page. initData requests the package list. On success, setVipFragemnt
 * stores the list in mList, builds titles and fragments, sizes the tabs and opens the tab whose id
 * matches the "vid" extra. The share handler reads mList, so before the list arrives it shares a
 * generic title. An EventBus handler on the main thread shows a summary dialog when a matching
 * unlock message arrives.
 */
package com.meltatro.app.ui.vip;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.dialog.Dialog630;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.OkIT;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.ConstructMainActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class PackageValueActivity extends BaseActivity{
    @Override
    protected int setLayoutId() {
        return R.layout.activity_pageckage_value_630;
    }

    @Override
    protected String setActivityPageName() {
        return "超值权益包";
    }

    @BindView(R.id.back)
    View back;
    @BindView(R.id.tab_vip)
    SlidingTabLayout tab_vip;
    @BindView(R.id.viewpage_vip)
    ViewPager viewpage_vip;
    @BindView(R.id.title_share_to_package_value)
    LinearLayout title_share_to_package_value;
    @BindView(R.id.quanyi_share)
    LinearLayout quanyi_share;

    @Override
    protected void initView() {

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The bottom share bar starts hidden. Its click is forwarded to the title share button, so
        // both run the same share logic.
        quanyi_share.setVisibility(View.GONE);
        quanyi_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(title_share_to_package_value != null){
                    title_share_to_package_value.performClick();
                }
            }
        });

        title_share_to_package_value.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String title="";

                if(mList != null &&mList.size() > 0){
                    // Only the first package sets the price in the title, and the first positive
                    // of actPrice, price and oriPrice wins. For example, actPrice 0 and price 1990
                    // gives 1990, which is passed as a string to PriceUtils.getOrderPriceString.
                    VipPackageBean.DataBean.ListBean bean = mList.get(0);
                    int price = 0;
                    if(bean.actPrice > 0){
                        price = bean.actPrice;
                    }else if(bean.price > 0){
                        price = bean.price;
                    }else{
                        price = bean.oriPrice;
                    }
                    // If oriPrice is also zero or negative, the title leaves out the price.
                    if(price > 0){
                        title =  "超值权益包,商机实时掌握,限时" + PriceUtils.getOrderPriceString(""+price)+"元";
                    }else{
                        title =  "超值权益包,商机实时掌握";
                    }
                }else{
                    title =  "超值权益包,商机实时掌握";
                }

                // Any exception while setting up the share is logged and otherwise ignored.
                try{
                    ShareManagerNew share = new ShareManagerNew(PackageValueActivity.this);
                    share.initShare("/pages/company/app_activity/equity_package",
                            title,"/pages/company/app_activity/equity_package",1,null);
                }catch (Exception e){
                    PrintUtilsJava.pringtLog("已复制在剪切板--"+e.toString());
                }
            }
        });

        Utils.setStatusBar(PackageValueActivity.this,false,false);
    }
    private String vid;
    @Override
    protected void initData() {

        Intent intent = getIntent();
        if(intent != null){
            // vid only chooses the starting tab; the request itself does not include it.
            vid = intent.getStringExtra("vid");
        }
        //得到参数
        HashMap<String,Integer> map1 = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String,String> map2 = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call1 = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSuperRightPackage(map2,map1);
        ProxyRetrefit.getInstance().postParamsNoPattern(PackageValueActivity.this, call1, VipPackageBean.class,300, "-1",new StringCallBackListener<VipPackageBean>() {
            @Override
            public void onSuccess(VipPackageBean o, String code) {
                // A null body, null data or an empty list all get the same server-error toast as
                // onServerError, while network failures get their own message.
                if(o != null){
                    if(o.data != null){
                        if(o.data.list != null && o.data.list.size() > 0){
                            //设置列表viewpage
                            setVipFragemnt(o.data.list);
                        }else{
                            ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
                        }
                    }else{
                        ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
                    }
                }else{
                    ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
                }
            }
            @Override
            public void onNetError(int httpCode, String errorMessage) {
                ToastUtilSingle.showShort(getResources().getString(R.string.net_error_notice));
            }
            @Override
            public void onServerError(int errorCode, String errorMessage) {
                ToastUtilSingle.showShort(getResources().getString(R.string.server_error_notice));
            }
        });
    }

    private  ArrayList<VipPackageBean.DataBean.ListBean> mList;
    private void setVipFragemnt(ArrayList<VipPackageBean.DataBean.ListBean> list){
        // mList is kept so the share handler can price its title.
        mList = list;
        ArrayList<String> nameList = new ArrayList<String>();
        ArrayList<Fragment> mfragmentList = new ArrayList<Fragment>();
        int currentFragemt = 0;
        for(int i=0;i<list.size();i++){
            VipPackageBean.DataBean.ListBean bean = list.get(i);
            //设置标题
            if(!TextUtils.isEmpty(bean.name)){
                nameList.add(bean.name);
            }else{
                nameList.add("");
            }
            //设置页面
            PackageValueFragment fragment01 = new PackageValueFragment();
            Bundle bundle = new Bundle();
            // The whole bean is handed to the fragment as a Serializable argument under "bean".
            bundle.putSerializable("bean",bean);
            fragment01.setArguments(bundle);
            mfragmentList.add(fragment01);

            // The loop keeps going after a match, so the last package whose id equals vid wins.
            // TextUtils.equals treats two nulls as equal, so with no vid a package with a null id
            // also matches.
            if(TextUtils.equals(bean.id,vid)){
                currentFragemt = i;
            }
        }
        if(mfragmentList.size() > 0){
            PrintUtilsJava.pringtLog("viewpage_vip 01    "+viewpage_vip);
            // With up to three tabs, the longest title decides the layout. Three tabs with a title
            // of 8 or more characters, or two tabs with 11 or more, get padding 15 and unequal
            // widths; anything else, including a single tab, is spread equally. Four or more tabs
            // always get the padding.
            if(mfragmentList.size() <=3){
                int strMaxCount = 0;
                try{
                    for(int i=0;i<nameList.size();i++){
                        if(!TextUtils.isEmpty(nameList.get(i))){
                            int len = nameList.get(i).length();
                            if(len > strMaxCount){
                                strMaxCount = len;
                            }
                        }
                    }
                }catch (Exception e){}

                if(mfragmentList.size() == 3 && strMaxCount >= 8){
                    tab_vip.setTabPadding(15);
                    tab_vip.setTabSpaceEqual(false);
                }else if(mfragmentList.size() == 2 && strMaxCount >= 11){
                    tab_vip.setTabPadding(15);
                    tab_vip.setTabSpaceEqual(false);
                }else{
                    tab_vip.setTabSpaceEqual(true);
                }
            }else{
                tab_vip.setTabPadding(15);
                tab_vip.setTabSpaceEqual(false);
            }

            // The adapter is attached before the tab layout is linked, since the tabs take their
            // titles from the pager's adapter.
            viewpage_vip.setAdapter(new BaseViewPagerAdapterTitles(getSupportFragmentManager(), mfragmentList,nameList));
            tab_vip.setViewPager(viewpage_vip);
            if(currentFragemt > 0){
                viewpage_vip.setCurrentItem(currentFragemt);
            }

            tab_vip.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                }

                @Override
                public void onTabReselect(int position) {
                }
            });
            viewpage_vip.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageSelected(int i) {
                }
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }
                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            //第一次跳到第二页
            viewpage_vip.setCurrentItem(1,false);
            //第二次跳回来
            viewpage_vip.setCurrentItem(0,false);

            if(currentFragemt > 0){
                viewpage_vip.setCurrentItem(currentFragemt);
            }
            // An offscreen limit equal to the page count keeps every package fragment alive once
            // created, so swiping does not recreate them.
            viewpage_vip.setOffscreenPageLimit(mfragmentList.size());
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, where the dialog has to be shown. Only a
     * message with this exact messageType and message "4" opens the dialog, which receives the
     * five remaining counts carried by the message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadsss(MessageBean message){
        if(TextUtils.equals(message.messageType,"jiesuo_success_JIESUO_SUCCESS_FLAT")){
            if(TextUtils.equals(message.message,"4")){
                Dialog630.dialog_630_quanyi(PackageValueActivity.this,new OkIT() {
                    @Override
                    public void onIT(String s, Object o) {
                        // Confirming posts a MessageBean to EventBus and opens
                        // ConstructMainActivity, and this page is not finished.
                        MessageBean message6 = new MessageBean();
                        message6.messageType = "首页";
                        EventBus.getDefault().post(message6);
                        Intent intent6 = new Intent(PackageValueActivity.this, ConstructMainActivity.class);
                        startActivity(intent6);
                    }
                },message.bidCount,message.bidWinCount,message.enCount,message.quickMatchCount,message.phoneCount);
            }
        }
    }


}
