/*
 * Manages the fragment's certificate image grid: a four-column RecyclerView whose adapter holds
 * LocalMedia items and offers an add slot. Tapping an item opens a full-screen pager of every
 * image's path, and the add slot asks for permission and then opens the picture chooser. Selected
 * or server-supplied images pass through analyticalSelectResults, which fills in missing sizes,
 * logs details and puts the new items ahead of the existing ones on the UI thread. The
 * setImageData overloads load server images only once, until initViews runs again.
 */
package com.meltatro.chat.construct.logic;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.QuaJsbBean;
import com.meltatro.app.entity.QuaJsbItemBean;
import com.meltatro.app.manger.DialogImagePhotoUtils;
import com.meltatro.app.utils.ChooesePictureUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.view.PhotoPageView;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.construct.adapter.CertificationImageAdapter;
import com.meltatro.chat.construct.control.RVControl;
import com.meltatro.chat.construct.fg.EditEnterpriseDataFg;

import java.util.ArrayList;
import java.util.List;

public class EditEnterpriseDataImageAdapterLogic extends ILogic<EditEnterpriseDataFg, RVControl> {
    private static final String TAG = "PictureSelectorTag";
    /**
     * Public so that the fragment's picker helpers can be handed this adapter and read its list.
     */
    public CertificationImageAdapter mAdapter;

    public EditEnterpriseDataImageAdapterLogic(EditEnterpriseDataFg layout, RVControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // Allows one later setImageData call to load server images; the first call clears this
        // flag.
        bool = true;
        initPictureRecycler();
    }

    private void initPictureRecycler() {
        //每行4列的网格布局
        GridLayoutManager staggeredGridLayoutManager = new GridLayoutManager(layout.mAppCompat, 4);
        control.tag_recycler.setLayoutManager(staggeredGridLayoutManager);

        // Fresh backing list for a new adapter, so earlier images do not carry over when the views
        // are rebuilt.
        mData = new ArrayList<>();
        mAdapter = new CertificationImageAdapter(layout, mData);
        // Passes the adapter a limit of 5 images.
        mAdapter.setSelectMax(5);
        control.tag_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new CertificationImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // Builds the preview from all current items, so the pager opens at the tapped
                // position among them.
                List<LocalMedia> selectList = mAdapter.getData();
                ArrayList<AttachPictureBean.ResultBean> mPhotoPaths = new ArrayList<>();
                AttachPictureBean.ResultBean resultBean;
                for (LocalMedia media : selectList) {

                    resultBean = new AttachPictureBean.ResultBean();

                    // Prefixing "" turns a null path into the text "null", so startsWith cannot
                    // throw. Remote and content URIs are used as they are.
                    if (("" + media.getAvailablePath()).startsWith("http")) {

                        resultBean.vip_picture = media.getAvailablePath();

                    } else if (("" + media.getAvailablePath()).startsWith("content")) {

                        resultBean.vip_picture = media.getAvailablePath();

                    } else {
                        // Any other path, such as a local file, is passed through
                        // ImageLoadUtils.getImagePath before it is previewed.
                        resultBean.vip_picture = ImageLoadUtils.getImagePath(media.getAvailablePath());

                    }


                    mPhotoPaths.add(resultBean);
                }

                // The preview opens only when there is at least one image.
                if (mPhotoPaths.size() > 0) {

                    new PhotoPageView.Builder(layout.mAppCompat, mPhotoPaths, position)
                            .create()
                            .show();
                }


            }

            @Override
            public void openPicture() {

                // The chooser opens only through the permission dialog's callback, with this
                // adapter and the CHOOSE_REQUEST code.
                DialogImagePhotoUtils.dialog_image_permission(layout.getActivity(), "", new IT() {
                    @Override
                    public void onIT(Object o) {
                        ChooesePictureUtils.chooesePicture(layout, mAdapter, PictureConfig.CHOOSE_REQUEST);
                    }
                });


            }
        });
    }

    /**
     * Shared with the adapter as its data list.
     */
    private List<LocalMedia> mData;

    /**
     * 文件选择结果处理
     */
    public void analyticalSelectResults(ArrayList<LocalMedia> result) {

        for (LocalMedia media : result) {


            // Only missing dimensions are filled. Image and video types are measured from their
            // path, and any other type keeps its zero size.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(layout.mAppCompat, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(layout.mAppCompat, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // These log lines only write diagnostic details for each item and change nothing.
            Log.i(TAG, "文件名: " + media.getFileName());
            Log.i(TAG, "是否压缩:" + media.isCompressed());
            Log.i(TAG, "压缩:" + media.getCompressPath());
            Log.i(TAG, "初始路径:" + media.getPath());
            Log.i(TAG, "绝对路径:" + media.getRealPath());
            Log.i(TAG, "是否裁剪:" + media.isCut());
            Log.i(TAG, "裁剪路径:" + media.getCutPath());
            Log.i(TAG, "是否开启原图:" + media.isOriginal());
            Log.i(TAG, "原图路径:" + media.getOriginalPath());
            Log.i(TAG, "沙盒路径:" + media.getSandboxPath());
            Log.i(TAG, "水印路径:" + media.getWatermarkPath());
            Log.i(TAG, "视频缩略图:" + media.getVideoThumbnailPath());
            Log.i(TAG, "原始宽高: " + media.getWidth() + "x" + media.getHeight());
            Log.i(TAG, "裁剪宽高: " + media.getCropImageWidth() + "x" + media.getCropImageHeight());
            Log.i(TAG, "文件大小: " + PictureFileUtils.formatAccurateUnitFileSize(media.getSize()));
            Log.i(TAG, "文件时长: " + media.getDuration());
        }

        // Posted to the UI thread because the adapter's list is changed and redrawn here.
        layout.mAppCompat.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Puts new items first. For example, an adapter holding [A,B] and a result of [C]
                // ends up as [C,A,B]; note that this also changes the caller's list.
                result.addAll(mAdapter.getData());
                mAdapter.getData().clear();


                mAdapter.getData().addAll(result);

                mAdapter.notifyDataSetChanged();

            }
        });
    }

    /**
     * 拿到图片
     */
    public ArrayList<LocalMedia> getImageData() {
        // Returns the adapter's own list, not a copy, or an empty list when the adapter has none.
        ArrayList<LocalMedia> selectList = mAdapter.getData();
        if (null == selectList) {
            selectList = new ArrayList<>();
        }
        return selectList;
    }

    boolean bool;


    public void setImageData(QuaJsbBean productInfoBean) {
        // Every call after the first is ignored, so server images are not added twice when the
        // data reloads.
        if (!bool) {
            return;
        }
        bool = false;
        // Rebuilds the fragment's list of image URLs from this call's items alone.
        layout.photoPaths.clear();

        if (productInfoBean.list != null && productInfoBean.list.size() > 0) {

            ArrayList<LocalMedia> resultImagesHttp = new ArrayList<>();

            for (QuaJsbItemBean imageBean : productInfoBean.list) {

                // Copies each item's img URL into its media path so the preview and grid can load
                // the remote image.
                imageBean.setPath(imageBean.img);
                layout.photoPaths.add(imageBean.img);
                resultImagesHttp.add(imageBean);

            }
            // Passes the items through the same path as picked images, so they are measured,
            // logged and placed ahead of any existing items.
            analyticalSelectResults(resultImagesHttp);

        }
    }


    public void setImageData(List<LocalMedia> certificationImage) {
        if (!bool) {
            return;
        }
        bool = false;
        layout.photoPaths.clear();
        if (certificationImage != null && certificationImage.size() > 0) {

            ArrayList<LocalMedia> resultImagesHttp = new ArrayList<>();

            for (LocalMedia imageBean : certificationImage) {

                // Every element must actually be a QuaJsbItemBean, because its img field supplies
                // the path.
                QuaJsbItemBean jsbItemBean = (QuaJsbItemBean) imageBean;
                jsbItemBean.setPath(jsbItemBean.img);
                layout.photoPaths.add(jsbItemBean.img);
                resultImagesHttp.add(jsbItemBean);

            }
            analyticalSelectResults(resultImagesHttp);

        }
    }
}
