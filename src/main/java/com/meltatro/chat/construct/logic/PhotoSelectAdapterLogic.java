/*
 * Manages a four-column grid of picked pictures for a project-case fragment. initViews sets the
 * item limit and request code, initData builds the grid and its adapter, and the adapter's
 * callbacks either open a full-screen pager over all shown images or start picking. Picking first
 * checks camera and storage permissions. If any is missing, a notice dialog leads to a runtime
 * request, and a refusal offers the app's system settings page. Picked or preloaded media pass
 * through analyticalSelectResults, which fills in missing sizes, logs each item and puts the new
 * items ahead of the existing ones on the UI thread.
 */
package com.meltatro.chat.construct.logic;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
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
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.utils.ChooesePictureUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.view.PhotoPageView;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.adapter.GridImageAdapter;
import com.meltatro.chat.construct.control.RVControl;
import com.meltatro.chat.construct.fg.AddProjectCaseFg;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择资质图片
 */
public class PhotoSelectAdapterLogic extends ILogic<AddProjectCaseFg, RVControl> {
    /**
     * The adapter owns the displayed list. getListData and getImageData hand out that same list,
     * not a copy made here.
     */
    public GridImageAdapter mAdapter;//选择资质图片adapter
    private static final String TAG = "PictureSelectorTag";
    /**
     * Upper bound on grid items, passed both to the adapter and to the picker. initViews sets it
     * to 12.
     */
    public int maxCount;
    /**
     * Request code handed to the picker, set to PictureConfig.CHOOSE_REQUEST in initViews.
     */
    public int code;
    /**
     * One-shot flag: it is true until the first setImageData call, which clears it for good.
     */
    boolean canSetImageData;

    public PhotoSelectAdapterLogic(AddProjectCaseFg context, RVControl control) {
        super(context, control);
    }

    @Override
    protected void initViews() {
        maxCount = 12;
        canSetImageData = true;
        code = PictureConfig.CHOOSE_REQUEST;
    }

    /**
     * 资质图片
     */
    private void initPictureRecycler() {
        // Four columns, so the 12-item limit fills at most three rows.
        GridLayoutManager manager = new GridLayoutManager(layout.mAppCompat, 4);
        control.tag_recycler.setLayoutManager(manager);
        // mData is only the starting list given to the adapter. Later reads and writes go through
        // mAdapter.getData().
        mData = new ArrayList<>();
        mAdapter = new GridImageAdapter(layout.mAppCompat, mData);
        mAdapter.setSelectMax(maxCount);
        control.tag_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Builds one preview entry per grid item. Paths starting with "http" or "content"
                // are used as they are, and others go through ImageLoadUtils.getImagePath. The ""
                // + concatenation turns a null path into "null", so startsWith never sees null.
                ArrayList<AttachPictureBean.ResultBean> results = new ArrayList<AttachPictureBean.ResultBean>();
                for (LocalMedia  localMedia : mAdapter.getData()) {
                    AttachPictureBean.ResultBean resultBean = new AttachPictureBean.ResultBean();
                    if (("" + localMedia.getAvailablePath()).startsWith("http")) {
                        resultBean.vip_picture = localMedia.getAvailablePath();
                    } else if (("" + localMedia.getAvailablePath()).startsWith("content")) {
                        resultBean.vip_picture = localMedia.getAvailablePath();
                    } else {
                        resultBean.vip_picture = ImageLoadUtils.getImagePath(localMedia.getAvailablePath());
                    }
                    results.add(resultBean);
                }
                // An empty grid opens no preview; otherwise the tapped position becomes the
                // pager's starting page.
                if (results.size() > 0) {
                    new PhotoPageView.Builder(layout.mAppCompat, results, position).create().show();
                }

            }

            @Override
            public void getItemObj(LocalMedia obj) {

            }

            @Override
            public void openPicture() {
               chooesePic();
            }
        });
    }
    private void chooesePic() {
        boolean hasCameraPermission = AndPermission.hasPermissions(layout.getActivity(), Manifest.permission.CAMERA);
        boolean hasR = AndPermission.hasPermissions(layout.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean hasW = AndPermission.hasPermissions(layout.getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // All three permissions are needed before the picker opens; any missing one routes to the
        // notice dialog with the three flags.
        if (hasCameraPermission && hasR && hasW) {
            LogUtils.e("getPermission---有权限");
            ChooesePictureUtils.chooesePicture(layout, mAdapter, code, maxCount);
        }else{
            showDialogNotice(hasCameraPermission,hasR,hasW);
        }
    }

    /**
     * 检查权限
     */
    public void showDialogNotice(boolean hasCameraPermission,boolean hasR,boolean hasW) {
        // Confirming moves on to the runtime request for the missing permissions; cancelling does
        // nothing.
        TigerDialogUtils.showPermissionNotice(layout.getActivity(), new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                getPermission(hasCameraPermission,hasR,hasW);
            }
            @Override
            public void onCancel() {

            }
        },true);
    }
    /**
     * Requests only the permissions flagged missing. For example, with the camera granted and both
     * storage permissions missing, it asks for {READ, WRITE}. With none missing, stringArray stays
     * null and it returns without asking.
     */
    private void getPermission(boolean hasCameraPermission,boolean hasR,boolean hasW) {
        List<String> toList = new ArrayList<>();
        if (!hasCameraPermission) {
            toList.add(Manifest.permission.CAMERA);
        }

        if (!hasR) {
            toList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!hasW) {
            toList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        String[] stringArray = null;
        if (toList.size() == 1) {
            stringArray = new String[]{toList.get(0)};
        }
        if (toList.size() == 2) {
            stringArray = new String[]{toList.get(0), toList.get(1)};
        }
        if (toList.size() == 3) {
            stringArray = new String[]{toList.get(0), toList.get(1), toList.get(2)};
        }
        if (stringArray == null) {
            return;
        }
        // Once granted, the picker opens as in chooesePic. On denial, all three permissions are
        // checked again: if all are now held it returns silently, otherwise a dialog offers the
        // app's details settings page, started for result 1002.
        AndPermission.with(layout.getActivity()).runtime().permission(stringArray).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {//有权限
                ChooesePictureUtils.chooesePicture(layout, mAdapter, code, maxCount);
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> data) {
                LogUtils.e("getPermission---002");
                boolean cameraGranted = AndPermission.hasPermissions(layout, Manifest.permission.CAMERA);
                boolean readGranted = AndPermission.hasPermissions(layout, Manifest.permission.READ_EXTERNAL_STORAGE);
                boolean writeGranted = AndPermission.hasPermissions(layout, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (cameraGranted && readGranted && writeGranted) {
                    return;
                }
                TigerDialogUtils.showDialogCanSetOptions(layout.getActivity(), "温馨提示", "您已经禁用了相机和读取手机SD卡权限,请给予授权~~", false, true, "", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", layout.getActivity().getPackageName(), null));
                        layout.startActivityForResult(intent, 1002);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        }).start();
    }

    @Override
    protected void initData() {
        initPictureRecycler();
    }

    /**
     * The first call consumes the flag even when the list is null or empty, so later calls are
     * ignored. Each server item becomes a LocalMedia with only its path set to img.
     */
    public void setImageData(QuaJsbBean mQuaJsbBean) {
        if (!canSetImageData) {
            return;
        }
        canSetImageData = false;
        if (mQuaJsbBean.list != null && mQuaJsbBean.list.size() > 0) {
            ArrayList<LocalMedia> list = new ArrayList<>();
            for (QuaJsbItemBean mQuaJsbItemBean : mQuaJsbBean.list) {
                LocalMedia mLocalMedia = new LocalMedia();
                mLocalMedia.setPath(mQuaJsbItemBean.img);
                list.add(mLocalMedia);
            }
            analyticalSelectResults(list);
        }
    }
    private List<LocalMedia> mData;
    /**
     * 处理选择的图片的结果
     */
    public void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
            // A width or height of 0 is filled from the file itself, using the image or video
            // reader chosen by MIME type. Media that are neither keep their zero size.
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

        // The list changes run on the UI thread. New results come first and existing items follow;
        // for example, a grid of [A, B] plus a result of [C] becomes [C, A, B]. The caller's
        // result list is itself grown in the process.
        layout.mAppCompat.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                result.addAll(mAdapter.getData());
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Before initData has built the adapter, this returns a new empty list instead of null.
     */
    public ArrayList<LocalMedia> getListData() {
        if (mAdapter == null) {
            return new ArrayList<>();
        }else{
            return mAdapter.getData();
        }
    }

    public ArrayList<LocalMedia> getImageData() {
        // A null list from the adapter is replaced with an empty one, so callers never receive
        // null from here.
        ArrayList<LocalMedia> list = mAdapter.getData();
        if (list == null) {
            list = new ArrayList<>();
        }
        return list;
    }
}
