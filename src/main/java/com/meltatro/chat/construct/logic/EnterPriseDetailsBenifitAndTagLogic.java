/*
 * Fills two horizontal lists on the company details screen, one of welfare strings and one of tag
 * chips, and provides two address string helpers. initViews creates both adapters empty, and both
 * setters append with addData, so repeated calls add duplicates rather than replacing entries.
 */
package com.meltatro.chat.construct.logic;

import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.entity.AppCompanyDtoBean;
import com.meltatro.app.entity.CompanyIndexBean;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.adapter.BenefitAdapterNew;
import com.meltatro.chat.construct.adapter.EnterTagAdapter;
import com.meltatro.chat.construct.aty.EnterPriseDetailsActivity;
import com.meltatro.chat.construct.bean.EnpTagBean;
import com.meltatro.chat.construct.control.EnterPriseDetailsControl;

import java.util.ArrayList;
import java.util.Arrays;

public class EnterPriseDetailsBenifitAndTagLogic extends ILogic<EnterPriseDetailsActivity, EnterPriseDetailsControl> {

    public EnterPriseDetailsBenifitAndTagLogic(EnterPriseDetailsActivity layout, EnterPriseDetailsControl control) {
        super(layout, control);
    }


    BenefitAdapterNew benefitAdapter;
    EnterTagAdapter tagAdapter;

    @Override
    protected void initViews() {
        super.initViews();

        LinearLayoutManager mLayoutManageGjqzy = new LinearLayoutManager(layout);
        mLayoutManageGjqzy.setOrientation(LinearLayoutManager.HORIZONTAL);
        control.company_benefit_recy.setLayoutManager(mLayoutManageGjqzy);
        ArrayList<String> data = new ArrayList<>();
        benefitAdapter = new BenefitAdapterNew(R.layout.item_benefit_layout_view_new, data);
        control.company_benefit_recy.setAdapter(benefitAdapter);


        LinearLayoutManager llm = new LinearLayoutManager(layout);
        llm.setOrientation(LinearLayoutManager.HORIZONTAL);
        control.company_tag_recy.setLayoutManager(llm);
        tagAdapter = new EnterTagAdapter(new ArrayList<>());
        control.company_tag_recy.setAdapter(tagAdapter);
    }

    //公司福利
    public String[] setCompanyBeaifit(String companyWelfare) {
        // Null or empty input returns an empty array and leaves the adapter untouched.
        if (TextUtils.isEmpty(companyWelfare)) {
            return new String[0];
        }
        String[] split = companyWelfare.split(",");

        // For "A,B", the entries "A" and "B" are appended and the same split array is returned to
        // the caller.
        ArrayList<String> list = new ArrayList<>(Arrays.asList(split));
        benefitAdapter.addData(list);
        return split;
    }

    public void setVipTag(CompanyIndexBean.DataBean data) {
        if (data == null) {
            return;
        }
        // Only data is null-checked; a missing appCompanyDto throws at the status check.
        AppCompanyDtoBean companyDto = data.appCompanyDto;

        ArrayList<EnpTagBean> list = new ArrayList<>();
        // Tag order is fixed: a text-less type-1 package tag when isOpenPackage is "1", then "已认证"
        // when status is "3", then the address, which is always added, then each main business
        // split on "、". With "A、B", the last two tags are "A" and "B".
        if (TextUtils.equals(data.isOpenPackage, "1")) {
            EnpTagBean bean0 = new EnpTagBean();
            bean0.type = 1;
            list.add(bean0);
        }
        if (TextUtils.equals(companyDto.status, "3")) {
            list.add(new EnpTagBean("已认证"));
        }
        list.add(new EnpTagBean(UtilsText.getAddress(companyDto.provinceName, companyDto.cityName)));
        if (!TigerUtils.isEmpty(data.mainBusiness1Name)) {
            String[] split = data.mainBusiness1Name.split("、");
            for (int i = 0; i < split.length; i++) {
                list.add(new EnpTagBean(split[i]));
            }
        }


        tagAdapter.addData(list);
    }

    public String getText(String sssss) {
        if (TextUtils.isEmpty(sssss)) {
            return "";
        }
        // The "whole province" and "whole city" labels return unchanged, since stripping would
        // leave only "全".
        if (sssss.equals("全省") || sssss.equals("全市")) {
            return sssss;
        }
        // Plain "省" and "市" go first, then the longer region suffixes, with bare "自治区" after the
        // named ones. "广西壮族自治区" becomes "广西", and "香港特别行政区" becomes "香港". Every occurrence is
        // removed, not only a trailing suffix.
        return sssss.replace("省", "")
                .replace("市", "")
                .replace("壮族自治区", "")
                .replace("回族自治区", "")
                .replace("维吾尔自治区", "")
                .replace("自治区", "")
                .replace("特别行政区", "");
    }

    public boolean isSSS(String address) {
        // A null address throws. The result is true for names containing province or autonomous
        // region, or the Taiwan name.
        return address.contains("省") || address.contains("自治区") || address.contains("台湾");
    }
}
