/*
 * Shows up to three cooperation project rows, each with a name and a time, plus a "more" link.
 * initView binds the three fixed rows and hides them. setData fills and shows one row per list
 * entry up to the third and gives each row a click that opens the detail screen for that entry's
 * id. It shows the link only when the separately passed project count exceeds three.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.entity.CooropertionEnterpriseBean;
import com.meltatro.app.ui.factrory.FactoryJDuiProjectActivity;
import com.meltatro.app.ui.machine_lease.ZhongBiaoGongGaoDetailsActivityNew;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;

public class OperationEnterpriseView extends LinearLayout {
    private Context mContext;
    private View containerOne, containerTwo, containerThree;
    private TextView cpNameText1, cpNameText2, cpNameText3;
    private TextView cptimeText1, cptimeText2, cptimeText3;
    private View more;
    private TextView hezuohuoban_text_640;
    /**
     * Holds the list from the last non-empty setData call.
     */
    private ArrayList<CooropertionEnterpriseBean.DataBean.ListBean.InfoList> mInfoList;

    public OperationEnterpriseView(Context context) {
        super(context);
        initView(context);
    }

    public OperationEnterpriseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context) {
        this.mContext = context;
        inflate(mContext, R.layout.item_co_enterprise_view, this);
        containerOne = findViewById(R.id.cp_name_1_ct);
        containerTwo = findViewById(R.id.cp_name_2_ct);
        containerThree = findViewById(R.id.cp_name_3_ct);
        more = findViewById(R.id.cp_more);

        cpNameText1 = (TextView) findViewById(R.id.cp_name_1);
        cpNameText2 = (TextView) findViewById(R.id.cp_name_2);
        cpNameText3 = (TextView) findViewById(R.id.cp_name_3);
        cptimeText1 = (TextView) findViewById(R.id.cp_time_1);
        cptimeText2 = (TextView) findViewById(R.id.cp_time_2);
        cptimeText3 = (TextView) findViewById(R.id.cp_time_3);
        hezuohuoban_text_640 = (TextView) findViewById(R.id.hezuohuoban_text_640);

        // Rows start hidden, and setData only ever sets rows visible, never hiding them again.
        containerOne.setVisibility(View.GONE);
        containerTwo.setVisibility(View.GONE);
        containerThree.setVisibility(View.GONE);
    }

    /**
     * A null or empty list returns without touching the view, so the title, link and rows keep
     * their earlier state.
     */
    public void setData(ArrayList<CooropertionEnterpriseBean.DataBean.ListBean.InfoList> infoList, String enterpriseId, String hangye, int cooCount) {
        if (infoList != null && infoList.size() >= 1) {
            mInfoList = infoList;
            hezuohuoban_text_640.setText("合作项目");
            // The link depends on cooCount rather than infoList.size(), so it can show even when
            // three or fewer entries arrive; its click passes enterpriseId, hangye and hezuo 1 to
            // the project list screen.
            if (cooCount > 3) { // 合作项目的数量
                more.setVisibility(View.VISIBLE);
                more.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, FactoryJDuiProjectActivity.class);
                        intent.putExtra("enterprise_id", enterpriseId);
                        intent.putExtra("competingenid", hangye);
                        intent.putExtra("hezuo", 1);
                        mContext.startActivity(intent);
                    }
                });
            } else {
                more.setVisibility(View.GONE);
            }

            // The index picks the fixed row, so entries 0, 1 and 2 fill rows one to three and
            // later entries are skipped. For example, a list of five fills all three rows, and
            // only cooCount decides the link.
            for (int i = 0; i < infoList.size(); i++) {
                // Captured in each iteration, so each row's click opens its own entry's id.
                CooropertionEnterpriseBean.DataBean.ListBean.InfoList infoList1 = infoList.get(i);
                if (i == 0) { //  判断长度如果够再进行处理
                    containerOne.setVisibility(View.VISIBLE);
                    containerOne.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doEnterPriseDetails(infoList1.id);
                        }
                    });
                    // The name and time both pass through TigerUtils.getStingText before display.
                    cpNameText1.setText(TigerUtils.getStingText(infoList.get(i).projectName));
                    cptimeText1.setText(TigerUtils.getStingText(infoList.get(i).publicityTime));
                } else if (i == 1) {
                    containerTwo.setVisibility(View.VISIBLE);
                    cpNameText2.setText(TigerUtils.getStingText(infoList.get(i).projectName));
                    cptimeText2.setText(TigerUtils.getStingText(infoList.get(i).publicityTime));
                    containerTwo.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doEnterPriseDetails(infoList1.id);
                        }
                    });
                } else if (i == 2) {
                    containerThree.setVisibility(View.VISIBLE);
                    cpNameText3.setText(TigerUtils.getStingText(infoList.get(i).projectName));
                    cptimeText3.setText(TigerUtils.getStingText(infoList.get(i).publicityTime));
                    containerThree.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            doEnterPriseDetails(infoList1.id);
                        }
                    });
                }
            }
        }
    }

    /**
     * Opens the detail screen with the entry id under the extra "id".
     */
    private void doEnterPriseDetails(String id) {
        Intent intent = new Intent(mContext, ZhongBiaoGongGaoDetailsActivityNew.class);
        intent.putExtra("id", id);
        mContext.startActivity(intent);
    }
}
