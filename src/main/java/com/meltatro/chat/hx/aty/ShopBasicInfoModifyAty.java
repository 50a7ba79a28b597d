/*
 * Lets the user edit a shop's basic info: address, business category and pictures. The view holder
 * is built in setLayoutId. ShopBasicLogic and ShopBasicPicLogic are built on it in initView, and
 * TakePictureLogic in initData, and later steps rely on that order. A picked picture is compressed
 * and the first result is uploaded through ShopBasicPicLogic under the current picType. Address
 * and category choices arrive as MessageBean events and are written into fields and onto the
 * views. The get_ methods read picture values back from the picture logic.
 */
package com.meltatro.chat.hx.aty;

import android.content.Intent;
import android.text.TextUtils;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.logic.TakePictureLogic;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.hx.control.ShopBasicControl;
import com.meltatro.chat.hx.logic.ShopBasicLogic;
import com.meltatro.chat.hx.logic.ShopBasicPicLogic;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 修改店铺信息
 */
public class ShopBasicInfoModifyAty extends BaseActivity {

    private ShopBasicControl shopBasicControl;
    private ShopBasicLogic shopBasicLogic;
    public ShopBasicPicLogic shopBasicLogicPic;

    /**
     * Holds the last chosen address; setAddress always replaces it with a fresh bean that carries
     * only province, city and area.
     */
    protected MessageBean mCityBean;
    public String proviceN, cityN, areaN;

    public TakePictureLogic takePictureLogic;

    /**
     * Read when compression finishes, not when the pick starts, so the value held at that moment
     * decides the upload type.
     */
    public int picType;//上传图片类型

    /**
     * Set only by "categroy_style_410" events; both stay null until such an event arrives.
     */
    public String mPrductCateId, mPrductCateName;//经营品类信息

    @Override
    protected int setLayoutId() {
        // The control has to exist before initView and initData run, because both dereference
        // shopBasicControl and this is the only place it is assigned.
        shopBasicControl = new ShopBasicControl();
        return shopBasicControl.getLayoutId();
    }

    @Override
    protected void initView() {
        shopBasicLogic = new ShopBasicLogic(this, shopBasicControl);
        shopBasicLogicPic = new ShopBasicPicLogic(this, shopBasicControl);
        shopBasicControl.add_text.setHint("请选择经营品类~");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // takePictureLogic is set only in initData, so a result that arrives before then skips the
        // picture logic.
        if (takePictureLogic != null) {
            takePictureLogic.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void initData() {
        takePictureLogic = new TakePictureLogic(this, shopBasicControl.root, this);
        takePictureLogic.setOnPictureSeletedListener(new TakePictureLogic.OnPictureSeletedListener() {
            @Override
            public void onPicturenSelected(String picturePath) {
                PrintUtilsJava.pringtLog("onPicturenSelected---->" + picturePath);
                File filePath = new File(picturePath);
                // A path whose file does not exist gets a toast and no upload.
                if (filePath.exists()) {
                    CompressorImageUtil.builder(ShopBasicInfoModifyAty.this, filePath).lunch(new OnMuiltCompress() {
                        @Override
                        public void onCompressStart() {

                        }

                        @Override
                        public void onCompressDone(List<File> result) {
                            // Only the first compressed file is uploaded; a null or empty result
                            // list uploads nothing.
                            if (result != null && result.size() > 0) {
                                File file = result.get(0);
                                if (file != null) {
                                    shopBasicLogicPic.upLoadHeaderFile(file, picType);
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
    }

    /**
     * 接收信息
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean bean) {
        // Address events go through setAddress, which builds a new mCityBean, so the assignment of
        // bean on the next lines is overwritten at once.
        if (TextUtils.equals(bean.messageType, "SHOP_ADDRESS_CHOOESE")) {
            String proviceName = bean.proviceName;
            mCityBean = bean;
            setAddress(proviceName, bean.cityName, bean.area);
        } else if (TextUtils.equals(bean.messageType, "categroy_style_410")) {
            PrintUtilsJava.pringtLog("categroyMessage-->" + bean.messgeId + "   " + bean.messgeName);
            mPrductCateId = bean.messgeId;
            mPrductCateName = bean.messgeName;
            // Concatenating with "" turns a null name into the text "null" instead of passing null
            // to setText.
            shopBasicControl.add_text.setText("" + mPrductCateName);
            shopBasicControl.zhuying_yewu_tv.setText("" + mPrductCateName);
        }
    }


    public void chooeseAddresss() {
        Intent intent = new Intent(ShopBasicInfoModifyAty.this, CityChooeseLevelActivity.class);
        // Sends "SHOP_ADDRESS_CHOOESE" as the message type, the same value categroyMessage matches
        // for address results.
        intent.putExtra("messge_type_info", "SHOP_ADDRESS_CHOOESE");
        startActivity(intent);
    }

    @Override
    protected boolean needRegisterEvent() {
        // Returns true so the @Subscribe handler above can receive events; EventBus delivers only
        // to registered subscribers.
        return true;
    }

    public void setAddress(String proviceName, String cityName, String area) {
        mCityBean = new MessageBean();
        mCityBean.cityName = cityName;
        mCityBean.proviceName = proviceName;
        mCityBean.area = area;
        this.proviceN = proviceName;
        this.cityN = cityName;
        this.areaN = area;
        // Parts are joined without separators: province "A", city "B" and area "C" show as "ABC",
        // and a null part shows as "null".
        shopBasicControl.address.setText(proviceName + cityName + area);
    }


    public String get_award_pic() {
        // Each of the three getters returns "" while the picture logic has not yet been created in
        // initView.
        if (shopBasicLogicPic != null) {
            return shopBasicLogicPic.get_award_pic();
        }
        return "";
    }

    public String get_cer_pic() {
        if (shopBasicLogicPic != null) {
            return shopBasicLogicPic.get_cer_pic();
        }
        return "";
    }

    public String get_lo_go() {
        if (shopBasicLogicPic != null) {
            return shopBasicLogicPic.get_lo_go_pic();
        }
        return "";
    }

    @Override
    protected String setActivityPageName() {
        return "修改店铺基本信息";
    }
}
