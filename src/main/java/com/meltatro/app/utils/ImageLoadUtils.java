/*
 * Resolves stored image paths into full URLs and shows them in Android image views, through Fresco
 * for SimpleDraweeView and Glide for a plain ImageView. getImagePath is the shared resolver: a
 * string containing "http" is kept, "/app/" and "/upload/" paths get a fixed host prefix, any
 * other path gets AppConfig.START_URL_ALI, and null or empty input becomes a bundled resource URI.
 * The listener-based loaders attach a Fresco controller whose callback, once the final image is
 * decoded, rewrites the view's existing layout params so one side is fixed and the other follows
 * the image's aspect ratio. Each controller built here is given the view's previous controller
 * through setOldController, and the loaders turn on animation autoplay only on API 23 and above.
 */
package com.meltatro.app.utils;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meltatro.app.R;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.AppConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 图片加载
 */

public class ImageLoadUtils {

    /**
     * Returns the bundled resource URI that getImagePath hands back for null or empty input; the
     * loader methods below repeat the same literal inline instead of calling this.
     */
    public static String getRadomUrl(){
        return "res://com.meltatro.app.android/2131624542";
    }

    /**
     * Resolves the path with getImagePath first, then picks the URI by prefix: a result starting
     * with "http" is loaded as is, and any other result is prefixed with the fixed image host
     * before Fresco loads it.
     */
    public static void loadImageJugeHttp(SimpleDraweeView simpleDraweeView,String url) {
        url = getImagePath(url);

        LogUtils.e("loadImage-"+url);

        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http")) {
                simpleDraweeView.setImageURI(Uri.parse(url));
            } else {
                simpleDraweeView.setImageURI(Uri.parse("https://www.image-host.example"+url));
            }
        } else {
            simpleDraweeView.setImageURI(Uri.parse("res://com.meltatro.app.android/2131624542"));
        }
    }


    /**
     * Works like loadImageJugeHttp, except that a resolved path not starting with "http" is
     * prefixed with AppConfig.START_URL_ALI instead of the fixed host, and that prefix is logged
     * before the load.
     */
    public static void loadImageAli(SimpleDraweeView simpleDraweeView,String url) {

        url = getImagePath(url);

        if (!TextUtils.isEmpty(url)) {
            if (url.startsWith("http")) {
                simpleDraweeView.setImageURI(Uri.parse(url));
            } else {
                PrintUtilsJava.pringtLog("AppConfig.START_URL_ALI-->"+AppConfig.START_URL_ALI);
                simpleDraweeView.setImageURI(Uri.parse(AppConfig.START_URL_ALI + url));
            }
        } else {
            simpleDraweeView.setImageURI(Uri.parse("res://com.meltatro.app.android/2131624542"));
        }
    }

    /**
     * Glide loader that first shows a thumbnail at a tenth of the full size, keeps the view's
     * current drawable as the placeholder so an image being replaced doesn't blank out while
     * loading, and shows the mipmap error image if the load fails. Memory caching stays on.
     */
    public static void loadGlideImage(Context context,ImageView imageView, String netPhotoUrl) {

        String realNetPhotoUrl = getImagePath(netPhotoUrl);
        if(!TextUtils.isEmpty(realNetPhotoUrl)) {
            // Resolving a second time leaves a string containing "http" unchanged, since
            // getImagePath returns such strings as they are.
            realNetPhotoUrl = getImagePath(realNetPhotoUrl);
            PrintUtilsJava.pringtLog("EnterprisePictureAdater-->"+realNetPhotoUrl);
            Glide.with(context)
                    .load(realNetPhotoUrl)
                    .thumbnail(0.1f)
                    .skipMemoryCache(false)
                    .placeholder(imageView.getDrawable())
                    .error(R.mipmap.zhan_wei_da_tu)
                    .into(imageView);
        }else {
            imageView.setImageURI(Uri.parse("res://com.meltatro.app.android/2131624542"));
        }
    }


    /**
     * Convenience overload that always asks for the center-cropped Glide load when the view is not
     * a SimpleDraweeView.
     */
    public static void loadImage(Context context,ImageView imageView, String netPhotoUrl) {
        loadImage(context,imageView,netPhotoUrl,true);
    }


    /**
     * Dispatches by view type: a SimpleDraweeView goes to Fresco through
     * loadImage(SimpleDraweeView, String), any other ImageView goes to Glide. For Glide, isCrop
     * true gives a center-cropped load with a flat colour placeholder and every disk cache level
     * enabled; isCrop false gives an uncropped load with a tenth-size thumbnail and the mipmap
     * error image.
     */
    public static void loadImage(Context context,ImageView imageView, String netPhotoUrl,boolean isCrop) {

        String realNetPhotoUrl = getImagePath(netPhotoUrl);

        if(!TextUtils.isEmpty(realNetPhotoUrl)) {
            realNetPhotoUrl = getImagePath(realNetPhotoUrl);
            PrintUtilsJava.pringtLog("EnterprisePictureAdater-->"+realNetPhotoUrl);
            if(imageView instanceof SimpleDraweeView){
                PrintUtilsJava.pringtLog("EnterprisePictureAdater--> 11 "+realNetPhotoUrl);
                // The already resolved URL is passed to loadImageJugeHttp, which resolves it once
                // more; a result containing "http" goes through that step unchanged.
                loadImage((SimpleDraweeView) imageView,realNetPhotoUrl);
            }else {
                if(isCrop) {
                    Glide.with(context)
                        .load(realNetPhotoUrl)
                        .centerCrop()
                        .placeholder(R.color.color_f6f6f6_spe)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
                }else {
                    Glide.with(context)
                            .load(realNetPhotoUrl)
                            .error(R.mipmap.zhan_wei_da_tu)
                            .thumbnail(0.1f)
                            .into(imageView);
                }
            }
        }else {
            imageView.setImageURI(Uri.parse("res://com.meltatro.app.android/2131624542"));
        }
    }



    /**
     * Examples traced through the branches: "/upload/a.jpg" becomes the fixed host plus
     * "/upload/a.jpg"; "img/b.png" becomes AppConfig.START_URL_ALI plus "img/b.png"; null or ""
     * returns getRadomUrl(). Because contains("http") is checked, a string with "http" anywhere,
     * not only at the start, is returned untouched.
     */
    public static  String getImagePath(String url){

        if(!TextUtils.isEmpty(url)){

            if(url.startsWith("http") || url.contains("http")){
                return url;
            }else{
                // Only these two path roots are served from the fixed host; every other relative
                // path falls through to the START_URL_ALI prefix.
                if(url.startsWith("/app/") || url.startsWith("/upload/")){
                    return "https://www.image-host.example" + url;
                }else{
                    return AppConfig.START_URL_ALI+url;
                }
            }
        }
        return getRadomUrl();
    }


    /**
     * Fresco path of the loadImage overloads; delegating to loadImageJugeHttp means a non-http
     * result gets the fixed host prefix here, not START_URL_ALI.
     */
    public static void loadImage(SimpleDraweeView simpleDraweeView,String url) {

        loadImageJugeHttp(simpleDraweeView,url);

    }

    /**
     * Shows a local file through a file URI without any size handling. If no file exists at the
     * path, the view is left as it was and keeps showing its previous image.
     */
    public static void loadFileImage(SimpleDraweeView simpleDraweeView,String path) {
        File file = new File(path);
        if(file.exists()){
            Uri uri = Uri.fromFile(file);
            simpleDraweeView.setImageURI(uri);
        }
    }


    /**
     * Sizes the view to the given width and derives its height from the decoded image's aspect
     * ratio. Example: imageWidth 1080 and a 600x400 image give height 1080*400/600 = 720. An empty
     * URL returns before anything is changed, so the view keeps its old controller and size.
     */
    public static void setControllerListener(final SimpleDraweeView simpleDraweeView, String url, final int imageWidth){

        if(TextUtils.isEmpty(url)){
            return;
        }

        url = ImageLoadUtils.getImagePath(url);
        // The params object is read once here and mutated inside the callback, so the new size is
        // written into the instance the view held when the load started, then set back on the
        // view.
        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();

        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    ImageInfo imageInfo,
                    Animatable animatable) {
                // With no image info there is no size to scale by, so the view keeps its current
                // layout size.
                if (imageInfo == null) {
                    return;
                }
                int  imageWidthIn = imageInfo.getWidth();
                int  imageHeightIn = imageInfo.getHeight();
                layoutParams.width = imageWidth;
                // The multiplication runs in int, then the division in float, and the cast
                // truncates. Example: 1080*401 = 433080, divided by 600 gives 721.8, stored as
                // 721.
                layoutParams.height = (int) ((float) (imageWidth * imageHeightIn) / imageWidthIn);
                simpleDraweeView.setLayoutParams(layoutParams);

            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                Log.d("TAG", "Intermediate image received");
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                throwable.printStackTrace();
            }
        };
        // On API 23 and above animated images start playing by themselves; on older versions
        // autoplay is left at the builder's default.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .setAutoPlayAnimations(true)
                    .build());

        }else {
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .build());
        }
    }

    /**
     * Same fixed-width sizing as setControllerListener, and in addition hands the computed width
     * and height to the given listener before the new params are set on the view. A null listener
     * is allowed and simply skipped.
     */
    public static void setControllerListenerBackHeight(final SimpleDraweeView simpleDraweeView, String url, final int imageWidth, final OnBannerSizeBackListener onBannerSizeBackListener){

        if(TextUtils.isEmpty(url)){
            return;
        }

        url = ImageLoadUtils.getImagePath(url);

        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();

        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    ImageInfo imageInfo,
                    Animatable animatable) {
                if (imageInfo == null) {
                    return;
                }
                int  imageWidthIn = imageInfo.getWidth();
                int  imageHeightIn = imageInfo.getHeight();
                layoutParams.width = imageWidth;
                layoutParams.height = (int) ((float) (imageWidth * imageHeightIn) / imageWidthIn);
                if(onBannerSizeBackListener != null){
                    // The reported height multiplies in the opposite order but yields the same
                    // value as layoutParams.height, so the listener and the view agree.
                    onBannerSizeBackListener.onSizeBack(imageWidth, (int) ((float) (imageHeightIn * imageWidth) / imageWidthIn));
                }
                simpleDraweeView.setLayoutParams(layoutParams);

            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                Log.d("TAG", "Intermediate image received");
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                throwable.printStackTrace();
            }
        };
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .setAutoPlayAnimations(true)
                    .build());

        }else {
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .build());
        }
    }

    /**
     * Same fixed-width sizing, and after applying it stores the computed height in the caller's
     * map. The key is the resolved URL from getImagePath, not the string passed in, so lookups
     * must use the resolved form; loading the same URL again overwrites its entry.
     */
    public static void setControllerListenerSaveHeight(final SimpleDraweeView simpleDraweeView, String url, final int imageWidth, final HashMap<String,Integer> integerHashMap){

        if(TextUtils.isEmpty(url)){
            return;
        }

        url = ImageLoadUtils.getImagePath(url);

        // url is reassigned above, so it can't be captured by the anonymous listener; this final
        // copy is what the callback uses as the map key.
        final  String finalUrl = url;
        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();

        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    ImageInfo imageInfo,
                    Animatable animatable) {
                if (imageInfo == null) {
                    return;
                }
                int  imageWidthIn = imageInfo.getWidth();
                int  imageHeightIn = imageInfo.getHeight();
                layoutParams.width = imageWidth;
                layoutParams.height = (int) ((float) (imageWidth * imageHeightIn) / imageWidthIn);
                simpleDraweeView.setLayoutParams(layoutParams);
                integerHashMap.put(finalUrl,layoutParams.height);
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                Log.d("TAG", "Intermediate image received");
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                throwable.printStackTrace();
            }
        };
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .setAutoPlayAnimations(true)
                    .build());
        }else {
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .build());
        }
    }

    /**
     * Mirror of setControllerListener with the height fixed instead: the width follows the aspect
     * ratio. Example: imageHeight 300 and an 800x600 image give width 300*800/600 = 400.
     */
    public static void setAutoWidthControllerListener(final SimpleDraweeView simpleDraweeView, String url, final int imageHeight){

        if(TextUtils.isEmpty(url)){
            return;
        }

        url = ImageLoadUtils.getImagePath(url);
        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();

        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    ImageInfo imageInfo,
                    Animatable animatable) {
                if (imageInfo == null) {
                    return;
                }
                int  imageWidthIn = imageInfo.getWidth();
                int  imageHeightIn = imageInfo.getHeight();
                layoutParams.height = imageHeight;
                layoutParams.width = (int) ((float) (imageHeight * imageWidthIn) / imageHeightIn);
                simpleDraweeView.setLayoutParams(layoutParams);

            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                Log.d("TAG", "Intermediate image received");
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                throwable.printStackTrace();
            }
        };
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .setAutoPlayAnimations(true)
                    .build());

        }else {
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .build());
        }

    }


    /**
     * Fixed-width sizing as in setControllerListener, and the given LinearLayout is then set to
     * the same computed height so it matches the image.
     */
    public static void setControllerListenerAndSetLayer(final SimpleDraweeView simpleDraweeView, String url, final int imageWidth, final LinearLayout linearLayout){

        if(TextUtils.isEmpty(url)){
            return;
        }

        url = ImageLoadUtils.getImagePath(url);
        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();

        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    ImageInfo imageInfo,
                    Animatable animatable) {
                if (imageInfo == null) {
                    return;
                }
                int  imageWidthIn = imageInfo.getWidth();
                int  imageHeightIn = imageInfo.getHeight();
                layoutParams.width = imageWidth;
                layoutParams.height = (int) ((float) (imageWidth * imageHeightIn) / imageWidthIn);
                simpleDraweeView.setLayoutParams(layoutParams);

                // The cast requires the LinearLayout's parent to supply RelativeLayout params; any
                // other parent type makes this throw ClassCastException inside the callback.
                RelativeLayout.LayoutParams layoutParamslayoutParams  = (RelativeLayout.LayoutParams) linearLayout.getLayoutParams();
                layoutParamslayoutParams.height = (int) ((float) (imageWidth * imageHeightIn) / imageWidthIn);
                linearLayout.setLayoutParams(layoutParamslayoutParams);

            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                Log.d("TAG", "Intermediate image received");
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                throwable.printStackTrace();
            }
        };
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .setAutoPlayAnimations(true)
                    .build());

        }else {
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .build());
        }


    }


    /**
     * Fixed-width sizing like setControllerListener, but the string is not passed through
     * getImagePath; it is used as a local file path.
     */
    public static void setControllerListenerFromFile(final SimpleDraweeView simpleDraweeView, String url, final int imageWidth){

        if(TextUtils.isEmpty(url)){
            return;
        }

        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();

        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    ImageInfo imageInfo,
                    Animatable animatable) {
                if (imageInfo == null) {
                    return;
                }
                int  imageWidthIn = imageInfo.getWidth();
                int  imageHeightIn = imageInfo.getHeight();
                layoutParams.width = imageWidth;
                layoutParams.height = (int) ((float) (imageWidth * imageHeightIn) / imageWidthIn);
                simpleDraweeView.setLayoutParams(layoutParams);
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                Log.d("TAG", "Intermediate image received");
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                throwable.printStackTrace();
            }
        };
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // The given string is read as a local file path through Uri.fromFile rather than
            // parsed as a URI.
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.fromFile(new File(url)))
                    .setOldController(simpleDraweeView.getController())
                    .setAutoPlayAnimations(true)
                    .build());

        }else {
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.fromFile(new File(url)))
                    .setOldController(simpleDraweeView.getController())
                    .build());
        }


    }


    /**
     * Applies the caller's width and height once the final image is set, regardless of the image's
     * own dimensions, so the decoded image info is only logged. The URL is not resolved through
     * getImagePath, and an empty one is replaced with a fixed default site address before parsing.
     */
    public static void loadImageWithSize(final SimpleDraweeView simpleDraweeView, String url, final int imageWidth, final int height){

        if(TextUtils.isEmpty(url)){
            url = "http://www.default-site.example";
        }

        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    ImageInfo imageInfo,
                    Animatable animatable) {
                LogUtils.e("imageinfo------------------>"+imageInfo);
                layoutParams.width = imageWidth;
                layoutParams.height = height;
                simpleDraweeView.setLayoutParams(layoutParams);
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                Log.d("imageinfo", "Intermediate image received");
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                throwable.printStackTrace();
            }
        };

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .setAutoPlayAnimations(true)
                    .build());
        }else {
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .build());
        }


    }


    /**
     * Builds, but does not attach, a controller for a local file. The decode is resized to the
     * view's current pixel width and height, the view's existing controller is passed in for
     * reuse, and the caller context is the file URI. The caller must set the result on the view.
     */
    public static DraweeController getDraweeController(SimpleDraweeView simpleDraweeView, String path) {

        Uri uri = Uri.fromFile(new File(path));

        ImageRequest request = ImageRequestBuilder.newBuilderWithSource(uri)
                .setResizeOptions(new ResizeOptions(simpleDraweeView.getWidth(),
                        simpleDraweeView.getHeight())).build();

        final PipelineDraweeControllerBuilder newBuilder = Fresco.newDraweeControllerBuilder()
                .setOldController(simpleDraweeView.getController());
        DraweeController controller = newBuilder.setImageRequest(request)
                .setCallerContext(uri).build();
        return controller;
    }

    /**
     * Sizing matches setControllerListener exactly, but the URL is parsed directly without
     * getImagePath, so callers must pass a full URI.
     */
    public static void setControllerListenerFixHeight(final SimpleDraweeView simpleDraweeView, String url, final int imageWidth){

        if(TextUtils.isEmpty(url)){
            return;
        }

        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();

        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    ImageInfo imageInfo,
                    Animatable animatable) {
                if (imageInfo == null) {
                    return;
                }
                int  imageWidthIn = imageInfo.getWidth();
                int  imageHeightIn = imageInfo.getHeight();
                layoutParams.width = imageWidth;
                layoutParams.height = (int) ((float) (imageWidth * imageHeightIn) / imageWidthIn);
                simpleDraweeView.setLayoutParams(layoutParams);
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                Log.d("TAG", "Intermediate image received");
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                throwable.printStackTrace();
            }
        };
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .setAutoPlayAnimations(true)
                    .build());

        }else {
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .build());
        }

    }



    /**
     * Picks the fixed side by the image's orientation; note that the parameters come in height,
     * width order. With imageWidth 500 and imageHeight 300, a portrait 400x800 image gives
     * 500x1000, while a landscape 800x400 image gives height 300 and width 600.
     */
    public static void setFullIamge(final SimpleDraweeView simpleDraweeView, String url, final int imageHeight, final int imageWidth){

        if(TextUtils.isEmpty(url)){
            return;
        }

        final ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();

        BaseControllerListener listener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(
                    String id,
                    ImageInfo imageInfo,
                    Animatable animatable) {
                if (imageInfo == null) {
                    return;
                }
                int  imageWidthIn = imageInfo.getWidth();
                int  imageHeightIn = imageInfo.getHeight();

                // Square images take this branch, so they are sized by the given width.
                if(imageHeightIn >= imageWidthIn){

                    layoutParams.width = imageWidth;
                    layoutParams.height = (int) ((float) (imageWidth * imageHeightIn) / imageWidthIn);
                    simpleDraweeView.setLayoutParams(layoutParams);
                }else {
                    layoutParams.height = imageHeight;
                    layoutParams.width = (int) ((float) (imageHeight * imageWidthIn) / imageHeightIn);
                    simpleDraweeView.setLayoutParams(layoutParams);
                }
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                Log.d("TAG", "Intermediate image received");
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                throwable.printStackTrace();
            }
        };

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .setAutoPlayAnimations(true)
                    .build());

        }else {
            simpleDraweeView.setController(Fresco.newDraweeControllerBuilder()
                    .setControllerListener(listener)
                    .setUri(Uri.parse(url))
                    .setOldController(simpleDraweeView.getController())
                    .build());
        }

    }


    /**
     * Builds "size" placeholder labels. Example: size 3 gives ["i0", "i1", "i2"]. A size of zero
     * returns the empty list early; a negative size also gives an empty list, because the loop
     * body never runs.
     */
    public static ArrayList<String> getSizeStringList(int size){

        ArrayList<String> stringArrayList = new ArrayList<String>();

        if(size == 0){
            return stringArrayList;
        }

        for (int i = 0; i < size; i++) {
            stringArrayList.add("i"+i);
        }

        return stringArrayList;

    }

}
