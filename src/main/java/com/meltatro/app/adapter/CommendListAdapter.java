/*
 * Shows comments with avatar, nickname, relative time and province, plus at most one nested reply
 * drawn in the same row. Only the last row shows the "all comments" link, which calls the
 * registered listener.
 */
package com.meltatro.app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageListShopBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.DateFormatUtils;

import java.util.List;

public class CommendListAdapter extends BaseQuickAdapter<MessageListShopBean.MessageBean, BaseViewHolder> {
    public CommendListAdapter(int layoutResId, List<MessageListShopBean.MessageBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, final MessageListShopBean.MessageBean item) {
        SimpleDraweeView header = (SimpleDraweeView) helper.getView(R.id.comment_header);
        TextView title_t = (TextView) helper.getView(R.id.comment_title);
        TextView area = (TextView) helper.getView(R.id.comment_time);
        // DateFormatUtils turns the creation time into a relative time, and
        // TigerUtils.getStingText supplies the province text.
        area.setText(DateFormatUtils.getDateDiff(item.timeCreate) + " " + TigerUtils.getStingText(item.provinceName));
        TextView comment = (TextView) helper.getView(R.id.comment);
        ImageLoadUtils.loadImage(header, "" + item.userLogo);
        title_t.setText(TigerUtils.getStingText(item.nickname));
        comment.setText(TigerUtils.getStingText(item.content));
        View layout = helper.getView(R.id.child_container);
        // Rows are recycled, so the reply block is hidden here and explicitly made visible in the
        // other branch.
        if (item.childMessage == null) {
            layout.setVisibility(View.GONE);
        } else {
            SimpleDraweeView header_1 = (SimpleDraweeView) helper.getView(R.id.user_header);
            TextView title_t_1 = (TextView) helper.getView(R.id.user_title);
            TextView area_1 = (TextView) helper.getView(R.id.user_time);
            area_1.setText(DateFormatUtils.getDateDiff(item.childMessage.timeCreate) + " " + TigerUtils.getStingText(item.childMessage.provinceName));
            TextView comment_1 = (TextView) helper.getView(R.id.user_comment);

            ImageLoadUtils.loadImage(header_1, "" + item.childMessage.userLogo);
            title_t_1.setText(TigerUtils.getStingText(item.childMessage.nickname));
            // Builds "reply <gray parent nickname> content". Both strings are HTML-escaped before
            // entering the markup, so characters like < show as text instead of being parsed as
            // tags.
            comment_1.setText(Html.fromHtml("回复 <font color = \"#B2B2B2\">" + TextUtils.htmlEncode(TigerUtils.getStingText(item.nickname)) + "</font>" + TextUtils.htmlEncode(TigerUtils.getStingText(item.childMessage.content))));

            layout.setVisibility(View.VISIBLE);
        }
        View more = helper.getView(R.id.all_comment);
        // Only the final position shows the link. With 5 comments, only position 4 shows it.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }
        // The click handler is attached on every row, but only the visible link on the last row
        // can be tapped.
        more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (lis != null)
                    lis.onMoreClicked();
            }
        });
    }

    /**
     * May be null, so the link does nothing until a listener is set.
     */
    private OnMoreComentClickedLister lis;

    public interface OnMoreComentClickedLister {
        void onMoreClicked();
    }

    public void setOnMoreComentClickedLister(OnMoreComentClickedLister lis) {
        this.lis = lis;
    }
}
