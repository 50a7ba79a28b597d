/*
 * Wraps an AMap location client for one-shot location fixes. The constructor sets the SDK privacy
 * flags and builds the client with getDefaultOption and locationListener. It also registers a
 * lifecycle observer that stops and destroys the client when the activity is destroyed.
 * getcurrentLocation starts a request only when the permission check passes and the client exists.
 * A successful fix posts the city on EventBus, saves the province and city into the stored
 * UserInfo, and then notifies the optional OnLocationBackListener.
 */
package com.meltatro.app.logic;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import org.greenrobot.eventbus.EventBus;

public class LocationLogic {

    /**
     * Used for the lifecycle observer and the permission check; the client itself is given only
     * the application context.
     */
    private FragmentActivity mContext;
    private AMapLocationClient locationClient;
    private AMapLocationClientOption locationOption;
    /**
     * Optional; when it is null, a fix is reported only through EventBus and the saved user info.
     */
    private OnLocationBackListener locList;

    public LocationLogic(FragmentActivity mContext) {
        this.mContext = mContext;

        // Exceptions during setup are printed and swallowed; if the client could not be created,
        // locationClient stays null and getcurrentLocation does nothing.
        try {
            // The AMap SDK requires the privacy show and agree flags to be set before an
            // AMapLocationClient is constructed.
            AMapLocationClient.updatePrivacyShow(mContext.getApplicationContext(), true, true);
            AMapLocationClient.updatePrivacyAgree(mContext.getApplicationContext(), true);
            locationClient = new AMapLocationClient(mContext.getApplicationContext());
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
            mContext.getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                    // The field is nulled after destroy, so later getcurrentLocation calls become
                    // no-ops instead of touching a destroyed client.
                    if (event == Lifecycle.Event.ON_DESTROY && locationClient != null) {
                        locationClient.stopLocation();
                        locationClient.onDestroy();
                        locationClient = null;
                    }
                }
            });
            LogUtils.e("高德定位---001》");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void getcurrentLocation() {
        if (AndPermissionUtils.checkLocationPsermission(mContext)) {
            if (locationClient != null) {
                locationClient.startLocation();
            }
        }
    }

    private AMapLocationClientOption getDefaultOption() {
        LogUtils.e("高德定位---002》");
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
        mOption.setGpsFirst(false);//设置gps不优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间为30秒
        // With once-location enabled, each startLocation yields a single result; the 2000 ms
        // interval only matters in continuous mode.
        mOption.setInterval(2000);//设置定位间隔为2秒
        mOption.setNeedAddress(true);//设置返回逆地理地址信息
        mOption.setOnceLocation(true);//设置单次定位
        mOption.setOnceLocationLatest(false);//设置不等待wifi刷新
        // setLocationProtocol is static, so it sets the protocol for every client in the process,
        // not just this option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);//设置网络请求的协议为HTTPS
        mOption.setSensorEnable(false);//设置不使用传感器
        mOption.setWifiScan(true); //设置开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言为默认语言

        return mOption;
    }

    protected void getPositionLocal() {

    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            PrintUtilsJava.pringtLog("高德定位---003》" + amapLocation);
            // A null location or a nonzero error code ends processing: there is no EventBus
            // message and no listener call.
            if (null != amapLocation) {
                PrintUtilsJava.pringtLog("高德定位---004》" + amapLocation);
                StringBuffer sb = new StringBuffer();
                //errCode等于0代表定位成功，其他的为定位失败
                PrintUtilsJava.pringtLog("高德定位---005》   " + amapLocation.getErrorCode());
                if (amapLocation.getErrorCode() == 0) {
                    PrintUtilsJava.pringtLog("高德定位---006》");
                    // sb only feeds the two log lines below; nothing else reads it.
                    sb.append("定位成功" + "\n");
                    sb.append("定位类型: " + amapLocation.getLocationType() + "\n");
                    sb.append("经    度    : " + amapLocation.getLongitude() + "\n");
                    sb.append("纬    度    : " + amapLocation.getLatitude() + "\n");
                    sb.append("精    度    : " + amapLocation.getAccuracy() + "米" + "\n");
                    sb.append("提供者    : " + amapLocation.getProvider() + "\n");

                    sb.append("速    度    : " + amapLocation.getSpeed() + "米/秒" + "\n");
                    sb.append("角    度    : " + amapLocation.getBearing() + "\n");
                    // 获取当前提供定位服务的卫星个数
                    sb.append("星    数    : " + amapLocation.getSatellites() + "\n");
                    sb.append("国    家    : " + amapLocation.getCountry() + "\n");
                    sb.append("省            : " + amapLocation.getProvince() + "\n");
                    sb.append("市            : " + amapLocation.getCity() + "\n");
                    sb.append("城市编码 : " + amapLocation.getCityCode() + "\n");
                    sb.append("区            : " + amapLocation.getDistrict() + "\n");
                    sb.append("区域 码   : " + amapLocation.getAdCode() + "\n");
                    sb.append("地    址    : " + amapLocation.getAddress() + "\n");
                    sb.append("兴趣点    : " + amapLocation.getPoiName() + "\n");
                    LogUtils.e("高德定位---》" + sb.toString());
                    PrintUtilsJava.pringtLog("高德定位---》" + sb.toString());
                    UserInfo userInfo = AppManager.getInstance().getUserInfo();
                    MessageBean messageBean = new MessageBean();
                    // Posted before userInfo is updated and saved, so a subscriber that reads the
                    // saved user info immediately may still see the previous city.
                    messageBean.messageType = "location_success_chenggong";
                    messageBean.message = amapLocation.getCity();
                    EventBus.getDefault().post(messageBean);
                    userInfo.provinceName = amapLocation.getProvince();
                    // Both branches overwrite phoneAddresUser with the new city and save it,
                    // together with the provinceName set just above.
                    if (TextUtils.isEmpty(userInfo.phoneAddresUser)) {
                        userInfo.phoneAddresUser = amapLocation.getCity();
                        AppManager.getInstance().saveUserInfo(userInfo);
                    } else {
                        userInfo.phoneAddresUser = amapLocation.getCity();
                        AppManager.getInstance().saveUserInfo(userInfo);

                        TextUtils.equals(userInfo.phoneAddresUser, amapLocation.getCity());
                    }
                    // Called last, after the save, so the listener can read the updated user info.
                    if (locList != null) {
                        locList.onLocationBack();
                    }
                }
            }
        }
    };

    /**
     * Replaces any previous listener; passing null stops the callback.
     */
    public void setOnLocationBackListener(OnLocationBackListener locList) {
        this.locList = locList;
    }

    public interface OnLocationBackListener {
        void onLocationBack();
    }
}
