/*
 * Two-pane category picker: the left list holds top-level categories and the right pane, an
 * IndustryInvolvedFg, holds the children of the selected one. Every request reports back to this
 * activity's onSuccess, and the integer tag picks the branch: 100 and 200 are the left and right
 * work-type lists, 300 and 400 the left and right company-type lists. setLeftAdapter selects the
 * first entry at once, so each left load is followed by a right load. parentId carries the
 * selected id from the request to the right-pane response. A bus message whose type equals the one
 * passed in the intent closes the screen.
 */
package com.meltatro.chat.construct.aty;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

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

public class ProjectTypeAty extends BaseActivity implements StringCallBackListener<BaseResponse> {
    /**
     * Message type from the intent; it is matched against bus events and passed on to the right
     * fragment.
     */
    private String mMessageType;
    private KeyWordPopupWindow keyWordPopupWindow;
    private RecyclerView mleftRecycleView;
    /**
     * Its handleMessage adds nothing; it exists only to run the delayed fragment update and is
     * cleared in onDestroy.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    private IndustryInvolvedFg productStyleFragment;
    private String mKeyword;
    /**
     * Id of the selected left entry, as a string; tag 200 and 400 responses pass it to the right
     * pane.
     */
    private String parentId;
    /**
     * Stays -1 unless the launch type is 2; getCategoryList sends type 2 to the server only when
     * it is 3.
     */
    private int teamType = -1;

    @Override
    protected void initView() {
        new InitTitle(this).setTitle("工程类型");
        mleftRecycleView = (RecyclerView) findViewById(R.id.product_style_left_recy);
    }

    /**
     * COMPANGY_TYPE_CHOOESE picks the source: 1 loads company types under tag 300, and anything
     * else loads work types under tag 100. Only type 2 reads teamtype, defaulting to 2, so for
     * example type 2 with teamtype 3 later sends "type" 2.
     */
    @Override
    protected void initData() {
        mMessageType = getIntent().getStringExtra("messge_type_info");
        int type = getIntent().getIntExtra("COMPANGY_TYPE_CHOOESE", 0);
        if (type == 1) {
            getCategoryListCompany(0, 300);
        } else if (type == 2) {
            teamType = getIntent().getIntExtra("teamtype", 2);
            getCategoryList(0, 100);
        } else {
            getCategoryList(0, 100);
        }
    }

    /**
     * Requests the work types under ancestor id, with 0 meaning the top level. Tag 100 marks a
     * left-list load and 200 a right-pane load.
     */
    private void getCategoryList(int id, int tag) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(0);
        params.put("ancestor", id);
        if (teamType == 3) {
            params.put("type", 2);
        } else {
            params.put("type", 0);
        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getEmployType(params);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, EmployCategoryListBean.class, tag, "-1", this);
    }

    /**
     * Records id as parentId before sending, then asks for the children of id, first page, 50 per
     * page. Only the right-pane load, tag 400, adds level 2.
     */
    private void getCategoryListCompany(int id, int tag) {
        parentId = id + "";
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(0);
        if (tag == 400) {
            params.put("level", 2);
        }
        params.put("parent_id", id);

        params.put("pageSize", 50);
        params.put("pageNum", 1);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).
                getEmployCompanyType(params);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, EmployConpanyCategoryListBean.class, tag, "-1", this);
    }

    /**
     * Closes the picker once any subscriber posts a message carrying the same type this screen was
     * opened with.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void scanModeMessage(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, mMessageType)) {
            finish();
        }
    }

    /**
     * The first call creates the fragment, passes it the team type, message type and parent id,
     * and parks the list in WeakDataHolder. It commits allowing state loss and delays the data
     * push by 300 ms, because a committed transaction runs later and the fragment's views may not
     * exist yet. Later calls reuse the fragment and push data straight away.
     */
    public void setRightAdapter(final ArrayList<EmployCategoryListBean.DataBean> list, final String id) {
        if (productStyleFragment == null) {
            productStyleFragment = new IndustryInvolvedFg();
            productStyleFragment.setTeamtype(teamType);
            Bundle bundle = new Bundle();
            bundle.putString("messge_type_info", mMessageType);
            bundle.putString("parendId", id);
            productStyleFragment.setArguments(bundle);
            WeakDataHolder.getInstance().saveData("style_list", list);
            WeakDataHolder.getInstance().saveData("parendId", id);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            if (!productStyleFragment.isAdded()) {
                fragmentTransaction.add(R.id.product_style_right_container, productStyleFragment);
            }
            fragmentTransaction.show(productStyleFragment);
            fragmentTransaction.commitAllowingStateLoss();
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    productStyleFragment.setAdapterData(list, id);
                }
            }, 300L);
        } else {
            productStyleFragment.setAdapterData(list, id);
        }
    }

    /**
     * Each branch casts to the bean type its tag was requested with, and ignores empty results, so
     * an empty child list leaves the right pane as it was.
     */
    @Override
    public void onSuccess(BaseResponse responseData, String requestFlag) {
        if (responseData.getTag() == 100) {
            EmployCategoryListBean employCategoryListBean = (EmployCategoryListBean) responseData;
            if (employCategoryListBean != null && employCategoryListBean.data != null && employCategoryListBean.data.size() > 0) {
                setLeftAdapter(employCategoryListBean.data);
            }
        } else if (responseData.getTag() == 200) {
            EmployCategoryListBean employCategoryListBean = (EmployCategoryListBean) responseData;
            if (employCategoryListBean != null && employCategoryListBean.data != null && employCategoryListBean.data.size() > 0) {
                setRightAdapter(employCategoryListBean.data, parentId);
            }
        }
        //企业左边
        else if (responseData.getTag() == 300) {
            EmployConpanyCategoryListBean employCategoryListBean = (EmployConpanyCategoryListBean) responseData;
            if (employCategoryListBean != null && employCategoryListBean.data != null && employCategoryListBean.data.appCompanyTypeDtoList != null
                    && employCategoryListBean.data.appCompanyTypeDtoList.size() > 0) {
                // Company entries are converted into work-type beans, with typeConpany set to 1,
                // so the same adapter can show both kinds and the click handler knows which
                // request to send.
                ArrayList<EmployCategoryListBean.DataBean> mCateGoryLy = new ArrayList<>();
                for (EmployConpanyCategoryListBean.DataBean.ListBean bean : employCategoryListBean.data.appCompanyTypeDtoList) {
                    EmployCategoryListBean.DataBean dataBean = new EmployCategoryListBean.DataBean();
                    dataBean.id = bean.id;
                    dataBean.workType = bean.name;
                    dataBean.typeConpany = 1;
                    mCateGoryLy.add(dataBean);
                }
                if (mCateGoryLy.size() > 0) {
                    setLeftAdapter(mCateGoryLy);
                }
            }
        }
        //企业右边
        else if (responseData.getTag() == 400) {
            EmployConpanyCategoryListBean employCategoryListBean = (EmployConpanyCategoryListBean) responseData;
            if (employCategoryListBean != null && employCategoryListBean.data != null && employCategoryListBean.data.appCompanyTypeDtoList != null
                    && employCategoryListBean.data.appCompanyTypeDtoList.size() > 0) {
                ArrayList<EmployCategoryListBean.DataBean> mCateGoryLy = new ArrayList<>();
                for (EmployConpanyCategoryListBean.DataBean.ListBean bean : employCategoryListBean.data.appCompanyTypeDtoList) {
                    EmployCategoryListBean.DataBean dataBean = new EmployCategoryListBean.DataBean();
                    dataBean.id = bean.id;
                    dataBean.workType = bean.name;
                    dataBean.typeConpany = 1;
                    mCateGoryLy.add(dataBean);
                }
                if (mCateGoryLy.size() > 0) {
                    setRightAdapter(mCateGoryLy, parentId);
                }
            }
        }
    }


    /**
     * Builds a fresh layout manager and adapter on each call. Callers pass only non-empty lists,
     * which the list.get(0) below relies on.
     */
    private void setLeftAdapter(ArrayList<EmployCategoryListBean.DataBean> list) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ProjectTypeAty.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mleftRecycleView.setLayoutManager(linearLayoutManager);
        IndustryInvolvedAdapter mSupplyL1TypeAdapter = new IndustryInvolvedAdapter(R.layout.item_industry_involved_style_layout_view, list);
        mSupplyL1TypeAdapter.setOnCategoryClickedListener(new IndustryInvolvedAdapter.OnCategoryClickedListener() {
            @Override
            public void onCategoryClicked(EmployCategoryListBean.DataBean dataBean) {
                // Company entries, with typeConpany 1, load their children under tag 400 and work
                // types under tag 200, so the response lands in the matching right-pane branch.
                if (dataBean.typeConpany == 1) {
                    getCategoryListCompany(dataBean.id, 400);
                } else {
                    getCategoryList(dataBean.id, 200);
                }
                parentId = dataBean.id + "";
            }
        });
        mleftRecycleView.setAdapter(mSupplyL1TypeAdapter);

        // The first entry is selected at once, so the right pane fills without a click; for
        // example, left id 7 sets parentId to "7" and requests the children of 7.
        EmployCategoryListBean.DataBean newLandDataBean = list.get(0);
        if (newLandDataBean.typeConpany == 1) {
            parentId = newLandDataBean.id + "";
            getCategoryListCompany(newLandDataBean.id, 400);
        } else {
            parentId = newLandDataBean.id + "";
            getCategoryList(newLandDataBean.id, 200);
        }
    }

    @Override
    public void onNetError(int tag, String errMessage) {
        showNetNotice();
    }

    /**
     * The same generic toast is shown whatever the tag, so a failed left or right load looks
     * alike.
     */
    @Override
    public void onServerError(int tag, String errorCode) {
        TigerToastUtils.show(ProjectTypeAty.this, "数据出错了");
    }

    /**
     * Drops the pending 300 ms fragment update so it cannot run after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Event registration is enabled so that scanModeMessage can receive the close message.
     */
    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "工程类型";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.aty_project_type;
    }
}
