/*
 * A filter popup that shows tender types, each with an id and a name, in a three-column grid and
 * lets the user select several through ZhaoBiaoTypeAdapterTwo. Confirm reads the selected
 * positions from the adapter, looks up each bean in the adapter data, and passes comma-joined ids
 * and slash-joined names to the listener. An empty selection passes two empty strings. Reset only
 * clears the adapter's selection. The request sends the constructor's type under "types" to a
 * separate endpoint whose response holds the list directly.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.chat.construct.adapter.ZhaoBiaoTypeAdapterTwo;
import com.meltatro.chat.construct.bean.ZhaoBiaoTypeBean;
import com.meltatro.chat.construct.bean.ZhaoBiaoTypeBeanNew;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 筛选类型
 */
public class ZhongBiaoTypePopTwo extends PopupWindow {
    private Context mContext;
    private RecyclerView recyclerView;
    private TextView confirm;
    private OnFiterFinishListener mLis;
    private String mTypeString;
    private ZhaoBiaoTypeAdapterTwo zhaobiaotypeadapter;
    /**
     * Sent as "types" in the request; the AttributeSet constructor keeps the default of 1.
     */
    private int mType = 1;

    public ZhongBiaoTypePopTwo(Context context, int type) {
        super(context);
        mType = type;
        initView(context);
    }

    public ZhongBiaoTypePopTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Called by both constructors. It binds the views before requesting data so that the success
     * callback can attach the adapter.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_zhaobiao_filter_layout, null);
        this.setContentView(view);
        this.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        recyclerView = view.findViewById(R.id.filter_recy);
        View empty = view.findViewById(R.id.empty_pop);
        confirm = view.findViewById(R.id.confir);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no adapter, no list has loaded, so confirm does nothing and the popup stays
                // open.
                if (zhaobiaotypeadapter == null) {
                    return;
                }
                String idString = "";
                String nameString = "";
                // An empty selection is valid here: the listener gets two empty strings and the
                // popup closes.
                if (zhaobiaotypeadapter.idMap == null || zhaobiaotypeadapter.idMap.isEmpty()) {
                    if (mLis != null) {
                        mLis.onFilterFinish("", "");
                    }
                    ZhongBiaoTypePopTwo.this.dismiss();
                    return;
                }
                // posiMap holds the selected item positions
                for (String str : zhaobiaotypeadapter.posiMap) {
                    // Each posiMap entry is parsed as an adapter position, so it must be a numeric
                    // string within the data's range. For example, entries "0" and "2" over data
                    // [(1,A),(2,B),(3,C)] give ids "1,3" and names "A/C".
                    ZhaoBiaoTypeBean.DataBean.ListBean beans = zhaobiaotypeadapter.getData().get(Integer.parseInt(str));
                    // The first bean starts both strings without a separator.
                    if (TextUtils.isEmpty(idString)) {
                        idString = beans.id;
                        nameString = beans.name;
                    } else {
                        idString += "," + beans.id;
                        nameString += "/" + beans.name;
                    }
                }


                if (mLis != null) {
                    mLis.onFilterFinish(idString, nameString);
                }

                ZhongBiaoTypePopTwo.this.dismiss();
            }
        });

        View reset = view.findViewById(R.id.reset);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the selection is cleared; the popup stays open and the listener is not
                // called.
                if (zhaobiaotypeadapter != null) {
                    zhaobiaotypeadapter.resetAdapter();
                }
            }
        });

        // Tapping the empty area closes the popup without reporting a selection.
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhongBiaoTypePopTwo.this.dismiss();
            }
        });
        getFiterData(mContext);
    }

    private void getFiterData(Context context) {
        // The integer map is merged second, so on a shared key its value overrides the string one.
        HashMap<String, String> mParamsMap = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> mParams = ParamsUtils.getInstance().getParamsId(1);
        mParams.put("types", mType);
        HashMap<String, Object> mPostParams = new HashMap<>();
        mPostParams.putAll(mParamsMap);
        mPostParams.putAll(mParams);
        RequestBody requetBody = ParamsUtils.getInstance().getJsonRequetBody(mPostParams);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhaoBiaojiekouTypeNew(requetBody);
        ProxyRetrefit.getInstance().postParams(context, call, ZhaoBiaoTypeBeanNew.class, 100, "1", new StringCallBackListener<ZhaoBiaoTypeBeanNew>() {
            @Override
            public void onSuccess(ZhaoBiaoTypeBeanNew bean, String str) {
                // No "全部" entry is added here, so adapter positions match the server list one to
                // one.
                if (bean != null && bean.data != null && bean.data.size() > 0) {
                    setRecyclerAdapter(bean.data);
                }

            }

            @Override
            public void onNetError(int code, String message) {

            }

            @Override
            public void onServerError(int code, String message) {

            }
        });
    }


    private void setRecyclerAdapter(ArrayList<ZhaoBiaoTypeBean.DataBean.ListBean> list) {
        // Three items per row.
        GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        recyclerView.setLayoutManager(manager);
        zhaobiaotypeadapter = new ZhaoBiaoTypeAdapterTwo(R.layout.item_zhaobiao_type_two_view, list);
        zhaobiaotypeadapter.setOnItemChooeseConfirmListener(new ZhaoBiaoTypeAdapterTwo.OnItemChooeseConfirmListener() {
            @Override
            public void onItemChoesedConfirm(String num, boolean condition) {
            }
        });

        recyclerView.setAdapter(zhaobiaotypeadapter);
    }

    /**
     * Returns 0 before the data has loaded; otherwise it returns the full row count, since no
     * extra entry was prepended.
     */
    public int getItemCount() {
        return zhaobiaotypeadapter == null ? 0 : zhaobiaotypeadapter.getItemCount();
    }


    public void setType(String type) {
        mTypeString = type;
    }

    /**
     * typeId carries comma-joined ids and typeString slash-joined names, or both are empty when
     * nothing is selected.
     */
    public interface OnFiterFinishListener {
        void onFilterFinish(String typeId, String typeString);

        void onReset();
    }

    public void setOnFiterFinishListener(OnFiterFinishListener lis) {
        mLis = lis;
    }
}
