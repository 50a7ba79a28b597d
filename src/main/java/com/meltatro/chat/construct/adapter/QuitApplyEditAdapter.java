/*
 * Shows company rows, each with a check circle, and keeps the checked company ids in dataList.
 * Tapping a row's check toggles its id and redraws every row so each icon reflects dataList. The
 * tap then tells the OnAllCheckedListener whether all rows are checked. setAllSelected checks or
 * clears every row at once. removerMoveIds takes one or more ids and drops them both from the
 * checked set and from the rows.
 */
package com.meltatro.chat.construct.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.construct.bean.EnterPriseListBean;

import java.util.ArrayList;
import java.util.List;

public class QuitApplyEditAdapter extends BaseQuickAdapter<EnterPriseListBean.DataBean.ListBean, BaseViewHolder> {
    public QuitApplyEditAdapter(int layoutResId, List<EnterPriseListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }
    /**
     * Holds ids as strings built with id + "", the same form convert looks up when drawing the
     * icon.
     */
    public ArrayList<String> dataList = new ArrayList<>();
    @Override
    protected void convert(BaseViewHolder helper, final EnterPriseListBean.DataBean.ListBean item) {
        final View mcheck = helper.getView(R.id.check);
        // This adapter keeps the edit area gone on every row.
        helper.setGone(R.id.edit_container,false);

        final FontIconView haigheCheck = (FontIconView) helper.getView(R.id.check_icon);
        mcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.contains(item.id)) {
                    dataList.remove(item.id + "");
                } else {
                    dataList.add(item.id + "");
                }
                // A full refresh is needed because each icon is drawn only from dataList in
                // convert. Example: with 3 rows and 2 checked, checking the third makes dataList
                // size 3, equal to getData().size(), so onAllChecked(true) fires. Unchecking any
                // row afterwards reports false.
                notifyDataSetChanged();
                if (dataList.size() == getData().size()) {
                    if (lis != null) {
                        lis.onAllChecked(true);
                    }
                } else {
                    if (lis != null) {
                        lis.onAllChecked(false);
                    }
                }
            }
        });

        // The icon is a font glyph, so checked and unchecked states swap both the string resource
        // and the colour.
        if (dataList.contains(item.id + "")) {
            haigheCheck.setText(mContext.getResources().getString(R.string.circle_check_box_selected));
            haigheCheck.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        } else {
            haigheCheck.setText(mContext.getResources().getString(R.string.circle_check_box_unselected));
            haigheCheck.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }

        SimpleDraweeView mSdv = helper.getView(R.id.user_header);
        ImageLoadUtils.loadImage(mSdv, item.companyLogo + "");
        helper.setText(R.id.company_name, HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.companyName)));
        // A dealScope of "0" yields an empty line, and any other value is prefixed with "主营业务:".
        helper.setText(R.id.jignyingfanwei, HighLightUtils.getHtmlStringText(TigerUtils.getStingText(TextUtils.equals(item.dealScope, "0") ? "" : "主营业务:" + item.dealScope)));

        helper.setText(R.id.sheng_shi, UtilsText.getAddress(item.provinceName, item.cityName));


        if (TigerUtils.isEmpty(item.remark)) {
            helper.setText(R.id.remark, "");
        } else {
            helper.setText(R.id.remark, item.remark);
        }
        if (TextUtils.equals(item.is_free, "1")){
            helper.setGone(R.id.to_top,true);
        }else {
            helper.setGone(R.id.to_top,false);
        }
        if (TextUtils.equals(item.isGood, "1")){
            helper.setGone(R.id.youzhi,true);
        }else {
            helper.setGone(R.id.youzhi,false);
        }


        if (TextUtils.equals(item.status, "3")) {
            helper.setText(R.id.prise_stauts,"已认证");
        }else {
            helper.setText(R.id.prise_stauts,"未认证");
        }
        if (TigerUtils.isEmpty(item.mainBusiness1Name)) {
            helper.setGone(R.id.type, false);
        } else {
            helper.setVisible(R.id.type, true);
            helper.setText(R.id.type, item.mainBusiness1Name);
        }

        // Joins the nonzero business and legal risk counts into one sentence. When both are zero
        // the risk view is hidden.
        String fengxian = "";
        if (item.buss_risk > 0) {
            fengxian = "存在" + item.buss_risk + "经营风险";
        }
        if (item.justice_risk > 0) {
            if (TextUtils.isEmpty(fengxian)) {
                fengxian += "存在" + item.justice_risk + "司法风险";
            } else {
                fengxian += "和存在" + item.justice_risk + "司法风险";
            }
        }
        if (TigerUtils.isEmpty(fengxian)) {
            helper.setGone(R.id.risk, false);
        } else {
            helper.setText(R.id.risk, fengxian);
            helper.setGone(R.id.risk, true);
        }




        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterPriseIntentUtils.jumpToEnterprisedDetails(mContext, item.id);
            }
        });

    }


    private OnAllCheckedListener lis;
    /**
     * Rebuilds dataList from scratch so no id is added twice, then redraws and reports the new
     * state. Selecting with no rows still reports true while dataList stays empty.
     */
    public void setAllSelected(boolean isSelected) {
        if (isSelected) {
            dataList.clear();
            for (int i = 0; i < getData().size(); i++) {
                dataList.add(getData().get(i).id + "");
            }
        } else {
            dataList.clear();
        }
        notifyDataSetChanged();
        if (lis != null) {
            lis.onAllChecked(isSelected);
        }

    }

    // moveId is a single id or a comma-separated list of ids
    public void removerMoveIds(String moveId){
        // Null or empty input does nothing. Each id removes its entry from dataList and the first
        // row whose id equals it. The loop breaks right after mData.remove because continuing a
        // for-each over a list just changed would throw ConcurrentModificationException.
        if (!TextUtils.isEmpty(moveId)){
            PrintUtilsJava.pringtLog("removerMoveIds-->"+moveId);
            if (!moveId.contains(",")) {
                dataList.remove(moveId);
                for (EnterPriseListBean.DataBean.ListBean bean :mData){
                    PrintUtilsJava.pringtLog("removerMoveIds 222 -->"+bean.id+" "+moveId);
                    if (TextUtils.equals(bean.id,moveId)){
                        mData.remove(bean);
                        break;
                    }
                }
            } else {
                // Example: "4,9" splits into "4" and "9", which unchecks both ids and removes both
                // rows. One notifyDataSetChanged then redraws the list.
                String[] datas = moveId.split(",");
                for (int i = 0; i < datas.length; i++) {
                    String checkId = datas[i];
                    if (dataList != null && dataList.contains(checkId)) {
                        dataList.remove(checkId);
                    }
                    for (EnterPriseListBean.DataBean.ListBean bean :mData){
                        PrintUtilsJava.pringtLog("removerMoveIds 222 -->"+bean.id+" "+checkId);
                        if (TextUtils.equals(bean.id,checkId)){
                            mData.remove(bean);
                            break;
                        }
                    }
                }
            }
            // onAllChecked is not called after removal, unlike the toggle path and setAllSelected.
            notifyDataSetChanged();
        }
    }

    public void setOnAllCheckedListener(OnAllCheckedListener lis) {
        this.lis = lis;
    }

    /**
     * Receives true when every row is checked and false otherwise, after each toggle and each
     * setAllSelected.
     */
    public interface OnAllCheckedListener {
        void onAllChecked(boolean isSelected);
    }

}
