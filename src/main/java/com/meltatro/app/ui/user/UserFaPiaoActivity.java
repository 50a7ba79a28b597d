/*
 * Shows the user's saved invoice titles in a pull-to-refresh list where each can be deleted or
 * edited. When opened with CHANGED_FA_PIAO set to 1, tapping a row posts that title over EventBus
 * and closes the screen. A refresh calls getFaPiaoList, whose result reaches onSuccess, onNetError
 * or onServerError; each stops the refresh animation and may hand a list to setRecyclerList.
 * setRecyclerList builds the adapter once and afterwards only swaps its data. The adapter reports
 * row taps through OnFaPiaoOperationListener, which setRecyclerList implements with a delete
 * dialog, the edit screen or the selection post.
 */
package com.meltatro.app.ui.user;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserFaPiaoInfoBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class UserFaPiaoActivity  extends BaseActivity implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.fa_piao_recycler)
    RecyclerView faPiaoRecycler;
    @BindView(R.id.fa_piao_refresh)
    SmartRefreshLayout faPiaoRefresh;
    @BindView(R.id.add_fa_piao)
    TextView addFaPiao;

    /**
     * Page counter, reset to 1 on refresh and advanced on load more; load more is switched off in
     * initView.
     */
    int page = 1;
    private FaPiaoAdapter faPiaoAdapter;
    /**
     * Selection mode: 1 shows the choose marker and makes row taps select; any other value,
     * including the default 0 when the extra is absent, leaves rows unselectable.
     */
    private int mChooese = 0;
    /**
     * While true, an empty or failed response still calls setRecyclerList with an empty list, so
     * the empty view appears or old rows are cleared. It is cleared after the first successful
     * response and set again only by a delete or a refresh event, so later empty responses leave
     * the shown rows alone.
     */
    private boolean isFirstLoad = true;

    @Override
    protected void initData() {
        titeCenterText.setText("我的发票抬头");
    }

    @Override
    protected void initView() {

        Utils.setWindowStatusBar(this, R.color.white);

        // Pull down restarts at page 1 with code 100; load more advances the page with code 200.
        faPiaoRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getFaPiaoList(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getFaPiaoList(100);
            }
        });
        // Starting a refresh runs onRefresh above, which is how the first list request is made.
        faPiaoRefresh.autoRefresh();

        titeCenterText.setText("我的发票抬头");

        faPiaoRefresh.setEnableLoadMore(false);

        // Read here, and passed into the adapter only when setRecyclerList first creates it.
        mChooese = getIntent().getIntExtra("CHANGED_FA_PIAO", 0);
    }
    /**
     * Called from every list response callback; the null check covers a response arriving after
     * unbind has cleared the field.
     */
    private void hideRefresh() {
        if (faPiaoRefresh != null) {
            faPiaoRefresh.finishRefresh();
            faPiaoRefresh.finishLoadMore();
        }
    }

    /**
     * Builds the two parameter maps from ParamsUtils and posts getFapiaoList through
     * ProxyRetrefit, with this activity as the callback and UserFaPiaoInfoBean as the parse
     * target.
     */
    private void getFaPiaoList(int requestCode) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> allParams = ParamsUtils.getInstance().getStringParamsId();

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getFapiaoList(allParams, params);

        ProxyRetrefit.getInstance().postParamsNoPattern(UserFaPiaoActivity.this, call, UserFaPiaoInfoBean.class, 100,
                "1", UserFaPiaoActivity.this);
    }

    @Override
    public void onSuccess(BaseResponse entity, String originToString) {
        hideRefresh();
        // The cast relies on the response having been parsed as the UserFaPiaoInfoBean class
        // passed in getFaPiaoList.
        UserFaPiaoInfoBean bean = (UserFaPiaoInfoBean) entity;

        // A non-empty list replaces the rows, for example three titles give three rows. An empty
        // or missing list changes the view only when isFirstLoad is true, so deleting the last
        // title, which sets that flag first, makes the empty view appear.
        if (bean != null && bean.data != null && bean.data.invoiceDtoList != null && bean.data.invoiceDtoList.size() > 0) {
            setRecyclerList(bean.data.invoiceDtoList);
        } else {
            if (isFirstLoad) {
                setRecyclerList(new ArrayList<>());
            }
        }
        isFirstLoad = false;
    }

    /**
     * The first call creates the layout manager, the adapter and the empty view; later calls only
     * pass the new list to setNewData. mChooese is copied into the adapter at creation, so
     * selection mode stays fixed for the adapter's lifetime.
     */
    private void setRecyclerList(ArrayList<UserFaPiaoInfoBean.DataBean.ListBean> data) {
        if (faPiaoAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            faPiaoRecycler.setLayoutManager(manager);

            faPiaoAdapter = new FaPiaoAdapter(R.layout.item_fa_piao_list_recycler, data, mChooese, new OnFaPiaoOperationListener() {
                @Override
                public void onFaPiaoDelete(String id, UserFaPiaoInfoBean.DataBean.ListBean bean) {
                    // The title is deleted only after the user confirms; cancelling does nothing.
                    TigerDialogUtils.showDialogCanSetOptions(UserFaPiaoActivity.this, "删除提示", "确定要删除此抬头吗?",
                            false, true, "", new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    deleteFaPioa(id);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });
                }

                @Override
                public void onFaPiaoEdite(String id, UserFaPiaoInfoBean.DataBean.ListBean bean) {
                    // Opens the add/edit screen with the row bean under "item" and
                    // fapiao_edit_flag 1.
                    Intent intent = new Intent(UserFaPiaoActivity.this, UserAddFaPiaoInfoActivity.class);
                    intent.putExtra("item", bean);
                    intent.putExtra("fapiao_edit_flag", 1);
                    startActivity(intent);
                }

                @Override
                public void onFaPiaoSelected(String id, UserFaPiaoInfoBean.DataBean.ListBean bean) {
                    // Copies the chosen title's fields into a MessageBean typed "fapiaoselected"
                    // and posts it on the default bus before closing. This activity's own
                    // subscriber also receives it but ignores that type.
                    MessageBean messageBean = new MessageBean();
                    messageBean.messageType = "fapiaoselected";
                    messageBean.message = bean.invoiceTitle;
                    messageBean.messgeId = bean.tin;
                    messageBean.type = bean.type;
                    messageBean.bank = bean.bank;
                    messageBean.bankCard = bean.bankCardId;
                    messageBean.bankAdd = bean.unitAddr;
                    messageBean.bankphone = bean.unitPhone;
                    messageBean.id = bean.id;
                    EventBus.getDefault().post(messageBean);
                    finish();
                }
            });
            faPiaoRecycler.setAdapter(faPiaoAdapter);

            // Binding comes after setAdapter; the empty layout is shown by the adapter whenever
            // its data list is empty. Any exception here is swallowed.
            try {
                faPiaoAdapter.bindToRecyclerView(faPiaoRecycler);
                faPiaoAdapter.setEmptyView(R.layout.item_empty_has_no_fa_piao);
            } catch (Exception e) {
            }


        } else {
            faPiaoAdapter.setNewData(data);
        }
    }

    /**
     * Starts from getParamsId(0) and adds the row id parsed as an int, for example "12" becomes
     * 12. A non-numeric id makes parseInt throw, so "id" is left out and the request is sent
     * without it.
     */
    private void deleteFaPioa(String id) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> allParams = ParamsUtils.getInstance().getStringParamsId();
        try {
            params.put("id", Integer.parseInt(id));
        } catch (Exception e) {

        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).deleteFaPiao(allParams, params);

        // A separate callback keeps delete results away from the list handlers. On success,
        // isFirstLoad is reset before the refresh, so removing the last title clears the list.
        ProxyRetrefit.getInstance().postParamsNoPattern(UserFaPiaoActivity.this, call, UserFaPiaoInfoBean.class, 100,
                "1", new StringCallBackListener<BaseResponse>() {

                    @Override
                    public void onSuccess(BaseResponse entity, String originToString) {
                        showToast("删除成功~");
                        isFirstLoad = true;
                        faPiaoRefresh.autoRefresh();
                    }

                    @Override
                    public void onNetError(int requestCode, String errorMsg) {
                        showNetNotice();
                    }

                    @Override
                    public void onServerError(int requestCode, String errorMsg) {
                        showToast("删除失败~");
                    }
                });
    }


    /**
     * Unlike onServerError, the list is reset before the toast is shown. The outcome for the first
     * load is the same: an empty list.
     */
    @Override
    public void onNetError(int requestCode, String errorMsg) {
        hideRefresh();
        if (isFirstLoad) {
            setRecyclerList(new ArrayList<>());
        }
        showToast(getResources().getString(R.string.net_error_notice));
    }

    @Override
    public void onServerError(int requestCode, String errorMsg) {
        hideRefresh();
        showToast("数据获取失败~");
        if (isFirstLoad) {
            setRecyclerList(new ArrayList<>());
        }
    }

    /**
     * Runs on the main thread for every MessageBean posted on the default bus. Only
     * "need_refresh_fapiao" reloads, with isFirstLoad set so that a now-empty list is cleared.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFapiaoRefrsh(MessageBean bean) {
        if(TextUtils.equals(bean.messageType,"need_refresh_fapiao")){
            isFirstLoad = true;
            faPiaoRefresh.autoRefresh();
        }
    }


    /**
     * The title text is also wired here but has no case in the switch, so tapping it does nothing.
     */
    @OnClick({R.id.back_black, R.id.tite_center_text, R.id.add_fa_piao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.add_fa_piao:
                startActivity(new Intent(this, UserAddFaPiaoInfoActivity.class));
                break;
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "我的发票抬头";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_fa_piao_layout_view;
    }


    /**
     * Binds each ListBean to a row. mChooeseF holds the screen's selection mode, and listener
     * receives delete, edit and select taps.
     */
    class FaPiaoAdapter extends BaseQuickAdapter<UserFaPiaoInfoBean.DataBean.ListBean, BaseViewHolder> {
        OnFaPiaoOperationListener listener;
        private int mChooeseF;

        public FaPiaoAdapter(int layoutResId, List<UserFaPiaoInfoBean.DataBean.ListBean> data, int mChooese, OnFaPiaoOperationListener listener) {
            super(layoutResId, data);
            this.mChooeseF = mChooese;
            this.listener = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, UserFaPiaoInfoBean.DataBean.ListBean item) {

            LinearLayout rootView = helper.getView(R.id.root_view);
            RecyclerView.LayoutParams rootParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();

            // Sets a 9dp margin on each side by changing the row's existing layout params on every
            // bind.
            rootParams.setMargins(SizeUtils.dp2px(9f, mContext),  SizeUtils.dp2px(9f, mContext),
                    SizeUtils.dp2px(9f, mContext), SizeUtils.dp2px(9f, mContext));

            TextView chooseView = helper.getView(R.id.chooese_fa_piao);
            if(mChooeseF == 1){
                chooseView.setVisibility(View.VISIBLE);
            }else{
                chooseView.setVisibility(View.GONE);
            }

            View defaultAddressView = helper.getView(R.id.default_address);
            // A flag of "1" marks the default title in teal. Any other value, including null,
            // shows the grey prompt. Tapping this label opens the edit screen, the same as the
            // edit button.
            if (TextUtils.equals(item.flag, "1")) {
                helper.setTextColor(R.id.default_address, Color.parseColor("#ff06b2c3"));
                helper.setText(R.id.default_address, "默认抬头");
            } else {
                helper.setText(R.id.default_address, "设置默认抬头");
                helper.setTextColor(R.id.default_address, Color.parseColor("#ff999999"));
            }

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Row taps select only in selection mode; otherwise they do nothing.
                    if(mChooeseF == 1 &&  listener != null){
                        listener.onFaPiaoSelected(item.id,item);
                    }
                }
            });

            if (TextUtils.isEmpty(item.invoiceTitle)) {
                helper.setText(R.id.fa_piao_name, "");
            } else {
                helper.setText(R.id.fa_piao_name, "" + item.invoiceTitle);
            }

            ImageView imageView = helper.getView(R.id.fapiao_img);

            // Type "2" shows the company label and icon; any other value, including null, shows
            // the personal ones.
            if (TextUtils.equals(item.type, "2")) {
                helper.setText(R.id.fa_piao_leixing, "类型: 公司");
                imageView.setImageResource(R.mipmap.qiyerenzheng);
            } else {
                helper.setText(R.id.fa_piao_leixing, "类型: 个人");
                imageView.setImageResource(R.mipmap.shimingrexheng);
            }

            View deleteView = helper.getView(R.id.fa_piao_delete);
            View editView = helper.getView(R.id.fa_piao_edit);

            deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFaPiaoDelete(item.id, item);
                    }
                }
            });

            defaultAddressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFaPiaoEdite(item.id, item);
                    }
                }
            });


            editView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onFaPiaoEdite(item.id, item);
                    }
                }
            });
        }
    }


    public interface OnFaPiaoOperationListener {
        void onFaPiaoDelete(String id, UserFaPiaoInfoBean.DataBean.ListBean bean);

        void onFaPiaoEdite(String id, UserFaPiaoInfoBean.DataBean.ListBean bean);

        void onFaPiaoSelected(String id, UserFaPiaoInfoBean.DataBean.ListBean bean);
    }
}
