/*
 * A base fragment that runs its first data load only once the fragment is both prepared and
 * visible, and sends lifecycle steps to overridable hooks. onCreate registers with EventBus when
 * the subclass opts in and calls initPresent. onCreateView inflates the layout, binds views, calls
 * initView and reads the page name. onActivityCreated marks the fragment prepared, and
 * setUserVisibleHint and onResume both lead to lazyLoad. lazyLoad reports page timing through a
 * start time shared in AppManager, then calls initData once. onDestroy undoes the EventBus
 * registration and the view binding.
 */
package com.meltatro.app.base;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.DialogUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 实现懒加载的BaseFragment
 */
public abstract class BaseLazyFragment<T extends Context> extends BaseFragment {
    // fragment标识，用来统计fragment页面路径
    private String FRAGMENT_TAG="";

    /**
     * Null until onCreateView casts the hosting activity into it.
     */
    protected T mContext;
    protected Unbinder bind;
    Toast toast;
    public View mView;
    //是否加载过
    protected boolean isFirst = true;
    /**
     * Set in onActivityCreated; lazyLoad checks it so initData never runs before the view has been
     * built.
     */
    private boolean isPrepared;
    protected boolean isVisible;
    /**
     * Class name sent with the page name when page timing is recorded.
     */
    private String simpleName;

    @Override
    public Unbinder getUnBind() {
        return bind;
    }


    @Override
    public void setUnBind(Unbinder unbind) {
        this.bind = unbind;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // onDestroy repeats this check, so only fragments that opted in are unregistered.
        if(needRegistEventBus()){
            EventBus.getDefault().register(this);
        }
        initPresent();
        PrintUtilsJava.pringtLog("524902on-start-fragment--"+this.getClass().getSimpleName());
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isPrepared = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after the super call, so this follows the value actually stored.
        if (getUserVisibleHint()) {
            //显示
            isVisible = true;
            lazyLoad();
        } else {
            //隐藏
            isVisible = false;
            onInvisible();
        }
    }

    protected void onInvisible() {
    }

    /**
     * Each of the three flags must allow loading, so initData runs once, on the first time the
     * fragment is both prepared and visible.
     */
    protected void lazyLoad() {
        //防止重复加载数据
        if (!isPrepared || !isVisible || !isFirst) {
            return;
        }
        // The stamp is shared by all pages; below 1 means no earlier mark, so 0 is sent.
        // Otherwise, with a stamp of 10000 and a current time of 12500, the duration sent is 2500.
        Long startTime = AppManager.getInstance().startTime;
        long endTime = System.currentTimeMillis();
        if(startTime<1){
            // An empty page name, the default from setFragmentPageName, skips recording.
            if(!TextUtils.isEmpty(FRAGMENT_TAG)){
                FastHttpClient.recordUserPageRoad(FRAGMENT_TAG ,simpleName, 0L, getActivity());
            }
        }else {
            if(!TextUtils.isEmpty(FRAGMENT_TAG)){
                FastHttpClient.recordUserPageRoad(FRAGMENT_TAG, simpleName, endTime - startTime, getActivity());
            }
        }
        // The stamp moves on even when nothing was recorded, so the next page measures from now.
        AppManager.getInstance().startTime = endTime;
        this.initData();
        // Cleared only after initData, so later visibility changes never reload.
        isFirst = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The hint may arrive before onActivityCreated, when lazyLoad still returns early; passing
        // through here again lets a visible fragment load once it is prepared.
        if (getUserVisibleHint()){
            setUserVisibleHint(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(setLayout(),null);
        mContext = (T) getActivity();
        bind = ButterKnife.bind(this, mView);
        initView();
        // Read after initView, so the page name is set before any lazyLoad.
        FRAGMENT_TAG = setFragmentPageName();
        simpleName = this.getClass().getSimpleName();
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initKtView();
        initKtListener();
    }

    @Override
    public Context getKtContext() {
        // Falls back to the activity before onCreateView has set mContext.
        if(mContext!=null){
            return mContext;
        }
        return getActivity();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(needRegistEventBus() && EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
        // bind stays null when onCreateView never ran.
        if(bind!=null){
            bind.unbind();
        }
    }

    @Override
    public void showServeNotice() {
        showToast(getResources().getString(R.string.server_error_notice),Toast.LENGTH_LONG);
    }

    @Override
    protected void setEditHintSearch(String hint, EditText tittleEditText) {
        // 第一个字符用搜索图标替换
        String base="0";
        SpannableString ss = new SpannableString(base+hint);
        ImageSpan span = new ImageSpan(getKtContext(), R.mipmap.search_hui);
        ss.setSpan(span, 0, base.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        tittleEditText.setHint(ss);
    }

    @Override
    public void showNetNotice() {
        showToast(getResources().getString(R.string.net_error_notice),Toast.LENGTH_LONG);
    }

    @Override
    public void showToast(String msg) {
        ToastUtilSingle.showShort(msg);
    }

    @Override
    public void showLoadMoreNotice() {
        showToast(getResources().getString(R.string.server_have_no_more_data),Toast.LENGTH_LONG);
    }

    @Override
    public void showLServerNotice() {
        showToast(getResources().getString(R.string.server_error_notice),Toast.LENGTH_LONG);
    }

    @Override
    public void showToast(String msg, int duration) {
        ToastUtils.showToast(msg, duration);
    }

    @Override
    protected void hideRefreshLoading(SmartRefreshLayout refreshLayout) {
        if(refreshLayout!=null){
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    IWXAPI mWXApi;

    private boolean checkWeiXin() {
        // Created and registered on first use, then kept for every later check.
        if (mWXApi == null) {
            final String appId = "YOUR_WX_APP_ID";
            mWXApi = WXAPIFactory.createWXAPI(mContext, appId);
            mWXApi.registerApp(appId);
        }
        // Sharing needs WeChat installed with a supported API level at least this constant.
        return (mWXApi.isWXAppInstalled()&& mWXApi.getWXAppSupportAPI() >= 0x22000001);
    }


    private PopupWindow mSharePopupWindow;

    @Override
    protected void showShareWindow(View cancleButton) {

        if(checkWeiXin()){
            // Shares through doShare with router 1, which does nothing unless a subclass overrides
            // it.
            doShare(1);
        }else{
            showToast("请先安装微信进行分享~");
        }
    }

    @Override
    protected void doShare(int router) {

    }

    @Override
    public void setBackgroundAlpha(Float bgAlpha) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // The Float is unboxed and compared to 1: fully opaque clears dimming, and any other
        // value, such as 0.5, dims what lies behind the window.
        if (bgAlpha == 1) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void checkPointPop(int response) {
        DialogAtyUtils mDialogAtyUtils = new DialogAtyUtils(getActivity());
        // The popup is opened with "-1"; only a callback value whose text is "-1" opens the weekly
        // dialog, which receives response.
        mDialogAtyUtils.selectPopupMap("-1", new DialogUtils.IT() {
            @Override
            public void onT(Object object) {
                if (object != null && TextUtils.equals(object.toString(),"-1")) {
                    TigerDialogUtils.pointWeekDialog(getActivity(), false, new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {

                        }

                        @Override
                        public void onCancel() {

                        }
                    }, response);
                }
            }
        });
    }

    @Override
    public void hideKeyBorad() {
        //隐藏键盘
        try {
            // Hides the keyboard only when it is showing; any exception from these calls is
            // dropped.
            if(KeyboardUtils.isSoftInputVisible(getActivity())){
                KeyboardUtils.hideSoftInput(getActivity());
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void initKtListener() { }

    @Override
    protected void initKtView() { }

    @Override
    protected void initData() { }

    @Override
    protected void initView() { }

    @Override
    protected abstract int setLayout();

    @Override
    protected boolean needRegistEventBus() {
        return false;
    }

    @Override
    protected String setFragmentPageName() {
        return "";
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN )
    public void onEventMainThread(BaseResponse baseresponse) {

    }

    @Override
    protected void initPresent() { }
}
