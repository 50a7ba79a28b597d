/*
 * Shows the chosen tags as chips, each with a name and a delete button. The adapter's own list is
 * the selection. Tapping delete removes that tag, reports the new count to the registered listener
 * and redraws. getChooesdId and checkSameTag read the same list, so they reflect deletions made
 * from the UI.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.AddTagBean;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;

import java.util.Collection;
import java.util.List;

public class AddTagAdapter extends BaseQuickAdapter<AddTagBean, BaseViewHolder> {

    public AddTagAdapter(int layoutResId, List<AddTagBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, final AddTagBean item) {
        LinearLayout container = (LinearLayout) helper.getView(R.id.rootview);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) container.getLayoutParams();
        // A 5 dp margin goes on every side. It is reapplied on each bind because row views are
        // recycled.
        params.setMargins(SizeUtils.dp2px(5, mContext),SizeUtils.dp2px(5, mContext),SizeUtils.dp2px(5, mContext),SizeUtils.dp2px(5, mContext));
        helper.setText(R.id.flow_text_foradd,item.name);
        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The tag is removed by object from the held list, so later calls to getChooesdId
                // and checkSameTag no longer see it.
                mData.remove(item);
                if(lis != null)
                    lis.onItemDelete(mData.size());
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void replaceData(Collection<? extends AddTagBean> newData) {
        // The held list is emptied before the base replacement, and the whole list is redrawn
        // afterwards.
        mData.clear();
        super.replaceData(newData);
        notifyDataSetChanged();
    }

    /**
     * Joins the ids of the held tags with commas in list order, so ids "4" and "9" give "4,9". An
     * empty list gives an empty string. While the text so far is empty, no comma is added.
     */
    public String getChooesdId(){
        String id = "";
        if (mData.size()>0){
            for (AddTagBean back: mData) {
                if (TextUtils.isEmpty(id)){
                    id += back.id;
                }else{
                    id += "," + back.id;
                }
            }
        }

        return id;
    }
    /**
     * Returns true at the first held tag whose id matches. TextUtils.equals counts two nulls as
     * equal. Each comparison is logged.
     */
    public boolean checkSameTag(String id){
        boolean tag = false;
        if (mData.size()>0){
            for (AddTagBean back: mData) {
                PrintUtilsJava.pringtLog("checkSameTag-->" + id + "  " + back.id);
                if (TextUtils.equals(back.id,id)){
                    tag = true;
                    break;
                }else {
                    continue;
                }
            }
        }
        return tag;
    }
    /**
     * May stay null, so it is checked before each delete callback.
     */
    private OnItemDeletedListener lis;
    public interface OnItemDeletedListener{
        void onItemDelete(int num);
    }
    public void setOnItemDeletedListener(OnItemDeletedListener lis){
        this.lis = lis;
    }
}
