/*
 * Lists purchase posts as cards with a title, HTML description, area, deadline and a contact
 * summary. Card taps and phone-button taps go to one listener. The host calls updataItem and
 * deleteItem to patch the held list by id, for example after a call or a removal.
 */
package com.meltatro.app.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.PurchaseListBean;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.List;

public class ChanceAdapter extends BaseQuickAdapter<PurchaseListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Every item with a matching id is marked "1" and gets the number. There is no notify call, so
     * visible rows show the change only on their next bind.
     */
    public void updataItem(String id, String phone){
        for (PurchaseListBean.DataBean.ListBean bean : mData){
            if(TextUtils.equals(bean.id, id)){
                bean.isPhone = "1";
                bean.phone = phone;
            }
        }
    }

    /**
     * Only the first match is removed. The loop stops right after removal because continuing a
     * for-each over a modified ArrayList throws ConcurrentModificationException.
     */
    public void deleteItem(String id,String ph){
        for (PurchaseListBean.DataBean.ListBean bean : mData){
            if(TextUtils.equals(bean.id, id)){
                mData.remove(bean);
                notifyDataSetChanged();
                break;
            }
        }
    }


    public ChanceAdapter(int layoutResId, List<PurchaseListBean.DataBean.ListBean> data) {
        super(layoutResId, data);


    }

    @Override
    protected void convert(BaseViewHolder helper, final PurchaseListBean.DataBean.ListBean item) {
        LinearLayout container = (LinearLayout) helper.getView(R.id.root_view);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) container.getLayoutParams();
        // Left, top and right get 10 dp and bottom gets 0, so the gap between stacked cards comes
        // from the next card's top margin.
        params.setMargins(SizeUtils.dp2px(10, mContext),SizeUtils.dp2px(10, mContext),SizeUtils.dp2px(10, mContext),0);

        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(listener != null)
                    listener.onClicked(item);
            }
        });

        helper.getView(R.id.call_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintUtilsJava.pringtLog("callPhone--------------");
                if(listener != null)
                    listener.onPhoneClicked(item);
            }
        });

        // A literal "null" string is treated like an empty title. The text is still cleared so a
        // recycled row doesn't keep an old title.
        if (!TextUtils.isEmpty(item.title) && !TextUtils.equals(item.title, "null")){
            helper.setText(R.id.title,""+item.title);
        }else{
            helper.setText(R.id.title, "");
        }

        // In this library setGone(id, true) shows the view. Visibility depends on detail, but the
        // text comes from getDesc() rendered as HTML.
        if (!TextUtils.isEmpty(item.detail) && !TextUtils.equals(item.detail,"null")){
            helper.setGone(R.id.desc,true);
            helper.setText(R.id.desc,""+ Html.fromHtml(""+ item.getDesc()));
        }else{
            helper.setGone(R.id.desc,false);
        }

        // The area is hidden only when both province and city are empty. If either has a value,
        // UtilsText.getAddress builds the text.
        if(TigerUtils.isEmpty(item.province_name)&&TigerUtils.isEmpty(item.city_name)){
            helper.setText(R.id.area,"");
            helper.setGone(R.id.area,false);
        }else{
            helper.setGone(R.id.area,true);
            helper.setText(R.id.area, UtilsText.getAddress(item.province_name,item.city_name));
        }

        // The end time is formatted by TigerUtils and followed by a "deadline" suffix. A missing
        // or "null" value hides the field.
        if (!TextUtils.isEmpty(item.endTime) && !TextUtils.equals(item.endTime,"null")){
            helper.setText(R.id.time,TigerUtils.getYearMotheData(item.endTime) + "截止");
            helper.setGone(R.id.time,true);
        }else{
            helper.setGone(R.id.time,false);
        }
        // The contact summary combines the call count and creation time with a "published" label.
        helper.setText(R.id.look_number, TigerUtils.getContactString(item.callsNumber, item.createTime, "发布"));

    }


    /**
     * Shared by the card and phone buttons. It is checked for null before each call.
     */
    private OnZhaoGongClickedListener listener;

    public void setOnZhaoGongClickedListener(OnZhaoGongClickedListener listener) {
        this.listener = listener;
    }

    public interface OnZhaoGongClickedListener{
        void onClicked(PurchaseListBean.DataBean.ListBean item);
        void onPhoneClicked(PurchaseListBean.DataBean.ListBean item);
    }
}
