/*
 * Provides the shared screen for batch-managing a user's products: a pull-to-refresh, load-more
 * list with a checkbox per row, a select-all toggle, and two action buttons whose labels and
 * actions subclasses supply. Subclasses fill in getProjectProductList, which sends a request
 * tagged 100 for a refresh or 200 for the next page. Replies come back to onSuccess, which
 * replaces or appends rows, while errors roll back the page counter. Selection lives in the
 * adapter's idList. The adapter reports through OnItemCheckListener whether every row is checked,
 * so the select-all marker follows single-row taps.
 */
package com.meltatro.app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ProjectProductBean;
import com.meltatro.app.entity.ProjectProductListBean;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.view.DrawCheckMarkView;

import java.util.ArrayList;
import java.util.List;

public class ProductStatueEditActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.shop_prodct_refresh)
    SmartRefreshLayout shopProdctRefresh;
    @BindView(R.id.shop_prodct_recycler)
    RecyclerView shopProdctRecycler;
    @BindView(R.id.text_statue_one)
    TextView textStatueOne;
    @BindView(R.id.text_statue_two)
    TextView textStatueTwo;
    @BindView(R.id.chooese_all_yes)
    DrawCheckMarkView chooeseAllYes;
    @BindView(R.id.chooese_all_not)
    View chooeseAllNot;
    @BindView(R.id.mianyitext)
    TextView mianyitext;
    @BindView(R.id.chooese_all)
    LinearLayout chooeseAll;
    /**
     * One-based number of the last requested page; load-more raises it before requesting and a
     * failed request lowers it again.
     */
    int page = 1;
    protected int level = 1;
    /**
     * Stays true until a refresh returns at least one row. While it is true, an empty refresh
     * installs an empty list; once it is false, an empty refresh leaves the current rows in place.
     */
    protected boolean isFirstLoad = true;
    /**
     * Mirrors the select-all marker; the select-all view flips it, and the adapter callback or
     * loading another page sets it.
     */
    private boolean checkAll = false;
    protected ShopInfoAdapter adapter;
    private OnItemCheckListener itemCheckListener;
    /**
     * Read from the launching intent with a default of 0; subclasses treat 1 as a switch to
     * service endpoints.
     */
    protected int service_manager;

    @Override
    protected void initView() {
        shopProdctRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getProjectProductList(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getProjectProductList(100);
            }
        });
        // Read before autoRefresh, because the refresh started there calls getProjectProductList,
        // which picks its endpoint from this field.
        service_manager = getIntent().getIntExtra("service_manager", 0);
        shopProdctRefresh.autoRefresh();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_product_edit_activity_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return "批量管理";
    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String flag) {
        // Both spinners stop before the tag is examined, so a reply with any other tag still ends
        // the loading state.
        hideRefresh();
        switch (baseResponse.getTag()) {
            case 100:
                ProjectProductListBean projectProductListBean = (ProjectProductListBean) baseResponse;
                // A refresh with rows replaces the list, and one without rows clears it only while
                // isFirstLoad is true. noMoreData is reset either way, so load-more works again
                // after a pull.
                if (projectProductListBean != null && projectProductListBean.data != null && projectProductListBean.data.sbList != null && projectProductListBean.data.sbList.size() > 0) {
                    isFirstLoad = false;
                    setRecyclerViewListData(projectProductListBean.data.sbList, false);
                } else {
                    if (isFirstLoad) {
                        setRecyclerViewListData(new ArrayList<ProjectProductBean>(), false);
                    }
                }
                shopProdctRefresh.setNoMoreData(false);
                break;
            case 200:
                ProjectProductListBean pplistBean = (ProjectProductListBean) baseResponse;
                // Appended rows are unchecked, so the select-all state is cleared. An empty page
                // marks the end of the list and stops further load-more.
                if (pplistBean != null && pplistBean.data != null && pplistBean.data.sbList != null && pplistBean.data.sbList.size() > 0) {
                    isFirstLoad = false;
                    checkAll = false;
                    setCheckAllUI(checkAll);
                    setRecyclerViewListData(pplistBean.data.sbList, true);
                } else {
                    shopProdctRefresh.setNoMoreData(true);
                }
                break;
        }
    }

    /**
     * The first call creates the adapter around dataList whatever isFirst says; later calls append
     * when isFirst is true and replace when it is false. Neither path touches idList, so ids
     * chosen before a reload stay selected.
     */
    public void setRecyclerViewListData(ArrayList<ProjectProductBean> dataList, boolean isFirst) {
        if (adapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            shopProdctRecycler.setLayoutManager(layoutManager);
            adapter = new ShopInfoAdapter(R.layout.item_product_statue_edit_layout_view, dataList, new OnItemCheckListener() {
                @Override
                public void onCheckAll(boolean all) {
                    checkAll = all;
                    setCheckAllUI(checkAll);
                }
            });
            shopProdctRecycler.setAdapter(adapter);
            // Any exception here is swallowed; if binding throws, setEmptyView is skipped and the
            // list has no empty-state view.
            try {
                adapter.bindToRecyclerView(shopProdctRecycler);
                adapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (isFirst) {
                adapter.addData(dataList);
            } else {
                adapter.setNewData(dataList);
            }
        }
    }

    @Override
    public void onNetError(int tag, String flag) {
        hideRefresh();
        // Undoes the increment made by onLoadMore so the next load-more asks for the same page
        // again: a failed page 2 goes back to 1, while a failed refresh stays at 1.
        if (page > 1) {
            page--;
        }

    }

    @Override
    public void onServerError(int errorCode, String flag) {
        hideRefresh();
        if (page > 1) {
            page--;
        }
    }

    private void hideRefresh() {
        if (shopProdctRefresh != null) {
            shopProdctRefresh.finishRefresh();
            shopProdctRefresh.finishLoadMore();
        }
    }


    protected void setTitleName(String name) {
        titleName.setText(name);
    }

    @OnClick({R.id.title_back_to_from, R.id.title_share_to, R.id.chooese_all_not, R.id.text_statue_one, R.id.text_statue_two})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chooese_all_not:
                chooeseAll();
                break;
            case R.id.text_statue_one:
                onStatueOneClicked();
                break;
            case R.id.text_statue_two:
                onStatueTwoClicked();
                break;
            case R.id.title_back_to_from:
                finish();
                break;
        }
    }

    private void chooeseAll() {
        // The marker flips even when the list is empty, but idList changes only when rows exist.
        checkAll = !checkAll;
        setCheckAllUI(checkAll);
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            adapter.setCheckAll(checkAll);
        }
    }

    /**
     * Hooks for the two action buttons, empty here and filled in by subclasses.
     */
    protected void onStatueOneClicked() {

    }

    protected void onStatueTwoClicked() {

    }

    protected void setStatutext(String statue1, String statue2) {
        textStatueOne.setText(statue1);
        textStatueTwo.setText(statue2);
    }

    /**
     * Subclasses send the request with the given tag and this activity as callback, so onSuccess
     * can dispatch on the tag.
     */
    protected void getProjectProductList(int tag) {

    }

    class ShopInfoAdapter extends BaseQuickAdapter<ProjectProductBean, BaseViewHolder> {
        private OnItemCheckListener checkListener;
        /**
         * Ids of the checked products; row marks are drawn from it and subclasses read it to build
         * their requests.
         */
        public ArrayList<String> idList = new ArrayList<>();

        public ShopInfoAdapter(int layoutResId, List<ProjectProductBean> data, OnItemCheckListener checktrueListener) {
            super(layoutResId, data);
            if (checktrueListener != null) {
                this.checkListener = checktrueListener;
            }
        }

        @Override
        protected void convert(BaseViewHolder holder, ProjectProductBean item) {
            final View mView = holder.getView(R.id.root_view);
            mView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            SimpleDraweeView head = holder.getView(R.id.product_cover);
            try {
                // Only the first URL of a comma-separated list is shown, and failures while
                // loading are ignored so the row still binds.
                if (("" + item.productImgUrl).contains(",")) {
                    ImageLoadUtils.loadImage(head, "" + item.productImgUrl.split(",")[0]);
                } else {
                    ImageLoadUtils.loadImage(head, "" + item.productImgUrl);
                }
            } catch (Exception e) {

            }
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mView.getLayoutParams();
            // Every row gets a 10 dp top margin, converted to pixels for the current display.
            layoutParams.setMargins(0, SizeUtils.dp2px(10, mContext), 0, 0);
            holder.setText(R.id.title, item.title + "");
            holder.setText(R.id.product_details, item.detail + "");
            if (TextUtils.isEmpty(item.provinceName) && TextUtils.isEmpty(item.cityName)) {
                holder.setVisible(R.id.city, false);
            } else {
                holder.setVisible(R.id.city, true);
                holder.setText(R.id.city, "" + UtilsText.getAddress(item.provinceName, item.cityName));
            }
            // A price that prints as 0 shows the negotiable label instead of a number.
            if (TextUtils.equals(item.price + "", "0")) {
                holder.setText(R.id.price, "面议");
            } else {
                holder.setText(R.id.price, item.price + "");
            }
            View chooese_not = holder.getView(R.id.chooese_not);
            DrawCheckMarkView chooese_yes = holder.getView(R.id.chooese_yes);
            // Marks are set from idList on every bind, because a recycled view may still show
            // another row's state.
            if (idList.contains(item.id)){
                chooese_yes.setVisibility(View.VISIBLE);
                chooese_not.setVisibility(View.GONE);
            }else {
                chooese_yes.setVisibility(View.GONE);
                chooese_not.setVisibility(View.VISIBLE);
            }

            RelativeLayout chieck_container = holder.getView(R.id.chieck_container);
            chieck_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles this row, then counts checked rows among the loaded data. With 3
                    // rows and 2 checked, tapping the third gives 3 of 3 and reports all-checked;
                    // tapping it again gives 2 and reports false.
                    if (idList.contains(item.id)) {
                        idList.remove(item.id);
                    } else {
                        idList.add(item.id);
                    }
                    int checkedCount = 0;
                    for (ProjectProductBean bean : mData) {
                        if (idList.contains(bean.id)) {
                            checkedCount++;
                        }
                    }
                    if (checkedCount == mData.size()) {
                        if (checkListener != null) {
                            checkListener.onCheckAll(true);
                        }
                    } else {
                        if (checkListener != null) {
                            checkListener.onCheckAll(false);
                        }
                    }
                    // Redraws every row so the tapped row's mark changes.
                    notifyDataSetChanged();
                }
            });
        }

        public void setCheckAll(boolean isCheckAll) {
            if (isCheckAll) {
                idList.clear();
                // Reads rows through the activity's adapter field, which refers to this same
                // instance once it has been created.
                for (int i = 0; i < adapter.getData().size(); i++) {
                    idList.add(adapter.getData().get(i).id);
                }
            } else {
                idList.clear();
            }
            notifyDataSetChanged();
        }

    }

    /**
     * Lets the adapter tell the activity, after each row tap, whether every loaded row is checked.
     */
    public interface OnItemCheckListener {
        void onCheckAll(boolean isAllCecking);
    }

    /**
     * Exactly one of the two select-all views is visible at a time.
     */
    private void setCheckAllUI(boolean checkAll) {
        if (checkAll) {
            chooeseAllNot.setVisibility(View.GONE);
            chooeseAllYes.setVisibility(View.VISIBLE);
        } else {
            chooeseAllNot.setVisibility(View.VISIBLE);
            chooeseAllYes.setVisibility(View.GONE);
        }
    }


    /**
     * Left empty here; subclasses call super and then set their title and button labels.
     */
    @Override
    protected void initData() {

    }

}
