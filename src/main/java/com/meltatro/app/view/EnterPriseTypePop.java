/*
 * Shows a two-pane popup for choosing company-type filters. Construction inflates the layout,
 * wires the reset, confirm and empty-area clicks, and posts a request for the category tree. A
 * successful response goes to setLeftAdapter, which fills the left list with categories and opens
 * the right list with one category's children. Clicking a left item swaps the right list's data,
 * and choices made on the right are passed back to the left adapter. Both confirm and the
 * preselection path turn a map of chosen children into three comma-joined strings for the
 * listener, sharing the two adapters, originList, mFilter and mfirstId.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.construct.adapter.EnterPriseLeftAdapter;
import com.meltatro.chat.construct.adapter.EnterPriseRightAdapter;
import com.meltatro.chat.construct.bean.CompanyTypeSearchBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;

public class EnterPriseTypePop extends PopupWindow {
    private Context mContext;

    private RecyclerView leftRecyclerView, rightRecyclerView;

    private EnterPriseLeftAdapter enterPriseLeftAdapter;

    private EnterPriseRightAdapter enterPriseRightAdapter;

    /**
     * A non-empty mFilter makes reset notify the listener and close the popup, and together with
     * mfirstId it turns on preselection in setLeftAdapter.
     */
    private String mFilter = "";

    private String mfirstId;

    /**
     * Leaves mFilter empty and mfirstId null, so setLeftAdapter preselects nothing and reset keeps
     * the popup open.
     */
    public EnterPriseTypePop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * initView starts the category request before these two fields are assigned, and
     * setLeftAdapter reads both when the success callback runs.
     */
    public EnterPriseTypePop(Context context, String filter, String firstId) {
        super(context);
        initView(context);
        mFilter = filter;
        mfirstId = firstId;
    }

    private void initView(Context applicationContext) {
        mContext = applicationContext;
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_enter_prise_type_layout, null);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.PullUpDownPopupAnimation);
        leftRecyclerView = view.findViewById(R.id.left_recy);
        rightRecyclerView = view.findViewById(R.id.right_recy);

        // Reset always clears selections in both adapters. Only with a non-empty mFilter is the
        // listener told and the popup closed; otherwise it stays open with nothing selected.
        view.findViewById(R.id.chongzhi_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != enterPriseLeftAdapter) {
                    enterPriseLeftAdapter.resetAdapter();
                }

                if (null != enterPriseRightAdapter) {
                    enterPriseRightAdapter.resetAdapter();
                }

                if (!TextUtils.isEmpty(mFilter)) {
                    if (null != mLis) {
                        mLis.onReset();
                    }
                    EnterPriseTypePop.this.dismiss();
                }

            }
        });

        view.findViewById(R.id.confir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The left adapter is null until a category response has succeeded, so confirming
                // before that only shows a toast.
                if (null == enterPriseLeftAdapter) {
                    ToastUtilSingle.showShort("获取筛选出错了，请重新刷新~");
                } else {
                    // Without a right adapter or with an empty idMap, a toast is shown and the
                    // popup stays open.
                    if (null == enterPriseRightAdapter || null == enterPriseRightAdapter.idMap || enterPriseRightAdapter.idMap.size() < 1) {
                        ToastUtilSingle.showShort("请先选择筛选条件~");
                        return;
                    }
                    HashMap<String, ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean>> mMap = enterPriseRightAdapter.idMap;
                    String ids3 = "";
                    String ids = "";
                    String ids2 = "";
                    // Walks every chosen child and skips the synthetic "全部" entries. Names from
                    // workType go into ids, ids of children whose workerIdentity is "4" go into
                    // ids3, and all other ids go into ids2. For example, children (X, id 7, "4")
                    // and (Y, id 9, "1") give ids3 "7", ids2 "9" and ids "X,Y". HashMap iteration
                    // sets the order across categories.
                    for (Map.Entry<String, ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean>> entry : mMap.entrySet()) {
                        ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean> chList = entry.getValue();
                        for (CompanyTypeSearchBean.DataBean.ListBean.ChildBean childBean : chList) {
                            if (TextUtils.equals(childBean.workType, "全部")) {
                                continue;
                            }
                            if (TextUtils.isEmpty(ids))
                                ids += childBean.workType;
                            else
                                ids += ("," + childBean.workType);

                            if (TextUtils.equals(childBean.workerIdentity, "4")) {
                                if (TextUtils.isEmpty(ids3)) {
                                    ids3 += childBean.id;
                                } else
                                    ids3 += ("," + childBean.id);
                            } else {
                                if (TextUtils.isEmpty(ids2)) {
                                    ids2 += childBean.id;
                                } else
                                    ids2 += ("," + childBean.id);
                            }
                        }
                    }

                    if (null != mLis) {
                        // The argument order matches the interface: protocolIds, ids, names.
                        mLis.onFilterFinish(ids3, ids2, ids);
                    }
                    dismiss();
                }
            }
        });
        view.findViewById(R.id.empty_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getFiterData(mContext);
    }

    /**
     * Merges the string and integer params into one map and forces workerIdentity to 0. The
     * integer map is added second, so it wins on shared keys. The request is posted as a JSON body
     * and parsed as CompanyTypeSearchBean.
     */
    private void getFiterData(Context mContext) {
        HashMap<String, String> hashMap = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsMap = ParamsUtils.getInstance().getParamsId(1);
        paramsMap.put("workerIdentity", 0);
        HashMap<String, Object> map = new HashMap<>();
        map.putAll(hashMap);
        map.putAll(paramsMap);
        RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(map);
        final Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getEnterPriseType(body);
        ProxyRetrefit.getInstance().postParams(mContext, call, CompanyTypeSearchBean.class, 100,
                "1", new StringCallBackListener<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse uercenterResponse, String method) {
                        CompanyTypeSearchBean data = (CompanyTypeSearchBean) uercenterResponse;
                        // Only a non-empty category list reaches setLeftAdapter, so it always gets
                        // at least one item for its list.get calls.
                        if (data != null && data.data != null && data.data.list != null && data.data.list.size() > 0) {
                            // 每个有子项的分类前插入一个"全部"选项
                            for (CompanyTypeSearchBean.DataBean.ListBean item : data.data.list) {
                                if (null != item.childList && item.childList.size() > 0) {
                                    // The synthetic entry's id and ancestor are the parent id plus
                                    // "全部", so category "12" gets "12全部". setLeftAdapter
                                    // recognises these entries by that ancestor.
                                    CompanyTypeSearchBean.DataBean.ListBean.ChildBean cb = new CompanyTypeSearchBean.DataBean.ListBean.ChildBean();
                                    cb.workType = "全部";
                                    cb.ancestor = item.id + "全部";
                                    cb.id = item.id + "全部";
                                    cb.parentId = item.id;
                                    cb.workerIdentity = "1";
                                    item.childList.add(0, cb);
                                }
                            }
                            setLeftAdapter(data.data.list);
                        }
                    }

                    // Errors are ignored. The adapters stay null, so confirm only shows its toast
                    // and reset clears nothing.
                    @Override
                    public void onServerError(int code, String msg) {

                    }

                    @Override
                    public void onNetError(int code, String msg) {

                    }

                });
    }

    private void setLeftAdapter(ArrayList<CompanyTypeSearchBean.DataBean.ListBean> list) {
        int selectedPosition = 0;
        // Preselection needs both mFilter and mfirstId.
        if (!TextUtils.isEmpty(mFilter) && !TextUtils.isEmpty(mfirstId)) {
            for (int i = 0; i < list.size(); i++) {
                CompanyTypeSearchBean.DataBean.ListBean b = list.get(i);
                if (TextUtils.equals(mfirstId, b.id)) {
                    ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean> mList = new ArrayList<>();
                    if (null != b.childList) {
                        for (CompanyTypeSearchBean.DataBean.ListBean.ChildBean cb : b.childList) {
                            // Prefixing "" turns a null ancestor into "null" instead of throwing.
                            // Each "全部" entry is stored under its own ancestor key in a
                            // one-element list, and all remaining children go under mfirstId.
                            if (("" + cb.ancestor).contains("全部")) {
                                ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean> mList1 = new ArrayList<>();
                                mList1.add(cb);
                                originList.put(cb.ancestor, mList1);
                            } else {
                                mList.add(cb);
                            }
                        }
                        originList.put(mfirstId, mList);
                    }
                    // There is no break, so if several categories share mfirstId, the last index
                    // is selected and each match writes into originList.
                    selectedPosition = i;
                }
            }
        }
        // originList holds entries only after a preselection match. This repeats the confirm
        // string building over it and reports through onFilterFinishOrgin, so the listener gets
        // the real children of the preselected category without any "全部" entry.
        if (null != originList && originList.size() > 0) {
            HashMap<String, ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean>> mMap = originList;
            String ids3 = "";
            String ids = "";
            String ids2 = "";
            for (Map.Entry<String, ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean>> entry : mMap.entrySet()) {
                ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean> chList = entry.getValue();
                for (CompanyTypeSearchBean.DataBean.ListBean.ChildBean childBean : chList) {
                    if (TextUtils.equals(childBean.workType, "全部")) {
                        continue;
                    }
                    if (TextUtils.isEmpty(ids))
                        ids += childBean.workType;
                    else
                        ids += ("," + childBean.workType);
                    if (TextUtils.equals(childBean.workerIdentity, "4")) {
                        if (TextUtils.isEmpty(ids3)) {
                            ids3 += childBean.id;
                        } else
                            ids3 += ("," + childBean.id);
                    } else {
                        if (TextUtils.isEmpty(ids2)) {
                            ids2 += childBean.id;
                        } else
                            ids2 += ("," + childBean.id);
                    }

                }
            }
            if (null != mLis) {
                mLis.onFilterFinishOrgin(ids3, ids2, ids);
            }
        }
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        enterPriseLeftAdapter = new EnterPriseLeftAdapter(R.layout.item_enter_prise_left_view, list, selectedPosition);
        // The first left click creates the right adapter, and later clicks replace its data. A
        // null child list becomes an empty one, so the right pane is cleared.
        enterPriseLeftAdapter.setOnItemFilterClickListerer(new EnterPriseLeftAdapter.OnItemFilterClickListerer() {
            @Override
            public void OnItemFilterClicked(ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean> list) {
                if (null == list) {
                    list = new ArrayList<>();
                }
                if (null != enterPriseRightAdapter) {
                    enterPriseRightAdapter.setNewData(list);
                } else {
                    setRightRecyclerView(list);
                }
            }
        });
        leftRecyclerView.setAdapter(enterPriseLeftAdapter);
        // The right pane opens on the preselected category, or on the first one when
        // selectedPosition is 0. Scrolling is only needed when the selection is not at the top.
        if (selectedPosition > 0 && selectedPosition < list.size()) {
            CompanyTypeSearchBean.DataBean.ListBean item = list.get(selectedPosition);
            if (item.childList != null && item.childList.size() > 0) {
                setRightRecyclerView(item.childList);
            }
            leftRecyclerView.scrollToPosition(selectedPosition);
        } else {
            CompanyTypeSearchBean.DataBean.ListBean item = list.get(0);
            if (item.childList != null && item.childList.size() > 0) {
                setRightRecyclerView(item.childList);
            }
        }
    }

    /**
     * Each call builds a new right adapter and passes it mfirstId and originList. Its selection
     * callback hands the current choice map to the left adapter.
     */
    private void setRightRecyclerView(ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean> list) {
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        enterPriseRightAdapter = new EnterPriseRightAdapter(R.layout.item_enter_prise_right_view, list);
        enterPriseRightAdapter.setOnTypeChooesedListener(new EnterPriseRightAdapter.OnTypeChooesedListener() {
            @Override
            public void onItemChooesed(HashMap<String, ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean>> chooeseNum) {
                if (null != enterPriseLeftAdapter) {
                    enterPriseLeftAdapter.setChooeseAdapter(chooeseNum);
                }
            }
        });
        enterPriseRightAdapter.setOriginId(mfirstId, originList);
        rightRecyclerView.setAdapter(enterPriseRightAdapter);
    }

    /**
     * Field initialisers run before the constructor body, so this map already exists when initView
     * starts the request.
     */
    private HashMap<String, ArrayList<CompanyTypeSearchBean.DataBean.ListBean.ChildBean>> originList = new HashMap<>();

    /**
     * Changes only how reset behaves from now on. Preselection is not redone if setLeftAdapter has
     * already run.
     */
    public void setFilter(String mFilter) {
        this.mFilter = mFilter;
    }

    /**
     * Callbacks for confirm, for the preselected category and for reset.
     */
    public interface OnFiterFinishListener {
        void onFilterFinish(String protocolIds, String ids, String names);

        void onFilterFinishOrgin(String hasProtocolIds, String hasIds, String names);

        void onReset();
    }

    /**
     * May stay null; every call site checks it first.
     */
    private OnFiterFinishListener mLis;

    public void setOnFiterFinishListener(OnFiterFinishListener mlis) {
        mLis = mlis;
    }

}
