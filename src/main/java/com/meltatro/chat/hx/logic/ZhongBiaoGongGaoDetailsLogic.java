/*
 * Loads one award announcement by id, plus an optional bidPackId taken from the activity's intent,
 * and renders its fields. getZhongBinfoDetails posts the request and passes the parsed
 * ZhaobiaoDetailsBean to the activity, which must implement StringCallBackListener. setInfoDetails
 * then fills the award views, using "-" for empty fields and the same enterprise link and colour
 * rule as tender details.
 */
package com.meltatro.chat.hx.logic;

import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.entity.ZhaobiaoDetailsBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.ZhongBiaoGongGaoDetailsActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.ZhongBiaoGongGaoDetailsControl;

import java.util.HashMap;

import retrofit2.Call;

public class ZhongBiaoGongGaoDetailsLogic extends ILogic<ZhongBiaoGongGaoDetailsActivity, ZhongBiaoGongGaoDetailsControl> {

    public ZhongBiaoGongGaoDetailsLogic(ZhongBiaoGongGaoDetailsActivity layout, ZhongBiaoGongGaoDetailsControl control) {
        super(layout, control);
    }

    /**
     * 获取中标信息公告详情
      */

    public void getZhongBinfoDetails(String id) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringparams = ParamsUtils.getInstance().getStringParamsId();

        // Both parses share one try block. If id is not numeric, bidPackId is skipped too. If only
        // bidPackId is bad, id has already been put.
        try{
            params.put("id", Integer.parseInt(id));
            if(layout.getIntent().hasExtra("bidPackId")){
                // The extra is read as a String and parsed, so an extra stored as an int gives a
                // null string and is dropped by the catch.
                params.put("bidPackId", Integer.parseInt(layout.getIntent().getStringExtra("bidPackId")));
            }
        }catch (Exception e){}


        Call<String> mIHttpService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getZhongBinfoDetails(stringparams,params);
        // The parsed response goes to the activity, not to this class.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, mIHttpService, ZhaobiaoDetailsBean.class, 300, "-1", (StringCallBackListener<ZhaobiaoDetailsBean>) layout);

    }
    public void setInfoDetails(   ZhaobiaoDetailsBean.DataBean.ListBean item){

        if (!TigerUtils.isEmpty(item.projectName)) {
            control.zhongbiaotitle. setText("" + item.projectName);
        } else {
            control.zhongbiaotitle. setText("-");
        }
        if (!TigerUtils.isEmpty(item.biddingProjectNo)) {
            control.zhongbiaonumber.setText("" + item.biddingProjectNo);
        } else {
            control.zhongbiaonumber.setText("-");
        }

        if (!TigerUtils.isEmpty(item.bidWinningPeople)) {
            control.zhongbiaodanwei.setText("" + item.bidWinningPeople);
        } else {
            control.zhongbiaodanwei.setText("-");
        }
        // The winner name becomes clickable and takes the theme colour only when enterpriseId is
        // non-empty.
        if (!TextUtils.isEmpty(item.enterpriseId)){
            control.zhongbiaodanwei.setOnClickListener(new View. OnClickListener() {
                @Override
                public void onClick(View view) {
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.enterpriseId,layout);
                }
            });
            control.zhongbiaodanwei.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color));
        }else {
            control.zhongbiaodanwei.setTextColor(Color.parseColor("#ff7b7b7b"));
        }
        if (!TigerUtils.isEmpty(item.projectManager)) {
            control.zhongbiaoManager.setText("" + item.projectManager);
        } else {
            control.zhongbiaoManager.setText("-");
        }
        if (item.bidWinningPrice != null) {
            try {
                // The price is truncated to a whole number before the unit text is appended. An
                // exception leaves the previous text in place.
                control.zhongbiaojine.setText(item.bidWinningPrice.toBigInteger() + TigerUtils.getStingText(item.capitalUnit));
            } catch (Exception e) {
            }
        } else {
            control.zhongbiaojine.setText("-");
        }

        // Shows "-" only when both province and city are empty.
        if (TigerUtils.isEmpty(item.provinceName) && TigerUtils.isEmpty(item.cityName)) {
            control.zhongbiaodiqu.setText("-");
        } else {
            control.zhongbiaodiqu.setText(UtilsText.getAddress( item.provinceName, item.cityName));
        }

        if (!TigerUtils.isEmpty(item.publicityTime)) {
            // The publicity time is shown as received, without the date formatting used for tender
            // times.
            control.zhongbiaoshijian.setText("" + item.publicityTime);
        } else {
            control.zhongbiaoshijian.setText("-");
        }

        if (!TigerUtils.isEmpty(item.performanceType)) {
            control.zhongbiaoyejileix. setText("" + item.performanceType);
        } else {
            control.zhongbiaoyejileix. setText("-");
        }


        if (!TigerUtils.isEmpty(item.bidWinningPeriod)) {
            control.zhongbiaogongqi.setText("" + item.bidWinningPeriod);
        } else {
            control.zhongbiaogongqi.setText("-");
        }


        // The tenderee is shown in the jianshedanwei view.
        if (!TigerUtils.isEmpty(item.tenderee)) {
            control.jianshedanwei.setText("" + item.tenderee);
        } else {
            control.jianshedanwei.setText("-");
        }
        if (!TigerUtils.isEmpty(item.bidWinningSource)) {
            control.zhongbiaolaiyuan.setText("" + item.bidWinningSource);
        } else {
            control.zhongbiaolaiyuan.setText("-");
        }

        if (!TigerUtils.isEmpty(item.announcementContent)) {
            // The announcement body is rendered from HTML, with a placeholder text when it is
            // empty.
            control.zhongbiaoneirong.setText(Html.fromHtml(item.announcementContent));
        } else {
            control.zhongbiaoneirong.setText("暂无公告内容");
        }
    }
}
