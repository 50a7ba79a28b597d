/*
 * Shows the enterprises in one group, whose id comes from the "id" extra, in a pull-to-refresh
 * list. The inner EnterPriseListRecyclerLogic fetches the list by posting a JSON body built from
 * shared params plus role, teamsId and, when available, appCompanyId. Load-more is switched off
 * right after the first refresh, so the list holds what a refresh returns. The bottom button hands
 * the adapter's rows to EnterpriseGroupListManagerAty through WeakDataHolder under "manager_data".
 * After a move, that screen posts a SupplyGroupListBean, which arrives here through EventBus and
 * triggers a refresh. Tapping a row's remark opens an input popup whose text is written back
 * through the adapter.
 */
package com.meltatro.chat.construct.aty;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.WeakDataHolder;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.InputCommentPopupWindow;
import com.meltatro.chat.construct.adapter.QuitApplyAdapter;
import com.meltatro.chat.construct.adapter.TagAdapter;
import com.meltatro.chat.construct.bean.EnterPriseListBean;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class EnterpriseGroupListAty extends BaseActivity {

    @BindView(R.id.back_black_container)
    LinearLayout back;
    @BindView(R.id.title)
    TextView titleText;
    @BindView(R.id.btm_text)
    TextView btm_text;

    @BindView(R.id.smart_refresh)
    SmartRefreshLayout smart_refresh;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    private QuitApplyAdapter quitApplyAdapter;
    private TagAdapter tagAdapter;
    private EnterPriseListRecyclerLogic jiaFangLoadRecyclerLogic;
    private String id;
    private int role;

    /**
     * Handles no messages itself; it is handed to each remark popup, and onDestroy clears anything
     * still queued on it.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };
    @Override
    protected int setLayoutId() {
        return R.layout.activity_enter_group_list_layout;
    }


    @Override
    protected void initView() {
        // Falls back to a fixed default title when the caller passes no "title" extra.
        String titleStr = getIntent().getStringExtra("title");
        if (!TigerUtils.isEmpty(titleStr)) {
            titleText.setText(titleStr);
        } else {
            titleText.setText("分组详情");
        }
        btm_text.setText("移动企业至其它标签");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btm_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves on only when the adapter holds at least one row; an empty list gets a
                // toast instead.
                if(quitApplyAdapter!=null&&quitApplyAdapter.getData()!=null&&quitApplyAdapter.getData().size()>0){
                    Intent intent = new Intent(EnterpriseGroupListAty.this, EnterpriseGroupListManagerAty.class);
                    // The rows are stored before startActivity so that the next screen's initData
                    // can read them under the same "manager_data" key.
                    WeakDataHolder.getInstance().saveData("manager_data",quitApplyAdapter.getData());
                    startActivity(intent);
                }else {
                    ToastUtilSingle.showShort("请先选择数据~");
                }

            }
        });
    }

    /**
     * Sent by the manager screen after a successful move, so this list reloads and drops the
     * enterprises that left the group.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(SupplyGroupListBean event) {
        if (jiaFangLoadRecyclerLogic != null) {
            jiaFangLoadRecyclerLogic.refresh();
        }
    }

    @SuppressWarnings({"unused", "Nullable"})
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean event) {
        // Other MessageBean types are ignored; only this exact messageType string triggers a
        // reload.
        if (TextUtils.equals(event.messageType, "suppy_add_or_delete_refresh")) {
            if (jiaFangLoadRecyclerLogic != null) {
                jiaFangLoadRecyclerLogic.refresh();
            }
        }

    }

    @Override
    protected String setActivityPageName() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);

        }
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void initData() {
        id = getIntent().getStringExtra("id");
        // Without a "role" extra the request is sent with role 1.
        role = getIntent().getIntExtra("role", 1);
        // An empty id only shows a toast and loading still goes ahead; get_in_par then leaves
        // teamsId out, because parsing a null or empty id throws and the exception is swallowed.
        if (TextUtils.isEmpty(id)) {
            ToastUtilSingle.showShort("获取id出错了~");
        }
        // The adapter is created before the recycler logic, because the logic's getLayoutAdapter
        // returns this field.
        quitApplyAdapter = new QuitApplyAdapter(R.layout.item_quit_apply_view, new ArrayList<>(), 1);
        quitApplyAdapter.setOnRemarkClickedListener(new QuitApplyAdapter.OnRemarkClickedListener() {
            @Override
            public void onRemarkClick(EnterPriseListBean.DataBean.ListBean tagByMachineRentBean) {
                InputCommentPopupWindow inputCommentPopupWindow = new InputCommentPopupWindow(EnterpriseGroupListAty.this, mHandler);
                inputCommentPopupWindow.setBtnText("添加备注", "请输入备注内容", 0,tagByMachineRentBean);
                inputCommentPopupWindow.setOnInputFinishListener(new InputCommentPopupWindow.OnInputFinishListener() {
                    @Override
                    public void onInputFinish(String content, boolean enableReportContent) {
                        // The typed remark is applied to the row that was tapped; the popup's
                        // second flag is not used.
                        quitApplyAdapter.updataRemark(content, tagByMachineRentBean);
                    }
                });
                inputCommentPopupWindow.showAtLocation(titleText, Gravity.BOTTOM, 0, 0);
                inputCommentPopupWindow.showPopKeyBoard();
            }
        });
        jiaFangLoadRecyclerLogic = new EnterPriseListRecyclerLogic(smart_refresh, recycler_view, this);
        // Refresh runs before closeLoadMore, so the first request is made before load-more is
        // turned off.
        jiaFangLoadRecyclerLogic.refresh();
        jiaFangLoadRecyclerLogic.closeLoadMore();
    }

    /**
     * Supplies the bean class, adapter, request and result handling that BaseRecyclerViewLogic
     * needs to load this group's enterprise list into the shared quitApplyAdapter.
     */
    class EnterPriseListRecyclerLogic extends BaseRecyclerViewLogic<EnterPriseListBean, QuitApplyAdapter> {
        public EnterPriseListRecyclerLogic(SmartRefreshLayout sfl, RecyclerView recyclerView, Context context) {
            super(sfl, recyclerView, context);
        }

        @Override
        protected Class getBeanClass() {
            return EnterPriseListBean.class;
        }

        @Override
        public QuitApplyAdapter getLayoutAdapter() {
            return quitApplyAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> stringParams, HashMap<String, Integer> extra_params) {
            final ApiBodService service = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class);
            HashMap<String, Object> bodyParams = new HashMap<>();
            bodyParams.putAll(stringParams);
            bodyParams.putAll(extra_params);
            RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(bodyParams);
            return service.myGroupListEnterPriseList(requestBody);
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            return ParamsUtils.getInstance().getStringParamsId();
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            // Adds appCompanyId only when the user has a company id that parses as an int; a
            // non-numeric value is skipped without error.
            HashMap<String, Integer> integerHashMap = ParamsUtils.getInstance().getParamsId(1);
            if(TigerUtils.isHasCompanyid()){
                try {
                    integerHashMap.put("appCompanyId",Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }catch (Exception e){
                }
            }
            integerHashMap.put("role", role);
            // Example: id "12" gives teamsId 12, while "abc" or null leaves teamsId out of the
            // request.
            try {
                integerHashMap.put("teamsId", Integer.parseInt(id));
            }catch (Exception e){

            }

            return integerHashMap;
        }

        @Override
        protected void get_data_list_re(EnterPriseListBean t, String jsonStr) {
            // A null or empty result clears the list only on the first load, so a later empty
            // refresh keeps the rows already shown.
            if (t == null || t.data == null || t.data.list == null || t.data.list.size() <= 0) {
                if (isFirstLoad) {
                    getAdapter().setNewData(new ArrayList<EnterPriseListBean.DataBean.ListBean>());
                }
                return;
            }
            getAdapter().setNewData(t.data.list);

        }

        @Override
        protected void get_data_list_more(EnterPriseListBean t, String jsonStr) {
            if (t == null || t.data == null || t.data.list == null || t.data.list.size() <= 0) {
                // An empty page marks the end of the data rather than clearing anything; non-empty
                // pages are appended.
                smartRefreshLayout.setNoMoreData(true);
                return;
            }
            getAdapter().addData(t.data.list);

        }

        public void closeLoadMore(){
           // Uses the activity's smart_refresh field, the same layout that was passed to this
           // logic's constructor.
           smart_refresh.setEnableLoadMore(false);

        }
    }


}
