/*
 * Renders a list of type entries as toggleable tags: each row shows the item's name, and tapping a
 * row flips that item's id in a shared selected-id list. The whole list then rebinds so convert
 * can recolor every tag from that list. A parallel list tracks tapped layout positions the same
 * way, and resetAdapter empties both and redraws.
 */
package com.meltatro.chat.construct.adapter;

import android.graphics.Color;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.construct.bean.ZhaoBiaoTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ZhaoBiaoTypeAdapterTwo extends BaseQuickAdapter<ZhaoBiaoTypeBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Selected item ids kept as strings; convert reads this list to pick highlighted or plain
     * styling, so a tag's look follows this list rather than any state held by the view.
     */
    public ArrayList<String> idMap = new ArrayList<>();
    /**
     * Layout positions toggled alongside the ids; because the element type is String, remove("3")
     * drops the equal string, not index 3.
     */
    public ArrayList<String> posiMap = new ArrayList<>();
    public ZhaoBiaoTypeAdapterTwo(int layoutResId, List<ZhaoBiaoTypeBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(final BaseViewHolder helper, final ZhaoBiaoTypeBean.DataBean.ListBean item) {
        helper.setText(R.id.title_zhaobiaoty, TigerUtils.getStingText(item.name));
        View rootview = helper.getView(R.id.rootview);
        final View drawview = helper.getView(R.id.title_zhaobiaoty);
        rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the same item removes its id, so each click turns the selection
                // on or off.
                if(idMap.contains(""+item.id)){
                    idMap.remove(""+item.id);
                }else{
                    idMap.add(""+item.id);
                }
                if(posiMap.contains(""+helper.getLayoutPosition())){
                    posiMap.remove(""+helper.getLayoutPosition());
                }else{
                    posiMap.add(""+helper.getLayoutPosition());
                }
                // A full rebind is needed because styling is only applied in convert; without it
                // the tapped tag would keep its old color.
                notifyDataSetChanged();
            }
        });
        if(idMap.contains(""+item.id)){
            helper.setTextColor(R.id.title_zhaobiaoty, mContext.getResources().getColor(R.color.c07B4C4));
            drawview.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_eff9fa_bg));
        }else{
            helper.setTextColor(R.id.title_zhaobiaoty, Color.parseColor("#ff666666"));
            drawview.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_f6f6f6_bg));
        }
    }
    //点击确认回调
    public interface OnItemChooeseConfirmListener{
        void onItemChoesedConfirm(String id, boolean choosed);
    }
    private OnItemChooeseConfirmListener lis;
    public void setOnItemChooeseConfirmListener(OnItemChooeseConfirmListener lis){
        this.lis = lis;
    }
    /**
     * Clears both selections and redraws so every tag returns to the plain style.
     */
    public void resetAdapter(){
        idMap.clear();
        posiMap.clear();
        notifyDataSetChanged();
    }
}
