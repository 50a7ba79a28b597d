/*
 * Drives the subscribed-notice list in ZhaoBiaoDingyueFG, using the fragment's refresh layout and
 * RecyclerView from DingyueZhaoBiaoControl. initData builds the adapter and its click handler,
 * then creates the inner DingyueLogic and starts its first refresh. DingyueLogic supplies the
 * request parameters and the call, and turns each response into adapter rows. The fragment's
 * mStatus decides both which endpoint is queried and which screen a clicked row opens, and
 * timeSearch adds an optional filter. refresh() only works after initData has created the list
 * logic; before that it does nothing.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.base.BaseRecyclerViewLogic;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.adapter.ZhaoBiaoAdapter;
import com.meltatro.chat.construct.adapter.ZhaoBiaoAdapter_1;
import com.meltatro.chat.construct.control.DingyueZhaoBiaoControl;
import com.meltatro.chat.construct.fg.ZhaoBiaoDingyueFG;
import com.meltatro.chat.hx.bean.ZBZBListBean_1;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;

public class ZhaBiaoDingYueRequestLogic extends ILogic<ZhaoBiaoDingyueFG, DingyueZhaoBiaoControl> {
    private ZhaoBiaoAdapter_1 enterPriseListAdapter;
    private DingyueLogic zhaoBiaoListLogic;

    public ZhaBiaoDingYueRequestLogic(ZhaoBiaoDingyueFG layout, DingyueZhaoBiaoControl control) {
        super(layout, control);
    }

    @Override
    protected void initData() {
        // The adapter is assigned before DingyueLogic is constructed because getLayoutAdapter
        // hands this field to the list logic.
        enterPriseListAdapter = new ZhaoBiaoAdapter_1(new ArrayList<>());
        enterPriseListAdapter.setOnItemDetailsClickedListener(bean -> {
            if (CheckRightUtils.checkLogin(layout.getContext())) {
                // When mStatus is 1, the click opens the detail activity directly with the row id,
                // its unlock flag and, if present, the stage type name as "tag_name". Any other
                // status goes through ZhaoBiaoZhongBiaoUitils with the id and unlock flag only.
                if (layout.mStatus == 1) {
                    Intent intent = new Intent(layout.getContext(), ZhaobiaoGongGaoDetailsActivityNew.class);
                    intent.putExtra("id", bean.id);
                    intent.putExtra("isUnlocked", bean.isUnlocked);
                    if (!TextUtils.isEmpty(bean.stageTypeName)) {
                        intent.putExtra("tag_name", bean.stageTypeName);
                    }
                    layout.startActivity(intent);
                } else {
                    ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(layout.getContext(), bean.id, bean.isUnlocked);
                }
            }
        });
        zhaoBiaoListLogic = new DingyueLogic(control.smart_refresh, control.recyclerView, layout.getActivity());
        zhaoBiaoListLogic.refresh();
    }

    public void refresh() {
        if (zhaoBiaoListLogic != null) {
            // Setting isFirstLoad first lets an empty response clear the old rows in
            // get_data_list_re instead of leaving them on screen.
            zhaoBiaoListLogic.isFirstLoad = true;
            zhaoBiaoListLogic.refresh();
        }
    }

    public void setRecyclerView() {

    }

    class DingyueLogic extends BaseRecyclerViewLogic<ZBZBListBean_1, ZhaoBiaoAdapter> {

        public DingyueLogic(SmartRefreshLayout smartRefreshLayout, RecyclerView recyclerView, Context context) {
            super(smartRefreshLayout, recyclerView, context);
        }

        @Override
        protected Class getBeanClass() {
            return ZBZBListBean_1.class;
        }

        @Override
        public ZhaoBiaoAdapter getLayoutAdapter() {
            return enterPriseListAdapter;
        }

        @Override
        protected Call<String> get_call_string(HashMap<String, String> par_str_in, HashMap<String, Integer> par_num_in) {

            HashMap<String, Object> par_in = new HashMap<>();
            par_in.putAll(par_str_in);
            par_in.putAll(par_num_in);
            RequestBody jsonRequetBody = ParamsUtils.getInstance().getJsonRequetBody(par_in);
            // The same mStatus check as the click handler picks the endpoint, so the list and the
            // detail screen stay on the same kind of notice.
            if (layout.mStatus == 1) {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getDingyueZhaobiao(jsonRequetBody);
            } else {
                return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getDingyueZhongbiao(jsonRequetBody);
            }
        }

        @Override
        protected HashMap<String, String> get_str_par() {
            return ParamsUtils.getInstance().getStringParamsId();
        }

        @Override
        protected HashMap<String, Integer> get_in_par() {
            HashMap<String, Integer> in_par = ParamsUtils.getInstance().getParamsId(1);
            // -1 marks "no time filter", and in that case the timeSearch key is left out of the
            // request entirely.
            if (layout.timeSearch != -1) {
                in_par.put("timeSearch", layout.timeSearch);
            }
            return in_par;
        }

        @Override
        protected void get_data_list_re(ZBZBListBean_1 data, String str) {
            // A non-empty page replaces every row. An empty or missing list clears the adapter
            // only on the first load; on later refreshes the current rows stay.
            if (data != null && data.data != null && data.data.list != null && data.data.list.size() > 0) {
                getAdapter().setNewData(data.data.list);
            } else {
                if (isFirstLoad) {//第一次加载
                    getAdapter().setNewData(new ArrayList<>());
                }
            }
        }

        @Override
        protected void get_data_list_more(ZBZBListBean_1 data, String str) {
            if (data != null && data.data != null && data.data.list != null && data.data.list.size() > 0) {
                getAdapter().addData(data.data.list);
            } else {
                // An empty load-more page stops further paging on the refresh layout.
                control.smart_refresh.setNoMoreData(true);
            }
        }
    }
}
