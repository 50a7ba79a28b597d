/*
 * Shows and edits the user's company profile. On start it fetches the saved company record and
 * fills the name field and four selector rows, keeping the chosen address, industry, scale and
 * nature in fields. Address and industry are picked in other screens, and their choices come back
 * as EventBus MessageBean events matched by messageType; scale and nature are picked from a bottom
 * popup list of fixed strings. Save checks that every field is set, then posts them with the
 * loaded record id if there is one. On success it stores the returned company id and name in the
 * cached UserInfo, opens CompanyIdentifyActivity with the incoming "type" extra and closes. Save
 * reads whatever the load, an event or a popup wrote last.
 */
package com.meltatro.app.ui.user.company;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserCompanyInfoBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployRoleChooeseActivity;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Acts as the callback only for the initial load request; the save request in dosave uses its own
 * anonymous callback.
 */
public class CompanyInfoActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {
    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.product_name)
    EditText productName;
    @BindView(R.id.chooese_company_address)
    TextView chooeseCompanyAddress;
    @BindView(R.id.chooese_company_industy)
    TextView chooeseCompanyIndusty;
    @BindView(R.id.chooese_company_guimo)
    TextView chooeseCompanyGuimo;
    @BindView(R.id.chooese_company_xingzhi)
    TextView chooeseCompanyXingzhi;
    /**
     * Read from the "type" intent extra (0 when absent) and only forwarded to
     * CompanyIdentifyActivity after a successful save.
     */
    private int type;
    /**
     * Address parts; only a non-empty proviceName is required by the save check, so an empty
     * cityName or area can still be sent.
     */
    private String proviceName;

    private String cityName;
    private String area;
    private String companyXingzhing;
    private String companyGuimo;
    private String industryName;
    /**
     * Kept as a string and parsed to an int only in dosave.
     */
    private String industryId;
    /**
     * Last address event received, handed back to the city picker as "city_bean"; it stays null
     * until the user picks an address here, so an address that only came from the load is not
     * passed on.
     */
    private MessageBean mCityBean;
    /**
     * Id of the loaded record; when null or empty the save request carries no id.
     */
    private String mId;

    @Override
    protected void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        // The tag "-1" is echoed back as the type argument of onSuccess, which does not read it.
        getUserCompanyInfo("-1");
        type = getIntent().getIntExtra("type", 0);
    }

    private void getUserCompanyInfo(String tag) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getcompanyInco(paramsId, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, UserCompanyInfoBean.class, 100, tag, this);
    }

    @Override
    public void onSuccess(BaseResponse response, String type) {
        // Fields are filled only when the response has appCompanyDto. Name, industry, nature and
        // scale are overwritten only when non-empty, but the three address parts are always
        // assigned, even as null, and each is passed through TigerUtils.getStingText before
        // display.
        UserCompanyInfoBean beans = (UserCompanyInfoBean) response;
        if (beans != null && beans.data.appCompanyDto != null) {
            UserCompanyInfoBean.DataBean.CompanyInfo companyInfoBean = beans.data.appCompanyDto;
            if (!TextUtils.isEmpty(companyInfoBean.companyName)) {
                productName.setText(companyInfoBean.companyName + "");
            }
            // Industry presence is keyed on companyTypeId; typeName supplies the label shown next
            // to it.
            if (!TextUtils.isEmpty(companyInfoBean.companyTypeId)) {
                industryId = companyInfoBean.companyTypeId;
                industryName = companyInfoBean.typeName + "";
                chooeseCompanyIndusty.setText(industryName + "");
            }
            proviceName = companyInfoBean.provinceName;
            cityName = companyInfoBean.cityName;
            area = companyInfoBean.areaName;
            chooeseCompanyAddress.setText(TigerUtils.getStingText(proviceName) + TigerUtils.getStingText(cityName) + TigerUtils.getStingText(area));
            chooeseCompanyAddress.setText(TigerUtils.getStingText(proviceName) + TigerUtils.getStingText(cityName) + TigerUtils.getStingText(area));
            if (!TextUtils.isEmpty(companyInfoBean.nature)) {
                companyXingzhing = companyInfoBean.nature;
                chooeseCompanyXingzhi.setText(companyXingzhing + "");
            }
            if (!TextUtils.isEmpty(companyInfoBean.scale)) {
                companyGuimo = companyInfoBean.scale;
                chooeseCompanyGuimo.setText(companyGuimo + "");
            }
            // Remembered so that a later save sends this id with the request.
            mId = companyInfoBean.id;
        }


    }

    /**
     * Load failures do nothing, so the form stays blank and the user can still fill it in and
     * save.
     */
    @Override
    public void onNetError(int code, String type) {

    }

    @Override
    public void onServerError(int code, String type) {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_info_layout_view;
    }

    @Override
    protected void initData() {
        titeCenterText.setText("公司信息");
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    /**
     * Runs on the main thread, so views can be updated directly. The two messageType values match
     * the "messge_type_info" extras that onClick sends to the picker screens, and any other type
     * changes nothing. The address is shown by plain concatenation of the three parts.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "company_address")) {
            mCityBean = messageBean;
            proviceName = messageBean.proviceName;
            cityName = messageBean.cityName;
            area = messageBean.area;
            chooeseCompanyAddress.setText(proviceName + cityName + area);
        } else if (TextUtils.equals(messageBean.messageType, "employ_chooese_role_company")) {
            industryName = messageBean.messgeName;
            industryId = messageBean.messgeId;
            chooeseCompanyIndusty.setText(industryName + "");
        }
    }


    @Override
    protected String setActivityPageName() {
        return "公司信息";
    }


    @OnClick({R.id.back_black, R.id.chooese_company_address, R.id.chooese_company_industy, R.id.chooese_company_guimo, R.id.chooese_company_xingzhi,
            R.id.chooese_company_address_icon, R.id.chooese_company_industy_icon, R.id.chooese_company_guimo_icon, R.id.chooese_company_xingzhi_icon, R.id.saav_company})
    public void onClick(View view) {
        // Each label and its icon share one case, so tapping either one does the same thing.
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.chooese_company_address:
            case R.id.chooese_company_address_icon:
                Intent chooesePositionIntent = new Intent(this, CityChooeseLevelActivity.class);
                // The picker echoes this value back as messageType, which routes its result to the
                // address branch of onMachineListener.
                chooesePositionIntent.putExtra("messge_type_info", "company_address");
                if (mCityBean != null) {
                    chooesePositionIntent.putExtra("city_bean", mCityBean);
                }
                startActivity(chooesePositionIntent);
                break;
            case R.id.chooese_company_guimo: //公司规模
            case R.id.chooese_company_guimo_icon: //公司规模
                // Fixed scale options; kind 2 makes the popup's confirm write companyGuimo.
                ArrayList<String> positionLists = new ArrayList<>();
                positionLists.add("10-49人");
                positionLists.add("50-99人");
                positionLists.add("100-499人");
                positionLists.add("500-999人");
                positionLists.add("1000人以上");
                gongSiGuiMoPopupWindow(positionLists, 2);
                break;
            case R.id.chooese_company_industy:  //所属行业
            case R.id.chooese_company_industy_icon:  //所属行业
                Intent chooeseRole = new Intent(this, EmployRoleChooeseActivity.class);
                chooeseRole.putExtra("messge_type_info", "employ_chooese_role_company");
                // The value returned as messageType routes the result to the industry branch of
                // onMachineListener.
                chooeseRole.putExtra("COMPANGY_TYPE_CHOOESE", 1);
                startActivity(chooeseRole);
                break;
            case R.id.chooese_company_xingzhi: //公司性质
            case R.id.chooese_company_xingzhi_icon: //公司性质
                // Fixed nature options; kind 1 makes the popup set its nature title and write
                // companyXingzhing on confirm.
                ArrayList<String> positionList = new ArrayList<>();
                positionList.add("私营");
                positionList.add("国有");
                positionList.add("股份制");
                positionList.add("外资独资/办事处");
                positionList.add("中外合资/合作");
                positionList.add("上市公司");
                positionList.add("事业单位");
                positionList.add("非盈利机构");
                positionList.add("个人企业");
                positionList.add("政府机关");
                gongSiGuiMoPopupWindow(positionList, 1);
                break;
            case R.id.saav_company:
                // Checks run in this order: name, address (province only), industry id, scale,
                // nature. The first missing one shows a toast and returns before any request is
                // sent.
                String companyName = productName.getText().toString().trim();
                if (TextUtils.isEmpty(companyName)) {
                    showToast("请输入公司名称");
                    return;
                }
                if (TextUtils.isEmpty(proviceName)) {
                    showToast("请选择地址");
                    return;
                }
                if (TextUtils.isEmpty(industryId)) {
                    showToast("请选择公司所属行业");
                    return;
                }
                if (TextUtils.isEmpty(companyGuimo)) {
                    showToast("请选择公司规模");
                    return;
                }
                if (TextUtils.isEmpty(companyXingzhing)) {
                    showToast("请选择公司性质");
                    return;
                }
                dosave(companyName, proviceName, cityName, area, industryId, companyGuimo, companyXingzhing);
                break;

        }
    }

    /**
     * The parameter named name receives the area and type receives the industry id. Text values go
     * into the string map and numeric ones into the integer map, which are sent as separate
     * arguments.
     */
    private void dosave(String conpanyName, String provice, String city, String name, String type, String guimo, String xingzhi) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsId = ParamsUtils.getInstance().getStringParamsId();
        paramsId.put("companyName", conpanyName);
        paramsId.put("provinceName", provice);
        paramsId.put("cityName", city);
        paramsId.put("areaName", name);
        paramsId.put("nature", xingzhi);
        paramsId.put("scale", guimo);
        try {
            // flags is put before the parse, so it is sent even when the parse fails. For example,
            // type "12" adds companyTypeId=12, while "abc" throws, is caught, and leaves only
            // flags.
            params.put("flags", 1);
            params.put("companyTypeId", Integer.parseInt(type));
        } catch (Exception e) {
        }
        try {
            // A non-numeric mId is dropped by the catch, and the request is then sent without an
            // id.
            if (!TextUtils.isEmpty(mId)) {
                params.put("id", Integer.parseInt(mId));
            }
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).saveOrEditCompanyInfo(paramsId, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String type) {
                //保存成功
                BaseDataResponse beans = (BaseDataResponse) response;
                // The cached user always gets the new name but gets companyId only when the
                // response has data, and it is then written back through saveUserInfo.
                UserInfo userInfo = AppManager.getInstance().getUserInfo();
                userInfo.companyName = conpanyName;
                if (beans != null && beans.data != null) {
                    userInfo.companyId = beans.data.id;
                }
                AppManager.getInstance().saveUserInfo(userInfo);
                showToast("保存成功~");
                Intent intent = new Intent(CompanyInfoActivity.this, CompanyIdentifyActivity.class);
                // CompanyInfoActivity.this.type is needed because the callback's own type
                // parameter shadows the field.
                intent.putExtra("type", CompanyInfoActivity.this.type);
                startActivity(intent);
                finish();
            }

            @Override
            public void onNetError(int code, String type) {
                // On a network error a notice is shown and the user stays on the form with their
                // input intact.
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String type) {
                showToast("保存失败~");
            }
        });

    }

    private void setCompanyBeaifit(String companyId) {
    }

    /**
     * @param kind 1是公司性质，其他是公司规模
     */
    private void gongSiGuiMoPopupWindow(ArrayList<String> typePositionList, int kind) {

        // Builds a new popup on each call, so the selection never carries over from a previous
        // opening.
        LayoutInflater loader = (LayoutInflater) CompanyInfoActivity.this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View viewContent = loader.inflate(R.layout.company_guimo_layout, null);
        RecyclerView recyclerViewCompany = viewContent.findViewById(R.id.recycler_for_company);
        TextView cancleCompany = viewContent.findViewById(R.id.cancle_company);
        TextView confirmCompany = viewContent.findViewById(R.id.confirm_company);
        TextView titleMode = viewContent.findViewById(R.id.title_mode);
        // Only kind 1 changes the title; other kinds keep the title from the layout.
        if (kind == 1) {
            titleMode.setText("公司性质");
        }
        final PopupWindow mHeadWindow = new PopupWindow(viewContent, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerViewCompany.setLayoutManager(linearLayoutManager);
        // The adapter carries kind so that the confirm handler knows which field to write.
        TextAdapter companyAdapter = new TextAdapter(R.layout.item_company_text_layout, typePositionList, kind);
        recyclerViewCompany.setAdapter(companyAdapter);
        cancleCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
            }
        });
        confirmCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The selection is empty until a row is tapped; confirming with nothing selected
                // shows a toast and keeps the popup open.
                if (companyAdapter.positionLIst.size() < 1) {
                    showToast("请选择公司规模");
                } else {
                    // Index 0 is the whole selection, because the adapter keeps at most one item.
                    if (companyAdapter.mType == 1) {
                        companyXingzhing = companyAdapter.positionLIst.get(0);
                        chooeseCompanyXingzhi.setText(companyXingzhing + "");
                    } else {
                        companyGuimo = companyAdapter.positionLIst.get(0);
                        chooeseCompanyGuimo.setText(companyGuimo + "");
                    }
                    mHeadWindow.dismiss();
                }
            }
        });

        // A focusable popup with a background drawable can be dismissed by the back key or an
        // outside touch, and those paths also run the dismiss listener.
        mHeadWindow.setFocusable(true);
        mHeadWindow.setBackgroundDrawable(new ColorDrawable(0x0000));
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        // Every dismissal path (cancel, confirm, back, outside touch) undoes the 0.5 dim set just
        // after showing.
        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // The title view only supplies the window; the popup is placed against the screen bottom
        // at zero offset.
        mHeadWindow.showAtLocation(titeCenterText, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);

    }

    /**
     * Single-choice list: positionLIst holds at most one item, and mType echoes the kind given to
     * the popup.
     */
    class TextAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public ArrayList<String> positionLIst = new ArrayList<>();
        public int mType;

        public TextAdapter(int layoutId, @Nullable List<String> data, int type) {
            super(layoutId, data);
            mType = type;
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            TextView tv_mode_item = helper.getView(R.id.text_guimo);
            tv_mode_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //单项选择
                    positionLIst.clear();
                    positionLIst.add(item);
                    notifyDataSetChanged();
                }
            });
            helper.setText(R.id.text_guimo, item + "");
            if (positionLIst.contains(item)) {
                tv_mode_item.setTextColor(Color.BLACK);
            } else {
                tv_mode_item.setTextColor(Color.GRAY);
            }


        }
    }
}
