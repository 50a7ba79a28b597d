package com.meltatro.app.utils;

import android.text.TextUtils;
import android.webkit.WebView;

import com.meltatro.app.manger.AppConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows rich text and image lists in a WebView: images are fitted to the view's width.
 */
public class WebViewLoadImageUtils {

    private static final String HEAD = "<html><head>"
            + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=no\">"
            + "<style>img{max-width:100%;height:auto;display:block;}body{margin:0;padding:0;word-wrap:break-word;}</style>"
            + "</head><body>";
    private static final String FOOT = "</body></html>";

    /**
     * Loads an HTML fragment (a description, an announcement) with its images scaled down to the
     * view's width.
     */
    public static void getTotalWebViewText(String html, WebView webView) {
        load(webView, HEAD + (html == null ? "" : html) + FOOT);
    }

    /**
     * One full-width image per entry, one under another. Each entry goes through
     * ImageLoadUtils.getImagePath, so relative paths get their host.
     */
    public static void loadIamge(WebView webView, ArrayList<String> images) {
        StringBuilder body = new StringBuilder();
        for (String image : images) {
            if (!TextUtils.isEmpty(image)) {
                body.append("<img src=\"").append(ImageLoadUtils.getImagePath(image.trim())).append("\"/>");
            }
        }
        load(webView, HEAD + body + FOOT);
    }

    /**
     * Like loadIamge, for paths stored on the Aliyun image host: a path without "http" gets
     * AppConfig.START_URL_ALI in front.
     */
    public static void loadIamgeAli(WebView webView, List<String> images) {
        StringBuilder body = new StringBuilder();
        for (String image : images) {
            if (TextUtils.isEmpty(image)) {
                continue;
            }
            String url = image.trim();
            if (!url.startsWith("http")) {
                url = AppConfig.START_URL_ALI + url;
            }
            body.append("<img src=\"").append(url).append("\"/>");
        }
        load(webView, HEAD + body + FOOT);
    }

    private static void load(WebView webView, String html) {
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
