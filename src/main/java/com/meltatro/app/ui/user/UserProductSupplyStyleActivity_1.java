/*
 * Lets the user pick business categories from a two-level list: parent categories sit in a left
 * RecyclerView, and the children of the opened parent sit in a fragment on the right. Selections
 * are kept in mapMap, keyed by parent id and then by child id. getCategoryList relies on
 * simpleName and idS, which initView sets from the intent, so initView has to run before initData.
 * Typing in the search box queries matching categories and shows them in a popup, and picking one
 * adds it to the selection through locationId. Confirm joins the selection into a MessageBean,
 * posts it on EventBus and closes the screen, and a received MessageBean of the same type also
 * closes it.
 */
package com.meltatro.app.ui.user;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ProductStyleLeftAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.KeyWordFilterBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProductCategoryListBean;
import com.meltatro.app.fragment.ProductStyleFragment;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.WeakDataHolder;
import com.meltatro.app.view.KeyWordPopupWindow;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Serves as the callback for its own category list loads, which use tags 100 and 200; search
 * requests use a separate anonymous callback.
 */
public class UserProductSupplyStyleActivity_1 extends BaseActivity implements StringCallBackListener<BaseResponse> {

    private RecyclerView mleftRecycleView;
    ProductStyleLeftAdapter productStyleLeftAdapter;
    /**
     * Child ids preselected through the comma-separated ChooesdId extra, e.g. "401,402" becomes
     * [401, 402]; setLeftAdapter only puts children whose id is in this list into mapMap.
     */
    List<String> idS;
    private String mMessageType;
    /**
     * Selection state: parent category id to a map of its selected children by child id.
     * setLeftAdapter puts one entry per parent, locationId adds to it, the reset button clears it,
     * and sendMessageBean and getMapSize read it.
     */
    public HashMap<String, HashMap<String, ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean>> mapMap;
    private ProductStyleFragment productStyleFragment;
    /**
     * Defaults to 0 when the intent has no value; it chooses between the two category endpoints
     * and is appended to the cache key.
     */
    private int service_type;
    private EditText editext;
    /**
     * Created on the first non-empty search result and reused afterwards.
     */
    private KeyWordPopupWindow keyWordPopupWindow;//弹窗
    /**
     * Keyword of the latest search; responses for any other keyword are dropped, and it is set to
     * null when the box is cleared so late replies are ignored.
     */
    private String mKeyword;


    @Override
    protected String setActivityPageName() {
        return "采购类型";
    }

    @Override
    protected int setLayoutId() {
      return R.layout.activity_user_chooess_product_style_layout_view_1;
    }

    @Override
    protected void initData() {
        this.getCategoryList();
    }


    private String getSimpleyName() {
        return getClass().getSimpleName();
    }

    /**
     * 获取所有选中品类的个数
     *
     * @return 所有品类下选中项数量之和
     */
    public int getMapSize() {
        // Sums the entries across all parents, e.g. {40: {401, 402}, 50: {}} gives 2; a null or
        // empty mapMap gives 0.
        int mapSize = 0;
        if (mapMap != null && mapMap.size() > 0) {
            Collection<HashMap<String, ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean>> values = mapMap.values();
            for (HashMap<String, ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean> first : values) {
                mapSize = mapSize + first.size();
            }
        }
        return mapSize;
    }


    public void sendMessageBean() {
        // An empty mapMap only shows the toast; a non-empty one can still hold nothing but empty
        // child maps, which the parentId check below catches.
        if (mapMap != null && mapMap.size() > 0) {
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = this.mMessageType;
            for (String parent_id : mapMap.keySet()) {
                HashMap<String, ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean> stringChildrenBeanHashMap = mapMap.get(parent_id);
                // A parent with no selected child adds nothing to the message, not even its own
                // id.
                if (stringChildrenBeanHashMap.size() < 1) continue;
                for (String id : stringChildrenBeanHashMap.keySet()) {
                    ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean categroyBean = stringChildrenBeanHashMap.get(id);
                    messageBean.messgeId = messageBean.messgeId + categroyBean.id + ",";
                    messageBean.messgeName = messageBean.messgeName + categroyBean.name + ",";
                }
                // parentId lists each parent with at least one selected child, e.g. "40,50,".
                messageBean.parentId = (messageBean.parentId == null ? "" : messageBean.parentId) + parent_id + ",";
            }
            // parentId gets no value in the loop when every parent map is empty, so nothing is
            // posted and the screen stays open.
            if (TextUtils.isEmpty(messageBean.parentId)) {
                showToast("请选择经营品类~");
                return;
            }
            //去除掉最后一个","
            messageBean.messgeId = messageBean.messgeId.substring(0, messageBean.messgeId.length() - 1);
            messageBean.messgeName = messageBean.messgeName.substring(0, messageBean.messgeName.length() - 1);
            messageBean.parentId = messageBean.parentId.substring(0, messageBean.parentId.length() - 1);
            // Posted before finish so subscribers see the selection; this screen's own
            // scanModeMessage, when registered, receives it as well and, with the same type, also
            // finishes.
            EventBus.getDefault().post(messageBean);
            finish();
        } else {
            showToast("请选择经营品类~");
        }

    }

    @Override
    protected void initView() {
        // Passed back in every posted MessageBean and compared by scanModeMessage to decide
        // whether to close.
        mMessageType = getIntent().getStringExtra("messge_type_info");
        mapMap = new HashMap<String, HashMap<String, ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean>>();
        idS = new ArrayList<String>();
        if (this.getIntent().hasExtra("ChooesdId")) {
            String id = this.getIntent().getStringExtra("ChooesdId");
            // Copied into an ArrayList because Arrays.asList returns a fixed-size list.
            idS = new ArrayList<>(Arrays.asList(id.split(",")));
        }
        this.service_type = this.getIntent().getIntExtra("service_type", 0);
        // simpleName is inherited and serves as the cache key, so each service type caches its own
        // list, e.g. type 1 gives "UserProductSupplyStyleActivity_11".
        simpleName = this.getSimpleyName() + service_type;
        LinearLayout mTitleB = this.findViewById(R.id.title_back_to_from);
        TextView mTitleText = this.findViewById(R.id.title_name);
        // Default title, replaced below only by a non-empty title extra.
        mTitleText.setText("主营业务");
        if (this.getIntent().hasExtra("title")) {
            String title = this.getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(title)) {
                mTitleText.setText(title);
            }
        }
        mTitleB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mleftRecycleView = this.findViewById(R.id.product_style_left_recy);
        View search = this.findViewById(R.id.search);
        editext = findViewById(R.id.search_edit);
        // Toggles the search box between shown and gone.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editext.getVisibility() == View.VISIBLE) {
                    editext.setVisibility(View.GONE);
                } else {
                    editext.setVisibility(View.VISIBLE);
                }
            }
        });
        // Reset drops every selection, including the per-parent entries, so getMapSize returns 0
        // and confirm shows the toast; it then asks the left adapter and the right fragment to
        // redraw.
        findViewById(R.id.chongzhi_tv).setOnClickListener(v -> {
            mapMap.clear();
            if (productStyleLeftAdapter != null) {
                productStyleLeftAdapter.notifyDataSetChanged();
            }
            if (productStyleFragment != null) {
                productStyleFragment.shuaxin();
            }
        });
        findViewById(R.id.confir).setOnClickListener(v -> {
            sendMessageBean();
        });
        editext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing done runs a search flagged "-1", so its network or server errors are
                // reported, unlike the silent "1" searches made while typing.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String s = editext.getText().toString().trim();
                    getMachineSearchText(s, "-1");
                    return true;
                }
                return false;
            }
        });
        editext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every non-empty edit sends a request; onSuccess filters out stale replies by
                // comparing them with mKeyword.
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    getMachineSearchText(s.toString().trim(), "1");
                } else {
                    mKeyword = null;
                    if (keyWordPopupWindow != null) {
                        keyWordPopupWindow.dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Searches categories by name. s chooses whether failures are shown ("-1") or ignored ("1"),
     * and the request carries tag 300, distinct from the 100 and 200 list loads.
     */
    private void getMachineSearchText(String keyword, String s) {
        // Recorded before the request so that, e.g., typing "ab" then "abc" drops the reply for
        // "ab" if it arrives last.
        this.mKeyword = keyword;
        PrintUtilsJava.pringtLog("getMachineSearchText--->" + keyword);
        ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> k = ParamsUtils.getInstance().getStringParamsId();
        k.put("name", keyword);
        Call<String> stringCall;
        // Only service_type 1 uses the service endpoint here, whereas getDataFromServer uses it
        // for any value other than 0.
        if (service_type == 1) {
            stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getProDuctCategoryListService(k);
        } else {
            stringCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getProDuctCategoryList(k);
        }
        ProxyRetrefit.getInstance().postParamsNoPattern(this, stringCall, ProductCategoryListBean.class, 300, s, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String s) {
                if (!TextUtils.equals(mKeyword, keyword)) {
                    return;
                }
                ProductCategoryListBean productCategoryListBean = (ProductCategoryListBean) response;
                if (productCategoryListBean == null || productCategoryListBean.data == null || productCategoryListBean.data.categoryList == null) {
                    return;
                }
                ArrayList<KeyWordFilterBean> keywordList = new ArrayList<>();

                for (ProductCategoryListBean.DataBean.CategroyBean categroyBean : productCategoryListBean.data.categoryList) {
                    KeyWordFilterBean bean = new KeyWordFilterBean();
                    // The popup label joins the parent and child names with an arrow, e.g. parent
                    // A and child B give "A->B".
                    bean.keyWords = categroyBean.parentName + "->" + categroyBean.name;
                    bean.id = categroyBean.id + "";
                    bean.name = categroyBean.name + "";
                    bean.parent_id = categroyBean.parentId;
                    keywordList.add(bean);
                }
                if (keywordList.size() > 0) {
                    // The popup is created once; later results replace the list and listener on
                    // the same instance.
                    if (keyWordPopupWindow == null) {
                        keyWordPopupWindow = new KeyWordPopupWindow(UserProductSupplyStyleActivity_1.this);
                        keyWordPopupWindow.setRecyclerList(keywordList, new KeyWordPopupWindow.OnKeyWrodsSelectedLitener() {
                            @Override
                            public void onKeyWordsSelected(KeyWordFilterBean keyWordFilterBean) {
                                //关键字列表点击
                                //添加并且存放数据
                                locationId(keyWordFilterBean.id);
                            }
                        });
                    } else {
                        keyWordPopupWindow.setRecyclerList(keywordList, new KeyWordPopupWindow.OnKeyWrodsSelectedLitener() {
                            @Override
                            public void onKeyWordsSelected(KeyWordFilterBean keyWordFilterBean) {
                                //关键字列表点击
                                //添加并且存放数据
                                locationId(keyWordFilterBean.id);
                            }
                        });
                    }
                    // Shown only when there is at least one match; an empty result leaves any
                    // earlier popup as it was.
                    keyWordPopupWindow.showAsDropDown(editext);
                }
            }

            @Override
            public void onNetError(int code, String netError) {
                // Only the explicit done search reports failures; searches made while typing fail
                // silently.
                if (TextUtils.equals(s, "-1")) {
                    showServeNotice();
                }
            }

            @Override
            public void onServerError(int code, String serverError) {
                if (TextUtils.equals(s, "-1")) {
                    showServeNotice();
                }
            }
        });
    }


    /**
     * Cache first: a parsable cached list is drawn at once and refreshed in the background with
     * tag 200. A missing, empty or unparsable cache falls back to a tag 100 load, which shows
     * errors and draws the list.
     */
    private void getCategoryList() {
        String jsonStr = TigerUtils.getCache(simpleName);
        if (TextUtils.isEmpty(jsonStr)) {
            getDataFromServer(100);
            PrintUtilsJava.pringtLog("==================没有缓存");
        } else {
            try {
                Gson gson = new Gson();
                ProductCategoryListBean bean = gson.fromJson(jsonStr, ProductCategoryListBean.class);
                if (bean != null && bean.data != null && bean.data.categoryList != null) {
                    setLeftAdapter(bean.data.categoryList);
                    getDataFromServer(200);
                    PrintUtilsJava.pringtLog("==================有缓存");
                } else {
                    getDataFromServer(100);
                }
            } catch (Exception e) {
                getDataFromServer(100);
            }
        }
    }


    /**
     * The tag sets the error flag passed along ("1" for 200, "-1" otherwise) and how onSuccess and
     * the error callbacks treat the reply. service_type 0 uses the plain category endpoint and any
     * other value uses the service one.
     */
    private void getDataFromServer(int tag) {
        HashMap<String, String> typesMap = ParamsUtils.getInstance().getStringParamsId();
        if (service_type == 0) {
            Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getProDuctCategoryList(typesMap);
            if (tag == 200) {
                ProxyRetrefit.getInstance().postParams(this, call, ProductCategoryListBean.class, tag, "1", this);
            } else {
                ProxyRetrefit.getInstance().postParams(this, call, ProductCategoryListBean.class, tag, "-1", this);
            }
        } else {
            Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getProDuctCategoryListService(typesMap);
            if (tag == 200) {
                ProxyRetrefit.getInstance().postParams(this, call, ProductCategoryListBean.class, tag, "1", this);
            } else {
                ProxyRetrefit.getInstance().postParams(this, call, ProductCategoryListBean.class, tag, "-1", this);
            }
        }
    }


    /**
     * 需要注册EventBus
     */
    @Override
    protected boolean needRegisterEvent() {
        // Opts this screen into EventBus registration, which scanModeMessage needs in order to
        // receive anything.
        return true;
    }

    /**
     * 收到同类型消息时关闭界面
     *
     * @param messageBean 收到的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanModeMessage(MessageBean messageBean) {
        // Types are compared with TextUtils.equals, so two null types also count as a match.
        if (TextUtils.equals(messageBean.messageType, this.mMessageType)
        ) {
            finish();
        }
    }

    /**
     * 显示右侧子品类列表
     *
     * @param dataBeans 子品类
     */
    public void setRightAdapter(ArrayList<ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean> dataBeans, String parentid) {
        // The fragment is built once. The first list reaches it through its arguments and through
        // WeakDataHolder under "style_list", and later lists go straight to setAdapterData.
        if (productStyleFragment == null) {
            productStyleFragment = new ProductStyleFragment();
            productStyleFragment.setAty(this);
            // Callback handed to the fragment; it redraws the left list.
            productStyleFragment.setIok(() -> {
                productStyleLeftAdapter.notifyDataSetChanged();
            });
            Bundle bundle = new Bundle();
            bundle.putString("messge_type_info", mMessageType);
            bundle.putString("parentId", parentid);
            bundle.putInt("is_service", service_type);
            productStyleFragment.setArguments(bundle);
            WeakDataHolder.getInstance().saveData("style_list", dataBeans);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (!productStyleFragment.isAdded()) {
                transaction.add(R.id.product_style_right_container, productStyleFragment);
            }
            transaction.show(productStyleFragment);
            // commitAllowingStateLoss does not throw if the activity state was already saved, for
            // example when the first list arrives late.
            transaction.commitAllowingStateLoss();
        } else {
            productStyleFragment.setAdapterData(dataBeans, parentid);
        }
    }

    @Override
    public void onSuccess(BaseResponse response, String msg) {

        // Tag 100 is the load made without a usable cache: the list is drawn, and the reply string
        // msg is cached under simpleName.
        if (response.getTag() == 100) {
            ProductCategoryListBean productCategoryListBean = (ProductCategoryListBean) response;
            if (productCategoryListBean == null || productCategoryListBean.data == null || productCategoryListBean.data.categoryList == null) {
                // A reply without a category list shows a server notice and leaves the cache
                // untouched.
                showServeNotice();
                return;
            }
            setLeftAdapter(productCategoryListBean.data.categoryList);
            TigerUtils.saveCache(msg, simpleName);//简单activity名字做key
        } else if (response.getTag() == 200) {
            ProductCategoryListBean productCategoryListBean = (ProductCategoryListBean) response;
            if (productCategoryListBean == null || productCategoryListBean.data == null || productCategoryListBean.data.categoryList == null) {
                return;
            }

            TigerUtils.saveCache(msg, simpleName);
        }
    }

    /**
     * Rebuilds mapMap with one entry per parent, left empty when none of its children are in idS,
     * so getMapSize counts only preselected children. The first parent holding a preselected child
     * is highlighted and opened, otherwise the first parent. An empty categoryList opens no
     * parent.
     */
    private void setLeftAdapter(ArrayList<ProductCategoryListBean.DataBean.CategroyBean> categoryList) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(RecyclerView.VERTICAL);
        mleftRecycleView.setLayoutManager(manager);
        int index = -1;
        for (int i = 0, size = categoryList.size(); i < size; i++) {
            ProductCategoryListBean.DataBean.CategroyBean categroyBean = categoryList.get(i);
            HashMap<String, ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean> hashMap = new HashMap<>();
            if (categroyBean.childrenCategory.size() > 0) {
                for (ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean id : categroyBean.childrenCategory) {
                    // contains compares with equals, so ids must match the extra's text exactly,
                    // e.g. " 401" with a leading space does not match "401".
                    if (idS.contains(id.id)) {
                        hashMap.put(id.id, id);
                    }
                }
            }
            if (index == -1 && hashMap.size() > 0) {
                index = i;
            }
            // put replaces any earlier entry for the same parent, so that parent's earlier
            // selections are not carried over.
            mapMap.put(categroyBean.id, hashMap);
        }
        if (index == -1) {
            index = 0;
        }
        //默认加载第一个选项
        productStyleLeftAdapter = new ProductStyleLeftAdapter(R.layout.item_product_style_layout_view, categoryList);
        productStyleLeftAdapter.setPositionList(index);
        productStyleLeftAdapter.setAty(this);
        productStyleLeftAdapter.setOnCategoryClickedListener(new ProductStyleLeftAdapter.OnCategoryClickedListener() {
            @Override
            public void onCategoryClicked(ArrayList<ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean> datas, String parentId) {
                setRightAdapter(datas, parentId);
            }
        });
        mleftRecycleView.setAdapter(productStyleLeftAdapter);
        // Checked after the adapter is set so an empty list still gets an empty left column;
        // get(index) with index 0 would otherwise throw.
        if (categoryList.isEmpty()) {
            return;
        }

        ProductCategoryListBean.DataBean.CategroyBean categroyBean = categoryList.get(index);
        // A parent without children leaves the right side as it was.
        if (categroyBean.childrenCategory != null && categroyBean.childrenCategory.size() > 0) {
            setRightAdapter(categroyBean.childrenCategory, categroyBean.id);
        }
    }


    /**
     * Adds the child with this id to its parent's selection while keeping earlier selections, then
     * highlights and opens the first parent that contains it. With no match, nothing is added and
     * parent 0 is opened.
     */
    public void locationId(String id) {
        if (productStyleLeftAdapter == null || productStyleLeftAdapter.getData().isEmpty()) {
            return;
        }
        List<ProductCategoryListBean.DataBean.CategroyBean> data1 = productStyleLeftAdapter.getData();
        if (mapMap == null) {
            mapMap = new HashMap<String, HashMap<String, ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean>>();
        }
        int index = -1;
        for (int i = 0, size = data1.size(); i < size; i++) {
            ProductCategoryListBean.DataBean.CategroyBean categroyBean = data1.get(i);
            HashMap<String, ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean> hashMap = new HashMap<>();
            // Existing maps are reused so earlier picks survive; parents with no entry get an
            // empty map.
            if (mapMap.containsKey(categroyBean.id)) {
                hashMap = mapMap.get(categroyBean.id);
            }
            if (categroyBean.childrenCategory.size() > 0) {
                for (ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean id1 : categroyBean.childrenCategory) {
                    // The inner loop stops at the first match within a parent, but the remaining
                    // parents are still scanned. An id listed under two parents is therefore
                    // selected in both, while index keeps the first.
                    if (id.equals(id1.id)) {
                        hashMap.put(id1.id, id1);
                        if (index == -1 && hashMap.size() > 0) {
                            index = i;
                        }
                        break;
                    }
                }
            }

            mapMap.put(categroyBean.id, hashMap);
        }
        if (index == -1) {
            index = 0;
        }
        //默认加载第一个选项
        productStyleLeftAdapter.setPositionList(index);
        // Index 0 exists here because the early return above ruled out empty adapter data.
        ProductCategoryListBean.DataBean.CategroyBean categroyBean = data1.get(index);
        if (categroyBean.childrenCategory != null && categroyBean.childrenCategory.size() > 0) {
            setRightAdapter(categroyBean.childrenCategory, categroyBean.id);
        }
    }


    @Override
    public void onNetError(int tag, String netError) {
        // Tag 200 failures stay silent because the cached list is already on screen; tag 100
        // failures show a notice.
        if (tag != 200) {
            showNetNotice();
        }
    }

    @Override
    public void onServerError(int tag, String serverError) {
        // Same rule as onNetError: only loads other than the background refresh report server
        // errors.
        if (tag != 200) {
            showServeNotice();
        }
    }

    private void initFragment() {
    }
}
