/*
 * Shows a contact card and two service texts loaded from the server. initData starts three
 * requests: the contact info through getUserzhicaiInfo, and two texts through companysTzhContact
 * with arguments 0 and 1, each filling its own view. It also wires a scroll-to-top button and a
 * scroll listener that switches the title bar between a transparent header with white text and a
 * white bar with black text. The call, copy and QR-code views get their listeners here only after
 * the contact info arrives.
 */
package com.meltatro.app.ui.puchasego;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.ZhicaiInfoBean;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.RightUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.PhoneUtil;
import com.meltatro.app.view.PhotoPageView;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.checkClick;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.ArrayList;

/**
 * 委托平台·代招代采页面
 */

public class DzdcAty extends BaseCCAty {

    @BindView(R.id.back_iv)
    public ImageView back_iv;
    @BindView(R.id.title_name)
    public TextView title_name;
    @BindView(R.id.layout_sv)
    public ScrollView layout_sv;
    @BindView(R.id.createPeople_tv)
    public TextView createPeople_tv;
    @BindView(R.id.phone_tv)
    public TextView phone_tv;
    @BindView(R.id.weixin_tv)
    public TextView weixin_tv;
    @BindView(R.id.lianxi_tv)
    public TextView lianxi_tv;
    @BindView(R.id.weixin_iv)
    public ImageView weixin_iv;
    @BindView(R.id.fuzhi_tv)
    public TextView fuzhi_tv;
    @BindView(R.id.title_fl)
    public FrameLayout title_fl;
    @BindView(R.id.dingbu_iv)
    public ImageView dingbu_iv;
    @BindView(R.id.fwjs_tv)
    public TextView fwjs_tv;
    @BindView(R.id.fwnr_tv)
    public TextView fwnr_tv;

    int mDistance = 0;
    int maxDistance = 255;


    @Override
    public void initView() {
        // Starts with the status bar style that the scroll listener uses while the header is still
        // transparent.
        Utils.setStatusBar(this, false, true);
        new InitTitle<>(this).setTitle("委托平台·代招代采").setColor(R.color.white).setBackground(R.color.transparent);
    }

    @Override
    public void initData() {
        getUserzhicaiInfo();//获取联系人名片信息
        // The two text requests differ only in the int argument: 0 fills fwjs_tv and 1 fills
        // fwnr_tv.
        FastHttpClient.companysTzhContact(this, 0, (response) -> {//获取服务介绍内容
            fwjs_tv.setText(response);
        });
        FastHttpClient.companysTzhContact(this, 1, (response) -> {//获取服务内容
            fwnr_tv.setText(response);
        });
        // Tapping dingbu_iv jumps the scroll view back to its top.
        dingbu_iv.setOnClickListener((view) -> layout_sv.fullScroll(ScrollView.FOCUS_UP));
        layout_sv.setOnScrollChangeListener((View.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The threshold scales with screen width. On a 1080 px wide screen it is 1080 / 2.2 ≈
            // 490.9, so scrollY 491 switches to the white bar with a black title and back icon,
            // and 490 or less keeps the transparent header with white text.
            if (scrollY > ScreenUtils.getScreenWidth() / 2.2) {
                title_fl.setBackgroundColor(getRColor(R.color.white));
                title_name.setTextColor(getRColor(R.color.black));
                back_iv.setColorFilter(Color.BLACK);
                Utils.setStatusBar(this, false, false);
            } else {
                title_fl.setBackgroundColor(getRColor(R.color.transparent));
                title_name.setTextColor(getRColor(R.color.white));
                back_iv.setColorFilter(Color.WHITE);
                Utils.setStatusBar(this, false, true);
            }
        });
    }

    //获取联系人名片信息
    public void getUserzhicaiInfo() {
        // Skips the request when checkClick.isClickEvent() returns false, in which case the card
        // stays empty.
        if (!checkClick.isClickEvent()) return;
        FastHttpClient.getUserZCZTInfo(this, (o) -> {
            PrintUtilsJava.pringtLog("o---" + o + "");
            // A null result, or one that is not a ZhicaiInfoBean, leaves the card untouched.
            if (o != null) {
                if (o instanceof ZhicaiInfoBean) {
                    ZhicaiInfoBean zhicaiInfoBean = (ZhicaiInfoBean) o;
                    // The flag "-100" is treated as an expired login: a toast is shown and nothing
                    // else on the card is filled.
                    if (zhicaiInfoBean != null && zhicaiInfoBean.data != null && TextUtils.equals(zhicaiInfoBean.data.flag, "-100")) {
                        ToastUtilSingle.showShort("您的登录已过期,请重新登录！");
                        return;
                    }
                    // Without data or zcBusiness the method stops before touching any view, so
                    // neither the card text nor the call, copy and QR-code listeners are set.
                    if (zhicaiInfoBean.data == null || zhicaiInfoBean.data.zcBusiness == null) return;
                    createPeople_tv.setText(zhicaiInfoBean.data.zcBusiness.busName + "（" + zhicaiInfoBean.data.zcBusiness.position + "）");
                    phone_tv.setText(PhoneUtil.formatPhone(zhicaiInfoBean.data.zcBusiness.phone));//联系方式 格式化手机号
                    weixin_tv.setText(zhicaiInfoBean.data.zcBusiness.weixinCode);
                    // The QR image is loaded and made tappable only when weixinImg is not empty.
                    if (zhicaiInfoBean.data.zcBusiness != null && !TextUtils.isEmpty(zhicaiInfoBean.data.zcBusiness.weixinImg)) {
                        ImageLoadUtils.loadImage(this, weixin_iv, zhicaiInfoBean.data.zcBusiness.weixinImg);
                        weixin_iv.setOnClickListener((view) -> {//查看微信二维码
                            ArrayList<AttachPictureBean.ResultBean> listarr = new ArrayList<>();
                            AttachPictureBean.ResultBean bean = new AttachPictureBean.ResultBean();
                            // A value that already starts with "http" is used as it is, and
                            // anything else goes through ImageLoadUtils.getImagePath first. The
                            // viewer then opens on the single picture at index 0.
                            if (("" + zhicaiInfoBean.data.zcBusiness.weixinImg).startsWith("http")) {
                                bean.vip_picture = zhicaiInfoBean.data.zcBusiness.weixinImg;
                            } else {
                                bean.vip_picture = ImageLoadUtils.getImagePath(zhicaiInfoBean.data.zcBusiness.weixinImg);
                            }
                            listarr.add(bean);
                            if (listarr.size() > 0) {
                                new PhotoPageView.Builder(this, listarr, 0).create().show();
                            }
                        });
                    }
                    //拨打电话
                    lianxi_tv.setOnClickListener((view) -> RightUtils.callPhone(zhicaiInfoBean.data.zcBusiness.phone, this));
                    //复制微信号
                    fuzhi_tv.setOnClickListener((view) -> RightUtils.fuzhi_text(zhicaiInfoBean.data.zcBusiness.weixinCode, "复制成功，请在微信添加好友", this));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.aty_dzdc;
    }

    @Override
    protected String setActivityPageName() {
        return "委托平台·代招代采";
    }
}
