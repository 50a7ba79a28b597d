/*
 * Fetches popup configuration from the server and shows it as centered promotional dialogs, along
 * with a timed phone tip and a top-up dialog. Requests go through Retrofit services wrapped by
 * ProxyRetrefit, and each successful result is handed to the method that builds its dialog. Three
 * fields are shared across calls: utils holds the one dialog currently owned by the instance,
 * handler runs the delayed steps, and choiceCallback receives either the data bean or the string
 * "-1" on failure. The two-argument public entry points must store choiceCallback before the
 * request starts, because the failure handlers and several dialog buttons report through that
 * field.
 */
package com.meltatro.app.manger;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.SelectPopupMapBean;
import com.meltatro.app.entity.VipGetAdvertPopBean;
import com.meltatro.app.fragment.MessageActivityImageDetailsActivity;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.puchasego.control.TopUpControl;
import com.meltatro.app.ui.puchasego.logic.TopUpLogic;
import com.meltatro.app.ui.user.PointTaskActivity;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

public class DialogAtyUtils {

    /**
     * Serves as the request context, the inflater source, the Glide owner and the context for
     * starting screens.
     */
    FragmentActivity activity;

    /**
     * Raw callback shared by every request and dialog on this instance; it receives either a bean
     * or "-1". Each two-argument entry point overwrites it, so the most recent caller receives all
     * later reports.
     */
    DialogUtils.IT choiceCallback;

    public DialogAtyUtils(FragmentActivity activity)
    {
        this.activity=activity;
        // A no-argument Handler binds to the looper of the thread running this constructor. The
        // delayed view updates run on that thread, so the object has to be built on the UI thread.
        handler=new Handler();
    }

    /**
     * Requests with flag 2 and shows the result through dialog_activity_layout. The callback is
     * stored first so that failures and the buy button can reach it.
     */
    public void selectPopupMap( String memberShip,DialogUtils.IT choiceCallback)
    {
        this.choiceCallback=choiceCallback;
        selectPopupMap(memberShip,2,new DialogUtils.IT<SelectPopupMapBean.Data>() {
            @Override
            public void onT(SelectPopupMapBean.Data t) {
                dialog_activity_layout(t);
            }
        });
    }

    /**
     * The request sends the id parameters with "flag" set to terminal, plus string parameters with
     * "fromTo". A success with non-null data goes to the local callback. Network and server errors
     * instead send "-1" to the choiceCallback field. A success with null data reports nothing to
     * anyone.
     */
    private void selectPopupMap(String memberShip, int terminal, DialogUtils.IT<SelectPopupMapBean.Data> choiceCallback)
    {
        PrintUtilsJava.pringtLog("selectPopupMap--->");
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(0);
        paramsId.put("flag",terminal);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        stringParamsId.put("fromTo", AppManager.getInstance().AppFromTo);
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> listCall = apiService.selectPopupMap(paramsId,stringParamsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity, listCall, SelectPopupMapBean.class, 300, memberShip, new StringCallBackListener<SelectPopupMapBean>() {
            @Override
            public void onSuccess(SelectPopupMapBean object, String msg) {
                if(object.data!=null){
                    if(choiceCallback!=null){
                        choiceCallback.onT(object.data);
                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                // The parameter shadows the field, so the outer instance is named explicitly here
                // to reach the stored caller callback.
                if(DialogAtyUtils.this.choiceCallback!=null){
                    DialogAtyUtils.this.choiceCallback.onT("-1");
                }
            }

            @Override
            public void onServerError(int code, String msg) {
                if(DialogAtyUtils.this.choiceCallback!=null){
                    DialogAtyUtils.this.choiceCallback.onT("-1");
                }
            }
        });
    }


    /**
     * The VIP counterpart: it stores the caller callback, then shows dialog_vip_layout for a
     * qualifying result.
     */
    public void getVipAdvertPop( String invitationCode,DialogUtils.IT choiceCallback)
    {
        this.choiceCallback=choiceCallback;
        getVipAdvertPop(invitationCode,2,new DialogUtils.IT<VipGetAdvertPopBean.Data>() {
            @Override
            public void onT(VipGetAdvertPopBean.Data t) {
                dialog_vip_layout(t);
            }
        });
    }

    /**
     * The body is the getParamsBody map serialized to JSON and sent as application/json.
     * invitationCode goes only to postParamsNoPattern and never into the body.
     */
    private void getVipAdvertPop(String invitationCode, int terminal, DialogUtils.IT<VipGetAdvertPopBean.Data> choiceCallback)
    {
        PrintUtilsJava.pringtLog("getVipAdvertPop--->");
        HashMap<String, Object> objectHashMap = ParamsUtils.getInstance().getParamsBody();
        JSONObject object1=new JSONObject(objectHashMap);
        String str_content = object1.toString();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON, str_content);
        ApiBodService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class);
        Call<String> listCall = apiService.getVipAdvertPop(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(activity, listCall, VipGetAdvertPopBean.class, 300, invitationCode, new StringCallBackListener<VipGetAdvertPopBean>() {
            @Override
            public void onSuccess(VipGetAdvertPopBean object, String msg) {
                // A dialog is shown only when data exists and its flag is 1 or -12. For example,
                // flag 0 or a null data object sends "-1" to the stored callback instead.
                if(object.data!=null&&choiceCallback!=null&&(object.data.flag==1||object.data.flag==-12)){
                    choiceCallback.onT(object.data);
                }else{
                    if(DialogAtyUtils.this.choiceCallback!=null){
                        DialogAtyUtils.this.choiceCallback.onT("-1");
                    }
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                if(DialogAtyUtils.this.choiceCallback!=null){
                    DialogAtyUtils.this.choiceCallback.onT("-1");
                }
            }

            @Override
            public void onServerError(int code, String msg) {
                if(DialogAtyUtils.this.choiceCallback!=null){
                    DialogAtyUtils.this.choiceCallback.onT("-1");
                }
            }
        });
    }


    /**
     * Requests with flag 1 and shows onActivity. It leaves the choiceCallback field untouched, so
     * a failure reports "-1" to whatever an earlier two-argument call stored, or to no one if none
     * was stored.
     */
    public void selectPopupMap(String memberShip)
    {
        selectPopupMap(memberShip,1,new DialogUtils.IT<SelectPopupMapBean.Data>() {
            @Override
            public void onT(SelectPopupMapBean.Data bitmap) {
                onActivity(bitmap);
            }
        });
    }

    public void dialog_dismiss(){
        if(utils!=null&&utils.isShowing())
        {
            utils.dismiss();
        }
    }

    /**
     * Single slot for the dialog currently owned by this instance. Every show method dismisses the
     * previous one before replacing it.
     */
    DialogUtils utils;
    Handler handler;

    public void dialog_activity_layout(SelectPopupMapBean.Data bitmap){
        if(utils!=null&&utils.isShowing())
        {
            utils.dismiss();
        }
        View view=activity.getLayoutInflater().inflate(R.layout.dialog_activity_jifen_layout,null);
        utils=new DialogUtils(activity,view, Gravity.CENTER);
        ImageView imageview =view.findViewById(R.id.iamge_iv);
        View  hyr_tips =view.findViewById(R.id.view_clicke);
        // Falls back to the bundled background when there is no bean or popupMap2 is empty.
        if(bitmap!=null&&!TextUtils.isEmpty(bitmap.popupMap2)){
            String imagePath = bitmap.popupMap2;
            // thumbnail(0.01f) first shows a 1%-size copy of the image while the full one loads.
            Glide.with(activity).load(imagePath).thumbnail(0.01f).into(imageview);
        }else{
            imageview.setImageResource(R.mipmap.dialog_qianggou_bg);
        }
        ImageView delete_iv=view.findViewById(R.id.delete_iv);
        delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
            }
        });

        // The close icon is made visible 1000 ms after the dialog is built.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                delete_iv.setVisibility(View.VISIBLE);
            }
        },1000);
        // The buy button sits inside the view_clicke container. It opens a page only when a caller
        // callback is stored and popupUrl is non-empty, and it passes the URL without running it
        // through getUrl.
        hyr_tips.findViewById(R.id.qianggou_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
                if(choiceCallback!=null){
                        Intent intent =new Intent();
                        Bundle bundle =new Bundle();
                        String url = bitmap.popupUrl;
                        if(!TextUtils.isEmpty(url)){
                            bundle.putBoolean("hide_share",false);
                            bundle.putString("url",url);
                            intent.setClass(activity, WebViewActivity.class);
                            intent.putExtras(bundle);
                            activity.startActivity(intent);
                        }
                }
            }
        });
        // The points button always closes the dialog and opens the point task screen.
        view.findViewById(R.id.jifen_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
                IntentUtils.getInstance(activity).setClass(PointTaskActivity.class).startActivity();
            }
        });
        // setCancelable(false) is applied before showing, leaving closing to the dialog's own
        // controls.
        utils.setCancelable(false);
        utils.show();
    }

    public void dialog_vip_layout(VipGetAdvertPopBean.Data bitmap){
        if(utils!=null&&utils.isShowing())
        {
            utils.dismiss();
        }
        View view=activity.getLayoutInflater().inflate(R.layout.dialog_activity_vip_layout,null);
        utils=new DialogUtils(activity,view, Gravity.CENTER);
        ImageView imageview =view.findViewById(R.id.iamge_iv);
        if(bitmap!=null){
            // The popup image path is passed through ImageLoadUtils.getImagePath before loading;
            // the fallback image is used only when there is no bean at all.
            String imagePath = ImageLoadUtils.getImagePath(bitmap.adOther.popUrl);
            Glide.with(activity).load(imagePath).thumbnail(0.01f).into(imageview);
        }else{
            imageview.setImageResource(R.mipmap.dialog_qianggou_bg);
        }
        ImageView delete_iv=view.findViewById(R.id.delete_iv);
        // Closing also reports the bean to the caller, so the caller hears about a close as well
        // as a tap.
        delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
                if(choiceCallback!=null){
                    choiceCallback.onT(bitmap);
                }
            }
        });

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                delete_iv.setVisibility(View.VISIBLE);
            }
        },1000);
        // Without a stored callback a tap only closes the dialog. With one, it opens androidUrl,
        // with login parameters added by getUrl, when that URL is non-empty, and then always
        // reports the bean.
        imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
                if(choiceCallback!=null){
                    Intent intent =new Intent();
                    Bundle bundle =new Bundle();
                    String url = bitmap.adOther.androidUrl;
                    if(!TextUtils.isEmpty(url)){
                        bundle.putBoolean("hide_share",false);
                        bundle.putString("url",getUrl(url));
                        intent.setClass(activity, WebViewActivity.class);
                        intent.putExtras(bundle);
                        activity.startActivity(intent);
                    }
                    choiceCallback.onT(bitmap);
                }
            }
        });
        // The button simply replays the image tap, so both paths share one behavior.
        view.findViewById(R.id.jifen_bt).setOnClickListener(view12 ->
                 imageview.performClick()
        );
        utils.setCancelable(false);
        utils.show();
    }

    /**
     * Shows the activity popup image. A tap opens either a web page or the in-app details screen.
     */
    public void onActivity(SelectPopupMapBean.Data bitmap){
        if(utils!=null&&utils.isShowing())
        {
            utils.dismiss();
        }
        View view=activity.getLayoutInflater().inflate(R.layout.dialog_activity_layout,null);
        utils=new DialogUtils(activity,view, Gravity.CENTER);
        SimpleDraweeView imageview =view.findViewById(R.id.iamge_iv);
        PrintUtilsJava.pringtLog("onActivity----> "+bitmap.popupMap);
        Glide.with(activity).load(bitmap.popupMap).thumbnail(0.01f).into(imageview);
        ImageView delete_iv=view.findViewById(R.id.delete_iv);
        delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
            }
        });
        // With a non-empty popupUrl it opens the web page, with login parameters added by getUrl.
        // Otherwise it opens the details screen with the record id under "id". The dialog is
        // dismissed after the screen is started.
        imageview.setOnClickListener(view1 -> {
            Bundle bundle =new Bundle();
            String url = bitmap.popupUrl;
            if(!TextUtils.isEmpty(url)){
                bundle.putBoolean("hide_share",false);
                bundle.putString("url",getUrl(url));
                IntentUtils.getInstance(activity).setClass(WebViewActivity.class)
                        .setBundle(bundle)
                        .startActivity();
            }else{
                bundle.putString("id",bitmap.id);
                IntentUtils.getInstance(activity).setClass(MessageActivityImageDetailsActivity.class)
                        .setBundle(bundle)
                        .startActivity();
            }
            utils.dismiss();
        });

        // This dialog reveals its close icon after 500 ms, half the delay used by the other two
        // promotional dialogs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                delete_iv.setVisibility(View.VISIBLE);
            }
        },500);
        // The submit button replays the image tap.
        view.findViewById(R.id.tijiao_bt).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageview.performClick();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }

    // 已登录时给链接拼接用户参数
    public static String getUrl(String pageUrl){
        // A logged-out user gets the URL back unchanged. Otherwise the user ids, a tzh value,
        // fixed origin flags, the platform and the versions value are appended as query
        // parameters.
        boolean isLogin = AppManager.getInstance().getUserInfo().isLogin;
        if(!isLogin){
            return pageUrl;
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        // tzh is the last four digits of the current epoch milliseconds followed by the token. For
        // example, a time ending in 1234 gives "1234" plus the token.
        String tzh=System.currentTimeMillis()+"";
        String endStr = tzh.substring(tzh.length() - 4);
        String token = stringParamsId.get("token");
        tzh=endStr+token;
        stringParamsId.put("tzh",tzh);
        // The separator depends on whether a query string already exists. For example, "a/b"
        // becomes "a/b?userId=…", while "a/b?k=1" becomes "a/b?k=1&userId=…".
        String url = pageUrl+"";
        if (url.contains("?")){
            pageUrl= pageUrl+"&userId="+paramsId.get("userId") +
                    "&loginId="+paramsId.get("loginId") +
                    "&tzh="+stringParamsId.get("tzh") +
                    "&origin=1&origins=1&platform="+stringParamsId.get("platform")
                    +"&versions="+paramsId.get("versions")
                    +"&user_id="+paramsId.get("userId");
        }else{
            pageUrl= pageUrl+"?userId="+paramsId.get("userId") +
                    "&loginId="+paramsId.get("loginId") +
                    "&tzh="+stringParamsId.get("tzh") +
                    "&origin=1&origins=1&platform="+stringParamsId.get("platform")
                    +"&versions="+paramsId.get("versions")
                    +"&user_id="+paramsId.get("userId");
        }
        return pageUrl;
    }


    /**
     * An empty title keeps whatever title the layout defines.
     */
    public void dialog_phone_tishi(DialogUtils.Iok okListener)
    {
        dialog_phone_tishi("",okListener);
    }

    public void dialog_phone_tishi(String title, DialogUtils.Iok okListener)
    {
        if(utils!=null&&utils.isShowing())
        {
            utils.dismiss();
        }
        View view=activity.getLayoutInflater().inflate(R.layout.dialog_phone_tishi,null);
        TextView tv_2=view.findViewById(R.id.title_tv);
        if(!TextUtils.isEmpty(title)){
            tv_2.setText(title);
        }
        // The tip has no buttons; it is shown at once and closes itself on a timer.
        utils=new DialogUtils(activity,view, Gravity.CENTER);
        if(!utils.isShowing()){
            utils.show();
        }
        if(handler==null)
        {
            handler=new Handler();
        }
        // The timer captures this particular dialog, so it closes the tip even if utils has been
        // replaced by another dialog in the meantime, and it leaves the replacement open.
        final DialogUtils tipDialog=utils;
        // After 1500 ms the tip is dismissed and okListener, if present, runs.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tipDialog.dismiss();
                if(okListener!=null){
                    okListener.onOk();
                }
            }
        },1500);
    }

    public void dialog_chongzhi(){
        if(utils!=null&&utils.isShowing())
        {
            utils.dismiss();
        }
        // TopUpControl supplies the view and its controls, and TopUpLogic drives that view. The
        // logic's callback closes the dialog once it reports a value, whatever that value is.
        TopUpControl control =new TopUpControl(activity);
        View view=control.getView();
        TopUpLogic logic =new TopUpLogic(view,control);
        // Uses the constructor without a gravity argument, unlike the centered dialogs above.
        utils=new DialogUtils(activity,view);
        logic.setIT(values -> utils.dismiss());
        control.delete_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }

}
