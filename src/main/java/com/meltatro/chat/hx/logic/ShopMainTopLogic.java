/*
 * Loads the header for the logged-in user's own company. getCompanyInfo adds the user's company id
 * when TigerUtils.isHasCompanyid passes, sends the request through ProxyRetrefit and passes the
 * result to saveData. saveData fills in the logo, shop name, region and category. ShopMainLogic
 * extends this class and calls getCompanyInfo again on each pull-to-refresh.
 */
package com.meltatro.chat.hx.logic;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.meltatro.app.R;
import com.meltatro.app.entity.AppCompanyDtoBean;
import com.meltatro.app.entity.BaseResponse;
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
import com.meltatro.chat.hx.aty.ShopMainAty;
import com.meltatro.chat.hx.control.ShopControl;

import java.util.HashMap;

import retrofit2.Call;

public class ShopMainTopLogic extends ILogic<ShopMainAty, ShopControl> {

  public ShopMainTopLogic(ShopMainAty layout, ShopControl control) {
    super(layout, control);
  }

  @Override
  protected void initData() {
    getCompanyInfo();
  }

  public void getCompanyInfo(){
    HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
    try {
     if (TigerUtils.isHasCompanyid()){
       // If the company id does not parse, the exception is dropped and the request goes out
       // without "id".
       map.put("id",  Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
     }
    } catch (Exception e) {
    }
    Call<String> integerCall = HttpStringFactory.getInstance().getRetrofit()
            .create(ApiService.class)
            .getCompanyInfo(map,ParamsUtils.getInstance().getStringParamsId());
    ProxyRetrefit.getInstance()
            .postParams(layout, integerCall, ShopCompanyInfoBean.class,
                    100, "1",
                    new StringCallBackListener<BaseResponse>() {
                      @Override
                      public void onSuccess(BaseResponse data, String json) {
                        PrintUtilsJava.pringtLog("json 获取店铺产品列表  " +json );
                        ShopCompanyInfoBean responseData = (ShopCompanyInfoBean) data;
                        saveData(responseData);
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
   * Reads data.data.appCompanyDto with no check for missing data. The RequestOptions show the same
   * placeholder while loading, when the URL is null, and on error.
   */
  public void saveData(ShopCompanyInfoBean data){
    AppCompanyDtoBean companyDto = data.data.appCompanyDto;
    RequestOptions options = new RequestOptions()
            .placeholder(R.mipmap.company_place)
            .fallback(R.mipmap.company_place)
            .error(R.mipmap.company_place);
    Glide.with(layout).load(ImageUrlUtils.juggeUrl(companyDto.companyLogo)).thumbnail(0.01f).
            apply(options).into(control.shop_iv);
    // Shows shopName here, while ShopHomeTopLogic shows companyName for the same header.
    control.shop_title_tv.setText(TigerUtils.getStingText(companyDto.shopName));
    control.address_tv.setText(TigerUtils.getStingText(companyDto.provinceName)+"-"+TigerUtils.getStingText(companyDto.cityName));
    control.category_tv.setText(TigerUtils.getStingText(companyDto.productTypeName));
  }

}
