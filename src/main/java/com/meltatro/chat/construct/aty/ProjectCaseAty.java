/*
 * Shows a paged list of project cases for one company. initView picks the company id. initData
 * then creates the inner list logic, which supplies the adapter, the request parameters, the
 * Retrofit call and the response entity class, and starts the first load. Any ProjectCaseDataBean
 * posted on the EventBus triggers another load.
 */
package com.meltatro.chat.construct.aty;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.chat.base.callback.AbstractRecycleyBodLogic;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.control.RecycleyTitleControl;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.adapter.ProjectCaseAdapter;
import com.meltatro.chat.hx.bean.ProjectCaseListBean;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ProjectCaseAty extends BaseCCAty {

    String companyId;
    RecycleyTitleControl control;
    StudyAbstractXRecycleyLogic recycleyLogic;

    @Override
    public int getLayoutId() {
        // The control is created here and returns the layout id; the same instance is passed to
        // the list logic in initData.
        control=new RecycleyTitleControl() ;
        return control.getLayoutId();
    }

    @Override
    public void initView() {
        new InitTitle<>(this).setTitle("工程案例");
        Utils.setStatusBar(this, false, false);
        // Defaults to the logged-in user's company; an "id" extra overrides it, so passing another
        // company's id lists that company's cases.
        companyId= AppManager.getInstance().getUserInfo().companyId;
        if( getIntent().hasExtra("id")){
            companyId=getIntent().getStringExtra("id");
        }
    }

    @Override
    public void initData() {
        recycleyLogic=new StudyAbstractXRecycleyLogic(this,control) ;
        control.recycler_view.setBackgroundResource(R.color.color_f6f6f6_spe);
        // The first load is started with true; the event-driven reload uses false.
        recycleyLogic.isNetWorkRequest(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void upProgress(ProjectCaseDataBean dataBean) {
        recycleyLogic.isNetWorkRequest(false);
    }


    @Override
    protected boolean needRegisterEvent() {
        return true;
    }



    /**
     * Being a non-static inner class, it reads the outer companyId when the parameters are built,
     * so a new companyId applies to the next request.
     */
    public class StudyAbstractXRecycleyLogic extends AbstractRecycleyBodLogic {

        protected StudyAbstractXRecycleyLogic(FragmentActivity activity, RecycleyTitleControl control) {
            super(activity, control);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            return new ProjectCaseAdapter(R.layout.item_gcal,new ArrayList<>()) ;
        }

        @Override
        public HashMap<String, Object> getObjParams() {
            // Adds appCompanyId on top of the base parameters instead of replacing them.
            HashMap<String, Object> objParams = super.getObjParams();
            objParams.put("appCompanyId",ProjectCaseAty.this.companyId);
            return objParams;
        }

        @Override
        public Call<String> getUrl(RequestBody requestBody) {
            // Builds a fresh service proxy from the shared Retrofit instance on each call.
            return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getCompanysProjectCaseList(requestBody);
        }

        @Override
        public Class getEntity() {
            // Tells the base logic which class to use for the response.
            return ProjectCaseListBean.class;
        }
    }
    @Override
    protected String setActivityPageName() {
        return "工程案例";
    }
}
