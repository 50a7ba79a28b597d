/*
 * Shows a checkable list of AddressBean rows for one parent id while keeping checks for several
 * parents in idMap, keyed by parent id and then item id. setLeftId hands in the map to share and
 * setParentId picks the group shown. Row taps, allId and removeId change idMap, redraw and pass it
 * to the listener. A tap that would take the total across all parents past three is refused by
 * isAdd before anything changes.
 */
package com.meltatro.chat.construct.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.entity.ProvinceBean.AddressBean;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.FontIconView;

import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class CityRightAdapter_1 extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    String parentId="";
    public CityRightAdapter_1(int layoutResId, List<AddressBean> data) {
        super(layoutResId, data);

    }
    public HashMap<String,HashMap<String,AddressBean>> idMap=new HashMap<>();
    /**
     * Keeps the caller's map itself, so both sides see every toggle, and allId, removeId and
     * resetAdapter also clear the caller's map.
     */
    public void setLeftId(HashMap<String,HashMap<String,AddressBean>> idMap){
        this.idMap=idMap;
    }
    /**
     * Only stores the id and reports the selection; icons of bound rows change on the next redraw.
     */
    public  void setParentId(String parentId){
        this.parentId=parentId;
        if(listener!=null){
            listener.onItemChooesed(idMap);
        }

    }
    /**
     * Clears every parent's choices, then fills parentId's entry with every row without the
     * three-item check; with an empty parentId the map just ends up empty.
     */
    public   void allId(){

        idMap.clear();
        if (idMap!=null&&!TextUtils.isEmpty(parentId)) {
            HashMap<String, AddressBean> map=new HashMap<>();
            for (AddressBean addressBean : getData()) {
                map.put(addressBean.id,addressBean);
            }
            idMap.put(parentId, map);
        }
        notifyDataSetChanged();
        if(listener!=null){
            listener.onItemChooesed(idMap);
        }
    }
    /**
     * True only when there are rows and the count under parentId reaches the row count: 3 rows
     * with 3 checked gives true, 0 rows gives false.
     */
    public boolean isQuanbu(){

        int idCount = getIdCount();
        if(getItemCount()>0&&idCount>=getItemCount())
            return true;
        else
            return false;
    }
    /**
     * Counts only parentId's inner map, while isAdd sums all parents.
     */
    public int getIdCount(){
        int length = 0;
        if (idMap!=null&&!TextUtils.isEmpty(parentId)&&idMap.get(parentId)!=null) {
            length += idMap.get(parentId).size();
        }
        return  length;
    }
    /**
     * Clears the choices of every parent, not just parentId, and still redraws and notifies.
     */
    public   void removeId(){
        if (idMap!=null&&!TextUtils.isEmpty(parentId)) {
            idMap.clear();
        }
        notifyDataSetChanged();
        if(listener!=null){
            listener.onItemChooesed(idMap);
        }

    }

    @Override
    protected void convert(BaseViewHolder helper,final AddressBean item) {

     TextView titleView = helper.getView(R.id.title);
        titleView.setText(TigerUtils.getStingText(item.name));
        final    View rootview=helper.getView(com.meltatro.app.R.id.rootview);
     final    FontIconView checkIcon=helper.getView(com.meltatro.app.R.id.check_icon);
        // Reset on each bind because holders are reused; checked rows override it below.
        titleView.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_tuzhuhu_theme_color_6a6a6a));
        rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecking an item skips the limit; adding goes through isAdd, and a refused add
                // returns before the redraw and listener call.
                if (idMap.containsKey(parentId)) {

                    HashMap<String, AddressBean> map = idMap.get(parentId);
                    if(map!=null&&map.containsKey(item.id)){
                        map.remove(item.id );
                    }else {
                        if(isAdd()) {
                            if (map == null) {
                                map = new HashMap<>();
                            }
                            map.put(item.id, item);
                        }else {
                            return;
                        }
                    }


                } else {
                    // No entry for this parent yet: choices under other parents are kept and a new
                    // inner map is added only if the total allows.
                    if(isAdd()) {
                        HashMap<String, AddressBean> map = new HashMap<>();
                        map.put(item.id, item);
                        idMap.put(parentId, map);
                    }
                    else {
                        return;
                    }
                }
                // Redraws all rows so each icon follows idMap, then reports the same map object.
                notifyDataSetChanged();
                if(listener!=null){
                    listener.onItemChooesed(idMap);
                }

            }
        });


        // Grey unchecked icon when parentId has no entry, maps to null or lacks this id; a hit
        // also darkens the title.
        if (idMap.containsKey(parentId)) {


           HashMap<String, AddressBean> map = idMap.get(parentId);
            if(map==null){
                checkIcon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_999999));
                checkIcon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_unselected));

            }else {
                if (map.containsKey(item.id)) {
                    titleView.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_meltatro_theme_color_080808));
                    checkIcon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_meltatro_theme_color));
                    checkIcon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_selected));
                } else {
                    checkIcon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_999999));
                    checkIcon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_unselected));
                }
            }
        } else {

            checkIcon.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_999999));
            checkIcon.setText(mContext.getResources().getString(com.meltatro.app.R.string.check_box_unselected));
        }

    }
    /**
     * Sums checked items across all parents; for example two under one parent and one under
     * another gives 3, so the toast is shown and false returned, while any total below 3 returns
     * true. It never edits idMap.
     */
    private boolean isAdd(){
        int length = 0;
        Set<String> strings = idMap.keySet();
        for (String type : strings) {
            HashMap<String, AddressBean> typeBeans = idMap.get(type);
               length+=typeBeans.size();
        }

        if(length>=3){
            ToastUtilSingle.showShort("最多可选3个城市");
            return false;
        }

        return true;

    }
    /**
     * Clears the shared map and redraws without calling the listener.
     */
    public void  resetAdapter(){
        idMap.clear();
        notifyDataSetChanged();
    }
    private OnTypeChooesedListener listener;
    public  void setOnTypeChooesedListener(OnTypeChooesedListener listener){
        this.listener=listener;
    }
    /**
     * Gets the adapter's own idMap, which setLeftId may have shared with the caller.
     */
    public static  interface OnTypeChooesedListener{
        void onItemChooesed(HashMap<String,HashMap<String,AddressBean>> idMap);
    }
}
