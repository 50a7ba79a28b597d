/*
 * Shows a checkable list of AddressBean rows for one parent id and records the checked rows in
 * idMap, keyed by parent id and then by item id. The caller sets parentId and may seed idMap with
 * setIdMap. A row tap, allId or removeId then changes idMap, redraws the rows and passes the same
 * live idMap to the listener. A tap under a parent id that has no entry yet clears idMap first, so
 * taps keep choices for one parent at a time.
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
import com.meltatro.app.view.FontIconView;

import java.util.HashMap;
import java.util.List;

public class CityRightAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

    /**
     * Key into idMap for the rows now shown; when empty, allId adds nothing, removeId leaves the
     * map alone and getIdCount returns 0.
     */
    String parentId="";
    public CityRightAdapter(int layoutResId, List<AddressBean> data) {
        super(layoutResId, data);

    }
    public HashMap<String,HashMap<String,AddressBean>> idMap=new HashMap<>();
    /**
     * Copies the outer entries into the existing idMap, so the caller's outer map is not changed
     * later, but the inner maps are the same objects and row taps edit them in place.
     */
    public void setIdMap(HashMap<String,HashMap<String,AddressBean>> idMap){
        this.idMap.clear();
        this.idMap.putAll(idMap);
    }
    /**
     * Only stores the id and reports the current selection; rows already bound keep their icons
     * until the next redraw.
     */
    public  void setParentId(String parentId){
        this.parentId=parentId;
        if(listener!=null){
            listener.onItemChooesed(idMap);
        }

    }
    /**
     * Replaces every selection, including other parents', with all rows of the current data under
     * parentId; rows with the same id collapse to one entry.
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
     * True only when there are rows and the checked count under parentId reaches the row count: 4
     * rows with 4 checked ids gives true, and 0 rows always gives false.
     */
    public boolean isQuanbu(){

        int idCount = getIdCount();
        if(getItemCount()>0&&idCount>=getItemCount())
            return true;
        else
            return false;
    }
    /**
     * Counts only the inner map of parentId, never the choices of other parents.
     */
    public int getIdCount(){
        int length = 0;
        if (idMap!=null&&!TextUtils.isEmpty(parentId)&&idMap.get(parentId)!=null) {
            length += idMap.get(parentId).size();
        }
        return  length;
    }
    /**
     * Clears the choices of every parent, not just parentId, and still redraws and notifies when
     * parentId is empty.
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
        // Set on every bind because view holders are reused; only checked rows override it below.
        titleView.setTextColor(mContext.getResources().getColor(com.meltatro.app.R.color.color_tuzhuhu_theme_color_6a6a6a));
        View rootview=helper.getView(com.meltatro.app.R.id.rootview);
     final    FontIconView checkIcon=helper.getView(com.meltatro.app.R.id.check_icon);

        rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an entry for parentId, the tap toggles this item in or out of that inner
                // map.
                if (idMap.containsKey(parentId)) {

                    HashMap<String, AddressBean> map = idMap.get(parentId);
                    if(map==null){
                        map=new HashMap<>();
                        map.put(item.id,item);
                    }else {
                        if (map.containsKey(item.id)) {
                            map.remove(item.id);
                        } else {
                            map.put(item.id, item);
                        }
                    }


                } else {
                    // The first tap under a new parent drops all earlier choices, including those
                    // of other parents loaded through setIdMap.
                    idMap.clear();
                    HashMap<String, AddressBean> map=new HashMap<>();
                    map.put(item.id,item);
                    idMap.put(parentId, map);
                }
                // Redraws every row so each checkbox icon matches idMap before the listener hears
                // of the change.
                notifyDataSetChanged();
                if(listener!=null){
                    listener.onItemChooesed(idMap);
                }

            }
        });


        // Grey unchecked icon when parentId has no entry, maps to null or lacks this id; only a
        // hit also darkens the title.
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
     * Empties the selection and redraws but, unlike removeId, does not call the listener.
     */
    public void  resetAdapter() {
        idMap.clear();
        notifyDataSetChanged();
    }
    private OnTypeChooesedListener listener;
    public  void setOnTypeChooesedListener(OnTypeChooesedListener listener){
        this.listener=listener;
    }
    /**
     * Receives the adapter's own idMap, not a copy, so later changes show through the same object.
     */
    public static  interface OnTypeChooesedListener{
        void onItemChooesed(HashMap<String,HashMap<String,AddressBean>> idMap);
    }
}
