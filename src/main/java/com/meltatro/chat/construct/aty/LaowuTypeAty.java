/*
 * Shows a two-pane picker: a left list of parent categories fetched from the server and a right
 * list of the highlighted parent's children. Child ids chosen earlier arrive as a comma-separated
 * extra and are grouped by parent id into a map given to both adapters. The first parent holding
 * such a child becomes the highlighted row. The right adapter holds the working selection and
 * reports each change back to the left adapter, and confirming posts that map on EventBus under
 * the caller's message type, then closes the screen.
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
import com.meltatro.app.entity.LaowuTypesListBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.construct.adapter.LaowuTypeAdapter;
import com.meltatro.chat.construct.adapter.LaowuTypeRightAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class LaowuTypeAty extends BaseActivity {
    private LaowuTypeAdapter enterPriseLeftAdapter;
    private RecyclerView rightRecyclerView,leftRecyclerView;
    private LaowuTypeRightAdapter enterPriseRightAdapter;
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private String mainBusiness2;
    /**
     * Index of the first parent that owns a preselected child. It stays -1 until one is found, is
     * set only once, and falls back to 0 when nothing matches.
     */
    private int firstIndex = -1;
    /**
     * Id of the parent at firstIndex. It is set only when firstIndex > 0 and that parent has
     * children, and it then overrides the item id passed to setRightRecyclerView.
     */
    private String firstParentId;
    /**
     * Copied onto the posted MessageBean so that subscribers can tell this result apart from other
     * messages.
     */
    private String mMessageType;
    private View quanbu_il;
    private FontIconView check_icon;
    @Override
    protected int setLayoutId() {
        return R.layout.aty_main_business;
    }
    @Override
    protected void initView() {
        InitTitle<LaowuTypeAty> title = new InitTitle<>(this);
        title.setTitle("施工类型");
        // Ids chosen earlier, comma-separated. A child counts as preselected when its id is one
        // of them.
        mainBusiness2 = getIntent().getStringExtra("mainBusiness2");
        mMessageType = getIntent().getStringExtra("messge_type_info");
        getIntent().getIntExtra("COMPANGY_TYPE_CHOOESE",0);
        leftRecyclerView = (RecyclerView) findViewById(R.id.left_recy);
        rightRecyclerView = (RecyclerView) findViewById(R.id.right_recy);
        quanbu_il = findViewById(R.id.quanbu_il);
        check_icon = findViewById(R.id.check_icon);
    }

    @Override
    protected void initData() {

        // The request is asynchronous, so both lists are built later in its success callback.
        // Until then, enterPriseRightAdapter is null.
        getFiterData();

        quanbu_il.setVisibility(View.VISIBLE);
        // A click that arrives before the right list exists is ignored. Otherwise it calls
        // removeId when isQuanbu() is true and allId() when it is false.
        quanbu_il.setOnClickListener(v -> {
            if (enterPriseRightAdapter == null){
                return;
            }
            if (enterPriseRightAdapter.isQuanbu()){
                enterPriseRightAdapter.removeId();
            }else {
                enterPriseRightAdapter.allId();
            }
        });
    }
    /**
     * Redraws the check icon from isQuanbu(). It dereferences enterPriseRightAdapter without a
     * null check, so callers run it only after that adapter has been created.
     */
    public void quanbuBack(){
        if (enterPriseRightAdapter.isQuanbu()){
            check_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            check_icon.setText(getResources().getString(R.string.check_box_selected));
        }else {
            check_icon.setTextColor(getResources().getColor(R.color.color_999999));
            check_icon.setText(getResources().getString(R.string.check_box_unselected));
        }
    }

    private void getFiterData() {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(0);
        Call<String> getEmployType = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getEmployType_1(params);
        // Only a success with a non-empty list builds the UI. Server and network errors are
        // dropped silently and leave both lists empty.
        ProxyRetrefit.getInstance().postParams(LaowuTypeAty.this, getEmployType,
                LaowuTypesListBean.class, 100, "1", new StringCallBackListener<LaowuTypesListBean>() {
                    @Override
                    public void onSuccess(LaowuTypesListBean data, String message) {
                        if (data!=null&&data.data!=null&&data.data.size()>0){
                            setLeftAdapter(data.data);
                        }
                    }
                    @Override
                    public void onServerError(int code, String errorMsg) {
                    }
                    @Override
                    public void onNetError(int code, String errorMsg) {
                    }
                });
    }

    private void setLeftAdapter(final ArrayList<LaowuTypesListBean.DataBean> data) {
        PrintUtilsJava.pringtLog("setLeftAdapter--->"+mainBusiness2);
        final HashMap<String, HashMap<String, LaowuTypesListBean.ChildrenBean>> adapterMap = new HashMap<>();
        // With no ids passed in, adapterMap stays empty, firstIndex becomes 0, and nothing is
        // marked.
        if (!TigerUtils.isEmpty(mainBusiness2)){
            for (int i = 0; i < data.size(); i++) {
                LaowuTypesListBean.DataBean dataBean = data.get(i);
                HashMap<String, LaowuTypesListBean.ChildrenBean> beanHashMap = new HashMap<>();
                if (dataBean.childList!=null&&dataBean.childList.size()>0){
                    for (LaowuTypesListBean.ChildrenBean childrenBean : dataBean.childList) {
                        // Matching is exact string equality on each split token. With
                        // mainBusiness2 "12,40", a parent at index 2 with child ids 40 and 41
                        // yields {parentId: {"40": child}}, and firstIndex becomes 2 if no earlier
                        // parent matched. The input "12, 40" would not match "40" because of the
                        // space.
                        if (Arrays.asList(mainBusiness2.split(",")).contains(childrenBean.id)){
                            if (firstIndex == -1){
                                firstIndex = i;
                            }
                            beanHashMap.put(childrenBean.id,childrenBean);
                        }
                    }
                    // Parents with no matching child are left out, so an empty adapterMap means
                    // nothing is preselected.
                    if (!beanHashMap.isEmpty()){
                        adapterMap.put(dataBean.id,beanHashMap);
                    }
                }
            }
        }
        PrintUtilsJava.pringtLog("firstIndex-->"+firstIndex);
        if (firstIndex ==-1){
            firstIndex = 0;
        }
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        enterPriseLeftAdapter = new LaowuTypeAdapter(R.layout.item_enter_prise_left_view, data,firstIndex);
        if (!adapterMap.isEmpty()){
           enterPriseLeftAdapter.setChooeseAdapter(adapterMap);
        }
        // Null items and null child lists are replaced with empty ones so the right adapter always
        // receives a list. An existing right adapter is reused by switching its parent and data.
        // Otherwise one is created without any preselection map.
        enterPriseLeftAdapter.setOnItemFilterClickListerer(item -> {
            if (item==null){
                item = new LaowuTypesListBean().new DataBean();
            }
            if (item.childList==null){
                item.childList = new ArrayList<>();
            }
            if (enterPriseRightAdapter!=null){
                enterPriseRightAdapter.setParentId(item.id);
                enterPriseRightAdapter.setNewData(item.childList);
            }else {
                setRightRecyclerView(item,null);
            }
            quanbuBack();
        });
        leftRecyclerView.setAdapter(enterPriseLeftAdapter);
        // data is non-empty here because onSuccess checks its size, so data.get(0) cannot fail.
        // When the chosen parent has no children, the right list is not built until the user
        // clicks a left row.
        if (firstIndex>0&&firstIndex<data.size()){
            LaowuTypesListBean.DataBean dataBean = data.get(firstIndex);
            if (dataBean.childList!=null&&dataBean.childList.size()>0){
                firstParentId = data.get(firstIndex).id;
                setRightRecyclerView(dataBean,adapterMap);
            }
        }else {
            LaowuTypesListBean.DataBean dataBean = data.get(0);
            if (dataBean.childList!=null&&dataBean.childList.size()>0){
                setRightRecyclerView(dataBean,adapterMap);
            }
        }
    }
    /**
     * Builds a new right adapter each time it is called. Its listener forwards every change of the
     * nested selection map to the left adapter, keeping both panes in step, and then refreshes the
     * check icon.
     */
    private void setRightRecyclerView(LaowuTypesListBean.DataBean item, HashMap<String, HashMap<String, LaowuTypesListBean.ChildrenBean>> hashMap) {
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        enterPriseRightAdapter = new LaowuTypeRightAdapter(R.layout.item_main_business_right_view, item.childList);
        if (hashMap!=null&&!hashMap.isEmpty()){
            enterPriseRightAdapter.setIdMap(hashMap);
        }
        enterPriseRightAdapter.setOnTypeChooesedListener((map) -> {
            if (enterPriseLeftAdapter!=null){
                enterPriseLeftAdapter.setChooeseAdapter(map);
            }
            quanbuBack();
        });
        // During the first build, firstParentId ties the right list to the preselected parent. In
        // every other case, the shown item's own id is used.
        if (firstIndex>0&&!TextUtils.isEmpty(firstParentId)){
            enterPriseRightAdapter.setParentId(firstParentId);
        }else {
            enterPriseRightAdapter.setParentId(item.id);
        }
        rightRecyclerView.setAdapter(enterPriseRightAdapter);
    }
    @OnClick({R.id.chongzhi_tv, R.id.confir})
    public void onClick(View view) {
        switch (view.getId()) {
            // Reset clears both adapters but does not close the screen.
            case R.id.chongzhi_tv:
                if (enterPriseLeftAdapter != null){
                    enterPriseLeftAdapter.resetAdapter();
                }
                if (enterPriseRightAdapter != null){
                    enterPriseRightAdapter.resetAdapter();
                }
                break;
            case R.id.confir:
                // Confirming needs a right adapter and at least one parent entry in its map.
                // Otherwise the user sees a prompt and the screen stays open.
                if (enterPriseRightAdapter == null){
                    showToast("请选择主营业务！");
                    return;
                }
                HashMap<String, HashMap<String, LaowuTypesListBean.ChildrenBean>> chooesedMap = enterPriseRightAdapter.getMap();
                if (chooesedMap.size()<1){
                    showToast("请选择主营业务！");
                    return;
                }
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = mMessageType;
                messageBean.object = chooesedMap;
                // The posted object is the map keyed by parent id, then by child id. Receivers
                // must filter on messageType because any subscriber to MessageBean gets it.
                EventBus.getDefault().post(messageBean);
                LaowuTypeAty.this.finish();
                break;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanModeMessage(MessageBean messageBean) {

    }

    @Override
    protected String setActivityPageName() {
        return "主营业务";
    }
}
