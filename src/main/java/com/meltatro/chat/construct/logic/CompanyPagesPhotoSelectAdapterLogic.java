/*
 * Runs the company page's grid of company-environment pictures, shown four per row and capped at
 * 12. initViews builds the adapter over mData and wires its callbacks: tapping an item opens a
 * full-screen viewer, getItemObj refreshes the title counter and saves the current list through
 * layout.netLogic, and openPicture checks permissions before launching the picker with request
 * code 1001. Picker results come in through analyticalSelectResults, and a saved comma-separated
 * path string comes in once through setImageData. Both paths put the new media ahead of the
 * existing adapter data on the UI thread, and getListData hands out the adapter's list.
 */
package com.meltatro.chat.construct.logic;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;
import com.luck.picture.lib.utils.PictureFileUtils;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.utils.ChooesePictureUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.view.PhotoPageView;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.adapter.GridImageAdapter;
import com.meltatro.chat.construct.aty.CompanyPagesAty;
import com.meltatro.chat.construct.control.CompanyPagesControl;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：公司主页相册资源展示适配器逻辑
 */
public class CompanyPagesPhotoSelectAdapterLogic extends ILogic<CompanyPagesAty, CompanyPagesControl> {

    GridImageAdapter mAdapter;

    private List<LocalMedia> mData;

    private static final String TAG = "PictureSelectorTag";
    /**
     * Set true by initViews and cleared by the first setImageData call, so only the first
     * setImageData call after initViews can fill the grid.
     */
    boolean isFirstLoad;

    public CompanyPagesPhotoSelectAdapterLogic(CompanyPagesAty layout, CompanyPagesControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        isFirstLoad = true;//是第一次进来吗？还是展示图集
        initPictureRecycler();
    }


    @Override
    protected void initData() {
    }


    private void initPictureRecycler() {
        // Four columns per row; the grid is rebuilt from scratch with a new mData list each time
        // initViews runs.
        GridLayoutManager manager = new GridLayoutManager(layout, 4);
        control.huanjing_rv.setLayoutManager(manager);
        mData = new ArrayList<>();
        mAdapter = new GridImageAdapter(layout, mData);
        // The limit of 12 matches the literal 12 passed to the picker and shown in every title
        // counter, so all of them must change together.
        mAdapter.setSelectMax(12);
        control.huanjing_rv.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new GridImageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                ArrayList<AttachPictureBean.ResultBean> uploadImageBeans = new ArrayList<>();

                // Builds the viewer list from every adapter item. Paths starting with "http" or
                // "content" pass through unchanged, and any other path is resolved by
                // ImageLoadUtils.getImagePath. Appending "" turns a null path into the text
                // "null", so it falls to the last branch instead of throwing.
                for (LocalMedia e : mAdapter.getData()) {
                    AttachPictureBean.ResultBean uploadImage = new AttachPictureBean.ResultBean();
                    if ((e.getAvailablePath() + "").startsWith("http")) {
                        uploadImage.vip_picture = e.getAvailablePath();
                    } else if ((e.getAvailablePath() + "").startsWith("content")) {
                        uploadImage.vip_picture = e.getAvailablePath();
                    } else {
                        uploadImage.vip_picture = ImageLoadUtils.getImagePath(e.getAvailablePath());
                    }
                    uploadImageBeans.add(uploadImage);
                }
                // The viewer opens only when the adapter holds at least one item, and the tapped
                // position is passed as its starting page.
                if (uploadImageBeans.size() > 0) {
                    PhotoPageView photoPageView = new PhotoPageView.Builder(CompanyPagesPhotoSelectAdapterLogic.this.layout, uploadImageBeans, position).create();
                    photoPageView.show();
                }
            }

            @Override
            public void getItemObj(LocalMedia e) {

                // The counter is the adapter's item count minus one, so an item count of 5 shows
                // "4/12". The whole current list is then sent to do_sa_sh_info with a null second
                // argument.
                control.gongsi_huanjing_title.setText("公司环境（" + (mAdapter.getItemCount() - 1) + "/" + 12 + "）");

                layout.netLogic.do_sa_sh_info(mAdapter.getData(), null);
            }

            @Override
            public void openPicture() {
                chooesePic();
            }
        });
    }

    private void chooesePic() {
        // All three permissions must already be granted to go straight to the picker. If any one
        // is missing, the notice dialog is shown first.
        boolean cameraPermission = AndPermission.hasPermissions(layout, Manifest.permission.CAMERA);
        boolean readPermission = AndPermission.hasPermissions(layout, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean writePermission = AndPermission.hasPermissions(layout, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (cameraPermission && readPermission && writePermission) {
            LogUtils.e("getPermission---有权限");
            ChooesePictureUtils.chooesePicture(layout, mAdapter, 1001, 12);
        } else {
            showDialogNotice(cameraPermission, readPermission, writePermission);
        }
    }

    /**
     * Explains the request before the system prompt appears. Confirm requests only the permissions
     * whose flags are false, and cancel leaves everything as it is.
     */
    public void showDialogNotice(boolean cameraPermission, boolean readPermission, boolean writePermission) {

        DialogOnClickListener mListener = new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                getPermission(cameraPermission, readPermission, writePermission);
            }

            @Override
            public void onCancel() {
            }
        };
        TigerDialogUtils.showPermissionNotice(layout, mListener, true);
    }

    private void getPermission(boolean cameraPermission, boolean readPermission, boolean writePermission) {
        // The flags are the values captured when the dialog was opened, not a fresh check. For
        // example, camera granted but storage missing yields a request for READ and WRITE only.
        List<String> permissionList = new ArrayList<>();
        if (!cameraPermission) {
            permissionList.add(Manifest.permission.CAMERA);
        }
        if (!readPermission) {
            permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!writePermission) {
            permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // Copies the list into an array sized 1 to 3. With nothing missing the array stays null
        // and the method returns without asking.
        String[] permissionArray = null;
        if (permissionList.size() == 1) {
            permissionArray = new String[]{permissionList.get(0),};
        }
        if (permissionList.size() == 2) {
            permissionArray = new String[]{permissionList.get(0), permissionList.get(1)};
        }
        if (permissionList.size() == 3) {
            permissionArray = new String[]{permissionList.get(0), permissionList.get(1), permissionList.get(2)};
        }


        if (permissionArray == null) {
            return;
        }
        AndPermission.with(layout)
                .runtime()
                .permission(permissionArray)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        ChooesePictureUtils.chooesePicture(layout, mAdapter, 1001, 12);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        LogUtils.e("getPermission---002");
                        // Checks again after the denial; if all three permissions are now held, no
                        // settings dialog is shown.
                        boolean cameraPermission = AndPermission.hasPermissions(layout, Manifest.permission.CAMERA);
                        boolean readPermission = AndPermission.hasPermissions(layout, Manifest.permission.READ_EXTERNAL_STORAGE);
                        boolean writePermission = AndPermission.hasPermissions(layout, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (cameraPermission && readPermission && writePermission) {
                            return;
                        }

                        // Confirm opens this app's system settings page with request code 1002, so
                        // the activity can react when the user returns.
                        TigerDialogUtils.showDialogCanSetOptions(layout, "温馨提示", "您已经禁用了相机和读取手机SD卡权限,请给予授权~~", false, true, "", new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {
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
                }).start();
    }

    /**
     * Picker items with a zero width or height are measured from their path according to their
     * mime type, image or video. Items of other types keep their zero sizes. Each item's fields
     * are then logged under TAG.
     */
    public void analyticalSelectResults(ArrayList<LocalMedia> result) {
        for (LocalMedia media : result) {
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

        // The counter is computed before the merge, from the existing count plus the new count: 3
        // existing plus 2 picked shows "5/12".
        int size = mAdapter.getData().size() + result.size();
        control.gongsi_huanjing_title.setText("公司环境（" + size + "/" + 12 + "）");

        layout.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Appends the old items to the caller's result list, then refills the adapter from
                // it, so newly picked media appear first and the passed list is modified.
                result.addAll(mAdapter.getData());
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Takes the saved pictures as one comma-separated string. "a,b" becomes two items that carry
     * only a path, with no size or mime type.
     */
    public void setImageData(String smaging) {
        if (!isFirstLoad) {
            return;
        }
        // The flag is cleared even when the string is empty, so a later non-empty value is ignored
        // until initViews runs again.
        isFirstLoad = false;
        if (!TextUtils.isEmpty(smaging)) {
            ArrayList<LocalMedia> arr = new ArrayList<>();
            for (String s : smaging.split(",")) {
                LocalMedia loc = new LocalMedia();
                loc.setPath(s);
                arr.add(loc);
            }
            analyticalSelectResults_1(arr);
        }
    }

    public void analyticalSelectResults_1(ArrayList<LocalMedia> result) {
        // mData is cleared right away, while the merge below runs later on the UI thread.
        mData.clear();
        layout.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                result.addAll(mAdapter.getData());
                mAdapter.getData().clear();
                mAdapter.getData().addAll(result);
                mAdapter.notifyDataSetChanged();
                // Unlike analyticalSelectResults, this counter is read after the merge, from the
                // adapter's final size.
                int size = mAdapter.getData().size();
                control.gongsi_huanjing_title.setText("公司环境（" + size + "/" + 12 + "）");
            }
        });
    }


    public ArrayList<LocalMedia> getListData() {
        // Before initViews has run there is no adapter, so a new empty list is returned. Otherwise
        // this returns the adapter's own list, the same one this class clears and refills.
        if (mAdapter == null) {
            return new ArrayList<>();
        }
        return mAdapter.getData();
    }
}
