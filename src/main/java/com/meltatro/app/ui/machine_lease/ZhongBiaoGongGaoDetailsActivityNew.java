/*
 * Turns the tender details screen into the award notice screen. It overrides getZhaoBiaoTypeOne to
 * return ZHONGBIAO_TYPE, so the inherited flow requests and fills award data, hides the prediction
 * container and uses its own banner key. It also shares the win_bidding_detail page instead of the
 * tender page.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.PrintUtilsJava;

public class ZhongBiaoGongGaoDetailsActivityNew extends ZhaobiaoGongGaoDetailsActivityNew {

    /**
     * Same steps as the parent's doShare, but with the award page path and 12 in place of 11 as
     * the share code.
     */
    @Override
    protected void doShare(int position) {
        //小程序
        String path = "/pages/company/notice/win_bidding_detail?id="+id+"&timestamp="+System.currentTimeMillis()
                +"&forwardUserId="+ AppManager.getInstance().getUserInfo().id;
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
            Bitmap bitmap = ImageUtils.view2Bitmap(zhaoZhongControl.root_ll);
            new ShareManagerNew(this)
                    .initShare(path,
                            zhaoZhongControl.zhaobiaotitle.getText().toString().trim().replace("\u3000",""),
                            id,12, bitmap);
        }

    }

    /**
     * This one override switches every type branch in the parent to the award version, including
     * the cuttentTag key.
     */
    @Override
    public int getZhaoBiaoTypeOne() {
        return ZHONGBIAO_TYPE;
    }

    @Override
    protected String setActivityPageName() {
        return "中标公告-详情";
    }
}
