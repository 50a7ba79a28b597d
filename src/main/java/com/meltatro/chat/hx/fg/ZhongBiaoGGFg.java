/*
 * Shows a refreshable list loaded from the getBiddingSelectSupplierBidWinningAll2 endpoint and
 * lets the user narrow it by region through a dropdown AddressPop. initViews installs the adapter
 * and the ZBGGFgLogic. initData then builds the list loader and issues the first refresh, so
 * recycleyLogic stays null until initData has run. Region choices arrive as EventBus MessageBean
 * events on the main thread, are kept in fgLogic.cityName, are shown in fgControl.fenleiOneText
 * and are followed by a reload. Clicks on the search button and the region tab go through onClick.
 */
package com.meltatro.chat.hx.fg;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.AddressPop;
import com.meltatro.chat.hx.adapter.ZBGGAdapterMuilter_1;
import com.meltatro.chat.hx.aty.RecommendAty;
import com.meltatro.chat.hx.bean.ZBZBListBean_1;
import com.meltatro.chat.hx.logic.ZBGGFgLogic;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ZhongBiaoGGFg extends ZBGGFg {

    /**
     * Created on the first region-tab click and reused afterwards; its tag is the same messageType
     * that onMachineListener matches.
     */
    private AddressPop enterPriseTypePop;

    @Override
    protected void initViews(View view){
        type = true;
        adapter = new ZBGGAdapterMuilter_1(ZhongBiaoGGFg.this,new ArrayList<>(),1);
        // fgLogic is shared with onMachineListener, which reads and writes its cityName.
        fgLogic = new ZBGGFgLogic(ZhongBiaoGGFg.this,fgControl);
    }
    @Override
    public void initData(){
        // The anonymous loader supplies only the request and the class each response is parsed
        // into; the rest of the loading behavior comes from RrojectRecycleyLogic.
        recycleyLogic = new RrojectRecycleyLogic(ZhongBiaoGGFg.this,fgControl) {
            @Override
            public Call<String> getUrl(RequestBody bodyRequest) {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class)
                        .getBiddingSelectSupplierBidWinningAll2(bodyRequest);
            }
            @Override
            public Class<ZBZBListBean_1> getEntity() {
                return ZBZBListBean_1.class;
            }
        };
        // The first load starts right away, using whatever filter fgLogic holds at that moment.
        recycleyLogic.refresh();
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean entity) {
        // An empty message, or one reading "null" or "Null", becomes 全国 (nationwide), so the label
        // never shows a literal null; other spellings such as "NULL" pass through unchanged.
        if (TextUtils.isEmpty(entity.message)||TextUtils.equals(entity.message,"null")||TextUtils.equals(entity.message,"Null")){
            entity.message = "全国";
        }
        if (TextUtils.equals(entity.messageType, "zhongbiao_chooese_city")) {
            fgLogic.cityName = entity.message;


            // A non-empty proviceName overrides message; for example, message "A" with proviceName
            // "B" stores "B".
            if (!TextUtils.isEmpty(entity.proviceName)){
                fgLogic.cityName = entity.proviceName;
            }
            // The "" + prefix guards against null, and AppConfig.PROVICE_HOUZHUI is removed from
            // the label only, not from the stored cityName.
            fgControl.fenleiOneText.setText(("" + fgLogic.cityName).replace(AppConfig.PROVICE_HOUZHUI,""));

            // The theme color marks an active region filter; an empty name or 全国 falls back to the
            // gray ff6a6a6a.
            if (!TextUtils.isEmpty(fgLogic.cityName) && !TextUtils.equals(fgLogic.cityName,"全国")) {
                fgControl.fenleiOneText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                fgControl.fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            } else {
                fgControl.fenleiOneText.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                fgControl.fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
            }
            // recycleyLogic is null until initData runs, so an earlier event updates the label but
            // starts no reload.
            if (recycleyLogic!=null){
                recycleyLogic.isNetWorkRequest(true);
            }
        } else if (TextUtils.equals(entity.type, "1")) {
            fgControl.fenleiOneText.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
            fgControl.fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));

            if (TigerUtils.isEmpty(fgLogic.cityName)) {
                fgControl.fenleiOneText.setText("全国");
            } else {
                fgControl.fenleiOneText.setText(("" + fgLogic.cityName).replace(AppConfig.PROVICE_HOUZHUI,""));
                fgControl.fenleiOneText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                fgControl.fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            }
            fgLogic.initTime();
            if (recycleyLogic!=null){
                recycleyLogic.isNetWorkRequest(true);
            }
        }
    }

    @Override
    @OnClick({R.id.start_search,R.id.fenlei_one,R.id.fenle_three})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.start_search:
                // The keyword is trimmed, so input of only spaces is refused with a toast and no
                // refresh starts.
                if (TextUtils.isEmpty(fgControl.searchEdit.getText().toString().trim())) {
                    mAppCompat.showToast("请输入关键字");
                    return;
                }
                // The search is started by triggering the swipe layout's refresh rather than by a
                // direct request.
                fgControl.swipeRefreshLayout.autoRefresh();
                break;
            case R.id.fenlei_one:
                // The host must be a RecommendAty. The null checks only cover a missing fragment
                // or logic, and the outer page is scrolled to the top before the popup opens.
                if (mAppCompat!=null&&mAppCompat.recommendFg!=null&&mAppCompat.recommendFg.logic!=null){
                    mAppCompat.recommendFg.logic.scroToTop();
                }
                getZhaoBiaotype();
                // The popup appears 80 ms after the scroll-to-top call and is anchored below the
                // outer fragment's tab_live view.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (enterPriseTypePop == null) {
                            enterPriseTypePop = new AddressPop(getActivity(), "zhongbiao_chooese_city");
                        }
                        enterPriseTypePop.showAsDropDown(mAppCompat.recommendFg.control.tab_live);
                    }
                }, 80);
                break;
            case R.id.fenlei_two:
                // Opens UserProductSupplyStyleActivity with the extra messge_type_info set to
                // categroy_style_03.
                Intent intent1 = new Intent(mAppCompat, UserProductSupplyStyleActivity.class);
                intent1.putExtra("messge_type_info", "categroy_style_03");
                startActivity(intent1);
                break;
        }
    }

    @Override
    public int getZhaoBiaotype() {
        return 2;
    }


}
