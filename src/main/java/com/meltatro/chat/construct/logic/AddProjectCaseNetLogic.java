/*
 * Handles the network and storage side of a project case for AddProjectCaseFg: loading one case by
 * id, deleting it, saving it, keeping a local draft and resetting the inputs. baocun copies the
 * inputs from AddProjectCaseControl into a ProjectCaseBean, validates them in order and converts
 * the chosen months into second timestamps. It then hands the bean to getCompanysSaveProjectCase,
 * which builds a JSON body on top of the common parameters and posts it. A successful save posts a
 * message on EventBus and calls clearAll, which pushes a blank bean back into the fragment through
 * onIT and removes the stored draft. huancun fills the same bean without any validation and stores
 * it through SPDataUtils.
 */
package com.meltatro.chat.construct.logic;

import android.text.TextUtils;

import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProjectCaseBean;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.base.utils.TimestampUtils;
import com.meltatro.chat.construct.control.AddProjectCaseControl;
import com.meltatro.chat.construct.fg.AddProjectCaseFg;
import com.meltatro.chat.hx.aty.ProjectActivityNew;

import java.text.ParseException;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

public class AddProjectCaseNetLogic extends ILogic<AddProjectCaseFg, AddProjectCaseControl> {


    public AddProjectCaseNetLogic(AddProjectCaseFg fg, AddProjectCaseControl control) {
        super(fg, control);
    }

    public void getCompanysProjectCaseDetail(IT<ProjectCaseBean> valueCallback) {
        // The detail request sends the common body from ParamsUtils plus the id of the fragment's
        // current caseBean.
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();

        params.put("id", layout.caseBean.id);

        JSONObject obj = new JSONObject(params);
        String result = obj.toString();
        RequestBody phoneBillBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                result);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiBodService.class)
                .getCompanysProjectCaseDetail(phoneBillBody);

        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, call,
                ProjectCaseDataBean.class,
                100, "1",
                new StringCallBackListener<ProjectCaseDataBean>() {
                    @Override
                    public void onSuccess(ProjectCaseDataBean model, String response) {
                        PrintUtilsJava.pringtLog("categroyMessage-->" + "categroyMessage...................................");
                        // valueCallback may be null, in which case a successful response is
                        // ignored. Only model.data.projectCase is passed on. Failures are logged
                        // or dropped, so the callback is not called on failure.
                        if(null!=valueCallback) {
                            valueCallback.onIT(model.data.projectCase);
                        }
                    }

                    @Override
                    public void onNetError(int code, String errmsg) {
                        PrintUtilsJava.pringtLog("tag-->" + errmsg);
                    }

                    @Override
                    public void onServerError(int code, String errmsg) {

                    }
                });
    }

    public void getCompanysProjectCaseDelete() {

        // When the delete call returns, an empty ProjectCaseDataBean is posted on EventBus, and
        // only after that is finish called on the host activity.
        RequestUtils.getCompanysProjectCaseDelete(layout.mAppCompat, layout.caseBean.id, value -> {
            EventBus.getDefault().post(new ProjectCaseDataBean());
            layout.mAppCompat.finish();
        });
    }


    public void baocun(ProjectCaseBean caseBean) {
        // The bean is changed in place as the checks run, so a failed check leaves earlier fields,
        // such as title, already updated on the caller's bean. The checks run in this order:
        // title, types, time, areaName, images. The first failure shows a toast and returns
        // without saving.
        caseBean.title = control.title_et.getText().toString().trim();
        if (TextUtils.isEmpty(caseBean.title)) {
            ToastUtilSingle.showShort("请输入标题！");
            return;
        }
        if (TextUtils.isEmpty(caseBean.types)) {
            ToastUtilSingle.showShort("请选择工程类型！");
            return;
        }
        // The time text is either one month or two joined by "至". Spaces are removed before
        // splitting, and each part gets "-01 00:00:01" appended. The millisecond stamp is divided
        // by 1000 and stored as a seconds string, so "X 至 Y" becomes timeStart from X and timeEnd
        // from Y. With a single month only timeStart is set, and timeEnd is cleared.
        String time = control.time_tv.getText().toString().trim();
        // Status 1 skips the time check entirely, which matches setConstructionState hiding the
        // time row for that status.
        if (caseBean.status != 1) {
            if (TextUtils.isEmpty(time)) {
                ToastUtilSingle.showShort("请选择施工时间！");
                return;
            } else {
                try {
                    if (time.contains("至")) {
                        String[] times = time.replace(" ", "").split("至");
                        caseBean.timeStart = TimestampUtils.dateToStamp(times[0] + "-01 00:00:01") / 1000 + "";
                        caseBean.timeEnd = TimestampUtils.dateToStamp(times[1] + "-01 00:00:01") / 1000 + "";
                    } else {
                        caseBean.timeStart = TimestampUtils.dateToStamp(time + "-01 00:00:01") / 1000 + "";
                        caseBean.timeEnd = "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        if (TextUtils.isEmpty(caseBean.areaName)) {
            ToastUtilSingle.showShort("请选择工程地址！");
            return;
        }
        // addr, scale and descripts are not checked and may be stored as empty strings.
        caseBean.addr = control.dizhi_info_et.getText().toString().trim();
        caseBean.scale = control.gongcheng_guimo_et.getText().toString().trim();
        caseBean.descripts = control.message_et.getText().toString().trim();
        if (TextUtils.isEmpty(caseBean.images)) {
            ToastUtilSingle.showShort("请选择施工图片！");
            return;
        }
        getCompanysSaveProjectCase(caseBean);
    }


    public void huancun(ProjectCaseBean caseBean) {
        // Unlike baocun, this method runs no checks. An empty time or status 1 leaves both times
        // untouched, and a single month sets only timeStart, leaving any earlier timeEnd in place.
        caseBean.title = control.title_et.getText().toString().trim();
        String time = control.time_tv.getText().toString().trim();
        if (caseBean.status != 1) {
            if (!TextUtils.isEmpty(time)) {
                try {
                    if (time.contains("至")) {
                        String[] times = time.replace(" ", "").split("至");
                        caseBean.timeStart = TimestampUtils.dateToStamp(times[0] + "-01 00:00:01") / 1000 + "";
                        caseBean.timeEnd = TimestampUtils.dateToStamp(times[1] + "-01 00:00:01") / 1000 + "";
                    } else {
                        caseBean.timeStart = TimestampUtils.dateToStamp(time + "-01 00:00:01") / 1000 + "";
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        caseBean.addr = control.dizhi_info_et.getText().toString().trim();
        caseBean.scale = control.gongcheng_guimo_et.getText().toString().trim();
        caseBean.descripts = control.message_et.getText().toString().trim();

        // Stores the whole bean through SPDataUtils, using the fragment's activity as the context.
        SPDataUtils.setEditorsSave(layout.getActivity(),caseBean,true);
    }


    public void getCompanysSaveProjectCase(ProjectCaseBean caseBean) {
        // Starts from the common body supplied by ParamsUtils, then adds the case fields and the
        // user's companyId from AppManager.
        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        // The id is sent when the id is non-empty and the host is AddProjectCaseAty5_5_0 or
        // ProjectActivityNew with the edit-case title.
        if (!(layout.mAppCompat instanceof ProjectActivityNew) || TextUtils.equals(((ProjectActivityNew) layout.mAppCompat).title0, "编辑案例")) {
            if (!TextUtils.isEmpty(caseBean.id)) {
                params.put("id", caseBean.id);
            }
        }
        params.put("appCompanyId", AppManager.getInstance().getUserInfo().companyId);
        params.put("title", caseBean.title);
        params.put("types", caseBean.types);
        params.put("status", caseBean.status);
        // timeStart is sent whenever status is not 1, even if it is empty, and timeEnd only when
        // it is non-empty. Example: status 2 with timeEnd "" sends timeStart only, and status 1
        // sends neither.
        if (caseBean.status != 1) {
            params.put("timeStart", caseBean.timeStart);
            if (!TextUtils.isEmpty(caseBean.timeEnd)) {
                params.put("timeEnd", caseBean.timeEnd);
            }
        }
        params.put("descripts", caseBean.descripts);
        params.put("remark", caseBean.remark);
        params.put("scale", caseBean.scale);
        params.put("provinceName", caseBean.provinceName);
        params.put("cityName", caseBean.cityName);
        params.put("areaName", caseBean.areaName);
        if (!TextUtils.isEmpty(caseBean.addr)) {

        }
        params.put("addr", caseBean.addr);

        // images is sent as the single string held on the bean; when the call comes from baocun,
        // that string is non-empty.
        params.put("images", caseBean.images);

        JSONObject obj = new JSONObject(params);
        String result = obj.toString();
        RequestBody phoneBillBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"),
                result);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiBodService.class)
                .getCompanysSaveProjectCase(phoneBillBody);

        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, call,
                ProjectCaseDataBean.class,
                100, "-1",
                new StringCallBackListener<ProjectCaseDataBean>() {
                    @Override
                    public void onSuccess(ProjectCaseDataBean model, String response) {
                        PrintUtilsJava.pringtLog("categroyMessage-->" + "categroyMessage...................................");
                        // On success the server's message is shown as a toast, a MessageBean with
                        // a fixed messageType is posted on EventBus, and clearAll resets the
                        // inputs.
                        ToastUtilSingle.showShort(model.getMsg());
                        MessageBean messageBean = new MessageBean();
                        messageBean.messageType = "刷新工程案例";
                        EventBus.getDefault().post(messageBean);

                        clearAll();
                    }

                    @Override
                    public void onNetError(int code, String errmsg) {
                        // On failure only a log line is written; the inputs and the stored draft
                        // are left as they are.
                        PrintUtilsJava.pringtLog("tag-->" + errmsg);
                    }

                    @Override
                    public void onServerError(int code, String errmsg) {

                    }
                });
    }

    public void clearAll() {
        // The blank bean uses status 1 and empty strings, and id and types are not assigned here.
        // onIT pushes it into the fragment first, and the stored draft is removed afterwards.
        ProjectCaseBean caseBean = new ProjectCaseBean();
        caseBean.status = 1;
        caseBean.title = "";
        caseBean.remark = "";
        caseBean.descripts = "";
        caseBean.scale = "";
        caseBean.timeStart = "";
        caseBean.timeEnd = "";
        caseBean.provinceName = "";
        caseBean.cityName = "";
        caseBean.areaName = "";
        caseBean.addr = "";
        caseBean.images = "";
        layout.onIT(caseBean);
        SPDataUtils.removeEditorsSaveObject(layout.mAppCompat);
    }
}
