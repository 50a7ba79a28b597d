/*
 * Shows a full-width popup that lists tender types fetched from the server and lets the user pick
 * exactly one, then passes that type's id and name to a registered listener. Construction inflates
 * the layout, wires the cancel and confirm buttons, and immediately requests the list. When a
 * non-empty response arrives, setRecyclerData builds the adapter. The adapter's itemList holds the
 * current choice, and the confirm handler reads it. Confirm therefore does nothing until the
 * response has created the adapter, and the listener can be attached at any time before confirm is
 * tapped.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ZhaoBiaoTypePopBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * 选择招标类型
 */
public class ZhaoBiaoTypePopupwindow extends PopupWindow {

    private Context mContext;
    private ZhaobiaoTypeAdater zhaobiaoTypeAdater;
    private RecyclerView recycler;
    String supplierCompanyId;
    /**
     * Receives the chosen id and name; when it is null, confirm simply dismisses the popup.
     */
    private OnZhaoBiaoTypeChooeseListener listener;

    public ZhaoBiaoTypePopupwindow(Context context) {
        super(context);
        initView(context);
    }

    public ZhaoBiaoTypePopupwindow(Context context, String supplierCompanyId) {
        super(context);
        this.supplierCompanyId = supplierCompanyId;
        initView(context);
    }


    public ZhaoBiaoTypePopupwindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Shared by all three constructors. mContext is assigned first because setRecyclerData and the
     * adapter's colour lookups read it, and the request is sent last so that recycler is already
     * bound when the callback arrives.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_zhaobiao_leixing_ompany, null);
        this.setFocusable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable();
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        dw.setColor(Color.TRANSPARENT);
        setBackgroundDrawable(dw);
        setContentView(view);
        // With a background drawable set, outside touches dismiss the window; the drawable is
        // transparent so only the inflated layout is visible.
        setOutsideTouchable(true);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Registering a click listener, even one with an empty body, makes empty_view clickable,
        // so touches on it are consumed instead of reaching the views beneath.
        View empty_view = view.findViewById(R.id.empty_view);
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        View cancel = view.findViewById(R.id.app_quxiao);
        View app_com = view.findViewById(R.id.app_com);
        recycler = view.findViewById(R.id.zhaobiao_type_recccler);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ZhaoBiaoTypePopupwindow.this.dismiss();
            }
        });

        app_com.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null adapter means no non-empty list has been received yet, so there is
                // nothing to confirm.
                if (zhaobiaoTypeAdater == null) {
                    return;
                }
                if (zhaobiaoTypeAdater.itemList == null || zhaobiaoTypeAdater.itemList.isEmpty()) {
                    ToastUtilSingle.showShort("请先选择招标类型~");
                    return;
                }
                if (listener != null) {
                    // Only index 0 is read because the adapter replaces its selection on every
                    // tap, leaving at most one entry.
                    listener.onInputFinish(zhaobiaoTypeAdater.itemList.get(0).id, zhaobiaoTypeAdater.itemList.get(0).name);
                }
                ZhaoBiaoTypePopupwindow.this.dismiss();
            }
        });

        // The type list is requested as soon as the popup is constructed, before show is called,
        // so it may already be populated when displayed.
        getZhaoBiaoType(mContext,"-1");
    }

    /**
     * 获取招标类型
     */
    private void getZhaoBiaoType(Context context, String showDialog) {
        PrintUtilsJava.pringtLog("getVipAdvertPop--->");
        // The body carries only the shared parameters from ParamsUtils, serialised as a JSON
        // object; no type-specific fields are added.
        HashMap<String, Object> paramsBody = ParamsUtils.getInstance().getParamsBody();
        String jsonBody = new JSONObject(paramsBody).toString();
        RequestBody requetBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonBody);
        Call<String> callBack = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhaobiaoType(requetBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, callBack, ZhaoBiaoTypePopBean.class, 300, showDialog, new StringCallBackListener<ZhaoBiaoTypePopBean>() {
            @Override
            public void onSuccess(ZhaoBiaoTypePopBean bean, String str) {

                // A null or empty list leaves the adapter unset, and network or server errors are
                // ignored, so in those cases confirm stays inert.
                if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                    setRecyclerData(bean.data.list);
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
     * Each call creates a fresh adapter, which starts with an empty selection and replaces any
     * earlier one.
     */
    private void setRecyclerData(ArrayList<ZhaoBiaoTypePopBean.Data.ListBean> list) {
        if (recycler != null) {
            LinearLayoutManager manager = new LinearLayoutManager(mContext);
            recycler.setLayoutManager(manager);
            zhaobiaoTypeAdater = new ZhaobiaoTypeAdater(R.layout.item_zhaobiao_type_layout_view, list);
            recycler.setAdapter(zhaobiaoTypeAdater);
        }
    }


    /**
     * An inner, non-static class so that it can read the popup's mContext for its colour
     * resources.
     */
    public class ZhaobiaoTypeAdater extends BaseQuickAdapter<ZhaoBiaoTypePopBean.Data.ListBean, BaseViewHolder> {
        /**
         * The current choice, with zero or one element; it starts empty, so initially no row is
         * highlighted.
         */
        private ArrayList<ZhaoBiaoTypePopBean.Data.ListBean> itemList = new ArrayList<>();

        public ZhaobiaoTypeAdater(int layoutResId, List<ZhaoBiaoTypePopBean.Data.ListBean> list) {
            super(layoutResId, list);
        }

        @Override
        protected void convert(BaseViewHolder helper, final ZhaoBiaoTypePopBean.Data.ListBean item) {
            TextView view = helper.getView(R.id.title);
            helper.setText(R.id.title, TigerUtils.getStingText(item.name));

            // The listener is reinstalled on every bind so that it captures the row's current
            // item. A tap replaces the selection and rebinds all rows, so the old highlight is
            // cleared.
            helper.getView(R.id.title_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemList.clear();
                    itemList.add(item);
                    notifyDataSetChanged();
                }
            });

            // Both branches set the colour and typeface because ViewHolders are recycled. For
            // example, if the selection has id "7", only rows whose id equals "7" are drawn bold
            // in the theme colour, and every other row is reset to the plain style.
            if (!itemList.isEmpty() && TextUtils.equals(itemList.get(0).id, item.id)) {
                view.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                view.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                view.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                view.setTypeface(Typeface.DEFAULT);
            }
        }
    }

    public interface OnZhaoBiaoTypeChooeseListener {
        void onInputFinish(String id, String name);
    }

    public void setOnInputFinishListener(OnZhaoBiaoTypeChooeseListener listener) {
        this.listener = listener;
    }
}
