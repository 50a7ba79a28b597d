/*
 * Header for an analysis screen that inflates one layout holding four child views and forwards
 * data to them, each along with the enterprise id. The partner view stays hidden until
 * setHezuoDataList runs, and once it has run, that view is shown whether or not the list is empty.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseYJPieBean;
import com.meltatro.app.entity.CooropertionEnterpriseBean;
import com.meltatro.app.entity.JingDuiCompany;

import java.util.ArrayList;

public class HeadereViewAnalysis extends LinearLayout {
    private AnalysYejiView yejiView;
    private AnalysiMapView mapView;
    private AnalysisJingDuiView jingDuiView;
    private HeZuoView hezuoView;

    public HeadereViewAnalysis(Context context) {
        super(context);
        initView(context);
    }

    public HeadereViewAnalysis(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.item_analy_header_view, this);
        yejiView = findViewById(R.id.yeji_view);
        mapView = findViewById(R.id.map_view);
        jingDuiView = findViewById(R.id.jingdui_view);
        hezuoView = findViewById(R.id.hezuoView);
        // Hidden until setHezuoDataList is called.
        hezuoView.setVisibility(GONE);
    }

    /**
     * Passes each bean to its own child view unchanged, with the same enterprise id.
     */
    public void setdata(BaseYJPieBean yejiBean, BaseYJPieBean mapData, JingDuiCompany jingDuiCompanyBean,String enterpriseId) {
        yejiView.setDate(yejiBean,enterpriseId);
        mapView.setData(mapData,enterpriseId);
        jingDuiView.setData(jingDuiCompanyBean,enterpriseId);
    }

    /**
     * A non-empty list shows only its size through setUIJust. A null or empty list passes null to
     * setData, which shows the empty placeholder.
     */
    public void setHezuoDataList(ArrayList<CooropertionEnterpriseBean.DataBean.ListBean> dataList, String enterpriseId) {
        if (dataList != null && dataList.size() >= 1) {
            hezuoView.setVisibility(VISIBLE);
            hezuoView.setUIJust(dataList.size(), enterpriseId);
        } else {
            hezuoView.setVisibility(VISIBLE);
            hezuoView.setData(null, enterpriseId);
        }
    }
}
