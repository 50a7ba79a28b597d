/*
 * Lets the user pick several main-business items from a two-level category tree and returns the
 * picks as an event. initData requests the category list, and on success setLeftAdapter does three
 * things: it marks each child whose id appears in the comma-separated mainBusiness2 extra, builds
 * the left category list, and builds the right child list for the category holding the first
 * preselected child. The two adapters share one selection map. The right adapter reports each
 * change through onItemChooesed, which forwards the map to the left adapter and refreshes the
 * all-selected icon. Confirm posts the right adapter's map on EventBus, tagged with the caller's
 * message type, and closes the screen.
 */
package com.meltatro.chat.construct.aty;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.TypesByAncestorListBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.construct.adapter.MainBusinessAdapter;
import com.meltatro.chat.construct.adapter.MainBusinessRightAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 主营业务多选
 */
public class MainBusinessAty extends BaseActivity {
    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;
    private MainBusinessAdapter enterPriseLeftAdapter;
    private MainBusinessRightAdapter enterPriseRightAdapter;
    /**
     * Id of the category at firstIndex. It is set only when that index is above 0 and the category
     * has children, and it then becomes the right list's parent id.
     */
    private String firstParentId;//通过已选中id计算出第一个选中大类id
    /**
     * Comma-separated ids chosen earlier, passed in by the caller. When it is empty, nothing
     * starts selected.
     */
    private String mainBusiness2;//主营业务id字符串
    /**
     * Read from the intent and copied into MessageBean.messageType on confirm, so the receiver can
     * match the result to its request.
     */
    private String mMessageType;

    /**
     * Row that toggles selecting every child in the current right list; check_icon shows its
     * state.
     */
    private View quanbu_il;
    private FontIconView check_icon;

    @Override
    protected String setActivityPageName() {
        return "主营业务";
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.aty_main_business;
    }

    @Override
    protected void initView() {
        new InitTitle(MainBusinessAty.this).setTitle("主营业务");
        mainBusiness2 = getIntent().getStringExtra("mainBusiness2");//主营业务id
        mMessageType = getIntent().getStringExtra("messge_type_info");
        getIntent().getIntExtra("COMPANGY_TYPE_CHOOESE", 0);

        leftRecyclerView = findViewById(R.id.left_recy);
        rightRecyclerView = findViewById(R.id.right_recy);
        quanbu_il = findViewById(R.id.quanbu_il);
        check_icon = findViewById(R.id.check_icon);
    }

    @Override
    protected void initData() {
        // The lists are built later, in the request callback, so both adapters stay null until it
        // succeeds.
        getFiterData();//获取筛选项内容
        quanbu_il.setVisibility(View.VISIBLE);
        quanbu_il.setOnClickListener(view -> {
            // A click before the category data arrives, or before any right list exists, does
            // nothing.
            if (enterPriseRightAdapter == null) {
                return;
            }
            // Works as a toggle: if everything is already selected the selection is cleared,
            // otherwise every item is selected.
            if (enterPriseRightAdapter.isQuanbu()) {
                enterPriseRightAdapter.removeId();
            } else {
                enterPriseRightAdapter.allId();
            }
        });
    }

    /**
     * Paints the all-selected icon from the right adapter's state: theme colour with the selected
     * glyph when all are chosen, grey with the unselected glyph otherwise. The right adapter must
     * exist, and both callers run only after it has been created.
     */
    public void quanbuBack() {
        if (enterPriseRightAdapter.isQuanbu()) {
            check_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            check_icon.setText(getResources().getString(R.string.check_box_selected));
        } else {
            check_icon.setTextColor(getResources().getColor(R.color.color_999999));
            check_icon.setText(getResources().getString(R.string.check_box_unselected));
        }
    }

    /**
     * 获取搜索分类层级列表
     */
    private void getFiterData() {
        // Starts from the shared parameter map and adds the workerIdentity filter before
        // serialising it as the JSON body.
        HashMap<String, Object> paramsBody = ParamsUtils.getInstance().getParamsBody();
        paramsBody.put("workerIdentity", 6);
        String strJson = new JSONObject(paramsBody).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                strJson);
        Call<String> getCompanysFilter = HttpStringFactory.getInstance()
                .getRetrofit().create(ApiBodService.class).getCompanysTypesByAncestor(body);
        // The response is parsed into TypesByAncestorListBean and handed to the listener below. A
        // missing or empty list leaves the screen without lists.
        ProxyRetrefit.getInstance().postParams(MainBusinessAty.this, getCompanysFilter,
                TypesByAncestorListBean.class, 100, "1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String successData) {
                        TypesByAncestorListBean typesByAncestorListBean = (TypesByAncestorListBean) entity;
                        if (typesByAncestorListBean != null && typesByAncestorListBean.data != null &&
                                typesByAncestorListBean.data.list != null &&
                                typesByAncestorListBean.data.list.size() > 0) {
                            setLeftAdapter(typesByAncestorListBean.data.list);
                        }
                    }

                    // Failures are not reported here, so both adapters remain null.
                    @Override
                    public void onNetError(int requestCode, String error) {
                    }

                    @Override
                    public void onServerError(int requestCode, String error) {
                    }
                });
    }

    /**
     * Index of the first category, in list order, that holds a preselected child. It stays -1
     * while none is found and is then forced to 0.
     */
    private int firstIndex = -1;

    /**
     * Builds a map from category id to a map of child id to child, for every child whose id is in
     * mainBusiness2, keeping only categories with at least one match. Example: with "5,9" and
     * categories A{1,2}, B{5}, C{9}, the map is {B:{5}, C:{9}} and firstIndex becomes 1, so the
     * right list opens on B with the map applied.
     */
    private void setLeftAdapter(ArrayList<TypesByAncestorListBean.DataBean.CategroyBean> categroyBeans) {
        PrintUtilsJava.pringtLog("setLeftAdapter--->" + mainBusiness2);
        HashMap<String, HashMap<String, TypesByAncestorListBean.ChildrenBean>> map = new HashMap<>();
        if (!TigerUtils.isEmpty(mainBusiness2)) {
            for (int i = 0; i < categroyBeans.size(); i++) {
                TypesByAncestorListBean.DataBean.CategroyBean categroyBean = categroyBeans.get(i);
                HashMap<String, TypesByAncestorListBean.ChildrenBean> childChildMap = new HashMap<>();
                if (categroyBean.childList != null && categroyBean.childList.size() > 0) {
                    for (TypesByAncestorListBean.ChildrenBean childrenBean : categroyBean.childList) {
                        // Each id in the comma-separated string is compared whole. With
                        // "3,124", a child id "12" does not match.
                        if (Arrays.asList(mainBusiness2.split(",")).contains(childrenBean.id)) {
                            if (firstIndex == -1) {
                                firstIndex = i;
                            }
                            // A duplicate id in mainBusiness2 just overwrites the same key.
                            childChildMap.put(childrenBean.id, childrenBean);
                        }
                    }
                }
                if (!childChildMap.isEmpty()) {
                    map.put(categroyBean.id, childChildMap);
                }
            }
        }
        PrintUtilsJava.pringtLog("firstIndex-->" + firstIndex);
        // When no preselection is found, fall back to the first category so the left list starts
        // at index 0.
        if (firstIndex == -1) {
            firstIndex = 0;
        }
        //左侧
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // firstIndex tells the left adapter which category to start on.
        enterPriseLeftAdapter = new MainBusinessAdapter(R.layout.item_enter_prise_left_view,
                categroyBeans, firstIndex);
        // Passes the preselection so that categories with chosen children can be marked.
        if (!map.isEmpty()) {//已选id存在时，管理选中
            enterPriseLeftAdapter.setChooeseAdapter(map);
        }
        enterPriseLeftAdapter.setOnItemFilterClickListerer(new MainBusinessAdapter.OnItemFilterClickListerer() {
            @Override
            public void OnItemFilterClicked(TypesByAncestorListBean.DataBean.CategroyBean categroyBean) {
                // A null category is replaced by an empty placeholder with an empty child list, so
                // the right list is cleared instead of failing.
                if (categroyBean == null) {
                    TypesByAncestorListBean typesByAncestorListBean = new TypesByAncestorListBean();
                    TypesByAncestorListBean.DataBean dataBean = typesByAncestorListBean.new DataBean();
                    categroyBean = dataBean.new CategroyBean();
                }
                if (categroyBean.childList == null) {
                    ArrayList<TypesByAncestorListBean.ChildrenBean> childrenBeans = new ArrayList<>();
                    categroyBean.childList = childrenBeans;
                }
                // Reuses the right adapter when it exists. It is created here only if the category
                // shown first had no children, and in that case no preselection map is passed.
                if (enterPriseRightAdapter != null) {
                    enterPriseRightAdapter.setParentId(categroyBean.id);
                    enterPriseRightAdapter.setNewData(categroyBean.childList);
                } else {
                    setRightRecyclerView(categroyBean, null);
                }
                quanbuBack();
            }
        });
        leftRecyclerView.setAdapter(enterPriseLeftAdapter);
        // A preselected category other than the first opens the right list on that category;
        // otherwise the first category is used. Either way, the right list is built only if that
        // category has children.
        if (firstIndex > 0 && firstIndex < categroyBeans.size()) {
            TypesByAncestorListBean.DataBean.CategroyBean categroyBean =
                    categroyBeans.get(firstIndex);
            if (categroyBean.childList != null && categroyBean.childList.size() > 0) {
                firstParentId = categroyBeans.get(firstIndex).id;
                setRightRecyclerView(categroyBean, map);
            }
        } else {
            TypesByAncestorListBean.DataBean.CategroyBean categroyBean =
                    categroyBeans.get(0);
            if (categroyBean.childList != null && categroyBean.childList.size() > 0) {
                setRightRecyclerView(categroyBean, map);
            }
        }
    }

    /**
     * 右侧列表
     */
    private void setRightRecyclerView(TypesByAncestorListBean.DataBean.CategroyBean categroyBean,
                                      HashMap<String, HashMap<String, TypesByAncestorListBean.ChildrenBean>> map) {
        // Creates the right adapter over the given children and hands it the preselection when a
        // non-empty map is given.
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        enterPriseRightAdapter = new MainBusinessRightAdapter(
                R.layout.item_main_business_right_view, categroyBean.childList);
        if (map != null && !map.isEmpty()) {
            enterPriseRightAdapter.setIdMap(map);
        }
        enterPriseRightAdapter.setOnTypeChooesedListener(new MainBusinessRightAdapter.OnTypeChooesedListener() {
            @Override
            public void onItemChooesed(HashMap<String, HashMap<String, TypesByAncestorListBean.ChildrenBean>> map) {
                if (enterPriseLeftAdapter != null) {
                    enterPriseLeftAdapter.setChooeseAdapter(map);
                }
                quanbuBack();
            }
        });
        // firstParentId is set only on the preselection path, where it equals the id of the
        // category passed in. Otherwise the passed category's id is used.
        if (firstIndex > 0 && !TextUtils.isEmpty(firstParentId)) {
            enterPriseRightAdapter.setParentId(firstParentId);
        } else {
            enterPriseRightAdapter.setParentId(categroyBean.id);
        }
        rightRecyclerView.setAdapter(enterPriseRightAdapter);
    }

    @OnClick({R.id.confir, R.id.chongzhi_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            //重置
            case R.id.chongzhi_tv:
                // Reset clears whichever adapters exist; the screen stays open.
                if (enterPriseLeftAdapter != null) {
                    enterPriseLeftAdapter.resetAdapter();
                }
                if (enterPriseRightAdapter != null) {
                    enterPriseRightAdapter.resetAdapter();
                }
                break;
            //确认
            case R.id.confir:
                // Without a right list nothing can have been chosen, so an empty map is used and
                // confirm is refused.
                HashMap<String, HashMap<String, TypesByAncestorListBean.ChildrenBean>> typeMap =
                        enterPriseRightAdapter != null ? enterPriseRightAdapter.getMap() : new HashMap<>();
                // At least one category with a chosen item is required before returning.
                if (typeMap.size() < 1) {
                    showToast("请选择主营业务！");
                    return;
                }
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = mMessageType;
                // The payload is the map keyed by category id and then by child id.
                messageBean.object = typeMap;
                EventBus.getDefault().post(messageBean);

                // Closes the screen once the result has been posted.
                finish();
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanModeMessage(MessageBean messageEvent) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued messages or callbacks so that none run after the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

}
