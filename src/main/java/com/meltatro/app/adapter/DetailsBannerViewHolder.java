package com.meltatro.app.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.entity.DetailsBannerBean;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.zhouwei.mzbanner.holder.MZViewHolder;

/**
 * 详情页（机械、采购、分包等）的广告轮播页。urlType 1 打开网页，2 拉起小程序页面 url。
 */
public class DetailsBannerViewHolder implements MZViewHolder<DetailsBannerBean.DataBean> {
    private SimpleDraweeView mImageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.banner_details_item, null);
        mImageView = (SimpleDraweeView) view.findViewById(R.id.banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, DetailsBannerBean.DataBean data) {
        ImageLoadUtils.loadImage(mImageView, "" + ImageLoadUtils.getImagePath(data.image));
        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(data.url)) {
                    return;
                }
                if (TextUtils.equals(data.urlType, "2")) {
                    IWXAPI wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
                    if (!wxapi.isWXAppInstalled() || wxapi.getWXAppSupportAPI() < 570425345) {
                        ToastUtilSingle.showShort("请先安装微信~");
                        return;
                    }
                    WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                    req.userName = "YOUR_MINI_PROGRAM_ID"; // 小程序原始id
                    req.path = data.url;
                    req.miniprogramType = 0;
                    wxapi.sendReq(req);
                } else {
                    Intent intent = new Intent(context, WebViewActivity.class);
                    intent.putExtra("url", DialogAtyUtils.getUrl(data.url));
                    context.startActivity(intent);
                }
            }
        });
    }
}
