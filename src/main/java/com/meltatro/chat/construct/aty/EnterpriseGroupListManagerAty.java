/*
 * Bulk-move screen that shows the enterprise rows handed over by EnterpriseGroupListAty through
 * WeakDataHolder under "manager_data". The user checks rows one at a time or all at once, picks a
 * target tag in ApplyCompanyAddTagPopupwindow, and the ids are sent to the move endpoint. Refresh
 * and load-more are both disabled, so the list comes only from the handed-over rows. When the
 * server answers with flag "1", the moved rows are removed from the adapter and a
 * SupplyGroupListBean is posted so that the source screen reloads.
 */
package com.meltatro.chat.construct.aty;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.WeakDataHolder;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.ApplyCompanyAddTagPopupwindow;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.construct.adapter.QuitApplyEditAdapter;
import com.meltatro.chat.construct.bean.EnterPriseListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class EnterpriseGroupListManagerAty extends BaseActivity {

    @BindView(R.id.back_black_container)
    LinearLayout back;
    @BindView(R.id.title)
    TextView titleText;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.check_all)
    LinearLayout check_all;
    @BindView(R.id.start_move)
    LinearLayout start_move;
    @BindView(R.id.check_all_text)
    FontIconView check_all_text;
    /**
     * Flips on each tap of check_all. It is also updated by the adapter's onAllChecked callback.
     */
    private boolean isCheckAll = false;
    private QuitApplyEditAdapter quitApplyAdapter;
    private ApplyCompanyAddTagPopupwindow applyCompanyAddTagPopupwindow;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_enter_prise_group_list_manager_list;
    }


    @Override
    protected void initView() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleText.setText("移动企业至其它标签");
        check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing while the adapter is missing or empty, which is the case when
                // initData found no rows and returned early.
                if(quitApplyAdapter!=null&&quitApplyAdapter.getData()!=null&&quitApplyAdapter.getData().size()>0){
                    if (isCheckAll) {
                        quitApplyAdapter.setAllSelected(false);
                        isCheckAll = false;
                    } else {
                        quitApplyAdapter.setAllSelected(true);
                        isCheckAll = true;
                    }
                }
            }
        });
        // Refresh and load-more are both turned off because this screen has no request of its own;
        // all rows come from the source screen.
        smart_refresh.setEnableLoadMore(false);
        smart_refresh.setEnableRefresh(false);
        start_move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter's dataList supplies the ids that are sent to the server; if it is
                // empty, a toast asks the user to select enterprises first.
                if(quitApplyAdapter!=null&&quitApplyAdapter.dataList!=null&&quitApplyAdapter.dataList.size()>0){
                    applyCompanyAddTagPopupwindow=new ApplyCompanyAddTagPopupwindow(EnterpriseGroupListManagerAty.this);
                    // Only the tag choice is needed here, so the popup's description area is
                    // hidden.
                    applyCompanyAddTagPopupwindow.setHideDescContainer(true);
                    applyCompanyAddTagPopupwindow.setOnInputFinishListener(new ApplyCompanyAddTagPopupwindow.OnInputFinishListener() {
                        @Override
                        public void onInputFinish(String classId, String className, String teacherId) {
                            // The popup's classId is sent as teamsId and its teacherId as role.
                            moveCompanyTeams(classId,teacherId,quitApplyAdapter.dataList);
                        }
                    });
                    applyCompanyAddTagPopupwindow.showAtLocation(titleText, Gravity.BOTTOM,0,0);

                }else {
                    ToastUtilSingle.showShort("请先选择移动的企业~");
                }
            }
        });

    }

    @Override
    protected void initData() {
        // The weak holder may return null; in that case, or when the stored object is not a List
        // and the cast throws, data stays an empty list.
        Object o = WeakDataHolder.getInstance().getData("manager_data");
        List<EnterPriseListBean.DataBean.ListBean> data  = new ArrayList();
        if(o!=null){
            try {
                data= (List<EnterPriseListBean.DataBean.ListBean>) o;
            }catch (Exception e){

            }
        }
        // With no rows the method returns before creating the adapter, so quitApplyAdapter stays
        // null and both buttons then skip their work.
        if (data == null||data.isEmpty()) {
            return;

        }
        recycler_view.setLayoutManager(new LinearLayoutManager(this));

        quitApplyAdapter = new QuitApplyEditAdapter(R.layout.item_quit_apply_view_edit, data );
        // Keeps isCheckAll and the check-all icon matched to the state the adapter reports, so the
        // next tap on check_all flips from the right state.
        quitApplyAdapter.setOnAllCheckedListener(new QuitApplyEditAdapter.OnAllCheckedListener() {
            @Override
            public void onAllChecked(boolean b) {
                isCheckAll = b;
                if (b) {
                    check_all_text.setText(getResources().getString(R.string.circle_check_box_selected));
                    check_all_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                } else {
                    check_all_text.setText(getResources().getString(R.string.circle_check_box_unselected));
                    check_all_text.setTextColor(getResources().getColor(R.color.color_999999));
                }
            }
        });
        recycler_view.setAdapter(quitApplyAdapter);
        try {
            quitApplyAdapter.bindToRecyclerView(recycler_view);
            quitApplyAdapter.setEmptyView(R.layout.item_empty_view_for_list);
        } catch (Exception e) {

        }

    }

    private void moveCompanyTeams(String classId, String teacherId, ArrayList<String> dataList) {
        // Builds on the shared base parameters from ParamsUtils, then adds the target tag, the
        // role, the optional company id and the joined ids.
        HashMap<String, Object> hashMap = ParamsUtils.getInstance().getParamsBody();
        hashMap.put("teamsId", classId);
        hashMap.put("role",teacherId);
        String strIds="";
        // Joins the ids with commas, with no leading comma; for example ["3","7","9"] becomes
        // "3,7,9".
        for(String id:dataList){
            if(TextUtils.isEmpty(strIds)){
                strIds=strIds+id;
            }else {
                strIds=strIds+","+id;
            }
        }
        if (TigerUtils.isHasCompanyid()) {
            int companyId = Integer.parseInt(AppManager.getInstance().getUserInfo().companyId);
            hashMap.put("appCompanyId", companyId);
        }
        hashMap.put("supplierCompanyIds",strIds);
        RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(hashMap);
        final ApiBodService service = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class);
        Call<String> call = service.moveEnterpriseData(requestBody);
        // An effectively final copy of the joined ids, so that the anonymous callback can capture
        // it.
        String finalStrIds = strIds;
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponseData, String msg) {
                // The cast matches the BaseDataResponse class passed to postParamsNoPattern above.
                BaseDataResponse baseDataResponse = (BaseDataResponse) baseResponseData;
                // Success requires a non-null data object whose flag is exactly "1"; anything else
                // shows a failure toast and leaves the popup open.
                if (baseDataResponse!=null&&baseDataResponse.data!=null&&TextUtils.equals(baseDataResponse.data.flag,"1")) {
                    ToastUtilSingle.showShort("操作成功");
                    if(applyCompanyAddTagPopupwindow!=null){
                        applyCompanyAddTagPopupwindow.dismiss();
                    }
                    if(quitApplyAdapter!=null){
                        // The same comma-joined id string that was sent is used to remove the
                        // moved rows from this list.
                        quitApplyAdapter.removerMoveIds(finalStrIds);
                    }
                    SupplyGroupListBean supplyGroupListBean=new SupplyGroupListBean();
                    // Read by EnterpriseGroupListAty, which refreshes its group list when this
                    // event arrives.
                    EventBus.getDefault().post(supplyGroupListBean);

                } else {
                    ToastUtilSingle.showShort("操作失败");
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                // Network and server failures show the base activity's standard notices and change
                // nothing on this screen.
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showServeNotice();
            }
        });

    }


    @Override
    protected String setActivityPageName() {
        return "建筑商-批量移动";
    }
}
