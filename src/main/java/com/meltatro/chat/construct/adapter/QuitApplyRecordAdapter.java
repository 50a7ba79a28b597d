/*
 * Binds company rows showing logo, name, business scope, region, certification and invite state,
 * and a tap on a row opens that company's detail screen. Next to the base adapter's rows it keeps
 * dataList, the selected row ids as strings. setAllSelected fills or clears dataList and then
 * tells the listener set through setOnAllCheckedListener. removerMoveIds drops the given ids from
 * both dataList and the rows. Each of these ends with one full notifyDataSetChanged refresh.
 */
package com.meltatro.chat.construct.adapter;

import android.graphics.Color;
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
import com.meltatro.chat.construct.bean.EnterPriseListBean;

import java.util.ArrayList;
import java.util.List;

public class QuitApplyRecordAdapter extends BaseQuickAdapter<EnterPriseListBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Selected row ids, kept as strings so removerMoveIds can match them against pieces of a
     * comma-split id string.
     */
    public ArrayList<String> dataList = new ArrayList<>();
    private OnAllCheckedListener lis;
    private int isHideMark = 0;

    public QuitApplyRecordAdapter(int layoutResId, List<EnterPriseListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, EnterPriseListBean.DataBean.ListBean item) {

        SimpleDraweeView imageView = helper.getView(R.id.user_header);
        String images = item.companyLogo;
        // Concatenating with "" turns a null logo into the text "null" instead of passing null to
        // the loader.
        ImageLoadUtils.loadImage(imageView, "" + images);
        helper.setText(R.id.company_name, HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.companyName)));
        helper.setText(R.id.jignyingfanwei, HighLightUtils.getHtmlStringText(item.getDealScorp()));
        helper.setText(R.id.sheng_shi, UtilsText.getAddress(item.provinceName, item.cityName));

        // setGone shows the view on true and sets it GONE on false, so each badge is set both
        // ways; recycled rows would otherwise keep the previous company's badges.
        if (TextUtils.equals(item.is_free, "1")) {
            helper.setGone(R.id.to_top, true);
        } else {
            helper.setGone(R.id.to_top, false);
        }
        if (TextUtils.equals(item.isGood, "1")) {
            helper.setGone(R.id.youzhi, true);
        } else {
            helper.setGone(R.id.youzhi, false);
        }
        // Only status "3" reads as certified (已认证); any other value, null included, shows
        // uncertified.
        if (TextUtils.equals(item.status, "3")) {
            helper.setText(R.id.prise_stauts, "已认证");
        } else {
            helper.setText(R.id.prise_stauts, "未认证");
        }
        // GONE when there is no main business name, so the tag takes no space; otherwise it is
        // shown with that name.
        if (TigerUtils.isEmpty(item.mainBusiness1Name)) {
            helper.setGone(R.id.type, false);
        } else {
            helper.setVisible(R.id.type, true);
            helper.setText(R.id.type, item.mainBusiness1Name);
        }
        String item_1 = "";
        if (item.buss_risk > 0) {
            item_1 = "存在" + item.buss_risk + "经营风险";
        }

        // A fresh listener is set on every bind so a recycled row always opens the company it
        // currently shows.
        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterPriseIntentUtils.jumpToEnterprisedDetails(mContext, item.appCompanyId);
            }
        });
        // inviteStatus "3" (refused) and "2" (joined) each show their own badge and colour; any
        // other value, null included, falls to the grey inviting state with both badges gone.
        if (TextUtils.equals(item.inviteStatus, "3")) {//已拒绝
            helper.setGone(R.id.yjiaru, false);
            helper.setGone(R.id.yijuejue, true);
            helper.setText(R.id.text_invite, "已拒绝");
            helper.setTextColor(R.id.text_invite, Color.parseColor("#FF5354"));
        } else if (TextUtils.equals(item.inviteStatus, "2")) {
            helper.setGone(R.id.yjiaru, true);
            helper.setGone(R.id.yijuejue, false);
            helper.setText(R.id.text_invite, "已入库");
            helper.setTextColor(R.id.text_invite, Color.parseColor("#6DD69E"));
        } else {
            helper.setGone(R.id.yjiaru, false);
            helper.setGone(R.id.yijuejue, false);
            helper.setText(R.id.text_invite, "邀请中");
            helper.setTextColor(R.id.text_invite, Color.parseColor("#999999"));
        }
    }

    /**
     * Selecting refills dataList with every current row id, and deselecting empties it. The list
     * refreshes before the listener hears the new state.
     */
    public void setAllSelected(boolean isSelect) {
        if (isSelect) {
            dataList.clear();
            for (int i = 0; i < getData().size(); i++) {
                dataList.add("" + getData().get(i).id);
            }
        } else {
            dataList.clear();
        }
        notifyDataSetChanged();
        if (lis != null) {
            lis.onAllChecked(isSelect);
        }
    }

    /**
     * 批量移动
     */
    public void removerMoveIds(String ids) {
        // A null or empty ids string does nothing, not even a refresh.
        if (!TextUtils.isEmpty(ids)) {
            PrintUtilsJava.pringtLog("removerMoveIds-->" + ids);
            // A single id leaves dataList and drops its row.
            if (!ids.contains(",")) {
                dataList.remove(ids);
                // Only the first row with this id is removed; breaking right after mData.remove
                // stops the for-each from advancing over the changed list, which would throw
                // ConcurrentModificationException.
                for (EnterPriseListBean.DataBean.ListBean listBean : mData) {
                    PrintUtilsJava.pringtLog("removerMoveIds 222 -->" + listBean.id + " " + ids);
                    if (TextUtils.equals(listBean.id, ids)) {
                        mData.remove(listBean);
                        break;
                    }
                }
            } else {
                // Example: "12,15" splits into "12" and "15"; each is dropped from dataList if
                // present and the first row carrying it is removed, while ids with no matching row
                // are skipped.
                String[] id_s = ids.split(",");
                for (int i = 0; i < id_s.length; i++) {
                    String id = id_s[i];
                    if (dataList != null && dataList.contains(id)) {
                        dataList.remove(id);
                    }

                    for (EnterPriseListBean.DataBean.ListBean listBean : mData) {
                        PrintUtilsJava.pringtLog("removerMoveIds 222 -->" + listBean.id + " " + id);
                        if (TextUtils.equals(listBean.id, id)) {

                            mData.remove(listBean);
                            break;
                        }
                    }

                }
            }
            // One refresh after all removals; the all-checked listener is not told about the
            // shrunken selection.
            notifyDataSetChanged();
        }
    }

    public void setOnAllCheckedListener(OnAllCheckedListener lis) {
        this.lis = lis;
    }

    /**
     * Called by setAllSelected with the same flag it received, after the list has refreshed.
     */
    public interface OnAllCheckedListener {
        void onAllChecked(boolean checked);
    }

}
