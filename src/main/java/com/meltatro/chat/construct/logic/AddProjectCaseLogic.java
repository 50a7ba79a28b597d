/*
 * Drives the local behaviour of the project case screen for AddProjectCaseFg through the views
 * held in AddProjectCaseControl. initEvent keeps a character counter in step with the description
 * box. upLoadHeaderFile sends one image as multipart form data and puts the returned URL into the
 * logo adapter. setConstructionState switches the three status checkboxes and the time row for
 * status 1, 2 or 3. The fragment is reached as layout and its caseBean is read and written
 * directly, so these methods expect caseBean to be set.
 */
package com.meltatro.chat.construct.logic;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.adapter.CompanyLogoAdapter;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LogoBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.control.AddProjectCaseControl;
import com.meltatro.chat.construct.fg.AddProjectCaseFg;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

public class AddProjectCaseLogic extends ILogic<AddProjectCaseFg, AddProjectCaseControl> {

    /**
     * Starts empty; each successful upload replaces its whole list with the single new logo.
     */
    private CompanyLogoAdapter companyLogoAdapter = new CompanyLogoAdapter(new ArrayList<>());


    public AddProjectCaseLogic(AddProjectCaseFg fg, AddProjectCaseControl control) {
        super(fg, control);
    }


    @Override
    protected void initEvent() {
        control.message_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed length, so leading and trailing whitespace is ignored: "  ab
                // " shows 2/500, and whitespace-only text shows 0/500. The counter only displays
                // the count; nothing here stops input past 500.
                String no_huiche = s.toString().trim();
                if (TextUtils.isEmpty(no_huiche)) {
                    control.count_tv.setText("0/500");
                } else {
                    control.count_tv.setText(no_huiche.length() + "/500");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    protected void initViews() {
    }


    /**
     * 上传logo
     */
    public void upLoadHeaderFile(File file) {

        HashMap<String, String> strMap = new HashMap<>();

        // Besides the file, the request carries a flag entry with the value 11 in the string map
        // passed to uploadImage.
        strMap.put("flag", "11");

        RequestBody stringBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The file is sent under the form field imgFile, using the file's own name.
        MultipartBody.Part fileBufferPart = MultipartBody.Part.createFormData("imgFile", file.getName(), stringBody);

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .uploadImage(strMap, fileBufferPart);

        ProxyRetrefit.getInstance().postParamsUploadImage(layout.mAppCompat, call,
                BaseResponse.class, 100, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse model, String response) {
                        // An empty URL in the response leaves the adapter unchanged; otherwise a
                        // type 1 LogoBean is built from it.
                        if (!TextUtils.isEmpty(model.uploadIamgeUrl)) {
                            LogoBean logo = new LogoBean();
                            logo.type = 1;
                            if (model.uploadIamgeUrl.startsWith("http")) {
                                logo.url = model.uploadIamgeUrl;
                            } else {
                                logo.url = model.uploadIamgeUrl;
                            }
                            ArrayList<LogoBean> xyz = new ArrayList<>();
                            xyz.add(logo);
                            // setNewData replaces rather than appends, so only the latest upload
                            // is shown.
                            companyLogoAdapter.setNewData(xyz);
                        }
                    }

                    @Override
                    public void onNetError(int code, String errmsg) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                        layout.showToast(layout.getResources().getString(R.string
                                .net_error_notice));
                    }

                    @Override
                    public void onServerError(int code, String errmsg) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                        layout.showToast("图片上传失败");
                    }
                });
    }


    /**
     * Returns status unchanged and never writes caseBean.status, so the caller must store it. The
     * first comparison relies on caseBean.status still holding the old value. Example: with old
     * status 3, a call with 2 clears time_tv, empties timeEnd, ticks the second checkbox and keeps
     * the time row visible. Values other than 1, 2 or 3 only clear the text (when the status
     * changed) and show the row.
     */
    public int  setConstructionState(int status) {
        if (status != layout.caseBean.status) {
            control.time_tv.setText("");
        }
        // The row is shown first so that cases 2 and 3 keep it visible; case 1 then hides it
        // again.
        control.time_ll.setVisibility(View.VISIBLE);
        switch (status) {
            case 1:
                // Status 1 needs no dates, so both stored times are dropped and the row is hidden.
                layout.caseBean.timeStart = "";
                layout.caseBean.timeEnd = "";
                control.daikaigong_tv.setBackgroundResource(R.mipmap.wode_checkbox_ok);
                control.kaigongzhong_tv.setBackgroundResource(R.mipmap.wode_checkbox_no);
                control.yijieshu_tv.setBackgroundResource(R.mipmap.wode_checkbox_no);
                control.time_ll.setVisibility(View.GONE);
                break;
            case 2:
                layout.caseBean.timeEnd = "";
                control.kaigongzhong_tv.setBackgroundResource(R.mipmap.wode_checkbox_ok);
                control.daikaigong_tv.setBackgroundResource(R.mipmap.wode_checkbox_no);
                control.yijieshu_tv.setBackgroundResource(R.mipmap.wode_checkbox_no);
                break;
            case 3:
                control.yijieshu_tv.setBackgroundResource(R.mipmap.wode_checkbox_ok);
                control.kaigongzhong_tv.setBackgroundResource(R.mipmap.wode_checkbox_no);
                control.daikaigong_tv.setBackgroundResource(R.mipmap.wode_checkbox_no);
                break;
        }
        return status;
    }
}
