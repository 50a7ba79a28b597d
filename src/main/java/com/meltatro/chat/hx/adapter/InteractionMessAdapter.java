/*
 * Binds message rows by reusing the base comment-list row binding and then changing parts of it.
 * The constructor stores the current user's display name, which convert places in each row's reply
 * line. Tapping a row opens the product details screen for the message's supplyBuyerId.
 */
package com.meltatro.chat.hx.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.adapter.CommendListAdapter;
import com.meltatro.app.entity.MessageListShopBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.ProductDetailsActivityNew;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.DateFormatUtils;

import java.util.List;

public class InteractionMessAdapter extends CommendListAdapter {
    public InteractionMessAdapter(int layoutResId, List<MessageListShopBean.MessageBean> list) {
        super(layoutResId, list);

        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        name = userInfo.realName;

        if (!TextUtils.isEmpty(userInfo.nickname)) {
            name = userInfo.nickname;
        }

    }

    /**
     * Java runs this initializer after super(...) and before the constructor body, so the name
     * chosen there is kept; a non-empty nickname wins over realName.
     */
    String name = "";

    @Override
    protected void convert(BaseViewHolder holper, final MessageListShopBean.MessageBean item) {
        // The base binding runs first so the settings below replace whatever it set on the same
        // views.
        super.convert(holper, item);

        ImageView productImg = (ImageView) holper.getView(R.id.productImg);

        //跳转到产品详情
        holper.getView(R.id.rootView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ProductDetailsActivityNew.class);
                intent.putExtra("product_id", item.supplyBuyerId);
                mContext.startActivity(intent);
            }
        });

        ImageLoadUtils.loadImage(mContext,productImg, item.productImg);
        // Seconds become milliseconds by appending "000".
        String time = DateFormatUtils.long2Str(Long.parseLong(item.timeCreate + "000"), true);

        // Writing "" back into the item keeps the time line from showing "null".
        if (TextUtils.isEmpty(item.provinceName)) {
            item.provinceName = "";
        }
        holper.setText(R.id.comment_time, time + "  " + item.provinceName);

        holper.getView(R.id.all_comment).setVisibility(View.GONE);

        TextView comment = (TextView) holper.getView(R.id.comment);

        // Name and content are HTML-escaped, so markup characters in user text show as typed
        // instead of being parsed by Html.fromHtml.
        comment.setText(Html.fromHtml("<font color = \"#333333\">回复</font>" + " <font color = \"#7D8796\">" + TextUtils.htmlEncode(TigerUtils.getStingText(name)) + "</font> " + TextUtils.htmlEncode(TigerUtils.getStingText(item.content))));

        TextView shangjia_tv = (TextView) holper.getView(R.id.shangjia_tv);
        // INVISIBLE keeps the label's space, so the row layout stays the same whether or not level
        // is 2.
        shangjia_tv.setVisibility(View.INVISIBLE);
        if (item.level==2){
            shangjia_tv.setVisibility(View.VISIBLE);
        }



    }
}
