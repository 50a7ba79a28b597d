/*
 * Shows company rows with a check circle and an invite button, and keeps the checked ids in
 * dataList. Tapping a check toggles the id, redraws all rows, and reports through
 * OnAllCheckedListener whether every row is checked. Tapping invite passes that row's id to
 * onOneClicked. setAllSelected checks or clears every row, and updataMoveId unchecks the given ids
 * without removing any row.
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
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.construct.bean.EnterPriseListBean;

import java.util.ArrayList;
import java.util.List;

public class QuitApplyEditMatchAdapter extends BaseQuickAdapter<EnterPriseListBean.DataBean.ListBean, BaseViewHolder> {
    public QuitApplyEditMatchAdapter(int layoutResId, List<EnterPriseListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    public ArrayList<String> dataList = new ArrayList<>();

    @Override
    protected void convert(BaseViewHolder helper, final EnterPriseListBean.DataBean.ListBean item) {
        SimpleDraweeView mSdv = helper.getView(R.id.user_header);
        ImageLoadUtils.loadImage(mSdv, item.companyLogo + "");
        helper.setText(R.id.company_name, HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.companyName)));
        // The business-scope line is hidden when getDealScorp() is empty rather than shown blank.
        if (TextUtils.isEmpty(item.getDealScorp())) {
            helper.setGone(R.id.jignyingfanwei, false);
        } else {
            helper.setGone(R.id.jignyingfanwei, true);
            helper.setText(R.id.jignyingfanwei, HighLightUtils.getHtmlStringText(item.getDealScorp()));
        }


        helper.setText(R.id.sheng_shi, UtilsText.getAddress(item.provinceName, item.cityName));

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

        if (TigerUtils.isEmpty(item.mainBusiness1Name)) {
            helper.setGone(R.id.type, false);
        } else {
            helper.setVisible(R.id.type, true);
            helper.setText(R.id.type, item.mainBusiness1Name);
        }


        helper.getView(R.id.root_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnterPriseIntentUtils.jumpToEnterprisedDetails(mContext, item.id);
            }
        });


        // Ids are stored and looked up as item.id + "", so the tap handler and the icon check
        // below agree. Example with 2 rows: checking both gives size 2 == 2 and
        // onAllChecked(true), and unchecking one then gives false.
        final View mcheck = helper.getView(R.id.check);

        final FontIconView haigheCheck = (FontIconView) helper.getView(R.id.check_icon);
        mcheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.contains(item.id + "")) {
                    dataList.remove(item.id + "");
                } else {
                    dataList.add(item.id + "");
                }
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

        if (dataList.contains(item.id + "")) {
            haigheCheck.setText(mContext.getResources().getString(R.string.circle_check_box_selected));
            haigheCheck.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        } else {
            haigheCheck.setText(mContext.getResources().getString(R.string.circle_check_box_unselected));
            haigheCheck.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }


        // Bypasses dataList: the row's id goes to the host whether or not the row is checked.
        // Nothing happens until a listener is set.
        helper.getView(R.id.invite_one).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lis != null) {
                    lis.onOneClicked(item.id);
                }
            }
        });
    }

    private OnAllCheckedListener lis;

    /**
     * Clears and then refills dataList from the current rows so ids are not duplicated, then
     * redraws and reports isSelected.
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
    public void updataMoveId(String moveId) {
        // Null or empty input changes nothing and notifies no one.
        if (TextUtils.isEmpty(moveId)) {
            return;
        }

        // Example: "3,7" unchecks ids 3 and 7, and ids not in dataList are skipped. The rows
        // themselves stay in the list.
        if (moveId.contains(",")) {
            String[] datas = moveId.split(",");
            for (int i = 0; i < datas.length; i++) {
                String checkId = datas[i];
                if (dataList.contains(checkId)) {
                    dataList.remove(checkId);
                }
            }
        } else {
            if (dataList.contains(moveId)) {
                dataList.remove(moveId);
            }
        }
        notifyDataSetChanged();
        // The select-all state is recomputed by size, so unchecking any checked id in a fully
        // checked list reports false.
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

    public void setOnAllCheckedListener(OnAllCheckedListener lis) {
        this.lis = lis;
    }

    /**
     * onAllChecked carries the select-all state. onOneClicked carries the id of the row whose
     * invite button was tapped.
     */
    public interface OnAllCheckedListener {
        void onAllChecked(boolean isSelected);

        void onOneClicked(String id);
    }

}
