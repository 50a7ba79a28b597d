/*
 * Shows the supplier quotations for one purchase request in a paged, pull-to-refresh list and lets
 * the buyer tick rows to either award the bid or ask for new quotes. Refresh and load-more both go
 * through getProductPricelist, tagging the request 100 or 200, and onSuccess, onNetError and
 * onServerError branch on that value to replace or append rows in BaoJiaAdapter. Ticked row ids
 * live in the adapter's idList, which onClick reads to open ZhongbiaoActivity for exactly one id
 * or ChongxinbaojiaActivity for one or more. Request status 1 or 3 makes the page read-only, and
 * event-bus messages close the page or reload it.
 */
package com.meltatro.app.ui.purchase;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PurchasePricesReportBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Acts as its own StringCallBackListener, so every response of the requests it sends comes back to
 * onSuccess or one of the two error callbacks.
 */
public class PurchasePriceCheckActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {
    @BindView(R.id.title_back_to_from)
    LinearLayout titleBackToFrom;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.recy_baojia_xinxi)
    RecyclerView recyBaojiaXinxi;
    @BindView(R.id.smart_refresh)
    SmartRefreshLayout refreshLayout;
    /**
     * Number of the last page requested, starting at 1; load-more raises it before sending, and a
     * failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Purchase request id from the intent; it is sent as the numeric "id" parameter and passed on
     * to both follow-up screens.
     */
    private String mId;
    private BaoJiaAdapter baoJiaAdapter;
    @BindView(R.id.chongxinbaojia)
    TextView chongxinbaojia;
    @BindView(R.id.confirm_zhognbiao)
    TextView confirmZhognbiao;
    /**
     * Request status from the intent, 0 when absent; values 1 and 3 hide every action and the row
     * checkboxes.
     */
    private int status;
    private TextView text;
    private String downTime;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_purchase_price_check_layout_view;
    }

    @Override
    protected void initView() {
        text = findViewById(R.id.price_text);
        // Html.fromHtml renders the two button names in the hint in black inside the plain
        // sentence.
        text.setText(Html.fromHtml("如果采纳供应商的报价，请勾选并选择<font color = \"#000000\">\"确定中标\"</font>\"，如您需要供应商调整价格，请勾选并选择<font color = \"#000000\">\"重新报价\"</font>。"));

    }

    @Override
    protected void initData() {
        titleName.setText("查看报价");
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page under code 200, so its result is appended
                // rather than replacing the list.
                page += 1;
                getProductPricelist(page, 200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Refresh restarts at page 1 under code 100, so its result replaces all rows.
                getProductPricelist(page, 100);
            }
        });
        mId = getIntent().getStringExtra("product_purcharid");
        status = getIntent().getIntExtra("status",0);
        // For status 1 or 3 the award and re-quote buttons and the hint are hidden, leaving a
        // view-only list.
        if (status == 1 || status == 3) {
            chongxinbaojia.setVisibility(View.GONE);
            confirmZhognbiao.setVisibility(View.GONE);
            if (text != null)
            text.setVisibility(View.GONE);
        }
        // Loading starts only with a request id; without one the list is never filled and the
        // adapter is never created.
        if (!TextUtils.isEmpty(mId)) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * Builds the paged query (10 rows per page, page number, request id) and posts it; code
     * becomes the tag that tells onSuccess and the error callbacks whether this was a refresh
     * (100) or a load-more (200).
     */
    private void getProductPricelist(int page, int code) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> headParams = ParamsUtils.getInstance().getStringParamsId();
        params.put("pageSize", 10);
        params.put("pageNum", page);
        try {
            params.put("id", Integer.parseInt(mId));

        }catch (Exception e){
            // non-numeric id: the request is sent without it
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).lookPrice(params, headParams);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, PurchasePricesReportBean.class, code, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse data, String responseJson) {
        hideRefreshLoading(refreshLayout);
        if (data.getTag() == 100) {
            PurchasePricesReportBean response = (PurchasePricesReportBean) data;
            if (response != null && response.data != null && response.data.buyerOfferList != null && response.data.buyerOfferList.size() > 0) {
                setRecyclerData(response.data.buyerOfferList, false);
            } else {
                setRecyclerData(new ArrayList<>(), false);
            }
            // Clearing the no-more-data flag after a refresh re-enables load-more once an earlier
            // load-more has reached the end.
            refreshLayout.setNoMoreData(false);
        } else if (data.getTag() == 200) {
            PurchasePricesReportBean response = (PurchasePricesReportBean) data;
            if (response != null && response.data != null && response.data.buyerOfferList != null && response.data.buyerOfferList.size() > 0) {
                setRecyclerData(response.data.buyerOfferList, true);
            } else {
                refreshLayout.setNoMoreData(true);
            }
        }
    }

    /**
     * The first call creates the adapter around the given list and attaches it; later calls
     * replace the data for a refresh or add it for a load-more.
     */
    private void setRecyclerData(ArrayList<PurchasePricesReportBean.DataBean.ListBean> response, boolean isLoadMore) {
        if (baoJiaAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyBaojiaXinxi.setLayoutManager(layoutManager);
            baoJiaAdapter = new BaoJiaAdapter(R.layout.item_chakan_baojia_layout_view, response);
            recyBaojiaXinxi.setAdapter(baoJiaAdapter);
            // The adapter reads status only from its own field, set once here when it is created.
            baoJiaAdapter.setStatus(status);
            try {
                baoJiaAdapter.bindToRecyclerView(recyBaojiaXinxi);
                View emptyView = View.inflate(this, R.layout.item_empty_view_for_list, null);
                ((TextView) emptyView.findViewById(R.id.empty_text)).setText("暂无报价~");
                // The empty view with its "no quotes" text appears whenever the adapter holds no
                // rows, for example after an empty or failed refresh.
                baoJiaAdapter.setEmptyView(emptyView);
            } catch (Exception e) {

            }
        } else {
            if (isLoadMore) {
                baoJiaAdapter.addData(response);
            } else {
                baoJiaAdapter.setNewData(response);
            }
        }
    }

    @Override
    public void onNetError(int code, String errorMessage) {
        hideRefreshLoading(refreshLayout);
        if (code == 100) {
            setRecyclerData(new ArrayList<>(), false);
        } else if (code == 200) {
            page -= 1;
        }
    }

    @Override
    public void onServerError(int code, String errorMessage) {
        hideRefreshLoading(refreshLayout);
        if (code == 100) {
            setRecyclerData(new ArrayList<>(), false);
        } else if (code == 200) {
            page -= 1;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "zhognbiaostatus")) {
            //状态改为确认中标
            chongxinbaojia.setVisibility(View.GONE);
            confirmZhognbiao.setVisibility(View.GONE);
            finish();
        } else if (TextUtils.equals(messageBean.messageType, "reset_message_type")) {
            refreshLayout.autoRefresh();
        }
    }

    @OnClick({R.id.title_back_to_from, R.id.chongxinbaojia, R.id.confirm_zhognbiao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_to_from:
                finish();
                break;
            case R.id.chongxinbaojia:
                // Before the first response there is no adapter and therefore nothing can be
                // selected, so the click does nothing.
                if (baoJiaAdapter == null) {
                    return;
                }
                ArrayList<String> idList = baoJiaAdapter.idList;
                if (idList == null || idList.isEmpty()) {
                    showToast("请选择重新报价的公司~");
                    return;
                }
                retSetPrice(idList);
                break;
            case R.id.confirm_zhognbiao:
                if (baoJiaAdapter == null) {
                    return;
                }
                ArrayList<String> selectedIds = baoJiaAdapter.idList;
                if (selectedIds == null || selectedIds.isEmpty()) {
                    showToast("请选择中标公司~");
                    return;
                }
                if (selectedIds.size() > 1) {
                    showToast("只能选择一个中标公司~");
                    return;
                }
                String id = selectedIds.get(0);
                uploadZhongbiaoshu(id);
                break;
        }
    }

    private void uploadZhongbiaoshu(String id) {
        Intent intent = new Intent(this, ZhongbiaoActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("product_purcharid", mId);
        startActivity(intent);

    }

    private void retSetPrice(ArrayList<String> idDatas) {
        Intent intent = new Intent(this, ChongxinbaojiaActivity.class);
        // The whole selection goes as an ArrayList extra under "id", while the award screen gets a
        // single String under the same key.
        intent.putExtra("id", idDatas);
        intent.putExtra("product_purcharid", mId);
        startActivity(intent);
    }


    @Override
    protected String setActivityPageName() {
        return "查看报价";
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    private void initRecyclerViewList() {

    }

    /**
     * Binds one quotation per row and keeps the ticked rows in idList, which survives refreshes
     * because the adapter is created only once.
     */
    class BaoJiaAdapter extends BaseQuickAdapter<PurchasePricesReportBean.DataBean.ListBean, BaseViewHolder> {
        private int status;

        public BaoJiaAdapter(int layoutResId, List<PurchasePricesReportBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        /**
         * String ids of the ticked rows, added and removed by tapping a row's container and read
         * by the activity's buttons.
         */
        public ArrayList<String> idList = new ArrayList<>();

        @Override
        protected void convert(BaseViewHolder viewHolder, PurchasePricesReportBean.DataBean.ListBean item) {
            viewHolder.setText(R.id.name, "公司名称:" + item.companyName);
            viewHolder.setText(R.id.contacet, "联系方式:" + TigerUtils.getStingText(item.nickname) + " " + TigerUtils.getStingText(item.account));
            TextView statusName = viewHolder.getView(R.id.status);
            TextView descView = viewHolder.getView(R.id.desc);
            descView.setText(Html.fromHtml(TigerUtils.getStingText(item.remark)));
            // Status "0" to "3" each map to their own label; any other value, null included, shows
            // the re-quote label.
            if (TextUtils.equals(item.status, "1")) {
                statusName.setText("报价通过");
            } else if (TextUtils.equals(item.status, "0")) {
                statusName.setText("申请中");
            } else if (TextUtils.equals(item.status, "2")) {
                statusName.setText("报价失败");
            } else if (TextUtils.equals(item.status, "3")) {
                statusName.setText("取消报价");
            } else {
                statusName.setText("重新报价");
            }

            FontIconView orderNumber = viewHolder.getView(R.id.order_numer);
            LinearLayout container = viewHolder.getView(R.id.container);
            View bottomLine = viewHolder.getView(R.id.bottom_line);
            // The divider is hidden on the last row only, so the list ends without a trailing
            // line.
            if (viewHolder.getLayoutPosition() == mData.size() - 1) {
                bottomLine.setVisibility(View.GONE);
            } else {
                bottomLine.setVisibility(View.VISIBLE);
            }

            // Ticked rows show the theme-coloured selected glyph; all others show the grey
            // unselected glyph.
            if (idList.contains(item.id)) {
                orderNumber.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
                orderNumber.setText(mContext.getString(R.string.circle_check_box_selected));
            } else {
                orderNumber.setText(mContext.getString(R.string.circle_check_box_unselected));
                orderNumber.setTextColor(Color.parseColor("#989898"));
            }
            if (status == 1 || status == 3) {
                container.setVisibility(View.GONE);
            } else {
                container.setVisibility(View.VISIBLE);
            }
            // Tapping toggles the row id in idList, then redraws every row so each checkbox glyph
            // matches the list.
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (idList.contains(item.id)) {
                        idList.remove("" + item.id);
                    } else {
                        idList.add("" + item.id);
                    }
                    notifyDataSetChanged();
                }
            });
            // Thumbnail side is the screen width minus dp2px(90), split three ways: a width of
            // 1080 with 270 from dp2px gives 270 per image.
            int dp5 = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(90, mContext)) / 3;
            SimpleDraweeView img1 = viewHolder.getView(R.id.img_one);
            img1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each thumbnail opens the photo pager over the full attachment string,
                    // starting at its own index 0, 1 or 2.
                    showPictureIamge(item.attachmentFile, mContext, 0);
                }
            });
            ViewGroup.LayoutParams layoutParams = img1.getLayoutParams();
            layoutParams.height = dp5;
            layoutParams.width = dp5;
            img1.setLayoutParams(layoutParams);

            SimpleDraweeView img2 = viewHolder.getView(R.id.img_two);
            img2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPictureIamge(item.attachmentFile, mContext, 1);
                }
            });
            ViewGroup.LayoutParams layoutParams2 = img2.getLayoutParams();
            layoutParams2.height = dp5;
            layoutParams2.width = dp5;
            img2.setLayoutParams(layoutParams2);

            SimpleDraweeView img3 = viewHolder.getView(R.id.img_three);
            img3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPictureIamge(item.attachmentFile, mContext, 2);
                }
            });
            ViewGroup.LayoutParams layoutParams3 = img3.getLayoutParams();
            layoutParams3.height = dp5;
            layoutParams3.width = dp5;
            img3.setLayoutParams(layoutParams3);

            // Attachments are one comma-separated string; an empty value hides all three
            // thumbnails.
            if (TigerUtils.isEmpty(item.attachmentFile)) {
                img1.setVisibility(View.GONE);
                img2.setVisibility(View.GONE);
                img3.setVisibility(View.GONE);
            } else {
                String attachmentFile = "" + item.attachmentFile;
                String[] attachmentFiles = attachmentFile.split(",");
                // A value made only of commas, such as ",", splits into no elements, because split
                // drops trailing empty strings, and so hides all thumbnails.
                if (attachmentFiles.length == 0) {
                    img1.setVisibility(View.GONE);
                    img2.setVisibility(View.GONE);
                    img3.setVisibility(View.GONE);
                } else if (attachmentFiles.length == 1) {
                    img1.setVisibility(View.VISIBLE);
                    // Entries that already start with "http" load as given; any other entry is
                    // treated as a path and gets the fixed host prefixed.
                    if (("" + attachmentFiles[0]).startsWith("http")) {
                        ImageLoadUtils.loadImage(img1, "" + attachmentFiles[0]);
                    } else {
                        ImageLoadUtils.loadImage(img1, "https://www.shop.example" + attachmentFiles[0]);
                    }
                    img2.setVisibility(View.GONE);
                    img3.setVisibility(View.GONE);
                } else if (attachmentFiles.length == 2) {
                    img1.setVisibility(View.VISIBLE);
                    if (("" + attachmentFiles[0]).startsWith("http")) {
                        ImageLoadUtils.loadImage(img1, "" + attachmentFiles[0]);
                    } else {
                        ImageLoadUtils.loadImage(img1, "https://www.shop.example" + attachmentFiles[0]);
                    }
                    img2.setVisibility(View.VISIBLE);
                    if (("" + attachmentFiles[1]).startsWith("http")) {
                        ImageLoadUtils.loadImage(img2, "" + attachmentFiles[1]);
                    } else {
                        ImageLoadUtils.loadImage(img2, "https://www.shop.example" + attachmentFiles[1]);
                    }
                    img3.setVisibility(View.GONE);

                } else {
                    // Three or more entries fill all three thumbnails; entries past the third are
                    // not shown here, though the photo pager still receives the full string.
                    img1.setVisibility(View.VISIBLE);
                    if (("" + attachmentFiles[0]).startsWith("http")) {
                        ImageLoadUtils.loadImage(img1, "" + attachmentFiles[0]);
                    } else {
                        ImageLoadUtils.loadImage(img1, "https://www.shop.example" + attachmentFiles[0]);
                    }
                    img2.setVisibility(View.VISIBLE);
                    if (("" + attachmentFiles[1]).startsWith("http")) {
                        ImageLoadUtils.loadImage(img2, "" + attachmentFiles[1]);
                    } else {
                        ImageLoadUtils.loadImage(img2, "https://www.shop.example" + attachmentFiles[1]);
                    }
                    img3.setVisibility(View.VISIBLE);
                    if (("" + attachmentFiles[2]).startsWith("http")) {
                        ImageLoadUtils.loadImage(img3, "" + attachmentFiles[2]);
                    } else {
                        ImageLoadUtils.loadImage(img3, "https://www.shop.example" + attachmentFiles[2]);
                    }
                }
            }
        }

        private void showPictureIamge(String attachmentFile, Context context, int i) {
            TigerUtils.showPhotoPageView(context, attachmentFile, i);
        }

        /**
         * Set once when the adapter is created; convert reads it to hide the selection area for
         * status 1 or 3.
         */
        public void setStatus(int status) {
            this.status = status;
        }

        public int getStatus() {
            return status;
        }
    }

}
