/*
 * Shows one award notice, chosen by the "id" extra, on top of ZhaoBiaoGongGaoDetailsActivity while
 * swapping in its own control and logic. setLayoutId puts the same ZhongBiaoGongGaoDetailsControl
 * into both control and the inherited zhaoZhongControl, so either field reaches the same views.
 * Details are fetched with logic.getZhongBinfoDetails and handled in onSuccess. There, a flag of
 * "1" shows the full text and any other flag goes to the parent. The limited-access path ends in
 * setPhoneUI with a membership prompt, and package holders get long-press copying and no VIP
 * banner.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.ZhaobiaoDetailsBean;
import com.meltatro.app.interf.ITListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.hx.control.ZhongBiaoGongGaoDetailsControl;
import com.meltatro.chat.hx.logic.ZhongBiaoGongGaoDetailsLogic;

public class ZhongBiaoGongGaoDetailsActivity extends ZhaoBiaoGongGaoDetailsActivity implements ITListener {


    ZhongBiaoGongGaoDetailsControl control;
    /**
     * This declaration hides any inherited field of the same name, so methods in this class use
     * ZhongBiaoGongGaoDetailsLogic.
     */
    ZhongBiaoGongGaoDetailsLogic logic;

    @Override
    protected String setActivityPageName() {
        return "中标公告-详情";
    }

    @Override
    protected int setLayoutId() {
        control = new ZhongBiaoGongGaoDetailsControl();
        // Assigning the same object to the inherited field lets inherited code that uses
        // zhaoZhongControl work on these views.
        zhaoZhongControl = control;
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        PrintUtilsJava.pringtLog("ZhongBiaoGongGaoDetailsActivity-->"+id);
        logic = new ZhongBiaoGongGaoDetailsLogic(this,control);
        control.titeCenterText.setText("公告详情");
        // The banner shows only when the user has no package. Tapping it opens
        // OpenPackageVipRemindActivity.
        if(CheckRightUtils.checkUserPackage()){
            control.zhongbiao_vip.setVisibility(View.GONE);
        }else {
            control.zhongbiao_vip.setVisibility(View.VISIBLE);
        }

        control.zhongbiao_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ZhongBiaoGongGaoDetailsActivity.this, OpenPackageVipRemindActivity.class);
                startActivity(intent);
            }
        });
        // Long-press copying is attached only for package holders. Returning false leaves the
        // long-click unconsumed.
        if(CheckRightUtils.checkUserPackage()){
            try {
                control.zhongbiaoneirong.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        String message = control.zhongbiaoneirong.getText().toString();
                        // Empty content copies nothing and shows no toast.
                        if(!TextUtils.isEmpty(message)){
                            ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            // 将文本内容放到系统剪贴板
                            cm.setPrimaryClip(ClipData.newPlainText("Label", message));
                            showToast("公告内容复制成功~");
                        }
                        return false;
                    }
                });
            }catch (Exception e){

            }

        }
    }

    @Override
    protected void initData() {
        //直接设置分享
        setListener(this);
        // Without an id, nothing is fetched and the share button is not shown.
        if(!TextUtils.isEmpty(id)){
            logic.getZhongBinfoDetails(id);
            control.right_share.setVisibility(View.VISIBLE);
            control.right_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareWindow(control.titeCenterText);
                }
            });
        }
    }

    @Override
    protected void doShare(int position) {
        //小程序
        String path = "/pages/company/notice/win_bidding_detail?id="+id+"&timestamp="+System.currentTimeMillis()
                +"&forwardUserId="+AppManager.getInstance().getUserInfo().id;
        // Position 4 copies the path; every other position shares with a snapshot of root_ll.
        if(position == 4){
            //复制
            try {
                ClipboardManager mClipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                mClipboardManager.setPrimaryClip(ClipData.newPlainText("Label", path));
                showToast("已复制在剪切板");
            }catch (Exception e){
                PrintUtilsJava.pringtLog("已复制在剪切板--"+e.toString());
            }
        }else {
            Bitmap bitmap = ImageUtils.view2Bitmap(control.root_ll);
            // The title comes from the header text. An empty string goes in the id slot, and the
            // tapped position is passed on as given.
            new ShareManagerNew(this)
                    .initShare(path,
                            control.titeCenterText.getText().toString().trim(),
                            "",position, bitmap);
        }

    }

    @Override
    public void onSuccess(ZhaobiaoDetailsBean t, String msg) {
        // A null response or null data is ignored. Flag "1" with a list hides the phone bar and
        // picture and shows the full text. Flag "1" without a list changes nothing, and any other
        // flag goes to the parent's onSuccess.
        if(t!= null && t.data!= null){
            if(TextUtils.equals(t.data.flag,"1")){
                if(t.data.list!= null){
                    control.bottom_phone.setVisibility(View.GONE);
                    control.zhaobiaoneirong_pic_container.setVisibility(View.GONE);
                    control.zhongbiaoneirong.setVisibility(View.VISIBLE);
                    logic.setInfoDetails(t.data.list);
                }
            }else {
                super.onSuccess(t, msg);
            }
        }
    }

    @Override
    public void setdataNoRight(ZhaobiaoDetailsBean.DataBean.ListBean listBean, String now_user_type, String provinces) {
     //先显示数据,避免重复利用调用的是setInfoDetails
        if(listBean!= null){
            logic.setInfoDetails(listBean);
        }
        setPhoneUI(now_user_type,provinces);
    }

    @Override
    public void setPhoneUI(String now_user_type,String speciallyProvinces) {
        // This is the reverse of the full-access layout: the prompt bar and picture are shown and
        // the text is hidden.
        zhaoZhongControl.bottom_phone.setVisibility(View.VISIBLE);
        zhaoZhongControl.zhaobiaoneirong_pic_container.setVisibility(View.VISIBLE);
        control.zhongbiaoneirong.setVisibility(View.GONE);
        // With no province text, the province line is hidden. Otherwise the provinces appear in a
        // coloured span inside the sentence.
        if (TigerUtils.isEmpty(speciallyProvinces)) {
            control.text_msg_sheng.setVisibility(View.GONE);
        } else {
            control.text_msg_sheng.setVisibility(View.VISIBLE);
            String str = "你的会员套餐可查看以下省份:<font color = \"#07B4C4\">" + speciallyProvinces + "</font>。";
            control.text_msg_sheng.setText(Html.fromHtml(str));
        }
        if (TigerUtils.isEmpty(now_user_type)) {
            control.text_msg.setVisibility(View.GONE);
        } else {
            control.text_msg.setVisibility(View.VISIBLE);
            // The message is run through HighLightUtils before display.
            control.text_msg.setText(HighLightUtils.getHtmlStringText(now_user_type));
        }
        // The button reads "升级会员" when the message mentions "升级" and "開通会员" otherwise.
        if (now_user_type.contains("升级")) {
            control.bottom_phone_text.setText("升级会员");
        } else {
            control.bottom_phone_text.setText("开通会员");
        }
        control.bottom_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZhongBiaoGongGaoDetailsActivity.this, OpenPackageVipRemindActivity.class);
                startActivity(intent);
            }
        });
        // Loads the picture into zhabiaoneirong_pic at full screen width.
        ImageLoadUtils.setControllerListener(control.zhabiaoneirong_pic,
                "https://cdn.example/static_oss/appimg/app_novip2022.png",
                ScreenUtils.getScreenWidth());
    }
    /**
     * 接收监听器
     * @param o
     */
    @Override
    public void onIT(Object o) {
        // The argument is ignored; any notification just reloads the details for id.
        logic.getZhongBinfoDetails(id);
    }
}
