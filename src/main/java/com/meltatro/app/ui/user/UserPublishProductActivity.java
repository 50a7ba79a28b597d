/*
 * Runs a form screen where the user creates or edits a product listing, then submits it to the
 * server. The form covers title, category, cover and detail pictures, tags, price or the
 * mianYiFlage option, hanShuiFlag, contact and address. A picture goes from an add tile through
 * chooesePicture and the permission check, the bottom popup, the camera or gallery,
 * onActivityResult, compressPicture and upLoadPictureFile. Only the uploaded URL lands in coverMap
 * or productPicMap and in the grid. Category, contact and city pickers answer through EventBus
 * MessageBean events handled in categroyMessage. publishProduct validates the fields and builds
 * the request for eidtProduct or saveProduct, and onSuccess handles the reply. Unsent input is
 * kept as a draft in SPUtils under getSaveKey and restored by doinitHis through setProductInfo.
 */
package com.meltatro.app.ui.user;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.meltatro.app.R;
import com.meltatro.app.adapter.AddTagAdapter;
import com.meltatro.app.adapter.PublishProductPictureAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.AddTagBean;
import com.meltatro.app.entity.BaseNoResponseBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProductInfoDetailsBean;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.PublishPowerBackListener;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.ui.user.company.CompanyIdentifyActivity;
import com.meltatro.app.utils.CacheResourceUtisl;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.utils.SPUtils;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * Implements StringCallBackListener so both publish requests (tag 120) report back to this class's
 * onSuccess, onNetError and onServerError. The picture upload uses its own anonymous listener
 * instead. Several protected hooks (getRightTyoe, getTitleName, getSaveKey, doChooeseProductStyle,
 * publishProduct, setProductInfo) let a subclass change the permission type, title, draft key and
 * submit flow.
 */
public class UserPublishProductActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {
    private RecyclerView mAddCoverRecycler;
    private RecyclerView mAddProductRecycler;
    private LinearLayout mPublichRoot;
    private RelativeLayout hanShuiIcon;
    private TextView hanShuiText;
    private View hanShuiDot;
    private RelativeLayout buhanShuiIcon;
    private TextView buhanShuiText;
    private View buhanShuiDot;
    private PopupWindow mHeadWindow;
    /**
     * The cover grid adapter is built with type 1 and the detail grid adapter with type 0. That
     * type comes back in the add and delete callbacks and picks which grid and which URL map a
     * change applies to. setCoverRecycler and setProdcutIamgeAdapter replace these adapters
     * entirely.
     */
    private PublishProductPictureAdapter mCoverAdapter;
    private PublishProductPictureAdapter mProductDetailsAdapter;
    /**
     * Remembers which grid asked for a picture (1 = cover, anything else = detail). The camera or
     * gallery result reaches onActivityResult later without that information.
     */
    private int mType;
    /**
     * When non-empty, publishing goes through eidtProduct and sends the value as an integer "id".
     * It also switches getSaveKey to the separate edit-draft key.
     */
    protected String productId;
    protected TextView titleName;


    /**
     * Read only in eidtProduct. A value above 0 sends an edit to addSupplyProductService instead
     * of addSupplyProduct.
     */
    protected int service_edit;


    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.add_text)
    public EditText add_text;

    @BindView(R.id.add_key)
    public LinearLayout add_key;

    @BindView(R.id.chooese_key)
    public LinearLayout chooese_key;

    @BindView(R.id.publish_product)
    protected TextView publish_product;

    @BindView(R.id.product_categroy)
    protected TextView productCategroy;

    @BindView(R.id.product_name)
    EditText productName;

    @BindView(R.id.chooese_contact_text)
    TextView chooeseContactText;

    @BindView(R.id.mianyitext)
    TextView mianyitext;

    @BindView(R.id.mianyitext_check)
    FontIconView mianyitextCheck;

    @BindView(R.id.mianyitext_nocheck)
    View mianyitextNocheck;

    @BindView(R.id.product_price)
    EditText productPrice;

    @BindView(R.id.product_desc)
    protected EditText productDesc;

    /**
     * Holds the last city event received. It is handed back to the city picker as the "city_bean"
     * extra when the picker is reopened.
     */
    protected MessageBean mCityBean;
    @BindView(R.id.address_details)
    protected EditText addressDetails;

    @BindView(R.id.tag_recycler)
    public RecyclerView tag_recycler;

    private AddTagAdapter addTagAdapter;

    private String mPrductCateName;
    /**
     * Either 0 or 1. When it is 1 the price field is cleared, the price is sent as "0" and the
     * price is not required. initView starts it at 1, and typing a non-blank price resets it to 0.
     */
    protected int mianYiFlage = 0;
    /**
     * Mirrors which of the two hanshui/buhanshui options setChecked last selected (1 or 0). It is
     * sent as "transportId" and stored in drafts under the same name.
     */
    protected int hanShuiFlag = 0;
    /**
     * Request code for the app settings screen. When that screen returns, onActivityResult
     * re-checks permissions and requests any that are still missing.
     */
    private final int DO_PERMISSION = 10;
    private final int RESULT_CAPTURE_IMAGE = 6;//调用照相机返回图片文件
    private final int RESULT_CAPTURE_PICTURES = 7;//调用相册返回图片文件
    /**
     * Written by saveFile with the path of the captured JPEG. It is read right after by
     * onActivityResult, and setRecyclerPicture continues only when a file exists at that path.
     */
    private String cameraImgPath = "";//相机拍照返回路径
    private String nativeImgPath = "";//相册返回路径
    private static final String HEAD_CACHE_PATH = Environment.getExternalStorageDirectory() + "/tiger/HEAD";//保存图片
    /**
     * Keyed and valued by the uploaded image URL. Insertion order is kept for the comma-joined
     * "productImgUrl", and re-adding a URL does not duplicate it. publishProduct refuses to submit
     * while it is empty, and dodeletePicture removes entries from it.
     */
    protected LinkedHashMap<String, String> coverMap = new LinkedHashMap();
    /**
     * Same role as coverMap, but for the detail grid, and it feeds "detailImage".
     */
    protected LinkedHashMap<String, String> productPicMap = new LinkedHashMap();
    /**
     * A single draft holder reused by saveEditData on every back, exit or state save. getTempBean
     * recreates it if it is null.
     */
    private ProductInfoDetailsBean.DataBean.ListBean tempBean = new ProductInfoDetailsBean.DataBean.ListBean();

    @BindView(R.id.tag_number)
    protected TextView tag_number;

    @BindView(R.id.servicearea)
    protected TextView servicearea;

    @BindView(R.id.serviceName)
    protected TextView serviceName;
    @BindView(R.id.service_price)
    protected TextView service_price;
    @BindView(R.id.service_desc)
    protected TextView service_desc;
    @BindView(R.id.service_name)
    protected TextView service_name;


    protected String cityN, proviceN, areaN;
    protected String mPrductCateId;
    protected String contactName;
    protected String contactPhone;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_public_product_layout_view;
    }

    /**
     * Permission category passed to FastHttpClient.checkPublishPower in initView. A subclass
     * overrides it to check a different publish right.
     */
    protected int getRightTyoe() {
        return 3;
    }

    @Override
    protected void initData() {

    }

    /**
     * Wires the form in a fixed order. The defaults are set first (mianYiFlage 1, hanShuiFlag 1,
     * one add tile per grid). After that, doinitHis can overwrite them with a stored draft, and
     * the input filters are attached last.
     */
    @Override
    protected void initView() {
        LinearLayout titleLayou = findViewById(R.id.title_back_to_from);
        titleLayou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage();
            }
        });
        titleName = findViewById(R.id.title_name);
        titleName.setText(getTitleName() + "");
        LinearLayout shareTo = findViewById(R.id.title_share_to);
        shareTo.setVisibility(View.INVISIBLE);
        LinearLayout hanW = findViewById(R.id.hanshui);
        hanShuiIcon = findViewById(R.id.han_shui_containser);
        hanShuiText = findViewById(R.id.han_shui_text);
        hanShuiDot = findViewById(R.id.han_shui_dot);
        buhanShuiIcon = findViewById(R.id.bu_han_shui_container);
        buhanShuiText = findViewById(R.id.bu_han_shui_text);
        buhanShuiDot = findViewById(R.id.bu_han_shui_dot);
        mPublichRoot = findViewById(R.id.public_producty_root);
        // This first setMianYiUI runs before initPicturePopupView attaches the price TextWatcher.
        // Clearing the price here therefore reaches no listener.
        mianYiFlage = 1;
        setMianYiUI();

        LinearLayout chooese_city = findViewById(R.id.chooese_city);
        chooese_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosesCityAddress();
            }
        });

        // Must run before any add tile can be tapped, because it creates mHeadWindow, which
        // chooesePicture shows or dismisses. It also attaches the price watcher.
        initPicturePopupView();
        TextView chooese_contact_text = findViewById(R.id.chooese_contact_text);
        LinearLayout chooese_contact_text_more = findViewById(R.id.chooese_contact_text_more);
        chooese_contact_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserPublishProductActivity.this, UserContactChooeseActivity.class);
                startActivity(intent);
            }
        });
        chooese_contact_text_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(UserPublishProductActivity.this, UserContactChooeseActivity.class);
                startActivity(intent);
            }
        });

        LinearLayout choose_product_style = findViewById(R.id.choose_product_style);
        choose_product_style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChooeseProductStyle();
            }
        });
        mAddCoverRecycler = findViewById(R.id.add_cover_recycler_view);
        mAddProductRecycler = findViewById(R.id.insert_picture_recycler_view);
        // Needs both recycler fields assigned just above. It creates the initial adapters that
        // hold one add tile each.
        initPictureRecycler();
        LinearLayout buW = findViewById(R.id.buhanshui);
        hanW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(1);
            }
        });
        buW.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(0);
            }
        });
        // Selects option 1 by default, so a fresh form carries transportId "1". judgeEdit treats
        // "1" as unedited.
        setChecked(1);

        setMianYiUI();
        // The success callback is empty, so this screen takes no action of its own here on the
        // result of the publish-power check.
        FastHttpClient.checkPublishPower(UserPublishProductActivity.this, getRightTyoe(), new PublishPowerBackListener() {
            @Override
            public void onSuccess(String des) {

            }
        });

        // Runs after every widget and adapter exists. setProductInfo writes text fields and
        // replaces both picture adapters and the tag list, and it needs those views to be in
        // place.
        doinitHis();
        // Emoji filtering plus length caps: 30 characters for the title, 350 for the description
        // and 5 for a tag. The address detail field gets only the emoji filter, with no length
        // cap.
        EditImojiFilterUtils.setEmojifilterAndLenght(productName, 30, this);
        EditImojiFilterUtils.setEmojifilterAndLenght(productDesc, 350, this);
        EditImojiFilterUtils.setEmojifilter(addressDetails);
        EditImojiFilterUtils.setEmojifilterAndLenght(add_text, 5,this);
    }

    /**
     * Restores a draft saved under getSaveKey. If the stored object cannot be cast to the bean or
     * setProductInfo throws, the exception is swallowed and the form keeps whatever defaults were
     * already applied.
     */
    protected void doinitHis() {
        Object o = SPUtils.get(this, getSaveKey(), null);
        if(o != null){
            try {
                ProductInfoDetailsBean.DataBean.ListBean listBean= (ProductInfoDetailsBean.DataBean.ListBean) o;
                setProductInfo(listBean);
            }catch (Exception e){

            }
        }
    }

    /**
     * 选择供应的类型
     */
    protected void doChooeseProductStyle() {
        Intent intent = new Intent(UserPublishProductActivity.this, UserProductSupplyStyleActivity.class);
        intent.putExtra("messge_type_info", "categroy_style_01");
        intent.putExtra("title", "商品类型");
        startActivity(intent);
    }


    /**
     * 选择省市区
     */
    private void choosesCityAddress() {
        Intent intent = new Intent(UserPublishProductActivity.this, CityChooeseLevelActivity.class);
        intent.putExtra("messge_type_info", "pruchaes_chooese_supply_city");
        if (null!= mCityBean) {
            intent.putExtra("city_bean", mCityBean);
        }
        startActivity(intent);
    }

    /**
     * 设置省市区
     */
    private void setAddress(String proviceName, String cityName, String area) {
        proviceN = proviceName;
        cityN = cityName;
        areaN = area;
        address.setText(proviceName + cityName + area);
    }


    /**
     * Dispatches EventBus results from the three pickers on the main thread by messageType. A
     * category sets mPrductCateId and mPrductCateName, a contact takes its name from messgeName
     * and its phone from message, and a city keeps the bean and sets the address. Other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "categroy_style_01")) {
            PrintUtilsJava.pringtLog("categroyMessage-->" + messageBean.messgeId + "   " + messageBean.messgeName);
            this.mPrductCateId = messageBean.messgeId;
            this.mPrductCateName = messageBean.messgeName;
            productCategroy.setText("" + mPrductCateName);
        }else if(TextUtils.equals(messageBean.messageType, "chooese_contact")){
            this.contactName = messageBean.messgeName;
            this.contactPhone = messageBean.message;
            chooeseContactText.setText(contactName +" "+ contactPhone);
        }else if(TextUtils.equals(messageBean.messageType, "pruchaes_chooese_supply_city")){
            String proviceName = messageBean.proviceName;
            this.mCityBean = messageBean;
            setAddress(proviceName,messageBean.cityName, messageBean.area);
        }
    }


    /**
     * Opens the camera/gallery popup only when camera, read storage and write storage are all
     * granted. A second call while the popup is visible dismisses it instead. Otherwise only the
     * missing permissions are requested, and mType is saved first so the later result knows its
     * grid.
     */
    private void chooesePicture(int type) {
        mType = type;
        //判断有没有相机和文件读取权限
        boolean hasCamera = AndPermission.hasPermissions(UserPublishProductActivity.this, Manifest.permission.CAMERA);
        boolean hasRead = AndPermission.hasPermissions(UserPublishProductActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean hasWrite = AndPermission.hasPermissions(UserPublishProductActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasCamera && hasRead && hasWrite) {
            LogUtils.e("getPermission---有权限");
            LogUtils.e("getPermission---001");
            if (mHeadWindow.isShowing()) {
                mHeadWindow.dismiss();
            } else {
                //设置PopupWindow的View在底部出现
                mHeadWindow.showAtLocation(mPublichRoot, Gravity.BOTTOM, 0, 0);
                //设置窗口透明度
                setBackgroundAlpha(0.5F);

            }
        } else {
            //没有权限，去请求权限
            getPermission(hasCamera, hasRead, hasWrite);
        }
    }

    /**
     * Builds the request array from the missing permissions only. For example, with camera granted
     * but both storage permissions missing, it requests those two. With nothing missing the array
     * stays null and the method returns without asking. On grant it toggles the popup the same way
     * chooesePicture does. On denial it re-checks, and if something is still missing it offers the
     * app settings screen.
     */
    private void getPermission(boolean hasCamera, boolean hasRead, boolean hasWrite) {
        //没有权限，去请求权限
        List<String> permissions = new ArrayList<>();
        if (!hasCamera) {
            permissions.add(Manifest.permission.CAMERA);
        }
        if (!hasRead) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!hasWrite) {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        String[] strings = null;
        if (permissions.size() == 1) {
            strings = new String[]{permissions.get(0)};
        }
        if (permissions.size() == 2) {
            strings = new String[]{permissions.get(0), permissions.get(1)};
        }
        if (permissions.size() == 3) {
            strings = new String[]{permissions.get(0), permissions.get(1), permissions.get(2)};
        }
        if (strings == null) return;
        AndPermission.with(UserPublishProductActivity.this)
                .runtime()
                .permission(strings)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        LogUtils.e("getPermission---001");
                        if (mHeadWindow.isShowing()) {
                            mHeadWindow.dismiss();
                        } else {
                            //设置PopupWindow的View在底部出现
                            mHeadWindow.showAtLocation(mPublichRoot, Gravity.BOTTOM, 0, 0);
                            //设置窗口透明度
                            setBackgroundAlpha(0.5F);
                        }
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                //没有权限
                LogUtils.e("getPermission---002");
                boolean hasCamera = AndPermission.hasPermissions(UserPublishProductActivity.this, Manifest.permission.CAMERA);
                boolean hasRead = AndPermission.hasPermissions(UserPublishProductActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
                boolean hasWrite = AndPermission.hasPermissions(UserPublishProductActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasCamera && hasRead && hasWrite) {

                } else {
                    TigerDialogUtils.showDialogCanSetOptions(UserPublishProductActivity.this,
                            "温馨提示", "选择图片需要使用相机和读取手机SD卡权限，此权限用于拍照和获取手机本地相册图片，不涉及其他用户隐私~", false, true, "", new DialogOnClickListener() {
                                @Override
                                public void onCancel() {

                                }

                                @Override
                                public void onConfirm() {
                                    // Opens this app's system details page, started with
                                    // DO_PERMISSION so the return path in onActivityResult asks
                                    // again for whatever is still missing.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", getPackageName(), null);
                                    intent.setData(uri);
                                    startActivityForResult(intent, DO_PERMISSION);
                                }
                            });
                }
            }
        }).start();
    }


    /**
     * The value 1 selects the first option. Any other value selects the second, so the flag only
     * ever becomes 1 or 0.
     */
    private void setChecked(int i) {
        if (i == 1) {
            hanShuiIcon.setSelected(true);
            hanShuiText.setSelected(true);
            hanShuiDot.setVisibility(View.VISIBLE);
            buhanShuiIcon.setSelected(false);
            buhanShuiText.setSelected(false);
            buhanShuiDot.setVisibility(View.GONE);
            hanShuiFlag = 1;
        } else {
            hanShuiIcon.setSelected(false);
            hanShuiText.setSelected(false);
            hanShuiDot.setVisibility(View.GONE);
            buhanShuiIcon.setSelected(true);
            buhanShuiText.setSelected(true);
            buhanShuiDot.setVisibility(View.VISIBLE);
            hanShuiFlag = 0;
        }

    }

    /**
     * Camera and gallery results count only with RESULT_OK. The DO_PERMISSION branch runs only
     * when the result is not RESULT_OK, which is how it handles the return from the settings
     * screen. Both picture paths end in setRecyclerPicture with the grid stored in mType.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            // The capture intent is sent without an output location, so the photo arrives as the
            // "data" bitmap extra. saveFile writes that bitmap to a cache file before it is handed
            // on by path.
            if (requestCode == RESULT_CAPTURE_IMAGE) {//调用相机拍照

                if (data != null && data.getExtras() != null) {
                    //用大图显示照片
                    Bitmap bitmap = (Bitmap) data.getExtras().getParcelable("data");
                    saveFile(bitmap);
                    setRecyclerPicture(mType, cameraImgPath);
                }
            } else if (requestCode == RESULT_CAPTURE_PICTURES) {
                Uri uri = data.getData();
                if (uri != null) {

                    String uriString = uri.toString();
                    String substring = uriString.substring(10, uriString.length());//只取需要的一段隐式信息：com.sec.andro
                    if (substring.startsWith("com.sec.android.gallery3d")) {//判断是否是三星系统应用图库
                        return;
                    }
                } else {
                    showToast("选择照片出错啦");
                    return;
                }
                LogUtils.e("uri = " + uri);
                LogUtils.e("uri.getpath = " + uri.getPath().toString());
                // A file: URI already carries the path. A content: URI is resolved by reading the
                // first row's MediaStore DATA column. If the cursor is null or the scheme is
                // anything else, a toast is shown and nothing is added.
                if (uri.toString().startsWith("file")) {
                    nativeImgPath = uri.getPath().toString();
                } else if (uri.toString().startsWith("content")) {
                    nativeImgPath = "";
                    Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                    if (cursor == null) {
                        showToast("选择照片出错啦");
                        return;
                    }
                    if (cursor.moveToNext()) {
                        String imagePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        LogUtils.e("ContentProvider查询到的图片URL = " + imagePath);
                        nativeImgPath = imagePath;
                    }
                    cursor.close();
                } else {
                    showToast("选择照片出错啦");
                    return;
                }
                LogUtils.e("本地相册路径：" + nativeImgPath);
                setRecyclerPicture(mType, nativeImgPath);
            }
        }else if(requestCode == DO_PERMISSION){
            boolean hasCamera = AndPermission.hasPermissions(UserPublishProductActivity.this, Manifest.permission.CAMERA);
            boolean hasRead = AndPermission.hasPermissions(UserPublishProductActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE);
            boolean hasWrite = AndPermission.hasPermissions(UserPublishProductActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            getPermission(hasCamera,hasRead,hasWrite);
        }
    }

    /**
     * 添加图片显示
     */
    private void setRecyclerPicture(int type, String imgPath) {
        File file = new File(imgPath);
        if (!file.exists()) return;
        LogUtils.e("setRecyclerPicture--->" + imgPath);
        compressPicture(type, imgPath);

    }

    /**
     * Prepends the uploaded URL as a type-1 tile and keeps at most three pictures. With fewer than
     * three entries the tile goes to the front and the add tile stays last: [A, add] becomes [new,
     * A, add]. With three entries the list is rebuilt from type-1 tiles only, so the add tile is
     * dropped: [new, A, add] becomes [new2, new, A]. If none of the three entries is type 1,
     * nothing changes.
     */
    private void setAdapterImage(int type, String filePath) {
        if (type == 1) {
            if (mCoverAdapter != null) {
                PublishProductBean publishProductBean1 = new PublishProductBean();
                publishProductBean1.type = 1;
                publishProductBean1.image_url = filePath;
                List<PublishProductBean> listDta = mCoverAdapter.getData();
                if (listDta.size() < 3) {
                    listDta.add(0, publishProductBean1);
                    mCoverAdapter.setNewData(listDta);
                } else {
                    List<PublishProductBean> oldList1 = new ArrayList<>();
                    for (int i = 0; i < listDta.size(); i++) {
                        PublishProductBean beam = listDta.get(i);
                        if (beam.type == 1) {
                            oldList1.add(beam);
                        }
                    }
                    if (!oldList1.isEmpty()) {
                        oldList1.add(0, publishProductBean1);
                        mCoverAdapter.setNewData(oldList1);
                    }
                }
            }
        } else {
            if (mProductDetailsAdapter != null) {
                PublishProductBean publishProductBean2 = new PublishProductBean();
                publishProductBean2.type = 1;
                publishProductBean2.image_url = filePath;
                List<PublishProductBean> listDta2 = mProductDetailsAdapter.getData();
                if (listDta2.size() < 3) {
                    listDta2.add(0, publishProductBean2);
                    mProductDetailsAdapter.setNewData(listDta2);
                } else {
                    List<PublishProductBean> oldList2 = new ArrayList<>();
                    for (int i = 0; i < listDta2.size(); i++) {
                        PublishProductBean beam = listDta2.get(i);

                        if (beam.type == 1) {
                            oldList2.add(beam);
                        }
                    }
                    if (!oldList2.isEmpty()) {
                        oldList2.add(0, publishProductBean2);
                        mProductDetailsAdapter.setNewData(oldList2);
                    }
                }
            }
        }
    }

    /**
     * 压缩图片
     *
     * @param imgPath
     */
    private void compressPicture(int type, String imgPath) {
        File file = new File(imgPath);
        if (!file.exists()) return;
        CompressorImageUtil.builder(this, file).lunch(new OnMuiltCompress() {

            @Override
            public void onCompressStart() {

            }

            @Override
            public void onCompressDone(List<File> compressFiles) {
                if (compressFiles != null && compressFiles.size() > 0) {
                    File file = compressFiles.get(0);
                    if (file != null) {
                        upLoadPictureFile(type, file, imgPath);
                    }
                }
            }

            @Override
            public void onCompressError() {

            }
        });
    }

    /**
     * Sends the compressed file as the multipart part "imgFile" with flag "6" under request tag
     * 100. On success with a non-empty uploadIamgeUrl, the URL is put into the grid's map before
     * the tile is shown, so the map and the visible tiles stay in step. Failures only show a toast
     * and add nothing.
     */
    private void upLoadPictureFile(int type, File file, String imgPath) {
        HashMap<String, String> map = new HashMap<>();
        map.put("flag", "6");
        //创建 RequestBody，用于封装构建RequestBody
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //MultipartBody.Part  和后端约定好Key，这里的partName是用imgFile
        MultipartBody.Part body = MultipartBody.Part.createFormData("imgFile", file.getName(), requestFile);

        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).uploadImage(map, body);
        //加了一个回调监听
        ProxyRetrefit.getInstance().postParamsUploadImage(this, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse respone, String des) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + des);
                if (!TextUtils.isEmpty(respone.uploadIamgeUrl)) {

                    if (type == 1) {

                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 005 " + imgPath + "    " + respone.uploadIamgeUrl);
                        // The URL is both key and value, so uploading the same returned URL twice
                        // leaves a single entry.
                        coverMap.put(respone.uploadIamgeUrl, respone.uploadIamgeUrl);
                        setAdapterImage(type, respone.uploadIamgeUrl);
                    } else {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 006 " + imgPath + "    " + respone.uploadIamgeUrl);
                        productPicMap.put(respone.uploadIamgeUrl, respone.uploadIamgeUrl);
                        setAdapterImage(type, respone.uploadIamgeUrl);
                    }
                }
            }

            @Override
            public void onNetError(int code, String des) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                showToast("图片上传失败", 1);
                //网络请求错误不生成数据
            }

            @Override
            public void onServerError(int code, String des) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                showToast("图片上传失败", 1);
            }
        });
    }


    /**
     * Builds the bottom popup once. Each of its three buttons dismisses the popup before acting.
     * Being focusable with a transparent background lets a tap outside close it, and the dismiss
     * listener restores the window alpha that chooesePicture dimmed to 0.5.
     */
    private void initPicturePopupView() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View headView = inflater.inflate(R.layout.popup_head_choose, null);
        TextView cameraTv = (TextView) headView.findViewById(R.id.camera);
        TextView nativePhotosTv = (TextView) headView.findViewById(R.id.native_photos);
        TextView cancelTv = (TextView) headView.findViewById(R.id.cancel);
        cameraTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
                //调取相机拍照
                startCamera();
            }
        });
        nativePhotosTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
                //本地相册读取
                startNativePictures();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
            }
        });
        //设置宽高
        mHeadWindow = new PopupWindow(headView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //允许点击外部消失,如果不设置的话，重新点击弹出窗的组件没有反应
        mHeadWindow.setFocusable(true);
        //设置Popupwindow的背景色
        ColorDrawable drawable = new ColorDrawable(0x00000000);//透明色
        mHeadWindow.setBackgroundDrawable(drawable);
        //设置动画效果
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        //popupWindow消失的时候，背景变为正常样式
        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        // Any non-blank price switches mianYiFlage back to 0. setMianYiUI clears the field when
        // the flag is 1, and that clear arrives here as empty text, so the flag is left alone and
        // no back-and-forth follows.
        productPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString().trim())) {
                    mianYiFlage = 0;
                    setMianYiUI();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 初始化相册
     */
    private void initPictureRecycler() {
        GridLayoutManager coverLayoutMmanager = new GridLayoutManager(this, 3);
        GridLayoutManager prodctLayoutMmanager = new GridLayoutManager(this, 3);
        mAddCoverRecycler.setLayoutManager(coverLayoutMmanager);
        mAddProductRecycler.setLayoutManager(prodctLayoutMmanager);
        PublishProductBean publishProductBean = new PublishProductBean();
        publishProductBean.type = 0;
        ArrayList<PublishProductBean> coverData = new ArrayList<>();
        ArrayList<PublishProductBean> productData = new ArrayList<>();
        coverData.add(publishProductBean);
        productData.add(publishProductBean);
        mCoverAdapter = new PublishProductPictureAdapter(coverData, 1);//对应封面图
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int type) {
                //添加图片
                chooesePicture(type);
            }

            @Override
            public void onPictureDeleterListener(int type, String url) {
                dodeletePicture(type, url);
            }
        });
        mProductDetailsAdapter = new PublishProductPictureAdapter(productData, 0);//对应产品详情的图
        mProductDetailsAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int type) {
                //添加图片
                chooesePicture(type);
            }

            @Override
            public void onPictureDeleterListener(int type, String url) {
                dodeletePicture(type, url);
            }
        });
        mAddCoverRecycler.setAdapter(mCoverAdapter);
        mAddProductRecycler.setAdapter(mProductDetailsAdapter);
    }

    /**
     * 删除图片
     *
     * @param type
     * @param url
     */
    private void dodeletePicture(int type, String url) {
        if (type == 1) {//对应封面图
            if (mCoverAdapter != null) {
                boolean inCludeDefult = false;
                PublishProductBean publishProductBean1 = new PublishProductBean();
                publishProductBean1.type = 0;
                List<PublishProductBean> listDta = new ArrayList<>();
                List<PublishProductBean> oldList = mCoverAdapter.getData();
                for (int i = 0; i < oldList.size(); i++) {
                    if (!TextUtils.equals(url, oldList.get(i).image_url)) {
                        listDta.add(oldList.get(i));
                        if (oldList.get(i).type == 0) {
                            inCludeDefult = true;
                        }
                    } else {
                        //删除
                        if (coverMap.containsKey(url)) {
                            coverMap.remove(url);
                        }
                    }
                }
                if (listDta.size() < 3 && !inCludeDefult) {
                    listDta.add(publishProductBean1);
                }
                mCoverAdapter.setNewData(listDta);
            }
        } else {//对应产品详情的图
            if (mProductDetailsAdapter != null) {
                PublishProductBean publishProductBean2 = new PublishProductBean();
                publishProductBean2.type = 0;
                List<PublishProductBean> listDta2 = new ArrayList<>();
                List<PublishProductBean> oldList = mProductDetailsAdapter.getData();
                boolean inCludeDefult2 = false;
                for (int i = 0; i < oldList.size(); i++) {
                    if (!TextUtils.equals(url, oldList.get(i).image_url)) {
                        listDta2.add(oldList.get(i));
                        if (oldList.get(i).type == 0) {
                            inCludeDefult2 = true;
                        }
                    } else {
                        //删除
                        if (productPicMap.containsKey(url)) {
                            productPicMap.remove(url);
                        }
                    }
                }
                if (listDta2.size() < 3 && !inCludeDefult2) {
                    listDta2.add(publishProductBean2);
                }
                mProductDetailsAdapter.setNewData(listDta2);
            }
        }
    }

    /**
     * 打开相机
     */
    private void startCamera() {
        //启用相机和相机功能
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
     * Opens the image picker for RESULT_CAPTURE_PICTURES. onActivityResult reads the chosen URI
     * from the returned intent.
     */
    private void startNativePictures() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, RESULT_CAPTURE_PICTURES);
    }

    public void saveFile(Bitmap bitmap) {
        String path = "";
        // The file is named after the current time in milliseconds and written as JPEG at quality
        // 100. cameraImgPath is set before writing and cleared when the write fails.
        File cameraPicFile = CacheResourceUtisl.getInstance().getTempPictureCacheFile(System.currentTimeMillis() + "");
        path = cameraPicFile.getAbsolutePath();
        cameraImgPath = path;
        OutputStream os = null;
        try {
            try {
                os = new BufferedOutputStream(new FileOutputStream(new File(path)));
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os)) {
                    cameraImgPath = "";
                }
                LogUtils.e("saveFile-->" + "01");
            } catch (Exception e) {
                cameraImgPath = "";
                LogUtils.e("saveFile-->" + "02" + e.toString());
            }
        } finally {
            // Flushing and closing happen even when compression threw. Errors while closing are
            // swallowed, so cameraImgPath keeps whatever the write step left in it.
            if (os != null) {
                try {
                    os.flush();
                    os.close();
                } catch (Exception ea) {
                }
            }
            LogUtils.e("saveFile-->" + "03");
        }
    }

    /**
     * Hides the keyboard before every action. add_key refuses blank text and refuses once three
     * tags exist. mainyi_container toggles mianYiFlage between 0 and 1 and redraws it.
     * publish_product runs the full validation and submit.
     */
    @OnClick({R.id.mainyi_container, R.id.publish_product, R.id.add_key})
    public void onClick(View view) {
        hideKeyBorad();
        switch (view.getId()) {
            case R.id.add_key://添加标签
                String content = add_text.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请先输入标签~");
                    return;
                }
                if (addTagAdapter != null
                        && addTagAdapter.getData() != null
                        && addTagAdapter.getData().size() >= 3) {
                    showToast("最多选择3个标签~");
                    return;
                }
                if (!TextUtils.isEmpty(content)) {
                    setTagAdpterm(content, content);
                }
                break;
            case R.id.mainyi_container://免议
                if (mianYiFlage == 0) {
                    mianYiFlage = 1;
                } else {
                    mianYiFlage = 0;
                }
                setMianYiUI();
                break;
            case R.id.publish_product://发布产品
                publishProduct();
                break;
        }
    }

    /**
     * A typed tag uses its text as both id and name. The input is cleared after the tag is added.
     */
    private void setTagAdpterm(String id, String content) {
        AddTagBean beam = new AddTagBean();
        beam.id = id;
        beam.name = content;
        ArrayList<AddTagBean> list = new ArrayList<>();
        list.add(beam);
        se_ta_re_view(list);
        add_text.setText("");
    }

    /**
     * Creates the tag adapter on first use with a wrapping left-to-right flexbox layout. Later
     * tags are inserted at position 0, so the newest tag shows first. The counter reads as
     * "count/3", for example "2/3", and after a delete it shows whatever number the adapter passes
     * to onItemDelete.
     */
    private void se_ta_re_view(ArrayList<AddTagBean> list) {
        if (addTagAdapter == null) {
            addTagAdapter = new AddTagAdapter(R.layout.item_scrible_add_tag_flow_, list);
            addTagAdapter.setOnItemDeletedListener(new AddTagAdapter.OnItemDeletedListener() {
                @Override
                public void onItemDelete(int position) {
                    try {
                        if (tag_number != null) {
                            tag_number.setText(position + "/" + 3);
                        }
                    } catch (Exception e) {
                    }
                }
            });

            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
            //方向 主轴为水平方向，起点在左端。
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            //换行
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            //左对齐
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            tag_recycler.setLayoutManager(flexboxLayoutManager);
            tag_recycler.setAdapter(addTagAdapter);
        } else {
            addTagAdapter.addData(0, list);
        }
        try {
            if (tag_number != null) {
                tag_number.setText(addTagAdapter.getItemCount() + "/" + 3);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure with a toast: title,
     * category, cover picture, description, detail picture, at least one tag, price unless
     * mianYiFlage is 1, contact, address. The contact check fails only when both name and phone
     * are empty, and the address check only when all three parts are empty.
     */
    protected void publishProduct() {
        //产品标题
        String productTitle = productName.getText().toString().trim();
        if (TextUtils.isEmpty(productTitle)) {
            showToast("请输入产品标题~", 1);
            return;
        }
        //产品类目
        if (TextUtils.isEmpty(mPrductCateId)) {
            showToast("请选择产品类目~", 1);
            return;
        }
        //主图
        if (coverMap.isEmpty()) {
            showToast("请上传主图~", 1);
            return;
        }
        //产品描述
        String productDes = productDesc.getText().toString().trim();
        if (TextUtils.isEmpty(productDes)) {
            showToast("请输入产品描述~", 1);
            return;
        }
        if (productPicMap.isEmpty()) {
            showToast("请上传产品图片~", 1);
            return;
        }
        //标签
        if (addTagAdapter == null
                || addTagAdapter.getData() == null
                || addTagAdapter.getData().size() < 1) {
            showToast("请输入产品标签~", 1);
            return;
        }
        // Read after the tag check above, so addTagAdapter is non-null at this point.
        String lable = addTagAdapter.getChooesdId();
        //产品金额
        String productPrices = productPrice.getText().toString().trim();
        if (TextUtils.isEmpty(productPrices)
                && !TextUtils.equals(mianYiFlage + "", "1")) {
            showToast("请输入产品金额或面议方式~", 1);
            return;
        }

        if (TextUtils.isEmpty(contactName) && TextUtils.isEmpty(contactPhone)) {
            showToast("请选择联系人~", 1);
            return;
        }

        if (TextUtils.isEmpty(proviceN) && TextUtils.isEmpty(cityN) && TextUtils.isEmpty(areaN)) {
            showToast("请选地址~", 1);
            return;
        }

        String deatils = addressDetails.getText().toString();




        // String fields go into the body map. The integer map from ParamsUtils carries "id" when
        // editing, and both maps are passed to the ApiService call.
        HashMap<String, String> map = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> mapId = ParamsUtils.getInstance().getParamsId(1);



        map.put("title", productTitle);
        map.put("productType", mPrductCateId);
        String coverUrl = "";
        for (Map.Entry<String, String> entry : coverMap.entrySet()) {
            if (TextUtils.isEmpty(coverUrl)) {
                if (("" + entry.getValue()).startsWith("http")) {
                    coverUrl = entry.getValue();
                } else {
                    coverUrl = "https://www.publisher.example" + entry.getValue();
                }

            } else {
                if (("" + entry.getValue()).startsWith("http")) {
                    coverUrl = coverUrl + "," + entry.getValue();
                } else {
                    coverUrl = coverUrl + "," + "https://www.publisher.example" + entry.getValue();
                }

            }
        }
        map.put("productImgUrl", coverUrl);
        map.put("detail", productDes);

        // Same joining rule as coverUrl, applied to productPicMap for "detailImage".
        String product_icon = "";
        for (Map.Entry<String, String> entry : productPicMap.entrySet()) {
            if (TextUtils.isEmpty(product_icon)) {
                if (("" + entry.getValue()).startsWith("http")) {
                    product_icon = entry.getValue();
                } else {
                    product_icon = "https://www.publisher.example" + entry.getValue();
                }

            } else {
                if (("" + entry.getValue()).startsWith("http")) {
                    product_icon = product_icon + "," + entry.getValue();
                } else {
                    product_icon = product_icon + "," + "https://www.publisher.example" + entry.getValue();
                }

            }
        }
        map.put("detailImage", product_icon);
        map.put("label", lable);

        // A mianYiFlage price is sent as "0". setProductInfo turns a stored price of "0" back into
        // mianYiFlage 1, so a draft or edited product round-trips.
        if (TextUtils.equals(mianYiFlage + "", "1")) {
            map.put("price", "0");
        } else {
            map.put("price", productPrices);
        }
        map.put("transportId", hanShuiFlag + "");
        map.put("transportId", hanShuiFlag + "");
        map.put("name", "" + contactName);
        map.put("phone", "" + contactPhone);
        map.put("provinceName", proviceN);
        map.put("cityName", cityN);
        map.put("areaName", areaN);

        // If productId is not a valid integer, the parse error is swallowed and the request goes
        // out without "id". It is still routed to eidtProduct because productId is non-empty.
        if (!TextUtils.isEmpty(productId)){
            try {
                mapId.put("id", Integer.parseInt(productId));
            } catch (Exception e) {
            }
        }

        // The address detail is sent only when present, and it is sent untrimmed, unlike the draft
        // copy in saveEditData.
        if (!TextUtils.isEmpty(deatils)) {
            map.put("dAddr", deatils);
        }

        if(!TextUtils.isEmpty(productId)){
            eidtProduct(map, mapId);
        }else {
            saveProduct(map, mapId);
        }
    }

    /**
     * 编辑产品
     */
    public void eidtProduct(HashMap<String, String> postBodys, HashMap<String, Integer> parameters) {
        if(service_edit> 0){
            Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                    .create(ApiService.class).addSupplyProductService(postBodys,parameters);
            ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseNoResponseBean.class, 120, "-1", this);
        }else {
            Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                    .create(ApiService.class).addSupplyProduct(postBodys,parameters);
            ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseNoResponseBean.class, 120, "-1", this);
        }

    }
    /**
     * 发布产品
     */
    public void saveProduct(HashMap<String, String> postBodys, HashMap<String, Integer> parameters) {
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).addSupplyProduct(postBodys,parameters);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseNoResponseBean.class, 120, "-1", this);
    }

    /**
     * Handles only tag 120. A data flag of "-1" opens the identity prompt. Any other flag posts
     * one MessageBean twice, first as "prodduct_sale_edit_success" and then retyped as
     * "product_up_or_down". It then deletes the stored draft and closes the screen. A null body or
     * null data does nothing.
     */
    @Override
    public void onSuccess(BaseResponse respone, String des) {
        if (respone.getTag() == 120) {
            BaseNoResponseBean baseRespone = (BaseNoResponseBean) respone;
            if(baseRespone!= null && baseRespone.data!= null){
                if (TextUtils.equals(baseRespone.data.flag,"-1")) {
                    remaindToIdentity();
                }else {
                    MessageBean messageBean1 = new MessageBean();
                    messageBean1.messageType = "prodduct_sale_edit_success";
                    EventBus.getDefault().post(messageBean1);
                    messageBean1.messageType = "product_up_or_down";
                    EventBus.getDefault().post(messageBean1);
                    // Clears the draft under the current key so the next visit does not restore a
                    // listing that has already been published.
                    SPUtils.put(this, getSaveKey(), null);
                    showToast("产品发布成功~");
                    finish();
                }
            }

        }
    }

    /**
     * Both dialog choices close this screen. Confirming also opens CompanyIdentifyActivity first.
     */
    private void remaindToIdentity() {
        TigerDialogUtils.gotoIdentityForUserCompany(UserPublishProductActivity.this,
                new DialogOnClickListener() {
            @Override
            public void onCancel() {
                UserPublishProductActivity.this.finish();
            }

            @Override
            public void onConfirm() {
                Intent intent = new Intent(UserPublishProductActivity.this, CompanyIdentifyActivity.class);
                UserPublishProductActivity.this.startActivity(intent);
                UserPublishProductActivity.this.finish();
            }
        });
    }

    @Override
    public void onNetError(int code, String des) {
        showToast("产品发布失败!");
    }

    @Override
    public void onServerError(int code, String des) {
        showToast("产品发布失败~");
    }

    @Override
    protected String setActivityPageName() {
        return "发布产品";
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }


    /**
     * Redraws the checkbox icon for mianYiFlage: grey and unselected for 0, colored and selected
     * for 1. Choosing 1 also empties the price field, so a price and mianYiFlage 1 are not both
     * shown.
     */
    private void setMianYiUI() {
        if (mianYiFlage == 0) {
            mianyitextCheck.setText(getResources().getString(R.string.check_box_unselected));
            mianyitextCheck.setTextColor(Color.GRAY);
        } else {
            mianyitextCheck.setText(getResources().getString(R.string.check_box_selected));
            mianyitextCheck.setTextColor(Color.parseColor("#0BCCD1"));
            productPrice.setText("");
        }
    }

    /**
     * Stores or clears the draft first, then asks whether to leave only if judgeEdit finds
     * something entered. Both calls get the same tempBean, so the check sees the values just
     * copied.
     */
    @Override
    public void onBackPressed() {
        saveEditData(getTempBean());
        if (judgeEdit(getTempBean())) {
            shouEditdia();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Also writes the draft here, so input survives if the system destroys the activity.
     */
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        saveEditData(getTempBean());
    }

    private ProductInfoDetailsBean.DataBean.ListBean getTempBean() {
        if (tempBean == null) {
            tempBean = new ProductInfoDetailsBean.DataBean.ListBean();
        }
        return tempBean;
    }

    /**
     * Copies every form field into the bean, using mianYiFlage to force price "0". judgeEdit then
     * decides whether to store the bean under getSaveKey or clear the key. Passing null always
     * clears the stored draft. id is assigned after the store decision, so it does not take part
     * in judgeEdit.
     */
    private void saveEditData(ProductInfoDetailsBean.DataBean.ListBean xpost) {
        String str = null;
        if (xpost != null) {
            xpost.title = TigerUtils.getStingText(productName.getText().toString().trim());
            xpost.detail = TigerUtils.getStingText(productDesc.getText().toString().trim());
            xpost.transportId = TigerUtils.getStingText(hanShuiFlag + "");//运费
            if (mianYiFlage == 1) {
                xpost.price = "" + 0;
            } else {
                xpost.price = TigerUtils.getStingText(productPrice.getText().toString().trim());
            }
            xpost.productType = TigerUtils.getStingText(mPrductCateId);
            xpost.productTypeName = TigerUtils.getStingText(mPrductCateName);
            xpost.phone = TigerUtils.getStingText(contactPhone);
            xpost.name = TigerUtils.getStingText(contactName);
            xpost.provinceName = TigerUtils.getStingText(proviceN);
            xpost.cityName = TigerUtils.getStingText(cityN);
            xpost.areaName = TigerUtils.getStingText(areaN);
            xpost.productImgUrl = ImageUrlUtils.getMapUrl(coverMap);
            xpost.detailImage = ImageUrlUtils.getMapUrl(productPicMap);
            xpost.dAddr = TigerUtils.getStingText(addressDetails.getText().toString().trim()); //详细地址
            if (addTagAdapter != null) {
                xpost.label = addTagAdapter.getChooesdId();
            }
            if (judgeEdit(xpost)) {
                str = "1";
                SPUtils.put(this, getSaveKey(), xpost);
            } else {
                str = "2";
                SPUtils.put(this, getSaveKey(), null);
            }
            xpost.id = TigerUtils.getStingText(productId);
        } else {
            str = "23";
            SPUtils.put(this, getSaveKey(), null);
        }
        PrintUtilsJava.pringtLog("saveEditData-->" + str);
    }

    /**
     * Uses separate keys for a new listing and an edit, so editing an existing product neither
     * loads nor overwrites the draft of a new one.
     */
    protected String getSaveKey() {
        if(TextUtils.isEmpty(productId)){
            return "supply_public_bean";
        }
        return "supply_public_bean_id";
    }

    /**
     * Counts the form as edited when any one of the listed fields is non-empty; tax and price
     * count only when they differ from their defaults. Tags, contact, city and area are not
     * looked at.
     */
    private boolean judgeEdit(ProductInfoDetailsBean.DataBean.ListBean xpost) {
        // On a fresh form, transportId is "1" from setChecked(1) and price is "0" from mianYiFlage
        // 1, so these two terms are false, and with every text and picture field empty the result
        // is false.
        return !TextUtils.isEmpty(xpost.title)
                || !TextUtils.isEmpty(xpost.detail)
                || !TextUtils.equals(xpost.transportId, "1")
                || (!TextUtils.isEmpty(xpost.price) && !TextUtils.equals(xpost.price, "0"))
                || !TextUtils.isEmpty(xpost.productType)
                || !TextUtils.isEmpty(xpost.provinceName)
                || !TextUtils.isEmpty(xpost.productTypeName)
                || !TextUtils.isEmpty(xpost.provinceName)
                || !TextUtils.isEmpty(xpost.productImgUrl)
                || !TextUtils.isEmpty(xpost.dAddr)
                || !TextUtils.isEmpty(xpost.detailImage);
    }

    /**
     * Cancel clears the stored draft, while confirm stores the current draft and closes the
     * screen.
     */
    private void shouEditdia() {
        TigerDialogUtils.showExitEditorDialog(this, new DialogOnClickListener() {
            @Override
            public void onCancel() {
                saveEditData(null);
            }

            @Override
            public void onConfirm() {
                saveEditData(getTempBean());
                finish();
            }
        });
    }


    /**
     * Fills the form from a stored draft or product bean. If transportId does not parse, the
     * current hanShuiFlag stays. A price of "0" turns on mianYiFlage, and other prices are written
     * to the field. Comma-separated image lists become tiles and map entries, and the picture
     * adapters are rebuilt even when a list is empty. Tags are re-added one by one through the
     * typing path.
     */
    protected void setProductInfo(ProductInfoDetailsBean.DataBean.ListBean data) {
        try {
            hanShuiFlag = Integer.parseInt(data.transportId);
        }catch (Exception e){

        }
        if (TextUtils.equals(hanShuiFlag + "", "1")) {
            setChecked(1);
        } else {
            setChecked(0);
        }

        if (TextUtils.equals(data.price, "0")) {
            mianYiFlage = 1;
        } else {
            mianYiFlage = 0;
            // Setting the text fires the price watcher, which sets mianYiFlage to 0, the same
            // value just assigned, so the flag stays consistent.
            productPrice.setText("" + data.price);
        }
        setMianYiUI();

        mPrductCateId = data.productType;
        mPrductCateName = data.productTypeName;
        if (!TextUtils.isEmpty(mPrductCateName)) {
            productCategroy.setText("" + mPrductCateName);
        }
        //产品标题
        if (!TextUtils.isEmpty(data.title)) {
            productName.setText(data.title);
        }
        //产品标题
        if (!TextUtils.isEmpty(data.title)) {
            productName.setText(data.title);
        }

        this.contactName = data.name;
        this.contactPhone = data.phone;
        chooeseContactText.setText(contactName +" "+ contactPhone);

        productDesc.setText("" + data.detail);
        setAddress(data.provinceName, data.cityName, data.areaName);

        if(!TextUtils.isEmpty(data.dAddr)){
            addressDetails.setText(""+data.dAddr);
        }

//        主图
        if (!TextUtils.isEmpty(data.productImgUrl)) {
            // Each piece of the split becomes a type-1 tile and a coverMap entry. For example,
            // "u1,u2" gives two tiles, and setCoverRecycler then appends an add tile because two
            // is fewer than three.
            if (data.productImgUrl.contains(",")) {
                String[] sp = data.productImgUrl.split(",");
                ArrayList<PublishProductBean> xdataList = new ArrayList<>();
                for (int i = 0; i < sp.length; i++) {
                    String url = sp[i];
                    PublishProductBean xproductcb = new PublishProductBean();
                    xproductcb.type = 1;
                    xproductcb.image_url = url;
                    xdataList.add(xproductcb);
                    coverMap.put(url, url);
                }
                setCoverRecycler(xdataList);

            } else {
                ArrayList<PublishProductBean> xdataList = new ArrayList<>();
                PublishProductBean xproductcb = new PublishProductBean();
                xproductcb.type = 1;
                xproductcb.image_url = data.productImgUrl;
                coverMap.put(data.productImgUrl, data.productImgUrl);
                xdataList.add(xproductcb);
                setCoverRecycler(xdataList);

            }
        } else {
            setCoverRecycler(null);
        }
//        产品图片
        if (!TextUtils.isEmpty(data.detailImage)) {
            if (data.detailImage.contains(",")) {
                String[] sp1 = data.detailImage.split(",");
                ArrayList<PublishProductBean> xdataList2 = new ArrayList<>();
                for (int i = 0; i < sp1.length; i++) {
                    String url2 = sp1[i];
                    PublishProductBean xproductcb2 = new PublishProductBean();
                    xproductcb2.type = 1;
                    xproductcb2.image_url = url2;
                    productPicMap.put(url2, url2);
                    xdataList2.add(xproductcb2);
                }
                setProdcutIamgeAdapter(xdataList2);

            } else {
                ArrayList<PublishProductBean> xdataList2 = new ArrayList<>();
                PublishProductBean xproductcb2 = new PublishProductBean();
                xproductcb2.type = 1;
                xproductcb2.image_url = data.detailImage;
                xdataList2.add(xproductcb2);
                productPicMap.put(data.detailImage, data.detailImage);
                setProdcutIamgeAdapter(xdataList2);
            }
        } else {
            setProdcutIamgeAdapter(null);
        }
//        标签
        if (!TextUtils.isEmpty(data.label)) {
            // Each label is added through setTagAdpterm, which inserts at the front after the
            // first. "a,b,c" therefore shows as [c, b, a]. The three-tag limit of the add button
            // is not applied on this path.
            String[] labls = data.label.split(",");
            for (int i = 0; i < labls.length; i++) {
                String ff = labls[i];
                setTagAdpterm(ff, ff);
            }
        }
    }

    /**
     * Replaces the detail grid's layout manager and adapter with a fresh set. An add tile is
     * appended when fewer than three pictures are given, so null or an empty list gives just the
     * add tile. The callbacks are rewired the same way as in initPictureRecycler.
     */
    private void setProdcutIamgeAdapter(List<PublishProductBean> xdataList2) {
        PublishProductBean publishProductBean = new PublishProductBean();
        publishProductBean.type = 0;
        ArrayList<PublishProductBean> productData = new ArrayList<>();
        GridLayoutManager prodctLayoutMmanager = new GridLayoutManager(this, 3);
        mAddProductRecycler.setLayoutManager(prodctLayoutMmanager);
        if (xdataList2 != null && xdataList2.size() > 0) {
            productData.addAll(xdataList2);
        }

        if (productData.size() < 3) {
            productData.add(publishProductBean);
        }
        mProductDetailsAdapter = new PublishProductPictureAdapter(productData, 0);//对应产品详情的图
        mProductDetailsAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int type) {
                //添加图片
                chooesePicture(type);
            }

            @Override
            public void onPictureDeleterListener(int type, String url) {
                dodeletePicture(type, url);
            }
        });
        mAddProductRecycler.setAdapter(mProductDetailsAdapter);
    }

    /**
     * Cover counterpart of setProdcutIamgeAdapter. It builds a new adapter with type 1 and appends
     * an add tile when fewer than three covers are given.
     */
    private void setCoverRecycler(List<PublishProductBean> xdataList) {

        GridLayoutManager coverLayoutMmanager = new GridLayoutManager(this, 3);
        mAddCoverRecycler.setLayoutManager(coverLayoutMmanager);
        PublishProductBean publishProductBean = new PublishProductBean();
        publishProductBean.type = 0;
        ArrayList<PublishProductBean> coverData = new ArrayList<>();
        if (xdataList != null && xdataList.size() > 0) {
            coverData.addAll(xdataList);
        }

        if (coverData.size() < 3) {
            coverData.add(publishProductBean);
        }
        mCoverAdapter = new PublishProductPictureAdapter(coverData, 1);//对应封面图
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int type) {
                //添加图片
                chooesePicture(type);
            }

            @Override
            public void onPictureDeleterListener(int type, String url) {
                dodeletePicture(type, url);
            }
        });

        mAddCoverRecycler.setAdapter(mCoverAdapter);
    }

    /**
     * Handles the title-bar back button the same way as onBackPressed. It saves or clears the
     * draft, then either asks via the exit dialog or finishes directly.
     */
    private void finishPage() {
        saveEditData(getTempBean());
        if (judgeEdit(getTempBean())) {
            shouEditdia();
        } else {
            finish();
        }
    }

    /**
     * Shown in the title bar by initView. A subclass overrides it to show its own heading.
     */
    protected String getTitleName() {
        return "发布产品";
    }
}
