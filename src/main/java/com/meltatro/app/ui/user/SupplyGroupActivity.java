/*
 * Shows a paged list of supplier groups, lets the user create a group or select one, and assigns
 * the supplier whose id arrives in the intent extra company_shop_id to the selected group. List
 * pages, group creation and the final save all go through ProxyRetrefit with this activity as the
 * callback. onSuccess and onServerError tell the replies apart by their request tag: 100 and 200
 * are list pages, 300 is creation and 400 is the save. The inner GroupSupplyAdapter renders the
 * rows and holds the selection that the bottom button sends. A successful save posts a MessageBean
 * on EventBus with the caller's message type and closes the screen.
 */
package com.meltatro.app.ui.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.interf.DialogEditOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SupplyGroupActivity extends BaseJustRefeshActivity implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.btm_text)
    TextView bottomtext;

    /**
     * Created lazily by the first list reply in setRecyclerAdapter, so it stays null until a page
     * has loaded; the bottom button checks for that.
     */
    private GroupSupplyAdapter groupSupplyAdapter;
    private boolean isFirstLoad = true;

    /**
     * Supplier company id from the intent; saveGroupDetails parses it as an integer.
     */
    private String enterPriId;
    /**
     * Message type copied into the MessageBean posted after a successful save, so the listener
     * that opened this screen can tell the event is meant for it.
     */
    private String mMessageType;

    @Override
    protected String setActivityPageName() {
        return "分组筛选";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_for_just_refrsh_group_lable;
    }

    @Override
    protected void setRecyclerData() {
        enterPriId = getIntent().getStringExtra("company_shop_id");
        mMessageType = getIntent().getStringExtra("messge_type_info");
        setTiteCenterText("分组管理");
        // Starts the refresh control on open, so the list loads without a pull gesture.
        refresh.autoRefresh();
        bottomtext.setText("确 定");
        rightText.setText("新建分组");
        rightText.setVisibility(View.VISIBLE);
        rightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TigerDialogUtils.showSupplyGroupDialog(SupplyGroupActivity.this, "新建分组", new DialogEditOnClickListener() {
                    @Override
                    public void onConfirm(String content) {
                        addGroup(content);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        bottomtext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Covers three cases: no page has loaded yet, the adapter exists but nothing is
                // selected, or the selection was toggled off again.
                if (groupSupplyAdapter == null || groupSupplyAdapter.idList == null || groupSupplyAdapter.idList.size() < 1) {
                    showToast("请先选择分组~");
                    return;
                }
                // The adapter keeps at most one id, so element 0 is the whole selection.
                saveGroupDetails(groupSupplyAdapter.idList.get(0));
            }
        });

    }

    /**
     * 新建分组
     */
    private void addGroup(String groupName) {
        // Integer-valued and string-valued parameters are built as two separate maps, and
        // createLableSupply takes both.
        HashMap<String, Integer> parms = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringStringParms = ParamsUtils.getInstance().getStringParamsId();
        stringStringParms.put("name", groupName);
        try {
            if (TigerUtils.isHasCompanyid()) {
                // The company id is added only when TigerUtils reports one, and a parse failure is
                // swallowed, so the request is then sent without appCompanyId.
                parms.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception exception) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).createLableSupply(stringStringParms, parms);
        // Tag 300 routes the reply to the creation branch of onSuccess and onServerError.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 300, "1", this);
    }

    /**
     * 保存分组
     */
    private void saveGroupDetails(String groupName) {
        // groupName is really the selected group's id, taken from the adapter's idList, and is
        // sent as the integer teamsIds.
        HashMap<String, Integer> parms = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringStringParms = ParamsUtils.getInstance().getStringParamsId();
        try {
            // If the intent extra is missing or not numeric, the exception is swallowed and
            // supplierCompanyId is left out of the request.
            parms.put("supplierCompanyId", Integer.parseInt(enterPriId));
        } catch (Exception exception) {
        }
        try {
            // The same rule applies here: a non-numeric id drops teamsIds from the request.
            parms.put("teamsIds", Integer.parseInt(groupName));
        } catch (Exception exception) {
        }
        try {
            if (TigerUtils.isHasCompanyid()) {
                parms.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception exception) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addSuppleLib(stringStringParms, parms);
        // Tag 400 marks the save reply; onSuccess then notifies listeners and finishes.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 400, "-1", this);
    }

    @Override
    protected void onDataLoadList(int nextPage, int requestCode) {
        //请求列表数据
        HashMap<String, Integer> parms = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringStringParms = ParamsUtils.getInstance().getStringParamsId();
        // Pages are fixed at 10 items, and nextPage comes from the base refresh activity.
        parms.put("pageNum", nextPage);
        parms.put("pageSize", 10);
        PrintUtilsJava.pringtLog("appCompanyId-->" + AppManager.getInstance().getUserInfo().companyId);
        try {
            if (TigerUtils.isHasCompanyid()) {
                parms.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception exception) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplyGroupList(stringStringParms, parms);
        // requestCode is passed through unchanged as the reply tag, and onSuccess reads 100 as a
        // replacing page and 200 as an appended page.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, SupplyGroupListBean.class, requestCode, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String notice) {
        hideRefresh();
        // A first page replaces the whole list; if the reply has no teamsList, the current rows
        // stay as they were.
        if (response.getTag() == 100) {
            SupplyGroupListBean groupListBean = (SupplyGroupListBean) response;
            if (groupListBean != null && groupListBean.data != null && groupListBean.data.teamsList != null) {
                setRecyclerAdapter(groupListBean.data.teamsList, false);
            }
            // Clears any earlier no-more-data state so that load-more works again after a refresh.
            refresh.setNoMoreData(false);
        } else if (response.getTag() == 200) {
            SupplyGroupListBean groupListBean = (SupplyGroupListBean) response;
            if (groupListBean != null && groupListBean.data != null && groupListBean.data.teamsList != null) {
                setRecyclerAdapter(groupListBean.data.teamsList, true);
            } else {
                // A page whose data or teamsList is null ends paging. A non-null empty list still
                // goes to setRecyclerAdapter and appends nothing.
                refresh.setNoMoreData(true);
            }
        } else if (response.getTag() == 300) {
            BaseDataResponse response1 = (BaseDataResponse) response;
            // The server reports a duplicate name with data.flag "-1". Any other reply, including
            // one with null data, counts as created and reloads the list so the new group shows
            // up.
            if (response1.data != null && TextUtils.equals(response1.data.flag, "-1")) {
                showToast("分组名已存在");
            } else {
                showToast("创建成功~");
                refresh.autoRefresh();
            }
        } else if (response.getTag() == 400) {
            // The event carries only the caller's message type, and the screen closes right after
            // posting it.
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = mMessageType;
            EventBus.getDefault().post(messageBean);
            showToast("添加成功~");
            finish();
        }
    }

    /**
     * The first call builds the layout manager and adapter from this list, whether the page is
     * first or load-more. Later calls append when isLoadMore is set and replace the data
     * otherwise.
     */
    private void setRecyclerAdapter(ArrayList<SupplyGroupListBean.DataBean.ListBean> groupList, boolean isLoadMore) {
        if (groupSupplyAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(manager);
            groupSupplyAdapter = new GroupSupplyAdapter(R.layout.item_supply_group_view, groupList);
            recycler.setAdapter(groupSupplyAdapter);
        } else {
            if (isLoadMore) {
                groupSupplyAdapter.addData(groupList);
            } else {
                groupSupplyAdapter.setNewData(groupList);
            }
        }

    }

    @Override
    public void onNetError(int responseCode, String error) {
        hideRefresh();
        showNetNotice();
    }

    @Override
    public void onServerError(int responseCode, String error) {
        hideRefresh();
        // Codes 100 and 300 show the generic server notice and 400 shows a toast. Other codes,
        // such as 200, only stop the refresh animation.
        if (responseCode == 100) {
            showServeNotice();
        } else if (responseCode == 300) {
            showServeNotice();
        } else if (responseCode == 400) {
            showToast("添加失败~");
        }
    }

    /**
     * Single-choice adapter: idList holds the selected group id and is either empty or holds one
     * id.
     */
    class GroupSupplyAdapter extends BaseQuickAdapter<SupplyGroupListBean.DataBean.ListBean, BaseViewHolder> {

        /**
         * Public so the bottom button in the activity can read the selection.
         */
        public ArrayList<String> idList = new ArrayList<>();

        public GroupSupplyAdapter(int layoutResId, List<SupplyGroupListBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, SupplyGroupListBean.DataBean.ListBean item) {
            // Each row shows the name, or an empty string when it is null, followed by the
            // supplier count in brackets, for example "Fruit(3)".
            helper.setText(R.id.title_group, (item.name == null ? "" : item.name) + "(" + item.supplierCount + ")");
            // A new listener is attached on every bind, so the captured item always matches the
            // row that is currently shown.
            helper.getView(R.id.check_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //单选：再次点击取消选中，点击其他项则替换选中项
                    if (idList.contains("" + item.id)){
                        idList.remove("" + item.id);
                    }else{
                        // Clearing before adding keeps a single selection. For example, selecting
                        // A gives [A], tapping B gives [B], and tapping B again gives [].
                        idList.clear();
                        idList.add(item.id);
                    }
                    // Redraws every row, because selecting one row also unchecks the row that was
                    // selected before.
                    notifyDataSetChanged();
                }
            });
            FontIconView checkbox = helper.getView(R.id.check_icon);
            // The icon glyph and its colour both come from resources: the theme colour when
            // selected and grey otherwise.
            if (idList.contains(item.id)) {
                checkbox.setText(mContext.getResources().getString(R.string.check_box_selected));
                checkbox.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
            } else {
                checkbox.setText(mContext.getResources().getString(R.string.check_box_unselected));
                checkbox.setTextColor(mContext.getResources().getColor(R.color.color_989898_spe));
            }
        }
    }

}
