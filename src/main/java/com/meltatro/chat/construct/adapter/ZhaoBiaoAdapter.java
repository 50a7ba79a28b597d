/*
 * Binds ZBZBBean rows into two layouts in a RecyclerView list: view type 0 is an entry card and
 * type 1 a closing notice saying the searched city has nothing more. For entry cards, convert
 * fills the stage tag, a title built from that tag's text plus the item name, the description,
 * area, type and creation date, and hides each view whose source field is empty. Taps on the root
 * view go to the OnItemDetailsClickedListener set through setOnItemDetailsClickedListener. Each
 * branch sets both text and visibility because holders are recycled and would otherwise keep an
 * earlier row's values.
 */
package com.meltatro.chat.construct.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.hx.bean.ZBZBBean;

import java.util.List;

public class ZhaoBiaoAdapter extends BaseMultiItemQuickAdapter<ZBZBBean, BaseViewHolder> {
    protected OnItemDetailsClickedListener listener;
    private int proviceLoad = 0;

    public void setIsLoadPrince(int isLoad) {
        proviceLoad = isLoad;
    }

    public int getProviceLoad() {
        return proviceLoad;
    }

    public ZhaoBiaoAdapter(List<ZBZBBean> data) {
        super(data);
        // Type 0 uses the entry-card layout and type 1 the closing-notice layout; the item's own
        // type value decides which branch of convert runs.
        addItemType(0, R.layout.item_zhaobiao_construct_layout_view);
        addItemType(1, R.layout.item_zhaobiao_no_filter_view);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZBZBBean item) {
        if (helper.getItemViewType() == 1) {
            if (!TextUtils.isEmpty(item.cityName)) {
                // With a city name the notice names that city; otherwise it falls back to a
                // generic searched-city text.
                helper.setText(R.id.city_name, item.cityName + "已无更多需求");
            } else {
                helper.setText(R.id.city_name, "搜索城市已无更多需求");
            }
        } else {
            // The listener is read at click time, so one set after binding still receives taps;
            // with no listener the tap does nothing.
            helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnItemDetailsCliked(item);
                    }
                }
            });

            TextView type = helper.getView(R.id.tag_name);
            // The tag text is cleared as well as hidden because the title below reads it back from
            // this view, so an empty stage gives the title no tag prefix.
            if (!TigerUtils.isEmpty(item.stageTypeName)) {
                type.setText(item.stageTypeName);
                type.setVisibility(View.VISIBLE);
            } else {
                type.setVisibility(View.GONE);
                type.setText("");
            }


            ((TextView) helper.getView(R.id.zhaobiaoTitle)).setText(HighLightUtils.getHtmlStringText(
                    ConstructUtils.getNbspNumberNew("" + type.getText().toString()) +
                            TigerUtils.getStingText("    " + item.itemName)));
            if (TigerUtils.isEmpty(item.content)) {
                helper.setGone(R.id.desc, false);
            } else {
                helper.setGone(R.id.desc, true);
                helper.setText(R.id.desc, HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.content)));
            }
            // Area shows whenever a province name exists; without one it shows only if a city name
            // exists, and in both cases the text comes from UtilsText.getAddress.
            if (!TigerUtils.isEmpty(item.provinceName) || !TigerUtils.isEmpty(item.provinceName)) {
                helper.setGone(R.id.area, true);
                helper.setText(R.id.area, UtilsText.getAddress(item.provinceName, item.cityName));
            } else {
                if (TextUtils.isEmpty(item.cityName)) {
                    helper.setGone(R.id.area, false);
                } else {
                    helper.setGone(R.id.area, true);
                    helper.setText(R.id.area, UtilsText.getAddress(item.provinceName, item.cityName));
                }
            }
            if (!TigerUtils.isEmpty(item.type)) {
                helper.setGone(R.id.type, true);
                // The type text gets a leading separator so it reads as a continuation of the area
                // view.
                helper.setText(R.id.type, "  |  " + TigerUtils.getStingText(item.type));
            } else {
                helper.setGone(R.id.type, false);
            }
            if (!TigerUtils.isEmpty(item.createTime)) {
                helper.setText(R.id.time_cre, TigerUtils.getYearMotheData(item.createTime));
            } else {
                // The date is cleared rather than left alone so a recycled holder does not show
                // another row's date.
                helper.setText(R.id.time_cre, "");
            }
        }
    }

    public void setOnItemDetailsClickedListener(OnItemDetailsClickedListener lis) {
        this.listener = lis;
    }

    public interface OnItemDetailsClickedListener {
        void OnItemDetailsCliked(ZBZBBean data);
    }
}
