/*
 * Binds message items to card rows with a cover image, title, creation date and description.
 * Tapping a card opens WebViewActivity when the item has a popupUrl, and otherwise opens
 * MessageActivityImageDetailsActivity with the item id.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBeanItem;
import com.meltatro.app.fragment.MessageActivityImageDetailsActivity;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

public class MessageActivityListAdapter extends BaseQuickAdapter<MessageBeanItem, BaseViewHolder> {
    /**
     * Stays null until setOnitemActionListener is called.
     */
    private OnitemActionListener mLisenter;

    public void setOnitemActionListener(OnitemActionListener listener) {
        this.mLisenter = listener;
    }

    public MessageActivityListAdapter(int layoutResId, List<MessageBeanItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageBeanItem item) {
        SimpleDraweeView img = helper.getView(R.id.top_image);
        LinearLayout rootview = helper.getView(R.id.rootview);
        // The target width passed for the cover is the screen width minus 30dp; for example, a
        // 1080px screen at density 3 gives 1080 - 90 = 990px.
        ImageLoadUtils.setControllerListener(img,item.coverMap, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30, mContext));
        rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TextUtils.isEmpty is true for both null and "", so either case opens the image
                // details screen by id, and any non-empty URL goes to the web view.
                if (TextUtils.isEmpty(item.popupUrl)) {
                    Intent intent = new Intent(mContext, MessageActivityImageDetailsActivity.class);
                    intent.putExtra("id", item.id);
                    mContext.startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, WebViewActivity.class);
                    intent.putExtra("url", item.popupUrl);
                    mContext.startActivity(intent);
                }

            }
        });
        helper.setText(R.id.titile, TigerUtils.getStingText(item.title));
        helper.setText(R.id.time_,TigerUtils.getStingText(item.createDate));
        helper.setText(R.id.descripe, TigerUtils.getStingText(item.describe));

    }

    public interface OnitemActionListener {
        void shareapp();
    }
}
