/*
 * Binds each string of the list to the row's text view and changes no margins.
 */
package com.meltatro.chat.construct.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;

import java.util.List;

public class BenefitAdapterNewGS extends BaseQuickAdapter<String, BaseViewHolder> {


    public BenefitAdapterNewGS(int layoutResId, List<String> data) {
        super(layoutResId , data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        
        LinearLayout rootview = helper.getView(R.id.rootview);
         // Recycled rows are overwritten with the new text, so no reset is needed.
         helper.setText(R.id.text_tv,item);
        
        RecyclerView.LayoutParams layoutParams =(RecyclerView.LayoutParams) rootview.getLayoutParams();
        
    }
}
