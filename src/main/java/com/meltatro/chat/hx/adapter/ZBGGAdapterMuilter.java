/*
 * Multi-type list adapter in which each bean's item type picks the row layout: 1 is an
 * announcement row and 0 is a closing text row. Announcement rows bind like ZBGGAdapter and add an
 * optional content line and a stage tag. The title is prefixed by newStr with one full-width space
 * per tag character plus one. The closing row reads the city from the host fragment's fgLogic and
 * either shows a "no more" message for that city or hides itself.
 */
package com.meltatro.chat.hx.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.hx.bean.ZBZBBean;
import com.meltatro.chat.hx.fg.ZBGGFg;
import com.meltatro.chat.hx.fg.ZhongBiaoGGFg;

import java.util.List;

public class ZBGGAdapterMuilter extends BaseMultiItemQuickAdapter<ZBZBBean, BaseViewHolder> {

    /**
     * Read in two places: its runtime type picks the click route, and fgLogic.cityName fills the
     * closing row.
     */
    ZBGGFg bFragment;

    public ZBGGAdapterMuilter(ZBGGFg bFragment, List<ZBZBBean> data) {
        super(data);
        this.bFragment = bFragment;
        // Maps view type 1 to the announcement layout and view type 0 to the closing text layout;
        // convert branches on these same two values.
        addItemType(1, R.layout.item_zhaongbiaoxingxi_layout);
        addItemType(0, R.layout.item_tuijian_text);
    }


    @Override
    protected void convert(BaseViewHolder helper, ZBZBBean item) {
        // The branch follows the holder's view type, which comes from the layout registered for
        // the bean's item type.
        if (helper.getItemViewType() == 1) {
            LinearLayout view = (LinearLayout) helper.getView(R.id.root_view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (CheckRightUtils.checkLogin(mContext)) {
                        if (bFragment instanceof ZhongBiaoGGFg) {
                            ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(mContext, item.id, item.isUnlocked);
                        } else {
                            Intent intent = new Intent(mContext, ZhaobiaoGongGaoDetailsActivityNew.class);
                            intent.putExtra("id", item.id);
                            intent.putExtra("isUnlocked", item.isUnlocked);
                            // The stage tag is passed to the detail screen only when it is
                            // non-empty.
                            if(!TextUtils.isEmpty(item.stageTypeName)){
                                intent.putExtra("tag_name", item.stageTypeName);
                            }
                            mContext.startActivity(intent);
                        }
                    }
                }
            });
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
            params.setMargins(SizeUtils.dp2px(0, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(0, mContext), SizeUtils.dp2px(5, mContext));
            String str = UtilsText.getAddress(item.provinceName, item.cityName);
            PrintUtilsJava.pringtLog("UtilsText.getAddress(item.provinceName,item.cityName)" + str);
            if (TigerUtils.isEmpty(item.provinceName) && TigerUtils.isEmpty(item.cityName)) {
                helper.setGone(R.id.addr, false);
                helper.setText(R.id.addr, "");
            } else {
                helper.setGone(R.id.addr, true);
                helper.setText(R.id.addr, str);
            }
            TextView title = helper.getView(R.id.title);
            TextView mess = helper.getView(R.id.mess_tv);
            // The content line is hidden first and shown only when announcementContent is
            // non-empty, so a recycled row never keeps the previous visibility.
            mess.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.announcementContent)) {
                mess.setText("" + item.announcementContent);
                mess.setVisibility(View.VISIBLE);
            }
            TextView tag = helper.getView(R.id.tag_tv);
            // The tag text is cleared when the stage name is empty, so newStr below gets "" and
            // adds no padding.
            if (TigerUtils.isEmpty(item.stageTypeName)) {
                tag.setVisibility(View.GONE);
                tag.setText("");
            } else {
                tag.setVisibility(View.VISIBLE);
                tag.setText(item.stageTypeName);
            }
            // The padding width comes from the tag text just set; for example, a 4-character stage
            // name gives 5 U+3000 spaces before the title, and an empty tag gives none.
            title.setText(newStr(tag.getText().toString()) + TigerUtils.getFratoryText(item.getTitle()));
            if (TigerUtils.isEmpty(item.type)) {
                helper.setGone(R.id.type, false);
            } else {
                helper.setGone(R.id.type, true);
                // The type text is prefixed with " | " here, unlike the plain type text in
                // ZBGGAdapter.
                helper.setText(R.id.type, " | " + item.type + "");
            }
            if (TigerUtils.isEmpty(item.getTime())) {
                helper.setGone(R.id.time, false);
                helper.setText(R.id.time, TigerUtils.getYearMotheData(item.getTime() + "") + "发布");
            } else {
                helper.setGone(R.id.time, true);
                helper.setText(R.id.time, TigerUtils.getYearMotheData(item.getTime() + "") + "发布");
            }
        } else {
            // The closing row is reset to VISIBLE first because a recycled copy may have been
            // hidden on an earlier bind.
            View view = helper.getView(R.id.root_view);
            TextView textView = helper.getView(R.id.title);
            view.setVisibility(View.VISIBLE);
            //城市为空或是全国时不显示最后一条已无更多需求的提示
            if(bFragment==null||bFragment.fgLogic==null||TextUtils.isEmpty(bFragment.fgLogic.cityName)||bFragment.fgLogic.cityName.equals("全国")){
                view.setVisibility(View.GONE);
            }else{
                // Every occurrence of AppConfig.PROVICE_HOUZHUI is removed from the city name
                // before 已无更多需求 is appended; when the row is hidden, the text keeps its old value.
                textView.setText(bFragment.fgLogic.cityName.replace(AppConfig.PROVICE_HOUZHUI, "") + "已无更多需求");
            }
        }
    }

    /**
     * Returns "" for null or empty input; otherwise it returns length+1 ideographic spaces
     * (U+3000), e.g. "AB" gives three.
     */
    public String newStr(String str) {
        String strs = "";
        if (!TextUtils.isEmpty(str)) {
            int length = str.length();
            for (int i = 0; i < length; i++) {
                strs += "　";
            }
            strs += "　";
        }
        return strs;
    }
}
