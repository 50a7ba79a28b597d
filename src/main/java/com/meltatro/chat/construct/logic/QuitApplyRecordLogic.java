/*
 * Loads a paged enterprise list into a RecyclerView with pull-to-refresh. initData creates the
 * adapter and then an inner BaseRecyclerViewLogic subclass that handles paging. The subclass
 * builds each request from shared id parameters and picks one of two endpoints by the host's type.
 * Refresh responses replace the rows and load-more responses append them. On an empty refresh
 * response the rows are cleared only on a first load. An empty load-more response ends paging. The
 * outer refresh() restarts as a first load.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.adapter.QuitApplyAdapter;
import com.meltatro.chat.construct.aty.QuitApplyRecordAty;
import com.meltatro.chat.construct.bean.EnterPriseListBean;
import com.meltatro.chat.construct.control.QuitApplyControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;

public class QuitApplyRecordLogic extends ILogic<QuitApplyRecordAty, QuitApplyControl> {
    /**
     * Created in initData, so refresh() does nothing before initData has run.
     */
    private QuitApplyRequestLogic quitApplyRequestLogic;
    private QuitApplyAdapter tagAdapter;

    public QuitApplyRecordLogic(QuitApplyRecordAty layout, QuitApplyControl control) {
        super(layout, control);
    }


    @Override
    protected void initData() {
        List<EnterPriseListBean.DataBean.ListBean> tagList = new ArrayList<>();
        // The adapter is created before quitApplyRequestLogic, so getLayoutAdapter has an adapter
        // to return. It receives layout.type, the same value that chooses the endpoint.
        tagAdapter = new QuitApplyAdapter(R.layout.item_quit_apply_view, tagList, layout.type);
        tagAdapter.isHideMark = 1;
        quitApplyRequestLogic = new QuitApplyRequestLogic(control.smart_refresh, control.recycler_view, layout);
        quitApplyRequestLogic.refresh();//开始加载数据
    }

    public void refresh() {
        if (quitApplyRequestLogic != null) {
            // Setting isFirstLoad makes an empty response clear the old rows instead of keeping
            // them.
            quitApplyRequestLogic.isFirstLoad = true;
            quitApplyRequestLogic.refresh();
        }
    }

    public class QuitApplyRequestLogic extends BaseRecyclerViewLogic<EnterPriseListBean, QuitApplyAdapter> {
        public QuitApplyRequestLogic(SmartRefreshLayout smartRefreshLayout, RecyclerView reecyclerView, Context context) {
            super(smartRefreshLayout, reecyclerView, context);
        }

        @Override
        protected Class getBeanClass() {
            return EnterPriseListBean.class;
        }

        @Override
        public QuitApplyAdapter getLayoutAdapter() {
            return tagAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> mParamsStr, HashMap<String, Integer> mParamsInt) {
            // String and integer parameters are merged into one JSON body. The integers are added
            // second, so on a shared key the integer value wins.
            HashMap<String, Object> mParamsAll = new HashMap<>();
            mParamsAll.putAll(mParamsStr);
            mParamsAll.putAll(mParamsInt);
            // Type 1 adds checkRisk 1 and queries getUserRiskEnterprise. Any other type sends the
            // same base body to getQuitAppluRecord.
            if (layout.type == 1){//风控端
                mParamsAll.put("checkRisk", 1);
                RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(mParamsAll);
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getUserRiskEnterprise(body);
            } else {
                RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(mParamsAll);
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getQuitAppluRecord(body);
            }
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            return ParamsUtils.getInstance().getStringParamsId();
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
             HashMap<String, Integer> needParams = ParamsUtils.getInstance().getParamsId(1);
            if (TigerUtils.isHasCompanyid()) {
                try {
                    // A companyId that fails to parse as an int raises an exception that is
                    // swallowed, so the request goes out without appCompanyId.
                    int companyId = Integer.parseInt(AppManager.getInstance().getUserInfo().companyId);
                    needParams.put("appCompanyId", companyId);
                } catch (Exception e){

                }
            }
            return needParams;
        }

        @Override
        protected void get_data_list_re(EnterPriseListBean bean, String json) {
            // A missing bean, missing data, null list and empty list are all handled alike: the
            // rows are cleared only when isFirstLoad is set, and otherwise the current rows are
            // left as they are.
            if (bean != null) {
                if (bean.data != null){
                    List<EnterPriseListBean.DataBean.ListBean> list = bean.data.list;
                    if (list != null){
                        if (list.size() > 0) {
                            getAdapter().setNewData(bean.data.list);
                        } else {
                            if (isFirstLoad) {
                                getAdapter().setNewData(new ArrayList<>());
                            }
                        }
                    }else {
                        if (isFirstLoad) {
                            getAdapter().setNewData(new ArrayList<>());
                        }
                    }
                }else {
                    if (isFirstLoad) {
                        getAdapter().setNewData(new ArrayList<>());
                    }
                }
            } else {
                if (isFirstLoad) {
                    getAdapter().setNewData(new ArrayList<>());
                }
            }
        }

        @Override
        protected void get_data_list_more(EnterPriseListBean bean, String json) {
            // For load-more, a missing level or an empty list sets no-more-data on the refresh
            // layout, which stops further load-more attempts.
            if (bean != null) {
                if (bean.data != null){
                    List<EnterPriseListBean.DataBean.ListBean> list = bean.data.list;
                    if (list != null){
                        if (list.size() > 0) {
                            getAdapter().addData(bean.data.list);
                        } else {
                            control.smart_refresh.setNoMoreData(true);
                        }
                    }else {
                        control.smart_refresh.setNoMoreData(true);
                    }
                }else {
                    control.smart_refresh.setNoMoreData(true);
                }
            } else {
                control.smart_refresh.setNoMoreData(true);
            }
        }

    }

}
