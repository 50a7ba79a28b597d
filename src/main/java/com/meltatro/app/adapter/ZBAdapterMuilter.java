/*
 * Binds a two-type recycler list of ZBZBBean items for a ZBFg fragment. The constructor registers
 * view type 1 with the announcement card layout and type 0 with a plain text layout. For type 1,
 * convert fills the address, optional summary, stage tag, title, type and time lines, hiding each
 * optional line when its source field is empty. Tapping the card only runs the login check. The
 * title is prefixed with blank padding that newStr sizes from the stage tag's text.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.fragment.ZBFg;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.hx.bean.ZBZBBean;

import java.util.List;

public class ZBAdapterMuilter extends BaseMultiItemQuickAdapter<ZBZBBean, BaseViewHolder> {
    ZBFg bFragment ;
    public ZBAdapterMuilter(ZBFg bFragment, List<ZBZBBean> data) {
        super(data);
        this.bFragment = bFragment ;
        // Each ZBZBBean's reported item type picks its layout, and 1 and 0 are the only types
        // registered here.
        addItemType(1, R.layout.item_zhaongbiaoxingxi_layout);
        addItemType(0, R.layout.item_tuijian_text);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ZBZBBean item) {
        switch (baseViewHolder.getItemViewType()) {
            case 1:
                // The root view gets the login-check click handler and a 5 dp top and bottom
                // margin with none at the sides; the cast assumes its layout params are
                // RecyclerView params.
                final LinearLayout root_view = baseViewHolder.getView(R.id.root_view);
                root_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        CheckRightUtils.checkLogin(mContext);
                    }
                });
                ((RecyclerView.LayoutParams) root_view.getLayoutParams()).setMargins(
                        SizeUtils.dp2px(0, mContext),
                        SizeUtils.dp2px(5, mContext),
                        SizeUtils.dp2px(0, mContext),
                        SizeUtils.dp2px(5, mContext));
                PrintUtilsJava.pringtLog("UtilsText.getAddress(item.provinceName,item.cityName)" + UtilsText.getAddress(item.provinceName, item.cityName));
                // The address line is hidden only when both province and city are empty; if either
                // is present it shows UtilsText.getAddress of the pair. setGone(id, false) hides a
                // view and true shows it.
                if (TigerUtils.isEmpty(item.provinceName) && TigerUtils.isEmpty(item.cityName)) {
                    baseViewHolder.setGone(R.id.addr, false);
                    baseViewHolder.setText(R.id.addr, "");
                } else {
                    baseViewHolder.setGone(R.id.addr, true);
                    baseViewHolder.setText(R.id.addr, UtilsText.getAddress(item.provinceName, item.cityName));
                }
                final TextView title = baseViewHolder.getView(R.id.title);
                final TextView mess_tv = baseViewHolder.getView(R.id.mess_tv);
                // This resets the summary to GONE first because holders are reused; a recycled row
                // would otherwise keep showing the previous item's summary.
                mess_tv.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.announcementContent)) {
                    mess_tv.setText(item.announcementContent);
                    mess_tv.setVisibility(View.VISIBLE);
                }
                final TextView tag_tv = baseViewHolder.getView(R.id.tag_tv);
                if (TigerUtils.isEmpty(item.stageTypeName)) {
                    tag_tv.setVisibility(View.GONE);
                    tag_tv.setText("");
                } else {
                    tag_tv.setVisibility(View.VISIBLE);
                    tag_tv.setText(item.stageTypeName);
                }
                // The padding comes from the tag's current text, so a stage of "招标" gives three
                // full-width spaces before the title, and an empty stage gives no padding.
                title.setText(newStr(tag_tv.getText().toString()) + TigerUtils.getFratoryText(item.getTitle()));


                if (TigerUtils.isEmpty(item.type)) {
                    baseViewHolder.setGone(R.id.type, false);
                } else {
                    baseViewHolder.setGone(R.id.type, true);
                    baseViewHolder.setText(R.id.type, " | " + item.type);
                }

                // The time line is hidden when getTime() is empty and shown otherwise, with the
                // formatted date followed by "发布".
                if (TigerUtils.isEmpty(item.getTime())) {
                    baseViewHolder.setGone(R.id.time, false);
                    baseViewHolder.setText(R.id.time, TigerUtils.getYearMotheData(item.getTime() + "") + "发布");

                } else {
                    baseViewHolder.setGone(R.id.time, true);
                    baseViewHolder.setText(R.id.time, TigerUtils.getYearMotheData(item.getTime() + "") + "发布");

                }

                break;
            default:
                View root_view2 = baseViewHolder.getView(R.id.root_view);
                TextView title2 = baseViewHolder.getView(R.id.title);
                break;

        }
    }

    // One full-width space per character of the given text, plus one more
    public String newStr(String str) {
        // Null or empty input returns "" with no extra space; "招标" (length 2) returns three
        // full-width spaces.
        String s = "";
        if (!TextUtils.isEmpty(str)) {
            int i = str.length();
            for (int index = 0; index < i; index++) {
                s += "　";
            }
            s += "　";
        }
        return s;
    }
}
