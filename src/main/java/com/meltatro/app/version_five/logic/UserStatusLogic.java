/*
 * Drives the resume and subscription summary on the work-status screen. initData wires click
 * handlers on the views held by control, then calls getUserResumeListCount. That method posts the
 * common parameter map as JSON and, on success, hands the response data to setDataBean.
 * setDataBean fills the counters, toggles which blocks and placeholders show, and stores the
 * server flags in layout.sucrible and layout.resumeFlag. The dingyue_more and all_jianli handlers
 * read those flags at click time. Every request outcome ends the pull-to-refresh animation, and
 * pull-to-refresh reruns the same request.
 */
package com.meltatro.app.version_five.logic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.UserSubScribleActivity;
import com.meltatro.app.ui.employ.resume.CreateResumeActivity;
import com.meltatro.app.ui.sub.SubscribleSettingActivity_2;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.aty.ResumeListActivity;
import com.meltatro.app.version_five.aty.UserWorkStatusFg;
import com.meltatro.app.version_five.aty.bean.UserWorkStatusBean;
import com.meltatro.app.version_five.control.UserStatusControl;
import com.meltatro.chat.base.callback.ChooeseShenFenCallBack;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.IntentUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

public class UserStatusLogic extends ILogic<UserWorkStatusFg, UserStatusControl> {


    public UserStatusLogic(UserWorkStatusFg layout, UserStatusControl control) {
        super(layout, control);
    }

    @Override
    protected void initData() {
        super.initData();

        control.all_jianli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintUtilsJava.pringtLog("all_jianli-----all_jianli");
                // resumeFlag is written by setDataBean from the last response, so a tap before any
                // successful response uses whatever value the fragment already holds. A value of
                // "-25" opens CreateResumeActivity with page 2; anything else opens the resume
                // list on page 0.
                if (TextUtils.equals(layout.resumeFlag, "-25")) {
                    IntentUtils.getInstance(layout.getActivity()).setClass(CreateResumeActivity.class)
                            .setIntage("page", 2)
                            .startActivity();
                } else {
                    IntentUtils.getInstance(layout.getActivity()).setClass(ResumeListActivity.class).setIntage("page", 0).startActivity();
                }

            }
        });
        // The three counter blocks open the same ResumeListActivity and differ only in the page
        // extra: 0 here, 2 for kanguowodeqiye and 1 for kanguowogeren.
        control.toudishu_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getInstance(layout.getActivity()).setClass(ResumeListActivity.class).setIntage("page", 0).startActivity();

            }
        });

        control.kanguowodeqiye_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getInstance(layout.getActivity()).setClass(ResumeListActivity.class).setIntage("page", 2).startActivity();

            }
        });

        control.kanguowogeren_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getInstance(layout.getActivity()).setClass(ResumeListActivity.class).setIntage("page", 1).startActivity();

            }
        });
        // The first load runs here. With load-more disabled, pulling down is the only way to
        // reload, and it repeats this same call.
        getUserResumeListCount();
        control.smart_refresh.setEnableLoadMore(false);
        control.smart_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                getUserResumeListCount();
            }

        });
        control.resume_create.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Creation goes through layout.startActivity with a plain Intent, and only after
                // CheckRightUtils.checkLogin returns true; otherwise nothing starts.
                if (CheckRightUtils.checkLogin(layout.getActivity())) {
                    Intent intent = new Intent(layout.getActivity(), CreateResumeActivity.class);
                    layout.startActivity(intent);
                }
            }
        });
        // user_subrible 订阅设置
        control.dingyue_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same pattern as all_jianli: a layout.sucrible equal to "-19" leads to
                // SubscribleSettingActivity_2 on page 2, and any other value leads to
                // UserSubScribleActivity on page 0.
                if (TextUtils.equals(layout.sucrible, "-19")) {
                    IntentUtils.getInstance(layout.getActivity()).setClass(SubscribleSettingActivity_2.class).setIntage("page", 2).startActivity();

                } else {
                    IntentUtils.getInstance(layout.getActivity()).setClass(UserSubScribleActivity.class).setIntage("page", 0).startActivity();

                }

            }
        });
        // user_subrible_no_ 订阅设置
        control.user_subrible_no_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike dingyue_more, this always opens the settings screen. setDataBean makes
                // this view visible only when subscribe is null or its flag is "-19".
                IntentUtils.getInstance(layout.getActivity()).setClass(SubscribleSettingActivity_2.class).setIntage("page", 2).startActivity();

            }
        });
        // qihua_shenfen切换身份
        control.qihua_shenfen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                TigerDialogUtils.dialog_qiehuan_shenfen(layout.getActivity(), new ChooeseShenFenCallBack() {
                    @Override
                    public void onShenfenchooese(int type) {
                        // The chosen type is sent to the server first. The local copy changes only
                        // inside this callback, and the callback's argument is ignored.
                        FastHttpClient.saveUserIdentity(type, layout.getActivity(), new IT() {
                            @Override
                            public void onIT(Object t) {


                                // user_role and workerIdentity both receive the same type as a
                                // string. The updated object is saved through AppManager before
                                // the event is posted, so subscribers that read AppManager see the
                                // new role.
                                UserInfo userInfo = AppManager.getInstance().getUserInfo();
                                userInfo.user_role = type + "";
                                userInfo.workerIdentity = type + "";
                                AppManager.getInstance().saveUserInfo(userInfo);


                                // Listeners on the default EventBus recognise this change by the
                                // messageType string, so it must match their check exactly.
                                MessageBean messageBean = new MessageBean();
                                messageBean.messageType = "changed_user_status_version_5_to_tatsus";
                                EventBus.getDefault().post(messageBean);

                            }
                        });

                    }
                });

            }
        });
        // 招标订阅
        control.zhaobiaodingyue_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each subscription tile opens UserSubScribleActivity with its own page extra: 5
                // here, 6 for zhongbiao, 3 for zhaogong and 4 for jixie, while dingyue_more uses
                // 0.
                IntentUtils.getInstance(layout.getActivity()).setClass(UserSubScribleActivity.class).setIntage("page", 5).startActivity();

            }
        });

        // 中标订阅
        control.zhongbiaodingyue_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getInstance(layout.getActivity()).setClass(UserSubScribleActivity.class).setIntage("page", 6).startActivity();

            }
        });

        // 招工订阅
        control.zhaogongdingyue_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getInstance(layout.getActivity()).setClass(UserSubScribleActivity.class).setIntage("page", 3).startActivity();

            }
        });

        // 机械订阅
        control.jixiedingyue_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IntentUtils.getInstance(layout.getActivity()).setClass(UserSubScribleActivity.class).setIntage("page", 4).startActivity();

            }
        });

    }

    public void getUserResumeListCount() {
        // The shared parameter map from ParamsUtils is serialised with org.json and sent to
        // jianliTongjicount as a UTF-8 JSON request body.
        HashMap<String, Object> jsonParams = ParamsUtils.getInstance().getParamsBody();
        final String mRequestBody = new JSONObject(jsonParams).toString();
        MediaType type = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(type, mRequestBody);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiBodService.class).jianliTongjicount(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getActivity(), call, UserWorkStatusBean.class, 100, "1", new StringCallBackListener<UserWorkStatusBean>() {


            @Override
            public void onSuccess(UserWorkStatusBean bean, String msg) {
                // A null bean or null data leaves every view as it was, but the refresh still
                // finishes below.
                if (bean != null) {
                    if (bean.data != null) {
                        setDataBean(bean.data);
                    }
                }
                // Both finish calls run in all three callbacks, so the refresh indicator stops
                // whether the request succeeds, fails on the network or fails on the server.
                if (control.smart_refresh != null) {
                    control.smart_refresh.finishRefresh();
                    control.smart_refresh.finishLoadMore();
                }
            }

            @Override
            public void onNetError(int code, String message) {
                if (control.smart_refresh != null) {
                    control.smart_refresh.finishRefresh();
                    control.smart_refresh.finishLoadMore();
                }
            }

            @Override
            public void onServerError(int code, String message) {
                if (control.smart_refresh != null) {
                    control.smart_refresh.finishRefresh();
                    control.smart_refresh.finishLoadMore();
                }
            }
        });
    }

    private void setDataBean(UserWorkStatusBean.DataBean dataBean) {


        // sucrible is updated whenever subscribe is present, including the "-19" case, so the
        // dingyue_more handler sees that flag even when the block below is skipped.
        if (dataBean.subscribe != null) {
            layout.sucrible = dataBean.subscribe.flag;

        }

        if (dataBean.subscribe != null && !TextUtils.equals(dataBean.subscribe.flag, "-19")) {
            layout.sucrible = dataBean.subscribe.flag;
            control.jixiedingyue.setText(TigerUtils.getNumberText999(dataBean.subscribe.mac));
            // one_place counts how many of the four subscription tiles are hidden because their
            // value is empty. Each tile's text is set through getNumberText999 before its check.
            int one_place = 0;
            if (TigerUtils.isEmpty(dataBean.subscribe.mac)) {
                control.jixiedingyue_container.setVisibility(View.GONE);
                one_place++;
            } else {
                control.jixiedingyue_container.setVisibility(View.VISIBLE);

            }
            control.zhaobiaodingyue.setText(TigerUtils.getNumberText999(dataBean.subscribe.bid));
            if (TigerUtils.isEmpty(dataBean.subscribe.bid)) {
                control.zhaobiaodingyue_container.setVisibility(View.GONE);
                one_place++;
            } else {
                control.zhaobiaodingyue_container.setVisibility(View.VISIBLE);

            }
            control.zhongbiaodingyue.setText(TigerUtils.getNumberText999(dataBean.subscribe.bidWin));
            if (TigerUtils.isEmpty(dataBean.subscribe.bidWin)) {
                control.zhongbiaodingyue_container.setVisibility(View.GONE);
                one_place++;
            } else {
                control.zhongbiaodingyue_container.setVisibility(View.VISIBLE);

            }
            control.zhaogongdingyue.setText(TigerUtils.getNumberText999(dataBean.subscribe.rec));
            if (TigerUtils.isEmpty(dataBean.subscribe.rec)) {
                control.zhaogongdingyue_container.setVisibility(View.GONE);
                one_place++;
            } else {
                control.zhaogongdingyue_container.setVisibility(View.VISIBLE);

            }
            // For example, if mac and bid are empty but bidWin and rec are filled, one_place is 2,
            // so one_place and two_place show and three_place hides. If all four are empty, the
            // count is 4, which falls to the last branch and hides all three placeholders.
            PrintUtilsJava.pringtLog("control.one_place-->" + one_place);

            // placeholders fill the grid cells left by hidden subscriptions
            if (one_place == 3) {
                control.one_place.setVisibility(View.VISIBLE);
                control.two_place.setVisibility(View.VISIBLE);
                control.three_place.setVisibility(View.VISIBLE);
            } else if (one_place == 2) {
                control.one_place.setVisibility(View.VISIBLE);
                control.two_place.setVisibility(View.VISIBLE);
                control.three_place.setVisibility(View.GONE);

            } else if (one_place == 1) {
                control.one_place.setVisibility(View.VISIBLE);
                control.two_place.setVisibility(View.GONE);
                control.three_place.setVisibility(View.GONE);

            } else {

                control.one_place.setVisibility(View.GONE);
                control.two_place.setVisibility(View.GONE);
                control.three_place.setVisibility(View.GONE);
            }


            // These three lines show the subscription container, hide user_subrible_no_ and show
            // dingyue_more. The else branch, taken when subscribe is null or its flag is "-19",
            // does the reverse.
            control.user_subrible_container.setVisibility(View.VISIBLE);
            control.user_subrible_no_.setVisibility(View.GONE);
            control.dingyue_more.setVisibility(View.VISIBLE);


        } else {
            control.user_subrible_container.setVisibility(View.GONE);
            control.user_subrible_no_.setVisibility(View.VISIBLE);
            control.dingyue_more.setVisibility(View.GONE);

        }

        if (dataBean.worker != null) {
            // resumeFlag is overwritten only when worker is present. A response without worker
            // keeps the previous flag for the all_jianli handler, while the block below still
            // switches to the create view.
            layout.resumeFlag = dataBean.worker.flag;
        }

        if (dataBean.worker != null && !TextUtils.equals(dataBean.worker.flag, "-25")) {
            // These resume counters use getStingText, while the subscription tiles above use
            // getNumberText999.
            control.toudishu.setText(TigerUtils.getStingText(dataBean.worker.delivery));
            control.kanguowodeqiye.setText(TigerUtils.getStingText(dataBean.worker.enter));
            control.kanguowogeren.setText(TigerUtils.getStingText(dataBean.worker.person));

            control.resume_data.setVisibility(View.VISIBLE);
            control.resume_create.setVisibility(View.GONE);
        } else {
            // A null worker or a flag of "-25" hides the counters and shows resume_create. The
            // click handler for resume_create in initData opens CreateResumeActivity after a login
            // check.
            control.resume_data.setVisibility(View.GONE);
            control.resume_create.setVisibility(View.VISIBLE);
        }


    }
}
