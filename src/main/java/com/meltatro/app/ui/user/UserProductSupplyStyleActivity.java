/*
 * Lets the user pick a purchase or service category from a two-level list, either by browsing or
 * by searching. getCategoryList draws the top-level list on the left straight from a cached
 * response when one parses, then refreshes that cache from the server. Tapping a category hands
 * its children to a ProductStyleFragment on the right. Typing in the search box queries the server
 * and shows matches in a KeyWordPopupWindow. A chosen match is posted on EventBus as a MessageBean
 * carrying mMessageType, and scanModeMessage closes the screen when a MessageBean with that same
 * type arrives.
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

import androidx.fragment.app.FragmentManager;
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
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 需求类型
 */

public class UserProductSupplyStyleActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    /**
     * Holds the top-level categories; setLeftAdapter gives it a fresh layout manager and adapter
     * every time it runs.
     */
    private RecyclerView mleftRecycleView;
    /**
     * Created by the first setRightAdapter call; later calls only push new children into it.
     */
    private ProductStyleFragment productStyleFragment;
    List<String> idS;
    HashMap<String, List<KeyWordFilterBean>> listHashMap;
    /**
     * Tag copied into every MessageBean this screen posts and passed to the fragment;
     * scanModeMessage compares incoming messages against it to decide whether to close.
     */
    private String mMessageType;
    /**
     * Built on the first search that returns matches and reused for every later result list.
     */
    private KeyWordPopupWindow keyWordPopupWindow;
    private EditText editext;
    /**
     * Latest keyword sent to the server; the search callback compares against it to drop answers
     * to older keywords.
     */
    private String mKeyword;
    /**
     * Chooses endpoint, title and cache key. The search and the title treat 1 as service and
     * anything else as purchase, while getDataFromServer treats 0 as purchase and anything else as
     * service.
     */
    private int service_type;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_chooess_product_style_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return "采购类型";

    }

    @Override
    protected void initData() {
        // Reads simpleName and service_type, so it depends on initView having set them already.
        getCategoryList();
    }

    private String getSimpleyName() {
        return this.getClass().getSimpleName();
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void initView() {
        mMessageType = getIntent().getStringExtra("messge_type_info");
        listHashMap = new HashMap<>();
        idS = new ArrayList<>();
        // Comma-separated ids, e.g. "12,5" becomes ["12","5"]; the Arrays.asList view is
        // fixed-size, so it is copied into an ArrayList to make it modifiable.
        if (getIntent().hasExtra("ChooesdId")) {
            String ids = getIntent().getStringExtra("ChooesdId");
            idS = new ArrayList<String>(Arrays.asList(ids.split(",")));
        }
        service_type = getIntent().getIntExtra("service_type", 0);
        // Adds service_type to the cache key, e.g. "UserProductSupplyStyleActivity1", so purchase
        // and service category lists are cached apart.
        simpleName = getSimpleyName() + service_type;
        LinearLayout mback = (LinearLayout) findViewById(R.id.title_back_to_from);
        TextView mTitle = (TextView) findViewById(R.id.title_name);
        // The default title follows service_type; a non-empty "title" extra below replaces it.
        if (service_type == 1) {
            mTitle.setText("服务类型");
        } else {
            mTitle.setText("采购类型");
        }
        if (getIntent().hasExtra("title")) {
            String nowTitle = getIntent().getStringExtra("title");
            if (!TextUtils.isEmpty(nowTitle)) {
                mTitle.setText(nowTitle);
            }
        }
        mback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mleftRecycleView = (RecyclerView) findViewById(R.id.product_style_left_recy);
        View search = findViewById(R.id.search);
        editext = (EditText) findViewById(R.id.search_edit);
        // Toggles the search box between visible and gone; typed text is kept while it is hidden.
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
        editext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The Done key searches with msg "-1", so a failure shows a server notice;
                // returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //处理事件
                    String keyWords = editext.getText().toString().trim();
                    getMachineSearchText(keyWords, "-1");
                    return true;
                }
                return false;
            }
        });

        // Every text change fires a silent search (msg "1") whose errors are ignored; clearing the
        // text only dismisses an open popup, and any request still in flight can still reopen it.
        editext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence q, int i, int i1, int i2) {
                if (!TextUtils.isEmpty(q.toString().trim())) {
                    getMachineSearchText(q.toString().trim(), "1");
                } else {
                    if (keyWordPopupWindow != null) {
                        keyWordPopupWindow.dismiss();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Sends the keyword as "name" with response tag 300. msg marks the search as explicit ("-1",
     * errors reported) or as-you-type ("1", errors ignored). mKeyword is set before the call so
     * the callback can tell whether its answer is still current.
     */
    private void getMachineSearchText(String keyWords, String msg) {
        mKeyword = keyWords;
        PrintUtilsJava.pringtLog("getMachineSearchText--->" + keyWords);
        ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> paramsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("name", keyWords);
        Call<String> proDuctCategoryListService;
        if (service_type == 1) {
            proDuctCategoryListService = HttpStringFactory.getInstance()
                    .getRetrofit().create(ApiService.class).getProDuctCategoryListService(paramsId);
        } else {
            proDuctCategoryListService = HttpStringFactory.getInstance()
                    .getRetrofit().create(ApiService.class).getProDuctCategoryList(paramsId);
        }
        ProxyRetrefit.getInstance().postParamsNoPattern(this, proDuctCategoryListService,
                ProductCategoryListBean.class, 300, msg, new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse, String resultJson) {
                        // Drops stale answers: if "ab" was sent, then "abc", and the "ab" reply
                        // arrives last, mKeyword is "abc" and that reply is ignored.
                        if (!TextUtils.equals(mKeyword, keyWords)) {
                            return;
                        }
                        ProductCategoryListBean productCategoryListBean = (ProductCategoryListBean) baseResponse;
                        if (productCategoryListBean != null && productCategoryListBean.data != null && productCategoryListBean.data.categoryList != null) {
                            ArrayList<KeyWordFilterBean> keyWordFilters = new ArrayList<>();
                            // Each matched category becomes one popup row labelled "parent->name".
                            // For example, parentName "Metal" and name "Steel" show as
                            // "Metal->Steel"; id and parentId are carried along for the event.
                            for (ProductCategoryListBean.DataBean.CategroyBean categroyBean : productCategoryListBean.data.categoryList) {
                                KeyWordFilterBean keyWordFilterBean = new KeyWordFilterBean();
                                keyWordFilterBean.keyWords = categroyBean.parentName + "->" + categroyBean.name;
                                keyWordFilterBean.id = categroyBean.id + "";
                                keyWordFilterBean.name = categroyBean.name + "";
                                keyWordFilterBean.parent_id = categroyBean.parentId;
                                keyWordFilters.add(keyWordFilterBean);
                            }
                            // With no matches the popup is neither refreshed nor hidden, so any
                            // earlier result list stays on screen.
                            if (keyWordFilters.size() > 0) {
                                // Both branches install the same list and the same listener; only
                                // the first also creates the popup.
                                if (keyWordPopupWindow == null) {
                                    keyWordPopupWindow = new KeyWordPopupWindow(UserProductSupplyStyleActivity.this);
                                    keyWordPopupWindow.setRecyclerList(keyWordFilters, new KeyWordPopupWindow.OnKeyWrodsSelectedLitener() {
                                        @Override
                                        public void onKeyWordsSelected(KeyWordFilterBean text) {
                                            // Picking a match posts the choice on EventBus. This
                                            // activity's own scanModeMessage gets it too, and
                                            // since the type matches, the screen finishes.
                                            MessageBean messageBean = new MessageBean();
                                            messageBean.messageType = mMessageType;
                                            messageBean.messgeId = text.id;
                                            messageBean.parentId = text.parent_id;
                                            messageBean.messgeName = text.name;
                                            EventBus.getDefault().post(messageBean);
                                        }
                                    });
                                } else {
                                    keyWordPopupWindow.setRecyclerList(keyWordFilters, new KeyWordPopupWindow.OnKeyWrodsSelectedLitener() {
                                        @Override
                                        public void onKeyWordsSelected(KeyWordFilterBean text) {
                                            MessageBean messageBean = new MessageBean();
                                            messageBean.messageType = mMessageType;
                                            messageBean.messgeId = text.id;
                                            messageBean.parentId = text.parent_id;
                                            messageBean.messgeName = text.name;
                                            EventBus.getDefault().post(messageBean);
                                        }
                                    });
                                }
                                keyWordPopupWindow.showAsDropDown(editext);
                            }
                        }
                    }

                    @Override
                    public void onNetError(int errorCode, String errorMsg) {
                        // Only an explicit (Done-key) search reports failures; typing-triggered
                        // searches fail silently.
                        if (TextUtils.equals(msg, "-1"))
                            showServeNotice();
                    }

                    @Override
                    public void onServerError(int errorCode, String errorMsg) {
                        if (TextUtils.equals(msg, "-1"))
                            showServeNotice();
                    }
                });
    }

    private void initFragment() {
    }

    /**
     * Cache first, then network. A cache that parses with a category list is drawn at once and
     * refreshed in the background with tag 200. An empty cache, one without a list, or a parse
     * exception falls back to a tag-100 load that also draws the list.
     */
    private void getCategoryList() {
        String cache = TigerUtils.getCache(simpleName);
        if (TextUtils.isEmpty(cache)) {
            getDataFromServer(100);
            PrintUtilsJava.pringtLog("==================没有缓存");
        } else {
            try {
                ProductCategoryListBean productCategoryListBean = new Gson().fromJson(cache, ProductCategoryListBean.class);
                if (productCategoryListBean != null && productCategoryListBean.data != null && productCategoryListBean.data.categoryList != null) {
                    setLeftAdapter(productCategoryListBean.data.categoryList);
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
     * tag is handed back on the response, where onSuccess uses it to choose between drawing the
     * list (100) and only updating the cache (200).
     */
    private void getDataFromServer(int tag) {
        HashMap<String, String> paramsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> dataForSome;
        if (service_type == 0) {
            dataForSome = HttpStringFactory.getInstance()
                    .getRetrofit().create(ApiService.class).getProDuctCategoryList(paramsId);
            // The background refresh passes "1" and the first load passes "-1", the same pair
            // getMachineSearchText uses to mark silent and explicit requests.
            if (tag == 200) {
                ProxyRetrefit.getInstance().postParams(this, dataForSome,
                        ProductCategoryListBean.class, tag, "1", this);
            } else {
                ProxyRetrefit.getInstance().postParams(this, dataForSome,
                        ProductCategoryListBean.class, tag, "-1", this);
            }
        } else {
            dataForSome = HttpStringFactory.getInstance()
                    .getRetrofit().create(ApiService.class).getProDuctCategoryListService(paramsId);
            if (tag == 200) {
                ProxyRetrefit.getInstance().postParams(this, dataForSome,
                        ProductCategoryListBean.class, tag, "1", this);
            } else {
                ProxyRetrefit.getInstance().postParams(this, dataForSome,
                        ProductCategoryListBean.class, tag, "-1", this);
            }
        }

    }

    /**
     * Runs on the main thread. Any MessageBean whose messageType equals this screen's tag closes
     * it, including the ones this screen posts itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanModeMessage(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, mMessageType)) {
            finish();
        }
    }


    /**
     * 设置二级列表
     */
    public void setRightAdapter(ArrayList<ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean> childrenBeans, String parentId) {
        // The children list is not put in the Bundle; it is handed over through WeakDataHolder
        // under "style_list", which the fragment reads from there.
        if (productStyleFragment == null) {
            productStyleFragment = new ProductStyleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("messge_type_info", mMessageType);
            bundle.putString("parentId", parentId);
            bundle.putInt("is_service", service_type);
            productStyleFragment.setArguments(bundle);
            WeakDataHolder.getInstance().saveData("style_list", childrenBeans);
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = supportFragmentManager.beginTransaction();
            // The isAdded check stops a second add of the same instance in one container.
            if (!productStyleFragment.isAdded()) {
                fragmentTransaction.add(R.id.product_style_right_container, productStyleFragment);
            }
            fragmentTransaction.show(productStyleFragment);
            // commitAllowingStateLoss does not throw if the activity has already saved its state,
            // but the change can then be lost when the activity is restored.
            fragmentTransaction.commitAllowingStateLoss();
        } else {
            // Once the fragment exists, new children and their parentId go straight to it instead
            // of rebuilding it.
            productStyleFragment.setAdapterData(childrenBeans, parentId);
        }
    }


    @Override
    public void onSuccess(BaseResponse baseResponse, String resultJson) {
        // Tag 100 draws the list and caches the raw JSON; a reply without a category list shows
        // the server notice and caches nothing.
        if (baseResponse.getTag() == 100) {
            ProductCategoryListBean productCategoryListBean = (ProductCategoryListBean) baseResponse;
            if (productCategoryListBean != null && productCategoryListBean.data != null && productCategoryListBean.data.categoryList != null) {
                setLeftAdapter(productCategoryListBean.data.categoryList);
                TigerUtils.saveCache(resultJson, simpleName);
            } else {
                showServeNotice();
            }
        } else if (baseResponse.getTag() == 200) {
            ProductCategoryListBean productCategoryListBean = (ProductCategoryListBean) baseResponse;
            if (productCategoryListBean != null && productCategoryListBean.data != null && productCategoryListBean.data.categoryList != null) {
                TigerUtils.saveCache(resultJson, simpleName);
            }
        }
    }

    /**
     * 设置一级列表
     */
    private void setLeftAdapter(ArrayList<ProductCategoryListBean.DataBean.CategroyBean> categroyBeans) {
        // Runs for both cached and freshly loaded data; each call replaces the adapter, and
        // category clicks go to setRightAdapter.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mleftRecycleView.setLayoutManager(linearLayoutManager);
        ProductStyleLeftAdapter productStyleLeftAdapter = new ProductStyleLeftAdapter(R.layout.item_product_style_layout_view, categroyBeans);
        productStyleLeftAdapter.setOnCategoryClickedListener(new ProductStyleLeftAdapter.OnCategoryClickedListener() {
            @Override
            public void onCategoryClicked(ArrayList<ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean> categroyBeans, String parentId) {
                setRightAdapter(categroyBeans, parentId);
            }
        });
        mleftRecycleView.setAdapter(productStyleLeftAdapter);
        // An empty list leaves the right side as it was, with no default selection.
        if (categroyBeans.isEmpty()) {
            return;
        }
        //默认选中第一个
        ProductCategoryListBean.DataBean.CategroyBean categroyBean = categroyBeans.get(0);
        // The first category is shown on the right only if it has children; otherwise the right
        // side stays empty until the user taps one.
        if (categroyBean.childrenCategory != null && categroyBean.childrenCategory.size() > 0) {
            setRightAdapter(categroyBean.childrenCategory, categroyBean.id);
        }
    }

    @Override
    public void onNetError(int errorCode, String errorMsg) {
        // Any errorCode other than 200 shows the network notice; a 200 shows nothing.
        if (errorCode != 200) {
            showNetNotice();
        }
    }

    @Override
    public void onServerError(int errorCode, String errorMsg) {
        // Same rule for server errors: a notice for every errorCode except 200.
        if (errorCode != 200) {
            showServeNotice();
        }
    }


}
