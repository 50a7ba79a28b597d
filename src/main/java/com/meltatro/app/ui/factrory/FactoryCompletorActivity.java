/*
 * Shows a refreshable list of competitor enterprises for the enterprise whose id arrives in the
 * "enterpriseId" intent extra. setLayoutId builds the view holder. initView wires an anonymous
 * DataListLogicRequest that fetches the list, fills the adapter and starts the first refresh, and
 * initData builds the sort popup. The popup's two choices write mType and resort the adapter. Each
 * refresh re-applies the sort that mType names, so the choice survives reloads. Tapping a row
 * opens FactoryJDuiProjectActivity for that competitor.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.FactoryCompletorAdapterNewFive;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.JingDuiCompany;
import com.meltatro.app.logic.CompleterFactoryogic;
import com.meltatro.app.logic.DataListLogicRequest;
import com.meltatro.app.login_control.CompletorFactoryControl;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class FactoryCompletorActivity extends BaseActivity {

    /**
     * Created in setLayoutId and read by initView and the popup handlers, so setLayoutId has to
     * run before either, or these view references are null.
     */
    private CompletorFactoryControl completorFactoryControl;
    private DataListLogicRequest dataListLogicRequest;

    private CompleterFactoryogic completerFactoryogic;

    /**
     * Kept as the raw intent string; it is only turned into a number when the request params are
     * built.
     */
    private String enterpriseId;

    @Override
    protected int setLayoutId() {
        completorFactoryControl = new CompletorFactoryControl();
        return completorFactoryControl.getLayoutId();
    }

    /**
     * Assigned inside getNewAapter, so it stays null until the list adapter is built; every sort
     * call below checks it for null first.
     */
    private FactoryCompletorAdapterNewFive factoryCompletorAdapterNewFive;


    @Override
    protected void initView() {
        enterpriseId = getIntent().getStringExtra("enterpriseId");
        completerFactoryogic = new CompleterFactoryogic(this, completorFactoryControl);
        // The anonymous subclass supplies the response class, the adapter, the network call, the
        // params and the handling of refresh and load-more results.
        dataListLogicRequest = new DataListLogicRequest(completorFactoryControl.refresh, completorFactoryControl.recycler, this) {
            @Override
            protected Class getCurrentClass() {
                return JingDuiCompany.class;
            }

            @Override
            protected BaseQuickAdapter getNewAapter() {
                factoryCompletorAdapterNewFive = new FactoryCompletorAdapterNewFive(R.layout.activity_completoer_layout_view_adapter_item, new ArrayList<>());
                factoryCompletorAdapterNewFive.setOnZBClickedListener(new FactoryCompletorAdapterNewFive.OnZBClickedListener() {
                    @Override
                    public void onItemclicked(JingDuiCompany.DataBean.ListBean item) {
                        // Passes this page's id under "enterprise_id" and the tapped row's id
                        // under "competingenid"; "hezuo" is 2 here, while the partner list opens
                        // the same screen with 1.
                        Intent intent = new Intent(FactoryCompletorActivity.this, FactoryJDuiProjectActivity.class);
                        intent.putExtra("enterprise_id", enterpriseId);
                        intent.putExtra("competingenid", item.enterpriseId);
                        intent.putExtra("hezuo", 2);
                        startActivity(intent);
                    }
                });
                return factoryCompletorAdapterNewFive;
            }

            @Override
            protected Call<String> getCall(RequestBody requestBody, HashMap<String, Integer> params, HashMap<String, String> paramsString) {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getJingDuiCompany(requestBody);
            }

            @Override
            protected void dealDataLoadMore(BaseResponse baseResponse) {
                // getCurrentClass names JingDuiCompany, which is the type this cast assumes.
                JingDuiCompany responese = (JingDuiCompany) baseResponse;
                // A non-empty page is appended; a null response, missing data or an empty list
                // ends paging with setNoMoreData(true).
                if (responese != null && responese.data != null && responese.data.list != null && responese.data.list.size() > 0) {
                    dataListLogicRequest.getAdapter().addData(responese.data.list);
                    isFirstLoad = false;
                } else {
                    smartRefreshLayout.setNoMoreData(true);
                }
            }

            @Override
            protected void dealDataRefresh(BaseResponse baseResponse) {
                JingDuiCompany responese = (JingDuiCompany) baseResponse;
                // Clears any earlier no-more-data flag before looking at the result, so a fresh
                // load can page again even if the previous list had run out.
                smartRefreshLayout.setNoMoreData(false);
                if (responese != null && responese.data != null && responese.data.list != null && responese.data.list.size() > 0) {
                    dataListLogicRequest.getAdapter().setNewData(responese.data.list);
                    isFirstLoad = false;
                    // Re-applies the sort chosen in the popup: mType 1 sorts by count and any
                    // other value (2 from the popup) by money, so a reload keeps the user's order.
                    if (mType == 1) {
                        if (factoryCompletorAdapterNewFive != null) {
                            factoryCompletorAdapterNewFive.sortCount();
                        }
                    } else {
                        if (factoryCompletorAdapterNewFive != null) {
                            factoryCompletorAdapterNewFive.sortMoney();
                        }
                    }
                } else {
                    // An empty or missing list replaces the old rows with an empty one rather than
                    // leaving stale data on screen.
                    dataListLogicRequest.getAdapter().setNewData(new ArrayList<>());
                }
            }

            @Override
            protected HashMap<String, Integer> getIntegerParams() {
                // Starts from the shared id params and adds enterpriseId as an int. For example,
                // "42" adds 42, while a null or non-numeric id makes parseInt throw and the map
                // goes out without that key.
                HashMap<String, Integer> queryMaps = ParamsUtils.getInstance().getParamsId(1);
                try {
                    queryMaps.put("enterpriseId", Integer.parseInt(enterpriseId));
                } catch (Exception e) {
                }
                return queryMaps;
            }

            @Override
            protected HashMap<String, String> getStringParams() {
                return ParamsUtils.getInstance().getStringParamsId();
            }
        };
        // Configured before refresh, so the first request is issued with load-more already set to
        // false.
        dataListLogicRequest.setLoadMore(false);
        dataListLogicRequest.refresh();
        completorFactoryControl.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        completorFactoryControl.title.setText("竞对企业");
        completorFactoryControl.root_refresh.setBackgroundColor(Color.WHITE);
        completorFactoryControl.filter_compeleter_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup is built in initData, and the null check covers a tap before that. It
                // drops 25 px right of and 15 px below the filter layout.
                if (mPopupWindow != null) {
                    mPopupWindow.showAsDropDown(completorFactoryControl.filter_compeleter_layout, 25, 15);
                }
            }
        });
    }

    @Override
    protected void initData() {
        initPopupWindow();
    }

    private PopupWindow mPopupWindow;

    public int mType = 1;

    private void initPopupWindow() {
        View customView = LayoutInflater.from(this).inflate(R.layout.filte_item_pop, null, false);
        View jidui_count = customView.findViewById(R.id.jidui_count);
        View jidui_money = customView.findViewById(R.id.jidui_money);
        // Each option dismisses the popup and records the choice in mType for later refreshes. It
        // then updates the label and resorts the rows already shown.
        jidui_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                mType = 1;
                completorFactoryControl.filter_compeleter_layout_text.setText("累计竞对次数");
                if (factoryCompletorAdapterNewFive != null) {
                    factoryCompletorAdapterNewFive.sortCount();
                }
            }
        });
        jidui_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPopupWindow != null) {
                    mPopupWindow.dismiss();
                }
                mType = 2;
                completorFactoryControl.filter_compeleter_layout_text.setText("最大中标金额");
                if (factoryCompletorAdapterNewFive != null) {
                    factoryCompletorAdapterNewFive.sortMoney();
                }
            }
        });
        // Being focusable and outside-touchable, with a background drawable set, lets a tap
        // outside the popup close it.
        mPopupWindow = new PopupWindow(customView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());
        mPopupWindow.update();
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }


    @Override
    protected String setActivityPageName() {
        return "竞争对手";
    }
}
