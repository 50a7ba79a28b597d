/*
 * Binds a list of strings to the row layout whose id is passed in; convert sets nothing, so every
 * row shows that layout as inflated.
 */
package com.meltatro.app.ui.puchasego.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PurchaseGoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PurchaseGoAdapter(int i, List<String> data) {
        super(i, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }

}
