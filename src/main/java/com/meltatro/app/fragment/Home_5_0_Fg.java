/*
 * Runs the home page: it builds a Home_5_0_Control that holds the page's views, hands it to five
 * logic helpers, and reloads them all from a single pull-to-refresh handler. The selected area
 * (city) is shared state: it is read from the user info on start, replaced by city-change events
 * from EventBus, shown in the location label, and attached to every MessageBean this fragment
 * posts. Page selection in coupon_vp is passed on to one optional OnPageChangedListener, and a
 * login event triggers the same refresh as a pull.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.meltatro.app._contract.Home_5_0_Control;
import com.meltatro.app.entity.LoginBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.logic.Home_5_0_Banner_Logic;
import com.meltatro.app.logic.Home_5_0_IconVisit_Logic;
import com.meltatro.app.logic.Home_5_0_Logic;
import com.meltatro.app.logic.Home_5_0_SearchLogic;
import com.meltatro.app.logic.Home_5_0_TabLogic;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The first generic argument fixes mAppCompat to ConstructMainActivity.
 */
public class Home_5_0_Fg extends BFragment<ConstructMainActivity> {

    /**
     * Created in getLayoutId, so it is null until that call; visibilityShow checks for this, and
     * the other methods assume it is set.
     */
    public Home_5_0_Control control;
    /**
     * Empty or null means no area chosen; the label then shows the fallback text and outgoing
     * beans leave message unset.
     */
    public String area;
    public Home_5_0_Logic logic;
    Handler handler;
    /**
     * Holds at most one listener; setting a new one replaces the old, and null disables
     * forwarding.
     */
    private OnPageChangedListener list;
    Home_5_0_Banner_Logic bannerLogic;
    Home_5_0_SearchLogic searchLogic;
    Home_5_0_IconVisit_Logic visitLogic;
    Home_5_0_TabLogic tabLogic;

    public interface OnPageChangedListener {
        /**
         * 当页面改变的时候执行的方法
         */
        void onPageScrolled(int position);
    }

    @Override
    public int getLayoutId() {
        // Every other method reads control, so this call must come before them; a new control is
        // made on each call.
        control = new Home_5_0_Control();
        return control.getLayoutId();
    }

    @Override
    protected void initViews(View view) {
        // The Handler is used only to defer finishing the refresh.
        handler = new Handler();
        // Each helper gets this fragment and the shared control, so all of them act on the same
        // views.
        searchLogic = new Home_5_0_SearchLogic(Home_5_0_Fg.this, control);
        logic = new Home_5_0_Logic(Home_5_0_Fg.this, control);
        bannerLogic = new Home_5_0_Banner_Logic(Home_5_0_Fg.this, control);
        visitLogic = new Home_5_0_IconVisit_Logic(Home_5_0_Fg.this, control);
        tabLogic = new Home_5_0_TabLogic(Home_5_0_Fg.this, control);
    }

    @Override
    protected String setFragmentPageName() {
        return "主页-首页-5.00";
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-fetches the notice view on each resume, but only once the view exists; the refresh
        // handler makes the same call without this check.
        if (control.activie_notice_view != null) {
            FastHttpClient.getFastAppNoticeView(getActivity(), control.activie_notice_view, -1, "");
        }
    }

    @Override
    protected void initEnvent() {
        control.coupon_vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the final selected page is forwarded; scroll offsets and state changes are
                // ignored.
                if (list != null) {
                    list.onPageScrolled(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        control.mSwipeRefreshLayout.setOnRefreshListener(refreshLayout -> {
            // Only the page now showing is told to reload: on page 2 with area set, one bean with
            // type "2" and message set to the area is posted.
            int position = control.coupon_vp.getCurrentItem();
            MessageBean bean = new MessageBean();
            bean.type = "" + position;
            if (!TextUtils.isEmpty(area)) {
                bean.message = area;
            }
            EventBus.getDefault().post(bean);
            logic.setRetrefit();
            bannerLogic.getBannerNet();
            visitLogic.getIconVisitNet();

            // A zero delay still queues finishRefresh behind the listener's current work on the
            // Handler's looper, so it runs after this listener returns rather than inside it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (control.mSwipeRefreshLayout != null) {
                        control.mSwipeRefreshLayout.finishRefresh();
                    }
                }
            }, 0);

            /**
             * 更新活动位置
             * */
            FastHttpClient.getFastAppNoticeView(getActivity(), control.activie_notice_view, -1, "");
        });
    }

    @Override
    public void initData() {
        // The area is read again each time initData runs, replacing any value set earlier by a
        // city event.
        area = AppManager.getInstance().getUserInfo().phoneAddresUser;
        if (TextUtils.isEmpty(area)) {
            if (control.mian_page_location != null) {
                control.mian_page_location.setText("全国");
            }
        } else {
            if (control.mian_page_location != null) {
                control.mian_page_location.setText(area);
            }
        }
        // autoRefresh triggers the refresh listener from initEnvent, so the first load goes
        // through the same path as a pull.
        control.mSwipeRefreshLayout.autoRefresh();
    }

    public void visibilityShow() {
        if (control != null) {
            // Shows the coordinator layout and hides the page container; it does nothing if
            // control was never built.
            control.coordinatorLayout.setVisibility(View.VISIBLE);
            control.mainPage_container.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + bean.messageType);
        // Only beans tagged with this messageType change the city; all other MessageBeans are
        // logged and ignored.
        if (TextUtils.equals(bean.messageType, "Home_5_0_Fg_city")) {
            // An empty message keeps the previous area rather than clearing it.
            if (!TextUtils.isEmpty(bean.message)) {
                area = bean.message;
            }
            if (TextUtils.isEmpty(area)) {
                if (control.mian_page_location != null) {
                    control.mian_page_location.setText("全国");
                }
            } else {
                if (control.mian_page_location != null) {
                    control.mian_page_location.setText(area);
                }
            }
            // After a city change, every page index is told about the new area, not just the
            // current one.
            sendEvent();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginBean bean) {
        // Logging out also posts LoginBean, but only a logged-in state reloads the page.
        if (AppManager.getInstance().getUserInfo().isLogin) {
            if (control.mSwipeRefreshLayout != null) {
                control.mSwipeRefreshLayout.autoRefresh();
            }
        }
    }

    public void sendEvent() {
        // Posts one bean each for types "0" to "3", in that order.
        setEvent(0);
        setEvent(1);
        setEvent(2);
        setEvent(3);
    }

    public void setEvent(int type) {
        MessageBean bean = new MessageBean();
        bean.type = "" + type;
        if (!TextUtils.isEmpty(area)) {
            bean.message = area;
        }
        EventBus.getDefault().post(bean);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ConstructMainActivity mAppCompat = this.mAppCompat;
    }

    /**
     * 设置页面改变监听
     */
    public void setOnPageChangedListener(OnPageChangedListener list) {
        this.list = list;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (control.banner != null) {
            try {
                // Any exception from pausing the banner is swallowed so that destruction still
                // completes.
                control.banner.pause();
            } catch (Exception e) {
                //not to do anything
            }
        }
    }

}
