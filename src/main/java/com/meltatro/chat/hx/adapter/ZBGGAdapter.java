/*
 * Binds each ZBZBBean into a one-layout list row, filling the title, address, type and
 * publish-time views and giving the row 5dp vertical margins. A tap on a row goes ahead only if
 * CheckRightUtils.checkLogin passes. The host fragment's runtime type then picks the route:
 * ZhaoBiaoZhongBiaoUitils for a ZhongBiaoGGFg, otherwise an Intent to
 * ZhaobiaoGongGaoDetailsActivityNew carrying the id, the unlock flag and an optional stage tag.
 */
package com.meltatro.chat.hx.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.bean.ZBZBBean;
import com.meltatro.chat.hx.fg.ZhongBiaoGGFg;

import java.util.List;

public class ZBGGAdapter extends BaseQuickAdapter<ZBZBBean, BaseViewHolder> {
    /**
     * Host fragment; only its runtime type is read, inside the click handler, to choose which
     * screen opens.
     */
    BFragment bFragment;

    /**
     * The layout must hold root_view as a LinearLayout that is the RecyclerView item root, plus
     * title, addr, type and time views, because convert casts and looks these up.
     */
    public ZBGGAdapter(BFragment bFragment, int layoutResId, List<ZBZBBean> data) {
        super(layoutResId, data);
        this.bFragment = bFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, ZBZBBean item) {
        LinearLayout view = (LinearLayout) helper.getView(R.id.root_view);
        // A fresh listener is attached on every bind so it captures the item now shown, not one
        // from an earlier use of this recycled row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When the login check returns false the tap does nothing further.
                if (CheckRightUtils.checkLogin(mContext)) {
                    if(bFragment instanceof ZhongBiaoGGFg ){
                        ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(mContext,item.id,item.isUnlocked);
                    }else {
                        Intent intent = new Intent(mContext, ZhaobiaoGongGaoDetailsActivityNew.class);
                        intent.putExtra("id", item.id);
                        intent.putExtra("isUnlocked", item.isUnlocked);
                        // tag_name is put only for a non-empty stage name, so the detail screen
                        // gets no such extra at all otherwise.
                        if(!TextUtils.isEmpty(item.stageTypeName)){
                            intent.putExtra("tag_name", item.stageTypeName);
                        }
                        mContext.startActivity(intent);
                    }
                }
            }
        });
        // The cast relies on root_view being the view RecyclerView lays out; margins are 0dp
        // left/right and 5dp top/bottom, converted to pixels on each bind.
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        params.setMargins(SizeUtils.dp2px(0, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(0, mContext), SizeUtils.dp2px(5, mContext));
        helper.setText(R.id.title, "" + TigerUtils.getFratoryText(item.getTitle()));
        String str = UtilsText.getAddress(item.provinceName,item.cityName);
        PrintUtilsJava.pringtLog("UtilsText.getAddress(item.provinceName,item.cityName)"+str);
        // The address is hidden only when province and city are both empty; clearing the text
        // stops a recycled row from keeping an older address.
        if (TigerUtils.isEmpty(item.provinceName)&&TigerUtils.isEmpty(item.cityName)) {
            helper.setGone(R.id.addr, false);
            helper.setText(R.id.addr, "");
        } else {
            helper.setGone(R.id.addr,true);
            helper.setText(R.id.addr, str);
        }
        // setGone(id, false) sets the view GONE and setGone(id, true) makes it visible.
        if (TigerUtils.isEmpty(item.type)) {
            helper.setGone(R.id.type, false);
        } else {
            helper.setGone(R.id.type, true);
            helper.setText(R.id.type, item.type+"");
        }
        // The time view is hidden when getTime() is empty and shown otherwise, but its text is set
        // in both cases to the formatted date followed by 发布.
        if (TigerUtils.isEmpty(item.getTime())) {
            helper.setGone(R.id.time, false);
            helper.setText(R.id.time, TigerUtils.getYearMotheData(item.getTime()+"") + "发布");
        } else {
            helper.setGone(R.id.time, true);
            helper.setText(R.id.time, TigerUtils.getYearMotheData(item.getTime()+"") + "发布");
        }
    }
}
