/*
 * Two-pane picker for industry categories: a left RecyclerView of top-level entries and a right
 * IndustryInvolvedFg showing the children of the selected entry. initData requests parent 0 with
 * tag 300. onSuccess routes each response by its tag, so tag 300 fills the left list and tag 400
 * fills the right pane. Filling the left list immediately requests the first entry's children, and
 * tapping an entry requests that entry's children. parentId is written when a request starts and
 * read when its response arrives. The screen closes on a MessageBean event whose type equals the
 * "messge_type_info" extra.
 */
package com.meltatro.chat.construct.aty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployCategoryListBean;
import com.meltatro.app.entity.EmployConpanyCategoryListBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerToastUtils;
import com.meltatro.app.utils.WeakDataHolder;
import com.meltatro.app.view.KeyWordPopupWindow;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.construct.adapter.IndustryInvolvedAdapter;
import com.meltatro.chat.construct.fg.IndustryInvolvedFg;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

//所属行业
public class IndustryInvolvedAty extends BaseActivity implements StringCallBackListener<BaseResponse> {

    /**
     * Created lazily on the first right-pane data and reused after that.
     */
    private IndustryInvolvedFg productStyleFragment;

    private RecyclerView mleftRecycleView;

    private String mMessageType;

    /**
     * Used only to post the delayed fragment update. Pending posts are removed in onDestroy.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    private String mKeyword;
    private KeyWordPopupWindow keyWordPopupWindow;
    /**
     * String form of the id whose children were last requested. It is paired with tag 200 and 400
     * responses when they arrive.
     */
    private String parentId;//查找二级目录
    /**
     * Stays -1 unless the company type is 2. It is passed to the fragment through setTeamtype.
     */
    private int teamType=-1;
    @Override
    protected int setLayoutId() {
        return R.layout.aty_industry_involved;
    }

    @Override
    protected void initView() {
        InitTitle<BaseActivity> initTitle = new InitTitle<>(this);
        initTitle.setTitle("所属行业");
        mleftRecycleView = findViewById(R.id.product_style_left_recy);
    }

    @Override
    protected void initData() {
        mMessageType = getIntent().getStringExtra("messge_type_info");
        // Types 1 and 2 start a request here. Type 2 also reads "teamtype", defaulting to 2.
        int mCompanyType= getIntent().getIntExtra("COMPANGY_TYPE_CHOOESE",0);
        // Any other value, including the default 0, sends no request and leaves both panes empty.
        if(mCompanyType==1){//我是企业
            getCategoryListCompany(0,300);
        }
        if (mCompanyType == 2) {
            teamType = getIntent().getIntExtra("teamtype", 2);
            getCategoryListCompany(0,300);
        }



    }

    /**
     * The tag decides which onSuccess branch handles the reply: 300 fills the left list and 400
     * fills the right pane. For example, (7, 400) sets parentId to "7" and sends level 2,
     * parent_id 7, pageSize 50 and pageNum 1.
     */
    private void getCategoryListCompany(int parent_id,int tag) {
        // Set before sending, so the response is paired with whatever parentId holds when it
        // arrives.
        parentId=parent_id+"";
        HashMap<String, Integer> paramId = ParamsUtils.getInstance().getParamsId(0);
        if(tag ==400){//二级目标
            paramId.put("level", 2);
        }
        paramId.put("parent_id", parent_id);
        paramId.put("pageSize", 50);
        paramId.put("pageNum", 1);
        Call<String> request = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getEmployCompanyType(paramId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, request, EmployConpanyCategoryListBean.class, tag, "-1", this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanModeMessage(MessageBean bean){
        // TextUtils.equals also treats two nulls as equal. If the extra is missing, an event with
        // a null messageType closes the screen.
        if(TextUtils.equals(bean.messageType,mMessageType)){
            finish();
        }
    }

    /**
     * The first call creates and adds the fragment, stores the list and id in WeakDataHolder under
     * "style_list" and "parendId", and pushes the data after 300 ms. commitAllowingStateLoss runs
     * asynchronously, which is why the data is not pushed at once. Later calls push data straight
     * to the existing fragment.
     */
    public void setRightAdapter(ArrayList<EmployCategoryListBean.DataBean> data, String parentId) {
        if (productStyleFragment == null) {
            productStyleFragment = new IndustryInvolvedFg();
            productStyleFragment.setTeamtype(teamType);
            Bundle bundle = new Bundle();
            bundle.putString("messge_type_info", mMessageType);
            bundle.putString("parendId",parentId);
            productStyleFragment.setArguments(bundle);
            WeakDataHolder.getInstance().saveData("style_list",data);
            WeakDataHolder.getInstance().saveData("parendId",parentId);
            FragmentManager childFragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
            if (!productStyleFragment.isAdded()) {
                fragmentTransaction.add(R.id.product_style_right_container, productStyleFragment);
            }
            fragmentTransaction.show(productStyleFragment);
            // Unlike commit, this does not throw if the activity's state has already been saved.
            fragmentTransaction.commitAllowingStateLoss();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    productStyleFragment.setAdapterData(data,parentId);
                }
            },300);
        } else {
            productStyleFragment.setAdapterData(data,parentId);
        }

    }

    @Override
    public void onSuccess(BaseResponse object, String tagName) {
        // Tags 100 and 200 expect EmployCategoryListBean, and tags 300 and 400 expect
        // EmployConpanyCategoryListBean. Null or empty data returns silently and leaves the
        // current lists unchanged.
        if (object.getTag() == 100){
            EmployCategoryListBean bean = (EmployCategoryListBean) object;
            if (bean == null || bean.data == null || bean.data.size() <= 0){
                return;
            }
            setLeftAdapter(bean.data);
        }else if(object.getTag()==200){
            EmployCategoryListBean bean = (EmployCategoryListBean) object;
            if (bean == null || bean.data == null || bean.data.size() <= 0){
                return;
            }
            setRightAdapter(bean.data,parentId);
        } else if(object.getTag()==300){
            EmployConpanyCategoryListBean bean = (EmployConpanyCategoryListBean) object;
            if (bean == null || bean.data == null || bean.data.appCompanyTypeDtoList == null || bean.data.appCompanyTypeDtoList.size() <= 0){
                return;
            }
            // Converts each company entry: id is copied, name becomes workType, and typeConpany 1
            // marks it so that clicks and setLeftAdapter request its children.
            ArrayList<EmployCategoryListBean.DataBean> data=new ArrayList<>();
            for(EmployConpanyCategoryListBean.DataBean.ListBean listbean: bean.data.appCompanyTypeDtoList){
                EmployCategoryListBean.DataBean  databean=new EmployCategoryListBean.DataBean();
                databean.id=listbean.id;
                databean.workType=listbean.name;
                databean.typeConpany=1;
                data.add(databean);
            }
            if(data.size()>0){
                setLeftAdapter(data);
            }
        }else if(object.getTag()==400){
            EmployConpanyCategoryListBean bean = (EmployConpanyCategoryListBean) object;
            if (bean == null || bean.data == null || bean.data.appCompanyTypeDtoList == null || bean.data.appCompanyTypeDtoList.size() <= 0){
                return;
            }
            // Same conversion as the tag 300 branch, but the result goes to the right pane with
            // the pending parentId.
            ArrayList<EmployCategoryListBean.DataBean> data=new ArrayList<>();
            for(EmployConpanyCategoryListBean.DataBean.ListBean listbean: bean.data.appCompanyTypeDtoList){
                EmployCategoryListBean.DataBean  databean=new EmployCategoryListBean.DataBean();
                databean.id=listbean.id;
                databean.workType=listbean.name;
                databean.typeConpany=1;
                data.add(databean);
            }
            if(data.size()>0){
                setRightAdapter(data,parentId);
            }
        }
    }

    /**
     * Builds a new layout manager and adapter on every call. Precondition: data is non-empty,
     * because the first element is read without a check, and both callers return early on empty
     * lists.
     */
    private void setLeftAdapter(ArrayList<EmployCategoryListBean.DataBean> data) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(IndustryInvolvedAty.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mleftRecycleView.setLayoutManager(linearLayoutManager);
        IndustryInvolvedAdapter productStyleAdapter = new IndustryInvolvedAdapter(R.layout.item_industry_involved_style_layout_view, data);
        productStyleAdapter.setOnCategoryClickedListener(new IndustryInvolvedAdapter.OnCategoryClickedListener() {
            @Override
            public void onCategoryClicked(EmployCategoryListBean.DataBean data) {
                // Entries without typeConpany 1 send no request but still update parentId.
                if(data.typeConpany==1){//企业
                    getCategoryListCompany(data.id,400);
                }
                parentId=data.id+"";
            }
        });
        mleftRecycleView.setAdapter(productStyleAdapter);
        EmployCategoryListBean.DataBean dataBean = data.get(0);
        // Auto-loads the first entry's children, so the right pane fills without a tap.
        if (dataBean.typeConpany==1){
            parentId=dataBean.id+"";
            getCategoryListCompany(dataBean.id,400);
        }
    }

    @Override
    public void onNetError(int code, String msg) {
        // Neither error callback clears the lists already shown.
        showNetNotice();
    }

    @Override
    public void onServerError(int code, String msg) {
        TigerToastUtils.show(this, "数据出错了");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Also drops a pending delayed setAdapterData, so it cannot run after the activity is
            // destroyed.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        // Returning true opts into the event delivery that scanModeMessage relies on.
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "所属行业";
    }
}
