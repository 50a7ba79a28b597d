/*
 * Loads one tender announcement by id and renders its fields. getZhaobiaoGongGao posts the request
 * and hands the parsed ZhaobiaoDetailsBean to the activity, which must implement
 * StringCallBackListener. The activity is then expected to pass the list item to setInfoDetails.
 * That method fills each view from the item, showing "-" for empty fields and a placeholder when
 * there is no announcement content.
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
import com.meltatro.app.ui.machine_lease.ZhaoBiaoGongGaoDetailsActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.ZhaoBiaoGongGaoDetailsControl;

import java.util.HashMap;

import retrofit2.Call;

public class ZhaoBiaoGongGaoDetailsLogic extends ILogic<ZhaoBiaoGongGaoDetailsActivity, ZhaoBiaoGongGaoDetailsControl> {


    public ZhaoBiaoGongGaoDetailsLogic(ZhaoBiaoGongGaoDetailsActivity layout, ZhaoBiaoGongGaoDetailsControl control) {
        super(layout, control);
    }


    public void getZhaobiaoGongGao(String id) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringparams = ParamsUtils.getInstance().getStringParamsId();
        // A non-numeric id is swallowed here and the request is sent without putting "id".
        try{
            params.put("id", Integer.parseInt(id));

        }catch (Exception e){}
        Call<String> mIHttpService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getZhaoBinfoDetails(stringparams,params);
        // The activity itself is the callback; the cast throws ClassCastException if it does not
        // implement StringCallBackListener.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, mIHttpService, ZhaobiaoDetailsBean.class, 300, "-1", (StringCallBackListener<ZhaobiaoDetailsBean>) layout);

    }
    public void setInfoDetails(   ZhaobiaoDetailsBean.DataBean.ListBean list){

        if (!TigerUtils.isEmpty(list.itemName)) {
            control.zhaobiaotitle.setText("" + list.itemName);
        } else {
            control.zhaobiaotitle.setText("-");
        }
        if (!TigerUtils.isEmpty(list.itemCode)) {
            control.zhaobiaonumber.setText("" + list.itemCode);
        } else {
            control.zhaobiaonumber.setText("-");
        }
        if (!TigerUtils.isEmpty(list.type)) {
            control.zhaobiaoleixing.setText("" + list.type);
        } else {
            control.zhaobiaoleixing.setText("-");
        }

        if (!TigerUtils.isEmpty(list.constructionUnit)) {
            control.zhaobiaodanwei.setText("" + list.constructionUnit);
        } else {
            control.zhaobiaodanwei.setText("-");
        }
        // The unit name links to the enterprise page in the theme colour only when enterpriseId is
        // non-empty; otherwise it is grey and gets no new click listener.
        if (!TextUtils.isEmpty(list.enterpriseId)){
            control.zhaobiaodanwei.setOnClickListener(new View. OnClickListener() {
                @Override
                public void onClick(View view) {
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(list.enterpriseId,layout);
                }
            });
            control.zhaobiaodanwei.setTextColor(layout. getResources().getColor(R.color.color_meltatro_theme_color));
        }else {
            control.zhaobiaodanwei.setTextColor(Color.parseColor("#ff7b7b7b"));
        }
        if (!TigerUtils.isEmpty(list.subTendersExpTime)) {
            // The deadline is reformatted through TigerUtils.getYearMotheData rather than shown
            // raw.
            control.zhaobiaojiezhishijain.setText("" + TigerUtils.getYearMotheData(list. subTendersExpTime));
        } else {
            control.zhaobiaojiezhishijain.setText("-");
        }
        if (!TigerUtils.isEmpty(list.bidWinningSource)) {
            control.zhaobiaolaiyuan.setText("" + list.bidWinningSource);
        } else {
            control.zhaobiaolaiyuan.setText("-");
        }
        // The source row is made visible whatever the source value is.
        control.zhaobiao_laiyuan_container.setVisibility(View.VISIBLE);
        // Shows "-" only when both names are empty; if just one is present, UtilsText.getAddress
        // still builds the text.
        if (TigerUtils.isEmpty(list.provinceName) && TigerUtils.isEmpty(list.cityName)) {
            control.zhaobiaodiqu.setText("-");
        } else {
        control.zhaobiaodiqu.setText(UtilsText.getAddress(list.provinceName, list.cityName));
        }

        if (!TigerUtils.isEmpty(list.announcementRelTime)) {
            control.zhaobiaofabushijian.setText("" + TigerUtils.getYearMotheData(list.announcementRelTime));
        } else {
            control.zhaobiaofabushijian.setText("-");
        }
        if (list.investmentTotal != null) {
            try {
                // toBigInteger drops the fraction, e.g. 1234.56 shows as 1234 followed by the unit
                // text. If this throws, the view keeps its earlier text.
                control.zhaobiaojine.setText(list.investmentTotal.toBigInteger() + TigerUtils.getStingText(list.capitalUnit));

            } catch (Exception e) {
            }
        } else {
            control.zhaobiaojine.setText("-");
        }
        if (!TigerUtils.isEmpty(list.announcementContent)) {
            // The content is treated as HTML, so tags are rendered as styled text.
            control.zhaobiaoneirong.setText(Html.fromHtml(list.announcementContent));
        } else {
            control.zhaobiaoneirong.setText("暂无公告内容");
        }
    }
}
