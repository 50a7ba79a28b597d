/*
 * Loads and edits parts of a user's resume (skills and projects, members, resume info) and reports
 * each outcome to a UserResumeContact view. Each request follows the same steps: it takes base
 * parameter maps from ParamsUtils, writes ids parsed from strings into them, builds the ApiService
 * call through HttpStringFactory, and hands it to ProxyRetrefit with an anonymous listener that
 * decides what the view sees. The class-level StringCallBackListener methods are empty, because
 * every request here passes its own listener. A deletion counts as done only when the server's
 * data string equals "1"; then the view shows notice 1 and removes the deleted item.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app.R;
import com.meltatro.app._contract.UserResumeContact;
import com.meltatro.app.entity.BaseDataStringResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.UserMemberBean;
import com.meltatro.app.entity.UserResumeBean;
import com.meltatro.app.entity.UserSKillProjectBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerToastUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class UserResumePresent extends BasePresenter implements UserResumeContact.PresentInfo, StringCallBackListener<BaseResponse> {


    /**
     * The view passed to the constructor; all anonymous listeners report to it.
     */
    UserResumeContact.ViewInfo currtView;


    public UserResumePresent(UserResumeContact.ViewInfo view, Context context) {
        super(view, context);
        this.currtView = view;
    }

    /**
     * Removing uId and userId first means a non-numeric uId leaves both keys out of the request
     * entirely. For example, "42" sends uId=42 and userId=42, while "abc" makes parseInt throw,
     * the exception is swallowed, and neither key is sent.
     */
    @Override
    public void getUserSSkillAndProject(String uId) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsStringId = ParamsUtils.getInstance().getStringParamsId();

        try {
            paramsId.remove("uId");
            paramsId.remove("userId");
        } catch (Exception e) {

        }

        try {
            paramsId.put("uId", Integer.parseInt(uId));
            paramsId.put("userId", Integer.parseInt(uId));

        } catch (Exception e) {

        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSkillAndProject(paramsStringId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, UserSKillProjectBean.class, 100, "1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String result) {
                        UserSKillProjectBean bean = (UserSKillProjectBean) response;
                        // When data is missing the view still gets two empty lists, so it always
                        // receives a list for projects and skills, on failure too.
                        if (bean != null && bean.data != null) {
                            currtView.setUserProject(bean.data.projectList);
                            currtView.setUserSkillList(bean.data.skillList);
                        } else {
                            currtView.setUserProject(new ArrayList<>());
                            currtView.setUserSkillList(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onNetError(int tag, String msg) {
                        currtView.setUserProject(new ArrayList<>());
                        currtView.setUserSkillList(new ArrayList<>());
                    }

                    @Override
                    public void onServerError(int tag, String result) {
                        currtView.setUserProject(new ArrayList<>());
                        currtView.setUserSkillList(new ArrayList<>());
                    }
                });
    }

    @Override
    public void getUserMenber(String uid) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsStringId = ParamsUtils.getInstance().getStringParamsId();


        try {
            paramsId.remove("uId");
            paramsId.remove("userId");
        } catch (Exception e) {

        }

        try {
            paramsId.put("uId", Integer.parseInt(uid));
            paramsId.put("userId", Integer.parseInt(uid));
        } catch (Exception e) {

        }


        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserMember(paramsStringId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, UserMemberBean.class, 100, "1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String result) {
                        UserMemberBean bean = (UserMemberBean) response;
                        if (bean != null && bean.data != null) {
                            // bean.data goes to the view unchanged; a null response or null data,
                            // or any error, yields an empty list instead.
                            currtView.setUserMenber(bean.data);
                        } else {
                            currtView.setUserMenber(new ArrayList<>());
                        }
                    }

                    @Override
                    public void onNetError(int tag, String msg) {
                        currtView.setUserMenber(new ArrayList<>());
                    }

                    @Override
                    public void onServerError(int tag, String result) {
                        currtView.setUserMenber(new ArrayList<>());
                    }
                });
    }

    /**
     * 删除成员
     */
    @Override
    public void deleteMember(final EmployWorkBean.DataBean.ListBean.RankBean projectBean) {

        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsStringId = ParamsUtils.getInstance().getStringParamsId();

        try {
            // delStatus is put before the id is parsed, so a non-numeric id still sends
            // delStatus=1, but without an id key.
            paramsId.put("delStatus", 1);
            paramsId.put("id", Integer.parseInt(projectBean.id));
        } catch (Exception e) {

        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addMenber(paramsStringId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseDataStringResponse.class, 100, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String result) {
                        BaseDataStringResponse baseResponse = (BaseDataStringResponse) response;
                        // Only a data value of exactly "1" counts as deleted. Any other successful
                        // response shows no notice and leaves the list alone, while network or
                        // server errors show notice 0.
                        if (baseResponse != null && TextUtils.equals(baseResponse.data, "1")) {
                            currtView.showNotice(1);
                            currtView.refreshDeleteMember(projectBean);
                        }
                    }

                    @Override
                    public void onNetError(int tag, String msg) {
                        currtView.showNotice(0);
                    }

                    @Override
                    public void onServerError(int tag, String result) {
                        currtView.showNotice(0);
                    }
                });
    }

    /**
     * Left empty: each request in this class registers its own anonymous listener, so these
     * methods are not the callback for any of them.
     */
    @Override
    public void onSuccess(BaseResponse response, String result) {

    }

    @Override
    public void onNetError(int tag, String msg) {
    }

    @Override
    public void onServerError(int tag, String result) {
    }

    /**
     * 删除项目经历
     */
    @Override
    public void deleterProject(final EmployWorkBean.DataBean.ListBean.ProjectBeans projectBean) {

        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsStringId = ParamsUtils.getInstance().getStringParamsId();
        try {
            paramsId.put("id", Integer.parseInt(projectBean.id));
        } catch (Exception e) {

        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).deleteProjectExperience(paramsStringId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseDataStringResponse.class, 100, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String result) {
                        BaseDataStringResponse bean = (BaseDataStringResponse) response;
                        // As in deleteMember, the view drops the project only when data equals
                        // "1".
                        if (bean != null && TextUtils.equals(bean.data, "1")) {
                            currtView.showNotice(1);
                            currtView.refreshDeleteProject(projectBean);
                        }
                    }

                    @Override
                    public void onNetError(int tag, String msg) {
                        currtView.showNotice(0);

                    }

                    @Override
                    public void onServerError(int tag, String result) {
                        currtView.showNotice(0);
                    }
                });
    }

    /**
     * 删除技能经历
     */
    @Override
    public void deleteSkill(final EmployWorkBean.DataBean.ListBean.SkillList mBean) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsStringId = ParamsUtils.getInstance().getStringParamsId();
        try {
            paramsId.put("id", Integer.parseInt(mBean.id));
        } catch (Exception e) {

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).deletekill(paramsStringId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseDataStringResponse.class, 100, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String result) {
                        BaseDataStringResponse bean = (BaseDataStringResponse) response;
                        if (bean != null && TextUtils.equals(bean.data, "1")) {
                            currtView.showNotice(1);
                            currtView.refresSkill(mBean);
                        }
                    }

                    @Override
                    public void onNetError(int tag, String msg) {
                        currtView.showNotice(0);
                    }

                    @Override
                    public void onServerError(int tag, String result) {
                        currtView.showNotice(0);
                    }
                });

    }

    /**
     * 刷新简历
     */
    @Override
    public void refreshUserResume() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsStringId = ParamsUtils.getInstance().getStringParamsId();

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).refreshResume(paramsStringId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseDataStringResponse.class, 100, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String result) {
                        BaseDataStringResponse bean = (BaseDataStringResponse) response;
                        // Prefers the data text, falls back to the response message, and shows
                        // nothing when both are empty.
                        if (bean != null) {
                            if (!TextUtils.isEmpty(bean.data)) {
                                TigerToastUtils.show(mContext, bean.data);
                            } else if (!TextUtils.isEmpty(bean.getMsg())) {
                                TigerToastUtils.show(mContext, bean.getMsg());
                            }
                        }
                    }

                    @Override
                    public void onNetError(int tag, String msg) {
                        // Both error paths show a fixed string resource, one for network errors
                        // and one for server errors.
                        TigerToastUtils.show(mContext, mContext.getString(R.string.net_error_notice));
                    }

                    @Override
                    public void onServerError(int tag, String result) {
                        TigerToastUtils.show(mContext, mContext.getString(R.string.server_error_notice));
                    }
                });
    }

    /**
     * 获取简历信息
     */
    @Override
    public void getUserResumeInfo(String uid) {
        // Starts from getParamsIdNoUserId, so uId and userId come only from the uid argument.
        // "start" is derived from uid by TigerUtils.getStart.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsIdNoUserId();
        HashMap<String, String> paramsStringId = ParamsUtils.getInstance().getStringParamsId();
        paramsStringId.put("start", TigerUtils.getStart(uid, uid));
        // All puts share one try block, so the first parse failure skips the rest. A non-numeric
        // uid sends none of uId, userId or colUserId; a non-numeric appParentId keeps uId and
        // userId but drops colUserId.
        try {
            paramsId.put("uId", Integer.parseInt(uid));
            paramsId.put("userId", Integer.parseInt(uid));
            // 有上级账号（appParentId 非空且不为 "0"）时用 appParentId 作为 colUserId，否则用自身 id
            if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().appParentId) && !TextUtils.equals(AppManager.getInstance().getUserInfo().appParentId, "0")) {
                paramsId.put("colUserId", Integer.parseInt(AppManager.getInstance().getUserInfo().appParentId));
            } else {
                paramsId.put("colUserId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
            }

        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserResume(paramsStringId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, UserResumeBean.class, 100, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String result) {
                        UserResumeBean bean = (UserResumeBean) response;
                        // The view is updated only when data is present; failures and empty
                        // replies leave it unchanged.
                        if (bean != null && bean.data != null) {
                            currtView.setUserResumenInfo(bean.data);
                        }
                    }

                    @Override
                    public void onNetError(int tag, String msg) {

                    }

                    @Override
                    public void onServerError(int tag, String result) {

                    }
                });

    }

    // 被人查看简历，保存查看记录
    public void getUserResumeInfoOther(String uid, String workId) {
        // Records that the current user viewed this resume. colUserId is always the logged-in
        // user's id, and workerId comes from workId.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsIdNoUserId();
        HashMap<String, String> paramsStringId = ParamsUtils.getInstance().getStringParamsId();
        paramsStringId.put("start", TigerUtils.getStart(uid, uid));
        // The puts stop at the first failed parse; for example, a non-numeric workId still sends
        // uId, userId and colUserId.
        try {
            paramsId.put("uId", Integer.parseInt(uid));
            paramsId.put("userId", Integer.parseInt(uid));
            paramsId.put("colUserId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
            paramsId.put("workerId", Integer.parseInt(workId));
        } catch (Exception e) {

        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).saveCallHistory(paramsStringId, paramsId);
        // The reply is parsed as UserResumeBean, but all three callbacks ignore it.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, UserResumeBean.class, 100, "1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response, String result) {

                    }

                    @Override
                    public void onNetError(int tag, String msg) {

                    }

                    @Override
                    public void onServerError(int tag, String result) {

                    }
                });
    }
}
