/*
 * Fetches one listing of several kinds (purchase, machine, employ, subcontract) or a worker's
 * resume, and passes a short summary to the view. Each method builds its int and string maps from
 * ParamsUtils, creates a call on ApiService and gives ProxyRetrefit an anonymous listener of its
 * own, so results from these methods never reach the class-level callbacks. The four listing
 * fetchers reduce the reply to title, description, address and date for setCurrentProductDesc,
 * while getResumeDetails sends six resume fields to setEmployDetails. A reply whose flag or result
 * matches one of the excluded strings produces no view call, and neither does a network or server
 * error.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app._contract.ToTopDetailsContact;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployDetailsResponse;
import com.meltatro.app.entity.LaowuSubListDetails;
import com.meltatro.app.entity.MachineDetailsEnCodeBean;
import com.meltatro.app.entity.PurchaseDetailsBean;
import com.meltatro.app.entity.UserResumeBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;

import java.util.HashMap;

import retrofit2.Call;

public class TotopPresent extends BasePresenter implements StringCallBackListener<BaseResponse> {
    ToTopDetailsContact.ViewInfo currtView;

    public TotopPresent(ToTopDetailsContact.ViewInfo currtView, Context context) {
        super(currtView, context);
        this.currtView = currtView;
    }


    public void getPurchaseDetails(String purchaseId) {
        HashMap<String, Integer> paramsIntId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsId = ParamsUtils.getInstance().getStringParamsId();
        // Both keys share one try, so a purchaseId that parseInt rejects also leaves out loginId.
        // The request is still sent.
        try {
            paramsIntId.put("id", Integer.parseInt(purchaseId));
            paramsIntId.put("loginId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));

        } catch (Exception e) {

        }
        Call<String> purchaseDetails = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getPurchaseDetails(paramsId, paramsIntId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, purchaseDetails, PurchaseDetailsBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                PurchaseDetailsBean bean = (PurchaseDetailsBean) response;
                // A flag of "-4" suppresses the view call entirely. Otherwise a missing supplyDto
                // still updates the view, with an empty title, description and date.
                if (bean != null && bean.data != null && !TextUtils.equals(bean.data.flag, "-4")) {
                    String title = "";
                    String address = "";
                    String createTime = "";
                    String describes = "";
                    if (bean.data.supplyDto != null) {
                        title = bean.data.supplyDto.title;
                        // The date shown for a purchase is the supply's validDate.
                        createTime = bean.data.supplyDto.validDate;
                        describes = bean.data.supplyDto.detail;
                    }

                    // The address comes from the province and city names on data, not on
                    // supplyDto, so it is filled even when supplyDto is null.
                    address = UtilsText.getAddress(bean.data.provinceName, bean.data.cityName);
                    currtView.setCurrentProductDesc(title, describes, address, createTime);

                }
            }

            @Override
            public void onNetError(int errorTag, String errorMsg) {

            }

            @Override
            public void onServerError(int errorTag, String errorMsg) {

            }
        });

    }

    public void getMachineDetails(String machineDetails) {
        HashMap<String, Integer> paramsIntId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsId = ParamsUtils.getInstance().getStringParamsId();
        // An empty id skips parsing and the "id" key, but the start value below is still computed
        // from the raw string.
        if (!TextUtils.isEmpty(machineDetails)) {
            try {
                paramsIntId.put("id", Integer.parseInt(machineDetails));
            } catch (Exception e) {

            }
        }
        // start is built by TigerUtils.getStart from the current user's id and the requested id,
        // and it travels in the string map.
        String start = TigerUtils.getStart(AppManager.getInstance().getUserInfo().id, machineDetails);
        paramsId.put("start", start);

        Call<String> machineDetailss = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getMachineDetailsNoDecrod(paramsId, paramsIntId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, machineDetailss, MachineDetailsEnCodeBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                MachineDetailsEnCodeBean bean = (MachineDetailsEnCodeBean) response;
                // A flag of "-100" suppresses the view call. The machine's endTime is shown as its
                // date.
                if (bean != null && bean.data != null && !TextUtils.equals(bean.data.flag, "-100")) {
                    String title = bean.data.title;
                    String describe = bean.data.describe;
                    String workDate = bean.data.endTime;
                    String address = UtilsText.getAddress(bean.data.provinceName, bean.data.cityName);
                    currtView.setCurrentProductDesc(title, describe, address, workDate);

                }
            }

            @Override
            public void onNetError(int errorTag, String errorMsg) {

            }

            @Override
            public void onServerError(int errorTag, String errorMsg) {

            }
        });

    }

    public void getMEmployDetails(String employId) {
        HashMap<String, Integer> paramsIntId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsId = ParamsUtils.getInstance().getStringParamsId();
        // As in getMachineDetails, start is computed before the id is parsed, so it is sent even
        // when the id is not numeric.
        String start = TigerUtils.getStart(AppManager.getInstance().getUserInfo().id, employId);
        paramsId.put("start", start);
        try {
            paramsIntId.put("id", Integer.parseInt(employId));
        } catch (Exception e) {

        }
        Call<String> employDetails = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getEmployDataDetais(paramsId, paramsIntId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, employDetails, EmployDetailsResponse.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                EmployDetailsResponse bean = (EmployDetailsResponse) response;
                // A flag of either "-100" or "-4" suppresses the view call. createTime is shown as
                // the date.
                if (bean != null && bean.data != null && !TextUtils.equals(bean.data.flag, "-100") && !TextUtils.equals(bean.data.flag, "-4")) {
                    String title = bean.data.title;
                    String describes = bean.data.describe;
                    String workDate = bean.data.createTime;
                    String address = UtilsText.getAddress(bean.data.provinceName, bean.data.cityName);
                    currtView.setCurrentProductDesc(title, describes, address, workDate);
                }
            }

            @Override
            public void onNetError(int errorTag, String errorMsg) {

            }

            @Override
            public void onServerError(int errorTag, String errorMsg) {

            }
        });


    }

    public void getFenBaoDetails(String subId) {
        HashMap<String, Integer> paramsIntId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsId = ParamsUtils.getInstance().getStringParamsId();
        // No start value is sent for this request, unlike the machine and employ lookups.
        try {
            paramsIntId.put("id", Integer.parseInt(subId));
        } catch (Exception e) {
        }
        Call<String> laoWuListDetails = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getLaoWuListDetails(paramsId, paramsIntId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, laoWuListDetails, LaowuSubListDetails.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                LaowuSubListDetails bean = (LaowuSubListDetails) response;
                // Besides excluding "-4" and "-100", the view is updated only when flag is exactly
                // "1" and appSubpackageDto is present. Any other flag is ignored without a view
                // call.
                if (bean != null && bean.data != null && !TextUtils.equals(bean.data.flag, "-4") && !TextUtils.equals(bean.data.flag, "-100")) {
                    if (TextUtils.equals(bean.data.flag, "1") && bean.data.appSubpackageDto != null) {
                        String title = bean.data.appSubpackageDto.title;
                        String describes = bean.data.appSubpackageDto.describes;
                        // The subcontract's endDate is shown as its date.
                        String workDate = bean.data.appSubpackageDto.endDate;
                        String address = UtilsText.getAddress(bean.data.provinceName, bean.data.cityName);
                        currtView.setCurrentProductDesc(title, describes, address, workDate);
                    }
                }
            }

            @Override
            public void onNetError(int errorTag, String errorMsg) {

            }

            @Override
            public void onServerError(int errorTag, String errorMsg) {

            }
        });
    }

    /**
     * These class-level callbacks do nothing; every request in this class passes its own anonymous
     * listener instead.
     */
    @Override
    public void onSuccess(BaseResponse response, String message) {

    }

    @Override
    public void onNetError(int errorTag, String errorMsg) {

    }

    @Override
    public void onServerError(int errorTag, String errorMsg) {

    }

    /**
     * 获取简历详情
     */
    public void getResumeDetails(String workers) {
        // Starts from getParamsIdNoUserId rather than getParamsId(1), and adds the user id
        // explicitly as uId below.
        HashMap<String, Integer> paramsIntId = ParamsUtils.getInstance().getParamsIdNoUserId();
        HashMap<String, String> paramsId = ParamsUtils.getInstance().getStringParamsId();
        String start = TigerUtils.getStart(AppManager.getInstance().getUserInfo().id, workers);
        paramsId.put("start", start);
        // One try covers all three keys. If the user id is not numeric, none of uId, workerId or
        // colUserId is sent; if only workers fails, uId is kept and the rest are dropped.
        try {
            paramsIntId.put("uId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));
            paramsIntId.put("workerId", Integer.parseInt(workers));
            // colUserId is the parent account when one is set: appParentId "57" gives colUserId
            // 57, while an empty appParentId or "0" falls back to the user's own id.
            if(!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().appParentId)&&!TextUtils.equals(AppManager.getInstance().getUserInfo().appParentId,"0")){
                paramsIntId.put("colUserId", Integer.parseInt(AppManager.getInstance().getUserInfo().appParentId));
            }else {
                paramsIntId.put("colUserId", Integer.parseInt(AppManager.getInstance().getUserInfo().id));

            }
        } catch (Exception e) {

        }
        Call<String> userResumeOtherNoDecord = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserResumeOtherNoDecord(paramsId, paramsIntId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, userResumeOtherNoDecord, UserResumeBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String message) {
                UserResumeBean bean = (UserResumeBean) response;
                // A result of "-100" suppresses the view call.
                if (bean != null && bean.data != null && !TextUtils.equals(bean.data.result, "-100")) {
                    String realName = bean.data.realName;
                    String workingYears = bean.data.workingYears;
                    String workVocationType = bean.data.workStatus;
                    String jobId = bean.data.famousRace;
                    String eduId = bean.data.userStatus;
                    String skillAuth = bean.data.skillAuth;
                    // Fields are passed by position: workStatus as the vocation type, famousRace
                    // as the job id and userStatus as the education id, with workingYears in third
                    // place.
                    currtView.setEmployDetails(realName, workVocationType, workingYears, jobId, eduId, skillAuth);
                }
            }

            @Override
            public void onNetError(int errorTag, String errorMsg) {

            }

            @Override
            public void onServerError(int errorTag, String errorMsg) {

            }
        });
    }

}
