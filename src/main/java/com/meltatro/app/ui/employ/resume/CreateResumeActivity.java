/*
 * Collects a work resume in one screen and saves it to the server, either as a new resume or as an
 * edit of an existing one. initView builds the education and identity popups, then pre-fills the
 * form from an optional "item" extra. Choices made in other screens (job category, trade, expected
 * area) return as EventBus messages to categroyMessage, which fills the matching fields. On save,
 * startCheckAndSave checks the fields in a fixed order and dosaveResume sends them as one string
 * map and one integer map. The identity type decides which fields are shown and required, and
 * setHideNumber keeps the form in step whenever the type changes.
 */
package com.meltatro.app.ui.employ.resume;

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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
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
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.entity.UserResumeBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployRoleChooeseActivity;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.utils.EventBusNorUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.hx.aty.SuccessfulCertificationAty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/*
* 创建简历页面
* */
public class CreateResumeActivity extends BaseActivity {
    @BindView(R.id.resume_name)
    EditText resumeName;
    @BindView(R.id.educa_show)
    TextView educaShow;
    @BindView(R.id.resume_job_show)
    TextView resumeJobShow;
    @BindView(R.id.resume_job_time)
    EditText resumeJobTime;
    @BindView(R.id.resume_team_number_edit)
    EditText resumeTeamNumberEdit;
    @BindView(R.id.work_are_show)
    TextView workAreShow;
    @BindView(R.id.desc)
    EditText desc;
    @BindView(R.id.team)
    LinearLayout team;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.banzu_style_show)
    TextView banzuStyleShow;
    @BindView(R.id.ganhuo_text)
    TextView ganhuoText;
    @BindView(R.id.han_shui_dot)
    View hanShuiDot;
    @BindView(R.id.ganhuo_check)
    RelativeLayout ganhuoCheck;
    @BindView(R.id.zhaohuo_text)
    TextView zhaohuoText;
    @BindView(R.id.bu_han_shui_dot)
    View buHanShuiDot;
    @BindView(R.id.zhaohuo_check)
    RelativeLayout zhaoHuoCheck;
    /**
     * mEducationText holds the chosen education label and is the value validated and sent, not the
     * text of educaShow; mId decides whether the save is reported as a create or an edit and is
     * sent as "id".
     */
    private String mEducationText, mId;
    private PopupWindow mMachineKindPopupwindow, mBanzuChooese;
    /**
     * Holds the expected area as "province,city" (see setAddress); an empty value blocks saving.
     */
    private String proinceN;
    /**
     * For identity 0 or 2 this is the job or team category; for identity 1 (施工队) it holds the
     * construction type instead.
     */
    private String mCategroyName;
    /**
     * Last area message received, passed back to the city picker so it can start from the earlier
     * choice.
     */
    private MessageBean mCityBean;
    /**
     * Work status: 1 is the 干活 option, 0 is the 找活 option, and -1 means not chosen yet, which
     * blocks saving.
     */
    private int ganhuoType = -1;
    /**
     * Identity: 0 个人, 1 施工队, 2 班组, -1 not chosen; it drives which fields setHideNumber shows and
     * which checks startCheckAndSave runs.
     */
    private int type = -1;
    @BindView(R.id.text_style)
    TextView text_style;
    @BindView(R.id.gongzhongtext)
    TextView gongzhongtext;
    @BindView(R.id.shigongdui_container)
    LinearLayout shigongdui_container;
    @BindView(R.id.shigongdui_sep)
    View shigongdui_sep;
    /**
     * Trade (工种) chosen for a 施工队; only identity 1 requires it, and for that identity it is sent
     * as requiredJobs.
     */
    private String mShigongDuiCategory;
    private String mShigongDuiCategoryId;

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "创建简历";
    }

    @Override
    protected void initData() {
        titeCenterText.setText("创建简历");
    }

    @Override
    protected void initView() {
        // The popups must exist before any click can open them; both are built once here and
        // reused.
        initMachinePopupWidow();
        initBanzuStyle();
        // With no "item" extra the form starts empty, with type and work status left at -1.
        Serializable item = getIntent().getSerializableExtra("item");
        if (item != null) {
            try {
                UserResumeBean.DataBean mUserResumenInfo = (UserResumeBean.DataBean) item;
                mId = mUserResumenInfo.id;
                // The name falls back from realName to contacts, and to an empty field when both
                // are empty.
                if (TigerUtils.isEmpty(mUserResumenInfo.realName)) {
                    if (TigerUtils.isEmpty(mUserResumenInfo.contacts)) {
                        resumeName.setText("");
                    } else {
                        resumeName.setText(mUserResumenInfo.contacts);
                    }
                } else {
                    resumeName.setText("" + mUserResumenInfo.realName);
                }
                // Any type other than "1" or "2", including null, is loaded as 个人 (0);
                // setHideNumber runs in every branch so labels and visibility match the loaded
                // type.
                if (TextUtils.equals(mUserResumenInfo.type, "1")) {
                    type = 1;
                    resumeJobShow.setText("施工队");
                    setHideNumber();
                } else if (TextUtils.equals(mUserResumenInfo.type, "2")) {
                    type = 2;
                    resumeJobShow.setText("班组");
                    setHideNumber();
                } else {
                    type = 0;
                    resumeJobShow.setText("个人");
                    setHideNumber();
                }

                // Calls to setHideNumber above clear mCategroyName, so the category is restored
                // only after the type branch; swapping this order would wipe the loaded value.
                if (TigerUtils.isEmpty(mUserResumenInfo.education)) {
                    educaShow.setText("");
                } else {
                    mEducationText = mUserResumenInfo.education;
                    educaShow.setText("" + mUserResumenInfo.education);
                }
                if (TigerUtils.isEmpty(mUserResumenInfo.workingYears)) {
                    resumeJobTime.setText("");
                } else {
                    resumeJobTime.setText("" + mUserResumenInfo.workingYears);
                }
                // A team size of "0" is shown as an empty field, so the user must enter a number
                // again before saving as 班组 or 施工队.
                if (TigerUtils.isEmpty(mUserResumenInfo.numOfTroops) || TextUtils.equals(mUserResumenInfo.numOfTroops, "0")) {
                    resumeTeamNumberEdit.setText("");
                } else {
                    resumeTeamNumberEdit.setText("" + mUserResumenInfo.numOfTroops);
                }

                if (!TigerUtils.isEmpty(mUserResumenInfo.requiredJobs)) {
                    mCategroyName = mUserResumenInfo.requiredJobs;
                    banzuStyleShow.setText("" + mCategroyName);
                }
                if (TigerUtils.isEmpty(mUserResumenInfo.addrsExpect)) {
                    workAreShow.setText("");
                } else {
                    workAreShow.setText("" + mUserResumenInfo.addrsExpect);
                    proinceN = mUserResumenInfo.addrsExpect;
                }
                if (TigerUtils.isEmpty(mUserResumenInfo.describe)) {
                    desc.setText("");
                } else {
                    desc.setText("" + mUserResumenInfo.describe);
                }

                // Only "0" selects 找活; any other value, null included, selects 干活.
                if (TextUtils.equals(mUserResumenInfo.workStatus, "0")) {
                    setType(0);
                } else {
                    setType(1);
                }


                // For a 施工队 the stored fields are read crosswise: requiredJobs becomes the trade
                // and constructionType becomes the category, the reverse of the mapping
                // dosaveResume uses when sending, so a loaded resume saves back unchanged.
                if (type == 1 && !TextUtils.isEmpty(mUserResumenInfo.constructionType)) {
                    mShigongDuiCategory = mUserResumenInfo.requiredJobs;
                    gongzhongtext.setText("" + mUserResumenInfo.requiredJobs);
                    mCategroyName = mUserResumenInfo.constructionType;
                    banzuStyleShow.setText("" + mCategroyName);
                }

            } catch (Exception e) {

            }

        }
        // mId is reset from the cached user info after loading, so the create-or-edit choice
        // follows the user's resumeId rather than the id carried by the extra.
        mId = AppManager.getInstance().getUserInfo().resumeId;
        PrintUtilsJava.pringtLog("resumeId--->" + mId);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean bean) {
        if (TextUtils.equals(bean.messageType, "resume_machinechonoese_addres")) {
            String proviceName = bean.proviceName;
            mCityBean = bean;
            setAddress(proviceName, bean.cityName, bean.area);
        } else if (TextUtils.equals(bean.messageType, "resume_job_type_shigongdui")) {
            mCategroyName = bean.messgeName;
            banzuStyleShow.setText("" + mCategroyName);
        } else if (TextUtils.equals(bean.messageType, "resume_job_type_banzu_forshigongdui")) {
            mShigongDuiCategory = bean.messgeName;
            mShigongDuiCategoryId = bean.messgeId;
            gongzhongtext.setText("" + mShigongDuiCategory);
        }
    }


    /**
     * Validates in a fixed order and stops at the first failure with a toast, so the user sees one
     * problem at a time. The category is required for every identity, team size only for
     * identities 1 and 2, and the trade only for identity 1. Example: type 2 with an empty team
     * size stops at 请输入队伍人数 even when the area is also missing.
     */
    private void startCheckAndSave() {
        String trim = resumeName.getText().toString().trim();

        if (TextUtils.isEmpty(trim)) {
            showToast("请输入名字~");
            return;
        }

        if (TextUtils.isEmpty(mEducationText)) {
            showToast("请选择学历~");
            return;
        }


        // The prompt reuses the current label of text_style, which setHideNumber changes with the
        // identity.
        if (type == -1) {
            showToast("请选择" + text_style.getText().toString().trim() + "~");
            return;
        }


        String trim1 = resumeJobTime.getText().toString().trim();
        if (TextUtils.isEmpty(trim1)) {
            showToast("请输入工作年限~");
            return;
        }

        if (type == 0) {
            if (TextUtils.isEmpty(mCategroyName)) {
                showToast("请输入求职岗位~");
                return;
            }
        }
        String numberTeam = resumeTeamNumberEdit.getText().toString().trim();

        if (type == 1 || type == 2) {
            if (TextUtils.isEmpty(numberTeam)) {
                showToast("请输入队伍人数~");
                return;
            }

            if (TextUtils.isEmpty(mCategroyName)) {
                showToast("请选择" + text_style.getText().toString().trim() + "~");
                return;
            }
        }
        if (type == 1 && TextUtils.isEmpty(mShigongDuiCategory)) {
            showToast("请选择工种~");
            return;
        }


        if (TextUtils.isEmpty(proinceN)) {
            showToast("请选择期望地区~");
            return;
        }

        if (ganhuoType == -1) {
            showToast("请选择找活状态~");
            return;
        }

        String descText = desc.getText().toString().trim();
        if (TextUtils.isEmpty(descText)) {
            showToast("请输入自我介绍~");
            return;
        }

        // numberTeam is passed even for identity 0; dosaveResume only parses it for other
        // identities.
        dosaveResume(trim, mEducationText, type, trim1, numberTeam, mCategroyName, mShigongDuiCategory, proinceN, ganhuoType, descText);
    }

    /**
     * Splits the values into text parameters and integer parameters, posts them with saveResume,
     * and on success updates the cached user info and tells other screens the resume changed. The
     * swap for identity 1 sends requjob (the construction type) as constructionType and
     * constiucotnType (the trade) as requiredJobs.
     */
    private void dosaveResume(String contacts, String education, int type, String yearsZhengsjingY, String number, String requjob, String constiucotnType, String addrecpeci, int ganhuoType, String
            descText) {
        PrintUtilsJava.pringtLog("-->" + constiucotnType);
        HashMap<String, Integer> mIntParamas = ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> paramas = ParamsUtils.getInstance().getStringParamsId();
        paramas.put("describe", descText);
        paramas.put("education", education);
        paramas.put("addrsExpect", addrecpeci);
        paramas.put("education", education);
        paramas.put("contacts", contacts);

        String finalRequjob;
        // finalRequjob records the value that was sent as requiredJobs, so the cached user info
        // matches what the server received.
        if (type == 1) {

            paramas.put("constructionType", requjob);
            paramas.put("requiredJobs", constiucotnType);
            finalRequjob = constiucotnType;
        } else {
            paramas.put("requiredJobs", requjob);
            finalRequjob = requjob;
        }

        // All numeric fields share one try, and a parse failure shows a toast and stops the save.
        // If workingYears is not a whole number, such as "3.5", nothing is sent.
        try {
            mIntParamas.put("type", type);
            mIntParamas.put("workStatus", ganhuoType);
            mIntParamas.put("workingYears", Integer.parseInt(yearsZhengsjingY));
            if (type != 0) {
                mIntParamas.put("numOfTroops", Integer.parseInt(number));
            }
        } catch (Exception e) {
            showToast(type != 0 ? "请输入正确的工作年限和队伍人数~" : "请输入正确的工作年限~");
            return;
        }

        // A non-numeric mId is skipped without a toast, so the request goes out with no "id"
        // field.
        if (!TextUtils.isEmpty(mId)) {
            try {
                mIntParamas.put("id", Integer.parseInt(mId));
            } catch (Exception e) {

            }
        }

        Call<String> mCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).saveResume(paramas, mIntParamas);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, mCall, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data, String resultString) {
                // Only code "0" counts as success; any other code shows the create or edit failure
                // toast and keeps the screen open.
                if (TextUtils.equals(data.getCode(), "0")) {
                    if (TextUtils.isEmpty(mId)) {
                        showToast("简历创建成功~");
                    } else {
                        showToast("简历编辑成功~");
                    }
                    // Copies the saved requiredJobs into the locally stored user info so screens
                    // reading it see the new value without a reload.
                    UserInfo userInfo = AppManager.getInstance().getUserInfo();
                    userInfo.requiredJobs = finalRequjob;
                    AppManager.getInstance().saveUserInfo(userInfo);

                    com.meltatro.app.entity.MessageBean mMessage = new MessageBean();
                    // Other screens listening for this message type can refresh their resume
                    // display.
                    mMessage.messageType = "update_resumen_success";
                    EventBus.getDefault().post(mMessage);
                    EventBusNorUtils.refreshUserInfo();

                    // Only when AtyManager reports SuccessfulCertificationAty and requiredJobs is
                    // set does the flow continue to MyResumeAddInfoActivity; in every success case
                    // this screen then finishes.
                    if (AtyManager.getInstance().isActivity(new SuccessfulCertificationAty())) {
                        if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().requiredJobs)) {

                        } else {
                            goIntent(MyResumeAddInfoActivity.class);
                        }
                    }
                    finish();
                } else {
                    if (TextUtils.isEmpty(mId)) {
                        showToast("简历创建失败~");
                    } else {
                        showToast("简历编辑失败~");
                    }

                }
            }

            @Override
            public void onNetError(int Code, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showServeNotice();
            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_create_resume_layout_view;
    }


    /**
     * Click handler for every tappable control on the form; the category, trade and area pickers
     * return their choice through categroyMessage rather than a result.
     */
    @OnClick({R.id.save_resume, R.id.back_black, R.id.educa_chooes, R.id.resume_job_style, R.id.gongzhong, R.id.banzu_style, R.id.work_are_chooese, 2131299830, 2131299831, R.id.ganhuo_container})
    public void onClick(View view) {
        switch (view.getId()) {

            // The category picker needs an identity first because its list depends on it: identity
            // 1 asks for teamtype 3 titled 施工类型, others teamtype 1. Both reply with the same
            // message type, so the choice lands in mCategroyName either way.
            case R.id.banzu_style:
                if (type == -1) {
                    showToast("请先选择身份类型");
                } else {
                    if (type == 1) {
                        Intent itent = new Intent(CreateResumeActivity.this, EmployRoleChooeseActivity.class);
                        itent.putExtra("messge_type_info", "resume_job_type_shigongdui");
                        itent.putExtra("teamtype", 3);
                        itent.putExtra("title", "施工类型");
                        itent.putExtra("COMPANGY_TYPE_CHOOESE", 2);
                        startActivity(itent);
                    } else {
                        Intent itent = new Intent(CreateResumeActivity.this, EmployRoleChooeseActivity.class);
                        itent.putExtra("messge_type_info", "resume_job_type_shigongdui");
                        itent.putExtra("teamtype", 1);
                        itent.putExtra("COMPANGY_TYPE_CHOOESE", 2);
                        startActivity(itent);
                    }


                }

                break;
            case R.id.save_resume:
                startCheckAndSave();


                break;
            case R.id.back_black:
                finish();
                break;
            case R.id.educa_chooes:
                // Each tap toggles the popup; when shown it is placed at the bottom of the screen
                // and the window is dimmed to half alpha until its dismiss listener restores full
                // alpha.
                if (mMachineKindPopupwindow != null) {
                    if (mMachineKindPopupwindow.isShowing()) {
                        mMachineKindPopupwindow.dismiss();
                    } else {
                        mMachineKindPopupwindow.showAtLocation(titeCenterText, Gravity.BOTTOM, 0, 0);
                        setBackgroundAlpha(0.5f);
                    }
                }
                break;
            case R.id.resume_job_style:
                if (mBanzuChooese != null) {
                    if (mBanzuChooese.isShowing()) {
                        mBanzuChooese.dismiss();
                    } else {
                        mBanzuChooese.showAtLocation(titeCenterText, Gravity.BOTTOM, 0, 0);
                        setBackgroundAlpha(0.5f);
                    }
                }
                break;
            // Braces give this case its own scope so its Intent variable does not clash with the
            // one in the area case.
            case R.id.gongzhong: {
                Intent itent = new Intent(CreateResumeActivity.this, EmployRoleChooeseActivity.class);
                itent.putExtra("messge_type_info", "resume_job_type_banzu_forshigongdui");
                itent.putExtra("teamtype", 4);

                itent.putExtra("COMPANGY_TYPE_CHOOESE", 2);
                startActivity(itent);
            }
            break;
            case R.id.work_are_chooese:
                Intent itent = new Intent(CreateResumeActivity.this, CityChooeseLevelActivity.class);
                itent.putExtra("messge_type_info", "resume_machinechonoese_addres");
                if (mCityBean != null) {
                    itent.putExtra("city_bean", mCityBean);
                }
                startActivity(itent);
                break;
            case R.id.ganhuo_container:
                setType(1);
                break;
            case R.id.zhaohuo_container:
                setType(0);
                break;
            default:
                break;
        }
    }

    /**
     * Records the work status and highlights the matching option: the chosen one gets the theme
     * background and color, the other gets the gray outline and gray text.
     */
    private void setType(int i) {
        ganhuoType = i;
        if (i == 1) {
            ganhuoCheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
            ganhuoText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            zhaoHuoCheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
            zhaohuoText.setTextColor(Color.parseColor("#ff989898"));
        } else {
            zhaoHuoCheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg));
            zhaohuoText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            ganhuoCheck.setBackground(getResources().getDrawable(R.drawable.circle_12dp_radius_07b4c2_bg_gray_line));
            ganhuoText.setTextColor(Color.parseColor("#ff989898"));
        }
    }


    /**
     * Only province and city are stored for saving, while the label also shows the area. Example:
     * 广东, 深圳, 南山 gives proinceN "广东,深圳" and a label of 广东深圳南山.
     */
    private void setAddress(String proviceName, String cityName, String area) {

        proinceN = proviceName + "," + cityName;
        workAreShow.setText(proviceName + cityName + area);
    }


    /**
     * Callback from a popup row to the code that owns the popup, carrying the tapped label.
     */
    public interface OnStyleSelected {
        void onStyleChanged(String style);
    }

    /**
     * Shows each string as a row; tapping the title view passes that row's string to the listener,
     * and a null listener makes taps do nothing.
     */
    class ResumenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        OnStyleSelected listener;

        public ResumenAdapter(int layoutResId, @Nullable List<String> data, OnStyleSelected listener) {
            super(layoutResId, data);
            this.listener = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView mTextView = helper.getView(R.id.title);
            // The click listener is set on every bind, so a recycled row always reports the item
            // it currently shows.
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onStyleChanged(item);
                    }
                }
            });
            helper.setText(R.id.title, "" + item);
        }
    }

    private void initMachinePopupWidow() {
        // Built with no parent because the view becomes the popup's content rather than part of
        // the activity layout.
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_resume_education_choose, null);
        RecyclerView mEducationRecyvler = (RecyclerView) contentView.findViewById(R.id.educa_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mEducationRecyvler.setLayoutManager(manager);
        List<String> mMachineKind = new ArrayList<>();
        mMachineKind.add("不限");
        mMachineKind.add("小学");
        mMachineKind.add("高中");

        mMachineKind.add("技校");
        mMachineKind.add("中专");
        mMachineKind.add("大专");
        mMachineKind.add("本科");
        mMachineKind.add("硕士");
        mMachineKind.add("博士及以上");
        // Picking a row stores the label as the value to save, shows it, and closes the popup,
        // which also restores the background alpha.
        ResumenAdapter mMachineTypeSuspenAdapter = new ResumenAdapter(R.layout.item_edu_text, mMachineKind, new OnStyleSelected() {
            @Override
            public void onStyleChanged(String style) {
                mEducationText = style;
                educaShow.setText("" + style);
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });
        mEducationRecyvler.setAdapter(mMachineTypeSuspenAdapter);
        // Full width and content height so the list rises from the bottom edge; focusable with a
        // transparent background lets a tap outside or back close it.
        mMachineKindPopupwindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mMachineKindPopupwindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mMachineKindPopupwindow.setBackgroundDrawable(dw);
        mMachineKindPopupwindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mMachineKindPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });

    }


    private void initBanzuStyle() {


        // Reuses the education popup layout with a different list of three identities.
        View contentView = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_resume_education_choose, null);
        RecyclerView mEducationRecyvler = (RecyclerView) contentView.findViewById(R.id.educa_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mEducationRecyvler.setLayoutManager(manager);
        List<String> mMachineKind = new ArrayList<>();
        mMachineKind.add("个人");
        mMachineKind.add("班组");
        mMachineKind.add("施工队");

        ResumenAdapter mMachineTypeSuspenAdapter = new ResumenAdapter(R.layout.item_edu_text, mMachineKind, new OnStyleSelected() {
            @Override
            public void onStyleChanged(String style) {
                // Any label other than 班组 or 个人 maps to 施工队 (1); the order matters because each
                // choice then runs setHideNumber, which clears the category already picked.
                if (TextUtils.equals(style, "班组")) {
                    type = 2;
                } else if (TextUtils.equals(style, "个人")) {
                    type = 0;
                } else {
                    type = 1;
                }
                resumeJobShow.setText("" + style);
                setHideNumber();
                if (mBanzuChooese != null) {
                    mBanzuChooese.dismiss();
                }
            }
        });
        mEducationRecyvler.setAdapter(mMachineTypeSuspenAdapter);
        mBanzuChooese = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mBanzuChooese.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mBanzuChooese.setBackgroundDrawable(dw);
        mBanzuChooese.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mBanzuChooese.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1.0f);
            }
        });

    }


    /**
     * Resets the category and reshapes the form for the current identity: 施工队 shows team size and
     * the trade row, 个人 hides both, and 班组 shows team size only. The trade value itself is not
     * cleared, because only identity 1 checks or uses it.
     */
    private void setHideNumber() {
        mCategroyName = "";
        banzuStyleShow.setText("");

        if (type == 1) {
            text_style.setText("施工类型");
            team.setVisibility(View.VISIBLE);
            banzuStyleShow.setHint("施工类型选择");

            shigongdui_container.setVisibility(View.VISIBLE);
            shigongdui_sep.setVisibility(View.VISIBLE);
        } else if (type == 0) {
            team.setVisibility(View.GONE);
            text_style.setText("求职意向");
            banzuStyleShow.setHint("岗位选择");
            shigongdui_container.setVisibility(View.GONE);
            shigongdui_sep.setVisibility(View.GONE);
        } else {
            shigongdui_container.setVisibility(View.GONE);
            shigongdui_sep.setVisibility(View.GONE);
            text_style.setText("班组类型");
            team.setVisibility(View.VISIBLE);
            banzuStyleShow.setHint("班组类型");
        }
    }
}
