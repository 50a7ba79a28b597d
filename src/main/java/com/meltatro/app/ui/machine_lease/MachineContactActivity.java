/*
 * Shows the contact list for one machine-lease listing, whose id arrives in the launching Intent
 * as "machine_id". initData sets up pull-to-refresh so that each refresh calls getDataFromServer,
 * and it starts the first refresh itself only when the id is non-empty. getDataFromServer sends
 * the id with a fixed type of 2. Each of its three callbacks first stops the refresh animation and
 * then hands a list, possibly empty, to setRecyclerAdapter. setRecyclerAdapter builds the list and
 * its adapter on the first call and only swaps the data afterwards. The adapter reports taps on a
 * row's call button back here, so the activity can place the call and ask for the phone permission
 * first when it is missing.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MachineBean;
import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 机械租赁列表查看联系人
 */
public class MachineContactActivity extends BaseActivity {
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    SmartRefreshLayout refresh;
    @BindView(R.id.tohome)
    LinearLayout tohome;
    @BindView(R.id.fabuzushou)
    TextView fabuzushou;
    /**
     * Created lazily by the first result in setRecyclerAdapter and null until then, which is how
     * that method tells first setup from a later refresh.
     */
    private MachineContactAdapter machineContactAdapter;
    private int page = 1;
    /**
     * Listing id kept as the string from the Intent; it is parsed to an int only when the request
     * is built.
     */
    private String mMachineId;

    @Override
    protected String setActivityPageName() {
        return "查看联系人";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_machine_contact_layout_view;
    }

    @Override
    protected void initView() {
        titeCenterText.setText("查看联系人");
    }

    @Override
    protected void initData() {
        //想获取在创建Intent 时携带的数据，通过getXXXExtra()即可，XXX表示你要获取数据的类型
        mMachineId = getIntent().getStringExtra("machine_id");
        PrintUtilsJava.pringtLog("MACHINE_ID--02 >" + mMachineId);
        // Only pull-down refresh is used and onLoadMore is empty, so the contacts are always
        // fetched as one whole page.
        refresh.setEnableLoadMore(false);
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getDataFromServer();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
        // With no id there is nothing to request, so a toast replaces the automatic refresh and
        // the list is never built.
        if (!TextUtils.isEmpty(mMachineId)) {
            //直接去刷新
            refresh.autoRefresh();
        } else {
            showToast("id为空了");
        }
    }

    /**
     * One handler serves the back arrow, the home button and the publish button, and tells them
     * apart by view id.
     */
    @OnClick({R.id.back_black, R.id.tohome, R.id.fabuzushou})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.tohome:
                TigerUtils.gobackHomaPage(this);
                break;
            case R.id.fabuzushou:
                // Opening the publish screen also closes this one, so going back from there does
                // not return to this contact list.
                startActivity(new Intent(this, MachineLeasePublishActivity.class));
                finish();
                break;
        }
    }

    /**
     * 从服务器获取数据
     */
    public void getDataFromServer() {
        PrintUtilsJava.pringtLog("MachineContactActivity---------------04 " + mMachineId);
        // Both parameter maps come from the shared ParamsUtils helper; the integer map
        // additionally gets the type code 2 and the listing id.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("types", 2);
        try {
            // A non-numeric id throws here, the exception is caught, and the request goes out
            // without an infoId entry.
            paramsId.put("infoId", Integer.parseInt(mMachineId));
        } catch (Exception E) {

        }
        Call<String> machineContact = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getMachineContact(stringParamsId, paramsId);
        // Parses the response as MachineBean and answers through one of three callbacks, each of
        // which ends the refresh animation before touching the list.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, machineContact, MachineBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data, String requestCode) {
                hideRefresh();
                MachineBean machineBean = (MachineBean) data;
                //有数据
                if (machineBean != null && machineBean.data != null && machineBean.data.list != null && machineBean.data.list.size() > 0) {
                    setRecyclerAdapter(machineBean.data.list);
                    PrintUtilsJava.pringtLog("getMachineContact -----01");
                } else {
                    PrintUtilsJava.pringtLog("getMachineContact -----02");
                    setRecyclerAdapter(new ArrayList<>());
                }
            }

            @Override
            public void onNetError(int stateCode, String errorMsg) {
                hideRefresh();
                showNetNotice();
                // A failure also clears the list, so contacts from an earlier refresh do not stay
                // on screen next to the error notice.
                setRecyclerAdapter(new ArrayList<>());
            }

            @Override
            public void onServerError(int stateCode, String errorMsg) {
                hideRefresh();
                showServeNotice();
                setRecyclerAdapter(new ArrayList<>());
            }
        });
    }


    /**
     * The binding's unbind sets refresh to null, so this check covers a response that arrives
     * after the bindings were cleared.
     */
    private void hideRefresh() {
        if (refresh != null) refresh.finishRefresh();
    }

    /**
     * 设置适配器
     */
    private void setRecyclerAdapter(ArrayList<MachineBeanList> dataList) {
        // On the first call this sets up the layout manager, adapter, call listener and empty
        // view. Later calls only replace the data.
        if (null == machineContactAdapter) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);

            // The first list, even an empty one, goes straight into the constructor, so the first
            // call needs no setNewData.
            machineContactAdapter = new MachineContactAdapter(R.layout.item_machine_contact_layout, dataList);
            machineContactAdapter.setOnPhoneCalledListener(new MachineContactAdapter.OnPhoneCalledListener() {
                @Override
                public void onPhoneCalled(MachineBeanList item) {
                    // A null or empty phone number shows a toast instead of dialing.
                    if (!TextUtils.isEmpty(item.phone)) {
                        // ACTION_CALL dials at once and needs the phone permission. If the
                        // permission is already granted the call starts now. Otherwise
                        // FastPermissionUtils requests it, and permissionsBack sends the same tel:
                        // intent.
                        if (AndPermissionUtils.checkPhonePermission(MachineContactActivity.this)) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_CALL);
                            Uri data = Uri.parse("tel:" + item.phone);
                            intent.setData(data);
                            startActivity(intent);
                        } else {
                            FastPermissionUtils.getPhonePer(MachineContactActivity.this, new OnPermisstioncheckListener() {
                                @Override
                                public void permissionsBack() {
                                    Intent intent = new Intent();
                                    intent.setAction(Intent.ACTION_CALL);
                                    Uri data = Uri.parse("tel:" + item.phone);
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            });
                        }
                    } else {
                        showToast("电话号码为空~");
                    }
                }
            });
            recycler.setAdapter(machineContactAdapter);
            machineContactAdapter.bindToRecyclerView(recycler);
            try {
                // The adapter shows this view whenever its list is empty; if inflating it fails,
                // the error is swallowed and the list works without an empty view.
                View emptyView = View.inflate(this, R.layout.item_empty_view_for_list, null);
                TextView empty_text = emptyView.findViewById(R.id.empty_text);
                empty_text.setText("暂无联系人~");
                machineContactAdapter.setEmptyView(emptyView);
            } catch (Exception e) {
            }
        } else {
            // Replaces the whole list rather than appending, which matches the single-page
            // refresh.
            machineContactAdapter.setNewData(dataList);
        }
    }

    /*
   设备适配器
     */
    static class MachineContactAdapter extends BaseQuickAdapter<MachineBeanList, BaseViewHolder> {
        /**
         * Fills one row per MachineBeanList and forwards taps on the row's call button to the
         * listener that the activity sets.
         */
        public MachineContactAdapter(int layoutResId, List<MachineBeanList> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final MachineBeanList item) {
            //查看企业
            TextView contact_company = helper.getView(R.id.contact_company);
            //头像
            SimpleDraweeView head_context = helper.getView(R.id.head_context);
            //联系人和电话
            TextView contact_name_phone = helper.getView(R.id.contact_name_phone);
            // Without a company name, the first line shows the contact and the second only the
            // phone. Otherwise the company takes the first line, and name and phone are joined
            // with no separator, so contacts "Ann" and phone "555" give "Ann555"; a null field
            // prints as "null".
            if (TigerUtils.isEmpty(item.companyName)) {
                contact_company.setText(item.contacts + "");
                contact_name_phone.setText(item.phone + "");
            } else {
                contact_company.setText("" + item.companyName);
                contact_name_phone.setText(item.contacts + item.phone);
            }
            // Concatenating with "" turns a null URL into the text "null" before it is loaded.
            ImageLoadUtils.loadImage(head_context, "" + item.photoUrl);
            //电话
            helper.getView(R.id.callphone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, a tap on the call button does nothing.
                    if (listener != null) {
                        listener.onPhoneCalled(item);
                    }
                }
            });
        }

        /**
         * Holds one listener, which the activity sets right after it creates the adapter.
         */
        private OnPhoneCalledListener listener;

        public interface OnPhoneCalledListener {
            void onPhoneCalled(MachineBeanList item);
        }

        public void setOnPhoneCalledListener(OnPhoneCalledListener listener) {
            this.listener = listener;
        }
    }
}
