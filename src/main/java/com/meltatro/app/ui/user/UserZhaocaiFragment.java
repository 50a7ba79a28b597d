/*
 * Shows the user's quote entries as a paged list, optionally restricted to one status. Loading is
 * driven by the refresh base class calling onDateLoad with a page and a type. The response comes
 * back through this class's own StringCallBackListener methods, where tag 100 replaces the list
 * and tag 200 appends to it. The status in mSatuas is set from the "status" argument, changed by
 * the bottom filter popup through dofilter, and read on every load. EventBus messages and filter
 * choices restart loading through refresh.autoRefresh().
 */
package com.meltatro.app.ui.user;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhaoCaiAdapter;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserBaojiaList;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.chat.base.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 用户侧招采Fragment
 */

public class UserZhaocaiFragment extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    private int flag = 1;
    public int mSatuas=-1;
    private ZhaoCaiAdapter zhaoCaiAdapter;
    private OnfilterClickedListener lister;
    private int needFilter;
    @Override
    public void setRecyclerData() {
        Bundle arguments = getArguments();
        if (arguments!= null){
            // getInt returns 0 for a missing key, so arguments without "status" set the filter to
            // 0, which onDateLoad then sends as a status value.
            mSatuas = arguments.getInt("status");
            needFilter = arguments.getInt("need_filter");
        }
        // With status -3 the list is not loaded until something else triggers a refresh, such as
        // an event or a filter choice.
        if(mSatuas!=-3){
            refresh.autoRefresh();
        }
        try {
            // The cast fails if the refresh layout's parent is not a LinearLayout; the exception
            // is swallowed and the margins stay as they are.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) refresh.getLayoutParams();
            params.setMargins(SizeUtils.dp2px(5, getActivity()), SizeUtils.dp2px(5, getActivity()),
                    SizeUtils.dp2px(5, getActivity()), SizeUtils.dp2px(5, getActivity()));
        }catch (Exception e){}
        setBackGroud();
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        // Either message type reloads the list with the current filter.
        if (TextUtils.equals(messageBean.messageType, "BAOJIA_SHUAXIN")) {
            refresh.autoRefresh();
        }else if(TextUtils.equals(messageBean.messageType, "zhognbiaostatus")){
            refresh.autoRefresh();
        }
    }

    @Override
    public void onDateLoad(int page, int type) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> headMap = ParamsUtils.getInstance().getStringParamsId();
        params.put("pageNum", page);
        // Pages are fetched ten at a time; the page number is whatever the caller passes in.
        params.put("pageSize", 10);
        // Example: mSatuas 2 adds status=2 to the integer map, while -1 (all) and -3 leave the key
        // out.
        if(mSatuas!=-3&&mSatuas!=-1){
            params.put("status", mSatuas);
        }
        Call<String> baojiaList = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .getBaojiaList(headMap,params);
        // The type argument is forwarded with the call, and this fragment itself receives the
        // result as the listener.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext,baojiaList, UserBaojiaList.class, type, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse baseResponse, String tag) {
        hideRefresh();
        // Tag 100 is handled as a fresh first page: the data replaces the list, a missing list
        // becomes an empty one so the empty view can show, and load-more is re-enabled.
        if (baseResponse.getTag() == 100) {
            UserBaojiaList userBaojiaList = (UserBaojiaList) baseResponse;
            if (userBaojiaList != null && userBaojiaList.data != null && userBaojiaList.data.voList != null) {
                setRecyclerList(userBaojiaList.data.voList, false);
            } else {
                setRecyclerList(new ArrayList<>(), false);
            }
            refresh.setNoMoreData(false);
        } else if (baseResponse.getTag() == 200) {
            UserBaojiaList userBaojiaList = (UserBaojiaList) baseResponse;
            if (userBaojiaList!=null && userBaojiaList.data != null && userBaojiaList.data.voList != null) {
                setRecyclerList(userBaojiaList.data.voList, true);
            }else {
                refresh.setNoMoreData(true);
            }
        }
    }

    private void setRecyclerList(ArrayList<UserBaojiaList.DataBean.ListBean> list, boolean b) {
        // On the first call the adapter is built around the given list whatever b is, so the first
        // response sets the initial rows even when it arrived as an appended page.
        if (zhaoCaiAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getKtContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(linearLayoutManager);
            zhaoCaiAdapter = new ZhaoCaiAdapter(R.layout.item_zhaocai_layout_view, list);
            zhaoCaiAdapter.setOnGalleryRightApplyListner(new ZhaoCaiAdapter.OnGalleryRightApplyListner() {
                @Override
                public void onGalleryRigth() {
                    // The adapter's gallery callback first shows a consent dialog; its onT
                    // callback then requests storage permission with request code 1001.
                    new DialogUtils(getActivity(), "",
                            "\"示例应用”想要加入您的\"照片\"是否允许示例应用添加图片到相册?",
                            new DialogUtils.IT() {
                                @Override
                                public void onT(Object obj) {
                                    FastPermissionUtils.getPermissionStorege(getActivity(), 1001, new OnPermisstioncheckListener() {
                                        @Override
                                        public void permissionsBack() {

                                        }
                                    });
                                }
                            }, "不允许", "允许", "#6a6a6a", "#ff1c24", false).show();

                }
            });
            recycler.setAdapter(zhaoCaiAdapter);
            // A failure in binding or setting the empty view is swallowed, leaving the list
            // without its empty view.
            try {
                zhaoCaiAdapter.bindToRecyclerView(recycler);
                zhaoCaiAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (b) {
                zhaoCaiAdapter.addData(list);
            } else {
                zhaoCaiAdapter.setNewData(list);
            }
        }
    }

    @Override
    public void onNetError(int tag, String message) {
        hideRefresh();
        // Only errors on tag 200 show a notice; for any other tag the refresh indicator is simply
        // stopped.
        if (tag == 200) {
            showNetNotice();
        }
    }

    @Override
    public void onServerError(int exceptionCode, String message) {
        hideRefresh();
        // As with network errors, only the value 200 shows the server notice.
        if (exceptionCode == 200) {
            showServeNotice();
        }
    }
    
    public void showFilterPopups(){
        showFilterPopupZhongbiao(mSatuas,refresh);
    }

    /**
     * 中选状态筛选弹窗，从底部弹出
     *
     * @param anchor 弹窗所依附的视图
     */
    private  void showFilterPopupZhongbiao(int mSatus, View anchor) {
        View popupView = ((LayoutInflater) getActivity().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_require_filter, null);

        final PopupWindow mHeadWindow = new PopupWindow(popupView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView todayText = (TextView) popupView.findViewById(R.id.today);
        TextView sevenDayText = (TextView) popupView.findViewById(R.id.seven_day);
        TextView thirtyDayText = (TextView) popupView.findViewById(R.id.thirty_day);
        TextView cancelText = (TextView) popupView.findViewById(R.id.cancel);
        // The layout's three option views are reused with new labels: the first maps to -1, the
        // second to 1 and the third to 2.
        todayText.setText("全部");
        sevenDayText.setText("中选");
        thirtyDayText.setText("落选");
        // Highlights the option matching the current status; any other value, such as -3 or 0,
        // leaves all three uncoloured.
        if(mSatus==-1){
            todayText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        }else if(mSatus==1){
            sevenDayText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        }else if(mSatus==2){
            thirtyDayText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        }
        todayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dofilter(-1);
                mHeadWindow.dismiss();
            }
        });
        sevenDayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dofilter(1);
                mHeadWindow.dismiss();
            }
        });
        thirtyDayText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dofilter(2);
                mHeadWindow.dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
            }
        });

        // Focusable with a background drawable set, so a tap outside or the back key dismisses the
        // popup.
        mHeadWindow.setFocusable(true);
        mHeadWindow.setBackgroundDrawable(new ColorDrawable(0));
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // The window behind is dimmed to half opacity after showing, and the dismiss listener
        // restores full opacity on every way of closing, including cancel and outside taps.
        mHeadWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);

    }

    private void dofilter(int i) {
        // Stores the choice before refreshing so the reload reads the new status in onDateLoad.
        mSatuas = i;
        refresh.autoRefresh();
        if (lister!=null){
            // The label sent to the listener mirrors the popup text; any value other than -1 or 1
            // reports the third label.
            if(i==-1){
                lister.onClckedListener("全部");
            }else if(i==1){
                lister.onClckedListener("中选");
            }else {
                lister.onClckedListener("落选");
            }
        }
    }


    public interface  OnfilterClickedListener{
        void onClckedListener(String text);
    }

    /**
     * Only one listener is kept; a later call replaces it, and null turns notifications off.
     */
    public void  setOnfilterClickedListener(OnfilterClickedListener lister){
       this.lister =lister;
    }
    
}
