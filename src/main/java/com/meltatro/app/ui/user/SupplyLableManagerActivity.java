/*
 * Manages supplier labels (groups): paged listing, creating, renaming and deleting. When the
 * intent extra type is 1 it instead acts as a picker. Every request goes through ProxyRetrefit
 * with this activity as the callback, and onSuccess branches on the tag: 100 and 200 are list
 * pages, 300 is delete and 400 is create or rename. Row actions come back from GroupLableAdapter
 * through its listener, and isEdit is toggled here and passed to the adapter. Deletions and picks
 * are announced on EventBus with a MessageBean, and a pick closes the screen.
 */
package com.meltatro.app.ui.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.adapter.GroupLableAdapter;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.interf.DialogEditOnClickListener;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class SupplyLableManagerActivity extends BaseJustRefeshActivity implements StringCallBackListener<BaseResponse> {
    @BindView(R.id.add_supply)
    protected TextView addGroup;

    @BindView(R.id.add_supply_invite)
    protected TextView editLable;
    private GroupLableAdapter groupSupplyAdapter;
    /**
     * Edit mode. It blocks creating groups, switches the button text and background, and is passed
     * to the adapter.
     */
    private boolean isEdit = false;
    /**
     * 1 means picker mode. Any other value, with 0 when the extra is absent, keeps the full
     * manager.
     */
    private int type;

    @Override
    protected String setActivityPageName() {
        return "标签管理";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_supply_lable_manager_view;
    }

    @Override
    protected void setRecyclerData() {
        setTiteCenterText("标签管理");
        // Sets the edit button text and background to match isEdit, which is false at start.
        setEditTExt();
        refresh.autoRefresh();
        addGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEdit) {
                    showToast("当前处于编辑状态,不可添加分组");
                    return;
                }
                TigerDialogUtils.showSupplyGroupDialog(SupplyLableManagerActivity.this, "新建分组", new DialogEditOnClickListener() {
                    @Override
                    public void onConfirm(String content) {
                        addGroupString(content, "");
                    }

                    @Override
                    public void onCancel() {
                    }
                });
            }
        });
        editLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling is ignored until the first page has created the adapter.
                if (groupSupplyAdapter != null) {
                    isEdit = !isEdit;
                    groupSupplyAdapter.setEdit(isEdit);
                    setEditTExt();
                }
            }
        });
        // Read after the listeners are set. In picker mode both buttons are hidden and the title
        // set above is replaced.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            setTiteCenterText("标签选择");
            addGroup.setVisibility(View.GONE);
            editLable.setVisibility(View.GONE);
        }
    }

    private void setEditTExt() {
        // While editing, the add button gets a different background and clicks on it are refused.
        if (isEdit) {
            editLable.setText("取消编辑");
            addGroup.setBackground(getResources().getDrawable(R.drawable.corner_8dp_radius_half_thems_c3c3c3_bg));
        } else {
            editLable.setText("修改/删除");
            addGroup.setBackground(getResources().getDrawable(R.drawable.corner_8dp_radius_half_thems_5f7aff_bg));
        }
    }

    /**
     * 新建分组，groupId 非空时为编辑该分组
     */
    private void addGroupString(String groupName, String groupId) {
        // Create and rename share createLableSupply; what tells them apart is whether id is
        // present.
        HashMap<String, Integer> parms = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringStringParms = ParamsUtils.getInstance().getStringParamsId();
        stringStringParms.put("name", groupName);

        try {
            if (TigerUtils.isHasCompanyid()) {
                // A missing or unparsable company id is swallowed, and the request goes out
                // without appCompanyId.
                parms.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception exception) {
        }

        // The empty string passed from the add button means create. Unlike the company id, this
        // parse is not wrapped, so a non-numeric id throws NumberFormatException here.
        if (!TextUtils.isEmpty(groupId)) {
            parms.put("id", Integer.parseInt(groupId));
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).createLableSupply(stringStringParms, parms);
        // Both create and rename use tag 400, so both show the same success and failure toasts.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 400, "1", this);
    }


    @Override
    protected void onDataLoadList(int nextPage, int requestCode) {
        //请求列表数据
        HashMap<String, Integer> parms = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringStringParms = ParamsUtils.getInstance().getStringParamsId();
        parms.put("pageNum", nextPage);
        // Pages are fixed at 10 items, and requestCode comes back as the tag that onSuccess
        // branches on.
        parms.put("pageSize", 10);
        PrintUtilsJava.pringtLog("appCompanyId-->" + AppManager.getInstance().getUserInfo().companyId);
        try {
            if (TigerUtils.isHasCompanyid()) {
                parms.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception exception) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplyGroupList(stringStringParms, parms);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, SupplyGroupListBean.class, requestCode, "1", this);
    }


    @Override
    public void onSuccess(BaseResponse response, String notice) {
        hideRefresh();
        if (response.getTag() == 100) {
            SupplyGroupListBean groupListBean = (SupplyGroupListBean) response;
            if (groupListBean != null && groupListBean.data != null && groupListBean.data.teamsList != null) {
                setRecyclerAdapter(groupListBean.data.teamsList, false);
            }
            // Resets the no-more-data state after a first page so that load-more works again.
            refresh.setNoMoreData(false);
        } else if (response.getTag() == 200) {
            SupplyGroupListBean groupListBean = (SupplyGroupListBean) response;
            // A null or empty page ends paging. For example, a second page of 0 items sets
            // no-more-data instead of appending nothing.
            if (groupListBean != null && groupListBean.data != null && groupListBean.data.teamsList != null && groupListBean.data.teamsList.size() > 0) {
                setRecyclerAdapter(groupListBean.data.teamsList, true);
            } else {
                refresh.setNoMoreData(true);
            }
        } else if (response.getTag() == 300) {
            // Listeners are told about the deletion with the delete_supply_lib_filter type before
            // the list reloads.
            showToast("删除成功~");
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = "delete_supply_lib_filter";
            EventBus.getDefault().post(messageBean);
            // Reloads from the first page, so the deleted group disappears.
            refresh.autoRefresh();
        } else if (response.getTag() == 400) {
            showToast("新建成功~");
            refresh.autoRefresh();
        }
    }

    /**
     * The first call creates the adapter and wires its row callbacks. Later calls append for
     * load-more and replace the data otherwise.
     */
    private void setRecyclerAdapter(ArrayList<SupplyGroupListBean.DataBean.ListBean> groupList, boolean isLoadMore) {
        if (groupSupplyAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(manager);
            groupSupplyAdapter = new GroupLableAdapter(R.layout.item_supply_group_lable_view_layout, groupList);
            groupSupplyAdapter.setOnLableEditOnClickedListener(new GroupLableAdapter.OnLableEditOnClickedListener() {
                @Override
                public void onLableDelete(String id) {
                    // Deletion needs confirmation; the dialog text warns that suppliers in the
                    // group are moved to the cooperating units.
                    TigerDialogUtils.showDialogCanSetOptions(SupplyLableManagerActivity.this, "移除提示", "删除后，该分组供应商将移至“合作单位” 确定删除该分组吗？?", false, false, "", new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            doRemovegroupId(id);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }

                @Override
                public void onLableEdit(String id) {
                    TigerDialogUtils.showSupplyGroupDialog(SupplyLableManagerActivity.this, "编辑分组", new DialogEditOnClickListener() {
                        @Override
                        public void onConfirm(String content) {
                            // Passing the row id turns the create request into a rename of that
                            // group.
                            addGroupString(content, id);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }

                @Override
                public void onLablefilterChooese(SupplyGroupListBean.DataBean.ListBean lableBean) {
                    // A tap on a label only acts in picker mode. It sends the label's id and name
                    // as chooese_supply_lib_filter and closes the screen.
                    if (type == 1) {
                        MessageBean messageBean = new MessageBean();
                        messageBean.messageType = "chooese_supply_lib_filter";
                        messageBean.messgeId = lableBean.id;
                        messageBean.message = lableBean.name;
                        EventBus.getDefault().post(messageBean);
                        finish();
                    }
                }
            });
            recycler.setAdapter(groupSupplyAdapter);
        } else {
            if (isLoadMore) {
                groupSupplyAdapter.addData(groupList);
            } else {
                groupSupplyAdapter.setNewData(groupList);
            }
        }

    }

    /**
     * Deletes the group with the given id under tag 300.
     */
    private void doRemovegroupId(String removeId) {
        HashMap<String, Integer> parms = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringStringParms = ParamsUtils.getInstance().getStringParamsId();
        PrintUtilsJava.pringtLog("appCompanyId-->" + AppManager.getInstance().getUserInfo().companyId);
        try {
            if (TigerUtils.isHasCompanyid()) {
                parms.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception exception) {
        }
        try {
            // A non-numeric id is swallowed, and the delete request is sent without id.
            parms.put("id", Integer.parseInt(removeId));
        } catch (Exception exception) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).deleteGroup(stringStringParms, parms);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseResponse.class, 300, "1", this);
    }

    @Override
    public void onNetError(int responseCode, String error) {
        hideRefresh();
        showNetNotice();
    }

    @Override
    public void onServerError(int responseCode, String error) {
        hideRefresh();
        // Only delete (300) and create or rename (400) failures show a toast. List failures only
        // stop the refresh animation.
        if (responseCode == 300) {
            showToast("删除失败~");
        } else if (responseCode == 400) {
            showToast("新建失败~");
        }

    }

}
