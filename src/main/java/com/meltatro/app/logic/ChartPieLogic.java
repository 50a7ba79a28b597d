/*
 * Loads a company list for the enterprise in FactoryDeepAnalysisFragment through getJingDuiCompany
 * and shows it as a vertical list with HezuoJIngDuiAdapter, or an empty view when nothing usable
 * comes back. initViews sends the first request and wires two buttons: one opens an explanatory
 * dialog and the other opens FactoryCompletorActivity for the enterprise id. A successful load
 * fills each entry's moneyVo, stores the list in mList and creates the adapter. refres later sorts
 * mList by total or by money and passes it back to that adapter, so it does nothing until a load
 * has succeeded. initPieChatView fills control.pieChartView from a list instead.
 */
package com.meltatro.app.logic;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.HezuoJIngDuiAdapter;
import com.meltatro.app.entity.JingDuiCompany;
import com.meltatro.app.login_control.DeepControl;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.FactoryCompletorActivity;
import com.meltatro.app.ui.factrory.FactoryDeepAnalysisFragment;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.view.charpie.UniPieViewChat;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.DialogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import okhttp3.RequestBody;
import retrofit2.Call;

public class ChartPieLogic extends ILogic<FactoryDeepAnalysisFragment, DeepControl> {
    /**
     * The last list shown. It is set by showJingDuiRecycler or initPieChatView and sorted in place
     * by refres, and it stays null until one of them runs.
     */
    private ArrayList<JingDuiCompany.DataBean.ListBean> mList;
    /**
     * Created again on each successful load and null before that, which refres checks before using
     * it.
     */
    private HezuoJIngDuiAdapter hezuoHuoBanAdapter;

    public ChartPieLogic(FactoryDeepAnalysisFragment factoryDeepAnalysisFragment, DeepControl deepControl) {
        super(factoryDeepAnalysisFragment, deepControl);
    }

    @Override
    protected void initViews() {
        super.initViews();
        getJingduiCompany();
        control.more_desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The title is empty and the button callback does nothing. The body uses font tags
                // in two colours and is laid out with start gravity.
                new DialogUtils(layout.getActivity(), "",
                        "<font color = \"#080808\">累计竞对次数：</font><br><font color = \"#6a6a6a\">即参加过该企业招标的历史次数。</font><br><br><font color = \"#080808\">最大中标金额：</font><br><font color = \"#6a6a6a\">即竞对投标中标后所有项目中，单个项目最高的金额。</font>", message -> {
                }, "已了解", "#080808", Gravity.START).show();
            }
        });
        control.jingdui_text_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(layout.getActivity(), FactoryCompletorActivity.class);
                intent.putExtra("enterpriseId", layout.enterPriseId);
                layout.startActivity(intent);
            }
        });
    }

    /**
     * Reissues the rival-company request, which rebuilds the list on success.
     */
    public void refresh() {
        getJingduiCompany();
    }

    private void getJingduiCompany() {

        // With no enterprise id, no request is sent and the views keep their current visibility.
        if (TextUtils.isEmpty(layout.enterPriseId)) {
            return;
        }

        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        // A non-integer id makes parseInt throw, and the empty catch leaves params as getParamsId
        // returned them.
        try {
            params.put("enterpriseId", Integer.parseInt(layout.enterPriseId));
        } catch (Exception e) {
        }
        HashMap<String, String> requestBody = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> allParams = new HashMap<>();
        // The string parameters go in second, so on a shared key they replace the integer value.
        allParams.putAll(params);
        allParams.putAll(requestBody);
        RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(allParams);
        ApiBodService apiBodService = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class);
        Call<String> call = apiBodService.getJingDuiCompany(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getActivity(), call, JingDuiCompany.class, 100, "1", new StringCallBackListener<JingDuiCompany>() {
            @Override
            public void onSuccess(JingDuiCompany jingDuiCompany, String action) {
                // Unlike the partner logic, none of these three callbacks sets a fragment flag or
                // calls checkAnimationtion.
                if (jingDuiCompany != null && jingDuiCompany.data != null && jingDuiCompany.data.list != null && jingDuiCompany.data.list.size() > 0) {
                    setShowPieEmpty(false);
                    showJingDuiRecycler(jingDuiCompany.data.list);

                } else {
                    setShowPieEmpty(true);
                }
            }

            @Override
            public void onNetError(int error, String action) {
                setShowPieEmpty(true);
            }

            @Override
            public void onServerError(int error, String action) {
                setShowPieEmpty(true);
            }
        });
    }

    private void showJingDuiRecycler(ArrayList<JingDuiCompany.DataBean.ListBean> list) {
        control.jingdui_text.setText("竞对企业(" + list.size() + "家)");
        // Starting at 1 keeps the floor positive: if every amount is 1 or less, maxMoney stays 1
        // and oneMoney is 0.1.
        double maxMoney = 1;
        for (JingDuiCompany.DataBean.ListBean listBean : list) {
            if (listBean.money > maxMoney) {
                maxMoney = listBean.money;
            }
        }
        // Positive amounts below a tenth of the largest are shown at that tenth
        double oneMoney = maxMoney / 10;
        // With amounts 500, 20 and 0, maxMoney is 500 and oneMoney is 50, so moneyVo becomes 500
        // and 50, and the entry with 0 keeps whatever moneyVo it had.
        for (JingDuiCompany.DataBean.ListBean listBean : list) {
            if (listBean.money > 0) {
                listBean.moneyVo = listBean.money;
                if (listBean.money < oneMoney) {
                    listBean.moneyVo = oneMoney;
                }
            }
        }
        mList = list;
        final LinearLayoutManager layoutManager = new LinearLayoutManager(layout.getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        control.piechartview_recycler.setLayoutManager(layoutManager);
        // The adapter also receives the enterprise id, and its reference is kept so refres can
        // update it.
        hezuoHuoBanAdapter = new HezuoJIngDuiAdapter(R.layout.item_hezuo_layout_view, list, layout.enterPriseId);
        control.piechartview_recycler.setAdapter(hezuoHuoBanAdapter);
    }

    /**
     * Shows or hides five views together. true shows only the no-info view, and false shows the
     * indicator, the more_desc button, the list and the more button.
     */
    private void setShowPieEmpty(boolean openEmpty) {
        if (openEmpty) {
            control.pie_no_info.setVisibility(View.VISIBLE);
            control.pie_indicatro.setVisibility(View.GONE);
            control.more_desc.setVisibility(View.GONE);
            control.piechartview_recycler.setVisibility(View.GONE);
            control.jingdui_text_more.setVisibility(View.GONE);
        } else {
            control.pie_no_info.setVisibility(View.GONE);
            control.pie_indicatro.setVisibility(View.VISIBLE);
            control.more_desc.setVisibility(View.VISIBLE);
            control.piechartview_recycler.setVisibility(View.VISIBLE);
            control.jingdui_text_more.setVisibility(View.VISIBLE);
        }

    }

    private void initPieChatView(ArrayList<JingDuiCompany.DataBean.ListBean> list) {
        // Colours are picked by position after sorting, so the entry with the largest total gets
        // the first one.
        String[] values = {"#ffd3aa", "#738cd2", "#fdce71", "#8fe0e1", "#AAe5e9", "#dfde56", "#ff90a5", "#Fc7c64", "#ceebf8", "#cdd5fa"};

        // Here moneyVo is the raw amount, without the tenth-of-max floor that showJingDuiRecycler
        // applies.
        mList = list;
        if (mList != null) {
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).moneyVo = mList.get(i).money;
            }
        }
        control.jingdui_text.setText("竞对企业(" + list.size() + "家)");
        // Sorts the caller's list in place, highest total first. Because mList is the same list,
        // it is reordered too.
        Collections.sort(list, new Comparator<JingDuiCompany.DataBean.ListBean>() {
            @Override
            public int compare(JingDuiCompany.DataBean.ListBean o1, JingDuiCompany.DataBean.ListBean o2) {
                return o2.total - o1.total;
            }
        });

        if (control.pieChartView != null) {
            control.pieChartView.clear();
        }

        // The loop stops after index 7, so at most eight slices are added, each using the palette
        // colour at its own index.
        for (int i = 0; i < list.size(); i++ ) {
            if(i>7){
                break;
            }
            JingDuiCompany.DataBean.ListBean bean = list.get(i);
            if (i < 10) {
                control.pieChartView.addItemType(new UniPieViewChat.ItemType(bean.enterpriseName, bean.total, Color.parseColor(values[i]), bean.money));
            } else {
                control.pieChartView.addItemType(new UniPieViewChat.ItemType(bean.enterpriseName, bean.total, -7489843, bean.money));
            }

        }
        control.pieChartView.setInnerRadius(0.4f);
    }

    /**
     * textTid 1 sorts by total and any other value sorts by money, both in descending order. The
     * value is then stored in the adapter's type and passed to initTotal before setNewData hands
     * it mList.
     */
    public void refres(int textTid) {

        if (mList == null) {
            return;
        }
        if (textTid == 1) {
            Collections.sort(mList, new Comparator<JingDuiCompany.DataBean.ListBean>() {
                @Override
                public int compare(JingDuiCompany.DataBean.ListBean o1, JingDuiCompany.DataBean.ListBean o2) {
                    return o2.total - o1.total;
                }
            });
        } else {
            Collections.sort(mList, new Comparator<JingDuiCompany.DataBean.ListBean>() {
                @Override
                public int compare(JingDuiCompany.DataBean.ListBean o1, JingDuiCompany.DataBean.ListBean o2) {
                    // The arguments are swapped in Double.compare, which gives descending order by
                    // money.
                    return Double.compare(o2.money, o1.money);
                }
            });
        }
        if (hezuoHuoBanAdapter != null) {
            hezuoHuoBanAdapter.type = textTid;
            hezuoHuoBanAdapter.initTotal(mList, textTid);
            hezuoHuoBanAdapter.setNewData(mList);
        }

    }
}
