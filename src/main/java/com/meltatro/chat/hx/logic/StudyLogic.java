/*
 * Shows one study item taken from the intent's serialized VideoBean: initViews stores the bean,
 * initEvent fills in the title and publish time, loads the logo and wires its click, and initData
 * builds the detail page in the web view. initEvent and setWebView both read videoBean without a
 * null check, so initViews must run before them and the "VideoBean" extra must be present. A tap
 * on the logo prefers the video: it opens WebViewActivity on the video address, or, when there is
 * no video, opens a photo pager on the detail image.
 */
package com.meltatro.chat.hx.logic;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;

import com.bumptech.glide.Glide;
import com.meltatro.app.R;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.VideoBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.ui.user.WebViewActivity;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.view.PhotoPageView;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.DateFormatUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.StudyAty;
import com.meltatro.chat.hx.control.StudyControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StudyLogic extends ILogic<StudyAty, StudyControl> {


    public StudyLogic(StudyAty layout, StudyControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        videoBean = (VideoBean) layout.getIntent().getSerializableExtra("VideoBean");


    }

    @Override
    protected void initEvent() {

        if (!TextUtils.isEmpty(videoBean.videoUrl)) {
            control.video_fl.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(videoBean.detailImgUrl)) {
            control.web_view.setVisibility(View.VISIBLE);
        }


        // Uses timeCreate unless it is empty or "0", in which case timeShow is used. Appending
        // "000" turns seconds into milliseconds, so "1700000000" becomes 1700000000000. The chosen
        // value must be digits, or parseLong throws.
        final String publishTime = DateFormatUtils.long2Str(Long.parseLong((
                TextUtils.isEmpty(videoBean.timeCreate) || TextUtils.equals(videoBean.timeCreate, "0") ? videoBean.timeShow : videoBean.timeCreate) + "000"), true);
        control.mess_.setText(  "发布时间：" + publishTime);
        control.title_.setText(  videoBean.title);
        // The video check comes first, so an item with both a video and detail images opens the
        // video page on tap.
        control.detailImgUrl.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(videoBean.videoUrl)) {
                IntentUtils.getInstance(layout).setClass(WebViewActivity.class)
                        .setString("title", videoBean.title)
                        .setString("url", AppConfig.START_URL_ALI + videoBean.videoUrl).startActivity();
            } else if (!TextUtils.isEmpty(videoBean.detailImgUrl)) {
                ArrayList<AttachPictureBean.ResultBean> beanNewArrayList = new ArrayList<>();
                AttachPictureBean.ResultBean bean = new AttachPictureBean.ResultBean();
                // Absolute addresses are used as they are. Other values go through
                // ImageLoadUtils.getImagePath to build the picture path.
                if (("" + videoBean.detailImgUrl).startsWith("http")) {
                    bean.vip_picture = videoBean.detailImgUrl;
                } else {
                    bean.vip_picture = ImageLoadUtils.getImagePath(videoBean.detailImgUrl);
                }
                beanNewArrayList.add(bean);
                if (beanNewArrayList.size() > 0) {
                    new PhotoPageView.Builder(layout, beanNewArrayList, 0)
                            .create()
                            .show();
                }
            }
        });
        // The logo is loaded into the same detailImgUrl view that carries the click handler above.
        // thumbnail(0.01f) shows a 1% size preview while the full image loads. On failure,
        // logo_one is shown.
        String logoPath = ImageUrlUtils.jugeAliUrl(videoBean.logoUrl);
        Glide.with(layout).load(logoPath).thumbnail(0.01f)
                .error(R.mipmap.logo_one)
                .into(control.detailImgUrl);


    }


    /**
     * Set only in initViews from the "VideoBean" intent extra. It stays null if the extra is
     * missing.
     */
    VideoBean videoBean;

    @Override
    protected void initData() {
        setWebView();
    }

    BaseListViewAdapter<String> itemAdapter1;


    public void initAdapter1() {

    }

    ArrayList<AttachPictureBean.ResultBean> beanList;

    /**
     * Always runs from initData, even when web_view stays hidden, and returns early when
     * detailImgUrl is empty.
     */
    public void setWebView() {

        if (TextUtils.isEmpty(videoBean.detailImgUrl)) {
            return;
        }
        String videoUrls = "";
        // Each comma-separated piece becomes its own img tag, appended in order with no separator.
        // For example, "a.jpg,b.jpg" yields two tags, each with START_URL_ALI prefixed.
        List<String> strings = Arrays.asList(videoBean.detailImgUrl.split(","));
        for (String url : strings) {
            String videoUrl = url;
            // Only a plain "http" prefix check is done, so "https" addresses also pass unchanged.
            // Anything else is treated as a path under START_URL_ALI.
            if (!("" + videoUrl).startsWith("http")) {
                videoUrl = AppConfig.START_URL_ALI + videoUrl;
            }
            // escape the address so it cannot break out of the src attribute
            String imgUrl = "<img src=\"" + TextUtils.htmlEncode(videoUrl) + "\">";
            videoUrls = videoUrls + imgUrl;

        }


        // The inline CSS stretches every img to the full page width, so the images stack as
        // full-width blocks.
        String text = "<!DOCTYPE html>\n" +
                "<html lang=\"en\">\n" +
                "<head>\n" +
                "    <meta charset=\"UTF-8\">\n" +
                "    <meta name=\"viewport\"\n" +
                "          content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\"/>\n" +
                "    <title>Document</title>\n" +
                "    <style type=\"text/css\">\n" +
                "        canvas {\n" +
                "            width: 100%;\n" +
                "            height: 100%;\n" +
                "            border: 1px solid black;\n" +
                "        }\n" +
                "\t\timg {\n" +
                "\t\t  width: 100%;\n" +
                "            height: 100%\n" +
                "\t\t}\n" +
                "    </style>\n" +
                "</head>\n" +
                "<body>\n" + videoUrls +
                "</body>\n" +
                "</html>";

        // Several settings are written twice. The later lines win, so the final state is zoom
        // supported with built-in pinch gestures and no on-screen zoom buttons.
        WebSettings settings = control.web_view.getSettings();
        settings.setJavaScriptEnabled(true);

        settings.setSupportZoom(false);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setDefaultTextEncodingName("utf-8");    //设置编码格式


        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // LOAD_NO_CACHE makes the images be fetched again on every load.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setDomStorageEnabled(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setSupportMultipleWindows(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDisplayZoomControls(false);

        PrintUtilsJava.pringtLog("text --  " + text);

        // The base URL is null, which is why every img src above was first made absolute.
        control.web_view.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);

    }
}
