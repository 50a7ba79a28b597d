/*
 * Base class for the app's main screens. It receives MessageBean events on the main thread and
 * routes each known messageType to an overridable hook or to a user-details refresh. On start it
 * refreshes the user, reports an active login and logs into chat when a user is logged in, and it
 * always reports device activity to the server. A one-shot AMap location starts after each
 * activity result if location permission is held; that result and the user-details response are
 * both written into the shared UserInfo held by AppManager. The back key needs two presses within
 * one second to send the app to the home screen.
 */
package com.meltatro.app.base;

import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.entity.UserLoginBeanRefreshBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.UserInfoUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.IT;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public abstract class BaseMainActivity extends BaseActivity {
    /**
     * Time of the last back press that showed the exit toast. Starting at 0 means the first press
     * is always more than 1000 ms later and only shows the toast.
     */
    private long mFirstTime = 0;

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    /**
     * TextUtils.equals accepts a null messageType and then matches no branch. Only the first
     * matching branch runs, and unknown types, including the city types posted by setEventBus, are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅者:订阅的线程模型
    public void onEventMainThread(MessageBean event) {
        // On login the subclass hook runs first, then the user details are fetched from the
        // server.
        if (TextUtils.equals(event.messageType, "login_success_for_user_005")) {
            userLoginSuccess();
            if (TextUtils.equals(event.isRegister, "1")) {
            }
            saveGetuiClentId();
            getUserDetailsInfo();
        } else if (TextUtils.equals(event.messageType, "login_out_for_user")) {
            // The subclass reacts to logout first, then the chat account is logged out.
            userLoginOut();
            HxUtils.LoginOutHxuser();
        } else if (TextUtils.equals(event.messageType, "refrsh_user_info_get_data_009")) {
            getUserDetailsInfo();
        } else if (TextUtils.equals(event.messageType, "CHANGE_MAIN_PAGE")) {
            showSecondMainPage();
        } else if (TextUtils.equals(event.messageType, "main_page_show_data_pause_show_gray")) {
            showGrayBg();
        } else if (TextUtils.equals(event.messageType, "gotosearch_company")
                || TextUtils.equals(event.messageType, "chage_page_to_search_factroy_yes")) {
            // Both search-related message types lead to the same hook.
            showPageSearchCompany();
        } else if (TextUtils.equals("user_shenfen_changed", event.messageType)) {
            doresetUserShenfen();
        } else if (TextUtils.equals("finish_old_main", event.messageType)) {
            finishOldMain();
        } else if (TextUtils.equals("finish_old_main", event.messageType)) {
            finishOldNewMain();
        }
    }

    /**
     * These hooks do nothing by default. A subclass overrides only the ones it needs, and events
     * routed to the rest have no effect.
     */
    protected void doresetUserShenfen(){

    }
    protected void finishOldMain(){

    }
    protected void finishOldNewMain(){

    }
    protected void userLoginOut(){

    }
    private void saveGetuiClentId() {
    }

    protected void showGrayBg(){

    }
    protected void showSecondMainPage(){

    }

    protected void userLoginSuccess(){
    }

    protected void showPageSearchCompany(){
    }

    protected void onChangtoPerson(){
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
//如果我们要通过双击两次Back键退出程序，对back进行监听
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // A repeat count above 0 means the key is being held down. Those events skip the
                // exit logic and reach super.onKeyDown through the break.
                if (event.getRepeatCount() == 0) {
//获取系统当前时间，如果两次点击时间小于1s则退出，否则显示Toast Show一段时间
                    long mSecondTime = System.currentTimeMillis();
                    // Example: a press at 5000 ms with mFirstTime 0 gives 5000 > 1000, so the
                    // toast shows and 5000 is stored. A second press at 5600 gives 600, which
                    // sends the app home.
                    if (mSecondTime - mFirstTime > 1000) {
                        ToastUtilSingle.showShort("再按一次退出示例应用");
                        mFirstTime = mSecondTime;
                        return true;
                    } else {
//将程序挂起到后台
                        Intent home = new Intent(Intent.ACTION_MAIN);
                        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        home.addCategory(Intent.CATEGORY_HOME);
                        startActivity(home);
                        return true;
                    }
                }
                break;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void initData() {
        // The login-only calls are skipped for guests, but dosaveUserInfotoServier(0) always runs
        // and reports the type "active".
        if (AppManager.getInstance().getUserInfo().isLogin) {
            getUserDetailsInfo();
            FastHttpClient.dosaveActiveLogin(this);
            HxUtils.LoginHxuser(this);
        }
        dosaveUserInfotoServier(0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result, whatever its request code, restarts location if permission is
        // granted at that moment.
        if (AndPermissionUtils.checkLocationPsermission(this)) {
            getPositionLocal();
        }
    }

    /**
     * The privacy flags are set before the client is built. Any exception during setup or start is
     * only printed, so no location arrives and UserInfo stays unchanged.
     */
    private void getPositionLocal() {
        try {
            //声明true，表示已显示《隐私权政策》
            AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
            //true表示已经获取到用户同意的结果
            AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
            //初始化定位
            if (locationClient != null) {
                // An earlier client is stopped and destroyed before it is replaced, so repeated
                // calls never leave several clients sending callbacks.
                locationClient.stopLocation();
                locationClient.onDestroy();
            }
            locationClient = new AMapLocationClient(getApplicationContext());
            //初始化定位参数
            locationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            //设置定位回调监听
            locationClient.setLocationListener(locationListener);
            LogUtils.e("高德定位---001》");
            //启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // The client is released before super.onDestroy and set to null, so a later
        // getPositionLocal call starts cleanly.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Payload of the city events posted after a user-details fetch. Each successful response
     * assigns it.
     */
    public String cityName;
    public void getUserDetailsInfo() {
        getUserDetailsInfo(true);
    }

    /**
     * Does nothing for guests. isSub true, which the no-argument overload passes, suppresses the
     * city events. Server and network errors are ignored, so the stored UserInfo keeps its old
     * values.
     */
    public void getUserDetailsInfo(final boolean isSub) {
        if (!AppManager.getInstance().getUserInfo().isLogin) {
            return;
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> call = apiService.getUserInfoByPhoe(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, UserLoginBeanRefreshBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onServerError(int errorCode, String message) {

            }

            @Override
            public void onNetError(int showCode, String message) {

            }


            @Override
            public void onSuccess(BaseResponse baseResponse, String result) {
                // cityName gets a fixed nationwide label before it is tested and posted below.
                cityName = "全国";
                UserLoginBeanRefreshBean userLoginBean = (UserLoginBeanRefreshBean) baseResponse;
                if (userLoginBean != null && userLoginBean.data != null) {
                    // The response is saved into UserInfo before the invite-code check, so
                    // getUserInvideCode runs with the updated user.
                    setUserInfo(userLoginBean.data);
                    if (TextUtils.isEmpty(cityName)){
                        if (isSub){
                            return;
                        }
                        setEventBus(cityName,"zhongbiao_chooese_city");
                        setEventBus(cityName,"machine_chooese_city");
                        setEventBus(cityName,"purchar_chooese_city");
                    }
                    // If the server returned no invite code, one is requested. The callback
                    // discards its value, so the saved UserInfo gets the code only on a later
                    // details fetch.
                    if (TextUtils.isEmpty(userLoginBean.data.inviteCode)) {
                        getUserInvideCode();
                    }
                }
                // Reached even when the response had no data. With isSub false, the "zhaobiao"
                // city event is still posted.
                if (isSub){
                    return;
                }
                setEventBus(cityName,"zhaobiao_chooese_city");
            }

        });
    }
    private void getUserInvideCode() {
        FastHttpClient.getUserInviteCode(this, new IT() {
            @Override
            public void onIT(Object value) {

            }
        });
    }
    /**
     * The area argument becomes the messageType that subscribers match on, and the address becomes
     * the message text.
     */
    public void setEventBus(String address, String area) {
        MessageBean messageBean = new MessageBean();
        messageBean.messageType = area;
        messageBean.message = address;
        EventBus.getDefault().post(messageBean);
    }

    /**
     * The AppManager instance is changed in place and then saved. Fields not copied here, such as
     * provinceName and phoneAddresUser, keep their current values. The raw data is also stored
     * separately through UserInfoUtils.
     */
    private void setUserInfo(UserLoginBeanRefreshBean.DataBean data) {
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        userInfo.userStatus = data.userStatus;
        userInfo.skillAuth = data.skillAuth;
        userInfo.isOpenPackage = data.isOpenPackage;
        userInfo.status = data.status;
        userInfo.points = data.points;
        userInfo.workerIdentity = data.workerIdentity;
        userInfo.type = data.type;

        userInfo.addrsExpect = data.addrsExpect;
        userInfo.requiredJobs = data.requiredJobs;
        userInfo.packEndDate = data.packEndDate;
        userInfo.resumeId = data.id;
        userInfo.companyId = data.companyId;
        userInfo.appParentIdStatus = data.appParentIdStatus;
        userInfo.appParentId = data.appParentId;
        userInfo.packCountTz = data.packCountTz;
        userInfo.workCountTz = data.workCountTz;
        userInfo.joinSupplier = data.joinSupplier;
        userInfo.cityName = data.cityName;
        userInfo.vipType = data.vipType;
        userInfo.vid = data.vid;
        userInfo.packEndDate = data.packEndDate;
        userInfo.signs = data.signs;

        userInfo.inviteCode = data.inviteCode;
        PrintUtilsJava.pringtLog(ACTIVITY_TAG + " getParamsId 03 " + AppManager.getInstance().getUserInfo().appParentId);
        PrintUtilsJava.pringtLog(ACTIVITY_TAG + " getParamsId 04 " + userInfo.appParentId);
        AppManager.getInstance().saveUserInfo(userInfo);
        UserInfoUtils.saveUserInfo(data);
    }

    /**
     * Only errorCode 0 is acted on; a null location or an error code is only logged. The long text
     * built here is used only for logging.
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            PrintUtilsJava.pringtLog("高德定位---003》" + location);
            if (null != location) {
                PrintUtilsJava.pringtLog("高德定位---004》" + location);
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                PrintUtilsJava.pringtLog("高德定位---005》   " + location.getErrorCode());
                if (location.getErrorCode() == 0) {
                    PrintUtilsJava.pringtLog("高德定位---006》");
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + location.getLocationType() + "\n");
                    sb.append("经    度    : " + location.getLongitude() + "\n");
                    sb.append("纬    度    : " + location.getLatitude() + "\n");
                    sb.append("精    度    : " + location.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + location.getProvider() + "\n");

                    sb.append("速    度    : " + location.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + location.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + location.getSatellites() + "\n");
                    sb.append("国    家    : " + location.getCountry() + "\n");
                    sb.append("省            : " + location.getProvince() + "\n");
                    sb.append("市            : " + location.getCity() + "\n");
                    sb.append("城市编码 : " + location.getCityCode() + "\n");
                    sb.append("区            : " + location.getDistrict() + "\n");
                    sb.append("区域 码   : " + location.getAdCode() + "\n");
                    sb.append("地    址    : " + location.getAddress() + "\n");
                    sb.append("兴趣点    : " + location.getPoiName() + "\n");
                    LogUtils.e("高德定位---》" + sb.toString());
                    PrintUtilsJava.pringtLog("高德定位---》" + sb.toString());
                    UserInfo userInfo = AppManager.getInstance().getUserInfo();
                    PrintUtilsJava.pringtLog(ACTIVITY_TAG + " getParamsId  " + AppManager.getInstance().getUserInfo().appParentId);

                    // The province is overwritten on every successful fix, unlike the city below.
                    userInfo.provinceName = location.getProvince();

                    // The city is stored only when none was stored yet. Example: an empty value
                    // and city A stores A. A stored A with a new city B keeps A, but the new
                    // province is still saved.
                    if (TextUtils.isEmpty(userInfo.phoneAddresUser)) {
                        userInfo.phoneAddresUser = location.getCity();
                        AppManager.getInstance().saveUserInfo(userInfo);
                    } else {
                        if (TextUtils.equals(userInfo.phoneAddresUser, location.getCity())) {
                            userInfo.phoneAddresUser = location.getCity();
                            PrintUtilsJava.pringtLog(ACTIVITY_TAG + " getParamsId  " + AppManager.getInstance().getUserInfo().appParentId);
                            AppManager.getInstance().saveUserInfo(userInfo);
                        } else {
                            AppManager.getInstance().saveUserInfo(userInfo);
                        }
                    }
                }
            }
        }
    };

    //声明AMapLocationClient类对象
    private AMapLocationClient locationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption locationOption = null;

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Once-location mode gives a single fix per startLocation call. Address lookup must stay
        // on, because the listener reads the province and city. setLocationProtocol is static, so
        // HTTPS applies to every client.
        LogUtils.e("高德定位---002》");
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式为高精度
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return mOption;
    }

    /**
     * isGuanzhong equal to 1 reports the type "active_register"; any other value, including the 0
     * passed from initData, reports "active". Device identifiers, brand and model go with the
     * request, and the response is ignored.
     */
    private void dosaveUserInfotoServier(int isGuanzhong) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("oaid", AppManager.getInstance().getUserInfo().OAID);
        stringParamsId.put("android_id", AppManager.getInstance().getUserInfo().ANDROID_ID);
        if (isGuanzhong ==1){
            stringParamsId.put("type", "active_register");
        }else{
            stringParamsId.put("type", "active");
        }
        stringParamsId.put("phoneType", Build.BRAND);
        stringParamsId.put("infoDetail", Build.MODEL);


        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> call = apiService.saveUserInfoToServer(paramsId, stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseResponse.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onServerError(int errorCode, String message) {

            }

            @Override
            public void onNetError(int showCode, String message) {

            }

            @Override
            public void onSuccess(BaseResponse baseResponse, String result) {

            }
        });
    }

}
