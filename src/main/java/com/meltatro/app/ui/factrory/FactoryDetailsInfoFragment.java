/*
 * Shows one company's detail entries and routes each tap to a detail screen, but only after a
 * local and then a server-side rights check. setLayout creates factoryDetailsControl, which holds
 * the views; initData then reads the company id from the arguments, requests phone-book info and
 * builds the logic helper. Taps other than the phone book, bid notices and performance post a
 * useType code for the tapped entry; only a reply flag of "1" opens the screen, through
 * getUserCompanyRight. Phone results land in mPhoneFlag and price through setPhoneInfo, which
 * toPhone reads later. Several checks read fields of the host activity when it is a
 * FactoryDetailsInfotionActivityNew and fall back to 0 or "" otherwise.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.logic.FactorydetailsFragemntLogic;
import com.meltatro.app.login_control.FactoryDetailsControl;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.AllMainZhaoBiaoGongGaoActivity_1;
import com.meltatro.app.ui.machine_lease.AllMainZhaoBiaoGongGaoActivity_2;
import com.meltatro.app.ui.machine_lease.AllMainZhaoBiaoGongGaoActivity_3;
import com.meltatro.app.ui.user.PhoneListBean;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.IntentUtils;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Unlock, package and company-name checks depend on the host activity's public fields, so hosting
 * this fragment in another activity makes every gated entry treat the user as locked.
 */
public class FactoryDetailsInfoFragment extends BaseFragment {

    /**
     * Created in setLayout and used from initData on, so initData and every UI update depend on
     * setLayout having run first.
     */
    private FactoryDetailsControl factoryDetailsControl;
    /**
     * Built in initData; setPhoneInfo, the dialogs and refresh all use it, and refresh skips work
     * while it is still null.
     */
    private FactorydetailsFragemntLogic factorydetailsFragemntLogic;
    /**
     * Stays null when the fragment has no arguments; it is parsed as an int for requests and sent
     * unparsed as the "id" extra to detail screens.
     */
    public String mCompanyId;
    /**
     * "-2" marks an unknown price; setPhoneInfo overwrites it with each phone response, including
     * "-2" again on failure.
     */
    public String price = "-2";
    /**
     * -2 means phone info has not arrived or failed, and toPhone ignores taps in that state; 1
     * opens the phone list, and any other value shows dialog 3.
     */
    private int mPhoneFlag = -2;

    /**
     * Optional callback that receives the phone count on each setPhoneInfo call; it is null until
     * setOnEnterPrisePhoneListListener is called.
     */
    private OnEnterPrisePhoneListListener phoneListListener;

    @Override
    protected int setLayout() {
        // Instantiated here, not in initData, because the layout id is needed before any view
        // exists.
        factoryDetailsControl = new FactoryDetailsControl();
        return factoryDetailsControl.getLayoutId();
    }

    @Override
    protected void initData() {
        super.initData();
        Bundle bundle = getArguments();
        // Without arguments no phone request is made, so mPhoneFlag stays -2 and the phone entry
        // does nothing.
        if (bundle != null) {
            mCompanyId = bundle.getString("company_shop_id");
            getDainhuaInfo(mCompanyId);
        }
        // Created after the phone request starts; the request's callback calls setPhoneInfo, which
        // needs this object.
        factorydetailsFragemntLogic = new FactorydetailsFragemntLogic(this, factoryDetailsControl);
        //用户底部price_Container 长度
        int containerWidth = ScreenUtils.getScreenWidth()/4;
        ViewGroup.LayoutParams viewLayoutParams2 = factoryDetailsControl.user_bottom_price_container.getLayoutParams();
        viewLayoutParams2.width = containerWidth;
        factoryDetailsControl.user_bottom_price_container.setLayoutParams(viewLayoutParams2);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean messageBean) {
        // An unlock event re-fetches phone info so that the flag, price and lock icon reflect the
        // new state; it is skipped when no company id was given.
        if (TextUtils.equals(messageBean.messageType, "jiesuo_success")) {
            if (!TextUtils.isEmpty(mCompanyId)) {
                getDainhuaInfo(mCompanyId);
            }
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        // Returning true lets onEventMainThread receive MessageBean posts.
        return true;
    }


    /**
     * Every listed id ends in one of three things: an early stop when the entry shows no data, a
     * local check for bid notices and performance, or a rights request whose reply decides the
     * navigation.
     */
    @OnClick({R.id.basic_xinxi_one, R.id.project_manager, R.id.basic_xinxi_two, R.id.basic_xinxi_eight,
            R.id.basic_xinxi_three, R.id.basic_xinxi_four, R.id.basic_xinxi_five, R.id.factroy_qyyj,
            R.id.jingyinfx_one,
            R.id.jingyinfx_two,
            R.id.jingyinfx_three,
            R.id.jingyinfx_four, R.id.basic_xinxi_six, R.id.basic_xinxi_senven, R.id.factroty_xinyong_container,
            R.id.si_fa_one,
            R.id.si_fa_two,
            R.id.si_fa_three,
            R.id.si_fa_four, R.id.si_fa_five, R.id.basic_xinxi_dianhuabu, R.id.factory_honour, R.id.factroy_zzdj,
            R.id.factory_cxxx, R.id.factroy_zbgg, R.id.factory_main_per_container, R.id.manager_xin_xi_one, R.id.manager_xin_xi_two,
            R.id.manager_xin_xi_three, R.id.manager_xin_xi_four, R.id.manager_xin_xi_five, R.id.manager_xin_xi_six})
    public void onClick(View view) {
        PrintUtilsJava.pringtLog("view---" + view.getId());
        // The qualification and staff containers skip the child check and always go on.
        Boolean isChildHasData = true;
        if (view instanceof RelativeLayout && view.getId() != R.id.factroy_zzdj && view.getId() != R.id.factory_main_per_container) {
            RelativeLayout relativeLayout = (RelativeLayout) view;
            int count = relativeLayout.getChildCount();
            // Any TextView child that is not VISIBLE marks the entry as empty; the loop does not
            // stop early, so one hidden TextView out of three is enough to block the tap.
            for (int i = 0; i < count; i++) {
                View childAt = relativeLayout.getChildAt(i);
                if (childAt instanceof TextView) {
                    if (childAt.getVisibility() == View.VISIBLE) {
                        PrintUtilsJava.pringtLog("childAt-->有数据");
                        continue;
                    } else {
                        PrintUtilsJava.pringtLog("childAt-->没有数据");
                        isChildHasData = false;
                    }
                }
            }
        }
        if (!isChildHasData) {
            PrintUtilsJava.pringtLog("childAt-->没有数据2");
            return;
        }
        // Empty when the host is another activity, so only the unlock state can then open these
        // entries.
        String isOpenPackage = "";
        if (getActivity() instanceof FactoryDetailsInfotionActivityNew) {
            isOpenPackage = ((FactoryDetailsInfotionActivityNew) getActivity()).isOpenPackage;
        }
        if (view.getId() == R.id.factroy_zbgg || view.getId() == R.id.factroy_qyyj) {
            // Passes when the package flag is "1" or the host reports isUnlocked == 1; e.g. "0"
            // with 0 shows dialog 0 and sends no request.
            if (!TextUtils.equals(isOpenPackage, "1") && getIsLock() != 1) {
                factorydetailsFragemntLogic.showDianHuaDialog(0);
                return;
            } else {
                if (view.getId() == R.id.factroy_zbgg) {
                    Intent intent = new Intent(getActivity(), AllMainZhaoBiaoGongGaoActivity_2.class);
                    intent.putExtra("id", mCompanyId);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), AllMainZhaoBiaoGongGaoActivity_1.class);
                    intent.putExtra("id", mCompanyId);
                    intent.putExtra("is_search_company", 1);
                    intent.putExtra("title", factoryDetailsControl.yejiText.getText().toString());
                    startActivity(intent);
                }
                // Both entries return here, so they never reach the rights request below.
                return;
            }

        }
        // Integer parameters from ParamsUtils, to which useType and infoId are added; pubParam
        // holds string parameters.
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> pubParam = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> params = new HashMap<>();
        PrintUtilsJava.pringtLog("infoId--------->001");
        try {
            // Ids not listed, such as the basic info, operation, court and manager five/six
            // entries, take useType 24 in the default branch.
            switch (view.getId()) {
                case R.id.basic_xinxi_dianhuabu:
                    // The phone book skips the rights request and relies on the flag already
                    // fetched.
                    toPhone();
                    return;
                case R.id.project_manager:
                    map.put("useType", 29);
                    break;
                case R.id.factroy_zzdj:
                    map.put("useType", 26);
                    break;
                case R.id.factory_main_per_container:
                    map.put("useType", 27);
                    break;
                case R.id.factory_honour:
                    map.put("useType", 28);
                    break;
                case R.id.factroy_zbgg:
                    map.put("useType", 11);
                    break;
                case R.id.factroty_xinyong_container:
                    map.put("useType", 31);
                    break;
                case R.id.factory_cxxx:
                    map.put("useType", 30);
                    break;
                case R.id.manager_xin_xi_one:
                    //经营管理
                    map.put("useType", 48);
                    break;
                case R.id.manager_xin_xi_two:
                    //经营管理
                    map.put("useType", 49);
                    break;
                case R.id.manager_xin_xi_three:
                    //经营管理
                    map.put("useType", 55);
                    break;
                case R.id.manager_xin_xi_four:
                    //经营管理
                    map.put("useType", 54);
                    break;

                default:
                    map.put("useType", 24);
            }
            // If mCompanyId is null or not numeric, parseInt throws after useType is set, so the
            // request still goes out without infoId.
            map.put("infoId", Integer.parseInt(mCompanyId));
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("infoId--------->002 " + e.toString());
        }
        PrintUtilsJava.pringtLog("infoId--------->");
        // pubParam is merged second, so a key present in both maps keeps the string value.
        params.putAll(map);
        params.putAll(pubParam);
        RequestBody body = ParamsUtils.getInstance().getJsonRequetBody(params);
        // The combined map is sent as a JSON body; the reply decides whether the tapped view is
        // opened.
        Call<String> dainhuaBao = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhongBiaoPreRihgt(body);
        ProxyRetrefit.getInstance().postParams(getActivity(), dainhuaBao, BaseDataResponse.class, 500, "-1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse data, String msg) {
                // Flag "1" opens the target, "-100" asks for a new login, and anything else,
                // including a null body or data, shows the package dialog 0.
                if (data != null && data.data != null && TextUtils.equals(data.data.flag, "1")) {
                    //可弹框
                    getUserCompanyRight(view);
                } else if (data != null && data.data != null && TextUtils.equals(data.data.flag, "-100")) {
                    //登录过期
                    TigerDialogUtils.showDialogCanSetOptions(getActivity(), "温馨提示", "您的登录已过期,请重新登录!",
                            false, false, "", new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirming opens the login screen with "to_login" set;
                                    // cancelling does nothing.
                                    IntentUtils.getInstance(getActivity())
                                            .setLoginAty()
                                            .setString("to_login", "simpleName")
                                            .startActivity();
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    //显示开通套餐
                    factorydetailsFragemntLogic.showDianHuaDialog(0);
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                //显示网络错误
                showNetNotice();
            }

            @Override
            public void onServerError(int error, String msg) {
                //显示服务器异常
                showServeNotice();
            }
        });

    }


    /**
     * The parameter shadows the field; an empty or non-numeric id leaves out enterpriseId but the
     * request is still sent.
     */
    public void getDainhuaInfo(String mCompanyId) {
        HashMap<String, Integer> hashMap1 = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> pubParam = ParamsUtils.getInstance().getStringParamsId();
        try {
            if (!TigerUtils.isEmpty(mCompanyId)) {
                hashMap1.put("enterpriseId", Integer.parseInt(mCompanyId));
            }
        } catch (Exception e) {

        }
        Call<String> dainhuaBao = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getDianhuaBao(pubParam, hashMap1);
        // Every outcome ends in setPhoneInfo; failures pass (0, -2, "-2"), which resets the flag
        // so that phone taps are ignored.
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), dainhuaBao, PhoneListBean.class, 100, "1", new StringCallBackListener<PhoneListBean>() {
            @Override
            public void onSuccess(PhoneListBean data, String msg) {
                PrintUtilsJava.pringtLog("PhoneListBean----------->0");
                if (data != null && data.data != null) {
                    setPhoneInfo(data.data.total, data.data.flag, data.data.actPrice);
                } else {
                    setPhoneInfo(0, -2, "-2");
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                PrintUtilsJava.pringtLog("PhoneListBean----------->onNetError");
                setPhoneInfo(0, -2, "-2");
            }

            @Override
            public void onServerError(int error, String msg) {
                PrintUtilsJava.pringtLog("PhoneListBean----------->onServerError");
                setPhoneInfo(0, -2, "-2");
            }
        });

    }

    /**
     * Flag and price are stored before any view changes so that toPhone and later checks see the
     * latest reply even if formatting fails.
     */
    private void setPhoneInfo(int total, int flag, String actPrice) {
        mPhoneFlag = flag;
        this.price = actPrice;
        //刷新电话数量
        if (phoneListListener != null) phoneListListener.onPhoneListCount(total);
        // Price known, at least one phone and a flag other than 1 set the unlock price text; e.g.
        // price "990", total 3, flag 0 fills dianhuabu_price from PriceUtils plus "元解锁".
        if (!TextUtils.equals(price, "-2") && total >= 1 && flag != 1) {
            // The container is hidden in both branches, so the price text is set but not shown
            // here.
            factoryDetailsControl.user_bottom_price_container.setVisibility(View.GONE);
            // A formatting exception is swallowed, leaving the previous text in place.
            try {
                factoryDetailsControl.dianhuabu_price.setText(PriceUtils.getOrderPriceString(this.price) + "元解锁");
            } catch (Exception e) {

            }
        } else {
            //有电话数据且flag==1时，未解锁则显示锁头
            if (mPhoneFlag == 1 && total > 0) {
                // With flag 1 and phones present, the lock shows unless the host reports
                // isUnlocked == 1; other hosts always show it.
                if (getActivity() instanceof FactoryDetailsInfotionActivityNew) {
                    if (((FactoryDetailsInfotionActivityNew) getActivity()).isUnlocked == 1) {
                        factoryDetailsControl.lock_phone_icon.setVisibility(View.GONE);
                    } else {
                        factoryDetailsControl.lock_phone_icon.setVisibility(View.VISIBLE);
                    }
                } else {
                    factoryDetailsControl.lock_phone_icon.setVisibility(View.VISIBLE);

                }
            } else {
                factoryDetailsControl.lock_phone_icon.setVisibility(View.GONE);
            }
            // An active user package overrides the branches above and always hides the lock.
            if (CheckRightUtils.checkUserPackage()) {
                factoryDetailsControl.lock_phone_icon.setVisibility(View.GONE);
            }
            factoryDetailsControl.user_bottom_price_container.setVisibility(View.GONE);

        }
        PrintUtilsJava.pringtLog("setPhoneInfo------>" + total);
        // The helper styles the phone icon and texts from the count with a gold colour; the next
        // line runs after it, so the number text ends white whatever the helper set.
        factorydetailsFragemntLogic.setTextColor(factoryDetailsControl.dianhuaIcon, factoryDetailsControl.dianhuaText, factoryDetailsControl.dianhuaNumber, total, Color.parseColor("#Eab540"));
        factoryDetailsControl.dianhuaNumber.setTextColor(Color.WHITE);
    }

    /**
     * Does nothing before initData, because the logic helper is still null.
     */
    public void refresh() {
        if (factorydetailsFragemntLogic != null) {
            factorydetailsFragemntLogic.getData();
        }
    }

    public void toPhone() {
        // Taps before a phone reply, or after a failed one, are silently ignored.
        if (mPhoneFlag == -2) {
            return;
        }
        if (mPhoneFlag == 1) {
            //后台返回flag==1时显示电话列表
            Intent intent = new Intent(getActivity(), FactoryPhoneListActivity.class);
            intent.putExtra("enterPriseId", mCompanyId);
            startActivity(intent);
        } else {
            // Any flag other than 1 or -2 offers the phone unlock dialog, type 3.
            factorydetailsFragemntLogic.showDianHuaDialog(3);
        }
    }

    /**
     * Runs only after the server returns flag "1"; it maps the tapped view to a target, while the
     * helper methods repeat the package or unlock check.
     */
    public void getUserCompanyRight(View view) {
        switch (view.getId()) {
            // Manager entries map to positions 0, 1, 3, 2, 3 and 5 in turn; three and five both
            // open position 3.
            case R.id.manager_xin_xi_one:
                toManagerXinxi(0);
                break;
            case R.id.manager_xin_xi_two:
                toManagerXinxi(1);
                break;
            case R.id.manager_xin_xi_three:
                toManagerXinxi(3);
                break;
            case R.id.manager_xin_xi_four:
                toManagerXinxi(2);
                break;
            case R.id.manager_xin_xi_five:
                toManagerXinxi(3);
                break;
            case R.id.manager_xin_xi_six:
                toManagerXinxi(5);
                break;
            case R.id.factroy_zzdj:
                //资质荣誉
                Intent zzdjIntent = new Intent(getActivity(), FactoryZZDJActivity.class);
                zzdjIntent.putExtra("id", mCompanyId);
                zzdjIntent.putExtra("title", factoryDetailsControl.zizhiText.getText().toString());
                startActivity(zzdjIntent);

                break;
            case R.id.project_manager:
                //重点工程项目
                Intent pmIntent = new Intent(getActivity(), FactoryProjectManagerActivity.class);
                pmIntent.putExtra("id", mCompanyId);
                startActivity(pmIntent);

                break;
            case R.id.jingyinfx_one:
                toJingyingDetails(0);
                break;
            case R.id.jingyinfx_two:
                toJingyingDetails(1);
                break;
            case R.id.jingyinfx_three:
                //2
                toJingyingDetails(2);
                break;
            case R.id.jingyinfx_four:
                //3
                toJingyingDetails(3);
                break;
            case R.id.basic_xinxi_one:
                //0
                toBasicInfoManton(0);
                break;

            case R.id.basic_xinxi_two:
                //1
                toBasicInfoManton(1);
                break;
            case R.id.basic_xinxi_three:
                //2
                toBasicInfoManton(2);
                break;
            case R.id.basic_xinxi_four:
                //3
                toBasicInfoManton(3);
                break;
            case R.id.basic_xinxi_five:
                //4
                toBasicInfoManton(4);
                break;
            case R.id.basic_xinxi_six:
                //5
                toBasicInfoManton(5);
                break;

            case R.id.basic_xinxi_senven:
                //6
                toBasicInfoManton(6);
                break;

            case R.id.basic_xinxi_eight:
                //7
                toBasicInfoManton(7);
                break;

            case R.id.si_fa_one:
                toSifaDetails(0);
                break;
            case R.id.si_fa_two:
                toSifaDetails(1);
                break;
            case R.id.si_fa_three:
                toSifaDetails(2);
                break;
            case R.id.si_fa_four:
                toSifaDetails(3);
                break;
            case R.id.si_fa_five:
                toSifaDetails(4);
                break;
            case R.id.factroty_xinyong_container:
                //信用评级
                Intent intent = new Intent(getActivity(), FactoryXYPJActivity.class);
                intent.putExtra("id", mCompanyId);
                startActivity(intent);

                break;
            // Reached only from the rights reply; the onClick path for this id returns before the
            // request and opens AllMainZhaoBiaoGongGaoActivity_1 instead.
            case R.id.factroy_qyyj:
                Intent intent1 = new Intent(getActivity(), AllMainZhaoBiaoGongGaoActivity_3.class);
                intent1.putExtra("id", mCompanyId);
                intent1.putExtra("is_search_company", 1);
                startActivity(intent1);

                break;
            case R.id.factory_honour:
                Intent honourIntent = new Intent(getActivity(), FactoryHonourActivity.class);
                honourIntent.putExtra("id", mCompanyId);
                startActivity(honourIntent);

                break;

            case R.id.factory_main_per_container:
                //企业人员
                Intent mainPerIntent = new Intent(getActivity(), FactoryMainPersionActivity.class);
                mainPerIntent.putExtra("id", mCompanyId);
                mainPerIntent.putExtra("title", factoryDetailsControl.qiyerenYuanText.getText().toString());
                startActivity(mainPerIntent);

                break;
            case R.id.factroy_zbgg:
                //招标公告
                Intent mainPerIntent2 = new Intent(getActivity(), AllMainZhaoBiaoGongGaoActivity_2.class);
                mainPerIntent2.putExtra("id", mCompanyId);
                startActivity(mainPerIntent2);
                break;
            default:
                break;

        }
    }

    /**
     * Opens the operation screen at the given tab only when the user has a package or the host
     * reports isUnlocked == 1; otherwise the package dialog shows.
     */
    private void toJingyingDetails(int position) {
        if (!CheckRightUtils.checkUserPackage() && getIsLock() != 1) {
            remindOpenPackage();
        } else {
            String companyName = getcomapnyName();
            Intent intent = new Intent(getActivity(), RiskToManagerActivity.class);
            intent.putExtra("position", position);
            intent.putExtra("title", companyName);
            intent.putExtra("id", mCompanyId);
            startActivity(intent);
        }
    }

    /**
     * Same gate as the operation screen, but opens the court-risk screen at the given tab.
     */
    private void toSifaDetails(int position) {
        if (!CheckRightUtils.checkUserPackage() && getIsLock() != 1) {
            remindOpenPackage();
        } else {
            String companyName = getcomapnyName();
            Intent intent = new Intent(getActivity(), RiskToCourtActivity.class);
            intent.putExtra("id", mCompanyId);
            intent.putExtra("title", companyName);
            intent.putExtra("position", position);
            startActivity(intent);
        }
    }

    /**
     * Returns "" when the host is another activity, so the opened screen receives an empty title.
     */
    private String getcomapnyName() {
        String companyName = "";
        if (getActivity() instanceof FactoryDetailsInfotionActivityNew) {
            companyName = ((FactoryDetailsInfotionActivityNew) getActivity()).companyName;
        }
        return companyName;
    }

    private void toBasicInfoManton(int position) {
        // Shifts the index down by one and clamps it at zero: 0 and 1 both become 0, and 7 becomes
        // 6.
        position = position - 1;
        if (position < 0) position = 0;
        if (!CheckRightUtils.checkUserPackage() && getIsLock() != 1) {
            remindOpenPackage();
            return;
        }
        String companyName = getcomapnyName();
        Intent intent = new Intent(getActivity(), FarcotyBasicMessageActivity.class);
        intent.putExtra("title", companyName);
        intent.putExtra("position", position);
        intent.putExtra("id", mCompanyId);
        startActivity(intent);
    }

    /**
     * Returns the host's isUnlocked value and 0 for any other host; callers treat only 1 as
     * unlocked.
     */
    private int getIsLock() {
        int isLock = 0;
        if (getActivity() instanceof FactoryDetailsInfotionActivityNew) {
            isLock = ((FactoryDetailsInfotionActivityNew) getActivity()).isUnlocked;
            PrintUtilsJava.pringtLog("getIsLock =  " + isLock);
        }
        return isLock;
    }

    /**
     * Checks the real company id before rights, so an empty id gives the "暂无数据~" toast even for
     * users with a package.
     */
    private void toManagerXinxi(int position) {
        if (TextUtils.isEmpty(getRealCompanyId())) {
            showToast("暂无数据~");
            return;
        }
        if (!CheckRightUtils.checkUserPackage() && getIsLock() != 1) {
            remindOpenPackage();
            return;
        }
        String companyName = getcomapnyName();
        Intent intent = new Intent(getActivity(), FactoryManagerLeaseActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("hide_suplly", 1);
        intent.putExtra("title", companyName);
        // Manager screens receive the host's real id and user id, not mCompanyId.
        intent.putExtra("company_shop_id", getRealCompanyId());
        intent.putExtra("company_shop_user_id", getCompanyUserId());
        startActivity(intent);
    }

    /**
     * 真实ID
     */
    private String getRealCompanyId() {
        // Read from the host's mRealCompany; it is "" for any other host, which makes
        // toManagerXinxi stop.
        String companyId = "";
        if (getActivity() instanceof FactoryDetailsInfotionActivityNew) {
            companyId = ((FactoryDetailsInfotionActivityNew) getActivity()).mRealCompany;
        }
        return companyId;
    }

    private String getCompanyUserId() {
        String companyId = "";
        if (getActivity() instanceof FactoryDetailsInfotionActivityNew) {
            companyId = ((FactoryDetailsInfotionActivityNew) getActivity()).mCompanyUserId;
        }
        return companyId;
    }

    /**
     * Same dialog type 0 that the rights request shows on a non-"1" reply.
     */
    private void remindOpenPackage() {
        factorydetailsFragemntLogic.showDianHuaDialog(0);
    }

    private void remindLogin() {
        // Forwards to the host's remindLogin and does nothing under other hosts.
        if (getActivity() instanceof FactoryDetailsInfotionActivityNew) {
            ((FactoryDetailsInfotionActivityNew) getActivity()).remindLogin();
        }
    }

    /**
     * Asks the host through its getCompanyName method, while getcomapnyName reads the host's field
     * directly; both give "" under other hosts.
     */
    public String getCompanyName() {
        String companyId = "";
        if (getActivity() instanceof FactoryDetailsInfotionActivityNew) {
            companyId = ((FactoryDetailsInfotionActivityNew) getActivity()).getCompanyName();
        }
        return companyId;
    }

    /**
     * 隐藏锁
     */
    public void hideLock() {
        // Null-checked so that callers can hide the lock whether or not the lock view was bound.
        if (factoryDetailsControl.lock_phone_icon != null) {
            factoryDetailsControl.lock_phone_icon.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces any earlier listener; setPhoneInfo pushes counts to whichever listener is set when
     * a reply arrives.
     */
    public void setOnEnterPrisePhoneListListener(OnEnterPrisePhoneListListener listener) {
        this.phoneListListener = listener;
    }

    /**
     * Receives the phone total, which is 0 after a failed or empty phone response.
     */
    public interface OnEnterPrisePhoneListListener {
        void onPhoneListCount(int count);
    }
}
