/*
 * Base fragment that inflates its layout once, binds its views with ButterKnife and runs initData
 * lazily. initData runs only after onActivityCreated has marked the fragment prepared, only while
 * the user-visible hint is true, and only the first time. onCreate can register the fragment with
 * EventBus, which onDestroy undoes, and casts the host activity to T. When a subclass supplies a
 * page name, onCreate also reports the time since the shared AppManager startTime and then resets
 * that time. Subclasses provide the layout id, initViews, initData and onInvisible.
 */
package com.meltatro.chat.base.callback;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;

import org.greenrobot.eventbus.EventBus;

public abstract class BFragment<T extends BaseActivity> extends Fragment {
    /**
     * The host must be a BaseActivity. After erasure the cast to T is checked only against that
     * bound.
     */
    public T mAppCompat ;
    Toast toast;
    protected Unbinder unbinder;

    public Unbinder getUnBind() {
        return unbinder;
    }

    public void setUnBind(Unbinder unBind) {
        unbinder = unBind;
    }

    protected abstract int getLayoutId();

    protected View root;


    /**
     * Set from the user-visible hint and read by lazyLoad.
     */
    protected boolean isVisible;
    private boolean isPrepared;
    /**
     * Stays true until initData has run once, so later visibility changes do not load again.
     */
    protected boolean isFirst = true;
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Marks the fragment prepared before initViews. lazyLoad refuses to run until this is set.
        isPrepared = true;
        initViews(root);
        initEnvent();
    }

    protected void initEnvent() {}
    private String FRAGMENT_TAG = "";
    private String simpleName;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (needRegistEventBus()) {
            EventBus.getDefault().register(this);
        }
        FRAGMENT_TAG  = setFragmentPageName();
        mAppCompat = (T) getActivity();
        setHasOptionsMenu(true);

        PrintUtilsJava.pringtLog("524902on-start-fragment--" +this.getClass().getSimpleName());
        simpleName = this.getClass().getSimpleName();
        Long start_time = AppManager.getInstance().startTime;
        long end_time = System.currentTimeMillis();
        // A start time below 1 means no earlier page time exists, so a duration of 0 is reported.
        if (start_time < 1) {
            if (!TextUtils.isEmpty(FRAGMENT_TAG)) {
                FastHttpClient.recordUserPageRoad(FRAGMENT_TAG, simpleName, 0, getActivity());
            }
        } else {
            if (!TextUtils.isEmpty(FRAGMENT_TAG)) {
                FastHttpClient.recordUserPageRoad(FRAGMENT_TAG, simpleName, (end_time - start_time), getActivity());
            }
        }

        // Only named pages reset the shared start time, so time spent in unnamed fragments counts
        // toward the next named page.
        if (!TextUtils.isEmpty(FRAGMENT_TAG)) {
            AppManager.getInstance().startTime = end_time;
        }
    }

    protected String setFragmentPageName() {
        return "";
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            lazyLoad();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    /**
     * 不可见时的操作
     */
    protected abstract void onInvisible();


    @Override
    public void onResume() {
        super.onResume();
        // A fragment that became visible before it was prepared gets its lazyLoad here, because
        // onActivityCreated does not call it.
        if (getUserVisibleHint()) {
            setUserVisibleHint(true);
        }
    }
    /**
     * 懒加载
     * Note: 这里的isVisible只有判断了是可见状态才能加载，否则直接返回，
     */
    protected void lazyLoad() {
        if (!isPrepared || !isVisible) {
            return;
        }
        if (isFirst) {
            initData();
            isFirst = false;
        }

    }

    protected abstract void initViews(View view);

    public abstract void initData();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // root is kept across view destruction, so it is inflated only once and later
        // onCreateView calls return the same view, bound again after each unbind.
        if (root == null) {
            // Inflating with a null parent means the layout_ attributes on the XML root are
            // ignored.
            root = inflater.inflate(getLayoutId(), null);
        }
        //如果你是用了butterknife,一定要加下面这一行代码
        if (unbinder == null) {
            // Binding again after onDestroyView has cleared unbinder reattaches the views of the
            // kept root.
            unbinder = ButterKnife.bind(this, root);
        }
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        //解绑
        if (unbinder != null) {
            unbinder.unbind();
            // Cleared so the next onCreateView binds again.
            unbinder = null;
        }
    }

    protected boolean needRegistEventBus() {
        return false;
    }

    public void showToast(String value) {
        ToastUtilSingle.showShort(value);
    }

    public void showToast(String value, int duration) {
        ToastUtils.showToast(value, duration);
    }

    public int status;

    public void setStatus(int tag) {
        this.status = tag;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (needRegistEventBus() && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
