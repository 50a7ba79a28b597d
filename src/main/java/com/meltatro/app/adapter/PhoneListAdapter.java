/*
 * Lists phone numbers one per row and reports a tap on a row's container to the registered
 * listener, passing that row's number. Each row shows its separator unless it is the last.
 */
package com.meltatro.app.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

public class PhoneListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    /**
     * Optional; while it is null, taps are ignored.
     */
    private OnItemClickedPhoneListener listern;
    public PhoneListAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final String item) {
        helper.setText(R.id.phone_tv, TigerUtils.getStingText(item));
        helper.getView(R.id.phone_tv_container_630).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listern!=null){
                    listern.onPhoneListener(item);
                }
            }
        });
        // 最后一项不显示分隔线
        if(helper.getLayoutPosition()==(mData.size()-1)){
            // BaseViewHolder.setGone takes a visibility flag, so false hides the view. With three
            // numbers, positions 0 and 1 keep the separator and position 2 loses it. The else
            // branch is needed because a recycled row may arrive with its separator hidden.
            helper.setGone(R.id.phone_sep,false);
        }else {
            helper.setGone(R.id.phone_sep,true);

        }
    }

    public void setOnItemClickedPhoneListener(OnItemClickedPhoneListener listern){
        this.listern=listern;
    }

    public interface OnItemClickedPhoneListener{
        void onPhoneListener(String phone);
    }

}
