/*
 * Base fragment that runs a fixed setup order and adds shared UI helpers. onCreate registers with
 * EventBus when needRegistEventBus returns true and calls initPresent. onCreateView inflates
 * setLayout, binds ButterKnife views, calls initView and records a page visit with the time since
 * the previous one. onViewCreated then calls initKtView, initKtListener and initData, and
 * onDestroy undoes the EventBus registration and the view binding. The remaining methods show
 * toasts, stop refresh indicators, dim the window and allow sharing only when WeChat is installed.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
 * T is the host activity type; getActivity is cast to it without a check.
 */
public abstract class BaseFragment<T extends FragmentActivity> extends Fragment {

    /**
     * Set in onCreateView to the same object as mAppCompat; until then it is null and getKtContext
     * falls back to getActivity.
     */
    protected T mContext;
    Toast toast;
    protected Unbinder bind;
    IWXAPI mWXApi;
    public Unbinder getUnBind() {
        return bind;
    }

    public void setUnBind(Unbinder unBind) {
        bind = unBind;
    }
    private PopupWindow mSharePopupWindow;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws on register if the class has no @Subscribe method, which
        // onEventMainThread below supplies; needRegistEventBus must return the same value here and
        // in onDestroy.
        if (needRegistEventBus())
            EventBus.getDefault().register(this);
        initPresent();

        PrintUtilsJava.pringtLog("524902on-start-fragment--"+getClass().getSimpleName());
    }

    protected abstract int setLayout();

    protected void initPresent() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with a null parent drops the root's layout parameters from the XML.
        mView = inflater.inflate(setLayout(), null);
        mAppCompat = (T) getActivity();
        mContext = mAppCompat;
        bind = ButterKnife.bind(this, mView);
        initView();

        FRAGMENT_TAG = setFragmentPageName();
        simpleName = getClass().getSimpleName();

        // AppManager.startTime is shared across pages and holds when the last page view was
        // created. Below 1 it counts as unset and 0 is recorded; otherwise the gap is recorded, so
        // a previous start of 1000 and a current time of 4500 record 3500 ms. An empty page name
        // skips recording, but the new time is stored either way.
        Long startTime = AppManager.getInstance().startTime;
        long endTime = System.currentTimeMillis();

       if (startTime<1){
           if (!TextUtils.isEmpty(FRAGMENT_TAG)) {
               FastHttpClient.recordUserPageRoad(FRAGMENT_TAG,simpleName, 0L, getActivity());
           }
       }else {
           if (!TextUtils.isEmpty(FRAGMENT_TAG)) {
               FastHttpClient.recordUserPageRoad(FRAGMENT_TAG,simpleName, (endTime-startTime), getActivity());
           }
       }

        AppManager.getInstance().startTime = endTime;

        return mView;
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so views bound there are ready for these three hooks.
        initKtView();
        initKtListener();
        initData();
    }

    protected void initData() {
    }

    protected void initKtListener() {
    }

    protected void initKtView() {
    }

    public Context getKtContext(){
        if (mContext!=null){
            return mContext;
        }else {
            return getActivity();
        }

    }


    protected boolean needRegistEventBus() {
        return false;
    }

    /**
     * Default no-op subscriber delivered on the main thread; subclasses override it to receive
     * BaseResponse events once registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseResponse BaseResponse) {

    }

    protected void initView() {

    }

    public View mView;

    private String FRAGMENT_TAG = "";

    private String simpleName;

    public T mAppCompat;

    /**
     * The default empty name turns off the page visit recording in onCreateView.
     */
    protected String setFragmentPageName() {
        return "";
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check lets this run even when registration never happened.
        if (needRegistEventBus() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        // bind stays null when onCreateView never ran.
        if (bind != null) {
            bind.unbind();
        }
    }

    public void showServeNotice() {
        showToast(getResources().getString(R.string.server_error_notice), 1);
    }

    public void showNetNotice() {
        showToast(getResources().getString(R.string.net_error_notice), 1);
    }
    public void showToast(String meg) {
        ToastUtilSingle.showShort(meg);
    }
    public void showLoadMoreNotice() {
        showToast(getResources().getString(R.string.server_have_no_more_data), 1);
    }

    public void showLServerNotice() {
        showToast(getResources().getString(R.string.server_error_notice), 1);
    }

    /**
     * duration: Toast.LENGTH_SHORT or Toast.LENGTH_LONG.
     */
    public void showToast(String text, int duration) {
        ToastUtils.showToast(text, duration);
    }

    protected void hideRefreshLoading(SmartRefreshLayout refreshLayout) {
        if (refreshLayout != null) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        }
    }

    protected void setEditHintSearch(String editHint, EditText moenyEt) {
        // The leading "0" is only a placeholder: the image span covers that one character, so the
        // hint shows the search icon followed by editHint.
        SpannableString spannableString = new SpannableString("0" + editHint);
        // 创建ImageSpan
        ImageSpan imageSpan = new ImageSpan(getKtContext(), R.mipmap.search_hui);
        // 包括0但不包括1，即第一个字符
        spannableString.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // 设置hint
        moenyEt.setHint(spannableString);
    }


    private boolean checkWeiXin() {
        if (mWXApi == null) {
            // Created and registered once, then reused on later calls.
            mWXApi = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
            mWXApi.registerApp("YOUR_WECHAT_APP_ID");
        }
        // Sharing is allowed only when WeChat is installed and its supported API level is at least
        // the fixed threshold.
        return mWXApi.isWXAppInstalled() && (mWXApi.getWXAppSupportAPI() >= 570425345);

    }

    protected void showShareWindow(View view) {
        // When the check passes, the share itself is left to the doShare hook with type 1.
        if (!checkWeiXin()) {
            showToast("请先安装微信进行分享~");
            return;
        }

        doShare(1);

    }

    protected void doShare(int type) {

    }

    /**
     * Sets the window alpha and toggles FLAG_DIM_BEHIND: exactly 1 clears the dim, and any other
     * value, such as 0.5, adds it. setAttributes is needed for the changed params to take effect.
     */
    public void setBackgroundAlpha(Float pFloat) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = pFloat; // 0.0 - 1.0
        if (pFloat == 1f) {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 清除暗
        } else {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND); // 暗
        }
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * Opens the map popup with "-1". When its callback returns "-1", the week point dialog is
     * shown with zhaogong passed through, and its buttons do nothing.
     */
    public void checkPointPop(int zhaogong) {
        new DialogAtyUtils(getActivity()).selectPopupMap("-1", new DialogUtils.IT() {
            @Override
            public void onT(Object pO) {
                if (pO != null) {
                    if (TextUtils.equals(pO.toString(), "-1")) {
                        TigerDialogUtils.pointWeekDialog(getActivity(), false, new DialogOnClickListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {

                            }
                        }, zhaogong);
                    }
                }
            }
        });
    }




    /**
     * Hides the soft keyboard only if it is visible; any exception is ignored.
     */
    public void hideKeyBorad() {
        try {
            if (KeyboardUtils.isSoftInputVisible(getActivity())) {
                KeyboardUtils.hideSoftInput(getActivity());
            }
        } catch (Exception e) {
        }
    }

}
