/*
 * Binds one contact leaf in the match-result tree, showing a name, position and phone, a call
 * button, an optional bottom view and a no-result panel. Tapping call does not dial here. Instead
 * it posts a MessageBean tagged SUPEI_CALL_PHONE that carries the number on the default EventBus,
 * for a subscriber elsewhere to act on.
 */
package com.meltatro.app.entity.tree;

import android.text.TextUtils;
import android.view.View;

import com.baozi.treerecyclerview.base.ViewHolder;
import com.baozi.treerecyclerview.item.TreeItem;
import com.meltatro.app.R;
import com.meltatro.app.entity.JspTreeBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.TigerUtils;

import org.greenrobot.eventbus.EventBus;

public class PhoneList extends TreeItem<JspTreeBean.FPCompanyList.EnterPriseBean> {
    @Override
    public int getLayoutId() {
        return R.layout.tree_item_enter_layout_phone;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        holder.setText(R.id.phone_laiyuan, TigerUtils.getFratoryText(data.name));
        holder.setText(R.id.phone_name, TigerUtils.getFratoryText(data.position));
        holder.setText(R.id.phone_number, TigerUtils.getFratoryText(data.phone));
        /*****电话点击*****/
        holder.getView(R.id.phone_number).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // A new listener is set on every bind, so a recycled view posts the phone of the item
        // currently bound to it.
        holder.getView(R.id.phone_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageBean bean = new MessageBean();
                bean.messageType = "SUPEI_CALL_PHONE";
                bean.message = data.phone;
                EventBus.getDefault().post(bean);
            }
        });

       // 是否是最后一个条目
       if(data.lastOne==1){
           holder.setVisible(R.id.bottom,true);
       }else{
           holder.setVisible(R.id.bottom,false);
       }
        // A nodata value of 1 swaps the contact panel for the no-result panel; any other value
        // shows the contact panel.
        if (data.nodata==1){
            holder.setVisible(R.id.no_data_sup,true);
            holder.setVisible(R.id.data_sup,false);
            /*****无速配结果，已原路退款 */
            if(TextUtils.equals(PriceUtils.getOrderPriceString(data.refoundMoney),"0")){
                holder.setText(R.id.nodatatexti,"无速配结果");

            }else {
                holder.setText(R.id.nodatatexti,"无速配结果，已原路退款¥"+TigerUtils.getFratoryText(PriceUtils.getOrderPriceString(data.refoundMoney))+"元");

            }
        }else {
            holder.setVisible(R.id.no_data_sup,false);
            holder.setVisible(R.id.data_sup,true);
        }

    }
}
