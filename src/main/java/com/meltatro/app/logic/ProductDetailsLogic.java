/*
 * Runs the screen logic for one product's details page: it fills the page from the server and
 * drives the collect toggle and the supplier add and remove flows. getProductInfoById loads the
 * product, fills the company block through setCompanInfo, and starts the similar-products query
 * and the comment fetch. The loaded values are kept in mPhone, mCollect, mcompanyId and
 * misHisSupplier, and the click handlers set in initViews read them later. The supplier button's
 * label and action both depend on misHisSupplier. Every request, or its success, and
 * setGongyingText change that field, so the field and the button text stay in step.
 */
package com.meltatro.app.logic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ProjectSypplyProductBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProductInfoDetailsBean;
import com.meltatro.app.entity.ProjectProductBean;
import com.meltatro.app.entity.ProjectProductListBean;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.login_control.ProductDetailsControl;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.Dialogs;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.ProductDetailsActivityNew;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.ApplyCompanyAddTagPopupwindow;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.bean.CompanyListSupplierBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Takes the page activity as layout and the holder of its views as control, and uses both
 * throughout. Page methods such as showToast, share and setBannerInfo are called on layout.
 * Buttons and text views are reached through control.
 */
public class ProductDetailsLogic extends ILogic<ProductDetailsActivityNew, ProductDetailsControl> {

    public ProductDetailsLogic(ProductDetailsActivityNew layout, ProductDetailsControl control) {
        super(layout, control);
    }
    /**
     * Full, unmasked phone from the last product load. getDialog passes it to the page when the
     * user asks to call. The screen itself shows only a masked copy.
     */
    private String mPhone;
    /**
     * Collect flag from the server. "1" means the product is collected, and any other value, null
     * included, means it is not. It is flipped locally after each successful toggle.
     */
    private String mCollect;
    /**
     * Company of the product's seller, taken from the last load. It can be null or empty until
     * setCompanInfo runs, so the handlers check it before they use it.
     */
    public String mcompanyId;
    /**
     * Starts as "-1", meaning the supplier state is not loaded yet. The supplier button ignores
     * taps until a load or request stores "0", "1" or "2" here.
     */
    private String misHisSupplier = "-1";
    /**
     * Wires every click handler on the page. None of them starts a request until the user taps, so
     * the fields they read are filled by the later product load.
     */
    @Override
    protected void initViews() {
        control.enter_shop.setText("进入企业");
        control.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });
        control.banner.setIndicatorVisible(false);
        control.share_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.share();
            }
        });
        control.coll_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current flag, so the toggle chooses cancel when it is "1" and collect
                // for any other value.
                sta_col_ac(mCollect);
            }
        });
        control.company_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The company id comes only from the product load, so a tap before the load
                // finishes, or on a product without a company, shows the error toast.
                if (!TextUtils.isEmpty(mcompanyId)){
                    EnterPriseIntentUtils.jumpToEnterprisedDetails(layout,mcompanyId);
                }else{
                   layout.showToast("获取公司出错了~");
                }
            }
        });
        control.btn_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order: role first, then the join or open check for the current
                // identity, and only then the supplier state. Any check that fails stops the tap.
                if (!CheckRightUtils.isCompanyRole()) {
                    ToastUtilSingle.showShort("请切换至\"建筑类企业、供应商\"身份使用该功能~");
                    return;
                }

                //建材类 
                if (TigerIdentiyDialogUtils.isSupplyIdentify()) {
                    if (!ConstructUtils.checkJoinSupppy()) {
                        TigerIdentiyDialogUtils.showUserJoinShop(layout);//加入供应商开通
                        return;
                    }
                } else {
                    if (!ConstructUtils.checkJoinShop()) {
                        TigerIdentiyDialogUtils.showUserJoinEnterPrise(layout);//加入企业开通
                        return;
                    }
                }
               
                // "-1" means the state has not loaded, and "2" means an application is already
                // pending. Both taps are ignored, even though setGongyingText shows the apply
                // label for "-1".
                if (TextUtils.equals(misHisSupplier,"-1")){
                    return;
                }
                if (TextUtils.equals(misHisSupplier,"2")){
                    return;
                }
                if (TextUtils.equals(misHisSupplier,"0")){//加入
                    showApplyPop();
                }
                if (TextUtils.equals(misHisSupplier,"1")){//删除
                    removerEnterPop();
                }
            }
        });

        control.btn_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getDialog();
            }
        });
    }
    /**
     * Created on the first call to getDialog and reused on later calls.
     */
    Dialogs dialogs;
    public void getDialog() {
        if (dialogs == null) {
            dialogs = new Dialogs(layout);
        }
        // Identity "6" requires a joined shop and identity "4" requires a joined supplier. Each
        // shows its own authentication dialog and stops. Other identities skip both checks.
        String mWorkerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        PrintUtilsJava.pringtLog("认证-----555555555555555555555555555");
        if (TextUtils.equals(mWorkerIdentity, "6") && !ConstructUtils.checkJoinShop()) {
            dialogs.dialog_outbound_authentication();
            return;
        }
        if (TextUtils.equals(mWorkerIdentity, "4") && !ConstructUtils.checkJoinSupppy()) {
            dialogs.dialog_outbound_authentication_gys();
            return;
        }

        // A true result means the personal identity prompt was shown instead, so no call is
        // placed.
        if (TigerIdentiyDialogUtils.personal_showPersonIdentify(layout)) {
            return;
        }
        layout.ca_sup_ph(mPhone);
    }
    /**
     * Holds the latest apply popup, so the finish callback can dismiss it. Each tap builds a new
     * popup and replaces the reference.
     */
    private ApplyCompanyAddTagPopupwindow applyCompanyAddTagPopupwindow;
    /**
     * The user's own company id is required, because the apply request is made on behalf of the
     * user's company.
     */
    private void showApplyPop() {
        if (!TigerUtils.isHasCompanyid()){
            ToastUtilSingle.showShort("请先完善个人公司信息~");
            return;
        }

        applyCompanyAddTagPopupwindow = new ApplyCompanyAddTagPopupwindow(layout);
        applyCompanyAddTagPopupwindow.setOnInputFinishListener(new ApplyCompanyAddTagPopupwindow.OnInputFinishListener() {
            @Override
            public void onInputFinish(String selectTeamId,String message,String rule) {
                PrintUtilsJava.pringtLog("onInputFinish-->"+selectTeamId+"  "+message+" "+rule);
                // Only sends the request. The button switches to the pending state when the
                // request succeeds, not here.
                getSupplierSupplierApply(selectTeamId,message,rule);
                if (applyCompanyAddTagPopupwindow != null) {
                    applyCompanyAddTagPopupwindow.dismiss();
                }
            }
        });
        applyCompanyAddTagPopupwindow.showAtLocation(control.title, Gravity.BOTTOM, 0, 0);

    }


    /**
     * Builds a bottom sheet on each call for the supplier removal, with an optional remark of up
     * to 100 characters. The draft is saved as it is typed, so it comes back if the sheet is
     * closed and opened again.
     */
    private void removerEnterPop() {
        View auctionPopupwindow = ((LayoutInflater) (layout.getSystemService(Context.LAYOUT_INFLATER_SERVICE)))
                .inflate(R.layout.popup_construct_remover_company, null);
        final PopupWindow mHeadWindow = new PopupWindow(auctionPopupwindow, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Lets the keyboard open over the popup and resizes the window so the remark field stays
        // visible.
        mHeadWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mHeadWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        final EditText beanzhu = auctionPopupwindow.findViewById(R.id.beizhu_edit);
        final TextView number_ = auctionPopupwindow.findViewById(R.id.number_);
        // Giving this view a click listener makes it clickable, so a tap on it is consumed and
        // does nothing.
        auctionPopupwindow.findViewById(R.id.empty_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        auctionPopupwindow.findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
            }
        });
        // Uses the trimmed remark. Empty text is passed as "", and getSupplierDeleteSuppliers then
        // leaves the remark out of the request. The sheet closes straight away, before the
        // response arrives.
        auctionPopupwindow.findViewById(R.id.app_com).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String beizhu = beanzhu.getText().toString().trim();
                if (TextUtils.isEmpty(beizhu)) {
                    getSupplierDeleteSuppliers("");
                    mHeadWindow.dismiss();
                } else {
                    getSupplierDeleteSuppliers(beizhu);
                    mHeadWindow.dismiss();
                }

            }
        });

        // Limits the field to 100 characters and filters emoji, to match the "/100" counter below.
        EditImojiFilterUtils.setEmojifilterAndLenght(beanzhu, 100, layout);
        beanzhu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter counts trimmed text, so "  ab " shows "2/100". Each change, clearing
                // the field included, overwrites the saved draft.
                String trim = s.toString().trim();
                if (TextUtils.isEmpty(trim)) {
                    number_.setText("0/100");
                } else {
                    number_.setText(trim.length() + "/100");
                }
                //记录去除企业备注填写
                SharedPrefsUtils.setString("app_remover_bei", trim);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The watcher is added before the draft is restored, so setText here also updates the
        // counter and writes the same draft back. The cursor goes to the end of the restored text.
        String appDeleteCompanyBrief = SharedPrefsUtils.getString("app_remover_bei");
        if (!TigerUtils.isEmpty(appDeleteCompanyBrief)) {
            beanzhu.setText(appDeleteCompanyBrief);
            beanzhu.setSelection(appDeleteCompanyBrief.length());
        }
        // A focusable popup is needed for the EditText inside it to take keyboard input. The
        // background is made transparent.
        mHeadWindow.setFocusable(true);
        mHeadWindow.setBackgroundDrawable(new ColorDrawable(0));
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);

        // Closing the sheet by back, confirm or any other way hides the keyboard if it is still
        // showing.
        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (KeyboardUtils.isSoftInputVisible((Activity) layout)) {
                    KeyboardUtils.hideSoftInput((Activity) layout);
                }
            }
        });
        // Focus is requested before the sheet is shown. The keyboard is toggled 300 ms later, once
        // the popup has been shown, and only when the page's handler exists.
        beanzhu.requestFocus();
        mHeadWindow.showAtLocation(control.title, Gravity.BOTTOM, 0, 0);
        if (layout.mhandler!=null) {
            layout.mhandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager inputMethodManager = (InputMethodManager) beanzhu.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            },300);

        }
    }


    /**
     * Sends the user's application to join the seller company's supplier library. The selected
     * team and role come from the popup, and the remark is added only when it is non-empty.
     */
    protected void getSupplierSupplierApply(String selectTeamId, String message, String rule) {
        // These are request maps from ParamsUtils. Integer fields and string fields are sent as
        // two separate maps.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();

        paramsString.put("appCompanyId",mcompanyId);
        //    加入的团队
        paramsString.put("teamsId",selectTeamId);

        if (!TextUtils.isEmpty(message)){
            //    备注信息
            paramsString.put("description",message);
        }

        // A role that is not numeric is left out of the request rather than failing the call.
        try {
            paramsId.put("role",Integer.parseInt(rule));//	角色
        } catch (Exception e) {
        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplierSupplierApply(paramsId, paramsString);
        // Uses tag 100 and the no-pattern post variant. The response is parsed as
        // CompanyListSupplierBean.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout,call,  CompanyListSupplierBean.class, 100, "1", new StringCallBackListener<CompanyListSupplierBean>() {
            @Override
            public void onSuccess(CompanyListSupplierBean bean, String json) {
                PrintUtilsJava.pringtLog("json   申请入驻供应商接口" +" "+json);
                // A flag of -100 means the login has expired, and the state is left unchanged. Any
                // other success, including a null bean or null data, sets the pending state "2"
                // and tells listeners that supplier groups changed.
                if (bean!=null&&bean.data!=null&& bean.data.flag == -100) {
                    layout.showToast("你的登录已过期,请重新登录~");
                }else{
                    misHisSupplier = "2";
                    setGongyingText(misHisSupplier);
                    EventBus.getDefault().post(new SupplyGroupListBean());
                   
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                layout.showToast(layout.getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                layout.showServeNotice();
            }
        });
    }
    /**
     * Removes the seller company from the user's company's supplier library. Both company ids are
     * parsed to integers, and any id that fails to parse is left out of the request.
     */
    protected void getSupplierDeleteSuppliers(String beizhu) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();
        //    供应商公司id
        try {
            // mcompanyId is the seller, sent as the supplier, and the user's own company is sent
            // as the buyer.
            paramsId.put("supplierCompanyId",Integer.parseInt(mcompanyId));
        } catch (Exception e) {
        }
        //      采购商公司id
        try {
            paramsId.put("appCompanyId",Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(beizhu)){
            //    备注信息
            paramsString.put("remark",beizhu);
        }
     
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplierDeleteSuppliers(paramsId, paramsString);
        // Uses the same callback shape as the apply request. On success the state goes back to
        // "0", so the button offers to apply again.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout,call,  CompanyListSupplierBean.class, 100, "-1", new StringCallBackListener<CompanyListSupplierBean>() {
            @Override
            public void onSuccess(CompanyListSupplierBean bean, String json) {
                PrintUtilsJava.pringtLog("json   移除供应商（把对方从我的供应商库中移出） " + json);
                if (bean!=null&&bean.data!=null&& bean.data.flag == -100) {
                    layout.showToast("你的登录已过期,请重新登录~");
                }else{
                   // Posts the same refresh event as a product load, so other screens listening
                   // for it reload their supplier state.
                   misHisSupplier = "0";
                    setGongyingText(misHisSupplier);
                    MessageBean event = new MessageBean();
                    event.messageType = "suppy_add_or_delete_refresh_DETAILS";
                    EventBus.getDefault().post(event);
                   
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                layout.showToast(layout.getResources().getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int code, String msg) {
                layout.showServeNotice();
            }
        });
    }

    /**
     * Loads the whole product page. It fills the company block, the shelf status, the banner, the
     * similar list and the supplier state in one response.
     */
    public void getProductInfoById(String id) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        //   产品ID
        try {
            // An id that is not numeric is dropped, and the request goes out without it.
            paramsId.put("id", Integer.parseInt(id));
        } catch (Exception e) {
        }
        try {
            // The buyer company is sent only when the user has one. The server's isHisSupplier
            // answer is then about that company.
            if (TigerUtils.isHasCompanyid()){
                paramsId.put("appCompanyId",Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));//采购商公司ID
            }
        } catch (Exception e) { }


        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getProductInfoDetailsNew(paramsId, ParamsUtils.getInstance().getStringParamsId());
        // Tag 100 is passed to the request and checked in onSuccess, which separates this load
        // from refreshSupplyStatus, which uses 101 on the same endpoint.
        ProxyRetrefit.getInstance().postParams(layout, call, ProductInfoDetailsBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result, String json) {
                if (result.getTag() == 100) {
                    ProductInfoDetailsBean bean = (ProductInfoDetailsBean) result;
                    if (bean != null && bean.data != null) {
                       
                        setCompanInfo(bean.data);

                        if (bean.data.vo != null) {
                            // Status "0" shows the off-shelf label, and any other number shows the
                            // on-shelf label.
                            if (Integer.parseInt(bean.data.vo.status) == 0) {//0下架
                                control.jiapu_tv.setText("下架");
                            } else {
                                control.jiapu_tv.setText("上架");
                            }
                            // The banner, the shelf text and the similar-products query run only
                            // when vo is present. The company block and the supplier state are set
                            // even without vo.
                            control.menu_2.setVisibility(View.VISIBLE);
                            //设置头部信息
                            layout.setBannerInfo(bean.data.vo);
                            //查询相似产品
                            if (!TextUtils.isEmpty(bean.data.vo.productType)) {
                                // The similar query is skipped when productType is empty, so the
                                // similar container keeps its earlier visibility.
                                getSimilarData(bean.data.vo.productType, bean.data.vo.cityName, bean.data.vo.provinceName, bean.data.vo.categoryId);
                            }

                        }
                        //是否是采购商企业的供应商 0不是 1是 2 申请中
                        misHisSupplier = bean.data.isHisSupplier;
                        // Stores the server value as it is, even null. setGongyingText then falls
                        // back to the apply label, and btn_one ignores taps for any value other
                        // than "0" or "1".
                        setGongyingText(bean.data.isHisSupplier);
                        // Posts this event after every successful load, not only after a change in
                        // the supplier state.
                        MessageBean event = new MessageBean();
                        event.messageType = "suppy_add_or_delete_refresh_DETAILS";
                        EventBus.getDefault().post(event);
                        
                    }
                }


            }

            // Both error callbacks do nothing, so a failed load leaves the page empty with no
            // message.
            @Override
            public void onNetError(int code, String msg) {
            }

            @Override
            public void onServerError(int code, String msg) {
            }
        });

    }

    /**
     * Sets both the label and the background of btn_one from the state. "2" gets the grey
     * background. "0", "1" and any unknown value get the theme background, with the apply label
     * for unknown values.
     */
    private void setGongyingText(String isHisSupplier) {
        PrintUtilsJava.pringtLog("setGongyingText--->"+isHisSupplier);
        //是否是采购商企业的供应商 0不是 1是 2 申请中
        if (TextUtils.equals(isHisSupplier,"0")){
            control.btn_one.setText("申请加入企业库");
            control.btn_one.setBackground(layout.getResources().getDrawable(R.drawable.corner_8dp_radius_half_thems_5f7aff_bg));
        }else  if (TextUtils.equals(isHisSupplier,"1")){
            control.btn_one.setText("移除企业");
            control.btn_one.setBackground(layout.getResources().getDrawable(R.drawable.corner_8dp_radius_half_thems_5f7aff_bg));
 
        }else  if (TextUtils.equals(isHisSupplier,"2")){
            control.btn_one.setText("申请中");
            control.btn_one.setBackground(layout.getResources().getDrawable(R.drawable.corner_8dp_radius_half_thems_c6c6c6_bg));
          
        }else{//其他状态
            control.btn_one.setText("申请加入企业库");
            control.btn_one.setBackground(layout.getResources().getDrawable(R.drawable.corner_8dp_radius_half_thems_5f7aff_bg));
        }
    }

    /**
     * Asks for similar products in the same type, limited to the product's city and province when
     * these are known. The result shows in the similar container, which is hidden on an empty
     * result or any error.
     */
    private void getSimilarData(String productType, String cityName, String provinceName, String categoryId) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();

        if (!TigerUtils.isEmpty(cityName)) {
            paramsString.put("cityName", cityName);
        }//	精确 城市名称
        if (!TigerUtils.isEmpty(provinceName)) {
            paramsString.put("provinceName", provinceName);
        }//	精确省份名称

        // This is one page of up to 5 results, at level 2 of the type.
        paramsId.put("pageNum", 1);
        paramsId.put("pageSize", 5);
        paramsId.put("level", 2);
        try {
            // The product type is sent as the search id, and the current product id is sent as
            // supplyBuyerId.
            paramsId.put("id", Integer.parseInt(productType));
        } catch (Exception e) {
        }
        try {
            paramsId.put("supplyBuyerId", Integer.parseInt(layout.productId));//商品id
        } catch (Exception e) {
        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUSearchSupply(paramsString, paramsId);
        // Uses tag "1" and is parsed as ProjectProductListBean.
        ProxyRetrefit.getInstance().postParams(layout, call, ProjectProductListBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result, String json) {
                ProjectProductListBean bean = ((ProjectProductListBean) result);
                PrintUtilsJava.pringtLog(" bean.sbList" + " " + bean.sbList);
                PrintUtilsJava.pringtLog(" bean.sbList" + " " + (bean.sbList == null ? null : bean.sbList.size()));
                // The container is shown only when data.sbList has at least one item.
                if (bean != null && bean.data != null && bean.data.sbList != null
                        && bean.data.sbList.size() > 0) {
                    control.similar_container.setVisibility(View.VISIBLE);
                    setRecycler(bean.data.sbList);
                } else {
                    control.similar_container.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                control.similar_container.setVisibility(View.GONE);
            }

            @Override
            public void onServerError(int code, String msg) {
                control.similar_container.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sets a new vertical layout manager and adapter on each call, so a second load replaces the
     * list instead of adding to it.
     */
    private void setRecycler(ArrayList<ProjectProductBean> sbList) {
        LinearLayoutManager linear = new LinearLayoutManager(layout);
        linear.setOrientation(LinearLayoutManager.VERTICAL);
        control.similar_recycler.setLayoutManager(linear);
        // Tapping a similar product opens another details page for it, passing the id under the
        // same "product_id" extra this page reads.
        ProjectSypplyProductBean projectSearchSypplyBean = new ProjectSypplyProductBean(R.layout.item_shop_product_layout_view, sbList);
        projectSearchSypplyBean.setOnProductClickedListener(new ProjectSypplyProductBean.OnProductClickedListener() {
            @Override
            public void onProductClicked(String id) {
                Intent intent = new Intent(layout, ProductDetailsActivityNew.class);
                intent.putExtra("product_id", id);
                layout.startActivity(intent);
            }
        });
        control.similar_recycler.setAdapter(projectSearchSypplyBean);
    }

    /**
     * Fills the company block from the load result and stores the phone, collect flag and company
     * id that the click handlers use later.
     */
    private void setCompanInfo(ProductInfoDetailsBean.DataBean bean) {

        //公司
        String concat = "";
        // The contact text is the contact name with the masked phone appended, with no separator
        // between them.
        if (!TigerUtils.isEmpty(bean.contact)) {
            concat = concat + bean.contact;
        }
        if (!TextUtils.isEmpty(bean.enPhone)) {
            // Only an 11-character phone is masked and shown: the first 3 and the last 4 are kept,
            // so "12345678901" becomes "123****8901". A phone of any other length is left out of
            // the contact text.
            if (bean.enPhone.length() == 11) {
                String phoneOne = bean.enPhone.substring(0, 3);
                String phoneTwo = bean.enPhone.substring(7, 11);
                String resultPhone = phoneOne + "****" + phoneTwo;
                concat += resultPhone;
            }
        }
        if (TextUtils.isEmpty(bean.descript)) {
            control.companyIntroduct.setVisibility(View.GONE);
            control.companyIntroduct.setText("");
        } else {
            control.companyIntroduct.setVisibility(View.VISIBLE);
            control.companyIntroduct.setText(bean.descript);
        }
        control.companyContract.setText(concat);
        control.companyName.setText((bean.enName == null ? "" : bean.enName) + "");
        ImageLoadUtils.loadImage(control.productHead, bean.companyLogo + "");
        //联系电话
        mPhone = bean.enPhone;
        // Stores the raw values from the response, so a null isCollect reads as not collected.
        mCollect = bean.isCollect;
        mcompanyId = bean.appCompanyId;
        //获取产品评价
        if (!TextUtils.isEmpty(mcompanyId)) {
            // Product comments are fetched only when the company id is known.
            layout.productDetailsCommentLogic.getProductComment();
        }

        // The company container is hidden when there is no company id, so its click handler can
        // only fire with a non-empty id.
        if (TigerUtils.isEmpty(mcompanyId)) {
            control.company_container.setVisibility(View.GONE);
        } else {
            control.company_container.setVisibility(View.VISIBLE);
        }
        setCollectionText();

        // The address is hidden only when both province and city are empty. Otherwise
        // UtilsText.getAddress joins whatever is present.
        if (TextUtils.isEmpty(bean.provinceName) && TextUtils.isEmpty(bean.cityName)) {
            control.address.setVisibility(View.GONE);
        } else {
            control.address.setVisibility(View.VISIBLE);
            control.address.setText(UtilsText.getAddress(bean.provinceName, bean.cityName) + "");
        }


        if (TextUtils.isEmpty(bean.typeName)) {
            control.aposition.setVisibility(View.GONE);
        } else {
            control.aposition.setVisibility(View.VISIBLE);
            control.aposition.setText(bean.typeName + "");
        }
    }

    /**
     * Redraws the label, icon and colour from mCollect. Only "1" counts as collected.
     */
    private void setCollectionText() {
        if (TextUtils.equals(mCollect, "1")) {//已收藏
            control.coll_text.setText("已收藏");
            control.coll_ico.setImageResource(R.mipmap.start_col_new);
            control.coll_text.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        } else {
            control.coll_text.setTextColor(layout.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            control.coll_text.setText("收藏");
            control.coll_ico.setImageResource(R.mipmap.start_col_new_nor);
        }
    }

    /**
     * 添加收藏与 取消收藏
     *
     * @param text //收藏标志0:未收藏 1:已收藏
     */
    private void sta_col_ac(String text) {
        // Sends the product id as supplyBuyerId. A product id that is not numeric is dropped.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);

        try {
            paramsId.put("supplyBuyerId", Integer.parseInt(layout.productId));//商品id
        } catch (Exception e) {
        }
        Call<String> call;
        // The endpoint is chosen from the flag passed in at tap time: cancel when it is "1",
        // collect otherwise.
        if (TextUtils.equals(text, "1")) {
            call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).cancleSupply(paramsId);//取消收藏
        } else {
            call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).collectionSupply(paramsId);//收藏
        }
        // Tag 100 is passed but not checked in onSuccess here, so any success flips the flag.
        ProxyRetrefit.getInstance().postParams(layout, call, ProductInfoDetailsBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result, String json) {
                // Flips the local flag instead of reading the response. The new value is the
                // opposite of mCollect as it stands when the response arrives.
                if (TextUtils.equals(mCollect, "1")) {
                    mCollect = "0";
                } else {
                    mCollect = "1";
                }
                //设置收藏
                setCollectionText();
                // Tells other screens listening for this event that the collected list has
                // changed.
                MessageBean event = new MessageBean();
                event.messageType = "refrsh_col_supply_lise";
                EventBus.getDefault().post(event);
            }

            @Override
            public void onNetError(int code, String msg) {
                layout.showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                layout.showServeNotice();
            }
        });
    }

    /**
     * Re-asks the same endpoint as getProductInfoById only to update the supplier state and the
     * button. It does not touch the rest of the page and posts no event.
     */
    public void refreshSupplyStatus(String id) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        //   产品ID
        try {
            paramsId.put("id", Integer.parseInt(id));
        } catch (Exception e) {
        }
        // Unlike the full load, this always tries to send the user's company id. If it is missing
        // or not numeric, it is dropped.
        try {
            paramsId.put("appCompanyId",Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));//采购商公司ID
        } catch (Exception e) { }


        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getProductInfoDetailsNew(paramsId, ParamsUtils.getInstance().getStringParamsId());
        // Tag 101 keeps this refresh apart from the full load's tag 100. Errors are ignored, and
        // the last known state stays.
        ProxyRetrefit.getInstance().postParams(layout, call, ProductInfoDetailsBean.class, 101, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse result, String json) {
                if (result.getTag() == 101) {
                    ProductInfoDetailsBean bean = (ProductInfoDetailsBean) result;
                    if (bean != null && bean.data != null) {
                        misHisSupplier = bean.data.isHisSupplier;
                        setGongyingText(bean.data.isHisSupplier);
                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {
            }

            @Override
            public void onServerError(int code, String msg) {
            }
        });
    }
}
