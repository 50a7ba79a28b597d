/*
 * Binds string ids into rows with fixed margins and a header flag that can be switched off, and
 * sends row taps to a listener as toDetails(id, 1). The hideHdeaders value set through
 * setHideHeader is read on each bind, so a change shows only after the rows are bound again.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

public class ShopInfoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private OnMachineClickedLisenter listener;
    /**
     * 1 hides the header flag on every row; any other value, including the default 0, shows it.
     */
    private int hideHdeaders = 0;

    public void setHideHeader(int hide) {
        this.hideHdeaders = hide;
    }

    public void setOnPurchaseClickedLisenter(OnMachineClickedLisenter l) {
        this.listener = l;
    }

    public interface OnMachineClickedLisenter {
        void toDetails(String id, int location);
    }

    public ShopInfoAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

        LinearLayout rootView = helper.getView(R.id.root_view);
      if(hideHdeaders==1){
          helper.setGone(R.id.header_flag, false);
      }else{
          helper.setGone(R.id.header_flag, true);
      }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        params.setMargins(SizeUtils.dp2px(10, mContext),
                SizeUtils.dp2px(7.5f, mContext),
                SizeUtils.dp2px(10, mContext),
                SizeUtils.dp2px(7.5f, mContext));

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id passed is the row's own string, and the location is always 1 in this
                // adapter.
                listener.toDetails(item, 1);
            }
        });
    }
}
