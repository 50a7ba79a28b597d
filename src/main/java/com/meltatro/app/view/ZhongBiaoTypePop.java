/*
 * A pull-down filter popup that loads type names from the server, puts an extra "全部" entry at
 * position 0, and lets the user select several through ZhaoBiaoTypeAdapter. The adapter's idMap
 * holds the selected names, and its selection callback updates the confirm label with the count.
 * Confirm joins the selection with commas and hands it to the listener. Reset clears the adapter;
 * it notifies onReset and closes only when a current filter was supplied through setType. The
 * request's flag is the type passed to the constructor.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.construct.adapter.ZhaoBiaoTypeAdapter;
import com.meltatro.chat.construct.bean.ZhaoBiaoTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ZhongBiaoTypePop extends PopupWindow {
    private Context mContext;
    private RecyclerView recyclerView;
    private TextView confirm;
    private OnFiterFinishListener mLis;
    /**
     * The currently applied filter, given through setType. When it is empty, reset clears the
     * choices but keeps the popup open and does not call onReset.
     */
    private String mTypeString;
    private ZhaoBiaoTypeAdapter zhaobiaotypeadapter;
    /**
     * Sent as "flag" in the request; the AttributeSet constructor keeps the default of 1.
     */
    private int mType = 1;

    public ZhongBiaoTypePop(Context context, int type) {
        super(context);
        mType = type;
        initView(context);
    }

    public ZhongBiaoTypePop(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Called by both constructors. The data request is issued last so that recyclerView and
     * confirm are bound before any callback uses them.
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
        // A fully transparent background lets the outside-touch setting dismiss the popup without
        // drawing a visible frame.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        recyclerView = view.findViewById(R.id.filter_recy);
        View empty = view.findViewById(R.id.empty_pop);
        confirm = view.findViewById(R.id.confir);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zhaobiaotypeadapter == null) {
                    return;
                }
                if (zhaobiaotypeadapter.idMap == null || zhaobiaotypeadapter.idMap.isEmpty()) {
                    ToastUtilSingle.showShort("请先选择类型~");
                    return;
                }
                // Builds a comma-separated string in idMap's iteration order; for example,
                // selections "A" and "B" give "A,B". Meeting "全部" stops the loop and discards
                // anything already appended.
                Iterator<String> itera = zhaobiaotypeadapter.idMap.iterator();
                String typeString = "";
                while (itera.hasNext()) {
                    String userData = itera.next();
                    // "全部" selected means no type filter
                    if (TextUtils.equals(userData, "全部")) {
                        typeString = "";
                        break;
                    }
                    // The first entry is added without a leading comma.
                    if (TextUtils.isEmpty(typeString)) {
                        typeString += userData;
                    } else {
                        typeString = typeString + "," + userData;
                    }
                }
                // The popup is dismissed whether or not a listener is attached.
                if (mLis != null) {
                    mLis.onFilterFinish(typeString);
                }
                ZhongBiaoTypePop.this.dismiss();
            }
        });

        View reset = view.findViewById(R.id.reset);
        reset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is cleared even when the popup then stays open.
                if (zhaobiaotypeadapter != null) {
                    zhaobiaotypeadapter.resetAdapter();
                }
                if (!TextUtils.isEmpty(mTypeString)) {
                    if (mLis != null) {
                        mLis.onReset();
                    }
                    ZhongBiaoTypePop.this.dismiss();
                    if (confirm != null) {
                        // The label is restored after dismissal so that a count from the cleared
                        // selection is not shown when the popup is opened again.
                        confirm.setText("确定");
                    }
                }
            }
        });

        // The empty area closes the popup without reporting anything to the listener.
        empty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhongBiaoTypePop.this.dismiss();
            }
        });
        getFiterData(mContext);
    }

    private void getFiterData(Context context) {
        // String and integer parameters are merged into one map; the integer map is added second,
        // so its values win on a shared key.
        HashMap<String, String> mParamsMap = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> mParams = ParamsUtils.getInstance().getParamsId(1);
        mParams.put("flag", mType);
        HashMap<String, Object> mPostParams = new HashMap<>();
        mPostParams.putAll(mParamsMap);
        mPostParams.putAll(mParams);
        RequestBody requetBody = ParamsUtils.getInstance().getJsonRequetBody(mPostParams);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhaoBiaojiekouType(requetBody);
        ProxyRetrefit.getInstance().postParams(context, call, ZhaoBiaoTypeBean.class, 100, "1", new StringCallBackListener<ZhaoBiaoTypeBean>() {
            @Override
            public void onSuccess(ZhaoBiaoTypeBean bean, String str) {
                // The "全部" entry is inserted only when the server list is non-empty, so position 0
                // always holds it whenever an adapter exists.
                if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                    bean.data.list.add(0, "全部");
                    setRecyclerAdapter(bean.data.list);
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


    /**
     * Creates a new adapter on each call, with a vertical list layout.
     */
    private void setRecyclerAdapter(ArrayList<String> list) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        zhaobiaotypeadapter = new ZhaoBiaoTypeAdapter(R.layout.item_enter_prise_right_view, list);
        zhaobiaotypeadapter.setOnItemChooeseConfirmListener(new ZhaoBiaoTypeAdapter.OnItemChooeseConfirmListener() {
            @Override
            public void onItemChoesedConfirm(String num, boolean condition) {
                if (confirm != null) {
                    // condition selects the label "确定(全部)"; otherwise the count is shown, for
                    // example "确定(3)" when num is "3".
                    if (condition) {
                        confirm.setText("确定(全部)");
                    } else {
                        confirm.setText("确定(" + num + ")");
                    }
                }
            }
        });

        recyclerView.setAdapter(zhaobiaotypeadapter);
    }

    /**
     * Subtracts the prepended "全部" entry: 5 server types give 6 adapter rows, so 5 is returned. It
     * may only be called after the list has loaded, because it dereferences the adapter.
     */
    public int getItemCount() {
        return zhaobiaotypeadapter.getItemCount() - 1;
    }


    public void setType(String type) {
        mTypeString = type;
    }

    /**
     * onFilterFinish receives the comma-joined selection, or an empty string for "全部". onReset is
     * called from reset only when a filter had been applied.
     */
    public interface OnFiterFinishListener {
        void onFilterFinish(String typeString);

        void onReset();
    }

    public void setOnFiterFinishListener(OnFiterFinishListener lis) {
        mLis = lis;
    }
}
