/*
 * Shows one job-seeker resume and lets the viewer collect it, call or chat with its owner, share
 * it, and rate it after a call. initData reads the intent extras and then loads the resume. If the
 * resume belongs to the logged-in user, the presenter loads it; otherwise getUserResumeInfo makes
 * a direct Retrofit call that also returns the collect flag. Both paths end in setUserResumenInfo,
 * which copies the record into a list-item bean that setResumeBean renders. Team members, projects
 * and certificates arrive through separate presenter callbacks. The fields isCollect, isPhone,
 * phone, mWorkId and publishUserId are filled by the load and read later by the click handlers.
 */
package com.meltatro.app.ui.employ;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app._contract.UserResumeContact;
import com.meltatro.app._present.UserResumePresent;
import com.meltatro.app.adapter.CerticateAdapter;
import com.meltatro.app.adapter.WorkTeamMenberAdapter;
import com.meltatro.app.adapter.XiangMuAdapter;
import com.meltatro.app.base.PhoneActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PointBeanForPhone;
import com.meltatro.app.entity.UserResumeBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.Base64utils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.bean.ResumeVo;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Overrides PhoneActivity hooks such as callPhone, doShare, getPhonePoint and refreshAdapter, and
 * receives presenter results through the UserResumeContact.ViewInfo callbacks.
 */
public class EmployZhoaHuoResumeDetailsActivity extends PhoneActivity implements UserResumeContact.ViewInfo {


    @BindView(R.id.title_back_to_from)
    LinearLayout titleBackToFrom;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    /**
     * Bottom action bar; initData hides it in review mode and shows it otherwise.
     */
    @BindView(R.id.bottom_container)
    LinearLayout bottom_container;
    /**
     * collIcon and collText are repainted by setCollection whenever isCollect changes.
     */
    @BindView(R.id.coll_icon)
    ImageView collIcon;
    @BindView(R.id.coll_text)
    TextView collText;
    @BindView(R.id.rootView)
    LinearLayout rootView;

    @BindView(R.id.res_head)
    SimpleDraweeView resHead;
    @BindView(R.id.res_name)
    TextView resName;
    @BindView(R.id.res_number_tem)
    TextView resNumberTem;
    @BindView(R.id.res_gongzhong)
    TextView resGongzhong;
    @BindView(R.id.res_type)
    TextView resType;
    @BindView(R.id.res_area)
    TextView resArea;
    @BindView(R.id.res_desc)
    TextView resDesc;
    @BindView(R.id.res_town)
    TextView resTown;
    @BindView(R.id.res_age)
    TextView resAge;
    @BindView(R.id.user_iden)
    TextView user_iden;
    @BindView(R.id.userskill)
    TextView userskill;
    @BindView(R.id.res_status)
    TextView resStatus;
    @BindView(R.id.res_shenfen)
    TextView resShenfen;
    /**
     * Each of these three lists gets a fresh layout manager and adapter per callback, and sits
     * inside a container that is hidden when its data is empty.
     */
    @BindView(R.id.recy_jinengzhengshu)
    RecyclerView recyJinengzhengshu;
    @BindView(R.id.recy_duiwu_chengyuan)
    RecyclerView recyDuiwuChengyuan;
    @BindView(R.id.recy_xiangmujingyan)
    RecyclerView recyXiangmujingyan;
    @BindView(R.id.age_and)
    TextView age_and;
    @BindView(R.id.update_tiem)
    TextView updateTiem;
    @BindView(R.id.title_share_to)
    LinearLayout titleShareTo;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    /**
     * Section wrappers toggled by setUserProject, setUserSkillList and setUserMenber.
     */
    @BindView(R.id.project_container)
    LinearLayout projectCon;
    @BindView(R.id.skill_container)
    LinearLayout skillCon;
    @BindView(R.id.team_container)
    LinearLayout teanCon;
    /**
     * Visible only when the screen is opened with resume_review equal to 1.
     */
    @BindView(R.id.share_resume)
    TextView share_resume;

    /**
     * initData dereferences this presenter, so initPresenter must have run before it.
     */
    private UserResumePresent mPresenter;
    /**
     * "1" means the resume is collected; any other value, including null, counts as not collected.
     * It is set from data.flag on load and flipped after cancelCollectio succeeds.
     */
    private String isCollect;
    /**
     * Resume id from the "work_id" extra, or the loaded record's id when the extra is empty. It is
     * parsed to int for the collect and evaluate requests.
     */
    private String mWorkId;
    /**
     * Owner user id from the "tearItem_ID" extra; when empty it is taken from the loaded record's
     * userId.
     */
    private String muserId;
    /**
     * Latest loaded record, null until a load succeeds; btn_one opens a plain chat without a
     * resume card while it is null.
     */
    private UserResumeBean.DataBean mDetailsBean;


    /**
     * Copied from the record's isCalls; refreshAdapter sets it to "1" once a number has been
     * obtained.
     */
    private String isPhone;
    private String phone;
    /**
     * Owner id used as the chat target by btn_one, filled by setUserResumenInfo.
     */
    private String publishUserId;
    /**
     * Hidden at the end of initData but still handled in onClick.
     */
    @BindView(R.id.btn_one)
    View btn_one;

    /**
     * Only used to post the delayed rating dialog; onDestroy clears its pending callbacks.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    @Override
    protected void initPresenter() {
        mPresenter = new UserResumePresent(this, this);
    }

    @Override
    protected void initView() {
    }

    /**
     * Sets the title, decides review mode, picks the resume loading path and requests team, skill
     * and project data.
     */
    @Override
    protected void initData() {
        titeCenterText.setText("找活简历");

        // Turning off nested scrolling lets the project list scroll together with the enclosing
        // NestedScrollView instead of on its own.
        recyXiangmujingyan.setNestedScrollingEnabled(false);
        //获取跳转的参数;
        Intent intent = getIntent();
        // A missing extra defaults to 0, so only an explicit 1 switches on review mode.
        int intValue = intent.getIntExtra("resume_review", 0);

        if (intValue == 1) {
            // 1代表简历审核;
            share_resume.setVisibility(View.VISIBLE);
            // In review mode the share button anchors the share window on titleShareTo, while the
            // toolbar entries in onClick anchor it on titeCenterText.
            share_resume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showShareWindow(titleShareTo);
                }
            });

            bottom_container.setVisibility(View.GONE);
        } else {
            share_resume.setVisibility(View.GONE);
            bottom_container.setVisibility(View.VISIBLE);
        }

        String tearItem_ID = intent.getStringExtra("tearItem_ID");
        muserId = tearItem_ID;
        mWorkId = intent.getStringExtra("work_id");

        PrintUtilsJava.pringtLog("mWorid--" + mWorkId);
        PrintUtilsJava.pringtLog("mWorid--muserId  " + muserId);
        PrintUtilsJava.pringtLog("mWorid--local  " + AppManager.getInstance().getUserInfo().id);


        // TextUtils.equals is null-safe. A missing tearItem_ID takes the direct-call branch unless
        // the local id is null too. For example, muserId "5" with local id "5" goes through the
        // presenter, while "5" against "8" calls getUserResumeInfo with mWorkId.
        if (TextUtils.equals(muserId, AppManager.getInstance().getUserInfo().id)) {
            mPresenter.getUserResumeInfo(muserId);
        } else {
            getUserResumeInfo(mWorkId);
        }

        titleShareTo.setVisibility(View.VISIBLE);
        // When muserId is still empty here, setUserResumenInfo issues these same two requests once
        // the resume arrives, so they run either way.
        if (!TextUtils.isEmpty(muserId)) {
            mPresenter.getUserMenber(muserId);
            mPresenter.getUserSSkillAndProject(muserId);
        }
        btn_one.setVisibility(View.GONE);

    }


    /**
     * 获取简历详情;
     *
     * @param workId
     */
    public void getUserResumeInfo(String workId) {

        // Integer-valued and string-valued parameters travel in two separate maps, and both are
        // passed to the Retrofit call.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsIdNoUserId();
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // TigerUtils.getStart derives a token from the current user id and the work id, and it is
        // sent as the "start" string parameter.
        String start = TigerUtils.getStart(AppManager.getInstance().getUserInfo().id, workId);
        stringParamsId.put("start", start);

        // Parse failures are swallowed, so the request still goes out with whatever was added
        // before the exception. For example, a null workId throws after uId is put, leaving
        // workerId and colUserId absent.
        try {
            paramsId.put("uId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
            paramsId.put("workerId", Integer.parseInt(workId));
            // colUserId is the parent account id when one exists and is not "0", otherwise the
            // user's own id. An appParentId of "0" sends the own id, and "57" sends 57.
            if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().appParentId) && !TextUtils.equals(AppManager.getInstance().getUserInfo().appParentId, "0")) {//存在父用户;
                paramsId.put("colUserId", Integer.parseInt(AppManager.getInstance().getUserInfo().appParentId));
            } else {
                paramsId.put("colUserId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
            }
        } catch (Exception e) {

        }
        Call<String> userResumeOtherNoDecord = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserResumeOtherNoDecord(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, userResumeOtherNoDecord, UserResumeBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String url) {
                UserResumeBean userResumeBean = (UserResumeBean) response;
                if (userResumeBean != null && userResumeBean.data != null) {
                    // A result of "-100" is treated as an expired login. Cancel closes this
                    // screen; confirm opens the login screen and then closes this one. No resume
                    // data is rendered in that case.
                    if (TextUtils.equals(userResumeBean.data.result, "-100")) {
                        TigerDialogUtils.showDialogCanSetOptions(EmployZhoaHuoResumeDetailsActivity.this, "温馨提示", "您的登录已过期,请重新登录!", false, false, "", new DialogOnClickListener() {
                            @Override
                            public void onCancel() {
                                finish();
                            }

                            @Override
                            public void onConfirm() {
                                IntentUtils.getInstance(EmployZhoaHuoResumeDetailsActivity.this)
                                        .setLoginAty()
                                        .startActivity();
                                finish();
                            }
                        });
                    } else {
                        // The flag is stored before setCollection so the collect button reflects
                        // the server state.
                        isCollect = userResumeBean.data.flag;
                        setUserResumenInfo(userResumeBean.data);

                        PrintUtilsJava.pringtLog("isco--" + isCollect + "  " + userResumeBean.flag);

                        setCollection();
                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                // On either error only a notice is shown, and the views keep their layout
                // defaults.
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showServeNotice();
            }
        });
    }

    /**
     * Base64-decodes the argument and builds a String with the platform default charset. The text
     * is sent as the "data" parameter to getMachineByJson. A successful result is rendered like
     * the normal load, but without the "-100" login check.
     */
    private void getDetailsByEncodeString(String neenString) {
        HashMap<String, Integer> paramsId1 = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId1 = ParamsUtils.getInstance().getStringParamsId();
        byte[] decode = Base64utils.decode(neenString);
        String s = new String(decode);
        PrintUtilsJava.pringtLog("dataString-->" + s);
        stringParamsId1.put("data", s);
        Call<String> machineByJson = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getMachineByJson(stringParamsId1, paramsId1);

        ProxyRetrefit.getInstance().postParamsNoPattern(this, machineByJson, UserResumeBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String url) {
                UserResumeBean userResumeBean = (UserResumeBean) response;
                if (userResumeBean != null && userResumeBean.data != null) {
                    isCollect = userResumeBean.data.flag;
                    setUserResumenInfo(userResumeBean.data);

                    PrintUtilsJava.pringtLog("isco--" + isCollect + "  " + userResumeBean.flag);

                    setCollection();
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showServeNotice();
            }
        });
    }

    @OnClick({R.id.title_back_to_from, R.id.share_container, R.id.coll_container, R.id.btn_two, R.id.close, R.id.btn_one, R.id.title_share_to})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_to_from:
                finish();
                break;
            case R.id.share_container:
            case R.id.title_share_to:
                // Both share entries anchor the share window on the title text.
                showShareWindow(titeCenterText);
                break;
            case R.id.coll_container:
                // The request does not depend on the current flag; the success handler flips
                // isCollect locally, so one tap both collects and uncollects.
                cancelCollectio();
                break;
            case R.id.btn_two:
                // Dialing is attempted only when both the call state and the number are known.
                if (!TextUtils.isEmpty(isPhone) && !TextUtils.isEmpty(phone)) {
                    preparedPhone560(isPhone, mWorkId, phone);
                    // Call history is saved only for a number without '*' masking and with isPhone
                    // "1". For example, "138****0000" is skipped while a full number is recorded.
                    if (!phone.contains("*") && TextUtils.equals(isPhone, "1")) {//手机号已公开的电话拨出记录;
                        FastHttpClient.saveCallHistory(this, mWorkId, 2);
                    }
                }
                break;
            case R.id.close:
                // Hands the main screen's name to AtyManager.clearActivity, and returns early when
                // IntentUtils has no name.
                String name = IntentUtils.getMainName();
                if (TextUtils.isEmpty(name)) return;
                AtyManager.getInstance().clearActivity(name, false);
                break;

            case R.id.btn_one:
                PrintUtilsJava.pringtLog("publishUserId----->" + publishUserId);
                if (!TextUtils.isEmpty(publishUserId)) {
                    // Chatting is refused when the resume owner is the logged-in user.
                    if (AppManager.getInstance().getUserInfo().id.equals(publishUserId)) {
                        showToast("自己不能跟自己聊天。");
                        return;
                    }
                    if (mDetailsBean != null) {
                        // The ResumeVo card carries tap "4", the record's id, owner, description,
                        // contact name and formatted update time. A relative imageUrl gets the app
                        // host prepended, while one starting with "http" is kept as is.
                        ResumeVo responseBean = new ResumeVo();
                        responseBean.tap = "4";
                        responseBean.id = mDetailsBean.id;
                        responseBean.userId = mDetailsBean.userId;
                        responseBean.describe = TigerUtils.getStingText(mDetailsBean.describe);
                        responseBean.title = TigerUtils.getStingText(mDetailsBean.contacts);
                        responseBean.time = TigerUtils.getYearMotheData(TigerUtils.getStingText(mDetailsBean.updateTime));
                        if (!TextUtils.isEmpty(mDetailsBean.imageUrl)) {
                            responseBean.imageUrl = ("" + mDetailsBean.imageUrl).startsWith("http") ? mDetailsBean.imageUrl : "https://www.host.example" + mDetailsBean.imageUrl;
                        }
                        HxUtils.startChatAty(this, responseBean, publishUserId);
                    } else {
                        // Without a loaded record the chat opens with only the owner id and no
                        // resume card.
                        HxUtils.startChatAty(this, publishUserId);
                    }
                } else {
                    showToast("获取出错了,请重新进入刷新");
                }
                break;
        }
    }

    @Override
    protected boolean isDialog() {
        // Returns true and shows the identity prompt when the user has neither personal nor
        // company verification; returns false otherwise.
        if (!TigerIdentiyDialogUtils.isUserIdentifyOrCompanyIdentify()) {
            TigerIdentiyDialogUtils.showPersonIdentify(this);
            return true;
        }
        return false;
    }

    @Override
    protected void doShare(int shareType) {
        try {
            // The mini-program path embeds the resume id, the current user as both userid and
            // forwardUserId, and the current millis. For example, id 12 and user 5 give
            // "...?id=12&userid=5&timestamp=<millis>&forwardUserId=5".
            String path = "/pages/minor/resume/resume_detail?id=" + mWorkId + "&userid=" + AppManager.getInstance().getUserInfo().id + "&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
            // Type 4 copies the path to the clipboard. Every other type renders the scroll view to
            // a bitmap and shares it with the displayed name.
            if (shareType == 4) {//复制到剪切板
                ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", path);
                cmb.setPrimaryClip(clip);
                showToast("已复制在剪切板");
            } else {
                Bitmap bitmap = ImageUtils.view2Bitmap(scrollview);
                new ShareManagerNew(this).initShare(path, "" + resName.getText().toString().trim(), mWorkId, 17, bitmap);
            }
        } catch (Exception e) {
            // Any exception in building or sharing is only logged, so a failed share gives the
            // user no feedback.
            PrintUtilsJava.pringtLog("已复制在剪切板--" + e.toString());
        }
    }

    /**
     * 拨打电话;
     *
     * @param phone
     */
    @Override
    protected void callPhone(String phone) {
        // Delegates to the base class's resume-specific dialing.
        callPhoneResume(phone);
    }

    /**
     * The current rating dialog. Each onPhoneFinished replaces it, and insertEvaluate dismisses it
     * after a successful submit.
     */
    DialogUtils dialogUtils;

    /**
     * 通话结束;
     */
    @Override
    public void onPhoneFinished() {
        // Builds the post-call rating dialog with a two-column grid of tags from text, a close
        // icon and a submit button.
        View inflate = getLayoutInflater().inflate(R.layout.dialog_phone_finish_layout, null);

        dialogUtils = new DialogUtils(this, inflate, Gravity.CENTER);
        RecyclerView recyclerView = inflate.findViewById(R.id.recyclerView);

        inflate.findViewById(R.id.delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogUtils.dismiss();
            }
        });
        inflate.findViewById(R.id.tijiao_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submits the tag at the current xuanzhong index with type "1".
                insertEvaluate(text[xuanzhong], "1");
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(new Textdapter());

        // Not cancelable, so it closes only through the delete icon or a successful submit.
        dialogUtils.setCancelable(false);

        if (mHandler != null) {
            // The dialog appears two seconds after the call ends. onDestroy removes this runnable
            // if the screen closes first.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (dialogUtils.isShowing()) {
                        dialogUtils.show();
                    }
                    dialogUtils.show();
                }
            }, 2000);
        }
    }

    /**
     * Index into text of the selected tag. It starts at 0, so the first tag is preselected, and it
     * must stay within 0 to text.length - 1.
     */
    int xuanzhong = 0;
    /**
     * Tag labels for the rating dialog; their count sets Textdapter's item count.
     */
    String[] text = new String[]{"简历真实", "有耐心", "找到了活", "联系不上", "工种不符", "态度不好"};

    /**
     * 简历评价;
     *
     * @param content
     */
    private void insertEvaluate(String content, String type) {

        // Sends the chosen tag as "content" with the resume id as "recruitId", and returns early
        // with a toast when mWorkId is empty.
        PrintUtilsJava.pringtLog("insertEvaluate--->" + content);

        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();

        stringParamsId.put("content", content);
        // The emptiness check comes before Integer.parseInt, so an empty id never reaches the
        // parse.
        if (TextUtils.isEmpty(mWorkId)) {
            ToastUtils.showToast("数据异常！");
            return;
        }

        paramsId.put("recruitId", Integer.parseInt(mWorkId));
        Call<String> jsonCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).insertEvaluate(paramsId, stringParamsId);

        // The type argument is forwarded to ProxyRetrefit. On success the dialog is dismissed and
        // the response's data is shown as a toast.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, jsonCall, PointBeanForPhone.class, 300, type, new StringCallBackListener<PointBeanForPhone>() {
            @Override
            public void onSuccess(PointBeanForPhone baseResponse, String url) {
                dialogUtils.dismiss();
                ToastUtils.showToast("" + baseResponse.data);
            }

            @Override
            public void onNetError(int code, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showServeNotice();
            }
        });
    }

    /**
     * 获取电话的积分;
     *
     * @param phone
     */
    @Override
    protected void getPhonePoint(String phone) {
        // Delegates to the base class's resume-specific point lookup for the phone number.
        getPhonePointEResume(phone);
    }

    /**
     * 记录已获取的电话号码;
     *
     * @param resumeId
     * @param phone
     */
    @Override
    protected void refreshAdapter(String resumeId, String phone) {
        // Marks the number as obtained and stores it, so the next btn_two tap dials it and records
        // history when it is unmasked.
        isPhone = "1";
        EmployZhoaHuoResumeDetailsActivity.this.phone = phone;
    }

    private void cancelCollectio() {
        // Sends type 0 and the resume id. On success it toggles isCollect, broadcasts a refresh
        // and repaints the button.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();

        // If mWorkId does not parse, the exception is swallowed and the request is sent without
        // workerId.
        try {
            paramsId.put("type", 0);
            paramsId.put("workerId", Integer.parseInt(mWorkId));
        } catch (Exception e) {
        }
        Call<String> jsonCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).collectionResume(stringParamsId, paramsId);

        ProxyRetrefit.getInstance().postParamsNoPattern(this, jsonCall, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String url) {

                //这里应该把收藏状态改变一下;
                if (TextUtils.equals(isCollect, "1")) {//已收藏变为未收藏
                    isCollect = "0";
                } else {
                    isCollect = "1";
                }
                MessageBean messageBean = new MessageBean();
                // Posts a MessageBean with this type on the default EventBus so subscribers can
                // refresh their collect state.
                messageBean.messageType = "refresh_user_resume_colltioon_421";
                EventBus.getDefault().post(messageBean);
                setCollection();
            }

            @Override
            public void onNetError(int code, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showServeNotice();
            }
        });
    }

    private void setCollection() {
        // Only "1" gets the filled icon, the collected label and the theme color; everything else
        // gets the outline icon in grey.
        if (TextUtils.equals(isCollect, "1")) {//是收藏的;
            collIcon.setImageResource(R.mipmap.start_col_new);
            collText.setText("已收藏");
            collText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        } else {
            collIcon.setImageResource(R.mipmap.start_col_new_nor);
            collText.setText("收藏");
            collText.setTextColor(Color.parseColor("#6a6a6a"));
        }
    }

    /**
     * Writes a list-item bean into the header views. Empty fields get "-" or a fallback text so no
     * view keeps stale content.
     */
    private void setResumeBean(EmployWorkBean.DataBean.ListBean restultBean) {
        //简历内容;

        String image = "" + restultBean.imageUrl;
        if (image.startsWith("http")) {
            ImageLoadUtils.loadImage(resHead, "" + restultBean.imageUrl);
        } else {
            ImageLoadUtils.loadImage(resHead, "https://www.host.example" + restultBean.imageUrl);
        }
        // Falls back to the contact name when no real name is set.
        resName.setText(TextUtils.isEmpty(restultBean.realName) ? restultBean.contacts : "" + restultBean.realName);


        // The skill badge and the identity badge each show only for status "3".
        if (TextUtils.equals(restultBean.skillAuth, "3")) {
            userskill.setVisibility(View.VISIBLE);
        } else {
            userskill.setVisibility(View.GONE);
        }

        if (TextUtils.equals(restultBean.userStatus, "3")) {
            user_iden.setVisibility(View.VISIBLE);
        } else {
            user_iden.setVisibility(View.GONE);
        }

        //时间戳转化;
        if (TextUtils.isEmpty(restultBean.updateTime)) {
            updateTiem.setText("更新时间: ");
        } else {
            updateTiem.setText("更新时间: " + TigerUtils.getYearMotheData(restultBean.updateTime));
        }

        // Only workStatus "0" shows the job-seeking label; any other value, including null, shows
        // the working label.
        if (TextUtils.equals(restultBean.workStatus, "0")) {
            resStatus.setText("找活中");
        } else {
            resStatus.setText("干活中");
        }

        // Strips the suffix and then appends it, so it appears exactly once. For example, "30岁"
        // and "30" both become "30岁".
        if (!TextUtils.isEmpty(restultBean.age)) {
            String replace = restultBean.age.replace("岁", "");
            restultBean.age = replace + "岁";
        }

        // The same normalisation for the ethnicity suffix: "汉族" and "汉" both become "汉族".
        if (!TextUtils.isEmpty(restultBean.famousRace)) {
            String replace = restultBean.famousRace.replace("族", "");
            restultBean.famousRace = replace + "族";
        }

        // Three cases: both empty clears the text, age alone shows age, and otherwise age goes
        // through TigerUtils.getFratoryText followed by the ethnicity.
        if (TigerUtils.isEmpty(restultBean.famousRace) && TigerUtils.isEmpty(restultBean.age)) {
            age_and.setText("");
        } else if (TigerUtils.isEmpty(restultBean.famousRace)) {
            age_and.setText("年龄: " + restultBean.age);
        } else {
            age_and.setText("年龄: " + TigerUtils.getFratoryText(restultBean.age) + "  民族: " + restultBean.famousRace);
        }


        // Type 0 and any unknown code share one label, while 2 and 1 have their own.
        if (restultBean.type == 0) {
            resShenfen.setText("个人");
        } else if (restultBean.type == 2) {
            resShenfen.setText("班组");
        } else if (restultBean.type == 1) {
            resShenfen.setText("施工队");
        } else {
            resShenfen.setText("个人");
        }

        // Numeric fields get a unit suffix when present and "-" when empty.
        if (TigerUtils.isEmpty(restultBean.workingYears)) {
            resAge.setText("-");
        } else {
            resAge.setText(restultBean.workingYears + "年");
        }
        if (TigerUtils.isEmpty(restultBean.numOfTroops)) {
            resNumberTem.setText("-");
        } else {
            resNumberTem.setText(restultBean.numOfTroops + "人");
        }
        if (TigerUtils.isEmpty(restultBean.requiredJobs)) {
            resGongzhong.setText("-");
        } else {
            resGongzhong.setText("" + restultBean.requiredJobs);
        }
        if (TigerUtils.isEmpty(restultBean.constructionType)) {
            resType.setText("-");
        } else {
            // The construction type is shown with a trailing "-".
            resType.setText(restultBean.constructionType + "-");
        }
        if (TigerUtils.isEmpty(restultBean.addrsExpect)) {
            resArea.setText("-");
        } else {
            // Commas are removed from the expected work area, so "A,B" displays as "AB".
            resArea.setText(restultBean.addrsExpect.replace(",", ""));
        }
        if (TigerUtils.isEmpty(restultBean.describe)) {
            resDesc.setText("暂无简介");
        } else {
            resDesc.setText("" + restultBean.describe);
        }
        if (TigerUtils.isEmpty(restultBean.addrDetail)) {
            resTown.setText("-");
        } else {
            resTown.setText("" + restultBean.addrDetail);
        }
    }

    @Override
    public void setUserResumenInfo(UserResumeBean.DataBean mDetailsBean) {

        // Stores the chat target first, so btn_one works as soon as any record has loaded.
        publishUserId = mDetailsBean.userId;
        // Covers the case where initData had no owner id and so skipped the team and skill
        // requests.
        if (TextUtils.isEmpty(muserId)) {
            muserId = mDetailsBean.userId;
            mPresenter.getUserMenber(muserId);
            mPresenter.getUserSSkillAndProject(muserId);
        }

        this.mDetailsBean = mDetailsBean;
        // Fills mWorkId for collect, share, call and evaluate when the screen was opened without
        // "work_id".
        if (TextUtils.isEmpty(mWorkId)) {
            mWorkId = mDetailsBean.id;
        }

        EmployWorkBean.DataBean.ListBean getWorkWriterSkillBeen = new EmployWorkBean.DataBean.ListBean();

        // btn_two reads these call-state values.
        isPhone = mDetailsBean.isCalls;
        phone = mDetailsBean.phone;
        getWorkWriterSkillBeen.imageUrl = mDetailsBean.imageUrl;
        getWorkWriterSkillBeen.age = mDetailsBean.age;//age
        getWorkWriterSkillBeen.contacts = mDetailsBean.contacts;//contacts
        getWorkWriterSkillBeen.image = mDetailsBean.imageUrl;//image
        getWorkWriterSkillBeen.image = mDetailsBean.image;//image
        getWorkWriterSkillBeen.numOfTroops = mDetailsBean.numOfTroops;//numOfTroops
        // A non-numeric type leaves the bean's type as constructed, and any value other than 1 or
        // 2 renders with the personal label.
        try {
            getWorkWriterSkillBeen.type = Integer.parseInt(mDetailsBean.type);//type
        } catch (Exception e) {
        }
        getWorkWriterSkillBeen.workStatus = mDetailsBean.workStatus;//workStatus
        getWorkWriterSkillBeen.workingYears = mDetailsBean.workingYears;//workingYears
        getWorkWriterSkillBeen.addrsExpect = mDetailsBean.addrsExpect;//addrsExpect
        getWorkWriterSkillBeen.id = mDetailsBean.id;//id
        getWorkWriterSkillBeen.id = mDetailsBean.id;//id
        getWorkWriterSkillBeen.updateTime = mDetailsBean.updateTime;//updateTime
        getWorkWriterSkillBeen.skillAuth = mDetailsBean.skillAuth;//skillAuth
        getWorkWriterSkillBeen.userStatus = mDetailsBean.userStatus;//userStatus
        getWorkWriterSkillBeen.describe = mDetailsBean.describe;//describe
        getWorkWriterSkillBeen.famousRace = mDetailsBean.famousRace;//famousRace
        getWorkWriterSkillBeen.requiredJobs = mDetailsBean.requiredJobs;//requiredJobs
        // The record's dAddr becomes addrDetail, which setResumeBean shows in resTown.
        getWorkWriterSkillBeen.addrDetail = mDetailsBean.dAddr;//dAddr
        getWorkWriterSkillBeen.constructionType = mDetailsBean.constructionType;
        setResumeBean(getWorkWriterSkillBeen);
    }

    /**
     * The deletion and skill-refresh callbacks do nothing on this screen.
     */
    @Override
    public void refreshDeleteMember(EmployWorkBean.DataBean.ListBean.RankBean rankBean) {
    }

    @Override
    public void refreshDeleteProject(EmployWorkBean.DataBean.ListBean.ProjectBeans projectBeans) {
    }

    @Override
    public void refresSkill(EmployWorkBean.DataBean.ListBean.SkillList skillList) {
    }

    @Override
    public void setUserMenber(ArrayList<EmployWorkBean.DataBean.ListBean.RankBean> dataBeanList) {
        // A null or empty list hides the team section; otherwise a vertical list with a new
        // adapter is attached.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            teanCon.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EmployZhoaHuoResumeDetailsActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyDuiwuChengyuan.setLayoutManager(linearLayoutManager);
            WorkTeamMenberAdapter adpter = new WorkTeamMenberAdapter(R.layout.item_layout_team_menber, dataBeanList);
            recyDuiwuChengyuan.setAdapter(adpter);
        } else {
            teanCon.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserProject(ArrayList<EmployWorkBean.DataBean.ListBean.ProjectBeans> dataBeanList) {
        // A null or empty list hides the project section; otherwise a vertical list is attached.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            projectCon.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(EmployZhoaHuoResumeDetailsActivity.this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyXiangmujingyan.setLayoutManager(linearLayoutManager);
            XiangMuAdapter adpter = new XiangMuAdapter(R.layout.item_layout_project_experience_layout_view, dataBeanList);
            recyXiangmujingyan.setAdapter(adpter);
        } else {
            projectCon.setVisibility(View.GONE);
        }
    }

    @Override
    public void setUserSkillList(ArrayList<EmployWorkBean.DataBean.ListBean.SkillList> dataBeanList) {
        // A null or empty list hides the certificate section; otherwise a two-column vertical grid
        // is attached.
        if (dataBeanList != null && dataBeanList.size() > 0) {
            skillCon.setVisibility(View.VISIBLE);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(EmployZhoaHuoResumeDetailsActivity.this, 2);
            gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyJinengzhengshu.setLayoutManager(gridLayoutManager);
            CerticateAdapter adpter = new CerticateAdapter(R.layout.item_layout_certicatre_layout_view, dataBeanList);
            recyJinengzhengshu.setAdapter(adpter);
        } else {
            skillCon.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops the delayed rating-dialog runnable so it cannot run after the activity is
            // gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void showNotice(int tag) {

    }

    @Override
    protected String setActivityPageName() {
        return "找活简历-详情";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_zhaohuo_resume_review_layout_view;
    }

    /**
     * Renders text as selectable tags with a single selection held in xuanzhong.
     */
    public class Textdapter extends RecyclerView.Adapter<Textdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(EmployZhoaHuoResumeDetailsActivity.this).inflate(R.layout.item_phone_finish_text_, viewGroup, false);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, int i) {


            // The grey style is reset on every bind because views are recycled; then only the
            // selected position is turned green.
            viewHolder.text_tv.setText(text[i]);
            viewHolder.text_tv.setBackgroundResource(R.drawable.gray_20r);
            viewHolder.text_tv.setTextColor(getResources().getColor(R.color.color4));
            if (xuanzhong == i) {
                viewHolder.text_tv.setBackgroundResource(R.drawable.green_20r);
                viewHolder.text_tv.setTextColor(getResources().getColor(R.color.white));
            }
            // Tapping another tag moves the selection and redraws every row; tapping the selected
            // tag does nothing.
            viewHolder.text_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (xuanzhong != i) {
                        xuanzhong = i;
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count always matches text, so bound positions stay valid indexes into it.
            return text.length;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            public TextView text_tv;

            public ViewHolder(View itemView) {
                super(itemView);

                // The view holder looks up the tag's TextView once, so binds reuse it.
                text_tv = (TextView) itemView.findViewById(R.id.text_tv);

            }
        }
    }

}
