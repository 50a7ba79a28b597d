/*
 * Lets the user pick a job category from a two-column list or from a keyword search, and reports
 * the pick to the rest of the app through EventBus. initData chooses between two category
 * endpoints based on the COMPANGY_TYPE_CHOOESE extra. Every category request carries a numeric tag
 * that comes back on the response: 100 or 300 fill the left column, and 200 or 400 fill the right.
 * onSuccess dispatches on that tag. Filling the left column immediately requests the children of
 * its first row, and those children are handed to EmployStyleFragment in the right container. Any
 * MessageBean posted with this screen's message type comes back to scanModeMessage and closes the
 * screen.
 */
package com.meltatro.app.ui.employ;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.EmployStyleLeftAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployCategoryListBean;
import com.meltatro.app.entity.EmployConpanyCategoryListBean;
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

/**
 * 选择雇佣类型
 */
public class EmployRoleChooeseActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    /**
     * Left column; a new adapter is set on it every time setLeftAdapter runs.
     */
    private RecyclerView mleftRecycleView;
    //右侧规格数据
    private EmployStyleFragment productStyleFragment;
    /**
     * Value from the caller's intent. It is copied onto every posted MessageBean and passed to the
     * fragment, and scanModeMessage closes the screen only for events carrying this same value.
     */
    private String mMessageType;
    private EditText editext;
    /**
     * Built on the first non-empty search result and reused for every later one.
     */
    private KeyWordPopupWindow keyWordPopupWindow;
    /**
     * Keyword of the most recent search. A reply whose keyword no longer matches is dropped, so a
     * slow reply for "ab" cannot replace suggestions for "abc". Clearing the box sets it to null,
     * which drops any reply still pending.
     */
    private String mKeyword;
    /**
     * Id, as a string, of the category whose children the right column shows. It is set when a
     * child request is sent and read in onSuccess for tags 200 and 400.
     */
    private String parentId;
    /**
     * Set from the "teamtype" extra only when COMPANGY_TYPE_CHOOESE is 2, and stays -1 otherwise.
     * A value of 3 changes the search flag and the list type, and the value is also passed to the
     * fragment.
     */
    private int teamType = -1;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_chooess_product_style_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return "岗位类型";
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void initView() {
        final LinearLayout title_back_to_from = findViewById(R.id.title_back_to_from);
        TextView title_name = findViewById(R.id.title_name);
        title_name.setText("岗位选择");
        String stringTitle = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(stringTitle)) {
            title_name.setText(stringTitle);
        }
        title_back_to_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        View searchView = findViewById(R.id.search);
        editext = findViewById(R.id.search_edit);
        // Only toggles the edit box's visibility; hiding it keeps the typed text.
        searchView.setOnClickListener(new View.OnClickListener() {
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
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME done action runs the explicit search, task "-1". Unlike the
                // per-keystroke search, it tells the user about empty results and failures;
                // returning true consumes the action.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    //显示查询的数据
                    String trim = editext.getText().toString().trim();
                    getMachineSearchText(trim, "-1");
                    return true;
                }
                return false;
            }
        });
        title_back_to_from.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Every non-blank edit fires a quiet search with task "1"; clearing the box hides the
        // suggestion popup and forgets the latest keyword.
        editext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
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


    @Override
    protected void initData() {
        mMessageType = getIntent().getStringExtra("messge_type_info");
        // The default 0 takes the last branch, like any value other than 1 or 2.
        int intExtra = getIntent().getIntExtra("COMPANGY_TYPE_CHOOESE", 0);
        if (intExtra == 1) {
            // Company categories under root 0; tag 300 makes onSuccess convert them and fill the
            // left column.
            getCategoryListCompany(0, 300);
        } else if (intExtra == 2) {
            teamType = getIntent().getIntExtra("teamtype", 2);
            // Tag 100 makes onSuccess fill the left column with the employ types under ancestor 0.
            getCategoryList(0, 100);
        } else {
            getCategoryList(0, 100);
        }
    }


    /**
     * Searches categories for keyword. taskS "-1" marks the explicit search and "1" the quiet one,
     * and only "-1" shows toasts or error notices. Hits become popup rows labelled
     * "parentName->name", and picking one posts a MessageBean directly instead of loading the
     * right column.
     */
    private void getMachineSearchText(String keyword, String taskS) {
        mKeyword = keyword;

        PrintUtilsJava.pringtLog("getMachineSearchText--->" + keyword);
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> mapString = ParamsUtils.getInstance().getStringParamsId();
        // Search flag 3 for team type 3, otherwise 1.
        if (teamType == 3) {
            map.put("flag", 3);
        } else {
            map.put("flag", 1);
        }
        mapString.put("common", keyword);
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> call = apiService.searchMachineCategroy(map, mapString);
        ProxyRetrefit.getInstance().postParamsNoPattern(EmployRoleChooeseActivity.this, call, MachineCategoryListBean.class, 300, taskS, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String taskId) {
                // Ignores replies for a keyword the user has since changed or cleared.
                if (!TextUtils.equals(mKeyword, keyword)) {
                    return;
                }

                MachineCategoryListBean categoryListBean = (MachineCategoryListBean) baseResponse;
                if (categoryListBean == null || categoryListBean.data == null || categoryListBean.data.size() <= 0) {
                    // Empty results are silent during typing and reported only for the explicit
                    // search.
                    if (TextUtils.equals(taskS, "-1")) {
                        showToast("未检索到与" + keyword + "相关数据");
                    }
                    return;
                }
                ArrayList<KeyWordFilterBean> keyWordFilterBeans = new ArrayList<>();
                for (MachineCategoryListBean.DataBean dataInfoListBena : categoryListBean.data) {
                    KeyWordFilterBean keyWordFilterBean = new KeyWordFilterBean();
                    keyWordFilterBean.keyWords = dataInfoListBena.parentName + "->" + dataInfoListBena.name;
                    keyWordFilterBean.id = "" + dataInfoListBena.id;
                    keyWordFilterBean.name = "" + dataInfoListBena.name;
                    keyWordFilterBean.parent_id = dataInfoListBena.parentId;
                    keyWordFilterBeans.add(keyWordFilterBean);
                }

                if (keyWordFilterBeans.size() > 0) {
                    // The popup is created once. Both branches give it the same selection handler,
                    // and each call replaces the previous result list before the popup is shown
                    // under the edit box.
                    if (keyWordPopupWindow == null) {
                        keyWordPopupWindow = new KeyWordPopupWindow(EmployRoleChooeseActivity.this);
                        keyWordPopupWindow.setRecyclerList(keyWordFilterBeans, new KeyWordPopupWindow.OnKeyWrodsSelectedLitener() {
                            @Override
                            public void onKeyWordsSelected(KeyWordFilterBean keyWordFilterBean) {
                                MessageBean messageBean = new MessageBean();
                                messageBean.messageType = mMessageType;
                                messageBean.messgeId = keyWordFilterBean.id + "";
                                messageBean.messgeName = keyWordFilterBean.name;
                                // This activity is itself subscribed, so the event also reaches
                                // scanModeMessage with a matching type and closes the screen.
                                EventBus.getDefault().post(messageBean);
                            }
                        });
                    } else {
                        keyWordPopupWindow.setRecyclerList(keyWordFilterBeans, new KeyWordPopupWindow.OnKeyWrodsSelectedLitener() {
                            @Override
                            public void onKeyWordsSelected(KeyWordFilterBean keyWordFilterBean) {
                                MessageBean messageBean = new MessageBean();
                                messageBean.messageType = mMessageType;
                                messageBean.messgeId = keyWordFilterBean.id + "";
                                messageBean.messgeName = keyWordFilterBean.name;
                                EventBus.getDefault().post(messageBean);
                            }
                        });
                    }
                    keyWordPopupWindow.showAsDropDown(editext);
                }
            }

            @Override
            public void onNetError(int tag, String taskId) {
                // Quiet searches fail without any notice.
                if (TextUtils.equals(taskS, "-1")) {
                    showNetNotice();
                }
            }

            @Override
            public void onServerError(int tag, String taskId) {
                if (TextUtils.equals(taskS, "-1")) {
                    showServeNotice();
                }
            }
        });
    }


    /**
     * Requests employ types under parentId. resultCode becomes the response tag: 100 for the left
     * column, 200 for the right. type is 2 when teamType is 3, otherwise 0; replies come to this
     * activity's own callbacks.
     */
    private void getCategoryList(int parentId, int resultCode) {
        HashMap<String, Integer> mapParam = ParamsUtils.getInstance().getParamsId(0);
        mapParam.put("ancestor", parentId);
        if (teamType == 3) {
            mapParam.put("type", 2);
        } else {
            mapParam.put("type", 0);
        }
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> loginCall = apiService.getEmployType(mapParam);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, loginCall, EmployCategoryListBean.class, resultCode, "-1", this);
    }

    /**
     * Company version of the category request. It records parentId itself, adds level 2 only for
     * right-column requests (tag 400), and asks for page 1 with page size 50.
     */
    private void getCategoryListCompany(int parentId, int resultCode) {
        this.parentId = parentId + "";
        HashMap<String, Integer> mapParam = ParamsUtils.getInstance().getParamsId(0);
        if (resultCode == 400) {
            mapParam.put("level", 2);
        }
        mapParam.put("parent_id", parentId);
        mapParam.put("pageSize", 50);
        mapParam.put("pageNum", 1);
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> loginCall = apiService.getEmployCompanyType(mapParam);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, loginCall, EmployConpanyCategoryListBean.class, resultCode, "-1", this);
    }


    //选择的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanModeMessage(MessageBean messageBean) {
        // Runs on the main thread for each MessageBean posted while the activity is registered
        // (needRegisterEvent returns true); other message types are ignored.
        if (TextUtils.equals(messageBean.messageType, mMessageType)) {
            finish();
        }
    }


    /**
     * The first call creates the fragment, gives it teamType, the message type and the parent id,
     * and stores the list in WeakDataHolder under "style_list", where the fragment's initView
     * reads it. Later calls only push new data. setTeamtype has to come before the add because the
     * fragment reads the team type in initView.
     */
    public void setRightAdapter(ArrayList<EmployCategoryListBean.DataBean> secondList, String parendId) {
        if (productStyleFragment == null) {

            productStyleFragment = new EmployStyleFragment();
            productStyleFragment.setTeamtype(teamType);
            Bundle control = new Bundle();
            control.putString("messge_type_info", mMessageType);
            control.putString("parendId", parendId);
            productStyleFragment.setArguments(control);
            WeakDataHolder.getInstance().saveData("style_list", secondList);
            WeakDataHolder.getInstance().saveData("parendId", parendId);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            if (!productStyleFragment.isAdded()) {
                fragmentTransaction.add(R.id.product_style_right_container, productStyleFragment);
            }
            fragmentTransaction.show(productStyleFragment);
            // Allowing state loss lets the add run even after the activity state is saved, but the
            // transaction may then be missing after a restore.
            fragmentTransaction.commitAllowingStateLoss();

            // A commit does not run at once, so the list is pushed again 300 ms later.
            // setAdapterData checks for a null RecyclerView in case the view is still not built.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    productStyleFragment.setAdapterData(secondList, parendId);
                }
            }, 300);
        } else {
            productStyleFragment.setAdapterData(secondList, parendId);
        }
    }

    /**
     * Used only for the delayed data push; onDestroy clears it so the push cannot reach the
     * fragment after the activity is gone.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
        }
    };


    @Override
    public void onSuccess(BaseResponse baseResponse, String taskId) {
        // The tag is the resultCode given when the request was sent. For example, a company reply
        // with tag 300 and ids 5 and 9 becomes two DataBeans with typeConpany 1 and fills the left
        // column. setLeftAdapter then requests the children of 5 with tag 400.
        if (baseResponse.getTag() == 100) {
            EmployCategoryListBean categoryListBean = (EmployCategoryListBean) baseResponse;
            if (categoryListBean == null || categoryListBean.data == null || categoryListBean.data.size() <= 0) {
                return;
            }
            setLeftAdapter(categoryListBean.data);
        } else if (baseResponse.getTag() == 200) {
            EmployCategoryListBean categoryListBean = (EmployCategoryListBean) baseResponse;
            if (categoryListBean == null || categoryListBean.data == null || categoryListBean.data.size() <= 0) {
                return;
            }
            // The parent id comes from the field set when the request was sent, not from the
            // reply.
            setRightAdapter(categoryListBean.data, parentId);
        } else if (baseResponse.getTag() == 300) {
            EmployConpanyCategoryListBean categoryListBean = (EmployConpanyCategoryListBean) baseResponse;
            if (categoryListBean == null || categoryListBean.data == null || categoryListBean.data.appCompanyTypeDtoList == null || categoryListBean.data.appCompanyTypeDtoList.size() <= 0) {
                return;
            }
            ArrayList<EmployCategoryListBean.DataBean> dataBeans = new ArrayList<>();
            for (EmployConpanyCategoryListBean.DataBean.ListBean listBean : categoryListBean.data.appCompanyTypeDtoList) {
                EmployCategoryListBean.DataBean dataBean = new EmployCategoryListBean.DataBean();
                dataBean.id = listBean.id;
                dataBean.workType = listBean.name;
                // typeConpany 1 marks company rows, so clicking one goes back to the company
                // endpoint.
                dataBean.typeConpany = 1;
                dataBeans.add(dataBean);
            }
            if (dataBeans.size() > 0) {
                setLeftAdapter(dataBeans);
            }
        } else if (baseResponse.getTag() == 400) {
            EmployConpanyCategoryListBean categoryListBean = (EmployConpanyCategoryListBean) baseResponse;
            if (categoryListBean == null || categoryListBean.data == null || categoryListBean.data.appCompanyTypeDtoList == null || categoryListBean.data.appCompanyTypeDtoList.size() <= 0) {
                return;
            }
            ArrayList<EmployCategoryListBean.DataBean> dataBeans = new ArrayList<>();
            for (EmployConpanyCategoryListBean.DataBean.ListBean listBean : categoryListBean.data.appCompanyTypeDtoList) {
                EmployCategoryListBean.DataBean dataBean = new EmployCategoryListBean.DataBean();
                dataBean.id = listBean.id;
                dataBean.workType = listBean.name;
                dataBean.typeConpany = 1;
                dataBeans.add(dataBean);
            }
            if (dataBeans.size() > 0) {
                setRightAdapter(dataBeans, parentId);
            }
        }
    }

    /**
     * Builds a fresh adapter each time, then selects the first row by requesting its children.
     * Every caller checks that leftList is non-empty, which get(0) needs.
     */
    private void setLeftAdapter(ArrayList<EmployCategoryListBean.DataBean> leftList) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mleftRecycleView.setLayoutManager(linearLayoutManager);
        EmployStyleLeftAdapter productStyleLeftAdaptr = new EmployStyleLeftAdapter(R.layout.item_product_style_layout_view, leftList);
        productStyleLeftAdaptr.setOnCategoryClickedListener(new EmployStyleLeftAdapter.OnCategoryClickedListener() {
            @Override
            public void onCategoryClicked(EmployCategoryListBean.DataBean dataBean) {
                // The row's origin picks the endpoint for its children: company rows use tag 400,
                // employ rows tag 200.
                if (dataBean.typeConpany == 1) {
                    getCategoryListCompany(dataBean.id, 400);
                } else {
                    getCategoryList(dataBean.id, 200);
                }
                parentId = dataBean.id + "";
            }
        });
        mleftRecycleView.setAdapter(productStyleLeftAdaptr);
        EmployCategoryListBean.DataBean dataBean = leftList.get(0);
        if (dataBean.typeConpany == 1) {
            parentId = dataBean.id + "";
            getCategoryListCompany(dataBean.id, 400);
        } else {
            parentId = dataBean.id + "";
            getCategoryList(dataBean.id, 200);
        }
    }

    /**
     * Network failures of the category requests (all four tags) show the shared notice.
     */
    @Override
    public void onNetError(int tag, String taskId) {
        showNetNotice();
    }

    /**
     * Server failures of the category requests show one fixed toast, whatever the tag.
     */
    @Override
    public void onServerError(int tag, String taskId) {
        TigerToastUtils.show(this, "数据出错了");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending delayed push so it cannot run against a destroyed activity.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
