/*
 * Runs a feedback form that turns into a complaint form when started with a "flag" extra. It
 * collects a description, name, phone and pictures, then posts them to the server. Pictures come
 * from the camera or gallery through a bottom popup that needs camera and storage permissions.
 * Each result is turned into a local file, compressed and uploaded, and the returned URL goes into
 * coverMap and the grid adapter. On submit the fields are checked in order, and coverMap's values
 * are joined into the request. The notice line at the top is rebuilt with a tappable phone number
 * once the number arrives asynchronously.
 */
package com.meltatro.app.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.adapter.PublishProductPictureAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ContactPhoneBean;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.CacheResourceUtisl;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.EditLengthFilter;
import com.meltatro.app.utils.EventBusNorUtils;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.FilterUtil;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 建议反馈
 */

public class AdviseAcitity extends BaseActivity {
    /**
     * Main text; onClick requires it to be non-empty after trimming, and initData installs its
     * filters and character counter.
     */
    @BindView(R.id.advise_desc)
    EditText adviseDesc;
    @BindView(R.id.advise_phone)
    EditText advisePhone;
    @BindView(R.id.submit_advise)
    TextView admit;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.count_tv)
    TextView count_tv;
    /**
     * Grid adapter whose list mixes uploaded pictures (type 1, carrying image_url) and at most one
     * add slot (type 0); setPathAdapter and dodeletePicture both rebuild this list.
     */
    private PublishProductPictureAdapter mCoverAdapter;
    @BindView(R.id.advise_recycler)
    RecyclerView adviseRecycler;
    /**
     * Prompt text picked in initData for the current mode.
     */
    String toastStr;

    /**
     * Request code for returning from the app settings screen; it must stay distinct from the
     * camera and picker codes so onActivityResult can route results.
     */
    private final int DO_PERMISSION = 10;//去开启权限
    /**
     * Bottom sheet with camera, gallery and cancel actions, built by initPicturePopupView; it must
     * exist before chooesePic runs, because every show or dismiss path calls isShowing on it.
     */
    private PopupWindow mHeadWindow;
    /**
     * Request code 6 marks a camera result in onActivityResult.
     */
    private final int RESULT_CAPTURE_IMAGE = 6;//照相
    /**
     * Request code 7 marks a gallery result in onActivityResult.
     */
    private final int RESULT_CAPTURE_PICTURES = 7;//选择照片
    /**
     * Absolute path of the last camera bitmap written by saveFile, or empty when that write
     * failed.
     */
    private String cameraImgPath = "";
    /**
     * Filesystem path resolved from the gallery result; reset to empty before each content URI
     * lookup.
     */
    private String nativeImgPath = "";
    @BindView(R.id.notice_text)
    TextView noTiceDesc;
    @BindView(R.id.advise_name)
    EditText adviseName;
    /**
     * Filled only by getTelephone's success callback.
     */
    private ContactPhoneBean.DataBean mComtactBean;

    /**
     * Uploaded pictures, keyed by the URL string the upload response returned and valued with the
     * full http URL; startAdvise joins the values and dodeletePicture removes entries by the URL
     * the adapter shows.
     */
    private HashMap<String, String> coverMap = new HashMap<>();
    /**
     * True when the activity was started with a "flag" extra; switches the title, hint, prompts
     * and success toast to the complaint variant.
     */
    private boolean isTousu = false;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_advise_layout_view;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

        // Shown only until getPhone's callback swaps in a version with clickable spans.
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder("提示:为了提高沟通效率，建议您拨打客服电话:13000000000/13000000001      ");
        noTiceDesc.setMovementMethod(LinkMovementMethod.getInstance());
        noTiceDesc.setText(stringBuilder);

        titeCenterText.setText("建议反馈");
        toastStr = "请填写建议反馈";
        // Only the presence of the extra is tested, not its value.
        if (getIntent().hasExtra("flag")) {
            isTousu = true;
            titeCenterText.setText("举报投诉");
            toastStr = "请填写投诉内容";
            adviseDesc.setHint("请填写您对示例平台找活的投诉内容…");
        }
        setPictureAdapter();
        initPicturePopupView();
        getPhone();

        //使用数组形式操作
        InputFilter[] filters = {FilterUtil.getInputFilterProhibitEmoji(), new EditLengthFilter(200, this)};
        // Both filters run on every edit: FilterUtil's filter rejects emoji, and EditLengthFilter
        // is given 200, which matches the counter's denominator.
        adviseDesc.setFilters(filters);

        adviseDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The counter shows the trimmed length, so surrounding spaces are not counted:
                // typing "  hi " shows 2/200.
                String content = s.toString().trim();

                if (TextUtils.isEmpty(content)) {
                    count_tv.setText("0/200");
                } else {
                    count_tv.setText(content.length() + "/200");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The name field also gets an emoji filter; the phone field gets none here.
        EditImojiFilterUtils.setEmojifilter(adviseName);


    }


    /**
     * Asks HxUtils for the service phone and, in the callback, rebuilds the notice with two spans:
     * the number itself, made tappable through TextClickFirst2, and the two-character label
     * coloured by TextClickFirst.
     */
    private void getPhone() {

        HxUtils.getPhone(this, phone -> {
            String desc = "提示 : 为了提高沟通效率，建议您拨打客服电话:\n" + phone + "                                     ";
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder(desc);
            ClickableSpan clickableSpan = new TextClickFirst2(AdviseAcitity.this, phone);
            // Offset 25 is where the number starts: the two label characters, a space, a colon and
            // a space make 5, eight characters of text make 13, the comma makes 14, nine more make
            // 23, then the colon (24) and the newline (25). Changing the prefix text means
            // recomputing this offset.
            stringBuilder.setSpan(clickableSpan, 25, 25 + phone.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan clickableSpan2 = new TextClickFirst(AdviseAcitity.this);
            // Span 0..2 covers only the two-character label at the very start.
            stringBuilder.setSpan(clickableSpan2, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            //为了能够点击必须加上这句
            noTiceDesc.setMovementMethod(LinkMovementMethod.getInstance());
            noTiceDesc.setText(stringBuilder);
        });

    }


    /**
     * Alternative source for the notice number. It requests the app phone with type 2 and, on
     * success, stores the data bean and builds the same spans from contactPhoneTwo; server and
     * network errors leave the current notice unchanged.
     */
    private void getTelephone() {

        HashMap<String, Integer> intMap = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringMap = ParamsUtils.getInstance().getStringParamsId();

        int type = 2;
        intMap.put("type", type);

        Call<String> responseCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .getAppPhone(stringMap, intMap);

        ProxyRetrefit.getInstance().postParamsNoPattern(AdviseAcitity.this, responseCall, ContactPhoneBean.class, 120, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String headDesc) {
                // The cast holds because ContactPhoneBean.class was passed as the parse type.
                ContactPhoneBean beans = (ContactPhoneBean) response;
                if (beans != null && beans.data != null) {
                    mComtactBean = beans.data;

                    String desc = "提示 : 为了提高沟通效率，建议您拨打客服电话:\n" + beans.data.contactPhoneTwo + "                                     ";
                    SpannableStringBuilder stringBuilder = new SpannableStringBuilder(desc);
                    ClickableSpan clickableSpan = new TextClickFirst2(AdviseAcitity.this, beans.data.contactPhoneTwo);
                    // Same offset 25 as in getPhone, since the prefix string is identical.
                    stringBuilder.setSpan(clickableSpan, 25, 25 + beans.data.getContactPhoneTwo().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    ClickableSpan clickableSpan2 = new TextClickFirst(AdviseAcitity.this);
                    stringBuilder.setSpan(clickableSpan2, 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    //为了能够点击必须加上这句
                    noTiceDesc.setMovementMethod(LinkMovementMethod.getInstance());
                    noTiceDesc.setText(stringBuilder);

                }
            }

            @Override
            public void onServerError(int code, String msg) {

            }

            @Override
            public void onNetError(int code, String msg) {

            }
        });


    }

    /**
     * Span for the phone number: it draws the number bold in a fixed colour. On tap it dials only
     * when the number is non-empty; if the phone permission is missing, it asks first and dials
     * from the grant callback.
     */
    private static class TextClickFirst2 extends ClickableSpan {

        private Activity mContext;
        private String phone;

        TextClickFirst2(Activity mContext, String phoner) {
            this.mContext = mContext;
            phone = phoner;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setFakeBoldText(true);
            ds.setColor(Color.parseColor("#10B5c5"));
        }

        @Override
        public void onClick(View view) {
            if (!TextUtils.isEmpty(phone)) {
                if (AndPermissionUtils.checkPhonePermission(mContext)) {
                    EventBusNorUtils.callPhone(phone, mContext);
                } else {
                    FastPermissionUtils.getPhonePer(mContext, new OnPermisstioncheckListener() {
                        @Override
                        public void permissionsBack() {
                            EventBusNorUtils.callPhone(phone, mContext);
                        }
                    });
                }
            }
        }
    }


    /**
     * Span for the label prefix: recolours it, and taps do nothing.
     */
    private class TextClickFirst extends ClickableSpan {

        private Context mContext;

        TextClickFirst(Context context) {
            mContext = context;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(Color.parseColor("#FF5354"));
        }

        @Override
        public void onClick(View view) {
        }
    }

    @Override
    protected String setActivityPageName() {
        return "建议反馈";
    }

    /**
     * Sets a 3-column grid and seeds the adapter with a single type 0 entry, so the grid starts
     * with only the add slot; add taps go to chooesePic and delete taps to dodeletePicture.
     */
    public void setPictureAdapter() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        GridLayoutManager gridLayout = new GridLayoutManager(this, 3);
        adviseRecycler.setLayoutManager(gridLayoutManager);
        adviseRecycler.setLayoutManager(gridLayout);

        PublishProductBean productBean = new PublishProductBean();
        productBean.type = 0;
        ArrayList<PublishProductBean> beanArrayList = new ArrayList<>();
        beanArrayList.add(productBean);

        mCoverAdapter = new PublishProductPictureAdapter(beanArrayList, 1);
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int flag) {
                chooesePic();
            }

            @Override
            public void onPictureDeleterListener(int flag, String cover) {
                dodeletePicture(flag, cover);
            }
        });

        adviseRecycler.setAdapter(mCoverAdapter);
    }


    /**
     * Hides the keyboard, then toggles the popup only when camera, read and write storage are all
     * granted; otherwise it shows an explanatory dialog, passing along which of the three were
     * missing.
     */
    private void chooesePic() {
        hideKeyBorad();

        boolean permission1 = AndPermission.hasPermissions(this, Permission.CAMERA);
        boolean permission2 = AndPermission.hasPermissions(this, Permission.READ_EXTERNAL_STORAGE);
        boolean permission3 = AndPermission.hasPermissions(this, Permission.WRITE_EXTERNAL_STORAGE);
        if (permission1 && permission2 && permission3) {
            LogUtils.e("getPermission---有权限");
            if (mHeadWindow.isShowing()) {
                mHeadWindow.dismiss();
            } else {
                mHeadWindow.showAtLocation(titeCenterText, Gravity.BOTTOM, 0, 0);
                // Dims the activity while the sheet is up; the popup's dismiss listener restores
                // alpha to 1.
                setBackgroundAlpha(0.5f);
            }

        } else {
            showDialogNotice(permission1, permission2, permission3);
        }
    }


    /**
     * The permission request starts only after the user confirms the notice; cancelling leaves
     * everything as it was.
     */
    public void showDialogNotice(final boolean cameraPermission, final boolean
            readPermission, final boolean writePermission) {

        TigerDialogUtils.showPermissionNotice(this, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                getPermission(cameraPermission, readPermission, writePermission);
            }

            @Override
            public void onCancel() {
            }
        }, true);

    }

    /**
     * Requests only the permissions whose flag is false. Example: camera granted but read and
     * write missing gives {READ, WRITE}. With none missing, the array stays null and the method
     * returns without requesting anything or opening the popup.
     */
    private void getPermission(boolean cameraPermission, boolean
            readPermission, boolean writePermission) {
        ArrayList<String> arrayList = new ArrayList<>();
        if (!cameraPermission) {
            arrayList.add(Permission.CAMERA);
        }
        if (!readPermission) {
            arrayList.add(Permission.READ_EXTERNAL_STORAGE);
        }
        if (!writePermission) {
            arrayList.add(Permission.WRITE_EXTERNAL_STORAGE);
        }

        String[] permissions = null;
        if (arrayList.size() == 1) {
            permissions = new String[]{arrayList.get(0)};
        }
        if (arrayList.size() == 2) {
            permissions = new String[]{arrayList.get(0), arrayList.get(1)};
        }

        if (arrayList.size() == 3) {
            permissions = new String[]{arrayList.get(0), arrayList.get(1), arrayList
                    .get(2)};
        }
        if (permissions == null) {
            return;
        }
        // On grant, the popup is toggled the same way as in chooesePic.
        AndPermission.with(this).runtime().permission(permissions).onGranted(new
                Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {

                LogUtils.e("getPermission---001");
                if (mHeadWindow.isShowing()) {
                    mHeadWindow.dismiss();
                } else {
                    mHeadWindow.showAtLocation(titeCenterText, Gravity.BOTTOM, 0, 0);
                    setBackgroundAlpha(0.5f);
                }

            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {

                // After a denial all three are checked again, so the popup still opens if
                // everything ended up granted.
                boolean permission1 = AndPermission.hasPermissions(AdviseAcitity.this, Permission.CAMERA);
                boolean permission2 = AndPermission.hasPermissions(AdviseAcitity.this, Permission.READ_EXTERNAL_STORAGE);
                boolean permission3 = AndPermission.hasPermissions(AdviseAcitity.this, Permission.WRITE_EXTERNAL_STORAGE);
                if (permission1 && permission2 && permission3) {
                    LogUtils.e("getPermission---有权限");
                    LogUtils.e("getPermission---001");
                    if (mHeadWindow.isShowing()) {
                        mHeadWindow.dismiss();
                    } else {
                        mHeadWindow.showAtLocation(titeCenterText, Gravity.BOTTOM, 0, 0);
                        setBackgroundAlpha(0.5f);
                    }

                } else {
                    LogUtils.e("getPermission---002");
                    TigerDialogUtils.showDialogCanSetOptions(AdviseAcitity.this, "温馨提示", "选择图片需要使用相机和读取手机SD卡权限，此权限用于拍照和获取手机本地相册图片，不涉及其他用户隐私~", false, true, "", new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            // Sends the user to this app's details page in system settings;
                            // DO_PERMISSION brings the return into onActivityResult.
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivityForResult(intent, DO_PERMISSION);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });

                }
            }
        }).start();
    }


    /**
     * Inflates the sheet and wires each action to dismiss it first, so the dismiss listener
     * restores the background before the camera or picker takes over.
     */
    private void initPicturePopupView() {
        LayoutInflater mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View mMenuView = mInflater.inflate(R.layout.popup_head_choose, null);
        TextView cameraText = (TextView) mMenuView.findViewById(R.id.camera);
        TextView nativeText = (TextView) mMenuView.findViewById(R.id.native_photos);
        TextView cancelText = (TextView) mMenuView.findViewById(R.id.cancel);
        cameraText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
                startCamera();
            }
        });

        nativeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
                startNativePictures();

            }
        });

        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();

            }
        });

        // Full width and content height; focusable with a transparent background, so it takes
        // touches and key events while shown.
        mHeadWindow = new PopupWindow(mMenuView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeadWindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mHeadWindow.setBackgroundDrawable(dw);
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

    }

    /**
     * Handles only deletions with flag 1. Rebuilds the list without entries whose image_url equals
     * the deleted URL, dropping that URL from coverMap too. If fewer than three entries remain and
     * no add slot survived, it appends one. Example: three pictures and no slot, delete one,
     * giving [p1, p2, add].
     */
    private void dodeletePicture(int flag, String imageUrl) {
        int ringNumber = 1;
        if (flag == ringNumber && mCoverAdapter != null) {
            PublishProductBean bean = new PublishProductBean();
            bean.type = 0;

            ArrayList<PublishProductBean> beanArrayList = new ArrayList<>();
            List<PublishProductBean> beans = mCoverAdapter.getData();
            boolean hasIsAdd = false;
            for (int i = 0; i < beans.size(); i++) {
                if (!TextUtils.equals(imageUrl, beans.get(i).image_url)) {
                    beanArrayList.add(beans.get(i));
                    if (beans.get(i).type == 0) {
                        hasIsAdd = true;
                    }
                } else {
                    if (coverMap.containsKey(imageUrl)) {
                        coverMap.remove(imageUrl);
                    }
                }
            }

            if (beanArrayList.size() < 3 && !hasIsAdd) {
                beanArrayList.add(bean);
            }
            mCoverAdapter.setNewData(beanArrayList);
        }
    }

    /**
     * Launches the camera only if some activity can handle the capture intent; with no
     * EXTRA_OUTPUT set, the camera returns a small bitmap in the "data" extra, which
     * onActivityResult reads.
     */
    private void startCamera() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (intent.resolveActivity(getPackageManager()) != null) {
                startActivityForResult(intent, RESULT_CAPTURE_IMAGE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Gallery pick limited to image MIME types; the chosen URI arrives in onActivityResult under
     * request code 7.
     */
    private void startNativePictures() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");//从所有图片中进行选择
        startActivityForResult(intent, RESULT_CAPTURE_PICTURES);
    }

    @OnClick({R.id.submit_advise, R.id.back_black})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back_black:
                finish();
                break;
            case R.id.submit_advise:

                String adviseDecs = adviseDesc.getText().toString().trim();
                if (TextUtils.isEmpty(adviseDecs)) {
                    // The prompt follows the mode chosen in initData.
                    if (isTousu) {
                        showToast("请填写投诉内容");
                    } else {
                        showToast("请填写建议反馈");
                    }

                    return;
                }

                String nameDesc = adviseName.getText().toString().trim();
                if (TextUtils.isEmpty(nameDesc)) {
                    showToast("请填写姓名");
                    return;
                }


                //手机号码
                String phone = advisePhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    showToast("请填写电话号码");
                    return;
                }

                startAdvise(adviseDecs, nameDesc, phone);


                break;
        }
    }


    /**
     * Posts content, phone and name as string params alongside the IDs from ParamsUtils. imgUrl is
     * the comma-joined coverMap values and is left out when there are none. Example: uploads a and
     * b give "a,b", in HashMap iteration order rather than upload order. Success shows a toast for
     * the mode and closes; server errors show a toast, and network errors go to showNetNotice.
     */
    private void startAdvise(String adviseDecs, String nameDesc, String phone) {
        HashMap<String, Integer> intMap = ParamsUtils.getInstance().getParamsId(0);
        HashMap<String, String> stringMap = ParamsUtils.getInstance().getStringParamsId();
        stringMap.put("content", adviseDecs + "");
        stringMap.put("phone", phone + "");
        stringMap.put("name", nameDesc + "");
        String coverImages = "";
        if (coverMap != null && coverMap.size() != 0) {
            Set entries = coverMap.entrySet();
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> next = (Map.Entry<String, String>) iterator.next();
                // The first value starts the string and later ones get a leading comma, so there
                // is no separator at either end.
                if (TextUtils.isEmpty(coverImages)) {
                    coverImages = next.getValue();
                } else {
                    coverImages += "," + next.getValue();
                }
            }
        }

        if (!TextUtils.isEmpty(coverImages)) {
            stringMap.put("imgUrl", coverImages + "");
        }


        Call<String> responseCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .adviseAdd(stringMap, intMap);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, responseCall, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String headDesc) {
                if (isTousu) {
                    showToast("提交成功,我们会尽快审核~");
                } else {
                    showToast("提交成功,感谢您的建议~");
                }
                // Finishing only on success keeps the form filled so the user can retry after an
                // error.
                finish();
            }

            @Override
            public void onServerError(int code, String msg) {
                showToast("提交失败~");
            }

            @Override
            public void onNetError(int code, String msg) {
                showNetNotice();
            }
        });
    }

    /**
     * Results are routed by request code: OK results from the camera or gallery feed a local path
     * to setRecyclerPicture, and a non-OK return from the settings screen reruns getPermission
     * with fresh checks.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, including backing out of the camera or picker, falls to the else
        // branch.
        if (resultCode == RESULT_OK) {
            if (requestCode == RESULT_CAPTURE_IMAGE) {

                if (data == null) {
                    return;
                }

                if (data.getExtras() == null) {
                    return;
                }

                // Camera thumbnail bitmap; saveFile writes it to a cache file and sets
                // cameraImgPath, leaving it empty if the write failed.
                Bitmap bitmap = (Bitmap) data.getExtras().getParcelable("data");
                //存bitmap到本地
                saveFile(bitmap);
                setRecyclerPicture(cameraImgPath);
            } else if (requestCode == RESULT_CAPTURE_PICTURES) {
                //这里去获取返回的图像路径；
                Uri uri = data.getData();

                if (uri != null) {
                    String uriStr = uri.toString();
                    String substring = uriStr.substring(10, uriStr.length());
                    if (substring.startsWith("com.sec.android.gallery3d")) return;
                } else {
                    showToast("选择照片出错啦");
                    return;
                }

                LogUtils.e("uri = " + uri);
                LogUtils.e("uri.getpath = " + uri.getPath().toString());
                // A file URI already carries a filesystem path.
                if (uri.toString().startsWith("file")) {
                    nativeImgPath = uri.getPath().toString();
                } else if (uri.toString().startsWith("content")) {
                    nativeImgPath = "";
                    // A content URI is resolved through MediaStore's DATA column on the first row;
                    // with no row, or no such column, nativeImgPath stays empty.
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);

                    if (cursor == null) {
                        showToast("选择照片出错啦");
                        return;
                    }

                    try {
                        if (cursor.moveToNext()) {
                            //这里的字段， 凡是在MediaStore.Images.Media中有的字段都可以在这里查询
                            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                            String path = index >= 0 ? cursor.getString(index) : null;
                            LogUtils.e("ContentProvider查询到的图片URL = " + path);
                            nativeImgPath = path == null ? "" : path;
                        }
                    } finally {
                        // Closed in finally so the cursor is released even if reading the column
                        // throws.
                        cursor.close();
                    }
                } else {
                    showToast("选择照片出错啦");
                    return;
                }
                LogUtils.e("本地相册路径：" + nativeImgPath);
                // A path with no existing file stops inside setRecyclerPicture, so nothing is
                // uploaded.
                setRecyclerPicture(nativeImgPath);

            }
        } else {
            // Returning from the settings screen recomputes all three flags, so getPermission
            // requests only what is still missing and does nothing if all are granted.
            if (requestCode == DO_PERMISSION) {
                boolean permission1 = AndPermission.hasPermissions(this, Permission.CAMERA);
                boolean permission2 = AndPermission.hasPermissions(this, Permission.READ_EXTERNAL_STORAGE);
                boolean permission3 = AndPermission.hasPermissions(this, Permission.WRITE_EXTERNAL_STORAGE);
                getPermission(permission1, permission2, permission3);
            }
        }
    }

    /**
     * Gate between a picked or captured path and compression: only a path naming an existing file
     * goes on.
     */
    private void setRecyclerPicture(String nativeImgPath) {
        if (!new File(nativeImgPath).exists()) {
            return;
        }
        LogUtils.e("setRecyclerPicture--->" + nativeImgPath);
        compressPicture(nativeImgPath);
    }


    /**
     * Adds an uploaded URL as a type 1 entry at the front. With fewer than three entries it is
     * inserted into the current list, so [add] becomes [new, add]. At three entries only the
     * pictures are kept and the new one is prepended, so [p2, p1, add] becomes [new, p2, p1] and
     * the add slot disappears.
     */
    public void setPathAdapter(String desc) {
        if (mCoverAdapter != null) {
            PublishProductBean publishProductBean = new PublishProductBean();
            publishProductBean.type = 1;
            publishProductBean.image_url = desc;
            List<PublishProductBean> beans = mCoverAdapter.getData();
            if (beans.size() < 3) {
                beans.add(0, publishProductBean);
                mCoverAdapter.setNewData(beans);
            } else {
                ArrayList<PublishProductBean> beanArrayList1 = new ArrayList<>();
                for (int i = 0; i < beans.size(); i++) {
                    PublishProductBean publishProductBean1 = beans.get(i);
                    if (publishProductBean1.type == 1) {
                        beanArrayList1.add(publishProductBean1);
                    }
                }

                if (!beanArrayList1.isEmpty()) {
                    beanArrayList1.add(0, publishProductBean);
                    mCoverAdapter.setNewData(beanArrayList1);
                }
            }
        }

    }

    /**
     * Compresses the file and uploads only the first file of the result; compression errors are
     * ignored, so the picture is simply not added.
     */
    private void compressPicture(String storeImg) {
        File file = new File(storeImg);
        if (!file.exists()) {
            return;
        }

        CompressorImageUtil.builder(this, file).lunch(new OnMuiltCompress() {
            @Override
            public void onCompressStart() {

            }

            @Override
            public void onCompressDone(List<File> fileList) {
                if (fileList != null && fileList.size() > 0) {
                    File file = fileList.get(0);
                    if (file != null) {
                        upLoadPictureFile(file);
                    }
                }
            }

            @Override
            public void onCompressError() {

            }
        });

    }

    /**
     * Uploads one file as multipart part "imgFile" with flag 6. On success, a returned URL that
     * starts with http is used as is, and any other is prefixed with the site base; the full URL
     * goes into coverMap and the grid. An empty URL adds nothing, server errors show a toast, and
     * network errors are only logged.
     */
    private void upLoadPictureFile(File file) {
        HashMap<String, String> stringMap = new HashMap<>();
        stringMap.put("flag", 6 + "");

        RequestBody reqFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", file.getName(), reqFile);
        Call<String> responseCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .uploadImage(stringMap, body);
        ProxyRetrefit.getInstance().postParamsUploadImage(this, responseCall, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String headDesc) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + headDesc);
                if (!TextUtils.isEmpty(response.uploadIamgeUrl)) {

                    if (response.uploadIamgeUrl.startsWith("http")) {
                        coverMap.put(response.uploadIamgeUrl, response.uploadIamgeUrl);
                        setPathAdapter(response.uploadIamgeUrl);
                    } else {
                        coverMap.put(response.uploadIamgeUrl, "https://www.sample-site.example" + response.uploadIamgeUrl);
                        setPathAdapter("https://www.sample-site.example" + response.uploadIamgeUrl);
                    }

                }
            }

            @Override
            public void onServerError(int code, String msg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                showToast("图片上传失败", 1);
            }

            @Override
            public void onNetError(int code, String msg) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
            }
        });
    }


    /**
     * Writes the bitmap as JPEG at quality 100 into a cache file named by the current time in
     * milliseconds. cameraImgPath is set first and cleared if compress returns false, the write
     * throws, or flushing or closing fails, so the caller sees an empty path after each of these
     * failures.
     */
    public void saveFile(Bitmap bm) {
        File f = CacheResourceUtisl.getInstance().getTempPictureCacheFile(System.currentTimeMillis()+"");
        //初始化路径
        cameraImgPath = f.getAbsolutePath();
        BufferedOutputStream out = null;
        try {
            out = new BufferedOutputStream(new FileOutputStream(f));
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                cameraImgPath = "";
            }
            LogUtils.e("saveFile-->01");
        } catch (Exception e) {
            cameraImgPath = "";
            LogUtils.e("saveFile-->02" + e.toString());

        } finally {
            try {
                out.flush();
                out.close();
            } catch (Exception e) {
                cameraImgPath = "";
            }
            LogUtils.e("saveFile-->03");
        }
    }

}
