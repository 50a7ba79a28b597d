/*
 * Fetches an enterprise's statistics counts and paints them onto a grid of icon, label and number
 * views held by the control. initData calls getData, which sends a request only when the
 * fragment's mCompanyId is non-empty. A successful response goes to setInofNumber, which calls
 * setTextColor once per category and passes each group of categories its own number color.
 * setTextColor decides for each view whether the number is shown, blank or hidden, and whether the
 * icon is tinted or grey. showDianHuaDialog is independent of the fetch and opens
 * OpenUserRightActivity for the same company.
 */
package com.meltatro.app.logic;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.FractoryDetailsBean;
import com.meltatro.app.login_control.FactoryDetailsControl;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.factrory.FactoryDetailsInfoFragment;
import com.meltatro.app.ui.vip.OpenUserRightActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.callback.ILogic;

import java.util.HashMap;

import retrofit2.Call;

/**
 * Paired with the fragment as layout and with FactoryDetailsControl as control; every view written
 * here comes from control, and the company id and name come from layout.
 */
public class FactorydetailsFragemntLogic extends ILogic<FactoryDetailsInfoFragment, FactoryDetailsControl> {
    public FactorydetailsFragemntLogic(FactoryDetailsInfoFragment userModfiySafeActivity, FactoryDetailsControl userModifySafeControl) {
        super(userModfiySafeActivity, userModifySafeControl);
    }

    @Override
    protected void initViews() {
        setListener();
    }


    @Override
    protected void initData() {
        getData();
    }

    /**
     * Public so the fragment can trigger a refetch; with an empty id nothing is requested and the
     * views keep their current state.
     */
    public void getData() {
        if (!TextUtils.isEmpty(layout.mCompanyId)) {
            getCompanyInfoNumber(layout.mCompanyId);
        }
    }

    /**
     * 获取企业统计数据
     */
    private void getCompanyInfoNumber(String s_id) {
        // ParamsUtils supplies the base integer and string parameter maps, and the enterprise id
        // is added to the integer map.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            // A non-numeric s_id throws here and the exception is swallowed, so the request is
            // still sent, just without enterpriseId.
            paramsId.put("enterpriseId", Integer.parseInt(s_id));
        } catch (Exception e) {

        }

        Call<String> companyDetailsNumberNew = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyDetailsNumberNew(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getActivity(), companyDetailsNumberNew, FractoryDetailsBean.class, 200, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                // The cast holds because FractoryDetailsBean.class is passed above as the parse
                // target; each nesting level is null-checked because any of them may be absent in
                // the reply.
                FractoryDetailsBean fractoryDetailsBean = (FractoryDetailsBean) response;
                if (fractoryDetailsBean != null && fractoryDetailsBean.data != null && fractoryDetailsBean.data.data != null) {
                    setInofNumber(fractoryDetailsBean.data.data);

                }

            }

            @Override
            public void onNetError(int i, String msg) {

            }

            @Override
            public void onServerError(int i, String msg) {

            }
        });
    }


    /**
     * Makes 30 setTextColor calls in five runs, and each run shares one number color; an entry's
     * icon, label and number views are always passed together from control.
     */
    private void setInofNumber(FractoryDetailsBean.DataBean.ListDataBean listDataBean) {
        setTextColor(control.caigouIcon, control.caigouText, control.caigouNmber, listDataBean.supplyBuyerCount, Color.parseColor("#07B3C3"));
        setTextColor(control.jixieIcon, control.jixieText, control.jixieNumber, listDataBean.machineryLeasingCount, Color.parseColor("#07B3C3"));
        setTextColor(control.zhaopinIcon, control.zhaopinText, control.zhaopinNumber, listDataBean.recruitCount, Color.parseColor("#07B3C3"));
        setTextColor(control.laowuIcon, control.laowuText, control.laowuNumber, listDataBean.subpackageCount, Color.parseColor("#07B3C3"));
        setTextColor(control.gongyingIcon, control.gongyingText, control.gongyingNumber, listDataBean.supplierLibraryCount, Color.parseColor("#07B3C3"));
        setTextColor(control.fuwuIcon, control.fuwuText, control.fuwuNumber, listDataBean.serviceLibraryCount, Color.parseColor("#07B3C3"));


        setTextColor(control.yejiIcon, control.yejiText, control.yejiNumber, listDataBean.achievementCount, Color.parseColor("#788Eff"));
        setTextColor(control.zhaobiaoIcon, control.zhaobiaoText, control.zhaobiaoNumber, listDataBean.biddingCount, Color.parseColor("#788Eff"));
        // Overwrites the server value with the blank-number marker, so this entry always shows as
        // tinted with no digits; staffCount below and the business-registration entry, which
        // passes the marker directly, behave the same way.
        listDataBean.qualificationCount = 999999999;
        setTextColor(control.zizhiIcon, control.zizhiText, control.zizhiNumber, listDataBean.qualificationCount, Color.parseColor("#788Eff"));
        setTextColor(control.rongyuIcon, control.rongyuText, control.rongyuNumber, listDataBean.honourCount, Color.parseColor("#788Eff"));
        setTextColor(control.xiangmuIcon, control.xiangmuText, control.xiangmuNumber, listDataBean.projectManagerCount, Color.parseColor("#788Eff"));
        listDataBean.staffCount = 999999999;
        setTextColor(control.qiyerenYuanIcon, control.qiyerenYuanText, control.qiyerenYuanNumber, listDataBean.staffCount, Color.parseColor("#788Eff"));
        setTextColor(control.xinyongIocn, control.xinyongText, control.xinyongNumber, listDataBean.creditRating, Color.parseColor("#788Eff"));


        setTextColor(control.gongshngIcon, control.gongshngText, control.gongshngNumber, 999999999, Color.parseColor("#Eab540"));
        setTextColor(control.beianIcon, control.beianText, control.beianNumber, listDataBean.filingAreaCount, Color.parseColor("#Eab540"));
        setTextColor(control.guquanIcon, control.guquanText, control.guquanNumber, listDataBean.equityCount, Color.parseColor("#Eab540"));
        setTextColor(control.fenzhiIcon, control.fenzhiText, control.fenzhiNumber, listDataBean.branchCout, Color.parseColor("#Eab540"));
        setTextColor(control.duiwaiIcon, control.duiwaiText, control.duiwaiNumber, listDataBean.investedCount, Color.parseColor("#Eab540"));
        setTextColor(control.biangengIcon, control.biangengText, control.biangengNumber, listDataBean.changeCount, Color.parseColor("#Eab540"));
        setTextColor(control.zhuyaoIcon, control.zhuyaoText, control.zhuyaoNumber, listDataBean.staffsCount, Color.parseColor("#Eab540"));
        setTextColor(control.shuiwuIcon, control.shuiwuText, control.shuiwuNumber, listDataBean.creditLevelCount, Color.parseColor("#Eab540"));


        setTextColor(control.panjueIcon, control.panjueText, control.panjueNumber, listDataBean.judgmentDocumentCount, Color.parseColor("#05B870"));
        setTextColor(control.fayuanIcon, control.fayuanText, control.fayuanNumber, listDataBean.courtNoticeCount, Color.parseColor("#05B870"));
        setTextColor(control.kaitingIcon, control.kaitingText, control.kaitingNumber, listDataBean.openingAnnouncementCount, Color.parseColor("#05B870"));
        setTextColor(control.shixinIcon, control.shixinText, control.shixinNumber, listDataBean.untrustworthyInformationCount, Color.parseColor("#05B870"));
        setTextColor(control.beizhiIcon, control.beizhiText, control.beizhiNumber, listDataBean.executedInformationCount, Color.parseColor("#05B870"));

        setTextColor(control.xingzhengIcon, control.xingzhengText, control.xingzhengNumber, listDataBean.administrativeSanctionCount, Color.parseColor("#4d6Eff"));
        setTextColor(control.chuzhiIcon, control.chuzhinText, control.chuzhinNumber, listDataBean.equityPledgeCount, Color.parseColor("#4d6Eff"));
        setTextColor(control.jingyingIcon, control.jingyingText, control.jingyingNumber, listDataBean.abnormalOperationCount, Color.parseColor("#4d6Eff"));
        setTextColor(control.dongchanicon, control.dongchantext, control.dongchanNumber, listDataBean.chattelMortgageCount, Color.parseColor("#4d6Eff"));

    }

    /**
     * nums is the count to show and number_color is the tint for a positive count; label text is
     * always black, and only the icon and number colors change.
     */
    public void setTextColor(FontIconView layout_view, TextView text_view, TextView number_view, int nums, int number_color) {
        // For every icon except these five, a zero count is turned into the blank-number marker,
        // so the entry looks active but shows no digits; the five listed keep zero and so appear
        // greyed out.
        if (layout_view.getId() != R.id.yejiIcon && layout_view.getId() != R.id.zhaobiaoIcon &&
                layout_view.getId() != R.id.rongyuIcon && layout_view.getId() != R.id.xiangmuIcon &&
                layout_view.getId() != R.id.xinyongIocn) {
            // The phone icon is compared by reference and excluded, so a zero there stays zero and
            // is shown greyed.
            if (nums == 0 && layout_view != control.dianhuaIcon) {
                nums = 999999999;
            }
        }
        // Example: nums 5 shows "5" in number_color; nums 0 for jixieIcon becomes the marker and
        // shows an empty but visible number with a tinted icon.
        if (nums > 0) {
            number_view.setVisibility(View.VISIBLE);
            // The marker value means "highlight without a figure", so the text is cleared instead
            // of printing the digits.
            if (nums == 999999999) {
                number_view.setText("");
            } else {
                number_view.setText(nums + "");
            }
            layout_view.setTextColor(number_color);
            number_view.setTextColor(number_color);
            text_view.setTextColor(Color.BLACK);

        } else {
            // Zero or negative counts reach this branch: the number view is hidden and the icon is
            // greyed, and the text is still set, though it is not visible.
            number_view.setVisibility(View.GONE);
            number_view.setText(nums + "");
            layout_view.setTextColor(Color.parseColor("#989898"));
            text_view.setTextColor(Color.BLACK);
        }
    }


    /**
     * Passes the company id, the company name as title and the caller's type as extras to
     * OpenUserRightActivity; layout must be attached, because getActivity() supplies the context.
     */
    public void showDianHuaDialog(int type) {
        Intent _intent = new Intent(layout.getActivity(), OpenUserRightActivity.class);
        _intent.putExtra("mCompanyId", layout.mCompanyId);
        _intent.putExtra("title", layout.getCompanyName());
        _intent.putExtra("type", type);
        layout.startActivity(_intent);
    }

    public void setListener() {

    }
}
