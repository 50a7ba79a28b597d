/*
 * Binds each cooperating-enterprise row of a RecyclerView list: name, region, founding date, legal
 * person, phone count, profile text and an embedded operation list. Tapping the row opens the
 * enterprise detail screen. Tapping the phone area first checks that the enterprise has any
 * numbers, then asks the server whether the user may see them. Depending on the reply's flag it
 * opens either the phone list or OpenUserRightActivity. The enterPriseId given to the constructor
 * goes unchanged to every row's OperationEnterpriseView, together with that row's own
 * enterpriseId.
 */
package com.meltatro.app.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.CooropertionEnterpriseBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;
import com.meltatro.app.ui.factrory.FactoryPhoneListActivity;
import com.meltatro.app.ui.user.PhoneListBean;
import com.meltatro.app.ui.vip.OpenUserRightActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.OperationEnterpriseView;
import com.meltatro.app.view.expand_text.ExpandableTextView;
import com.meltatro.app.view.expand_text.StatusType;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class CoorationAdapterEnterprise extends BaseQuickAdapter<CooropertionEnterpriseBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * Set once by the constructor and passed to each row's OperationEnterpriseView as its third
     * argument. It is separate from each item's own enterpriseId.
     */
    private  String enterPriseId;

    public CoorationAdapterEnterprise(int layoutResId, @Nullable List<CooropertionEnterpriseBean.DataBean.ListBean> data,String enterPriseId) {
        super(layoutResId, data);
        this.enterPriseId=enterPriseId;
    }

    /**
     * Holders are recycled, so each optional field both shows and hides its view. A view hidden
     * for one item is shown again when the holder is bound to an item that has the value; setGone
     * with false makes the view GONE.
     */
    @Override
    protected void convert(BaseViewHolder helper, CooropertionEnterpriseBean.DataBean.ListBean item) {

        helper.setText(R.id.com_name, TigerUtils.getStingText(item.enterpriseName));

        // Region is hidden when UtilsText.getAddressText returns empty for the province and city
        // pair. Otherwise the same text is computed again and displayed.
        if (TextUtils.isEmpty(UtilsText.getAddressText(item.provinceName, item.cityName))) {
            helper.setGone(R.id.area, false);
        } else {
            helper.setGone(R.id.area, true);
            helper.setText(R.id.area, UtilsText.getAddressText(item.provinceName, item.cityName));
        }

        if (TigerUtils.isEmpty(item.establishedTime)) {
            helper.setGone(R.id.time, false);
        } else {
            helper.setGone(R.id.time, true);
            // The date is formatted by TigerUtils.getTextDate_8, then suffixed with "成立".
            helper.setText(R.id.time, TigerUtils.getTextDate_8(item.establishedTime) + "成立");
        }

        if (TigerUtils.isEmpty(item.legalPerson)) {
            helper.setGone(R.id.person_conpany, false);
        } else {
            helper.setGone(R.id.person_conpany, true);
            helper.setText(R.id.person_conpany, TigerUtils.getStingText(item.legalPerson));
        }

        // Count label examples: 1500 shows "999+", 42 shows "42", and 0 or a negative count shows
        // "暂无".
        if (item.calls > 999) {
            helper.setText(R.id.phoneCount,"999+");
        } else {
            helper.setText(R.id.phoneCount, item.calls > 0 ? item.calls + "" : "暂无");
        }

        helper.getView(R.id.item_cop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FactoryDetailsInfotionActivityNew.class);
                // The detail screen receives the enterprise id under the key "company_shop_id".
                intent.putExtra("company_shop_id", item.enterpriseId);
                mContext.startActivity(intent);
            }
        });

        ExpandableTextView categoryTv = (ExpandableTextView) helper.getView(R.id.company_530_category_tv);
        ExpandableTextView categoryTv2 = (ExpandableTextView) helper.getView(R.id.company_530_category_tv_2);

        helper.getView(R.id.phone_container_640).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no recorded calls, only a toast is shown and no request is made.
                if (item.calls < 1) {
                    ToastUtilSingle.showShort("该企业号码簿正在完善中~");
                    return;
                }

                // The request body comes from ParamsUtils.getParamsId(1) plus this row's
                // enterpriseId as an Integer. The headers come from getStringParamsId.
                HashMap<String, Integer> hashMap_host = ParamsUtils.getInstance().getParamsId(1);
                HashMap<String, String> hashMap_header = ParamsUtils.getInstance().getStringParamsId();
                try {
                    // A null or non-numeric enterpriseId throws here. The exception is caught and
                    // the request is sent without the enterpriseId entry.
                    hashMap_host.put("enterpriseId", Integer.parseInt(item.enterpriseId));
                } catch (Exception e) {

                }
                Call<String> getDianhuabaoResult = HttpStringFactory.getInstance()
                        .getRetrofit().create(ApiService.class).getDianhuaBao(hashMap_header, hashMap_host);

                // The reply is parsed into PhoneListBean and delivered to the listener below.
                ProxyRetrefit.getInstance().postParamsNoPattern(mContext, getDianhuabaoResult, PhoneListBean.class, 100, "1", new StringCallBackListener<PhoneListBean>() {
                    @Override
                    public void onSuccess(PhoneListBean result, String resultStr) {

                        PrintUtilsJava.pringtLog("PhoneListBean----------->0");
                        if (result != null && result.data != null) {
                            // Only flag 1 opens the phone list. Any other flag, and also a null
                            // result or null data, opens OpenUserRightActivity with type 3 and
                            // refresh_class set to this adapter's name.
                            if (result.data.flag == 1) {
                                Intent intent = new Intent(mContext, FactoryPhoneListActivity.class);
                                intent.putExtra("enterPriseId", item.enterpriseId);
                                intent.putExtra("Activity", "FactoryPhoneActivity");
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, OpenUserRightActivity.class);
                                intent.putExtra("mCompanyId", item.enterpriseId);
                                intent.putExtra("title", item.enterpriseName);
                                intent.putExtra("type", 3);
                                intent.putExtra("refresh_class", "CoorationAdapterEnterprise");
                                mContext.startActivity(intent);
                            }
                        } else {
                            Intent intent = new Intent(mContext, OpenUserRightActivity.class);
                            intent.putExtra("mCompanyId", item.enterpriseId);
                            intent.putExtra("title", item.enterpriseName);
                            intent.putExtra("type", 3);
                            intent.putExtra("refresh_class", "CoorationAdapterEnterprise");
                            mContext.startActivity(intent);
                        }
                    }

                    // Network and server errors are ignored, so in those cases the tap has no
                    // visible effect.
                    @Override
                    public void onNetError(int code, String resultStr) {

                    }

                    @Override
                    public void onServerError(int code, String resultStr) {

                    }
                });
            }
        });

        // With dealsExpandSelf set, an expand or contract click shows the item's full describes
        // text in a dialog titled "企业简介".
        categoryTv.dealsExpandSelf = true;
        categoryTv.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
            @Override
            public void onClick(StatusType statusType) {
                TigerDialogUtils.showFactoryJingyingDialog(mContext, item.describes, "企业简介");
            }
        });
        // The first view shows the label plus TigerUtils.getFratoryText(describes). The second
        // view gets only the label.
        categoryTv.setContent("企业简介：" + TigerUtils.getFratoryText(item.describes));
        categoryTv2.setContent("企业简介：");

        OperationEnterpriseView operaListView = helper.getView(R.id.OperaList_view);
        // The operation list is shown only for a non-empty infoList. Otherwise it is set GONE so a
        // recycled holder does not keep a previous item's list.
        if (item.infoList != null && item.infoList.size() > 0) {
            operaListView.setVisibility(View.VISIBLE);
            operaListView.setData(item.infoList, item.enterpriseId,enterPriseId,item.total);
        } else {
            operaListView.setVisibility(View.GONE);
        }
    }
}
