/*
 * Shows each string of the list as one row, passing it through TigerUtils.getStingText and writing
 * the result into the once_name_item text view.
 */
package com.meltatro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

public class OnceNameAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public OnceNameAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.once_name_item, TigerUtils.getStingText(item));
    }
}
