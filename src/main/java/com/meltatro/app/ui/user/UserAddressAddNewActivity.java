/*
 * Lets a user add a new shipping address, or edit or delete an existing one. The mode comes from
 * an "address_edit" extra of 1, plus a serialized list item when editing. The region (province,
 * city, area) comes from one of three places: the edited item, a one-shot AMap location fix taken
 * after a location-permission check, or a city-picker screen whose choice returns as an EventBus
 * message. Every source stores the region in proviceN, cityN and areaN. Saving checks the form,
 * posts the fields and the default flag to addAddress, then on success posts an
 * "address_update_changed" message and closes; edit mode also turns the right title text into a
 * confirmed delete request.
 */
package com.meltatro.app.ui.user;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.AddressBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.machine_lease.CityChooeseLevelActivity;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.view.SwitchView;

import java.io.Serializable;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class UserAddressAddNewActivity extends BaseActivity {

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.address_user)
    TextView addressUser;
    @BindView(R.id.address_user_address)
    TextView addressUserAddress;
    @BindView(R.id.address_user_phone)
    EditText addressUserPhone;
    @BindView(R.id.get_location)
    LinearLayout getLocation;
    @BindView(R.id.address_user_details_address)
    EditText addressUserDetailsAddress;
    @BindView(R.id.set_default)
    SwitchView setDefault;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.save_address)
    TextView saveAddress;
    /**
     * Current location client, replaced on each getPositionLocal call and released in onDestroy.
     */
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * Last region picked in the city picker, set only by categroyMessage and passed back to the
     * picker on its next launch.
     */
    protected MessageBean mCityBean;
    /**
     * Region parts sent with the save request; an empty proviceN blocks saving, so a region must
     * first come from the edited item, the picker or a location fix.
     */
    private String proviceN, cityN, areaN;
    /**
     * Default flag sent as "flag": 1 while the switch is on, 0 when off; starts at 0 and follows
     * the switch listener.
     */
    private int mIsDefault = 0;
    /**
     * 1 means edit mode and any other value means add mode; it picks the titles and toasts and
     * decides whether an id is sent.
     */
    private int addressEdit = 0;
    /**
     * Id of the edited address as a string; stays null in add mode, and deleteAddress then does
     * nothing.
     */
    private String mAddressId;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_address_add_new_layout_view;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        setDefault.setOnStateChangedListener(new SwitchView.OnStateChangedListener() {
            @Override
            public void toggleToOn(SwitchView view) {
                mIsDefault = 1;
            }

            @Override
            public void toggleToOff(SwitchView view) {
                mIsDefault = 0;

            }
        });
        // Edit mode fills the form from the passed item and shows the delete action; add mode
        // hides that action.
        addressEdit = getIntent().getIntExtra("address_edit", 0);
        if (addressEdit == 1) {
            titeCenterText.setText("编辑收货地址");
            rightText.setText("删除");
            rightText.setVisibility(View.VISIBLE);
            try {
                // The extra is cast to AddressBean.DataBean.ListBean; if that throws, the catch
                // skips the rest of the prefill and the delete listener.
                Serializable intentSerializableExtra = getIntent().getSerializableExtra("item");
                if (intentSerializableExtra != null) {
                    AddressBean.DataBean.ListBean listBean = (AddressBean.DataBean.ListBean) intentSerializableExtra;
                    addressUser.setText("" + listBean.name);
                    addressUserPhone.setText("" + listBean.phone);
                    // Going through setAddress also fills proviceN, cityN and areaN, so an edit
                    // that keeps the region still passes the region check.
                    this.setAddress(listBean.provinceName, listBean.cityName, "" + listBean.areaName);
                    addressUserDetailsAddress.setText("" + listBean.addr);
                    // Only the flag "1" marks the address as default and opens the switch.
                    if (TextUtils.equals(listBean.flag, "1")) {
                        setDefault.setOpened(true);
                    } else {
                        setDefault.setOpened(false);
                    }
                    // Kept for both the save request (parsed to an int "id") and the delete
                    // request.
                    mAddressId = listBean.id;
                }

                rightText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteAddress();
                    }
                });
            } catch (Exception e) {

            }

        } else {
            rightText.setVisibility(View.GONE);
            titeCenterText.setText("新增地址");
        }

        getLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fix starts only if permission is already held; otherwise a dialog offers this
                // app's settings page, and either answer records the current time under
                // "time_location".
                boolean b = AndPermissionUtils.checkLocationPsermission(UserAddressAddNewActivity.this);
                PrintUtilsJava.pringtLog("getLocation----->" + getLocation);
                if (b) {
                    getPositionLocal();
                } else {
                    TigerDialogUtils.showDialogCanSetOptions(UserAddressAddNewActivity.this, "温馨提示", "您打开定位权限?", false, true, "", new DialogOnClickListener() {

                        @Override
                        public void onCancel() {
                            SharedPrefsUtils.setLong("time_location", System.currentTimeMillis());
                        }

                        @Override
                        public void onConfirm() {
                            try {
                                Intent intent = new Intent();
                                // Opens the app's system details page with request code 110; on
                                // return, onActivityResult checks the permission again and starts
                                // locating if it is now held.
                                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivityForResult(intent, 110);
                            } catch (Exception it) {
                            }
                            SharedPrefsUtils.setLong("time_location", System.currentTimeMillis());
                        }
                    });
                }
            }
        });
        addressUserAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message type set here is the one categroyMessage matches when the picker
                // replies; a region picked earlier is passed along when there is one.
                Intent intent = new Intent(UserAddressAddNewActivity.this, CityChooeseLevelActivity.class);
                intent.putExtra("messge_type_info", "pruchaes_chooese_supply_city");
                if (mCityBean != null) {
                    intent.putExtra("city_bean", mCityBean);
                }
                startActivity(intent);
            }
        });

    }

    @Override
    protected String setActivityPageName() {
        return "新增地址";
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode and resultCode are ignored, so any returning result starts a fix once
        // permission is held.
        boolean b = AndPermissionUtils.checkLocationPsermission(this);
        if (b) {
            getPositionLocal();
        }

    }

    //获取当前城市
    private void getPositionLocal() {
        // Privacy consent is marked as shown and agreed before a client is built, and any earlier
        // client is stopped and released so only one is active. startLocation delivers its result
        // to locationListener, and failures while building or starting are only printed.
        try {
            AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
            //初始化定位
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(getApplicationContext());
            //初始化AMapLocationClientOption对象
            locationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            //设置定位回调监听
            locationClient.setLocationListener(locationListener);
            //启动定位
            LogUtils.e("高德定位---001》");
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Stopping and releasing the client here keeps location callbacks from reaching the
        // activity after it is destroyed.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }


    /**
     * 获取默认的定位设置
     */
    private AMapLocationClientOption getDefaultOption() {
        LogUtils.e("高德定位---002》");
        // Builds a single-fix option that returns address details; setLocationProtocol is a static
        // call, so its HTTPS setting is not limited to this option object.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置定位间隔(单位:毫秒)
        mOption.setInterval(2000);
        // 不优先使用gps
        mOption.setGpsFirst(false);
        // 设置网络请求超时时间(单位:毫秒)
        mOption.setHttpTimeOut(30000);
        // 设置数据包含地址信息
        mOption.setNeedAddress(true);
        // 只定位一次
        mOption.setOnceLocation(true);
        mOption.setOnceLocationLatest(false);
        // 使用https协议请求定位
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        // 不使用传感器
        mOption.setSensorEnable(false);
        // 开启wifi扫描
        mOption.setWifiScan(true);
        // 开启缓存定位
        mOption.setLocationCacheEnable(true);
        //设置请求地址的语言类型
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return mOption;
    }

    //定位回调监听
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            PrintUtilsJava.pringtLog("高德定位---003》" + aMapLocation);

            // A null location is ignored, and a non-zero error code only shows a failure toast.
            if (aMapLocation != null) {
                PrintUtilsJava.pringtLog("高德定位---004》" + aMapLocation);
                // sb only collects the fix details for the two log calls below.
                StringBuffer sb = new StringBuffer();

                PrintUtilsJava.pringtLog("高德定位---005》   " + aMapLocation.getErrorCode());

                //errCode等于0代表定位成功，其他的为定位失败

                if (aMapLocation.getErrorCode() == 0) {
                    PrintUtilsJava.pringtLog("高德定位---006》");
                    //定位成功回调信息，设置相关消息
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + aMapLocation.getLocationType() + "\n");
                    sb.append("经    度    : " + aMapLocation.getLongitude() + "\n");
                    sb.append("纬    度    : " + aMapLocation.getLatitude() + "\n");
                    sb.append("精    度    : " + aMapLocation.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + aMapLocation.getProvider() + "\n");
                    sb.append("速    度    : " + aMapLocation.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + aMapLocation.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + aMapLocation.getSatellites() + "\n");
                    sb.append("国    家    : " + aMapLocation.getCountry() + "\n");
                    sb.append("省            : " + aMapLocation.getProvince() + "\n");
                    sb.append("市            : " + aMapLocation.getCity() + "\n");
                    sb.append("城市编码 : " + aMapLocation.getCityCode() + "\n");
                    sb.append("区            : " + aMapLocation.getDistrict() + "\n");
                    sb.append("区域 码   : " + aMapLocation.getAdCode() + "\n");
                    sb.append("地    址    : " + aMapLocation.getAddress() + "\n");
                    sb.append("兴趣点    : " + aMapLocation.getPoiName() + "\n");
                    LogUtils.e("高德定位---》" + sb.toString());
                    PrintUtilsJava.pringtLog("高德定位---》" + sb.toString());
                    // A successful fix replaces the region with the geocoded province, city and
                    // district, shows them joined with no separator, and writes the province into
                    // the stored user info.
                    proviceN = aMapLocation.getProvince();
                    cityN = aMapLocation.getCity();
                    areaN = aMapLocation.getDistrict();
                    addressUserAddress.setText(aMapLocation.getProvince() + aMapLocation.getCity() + aMapLocation.getDistrict());
                    UserInfo userInfo1 = AppManager.getInstance().getUserInfo();
                    userInfo1.provinceName = proviceN;
                    AppManager.getInstance().saveUserInfo(userInfo1);
                } else {
                    //定位失败
                    showToast("定位失败了~");
                }
            }
        }

    };


    /**
     * Back closes the screen and the switch row flips the switch. Save checks, in order, the name,
     * phone, region and detail address, stops at the first empty one with a toast, and sends only
     * when all four are present.
     */
    @OnClick({R.id.back_black, R.id.set_default, R.id.save_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.set_default:
                if (setDefault.isOpened()) {
                    setDefault.setOpened(false);
                } else {
                    setDefault.setOpened(true);
                }
                break;
            case R.id.save_address:
                String usr_name = addressUser.getText().toString().trim();
                if (TextUtils.isEmpty(usr_name)) {
                    showToast("请填写收货人姓名");
                    return;
                }
                String u_phone = addressUserPhone.getText().toString().trim();
                if (TextUtils.isEmpty(u_phone)) {
                    showToast("请填写收货人电话号码");
                    return;
                }

                // The region is judged by proviceN alone; cityN and areaN are not checked.
                if (TextUtils.isEmpty(proviceN)) {
                    showToast("请填写收货人地址");
                    return;
                }

                String details_address = addressUserDetailsAddress.getText().toString().trim();
                if (TextUtils.isEmpty(details_address)) {
                    showToast("请填写收货人详细地址");
                    return;
                }
                saveNewAdress(usr_name, u_phone, details_address);
                break;
        }
    }

    /**
     * Fills two base maps from ParamsUtils: text fields go into the string map, and in edit mode
     * the numeric id goes into the integer map. The "" + prefix turns a null cityN or areaN into
     * the text "null". Example: editing id "42" with the switch on sends flag "1" and id 42, while
     * add mode sends no id.
     */
    private void saveNewAdress(String usr_name, String u_phone, String details_address) {
        HashMap<String, String> hashMap = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Integer> paramsInt = ParamsUtils.getInstance().getParamsId(0);
        hashMap.put("name", "" + usr_name);
        hashMap.put("phone", "" + u_phone);
        hashMap.put("provinceName", "" + proviceN);
        hashMap.put("cityName", "" + cityN);
        hashMap.put("areaName", "" + areaN);
        hashMap.put("addr", "" + details_address);
        hashMap.put("flag", "" + mIsDefault);
        if (addressEdit == 1) {
            try {
                // A null or non-numeric id is dropped here, and the request is sent without it.
                paramsInt.put("id", Integer.parseInt(mAddressId));
            } catch (Exception e) {

            }
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).addAddress(hashMap, paramsInt);
        // On success it shows a toast for the mode, posts "address_update_changed" for
        // subscribers, then finishes; network and server errors show toasts that differ only in
        // punctuation.
        ProxyRetrefit.getInstance().postParams(this, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t, String code) {
                if (addressEdit == 1) {
                    showToast("编辑成功~");
                } else {
                    showToast("添加成功~");
                }
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "address_update_changed";
                EventBus.getDefault().post(messageBean);
                finish();
            }

            @Override
            public void onNetError(int code, String message) {
                if (addressEdit == 1) {
                    showToast("编辑失败~");
                } else {
                    showToast("添加失败~");
                }

            }

            @Override
            public void onServerError(int code, String message) {
                if (addressEdit == 1) {
                    showToast("编辑失败!");
                } else {
                    showToast("添加失败!");
                }

            }
        });
    }

    /**
     * Runs on the main thread for every posted MessageBean but acts only on the picker's message
     * type, keeping the whole event so the picker can be reopened with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void categroyMessage(MessageBean event) {
        if (TextUtils.equals(event.messageType, "pruchaes_chooese_supply_city")) {
            String proviceName = event.proviceName;
            this.mCityBean = event;
            setAddress(proviceName, event.cityName, event.area);
        }
    }

    /**
     * The single place that sets both the region sent on save and the shown text; for example,
     * province A, city B and area C shows as "ABC".
     */
    private void setAddress(String proviceName, String cityName, String area) {
        proviceN = proviceName;
        cityN = cityName;
        areaN = area;
        addressUserAddress.setText(proviceName + cityName + area);
    }

    /**
     * Does nothing when there is no id, as in add mode; otherwise it asks first and deletes only
     * on confirm.
     */
    private void deleteAddress() {
        if (TextUtils.isEmpty(mAddressId)) {
            return;
        }
        TigerDialogUtils.showDialogDeleteAddress(this, "", "确定删除收货地址吗？", false, false, "", new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                deleteAddresItem();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Sends deleteStatus 1 with the numeric id in the shared integer map; if the id does not
     * parse, the request goes out without it.
     */
    private void deleteAddresItem() {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(0);
        paramsId.put("deleteStatus", 1);
        try {
            paramsId.put("id", Integer.parseInt(mAddressId));
        } catch (Exception e) {

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).deleteAddress(paramsId);
        // Success works as in saving: a toast, an "address_update_changed" event, then finish.
        ProxyRetrefit.getInstance().postParams(this, call, BaseResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse t, String code) {
                showToast("删除成功~");
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "address_update_changed";
                EventBus.getDefault().post(messageBean);
                finish();
            }

            @Override
            public void onNetError(int code, String message) {
                showToast("删除失败~");
            }

            @Override
            public void onServerError(int code, String message) {
                showToast("删除失败!");
            }
        });
    }
}
