/*
 * Runs the identity verification screen, where the user supplies photos of the front and back of
 * an ID card. A tap on a card slot records the side, checks permissions and opens a
 * camera-or-gallery chooser whose callbacks land back here. The result is turned into a local file
 * path, compressed and uploaded; the returned path, prefixed with a fixed host, is shown in that
 * slot and sent for recognition. Recognition fills the fields for that side, which the submit
 * button needs before it posts them with both image URLs. On success it marks the stored user,
 * asks other screens to refresh and closes.
 */
package com.meltatro.app.ui.user;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.IDcardBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.interf.OnChooesePictureListener;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.DialogImagePhotoUtils;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.CacheResourceUtisl;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.EventBusNorUtils;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.yanzhenjie.permission.AndPermission;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/*
* 实名认证页面
*/
public class UserIdentificationActivity extends BaseActivity implements OnChooesePictureListener {
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.add_iamge_shenfenzheng)
    RelativeLayout addIamgeShenfenzheng;
    @BindView(R.id.sdv_shen_fenzheng)
    SimpleDraweeView sdvShenFenzheng;
    @BindView(R.id.add_iamge_shenfenfan)
    RelativeLayout addIamgeShenfenfan;
    @BindView(R.id.sdv_shen_fenfan)
    SimpleDraweeView sdvShenFenfan;
    @BindView(R.id.tishi_tv)
    TextView tishi_tv;
    @BindView(R.id.left_plact_shenfenzheng)
    ImageView leftPlactShenfenzheng;

    @BindView(R.id.left_plact_shenfenfan)
    ImageView leftPlactShenfenfan;
    /**
     * age stays -1 until a front recognition yields a numeric birth year, and -1 keeps it out of
     * the submit request.
     */
    private int chooeseCover = 0, age = -1;
    /**
     * Request codes passed to startCameraBase and startNativePicturesBase and matched in
     * onActivityResult.
     */
    private final int RESULT_CAPTURE_IMAGE = 6;
    private final int RESULT_CAPTURE_PICTURES = 7;
    /**
     * Also checked in onActivityResult when a result comes back without RESULT_OK.
     */
    private final int DO_PERMISSION = 10; //申请相机和存储权限
    /**
     * The front recognition fills address, number, name and nationality; the back recognition
     * fills the end and start times. startIdemtify checks the first three and the end time before
     * submitting.
     */
    private String userIdAddress, userIdNumberString, userIdName, userIdEndtime, userIdStartTime, userNationNality;
    /**
     * Full URLs of the uploaded front and back images, sent at submit as cardIdImageUrl and
     * cardIdImage2Url.
     */
    private String mFacePicture, mBackUrl;

    private String cameraImgPath = "", nativeImgPath = "";//拍照后得到照片地址

    @BindView(R.id.user_address_ide)
    TextView userAddressIde;
    @BindView(R.id.user_id_number)
    TextView userIdNumber;
    @BindView(R.id.user_name_ide)
    TextView userNameIde;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_identification_layout_view;
    }


    @Override
    protected void initData() {
        titeCenterText.setText("实名认证");
        rightText.setVisibility(View.GONE);
    }

    @Override
    protected void initView() {
        // Two card slots sit side by side, so 60dp of margin is taken from the screen width and
        // the rest is halved. If the screen is 1080px and dp2px gives 180, each slot is (1080 -
        // 180) / 2 = 450px wide.
        int shenfenWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(60f, this)) / 2;
        // Keeps a 334:221 width-to-height ratio with integer division, so 450 gives 99450 / 334 =
        // 297px.
        int shenfenHeight = (shenfenWidth * 221) / 334;
        // All six views (the placeholders, the tap areas and the image views) get the same size,
        // so which variable name is paired with which view makes no difference.
        ViewGroup.LayoutParams shenfenzhengLayoutParams = leftPlactShenfenfan.getLayoutParams();
        shenfenzhengLayoutParams.height = shenfenHeight;
        shenfenzhengLayoutParams.width = shenfenWidth;
        leftPlactShenfenfan.setLayoutParams(shenfenzhengLayoutParams);


        ViewGroup.LayoutParams shenfenfanLayoutParams = leftPlactShenfenzheng.getLayoutParams();
        shenfenfanLayoutParams.height = shenfenHeight;
        shenfenfanLayoutParams.width = shenfenWidth;
        leftPlactShenfenzheng.setLayoutParams(shenfenfanLayoutParams);
        PrintUtilsJava.pringtLog("shenfenfanLayoutParams-->021   " + shenfenfanLayoutParams.width + "  " + shenfenfanLayoutParams.height);


        ViewGroup.LayoutParams shenfenzhengLayoutParams2 = addIamgeShenfenzheng.getLayoutParams();
        shenfenzhengLayoutParams2.height = shenfenHeight;
        shenfenzhengLayoutParams2.width = shenfenWidth;
        addIamgeShenfenzheng.setLayoutParams(shenfenzhengLayoutParams2);

        ViewGroup.LayoutParams shenfenfanLayoutParams2 = addIamgeShenfenfan.getLayoutParams();
        shenfenfanLayoutParams2.height = shenfenHeight;
        shenfenfanLayoutParams2.width = shenfenWidth;
        PrintUtilsJava.pringtLog("shenfenfanLayoutParams-->02   " + shenfenfanLayoutParams2.width + "  " + shenfenfanLayoutParams2.height);
        addIamgeShenfenfan.setLayoutParams(shenfenfanLayoutParams2);

        ViewGroup.LayoutParams shenfenfanLayoutParams3 = sdvShenFenfan.getLayoutParams();
        shenfenfanLayoutParams3.height = shenfenHeight;
        shenfenfanLayoutParams3.width = shenfenWidth;
        sdvShenFenfan.setLayoutParams(shenfenfanLayoutParams3);

        ViewGroup.LayoutParams shenfenzhengLayoutParams3 = sdvShenFenzheng.getLayoutParams();
        shenfenzhengLayoutParams3.height = shenfenHeight;
        shenfenzhengLayoutParams3.width = shenfenWidth;
        sdvShenFenzheng.setLayoutParams(shenfenzhengLayoutParams3);


        SpannableStringBuilder style = new SpannableStringBuilder("友情提示：如果以上显示的姓名或身份证号与身份证图片上不一致，请上传更清晰的身份证照片\n当姓名与身份证号与身份证图片上的一致时，即可提交实名认证");
        TextClickFirst first = new TextClickFirst(this);
        // Spans the first five characters, the "友情提示：" label, so only that label is drawn bold.
        style.setSpan(first, 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A ClickableSpan only receives touches when the TextView uses LinkMovementMethod.
        tishi_tv.setMovementMethod(LinkMovementMethod.getInstance());
        tishi_tv.setText(style);
    }

    /**
     * onClick does nothing, so the span only changes how the label is drawn. updateDrawState does
     * not call super, so the default link colour and underline are not applied; only fake bold is.
     */
    private class TextClickFirst extends ClickableSpan {
        private Context mContext;

        TextClickFirst(Context context) {
            mContext = context;
        }

        @Override
        public void onClick(View widget) {
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setFakeBoldText(true);
        }
    }


    @Override
    protected String setActivityPageName() {
        return "实名认证";
    }


    /**
     * The two upload areas differ only in the side they set before the same permission-dialog
     * flow.
     */
    @OnClick({R.id.back_black, R.id.add_iamge_shenfenzheng, R.id.add_iamge_shenfenfan, R.id.save_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.add_iamge_shenfenzheng:
                // chooeseCover records which side the next upload fills: 1 is the front, 2 is the
                // back. It is read when the upload starts, so a later tap on the other slot does
                // not change where a pending result goes.
                chooeseCover = 1;
                // The dialog's callback argument is ignored; confirming it leads to
                // chooesePicture.
                DialogImagePhotoUtils.dialog_image_permission(UserIdentificationActivity.this, aLong -> chooesePicture());
                break;

            case R.id.add_iamge_shenfenfan:
                chooeseCover = 2;
                DialogImagePhotoUtils.dialog_image_permission(UserIdentificationActivity.this, aLong -> chooesePicture());
                break;

            case R.id.save_address:
                startIdemtify();
                break;

        }
    }

    /**
     * 提交实名认证
     */
    private void startIdemtify() {

        // Front fields are checked before the back field, so a user missing both sides is told to
        // re-upload the front first.
        if (TextUtils.isEmpty(userIdAddress) || TextUtils.isEmpty(userIdNumberString) || TextUtils.isEmpty(userIdName)) {
            showToast("未准确识别到身份证正面信息,请重新上传~");
            return;
        }
        if (TextUtils.isEmpty(userIdEndtime)) {
            showToast("未准确识别到身份证反面信息,请重新上传~");
            return;
        }
        HttpStringFactory httpStringFactory = HttpStringFactory.getInstance();
        // The string and integer maps come from ParamsUtils with base parameters already in them,
        // and the form fields are added on top.
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> intMap = ParamsUtils.getInstance().getParamsId(1);
        map.put("addr", userIdAddress);
        map.put("cardId", userIdNumberString);
        map.put("cardIdImage2Url", mBackUrl);
        map.put("cardIdImageUrl", mFacePicture);
        map.put("dueTimeStr", userIdEndtime);
        map.put("realName", userIdName);
        map.put("famousRace", TigerUtils.getStingText(userNationNality));
        // age is sent in the integer map only when a birth year was parsed.
        if (age != -1) {
            intMap.put("age", age);
        }
        // The record id comes from the user info held by AppManager, so a logged-in user is
        // expected here.
        map.put("id", AppManager.getInstance().getUserInfo().uaId);
        Call<String> call = httpStringFactory.getRetrofit().create(ApiService.class).userIdinfoSave(map, intMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String mSuccessStr) {
                // Only a flag of "1" counts as success; any other flag, a network error or a
                // server error shows the same failure toast and keeps the screen open.
                if (TextUtils.equals(baseResponse.flag, "1")) {
                    showToast("认证信息提交成功~");
                    UserInfo userInfo = AppManager.getInstance().getUserInfo();
                    // The new status is written to the cached user and saved, and an event-bus
                    // refresh tells other screens to reload before this one closes.
                    userInfo.userStatus = "3";
                    AppManager.getInstance().saveUserInfo(userInfo);
                    EventBusNorUtils.refreshUserInfo();
                    finish();
                } else {
                    showToast("认证信息提交失败~");
                }
            }

            @Override
            public void onNetError(int errorCode, String bString) {
                showToast("认证信息提交失败~");
            }

            @Override
            public void onServerError(int httpcode, String codeMsg) {
                showToast("认证信息提交失败~");
            }
        });
    }

    /**
     * Opens the chooser at once when camera, read and write storage are all granted. Otherwise it
     * requests them under DO_PERMISSION and opens the chooser from the grant callback. This
     * activity is passed as the OnChooesePictureListener, so the chooser's callbacks come back to
     * the three methods below.
     */
    private void chooesePicture() {
        boolean hasCamera = AndPermission.hasPermissions(this, "android.permission.CAMERA");
        boolean hasRead = AndPermission.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE");
        boolean hasWrite = AndPermission.hasPermissions(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        if (hasCamera && hasRead && hasWrite) {
            FastPermissionUtils.chooesePicture(this, titeCenterText, this);
        } else {
            FastPermissionUtils.getPermission(UserIdentificationActivity.this, DO_PERMISSION, new OnPermisstioncheckListener() {
                @Override
                public void permissionsBack() {
                    FastPermissionUtils.chooesePicture(UserIdentificationActivity.this, titeCenterText, UserIdentificationActivity.this);
                }
            });
        }
    }

    @Override
    public void onChooeseComfirm() {
        setBackgroundAlpha(1f);
    }

    @Override
    public void startCameraOrGallery(int dataSource) {
        if (dataSource == 1) {
            startNativePicturesBase(RESULT_CAPTURE_PICTURES);
        } else {
            startCameraBase(RESULT_CAPTURE_IMAGE);
        }
    }

    @Override
    public void setBackGroud() {
        setBackgroundAlpha(0.5f);
    }

    /*
     * 从本地取图片回调可能不同
     *
     * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Image results are handled only with RESULT_OK, so a cancelled camera or gallery does
        // nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case RESULT_CAPTURE_IMAGE:
                    // The bitmap in the "data" extra is written to a cache file first, because
                    // compressPicture works from a file path. If that bitmap is missing, compress
                    // throws inside saveFile, cameraImgPath becomes "", and compressPicture
                    // returns because no file exists at that path.
                    if (data != null && data.getExtras() != null) {
                        Bundle extras = data.getExtras();

                        Bitmap mImageBitmap = (Bitmap) extras.getParcelable("data");
                        saveFile(mImageBitmap);
                        PrintUtilsJava.pringtLog("onActivityResult : cameraImgPath--->" + cameraImgPath);
                        compressPicture(cameraImgPath);
                    }
                    break;
                case RESULT_CAPTURE_PICTURES:
                    //图片选择
                    Uri uri = data != null ? data.getData() : null;
                    if (uri != null) {
                        String uristr = uri.toString();
                        String mainAdd = uristr.substring(10, uristr.length());

                        if (mainAdd.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    } else {
                        showToast("选择照片出错啦");
                        return;
                    }
                    LogUtils.e("uri = " + uri);
                    LogUtils.e("uri.getpath = " + uri.getPath().toString());
                    // A file URI already holds the path. A content URI is looked up in MediaStore,
                    // and the DATA column of its first row is read; any other scheme is rejected
                    // with a toast.
                    if (uri.toString().startsWith("file")) {
                        nativeImgPath = uri.getPath().toString();
                    } else if (uri.toString().startsWith("content")) {
                        // Reset first, so a query that returns no rows leaves the path empty and
                        // compressPicture stops at its existence check.
                        nativeImgPath = "";
                        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null) {
                            if (cursor.moveToNext()) {
                                int column_index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                                String imgPath = cursor.getString(column_index);
                                LogUtils.e("ContentProvider查询到的图片URL = " + imgPath);
                                nativeImgPath = imgPath;
                            }
                            cursor.close();
                        } else {
                            showToast("选择照片出错啦");
                            return;
                        }
                    } else {
                        showToast("选择照片出错啦");
                        return;
                    }
                    LogUtils.e("onActivityResult 本地相册路径：" + nativeImgPath);
                    compressPicture(nativeImgPath);

                    break;
            }
        } else if (requestCode == DO_PERMISSION) {
            FastPermissionUtils.getPermission(UserIdentificationActivity.this, DO_PERMISSION, new OnPermisstioncheckListener() {
                @Override
                public void permissionsBack() {
                    FastPermissionUtils.chooesePicture(UserIdentificationActivity.this, titeCenterText, UserIdentificationActivity.this);
                }
            });
        }
    }

    /*
     *
     * 压缩图片并上传
     * */
    private void compressPicture(String nativeImgPath) {
        // A path that does not exist, including "", ends the flow quietly with no upload and no
        // message.
        File file = new File(nativeImgPath);
        if (!file.exists()) {
            return;
        }
        CompressorImageUtil cpu = CompressorImageUtil.builder(UserIdentificationActivity.this, file);
        // Only the first compressed file is uploaded. The start and error callbacks are empty, so
        // a failed compression shows nothing to the user.
        cpu.lunch(new OnMuiltCompress() {

            @Override
            public void onCompressStart() {
            }

            @Override
            public void onCompressError() {
            }

            @Override
            public void onCompressDone(List<File> files) {
                if (files != null && files.size() > 0) {
                    File head = files.get(0);
                    if (head != null) {
                        upLoadPictureFile(head);
                    }
                }

            }
        });
    }

    /*
     * 上传图片
     * */
    private void upLoadPictureFile(File uploadFile) {

        HashMap<String, String> mApplyInfo = new HashMap<>();
        final int cover = chooeseCover;
        mApplyInfo.put("flag", "10");
        // The file goes as the multipart part "imgFile" under its own name, together with the
        // "flag" form field.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), uploadFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", uploadFile.getName(), requestFile);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(mApplyInfo, body);
        ProxyRetrefit.getInstance().postParamsUploadImage(this, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String mSuccessStr) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + mSuccessStr);
                // An empty upload path changes nothing and shows no message, so the slot keeps its
                // previous image and fields.
                if (!TextUtils.isEmpty(baseResponse.uploadIamgeUrl)) {
                    // A cover of 1 fills the front slot; any other value fills the back slot.
                    if (cover == 1) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 005 " + nativeImgPath + "    " + baseResponse.uploadIamgeUrl);
                        sdvShenFenzheng.setVisibility(View.VISIBLE);
                        // The server returns a path relative to the fixed host. The same full URL
                        // is shown in the slot, kept for submit and sent for recognition.
                        ImageLoadUtils.loadImage(sdvShenFenzheng, "https://www.photoapp.example" + baseResponse.uploadIamgeUrl);
                        mFacePicture = "https://www.photoapp.example" + baseResponse.uploadIamgeUrl;
                        getInfoFromCard("https://www.photoapp.example" + baseResponse.uploadIamgeUrl, "face");
                    } else {
                        sdvShenFenfan.setVisibility(View.VISIBLE);
                        ImageLoadUtils.loadImage(sdvShenFenfan, "https://www.photoapp.example" + baseResponse.uploadIamgeUrl);
                        mBackUrl = "https://www.photoapp.example" + baseResponse.uploadIamgeUrl;
                        getInfoFromCard("https://www.photoapp.example" + baseResponse.uploadIamgeUrl, "back");
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 006 " + nativeImgPath + "    " + baseResponse.uploadIamgeUrl);

                    }
                }
            }

            @Override
            public void onNetError(int errorCode, String bString) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                showToast("图片上传失败", 1);
            }

            @Override
            public void onServerError(int httpcode, String codeMsg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                showToast("图片上传失败", 1);
            }
        });

    }

    /*
     * 根据身份证图片识别信息
     * */
    private void getInfoFromCard(String string, String type) {
        // type is "face" for the front and "back" for the back. The fields of that side are
        // cleared first, so after a network or server error submitting asks for a re-upload.
        if (TextUtils.equals(type, "face")) {
            userIdAddress = null;
            userIdNumberString = null;
            userIdName = null;
        } else {
            userIdEndtime = null;
        }
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        map.put("imgFile", string);
        map.put("type", type);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getInfoFromIdCard(map);
        // IDcardBean.class is the parse target here, which is why onSuccess can cast its
        // BaseResponse argument to IDcardBean.
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, IDcardBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String json) {
                IDcardBean idcardBean = (IDcardBean) baseResponse;
                // type is the value this method received, so a response always fills the side its
                // request asked about.
                if (TextUtils.equals(type, "face")) {
                    userIdAddress = idcardBean.address;
                    userIdNumberString = idcardBean.num;
                    userIdName = idcardBean.name;
                    userNationNality = idcardBean.nationality;

                    userIdNumber.setText("" + userIdNumberString);
                    userAddressIde.setText(userIdAddress);
                    userNameIde.setText(userIdName);
                    String birthString = "" + idcardBean.birth;
                    // At least five characters are required. age is the current calendar year
                    // minus the number in the first four characters, so month and day are ignored.
                    // A non-numeric prefix throws, the exception is swallowed, and age keeps its
                    // earlier value.
                    if (!TextUtils.isEmpty(idcardBean.birth) && (birthString).length() > 4) {
                        try {
                            String substring = idcardBean.birth.substring(0, 4);
                            Calendar calendar = Calendar.getInstance();
                            int currentYear = calendar.get(Calendar.YEAR);
                            age = currentYear - Integer.parseInt(substring);
                        } catch (Exception e) {
                        }
                    }
                    PrintUtilsJava.pringtLog("getInfoFromCard--->" + idcardBean.address);
                    PrintUtilsJava.pringtLog("getInfoFromCard--->" + idcardBean.num);
                    PrintUtilsJava.pringtLog("getInfoFromCard--->" + idcardBean.name);
                } else {
                    // Only end_date is checked at submit and sent as dueTimeStr; start_date is
                    // only stored.
                    userIdEndtime = idcardBean.end_date;
                    userIdStartTime = idcardBean.start_date;
                    PrintUtilsJava.pringtLog("getInfoFromCard--end_date->" + idcardBean.end_date);
                    PrintUtilsJava.pringtLog("getInfoFromCard---start_date>" + idcardBean.start_date);
                }
            }

            // Both failures are silent. The side's fields stay cleared, so the user only learns of
            // the failure when submit asks for a re-upload.
            @Override
            public void onNetError(int errorCode, String bString) {
            }

            @Override
            public void onServerError(int httpcode, String codeMsg) {
            }
        });
    }

    /**
     * Writes the bitmap as a JPEG at quality 100 to a temp cache file named by the current time in
     * milliseconds. The file path is kept in cameraImgPath, which is left empty if writing fails.
     */
    public void saveFile(Bitmap bm) {
        File file = CacheResourceUtisl.getInstance().getTempPictureCacheFile("" + System.currentTimeMillis());
        cameraImgPath = file.getAbsolutePath();
        BufferedOutputStream bos = null;
        try {
            // The file name is the current millisecond count, so each capture writes a new cache
            // file.
            bos = new BufferedOutputStream(new FileOutputStream(file));
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            LogUtils.e("saveFile-->01");
        } catch (Exception e) {
            LogUtils.e("saveFile-->02" + e.toString());
            cameraImgPath = "";
        } finally {
            try {
                // If opening the stream failed, bos is still null, and the resulting exception is
                // caught by the empty catch. Otherwise the stream is flushed and closed even after
                // a failed compress.
                bos.flush();
                bos.close();
            } catch (Exception e) {
            }
            LogUtils.e("saveFile-->03");
        }
    }
}
