/*
 * Manages the picture grid of the ZzzcAty screen: a four-column list capped at eight entries that
 * previews images on tap and adds new ones from the album or camera. Files picked with the camera,
 * or through setImageFile, pass through setFiles, which compresses them, uploads them with
 * RequestUtils, and hands the returned media to analyticalSelectResults. analyticalSelectResults
 * fills in missing sizes and puts the new media in front of the grid's existing entries. getFujian
 * joins the grid's paths into one comma-separated string. initViews must run first, because every
 * other method uses the adapter or picker it builds.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.logic.TakePictureLogic;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.manger.http.LoadingDialog;
import com.meltatro.app.ui.puchasego.ZzzcAty;
import com.meltatro.app.ui.puchasego.adapter.ZzzcImageAdapter;
import com.meltatro.app.utils.ChooesePictureUtils;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.app.view.PhotoPageView;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.control.ZzzcRVControl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ZzzcImageAdapterLogic extends ILogic<View, ZzzcRVControl> {
	public ZzzcImageAdapterLogic(View layout, ZzzcRVControl control) {
		super(layout, control);
	}

	private TakePictureLogic takePictureLogic;
	public  ZzzcImageAdapter mAdapter;
	private List<LocalMedia> mData;

	@Override
	protected void initViews() {
		bool=true;
		// The hosting activity must be a ZzzcAty, and this must be assigned before
		// initTakePictureLogic, which reads zzzcAty.control.
		zzzcAty=(ZzzcAty) layout.getContext();
		initTakePictureLogic();
		initPictureRecycler(new ArrayList());
	}
	ZzzcAty zzzcAty;
	/**
	 * 初始化图片列表
	 */
	private void initPictureRecycler(ArrayList<LocalMedia> result) {
		final ArrayList<LocalMedia> uploads = result;
		GridLayoutManager manager = new GridLayoutManager(layout.getContext(), 4);
		control.chooese_pic_recycler.setLayoutManager(manager);

		// The grid always works on its own list, so later changes to the adapter data never touch
		// the caller's list.
		if (uploads != null && uploads.size() > 0) {
			mData = new ArrayList();
			mData.addAll(uploads);
		} else {
			mData = new ArrayList();
		}

		mAdapter = new ZzzcImageAdapter(layout.getContext(), mData);
		mAdapter.setIT(integer -> {
		});
		mAdapter.setSelectMax(8);
		control.chooese_pic_recycler.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new ZzzcImageAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				ArrayList<AttachPictureBean.ResultBean> imagepaths = new ArrayList<>();
				for (LocalMedia media : mAdapter.getData()) {
					AttachPictureBean.ResultBean resultBean = new AttachPictureBean.ResultBean();
					// Appending "" turns a null path into the text "null", so startsWith never
					// throws. Remote (http) and content paths are passed to the preview unchanged,
					// and only other paths go through ImageLoadUtils.getImagePath.
					if((media.getAvailablePath()+"").startsWith("http")){
						resultBean.vip_picture =  media.getAvailablePath() ;
					}else if((media.getAvailablePath()+"").startsWith("content")){
						resultBean.vip_picture=media.getAvailablePath();
					}else{
						resultBean.vip_picture =  ImageLoadUtils.getImagePath(media.getAvailablePath()) ;
					}
					imagepaths.add(resultBean);
				}
				// The preview opens at the tapped position over every grid entry, not just the
				// tapped one.
				if (imagepaths.size() > 0) {
					PhotoPageView dialog2 = new PhotoPageView.Builder(layout.getContext(), imagepaths, position).create();
					dialog2.show();
				}
			}

			@Override
			public void openPicture() {
				takePictureLogic.chooesePicture();
			}

		});

	}
	boolean bool;
	/**
	 * 添加对Activity的方法
	 */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Requests that arrive before initViews has built the picker are ignored.
		if (takePictureLogic != null) {
			takePictureLogic.onActivityResult(requestCode, resultCode, data);
		}

	}


	/**
	 * 加载图片
	 */
	public void initTakePictureLogic() {
		takePictureLogic = new TakePictureLogic((FragmentActivity) layout.getContext(),zzzcAty.control.bottom_line_tv,layout.getContext());
		//从相册选择
		takePictureLogic.nativePhotos.setOnClickListener((v) -> {
			takePictureLogic.mHeadWindow_dismiss();
			// CHOOSE_REQUEST is the request code, and 8 matches the limit set by setSelectMax(8).
			ChooesePictureUtils.chooesePicture(layout.getContext(), mAdapter, PictureConfig.CHOOSE_REQUEST, 8);
		});

		takePictureLogic.setOnPictureSeletedListener(new TakePictureLogic.OnPictureSeletedListener() {
			@Override
			public void onPicturenSelected(String filePath) {
				// A camera path with no file behind it shows an error toast instead of starting an
				// upload.
				File file = new File(filePath);
				if (file.exists()) {
					ArrayList<File> files = new ArrayList<>();
					files.add(file);
					setFiles(files);
				} else {
					ToastUtils.showToast("选择图片出错了~", 1);
				}
			}
		});
	}

	/**
	 * 补全宽高后加入图片列表
	 */
	public void analyticalSelectResults(ArrayList<LocalMedia> result) {
		for (LocalMedia media : result) {
			// Only media with a zero width or height are measured, and only images and videos. Any
			// other type keeps the zero size.
			if (media.getWidth() == 0 || media.getHeight() == 0) {
				if (PictureMimeType.isHasImage(media.getMimeType())) {//是图片
					MediaExtraInfo imageSize = MediaUtils.getImageSize(layout.getContext(), media.getPath());
					media.setWidth(imageSize.getWidth());
					media.setHeight(imageSize.getHeight());
				} else if (PictureMimeType.isHasVideo(media.getMimeType())) {
					MediaExtraInfo mediaExtraInfo = MediaUtils.getVideoSize(layout.getContext(), media.getPath());
					media.setWidth(mediaExtraInfo.getWidth());
					media.setHeight(mediaExtraInfo.getHeight());
				}
			}
		}

		// When the adapter is null, the grid is built from the results alone.
		if (mAdapter == null) {
			initPictureRecycler(result);
		} else {
			// New media go in front of the old ones. For example, an existing grid [A, B] and a
			// result [C] become [C, A, B]. The passed list is changed in place and then copied
			// into the adapter data.
			result.addAll(mAdapter.getData());
			mAdapter.getData().clear();
			mAdapter.getData().addAll(result);
			mAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 拿到选中的图片
	 */
	public void setImageFile(ArrayList<LocalMedia> result) {
		ArrayList<File> files = new ArrayList<>();
		for (int i = 0; i < result.size(); i++) {
			String str = result.get(i).getRealPath();
			// Entries with an empty real path, or a path whose file no longer exists, are dropped.
			// If none remain, setFiles does nothing.
			if (!TextUtils.isEmpty(str)) {
				File file = new File(str);
				if (file.exists()) {
					files.add(file);
				}
			}
		}
		setFiles(files);
	}


	/**
	 * 设置图片文件【压缩】
	 */
	public void setFiles(ArrayList<File> files) {
			// A null or empty list skips compression, upload and the loading dialog.
			if (files != null && files.size() > 0) {
				LoadingDialog dialog = new LoadingDialog(layout.getContext());
				// The loading dialog is shown when compression starts and closed when it ends or
				// fails. A failure ends the flow without an upload.
				CompressorImageUtil.builder(layout.getContext(), files).lunch(new OnMuiltCompress() {
					@Override
					public void onCompressStart() {
						if (dialog != null) {
							dialog.show();
						}
					}
					@Override
					public void onCompressError() {
						if (dialog != null) {
							dialog.dismiss();
						}
					}

					@Override
					public void onCompressDone(List<File> muiltList) {
						if (dialog != null) {
							dialog.dismiss();
						}
						// The upload result flows back into analyticalSelectResults, so uploaded
						// items appear at the front of the grid.
						RequestUtils.getYunFileUploadImgsNew(((Activity) layout.getContext()), (ArrayList<File>) muiltList, result -> {
							analyticalSelectResults(result);
						});
					}
				});
			}
	}

	public String getFujian() {
		ArrayList<LocalMedia> data = mAdapter.getData();
		if (data != null && data.size() > 0) {
			String id = "";
			for (LocalMedia media : data) {
				// The separator is added only after id has text. For example, paths "a" and "b"
				// give "a,b", and an empty grid gives "".
				if (TextUtils.isEmpty(id)) {
					id = media.getAvailablePath();
				} else {
					id = id + "," + media.getAvailablePath();
				}
			}
			return id;
		} else {
			return "";
		}
	}

}
