/*
 * Shows a delegated-recruitment service page: two fixed description texts, a contact card loaded
 * from the server, call and copy actions, a scroll-to-top button, and a title bar that changes
 * style with scrolling. initView sets up the status bar, the title and the code area. initData
 * starts the contact request and wires the scroll listeners. The contact card starts compact,
 * without the WeChat row, and grows only when the response has a WeChat code. While the page is
 * scrolled to the top the header is transparent with white text and icon. Past a scroll threshold
 * it turns white with black text and icon.
 */
package com.meltatro.app.ui.recruit_nonstop.aty;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class DzzpAty extends BaseCCAty {
    @BindView(R.id.createPeople_tv)
    public TextView createPeople_tv;
    @BindView(R.id.phone_tv)
    public TextView phone_tv;
    @BindView(R.id.weixin_tv)
    public TextView weixin_tv;
    @BindView(R.id.weixin_iv)
    public ImageView weixin_iv;
    @BindView(R.id.dingbu_iv)
    public ImageView dingbu_iv;
    @BindView(R.id.back_iv)
    public ImageView back_iv;
    @BindView(R.id.layout_sv)
    public ScrollView layout_sv;
    @BindView(R.id.lianxi_tv)
    public TextView lianxi_tv;
    @BindView(R.id.fuzhi_tv)
    public TextView fuzhi_tv;
    @BindView(R.id.fwjs_tv)
    public TextView fwjs_tv;
    @BindView(R.id.fwnr_tv)
    public TextView fwnr_tv;
    @BindView(R.id.wechat_ll)
    public LinearLayout wechat_ll;
    @BindView(R.id.title_fl)
    public FrameLayout title_fl;
    @BindView(R.id.title_name)
    public TextView title_name;
    @BindView(R.id.dlzc_ll)
    public FrameLayout dlzc_ll;
    @BindView(R.id.code_ll)
    public LinearLayout code_ll;
    @BindView(R.id.weit_bg_iv)
    public ImageView weit_bg_iv;
    int mDistance = 0;
    int maxDistance = 255;
    @Override
    public int getLayoutId() {
        return R.layout.aty_dzzp;
    }

    @Override
    public void initView() {
        // onScrollChange repeats this call with true while the header is transparent and with
        // false once the header turns white.
        Utils.setStatusBar(this,false,true);
        new InitTitle<>(this).setTitle("委托平台·代招直聘")
                .setColor(R.color.white)
                .setBackground(R.color.transparent);
        // Height 0 with weight 215 means the height comes from the parent's remaining space, not
        // from the content. dlzc_ll uses the same scheme with weight 144 or 184.
        code_ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 215));

    }

    @Override
    public void initData() {
        // If the checkClick gate in getUserzhicaiInfo returns false, nothing is requested and the
        // contact area keeps its layout defaults.
        getUserzhicaiInfo();


        fwjs_tv.setText("招工直通车是一款实用的招工服务工具，致力于为招聘者和求职者提供高效、便捷的对接服务。通过该服务工具，招聘者可以快速找到优质工人，降低招工成本，提高招工效率。通过托管式代招直聘服务，招聘者可以将招工信息委托给平台代为发布，从而节省时间和精力，提高工作效率。");
        fwnr_tv.setText("1. 招工信息发布: 招聘者可以将招工信息的内容、要求、时间等信息提交给平台，由平台代为发布到招工直通车的栏目中，确保信息的准确性和及时性。\n" +
                "2.招工信息审核:平台会对招聘者提交的招工信息进行审核，确保信息的真实性和合法性，避免虚假信息的发布。\n" +
                "3.招工信息推广:平台会招工列表优先展示招工信息，提高信息的曝光率和响应率。\n" +
                "总之，托管式代招直聘服务为招聘者提供了一站式的招工信息发布服务，帮助招聘者更加便捷、高效地完成工作任务，提高工作效率和工作质量。\n");

        dingbu_iv.setOnClickListener(v -> layout_sv.fullScroll(ScrollView.FOCUS_UP));

        layout_sv.setOnScrollChangeListener(new View.OnScrollChangeListener(){

            @Override
            public void onScrollChange(View view, int i, int i1, int i2, int i3) {
                // i1 is the new vertical scroll offset. On a 1080-px-wide screen the threshold is
                // 1080/2.2 ≈ 490.9 px, and scrolling past it gives the white header. The styles
                // are reapplied on every scroll event, even when nothing changes.
                if (i1>(ScreenUtils.getScreenWidth()/2.2)){
                    title_fl.setBackgroundColor(getRColor(R.color.white));
                    title_name.setTextColor(getRColor(R.color.black));
                    back_iv.setColorFilter(Color.BLACK);
                    Utils.setStatusBar(DzzpAty.this,false,false);
                }else {
                    title_fl.setBackgroundColor(getRColor(R.color.transparent));
                    title_name.setTextColor(getRColor(R.color.white));
                    back_iv.setColorFilter(Color.WHITE);
                    Utils.setStatusBar(DzzpAty.this,false,true);
                }
            }
        });
    }

    /**
     * First resets the contact card to its compact form: WeChat row hidden, weight 144 and the
     * one-row background. The callback then fills the card and can expand it.
     */
    public void getUserzhicaiInfo() {
        // When checkClick.isClickEvent() returns false, the method returns before the reset and
        // before the request.
        if (!checkClick.isClickEvent()) {
            return;
        }
        wechat_ll.setVisibility(View.GONE);
        dlzc_ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 144));
        weit_bg_iv.setImageResource(R.mipmap.weit_bg_one_ios);

        FastHttpClient.getUserzhaogongInfo(DzzpAty.this, o -> {
            PrintUtilsJava.pringtLog("o---"+o);
            // Any result that is not a ZhicaiInfoBean is ignored, and the card keeps its compact
            // defaults.
            if (o!=null&&o instanceof ZhicaiInfoBean){
                ZhicaiInfoBean bean=(ZhicaiInfoBean) o;
                // A flag of "-100" shows a login-expired toast and stops, so no contact fields are
                // filled.
                if (bean!=null&&bean.data!=null&& TextUtils.equals(bean.data.flag,"-100")){
                    ToastUtilSingle.showShort("您的登录已过期,请重新登录！");
                    return;
                }
                // Nothing to show without contact data
                if (bean.data==null||bean.data.zcBusiness==null){
                    return;
                }
                createPeople_tv.setText(bean.data.zcBusiness.busName+"（"+bean.data.zcBusiness.position+"）");
                phone_tv.setText(PhoneUtil.formatPhone(bean.data.zcBusiness.phone));
                // The WeChat row appears, and the card grows to weight 184 with the other
                // background, only when weixinCode is non-empty. Otherwise the row stays hidden.
                if (bean.data.zcBusiness!=null&&!TextUtils.isEmpty(bean.data.zcBusiness.weixinCode)){
                    dlzc_ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 184));
                    weit_bg_iv.setImageResource(R.mipmap.weit_bg_one);
                    wechat_ll.setVisibility(View.VISIBLE);
                    weixin_tv.setText(bean.data.zcBusiness.weixinCode);
                }
                // Tapping the QR image opens a one-item viewer at index 0. A value starting with
                // "http" is used as it is. Any other value is resolved through
                // ImageLoadUtils.getImagePath first.
                if (bean.data.zcBusiness!=null&&!TextUtils.isEmpty(bean.data.zcBusiness.weixinImg)){
                    ImageLoadUtils.loadImage(DzzpAty.this, weixin_iv, bean.data.zcBusiness.weixinImg);
                    weixin_iv.setOnClickListener(v -> {
                        ArrayList<AttachPictureBean.ResultBean> list = new ArrayList<>();
                        AttachPictureBean.ResultBean bba = new AttachPictureBean.ResultBean();
                        if ((bean.data.zcBusiness.weixinImg + "").startsWith("http")) {
                            bba.vip_picture = bean.data.zcBusiness.weixinImg;
                        } else {
                            bba.vip_picture = ImageLoadUtils.getImagePath(bean.data.zcBusiness.weixinImg);
                        }
                        list.add(bba);
                        if (list.size() > 0) {
                            new PhotoPageView.Builder(DzzpAty.this, list,0).create().show();
                        }
                    });
                }
                // The call action dials the raw phone value, not the formatted text shown in
                // phone_tv.
                lianxi_tv.setOnClickListener(v -> RightUtils.callPhone(bean.data.zcBusiness.phone,DzzpAty.this));
                fuzhi_tv.setOnClickListener(v ->RightUtils.fuzhi_text(bean.data.zcBusiness.weixinCode,"复制成功，请在微信添加好友",DzzpAty.this));

            }

        });

    }

    @Override
    protected String setActivityPageName() {
        // Returns the same text that initView sets as the title.
        return "委托平台·代招直聘";
    }
}
