/*
 * Lists tender notices on the recommend screen, with region, time and keyword filters. getLayoutId
 * makes fgControl, and initViews builds the adapter and fgLogic over it. initData then builds the
 * paging logic and loads the first page; its request body reads fgLogic and the search box, so
 * both must exist by then. A region choice or a tab switch arrives on EventBus, updates fgLogic
 * and reloads. The type flag and fgLogic.cityName are shared between the event handler and the
 * paging logic, and together decide whether one no-more row ends a region's results.
 */
package com.meltatro.chat.hx.fg;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.AddressPop;
import com.meltatro.chat.base.bean.ListBean;
import com.meltatro.chat.base.callback.AbstractRecycleyFgBodLogic_1;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.adapter.ZBGGAdapterMuilter;
import com.meltatro.chat.hx.aty.RecommendAty;
import com.meltatro.chat.hx.bean.ZBZBBean;
import com.meltatro.chat.hx.bean.ZBZBListBean_1;
import com.meltatro.chat.hx.control.TRecycleyControl;
import com.meltatro.chat.hx.control.ZBGGFgControl;
import com.meltatro.chat.hx.logic.ZBGGFgLogic;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 推荐需求-招标公告列表（RecommendAty 的第一个页签）。
 * 中标信息(ZhongBiaoGGFg)和招采信息(ZCXXFg)继承它的布局、筛选控件和列表逻辑，只换适配器、筛选逻辑和请求。
 */
public class ZBGGFg extends BFragment<RecommendAty> {

    /**
     * 筛选栏和列表的控件，在 getLayoutId 里创建，由 fgLogic 绑定
     */
    public ZBGGFgControl fgControl;
    /**
     * 地区、类型、时间等筛选条件
     */
    public ZBGGFgLogic fgLogic;
    /**
     * Shared by the page and recycleyLogic; getAdapter hands this same instance to the list logic.
     */
    public BaseQuickAdapter adapter;
    /**
     * Created only in initData, so the event handler checks it for null before asking for a
     * reload.
     */
    public AbstractRecycleyFgBodLogic_1 recycleyLogic;
    /**
     * 每次重新请求时置为 true，列表加载完后最多追加一条"已无更多需求"提示
     */
    public boolean type;
    /**
     * The no-argument Handler is bound to the looper of the thread that creates the fragment; it
     * delays the region popup.
     */
    public Handler mHandler = new Handler();
    /**
     * Created on the first region tap and reused afterwards; its key matches the messageType that
     * onMachineListener checks for.
     */
    private AddressPop enterPriseTypePop;

    @Override
    protected int getLayoutId() {
        fgControl = new ZBGGFgControl();
        return fgControl.getLayoutId();
    }

    @Override
    protected void initViews(View view) {
        // Lets the first result set add its no-more row.
        type = true;
        adapter = new ZBGGAdapterMuilter(this, new ArrayList<>());
        fgLogic = new ZBGGFgLogic(this, fgControl);
    }

    @Override
    public void initData() {
        // The anonymous subclass supplies only the bidding endpoint and the parse class; params
        // and the no-more row come from RrojectRecycleyLogic.
        recycleyLogic = new RrojectRecycleyLogic(this, fgControl) {
            @Override
            public Call<String> getUrl(RequestBody bodyRequest) {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class)
                        .getBiddingSelectSupplierBiddingAll2(bodyRequest);
            }

            @Override
            public Class<ZBZBListBean_1> getEntity() {
                return ZBZBListBean_1.class;
            }
        };
        recycleyLogic.refresh();
    }

    /**
     * 招标类型：1 招标，中标页返回 2（公告类型弹窗按它取类型列表）
     */
    public int getZhaoBiaotype() {
        return 1;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean entity) {
        // An empty message, or the literal text null or Null, becomes 全国, so the label never shows
        // null.
        if (TextUtils.isEmpty(entity.message) || TextUtils.equals(entity.message, "null") || TextUtils.equals(entity.message, "Null")) {
            entity.message = "全国";
        }
        if (TextUtils.equals(entity.messageType, "zhaobiao_chooese_city")) {
            fgLogic.cityName = entity.message;
            if (!TextUtils.isEmpty(entity.proviceName)) {
                // A non-empty province name replaces the city name as the filter value.
                fgLogic.cityName = entity.proviceName;
            }
            // The label drops AppConfig.PROVICE_HOUZHUI; the "" + turns a null name into text so
            // replace cannot throw.
            fgControl.fenleiOneText.setText(("" + fgLogic.cityName).replace(AppConfig.PROVICE_HOUZHUI, ""));
            // The theme colour marks an active region filter, and grey means nationwide.
            if (!TextUtils.isEmpty(fgLogic.cityName) && !TextUtils.equals(fgLogic.cityName, "全国")) {
                fgControl.fenleiOneText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                fgControl.fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            } else {
                fgControl.fenleiOneText.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                fgControl.fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
            }
            if (recycleyLogic != null) {
                // Reloads as a refresh; the override below also sets type back to true.
                recycleyLogic.isNetWorkRequest(true);
            }
        } else if (TextUtils.equals(entity.type, "0")) {
            // 顶部切换到本页签：重置时间条件后重新请求
            if (TigerUtils.isEmpty(fgLogic.cityName)) {
                // With no region chosen the label falls back to 全国.
                fgControl.fenleiOneText.setText("全国");
            } else {
                fgControl.fenleiOneText.setText(("" + fgLogic.cityName).replace(AppConfig.PROVICE_HOUZHUI, ""));
            }
            fgLogic.initTime();
            if (recycleyLogic != null) {
                recycleyLogic.isNetWorkRequest(true);
            }
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @OnClick({R.id.start_search, R.id.fenlei_one})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_search:
                // An empty keyword only shows a toast, so the list keeps its current results.
                if (TextUtils.isEmpty(fgControl.searchEdit.getText().toString().trim())) {
                    mAppCompat.showToast("请输入关键字");
                    return;
                }
                // autoRefresh starts the reload, and putKeyword adds the typed text to that
                // request.
                fgControl.swipeRefreshLayout.autoRefresh();
                break;
            case R.id.fenlei_one:
                // Each link is checked before scrolling; the delayed popup below reads recommendFg
                // without this check.
                if (mAppCompat != null && mAppCompat.recommendFg != null && mAppCompat.recommendFg.logic != null) {
                    mAppCompat.recommendFg.logic.scroToTop();
                }
                // 页面滚到顶部后再弹出地区选择
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (enterPriseTypePop == null) {
                            enterPriseTypePop = new AddressPop(getActivity(), "zhaobiao_chooese_city");
                        }
                        // Drops down under the parent page's tab_live view.
                        enterPriseTypePop.showAsDropDown(mAppCompat.recommendFg.control.tab_live);
                    }
                }, 80);
                break;
        }
    }

    /** The typed keyword goes with the list request as "common" (a chosen category gives way to it). */
    protected void putKeyword(HashMap<String, Object> params) {
        // Trimmed first, so a keyword of only spaces is not sent.
        String keyword = fgControl.searchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(keyword)) {
            params.put("common", keyword);
        }
    }

    @Override
    protected void onInvisible() {

    }

    /**
     * 分页列表：请求体在公共参数上加 fgLogic 的筛选条件和搜索关键字，请求地址与解析类由页面提供。
     */
    public abstract class RrojectRecycleyLogic extends AbstractRecycleyFgBodLogic_1 {

        protected RrojectRecycleyLogic(BFragment layout, TRecycleyControl control) {
            super(layout, control);
            // the keyword search reloads through autoRefresh, which needs refresh left on
            needOpenRefresh = true;
        }

        @Override
        protected void initEvent() {

        }

        @Override
        public void isNetWorkRequest(boolean isRefresh) {
            // Every reload, whether from a pull, a filter or a tab switch, sets type to true so
            // the new result set can get one no-more row.
            type = true;
            super.isNetWorkRequest(isRefresh);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            // This is the same adapter the fragment built in initViews.
            return adapter;
        }

        @Override
        public HashMap<String, Object> getObjParams() {
            // Base params come first, then fgLogic's filters, then the keyword; a later put under
            // the same key wins.
            HashMap<String, Object> params = super.getObjParams();
            fgLogic.getObjParams(params);
            putKeyword(params);
            return params;
        }

        @Override
        public void favoriteStationListResponse(ListBean responseBean) {
            super.favoriteStationListResponse(responseBean);
            // Read after the base handling, so the count includes whatever that handling added.
            int itemCount = adapter.getItemCount();
            // 选了具体地区且该地区的数据已全部显示时，在末尾加一条"已无更多需求"
            if (type && responseBean.getTotal() <= itemCount) {
                // When the list holds fewer than two rows and this page brought none, type is
                // cleared and pageCount set to 100 without adding a row; for example, a total of 0
                // with 0 rows ends here.
                if (itemCount < 2 && (responseBean.data == null || responseBean.data.getkList() == null || responseBean.data.getkList().size() < 1)) {
                    type = false;
                    pageCount = 100;
                    return;
                }
                // The params are rebuilt here only to see whether a region filter is active.
                HashMap<String, Object> params = getObjParams();
                // Only a region other than 全国 gets the row; for example, area set with cityName
                // 广东省 adds it, while cityName 全国 adds nothing and type stays true.
                if ((params.containsKey("area") || params.containsKey("provinceName")) && !TextUtils.equals("全国", fgLogic.cityName)) {
                    type = false;
                    ZBZBBean noMore = new ZBZBBean();
                    // Type 0 makes the multi-item adapter draw the no-more layout instead of a
                    // notice.
                    noMore.setItemType(0);
                    adapter.addData(noMore);
                    adapter.notifyDataSetChanged();
                    // Paging counters are set along with the row, and type false keeps a later
                    // response from adding a second one.
                    pageNo = 0;
                    pageCount = 100;
                }
            }
        }
    }
}
