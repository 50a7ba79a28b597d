/*
 * Compound view for a partner section: a header count, an empty placeholder and a vertical list
 * filled by CoorationAdapterEnterprise. setData switches between the placeholder and the list.
 * setUIJust only writes the count and hides both. The "more" link would open
 * FactoryCooprationActivity with the stored enterprise id, but it is hidden both after inflation
 * and on every call to showEmptyHezuo.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.CoorationAdapterEnterprise;
import com.meltatro.app.entity.CooropertionEnterpriseBean;
import com.meltatro.app.ui.factrory.FactoryCooprationActivity;
import com.meltatro.app.utils.PrintUtilsJava;

import java.util.ArrayList;

public class HeZuoView extends LinearLayout {
    private TextView hezuohuoban_text, hezuohuoban_text_more;

    private RecyclerView hezuo_recycler;
    private Context mContext;
    private View hezuo_huoban_no;
    /**
     * Set by setData and setUIJust. It is read by the "more" click and passed to the list adapter.
     */
    private String mEnterpriseId;

    public HeZuoView(Context context) {
        super(context);
        initContext(context);
    }

    public HeZuoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initContext(context);
    }

    private void initContext(Context context) {
        inflate(context, R.layout.factory_530_hezuohuoban_640, this);
        mContext = context;
        hezuo_huoban_no = findViewById(R.id.hezuo_huoban_no);
        hezuohuoban_text = findViewById(R.id.hezuohuoban_text);
        hezuohuoban_text_more = findViewById(R.id.hezuohuoban_text_more);
        hezuo_recycler = findViewById(R.id.hezuo_recycler);
        hezuohuoban_text_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the id under the extra key "enterpriseId". It may still be null if no
                // setter has run yet.
                Intent intent = new Intent(mContext, FactoryCooprationActivity.class);
                intent.putExtra("enterpriseId", mEnterpriseId);
                mContext.startActivity(intent);
            }
        });
        // Nothing in this class makes the link visible again.
        hezuohuoban_text_more.setVisibility(GONE);
    }

    /**
     * Stores the id before building the list, so the adapter gets the current id. A null bean,
     * data or list, or an empty list, shows the placeholder.
     */
    public void setData(CooropertionEnterpriseBean hezuoBean, String enterpriseId) {
        mEnterpriseId = enterpriseId;

        if (hezuoBean == null || hezuoBean.data == null || hezuoBean.data.list == null || hezuoBean.data.list.size() <= 0) {
            showEmptyHezuo(true);
        } else {
            ArrayList<CooropertionEnterpriseBean.DataBean.ListBean> dataList = hezuoBean.data.list;
            showEmptyHezuo(false);
            setHezuoPieNew(hezuoBean.data.list);
        }
    }

    private void setHezuoPieNew(ArrayList<CooropertionEnterpriseBean.DataBean.ListBean> dataList) {
        PrintUtilsJava.pringtLog("setHezuoPieNew-------------------001" + dataList.size());
        setNewHuozuoList(dataList);
    }

    private void showEmptyHezuo(boolean showEmpty) {
        PrintUtilsJava.pringtLog("showEmptyHezuo--->" + showEmpty);
        // Placeholder and list are mutually exclusive.
        if (showEmpty) {
            hezuo_huoban_no.setVisibility(VISIBLE);
            hezuo_recycler.setVisibility(GONE);
        } else {
            hezuo_huoban_no.setVisibility(GONE);
            hezuo_recycler.setVisibility(VISIBLE);
        }
        hezuohuoban_text_more.setVisibility(GONE);
    }

    /**
     * 显示合作伙伴列表
     */
    private void setNewHuozuoList(ArrayList<CooropertionEnterpriseBean.DataBean.ListBean> dataListBH) {
        // Guards again before use. For example, three items set the header to "合作伙伴(3家)". A new
        // layout manager and adapter are created on each call.
        if (dataListBH != null && dataListBH.size() >= 1) {
            hezuohuoban_text.setText("合作伙伴(" + dataListBH.size() + "家)");
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            hezuo_recycler.setLayoutManager(manager);
            CoorationAdapterEnterprise adapter = new CoorationAdapterEnterprise(R.layout.item_hezuohuoban_new_640, dataListBH, mEnterpriseId);
            hezuo_recycler.setAdapter(adapter);
        }
    }

    /**
     * Only updates the count and the id. It hides both the placeholder and the list, and leaves
     * any adapter in place.
     */
    public void setUIJust(int size, String enterpriseId) {
        mEnterpriseId = enterpriseId;
        hezuohuoban_text.setText("合作伙伴(" + size + "家)");
        hezuo_huoban_no.setVisibility(GONE);
        hezuo_recycler.setVisibility(GONE);

    }
}
