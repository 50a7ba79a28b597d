/*
 * Fills the company profile views from a CompanyIndexBean in one call to setJiBenData. Base fields
 * come from data.appCompanyDto, while completeness, main business and qualifications come from the
 * data bean itself. Sections without data are hidden (contact, business image) or left unchanged
 * (qualifications). Tapping the business image opens a full-screen viewer with that single
 * picture, with relative paths resolved against AppConfig.START_URL_ALI.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.AppCompanyDtoBean;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.CompanyIndexBean;
import com.meltatro.app.entity.QuaNameBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.PhotoPageView;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.CompanyPagesAty;
import com.meltatro.chat.construct.control.CompanyPagesControl;

import java.util.ArrayList;

public class CompanyPagesLogic extends ILogic<CompanyPagesAty, CompanyPagesControl> {


    public CompanyPagesLogic(CompanyPagesAty layout, CompanyPagesControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {

    }

    public void setJiBenData(CompanyIndexBean bean) {

        // bean, bean.data and data.appCompanyDto must all be non-null, since their fields are read
        // without checks.
        CompanyIndexBean.DataBean data = bean.data;
        AppCompanyDtoBean baseDetail = data.appCompanyDto;
        control.suoshu_hangye_tv.setText(baseDetail.typeName);

        control.gongsi_guimo_tv.setText(baseDetail.scale);

        // An empty description shows a placeholder text instead.
        if (TigerUtils.isEmpty(baseDetail.descript)) {
            control.jianjie_tv.setContent("  暂未完善简介~");
        } else {
            control.jianjie_tv.setContent(baseDetail.descript);
        }

        control.eTextView.setContent(data.mainBusiness2Name);

        //贴完善程度
        control.perfection_pb.setProgress(data.perfection);
        // For example, a perfection of 80 shows "完善程度80%".
        control.perfection_tv.setText("完善程度" + data.perfection + "%");


        // A null or empty qualification list leaves xukezheng_tv as it was.
        if (data.quaNameList != null && data.quaNameList.size() > 0) {
            String xukezheng = "";
            for (QuaNameBean listBean : data.quaNameList) {
                // Each level is followed by a full-width comma, and the last one is cut off next,
                // so levels A and B give "A，B".
                xukezheng += listBean.quaLevel + "，";
            }
            xukezheng = xukezheng.substring(0, xukezheng.length() - 1);
            // The result is empty only for a single entry whose quaLevel is an empty string, and
            // then the view is hidden.
            if (TextUtils.isEmpty(xukezheng)) {
                control.xukezheng_tv.setVisibility(View.GONE);
            } else {
                control.xukezheng_tv.setContent( xukezheng);
                control.xukezheng_tv.setVisibility(View.VISIBLE);
            }
        }


        // The literal text "null" counts as no logo, and so does an empty value; both load the
        // fixed resource URI instead.
        if (!TextUtils.isEmpty(baseDetail.companyLogo)&& !TextUtils.equals(baseDetail.companyLogo,"null")){
            ImageLoadUtils.loadImage(control.companyLogo_riv,baseDetail.companyLogo);
        }else{
            ImageLoadUtils.loadImage(control.companyLogo_riv,"res://com.diction.app.android/2131624003");

        }

        // The contact name alone decides whether the contact block shows; mobile and email are
        // written only when non-empty, so those views otherwise keep their earlier text.
        if (TextUtils.isEmpty(baseDetail.contact)) {
            control.contact_container.setVisibility(View.GONE);
        } else {
            control.contact_container.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(baseDetail.contact))
                control.cmUser.setText(baseDetail.contact);
            if (!TextUtils.isEmpty(baseDetail.mobile))
                control.cmPhone.setText(baseDetail.mobile);
            if (!TextUtils.isEmpty(baseDetail.email))
                control.cmEmail.setText(baseDetail.email);
        }

        // The picture block is hidden first and shown again only when a business image exists.
        control.chooese_pic.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(baseDetail.businessImage)) {
            control.chooese_pic.setVisibility(View.VISIBLE);
            ImageLoadUtils.loadImage(layout, control.company_pic, baseDetail.businessImage, false);

            control.company_pic.setOnClickListener(view -> {
                ArrayList<AttachPictureBean.ResultBean> photoList = new ArrayList<>();
                AttachPictureBean.ResultBean bean1 = new AttachPictureBean.ResultBean();

                // Values starting with "http" or "content" are used as they are; any other value
                // is treated as relative, so "a/b.jpg" becomes START_URL_ALI + "a/b.jpg".
                if (baseDetail.businessImage.startsWith("http")) {
                    bean1.vip_picture = baseDetail.businessImage;
                } else if (baseDetail.businessImage.startsWith("content")) {
                    bean1.vip_picture = baseDetail.businessImage;
                } else {
                    bean1.vip_picture = AppConfig.START_URL_ALI + baseDetail.businessImage;
                }

                photoList.add(bean1);
                if (photoList.size() > 0) {
                    // The viewer needs a Context, so the activity is cast to one, and it opens at
                    // index 0, the only photo.
                    new PhotoPageView.Builder((Context) layout, photoList, 0).create().show();
                }
            });
        }


    }
}
