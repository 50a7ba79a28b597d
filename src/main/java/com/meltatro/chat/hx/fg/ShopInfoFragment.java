/*
 * Runs a shop information form. getLayoutId creates the control that holds the views, and initData
 * then builds the form logic and the picture logic on top of it. A picked picture is compressed,
 * and its first result is uploaded through the form logic. EventBus messages fill in the address
 * and the business category. The host must forward activity results through onActivityBack,
 * because this class routes picture results only through that method.
 */
package com.meltatro.chat.hx.fg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.logic.TakePictureLogic;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.control.ShopInfoFgControl;
import com.meltatro.chat.hx.logic.ShopInfoFgLogic;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopInfoFragment extends BFragment {
    private ShopInfoFgControl shopInfoFgControl;
    private ShopInfoFgLogic shopInfoFgLogic;
    public TakePictureLogic takePictureLogic;
    public String mPrductCateId;
    public String mPrductCateName;
    protected MessageBean mCityBean;
    public String proviceN;
    public String cityN;
    public String areaN;

    @Override
    protected int getLayoutId() {
        // The control is created here because initData reads shopInfoFgControl and assumes the
        // layout step has already run.
        shopInfoFgControl = new ShopInfoFgControl();
        return shopInfoFgControl.getLayoutId();
    }

    @Override
    public void initData() {
        shopInfoFgLogic = new ShopInfoFgLogic(this, shopInfoFgControl);
        takePictureLogic = new TakePictureLogic(getActivity(), root, getContext());
        shopInfoFgControl.add_text.setHint("请选择经营品类~");

        takePictureLogic.setOnPictureSeletedListener(new TakePictureLogic.OnPictureSeletedListener() {
            @Override
            public void onPicturenSelected(String path) {
                PrintUtilsJava.pringtLog("onPicturenSelected---->" + path);
                File uploadFile = new File(path);
                // A missing file shows an error toast. An existing file is compressed, and only
                // the first compressed file is uploaded.
                if (uploadFile.exists()) {
                    CompressorImageUtil.builder(getActivity(), uploadFile).lunch(new OnMuiltCompress() {
                        @Override
                        public void onCompressStart() {

                        }

                        @Override
                        public void onCompressDone(List<File> response) {
                            // A null or empty result skips the upload without notice. Compression
                            // errors are ignored as well.
                            if (response != null && response.size() > 0) {
                                File file = response.get(0);
                                if (file != null) {
                                    shopInfoFgLogic.upLoadHeaderFile(file);
                                }
                            }
                        }

                        @Override
                        public void onCompressError() {
                        }
                    });
                } else {
                    showToast("选择图片出错了~", 1);
                }
            }
        });

        // Hides the bottom button area only when the "hide_btn" argument is 1. Missing arguments
        // or any other value leave it visible.
        Bundle arguments = getArguments();
        if (arguments != null) {
            int anInt = arguments.getInt("hide_btn", 0);
            if (anInt == 1) {
                hideNext();
            }
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean mebean) {
        // The address type matches the message type that chooeseAddresss gives the city picker.
        // The category type stores the id and name, then shows the name in two views. The "" +
        // prefix turns a null name into the text "null".
        if (TextUtils.equals(mebean.messageType, "SHOP_ADDRESS_CHOOESE")) {
            setAddress(mebean.proviceName, mebean.cityName, mebean.area);
        } else if (TextUtils.equals(mebean.messageType, "categroy_style_410")) {
            PrintUtilsJava.pringtLog("categroyMessage-->" + mebean.messgeId + "   " + mebean.messgeName);
            mPrductCateId = mebean.messgeId;
            mPrductCateName = mebean.messgeName;
            shopInfoFgControl.zhuying_yewu_tv.setText("" + mPrductCateName);
            shopInfoFgControl.add_text.setText("" + mPrductCateName);
        }
    }


    @Override
    protected void initViews(View root) {

    }

    public void chooeseAddresss() {
        Intent mIntent = new Intent(getActivity(), CityChooeseLevelActivity.class);
        mIntent.putExtra("messge_type_info", "SHOP_ADDRESS_CHOOESE");
        // The last chosen address, if any, is passed to the picker.
        if (mCityBean != null) {
            mIntent.putExtra("city_bean", mCityBean);
        }
        startActivity(mIntent);
    }

    public void setAddress(String provice, String city, String areaId) {
        // Stores the selection twice: as a bean that chooeseAddresss hands back to the picker, and
        // as three public strings. The displayed text joins the parts with no separator; for
        // example "A", "B" and "C" show as "ABC".
        mCityBean = new MessageBean();
        mCityBean.cityName = city;
        mCityBean.proviceName = provice;
        mCityBean.area = areaId;

        proviceN = provice;
        cityN = city;
        areaN = areaId;

        shopInfoFgControl.address.setText(provice + city + areaId);
    }

    /**
     * Does nothing before initData has created takePictureLogic.
     */
    public void onActivityBack(int requestCode, int resultCode, Intent data) {
        if (takePictureLogic != null) {
            takePictureLogic.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void hideNext() {
        // Does nothing if the control or its container is not set yet.
        if (shopInfoFgControl != null && shopInfoFgControl.btm_text_container != null) {
            shopInfoFgControl.btm_text_container.setVisibility(View.GONE);
        }
    }

    public void saveInfomation() {
        // Saving does nothing before initData has created the logic.
        if (shopInfoFgLogic != null) {
            shopInfoFgLogic.saveInfoMation();
        }
    }
}
