/*
 * Shows one company's detail screen. initView reads a company id from the launching Intent and
 * sends two requests through ProxyRetrefit: tag 100 for the profile and tag 200 for per-section
 * counts. Both responses come back to this activity's onSuccess, which branches on the tag. The
 * profile fills the header and stores the phone, linked company id, user id and membership flag
 * that later click handlers read. The counts colour each section tile and hide its number when the
 * count is not positive, and onClick reads that visibility as a "has data" check. Most tiles then
 * pass a server permission request (tag 500) before getUserCompanyRight opens the matching screen.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.FractoryDetailsBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.SubmitDataActity;
import com.meltatro.app.ui.machine_lease.AllMainZhaoBiaoGongGaoActivity_1;
import com.meltatro.app.ui.machine_lease.AllMainZhaoBiaoGongGaoActivity_2;
import com.meltatro.app.ui.machine_lease.AllMainZhaoBiaoGongGaoActivity_3;
import com.meltatro.app.ui.user.company.CompanyIdentifyActivity;
import com.meltatro.app.ui.user.company.CompanyIdentifyViewActivity;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EventBusNorUtils;
import com.meltatro.app.utils.FactoryStatusUtils;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.PhotoPageView;
import com.meltatro.app.view.expand_text.ExpandableTextView;
import com.meltatro.app.view.expand_text.StatusType;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.ConstructMainActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Acts as the click listener for every section tile registered in initView. It is also the
 * callback for the two detail requests. The permission request in onClick and the permission
 * prompts use their own anonymous listeners instead.
 */
public class FactoryDetailsInfotionActivity extends BaseActivity implements View.OnClickListener, StringCallBackListener<BaseResponse> {

    /**
     * Company logo; setCompanyInfo loads it and attaches a full-screen viewer only when the
     * profile carries a non-empty logo path.
     */
    @BindView(R.id.company_logo)
    SimpleDraweeView logon;
    @BindView(R.id.company_name)
    TextView companyName;
    @BindView(R.id.company_leg)
    TextView company_leg;
    @BindView(R.id.once_name)
    TextView once_name;
    @BindView(R.id.reg_add)
    TextView reg_add;
    @BindView(R.id.reg_time)
    TextView reg_time;
    @BindView(R.id.reg_money)
    TextView reg_money;
    /**
     * Business-scope text; initView turns on dealsExpandSelf and routes its expand click to a
     * dialog that shows the whole content.
     */
    @BindView(R.id.scope)
    ExpandableTextView scope;
    @BindView(R.id.dealadd)
    TextView dealadd;
    @BindView(R.id.jingying_zhuangtai)
    TextView jingying_zhuangtai;
    @BindView(R.id.company_style)
    TextView company_style;


    //五大业绩
    @BindView(R.id.caigouNmber)
    TextView caigouNmber;
    /**
     * Each section tile is an icon, number and label triple that setInofNumber passes together to
     * setTextColor. The number's visibility then serves as the tile's "has data" flag inside
     * onClick.
     */
    @BindView(R.id.caigouIcon)
    FontIconView caigouIcon;
    @BindView(R.id.caigouText)
    TextView caigouText;
    @BindView(R.id.jixieNumber)
    TextView jixieNumber;
    @BindView(R.id.jixieIcon)
    FontIconView jixieIcon;
    @BindView(R.id.jixieText)
    TextView jixieText;
    @BindView(R.id.zhaopinNumber)
    TextView zhaopinNumber;
    @BindView(R.id.zhaopinIcon)
    FontIconView zhaopinIcon;
    @BindView(R.id.zhaopinText)
    TextView zhaopinText;
    @BindView(R.id.laowuNumber)
    TextView laowuNumber;
    @BindView(R.id.laowuIcon)
    FontIconView laowuIcon;
    @BindView(R.id.laowuText)
    TextView laowuText;
    @BindView(R.id.gongyingNumber)
    TextView gongyingNumber;
    @BindView(R.id.gongyingIcon)
    FontIconView gongyingIcon;
    @BindView(R.id.gongyingText)
    TextView gongyingText;
    @BindView(R.id.fuwuIcon)
    FontIconView fuwuIcon;
    @BindView(R.id.fuwuNumber)
    TextView fuwuNumber;
    @BindView(R.id.fuwuText)
    TextView fuwuText;

    //三大业绩
    @BindView(R.id.yejiIcon)
    FontIconView yejiIcon;
    /**
     * Count shown on the performance tile; its label text, yejiText, is later sent as the title
     * extra when that list is opened.
     */
    @BindView(R.id.yejiNumber)
    TextView yejiNumber;
    @BindView(R.id.yejiText)
    TextView yejiText;
    @BindView(R.id.zhaobiaoIcon)
    FontIconView zhaobiaoIcon;
    @BindView(R.id.zhaobiaoNumber)
    TextView zhaobiaoNumber;
    @BindView(R.id.zhaobiaoText)
    TextView zhaobiaoText;
    @BindView(R.id.zizhiIcon)
    FontIconView zizhiIcon;
    /**
     * The count for this tile is forced to 999999999 in setInofNumber, so the tile always shows
     * highlighted with an empty number.
     */
    @BindView(R.id.zizhiNumber)
    TextView zizhiNumber;
    @BindView(R.id.zizhiText)
    TextView zizhiText;

    @BindView(R.id.rongyuIcon)
    FontIconView rongyuIcon;
    @BindView(R.id.rongyuNumber)
    TextView rongyuNumber;
    @BindView(R.id.rongyuText)
    TextView rongyuText;
    @BindView(R.id.qiyerenYuanIcon)
    FontIconView qiyerenYuanIcon;
    /**
     * Also forced to the 999999999 value before display; its label qiyerenYuanText becomes the
     * title of the opened staff screen.
     */
    @BindView(R.id.qiyerenYuanNumber)
    TextView qiyerenYuanNumber;
    @BindView(R.id.qiyerenYuanText)
    TextView qiyerenYuanText;
    @BindView(R.id.xiangmuIcon)
    FontIconView xiangmuIcon;
    @BindView(R.id.xiangmuNumber)
    TextView xiangmuNumber;
    @BindView(R.id.xiangmuText)
    TextView xiangmuText;
    @BindView(R.id.xinyongIocn)
    FontIconView xinyongIocn;
    @BindView(R.id.xinyongNumber)
    TextView xinyongNumber;
    @BindView(R.id.xinyongText)
    TextView xinyongText;

    //基本信息
    @BindView(R.id.gongshngIcon)
    FontIconView gongshngIcon;
    /**
     * setInofNumber passes the constant 999999999 for this tile rather than a server count, so it
     * is always coloured with no digits.
     */
    @BindView(R.id.gongshngNumber)
    TextView gongshngNumber;
    @BindView(R.id.gongshngText)
    TextView gongshngText;
    @BindView(R.id.guquanIcon)
    FontIconView guquanIcon;
    @BindView(R.id.guquanNumber)
    TextView guquanNumber;
    @BindView(R.id.guquanText)
    TextView guquanText;
    @BindView(R.id.beianIcon)
    FontIconView beianIcon;
    @BindView(R.id.beianNumber)
    TextView beianNumber;
    @BindView(R.id.beianText)
    TextView beianText;
    @BindView(R.id.fenzhiIcon)
    FontIconView fenzhiIcon;
    @BindView(R.id.fenzhiNumber)
    TextView fenzhiNumber;
    @BindView(R.id.fenzhiText)
    TextView fenzhiText;
    @BindView(R.id.duiwaiIcon)
    FontIconView duiwaiIcon;
    @BindView(R.id.duiwaiNumber)
    TextView duiwaiNumber;
    @BindView(R.id.duiwaiText)
    TextView duiwaiText;
    @BindView(R.id.biangengIcon)
    FontIconView biangengIcon;
    @BindView(R.id.biangengNumber)
    TextView biangengNumber;
    @BindView(R.id.biangengText)
    TextView biangengText;
    @BindView(R.id.zhuyaoIcon)
    FontIconView zhuyaoIcon;
    @BindView(R.id.zhuyaoNumber)
    TextView zhuyaoNumber;
    @BindView(R.id.zhuyaoText)
    TextView zhuyaoText;
    @BindView(R.id.shuiwuIcon)
    FontIconView shuiwuIcon;
    @BindView(R.id.shuiwuNumber)
    TextView shuiwuNumber;
    @BindView(R.id.shuiwuText)
    TextView shuiwuText;

    //司法风险
    @BindView(R.id.panjueIcon)
    FontIconView panjueIcon;
    @BindView(R.id.panjueNumber)
    TextView panjueNumber;
    @BindView(R.id.panjueText)
    TextView panjueText;
    @BindView(R.id.fayuanIcon)
    FontIconView fayuanIcon;
    @BindView(R.id.fayuanNumber)
    TextView fayuanNumber;
    @BindView(R.id.fayuanText)
    TextView fayuanText;
    @BindView(R.id.kaitingIcon)
    FontIconView kaitingIcon;
    @BindView(R.id.kaitingNumber)
    TextView kaitingNumber;
    @BindView(R.id.kaitingText)
    TextView kaitingText;
    @BindView(R.id.shixinIcon)
    FontIconView shixinIcon;
    @BindView(R.id.shixinNumber)
    TextView shixinNumber;
    @BindView(R.id.shixinText)
    TextView shixinText;
    @BindView(R.id.beizhiIcon)
    FontIconView beizhiIcon;
    @BindView(R.id.beizhiNumber)
    TextView beizhiNumber;
    @BindView(R.id.beizhiText)
    TextView beizhiText;

    //经营风险
    @BindView(R.id.xingzhengIcon)
    FontIconView xingzhengIcon;
    @BindView(R.id.xingzhengNumber)
    TextView xingzhengNumber;
    @BindView(R.id.xingzhengText)
    TextView xingzhengText;
    @BindView(R.id.chuzhiIcon)
    FontIconView chuzhiIcon;
    /**
     * Its number and label ids are spelled chuzhin while the icon is chuzhiIcon; setInofNumber
     * passes these three together.
     */
    @BindView(R.id.chuzhinNumber)
    TextView chuzhinNumber;
    @BindView(R.id.chuzhinText)
    TextView chuzhinText;
    @BindView(R.id.jingyingIcon)
    FontIconView jingyingIcon;
    @BindView(R.id.jingyingNumber)
    TextView jingyingNumber;
    @BindView(R.id.jingyingText)
    TextView jingyingText;
    @BindView(R.id.dongchanicon)
    FontIconView dongchanicon;
    @BindView(R.id.dongchanNumber)
    TextView dongchanNumber;
    @BindView(R.id.dongchantext)
    TextView dongchantext;


    /**
     * Id from the "company_shop_id" Intent extra. Each request parses it with Integer.parseInt,
     * and a non-numeric value is caught there, so that request goes out without the id key.
     */
    private String mCompanyId;
    /**
     * appCompanyId from the profile response; it stays null until tag 100 arrives, and
     * toManagerXinxi shows a toast instead of navigating while it is empty.
     */
    private String mRealCompany;
    private String mCompanyUserId ;
    /**
     * Filled from the profile; while it is empty, the phone button only shows a toast.
     */
    private String mPhone;
    /**
     * Membership flag from the profile. "1" unlocks calling and the two locally gated tiles, and
     * "-34" sends taps to SubmitDataActity. It is null until the profile loads, which the gates
     * treat as not a member.
     */
    private String isOpenPackage ;

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }


    /**
     * Builds the screen: title bar, phone and home buttons, every tile listener, then the two data
     * requests. Listeners are active before any response arrives, so an early tap sees null phone,
     * flag and ids and falls into the empty or non-member branches.
     */
    @Override
    protected void initView() {
        LinearLayout title_back = findViewById(R.id.title_back_to_from);
        LinearLayout title_share = findViewById(R.id.title_share_to);
        TextView title_name = findViewById(R.id.title_name);
        TextView right = findViewById(R.id.right_text);
        ImageView icon = findViewById(R.id.right_icon);
        // The phone button has three outcomes: no number gives a toast, a member ("1") places a
        // call, and anyone else gets an upgrade dialog.
        findViewById(R.id.phone).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                PrintUtilsJava.pringtLog("mPhone--->"+mPhone);
                PrintUtilsJava.pringtLog("mPhone--->isOpenPackage  " +isOpenPackage);
                if (TigerUtils.isEmpty(mPhone)){
                    showToast("此公司暂未设置联系电话~");
                }else {
                    if (TextUtils.equals(isOpenPackage,"1")){  //是个vip
                        // If the phone permission is already granted the call starts at once;
                        // otherwise FastPermissionUtils requests it and the same call is made from
                        // permissionsBack.
                        boolean hasRight = AndPermissionUtils.checkPhonePermission(FactoryDetailsInfotionActivity.this);
                        PrintUtilsJava.pringtLog("mPhone--->hasRight  " + hasRight);
                        if (hasRight){
                            EventBusNorUtils.callPhone(mPhone,FactoryDetailsInfotionActivity.this);
                        }else {
                            FastPermissionUtils.getPhonePer(FactoryDetailsInfotionActivity.this, new OnPermisstioncheckListener() {
                                @Override
                                public void permissionsBack() {
                                    EventBusNorUtils.callPhone(mPhone,FactoryDetailsInfotionActivity.this);
                                }
                            });
                        }
                    }else {
                        // Non-member path. Confirm opens OpenPackageVipRemindActivity, and cancel
                        // leaves the dialog with no further action.
                        ZhaoBiaoZhongBiaoUitils.showDialogCanSetOptions(FactoryDetailsInfotionActivity.this, "", "拨打电话需升级会员", false, "升级会员", new DialogOnClickListener() {

                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(FactoryDetailsInfotionActivity.this, OpenPackageVipRemindActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                    }
                }
            }
        });
        // Title bar setup: right icon shown, right text and share area hidden, and back simply
        // finishes this activity.
        icon.setVisibility(View.VISIBLE);
        right.setVisibility(View.GONE);
        title_name.setText("企业详情");
        title_share.setVisibility(View.GONE);
        title_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.to_home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the activity stack back to ConstructMainActivity by class name, then
                // posts a MessageBean so other subscribers can react. Its messageType does not
                // match the reload check in onEventMainThread.
                AtyManager.getInstance().clearActivity(new ConstructMainActivity().getClass().getName(), true);
                MessageBean bean = new MessageBean();
                bean.messageType = "首页";
                EventBus.getDefault().post(bean);
            }
        });
        // These containers are RelativeLayouts. For most of them, onClick inspects their child
        // TextViews for visibility before going further.
        RelativeLayout factory_honour = findViewById(R.id.factory_honour);
        RelativeLayout project_manager = findViewById(R.id.project_manager);
        RelativeLayout factroty_xinyong_container = findViewById(R.id.factroty_xinyong_container);
        RelativeLayout factory_main_per_container = findViewById(R.id.factory_main_per_container);
        RelativeLayout factroy_qyyj = findViewById(R.id.factroy_qyyj);
        RelativeLayout factroy_zbgg = findViewById(R.id.factroy_zbgg);
        RelativeLayout factroty_zzdj = findViewById(R.id.factroy_zzdj);
        RelativeLayout factroy_cxxx = findViewById(R.id.factory_cxxx);

        //五大业务
        findViewById(R.id.manager_xin_xi_one).setOnClickListener(this);
        // Every tile id registered here goes to this class's onClick. After permission is granted,
        // getUserCompanyRight maps each id to a screen and position index.
        findViewById(R.id.manager_xin_xi_two).setOnClickListener(this);
        findViewById(R.id.manager_xin_xi_three).setOnClickListener(this);
        findViewById(R.id.manager_xin_xi_four).setOnClickListener(this);
        findViewById(R.id.manager_xin_xi_five).setOnClickListener(this);
        findViewById(R.id.manager_xin_xi_six).setOnClickListener(this);


        //基本信息
        findViewById(R.id.basic_xinxi_one).setOnClickListener(this);
        // The eight basic-info tiles map to indices 0 to 7 in getUserCompanyRight, and
        // toBasicInfoManton shifts each of them down by one.
        findViewById(R.id.basic_xinxi_two).setOnClickListener(this);
        findViewById(R.id.basic_xinxi_three).setOnClickListener(this);
        findViewById(R.id.basic_xinxi_four).setOnClickListener(this);
        findViewById(R.id.basic_xinxi_five).setOnClickListener(this);
        findViewById(R.id.basic_xinxi_six).setOnClickListener(this);
        findViewById(R.id.basic_xinxi_senven).setOnClickListener(this);
        findViewById(R.id.basic_xinxi_eight).setOnClickListener(this);
        //司法风险
        findViewById(R.id.si_fa_one).setOnClickListener(this);
        // The five judicial-risk tiles pass positions 0 to 4 to toSifaDetails.
        findViewById(R.id.si_fa_two).setOnClickListener(this);
        findViewById(R.id.si_fa_three).setOnClickListener(this);
        findViewById(R.id.si_fa_four).setOnClickListener(this);
        findViewById(R.id.si_fa_five).setOnClickListener(this);

        //经营风险
        findViewById(R.id.jingyinfx_one).setOnClickListener(this);
        // The four operating-risk tiles pass positions 0 to 3 to toJingyingDetails.
        findViewById(R.id.jingyinfx_two).setOnClickListener(this);
        findViewById(R.id.jingyinfx_three).setOnClickListener(this);
        findViewById(R.id.jingyinfx_four).setOnClickListener(this);

        // Routing depends on CheckRightUtils.checkCompanyRight. False opens the identification
        // form; true opens the identification view with type 1.
        findViewById(R.id.text_statue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!CheckRightUtils.checkCompanyRight()){
                    Intent i = new Intent(FactoryDetailsInfotionActivity.this, CompanyIdentifyActivity.class);
                    startActivity(i);
                }else {
                    Intent i = new Intent(FactoryDetailsInfotionActivity.this, CompanyIdentifyViewActivity.class);
                    i.putExtra("type",1);
                    startActivity(i);
                }

            }
        });


        // Container tiles share onClick; factroy_zzdj and factory_main_per_container are the two
        // exempt from the child-visibility check there.
        factory_honour.setOnClickListener(this);
        project_manager.setOnClickListener(this);
        factroty_xinyong_container.setOnClickListener(this);
        factory_main_per_container.setOnClickListener(this);
        factroy_qyyj.setOnClickListener(this);
        factroy_zbgg.setOnClickListener(this);
        factroty_zzdj.setOnClickListener(this);
        factroy_cxxx.setOnClickListener(this);
        mCompanyId = getIntent().getStringExtra("company_shop_id");
        PrintUtilsJava.pringtLog("mCompanyId-->" + mCompanyId);
        // Both requests go out only with a non-empty id; otherwise a toast appears and the views
        // keep their layout defaults.
        if (!TextUtils.isEmpty(mCompanyId)) {
            // Tag 100 selects the profile branch in onSuccess; the count request below uses tag
            // 200, so the two can finish in either order.
            getcompanyInfo(mCompanyId, 100,"-1");
            getCompanyInfoNumber(mCompanyId);
        } else {
            showToast("未知企业");
        }
        //经营范围点击回掉
        scope.dealsExpandSelf = true;
        // The expand or collapse click opens a dialog holding the full scope text from getContent.
        scope.setExpandOrContractClickListener(new ExpandableTextView.OnExpandOrContractClickListener() {
            @Override
            public void onClick(StatusType statusType) {
                PrintUtilsJava.pringtLog("scope --" + scope.getContent());
                TigerDialogUtils.showFactoryJingyingDialog(FactoryDetailsInfotionActivity.this, scope.getContent().toString(), "经营范围");
            }
        });
    }


    /**
     * Requests the per-section counts. It copies the shared parameter maps from ParamsUtils, adds
     * enterpriseId, and posts with tag 200 and type "1". The reply is parsed as
     * FractoryDetailsBean and handled by the tag-200 branch of onSuccess.
     */
    private void getCompanyInfoNumber(String id) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();

        try {
            // A non-numeric id throws here and the empty catch drops it, so the request is still
            // sent, only without enterpriseId.
            paramsId.put("enterpriseId", Integer.parseInt(id));
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyDetailsNumber(stringParamsId, paramsId);
        // Passing this activity as the listener routes the result to onSuccess, onNetError or
        // onServerError below.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, FractoryDetailsBean.class, 200, "1", this);


    }

    /**
     * Same request shape as getCompanyInfoNumber, but it uses the key "id" and a caller-chosen tag
     * and type. Both callers in this class pass 100 and "-1".
     */
    private void getcompanyInfo(String id, int tag,String type) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();

        try {
            paramsId.put("id", Integer.parseInt(id));
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyDetails(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, FractoryDetailsBean.class, tag,type, this);

    }

    /**
     * Left empty because initView already starts the data requests.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected String setActivityPageName() {
        return "企业详情";
    }

    @Override
    protected int setLayoutId() {

        return R.layout.activity_factory_details_infomation_layout_view;
    }



    /**
     * 接收企业数据之后，显示企业数据
     *
     * @param response
     * @param debugInfo
     */
    @Override
    public void onSuccess(BaseResponse response, String debugInfo) {
        // Profile branch. A flag of "-1" triggers the login prompt. Otherwise isOpenPackage is
        // stored even when enterpriseDto is missing, and the header is filled only if it is
        // present.
        if (response.getTag() == 100) {
            // The same bean class parses both responses, so the tag is the only thing telling them
            // apart.
            FractoryDetailsBean bean = (FractoryDetailsBean) response;
            if (bean != null) {
                if (bean.data!=null){
                    if (TextUtils.equals(bean.data.flag,"-1")){
                        remindLogin();

                    }else {
                        isOpenPackage = bean.data.isOpenPackage ;

                        if (bean.data.enterpriseDto != null)
                            setCompanyInfo(bean.data.enterpriseDto,bean.data);
                    }

                }
            }
        } else if (response.getTag() == 200) {
            // Count branch: the counts sit one level deeper in data.data, and both levels are
            // null-checked before display.
            FractoryDetailsBean bean = (FractoryDetailsBean) response;
            if (bean != null) {
                if (bean.data != null && bean.data.data != null) {
                    setInofNumber(bean.data.data);
                }
            }
        }
    }

    /**
     * Sends every count to setTextColor with one colour per group. A count of 0 hides the number,
     * which in turn makes onClick ignore that tile.
     */
    private void setInofNumber(FractoryDetailsBean.DataBean.ListDataBean data) {
        //五大业绩
        //采购供应
        setTextColor(caigouIcon, caigouText, caigouNmber, data.supplyBuyerCount, Color.parseColor("#07B3C3"));
        // The five business tiles share one teal colour; the groups below each use their own.
        setTextColor(jixieIcon, jixieText, jixieNumber, data.machineryLeasingCount, Color.parseColor("#07B3C3"));
        setTextColor(zhaopinIcon, zhaopinText, zhaopinNumber, data.recruitCount, Color.parseColor("#07B3C3"));
        setTextColor(laowuIcon, laowuText, laowuNumber, data.subpackageCount, Color.parseColor("#07B3C3"));
        setTextColor(gongyingIcon, gongyingText, gongyingNumber, data.supplierLibraryCount, Color.parseColor("#07B3C3"));
        setTextColor(fuwuIcon, fuwuText, fuwuNumber, data.serviceLibraryCount, Color.parseColor("#07B3C3"));

        //三大业绩
        //业绩
        setTextColor(yejiIcon, yejiText, yejiNumber, data.achievementCount, Color.parseColor("#788Eff"));
        //招标
        data.qualificationCount = 999999999;
        setTextColor(zhaobiaoIcon, zhaobiaoText, zhaobiaoNumber, data.biddingCount, Color.parseColor("#788Eff"));
        // qualificationCount was overwritten just above, so this tile is always highlighted with a
        // blank number whatever the server sent.
        setTextColor(zizhiIcon, zizhiText, zizhiNumber, data.qualificationCount, Color.parseColor("#788Eff"));
        setTextColor(rongyuIcon, rongyuText, rongyuNumber, data.honourCount, Color.parseColor("#788Eff"));
        setTextColor(xiangmuIcon, xiangmuText, xiangmuNumber, data.projectManagerCount, Color.parseColor("#788Eff"));
        data.staffCount = 999999999;
        // staffCount is forced in the same way. It is a different field from staffsCount, which
        // feeds the zhuyao tile below.
        setTextColor(qiyerenYuanIcon, qiyerenYuanText, qiyerenYuanNumber, data.staffCount, Color.parseColor("#788Eff"));

        //信用评价
        setTextColor(xinyongIocn, xinyongText, xinyongNumber, data.creditRating, Color.parseColor("#788Eff"));


        //基本信息
        setTextColor(gongshngIcon, gongshngText, gongshngNumber,999999999, Color.parseColor("#Eab540"));
        // From here each tile reflects its server count. The tile just above receives the constant
        // 999999999 directly.
        setTextColor(beianIcon, beianText, beianNumber, data.filingAreaCount, Color.parseColor("#Eab540"));
        setTextColor(guquanIcon, guquanText, guquanNumber, data.equityCount, Color.parseColor("#Eab540"));
        setTextColor(fenzhiIcon, fenzhiText, fenzhiNumber, data.branchCout, Color.parseColor("#Eab540"));
        setTextColor(duiwaiIcon, duiwaiText, duiwaiNumber, data.investedCount, Color.parseColor("#Eab540"));
        setTextColor(biangengIcon, biangengText, biangengNumber, data.changeCount, Color.parseColor("#Eab540"));

        // Reads staffsCount, not the staffCount field that was overwritten earlier.
        setTextColor(zhuyaoIcon, zhuyaoText, zhuyaoNumber, data.staffsCount, Color.parseColor("#Eab540"));
        setTextColor(shuiwuIcon, shuiwuText, shuiwuNumber, data.creditLevelCount, Color.parseColor("#Eab540"));


        //司法风险
        setTextColor(panjueIcon, panjueText, panjueNumber, data.judgmentDocumentCount, Color.parseColor("#05B870"));
        // Judicial-risk tiles share one green colour; a zero count hides the number and greys the
        // icon.
        setTextColor(fayuanIcon, fayuanText, fayuanNumber, data.courtNoticeCount, Color.parseColor("#05B870"));
        setTextColor(kaitingIcon, kaitingText, kaitingNumber, data.openingAnnouncementCount, Color.parseColor("#05B870"));
        setTextColor(shixinIcon, shixinText, shixinNumber, data.untrustworthyInformationCount, Color.parseColor("#05B870"));
        setTextColor(beizhiIcon, beizhiText, beizhiNumber, data.executedInformationCount, Color.parseColor("#05B870"));

        //经营风险
        setTextColor(xingzhengIcon, xingzhengText, xingzhengNumber, data.administrativeSanctionCount, Color.parseColor("#4d6Eff"));
        // Operating-risk tiles use one blue colour.
        setTextColor(chuzhiIcon, chuzhinText, chuzhinNumber, data.equityPledgeCount, Color.parseColor("#4d6Eff"));
        setTextColor(jingyingIcon, jingyingText, jingyingNumber, data.abnormalOperationCount, Color.parseColor("#4d6Eff"));
        setTextColor(dongchanicon, dongchantext, dongchanNumber, data.chattelMortgageCount, Color.parseColor("#4d6Eff"));
    }

    /**
     * Sets one tile's look from its count. For example, 5 shows "5" in the group colour on both
     * icon and number. 999999999 leaves the number visible but empty. 0 or a negative hides the
     * number and greys the icon. The label is black in every case.
     */
    private void setTextColor(FontIconView font, TextView text, TextView number, int data, int color) {
        if (data > 0) {
            number.setVisibility(View.VISIBLE);
            // The sentinel lets a tile look active, and pass onClick's visibility check, without
            // showing digits.
            if (data==999999999){
                number.setText("");
            }else {
                number.setText("" + data);
            }
            font.setTextColor(color);
            number.setTextColor(color);
            text.setTextColor(Color.BLACK);

        } else {
            // GONE is what onClick reads as "no data"; the text is still written but cannot be
            // seen.
            number.setVisibility(View.GONE);
            number.setText("" + data);
            font.setTextColor(Color.parseColor("#989898"));
            text.setTextColor(Color.BLACK);
        }
    }

    /**
     * Fills the header from the profile entry and keeps the ids and phone the click handlers use.
     * The data argument is only null-checked in the address branch; onSuccess always passes a
     * non-null one.
     */
    private void setCompanyInfo(FractoryDetailsBean.DataBean.ListBean item,FractoryDetailsBean.DataBean data) {

        companyName.setText("" + TigerUtils.getFratoryText(item.companyName));
        company_leg.setText("" + TigerUtils.getFratoryText(item.legalPerson));
        // These three fields are overwritten on every reload, because onEventMainThread calls this
        // again through onSuccess.
        mRealCompany = item.appCompanyId;
        mCompanyUserId = item.userId;
        mPhone = item.phone;
        // registerAddr is used only when both province and city are empty; otherwise the two names
        // are combined through UtilsText.
        if (TextUtils.isEmpty(item.provinceName) && TextUtils.isEmpty(item.cityName)){
            reg_add.setText("" + TigerUtils.getFratoryText(item.registerAddr));
        }else {
            if (data!=null){
                reg_add.setText(UtilsText.getAddressNotSubStringContact(item.provinceName,item.cityName));
            }

        }
        // An empty date shows "-"; otherwise TigerUtils reformats it to a year and month string.
        if (TextUtils.isEmpty(item.establishedTime)) {
            reg_time.setText("-");
        } else {
            reg_time.setText("" + TigerUtils.getYearMotheData(item.establishedTime));
        }
        if (TextUtils.isEmpty(item.registerCapital)) {
            reg_money.setText("-");

        } else {
            // Empty or zero capital shows "-". Otherwise trailing zeros are removed without
            // exponent notation, so "1000.00" becomes 1E+3 and prints as "1000" followed by
            // capitalUnit. A non-numeric string makes this constructor throw
            // NumberFormatException, which this method does not catch.
            BigDecimal decimal = new BigDecimal(item.registerCapital);
            if (decimal.doubleValue() == 0) {
                reg_money.setText("-");

            } else {
                String str = decimal.stripTrailingZeros().toPlainString();
                reg_money.setText(str + item.capitalUnit);
            }
        }

        if (!TigerUtils.isEmpty(item.logoImage)) {
            ImageLoadUtils.loadImage(logon,""+ImageLoadUtils.getImagePath(item.logoImage));
            // On click, wraps the logo path in a one-item list and opens PhotoPageView at index 0.
            logon.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {


                    ArrayList<AttachPictureBean.ResultBean> list = new ArrayList<>();
                    AttachPictureBean.ResultBean resultBean = new AttachPictureBean.ResultBean();
                    resultBean.vip_picture = ImageLoadUtils.getImagePath(item.logoImage);
                    list.add(resultBean);

                    if (list.size() > 0) {
                        new PhotoPageView.Builder(FactoryDetailsInfotionActivity.this, list, 0).create().show();
                    }
                }
            });
        }
        // The label prefix is always kept, with "-" standing in for an empty scope.
        if (TigerUtils.isEmpty(item.dealScope)) {
            scope.setContent("经营范围：-");
        } else {
            scope.setContent("经营范围： " + item.dealScope);
        }
        //经营地址
        if (TextUtils.isEmpty(item.getAddress())) {
            dealadd.setText("经营地址：-");

        } else {
            // Only the address value is wrapped in a black font tag, so Html.fromHtml colours the
            // value while the label keeps the view's own colour.
            String address_text = "经营地址：<font color = \"#000000\">" + item.getAddress() + "</font>";
            dealadd.setText(Html.fromHtml(address_text));
        }

        // Empty or "--" hides the former names. Otherwise a click splits the string on commas, so
        // "A,B" becomes a two-item list in a dialog.
        if (TextUtils.isEmpty(item.onceName) || TextUtils.equals(item.onceName, "--")) {
            once_name.setVisibility(View.GONE);
        } else {
            once_name.setVisibility(View.VISIBLE);
            once_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        List<String> strings = Arrays.asList(item.onceName.split(","));
                        TigerDialogUtils.showContentDialog(FactoryDetailsInfotionActivity.this, strings);
                    } catch (Exception e) {

                    }
                }
            });
        }

        // Status text comes from FactoryStatusUtils; an empty result hides the badge.
        String factoryStatusText = FactoryStatusUtils.getFactoryStatusText(item.runStatus);
        if (TextUtils.isEmpty(factoryStatusText)) {
            jingying_zhuangtai.setVisibility(View.GONE);
        } else {
            jingying_zhuangtai.setVisibility(View.VISIBLE);
            jingying_zhuangtai.setText(factoryStatusText);

        }
        // An empty enterprise type hides the badge; otherwise its text is shown as is.
        if (TextUtils.isEmpty(item.enType)) {
            company_style.setVisibility(View.GONE);
        } else {
            company_style.setVisibility(View.VISIBLE);
            company_style.setText(""+item.enType);

        }
    }

    /**
     * Shared by the tag-100 and tag-200 requests, so either failure shows the same notice.
     */
    @Override
    public void onNetError(int tag, String debugInfo) {
        showNetNotice();
    }

    @Override
    public void onServerError(int tag, String debugInfo) {
        showServeNotice();
    }

    /**
     * Handles every tile tap in three stages. A RelativeLayout tile with a hidden child TextView
     * is ignored. A "-34" flag goes to SubmitDataActity. The bidding and performance tiles are
     * gated by the local flag, and every other tile asks the server first.
     */
    @Override
    public void onClick(View view) {
        // Stays true while every checked TextView child is visible; one hidden child makes the tap
        // return silently.
        Boolean booleanHasZero = true;
        // Views that are not RelativeLayouts, and the two container ids named here, skip the
        // visibility check.
        if (view instanceof RelativeLayout){
            if (view.getId()!=R.id.factroy_zzdj&&view.getId()!=R.id.factory_main_per_container){
                RelativeLayout viewGroup= (RelativeLayout) view;
                int childCount = viewGroup.getChildCount();
                // Direct children only. For example, a tile whose count was 0 has its number GONE,
                // so the flag turns false and the tap does nothing.
                for (int i = 0; i < childCount; i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt instanceof TextView){
                        if (childAt.getVisibility()==View.VISIBLE){
                            PrintUtilsJava.pringtLog("childAt-->有数据");
                        }else {
                            PrintUtilsJava.pringtLog("childAt-->没有数据");
                            booleanHasZero = false;
                        }
                    }
                }
            }


        }

        if (!booleanHasZero) {
            PrintUtilsJava.pringtLog("childAt-->没有数据2");
            return;
        }

        // "-34" takes priority over everything else, including the local membership gate for the
        // bidding and performance tiles.
        if (TextUtils.equals(isOpenPackage,"-34")){
            startActivity(new Intent(this, SubmitDataActity.class));
            return;
        }
        // These two tiles use only the locally stored flag and send no permission request; a
        // non-member gets the upgrade dialog.
        if (view.getId() == R.id.factroy_zbgg || view.getId() == R.id.factroy_qyyj) {
            if (!TextUtils.equals(isOpenPackage,"1")) {
                ZhaoBiaoZhongBiaoUitils.showDialogCanSetOptions(FactoryDetailsInfotionActivity.this, "", "查看该功能需升级会员", false, new DialogOnClickListener() {

                    @Override
                    public void onConfirm() {

                        Intent intent = new Intent(FactoryDetailsInfotionActivity.this, OpenPackageVipRemindActivity.class);
                        startActivity(intent);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            } else {


            // Bidding opens AllMainZhaoBiaoGongGaoActivity_2 with the id. Performance opens
            // AllMainZhaoBiaoGongGaoActivity_1 with is_search_company 1 and the current label as
            // its title.
            if (view.getId() == R.id.factroy_zbgg) {
                Intent intent = new Intent(FactoryDetailsInfotionActivity.this, AllMainZhaoBiaoGongGaoActivity_2.class);
                intent.putExtra("id", mCompanyId);
                startActivity(intent);
            } else {
                Intent intent = new Intent(FactoryDetailsInfotionActivity.this, AllMainZhaoBiaoGongGaoActivity_1.class);
                intent.putExtra("id", mCompanyId);
                intent.putExtra("is_search_company", 1);
                intent.putExtra("title", yejiText.getText().toString());
                startActivity(intent);
            }
            }
        } else {

            // Builds the permission request: a useType code chosen from the tapped id, plus
            // infoId, merged with the shared string parameters.
            HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
            HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
            HashMap<String, Object> params = new HashMap<>();
            PrintUtilsJava.pringtLog("infoId--------->001");
            try {
                // Maps container and tile ids to fixed useType codes. Any id not listed, such as
                // the basic-info and risk tiles, falls through to 24.
                switch (view.getId()) {
                    case R.id.factroy_zzdj:
                        paramsId.put("useType", 26);
                        break;
                    case R.id.factory_main_per_container:
                        paramsId.put("useType", 27);
                        break;
                    case R.id.factory_honour:
                        paramsId.put("useType", 28);
                        break;
                    case R.id.project_manager:
                        paramsId.put("useType", 29);
                        break;
                    case R.id.factory_cxxx:
                        paramsId.put("useType", 30);
                        break;
                    case R.id.factroty_xinyong_container:
                        paramsId.put("useType", 31);
                        break;
                    case R.id.factroy_zbgg:
                        paramsId.put("useType", 11);
                        break;
                    //五大业绩
                    case R.id.manager_xin_xi_one:
                        //供应采购
                        paramsId.put("useType", 48);
                        break;
                    case R.id.manager_xin_xi_two:
                        //机械租赁
                        paramsId.put("useType", 49);
                        break;
                    case R.id.manager_xin_xi_three:
                        //劳务外包
                        paramsId.put("useType", 55);
                        break;
                    case R.id.manager_xin_xi_four:
                        //服务中心--和供应
                        paramsId.put("useType", 54);
                        break;

                    default:
                        paramsId.put("useType", 24);
                        break;
                }
                // Runs after the switch. If parsing throws, useType is already in the map but
                // infoId is missing, and the request is still sent.
                paramsId.put("infoId", Integer.parseInt(mCompanyId));
            } catch (Exception e) {
                PrintUtilsJava.pringtLog("infoId--------->002 " + e.toString());
            }
            PrintUtilsJava.pringtLog("infoId--------->");
            // Both maps go into one Object map. The string map is added second, so it wins on a
            // shared key, and the result is serialised as a JSON body.
            params.putAll(paramsId);
            params.putAll(stringParamsId);
            RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(params);
            Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhongBiaoPreRihgt(requestBody);
            // Uses tag 500 with its own inline listener, so this reply never reaches the
            // activity's onSuccess.
            ProxyRetrefit.getInstance().postParams(this, call, BaseDataResponse.class, 500, "-1", new StringCallBackListener<BaseDataResponse>() {
                @Override
                public void onSuccess(BaseDataResponse response, String debugInfo) {
                    //1 表示有权限，-100 表示登录过期
                    if (response != null && response.data != null && TextUtils.equals(response.data.flag, "1")) {
                        // Flag "1" grants access, and the view captured from the tap is dispatched
                        // to its target screen.
                        getUserCompanyRight(view);
                    } else if (response != null && response.data != null && TextUtils.equals(response.data.flag, "-100")) {
                        // Flag "-100" means the login expired; confirm opens the login screen
                        // through IntentUtils with a "to_login" extra.
                        TigerDialogUtils.showDialogCanSetOptions(FactoryDetailsInfotionActivity.this, "温馨提示", "您的登录已过期,请重新登录!", false, false, "", new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {
                                IntentUtils.getInstance(FactoryDetailsInfotionActivity.this).setLoginAty().setString("to_login", "simpleName").startActivity();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    } else if (response != null && response.data != null && TextUtils.equals(response.data.flag, "-34")) {
                        startActivity(new Intent(FactoryDetailsInfotionActivity.this,SubmitDataActity.class));
                    } else {
                        // Any other flag, or a missing response or data, shows the server's
                        // displayMssage, falling back to a default upgrade text.
                        String displayMssage = response != null && response.data != null ? response.data.displayMssage : null;
                        if (TextUtils.isEmpty(displayMssage)) {
                            displayMssage = "查看该功能需升级会员~";
                        }
                        ZhaoBiaoZhongBiaoUitils.showDialogCanSetOptions(FactoryDetailsInfotionActivity.this, "", displayMssage, false, new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(FactoryDetailsInfotionActivity.this, OpenPackageVipRemindActivity.class);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }

                @Override
                public void onNetError(int tag, String debugInfo) {
                    // Errors from the permission request give the same notices as the detail
                    // requests.
                    showNetNotice();
                }

                @Override
                public void onServerError(int tag, String debugInfo) {
                    showServeNotice();
                }
            });


        }


    }


    @Override
    public boolean isAddAtyList() {
        return false;
    }


    /**
     * Final dispatch after the server grants access. Container ids open dedicated screens with
     * mCompanyId, and zzdj and main_per also pass their label as title. Tile groups pass an index
     * to a helper that runs its own local membership check.
     */
    public void getUserCompanyRight(View view) {
        switch (view.getId()) {
            case R.id.factroy_zzdj:
                //资质信息
                Intent intent = new Intent(FactoryDetailsInfotionActivity.this, FactoryZZDJActivity.class);
                intent.putExtra("id", mCompanyId);
                intent.putExtra("title", zizhiText.getText().toString());
                startActivity(intent);
                break;
            case R.id.factory_main_per_container:
                Intent intent_main = new Intent(FactoryDetailsInfotionActivity.this, FactoryMainPersionActivity.class);
                intent_main.putExtra("id", mCompanyId);
                intent_main.putExtra("title", qiyerenYuanText.getText().toString());
                startActivity(intent_main);
                break;
            case R.id.factory_honour:
                Intent factoryl_honour_intent = new Intent(FactoryDetailsInfotionActivity.this, FactoryHonourActivity.class);
                factoryl_honour_intent.putExtra("id", mCompanyId);
                startActivity(factoryl_honour_intent);
                break;
            case R.id.project_manager:
                //项目经理
                Intent factory_main_intent = new Intent(FactoryDetailsInfotionActivity.this, FactoryProjectManagerActivity.class);
                factory_main_intent.putExtra("id", mCompanyId);
                startActivity(factory_main_intent);
                break;
            case R.id.factroy_zbgg://招标公告
                Intent zbgg = new Intent(FactoryDetailsInfotionActivity.this, AllMainZhaoBiaoGongGaoActivity_2.class);
                zbgg.putExtra("id", mCompanyId);
                startActivity(zbgg);
                break;

            case R.id.factroy_qyyj://企业业绩
                Intent qyyj = new Intent(FactoryDetailsInfotionActivity.this, AllMainZhaoBiaoGongGaoActivity_3.class);
                qyyj.putExtra("id", mCompanyId);
                qyyj.putExtra("is_search_company", 1);
                startActivity(qyyj);
                break;
            case R.id.factory_cxxx://诚信信息

                break;
            case R.id.factroty_xinyong_container://信用评价
                Intent factroty_xinyong_container = new Intent(FactoryDetailsInfotionActivity.this, FactoryXYPJActivity.class);
                factroty_xinyong_container.putExtra("id", mCompanyId);
                startActivity(factroty_xinyong_container);

                break;
            case R.id.manager_xin_xi_one:
                //供应采购
                toManagerXinxi(0);
                break;
            case R.id.manager_xin_xi_two:
                //机械租赁
                toManagerXinxi(1);
                break;
            case R.id.manager_xin_xi_three:
                //劳务外包
                toManagerXinxi(3);
                break;
            case R.id.manager_xin_xi_four:
                //服务中心--和供应-》服务库
                toManagerXinxi(2);
                break;
            case R.id.manager_xin_xi_five:
                //招聘信息
                toManagerXinxi(3);
                break;
            case R.id.manager_xin_xi_six:
                toManagerXinxi(5);
                break;
            //公司基本信息
            case R.id.basic_xinxi_one:
                // Indices 0 to 7 are shifted down by one inside toBasicInfoManton, so
                // basic_xinxi_one and basic_xinxi_two both arrive at position 0.
                toBasicInfoManton(0);
                break;
            case R.id.basic_xinxi_two:
                toBasicInfoManton(1);
                break;
            case R.id.basic_xinxi_three:
                toBasicInfoManton(2);
                break;
            case R.id.basic_xinxi_four:
                toBasicInfoManton(3);
                break;
            case R.id.basic_xinxi_five:
                toBasicInfoManton(4);
                break;
            case R.id.basic_xinxi_six:
                toBasicInfoManton(5);
                break;
            case R.id.basic_xinxi_senven:
                toBasicInfoManton(6);
                break;
            case R.id.basic_xinxi_eight:
                toBasicInfoManton(7);
                break;

            //司法风险
            case R.id.si_fa_one:
                // Positions 0 to 4 follow the tile order directly.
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


            //经营风险
            case R.id.jingyinfx_one:
                // Positions 0 to 3 follow the tile order directly.
                toJingyingDetails(0);
                break;
            case R.id.jingyinfx_two:
                toJingyingDetails(1);
                break;
            case R.id.jingyinfx_three:
                toJingyingDetails(2);
                break;
            case R.id.jingyinfx_four:
                toJingyingDetails(3);
                break;
            default:
                break;
        }
    }

    /**
     * Second check after the server grant: CheckRightUtils.checkUserPackage must also be true. The
     * trimmed company name, the position and mCompanyId go to RiskToManagerActivity.
     */
    private void toJingyingDetails(int x) {
        boolean userPackage = CheckRightUtils.checkUserPackage();
        if (userPackage){
            String title = companyName.getText().toString().trim();
            Intent intent = new Intent(FactoryDetailsInfotionActivity.this, RiskToManagerActivity.class);
            intent.putExtra("position",x);
            intent.putExtra("title", title);
            intent.putExtra("id", mCompanyId);
            startActivity(intent);
        }else {
            remindOpenPackage();
        }
    }

    /**
     * Same pattern as toJingyingDetails but opens RiskToCourtActivity; non-members get the upgrade
     * dialog.
     */
    private void toSifaDetails(int x) {
        boolean userPackage = CheckRightUtils.checkUserPackage();
        if (userPackage){
            String title = companyName.getText().toString().trim();
            Intent intent = new Intent(FactoryDetailsInfotionActivity.this, RiskToCourtActivity.class);
            intent.putExtra("id", mCompanyId);
            intent.putExtra("title", title);
            intent.putExtra("position", x);
            startActivity(intent);
        }else {
            remindOpenPackage();
        }
    }

    /**
     * Shifts the index down by one with a floor of 0, so 0 gives 0, 1 gives 0 and 7 gives 6.
     * Non-members see a toast and then the upgrade dialog.
     */
    private void toBasicInfoManton(int x) {
        if (x-1<0){
            x = 0 ;
        }else {
            x = x -1;
        }
        boolean userPackage = CheckRightUtils.checkUserPackage();
        if (userPackage){
            String title = companyName.getText().toString().trim();
            Intent intent = new Intent(FactoryDetailsInfotionActivity.this, FarcotyBasicMessageActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("position", x);
            intent.putExtra("id", mCompanyId);
            startActivity(intent);
        }else {
            showToast("开通vip才能查看哦~");
            remindOpenPackage();
        }
    }

    /**
     * Needs mRealCompany from the profile. It passes that id as company_shop_id rather than
     * mCompanyId, along with the company user id, hide_suplly 1 and the chosen position.
     */
    private void toManagerXinxi(int x) {
        if (TextUtils.isEmpty(mRealCompany)){
            showToast("暂无数据~");
            return;
        }else {
            boolean userPackage = CheckRightUtils.checkUserPackage();
            if (userPackage){
                String title = companyName.getText().toString().trim();
                Intent intent = new Intent(FactoryDetailsInfotionActivity.this, FactoryManagerLeaseActivity.class);
                intent.putExtra("position",x);
                intent.putExtra("hide_suplly",1);

                intent.putExtra("title", title);
                intent.putExtra("company_shop_id", mRealCompany);
                intent.putExtra("company_shop_user_id", mCompanyUserId);
                startActivity(intent);
            }else {
                remindOpenPackage();

            }
        }
    }

    /**
     * Shared upgrade prompt: confirm opens OpenPackageVipRemindActivity and cancel only closes the
     * dialog.
     */
    private void remindOpenPackage() {
        ZhaoBiaoZhongBiaoUitils.showDialogCanSetOptions(FactoryDetailsInfotionActivity.this, "", "查看该功能需升级会员", false, new DialogOnClickListener() {

            @Override
            public void onConfirm() {

                Intent intent = new Intent(FactoryDetailsInfotionActivity.this, OpenPackageVipRemindActivity.class);
                startActivity(intent);
            }

            @Override
            public void onCancel() {

            }
        });
    }
    /**
     * Shown when the profile reply has flag "-1". Cancel finishes this screen, since it cannot
     * load, and confirm opens the login screen.
     */
    private void remindLogin(){
        ZhaoBiaoZhongBiaoUitils.showDialogCanSetOptions(FactoryDetailsInfotionActivity.this, "", "您的登录已过期,请重新登录~", false, "重新登录", new DialogOnClickListener() {
            @Override
            public void onCancel() {
                finish();
            }

            @Override
            public void onConfirm() {
                IntentUtils.getInstance(FactoryDetailsInfotionActivity.this).setLoginAty().setString("to_login", "simpleName").startActivity();
            }
        });
    }

    /**
     * Delivered on the main thread. Only "CLOSE_ZHAOBIAO_DETAILS_MSG" triggers a reload, which
     * re-sends both requests and overwrites the stored ids, phone and flag with fresh values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean bean) {
        if (TextUtils.equals(bean.messageType, "CLOSE_ZHAOBIAO_DETAILS_MSG")) {
            if (!TextUtils.isEmpty(mCompanyId)) {
                getcompanyInfo(mCompanyId, 100,"-1");
                getCompanyInfoNumber(mCompanyId);
            }
        }
    }
}
