/*
 * Shows a shop's home page for the shop id passed as the "shop_id" intent extra, with tabs, a
 * supplier join flow, calling and sharing. setLayoutId creates the ShopHomeControl, and initView
 * hands it to ShopHomeLogic, ShopHomeTabLogic and ShopHomeJoinLogic. The supplier button follows
 * isHisSupplier through setSuplyText, and SupplyGroupListBean events refresh the join state
 * through the join logic. Sharing builds a page path from the shop id and the signed-in user's id.
 * It then either copies the path or shares it with a snapshot of the shop view.
 */
package com.meltatro.chat.hx.aty;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.base.PhoneActivity;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.hx.control.ShopHomeControl;
import com.meltatro.chat.hx.logic.ShopHomeJoinLogic;
import com.meltatro.chat.hx.logic.ShopHomeLogic;
import com.meltatro.chat.hx.logic.ShopHomeTabLogic;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 店铺主页
 */
public class ShopHomeAty extends PhoneActivity {
    public ShopHomeControl control;
    public ShopHomeLogic logic;
    ShopHomeTabLogic tabLogic;
    ShopHomeJoinLogic joinLogic;

    /**
     * Read from the intent in initView and may be null; in that case a share tap shows a toast
     * instead of the share window.
     */
    public String shop_id;//店铺id

    /**
     * Stays -1 until set elsewhere; setSuplyText reacts only to 0, 1 and 2.
     */
    public int isHisSupplier=-1;//是否是供应商
    @Override
    protected int setLayoutId() {
        // Created here because initView passes control to the three logic objects and uses its
        // views right away.
        control = new ShopHomeControl();
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        Utils.setStatusBar(this, false, false);
        new InitTitle(this).setTitle("店铺");
        shop_id = getIntent().getStringExtra("shop_id");
        logic = new ShopHomeLogic(this, control);
        tabLogic = new ShopHomeTabLogic(this, control);
        joinLogic = new ShopHomeJoinLogic(this,control);
        control.coll_ico.setImageResource(R.mipmap.kehud_icon_one);
        control.coll_text.setText("主页");

        control.coll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TigerUtils.gobackHomaPage(ShopHomeAty.this);
            }
        });

        // attachLayout is visible only when the shop id equals the signed-in user's companyId; two
        // null values also count as equal under TextUtils.equals.
        if (!TextUtils.equals(shop_id, AppManager.getInstance().getUserInfo().companyId)) {
            control.attachLayout.setVisibility(View.GONE);
        } else {
            control.attachLayout.setVisibility(View.VISIBLE);
        }

        // The share container starts hidden, so its click handler fires only if the container is
        // shown again.
        control.share_container.setVisibility(View.GONE);
        control.share_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(shop_id)) {
                    showShareWindow(control.coordinatorLayout);
                } else {
                    showToast("未获取到店铺id~");
                }
            }
        });
        control.btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                preparedPhone("", shop_id,"");
            }
        });

        //保存浏览足记录
        FastHttpClient.getFashSaveFootPrint(this,1,shop_id);

    }

    @Override
    public void initData() {
    }

    @Override
    protected void callPhone(String id) {
        callPhoneSupplyCompany(id);
    }

    @Override
    protected void getPhonePoint(String id) {
        getSupplyCompanyPoint(id);
    }


    /**
     * 设置底部导航数据
     **/
    public void setSuplyText() {
        // Comparing isHisSupplier + "" with strings works the same as comparing the int. 0 offers
        // joining, 1 offers removal, and 2 shows a grey pending button; -1 or any other value
        // leaves btn_one as it was.
        if(TextUtils.equals(isHisSupplier+"","0")){
            control.btn_one.setText("申请加入供应商");
            control.btn_one.setBackground(getResources().getDrawable(R.drawable.corner_8dp_radius_half_thems_5f7aff_bg));
        }else if(TextUtils.equals(isHisSupplier+"","1")){
            control.btn_one.setText("移除供应商");
            control.btn_one.setBackground(getResources().getDrawable(R.drawable.corner_8dp_radius_half_thems_5f7aff_bg));
        }
        if(TextUtils.equals(isHisSupplier+"","2")){
            control.btn_one.setText("申请中");
            control.btn_one.setBackground(getResources().getDrawable(R.drawable.corner_8dp_radius_half_thems_c6c6c6_bg));
        }
    }

    @Override
    protected String setActivityPageName() {
        return "店铺主页";
    }

    @Override
    protected void doShare(int index) {
        try {
            // Example: shop_id "12" and user id "7" give
            // "/pages/company/supply/my_company?id=12&userid=7&timestamp=" followed by the current
            // millis and "&forwardUserId=7&type=0"; userid and forwardUserId are always the same
            // id.
            String pathTest = "/pages/company/supply/my_company?id=" + shop_id + "&userid=" + AppManager.getInstance().getUserInfo().id + "&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id + "&type=0";
            // Index 4 copies the path to the clipboard. Any other index snapshots shopvuiew to a
            // bitmap and passes the path, the trimmed shop title and that bitmap to
            // ShareManagerNew.
            if (index == 4) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", pathTest);
                clipboard.setPrimaryClip(clip);
                showToast("已复制在剪切板");
            } else {
                Bitmap shopviuewBitmap = ImageUtils.view2Bitmap(control.shopvuiew);
                new ShareManagerNew(this).initShare(pathTest, "" + control.shop_title_tv.getText().toString().trim(), "", index, shopviuewBitmap);
            }
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("已复制在剪切板--" + e.toString());
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }
    /**
     * 刷新加入状态
     *
     * @param messageBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upProgress(SupplyGroupListBean messageBean) {
        // An event that arrives before initView has created joinLogic is dropped.
        if (joinLogic!=null){
            joinLogic.shuaxin(messageBean.role);
        }
    }
    /**
     * handleMessage only defers to the default Handler; onDestroy clears the queue so no posted
     * message or runnable outlives the activity.
     */
    public Handler mhandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mhandler != null) {
            mhandler.removeCallbacksAndMessages(null);
        }
    }
}
