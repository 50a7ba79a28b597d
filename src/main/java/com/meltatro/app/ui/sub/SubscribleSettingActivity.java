/*
 * Shows the user's subscriptions as a list and adds a row for each subscription kind they do not
 * yet have. getUserSubsribeList sends request parameters that depend on the user's workerIdentity.
 * On success it passes the rows to setSubSetttingAdapter, which calls dsfsd to append type 1
 * add-prompt rows for missing flags and then installs a new adapter. The adapter draws type 0 rows
 * as existing subscriptions with edit and delete controls, and type 1 rows as prompts that open
 * the add screen. The list loads once in initView and reloads when a "refresh_subscrible_list"
 * MessageBean arrives on the EventBus, which needRegisterEvent returning true enables.
 */
package com.meltatro.app.ui.sub;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.BaseSubscrBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SubscribleSettingActivity extends BaseActivity {
    private RecyclerView mRecycler;
    private SmartRefreshLayout mRefresh;
    SubscribleSettingAdapter subscribleSettingAdapter;
    InitTitle title;


    @Override
    protected void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        mRefresh = findViewById(R.id.scrible_setting_refresh);
        mRecycler = findViewById(R.id.scrible_setting_recycler);
        // Pull-to-refresh and load-more are both off, so the list only reloads from initView or
        // from the EventBus handler.
        mRefresh.setEnableRefresh(false);
        mRefresh.setEnableLoadMore(false);
        //主标题
        title = new InitTitle<>(this).setTitle("订阅设置").setBackgroundWhile();
        //获取订阅列表
        getUserSubsribeList("-1");
    }

    /**
     * The integer map starts from getParamsInt, which subclasses override. workerIdentity is added
     * as an int when it parses; a non-numeric value is left out. "from" is then forced to 2 for
     * identity "4" and 3 for identity "6", replacing any value getParamsInt set. For other
     * identities the subclass value stays, so SubscribleSettingActivity_1 with identity "6" sends
     * from=3, but with identity "2" it keeps from=2.
     */
    private void getUserSubsribeList(String messageGeId) {
        HashMap<String, Integer> params = getParamsInt();
        HashMap<String, String> base = ParamsUtils.getInstance().getStringParamsId();
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;


        if (!TextUtils.isEmpty(workerIdentity)){
            try {
                params.put("workerIdentity", Integer.parseInt(workerIdentity));
            }catch (Exception e){

            }
        }

        if (TextUtils.equals(workerIdentity, "4")){
            params.put("from",2);

        }else if (TextUtils.equals(workerIdentity, "6")){
            params.put("from",3);
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserSubsrible(base, params);
        // messageGeId is passed through with the request and comes back as messageId in onSuccess.
        // initView uses "-1" and the refresh event uses "1".
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseSubscrBean.class, 100, messageGeId, new StringCallBackListener<BaseSubscrBean>() {
            @Override
            public void onSuccess(BaseSubscrBean data, String messageId) {
                // A null body, null list or empty list still goes through setSubSetttingAdapter
                // with an empty list, so the add-prompt rows are shown anyway.
                if (data != null && data.data != null && data.data.list != null && data.data.list.size() > 0) {
                    ArrayList<BaseSubscrBean.DataBean.ListBean> datas = data.data.list;
                    setSubSetttingAdapter(datas);
                } else {
                    //没有数据
                    setSubSetttingAdapter(new ArrayList<>());
                }
            }

            @Override
            public void onNetError(int code, String message) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String message) {
                showServeNotice();
            }
        });
    }

    public HashMap<String, Integer> getParamsInt() {
        return ParamsUtils.getInstance().getParamsId(1);
    }

    /**
     * Each call creates a new layout manager and adapter, so a reload replaces the whole list
     * instead of updating rows. dsfsd must run first because it appends to datas, which the new
     * adapter then uses as its data.
     */
    private void setSubSetttingAdapter(ArrayList<BaseSubscrBean.DataBean.ListBean> datas) {
        //补充未订阅的类型
        dsfsd(datas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        subscribleSettingAdapter = new SubscribleSettingAdapter(datas);
        try {
            subscribleSettingAdapter.bindToRecyclerView(mRecycler);
            subscribleSettingAdapter.setEmptyView(R.layout.item_empty_view_for_list);
        } catch (Exception e) {
        }
        mRecycler.setAdapter(subscribleSettingAdapter);
    }

    /**
     * Holds the expected subscription flags for the user's identity. dsfsd sets it on its first
     * call and never changes it afterwards.
     */
    List<Integer> list;

    /**
     * Appends to datas, in place, one placeholder per expected flag that no returned row carries.
     * Each placeholder has type 1 and only its flag set. For example, with identity "4" the
     * expected flags are [1, 4, 5, 6]. If the server returns rows with flags 1 and 5, then rows
     * for 4 and 6 are added at the end in that order. Any identity other than "4" or "6" expects
     * [3, 4, 5, 6].
     */
    public void dsfsd(ArrayList<BaseSubscrBean.DataBean.ListBean> datas) {
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        if (TextUtils.equals(workerIdentity, "4")) {
            if (list == null) {
                list = new ArrayList<>(Arrays.asList(1, 4, 5, 6));
            }
        } else if (TextUtils.equals(workerIdentity, "6")) {
            if (list == null) {
                list = new ArrayList<>(Arrays.asList(2, 5, 6));
            }
        } else {
            if (list == null) {
                list = new ArrayList<>(Arrays.asList(3, 4, 5, 6));
            }
        }

        // Flags are gathered from every returned row whatever its type, so an existing
        // subscription blocks a placeholder for its flag.
        List<Integer> flags = datas.stream().map(BaseSubscrBean.DataBean.ListBean::getFlag).collect(Collectors.toList());

        List<Integer> missingFlags = list.stream().filter(flag -> !flags.contains(flag)).collect(Collectors.toList());

        if (missingFlags.size() > 0) {
            for (int flag :
                    missingFlags) {
                // ListBean is an inner class of an inner class, so it can only be built through a
                // DataBean, which in turn needs a BaseSubscrBean.
                BaseSubscrBean bastBean = new BaseSubscrBean();
                BaseSubscrBean.DataBean dataBean = bastBean.new DataBean();
                BaseSubscrBean.DataBean.ListBean listBean = dataBean.new ListBean();
                listBean.type = 1;
                listBean.flag = flag;
                datas.add(listBean);
            }
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "订阅列表";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_scrible_setting_layout_view;
    }

    /**
     * The MAIN thread mode delivers events on the UI thread, which the adapter rebuild needs. Only
     * "refresh_subscrible_list" triggers a refetch; other message types, including the
     * "delete_subscrible_list" this screen posts, are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "refresh_subscrible_list")) {
            String messageId = "1";
            getUserSubsribeList(messageId);
        }
    }

    /**
     * BaseMultiItemQuickAdapter picks a layout from each item's type. addItemType registers the
     * add-prompt layout for type 1 and the existing-subscription layout for type 0.
     */
    class SubscribleSettingAdapter extends BaseMultiItemQuickAdapter<BaseSubscrBean.DataBean.ListBean, BaseViewHolder> {

        String workerIdentity = "";

        public SubscribleSettingAdapter(List<BaseSubscrBean.DataBean.ListBean> data) {
            super(data);
            //添加
            addItemType(1, R.layout.item_dingyue_new_type);
            workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
            addItemType(0, R.layout.item_subcrible_setting_layout);
        }

        @Override
        protected void convert(BaseViewHolder helper, BaseSubscrBean.DataBean.ListBean item) {
            // This first chain sets the icon and name for every row type. Flags 5 and 6 reuse the
            // recruitment icon, and any flag outside 1–6 is shown as the machinery subscription.
            ImageView imageView = helper.getView(R.id.icon_dingyue);
            if (item.flag == 1) {
                imageView.setImageResource(R.mipmap.caigoudingyue);
                helper.setText(R.id.name, "采购订阅");
            } else if (item.flag == 2) {
                imageView.setImageResource(R.mipmap.fenbaodingyue);
                helper.setText(R.id.name, "分包订阅");
            } else if (item.flag == 3) {
                imageView.setImageResource(R.mipmap.zhaogongdingyue);
                helper.setText(R.id.name, "招工订阅");
            } else if (item.flag == 4) {
                imageView.setImageResource(R.mipmap.jixiedingyue);
                helper.setText(R.id.name, "机械订阅");
            } else if (item.flag == 5) {
                imageView.setImageResource(R.mipmap.zhaogongdingyue);
                helper.setText(R.id.name, "招标订阅");
            } else if (item.flag == 6) {
                imageView.setImageResource(R.mipmap.zhaogongdingyue);
                helper.setText(R.id.name, "中标订阅");
            } else {
                imageView.setImageResource(R.mipmap.jixiedingyue);
                helper.setText(R.id.name, "机械订阅");
            }

            // Type 1 placeholder rows get a description and replace the icon chosen above. Their
            // button opens the add screen with the row, the adapter's whole list and the flag.
            if (helper.getItemViewType() > 0) {

                if (item.flag == 1) {
                    helper.setText(R.id.desc, "推送你感兴趣的采购信息");
                    imageView.setImageResource(R.mipmap.caigou_icon_one);
                } else if (item.flag == 2) {
                    helper.setText(R.id.desc, "推送你感兴趣的分包信息");
                    imageView.setImageResource(R.mipmap.fenbaoguanli_icon_thr);
                } else if (item.flag == 3) {
                    helper.setText(R.id.desc, "推送您关注的招工信息");

                    imageView.setImageResource(R.mipmap.zhaogong_icon_zg);
                } else if (item.flag == 4) {
                    helper.setText(R.id.desc, "推送你感兴趣的机械信息");
                    imageView.setImageResource(R.mipmap.jixie_icon_four);
                } else if (item.flag == 5) {
                    helper.setText(R.id.desc, "推送你感兴趣的招标信息");
                    imageView.setImageResource(R.mipmap.zhaobiao_icon_one);
                } else if (item.flag == 6) {
                    helper.setText(R.id.desc, "推送你感兴趣的中标信息");
                    imageView.setImageResource(R.mipmap.xinzlieb_zhongbiao_icon);
                } else {
                    helper.setText(R.id.desc, "推送你感兴趣的机械信息");
                    imageView.setImageResource(R.mipmap.jixie_icon_four);
                }

                helper.getView(R.id.btn_text).setOnClickListener(view -> {
                    Intent intent = new Intent(mContext, SubscibleAddActivity_1.class);
                    intent.putExtra("item", item);
                    // The adapter's list is the ArrayList that setSubSetttingAdapter built, so it
                    // can be passed as a Serializable extra.
                    intent.putExtra("list", (Serializable) getData());
                    intent.putExtra("flag", item.flag);
                    startActivity(intent);
                });


            } else {
                // Existing-subscription cards get margins of 10dp left and right and 5dp top and
                // bottom, converted to pixels for this context.
                LinearLayout root_view_setting = helper.getView(R.id.root_view_setting);
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) root_view_setting.getLayoutParams();
                layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext));


                // Comma-separated lists are displayed with bar separators. For example, types
                // "a,b" shows as "a | b".
                helper.setText(R.id.types, (item.types + "").replace(",", " | "));
                helper.setText(R.id.area, (item.district + "").replace(",", " | "));

                helper.getView(R.id.dele_diyue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The request is sent only after the user confirms in this dialog;
                        // cancelling does nothing.
                        TigerDialogUtils.showDialogCanSetOptions(mContext, "删除提示", "确定删除订阅吗?", false, true, "", new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {

                                HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
                                HashMap<String, String> base = ParamsUtils.getInstance().getStringParamsId();


                                // The row's id is sent as schemeId to name the subscription to
                                // delete.
                                params.put("schemeId", item.id);
                                Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).deleteSubscrible(base, params);
                                ProxyRetrefit.getInstance().postParamsNoPattern(SubscribleSettingAdapter.this.mContext, call, BaseSubscrBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                                    @Override
                                    public void onSuccess(BaseResponse data, String messageId) {
                                        //刷新
                                        mData.remove(item);
                                        BaseSubscrBean baseSubscrbleBean = (BaseSubscrBean) data;

                                        // Other screens listening on the EventBus are told a
                                        // subscription was deleted; this screen's own handler
                                        // ignores this type.
                                        MessageBean messageBean = new MessageBean();
                                        messageBean.messageType = "delete_subscrible_list";
                                        messageBean.messgeId = "-1";
                                        EventBus.getDefault().post(messageBean);

                                        // The deleted row is reused as an add-prompt for the same
                                        // flag. Setting type to 1 before addData makes it use the
                                        // type 1 layout, and it is appended at the end of the
                                        // list.
                                        item.type = 1;
                                        subscribleSettingAdapter.addData(item);

                                        ToastUtilSingle.showShort("操作成功~");
                                        // A full redraw after the remove and the add keeps every
                                        // row's view type in line with its data.
                                        notifyDataSetChanged();
                                    }

                                    @Override
                                    public void onNetError(int code, String message) {
                                        showNetNotice();
                                    }

                                    @Override
                                    public void onServerError(int code, String message) {
                                        ToastUtilSingle.showShort("操作失败~");
                                    }
                                });

                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                });
                // Edit opens the same add screen as the prompt button, plus edit=1 so that screen
                // can tell editing from adding.
                helper.getView(R.id.edit_diyue).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.setClass(mContext, SubscibleAddActivity_1.class);
                        intent.putExtra("item", item);
                        intent.putExtra("list", (Serializable) SubscribleSettingAdapter.this.getData());
                        intent.putExtra("edit", 1);
                        intent.putExtra("flag", item.flag);
                        startActivity(intent);
                    }
                });
            }

        }
    }

}
