/*
 * Runs a form screen whose layout comes from ZhaoBiaoIssueFgControl. Field input is handled by
 * ZhaoBiaoBassicLogicAdapterLogic and attached pictures by ZhaoBiaoIssueImageAdapterLogic, and
 * both are created in initData. A stored draft prefills the form, region picks arrive as EventBus
 * messages, and deadlines come from a date picker. Picked images are compressed, uploaded, and
 * then added to the image adapter. refreshEditProduct loads an existing record by ID into the
 * form. onPublisSuccess posts an event, drops the stored draft and clears the fields.
 */
package com.meltatro.chat.construct.fg;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZhaobiaoDetailsBean;
import com.meltatro.app.interf.OnDatePickerListener;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.LoadingDialog;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.DataPickerUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.SPDataUtils;
import com.meltatro.chat.construct.control.ZhaoBiaoIssueFgControl;
import com.meltatro.chat.construct.logic.ZhaoBiaoBassicLogicAdapterLogic;
import com.meltatro.chat.construct.logic.ZhaoBiaoIssueImageAdapterLogic;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;

public class ZhaoBiaoIssueFg extends BaseFragment {


    /**
     * Created in setLayout. initData and every other method read its views, so setLayout has to
     * have run first.
     */
    public ZhaoBiaoIssueFgControl control;

    public String companyTypeId;
    public List<String> photoPaths;
    public ZhaoBiaoIssueImageAdapterLogic imageAdapterLogic;
    /**
     * Set by refreshEditProduct only when it is given a non-empty ID; otherwise any earlier value
     * stays.
     */
    public String mId;
    private ZhaoBiaoBassicLogicAdapterLogic basicalInfomation;

    /**
     * Created lazily by getTempBean, so callers always get the same non-null instance.
     */
    private ZhaobiaoDetailsBean.DataBean.ListBean tempBean;

    @Override
    protected void initView() {

    }

    @Override
    public void initData() {
        photoPaths = new ArrayList<>();
        imageAdapterLogic = new ZhaoBiaoIssueImageAdapterLogic(this, control);
        basicalInfomation = new ZhaoBiaoBassicLogicAdapterLogic(this, control);
        control.btm_text.setText("发布招标");
        //判断缓存
        try {
            // A stored draft is cast to ListBean and used to prefill the form. Any exception,
            // including a failed cast, is caught and ignored, which leaves the form as
            // initialised.
            Object obj = SPDataUtils.getEditorsSaveObject(getActivity());
            if (obj != null) {
                ZhaobiaoDetailsBean.DataBean.ListBean listBean = (ZhaobiaoDetailsBean.DataBean.ListBean) obj;
                if (listBean != null) {
                    basicalInfomation.initInfo(listBean);
                }

            }
        } catch (Exception e) {
        }
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    protected int setLayout() {
        control = new ZhaoBiaoIssueFgControl();
        return control.getLayoutId();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean bean) {
        // Only the city-choice message type is handled. Because it runs on the main thread, the
        // label can be set directly.
        if (TextUtils.equals(bean.messageType, "pruchaes_chooese_zhaobiao_city")) {
            String sheng = bean.proviceName;
            String shi = bean.cityName;
            String qu = bean.area;
            PrintUtilsJava.pringtLog("categroyMessage--<" + sheng + shi + qu);
            // The display string joins the three parts with "-", while each part is also kept in
            // its own sheng, shi or qu field.
            zhaobiao_xmdq = UtilsText.getAddress_Str(sheng, shi, qu,"-");
            control.zhaobiao_xmdq.setText(zhaobiao_xmdq);
            zhaobiao_xmdq_sheng = sheng;
            zhaobiao_xmdq_shi = shi;
            zhaobiao_xmdq_qu = qu;

        }


    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PrintUtilsJava.pringtLog("onActivityResult--->OpenShopActivity  ");
        // Cancelled picks are ignored. Gallery and camera results share the same path.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // 图片选择结果回调

                    ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
                    ArrayList<File> fileList = new ArrayList<>();
                    // Entries with no real path, or whose file no longer exists, are dropped, so
                    // the list to compress can be shorter than the selection.
                    for (int i = 0; i < selectList.size(); i++) {
                        String realPath = selectList.get(i).getRealPath();
                        if (!TextUtils.isEmpty(realPath)) {
                            File file = new File(realPath);
                            if (file.exists()) {
                                fileList.add(file);
                            }
                        }
                    }
                    // A single dialog is shown while compressing and dismissed on error or when
                    // compression is done. After that the upload runs, and its result list goes to
                    // the image adapter logic.
                    final LoadingDialog dialog = new LoadingDialog(getActivity());
                    CompressorImageUtil.builder(getActivity(), fileList).lunch(new OnMuiltCompress() {
                        @Override
                        public void onCompressStart() {
                            if (dialog != null) {
                                dialog.show();
                            }
                        }

                        @Override
                        public void onCompressError() {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        }

                        @Override
                        public void onCompressDone(List<File> files) {
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                            RequestUtils.getYunFileUploadImgsNew(getActivity(), (ArrayList) files,
                                    list -> imageAdapterLogic.analyticalSelectResults(list));
                        }
                    });


                    break;
            }
        }
    }


    public void chooeseTime() {
        // The picker is anchored to control.zhaobiao_com. setBackGroud dims the background, and
        // both confirm and any pick restore it.
        DataPickerUtils.showDatePicker(control.zhaobiao_com, getActivity(), new OnDatePickerListener() {
            @Override
            public void onChooeseComfirm() {
                setBackgroundAlpha(1f);
            }

            @Override
            public boolean startOateChooesed(int year, int moth, int day) {
                PrintUtilsJava.pringtLog("DataPickerUtils-->" + year);
                PrintUtilsJava.pringtLog("DataPickerUtils-->" + moth);
                PrintUtilsJava.pringtLog("DataPickerUtils-->" + day);
                setBackgroundAlpha(1f);
                String yearS = "" + year;
                // Month and day are zero-padded to two digits, so 3 and 7 become "03" and "07",
                // while 12 stays "12".
                String mothS = (moth < 10) ? "0" + moth : "" + moth;
                String dayS = (day < 10) ? "0" + day : "" + day;

                // The deadline is stored and shown only when TigerUtils.checkDateNow accepts the
                // formatted string. Otherwise a toast appears, false is returned and the current
                // deadline stays unchanged.
                if (TigerUtils.checkDateNow(yearS + "-" + mothS + "-" + dayS)) {
                    //选择的日期比现在大
                    zhaobiao_jzsj = yearS + "-" + mothS + "-" + dayS;
                    control.zhaobiao_jzsj.setText(zhaobiao_jzsj);
                    return true;
                } else {
                    ToastUtilSingle.showShort("截止日期请选择大于当前时间~");
                    return false;
                }


            }

            @Override
            public void setBackGroud() {
                setBackgroundAlpha(0.5f);
            }
        });
    }

    /**
     * Hold the form's chosen values beside their on-screen text: the type code and name, the
     * deadline as year-month-day with dashes, and the region as a joined string plus its three
     * parts.
     */
    public String zhaobiao_gglx;
    public String zhaobiao_gglx_name;
    public String zhaobiao_jzsj;
    public String zhaobiao_xmdq;
    public String zhaobiao_xmdq_sheng;
    public String zhaobiao_xmdq_shi;
    public String zhaobiao_xmdq_qu;

    public void setZhaobiaotype(String type, String name) {
        zhaobiao_gglx = type;
        zhaobiao_gglx_name = name;
        // Only the name is displayed, while the type code is kept in the field.
        control.zhaobiao_gglx.setText(TigerUtils.getStingText(name));
    }

    public void onPublisSuccess() {
        //发布成功  通知切换到第二个tab
        MessageBean bean = new MessageBean();
        bean.messageType = "change_mangee_to_second";
        // The event is posted first; only after that are the stored draft and the form fields
        // cleared.
        EventBus.getDefault().post(bean);

        //从缓存中移除
        SPDataUtils.removeEditorsSaveObject(getActivity());

        // Skipped if initData has not yet created the field logic.
        if (basicalInfomation != null) {
            basicalInfomation.clearAll();
        }

    }

    /**
     * Joins each attached image's available path with commas, in adapter order, so paths a and b
     * give "a,b". With no adapter or no images the result is an empty string.
     */
    public String getFujian() {
        String upImageUrls = "";
        if (imageAdapterLogic != null && imageAdapterLogic.mAdapter != null) {
            ArrayList<LocalMedia> data = imageAdapterLogic.mAdapter.getData();
            if (data != null && data.size() > 0) {
                for (LocalMedia media : data) {
                    // The test is on the accumulated string, so while it is still empty the next
                    // path is written without a leading comma.
                    if (TextUtils.isEmpty(upImageUrls)) {
                        upImageUrls = media.getAvailablePath();
                    } else {
                        upImageUrls = upImageUrls + "," + media.getAvailablePath();
                    }
                }
            }
        }
        return upImageUrls;
    }

    public void refreshEditProduct(String id) {
        // The id is stored only when it is non-empty, but the request is still built from the id
        // that was passed.
        if (!TigerUtils.isEmpty(id)) {
            mId = id;
        }
        PrintUtilsJava.pringtLog("getVipAdvertPop--->");
        HashMap<String, Object> param = ParamsUtils.getInstance().getParamsBody();
        try {
            // A null or non-numeric id leaves "id" out of the body, because the parse exception is
            // caught.
            int intValue = Integer.parseInt(id);
            param.put("id", intValue);
        } catch (Exception e) {
        }
        // The map from ParamsUtils.getParamsBody, plus the id, is sent as a UTF-8 JSON body.
        String result = new JSONObject(param).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), result);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZhaobiaoDetailsnew(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), call, ZhaobiaoDetailsBean.class, 300, "-1", new StringCallBackListener<ZhaobiaoDetailsBean>() {
            @Override
            public void onSuccess(ZhaobiaoDetailsBean bean, String msg) {
                // The form is filled only when the whole chain down to the list record is present.
                // Network and server errors just show their notice and leave the form as it is.
                if (bean != null && bean.data != null && bean.data.list != null) {

                    if (basicalInfomation != null) {
                        basicalInfomation.initInfo(bean.data.list);
                    }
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


    /**
     * Rebuilds the images from plain paths: each path becomes a LocalMedia with only its path set.
     * When an adapter exists its current items are cleared first, and then the new items go to
     * analyticalSelectResults.
     */
    public void setFujian(List<String> imgPaths) {
        ArrayList<LocalMedia> localMedias = new ArrayList<>();
        for (String path : imgPaths) {
            LocalMedia localMedia = new LocalMedia();
            localMedia.setPath(path);
            localMedias.add(localMedia);
        }

        if (imageAdapterLogic.mAdapter != null) {
            imageAdapterLogic.mAdapter.getData().clear();
        }
        imageAdapterLogic.analyticalSelectResults(localMedias);

    }

    /**
     * Takes no Bundle, so this is not the framework's save callback. It asks the field logic to
     * save the form, and it throws if initData has not yet created that logic.
     */
    public void onSaveInstanceState() {
        //保存数据
        basicalInfomation.saveInfo();
    }

    public ZhaobiaoDetailsBean.DataBean.ListBean getTempBean() {
        if (tempBean == null) {
            tempBean = new ZhaobiaoDetailsBean.DataBean.ListBean();
        }
        return tempBean;
    }
}
