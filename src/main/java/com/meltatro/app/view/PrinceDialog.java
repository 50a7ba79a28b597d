/*
 * Lets the user pick one or more provinces from a grid loaded from the server, filter it by typed
 * text, and return the chosen names to a listener. getPrinceAll (also reached through refreshLoc)
 * requests the list, and its success callback hands the list to setPrinceList. setPrinceList
 * removes two fixed names, may prepend the user's located province as a full-width row, and builds
 * the adapter and a three-column grid. The adapter keeps the selection as a list of names that
 * item clicks toggle; setList can preload it, and confirm passes it to the listener and dismisses.
 * The search box, confirm button and setList do nothing until a load has created the adapter.
 */
package com.meltatro.app.view;

import android.app.Dialog;
import android.content.Context;
import android.location.LocationManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ProvinceBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 开通区域
 */
public class PrinceDialog extends Dialog {
    private Context mContext;

    private RecyclerView mRecyclerView;
    private PriceAdapter priceAdapter;
    /**
     * The unfiltered list from the last load, including any prepended located entry; the search
     * box restores it when the query is cleared.
     */
    private ArrayList<ProvinceBean.ChildVo> mOriginList;
    private OnPrinceChooeseListener mListner;

    public PrinceDialog(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PrinceDialog(Context context, int themeResId) {
        super(context, themeResId);
        initView(context);
    }


    /**
     * Called from both constructors, so the views and listeners exist before any data arrives; the
     * grid stays empty until getPrinceAll succeeds.
     */
    private void initView(Context context) {
        mContext = context;
        View childView = View.inflate(context, R.layout.item_prince_poup_layout, null);
        setContentView(childView);
        mRecyclerView = childView.findViewById(R.id.prince_recy);
        TextView cancel = childView.findViewById(R.id.prince_cancel);
        TextView confirm = childView.findViewById(R.id.prince_confirm);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        EditText search=childView.findViewById(R.id.search);
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering needs both the adapter and the loaded list; without them, typing
                // changes nothing.
                if (priceAdapter!=null){
                    if (mOriginList!=null){
                        // The trimmed query is matched as a substring of each name. A blank query
                        // restores the full list. When no name matches, the adapter keeps showing
                        // its previous data instead of an empty grid.
                        if (!TigerUtils.isEmpty(s.toString().trim())){
                            ArrayList<ProvinceBean.ChildVo> list=new ArrayList<>();
                            for (ProvinceBean.ChildVo vo:mOriginList){
                                if (vo.name.contains(s.toString().trim())){
                                    list.add(vo);
                                }
                            }
                            if (!list.isEmpty()){
                                priceAdapter.setNewData(list);
                            }
                        }else {
                            priceAdapter.setNewData(mOriginList);
                        }


                    }
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (priceAdapter == null) {
                    return;
                }
                // Passes the adapter's own selection list to the listener. Clearing the search box
                // afterwards fires onTextChanged with an empty query, which restores the full list
                // for the next time the dialog opens. With nothing selected, a toast asks for a
                // choice and the dialog stays open.
                if (priceAdapter.dataList != null && !priceAdapter.dataList.isEmpty()) {
                    ArrayList<String> list = priceAdapter.dataList;
                    if (mListner != null) {
                        mListner.OnPrinceChooese(list);
                    }
                    search.setText("");
                    dismiss();
                } else {
                    ToastUtilSingle.showShort("请选择开通省份~");
                }
            }
        });
    }

    public void getPrinceAll() {
        // Request parameters come from ParamsUtils, and the call is sent with tag 100, which
        // onSuccess checks before using the result; server and network errors are ignored, so the
        // grid keeps its previous content.
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> maps = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getIncludeAppAreaJson(map, maps);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, ProvinceBean.class, 100, "-1", new StringCallBackListener<ProvinceBean>() {
            @Override
            public void onServerError(int tag, String message) {

            }

            @Override
            public void onNetError(int tag, String message) {

            }

            @Override
            public void onSuccess(ProvinceBean beans, String message) {
                if (beans.getTag() == 100) {
                    // A missing or empty list leaves the dialog unchanged.
                    if (beans != null && beans.data != null && beans.data.list != null && beans.data.list.size() > 0) {
                        ArrayList<ProvinceBean.ChildVo> list = beans.data.list;
                        setPrinceList(list);
                    }
                }

            }
        });
    }

    private void setPrinceList(ArrayList<ProvinceBean.ChildVo> childVos) {

        // Builds a new list without entries whose name equals either of the two excluded names,
        // leaving the caller's list as it was.
        final ArrayList<ProvinceBean.ChildVo> childVos_s = new ArrayList<>();
        for (ProvinceBean.ChildVo child : childVos) {
            if (!TextUtils.equals(child.name, "全国") && !TextUtils.equals(child.name, "其他地区")) {
                childVos_s.add(child);
            }

        }
        // Assigned before the located entry is inserted, but it is the same list object, so
        // mOriginList also holds that entry and the search filter can match it.
        this.mOriginList = childVos_s;
        if (childVos_s.size() > 0) {
            LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            // The located province is prepended only when GPS or network location is enabled and
            // the user's saved province name is non-empty; type 1 marks it for a full-width row
            // and a located-city suffix.
            if ((locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER))
                    && !TextUtils.isEmpty(AppManager.getInstance().getUserInfo().provinceName)) {
                ProvinceBean.ChildVo bean = new ProvinceBean.ChildVo();
                bean.name = AppManager.getInstance().getUserInfo().provinceName;
                bean.type = 1;
                childVos_s.add(0, bean);
            }


            // In three columns, a type-1 entry gets all 3 spans and sits alone on its row, while
            // other entries take 1 span each, three per row. The lookup reads the adapter's
            // current data so positions stay right after filtering, and it falls back to the built
            // list before the adapter is assigned.
            GridLayoutManager manager = new GridLayoutManager(mContext, 3);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    List<ProvinceBean.ChildVo> shown = priceAdapter != null ? priceAdapter.getData() : childVos_s;
                    if (shown != null && shown.size() > position && shown.get(position).type == 1) {
                        return 3;
                    }
                    return 1;
                }
            });
            // Each successful load creates a new adapter with an empty selection, so earlier
            // choices are dropped unless setList is called again.
            priceAdapter = new PriceAdapter(R.layout.item_prince_layout_view, childVos_s);
            mRecyclerView.setAdapter(priceAdapter);
            mRecyclerView.setLayoutManager(manager);
        }
    }


    /**
     * Replaces the selection with the given names and redraws. It is ignored before the first
     * successful load and for a null or empty list, so it cannot clear an existing selection.
     */
    public void setList(ArrayList<String> list) {
        if (priceAdapter == null) {
            return;
        }
        if (list == null || list.isEmpty()) {
            return;
        }
        priceAdapter.dataList.clear();
        priceAdapter.dataList.addAll(list);
        priceAdapter.notifyDataSetChanged();
    }

    public class PriceAdapter extends BaseQuickAdapter<ProvinceBean.ChildVo, BaseViewHolder> {
        /**
         * Holds selected names rather than positions, so a selection survives filtering, and the
         * located entry shares its state with any list entry of the same name.
         */
        public ArrayList<String> dataList = new ArrayList<>();

        public PriceAdapter(int layoutResId, @Nullable List<ProvinceBean.ChildVo> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ProvinceBean.ChildVo item) {
            FontIconView selected = helper.getView(R.id.sheng_che);
            final View layout = helper.getView(R.id.shen_congtianer);
            TextView name = helper.getView(R.id.sheng_tex);
            if (item.type == 1) {

                name.setText(TigerUtils.getStingText(item.name) + "(当前定位的城市)");
            } else {
                name.setText(TigerUtils.getStingText(item.name));
            }
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String cityName = item.name;
                    // Toggles by name: a selected name is removed, any other is added;
                    // notifyDataSetChanged then rebinds every row so each checkbox reflects
                    // dataList.
                    if (!dataList.contains(cityName)) {
                        dataList.add(cityName);
                    } else {
                        dataList.remove(cityName);

                    }
                    notifyDataSetChanged();
                }
            });

            // The checkbox is redrawn from dataList on every bind, with a different icon text and
            // color for selected and unselected.
            if (dataList.contains(item.name)) {
                selected.setTextColor(mContext.getResources().getColor(R.color
                        .color_meltatro_theme_color_06b1c2));
                selected.setText(mContext.getResources().getString(R.string.check_box_selected));
            } else {
                selected.setTextColor(mContext.getResources().getColor(R.color
                        .color_ff6a6a6a));
                selected.setText(mContext.getResources().getString(R.string.check_box_unselected));
            }
        }
    }

    /**
     * 定位即刻刷新页面
     */
    public void refreshLoc() {
        // Reloads the province list, so a location that became available after the first load can
        // add the located entry; this also replaces the adapter and drops the current selection.
        getPrinceAll();
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (lp != null) {
            // Width is the screen width minus 30dp, height wraps content and the dialog is
            // centered; these are applied after super.show() once the window is showing.
            lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30f, mContext);
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = Gravity.CENTER;
            //背景透明
            window.setBackgroundDrawableResource(R.color.transparent);
            getWindow().setAttributes(lp);
        }

    }

    /**
     * Keeps a single listener that a later call replaces; with null, confirm still dismisses but
     * reports nothing.
     */
    public void setOnPrinceChooeseListener(OnPrinceChooeseListener listener) {
        mListner = listener;
    }

    public interface OnPrinceChooeseListener {
        void OnPrinceChooese(ArrayList<String> list);
    }
}
