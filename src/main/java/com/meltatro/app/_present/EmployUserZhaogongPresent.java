/*
 * Runs the actions a user takes on one of their own recruitment entries: pause, restart and
 * refresh. Each action builds parameter maps around the entry's id and posts them through
 * ProxyRetrefit with tag 120 and an inline callback. The results are reported only as short
 * toasts. Pause and restart both call publishEmploy and differ only in recruitStatus; on success
 * they hand the same bean back to the view. Refresh takes two steps. doRefreshZhaogong first
 * fetches a point value through FastHttpClient and shows it in a confirm dialog. Only on confirm
 * does refreshProduct send the refresh request.
 */
package com.meltatro.app._present;

import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app.R;
import com.meltatro.app._contract.EmployUserZhaogongContact;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.PointBeanForPhone;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;

import java.util.HashMap;

import retrofit2.Call;

public class EmployUserZhaogongPresent extends BasePresenter {
    /**
     * Typed view reference that the inline callbacks use to call refreshPaused and refreshRestart.
     */
    EmployUserZhaogongContact.ViewInfo currtView;

    public EmployUserZhaogongPresent(EmployUserZhaogongContact.ViewInfo view, Context context) {
        super(view, context);
        currtView = view;
    }

    //暂停招工
    public void onPauseEmploy(EmployWorkBean.DataBean.ListBean bean) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsIdStr = ParamsUtils.getInstance().getStringParamsId();
        // Pause sends recruitStatus "1" and onRestartEmploy sends "0" to the same publishEmploy
        // endpoint.
        paramsIdStr.put("recruitStatus", "1");
        // A null bean or a non-numeric id throws inside the try and is swallowed, so the request
        // is still sent, just without an id.
        try {
            paramsId.put("id", Integer.parseInt(bean.id));
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).publishEmploy(paramsIdStr, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseDataResponse.class, 120, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                BaseDataResponse result = (BaseDataResponse) response;
                // Only flag "1" counts as success. Any other flag, a null result or missing data
                // produces no toast and no view update.
                if (result != null && result.data != null && TextUtils.equals(result.data.flag, "1")) {
                    ToastUtilSingle.showShort("操作成功");
                    currtView.refreshPaused(bean);
                }
            }

            @Override
            public void onNetError(int tag, String msg) {
                // Network and server failures only show a toast; the view is not notified.
                ToastUtilSingle.showShort(mContext.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int tag, String msg) {
                ToastUtilSingle.showShort(mContext.getString(R.string.server_error_notice));
            }
        });
    }

    //重新招工
    public void onRestartEmploy(EmployWorkBean.DataBean.ListBean bean) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsIdStr = ParamsUtils.getInstance().getStringParamsId();
        // "0" is the status this method sends, the counterpart of the "1" sent by onPauseEmploy.
        paramsIdStr.put("recruitStatus", "0");
        try {
            paramsId.put("id", Integer.parseInt(bean.id));
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).publishEmploy(paramsIdStr, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseDataResponse.class, 120, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                BaseDataResponse result = (BaseDataResponse) response;
                // Same flag check as pause, but success calls refreshRestart instead of
                // refreshPaused.
                if (result != null && result.data != null && TextUtils.equals(result.data.flag, "1")) {
                    ToastUtilSingle.showShort("操作成功");
                    currtView.refreshRestart(bean);
                }
            }

            @Override
            public void onNetError(int tag, String msg) {
                ToastUtilSingle.showShort(mContext.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int tag, String msg) {
                ToastUtilSingle.showShort(mContext.getString(R.string.server_error_notice));
            }
        });
    }

    //刷新招工
    public void doRefreshZhaogong(EmployWorkBean.DataBean.ListBean bean) {

        // First step only: fetches the point value. The refresh request is sent solely from the
        // dialog's confirm button.
        FastHttpClient.fastGetDecreasePoint(mContext, 35, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                PointBeanForPhone pointBeanForPhone = (PointBeanForPhone) response;
                // An empty or missing data string is reported as a server error. Otherwise every
                // "-" is stripped before display, so "-5" is shown as "5".
                if (pointBeanForPhone != null && !TextUtils.isEmpty(pointBeanForPhone.data)) {
                    TigerDialogUtils.refreshProductDialog(mContext, pointBeanForPhone.data.replace("-", ""), new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            // Confirming runs refreshProduct with the same bean; cancelling does
                            // nothing.
                            refreshProduct(bean);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }, "刷新招工");
                } else {
                    ToastUtilSingle.showShort(mContext.getString(R.string.server_error_notice));
                }
            }

            @Override
            public void onNetError(int tag, String msg) {
                ToastUtilSingle.showShort(mContext.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int tag, String msg) {
                ToastUtilSingle.showShort(mContext.getString(R.string.server_error_notice));
            }
        });

    }

    private void refreshProduct(EmployWorkBean.DataBean.ListBean bean) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsIdStr = ParamsUtils.getInstance().getStringParamsId();
        try {
            // This endpoint takes the entry's id under recruitId rather than id. A bad id is
            // swallowed and the key is left out.
            paramsId.put("recruitId", Integer.parseInt(bean.id));
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).refreshEmploy(paramsIdStr, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, BaseDataResponse.class, 120, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {
                BaseDataResponse result = (BaseDataResponse) response;
                // Flag "1" toasts success, "-2" toasts that points are insufficient, and "-3"
                // toasts that actions are too frequent. Any other flag is silent. Unlike pause and
                // restart, success here does not notify the view.
                if (result != null && result.data != null && TextUtils.equals(result.data.flag, "1")) {
                    ToastUtilSingle.showShort("操作成功");
                } else if (result != null && result.data != null && TextUtils.equals(result.data.flag, "-2")) {
                    ToastUtilSingle.showShort("您的积分不足");
                } else if (result != null && result.data != null && TextUtils.equals(result.data.flag, "-3")) {
                    ToastUtilSingle.showShort("您的操作太频繁~");
                }
            }

            @Override
            public void onNetError(int tag, String msg) {
                ToastUtilSingle.showShort(mContext.getString(R.string.net_error_notice));
            }

            @Override
            public void onServerError(int tag, String msg) {
                ToastUtilSingle.showShort(mContext.getString(R.string.server_error_notice));
            }
        });
    }
}
