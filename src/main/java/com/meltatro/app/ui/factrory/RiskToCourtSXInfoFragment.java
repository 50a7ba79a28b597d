/*
 * Shows a paged list of an enterprise's records from getCompanyShixinInfo and opens
 * RiskToCourtSXDetailsActivity for a tapped row. It overrides the inherited getCompanyWenshu to
 * build and send the request, and setCompanyPunishRecyclerList to fill the list. The fields
 * lottyView, mId and mRecyclerView come from RiskToCourtGGFragment. The adapter is built on the
 * first list delivered and reused for every later one.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.CompanyGQCZBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class RiskToCourtSXInfoFragment extends RiskToCourtGGFragment{
    /**
     * Stays null until the first list arrives; setCompanyPunishRecyclerList checks it to decide
     * whether to build the list or only update it.
     */
    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;


    @Override
    protected void getCompanyWenshu(int page, int size, int type) {
        // Only type 100 starts the loading animation; any other type sends the request and leaves
        // the animation as it is.
        if (type == 100){
            lottyView.setVisibility(View.VISIBLE);
            lottyView.startLottieView();
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        try {
            // A null or non-numeric mId throws here and the exception is swallowed, so the request
            // then goes out without enterpriseId.
            paramsId.put("enterpriseId",Integer.parseInt(mId));
        } catch (Exception e) {
        }
        paramsId.put("num", page);
        paramsId.put("size", size);
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> call = apiService.getCompanyShixinInfo(paramsId, params);
        // type travels with the request as its tag, CompanyGQCZBean is the response class, and
        // this is the listener that receives the result.
        ProxyRetrefit.getInstance().postParams(mContext, call, CompanyGQCZBean.class, type, "1", this);
    }

    @Override
    protected void setCompanyPunishRecyclerList(ArrayList<CompanyGQCZBean.DataBean.FirstBean.ListBean> list, boolean more) {
                            /*list为空情况考虑*/
        if (managerInfoToBuyAdapter == null){
            LinearLayoutManager managerInfoToBuyLayoutManager = new LinearLayoutManager(getKtContext());
            managerInfoToBuyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(managerInfoToBuyLayoutManager);
            // On this first call the list becomes the adapter's initial data whatever more says.
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_risk_to_court_gg_layout_view, list);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            try {
                // Binding comes first because setEmptyView(int) inflates the empty layout into the
                // bound RecyclerView; if binding throws, setEmptyView is skipped as well and the
                // rows still show.
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                managerInfoToBuyAdapter.setEmptyView(R.layout.item_empty_view_for_list_enter_prise);
            } catch (Exception e) {
            }
        }else{
            // When more is true the page is appended below the existing rows; when it is false all
            // rows are replaced.
            if (more){
                managerInfoToBuyAdapter.addData(list);
            }else{
                managerInfoToBuyAdapter.setNewData(list);
            }
        }
    }
    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyGQCZBean.DataBean.FirstBean.ListBean, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int layoutResId, List<CompanyGQCZBean.DataBean.FirstBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CompanyGQCZBean.DataBean.FirstBean.ListBean item) {

            LinearLayout root = helper.getView(R.id.manager_info_to_buy_root);
            RecyclerView.LayoutParams linearParamse = (RecyclerView.LayoutParams) root.getLayoutParams();
            // Margins are reapplied on every bind: 15dp at the sides and 7.5dp above and below, so
            // neighbouring cards sit 7.5 + 7.5 = 15dp apart.
            linearParamse.setMargins(SizeUtils.dp2px(15f,mContext),SizeUtils.dp2px(7.5f,mContext),SizeUtils.dp2px(15f,mContext),SizeUtils.dp2px(7.5f,mContext));

            helper.setText(R.id.gong_gao_style,"案件编号:" + TigerUtils.getFratoryText(item.caseNo));
            helper.setText(R.id.fayuan,"执行法院:" + TigerUtils.getFratoryText(item.enforcementAgency));
            // An empty registerDate shows a dash and is not passed to getFratoryText.
            if (TextUtils.isEmpty(item.registerDate)){
                helper.setText(R.id.fayuan_time,"立案日期:-");
            }else{
                helper.setText(R.id.fayuan_time,"立案日期:" + TigerUtils.getFratoryText(item.registerDate));
            }
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped row's id goes to the detail screen as the "id" extra.
                    Intent intent = new Intent(mContext, RiskToCourtSXDetailsActivity.class);
                    intent.putExtra("id", item.id);
                    startActivity(intent);
                }
            });
        }
    }
}
