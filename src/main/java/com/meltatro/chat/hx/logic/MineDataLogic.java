/*
 * Fills the "mine" profile screen of MineFg through the views held by MineControl. initUserInfo
 * paints straight from the UserInfo cached in AppManager with no network call. getUserDetailsInfo
 * fetches fresh details and hands them to setUserInfo, which updates the views, writes the values
 * back into the cached UserInfo and saves it. getSupplyMessageVedioList loads up to three videos
 * into itemAdapter1. The two adapters and couponCount are shared with the subclass, which has to
 * create the adapters before any network callback arrives.
 */
package com.meltatro.chat.hx.logic;

import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.entity.UserLoginBeanRefreshBean;
import com.meltatro.app.entity.VideoBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.UserInfoUtils;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.bean.VideoListBean;
import com.meltatro.chat.hx.control.MineControl;
import com.meltatro.chat.hx.fg.MineFg;

import java.util.HashMap;

import retrofit2.Call;

public class MineDataLogic extends ILogic<MineFg, MineControl> {
    /**
     * Video list adapter, assigned by the subclass; it must exist before the video request
     * succeeds, because onSuccess calls setData on it.
     */
    BaseListViewAdapter<VideoBean> itemAdapter1;
    /**
     * Menu grid adapter, assigned by the subclass; setUserInfo redraws it at the end so coupon
     * badges pick up the new couponCount.
     */
    BaseListViewAdapter<String> itemAdapter2;
    /**
     * Stays 0 until the first successful details response, so no coupon badge shows before then.
     */
    int couponCount = 0;
    public MineDataLogic(MineFg baseFg, MineControl baseControl) {
        super(baseFg, baseControl);
    }

    /**
     * Assumes AppManager already holds a non-null UserInfo, because its fields are read without a
     * check.
     */
    public void initUserInfo() {
        UserInfo userInfo = AppManager.getInstance().getUserInfo();

        String headimgurl =  userInfo.logoImageUrl;
        // The literal text "null" counts as missing, the same as an empty string, so a stringified
        // null is never loaded as a URL.
        if (!TextUtils.isEmpty(headimgurl) && !TextUtils.equals(headimgurl, "null")) {
            if (headimgurl.startsWith("http")) {
                ImageLoadUtils.loadImage(control.userHeader, headimgurl);
            } else {
                ImageLoadUtils.loadImage(control.userHeader, "https://www.app-host.example" + headimgurl);
            }
        } else {
            // With no usable image URL, a bundled resource URI is shown instead.
            ImageLoadUtils.loadImage(control.userHeader, "res://com.meltatro.app/2131624003");
        }

        String points = userInfo.points;
        if (TextUtils.isEmpty(points) || TextUtils.equals(points, "null")) {
            points = "0";
        }
        control.userPoint.setText(points);

        String realname = userInfo.realName;
        // Name precedence is realName, then nickname, then blank; unlike realName, nickname is not
        // checked against the text "null".
        if (!TextUtils.isEmpty(realname) && !TextUtils.equals(realname, "null"))  {
            control.userName.setText(realname);
        }else if (!TextUtils.isEmpty(userInfo.nickname)){
            control.userName.setText(userInfo.nickname);
        } else {
            control.userName.setText("");
        }

        String companyname = userInfo.companyName;
        if (!TextUtils.isEmpty(companyname) && !TextUtils.equals(companyname, "null")) {
            control.userDesc.setText(companyname);
        } else {
            control.userDesc.setText("请添加您的公司");
        }

        // Shows the cached end date and vid at once; setUserInfo sets both again when fresh values
        // arrive.
        layout.setEndTiem(userInfo.packEndDate);
        layout.setVipType(AppManager.getInstance().getUserInfo().vid);
    }

    /**
     * type is passed unchanged to postParams; the subclass passes "1" on pull-to-refresh. Both
     * error callbacks are empty, so after a failure the screen keeps what initUserInfo drew.
     */
    public void getUserDetailsInfo(String type) {
        HashMap<String, Integer> mapIntegers = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> mapString = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getUserInfoByPhoe(mapIntegers, mapString);
        ProxyRetrefit.getInstance().postParams(layout.mAppCompat, call, UserLoginBeanRefreshBean.class, 100, type, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onServerError(int errCode, String json) {

            }

            @Override
            public void onNetError(int code, String msg) {

            }

            @Override
            public void onSuccess(BaseResponse baseBean, String json) {
                // The cast works because UserLoginBeanRefreshBean.class is the response type given
                // to postParams.
                UserLoginBeanRefreshBean bean = (UserLoginBeanRefreshBean) baseBean;
                if (bean != null && bean.data != null) {
                    setUserInfo(bean.data);
                }
            }
        });
    }

    /**
     * Requests page 1 with page size 3 and status 1, so the study section shows at most three
     * entries.
     */
    public void getSupplyMessageVedioList() {
        HashMap<String, String> mapString = ParamsUtils.getInstance().getStringParamsId();
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        HashMap<String, Integer> mapIntegers = ParamsUtils.getInstance().getParamsId(1);
        mapIntegers.put("pageNum",1);
        mapIntegers.put("pageSize",3);
        mapIntegers.put("status",1);
        // Only identities "6" and "4" add a workerIdentitys filter; every other identity sends no
        // such key.
        if(TextUtils.equals(workerIdentity, "6") || TextUtils.equals(workerIdentity, "4")) {
            mapString.put("workerIdentitys", workerIdentity);
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSupplyMessageVedioList(mapIntegers, mapString);
        ProxyRetrefit.getInstance().postParams(layout.mAppCompat, call, VideoListBean.class, 100, "1", new StringCallBackListener<VideoListBean>() {
            @Override
            public void onServerError(int errCode, String json) {

            }

            @Override
            public void onNetError(int code, String msg) {

            }

            @Override
            public void onSuccess(VideoListBean baseBean, String json) {
                PrintUtilsJava.pringtLog("json  crm/app/supplyMessage/vedioList "+json);
                if (baseBean != null && baseBean.data != null) {
                    // A missing or empty list hides the study section. Three returned videos, for
                    // example, make it visible and replace the adapter's rows with those three.
                    if(baseBean.data.getkList() == null || baseBean.data.getkList().size() < 1) {
                        control.xuexi_layout.setVisibility(View.GONE);
                    } else {
                        control.xuexi_layout.setVisibility(View.VISIBLE);
                        itemAdapter1.setData(baseBean.data.getkList());
                    }
                } else {
                    control.xuexi_layout.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Copies the response into both the views and the cached UserInfo. Every field is assigned
     * before saveUserInfo, so the saved copy includes cityName, vipType, packEndDate and vid; the
     * grid refresh comes last so it reads the updated couponCount.
     */
    private void setUserInfo(UserLoginBeanRefreshBean.DataBean dataBean) {
        couponCount = dataBean.couponCount;
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        String points = dataBean.points;
        userInfo.vipType = dataBean.vipType;
        userInfo.isOpenPackage = dataBean.isOpenPackage;
        userInfo.couponCount=dataBean.couponCount;
        if (TextUtils.isEmpty(points) || TextUtils.equals(points, "null")) {
            points = "0";
        }
        control.userPoint.setText(points);

        if(!TextUtils.isEmpty(dataBean.inviteCode) && !TextUtils.equals(dataBean.inviteCode, "null")) {
            control.yqm_tv.setText("我的邀请码："+dataBean.inviteCode);
        } else {
            control.yqm_tv.setText("暂无邀请码");
        }

        String realname = dataBean.realName;
        if (!TextUtils.isEmpty(realname) && !TextUtils.equals(realname, "null"))  {
            control.userName.setText(realname);
        }else if (!TextUtils.isEmpty(dataBean.nickname)){
            control.userName.setText(dataBean.nickname);
        } else {
            control.userName.setText("");
        }

        String companyname = dataBean.companyName;
        // companyName goes into the cache only when present, so an empty response keeps the
        // earlier cached company even though the view shows the placeholder.
        if (!TextUtils.isEmpty(companyname) && !TextUtils.equals(companyname, "null"))  {
            control.userDesc.setText("" + companyname);
            userInfo.companyName = dataBean.companyName;
        } else {
            control.userDesc.setText("请添加您的公司");
        }

        // Counts that are missing or the text "null" display as "0", the same rule used for
        // points.
        String userColl = dataBean.colCount;
        if (TextUtils.isEmpty(userColl) || TextUtils.equals(userColl, "null")) {
            userColl = "0";
        }
        control.userColl.setText("" + userColl);

        String userYaoqing = dataBean.inviteCount;
        if (TextUtils.isEmpty(userYaoqing) || TextUtils.equals(userYaoqing, "null")) {
            userYaoqing = "0";
        }
        control.userYaoqing.setText("" + userYaoqing);
        //浏览次数
        String userScan = dataBean.lookInfoCount;
        if (TextUtils.isEmpty(userScan) || TextUtils.equals(userScan, "null")) {
            userScan = "0";
        }
        control.userScan.setText("" + userScan);

        userInfo.cityName = dataBean.cityName;
        userInfo.vipType = dataBean.vipType;
        userInfo.packEndDate = dataBean.packEndDate;
        userInfo.vid = dataBean.vid;
        AppManager.getInstance().saveUserInfo(userInfo);
        PrintUtilsJava.pringtLog("个人中心 : getParamsId " + AppManager.getInstance().getUserInfo().appParentId + "   "+userInfo.vipType);
        layout.setEndTiem(userInfo.packEndDate);
        layout.setVipType(userInfo.vid);

        //设置会员信息
        UserInfoUtils.saveUserInfo(dataBean);
        // Rebinds every grid row, which redraws the coupon badge from the couponCount stored at
        // the start of this method.
        itemAdapter2.notifyDataSetChanged();

    }

}
