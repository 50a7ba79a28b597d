/*
 * Lets the user pick one project type from a two-level category tree and returns it at once.
 * initData requests the category list. On success the left list shows the categories and the right
 * list shows the first category's children. Tapping a left category swaps the right list's data.
 * Tapping a child posts a MessageBean carrying the caller's message type and the child's id and
 * workType, then closes the screen. The bottom bar is hidden, and choosing a child ends the screen
 * on its own.
 */
package com.meltatro.chat.construct.aty;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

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
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.construct.adapter.MainBusinessAdapter_1;
import com.meltatro.chat.construct.adapter.MainBusinessRightAdapter_1;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 工程类型单选
 */
public class MainBusinessAty_1 extends BaseActivity {
    //单选列表
    private RecyclerView leftRecyclerView;
    private RecyclerView rightRecyclerView;

    /**
     * Both adapters stay null until the category request succeeds.
     */
    private MainBusinessAdapter_1 enterPriseLeftAdapter;
    private MainBusinessRightAdapter_1 enterPriseRightAdapter;
    private LinearLayout bottom_ll;

    /**
     * The caller's message type. It is returned with the chosen item and also given to the right
     * adapter.
     */
    private String mMessageType;


    @Override
    protected String setActivityPageName() {
        return "工程类型";
    }

    @Override
    protected boolean needRegisterEvent() {
        // True requests event registration. scanModeMessage gives the class the @Subscribe method
        // that EventBus needs for that.
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.aty_main_business_1;
    }

    @Override
    protected void initView() {
        new InitTitle(this).setTitle("工程类型");
        mMessageType = getIntent().getStringExtra("messge_type_info");
        int isChooese = getIntent().getIntExtra("COMPANGY_TYPE_CHOOESE", 0);
        leftRecyclerView = findViewById(R.id.left_recy);
        rightRecyclerView = findViewById(R.id.right_recy);
        bottom_ll = findViewById(R.id.bottom_ll);
        // Confirm and reset are hidden; a selection is made by tapping a child.
        bottom_ll.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        getFiterData();//获取筛选项内容
    }

    /**
     * 获取搜索分类层级列表
     */
    private void getFiterData() {
        // Shared parameters plus the workerIdentity filter, sent as a JSON body.
        HashMap<String, Object> paramsBody = ParamsUtils.getInstance().getParamsBody();
        paramsBody.put("workerIdentity", 6);
        String strJson = new JSONObject(paramsBody).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                strJson);
        Call<String> getCompanysFilter = HttpStringFactory.getInstance()
                .getRetrofit().create(ApiBodService.class).getCompanysTypesByAncestor(body);
        ProxyRetrefit.getInstance().postParams(MainBusinessAty_1.this, getCompanysFilter,
                TypesByAncestorListBean.class, 100, "1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse entity, String successData) {
                        TypesByAncestorListBean typesByAncestorListBean = (TypesByAncestorListBean) entity;
                        // Only a non-empty category list builds the screen. The failure callbacks
                        // below report nothing and leave both lists unbuilt.
                        if (typesByAncestorListBean != null && typesByAncestorListBean.data != null &&
                                typesByAncestorListBean.data.list != null &&
                                typesByAncestorListBean.data.list.size() > 0) {
                            setLeftAdapter(typesByAncestorListBean.data.list);
                        }
                    }

                    @Override
                    public void onNetError(int requestCode, String error) {
                    }

                    @Override
                    public void onServerError(int requestCode, String error) {
                    }
                });
    }

    /**
     * Builds the left category list and wires category taps to the right list. No preselection is
     * applied on this screen.
     */
    private void setLeftAdapter(ArrayList<TypesByAncestorListBean.DataBean.CategroyBean> categroyBeans) {
        //左侧
        leftRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        enterPriseLeftAdapter = new MainBusinessAdapter_1(R.layout.item_industry_involved_style_layout_view, categroyBeans);
        enterPriseLeftAdapter.setOnItemFilterClickListerer(new MainBusinessAdapter_1.OnItemFilterClickListerer() {
            @Override
            public void OnItemFilterClicked(TypesByAncestorListBean.DataBean.CategroyBean categroyBean) {
                // A null category becomes an empty placeholder, so the right list is cleared
                // instead of failing.
                if (categroyBean == null) {
                    TypesByAncestorListBean typesByAncestorListBean = new TypesByAncestorListBean();
                    TypesByAncestorListBean.DataBean dataBean = typesByAncestorListBean.new DataBean();
                    categroyBean = dataBean.new CategroyBean();
                }
                if (categroyBean.childList == null) {
                    ArrayList<TypesByAncestorListBean.ChildrenBean> childrenBeans = new ArrayList<>();
                    categroyBean.childList = childrenBeans;
                }
                // Reuses the right adapter if it exists. Otherwise it is created on the first tap,
                // which happens only when the first category had no children.
                if (enterPriseRightAdapter != null) {
                    enterPriseRightAdapter.setParentId(categroyBean.id);
                    enterPriseRightAdapter.setNewData(categroyBean.childList);
                } else {
                    setRightRecyclerView(categroyBean);
                }
            }
        });
        leftRecyclerView.setAdapter(enterPriseLeftAdapter);
        // The list is non-empty here because onSuccess checks its size first. The right list opens
        // only if the first category has children.
        TypesByAncestorListBean.DataBean.CategroyBean categroyBean =
                categroyBeans.get(0);
        if (categroyBean.childList != null && categroyBean.childList.size() > 0) {
            setRightRecyclerView(categroyBean);
        }
    }


    /**
     * 右侧列表
     */
    private void setRightRecyclerView(TypesByAncestorListBean.DataBean.CategroyBean categroyBean) {
        rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        enterPriseRightAdapter = new MainBusinessRightAdapter_1(
                R.layout.item_industry_involved_fg, mMessageType, categroyBean.childList);
        enterPriseRightAdapter.setOnTypeChooesedListener(new MainBusinessRightAdapter_1.OnTypeChooesedListener() {
            @Override
            public void onItemChooesed(TypesByAncestorListBean.ChildrenBean childrenBean) {
                // Posts the single choice. messgeId is the child id as text, so a null id becomes
                // "null", and messgeName is the child's workType.
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = mMessageType;
                messageBean.messgeId = childrenBean.id + "";
                messageBean.messgeName = childrenBean.workType;
                EventBus.getDefault().post(messageBean);

                // Closes the screen as soon as the choice is posted.
                finish();
            }
        });
        // The parent id is the category whose children are shown; later category taps update it
        // through setParentId.
        enterPriseRightAdapter.setParentId(categroyBean.id);
        rightRecyclerView.setAdapter(enterPriseRightAdapter);
    }

    @OnClick({R.id.confir, R.id.chongzhi_tv})
    public void onClick(View v) {
        v.getId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanModeMessage(MessageBean messageEvent) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears anything queued on the handler so that nothing runs after destruction.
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
