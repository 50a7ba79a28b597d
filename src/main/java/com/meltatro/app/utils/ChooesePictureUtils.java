/*
 * Opens the PictureSelector image gallery from either a Fragment or a FragmentActivity. The picks
 * come back through that host's result callback under the given request code. The chooesePicture
 * overloads fill in defaults (request code CHOOSE_REQUEST, then a cap of 9 images) and end in one
 * of two full builders. These differ only in where the preselected list comes from: an IListData
 * or a BaseMultiItemQuickAdapter. Both builders set up the same image-only, GIF-free, paged query
 * with full-screen zoomable preview and a scale animation on selection. getWechatStyle separately
 * fills a PictureSelectorStyle with main list, title bar and bottom bar settings for a caller to
 * apply.
 */
package com.meltatro.app.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnGridItemSelectAnimListener;
import com.luck.picture.lib.interfaces.OnQueryFilterListener;
import com.luck.picture.lib.interfaces.OnSelectAnimListener;
import com.luck.picture.lib.style.BottomNavBarStyle;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.style.TitleBarStyle;
import com.luck.picture.lib.utils.DensityUtil;
import com.meltatro.app.R;
import com.meltatro.chat.construct.adapter.GlideEngine;
import com.meltatro.chat.construct.adapter.IListData;

/**
 * Holds only static helpers with no fields, so each call builds its selector from scratch.
 */
public class ChooesePictureUtils {


    /**
     * Activity 或 Fragment 中使用
     * <T> 可以是 Activity 也可以是 Fragment，用来区分是哪个调用的
     */
    public static <T> void chooesePicture(T t, IListData iListData) {

        // Default request code CHOOSE_REQUEST. The caller must check for this same code when the
        // result arrives.
        chooesePicture(t, iListData, PictureConfig.CHOOSE_REQUEST);

    }

    /**
     * Activity 或 Fragment 中使用
     * <T> 可以是 Activity 也可以是 Fragment，用来区分是哪个调用的
     */
    public static <T> void chooesePicture(T t, IListData iListData, int requestCode) {

        //最大的选择上线量
        int maxNumInt = 9;
        // Nine is the default cap, passed on as maxNumInt. Callers wanting another limit use the
        // four-argument overload directly.
        chooesePicture(t, iListData, requestCode, maxNumInt);

    }

    /**
     * Activity 或 Fragment 中使用
     * <T> 可以是 Activity 也可以是 Fragment，用来区分是哪个调用的
     */
    public static <T> void chooesePicture(T t, IListData iListData, int requestCode, int maxNumInt) {


        // A new style object left at its defaults; nothing configures it before it is handed to
        // the selector.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

        PictureSelector pictureSelector = null;

        Fragment fragment = null;
        FragmentActivity fragmentActivity = null;

        // Any t that is not a Fragment is cast to FragmentActivity. Passing another type throws
        // ClassCastException here, before any UI opens.
        if (t instanceof Fragment) {//判断是哪个调用的
            fragment = (Fragment) t;
            pictureSelector = PictureSelector.create(fragment);

        } else {
            fragmentActivity = (FragmentActivity) t;
            pictureSelector = PictureSelector.create(fragmentActivity);
        }

        // Effectively-final copies so the anonymous listeners below can capture them. Exactly one
        // of the two is non-null, and the animation listener branches on which.
        Fragment finalFragment = fragment;
        FragmentActivity finalFragmentActivity = fragmentActivity;
        // The chain ends with forResult(requestCode), so the host must match that code when the
        // result arrives. A null iListData passes null as the preselected list; otherwise its
        // current data shows as already chosen. The cap is maxNumInt, and the max-select mask
        // stays off.
        pictureSelector
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine()) //图片加载框架
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .isPageStrategy(true)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(true)
                .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                    @Override
                    public void onSelectItemAnim(View view, boolean isSelected) {
                        AnimatorSet set = new AnimatorSet();
                        // Selecting scales the grid item from 1 to 1.12, and deselecting scales it
                        // from 1.12 back to 1. Both axes play together over 350 ms.
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", isSelected ? 1F : 1.12F, isSelected ? 1.12F : 1F);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", isSelected ? 1F : 1.12F, isSelected ? 1.12F : 1F);
                        set.playTogether(new Animator[]{scaleX, scaleY});
                        set.setDuration(350L).start();
                    }
                })
                .setSelectAnimListener(new OnSelectAnimListener() {
                    @Override
                    public long onSelectAnim(View view) {

                        // Loads the modal-in animation with whichever host is present as the
                        // Context, starts it on the view, and returns its duration as this
                        // callback's result.
                        if (finalFragment == null) {

                            Animation animation = AnimationUtils.loadAnimation(finalFragmentActivity, R.anim.ps_anim_modal_in);
                            view.startAnimation(animation);

                            return animation.getDuration();

                        } else {
                            Animation animation = AnimationUtils.loadAnimation(finalFragment.getActivity(), R.anim.ps_anim_modal_in);
                            view.startAnimation(animation);

                            return animation.getDuration();
                        }

                    }
                })
                .isMaxSelectEnabledMask(false)
                .setMaxSelectNum(maxNumInt)
                .isGif(false)
                .setSelectedData((iListData == null) ? null : iListData.getData())
                .forResult(requestCode);
    }


    /**
     * 微信样式
     *
     * @param selectorStyle
     * @param context
     */
    public static void getWechatStyle(PictureSelectorStyle selectorStyle, Context context) {

// 相册主界面的UI及功能样式
        SelectMainStyle mainStyle = new SelectMainStyle();
        // Main grid: numbered selection badges, no numbering in preview, and a strip of the chosen
        // items shown in preview. It also sets the normal and selected send-button backgrounds,
        // texts and colors.
        mainStyle.setSelectNumberStyle(true); //选择序号样式
        mainStyle.setPreviewSelectNumberStyle(false);
        mainStyle.setPreviewDisplaySelectGallery(true);
        mainStyle.setSelectBackground(R.drawable.ps_default_num_selector);
        mainStyle.setPreviewSelectBackground(R.drawable.ps_preview_checkbox_selector);
        mainStyle.setSelectNormalBackgroundResources(R.drawable.ps_select_complete_normal_bg);
        mainStyle.setSelectNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_53575e));
        mainStyle.setSelectNormalText(context.getResources().getString(R.string.ps_send));
        mainStyle.setAdapterPreviewGalleryBackgroundResource(R.drawable.ps_preview_gallery_bg);
        // Sizes go through dip2px so they scale with screen density. For example, 52dp is 156 px
        // at density 3, and the 6dp margin below is 18 px.
        mainStyle.setAdapterPreviewGalleryItemSize(DensityUtil.dip2px(context, 52));
        mainStyle.setPreviewSelectText(context.getResources().getString(R.string.ps_select));
        mainStyle.setPreviewSelectTextSize(14);
        mainStyle.setPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        mainStyle.setPreviewSelectMarginRight(DensityUtil.dip2px(context, 6));
        mainStyle.setSelectBackgroundResources(R.drawable.ps_select_complete_bg);
        mainStyle.setSelectText(context.getResources().getString(R.string.ps_send_num));
        mainStyle.setSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));
        // A black list background, with the complete button placed at the top and the preview
        // select control at the bottom. Item spacing does not include the grid's outer edge.
        mainStyle.setMainListBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_black));
        mainStyle.setCompleteSelectRelativeTop(true);
        mainStyle.setPreviewSelectRelativeBottom(true);
        mainStyle.setAdapterItemIncludeEdge(false);

// 头部TitleBar 风格
        TitleBarStyle titleBarStyle = new TitleBarStyle();
        // Title bar: hides the cancel button, puts the album title on the left over its own
        // background with a grey arrow, and uses a custom back icon in preview.
        titleBarStyle.setHideCancelButton(true);
        titleBarStyle.setAlbumTitleRelativeLeft(true);
        titleBarStyle.setTitleAlbumBackgroundResource(R.drawable.ps_album_bg);
        titleBarStyle.setTitleDrawableRightResource(R.drawable.ps_ic_grey_arrow);
        titleBarStyle.setPreviewTitleLeftBackResource(R.drawable.ps_ic_normal_back);

// 底部NavBar相关样式
        BottomNavBarStyle bottomNavBarStyle = new BottomNavBarStyle();
        // Bottom bar in preview: half-grey background, preview text in normal and selected states
        // with their own colors, and count tips on the complete button turned off.
        bottomNavBarStyle.setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_half_grey));
        bottomNavBarStyle.setBottomPreviewNormalText(context.getResources().getString(R.string.ps_preview));
        bottomNavBarStyle.setBottomPreviewNormalTextColor(ContextCompat.getColor(context, R.color.ps_color_9b));
        bottomNavBarStyle.setBottomPreviewNormalTextSize(16);
        bottomNavBarStyle.setCompleteCountTips(false);
        bottomNavBarStyle.setBottomPreviewSelectText(context.getResources().getString(R.string.ps_preview_num));
        bottomNavBarStyle.setBottomPreviewSelectTextColor(ContextCompat.getColor(context, R.color.ps_color_white));

        // TitleBar样式
        selectorStyle.setTitleBarStyle(titleBarStyle);
        // 底部NavBar相关样式
        selectorStyle.setBottomBarStyle(bottomNavBarStyle);
        // 相册主界面的UI及功能样式
        selectorStyle.setSelectMainStyle(mainStyle);


    }

    /**
     * Activity 或 Fragment 中使用
     * <T> 可以是 Activity 也可以是 Fragment，用来区分是哪个调用的
     */
    public static <T> void chooesePicture(T t, BaseMultiItemQuickAdapter iListDatas, int requestCode, int maxNumInt) {

        // Same flow as the IListData builder, except the preselected data comes from the adapter's
        // getData(). iListDatas is dereferenced without a null check, so it must not be null.
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

        PictureSelector pictureSelector = null;
        Fragment fragment = null;
        FragmentActivity fragmentActivity = null;

        // Same host dispatch as above: any non-Fragment t must be a FragmentActivity, or the cast
        // throws.
        if (t instanceof Fragment) {//判断是哪个调用的
            fragment = (Fragment) t;
            pictureSelector = PictureSelector.create(fragment);

        } else {
            fragmentActivity = (FragmentActivity) t;
            pictureSelector = PictureSelector.create(fragmentActivity);
        }

        Fragment finalFragment = fragment;
        FragmentActivity finalFragmentActivity = fragmentActivity;
        // Uses the same configuration as the first builder: image-only, paged, preview enabled,
        // GIFs off and the mask off. The adapter's data is preselected, and the result returns
        // under requestCode.
        pictureSelector
                .openGallery(SelectMimeType.ofImage())
                .setSelectorUIStyle(selectorStyle)
                .setImageEngine(GlideEngine.createGlideEngine()) //图片加载框架
                .isPageSyncAlbumCount(true)
                .setQueryFilterListener(new OnQueryFilterListener() {
                    @Override
                    public boolean onFilter(LocalMedia media) {
                        return false;
                    }
                })
                .isPageStrategy(true)
                .isPreviewFullScreenMode(true)
                .isPreviewZoomEffect(true)
                .isPreviewImage(true)
                .setGridItemSelectAnimListener(new OnGridItemSelectAnimListener() {
                    @Override
                    public void onSelectItemAnim(View view, boolean isSelected) {
                        AnimatorSet set = new AnimatorSet();
                        // Same selection scale as above: 1 to 1.12 on select and back to 1 on
                        // deselect, over 350 ms.
                        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", isSelected ? 1F : 1.12F, isSelected ? 1.12F : 1F);
                        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", isSelected ? 1F : 1.12F, isSelected ? 1.12F : 1F);
                        set.playTogether(new Animator[]{scaleX, scaleY});
                        set.setDuration(350L).start();
                    }
                })
                .setSelectAnimListener(new OnSelectAnimListener() {
                    @Override
                    public long onSelectAnim(View view) {

                        // Same host-based animation load as the first builder. The returned
                        // duration comes from the loaded modal-in animation.
                        if (finalFragment == null) {

                            Animation animation = AnimationUtils.loadAnimation(finalFragmentActivity, R.anim.ps_anim_modal_in);
                            view.startAnimation(animation);

                            return animation.getDuration();

                        } else {
                            Animation animation = AnimationUtils.loadAnimation(finalFragment.getActivity(), R.anim.ps_anim_modal_in);
                            view.startAnimation(animation);

                            return animation.getDuration();
                        }

                    }
                })
                .isMaxSelectEnabledMask(false)
                .setMaxSelectNum(maxNumInt)
                .isGif(false)
                .setSelectedData(iListDatas.getData())
                .forResult(requestCode);

    }


}
