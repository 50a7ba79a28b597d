/*
 * Shows a list of companies for one enterprise, with an empty state, two sort toggles, a link to a
 * full-list screen and a fixed explanatory dialog. setData decides between the empty state and the
 * list. For a list, showJingDuiRecycler sets each item's display amount moneyVo, keeps the list in
 * mList and binds a new adapter. The two toggles restyle themselves and call refres, which sorts
 * mList in place and hands it back to that adapter. refres does nothing until setData has supplied
 * a non-empty list, because mList and the adapter are only assigned there.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.HezuoJIngDuiAdapter;
import com.meltatro.app.entity.JingDuiCompany;
import com.meltatro.app.ui.factrory.FactoryCompletorActivity;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Acts as its own click listener only for the two sort toggles; the other clickable views get
 * anonymous listeners in initView.
 */
public class AnalysisJingDuiView extends LinearLayout implements View.OnClickListener {
    private Context mContext;
    private TextView jingdui_text;
    private TextView jingdui_text_more;
    private View pie_no_info;
    private RecyclerView piechartview_recycler;
    private View pie_indicatro;
    private View more_desc;
    private TextView jingdui_money;
    private TextView jingdui_count;
    /**
     * Stays null until setData receives an id other than "-1"; it is also passed to each new
     * adapter.
     */
    private String mEnterPriseId;
    private HezuoJIngDuiAdapter hezuoHuoBanAdapter;
    /**
     * Holds the same list object the adapter was built with, so refres reorders the adapter's data
     * in place before calling setNewData.
     */
    private ArrayList<JingDuiCompany.DataBean.ListBean> mList;

    public AnalysisJingDuiView(Context context) {
        super(context);
        initView(context);
    }

    public AnalysisJingDuiView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        // Inflates into this view, so the findViewById calls below search this view's own
        // children.
        inflate(context, R.layout.factory_530_analysi_cooperation_patener, this);

        jingdui_text = findViewById(R.id.jingdui_text);
        jingdui_text_more = findViewById(R.id.jingdui_text_more);
        pie_no_info = findViewById(R.id.pie_no_info);
        piechartview_recycler = findViewById(R.id.piechartview_recycler);
        pie_indicatro = findViewById(R.id.pie_indicatro);
        more_desc = findViewById(R.id.more_desc);
        jingdui_money = findViewById(R.id.jingdui_money);
        jingdui_count = findViewById(R.id.jingdui_count);

        jingdui_count.setOnClickListener(this);
        jingdui_money.setOnClickListener(this);

        jingdui_text_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no id stored yet, the tap is ignored instead of opening
                // FactoryCompletorActivity with an empty extra.
                if (TextUtils.isEmpty(mEnterPriseId)) {
                    return;
                }
                Intent intent = new Intent(context, FactoryCompletorActivity.class);
                intent.putExtra("enterpriseId", mEnterPriseId);
                context.startActivity(intent);
            }
        });
        more_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dialog with an empty title, HTML-formatted body text, a no-op callback, a fixed
                // button label and colour, and start-aligned text.
                DialogUtils dialogUtils = new DialogUtils(context, "", "<font color = \"#080808\">累计竞对次数：</font><br><font color = \"#6a6a6a\">即参加过该企业招标的历史次数。</font><br><br><font color = \"#080808\">最大中标金额：</font><br><font color = \"#6a6a6a\">即竞对投标中标后所有项目中，单个项目最高的金额。</font>", new DialogUtils.IT() {
                    @Override
                    public void onT(Object obj) {

                    }
                }, "已了解", "#080808", Gravity.START);
                dialogUtils.show();
            }
        });

    }


    public void setData(JingDuiCompany bean, String enterpriseId) {
        // A "-1" id leaves any previously stored id in place, so a later refresh does not lose it.
        if (!TextUtils.equals(enterpriseId, "-1")) {
            this.mEnterPriseId = enterpriseId;
        }
        // A null bean, null data, null list or empty list all show the empty state, and no adapter
        // is built.
        if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
            setShowPieEmpty(false);
            showJingDuiRecycler(bean.data.list);
        } else {
            setShowPieEmpty(true);
        }
    }

    private void setShowPieEmpty(boolean isEmpty) {
        if (isEmpty) {
            pie_no_info.setVisibility(VISIBLE);
            pie_indicatro.setVisibility(View.GONE);
            more_desc.setVisibility(View.GONE);
            piechartview_recycler.setVisibility(View.GONE);
            jingdui_text_more.setVisibility(View.GONE);
        } else {
            pie_no_info.setVisibility(GONE);
            pie_indicatro.setVisibility(VISIBLE);
            more_desc.setVisibility(VISIBLE);
            piechartview_recycler.setVisibility(VISIBLE);
            jingdui_text_more.setVisibility(VISIBLE);
        }
    }


    private void showJingDuiRecycler(ArrayList<JingDuiCompany.DataBean.ListBean> dataUnordered) {
        PrintUtilsJava.pringtLog("showJingDuiRecycler---jingdui_text  " + jingdui_text);
        PrintUtilsJava.pringtLog("showJingDuiRecycler--piechartview_recycler " + piechartview_recycler);
        // Any exception during labelling or scaling is only logged, and the list is still bound
        // below.
        try {
            jingdui_text.setText("竞对企业(" + dataUnordered.size() + "家)");
            // Starting at 1 keeps the floor positive even when every amount is zero or negative.
            double max = 1;
            for (JingDuiCompany.DataBean.ListBean bn : dataUnordered) {
                if (bn.money > max) {
                    max = bn.money;
                }
            }
            // Worked example: amounts 500, 20 and 0 give max 500 and floor 50, so moneyVo becomes
            // 500, 50 and, for the zero item, stays as it was.
            double oth = max / 10;
            for (JingDuiCompany.DataBean.ListBean bn : dataUnordered) {
                // Items with money of 0 or less are skipped, so their moneyVo is never set here.
                if (bn.money > 0) {
                    bn.moneyVo = bn.money;
                    if (bn.money < oth) {
                        bn.moneyVo = oth;
                    }
                }
            }
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("showJingDuiRecycler--" + e.toString());
        }

        mList = dataUnordered;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        piechartview_recycler.setLayoutManager(linearLayoutManager);
        // A fresh adapter is created on every setData call; refres later updates this instance.
        hezuoHuoBanAdapter = new HezuoJIngDuiAdapter(R.layout.item_hezuo_layout_view, dataUnordered, mEnterPriseId);
        piechartview_recycler.setAdapter(hezuoHuoBanAdapter);
    }

    @Override
    public void onClick(View v) {
        // The tapped toggle gets the white background and theme colour, and the other gets the
        // grey style; the money toggle sorts with type 2.
        if (v.getId() == R.id.jingdui_money) {
            jingdui_money.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_white_bg));
            jingdui_money.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            jingdui_count.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_f5f5f5_bg));
            jingdui_count.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_080808));
            refres(2);
        } else if (v.getId() == R.id.jingdui_count) {
            jingdui_count.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_white_bg));
            jingdui_count.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            jingdui_money.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_f5f5f5_bg));
            jingdui_money.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_080808));
            refres(1);
        }
    }

    //分别设置成 1：竞对，2：竞对金额
    public void refres(int type) {
        // Called before setData has provided a list, this returns without sorting.
        if (mList == null) {
            return;
        }
        if (type == 1) {
            Collections.sort(mList, new Comparator<JingDuiCompany.DataBean.ListBean>() {
                @Override
                public int compare(JingDuiCompany.DataBean.ListBean o1, JingDuiCompany.DataBean.ListBean o2) {
                    // Descending by total: totals 3 and 7 put the item with 7 first.
                    return o2.total - o1.total;
                }
            });
        } else {
            Collections.sort(mList, new Comparator<JingDuiCompany.DataBean.ListBean>() {
                @Override
                public int compare(JingDuiCompany.DataBean.ListBean o1, JingDuiCompany.DataBean.ListBean o2) {
                    // Descending by money, using Double.compare so fractional differences are not
                    // truncated.
                    return Double.compare(o2.money, o1.money);
                }
            });
        }

        if (hezuoHuoBanAdapter != null) {
            // The type is stored on the adapter and passed to initTotal before setNewData, so the
            // adapter has the new mode before it redraws.
            hezuoHuoBanAdapter.type = type;
            hezuoHuoBanAdapter.initTotal(mList, type);
            hezuoHuoBanAdapter.setNewData(mList);
        }
    }
}
