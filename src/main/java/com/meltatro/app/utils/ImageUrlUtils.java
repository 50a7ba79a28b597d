/*
 * Turns the image paths the app stores into full URLs and lists. Relative paths get the fixed
 * image host in front (or AppConfig.START_URL_ALI in jugeAliUrl), and anything starting with
 * "http" is kept as it is. Several pictures travel as one comma-separated string: getMapUrl builds
 * one, and the list methods, goToImageUrl and getFirstImagUrl split one. No state is kept, and
 * every method is static.
 */
package com.meltatro.app.utils;

import android.content.Context;
import android.text.TextUtils;

import com.meltatro.app.entity.AttachBean;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.LogoBean;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.view.PhotoPageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ImageUrlUtils {

    /**
     * A relative picture path gets the image host in front; an empty or full URL is returned as
     * it is.
     */
    public static String getFullUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http")) {
            return url;
        }
        return "https://www.imagehost.example" + url;
    }
    //获取所有的url--图片是一张--兼容图片是多张
    public static String getMapUrl(HashMap<String, String> map) {
        String url_photo = "";
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (TextUtils.isEmpty(url_photo)) {
                if (("" + entry.getValue()).startsWith("http")) {
                    url_photo = entry.getValue();
                } else {
                    url_photo = "https://www.imagehost.example" + entry.getValue();
                }
            } else {
                if (("" + entry.getValue()).startsWith("http")) {
                    url_photo = url_photo + "," + entry.getValue();
                } else {
                    url_photo = url_photo + ",https://www.imagehost.example" + entry.getValue();
                }

            }
        }
        PrintUtilsJava.pringtLog("getMapUrl--->" + url_photo);
        return url_photo;
    }

    //兼容图片多张
    public static ArrayList<AttachBean> getImageListFromUrl(String urlImage) {
        // Pieces are stored as given, without the host. A null input throws, and an empty input
        // yields one bean with an empty url. Because split drops trailing empty pieces, a,b, gives
        // two beans, while a,,b gives three with an empty middle one.
        ArrayList<AttachBean> listData = new ArrayList<>();
        if (urlImage.contains(",")) {
            String[] eventMarkProDates = urlImage.split(",");
            for (int i = 0; i < eventMarkProDates.length; i++) {
                AttachBean imageBean = new AttachBean();
                imageBean.url = eventMarkProDates[i];
                imageBean.isAttach = 0;
                listData.add(imageBean);
            }
        } else {
            AttachBean imageBean = new AttachBean();
            imageBean.url = urlImage;
            imageBean.isAttach = 0;
            listData.add(imageBean);
        }
        return listData;
    }
    public static ArrayList<LogoBean> getImageListFromUrlLogo(String urlImage) {
        // Splits the same way as getImageListFromUrl but builds LogoBean items with type 1 instead
        // of AttachBean items with isAttach 0.
        ArrayList<LogoBean> listData = new ArrayList<>();
        if (urlImage.contains(",")) {
            String[] eventMarkProDates = urlImage.split(",");
            for (int i = 0; i < eventMarkProDates.length; i++) {
                LogoBean imageBean = new LogoBean();
                imageBean.url = eventMarkProDates[i];
                imageBean.type = 1;
                listData.add(imageBean);
            }
        } else {
            LogoBean imageBean = new LogoBean();
            imageBean.url = urlImage;
            imageBean.type = 1;
            listData.add(imageBean);
        }
        return listData;
    }



    //兼容图片多张
    public static ArrayList<String> getImageListStringFromUrl(String urlImage) {
        ArrayList<String> listData = new ArrayList<>();
        if (urlImage.contains(",")) {
            String[] eventMarkProDates = urlImage.split(",");
            for (int i = 0; i < eventMarkProDates.length; i++) {
                if (eventMarkProDates[i].startsWith("http")) {
                    listData.add(eventMarkProDates[i]);
                } else {
                    listData.add("https://www.imagehost.example" + eventMarkProDates[i]);
                }

            }
        } else {
            if (urlImage.startsWith("http")) {

                listData.add(urlImage);
            } else {
                listData.add("https://www.imagehost.example" + urlImage);
            }

        }
        return listData;
    }

    //补全图片链接后打开大图浏览
    public static void goToImageUrl(String attach_picture, int position, Context context) {
        // An empty or null string opens nothing. Otherwise the list holds at least one entry, each
        // completed through juggeUrl, and position is passed to the viewer unchecked, so callers
        // must keep it inside the list.
        if (TextUtils.isEmpty(attach_picture)) return;
        ArrayList<AttachPictureBean.ResultBean> listData = new ArrayList<>();
        if (attach_picture.contains(",")) {
            String[] eventMarkProDates = attach_picture.split(",");
            for (int i = 0; i < eventMarkProDates.length; i++) {
                AttachPictureBean.ResultBean attachPictureBean = new AttachPictureBean.ResultBean();
                attachPictureBean.vip_picture = juggeUrl(eventMarkProDates[i]);
                listData.add(attachPictureBean);
            }
        } else {
            AttachPictureBean.ResultBean attachPictureBean = new AttachPictureBean.ResultBean();
            attachPictureBean.vip_picture = juggeUrl(attach_picture);
            listData.add(attachPictureBean);
        }

        if (listData.size() > 0) {
            new PhotoPageView.Builder(context, listData, position).create().show();
        }

    }

    //判断此链接前面是否加了http
    public static String juggeUrl(String attach_picture) {
        // Prefixing with an empty string turns null into the text null, so a null input returns
        // the host followed by null instead of throwing.
        if (("" + attach_picture).startsWith("http")) {
            return attach_picture;
        } else {
            return "https://www.imagehost.example" + attach_picture;
        }
    }
    /**
     * Same check as juggeUrl, but relative paths are completed with AppConfig.START_URL_ALI.
     */
    public static String jugeAliUrl(String attach_picture) {
        if (("" + attach_picture).startsWith("http")) {
            return attach_picture;
        } else {
            return AppConfig.START_URL_ALI + attach_picture;
        }
    }

    //获取第一张图
    public static String getFirstImagUrl(String attach_picture) {
        // Returns the first comma piece without adding the host. For ,b.jpg it returns an empty
        // string, and a string of only commas splits to an empty array, so index 0 throws.
        if(TextUtils.isEmpty(attach_picture)){
            return "";
        }
        if (attach_picture.contains(",")) {
            String[] urls = attach_picture.split(",");
            return urls[0];
        } else {
            return attach_picture;
        }

    }

}
