/*
 * Lets the user pick a machine category from a two-level list or by keyword search. At startup the
 * top level is requested (parent 0, tag 100). Its reply fills the left list and at once requests
 * the first entry's children (tag 200). That reply reaches the right-hand MachineStyleFragment
 * through setRightAdapter, and each later left-hand click repeats the request. Typing sends a
 * keyword search, and its matches pop up under the edit box. Choosing one posts a MessageBean with
 * this screen's message type on EventBus, and this activity listens for that type and finishes
 * when it arrives.
 */
package com.meltatro.app.ui.machine_lease;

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

import com.meltatro.app.R;
import com.meltatro.app.adapter.MachineStyleLeftAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.KeyWordFilterBean;
import com.meltatro.app.entity.MachineCategoryListBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerToastUtils;
import com.meltatro.app.utils.WeakDataHolder;
import com.meltatro.app.view.KeyWordPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class MachineSupplyStyleActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    private RecyclerView mleftRecycleView;

    private MachineStyleFragment productStyleFragment;
    private String mKeyword;
    /**
     * Copied from the "messge_type_info" extra into every MessageBean this screen posts and into
     * the fragment's arguments. scanModeMessage closes the screen when a message carries the same
     * value.
     */
    private String mMessageType;//消息标识
    /**
     * Created on the first search reply that has results, then reused and refilled with each new
     * result list.
     */
    private KeyWordPopupWindow keyWordPopupWindow;
    private EditText editext;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_chooess_product_style_layout_view;
    }

    @Override
    protected void initData() {
        getCategoryList(0, 100);
        mMessageType = getIntent().getStringExtra("messge_type_info");
    }

    /**
     * Asks for the children of parentId. The tag comes back on the response, so onSuccess can tell
     * the top level (100) from a sub-level (200). Failures go to this activity's own onNetError
     * and onServerError.
     */
    private void getCategoryList(int parentId, int tag) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(0);
        paramsId.put("parentId", parentId);
        Call<String> machineCategroyList = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getMachineCategroyList(paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, machineCategroyList, MachineCategoryListBean.class, tag, "-1", this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanModeMessage(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, mMessageType)) {
            finish();
        }
    }

    @Override
    protected void initView() {
        LinearLayout topBack = (LinearLayout) findViewById(R.id.title_back_to_from);
        TextView topTitle = findViewById(R.id.title_name);
        View search = findViewById(R.id.search);
        editext = findViewById(R.id.search_edit);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The search icon only toggles the edit box between visible and gone. It starts no
                // request itself.
                if (editext.getVisibility() == View.VISIBLE) {
                    editext.setVisibility(View.GONE);
                } else {
                    editext.setVisibility(View.VISIBLE);
                }
            }
        });
        editext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing done searches with flag "-1". That is the only flag for which the error
                // callbacks below show a notice.
                if (actionId == EditorInfo.IME_ACTION_DONE) {//软键盘完成按钮
                    String trim = editext.getText().toString().trim();
                    getMachineSearchText(trim, "-1");
                    return true;
                }
                return false;
            }
        });
        topTitle.setText("机械类型");
        topBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        editext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change that leaves non-blank text searches with flag "1", so errors while
                // typing stay silent. Blank text clears mKeyword and hides the popup; any reply
                // still in flight then fails the match in getMachineSearchText.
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

        mleftRecycleView = findViewById(R.id.product_style_left_recy);

    }

    private void getMachineSearchText(final String keyword, final String noticeFlag) {
        // Recorded before the request so the reply can be checked against the latest query.
        // Example: typing "a" then "ab" sends two requests. If the "a" reply comes last, mKeyword
        // is already "ab" and that reply is dropped.
        this.mKeyword = keyword;
        PrintUtilsJava.pringtLog("getMachineSearchText--->" + keyword);
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> stingParamsId = ParamsUtils.getInstance().getStringParamsId();
        // flag 2, plus the keyword under "common", are the search parameters. Tag 300 and
        // noticeFlag are passed along to ProxyRetrefit.
        paramsId.put("flag", 2);
        stingParamsId.put("common", keyword);
        Call<String> startSearch = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).searchMachineCategroy(paramsId, stingParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, startSearch, MachineCategoryListBean.class, 300, noticeFlag, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String result) {
                if (!TextUtils.equals(mKeyword, keyword)) {
                    return;
                }
                MachineCategoryListBean machineCategoryListBean = (MachineCategoryListBean) response;
                if (machineCategoryListBean != null && machineCategoryListBean.data != null && machineCategoryListBean.data.size() > 0) {
                    ArrayList<KeyWordFilterBean> keyWordFilterBeans = new ArrayList<>();
                    for (MachineCategoryListBean.DataBean dataBean : machineCategoryListBean.data) {
                        KeyWordFilterBean keyWordFilterBean = new KeyWordFilterBean();
                        // The popup text joins parent and child. For example, parent "Excavator"
                        // and name "Mini" give "Excavator->Mini". The id and name are what a pick
                        // posts.
                        keyWordFilterBean.keyWords = dataBean.parentName + "->" + dataBean.name;
                        keyWordFilterBean.id = dataBean.id + "";
                        keyWordFilterBean.name = "" + dataBean.name;
                        keyWordFilterBean.parent_id = dataBean.parentId;
                        keyWordFilterBeans.add(keyWordFilterBean);
                    }
                    if (keyWordFilterBeans.size() > 0) {
                        if (keyWordPopupWindow == null) {
                            keyWordPopupWindow = new KeyWordPopupWindow(MachineSupplyStyleActivity.this);
                            // Both branches install the same selection listener; only the first
                            // reply also creates the popup.
                            keyWordPopupWindow.setRecyclerList(keyWordFilterBeans, new KeyWordPopupWindow.OnKeyWrodsSelectedLitener() {
                                @Override
                                public void onKeyWordsSelected(KeyWordFilterBean keyWord) {
                                    // Posting hands the chosen id and name to subscribers for this
                                    // message type. This activity's own scanModeMessage then
                                    // finishes it.
                                    MessageBean messageBean = new MessageBean();
                                    messageBean.messageType = mMessageType;
                                    messageBean.messgeId = keyWord.id + "";
                                    messageBean.messgeName = keyWord.name;
                                    EventBus.getDefault().post(messageBean);
                                }
                            });
                        } else {
                            keyWordPopupWindow.setRecyclerList(keyWordFilterBeans, new KeyWordPopupWindow.OnKeyWrodsSelectedLitener() {
                                @Override
                                public void onKeyWordsSelected(KeyWordFilterBean keyWord) {
                                    MessageBean messageBean = new MessageBean();
                                    messageBean.messageType = mMessageType;
                                    messageBean.messgeId = keyWord.id + "";
                                    messageBean.messgeName = keyWord.name;
                                    EventBus.getDefault().post(messageBean);

                                }
                            });
                        }
                        // Anchored under the search box and shown again for every reply that has
                        // results.
                        keyWordPopupWindow.showAsDropDown(MachineSupplyStyleActivity.this.editext);
                    }
                }
            }

            @Override
            public void onNetError(int statusCode, String msg) {
                // Failures of searches started while typing (flag "1") are not reported.
                if (TextUtils.equals(noticeFlag, "-1")) {
                    showServeNotice();
                }
            }

            @Override
            public void onServerError(int statuCode, String serverMsg) {
                if (TextUtils.equals(noticeFlag, "-1")) {
                    showServeNotice();
                }
            }
        });

    }

    /**
     * The first call creates the fragment, passes the message type as an argument and stores the
     * list under "style_list" for the fragment's initView to read. Later calls push the list
     * straight into the existing fragment through setAdapterData.
     */
    public void setRightAdapter(ArrayList<MachineCategoryListBean.DataBean> categoryListBean) {

        if (productStyleFragment == null) {
            productStyleFragment = new MachineStyleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("messge_type_info", mMessageType);
            productStyleFragment.setArguments(bundle);
            WeakDataHolder.getInstance().saveData("style_list", categoryListBean);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (!productStyleFragment.isAdded()) {
                transaction.add(R.id.product_style_right_container, productStyleFragment);
            }
            transaction.show(productStyleFragment);

            // commitAllowingStateLoss lets the transaction run even after the activity's state has
            // been saved, where commit would throw. The added fragment may then be missing if that
            // saved state is restored.
            transaction.commitAllowingStateLoss();
        } else {
            productStyleFragment.setAdapterData(categoryListBean);
        }


    }

    @Override
    public void onSuccess(BaseResponse response, String result) {
        // Dispatches on the tag given to the request. A reply with null or empty data changes
        // neither side.
        if (response.getTag() == 100) {
            MachineCategoryListBean machineCategoryListBean = (MachineCategoryListBean) response;
            if (machineCategoryListBean != null && machineCategoryListBean.data != null && machineCategoryListBean.data.size() > 0) {
                // setLeftAdapter reads the first entry, so the size check above is what keeps that
                // read in range.
                setLeftAdapter(machineCategoryListBean.data);
            }

        } else if (response.getTag() == 200) {
            MachineCategoryListBean machineCategoryListBean = (MachineCategoryListBean) response;
            if (machineCategoryListBean != null && machineCategoryListBean.data != null && machineCategoryListBean.data.size() > 0) {
                setRightAdapter(machineCategoryListBean.data);
            }
        } else if (response.getTag() == 300) {
            // Tag 300 is the search tag; a reply arriving here fills the right side just as a
            // sub-level reply does.
            MachineCategoryListBean machineCategoryListBean = (MachineCategoryListBean) response;
            if (machineCategoryListBean != null && machineCategoryListBean.data != null && machineCategoryListBean.data.size() > 0) {
                setRightAdapter(machineCategoryListBean.data);
            }
        }

    }

    /**
     * Rebuilds the left list each time, then loads the first category's children so the right side
     * fills after startup. Tapping any entry requests that entry's children with tag 200.
     */
    private void setLeftAdapter(ArrayList<MachineCategoryListBean.DataBean> categoryListBean) {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mleftRecycleView.setLayoutManager(manager);

        MachineStyleLeftAdapter adapter = new MachineStyleLeftAdapter(R.layout.item_product_style_layout_view, categoryListBean);
        adapter.setOnCategoryClickedListener(new MachineStyleLeftAdapter.OnCategoryClickedListener() {
            @Override
            public void onCategoryClicked(MachineCategoryListBean.DataBean dataBean) {
                getCategoryList(dataBean.id, 200);
            }
        });
        mleftRecycleView.setAdapter(adapter);
        //默认通第一个
        getCategoryList(categoryListBean.get(0).id, 200);
    }

    @Override
    public void onNetError(int statusCode, String msg) {
        // Network failures of category requests show the network notice; server failures show a
        // toast instead.
        showNetNotice();
    }

    @Override
    public void onServerError(int statuCode, String serverMsg) {
        TigerToastUtils.show(this, "数据出错了");
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "机械类型";
    }
}
