/*
 * Renders one banner slide. createView inflates either a cornered or a cornerless layout and keeps
 * its image view. onBind then wires that view's click to open a URL and loads the image scaled to
 * a target width. Because the image view field is shared by the two calls, createView must run
 * before onBind on the same holder. Loaded image sizes go back through the constructor listener
 * and, when set, through the position-aware OnSizeBackListener_, and two static helpers start
 * other screens.
 */
package com.meltatro.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.view.mzbanner.holder.MZViewHolder;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.FragmentAty;

import org.greenrobot.eventbus.EventBus;

public class ListBannerViewHolderCustomer implements MZViewHolder<BannerListBeanBean.DataBean.ListBean> {
    /**
     * Assigned in createView and read in onBind, so each holder drives exactly the slide view it
     * last created.
     */
    private SimpleDraweeView mImageView;
    private OnBannerSizeBackListener mListener;
    /**
     * Optional second size callback that also receives the slide position and image URL; stays
     * null unless setOnSizeBackListener is called.
     */
    private OnSizeBackListener_ listeliner;

    /**
     * 0 selects the rounded-corner layout in createView; any other value selects the no-corner
     * layout.
     */
    private int noCornerType = 0;
    /**
     * Horizontal space in dp taken off the screen width when loading images; -1, or any value of 0
     * or less, keeps the full screen width.
     */
    private int deletewidth = -1;

    public void setOnSizeBackListener(OnSizeBackListener_ listeliner) {
        this.listeliner = listeliner;
    }

    public ListBannerViewHolderCustomer(OnBannerSizeBackListener lis) {
        mListener = lis;
    }

    public ListBannerViewHolderCustomer(OnBannerSizeBackListener lis, int noCornerType) {
        mListener = lis;
        this.noCornerType = noCornerType;
    }


    /**
     * 初始化视图
     *
     * @param context
     * @return
     */
    @Override
    public View createView(Context context) {
        if (noCornerType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_list, null);
            mImageView = (SimpleDraweeView) view.findViewById(R.id.banner_image);
            return view;
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.banner_item_list_no_corner, null);
            mImageView = (SimpleDraweeView) view.findViewById(R.id.banner_image);
            return view;
        }

    }

    /**
     * Only affects binds made after this call, since onBind reads deletewidth each time it runs.
     */
    public void setDeleteWidth(int width) {
        deletewidth = width;
    }

    /**
     * 绑定数据
     *
     * @param context
     * @param position
     * @param data
     */
    @Override
    public void onBind(final Context context, final int position, final BannerListBeanBean.DataBean.ListBean data) {
        int createUserId = data.createUserId;

        // The listener captures this bind's data and context, so each rebind replaces the previous
        // target.
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrintUtilsJava.pringtLog("data.outUrl-->" + data.outUrl);
                PrintUtilsJava.pringtLog("data.Url-->" + data.url);
                // outUrl takes priority: when it is non-empty, url is never consulted, even if url
                // is also set.
                if (!TextUtils.isEmpty(data.outUrl)) {
                    if (!TextUtils.isEmpty(data.id)) {
                        // A record is sent only when the slide has an id, and it is sent before
                        // any navigation starts.
                        FastHttpClient.getSaveAdvertRecord(context, data.id);
                    }
                    // The "" + concatenation keeps contains from throwing. Addresses on the app's
                    // own site or on a host starting with 192 open in WebViewActivity after
                    // DialogAtyUtils.getUrl; anything else goes to the system as an ACTION_VIEW
                    // intent.
                    if ((data.outUrl + "").contains("appsite") || (data.outUrl + "").contains("//192")) {
                        Intent intent = new Intent(context, WebViewActivity.class);
                        intent.putExtra("url", DialogAtyUtils.getUrl(data.outUrl));
                        context.startActivity(intent);
                    } else {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(data.outUrl);
                        intent.setData(content_url);
                        // startActivity throws when no installed app can handle the URI; the
                        // exception is swallowed, so the tap then simply does nothing.
                        try {
                            context.startActivity(intent);
                        } catch (Exception e) {
                        }
                    }
                } else {
                    if (!TextUtils.isEmpty(data.url)) {
                        // A url starting with http (https included) opens in the web view. Any
                        // other non-empty value is passed with the id to
                        // ListBannerViewHolder.gotoPageId. An empty url makes the tap do nothing.
                        if (data.url.startsWith("http")) {
                            Intent intent = new Intent(context, WebViewActivity.class);
                            intent.putExtra("url", DialogAtyUtils.getUrl(data.url));
                            context.startActivity(intent);
                        } else {
                            ListBannerViewHolder.gotoPageId(data.id, data.url, context);
                        }

                    }
                }
            }
        });

        // Absolute image URLs load as they are, while others get the site prefix. Because of the
        // "" + concatenation, a null imgUrl becomes "null", which fails the http test and takes
        // the prefixed branch.
        if (("" + data.imgUrl).startsWith("http")) {
            if (deletewidth > 0) {
                // The target width is the screen width minus deletewidth in pixels. For example,
                // on a 1080 px screen where SizeUtils.dp2px turns 20 dp into 60 px, a deletewidth
                // of 20 gives 1020.
                ImageLoadUtils.setControllerListenerBackHeight(mImageView, data.imgUrl, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(deletewidth, context), new OnBannerSizeBackListener() {
                    @Override
                    public void onSizeBack(int maxwidth, int higth) {
                        if (mListener != null) {
                            mListener.onSizeBack(maxwidth, higth);
                        }
                        PrintUtilsJava.pringtLog("listeliner__33" + String.valueOf(listeliner));
                        if (listeliner != null) {
                            listeliner.onSizeBack(position, maxwidth, higth, data.imgUrl);
                        }
                    }
                });
            } else {
                ImageLoadUtils.setControllerListenerBackHeight(mImageView, data.imgUrl, ScreenUtils.getScreenWidth(), new OnBannerSizeBackListener() {
                    @Override
                    public void onSizeBack(int maxwidth, int higth) {
                        if (mListener != null) {
                            mListener.onSizeBack(maxwidth, higth);
                        }
                        PrintUtilsJava.pringtLog("listeliner__44" + String.valueOf(listeliner));
                        if (listeliner != null) {
                            listeliner.onSizeBack(position, maxwidth, higth, data.imgUrl);
                        }
                    }
                });
            }

        } else {
            if (deletewidth > 0) {    //侧向滑动宽度调整
                // Every branch forwards the loaded size first to the constructor listener, then to
                // listeliner with the bound position. The URL passed on is always the raw imgUrl,
                // even when the prefixed form was the one loaded.
                ImageLoadUtils.setControllerListenerBackHeight(mImageView, "https://www.appsite.example" + data.imgUrl, ScreenUtils.getScreenWidth() - SizeUtils.dp2px(deletewidth, context), new OnBannerSizeBackListener() {
                    @Override
                    public void onSizeBack(int maxwidth, int higth) {
                        if (mListener != null) {
                            mListener.onSizeBack(maxwidth, higth);
                        }
                        PrintUtilsJava.pringtLog("listeliner__22" + String.valueOf(listeliner));
                        if (listeliner != null) {
                            listeliner.onSizeBack(position, maxwidth, higth, data.imgUrl);
                        }
                    }
                });
            } else {
                ImageLoadUtils.setControllerListenerBackHeight(mImageView, "https://www.appsite.example" + data.imgUrl, ScreenUtils.getScreenWidth(), new OnBannerSizeBackListener() {
                    @Override
                    public void onSizeBack(int maxwidth, int higth) {
                        if (mListener != null) {
                            mListener.onSizeBack(maxwidth, higth);
                        }
                        PrintUtilsJava.pringtLog("listeliner__" + String.valueOf(listeliner));
                        if (listeliner != null) {
                            listeliner.onSizeBack(position, maxwidth, higth, data.imgUrl);
                        }
                    }
                });
            }
        }
    }


    /**
     * 已登录时发送事件并打开指定类型的页面
     */
    public static void setMainPageShow(Context context, int type) {
        // Returns without posting the event or navigating when CheckRightUtils.checkLogin reports
        // no login.
        if(!CheckRightUtils.checkLogin(context)){
            return;
        }
        PrintUtilsJava.pringtLog("setMainPageShow-->" + type);
        MessageBean m = new MessageBean();
        // The event is posted before FragmentAty is started with type as an int extra named
        // "type".
        m.messageType = "main_page_show_data_pause_show_gray";
        EventBus.getDefault().post(m);
        IntentUtils.getInstance(context).setClass(FragmentAty.class).setIntage("type", type).startActivity();
    }

    /**
     * Starts clazz straight from context, with no login check, unlike setMainPageShow.
     */
    public static void pushActivity(Context context, Class clazz) {
        Log.e("gotoPage", "gotoPage-->" + clazz);
        Intent intent = new Intent(context, clazz);
        context.startActivity(intent);
    }


    /**
     * In onBind, the first argument receives the slide position.
     */
    public interface OnSizeBackListener_ {
        public void onSizeBack(int type, int maxWidth, int maxHeight, String imgUrl);
    }

}
