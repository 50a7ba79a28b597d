/*
 * Shows and edits the signed-in user's profile: avatar, nickname, company, account, verification
 * state and delivery address. initView fills the header from the user cached in AppManager and
 * starts a request for identity info. A picked photo comes back through onActivityResult and is
 * posted through the Handler to handleMessage. From there the file is uploaded, and the returned
 * URL goes to updateUserInfo, which saves it to AppManager and redraws the header. Nickname edits
 * take the same updateUserInfo path, and the request tag (100 for avatar, 200 for nickname) tells
 * the shared callback which field changed.
 */
package com.meltatro.app.ui.user;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.UserIdentifyInfoBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.StachesDialogOnClickListenter;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.utils.PhotoSizeUtil;
import com.meltatro.chat.base.utils.PhotoUtil;
import com.meltatro.chat.base.utils.SelectDialog;
import com.meltatro.chat.base.utils.UserPhotoUtil;
import com.meltatro.chat.hx.bean.EaseUser;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * Implements Handler.Callback so that photo paths posted from onActivityResult are delivered to
 * handleMessage, which starts the upload.
 */
@SuppressLint("NonConstantResourceId")
public class UserInfoActivity extends BaseActivity implements Handler.Callback {

    @BindView(R.id.my_head_view)
    LinearLayout myHeadView;
    @BindView(R.id.nick_name_text)
    TextView mNickName;
    @BindView(R.id.company_name_text)
    TextView mNCompany;
    @BindView(R.id.renzheng_iv)
    ImageView renzheng_iv;
    @BindView(R.id.user_count)
    TextView userCount;
    @BindView(R.id.user_ideti)
    TextView user_ideti;
    @BindView(R.id.address_tv)
    TextView address_tv;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.head)
    SimpleDraweeView head;

    @BindView(R.id.head_tag)
    ImageView headTag;

    @BindView(R.id.address_manager)
    LinearLayout addressManager;
    @BindView(R.id.fa_piao)
    LinearLayout faPiao;

    @BindView(R.id.user_idef)
    LinearLayout userIdef;

    private final int RESULT_CAPTURE_IMAGE = 6; // 访问相机请求吗
    private final int RESULT_CAPTURE_PICTURES = 7; // 访问相册请求吗
    private final int DO_PERMISSION = 10;

    /**
     * Built once by showPopChooese and reused; later calls only dismiss it if it is showing and
     * then show it again.
     */
    private SelectDialog selectDialog;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_info_activity_layout_view;
    }

    @Override
    protected void initView() {
        titleName.setText("个人资料");

        // setHeaderImage reads several fields of the cached UserInfo, not only the logo, so the
        // nickname, company and account texts are filled here as well.
        setHeaderImage(AppManager.getInstance().getUserInfo().logoImageUrl);

        // Must be created before any photo result arrives, because onActivityResult posts the
        // picked path through this handler.
        handler = new Handler(this);
        // Used by the avatar click and by onActivityResult to turn the activity result into a file
        // path, so it must exist before either runs.
        photoUtil1 = new UserPhotoUtil(this);
        // Asynchronous; the verification label, badge and address only change once the response
        // arrives.
        getUserIdentityInfo();

    }

    @Override
    protected void initData() {
    }

    Handler handler;

    @Override
    public boolean handleMessage(Message msg) {
        // obj is the path string that onActivityResult puts in a what=0 message.
        String path = msg.obj.toString();
        if (!TextUtils.isEmpty(path))
            updateHeaderImg(path);
        // Returning false lets the Handler's own handleMessage run too; for a plain Handler that
        // method does nothing.
        return false;
    }

    PhotoUtil photoUtil1;

    /**
     * An empty value or the literal text "null" both fall back to the bundled default avatar. A
     * value starting with "http" (which covers https too) is loaded as is, and anything else is
     * treated as a path on the image host. For example, "/img/a.jpg" becomes the host prefix
     * followed by "/img/a.jpg". Each text field is set only when the cached value is non-empty, so
     * an empty value leaves the layout's existing text in place.
     */
    private void setHeaderImage(String logoImageUrl) {
        if (!TextUtils.isEmpty(logoImageUrl) && !TextUtils.equals(logoImageUrl, "null")) {
            if (logoImageUrl.startsWith("http"))
                ImageLoadUtils.loadImage(head, logoImageUrl);
            else
                ImageLoadUtils.loadImage(head, "https://www.image-host.example" + logoImageUrl);
        } else {
            // Fresco resource URI built from the drawable id of the default avatar.
            ImageLoadUtils.loadImage(head, "res://com.diction.app.android/" + R.mipmap.default_head_icon);
        }
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().nickname)) {
            mNickName.setText(AppManager.getInstance().getUserInfo().nickname);
        }
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyName)) {
            mNCompany.setText(AppManager.getInstance().getUserInfo().companyName);
        }
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().account)) {
            userCount.setText(AppManager.getInstance().getUserInfo().account);
        }
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().account)) {
            userCount.setText(AppManager.getInstance().getUserInfo().account);
        }
    }


    /**
     * Sends the id parameters from ParamsUtils through ProxyRetrefit with tag 100. Network and
     * server errors are ignored, so the fields keep their layout defaults. On success nothing
     * changes unless data.list is present.
     */
    private void getUserIdentityInfo() {
            HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
            HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();

            Call<String> userIdeInfo = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                    .getUserIdeInfo(stringParamsId, paramsId);

            ProxyRetrefit.getInstance().postParamsNoPattern(this, userIdeInfo, UserIdentifyInfoBean.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse object, String jsonString) {
                    UserIdentifyInfoBean userIdentifyInfoBean = (UserIdentifyInfoBean) object;
                    if (userIdentifyInfoBean != null && userIdentifyInfoBean.data != null && userIdentifyInfoBean.data.list != null) {
                        UserIdentifyInfoBean.DataBean.CompanyInfo mCompanyInfoBean = userIdentifyInfoBean.data.list;
                        // The badge is hidden first so that it only shows when the rights check
                        // passes. The label text comes from CheckRightUtils.checkUserRight, not
                        // from the response.
                        renzheng_iv.setVisibility(View.GONE);
                        if(CheckRightUtils.checkUserRight()){
                            user_ideti.setText("已认证");
                            renzheng_iv.setVisibility(View.VISIBLE);
                        }else{
                            user_ideti.setText("暂未认证");
                        }

                        // The address is only overwritten with a non-empty value.
                        if (!TextUtils.isEmpty(mCompanyInfoBean.dAddr)) {
                            address_tv.setText(mCompanyInfoBean.dAddr);
                        }

                    }
                }

                @Override
                public void onNetError(int tag, String msg) {
                }

                @Override
                public void onServerError(int tag, String message) {
                }
            });
    }

    /**
     * Two of the listed ids are raw resource numbers, and they match none of the cases below, so
     * taps on them do nothing here.
     */
    @OnClick({R.id.address_manager, R.id.company_name, R.id.fa_piao, R.id.my_head_view, R.id.nick_name, 2131299233, 2131299255, R.id.user_idef})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.address_manager:
                startActivity(new Intent(this, UserAddressManagerActivity.class));
                break;
            case R.id.company_name:
                // Company taps are handed to CheckRightUtils, which decides the target screen.
                CheckRightUtils.gotoCompanyIdentiyf(this);

                break;

            case R.id.fa_piao:
                startActivity(new Intent(this, UserFaPiaoActivity.class));
                break;
            case R.id.my_head_view:
                // Starts the photo choice; the result comes back through onActivityResult.
                photoUtil1.selectPhoto();
                break;
            case R.id.nick_name:
                TigerDialogUtils.showEditStachesTitle(this, false, "请输入昵称", false, new StachesDialogOnClickListenter() {
                    @Override
                    public void onConfirm(String nickName) {
                        PrintUtilsJava.pringtLog("onConfirm--->" + nickName);
                        // Tag 200 marks a nickname change. The empty image and sex arguments are
                        // skipped by updateUserInfo, so only the nickname is sent.
                        updateUserInfo(200, "", nickName, "");
                    }

                    @Override
                    public void onCancel() {

                    }
                });
                break;
            case R.id.title_back_to_from:
                // Closes the profile screen.
                finish();
                break;

            case R.id.user_idef:
                // Users who pass the rights check see their existing verification; others go to
                // the flow that submits one.
                if(CheckRightUtils.checkUserRight()){
                    startActivity(new Intent(this, UserIdetifyViewActivity.class));
                }else{
                    startActivity(new Intent(this, UserIdentificationActivity.class));
                }

                break;

        }
    }


    /**
     * 选择拍照还是从相册上传
     */
    private void showPopChooese() {
        List<String> dataArray = new ArrayList<>();
        dataArray.add("拍照");
        dataArray.add("从相册上传");

        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
        if (selectDialog == null)
            selectDialog = showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // Camera path: requests whichever of camera, read storage and write storage is
                    // not yet held.
                    if (i == 0) {
                        if (AndPermissionUtils.checkStorgeAndCaneraPermission(UserInfoActivity.this, false, UserInfoActivity.this)) {
                            if (photoUtil1 != null)
                                photoUtil1.camera();
                        } else {
                            boolean hasPermis = AndPermission.hasPermissions(UserInfoActivity.this, Manifest.permission.CAMERA);
                            boolean hasPermis1 = AndPermission.hasPermissions(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                            boolean hasPermis2 = AndPermission.hasPermissions(UserInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            getPermission(hasPermis, hasPermis1, hasPermis2);
                        }

                    } else if (i == 1) {

                        if (AndPermissionUtils.checkStorgeAndCaneraPermission(UserInfoActivity.this, false, UserInfoActivity.this)) {
                            if (photoUtil1 != null)
                                photoUtil1.startImageGridActivity(0);
                        } else {
                            boolean hasPermis = AndPermission.hasPermissions(UserInfoActivity.this, Manifest.permission.CAMERA);
                            boolean hasPermis1 = AndPermission.hasPermissions(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                            boolean hasPermis2 = AndPermission.hasPermissions(UserInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            // Album path: passes true for camera, so only the missing storage
                            // permissions are requested.
                            getPermission(true, hasPermis1, hasPermis2);
                        }
                    }
                }
            }, dataArray);

        selectDialog.show();
    }


    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        // Thin wrapper that applies DialogTheme to the selection dialog.
        return new SelectDialog(this, R.style.DialogTheme, listener, names);
    }

    /*头像选择接收 结果*/
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The path lookup runs inside PhotoSizeUtil's realize callback. photoUtil1 maps the
        // request and result codes to an image path, and only a non-empty path is posted, so
        // cancelled picks never reach the upload.
        PhotoSizeUtil.getImagePath(new PhotoSizeUtil.ImagePath() {
            @Override
            public void realize() {
                String path = photoUtil1.onActivityResult(requestCode, resultCode, data);
                LogUtils.d("onActivityResult: --->" + path);
                if (!TextUtils.isEmpty(path)) {
                    handler.obtainMessage(0, path).sendToTarget();
                }
            }
        });

    }

    /**
     * A path that no longer points to an existing file is dropped silently, with no message to the
     * user.
     */
    private void updateHeaderImg(String path) {
        File file = new File(path);
        if (!file.exists()) return;

        upLoadHeaderFile(file);
    }

    /**
     * Uploads the image as the multipart field "imgFile" with a "flag" value of "11", using tag
     * 100. The returned URL is normalised the same way setHeaderImage does it: relative paths get
     * the image host prefix. The result is then saved through updateUserInfo as an avatar change.
     * An empty URL on success leaves everything unchanged.
     */
    private void upLoadHeaderFile(File file) {
        HashMap<String, String> paramValues = new HashMap<>();
        paramValues.put("flag", "11");

        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part file2 = MultipartBody.Part.createFormData("imgFile", file.getName(), fileBody);

        final Call<String> uploadIamge = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(paramValues, file2);

        ProxyRetrefit.getInstance().postParamsUploadImage(this, uploadIamge, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse object, String jsonString) {
                if (!TextUtils.isEmpty(object.uploadIamgeUrl)) {

                    if (object.uploadIamgeUrl.startsWith("http"))
                        updateUserInfo(100, object.uploadIamgeUrl, "", "");
                    else
                        updateUserInfo(100, "https://www.image-host.example" + object.uploadIamgeUrl, "", "");
                }

            }

            @Override
            public void onNetError(int tag, String msg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                showToast(getResources().getString(R.string.net_error_notice));

            }

            @Override
            public void onServerError(int tag, String message) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                showToast("图片上传失败", 1);

            }
        });
    }

    /**
     * Only non-empty arguments become request parameters, so each call changes just the fields it
     * was given. The tag travels with the request and comes back as object.getTag() on success and
     * as tag on server error, and that is what picks the branch. For example, updateUserInfo(200,
     * "", "Ann", "") sends only nickname=Ann. On success it then sets the nickname label and saves
     * "Ann" into the cached UserInfo.
     */
    private void updateUserInfo(final int tag, final String iamgeUrl, final String nickName, final String sex) {
        HashMap<String, String> paramValues = new HashMap<>();

        EaseUser easeUser=new EaseUser();

        if (!TextUtils.isEmpty(iamgeUrl))
        {
            paramValues.put("imageUrl", iamgeUrl);
            easeUser.setAvatar(iamgeUrl);
        }
        if (!TextUtils.isEmpty(nickName))
        {
            paramValues.put("nickname", nickName);
            easeUser.setNickname(nickName);
        }
        if (!TextUtils.isEmpty(sex))
        {
            paramValues.put("nickname", sex);
            easeUser.setNickname(sex);
        }

        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        // If the cached id is not numeric, the exception is swallowed and the request goes out
        // without an "id" entry.
        try {
            paramsId.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().id));

        } catch (Exception e) {

        }
        final Call<String> uploadIamge = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).updateUserInfomation(paramValues ,paramsId);

        ProxyRetrefit.getInstance().postParamsNoPattern(this, uploadIamge, BaseResponse.class, tag, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse object, String jsonString) {
                PrintUtilsJava.pringtLog("updateUserInfo--->onSuccess" + object.getTag());
                if (object.getTag() == 100) {
                    UserInfo userInfo = AppManager.getInstance().getUserInfo();

                    // iamgeUrl is already a full URL here, so setHeaderImage takes its http branch
                    // and the cached value reloads the same image next time.
                    userInfo.logoImageUrl = iamgeUrl;
                    AppManager.getInstance().saveUserInfo(userInfo);

                    setHeaderImage(iamgeUrl);
                    showToast("修改成功~", 1);
                } else if (object.getTag() == 200) {
                    mNickName.setText("" + nickName);
                    showToast("修改成功~", 1);

                    UserInfo userInfo = AppManager.getInstance().getUserInfo();
                    userInfo.nickname = nickName;
                    AppManager.getInstance().saveUserInfo(userInfo);
                }

            }

            @Override
            public void onNetError(int tag, String msg) {
                PrintUtilsJava.pringtLog("updateUserInfo--->onNetError");
                showToast(getResources().getString(R.string.net_error_notice));

            }

            @Override
            public void onServerError(int tag, String message) {
                PrintUtilsJava.pringtLog("updateUserInfo--->onServerError");


                // Only tags 100 and 200 produce a failure toast; any other tag fails silently.
                switch (tag) {
                    case 100:
                        showToast("修改失败了~", 1);

                        break;
                    case 200:
                        showToast("修改失败~", 1);

                        break;
                }

            }
        });
    }

    /**
     * Each false flag adds the matching permission to the request. For example, camera granted and
     * both storage permissions missing gives a two-element array with read then write. If none are
     * missing the array stays null and nothing is requested. The size checks cover every possible
     * count, which can only be 0 to 3.
     */
    private void getPermission(boolean hasPermis, boolean hasPermis1, boolean hasPermis2) {
        List<String> data = new ArrayList<>();

        if (!hasPermis) data.add(Manifest.permission.CAMERA);
        if (!hasPermis1) data.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        if (!hasPermis2) data.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);

        String[] array = null;
        if (data.size() == 1) array = new String[]{data.get(0)};
        if (data.size() == 2) array = new String[]{data.get(0), data.get(1)};
        if (data.size() == 3) array = new String[]{data.get(0), data.get(1), data.get(2)};
        if (array == null) return;

        // Granting needs no follow-up here; the user repeats the action that asked for the
        // permissions.
        AndPermission.with(UserInfoActivity.this).runtime().permission(array).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                LogUtils.e("getPermission---002");
                // All three permissions are checked again after a denial, and the settings dialog
                // appears only if at least one is still missing.
                boolean hasPermis00 = AndPermission.hasPermissions(UserInfoActivity.this, Manifest.permission.CAMERA);
                boolean hasPermis11 = AndPermission.hasPermissions(UserInfoActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                boolean hasPermis22 = AndPermission.hasPermissions(UserInfoActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasPermis00 && hasPermis11 && hasPermis22)
                    return;
                TigerDialogUtils.showDialogCanSetOptions(UserInfoActivity.this, "温馨提示", "您已经禁用了相机和读取手机SD卡权限,请给予授权~~", false, true, "", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        // Opens this app's system details page with request code 1002. Its result
                        // also passes through onActivityResult, where only a non-empty photo path
                        // would start an upload.
                        Uri packageURI = Uri.fromParts("package", getPackageName(), null);
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
                        startActivityForResult(intent, 1002);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }).start();
    }

    @Override
    protected String setActivityPageName() {
        // Same title text as the one shown in initView.
        return "个人资料";
    }

}
