/*
 * Binds a user's own labour-subcontract posts to a card. mPage, fixed in the constructor, picks
 * the row of action buttons and decides whether the match count shows. Tapping the card starts
 * DetailsLaoWuFenBaoUserActivity with the bean's id as "laowu_id". The match link opens the
 * matching screen through EnterPriseIntentUtils. Each of the three status buttons sends its
 * current label and the item id to the listener. Each bind resets the optional views, so recycled
 * cards do not keep another post's state.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.ui.purchase.fenbao.DetailsLaoWuFenBaoUserActivity;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.List;

public class CompanyLaowuFenbaoUserNew extends BaseQuickAdapter<LaowuSubList.DataBean.ListBean, BaseViewHolder> {
    private OnZhaoGongClickedListener listener;
    /**
     * Stays -1 until the constructor sets it. The values 1, 2 and 3 choose the button labels in
     * convert, and any other value falls to the default set.
     */
    private int mPage=-1;

    public void updataItem(String id,String phone){
        for (LaowuSubList.DataBean.ListBean item:mData){
            if(TextUtils.equals(item.id,id)){
                item.isPhone="1";
                item.phone=phone;
            }
        }
    }
    public void setOnZhaoGongClickedListener(OnZhaoGongClickedListener listener) {
        this.listener = listener;
    }
    public CompanyLaowuFenbaoUserNew(int layoutResId, @Nullable List<LaowuSubList.DataBean.ListBean> data,int mPage) {
        super(layoutResId, data);
        this.mPage=mPage;
    }

    @Override
    protected void convert(BaseViewHolder helper, LaowuSubList.DataBean.ListBean item) {

        View root_view = helper.getView(R.id.root_view);
        root_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext,DetailsLaoWuFenBaoUserActivity.class);
                intent.putExtra("laowu_id",item.id);
                mContext.startActivity(intent);

            }
        });
        // Hidden at the start of every bind and shown again only for a rejected post, which clears
        // any reason left on a recycled view.
        TextView tishi_tv = helper.getView(R.id.tishi_tv);
        tishi_tv.setVisibility(View.GONE);

        /**
         * 标题
         */
        helper.setText(R.id.title, Html.fromHtml(TigerUtils.getStingText(item.title)));
        /**
         * 描述
         */
        helper.setText(R.id.desc,Html.fromHtml(TigerUtils.getStingText(item.describes)));
        /**
         * 时间
         */
        if(TigerUtils.isEmpty(item.endDate)){
            helper.setGone(R.id.time,false);
        }else {
            helper.setGone(R.id.time,true);
            helper.setText(R.id.time,TigerUtils.getYearMotheData(item.endDate) + "截止");
        }
        /**
         * 有多少相匹配的企业
         */
        if(mPage==1){
            // The match line appears only when mPage is 1 and matchCompanyCount is a non-null
            // value above 0. For example, 3 gives "有3家相匹配企业 >", while null, 0 or any other page
            // hides it.
            if(item.matchCompanyCount!=null&&item.matchCompanyCount>0){
                helper.setGone(R.id.match,true);
                helper.setText(R.id.match,"有"+item.matchCompanyCount+"家相匹配企业 >");
            }else {
                helper.setGone(R.id.match,false);
            }
        }else {
            helper.setGone(R.id.match,false);
        }
        /**
         * 发布人名称
         */
        TextView user_be = helper.getView(R.id.user_be);
        if(TextUtils.isEmpty(item.aliasName)){
            user_be.setVisibility(View.GONE);
        }else {
            user_be.setVisibility(View.VISIBLE);
            user_be.setText(item.aliasName+"发布");
        }

        /**
         * 联系人数
         */
        TextView countNum_tv = helper.getView(R.id.countNum_tv);
        // Hidden when countNum is empty or exactly "0"; a value of "5" shows 5人已联系.
        if (TigerUtils.isEmpty(item.countNum)||TextUtils.equals(item.countNum,"0")){
            countNum_tv.setVisibility(View.GONE);
        }else{
            countNum_tv.setText(item.countNum+"人已联系");
            countNum_tv.setVisibility(View.VISIBLE);

        }
        //寻匹配的企业
        helper.getView(R.id.match).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterPriseIntentUtils.matchEnterPriseAty(4, item.id, mContext, item.cityName, item.appCompanyId, item.mainBusinessKeywords);
            }
        });

        /**
         * 改变状态
         */
        TextView statu_one = helper.getView(R.id.statu_one);
        TextView statu_two = helper.getView(R.id.statu_two);
        TextView statu_three = helper.getView(R.id.statu_three);
        // Each handler reads its button's text at click time, so the listener gets the label set
        // for mPage further down, for example "继续" from the third button on page 2, and must act
        // on that string.
        statu_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = statu_one.getText().toString().trim();
                if(listener!=null){
                    listener.onItemEditStatusClicked(text,item.id);
                }

            }
        });
        statu_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = statu_two.getText().toString().trim();
                if(listener!=null){
                    listener.onItemEditStatusClicked(text,item.id);
                }
            }
        });
        statu_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = statu_three.getText().toString().trim();
                if(listener!=null){
                    listener.onItemEditStatusClicked(text,item.id);
                }
            }
        });

        /**
         * 审核拒绝原因
         */

        if(item.checkStatus==2&&!TextUtils.isEmpty(item.checkFaiReason)){
            // Shown only when checkStatus is 2 and a reason is present, with 已拒绝 placed in front
            // of the reason.
            tishi_tv.setVisibility(View.VISIBLE);
            tishi_tv.setText("已拒绝："+item.checkFaiReason);
        }

        /**
         * 改变状态的栏
         */
        if(mPage==1){
            // Page 1 hides the first button and labels the others 暂停 and 修改. Page 2 shows 删除, 修改,
            // 继续 and page 3 shows 删除, 完成, 修改. Any other page hides the first button and shows 删除
            // and 修改. Only statu_one's visibility is set here, so the other two keep the
            // visibility the layout gives them.
            statu_one.setVisibility(View.GONE);
            statu_two.setText("暂停");
            statu_three.setText("修改");
        }else if(mPage==2){
            statu_one.setVisibility(View.VISIBLE);
            statu_one.setText("删除");
            statu_two.setText("修改");
            statu_three.setText("继续");
        }else if(mPage==3){
            statu_one.setVisibility(View.VISIBLE);
            statu_one.setText("删除");
            statu_two.setText("完成");
            statu_three.setText("修改");
        }else {
            statu_one.setVisibility(View.GONE);
            statu_one.setText("删除");
            statu_two.setText("删除");
            statu_three.setText("修改");
        }

    }

    /**
     * onItemEditStatusClicked receives the trimmed button label and the bean's id rather than the
     * bean.
     */
    public interface OnZhaoGongClickedListener {
        public void onClicked(LaowuSubList.DataBean.ListBean item);
        public void onItemEditStatusClicked(String status,String id);
    }
}
