/*
 * Activity base that takes a single location fix with the AMap location SDK and stores the result
 * on the user profile. getPositionLocal reports privacy consent, replaces any earlier client,
 * configures the new one with getDefaultOption and starts it. On success the listener posts a
 * MessageBean carrying the city over EventBus, then writes province and city into the UserInfo
 * from AppManager and saves it. On failure it only shows a toast, and onDestroy releases the
 * client.
 */
package com.meltatro.app.base;

import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import org.greenrobot.eventbus.EventBus;

public class LocationActivity extends BaseActivity {

    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * 高德定位
     */
    protected void getPositionLocal() {
        try {
            // Privacy display and consent are reported before the client is constructed. The try
            // block also covers the constructor, so a failure there is only printed and leaves
            // locationClient null.
            AMapLocationClient.updatePrivacyShow(getApplicationContext(),true,true);
            AMapLocationClient.updatePrivacyAgree(getApplicationContext(),true);
            //初始化client
            if (locationClient != null) {
                locationClient.stopLocation();
                locationClient.onDestroy();
                locationClient = null;
            }
            locationClient = new AMapLocationClient(getApplicationContext());
            locationOption = getDefaultOption();
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            LogUtils.e("高德定位---001》");
            locationClient.startLocation();
        }catch (Exception ef){
            ef.printStackTrace();
        }
    }

    AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation location) {
            PrintUtilsJava.pringtLog("高德定位---003》"+location);
            // A null fix is ignored without any toast.
            if (null != location) {
                PrintUtilsJava.pringtLog("高德定位---004》"+location);
                StringBuffer sb = new StringBuffer();
                PrintUtilsJava.pringtLog("高德定位---005》   "+location.getErrorCode());
                //errCode等于0代表定位成功，其他的为定位失败
                if (location.getErrorCode() == 0) {

                    PrintUtilsJava.pringtLog("高德定位---006》");
                    showToast( "定位成功~");
                    // This text only goes to the two log calls below; nothing else reads it.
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
                    UserInfo userInfo= AppManager.getInstance().getUserInfo();

                    // Subscribers receive the city under the message type
                    // location_success_chenggong, posted before the profile is updated.
                    MessageBean  messageBean = new MessageBean();
                    messageBean.messageType = "location_success_chenggong";
                    messageBean.message = location.getCity();
                    EventBus.getDefault().post(messageBean);


                    userInfo.provinceName=location.getProvince();

                    // Both branches overwrite phoneAddresUser with the new city and save, so the
                    // stored city is replaced on every successful fix, together with provinceName.
                    if (TextUtils.isEmpty(userInfo.phoneAddresUser)){

                        userInfo.phoneAddresUser=location.getCity();
                        AppManager.getInstance().saveUserInfo(userInfo);

                    }else {
                        userInfo.phoneAddresUser=location.getCity();

                        AppManager.getInstance().saveUserInfo(userInfo);

                        TextUtils.equals(userInfo.phoneAddresUser, location.getCity());

                    }


                } else {
                    //定位失败

                    showToast( "定位失败,请检查定位权限是否打开~");
                }
            }
        }
    };


    /**
     * 返回默认的定位参数
     *
     * @return
     */
    private AMapLocationClientOption getDefaultOption() {
        LogUtils.e("高德定位---002》");
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        // A single fix in high-accuracy mode with reverse geocoding, so city, province and address
        // are filled in. The network timeout is 30000 ms.
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络
        mOption.setGpsFirst(false);//可选，设置是否gps优先
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间
        mOption.setInterval(2000);//可选，设置定位间隔
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息
        mOption.setOnceLocation(true);//可选，设置是否单次定位
        mOption.setOnceLocationLatest(false);//可选，设置是否等待WiFi刷新
        // This setter is static, so HTTPS applies to every option object, not just mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//可选， 设置网络请求的协议
        mOption.setSensorEnable(false);//可选，设置是否使用传感器
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言
        return mOption;
    }
    /**
     * Releases the client and nulls it before the base class teardown.
     */
    @Override
    protected void onDestroy() {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Returns 0 and null, and the init hooks do nothing; subclasses that show a screen override
     * these.
     */
    @Override
    protected int setLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected String setActivityPageName() {
        return null;
    }
}
