/*
 * Manages the images picked for the tender issue form. Both the choose button and the
 * TakePictureLogic callback open the picture chooser with a limit of 8. Chosen media come back
 * through analyticalSelectResults, which fills in missing width and height, then either creates
 * the four-column grid adapter or merges the new items into the existing ones, and restyles the
 * button for the new count. Tapping an item opens a paged preview of every image. mAdapter stays
 * null until the first result arrives, and the button's click check and the chooser calls read it.
 */
package com.meltatro.chat.construct.logic;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;
import com.meltatro.app.R;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.logic.TakePictureLogic;
import com.meltatro.app.manger.DialogImagePhotoUtils;
import com.meltatro.app.utils.ChooesePictureUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.view.PhotoPageView;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.construct.adapter.ZhaoBiaoIssueImageAdapter;
import com.meltatro.chat.construct.control.ZhaoBiaoIssueFgControl;
import com.meltatro.chat.construct.fg.ZhaoBiaoIssueFg;

import java.util.ArrayList;
import java.util.List;

public class ZhaoBiaoIssueImageAdapterLogic extends ILogic<ZhaoBiaoIssueFg, ZhaoBiaoIssueFgControl> {
    public ZhaoBiaoIssueImageAdapterLogic(ZhaoBiaoIssueFg layout, ZhaoBiaoIssueFgControl control) {
        super(layout, control);
    }
    private TakePictureLogic takePictureLogic;

    /**
     * Null until the first analyticalSelectResults call creates it through initPictureRecycler.
     */
    public ZhaoBiaoIssueImageAdapter mAdapter;
    private List<LocalMedia> mData;

    boolean bool;
    @Override
    protected void initViews() {
        bool=true;
        // The TakePictureLogic callback opens the chooser with request code CHOOSE_REQUEST and a
        // maximum of 8.
        takePictureLogic=new TakePictureLogic(layout.getActivity(), control.zhaobiao_com, layout.getActivity(), new IT() {
            @Override
            public void onIT(Object o) {
                ChooesePictureUtils.chooesePicture(layout,mAdapter,PictureConfig.CHOOSE_REQUEST,8);
            }
        });
        control.chooese_pic.setOnClickListener(v -> {
            // With 8 or more images the click is ignored; before any adapter exists the chooser
            // always opens.
            if (mAdapter!=null){
                if (mAdapter.getData().size()>=8){
                    return;
                }
            }
                // The permission dialog runs first, and the chooser opens only from its callback.
                DialogImagePhotoUtils.dialog_image_permission(layout.mAppCompat,o -> {
                    ChooesePictureUtils.chooesePicture(layout,mAdapter,PictureConfig.CHOOSE_REQUEST,8);
                });
        });

    }


    /**
     * 初始化上传的图片列表
     */
    private void initPictureRecycler(ArrayList<LocalMedia> lidt) {
        GridLayoutManager manager = new GridLayoutManager(layout.getActivity(), 4);
        control.chooese_pic_recycler.setLayoutManager(manager);
        // The given items are copied into a new mData list, so the adapter does not share the
        // caller's list.
        if (lidt != null&&lidt.size()>0) {
            mData=new ArrayList<>();
            mData.addAll(lidt);
        } else {
            mData = new ArrayList<>();
        }

        mAdapter = new ZhaoBiaoIssueImageAdapter(layout, mData);

        // The adapter reports count changes through this callback so the button style follows the
        // number of images.
        mAdapter.setIT(integer -> {
            iconButtonBg(integer);
        });

        mAdapter.setSelectMax(8);
        control.chooese_pic_recycler.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new ZhaoBiaoIssueImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                ArrayList<AttachPictureBean.ResultBean> photos = new ArrayList<>();
                // The preview list is built from every image in adapter order, so the tapped
                // position points at the same item.
                for (LocalMedia lm:mAdapter.getData()){
                    AttachPictureBean.ResultBean photo = new AttachPictureBean.ResultBean();
                    // http and content paths are used as they are; any other path goes through
                    // ImageLoadUtils.getImagePath. The ""+ prefix turns a null path into the text
                    // "null" rather than throwing.
                    if((""+lm.getAvailablePath()).startsWith("http")){
                        photo.vip_picture=lm.getAvailablePath();
                    }else if((""+lm.getAvailablePath()).startsWith("content")){
                        photo.vip_picture=lm.getAvailablePath();
                    }else {
                        photo.vip_picture= ImageLoadUtils.getImagePath(lm.getAvailablePath());
                    }
                    photos.add(photo);
                }
                if (photos.size()>0){
                    new PhotoPageView.Builder(layout.getActivity(), photos, position)
                            .create()
                            .show();
                }
            }

            @Override
            public void openPicture() {
                        ChooesePictureUtils.chooesePicture(layout,mAdapter, PictureConfig.CHOOSE_REQUEST,8);
            }
        });
    }

    /**
     * 解析选择结果
     */
    public void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // Dimensions are read from the file only when width or height is 0, and only for image
            // or video MIME types; other media keep their zeros.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(layout.getActivity(), media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(layout.getActivity(), media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
        }

        // Later calls put the new picks first: with existing [A,B] and new [C], result becomes
        // [C,A,B] and replaces the adapter data. The caller's list is changed in the process.
        if (mAdapter==null){
            initPictureRecycler(result);
        }else {
            result.addAll(mAdapter.getData());
            mAdapter.getData().clear();
            mAdapter.getData().addAll(result);
            mAdapter.notifyDataSetChanged();
        }
        if (result!=null){
            // After a merge, result holds the full count, so the button is styled for all selected
            // images, not only the new ones.
            iconButtonBg(result.size());
        }
    }

    private void iconButtonBg(int size){
        // At 8 or more the button turns grey, matching the limit enforced on click; below 8 it
        // uses the theme colour.
        if (size>=8) {
            control.chooese_pic.setTextColor(layout.getResources().getColor(R.color.c999999));
            control.chooese_pic.setBackgroundResource(R.drawable.corner_3dp_radius_white_bg_ff999999_line);
        }else {
            control.chooese_pic.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color));
            control.chooese_pic.setBackgroundResource(R.drawable.corner_3dp_radius_white_bg_theme_line);
        }
    }
}
