/*
 * Loads the company's saved basic info into an edit screen and saves it back. initViews fetches
 * the record, and setJiBenData copies the industry id and main business values into fields on the
 * activity and fills the text views. initData builds the logo list, which must exist before that
 * fetch callback runs because setJiBenData writes to companyLogoAdapter. The save button runs
 * checkElement, then do_sa_sh_info. On success that shows a toast, posts a ProjectCaseDataBean
 * event and closes the activity.
 */
package com.meltatro.chat.construct.logic;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.adapter.CompanyLogoAdapter;
import com.meltatro.app.entity.AddTagBean;
import com.meltatro.app.entity.AppCompanyDtoBean;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyIndexBean;
import com.meltatro.app.entity.LogoBean;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.EditEnterpriseInfoAty;
import com.meltatro.chat.construct.control.EditEnterpriseInfoControl;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class EditEnterpriseInfoLogic extends ILogic<EditEnterpriseInfoAty, EditEnterpriseInfoControl> {

    public EditEnterpriseInfoLogic(EditEnterpriseInfoAty layout, EditEnterpriseInfoControl control) {
        super(layout, control);
    }

    private CompanyLogoAdapter companyLogoAdapter;
    String mId;

    @Override
    protected void initViews() {
        //获取公司填写信息
        getCompanysCompanyIndex();
    }

    @Override
    protected void initEvent() {
        // Shows kefu_ll, hides text and relabels the bottom button as save, so this screen reuses
        // a shared layout.
        control.kefu_ll.setVisibility(View.VISIBLE);
        control.text.setVisibility(View.GONE);
        control.btm_text.setText("保存");
        control.btm_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查必填选项
                checkElement();
            }
        });
    }

    @Override
    protected void initData() {
        initLogo();
    }

    private void setTagAdpterm(String tagId, String tagName) {
        AddTagBean tagBean = new AddTagBean();
        tagBean.id = tagId;
        tagBean.name = tagName;

        ArrayList<AddTagBean> list = new ArrayList<>();
        list.add(tagBean);
    }

    //LOGO
    private void initLogo() {
        control.recycler_logo.setLayoutManager(new LinearLayoutManager(layout));

        LogoBean bean = new LogoBean();
        // A single type-0 entry seeds the list and carries the add action. setJiBenData or an
        // upload later replaces the whole list.
        bean.type = 0;
        ArrayList<LogoBean> list = new ArrayList<>();
        list.add(bean);
        companyLogoAdapter = new CompanyLogoAdapter(list);
        //添加logo 上传图片
        companyLogoAdapter.setOnAddClickedListener(new CompanyLogoAdapter.OnAddClickedListener() {
            @Override
            public void onAddClicked() {
                layout.takePictureLogic.chooesePicture();
            }
        });
        control.recycler_logo.setAdapter(companyLogoAdapter);
    }

    //检查logo，所属行业，公司规模，主营业务 是否为空
    public void checkElement() {
        // The checks run in a fixed order and the first empty value shows its toast and returns,
        // so each tap reports at most one missing field.
        String logo = companyLogoAdapter.geturl();
        if (TextUtils.isEmpty(logo)) {
            layout.showToast("请选择店铺logo图片~");
            return;
        }
        if (TextUtils.isEmpty(layout.companyTypeId)) {
            layout.showToast("请选择所属行业~");
            return;
        }
        // Scale is read from the text view and trimmed, so whitespace alone counts as empty.
        String scale = control.gongsi_guimo_tv.getText().toString().trim();
        if (TextUtils.isEmpty(scale)) {
            layout.showToast("请选择公司规模~");
            return;
        }
        if (TextUtils.isEmpty(layout.mainBusiness1)) {
            layout.showToast("请选择主营业务~");
            return;
        }
        // mainBusiness2 is never validated and is sent as is, even when null or empty.
        do_sa_sh_info(logo, scale, layout.mainBusiness1, layout.mainBusiness2, layout.companyTypeId);
    }

    //保存基本信息
    private void do_sa_sh_info(String logo, String scale, String mainbusiness1, String mainbusiness2, String type) {
        // Text values and integer values go in two separate maps because saveOrEditCompanyInfo
        // takes them as separate parameters.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        stringParams.put("companyLogo", logo);
        stringParams.put("scale", scale);
        stringParams.put("mainBusiness1", mainbusiness1);
        stringParams.put("mainBusiness2", mainbusiness2);

        // flags is put before the parse, so it is always sent. For a type of "12", companyTypeId
        // becomes 12. For "abc", the exception is swallowed and the request goes out without
        // companyTypeId.
        try {
            params.put("flags", 1);
            params.put("companyTypeId", Integer.parseInt(type));
        } catch (Exception e) {
        }
        try {
            // The id is added only when the user already has a company id. A missing user or a
            // non-numeric id throws, the exception is swallowed, and the request is sent without
            // an id.
            if (TigerUtils.isHasCompanyid()) {
                params.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception e) {
        }

        ApiService api = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> saveOrEditCompanyInfo = api.saveOrEditCompanyInfo(stringParams, params);
        // Both error callbacks are empty, so a failed save shows nothing and the screen stays
        // open.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, saveOrEditCompanyInfo, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String str) {
                layout.showToast("基本信息保存成功~", 1);
                // The event is posted before finish so subscribers can refresh while this screen
                // closes.
                EventBus.getDefault().post(new ProjectCaseDataBean());
                layout.finish();
            }

            @Override
            public void onNetError(int code, String msg) {
            }

            @Override
            public void onServerError(int code, String msg) {
            }
        });
    }

    public void upLoadHeaderFile(File photoFile) {
        RequestUtils.uploadImageAli(layout, photoFile, (list) -> {
            //这里要管理url图片集合管理，不能用单个url
            companyLogoAdapter.setNewData(list);
        });
    }


    //获取主页面
    private void getCompanysCompanyIndex() {
        RequestUtils.getCompanysCompanyIndex(layout, (bean) -> {
            setJiBenData(bean);
        });
    }

    public void setJiBenData(CompanyIndexBean bean) {
        // bean.data and appCompanyDto are dereferenced without checks, so a response missing
        // either throws here.
        CompanyIndexBean.DataBean data = bean.data;
        AppCompanyDtoBean companyDto = data.appCompanyDto;

        // Copying these into the activity lets an unchanged saved record pass checkElement without
        // reselecting the industry or main business.
        layout.companyTypeId = companyDto.companyTypeId;
        layout.mainBusiness1 = companyDto.mainBusiness1;
        layout.mainBusiness2 = companyDto.mainBusiness2;

        control.suoshu_hangye_tv.setText(companyDto.typeName);
        //公司规模
        control.gongsi_guimo_tv.setText(companyDto.scale);
        //主营业务
        control.zhuying_yewu_tv.setText(data.mainBusiness2Name);
        //logo
        if (!TextUtils.isEmpty(companyDto.companyLogo)) {
            LogoBean logoBean = new LogoBean();
            logoBean.type = 1;
            logoBean.url = companyDto.companyLogo;
            ArrayList<LogoBean> list = new ArrayList<>();
            list.add(logoBean);
            companyLogoAdapter.setNewData(list);
        }

        //标签
        if (TextUtils.isEmpty(companyDto.productTypeName) || TextUtils.isEmpty(companyDto.productType)) {
            return;
        }
        // Names and ids are paired by index. "a,b" with "1,2" gives (1,a) and (2,b). "a,b" with
        // "1" fails the length check, and no pair is processed.
        String[] names = companyDto.productTypeName.split(",");
        String[] ids = companyDto.productType.split(",");
        if (names.length != ids.length) {
            return;
        }
        for (int i = 0; i < names.length; i++) {
            setTagAdpterm(ids[i], names[i]);
        }
    }
}
