/*
 * Binds each string to a row's text and sets the row's margins from its position in mData, giving
 * 15dp outer edges at the ends of the list and 7.5dp around every other side.
 */
package com.meltatro.chat.construct.adapter;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

public class BenefitAdapterNew extends BaseQuickAdapter<String, BaseViewHolder> {


    public BenefitAdapterNew(int layoutResId, List<String> data) {
        super(layoutResId , data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        
        LinearLayout rootview = helper.getView(R.id.rootview);
         helper.setText(R.id.text_tv,item);
        
        RecyclerView.LayoutParams layoutParams =(RecyclerView.LayoutParams) rootview.getLayoutParams();
        // First row gets a 15dp left margin, last row a 15dp right margin, others 7.5dp on each
        // side so neighbours sit 15dp apart. With a single row, position 0 matches first, so its
        // right margin stays 7.5dp.
        if(helper.getLayoutPosition() == 0){
            
            layoutParams.setMargins(SizeUtils.dp2px(15F,mContext),SizeUtils.dp2px(7.5F,mContext),SizeUtils.dp2px(7.5F,mContext),SizeUtils.dp2px(7.5F,mContext));
            
        }else if(helper.getLayoutPosition() == mData.size()-1){
            
            layoutParams.setMargins(SizeUtils.dp2px(15F,mContext),SizeUtils.dp2px(7.5F,mContext),SizeUtils.dp2px(15F,mContext),SizeUtils.dp2px(7.5F,mContext));

        }else{
            
            layoutParams.setMargins(SizeUtils.dp2px(7.5F,mContext),SizeUtils.dp2px(7.5F,mContext),SizeUtils.dp2px(7.5F,mContext),SizeUtils.dp2px(7.5F,mContext));

        }
        
    }
}
