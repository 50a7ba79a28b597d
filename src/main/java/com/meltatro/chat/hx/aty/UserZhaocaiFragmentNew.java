/*
 * Paged, pull-to-refresh list of UserBaojiaList entries loaded through getBaojiaNew, optionally
 * filtered by a status held in mSatuas. The status comes from the fragment arguments and can be
 * changed from a bottom popup offering -1, 1 or 2. It is sent with every page request, and each
 * change triggers a refresh and reports the chosen label to an optional listener. Responses tagged
 * 100 replace the list and responses tagged 200 append to it; the adapter is created on the first
 * response.
 */
package com.meltatro.chat.hx.aty;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class UserZhaocaiFragmentNew extends BaseRefreshFragment implements StringCallBackListener<BaseResponse> {
    private ZhaoCaiAdapter zhaoCaiAdapter;

    /**
     * -1 means no status filter and is left out of requests; -3 suppresses the automatic first
     * refresh.
     */
    public int mSatuas = -1;

    private int needFilter;//是否需要筛选中选与落选


    private int flag = 1;


    @Override
    public void setRecyclerData() {
        //设置布局
        Bundle bundle = getArguments();
        if(bundle != null){
            // Bundle.getInt returns 0 for a missing key, so arguments without status set a filter
            // of 0 rather than -1.
            mSatuas = bundle.getInt("status");
            needFilter = bundle.getInt("need_filter");
        }
        //状态为-3时不自动刷新
        if (mSatuas != -3) {
            refresh.autoRefresh();
        }
        try{
            // The 5dp margins on each side apply only when the refresh view sits in a
            // LinearLayout; otherwise the cast throws, the exception is caught, and the margins
            // stay as laid out.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) refresh.getLayoutParams();
            layoutParams.setMargins(SizeUtils.dp2px(5.0f,getActivity()),SizeUtils.dp2px(5.0f,getActivity()),SizeUtils.dp2px(5.0f,getActivity()),SizeUtils.dp2px(5.0f,getActivity()));
        }catch (Exception e){}
        setBackGroud();
    }

    @Override protected boolean needRegistEventBus() {
        return true;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean event) {
        // A BAOJIA_SHUAXIN message reloads this list with the current filter.
        if (TextUtils.equals(event.messageType, "BAOJIA_SHUAXIN")) {
            refresh.autoRefresh();
        }
    }

    //发起请求
    @Override
    public void onDateLoad(int p, int env) {
        // The integer and string parameter maps are built separately and merged into one JSON
        // body. A key present in both keeps the string value, because params1 is added last.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params1 = ParamsUtils.getInstance().getStringParamsId();
        // For example, page 2 with mSatuas 1 sends pageNum 2, pageSize 10 and status 1, along with
        // the id parameters.
        params.put("pageNum", p);
        params.put("pageSize", 10);
        if (mSatuas != -1) {
            params.put("status", mSatuas);
        }
        HashMap<String, Object> tParams = new HashMap<>();
        tParams.putAll(params);
        tParams.putAll(params1);
        RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(tParams);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getBaojiaNew(requestBody);
        // This fragment is passed as the callback, so the result arrives in onSuccess or in one of
        // the error methods below.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, UserBaojiaList.class, env, "1", this);

    }

    //请求成功
    @Override
    public void onSuccess(BaseResponse t, String lode) {
        hideRefresh();
        // Tag 100 replaces the whole list and re-enables loading more; a response with no voList
        // shows an empty list.
        if (t.getTag() == 100) {
            UserBaojiaList list = (UserBaojiaList) t;
            if (list != null && list.data != null && list.data.voList != null) {
                setRecyclerList(list.data.voList, false);
            } else {
                setRecyclerList(new ArrayList<>(), false);
            }
            refresh.setNoMoreData(false);
        } else if (t.getTag() == 200) {
            UserBaojiaList list = (UserBaojiaList) t;
            if (list != null && list.data != null && list.data.voList != null) {
                setRecyclerList(list.data.voList, true);
            } else {
                refresh.setNoMoreData(true);
            }
        }
    }

    private void setRecyclerList(ArrayList<UserBaojiaList.DataBean.ListBean> lists, boolean b) {
        // The first call builds the layout manager and the adapter around lists; later calls
        // append when b is true and replace the data otherwise.
        if (zhaoCaiAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(getKtContext());
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(manager);
            zhaoCaiAdapter = new ZhaoCaiAdapter(R.layout.item_zhaocai_layout_view, lists);
            recycler.setAdapter(zhaoCaiAdapter);
            try{
                zhaoCaiAdapter.bindToRecyclerView(recycler);
                // Once bound, the adapter shows this empty layout whenever its data is empty.
                zhaoCaiAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            }catch (Exception e){
                ;
            }
        } else {
            if (b) {
                zhaoCaiAdapter.addData(lists);
            } else {
                zhaoCaiAdapter.setNewData(lists);
            }
        }
    }

    @Override
    public void onNetError(int env, String msg) {
        hideRefresh();
        // Only env 200 shows a notice; for any other env value the refresh indicator is just
        // stopped.
        if (env == 200) {
            showNetNotice();
        }
    }

    @Override
    public void onServerError(int env, String msg) {
        hideRefresh();
        if (env == 200) {
            showServeNotice();
        }
    }



    //添加总的筛选事件和回调
    public void showFilterPopups() {
        // The popup is anchored to the refresh view and highlights the current mSatuas.
        showFilterPopupZhongbiao(mSatuas, refresh);
    }

    //针对需不需要进行中标于落选的筛选
    private void showFilterPopupZhongbiao(final int fromType, View main) {
        LayoutInflater layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.popup_require_filter, null);
        // 创建PopupWindow 实例
        final PopupWindow mHeadWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView today = popupView.findViewById(R.id.today);
        TextView sevenDay = popupView.findViewById(R.id.seven_day);
        TextView thirtyDay = popupView.findViewById(R.id.thirty_day);
        TextView cancel = popupView.findViewById(R.id.cancel);
        today.setText("全部");
        sevenDay.setText("中选");
        thirtyDay.setText("落选");

        // The options map to statuses: 全部 is -1, 中选 is 1 and 落选 is 2. A status outside these, such
        // as -3 or 0, highlights none of them.
        if (fromType == -1) {
            today.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        } else if (fromType == 1) {
            sevenDay.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        } else if (fromType == 2) {
            thirtyDay.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        }

        today.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dofilter(-1);
                mHeadWindow.dismiss();
            }
        });

        sevenDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dofilter(1);
                mHeadWindow.dismiss();
            }
        });
        thirtyDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dofilter(2);
                mHeadWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
            }
        });

        // Focusable with a transparent background, so the popup takes focus. Every dismiss path,
        // including the option clicks, restores full background alpha through the dismiss
        // listener.
        mHeadWindow.setFocusable(true);
        mHeadWindow.setBackgroundDrawable(new ColorDrawable(0));
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mHeadWindow.showAtLocation(main, Gravity.BOTTOM, 0, 0);
        // The background is dimmed to 0.5 only after the popup is shown, and set back to 1 in
        // onDismiss.
        setBackgroundAlpha(0.5f);
    }



    //刷新
    private void dofilter(int satus) {
        // The new status is stored before the refresh so that onDateLoad sends it. The label sent
        // to the listener treats any value other than -1 and 1 as 落选.
        mSatuas = satus;
        refresh.autoRefresh();
        if (lister != null) {
            if(-1 == satus){
                lister.onClckedListener("全部");
            }else if( 1 == satus){
                lister.onClckedListener("中选");
            }else{
                lister.onClckedListener("落选");
            }
        }
    }


    //当前fragmebt监听刷新
    public interface OnfilterClickedListener {
        public void onClckedListener(String select);
    }

    /**
     * Optional; when it is null, filter changes are not reported.
     */
    private OnfilterClickedListener lister;

    public void setOnfilterClickedListener(OnfilterClickedListener listener) {
        this.lister = listener;
    }
}
