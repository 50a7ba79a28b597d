/*
 * Loads the header of a shop's page and lets the user follow or unfollow that shop. getCompanyInfo
 * requests company info for the shop id held by the hosting screen and hands the result to
 * saveData. saveData fills in the follow button, the supplier flag, the logo, the name, the region
 * and the category. getCompanysFollowCompany sends a follow or unfollow request and, on success,
 * flips the button text and shows a toast. Both requests go through ProxyRetrefit with empty error
 * callbacks, so a failed request leaves the views as they were.
 */
package com.meltatro.chat.hx.logic;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.meltatro.app.R;
import com.meltatro.app.entity.AppCompanyDtoBean;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.aty.ShopHomeAty;
import com.meltatro.chat.hx.control.ShopHomeControl;

import java.util.HashMap;

import retrofit2.Call;

public class ShopHomeTopLogic extends ILogic<ShopHomeAty, ShopHomeControl> {

  public ShopHomeTopLogic(ShopHomeAty layout, ShopHomeControl control) {
    super(layout, control);
  }


  @Override
  protected void initData() {
    getCompanyInfo();
  }

  // 公司详情
  public void getCompanyInfo(){
    PrintUtilsJava.pringtLog("ShopHomeTopLogic--------->0022");
    // Every request carries two maps from ParamsUtils: one of integer parameters and one of string
    // parameters.
    HashMap<String, String> stringMap = ParamsUtils.getInstance().getStringParamsId();
    HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
    try {
      // If shop_id is null or not a number, parseInt throws, the exception is dropped and the
      // request goes out without "id".
      map.put("id",  Integer.parseInt(layout.shop_id));
    } catch (Exception e) {
    }
    try {
      // Adds the logged-in user's company id only when it is non-empty. Any exception, such as
      // missing user info, is ignored so the request still goes out.
      if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)){
        stringMap.put("appCompanyId",  AppManager.getInstance().getUserInfo().companyId);
      }
    } catch (Exception e) {
    }
    Call<String> integerCall = HttpStringFactory.getInstance().getRetrofit()
            .create(ApiService.class)
            .getCompanyInfo(map,stringMap);
    ProxyRetrefit.getInstance()
            .postParams(layout,integerCall, ShopCompanyInfoBean.class, 100, "-1", new StringCallBackListener<ShopCompanyInfoBean>() {
              @Override
              public void onSuccess(ShopCompanyInfoBean data, String json) {
                PrintUtilsJava.pringtLog("json  获取店铺产品列表" + json);
                saveData(data);

              }

              @Override
              public void onNetError(int errorType, String errorInfo) {
              }

              @Override
              public void onServerError(int code, String error) {
              }
            });
  }

  /**
   * Sends the status exactly as the caller gives it. The shop id is passed as the raw string, not
   * parsed to an int.
   */
  public void getCompanysFollowCompany(String status){
    HashMap<String, String> stringMap = ParamsUtils.getInstance().getStringParamsId();
    try {
      stringMap.put("appCompanyId",  layout.shop_id);
    } catch (Exception e) {
    }
    stringMap.put("status",  status);

    Call<String> integerCall = HttpStringFactory.getInstance().getRetrofit()
            .create(ApiService.class)
            .getCompanysFollowCompany(ParamsUtils.getInstance().getParamsId(1),stringMap);
    ProxyRetrefit.getInstance()
            .postParams(layout, integerCall, ShopCompanyInfoBean.class, 100, "-1", new StringCallBackListener<ShopCompanyInfoBean>() {
              @Override
              public void onSuccess(ShopCompanyInfoBean data, String json) {
                PrintUtilsJava.pringtLog("json 关注/取关供应商铺接口  " + json);
                // The new state comes from the button's current text, not from the response: the
                // follow label becomes the followed label, and any other text returns to the
                // follow label. This relies on the text matching the server state before the tap.
                if(control.guanzhu_tv.getText().toString().trim().equals("关注")){
                  control.guanzhu_tv.setText("已关注");
                  layout.showToast("关注成功~");
                }else{
                  control.guanzhu_tv.setText("关注");
                  layout.showToast("取消关注成功~");
                }
              }

              @Override
              public void onNetError(int errorType, String errorInfo) {
              }

              @Override
              public void onServerError(int code, String error) {
              }
            });
  }

  /**
   * Returns without touching any view when the response has no data. isFollow 0 shows the follow
   * label and any other value shows the followed label. The supplier flag is copied to the screen
   * before setSuplyText runs, so that method sees the new value. The follow button is made visible
   * only here.
   */
  public void saveData(ShopCompanyInfoBean data){
    if(data.data==null){
      return;
    }
    if(data.data.isFollow==0){
      control.guanzhu_tv.setText("关注");
    }else{
      control.guanzhu_tv.setText("已关注");
    }
    layout.isHisSupplier=data.data.isHisSupplier;
    layout.setSuplyText();
    control.guanzhu_tv.setVisibility(View.VISIBLE);
    AppCompanyDtoBean companyDto = data.data.appCompanyDto;
    // Loads the logo with a thumbnail at 1% of full size, and uses the same placeholder image
    // while loading and on error.
    Glide.with(layout)
            .load(ImageUrlUtils.juggeUrl(companyDto.companyLogo))
            .thumbnail(0.01f)
            .placeholder(R.drawable.company_place)
            .error(R.drawable.company_place)
            .into(control.shop_iv);
    control.shop_title_tv.setText(TigerUtils.getStingText(companyDto.companyName));
    // The region is shown as province and city joined by a dash. Each part goes through
    // TigerUtils.getStingText.
    control.address_tv.setText(TigerUtils.getStingText(companyDto.provinceName)+"-"+TigerUtils.getStingText(companyDto.cityName));
    control.category_tv.setText(TigerUtils.getStingText(companyDto.productTypeName));
  }

}
