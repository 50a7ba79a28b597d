/*
 * A popup for filtering by labor type: it fetches a two-level list of types, shows parent types in
 * a left list and the clicked parent's child types in a right list, and reports the chosen
 * children to a listener. The left adapter is built only when the type request returns data, and
 * the right adapter is built from it, so every handler checks both adapters for null. Selections
 * live in the right adapter as a map from parent id to a map from child id to child bean. Each
 * time the right adapter reports a change, the map is pushed to the left adapter and the
 * select-all icon is refreshed.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.entity.LaowuTypesListBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.construct.adapter.LaowuTypeAdapter;
import com.meltatro.chat.construct.adapter.LaowuTypeRightAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

/**
 * 劳务类型筛选弹窗
 */
public class LaowuTypePop extends PopupWindow {
    private Context mContext;

    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;

    private LaowuTypeAdapter enterPriseLeftAdapter;
    private LaowuTypeRightAdapter enterPriseRightAdapter;
    private FontIconView check_icon;
    private View quanbu_il;
    private TextView chongzhi_tv;
    private TextView confir;
    //已选择的主营业务id
    private String mainBusiness2;
    /**
     * Parent id used for the right list when the preselected parent is not the first one; set only
     * in setLeftAdapter.
     */
    private String firstParentId;

    /**
     * Receives the confirmed ids and names, or the reset event; may be null, in which case confirm
     * still dismisses but reports nothing.
     */
    private OnFiterFinishListener mLis;

    /**
     * -1 means no preselected parent has been found yet; setLeftAdapter replaces it with the index
     * of the first parent holding a preselected child, or 0.
     */
    private int firstIndex = -1;


    public LaowuTypePop(Context context, int width) {
        super(context);
        // Views must be looked up before initData attaches click listeners to them.
        initView(context);
        initData();
    }

    public LaowuTypePop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
        initData();
    }

    /**
     * 初始化布局
     *
     * @param context
     */
    private void initView(Context context) {
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_laowu_type, null);
        this.setContentView(view);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        // Focusable and outside-touchable together let a touch outside the content dismiss the
        // popup.
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // A non-null background is what lets an outside touch dismiss a PopupWindow on older
        // platforms.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);

        this.setBackgroundDrawable(dw);

        setAnimationStyle(R.style.PullUpDownPopupAnimation);

        leftRecyclerView = view.findViewById(R.id.left_recy);
        rightRecyclerView = view.findViewById(R.id.right_recy);
        quanbu_il = view.findViewById(R.id.quanbu_il);
        check_icon = view.findViewById(R.id.check_icon);
        chongzhi_tv = view.findViewById(R.id.chongzhi_tv);
        confir = view.findViewById(R.id.confir);

    }


    protected void initData() {
        getFiterData();
        quanbu_il.setVisibility(View.VISIBLE);
        // Toggles between selecting every child of the current parent and clearing them, according
        // to whether the right adapter reports all selected.
        quanbu_il.setOnClickListener(v -> {
            if (enterPriseRightAdapter != null) {
                if (enterPriseRightAdapter.isQuanbu()) {
                    enterPriseRightAdapter.removeId();
                } else {
                    enterPriseRightAdapter.allId();
                }
            }
        });
        // Reset clears both adapters' selections, redraws the select-all icon and notifies the
        // listener, but leaves the popup open.
        chongzhi_tv.setOnClickListener(v -> {
            if (enterPriseLeftAdapter != null) {
                enterPriseLeftAdapter.resetAdapter();
            }
            if (enterPriseRightAdapter != null) {
                enterPriseRightAdapter.resetAdapter();
            }
            quanbuBack();
            if (mLis != null) {
                mLis.onReset();
            }
        });
        // Confirm requires at least one selected child across all parents; otherwise it shows a
        // toast and the popup stays open.
        confir.setOnClickListener(v -> {
            if (enterPriseRightAdapter == null) {
                ToastUtilSingle.showShort("请选择主营业务！");
                return;
            }
            HashMap<String, HashMap<String, LaowuTypesListBean.ChildrenBean>> map = enterPriseRightAdapter.getMap();
            if (map.size() < 1) {
                ToastUtilSingle.showShort("请选择主营业务！");
            } else {
                String ids = "";
                String workTypes = "";
                // Joins child ids with commas and work type names with slashes, in HashMap
                // iteration order, so the order across parents is not fixed.
                for (String parentId : map.keySet()) {
                    HashMap<String, LaowuTypesListBean.ChildrenBean> childMap = map.get(parentId);
                    if (childMap.size() > 0) {
                        for (String childId : childMap.keySet()) {
                            LaowuTypesListBean.ChildrenBean childrenBean = childMap.get(childId);
                            ids += childId + ",";
                            workTypes += childrenBean.workType + "/";
                        }
                    }
                }
                // A map whose parents all hold empty child maps yields no ids and is treated like
                // no selection.
                if (TextUtils.isEmpty(ids)) {
                    ToastUtilSingle.showShort("请选择主营业务！");
                } else {
                    if (mLis != null) {
                        // Drops the trailing separator: children "a" (workType X) and "b"
                        // (workType Y) give "a," and "X/", trimmed to "a" wait — traced fully,
                        // they give "a,b," and "X/Y/", trimmed to "a,b" and "X/Y".
                        ids = ids.substring(0, ids.length() - 1);
                        workTypes = workTypes.substring(0, workTypes.length() - 1);
                        mLis.onFilterFinish(ids, workTypes);
                    }
                    dismiss();
                }
            }
        });

    }

    private void getFiterData() {
        // Requests the type list with the shared id parameters plus type 2; a successful non-empty
        // result builds the left list.
        HashMap<String, Integer> commenParams = ParamsUtils.getInstance().getParamsId(0);
        commenParams.put("type", 2);
        Call<String> filterCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getEmployType_1(commenParams);
        ProxyRetrefit.getInstance().postParams(mContext, filterCall, LaowuTypesListBean.class, 100
                , "1", new StringCallBackListener<LaowuTypesListBean>() {
                    @Override
                    public void onSuccess(LaowuTypesListBean object, String msg) {
                        if (object != null && object.data != null) {
                            if (object.data.size() > 0) {
                                setLeftAdapter(object.data);
                            }
                        }
                    }

                    // Network and server errors are ignored, so the lists stay empty and the
                    // adapters stay null.
                    @Override
                    public void onNetError(int netResultCodeSkipEnum, String resultMsg) {

                    }

                    @Override
                    public void onServerError(int errorCode, String msg) {

                    }

                });
    }

    /**
     * Builds the left list and, from mainBusiness2, the preselection map, then opens the right
     * list on the first parent that holds a preselected child.
     */
    private void setLeftAdapter(ArrayList<LaowuTypesListBean.DataBean> data) {
        PrintUtilsJava.pringtLog("setLeftAdapter--->" + mainBusiness2);
        //已选择的主营业务
        HashMap<String, HashMap<String, LaowuTypesListBean.ChildrenBean>> chooeseMap = new HashMap<>();
        if (!TigerUtils.isEmpty(mainBusiness2)) {
            for (int i = 0; i < data.size(); i++) {
                LaowuTypesListBean.DataBean parentBean = data.get(i);
                HashMap<String, LaowuTypesListBean.ChildrenBean> childMap = new HashMap<>();
                if (parentBean.childList != null && parentBean.childList.size() > 0) {
                    for (LaowuTypesListBean.ChildrenBean childrenBean : parentBean.childList) {
                        // A child counts as preselected when its id occurs anywhere in the
                        // mainBusiness2 string, as a substring check.
                        if (mainBusiness2.contains(childrenBean.id)) {
                            if (firstIndex == -1) {
                                firstIndex = i;
                            }
                            childMap.put(childrenBean.id, childrenBean);
                        }
                    }
                }
                // Only parents with at least one preselected child enter the map, so an empty map
                // means nothing is preselected.
                if (!childMap.isEmpty()) {
                    chooeseMap.put(parentBean.id, childMap);
                }
            }
        }
        PrintUtilsJava.pringtLog("firstIndex-->" + firstIndex);
        if (firstIndex == -1) {
            firstIndex = 0;
        }
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        enterPriseLeftAdapter = new LaowuTypeAdapter(R.layout.item_enter_prise_left_view, data, firstIndex);
        if (!chooeseMap.isEmpty()) {
            enterPriseLeftAdapter.setChooeseAdapter(chooeseMap);


        }
        enterPriseLeftAdapter.setOnItemFilterClickListerer(new LaowuTypeAdapter.OnItemFilterClickListerer() {
            @Override
            public void OnItemFilterClicked(LaowuTypesListBean.DataBean bean) {
                // A null bean or null child list is replaced with an empty one so the right
                // adapter always receives a list.
                if (bean == null) {
                    bean = new LaowuTypesListBean().new DataBean();
                }
                if (bean.childList == null) {
                    bean.childList = new ArrayList<>();
                }
                // Reuses the existing right adapter, keeping its selection map, and only swaps the
                // parent id and rows; a new adapter is built, with no preselection, only when none
                // exists yet.
                if (enterPriseRightAdapter != null) {
                    enterPriseRightAdapter.setParentId(bean.id);
                    enterPriseRightAdapter.setNewData(bean.childList);
                } else {
                    setRightRecyclerView(bean, null);
                }
                quanbuBack();

            }
        });
        leftRecyclerView.setAdapter(enterPriseLeftAdapter);

        // Index 0 and out-of-range indexes fall to the else branch; in both branches the right
        // list is built only when that parent has children, else it waits for a left click.
        if (firstIndex > 0 && firstIndex < data.size()) {

            LaowuTypesListBean.DataBean dataBean = data.get(firstIndex);
            if (dataBean.childList != null && dataBean.childList.size() > 0) {
                firstParentId = data.get(firstIndex).id;
                setRightRecyclerView(dataBean, chooeseMap);
            }
        } else {
            LaowuTypesListBean.DataBean dataBean = data.get(0);
            if (dataBean.childList != null && dataBean.childList.size() > 0) {
                setRightRecyclerView(dataBean, chooeseMap);
            }
        }


    }

    /**
     * Creates the right adapter for one parent, seeds it with the preselection map when one is
     * given, and wires its selection changes back to the left adapter.
     */
    private void setRightRecyclerView(LaowuTypesListBean.DataBean bean, HashMap<String, HashMap<String, LaowuTypesListBean.ChildrenBean>> chooeseMap) {
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        enterPriseRightAdapter = new LaowuTypeRightAdapter(R.layout.item_main_business_right_view, bean.childList);
        if (chooeseMap != null && !chooeseMap.isEmpty()) {
            enterPriseRightAdapter.setIdMap(chooeseMap);
        }
        enterPriseRightAdapter.setOnTypeChooesedListener(new LaowuTypeRightAdapter.OnTypeChooesedListener() {
            @Override
            public void onItemChooesed(HashMap<String, HashMap<String, LaowuTypesListBean.ChildrenBean>> map) {
                if (enterPriseLeftAdapter != null) {
                    enterPriseLeftAdapter.setChooeseAdapter(map);
                }
                quanbuBack();
            }


        });
        // The preselected parent's id wins only when firstIndex is above 0 and firstParentId was
        // set; otherwise the id of the bean passed in is used.
        if (firstIndex > 0 && !TextUtils.isEmpty(firstParentId)) {

            enterPriseRightAdapter.setParentId(firstParentId);
        } else {
            enterPriseRightAdapter.setParentId(bean.id);
        }
        rightRecyclerView.setAdapter(enterPriseRightAdapter);
    }


    /**
     * Shows the select-all icon as checked in the theme color when the right adapter reports all
     * children selected, otherwise unchecked in grey; does nothing before the right adapter
     * exists.
     */
    public void quanbuBack() {
        if (enterPriseRightAdapter != null) {
            if (enterPriseRightAdapter.isQuanbu()) {
                check_icon.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
                check_icon.setText(mContext.getResources().getString(R.string.check_box_selected));
            } else {
                check_icon.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                check_icon.setText(mContext.getResources().getString(R.string.check_box_unselected));
            }
        }

    }

    public void setOnFiterFinishListener(OnFiterFinishListener listener) {
        this.mLis = listener;
    }

    public interface OnFiterFinishListener {
        /**
         * classIds is comma-separated child ids and classNames the matching slash-separated work
         * types.
         */
        void onFilterFinish(String classIds, String classNames);

        void onReset();

    }


}
