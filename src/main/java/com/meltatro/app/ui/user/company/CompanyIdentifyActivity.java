/*
 * Lets the user photograph or pick a business licence image, uploads it, sends the uploaded URL to
 * a recognition endpoint, and submits the recognised company details. Control runs from
 * chooesePicture through the picker callbacks to onActivityResult, then compressPicture,
 * upLoadPictureFile and getInfoFromPicture, which fills the pic fields and copies them into the
 * text boxes with settext. The pic fields and mCompanyPicUrl are shared state written by the
 * upload and recognition callbacks and read by startIdentify. startIdentify submits those fields,
 * not the text box contents, so edits typed into the boxes are not sent. After a successful
 * submission a dialog decides, from the launch extra "type", which screen comes next.
 */
package com.meltatro.app.ui.user.company;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyIdentifyBean;
import com.meltatro.app.entity.IDcardCompanyBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.fragment.service.ServicePublishActivity;
import com.meltatro.app.interf.OnChooesePictureListener;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.UserPublishProductActivity;
import com.meltatro.app.utils.CacheResourceUtisl;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.SkipTextView;
import com.yanzhenjie.permission.AndPermission;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

/**
 * Implements OnChooesePictureListener so the picture helper can call back onChooeseComfirm,
 * setBackGroud and startCameraOrGallery while its chooser is shown.
 */
public class CompanyIdentifyActivity extends BaseActivity implements OnChooesePictureListener {

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.company_lexing)
    EditText companyLexing;
    @BindView(R.id.company_name)
    EditText companyName;
    @BindView(R.id.daima)
    EditText daima;
    @BindView(R.id.faren_daibiao)
    EditText farenDaibiao;
    @BindView(R.id.jingyingchangsuo)
    EditText jingyingchangsuo;
    @BindView(R.id.chooese_pic)
    LinearLayout chooesePic;
    @BindView(R.id.show_notice)
    SkipTextView showNotice;
    @BindView(R.id.company_pic)
    SimpleDraweeView companyCover;
    /**
     * These five values start as empty strings, which keeps startIdentify refusing to submit until
     * recognition has filled every one; recognition only overwrites a value whose entry is
     * present, so a value from an earlier image survives a later image that lacks it.
     */
    private String picCompanyName = "";
    private String picLexing = "";
    private String picDaima = "";
    private String picCompanyFaren = "";
    private String picCompanyAddress = "";
    /**
     * Stays null until an upload succeeds; it is set before recognition is requested, so a failed
     * recognition can leave the URL set while some pic fields are still empty.
     */
    private String mCompanyPicUrl;
    /**
     * Read from the "type" intent extra with default 0; 1 and 2 choose the screen opened after the
     * success dialog, and any other value just closes this screen.
     */
    private int type;
    /**
     * Establishment date and business scope from recognition; unlike the five pic fields they are
     * optional and only sent when non-empty.
     */
    private String construcTime;
    private String dealScope;

    @Override
    protected void initData() {
        titeCenterText.setText("企业认证");
        type = getIntent().getIntExtra("type", 0);
    }

    @Override
    protected void initView() {

    }

    @Override
    protected String setActivityPageName() {

        return "企业认证";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_identtify_layout_view;
    }


    /**
     * A click on the company_pic preview is bound but does nothing; only the choose area starts
     * the picker.
     */
    @OnClick({R.id.back_black, R.id.save_info, R.id.chooese_pic, R.id.company_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.save_info:
                startIdentify();
                break;
            case R.id.chooese_pic:
                chooesePicture();
                break;
            case R.id.company_pic:
                break;
        }
    }

    private void startIdentify() {
        // Only the image URL and the five required recognised values are checked here;
        // construcTime and dealScope may be missing.
        if (TextUtils.isEmpty(mCompanyPicUrl) || TextUtils.isEmpty(picCompanyAddress) || TextUtils.isEmpty(picCompanyFaren) || TextUtils.isEmpty(picCompanyName) || TextUtils.isEmpty(picLexing) || TextUtils.isEmpty(picDaima)) {
            showToast("未获取到营业执照信息~");
            return;
        }

        // Two maps go to saveOrEditCompanyInfo: integer parameters from getParamsId(1) and string
        // parameters from getStringParamsId, each extended below.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("legalPerson",picCompanyFaren);
        stringParamsId.put("businessImage",mCompanyPicUrl);
        stringParamsId.put("companyName",picCompanyName);
        stringParamsId.put("creditCode",picDaima);
        stringParamsId.put("businessAddr",picCompanyAddress);
        stringParamsId.put("nature",picLexing);
        if(!TigerUtils.isEmpty(construcTime)){
            stringParamsId.put("establishedTime",construcTime);
        }
        if(!TextUtils.isEmpty(dealScope)){
            stringParamsId.put("dealScope",dealScope);
        }
        paramsId.put("flags",2);
        // If the stored user id is not a number, the exception is swallowed and the request goes
        // out without loginId.
        try{
            paramsId.put("loginId",Integer.parseInt(AppManager.getInstance().getUserInfo().id));
        }catch (Exception e){}
        // The stored company id is sent as "id" only when it is non-empty,
        // TigerUtils.isHasCompanyid() returns true and it parses as an integer; otherwise the key
        // is omitted.
        if(!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)){
            try{
                if(TigerUtils.isHasCompanyid()) paramsId.put("id",Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }catch (Exception e){}
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).saveOrEditCompanyInfo(stringParamsId,paramsId);
        // The raw response is parsed as BaseDataResponse, which is why the callback casts its
        // BaseResponse argument back to that type.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String rawJson) {
                BaseDataResponse dataResponse = (BaseDataResponse) response;
                if(dataResponse != null && dataResponse.data != null){
                    // Flag "-1" and flag "-2" are rejections, and "-2" puts data.account into the
                    // message; any other flag, including a null one, counts as success.
                    if(TextUtils.equals(dataResponse.data.flag,"-1")){
                        showToast("公司信息不准确,请核对~");
                        return;
                    }if(TextUtils.equals(dataResponse.data.flag,"-2")){
                        showToast("该公司已被"+dataResponse.data.account+"认证");
                        return;
                    }
                    // On success the cached user's status becomes "3" and is saved, the company
                    // name and image URL go to HxUtils.selectHeadUrlHX, and a MessageBean with its
                    // type set is posted on the default EventBus for any subscriber before the
                    // dialog opens.
                    UserInfo userInfo = AppManager.getInstance().getUserInfo();
                    userInfo.status = "3";
                    AppManager.getInstance().saveUserInfo(userInfo);
                    showToast("提交公司认证成功");
                    HxUtils.selectHeadUrlHX(picCompanyName,mCompanyPicUrl);
                    MessageBean bean = new MessageBean();
                    bean.type = "档案";
                    EventBus.getDefault().post(bean);
                    showComfirmDialog();
                }else{
                    showToast("提交企业认证失败了~");
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showToast("提交企业认证失败了~");
            }
        });
    }

    /**
     * Copies the recognised values into the five text boxes; the concatenation turns each value
     * into display text.
     */
    private void settext() {
        companyLexing.setText(""+picLexing);
        companyName.setText(""+picCompanyName);
        daima.setText(""+picDaima);
        farenDaibiao.setText(""+picCompanyFaren);
        jingyingchangsuo.setText(""+picCompanyAddress);
    }

    /**
     * Builds a success dialog that cannot be cancelled by back or an outside touch, so its confirm
     * button is the only way out.
     */
    private void showComfirmDialog() {
        AlertDialog mAlertDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its window is sized and given the custom layout, so these
        // settings apply to the window that show() set up; if there is no window the dialog stays
        // with its default look.
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        Window window = mAlertDialog.getWindow();
        if (window == null) {
            return;
        }
        // Fixes the width at 300 dp converted to pixels and lets the height follow the content.
        window.setLayout(SizeUtils.dp2px(300, this), WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.item_company_confirm_success);
        window.findViewById(R.id.confir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAlertDialog.dismiss();
                // Type 1 opens UserPublishProductActivity and type 2 opens ServicePublishActivity;
                // this screen finishes in every case, including type 0.
                if(type==1){
                    Intent intent = new Intent(CompanyIdentifyActivity.this, UserPublishProductActivity.class);
                    startActivity(intent);
                }else if(type==2){
                    Intent intent = new Intent(CompanyIdentifyActivity.this, ServicePublishActivity.class);
                    startActivity(intent);
                }
                finish();
            }
        });

    }

    /**
     * A path that names no existing file, such as the empty path left by a failed save, returns
     * without any message.
     */
    private void compressPicture(String currSelectImage) {
        final File file = new File(currSelectImage);
        if (!file.exists()) return;
        CompressorImageUtil.builder(this, file).lunch(new OnMuiltCompress() {
            @Override
            public void onCompressStart() {
            }

            @Override
            public void onCompressError() {
            }

            @Override
            public void onCompressDone(List<File> files) {
                // Compression errors and an empty result are both silent; only the first
                // compressed file is uploaded.
                if (files == null || files.size() <= 0) return;
                File temp = files.get(0);
                if (temp == null) return;
                upLoadPictureFile(temp);
            }
        });
    }

    private void upLoadPictureFile(File temp) {
        // The upload carries flag "21" as a form parameter and the image as a multipart part named
        // "imgFile" that keeps the file's own name.
        HashMap<String, String> params = new HashMap<>();
        params.put("flag", "21");
        RequestBody image = RequestBody.create(MediaType.parse("multipart/form-data"), temp);
        MultipartBody.Part partImage = MultipartBody.Part.createFormData("imgFile", temp.getName(), image);
        Call<String> listCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(params, partImage);
        ProxyRetrefit.getInstance().postParamsUploadImage(this, listCall, BaseResponse.class, 100, "-1",
                new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseEntity, String jsons) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + jsons);
                        // An empty raw JSON body stops here, leaving the preview hidden and
                        // mCompanyPicUrl unchanged.
                        if (TextUtils.isEmpty(jsons)) return;
                        companyCover.setVisibility(View.VISIBLE);
                        // The preview and the URL that is stored, recognised and later submitted
                        // both come from the parsed uploadIamgeUrl.
                        ImageLoadUtils.loadImage(companyCover, "https://www.images.example" + baseEntity.uploadIamgeUrl);
                        mCompanyPicUrl = "https://www.images.example" + baseEntity.uploadIamgeUrl;
                        // Recognition starts as soon as the URL is known, so each successful
                        // upload triggers one recognition request.
                        getInfoFromPicture(mCompanyPicUrl);
                    }

                    @Override
                    public void onNetError(int code, String msg) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                        showNetNotice();
                    }

                    @Override
                    public void onServerError(int code, String msg) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                        showToast("图片上传失败", 1);
                    }
                });
    }

    /**
     * 获取图片的信息
     *
     * @param mCompanyPicUrl
     */
    private void getInfoFromPicture(String mCompanyPicUrl) {
        // Sends the uploaded image URL as "imageUrl"; the response's data field is itself a JSON
        // string that is parsed a second time with Gson into CompanyIdentifyBean.
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("imageUrl", mCompanyPicUrl);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getInfoFromPicturCompany(stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, IDcardCompanyBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String rawJson) {
                IDcardCompanyBean bean = (IDcardCompanyBean) response;

                // A missing bean or an empty data string is reported as a recognition error, and
                // the stored values keep what they held before.
                if (bean == null || TextUtils.isEmpty(bean.data)) {
                    showToast("营业执照识别出错了~");
                    return;
                }
                PrintUtilsJava.pringtLog("信息--" + bean.data);
                Gson gson = new Gson();
                CompanyIdentifyBean fromJson = gson.fromJson(bean.data, CompanyIdentifyBean.class);
                // Each of the seven recognised entries is copied only when present, and settext
                // runs only when words_result exists, so the text boxes are not touched when the
                // parsed JSON lacks it.
                if (fromJson != null && fromJson.words_result != null) {
                    CompanyIdentifyBean.WorkResult aibean = fromJson.words_result;
                    if (aibean.单位名称 != null) {
                        picCompanyName = fromJson.words_result.单位名称.words;
                    }
                    if (aibean.类型 != null) {
                        picLexing = fromJson.words_result.类型.words;
                    }
                    if (aibean.社会信用代码 != null) {
                        picDaima = fromJson.words_result.社会信用代码.words;
                    }
                    if (aibean.法人 != null) {
                        picCompanyFaren = fromJson.words_result.法人.words;
                    }
                    if (aibean.地址 != null) {
                        picCompanyAddress = fromJson.words_result.地址.words;
                    }
                    if (aibean.成立日期 != null) {
                        construcTime = fromJson.words_result.成立日期.words;
                    }
                    if (aibean.经营范围 != null) {
                        dealScope = fromJson.words_result.经营范围.words;
                    }
                    settext();
                }
                // These logs run even when nothing was recognised and print whatever the fields
                // still hold.
                PrintUtilsJava.pringtLog("信息-----" + picCompanyAddress);
                PrintUtilsJava.pringtLog("信息-----" + picLexing);
                PrintUtilsJava.pringtLog("信息-----" + picDaima);
                PrintUtilsJava.pringtLog("信息-----" + picCompanyName);
                PrintUtilsJava.pringtLog("信息-----" + picCompanyFaren);
            }

            @Override
            public void onNetError(int code, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showToast("营业执照识别出错了~");
            }
        });
    }


    /**
     * Camera, read storage and write storage must all be granted to open the picker directly;
     * otherwise permissions are requested with DO_PERMISSION and the picker opens from the grant
     * callback.
     */
    private void chooesePicture() {
        boolean hasCamera = AndPermission.hasPermissions(this, Manifest.permission.CAMERA);
        boolean hasRead = AndPermission.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean has = AndPermission.hasPermissions(this,Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasCamera && hasRead && has) {
            FastPermissionUtils.chooesePicture(this, titeCenterText, this);
        } else {
            FastPermissionUtils.getPermission(this, DO_PERMISSION, new OnPermisstioncheckListener() {
                @Override
                public void permissionsBack() {
                    FastPermissionUtils.chooesePicture(CompanyIdentifyActivity.this, titeCenterText, CompanyIdentifyActivity.this);
                }
            });
        }
    }

    @Override
    public void onChooeseComfirm() {
        // Restores full opacity after the chooser is confirmed, undoing the 0.5 dimming applied in
        // setBackGroud.
        setBackgroundAlpha(1f);
    }

    @Override
    public void startCameraOrGallery(int code) {
        // Code 1 opens the gallery with request code 7 and any other code opens the camera with
        // request code 6; onActivityResult routes on those same codes.
        if (code == 1) {
            startNativePicturesBase(RESULT_CAPTURE_PICTURES);
        } else {
            startCameraBase(RESULT_CAPTURE_IMAGE);
        }
    }

    @Override
    public void setBackGroud() {
        setBackgroundAlpha(0.5f);
    }

    /**
     * Request codes for camera, gallery and the permission screen; onActivityResult tells the
     * three results apart by these values, so they must stay distinct.
     */
    private final int RESULT_CAPTURE_IMAGE = 6;
    private final int RESULT_CAPTURE_PICTURES = 7;
    private final int DO_PERMISSION = 10;
    /**
     * cameraImgPath is set by saveFile for camera results; nativeImgPath holds the file path
     * resolved from a gallery URI.
     */
    private String cameraImgPath = "", nativeImgPath = "";//本地相册选择的url

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results for the two capture codes lead to an upload; a non-OK result for
        // DO_PERMISSION asks for the permissions again and opens the picker once they are granted.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case RESULT_CAPTURE_IMAGE:
                    // When the camera returns extras, the "data" bitmap is written to a temp file
                    // by saveFile; if that write fails cameraImgPath is empty and compressPicture
                    // finds no file and returns. Without extras the inherited path value is used
                    // instead.
                    if (data != null && data.getExtras() != null) {
                        Bundle extras = data.getExtras();
                        Bitmap bm = null;
                        saveFile(bm = ((Bitmap) extras.getParcelable("data")));
                        PrintUtilsJava.pringtLog("onActivityResult : cameraImgPath--->" + cameraImgPath);
                        compressPicture(cameraImgPath);
                    } else if (!TextUtils.isEmpty(path)) {
                        cameraImgPath = path;
                        compressPicture(cameraImgPath);
                    }
                    break;
                case RESULT_CAPTURE_PICTURES:
                    Uri uri = data != null ? data.getData() : null;
                    if (uri != null) {
                        String url = uri.toString();
                        String substring = url.substring(10, url.length());
                        if (substring.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    } else {
                        showToast("选择照片出错啦");
                        return;
                    }
                    LogUtils.e("uri = " + uri);
                    LogUtils.e("uri.getpath = " + uri.getPath().toString());
                    // A file URI already carries the filesystem path, so its path is used
                    // directly.
                    if (uri.toString().startsWith("file")) {
                        nativeImgPath = uri.getPath().toString();
                    } else if (uri.toString().startsWith("content")) {
                        // A content URI is turned into a file path through the MediaStore DATA
                        // column, because compressPicture works from a File path. If the cursor
                        // has no row, nativeImgPath is empty and nothing is uploaded.
                        nativeImgPath = "";
                        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                        if (cursor == null) {
                            showToast("选择照片出错啦");
                            return;
                        }
                        // Only the first cursor row is read; with no row nativeImgPath stays empty
                        // and compressPicture returns without uploading.
                        if (cursor.moveToNext()) {
                            String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                            LogUtils.e("ContentProvider查询到的图片URL = " + path);
                            nativeImgPath = path;
                        }
                        cursor.close();
                    } else {
                        showToast("选择照片出错啦");
                        return;
                    }
                    LogUtils.e("onActivityResult 本地相册路径：" + nativeImgPath);
                    compressPicture(nativeImgPath);
                    break;
            }
        } else if (requestCode == DO_PERMISSION) {
            FastPermissionUtils.getPermission(CompanyIdentifyActivity.this, DO_PERMISSION, new OnPermisstioncheckListener() {
                @Override
                public void permissionsBack() {
                    FastPermissionUtils.chooesePicture(CompanyIdentifyActivity.this, titeCenterText, CompanyIdentifyActivity.this);
                }
            });
        }
    }

    /**
     * Writes the camera bitmap as a JPEG at quality 100 into a cache file from CacheResourceUtisl,
     * and leaves cameraImgPath pointing at it only if every step succeeds.
     */
    public void saveFile(Bitmap bm) {

        // The file is named after the current time in milliseconds, so each capture gets its own
        // temp file. cameraImgPath is set before writing and cleared if writing fails.
        File mChooesePictureFile = CacheResourceUtisl.getInstance().getTempPictureCacheFile(System.currentTimeMillis() + "");
        cameraImgPath = mChooesePictureFile.getAbsolutePath();
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(mChooesePictureFile));
            // Bitmap.compress returns false when it cannot encode, which is treated the same as an
            // exception.
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                cameraImgPath = "";
            }
            LogUtils.e("saveFile-->01");
        } catch (Exception e) {
            cameraImgPath = "";
            LogUtils.e("saveFile-->02" + e.toString());
        } finally {
            // If opening the stream threw, bos is still null here and the resulting exception is
            // caught, so the path is cleared rather than the error escaping.
            try {
                bos.flush();
                bos.close();
            } catch (Exception e) {
                cameraImgPath = "";
            }
            LogUtils.e("saveFile-->03");
        }
    }


}
