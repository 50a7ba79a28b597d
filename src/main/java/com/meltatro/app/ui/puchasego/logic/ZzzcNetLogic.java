/*
 * Sends the purchase form to the server and fetches the purchasing user's basic information, with
 * the ZzzcAty screen as host. getZcTrainSaveZcData merges form fields, attachment fields and
 * contacts onto the shared parameter map and posts it as a JSON body. On success it either clears
 * the saved draft (no id) or broadcasts a list refresh (with id), then opens the success screen
 * and finishes the activity. getUserzhicaiInfo wraps a FastHttpClient call and drops results that
 * are not a ZhicaiInfoBean or that carry the expired-login flag, before handing the rest to the
 * callback.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.meltatro.app.entity.LxrBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProjectCaseDataBean;
import com.meltatro.app.entity.ZhicaiInfoBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.puchasego.ZhicaiPublishSucceffulActivity;
import com.meltatro.app.ui.puchasego.ZzzcAty;
import com.meltatro.app.ui.puchasego.control.ZzzcControl;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.Constant;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.SPDataUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 采购/直采
 */
public class ZzzcNetLogic extends ILogic<ZzzcAty, ZzzcControl> {


    public ZzzcNetLogic(ZzzcAty ui, ZzzcControl control) {
        super(ui, control);

    }




    /**
     * 采购-直采 保存和提交数据
     */
    public void getZcTrainSaveZcData(final String id, HashMap map, HashMap<String, String> map2, List<LxrBean> mList) {

        // Starts from the map returned by ParamsUtils, so whatever it already holds is sent
        // together with the fields added below.
        HashMap maps = ParamsUtils.getInstance().getParamsBody();


        //修改
        if (!TextUtils.isEmpty(id)) {
            // Whether id is empty decides both here and in the response handler whether this is a
            // new submission or an edit.
            maps.put("id", id);
        }


        // Copies a fixed set of eight keys from map, using the same key names on both sides.
        if (map != null) {

            maps.put("itemName", map.get("itemName"));
            maps.put("purchaseType", map.get("purchaseType"));
            maps.put("provinceName", map.get("provinceName"));
            maps.put("cityName", map.get("cityName"));
            maps.put("endTime", map.get("endTime"));
            maps.put("evaluatePrice", map.get("evaluatePrice"));
            maps.put("content", map.get("content"));
            maps.put("asking", map.get("asking"));

        }

        if (map2 != null) {


            //附件和图片
            if (map2.containsKey("enclosureName")) {
                // The name and URL are copied as a pair, checked only on enclosureName being
                // present.
                maps.put("enclosureName", map2.get("enclosureName"));
                maps.put("enclosureUrl", map2.get("enclosureUrl"));
            }

            if (map2.containsKey("imgUrl")) {
                maps.put("imgUrl", map2.get("imgUrl"));
            }

        }

        //联系人
        if (mList != null && mList.size() > 0) {

            // Each LxrBean becomes a map with contact, duties, phone and wechat, sent as an array
            // under "list". A null or empty list leaves the key out entirely.
            List<HashMap<String, String>> contactList = new ArrayList<>();

            for (LxrBean bean : mList) {

                HashMap<String, String> map3 = new HashMap<>();
                map3.put("contact", bean.contact);
                map3.put("duties", bean.duties);
                map3.put("phone", bean.phone);
                map3.put("wechat", bean.wechat);
                contactList.add(map3);
            }
            maps.put("list", contactList);
        }


        // The merged map is serialized through JSONObject and sent as a UTF-8 JSON request body.
        JSONObject jsonObject = new JSONObject(maps);
        String jsonStr = jsonObject.toString();
        MediaType mediatype = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(mediatype, jsonStr);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getZcTrainSaveZcData(body);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, call, ProjectCaseDataBean.class, 100, "1", new StringCallBackListener<ProjectCaseDataBean>() {
            @Override
            public void onSuccess(ProjectCaseDataBean response, String msg) {

                PrintUtilsJava.pringtLog("getZcTrainSaveZcData" + "-->getZcTrainSaveZcData" + "...................................");
                // The outcome comes from response.data.flag. A value of 1 is success, while -52
                // and -57 each show a toast. Any other flag produces no feedback.
                switch (response.data.flag) {
                    case 1:
                        // New submission: the locally saved draft is removed. Edit: a MessageBean
                        // of type Constant.刷新直采列表 is posted on EventBus so that subscribers can
                        // reload their list.
                        if (TextUtils.isEmpty(id)) {
                            //移除缓存
                            //发布
                            SPDataUtils.removeEditorsSaveObject((FragmentActivity) layout);
                            ToastUtilSingle.showShort("发布成功");
                        } else {
                            //修改
                            ToastUtilSingle.showShort("修改成功");
                            MessageBean messageBean = new MessageBean();
                            messageBean.messageType = Constant.刷新直采列表;
                            EventBus.getDefault().post(messageBean);
                        }
                        // Both success paths open ZhicaiPublishSucceffulActivity and close this
                        // screen.
                        layout.goIntent(ZhicaiPublishSucceffulActivity.class);
                        layout.finish();
                        break;

                    case -52:
                        ToastUtilSingle.showShort("不是采购人员~");
                        break;
                    case -57:
                        ToastUtilSingle.showShort("无操作权限，请联系系统人员~");
                        break;
                }
            }

            @Override
            public void onServerError(int code, String msgEr) {

            }

            @Override
            public void onNetError(int code, String msgEr) {
                // Network errors are only logged; the user sees nothing.
                PrintUtilsJava.pringtLog("tag" + "-->" + msgEr);
            }


        });

    }


    /**
     * 采购用户基础信息
     */
    public void getUserzhicaiInfo(final IT<ZhicaiInfoBean> it) {
        // A null result or any object that is not a ZhicaiInfoBean is ignored, and the callback is
        // not called.
        FastHttpClient.getUserzhicaiInfo(layout, o -> {
            PrintUtilsJava.pringtLog("o---" + o);
            if (o != null && o instanceof ZhicaiInfoBean) {
                ZhicaiInfoBean zzzcInfoBean = (ZhicaiInfoBean) o;
                // A data.flag of "-100" shows a login-expired toast and returns, so it is never
                // called in that case.
                if (zzzcInfoBean != null && zzzcInfoBean.data != null && TextUtils.equals(zzzcInfoBean.data.flag, "-100")) {
                    ToastUtilSingle.showShort("您的登录已过期,请重新登录！");
                    return;
                }
                if (it != null) {
                    it.onIT(zzzcInfoBean);
                }
            }
        });
    }


}
