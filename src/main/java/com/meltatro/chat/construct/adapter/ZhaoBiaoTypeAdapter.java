/*
 * Multi-select check list of strings that includes a select-all entry whose text is 全部. idMap
 * holds the selected strings themselves, compared by value. Each tap updates it, redraws all rows,
 * and reports the selected count and whether everything is selected to
 * OnItemChooeseConfirmListener. The select-all entry is added to idMap once every other entry is
 * selected, so the reported count includes it.
 */
package com.meltatro.chat.construct.adapter;

import android.text.TextUtils;
import android.view.View;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;

import java.util.ArrayList;
import java.util.List;

public class ZhaoBiaoTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnItemChooeseConfirmListener lis;

    public ZhaoBiaoTypeAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    /**
     * Selected item texts; the list is public and changed in place, so outside edits need
     * notifyDataSetChanged before they show.
     */
    public ArrayList<String> idMap = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        helper.setText(R.id.title, TigerUtils.getStingText(item));
        View rootview = helper.getView(com.meltatro.app.R.id.rootview);
        final FontIconView check_icon = helper.getView(com.meltatro.app.R.id.check_icon);
        rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.equals(item, "全部")) {
                    // Tapping select-all when everything is selected clears the selection;
                    // otherwise it selects every entry, select-all included.
                    if (idMap.size() == mData.size()) {
                        idMap.clear();
                    } else {

                        idMap.clear();
                        for (String str : mData) {
                            idMap.add(str);
                        }
                    }
                } else {
                    if (idMap.contains(item)) {
                        idMap.remove(item);
                        // Deselecting any entry also drops select-all.
                        if (idMap.contains("全部")) {
                            idMap.remove("全部");
                        }
                    } else {
                        idMap.add(item);
                    }
                    // Selecting the last missing entry adds select-all too: with data 全部, A, B and
                    // only A chosen, tapping B gives 2, equal to 3 - 1, so select-all joins and
                    // the count becomes 3.
                    if (idMap.size() == mData.size() - 1) {
                        idMap.add("全部");
                    }
                }

                notifyDataSetChanged();
                if (lis != null) {
                    // isAll is true only when idMap's size equals the data size, and the count is
                    // passed as a decimal string.
                    if (idMap.size() == mData.size()) {
                        lis.onItemChoesedConfirm(idMap.size() + "", true);
                    } else {
                        lis.onItemChoesedConfirm(idMap.size() + "", false);
                    }
                }
            }
        });

        // The checked state is derived from idMap on each bind, so the notifyDataSetChanged after
        // every tap redraws all boxes.
        if (idMap.contains(item)) {
            check_icon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_meltatro_theme_color));
            check_icon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_selected));
        } else {
            check_icon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_999999));
            check_icon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_unselected));
        }
    }

    /**
     * Clears the selection without calling the listener.
     */
    public void resetAdapter() {
        idMap.clear();
        notifyDataSetChanged();
    }

    public interface OnItemChooeseConfirmListener {

        void onItemChoesedConfirm(String idMaps, boolean isAll);
    }

    public void setOnItemChooeseConfirmListener(OnItemChooeseConfirmListener lis) {
        this.lis = lis;
    }

}
