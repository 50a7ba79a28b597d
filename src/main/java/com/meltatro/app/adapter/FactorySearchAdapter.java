/*
 * Binds one company search result per row: the name goes through HighLightUtils, then address,
 * established date and registered capital are each filled in or replaced by "-" when missing, and
 * the row margins are set in dp. Tapping a row first goes through CheckRightUtils.checkLogin, and
 * only when that returns true opens the company page for item.id via ZhaoBiaoZhongBiaoUitils.
 * Every call to convert rewrites all of these fields, so a recycled holder never keeps text from
 * an earlier item.
 */
package com.meltatro.app.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.FractoryBean;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;

import java.util.List;

public class FactorySearchAdapter extends BaseQuickAdapter<FractoryBean.DataBean.ListBean, BaseViewHolder> {
    public String mKeyWords;

    public FactorySearchAdapter(int layoutResId, List<FractoryBean.DataBean.ListBean> data, String keyword) {
        super(layoutResId, data);
        this.mKeyWords = keyword;
    }

    @Override
    protected void convert(BaseViewHolder helper, final FractoryBean.DataBean.ListBean item) {
        LinearLayout linearLayout = (LinearLayout) helper.getView(R.id.search_fac_root);
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) linearLayout.getLayoutParams();
        // The row's existing RecyclerView.LayoutParams are changed in place. The cast assumes
        // search_fac_root is the item root inside a RecyclerView. Margins are 15dp at the sides
        // and 5dp at top and bottom.
        params.setMargins(SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(15, mContext), SizeUtils.dp2px(5, mContext));
        TextView textView = (TextView) helper.getView(R.id.company_nae);
        textView.setText(HighLightUtils.getHtmlStringText(item.companyName));
        // Province and city are used when either one is present. Only when both are empty does the
        // registered address appear, with every literal "null" substring removed: "nullRoad 5"
        // becomes "Road 5". If that field is empty too, the row shows "-".
        if (TextUtils.isEmpty(item.provinceName) && TextUtils.isEmpty(item.cityName)) {
            if (TextUtils.isEmpty(item.registerAddr))
                helper.setText(R.id.company_addr, "-");
            else
                helper.setText(R.id.company_addr, "" + item.registerAddr.replace("null", ""));
        } else {
            helper.setText(R.id.company_addr, "" + UtilsText.getAddress(item.provinceName, item.cityName));
        }
        if (TextUtils.isEmpty(item.establishedTime))
            helper.setText(R.id.time, "-");
        else
            helper.setText(R.id.time, "" + TigerUtils.getYearMotheData(item.establishedTime));
        // TigerUtils.isEmpty decides emptiness for the capital. Otherwise the amount and unit are
        // joined with no separator, e.g. "500" and "W" give "500W".
        if (TigerUtils.isEmpty(item.registerCapital))
            helper.setText(R.id.money, "-");
        else
            helper.setText(R.id.money, item.registerCapital + item.capitalUnit);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckRightUtils.checkLogin(mContext))
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.id, mContext);
            }
        });
    }
}
