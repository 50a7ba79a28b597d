/*
 * Drives the shop basic-info edit screen: it wires the save, address-picker and back controls,
 * shows a description length counter, and filters emoji out of the text fields. Tapping save runs
 * che_eleme_data, which checks the required fields in a fixed order and hands the values to
 * do_sa_sp_in. That method fills the parameter maps, adds the company id when one is available,
 * and posts the request. On success it broadcasts a 档案 event over EventBus and closes the screen;
 * on failure the screen stays open and shows a notice.
 */
package com.meltatro.chat.hx.logic;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.meltatro.app.adapter.CompanyLogoAdapter;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.aty.ShopBasicInfoModifyAty;
import com.meltatro.chat.hx.control.ShopBasicControl;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class ShopBasicLogic extends ILogic<ShopBasicInfoModifyAty, ShopBasicControl> {

    private CompanyLogoAdapter companyLogoAdapter;

    public ShopBasicLogic(ShopBasicInfoModifyAty layout, ShopBasicControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The bottom button is the only trigger for saving, while the address row just delegates
        // picking to the activity.
        control.btm_text.setText("保存修改");
        control.btm_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                che_eleme_data();
            }
        });
        control.chooese_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.chooeseAddresss();
            }
        });

        control.tite_center_text.setText("编辑基本资料");
        control.back_black_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });
        control.shop_desc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                try {
                    // The counter shows the trimmed length, so "  ab " reads 2/400; the 450 cap
                    // applied below is separate from this displayed 400.
                    control.text_number.setText(charSequence.toString().trim().length() + "/400");
                }catch (Exception e){

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        EditImojiFilterUtils.setEmojifilter(control.shop_name);
        EditImojiFilterUtils.setEmojifilter(control.address_details);
        // Name and address details get only the emoji filter, and the description also gets a
        // 450-character cap through the same utility.
        EditImojiFilterUtils.setEmojifilterAndLenght(control.shop_desc, 450, layout);
    }

    /**
     * Checks run in the order logo, shop name, address, category, and the first empty one shows
     * its toast and stops. With both name and address empty, only the name prompt appears. Address
     * details and description are optional and are passed on even when empty.
     */
    private void che_eleme_data() {
        String lo_go = layout.get_lo_go();
        if (TextUtils.isEmpty(lo_go)) {
            layout.showToast("请选择店铺LOGO图片~");
            return;
        }
        String shop_n = control.shop_name.getText().toString().trim();

        if (TextUtils.isEmpty(shop_n)) {
            layout.showToast("请输入店铺名称~");
            return;
        }
        String add = control.address.getText().toString().trim();
        if (TextUtils.isEmpty(add)) {
            layout.showToast("请输入经营地址~");
            return;
        }
        String address_details = control.address_details.getText().toString().trim();

        if (TextUtils.isEmpty(layout.mPrductCateId)) {
            layout.showToast("请添加经营品类~");
            return;
        }
        String categoryCode = layout.mPrductCateId;
        String desc = control.shop_desc.getText().toString().trim();
        do_sa_sp_in(lo_go, shop_n, add, address_details, desc, layout.get_award_pic(), layout.get_cer_pic(), categoryCode);

    }

    /**
     * Builds and posts the save request. Address details are added only when non-empty, but the
     * award and certificate image URLs are always sent, as an empty string when missing.
     */
    private void do_sa_sp_in(String lo_go, String shop_n, String add, String address_details, String desc, String award_pic, String cer_pic, String categoryCode) {

        HashMap<String, Integer> integerParams = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

        Call<String> editCompanyInfo = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).saveOrEditCompanyInfo(stringParams, integerParams);

        integerParams.put("flags", 1);
        stringParams.put("descript", desc);
        stringParams.put("companyLogo", lo_go);
        stringParams.put("shopName", shop_n);
        stringParams.put("productType", categoryCode);

        stringParams.put("provinceName", layout.proviceN);
        stringParams.put("cityName", layout.cityN);
        stringParams.put("areaName", layout.areaN);

        if (!TextUtils.isEmpty(address_details)) {
            stringParams.put("addr", address_details);
        }
        if (!TextUtils.isEmpty(award_pic)) {
            stringParams.put("prizeImgUrl", award_pic);
        }else {
            stringParams.put("prizeImgUrl", "");
        }
        if (!TextUtils.isEmpty(cer_pic)) {
            stringParams.put("certificateImgUrl", cer_pic);
        }else {
            stringParams.put("certificateImgUrl", "");
        }


        // The id is added only when the user record has a non-empty companyId,
        // TigerUtils.isHasCompanyid() agrees, and the value parses as an int. For "12a" the parse
        // throws, the exception is swallowed, and the request goes out without an id.
        String companyId = AppManager.getInstance().getUserInfo().companyId;
        if (!TextUtils.isEmpty(companyId)) {

            try {
                if(TigerUtils.isHasCompanyid()){
                    integerParams.put("id", Integer.parseInt(companyId));
                }
            } catch (Exception e) {
            }
        }

        ProxyRetrefit.getInstance().postParamsNoPattern(layout, editCompanyInfo, BaseDataResponse.class, 100, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String json) {
                        // The screen is finished after the event is posted, so the event is sent
                        // before this activity closes.
                        layout.showToast("信息修改成功~");
                        // This posts the same "档案" event type that ShopHomeLogic posts when
                        // refreshing its record page.
                        MessageBean messageBean1 = new MessageBean();
                        messageBean1.type = "档案";
                        EventBus.getDefault().post(messageBean1);
                        layout.finish();
                    }

                    @Override
                    public void onNetError(int code, String message) {
                        // Neither error path finishes the screen, so the entered values stay in
                        // place and save can be tapped again.
                        layout.showNetNotice();
                    }

                    @Override
                    public void onServerError(int code, String message) {
                        layout.showServeNotice();
                    }
                });
    }
}
