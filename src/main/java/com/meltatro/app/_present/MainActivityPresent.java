package com.meltatro.app._present;

import android.content.Context;

import com.meltatro.app._contract.MainActivityContact;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.SystemMessageBean;
import com.meltatro.app.entity.SystemMessageZGBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;

import java.util.HashMap;

import retrofit2.Call;

/**
 * 主界面的未读消息：消息分类的未读总数（底部消息页签的角标和消息页标题）与招工消息的未读数。
 * 未登录时不请求，角标显示为 0。
 */
public class MainActivityPresent extends BasePresenter implements MainActivityContact.PresentInfo {
    MainActivityContact.ViewInfo currtView;

    public MainActivityPresent(MainActivityContact.ViewInfo viewInfo, Context context) {
        super(viewInfo, context);
        currtView = viewInfo;
    }

    /**
     * 各类消息的未读数相加，交给消息页签角标和消息页
     */
    @Override
    public void getUnreadMessageCount() {
        if (!AppManager.getInstance().getUserInfo().isLogin) {
            currtView.setUnReadMessage("0");
            currtView.setUreadTabMessage("0");
            return;
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getSystemMsg(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, SystemMessageBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String json) {
                SystemMessageBean bean = (SystemMessageBean) response;
                int count = 0;
                if (bean != null && bean.data != null) {
                    for (SystemMessageBean.DataBean item : bean.data) {
                        if (item != null && item.isRead > 0) {
                            count += item.isRead;
                        }
                    }
                }
                currtView.setUnReadMessage("" + count);
                currtView.setUreadTabMessage("" + count);
            }

            // 请求失败时保留当前角标
            @Override
            public void onNetError(int tag, String errmsg) {
            }

            @Override
            public void onServerError(int tag, String errmsg) {
            }
        });
    }

    /**
     * 招工消息（谁看过我）的未读数，以及最新一条招工消息是否未读
     */
    @Override
    public void getEmployUnReadMsg() {
        if (!AppManager.getInstance().getUserInfo().isLogin) {
            currtView.setHideEmployMsg("0", "0");
            return;
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getEmployUnread(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, SystemMessageZGBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String json) {
                SystemMessageZGBean bean = (SystemMessageZGBean) response;
                if (bean == null || bean.data == null) {
                    currtView.setHideEmployMsg("0", "0");
                    return;
                }
                String lastUnread = bean.data.message != null && bean.data.message.isRead == 0 ? "1" : "0";
                currtView.setHideEmployMsg("" + bean.data.unRead, lastUnread);
            }

            @Override
            public void onNetError(int tag, String errmsg) {
            }

            @Override
            public void onServerError(int tag, String errmsg) {
            }
        });
    }

    /**
     * 登录后（或切换身份后）重新读取未读数
     */
    public void initEdit() {
        getUnreadMessageCount();
        getEmployUnReadMsg();
    }
}
