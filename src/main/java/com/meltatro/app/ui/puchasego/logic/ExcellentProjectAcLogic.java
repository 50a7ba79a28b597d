/*
 * Drives the screen titled 招采直通车 that is hosted by ExcellentProjectActivity. It reads its views
 * from the control object and its state (selected province and area, user id, simple name) from
 * the activity. initViews wires the back, publish and city-chooser buttons. It then sets the
 * publish button's visibility from the stored user info and requests banner list 22 to fill the
 * carousel. The city popup is built lazily from the first successful city fetch and then reused,
 * so later taps only refresh its selection before showing it.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.meltatro.app.adapter.ListBannerViewHolderCustomer;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.puchasego.DirectMiningTypeAty;
import com.meltatro.app.ui.puchasego.ExcellentProjectActivity;
import com.meltatro.app.ui.puchasego.control.ExcellentProjectAcControl;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.AddressZhiCaiPop;
import com.meltatro.app.view.mzbanner.holder.MZHolderCreator;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.OkIT;
import com.meltatro.chat.base.utils.IntentUtils;

import java.util.ArrayList;

/**
 * 招采直通车
 */
public class ExcellentProjectAcLogic extends ILogic<ExcellentProjectActivity, ExcellentProjectAcControl> {
    private Gson gson;
    /**
     * Null until the first city request returns a non-empty list; after that it is reused and the
     * network is not asked again.
     */
    private AddressZhiCaiPop addressZhiCaiPop;
    public ExcellentProjectAcLogic(ExcellentProjectActivity context, ExcellentProjectAcControl control) {
        super(context, control);
    }
    @Override
    protected void initViews() {
        control.back_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });
        control.tite_center_text.setText("招采直通车");
        control.fabuzhicai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the publish-type screen only when the login check passes; otherwise
                // nothing is started here.
                if (CheckRightUtils.checkLoginZhiCai(layout,"xxx")){
                    IntentUtils.getInstance(layout).setClass(DirectMiningTypeAty.class).startActivity();
                }
            }
        });
        control.chooese_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (addressZhiCaiPop !=null){
                    // Re-applies the activity's current province and area on every tap, since they
                    // may have changed after the popup was built.
                    addressZhiCaiPop.setsheng(layout.sheng,layout.area);
                    addressZhiCaiPop.showAsDropDown(control.chooese_city, 0, 15);
                }else {
                    FastHttpClient.getZhicaiCity((Context) layout, new OkIT() {
                        @Override
                        public void onIT(String key, Object value) {
                            // A null or non-list result shows the failure toast; an empty list
                            // shows neither toast nor popup, and addressZhiCaiPop stays null so
                            // the next tap fetches again.
                            if (value!=null&& value instanceof ArrayList){
                                ArrayList list =(ArrayList) value;
                                if (list!=null&&list.size()>0){
                                    addressZhiCaiPop = new AddressZhiCaiPop(layout, layout.simpleName, list);
                                    addressZhiCaiPop.setsheng(layout.sheng,layout.area);
                                    addressZhiCaiPop.showAsDropDown(control.chooese_city, 0, 15);
                                }
                            }else {
                                ToastUtilSingle.showShort("获取地区失败了~");
                            }
                        }
                    },layout.mUserid);
                }

            }
        });
        // Sets the publish button's visibility before the banner request, so the button does not
        // wait on the network.
        setPublish();
        FastHttpClient.getBanner2listNew(layout, 22, new StringCallBackListener() {
            @Override
            public void onSuccess(BaseResponse success, String warnMess) {
                BannerListBeanBean beanBean = (BannerListBeanBean) success;
                // The banner is made visible only when the response carries at least one item and
                // the banner view exists; otherwise its visibility is left unchanged.
                if (beanBean!=null&&beanBean.data!=null&&beanBean.data.alist!=null&&beanBean.data.alist.size()>0&&
                        control.go_main_banner!=null
                ){
                    control.go_main_banner.setVisibility(View.VISIBLE);
                    control.go_main_banner.setPages(beanBean.data.alist, new MZHolderCreator() {
                        @Override
                        public ListBannerViewHolderCustomer createViewHolder() {
                            // The size callback is empty, so reported banner dimensions are not
                            // used to resize anything.
                            return new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {
                                @Override
                                public void onSizeBack(int mWidth, int mHeight) {
                                }
                            });
                        }
                    });
                }
            }
            // Network and server errors are ignored: no toast is shown, and the banner keeps
            // whatever visibility it had.
            @Override
            public void onNetError(int code, String s) {

            }

            @Override
            public void onServerError(int code, String msg) {

            }
        });
    }

    /**
     * Public so it can be called again to refresh the button after the user info held by
     * AppManager changes; the button shows only when signs equals "3".
     */
    public void setPublish(){
        if (TextUtils.equals(AppManager.getInstance().getUserInfo().signs,"3")){
            control.fabuzhicai.setVisibility(View.VISIBLE);
        }else {
            control.fabuzhicai.setVisibility(View.GONE);
        }
    }
    @Override
    protected void initEvent() {

    }
}
