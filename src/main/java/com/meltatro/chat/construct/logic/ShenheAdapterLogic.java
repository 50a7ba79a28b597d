/*
 * Runs a four-column image grid where pictures can be picked, previewed, or preloaded from a
 * QuaJsbBean. initViews sets the pick limit, the request code and a one-shot load flag. initData
 * then builds the adapter, whose callbacks either open a pager preview of every item or start the
 * picker. Picking first checks the camera and storage permissions, and after a notice dialog it
 * asks only for the missing ones. Picker results and preloaded items are merged ahead of the
 * adapter's current items on the UI thread, and getListData or getImageData return the adapter's
 * list.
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
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.QuaJsbBean;
import com.meltatro.app.entity.QuaJsbItemBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.utils.ChooesePictureUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.view.PhotoPageView_1;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.adapter.ShenheImageAdapter;
import com.meltatro.chat.construct.control.CompanyPagesControl;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 审核图片的选择与展示逻辑类
 */
public class ShenheAdapterLogic extends ILogic<BaseActivity, CompanyPagesControl> {
    private static final String TAG = "PictureSelectorTag";

    public ShenheAdapterLogic(BaseActivity baseActivity, CompanyPagesControl control) {
        super(baseActivity, control);
    }
    /**
     * Upper limit of pictures, handed to both the adapter and the picker; initViews sets it to 20.
     */
    public int maxCount;
    /**
     * Request code given to the picker; initViews sets it to PictureConfig.CHOOSE_REQUEST.
     */
    public int code;
    @Override
    protected void initViews() {
        maxCount = 20;
        // Arms setImageData so that its first call after initViews loads data.
        bool = true;
        code = PictureConfig.CHOOSE_REQUEST;
    }
    ShenheImageAdapter mAdapter;
    /**
     * Needs maxCount from initViews, because setSelectMax reads it here. mAdapter stays null until
     * this runs, so getImageData and both merge methods depend on initData having run first.
     */
    private void initPictureRecycler() {
        GridLayoutManager manager = new GridLayoutManager(layout, 4);
        control.tag_recycler.setLayoutManager(manager);
        mData = new ArrayList<>();
        mAdapter = new ShenheImageAdapter(layout, mData);
        mAdapter.setSelectMax(maxCount);
        control.tag_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ShenheImageAdapter.OnItemClickListener() {
            @Override
            public void getItemObj(QuaJsbItemBean obj) {
            }
            @Override
            public void onItemClick(View v, int position) {
                // Builds the preview list from every adapter item in adapter order, so the tapped
                // position points at the same picture in this list.
                ArrayList<AttachPictureBean.ResultBean> list = new ArrayList<>();
                for (QuaJsbItemBean listBean : mAdapter.getData()) {
                    AttachPictureBean.ResultBean resultBean = new AttachPictureBean.ResultBean();

                    // Prefixing an empty string turns a null path into "null", so startsWith
                    // cannot throw. Paths starting with http or content go to the preview
                    // unchanged; any other path, null included, goes through
                    // ImageLoadUtils.getImagePath.
                    if((""+listBean.getAvailablePath()).startsWith("http")){
                        resultBean.vip_picture = listBean.getAvailablePath();
                    }else if((""+listBean.getAvailablePath()).startsWith("content")){
                        resultBean.vip_picture = listBean.getAvailablePath();
                    }else {
                        resultBean.vip_picture = ImageLoadUtils.getImagePath(listBean.getAvailablePath());
                    }
                    resultBean.status = listBean.status;
                    resultBean.reasons = listBean.reasons;
                    list.add(resultBean);
                }
                // An empty adapter opens no preview.
                if (list.size() > 0) {
                    new PhotoPageView_1.Builder(layout,list,position).create().show();
                }
            }
            @Override
            public void openPicture() {
                chooesePic();
            }
        });
    }
    private void chooesePic() {
        // Goes straight to the picker only when all three permissions are already granted;
        // otherwise the notice dialog comes first, and the later request covers only the missing
        // ones.
        boolean hasCamera = AndPermission.hasPermissions(layout, Manifest.permission.CAMERA);
        boolean hasRead = AndPermission.hasPermissions(layout, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean hasWrite = AndPermission.hasPermissions(layout, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (hasCamera && hasRead && hasWrite) {
            LogUtils.e("getPermission---有权限");
            ChooesePictureUtils.chooesePicture(layout,mAdapter,code,maxCount);
        } else {
            //申请权限
            showDialogNotice(hasCamera, hasRead,hasWrite);
        }
    }
    /**
     * 显示提示框
     */
    public void showDialogNotice(boolean hasCamera, boolean hasRead, boolean hasWrite) {
        TigerDialogUtils.showPermissionNotice(layout, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                // Confirming passes on the flags checked in chooesePic; cancelling drops the pick
                // without any message.
                getPermission(hasCamera, hasRead,hasWrite);
            }
            @Override
            public void onCancel() {
            }
        }, true);
    }
    /**
     * Turns the three flags into an array of only the missing permissions. Example: camera
     * missing, read granted and write missing gives needPermissions [CAMERA,
     * WRITE_EXTERNAL_STORAGE], size 2, so a two-element array. With nothing missing the size is 0,
     * permissions stays null and the method returns without a request.
     */
    private void getPermission(boolean hasCamera, boolean hasRead, boolean hasWrite) {
        String permissions[] = null;
        ArrayList<String> needPermissions = new ArrayList<>();
        if (!hasCamera) {
            needPermissions.add(Manifest.permission.CAMERA);
        }
        if (!hasRead) {
            needPermissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!hasWrite) {
            needPermissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (needPermissions.size() == 1) {
            permissions = new String[]{
                    needPermissions.get(0)
            };
        }
        if (needPermissions.size() == 2) {
            permissions = new String[]{
                    needPermissions.get(0),
                    needPermissions.get(1)
            };
        }
        if (needPermissions.size() == 3) {
            permissions = new String[]{
                    needPermissions.get(0),
                    needPermissions.get(1),
                    needPermissions.get(2)
            };
        }
        if (permissions == null) return;
        AndPermission.with(layout)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // On grant, opens the picker with the same adapter, code and limit as the
                        // direct path in chooesePic.
                        ChooesePictureUtils.chooesePicture(layout,mAdapter,code,maxCount);
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                LogUtils.e("getPermission---002");
                // Checks all three permissions again instead of reading the denied list, so the
                // settings prompt appears only while at least one is still missing.
                boolean hasCamera = AndPermission.hasPermissions(layout, Manifest.permission.CAMERA);
                boolean hasRead = AndPermission.hasPermissions(layout, Manifest.permission.READ_EXTERNAL_STORAGE);
                boolean hasWrite = AndPermission.hasPermissions(layout, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!hasCamera || !hasRead || !hasWrite) {
                    TigerDialogUtils.showDialogCanSetOptions(layout, "温馨提示",
                            "您已经禁用了相机和读取手机SD卡权限,请给予授权~~",
                            false
                            , true, "", new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    // Confirming opens this app's system details page by its
                                    // package name, started for a result with request code 1002.
                                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    Uri uri = Uri.fromParts("package", layout.getPackageName(), null);
                                    intent.setData(uri);
                                    layout.startActivityForResult(intent, 1002);
                                }
                                @Override
                                public void onCancel() {
                                }
                            });
                }
            }
        }).start();
    }
    private List<QuaJsbItemBean> mData;

    @Override
    protected void initData() {
        initPictureRecycler();
    }
    /**
     * One-shot flag for setImageData; initViews sets it true and the first setImageData call sets
     * it false.
     */
    boolean bool;
    /**
     * 设置图片数据，只在首次调用时生效
     *
     * @param bean
     */
    public void setImageData(QuaJsbBean bean) {
        // bool is cleared before the list is checked, so a first call with a null or empty list
        // still blocks every later call. Each item's path is copied from its img field before the
        // merge.
        if(!bool) return;
        bool = false;
        if (bean.list != null && bean.list.size() > 0) {
            ArrayList<QuaJsbItemBean> list = new ArrayList<>();
            for (QuaJsbItemBean localMedia : bean.list) {
                localMedia.setPath(localMedia.img);
                list.add(localMedia);
            }
            analyticalSelectResults_1(list);
        }
    }

    public void analyticalSelectResults_1(ArrayList<QuaJsbItemBean> result) {
        // Only clears mData; the merge itself uses result. On the UI thread the incoming items
        // come first and the current adapter items follow, e.g. adapter [X, Y] and result [A]
        // become [A, X, Y].
        mData.clear();
        layout.runOnUiThread(new Runnable() {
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
     * 处理选择的相册结果
     * @param result
     */
    public void analyticalSelectResults(ArrayList<LocalMedia> result) {
        // mData serves as the working list: it is cleared, gets one new item per picked media
        // holding only its path, and then has the adapter's current items appended on the UI
        // thread.
        mData.clear();
        for (LocalMedia media : result) {
            // Fills in missing sizes. If width or height is 0, an image or a video is measured
            // from its path; other media types keep the zero size.
            if (media.getWidth() == 0 || media.getHeight() == 0) {
                if (PictureMimeType.isHasImage(media.getMimeType())) {
                    MediaExtraInfo imageExtraInfo = MediaUtils.getImageSize(layout, media.getPath());
                    media.setWidth(imageExtraInfo.getWidth());
                    media.setHeight(imageExtraInfo.getHeight());
                } else if (PictureMimeType.isHasVideo(media.getMimeType())) {
                    MediaExtraInfo videoExtraInfo = MediaUtils.getVideoSize(layout, media.getPath());
                    media.setWidth(videoExtraInfo.getWidth());
                    media.setHeight(videoExtraInfo.getHeight());
                }
            }
            // Logs the picker's path and size details under TAG; only the path is carried into the
            // grid item.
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
            QuaJsbItemBean itemBean = new QuaJsbItemBean();
            itemBean.setPath(media.getPath());
            mData.add(itemBean);
        }
        // New picks go before the existing items.
        layout.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Example: adapter [X, Y] and picks [A, B] give mData [A, B, X, Y]. That list
                // replaces the adapter contents before notifyDataSetChanged redraws the grid.
                mData.addAll(mAdapter.getData());
                mAdapter.getData().clear();
                mAdapter.getData().addAll(mData);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    public ArrayList<QuaJsbItemBean> getListData(){
       // Returns a fresh empty list until initData has built the adapter; after that it returns
       // whatever the adapter's getData gives.
       if (mAdapter == null) return new ArrayList<>();
       return mAdapter.getData();
    }

    /**
     * 获取拿过数据项目图片列表
     *
     * @return
     */
    public ArrayList<QuaJsbItemBean> getImageData() {

        // Needs the adapter built by initData. A null result from getData becomes a new empty
        // list.
        ArrayList<QuaJsbItemBean> strbuf = mAdapter.getData();
        if(strbuf==null) return new ArrayList<>();
        return strbuf;
    }
}
