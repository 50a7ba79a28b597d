/*
 * A form for publishing a new product or editing an existing one. It collects a title, a category,
 * cover and detail pictures, tags, a price or a negotiable-price flag, a tax option, a contact and
 * a region. It checks these fields and posts them to the server. Each picture goes from an add
 * tile through chooesePicture, which records the section, then TakePictureLogic, compressPicture
 * and upLoadPictureFile; the server URL is stored in coverMap or productPicMap and shown as a new
 * tile. The category, contact and city pickers report back through EventBus messages handled by
 * categroyMessage. An unfinished form is kept as a draft bean in SPUtils: saveEditData writes it,
 * doinitHis restores it through setProductInfo, and a successful publish clears it.
 */
package com.meltatro.chat.hx.fg;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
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

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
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
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.AddTagBean;
import com.meltatro.app.entity.BaseNoResponseBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProductInfoDetailsBean;
import com.meltatro.app.entity.PublishProductBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.logic.TakePictureLogic;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.PublishPowerBackListener;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.ui.user.UserContactChooeseActivity;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity;
import com.meltatro.app.ui.user.company.CompanyIdentifyActivity;
import com.meltatro.app.utils.CacheResourceUtisl;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.ImageLoadUtils;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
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
 * The fragment is also the callback for the publish and edit requests. Both are posted with tag
 * 120, and onSuccess acts only on that tag; picture uploads use their own anonymous listener with
 * tag 100.
 */
public class ProductReleaseFg extends BaseFragment<FragmentActivity> implements StringCallBackListener<BaseResponse> {
    //面议的标记
    protected int mianYiFlage = 0;
    //含税flag
    protected int hanShuiFlag = 0;

    /**
     * Besides showing the page title, this view is passed to the TakePictureLogic constructor in
     * initView, so it must be looked up before that call.
     */
    protected TextView titleName;

    @BindView(R.id.product_name)
    EditText productName;

    @BindView(R.id.product_price)
    EditText productPrice;

    //描述编辑框
    @BindView(R.id.product_desc)
    protected EditText productDesc;

    private RelativeLayout hanShuiIcon;

    private TextView hanShuiText;

    private View hanShuiDot;

    private RelativeLayout buhanShuiIcon;

    private TextView buhanShuiText;

    private View buhanShuiDot;

    private LinearLayout mPublichRoot;

    @BindView(R.id.mianyitext)
    TextView mianyitext;

    @BindView(R.id.mianyitext_nocheck)//未选中
            View mianyitextNocheck;

    /**
     * This is the only view that follows mianYiFlage. setMianYiUI swaps its glyph string and text
     * color; the unchecked view bound above is never changed here.
     */
    @BindView(R.id.mianyitext_check)//选中
            FontIconView mianyitextCheck;

    /**
     * Its FlexboxLayoutManager and adapter are attached lazily, by se_ta_re_view when the first
     * tag is added.
     */
    @BindView(R.id.tag_recycler)
    public RecyclerView tag_recycler;

    @BindView(R.id.chooese_contact_text)//打开联系人
            TextView chooeseContactText;

    @BindView(R.id.address)
    TextView address;

    @BindView(R.id.address_details)
    protected EditText addressDetails;

    //商品分类
    @BindView(R.id.product_categroy)
    protected TextView productCategroy;

    /**
     * Shows the tag count as "n/3". It is updated after each add, after each delete reported by
     * the adapter, and when setProductInfo clears the tags.
     */
    @BindView(R.id.tag_number)
    protected TextView tag_number;

    //输入几个字
    @BindView(R.id.jishu_tv)
    protected TextView jishu_tv;

    /**
     * setCoverRecycler replaces this adapter, and setProdcutIamgeAdapter replaces the one below,
     * each time a bean is loaded. Read the field each time instead of keeping a reference to an
     * old adapter.
     */
    private PublishProductPictureAdapter mCoverAdapter;

    private PublishProductPictureAdapter mProductDetailsAdapter;

    //主图
    private RecyclerView mAddCoverRecycler;

    //产品详情
    private RecyclerView mAddProductRecycler;

    /**
     * Stays null until the first tag is added. Every caller checks for null first; publishProduct
     * treats null as having no tags.
     */
    private AddTagAdapter addTagAdapter;

    //添加标签容器
    @BindView(R.id.chooese_key)
    public LinearLayout chooese_key;

    @BindView(R.id.add_text)

    public EditText add_text;

    //添加按钮
    @BindView(R.id.add_key)
    public LinearLayout add_key;

    @BindView(R.id.servicearea)
    protected TextView servicearea;

    //服务名称
    @BindView(R.id.service_name)
    protected TextView service_name;

    //服务简介
    @BindView(R.id.service_desc)
    protected TextView service_desc;

    //价格名称
    @BindView(R.id.service_price)
    protected TextView service_price;

    //服务分类
    @BindView(R.id.serviceName)
    protected TextView serviceName;


    /**
     * A bottom popup offering camera, gallery and cancel. It is built in initPicturePopupView. Its
     * dismiss listener restores full window alpha, so every way of closing it undoes the 0.5
     * dimming set when it opens.
     */
    private PopupWindow mHeadWindow;

    /**
     * Request code for the app-details settings screen opened after a permission is refused.
     */
    private final int DO_PERMISSION = 10;

    /**
     * Request codes for camera capture and gallery pick. onActivityResult does not check them; it
     * passes every result on to takePictureLogic.
     */
    private final int RESULT_CAPTURE_IMAGE = 6;

    private final int RESULT_CAPTURE_PICTURES = 7;

    private String cameraImgPath = "";

    private String nativeImgPath = "";

    /**
     * Which picture section the last add click came from: 1 for cover, any other value for detail.
     * It is read when TakePictureLogic reports a picked file, then passed by value through
     * compression and upload.
     */
    private int mType;

    /**
     * Evaluated once, when the class loads, from the external storage root.
     */
    private static final String HEAD_CACHE_PATH = Environment.getExternalStorageDirectory() + "/tiger/HEAD";

    private TakePictureLogic takePictureLogic;

    /**
     * The three region parts are set only through setAddress. Publishing needs at least one of
     * them to be non-empty.
     */
    protected String proviceN;

    protected String cityN;

    protected String areaN;


    /**
     * Cover pictures, keyed by the URL their tile shows (ImageLoadUtils.getImagePath of the server
     * URL, so a tile delete finds it) and valued by the server URL; pictures restored
     * from a bean use the URL as both key and value. The insertion order is the order joined into
     * productImgUrl, and publishing needs at least one entry.
     */
    protected LinkedHashMap<String, String> coverMap = new LinkedHashMap<>();

    /**
     * Detail pictures, using the same key and value scheme as coverMap. Unlike the cover map it
     * may be empty when publishing; detailImage is then sent as an empty string.
     */
    protected LinkedHashMap<String, String> productPicMap = new LinkedHashMap<>();

    /**
     * Required for publishing. It comes from a "categroy_style_01" message or from a restored
     * bean, and it is sent as productType.
     */
    protected String mPrductCateId;

    private String mPrductCateName;


    /**
     * Name and phone come together from a "chooese_contact" message or a restored bean. Publishing
     * only needs one of the two to be non-empty.
     */
    protected String contactName;

    protected String contactPhone;

    //编辑状态
    protected int service_edit;

    /**
     * A non-empty id switches publishing to the edit path and adds the numeric id to the id map.
     * It also selects the second draft key in getSaveKey.
     */
    protected String productId;

    //编辑的保存的bean
    private ProductInfoDetailsBean.DataBean.ListBean tempBean = new ProductInfoDetailsBean.DataBean.ListBean();


    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    protected String setFragmentPageName() {
        return "发布产品";
    }

    @Override
    protected void initView() {
        LinearLayout backCancel = (LinearLayout) mView.findViewById(R.id.title_back_to_from);
        backCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishPage();
            }

        });
        titleName = (TextView) mView.findViewById(R.id.title_name);
        titleName.setText(getTitleName() + "");
        LinearLayout redoPwd = (LinearLayout) mView.findViewById(R.id.title_share_to);
        //隐藏分享按钮
        redoPwd.setVisibility(View.INVISIBLE);

        LinearLayout hanShuiLeayout = (LinearLayout) mView.findViewById(R.id.hanshui);
        hanShuiIcon = (RelativeLayout) mView.findViewById(R.id.han_shui_containser);
        hanShuiText = (TextView) mView.findViewById(R.id.han_shui_text);
        hanShuiDot = mView.findViewById(R.id.han_shui_dot);
        //不含税
        buhanShuiIcon = (RelativeLayout) mView.findViewById(R.id.bu_han_shui_container);
        buhanShuiText = (TextView) mView.findViewById(R.id.bu_han_shui_text);
        buhanShuiDot = mView.findViewById(R.id.bu_han_shui_dot);
        mPublichRoot = (LinearLayout) mView.findViewById(R.id.public_producty_root);
        //默认是面议
        mianYiFlage = 1;
        setMianYiUI();


        productDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString().trim();
                if (TextUtils.isEmpty(str)) {
                    jishu_tv.setText("0/450");
                } else {
                    jishu_tv.setText(str.length() + "/450");
                }
            }
        });

        //添加地址
        LinearLayout addressView = (LinearLayout) mView.findViewById(R.id.chooese_city);
        addressView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choosesCityAddress();
            }
        });
        // Builds the picture popup and also attaches the price watcher, which switches off
        // negotiable mode when a price is typed.
        initPicturePopupView();

        //打开联系人
        TextView chooese_contact_text = (TextView) mView.findViewById(R.id.chooese_contact_text);
        LinearLayout chooese_contact_text_more = (LinearLayout) mView.findViewById(R.id.chooese_contact_text_more);
        chooese_contact_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, UserContactChooeseActivity.class);
                startActivity(mIntent);
            }
        });
        chooese_contact_text_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(mContext, UserContactChooeseActivity.class);
                startActivity(mIntent);
            }
        });

        LinearLayout category_container = (LinearLayout) mView.findViewById(R.id.choose_product_style);
        category_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doChooeseProductStyle();
            }
        });

        mAddCoverRecycler = (RecyclerView) mView.findViewById(R.id.add_cover_recycler_view);
        mAddProductRecycler = (RecyclerView) mView.findViewById(R.id.insert_picture_recycler_view);
        initPictureRecycler();
        LinearLayout buhanShuiLayout = (LinearLayout) mView.findViewById(R.id.buhanshui);
        //含税的点击
        hanShuiLeayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(1);
            }
        });

        buhanShuiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setChecked(0);
            }

        });

        // Defaults to tax-inclusive. A draft restored by doinitHis a few steps later may change
        // this.
        setChecked(1);
        setMianYiUI();
        int rightTyoe = getRightTyoe();
        // Asks the server whether this user may publish, using the type from getRightTyoe. The
        // success callback is empty, so the form does not wait for or use the reply.
        FastHttpClient.checkPublishPower(mContext, rightTyoe, new PublishPowerBackListener() {
            @Override
            public void onSuccess(String result) {

            }
        });
        // Runs after every default is set, so a saved draft's values take precedence.
        doinitHis();


        // Length limits: title 30, description 450, tag input 5. The address detail box gets only
        // the emoji filter, with no length limit.
        EditImojiFilterUtils.setEmojifilterAndLenght(productName, 30, mContext);
        EditImojiFilterUtils.setEmojifilterAndLenght(productDesc, 450, mContext);
        EditImojiFilterUtils.setEmojifilter(addressDetails);
        EditImojiFilterUtils.setEmojifilterAndLenght(add_text, 5, mContext);


        takePictureLogic = new TakePictureLogic(getActivity(), titleName, getActivity());
        // A picked or captured file is compressed and uploaded into the section recorded in mType
        // when the add tile was tapped.
        takePictureLogic.setOnPictureSeletedListener(new TakePictureLogic.OnPictureSeletedListener() {
            @Override
            public void onPicturenSelected(String nativePath) {
                compressPicture(mType, nativePath);
            }
        });
    }

    /**
     * The permission type passed to checkPublishPower. It is protected, so an override can supply
     * another type.
     */
    protected int getRightTyoe() {
        return 3;
    }

    /**
     * 初始化化之前的数据
     */
    protected void doinitHis() {
        Object savesBean = SPUtils.get(mContext, getSaveKey(), null);
        if (null != savesBean) {
            try {
                setProductInfo((ProductInfoDetailsBean.DataBean.ListBean) savesBean);
            } catch (Exception e) {

            }
        }
    }

    /**
     * 选择商品分类
     */
    protected void doChooeseProductStyle() {
        // The chosen category comes back as a MessageBean with messageType "categroy_style_01",
        // which categroyMessage matches. The extra here must keep that same value.
        Intent productInent = new Intent(mContext, UserProductSupplyStyleActivity.class);
        productInent.putExtra("messge_type_info", "categroy_style_01");
        productInent.putExtra("title", "商品类型");
        startActivity(productInent);
    }


    private void choosesCityAddress() {
        // The last chosen city bean is passed back as "city_bean" so the picker can start from it.
        // The reply type "pruchaes_chooese_supply_city" must match the branch in categroyMessage.
        Intent intent = new Intent(mContext, CityChooeseLevelActivity.class);
        intent.putExtra("messge_type_info", "pruchaes_chooese_supply_city");
        if (null != mCityBean) {
            intent.putExtra("city_bean", mCityBean);
        }
        startActivity(intent);
    }

    private void setAddress(String proviceN, String cityN, String areaN) {
        // Stores all three parts even when they are empty, because publishProduct and saveEditData
        // read the fields. The label is cleared first and then filled with the parts joined
        // without separators, so "A", "B" and "C" show as "ABC".
        this.proviceN = proviceN;
        this.cityN = cityN;
        this.areaN = areaN;
        address.setText("");
        if (!TextUtils.isEmpty(proviceN) || !TextUtils.isEmpty(cityN) || !TextUtils.isEmpty(areaN)) {
            address.setText(proviceN + cityN + areaN);
        }
    }

    /**
     * 接受数据返回类型
     *
     * @param messageBean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean messageBean) {
        // Delivered on the main thread, so the widgets can be changed directly. Three message
        // types are handled: category, contact and city. Any other messageType is ignored.
        if (TextUtils.equals(messageBean.messageType, "categroy_style_01")) {
            PrintUtilsJava.pringtLog("categroyMessage-->" + messageBean.messgeId + "   " + messageBean.messgeName);
            mPrductCateId = messageBean.messgeId;
            mPrductCateName = messageBean.messgeName;
            productCategroy.setText("" + mPrductCateName);

        } else if (TextUtils.equals(messageBean.messageType, "chooese_contact")) {
            // Contact messages carry the name in messgeName and the phone in message, not in a
            // phone field.
            contactName = messageBean.messgeName;
            contactPhone = messageBean.message;
            chooeseContactText.setText("");
            if (!TextUtils.isEmpty(contactName) || !TextUtils.isEmpty(contactPhone)) {
                chooeseContactText.setText(contactName + " " + contactPhone);
            }
        } else if (TextUtils.equals(messageBean.messageType, "pruchaes_chooese_supply_city")) {
            String proviceName = messageBean.proviceName;
            // Kept so that the next city picker launch starts from this choice.
            mCityBean = messageBean;
            setAddress(proviceName, messageBean.cityName, messageBean.area);
        }
    }


    /**
     * 地址的选择
     */
    protected MessageBean mCityBean;

    /**
     * 选择图片
     *
     * @param type
     */
    private void chooesePicture(int type) {
        // The type is stored before the picker opens because the result arrives later through a
        // callback that carries only the file path.
        mType = type;
        if (null != takePictureLogic) {
            takePictureLogic.chooesePicture();
        }
    }

    /**
     * Each flag says whether that permission is already held. Confirming the notice requests only
     * the ones still missing; cancelling does nothing.
     */
    public void showDialogNotice(final boolean cameraPermission, final boolean readPermission, final boolean writePermission) {
        TigerDialogUtils.showPermissionNotice(getActivity(), new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                getPermission(cameraPermission, readPermission, writePermission);
            }

            @Override
            public void onCancel() {

            }
        }, true);
    }

    private void getPermission(boolean camera, boolean readSDCard, boolean writeSDCard) {
        // Collects the permissions not yet held and copies them into an array of length one to
        // three. When nothing is missing it returns early, so the popup is not shown from here.
        List<String> q = new ArrayList<>();
        if (!camera) {
            q.add(Manifest.permission.CAMERA);
        }
        if (!readSDCard) {
            q.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!writeSDCard) {
            q.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        String[] permissions = null;
        if (q.size() == 1) {
            permissions = new String[]{q.get(0)};
        }
        if (q.size() == 2) {
            permissions = new String[]{q.get(0), q.get(1)};
        }
        if (q.size() == 3) {
            permissions = new String[]{q.get(0), q.get(1), q.get(2)};
        }

        if (permissions == null) {
            return;
        }

        AndPermission.with(this)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        LogUtils.e("getPermission---001");
                        // On grant the popup is toggled: dismissed if it is open, otherwise shown
                        // at the bottom of the root with the window dimmed to half alpha.
                        if (mHeadWindow.isShowing()) {
                            mHeadWindow.dismiss();
                        } else {
                            mHeadWindow.showAtLocation(mPublichRoot, Gravity.BOTTOM,
                                    0, 0);
                            setBackgroundAlpha(0.5f);
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        LogUtils.e("getPermission---002");
                        // On denial all three are checked again. If they are now held, nothing
                        // happens; otherwise a dialog offers this app's details screen in system
                        // settings, launched with DO_PERMISSION.
                        boolean cameraPermission = AndPermission.hasPermissions(getActivity(), Manifest.permission.CAMERA);
                        boolean readSDCard = AndPermission.hasPermissions(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
                        boolean writeSDCard = AndPermission.hasPermissions(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        if (cameraPermission && readSDCard && writeSDCard) {
                            return;
                        }

                        TigerDialogUtils.showDialogCanSetOptions(mContext, "温馨提示", "您已经禁用了相机和读取手机SD卡权限,请给予授权~~", false, true, "", new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                                startActivityForResult(intent, DO_PERMISSION);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                })
                .start();
    }

    private void setChecked(int checked) {
        // 1 selects tax-inclusive and any other value selects not-inclusive. Both button groups
        // and hanShuiFlag are updated together, so the UI and the request value always match.
        if (checked == 1) {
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


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        if (takePictureLogic != null) {
            // Results for every request code, camera and gallery included, go to TakePictureLogic,
            // which reports the chosen file through onPicturenSelected.
            takePictureLogic.onActivityResult(requestCode, resultCode, data);
        }

    }


    /**
     * path is the server URL. The tile's image_url is ImageLoadUtils.getImagePath(path), the same
     * key upLoadPictureFile uses in the map, so a tile delete can find its entry. New tiles go
     * first. Below three items the add tile stays at the end: [add] becomes [new, add]. At three
     * items only picture tiles are kept and the new one goes in front, so [p1, p2, add] becomes
     * [new, p1, p2], a full grid with no add tile.
     */
    private void setRecyclerPicture(int mType, String path) {
        LogUtils.e("setRecyclerPicture--->" + path);
        if (mType == 1) {
            if (mCoverAdapter != null) {
                PublishProductBean temp = new PublishProductBean();
                temp.type = 1;
                temp.image_url = ImageLoadUtils.getImagePath(path);
                List<PublishProductBean> coverList = mCoverAdapter.getData();
                // The adapter's own list is changed in place here and then passed back to
                // setNewData.
                if (coverList.size() < 3) {
                    coverList.add(0, temp);
                    mCoverAdapter.setNewData(coverList);
                } else {
                    List<PublishProductBean> newCoverList = new ArrayList<>();
                    for (int k = 0; k < coverList.size(); k++) {
                        PublishProductBean data = coverList.get(k);
                        if (data.type == 1) {
                            newCoverList.add(data);
                        }
                    }
                    if (!newCoverList.isEmpty()) {
                        newCoverList.add(0, temp);
                        mCoverAdapter.setNewData(newCoverList);
                    }
                }
            }
        } else {
            // Same placement rules as the cover branch, applied to the detail grid.
            if (mProductDetailsAdapter != null) {
                PublishProductBean temp = new PublishProductBean();
                temp.type = 1;
                temp.image_url = ImageLoadUtils.getImagePath(path);
                List<PublishProductBean> coverList = mProductDetailsAdapter.getData();
                if (coverList.size() < 3) {
                    coverList.add(0, temp);
                    mProductDetailsAdapter.setNewData(coverList);
                } else {
                    List<PublishProductBean> newCoverList = new ArrayList<>();
                    for (int k = 0; k < coverList.size(); k++) {
                        PublishProductBean data = coverList.get(k);
                        if (data.type == 1) {
                            newCoverList.add(data);
                        }
                    }
                    if (!newCoverList.isEmpty()) {
                        newCoverList.add(0, temp);
                        mProductDetailsAdapter.setNewData(newCoverList);
                    }
                }
            }
        }
    }


    /**
     * 先压缩图片
     * 再做图片上传操作
     *
     * @param nativeImgPath
     */
    private void compressPicture(final int mType, final String nativeImgPath) {
        // A missing file ends the method with no message. The start and error callbacks of the
        // compressor are also empty.
        File file = new File(nativeImgPath);

        if (file.exists()) {

            CompressorImageUtil.builder(mContext, file).lunch(new OnMuiltCompress() {
                @Override
                public void onCompressStart() {
                }

                @Override
                public void onCompressDone(List<File> fileList) {
                    // Only the first compressed file is uploaded. The original path is passed
                    // along only for log output.
                    if (fileList != null && fileList.size() > 0) {
                        File imageFile = fileList.get(0);
                        if (imageFile != null) {
                            upLoadPictureFile(mType, imageFile, nativeImgPath);
                        }
                    }
                }

                @Override
                public void onCompressError() {
                }
            });

            return;
        } else {
            return;
        }
    }


    /**
     * 上传图片
     *
     * @param imageFile
     */
    private void upLoadPictureFile(final int mType, File imageFile, final String nativeImgPath) {
        // Uploads one file as the multipart field "imgFile" with flag "6", under tag 100. On
        // success a non-empty URL is stored in the matching map and shown as a tile; an empty URL
        // is silently ignored. Network and server errors only show a toast and change no state.
        HashMap<String, String> params = new HashMap<>();
        params.put("flag", "6");
        Call<String> call;
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), imageFile);
        MultipartBody.Part formDataPart = MultipartBody.Part.createFormData("imgFile", imageFile.getName(), requestBody);
        call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).uploadImage(params, formDataPart);
        ProxyRetrefit.getInstance().postParamsUploadImage(mContext, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse response, String result) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 001 " + result);
                if (!TextUtils.isEmpty(response.uploadIamgeUrl)) {
                    if (mType == 1) {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 005 " + nativeImgPath + "    " + response.uploadIamgeUrl);
                        // The key is the derived display path, which is the same string
                        // setRecyclerPicture puts in the tile's image_url.
                        coverMap.put(ImageLoadUtils.getImagePath(response.uploadIamgeUrl), response.uploadIamgeUrl);
                    } else {
                        PrintUtilsJava.pringtLog("upLoadPictureFile--->onSuccess 006 " + nativeImgPath + "    " + response.uploadIamgeUrl);
                        productPicMap.put(ImageLoadUtils.getImagePath(response.uploadIamgeUrl), response.uploadIamgeUrl);
                    }
                    // The tile and the map entry above both follow the mType captured when the
                    // upload started.
                    setRecyclerPicture(mType, response.uploadIamgeUrl);
                }
            }

            @Override
            public void onNetError(int netCode, String logString) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onNetError");
                showToast("图片上传失败", 1);
            }

            @Override
            public void onServerError(int errorCode, String errorString) {
                PrintUtilsJava.pringtLog("upLoadPictureFile--->onServerError");
                showToast("图片上传失败", 1);
            }
        });
    }

    private void initPicturePopupView() {
        // Each option dismisses the popup before acting. The dismiss listener then restores window
        // alpha before the camera or gallery opens.
        LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(mContext.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.popup_head_choose, null);
        TextView mCamera = (TextView) popupView.findViewById(R.id.camera);
        TextView mNativeImg = (TextView) popupView.findViewById(R.id.native_photos);
        TextView mDialogCancel = (TextView) popupView.findViewById(R.id.cancel);


        mCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
                startCamera();
            }
        });

        //从本地图库选取

        mNativeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
                startNativePictures();
            }
        });


        mDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
            }
        });

        mHeadWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mHeadWindow.setFocusable(true);
        // A fully transparent background drawable, so only the inflated layout is visible inside
        // the popup.
        ColorDrawable dw = new ColorDrawable(0x00);
        mHeadWindow.setBackgroundDrawable(dw);
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });


        productPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing any non-blank price switches off negotiable mode. With the flag at 0,
                // setMianYiUI leaves the text alone, so this does not re-enter. When setMianYiUI
                // clears the box in negotiable mode, the text is empty and the flag is not
                // touched.
                String str = s.toString().trim();
                if (!TextUtils.isEmpty(str)) {
                    mianYiFlage = 0;
                    setMianYiUI();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    private void initPictureRecycler() {
        // Both grids have three columns. The adapter's second argument, 1 for cover and 0 for
        // detail, is the type later passed to the add and delete callbacks, which route the action
        // to the right map. The same add-tile bean object is placed in both starting lists.
        GridLayoutManager assetManager = new GridLayoutManager(mContext, 3);
        GridLayoutManager productManager = new GridLayoutManager(mContext, 3);
        mAddCoverRecycler.setLayoutManager(assetManager);
        mAddProductRecycler.setLayoutManager(productManager);
        PublishProductBean mCoverBean = new PublishProductBean();
        mCoverBean.type = 0;
        List<PublishProductBean> assetList = new ArrayList<>();
        List<PublishProductBean> productList = new ArrayList<>();
        assetList.add(mCoverBean);
        productList.add(mCoverBean);

        mCoverAdapter = new PublishProductPictureAdapter(assetList, 1);
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int type) {
                chooesePicture(type);
            }

            @Override
            public void onPictureDeleterListener(int type, String path) {
                dodeletePicture(type, path);
            }
        });

        mProductDetailsAdapter = new PublishProductPictureAdapter(productList, 0);
        mProductDetailsAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int type) {
                chooesePicture(type);
            }

            @Override
            public void onPictureDeleterListener(int type, String path) {
                dodeletePicture(type, path);
            }
        });


        mAddCoverRecycler.setAdapter(mCoverAdapter);
        mAddProductRecycler.setAdapter(mProductDetailsAdapter);
    }


    /**
     * 进行删除图片操作
     *
     * @param type
     * @param path
     */
    private void dodeletePicture(final int type, String path) {
        if (type == 1) {
            if (mCoverAdapter != null) {
                boolean hasAdd = false;
                PublishProductBean cover = new PublishProductBean();
                cover.type = 0;
                //封面图片
                List<PublishProductBean> coverList = mCoverAdapter.getData();
                List<PublishProductBean> coverListTemp = new ArrayList<>();
                for (int i = 0; i < coverList.size(); i++) {
                    if (!TextUtils.equals(path, coverList.get(i).image_url)) {
                        coverListTemp.add(coverList.get(i));
                        if (coverList.get(i).type == 0) {
                            //里面有添加的标记
                            hasAdd = true;
                        }
                    } else if (coverMap.containsKey(path)) {
                        coverMap.remove(path);
                    }
                }
                //判断是否需要添加
                if (coverListTemp.size() < 3 && !hasAdd) {
                    coverListTemp.add(cover);
                }
                mCoverAdapter.setNewData(coverListTemp);
            }
        } else {
            if (mProductDetailsAdapter != null) {
                boolean hasAdd = false;
                PublishProductBean cover = new PublishProductBean();
                cover.type = 0;
                //产品详情图片
                List<PublishProductBean> coverList = mProductDetailsAdapter.getData();
                List<PublishProductBean> coverListTemp = new ArrayList<>();
                for (int i = 0; i < coverList.size(); i++) {
                    if (!TextUtils.equals(path, coverList.get(i).image_url)) {
                        coverListTemp.add(coverList.get(i));
                        if (coverList.get(i).type == 0) {
                            //里面有添加的标记
                            hasAdd = true;
                        }
                    } else if (productPicMap.containsKey(path)) {
                        productPicMap.remove(path);
                    }
                }
                //判断是否需要添加
                if (coverListTemp.size() < 3 && !hasAdd) {
                    coverListTemp.add(cover);
                }
                mProductDetailsAdapter.setNewData(coverListTemp);
            }
        }
    }


    /**
     * The output file path of the current camera capture, reset at the start of each startCamera
     * call.
     */
    String path;


    /**
     * The output file goes in the app's external cache directory, named by the current time in
     * milliseconds. Below API 24 a file Uri is passed. From 24 to 29 a MediaStore row is inserted
     * with the file path in its DATA column. From 30 a FileProvider Uri with authority package
     * name plus ".fileProvider" is passed with write permission, but only when some app resolves
     * the intent.
     */
    protected void startCamera() {
        path = "";
        int currentapiVersion = Build.VERSION.SDK_INT;//系统Android版本
        // 激活相机
        Intent mCamIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File takePictureCacheFile = new File(mContext.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (!takePictureCacheFile.getParentFile().exists()) {
            takePictureCacheFile.getParentFile().mkdirs();
        }
        if (currentapiVersion < 24) {
            // 从File中获取Uri
            Uri uri = Uri.fromFile(takePictureCacheFile);
            mCamIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        } else {
            if (Build.VERSION.SDK_INT < 30) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, takePictureCacheFile.getAbsolutePath());
                Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                mCamIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                if (mCamIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                    Uri uri = FileProvider.getUriForFile(getActivity(),
                            getActivity().getPackageName() + ".fileProvider",
                            takePictureCacheFile);
                    mCamIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    mCamIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                }
            }
        }

        path = takePictureCacheFile.toString();
        try {
            // If no camera activity exists, the exception is caught and a toast is shown instead
            // of crashing.
            startActivityForResult(mCamIntent, RESULT_CAPTURE_IMAGE);
        } catch (ActivityNotFoundException e) {
            showToast("摄像头未准备好！");
        }
    }

    private void startNativePictures() {
        // Opens the system gallery picker for any image type, under the pictures request code.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, RESULT_CAPTURE_PICTURES);
    }

    public String saveFile(Bitmap bitmap) {
        //保存裁剪后的名称
        File file1 = CacheResourceUtisl.getInstance().getTempPictureCacheFile(System.currentTimeMillis() + "");
        //压缩后文件的存储路径
        cameraImgPath = file1.getAbsolutePath();
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file1));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            LogUtils.e("saveFile-->01");
        } catch (Exception e) {
            LogUtils.e("saveFile-->02" + e.toString());
        } finally {
            try {
                bos.flush();
                bos.close();
            } catch (Exception e) {
            }
            LogUtils.e("saveFile-->03");

        }
        return nativeImgPath;
    }


    @OnClick({R.id.publish_product, R.id.mainyi_container, R.id.add_key})

    public void onClick(View view) {
        // The keyboard is hidden before any of the three actions.
        hideKeyBorad();
        switch (view.getId()) {
            case R.id.add_key:
                //点击添加标签
                String newTag = add_text.getText().toString().trim();
                if (TextUtils.isEmpty(newTag)) {
                    showToast("请先输入标签~");
                    return;
                }
                // The limit of three tags is checked against the adapter's data before adding.
                // With no adapter yet there are no tags, so the first add always passes.
                if (addTagAdapter != null && addTagAdapter.getData() != null && addTagAdapter.getData().size() >= 3) {
                    showToast("最多选择3个标签~");
                    return;
                }
                if (!TextUtils.isEmpty(newTag)) {
                    setTagAdpterm(newTag, newTag);
                }
                break;
            case R.id.publish_product:
                publishProduct();
                break;
            case R.id.mainyi_container:
                // Tapping the negotiable row toggles the flag. Turning it on also clears any typed
                // price through setMianYiUI.
                if (mianYiFlage == 0) {
                    mianYiFlage = 1;
                } else {
                    mianYiFlage = 0;
                }
                setMianYiUI();
                break;
        }
    }

    private void setTagAdpterm(String newTag, String name) {
        // The tag text is used as both id and name; getChooesdId later builds the label value from
        // these ids. The input box is cleared after every add.
        AddTagBean bena = new AddTagBean();
        bena.id = newTag;
        bena.name = name;
        ArrayList<AddTagBean> datas = new ArrayList<>();
        datas.add(bena);
        se_ta_re_view(datas);
        add_text.setText("");
    }

    private void se_ta_re_view(ArrayList<AddTagBean> ftl) {
        // The first call creates the adapter with the given list and a wrapping left-aligned
        // Flexbox layout. Later calls insert at position 0, so the newest tag is shown first. The
        // delete listener receives the remaining count and updates the counter.
        if (addTagAdapter == null) {
            addTagAdapter = new AddTagAdapter(R.layout.item_scrible_add_tag_flow_, ftl);
            addTagAdapter.setOnItemDeletedListener(new AddTagAdapter.OnItemDeletedListener() {
                @Override
                public void onItemDelete(int num) {
                    try {
                        tag_number.setText(num + "/3");
                    } catch (Exception e) {

                    }
                }
            });
            FlexboxLayoutManager flexBoxLayoutManager1 = new FlexboxLayoutManager(mContext);
            flexBoxLayoutManager1.setFlexDirection(FlexDirection.ROW);
            flexBoxLayoutManager1.setFlexWrap(FlexWrap.WRAP);
            flexBoxLayoutManager1.setJustifyContent(JustifyContent.FLEX_START);
            tag_recycler.setLayoutManager(flexBoxLayoutManager1);
            tag_recycler.setAdapter(addTagAdapter);
        } else {
            addTagAdapter.addData(0, ftl);
        }
        try {
            tag_number.setText(addTagAdapter.getItemCount() + "/3");
        } catch (Exception e) {

        }
    }


    /**
     * 发布产品
     */
    protected void publishProduct() {
        String productNameString = productName.getText().toString().trim();
        if (TextUtils.isEmpty(productNameString)) {
            showToast("请输入产品标题~", 1);
            return;
        }
        if (TextUtils.isEmpty(mPrductCateId)) {
            showToast("请选择产品类目~", 1);
            return;
        }
        if (coverMap.isEmpty()) {
            showToast("请上传主图~", 1);
            return;
        }
        String productDescString = productDesc.getText().toString().trim();
        if (TextUtils.isEmpty(productDescString)) {
            showToast("请输入产品描述~", 1);
            return;
        }

        if (addTagAdapter == null || addTagAdapter.getData() == null || addTagAdapter.getData().size() < 1) {
            showToast("请输入产品标签~", 1);
            return;
        }

        //拿到选择的ID
        String chooesdId = addTagAdapter.getChooesdId();


        String productPriceString = productPrice.getText().toString().trim();

        // The flag is compared as text, so only the value 1 allows an empty price.
        if (TextUtils.isEmpty(productPriceString) && !TextUtils.equals(mianYiFlage + "", "1")) {
            showToast("请输入产品金额或面议方式~", 1);
            return;
        }

        if (TextUtils.isEmpty(contactName) && TextUtils.isEmpty(contactPhone)) {
            showToast("请选择联系人~", 1);
            return;
        }

        if (TextUtils.isEmpty(proviceN) && TextUtils.isEmpty(cityN) && TextUtils.isEmpty(areaN)) {
            showToast("请选择省市区~", 1);
            return;
        }


        String addressDetailsString = addressDetails.getText().toString();



        // Base string parameters come from ParamsUtils. Form fields are added on top, so a base
        // entry with the same key would be overwritten.
        HashMap<String, String> param = ParamsUtils.getInstance().getStringParamsId();

        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        param.put("title", productNameString);

        param.put("productType", mPrductCateId);
        //封面图


        String productImgUrl = "";
        Iterator<Map.Entry<String, String>> iterator = coverMap.entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry<String, String> next = iterator.next();
            //判断
            if (TextUtils.isEmpty(productImgUrl)) {
                //前缀http
                if (("" + next.getValue()).startsWith("http")) {
                    productImgUrl = next.getValue();
                } else {
                    productImgUrl = "https://www.market.example" + next.getValue();
                }

            } else {
                if (("" + next.getValue()).startsWith("http")) {
                    productImgUrl = productImgUrl + "," + next.getValue();
                } else {
                    productImgUrl = productImgUrl + ",https://www.market.example" + next.getValue();
                }
            }
        }

        param.put("productImgUrl", productImgUrl);
        param.put("detail", productDescString);
        param.put("label", chooesdId);
        String detailImage = "";

        if (!productPicMap.isEmpty()) {
            //商品图片
            Iterator<Map.Entry<String, String>> iterator1 = productPicMap.entrySet().iterator();
            while (iterator1.hasNext()) {
                Map.Entry<String, String> next = iterator1.next();
                //判断
                if (TextUtils.isEmpty(detailImage)) {
                    //前缀http
                    if (("" + next.getValue()).startsWith("http")) {
                        detailImage = next.getValue();
                    } else {
                        detailImage = "https://www.market.example" + next.getValue();
                    }
                } else {
                    if (("" + next.getValue()).startsWith("http")) {
                        detailImage = detailImage + "," + next.getValue();
                    } else {
                        detailImage = detailImage + ",https://www.market.example" + next.getValue();
                    }
                }
            }
        }


        param.put("detailImage", detailImage);

        // In negotiable mode the price is always "0", whatever the box holds. saveEditData and
        // setProductInfo use the same rule.
        if (TextUtils.equals(mianYiFlage + "", "1")) {
            param.put("price", "0");
        } else {
            param.put("price", productPriceString);
        }

        param.put("transportId", hanShuiFlag + "");
        param.put("name", contactName + "");
        param.put("phone", contactPhone + "");

        param.put("provinceName", proviceN);
        param.put("cityName", cityN);
        param.put("areaName", areaN);

        //编辑时传ID
        if (!TextUtils.isEmpty(productId)) {
            try {
                // A productId that is not an integer is skipped silently. The request still takes
                // the edit path, but without an id.
                paramsId.put("id", Integer.parseInt(productId));
            } catch (Exception e) {

            }
        }

        // The address detail is sent untrimmed and only when non-empty. The draft stores the
        // trimmed form.
        if (!TextUtils.isEmpty(addressDetailsString)) {
            param.put("dAddr", addressDetailsString);
        }

        if (!TextUtils.isEmpty(productId)) {
            eidtProduct(param, paramsId);
        } else {
            saveProduct(param, paramsId);
        }
    }

    /**
     * 编辑产品
     *
     * @param param
     */
    public void eidtProduct(HashMap<String, String> param, HashMap<String, Integer> idMap) {
        // Both endpoints get the same parameters, are parsed as BaseNoResponseBean and use tag 120
        // with this fragment as the callback. service_edit only chooses which endpoint is called.
        if (service_edit > 0) {
            Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addSupplyProductService(param, idMap);
            ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseNoResponseBean.class, 120, "-1", this);

        } else {
            Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addSupplyProduct(param, idMap);
            ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseNoResponseBean.class, 120, "-1", this);
        }
    }


    /**
     * 保存产品
     *
     * @param param
     */
    public void saveProduct(HashMap<String, String> param, HashMap<String, Integer> paramsId) {
        // A new product uses the same endpoint as a non-service edit; the only difference is that
        // no id is added to the id map.
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addSupplyProduct(param, paramsId);

        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseNoResponseBean.class, 120, "-1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String result) {
        //产品发布成功
        if (response.getTag() == 120) {

            BaseNoResponseBean bean = (BaseNoResponseBean) response;
            if (null == bean || null == bean.data) {
                return;
            }
            if (TextUtils.equals(bean.data.flag, "-1")) {
                remaindToIdentity();
                return;
            } else {
                // One MessageBean is reused. Its messageType is changed between the three posts.
                MessageBean mTempll = new MessageBean();
                mTempll.messageType = "prodduct_sale_edit_success";
                EventBus.getDefault().post(mTempll);

                mTempll.messageType = "product_up_or_down";
                EventBus.getDefault().post(mTempll);

                mTempll.messageType = "change_mangee_to_second";
                EventBus.getDefault().post(mTempll);

                // An empty bean resets every field. Its transportId is null, so the parse fails
                // and the current tax choice is kept, while the empty price puts the form back in
                // negotiable mode.
                setProductInfo(new ProductInfoDetailsBean.DataBean.ListBean());

                SPUtils.put(mContext, getSaveKey(), null);

                showToast("产品发布成功~");
            }
        }
    }

    private void remaindToIdentity() {
        // Both dialog buttons finish the host activity. Confirm opens the company identification
        // screen first.
        TigerDialogUtils.gotoIdentityForUserCompany(mContext, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                Intent intent = new Intent(mContext, CompanyIdentifyActivity.class);
                startActivity(intent);
                mContext.finish();
            }

            @Override
            public void onCancel() {
                mContext.finish();
            }
        });
    }


    @Override
    public void onNetError(int netCode, String logString) {
        //产品发布失败
        showToast("产品发布失败!");

    }


    @Override
    public void onServerError(int errorCode, String errorString) {
        //产品发布失败~
        showToast("产品发布失败~");
    }


    private void setMianYiUI() {
        // Flag 0 shows the unchecked glyph in gray. Any other value shows the checked glyph in the
        // accent color and empties the price box, which re-triggers the price watcher with empty
        // text and so leaves the flag unchanged.
        if (mianYiFlage == 0) {
            mianyitextCheck.setText(getResources().getString(R.string.check_box_unselected));
            mianyitextCheck.setTextColor(Color.GRAY);
        } else {
            mianyitextCheck.setText(getResources().getString(R.string.check_box_selected));
            mianyitextCheck.setTextColor(Color.parseColor("#0BCCD1"));
            productPrice.setText("");
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        saveEditData(getTempBean());
    }


    /**
     * Creates the bean lazily if it is missing and otherwise returns the same instance every time.
     */
    public ProductInfoDetailsBean.DataBean.ListBean getTempBean() {
        if (null == tempBean) {
            tempBean = new ProductInfoDetailsBean.DataBean.ListBean();
        }
        return tempBean;
    }

    /**
     * A null bean removes the stored draft. Otherwise the bean is filled from the widgets and
     * fields, and it is persisted only when judgeEdit sees an edit; if not, the draft key is
     * removed. Negotiable mode stores "0" as the price. Image fields come from the two maps. The
     * label is set only when the tag adapter exists, so a reused bean keeps its earlier label
     * otherwise.
     */
    public void saveEditData(ProductInfoDetailsBean.DataBean.ListBean tempBean) {
        String saveString;
        if (null != tempBean) {
            tempBean.title = TigerUtils.getStingText(productName.getText().toString().trim());
            tempBean.detail = TigerUtils.getStingText(productDesc.getText().toString().trim());

            tempBean.transportId = TigerUtils.getStingText(hanShuiFlag + "");
            if (mianYiFlage == 1) {
                tempBean.price = "0";
            } else {
                tempBean.price = TigerUtils.getStingText(productPrice.getText().toString().trim());
            }
            tempBean.productType = TigerUtils.getStingText(mPrductCateId);
            tempBean.productTypeName = TigerUtils.getStingText(mPrductCateName);
            tempBean.phone = TigerUtils.getStingText(contactPhone);
            tempBean.name = TigerUtils.getStingText(contactName);

            tempBean.provinceName = TigerUtils.getStingText(proviceN);
            tempBean.cityName = TigerUtils.getStingText(cityN);

            tempBean.areaName = TigerUtils.getStingText(areaN);

            tempBean.productImgUrl = ImageUrlUtils.getMapUrl(coverMap);

            tempBean.detailImage = ImageUrlUtils.getMapUrl(productPicMap);

            tempBean.dAddr = TigerUtils.getStingText(addressDetails.getText().toString().trim());
            if (null != addTagAdapter) {
                tempBean.label = addTagAdapter.getChooesdId();
            }
            if (judgeEdit((tempBean))) {
                SPUtils.put(mContext, getSaveKey(), tempBean);
                saveString = "1";
            } else {
                SPUtils.put(mContext, getSaveKey(), null);
                saveString = "2";
            }
            tempBean.id = TigerUtils.getStingText(productId);
        } else {
            SPUtils.put(mContext, getSaveKey(), null);
            saveString = "23";
        }
        PrintUtilsJava.pringtLog("saveEditData-->" + saveString);
    }

    protected String getSaveKey() {
        // New products and edits of existing ones use separate draft keys, so editing a product
        // does not overwrite the draft of a new one.
        if (TextUtils.isEmpty(productId)) {
            return "supply_public_bean";
        }
        return "supply_public_bean_id";
    }

    /**
     * Any non-empty field counts as an edit; tax and price count only when they differ from their
     * defaults. The contact, city, area and label fields are not checked here.
     */
    private boolean judgeEdit(ProductInfoDetailsBean.DataBean.ListBean tempBean) {
        if (!TextUtils.isEmpty(tempBean.title) ||
                !TextUtils.isEmpty(tempBean.detail) ||
                !TextUtils.equals(tempBean.transportId, "1") ||
                (!TextUtils.isEmpty(tempBean.price) && !TextUtils.equals(tempBean.price, "0")) ||
                !TextUtils.isEmpty(tempBean.productType) ||
                !TextUtils.isEmpty(tempBean.provinceName) ||
                !TextUtils.isEmpty(tempBean.productTypeName) ||
                !TextUtils.isEmpty(tempBean.provinceName) ||
                !TextUtils.isEmpty(tempBean.productImgUrl) ||
                !TextUtils.isEmpty(tempBean.dAddr) ||
                !TextUtils.isEmpty(tempBean.detailImage)) {
            return true;
        } else {
            return false;
        }
    }


    private void shouEditdia() {
        // Cancel removes the stored draft but keeps the page open. Confirm saves the draft and
        // then finishes the host activity.
        TigerDialogUtils.showExitEditorDialog(mContext, new DialogOnClickListener() {
            @Override
            public void onCancel() {
                saveEditData(null);
            }

            @Override
            public void onConfirm() {
                saveEditData(getTempBean());
                mContext.finish();
            }
        });
    }


    @Override
    protected void initData() {

    }

    public void setProductInfo(final ProductInfoDetailsBean.DataBean.ListBean listBean) {
        //物流信息 0,不含税 1， 含税
        try {
            hanShuiFlag = Integer.parseInt(listBean.transportId);
        } catch (Exception e) {

        }

        if (TextUtils.equals(hanShuiFlag + "", "1")) {
            setChecked(1);
        } else {
            setChecked(0);
        }

        String priceString = listBean.price;
        productPrice.setText("");
        mianYiFlage = 1;
        if (!TextUtils.isEmpty(priceString) && !TextUtils.equals(priceString, "0")) {
            mianYiFlage = 0;
            productPrice.setText("" + listBean.price);
        }
        setMianYiUI();
        mPrductCateId = listBean.productType;
        mPrductCateName = listBean.productTypeName;
        productCategroy.setText("");
        if (!TextUtils.isEmpty(mPrductCateName)) {
            productCategroy.setText("" + mPrductCateName);
        }
        productName.setText("");
        if (!TextUtils.isEmpty(listBean.title)) {
            productName.setText(listBean.title);
        }
        contactName = listBean.name;
        contactPhone = listBean.phone;
        chooeseContactText.setText("");
        if (!TextUtils.isEmpty(contactName) || !TextUtils.isEmpty(contactPhone)) {
            chooeseContactText.setText(contactName + " " + contactPhone);
        }

        productDesc.setText("");
        if (!TextUtils.isEmpty(listBean.detail)) {
            productDesc.setText("" + listBean.detail);
        }
        setAddress(listBean.provinceName, listBean.cityName, listBean.areaName);
        addressDetails.setText("");
        if (!TextUtils.isEmpty(listBean.dAddr)) {
            addressDetails.setText("" + listBean.dAddr);
        }

        //封面
        coverMap.clear();
        if (!TextUtils.isEmpty(listBean.productImgUrl)) {
            // Comma-separated URLs become one tile each, with each URL as both key and value.
            // Java's split drops trailing empty strings, so "a,b," gives two tiles. More than
            // three URLs are all shown, with no add tile.
            if (listBean.productImgUrl.contains(",")) {
                String[] urlS = listBean.productImgUrl.split(",");
                ArrayList<PublishProductBean> iamgeUrlList = new ArrayList<>();
                for (int i = 0; i < urlS.length; i++) {
                    String url = urlS[i];
                    PublishProductBean biamgeBean = new PublishProductBean();
                    biamgeBean.type = 1;
                    biamgeBean.image_url = url;
                    iamgeUrlList.add(biamgeBean);
                    coverMap.put(url, url);
                }
                setCoverRecycler(iamgeUrlList);
            } else {
                ArrayList<PublishProductBean> iamgeUrlList = new ArrayList<>();
                PublishProductBean biamgeBean = new PublishProductBean();
                biamgeBean.type = 1;
                biamgeBean.image_url = listBean.productImgUrl;
                coverMap.put(listBean.productImgUrl, listBean.productImgUrl);
                iamgeUrlList.add(biamgeBean);
                setCoverRecycler(iamgeUrlList);
            }
        } else {
            setCoverRecycler(null);
        }
        productPicMap.clear();
        if (!TextUtils.isEmpty(listBean.detailImage)) {
            if (listBean.detailImage.contains(",")) {
                String[] urlS = listBean.detailImage.split(",");
                ArrayList<PublishProductBean> iamgeUrlList = new ArrayList<>();
                for (int i = 0; i < urlS.length; i++) {
                    String url = urlS[i];
                    PublishProductBean biamgeBean = new PublishProductBean();
                    biamgeBean.type = 1;
                    biamgeBean.image_url = url;
                    productPicMap.put(url, url);
                    iamgeUrlList.add(biamgeBean);
                }
                setProdcutIamgeAdapter(iamgeUrlList);
            } else {
                ArrayList<PublishProductBean> iamgeUrlList = new ArrayList<>();
                PublishProductBean biamgeBean = new PublishProductBean();
                biamgeBean.type = 1;
                biamgeBean.image_url = listBean.detailImage;
                iamgeUrlList.add(biamgeBean);
                productPicMap.put(listBean.detailImage, listBean.detailImage);
                setProdcutIamgeAdapter(iamgeUrlList);
            }
        } else {
            setProdcutIamgeAdapter(null);
        }
        // Existing tags are removed first. The labels are then re-added one by one, and since each
        // is inserted at the front, "a,b,c" is shown as c, b, a.
        if (addTagAdapter != null) {
            addTagAdapter.replaceData(new ArrayList<>());
            tag_number.setText("0/3");
        }
        if (!TextUtils.isEmpty(listBean.label)) {
            String[] lbs = listBean.label.split(",");
            for (int i = 0; i < lbs.length; i++) {
                String label = lbs[i];
                setTagAdpterm(label, label);
            }
        }
    }

    private void setProdcutIamgeAdapter(ArrayList<PublishProductBean> iamgeUrlList) {
        // Builds a new layout manager and adapter on every call and replaces the field. The add
        // tile is appended only when there are fewer than three pictures, so two URLs give [p1,
        // p2, add] and three give a full grid.
        PublishProductBean mCoverBean = new PublishProductBean();
        mCoverBean.type = 0;
        List<PublishProductBean> productList = new ArrayList<>();
        GridLayoutManager productManager = new GridLayoutManager(mContext, 3);
        mAddProductRecycler.setLayoutManager(productManager);
        if (iamgeUrlList != null && iamgeUrlList.size() > 0) {
            productList.addAll(iamgeUrlList);
        }
        if (productList.size() < 3) {
            productList.add(mCoverBean);
        }

        mProductDetailsAdapter = new PublishProductPictureAdapter(productList, 0);
        mProductDetailsAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int type) {
                chooesePicture(type);
            }

            @Override
            public void onPictureDeleterListener(int type, String path) {
                dodeletePicture(type, path);
            }
        });
        mAddProductRecycler.setAdapter(mProductDetailsAdapter);
    }

    private void setCoverRecycler(ArrayList<PublishProductBean> iamgeUrlList) {
        // Cover counterpart of setProdcutIamgeAdapter, with the same add-tile rule. The adapter
        // type 1 sends deletes to coverMap.
        GridLayoutManager assetManager = new GridLayoutManager(mContext, 3);
        mAddCoverRecycler.setLayoutManager(assetManager);
        PublishProductBean mCoverBean = new PublishProductBean();
        mCoverBean.type = 0;
        List<PublishProductBean> assetList = new ArrayList<>();
        if (iamgeUrlList != null && iamgeUrlList.size() > 0) {
            assetList.addAll(iamgeUrlList);
        }
        if (assetList.size() < 3) {
            assetList.add(mCoverBean);
        }
        mCoverAdapter = new PublishProductPictureAdapter(assetList, 1);
        mCoverAdapter.setOnAddPictureOnclickedListener(new PublishProductPictureAdapter.OnAddPictureOnclickedListener() {
            @Override
            public void onPictureAddListener(int type) {
                chooesePicture(type);
            }

            @Override
            public void onPictureDeleterListener(int type, String path) {
                dodeletePicture(type, path);
            }
        });
        mAddCoverRecycler.setAdapter(mCoverAdapter);
    }


    /**
     * 退出编辑页面
     */
    private void finishPage() {
        saveEditData(getTempBean());
        boolean update = judgeEdit(getTempBean());
        if (update) {
            shouEditdia();
        } else {
            mContext.finish();
        }
    }

    /**
     * The default page title. It is protected so an override can replace it, and initView writes
     * it into the title bar.
     */
    protected String getTitleName() {
        return "发布产品";
    }

    @Override
    protected int setLayout() {
        return R.layout.fg_user_public_product_layout_view;
    }
}
