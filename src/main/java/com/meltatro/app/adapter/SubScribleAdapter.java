/*
 * Shows subscription keywords as small tiles, each with a name and a delete button, spaced by 5dp
 * margins on every side. A delete tap removes that bean from the adapter's own data list,
 * refreshes the whole list and then notifies the optional listener. Because of that order, the
 * listener already sees the shortened list.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.SubScriBean;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

public class SubScribleAdapter extends BaseQuickAdapter<SubScriBean, BaseViewHolder> {

    public interface OnitemDeletedListener {
        void onItemde();
    }

    private OnitemDeletedListener lis;

    int type = 0;

    public void setOnitemDeletedListener(OnitemDeletedListener l) {
        this.lis = l;
    }

    public SubScribleAdapter(int layoutResId, List<SubScriBean> data, int type) {
        super(layoutResId, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, SubScriBean item) {
        LinearLayout ll = helper.getView(R.id.rootview);

        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) ll.getLayoutParams();
        params.setMargins(SizeUtils.dp2px(5, mContext),
                SizeUtils.dp2px(5, mContext),
                SizeUtils.dp2px(5, mContext),
                SizeUtils.dp2px(5, mContext));
        helper.setText(R.id.flow_text_foradd, item.name);

        helper.getView(R.id.delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // List.remove(Object) drops the first entry equal to this bean, not an entry at a
                // stored position, so a stale position cannot remove the wrong tile.
                mData.remove(item);
                notifyDataSetChanged();
                // The call comes after the refresh, so the callback can read the new item count.
                if (lis != null) {
                    lis.onItemde();
                }
            }
        });
    }
}
