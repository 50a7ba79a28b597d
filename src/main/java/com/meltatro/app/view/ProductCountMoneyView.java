/*
 * Shows a list of per-period count and money rows with a summed total count and total money above
 * them. Long lists start collapsed to their first rows. One of the two setData overloads builds
 * the list; it replaces the adapter and resets the collapsed state each time. Before building, the
 * two-argument overload may reverse the list or sort it by count, while the three-argument
 * overload keeps the given order. refreshData re-sorts the rows already shown by count or money
 * and rebuilds them through the three-argument overload. Clicks on the total count or on a row's
 * count go to one OnItemClickedListener.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseYJPieBean;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.OkIT;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ProductCountMoneyView extends LinearLayout {

    private TextView total_money;
    private TextView total_number;
    private TextView text_info;
    private TextView showMoreText;
    private TextView showMoreIcon;
    private View no_data;
    private View first_total;
    private RecyclerView mRecyclerView;
    private Context mContext;
    private int adapterCount;
    private String mYijietype;
    private TextView text_danwei;

    public ProductCountMoneyView(Context context) {
        super(context);
        initView(context);
    }

    public ProductCountMoneyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public interface OnItemClickedListener {
        void onItemClicked(String type);
    }

    private OnItemClickedListener ml;

    /**
     * Starts true and is set back to true by every setData call; only the showMore click flips it,
     * and the adapter keeps its own copy.
     */
    private boolean showFour = true;//是否只显示前几条
    private ProductCountMoneyAdapter productCountMoneyAdapter;
    private View showMore;
    private void initView(Context context) {
        mContext = context;
        View.inflate(context, R.layout.item_product_count_money_view, this);
        mRecyclerView = findViewById(R.id.recylerview);
        showMore = findViewById(R.id.showMore);
        showMoreText = findViewById(R.id.showMore_text);
        showMoreIcon = findViewById(R.id.showMore_text_icon);
        total_number = findViewById(R.id.total_number);
        // Clicking the total count reports an empty type, while clicking a row's count reports the
        // type last passed to setData.
        total_number.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ml != null) {
                    ml.onItemClicked("");
                }
            }
        });
        total_money = findViewById(R.id.total_money);
        text_info = findViewById(R.id.text_info);
        showMoreIcon = findViewById(R.id.showMore_text_icon);
        no_data = findViewById(R.id.no_data);
        first_total = findViewById(R.id.first_total);
        text_danwei = findViewById(R.id.text_danwei);
        // Before any setData there is no adapter, so the toggle does nothing; afterwards it swaps
        // the label and arrow between the expand and collapse forms and makes the adapter rebind
        // every row.
        showMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (productCountMoneyAdapter == null) {
                    return;
                }
                showFour = !showFour;
                if (showFour) {
                    showMoreText.setText("展开");
                    showMoreIcon.setText(mContext.getResources().getString(R.string.arrow_down));
                } else {
                    showMoreText.setText("收起");
                    showMoreIcon.setText(mContext.getResources().getString(R.string.arrow_up));
                }
                productCountMoneyAdapter.setShowMore(showFour);
            }
        });
    }

    /**
     * Builds the list in the order given, with no reverse or sort; refreshData relies on this to
     * keep its sorted order.
     */
    public void setData(ArrayList<BaseYJPieBean.DataBean.TrendFormBean> trendList, String type, String danWeiType) {
        mYijietype = type;
        if (mContext == null || mRecyclerView == null) {
            return;
        }
        // A null list is replaced by an empty one so the summing loop and the adapter still get a
        // list; the placeholder text is chosen by whether type is "yeji".
        if (trendList == null || trendList.isEmpty()) {
            if (trendList == null) {
                trendList = new ArrayList<>();
            }
            no_data.setVisibility(VISIBLE);
            first_total.setVisibility(GONE);
            showMore.setVisibility(GONE);
            if (TextUtils.equals(type, "yeji")) {
                text_info.setText("业绩信息完善中~");
            } else {
                text_info.setText("中标信息完善中~");
            }
        } else {
            no_data.setVisibility(GONE);
            first_total.setVisibility(VISIBLE);
            showMore.setVisibility(VISIBLE);
        }
        // Every call restores the collapsed state and the expand label, so an expanded state does
        // not carry over to new data.
        showMoreText.setText("展开");
        showMoreIcon.setText(mContext.getResources().getString(R.string.arrow_down));
        showFour = true;
        double money_total = 0.0;
        int number_total = 0;
        // Sums over all rows; for example totals 3 and 2 with money 1.5 and 2.5 give 5 and 4.0.
        for (BaseYJPieBean.DataBean.TrendFormBean trendFormBean : trendList) {
            number_total += trendFormBean.total;
            money_total += trendFormBean.money;
        }
        // The "area" type hides the totals row even when the list has data.
        if (!TextUtils.equals(type, "area")) {
            first_total.setVisibility(VISIBLE);
        } else {
            first_total.setVisibility(View.GONE);
        }
        total_money.setText("" + PriceUtils.getOrderPriceString_yuanxing("" + money_total));
        total_number.setText(number_total + "");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        // The row callback ignores its arguments and forwards the type captured from this call.
        productCountMoneyAdapter = new ProductCountMoneyAdapter(R.layout.item_product_count_adapter_view, trendList, new OkIT() {
            @Override
            public void onIT(String obj, Object value) {
                if (ml != null) {
                    ml.onItemClicked(type);
                }
            }
        });
        // For "yeji", four or fewer rows are shown in full and the toggle is hidden, and five or
        // more collapse to rows 0–3. For example, seven rows show four and hide three until
        // expanded. Other types show up to five rows in full and collapse six or more to rows 0–4.
        if (TextUtils.equals(type, "yeji")) {
            if (trendList.size() < 5) {
                showFour = false;
                productCountMoneyAdapter.setShowMore(showFour);
                showMore.setVisibility(GONE);
            } else {
                for (int i = 0; i < trendList.size(); i++) {
                    BaseYJPieBean.DataBean.TrendFormBean trendFormBean = trendList.get(i);
                    // Flags are cleared first because refreshData passes beans that were flagged
                    // at their old positions; stale flags would leave extra rows visible.
                    trendFormBean.showFirst = false;
                    if (i <= 3) {
                        trendFormBean.showFirst = true;
                    }
                }
            }
        } else {
            if (trendList.size() <= 5) {
                showFour = false;
                productCountMoneyAdapter.setShowMore(showFour);
                showMore.setVisibility(GONE);
            } else {
                for (int i = 0; i < trendList.size(); i++) {
                    BaseYJPieBean.DataBean.TrendFormBean trendFormBean = trendList.get(i);
                    trendFormBean.showFirst = false;
                    if (i <= 4) {
                        trendFormBean.showFirst = true;
                    }
                }
            }
        }
        mRecyclerView.setAdapter(productCountMoneyAdapter);

    }

    /**
     * Unlike the three-argument overload, this one shows "-" when the money sum is not positive
     * and reorders the caller's list in place before binding it.
     */
    public void setData(ArrayList<BaseYJPieBean.DataBean.TrendFormBean> trendList, String type) {
        mYijietype = type;
        if (mContext == null || mRecyclerView == null) {
            return;
        }
        if (trendList == null || trendList.isEmpty()) {
            if (trendList == null) {
                trendList = new ArrayList<>();
            }
            no_data.setVisibility(VISIBLE);
            first_total.setVisibility(GONE);
            showMore.setVisibility(GONE);
            if (TextUtils.equals(type, "yeji")) {
                text_info.setText("业绩信息完善中~");
            } else {
                text_info.setText("中标信息完善中~");
            }
        } else {
            no_data.setVisibility(GONE);
            first_total.setVisibility(VISIBLE);
            showMore.setVisibility(VISIBLE);
        }
        showMoreText.setText("展开");
        showMoreIcon.setText(mContext.getResources().getString(R.string.arrow_down));
        showFour = true;
        double money_total = 0.0;
        int number_total = 0;
        for (BaseYJPieBean.DataBean.TrendFormBean trendFormBean : trendList) {
            number_total += trendFormBean.total;
            money_total += trendFormBean.money;
        }
        if (!TextUtils.equals(type, "area")) {
            first_total.setVisibility(VISIBLE);
        } else {
            first_total.setVisibility(View.GONE);
        }
        // A zero or negative money sum shows a dash instead of a formatted amount.
        if (money_total <= 0) {
            total_money.setText("-");
        } else {
            total_money.setText("" + PriceUtils.getOrderPriceString_yuanxing("" + money_total));
        }

        total_number.setText(number_total + "");
        if (TextUtils.equals(type, "yeji")) {
            // "yeji" rows are reversed. Any other non-empty type is sorted by count from high to
            // low, and an empty type keeps the given order.
            Collections.reverse(trendList);
        } else {
            if (!TextUtils.isEmpty(type)) {
                Collections.sort(trendList, new Comparator<BaseYJPieBean.DataBean.TrendFormBean>() {
                    @Override
                    public int compare(BaseYJPieBean.DataBean.TrendFormBean o1, BaseYJPieBean.DataBean.TrendFormBean o2) {
                        // Descending by total; Collections.sort is stable, so rows with equal
                        // totals keep their relative order.
                        return o2.total - o1.total;
                    }
                });
            }
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        productCountMoneyAdapter = new ProductCountMoneyAdapter(R.layout.item_product_count_adapter_view, trendList, new OkIT() {
            @Override
            public void onIT(String obj, Object value) {
                if (ml != null) {
                    ml.onItemClicked(type);
                }
            }
        });

        if (TextUtils.equals(type, "yeji")) {
            if (trendList.size() < 5) {
                showFour = false;
                productCountMoneyAdapter.setShowMore(showFour);
                showMore.setVisibility(GONE);
            } else {
                for (int i = 0; i < trendList.size(); i++) {
                    BaseYJPieBean.DataBean.TrendFormBean trendFormBean = trendList.get(i);
                    if (i <= 3) {
                        trendFormBean.showFirst = true;
                    }
                }
            }
        } else {
            if (trendList.size() <= 5) {
                showFour = false;
                productCountMoneyAdapter.setShowMore(showFour);
                showMore.setVisibility(GONE);
            } else {
                for (int i = 0; i < trendList.size(); i++) {
                    BaseYJPieBean.DataBean.TrendFormBean trendFormBean = trendList.get(i);
                    if (i <= 4) {
                        trendFormBean.showFirst = true;
                    }
                }
            }
        }
        mRecyclerView.setAdapter(productCountMoneyAdapter);

    }


    /**
     * @param type 1:按数量从高到低排序  其他:按金额从高到低排序
     */
    public void refreshData(int type) {
        // Nothing to reorder until setData has created an adapter.
        if (productCountMoneyAdapter == null) {
            return;
        }
        List<BaseYJPieBean.DataBean.TrendFormBean> data = productCountMoneyAdapter.getData();
        // Lists of zero or one row are left as they are.
        if (data == null || data.size() == 1 || data.isEmpty()) {
            return;
        }
        // Sorts a new list built from the adapter's rows rather than the adapter's list itself.
        ArrayList<BaseYJPieBean.DataBean.TrendFormBean> trendFormBeans = new ArrayList<>();
        for (BaseYJPieBean.DataBean.TrendFormBean trendFormBean : data) {
            trendFormBeans.add(trendFormBean);
        }
        Collections.sort(trendFormBeans, new Comparator<BaseYJPieBean.DataBean.TrendFormBean>() {
            @Override
            public int compare(BaseYJPieBean.DataBean.TrendFormBean o1, BaseYJPieBean.DataBean.TrendFormBean o2) {
                // Type 1 sorts by count from high to low. Any other value sorts by money from high
                // to low, and Double.compare orders fractional amounts.
                if (type == 1) {
                    PrintUtilsJava.pringtLog("sort-->" + type + "  " + o1.total + "  " + o2.total + "  " + (o1.total - o2.total));
                    return o2.total - o1.total;
                } else {
                    double v = o2.money - o1.money;
                    PrintUtilsJava.pringtLog("sort-->" + type + "  " + o1.money + "  " + o2.money + "  " + v);
                    return Double.compare(o2.money, o1.money);
                }

            }
        });
        // The three-argument overload does not sort again, so this order is kept. It also
        // reapplies the showFirst flags for the new positions and collapses the view again, using
        // the type from the last setData call.
        setData(trendFormBeans, mYijietype, "");
    }
    public void setDanWeiText(String type){
        if(text_danwei != null){
            text_danwei.setText(TigerUtils.getStingText(type));
        }
    }

    public void setAdapterCount(int adapterCount) {
        this.adapterCount = adapterCount;
    }

    public int getAdapterCount() {
        return adapterCount;
    }

    public void setOnItemClickedListener(OnItemClickedListener ml) {
        this.ml = ml;
    }

    /**
     * Binds one row per bean and hides rows by height while the list is collapsed.
     */
    class ProductCountMoneyAdapter extends BaseQuickAdapter<BaseYJPieBean.DataBean.TrendFormBean, BaseViewHolder> {
        /**
         * Starts true, so after setData a long list shows only the rows flagged showFirst until
         * setShowMore(false) is called.
         */
        private boolean showFour = true;
        private OkIT listener;

        public ProductCountMoneyAdapter(int layoutResId, List<BaseYJPieBean.DataBean.TrendFormBean> data, OkIT listener) {
            super(layoutResId, data);
            this.listener = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseYJPieBean.DataBean.TrendFormBean item) {
            helper.setText(R.id.year_month, TigerUtils.getFratoryText(item.month));
            // A count of zero or less shows a dash.
            helper.setText(R.id.count, item.total > 0 ? "" + item.total : "-");
            // A non-positive amount, or any exception while formatting it, shows a dash.
            try {
                helper.setText(R.id.price, (item.money > 0 ? ("" + PriceUtils.getBigDicmalString(BigDecimal.valueOf(item.money))) : "-"));
            } catch (Exception e) {
                helper.setText(R.id.price, "-");
            }
            LinearLayout root_view = helper.getView(R.id.root_view);
            ViewGroup.LayoutParams layoutParams = root_view.getLayoutParams();
            // Collapsing sets hidden rows to zero height instead of removing them, so the adapter
            // keeps the full list and its positions. When expanded, every row is 34dp high.
            if (showFour) {
                if (!item.showFirst) {
                    layoutParams.height = 0;
                } else {
                    layoutParams.height = SizeUtils.dp2px(34.0F, mContext);
                }
            } else {
                layoutParams.height = SizeUtils.dp2px(34.0F, mContext);
            }
            // The click listener is set again on every bind; it always passes the same fixed
            // arguments, which the callback from setData ignores.
            helper.getView(R.id.count).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onIT("1", 1);
                    }
                }
            });
        }

        /**
         * Rebinds all rows so their heights follow the new flag.
         */
        public void setShowMore(boolean showFour) {
            this.showFour = showFour;
            notifyDataSetChanged();
        }
    }
}
