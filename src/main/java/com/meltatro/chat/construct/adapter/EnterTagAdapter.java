/*
 * Shows tag beans with one of two row layouts, chosen by item type 0 or 1. Only type 0 rows get
 * their text and margins set; type 1 rows keep the layout as it was inflated.
 */
package com.meltatro.chat.construct.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.chat.construct.bean.EnpTagBean;

import java.util.List;

public class EnterTagAdapter extends BaseMultiItemQuickAdapter<EnpTagBean, BaseViewHolder> {
  public EnterTagAdapter(List<EnpTagBean> data) {
    super(data);
    addItemType(0, R.layout.item_layout_enter_tag_layout);
    addItemType(1, R.layout.item_layout_enter_tag_layout_vip);
  }

  @Override
  protected void convert(BaseViewHolder helper, EnpTagBean item) {
    switch (helper.getItemViewType()) {
      case 0:
        TextView textView = helper.getView(R.id.text_tv);
        textView.setText(item.name);

        View rootView = helper.getView(R.id.rootvew);
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
        // Only the row at position 0 gets a 10dp left inset. Every other row is reset to zero,
        // because a recycled holder may still carry the inset.
        if (helper.getLayoutPosition() == 0) {
          layoutParams.setMargins(SizeUtils.dp2px(10f, mContext), 0, 0, 0);
        } else {
          layoutParams.setMargins(0, 0, 0, 0);
        }
        break;
      case 1:

        break;

    }
  }
}
