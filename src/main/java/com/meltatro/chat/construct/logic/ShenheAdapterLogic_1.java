/*
 * Runs an image grid like ShenheAdapterLogic, but with a limit of 5 and no permission check before
 * picking. Its adapter starts with one placeholder entry of type 1. setImageData items are
 * measured when their size is unknown and inserted one by one at index 0, which keeps the
 * placeholder last and reverses their order. The preview skips the placeholder.
 */
package com.meltatro.chat.construct.logic;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.entity.MediaExtraInfo;
import com.luck.picture.lib.utils.MediaUtils;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.entity.QuaJsbBean;
import com.meltatro.app.entity.QuaJsbItemBean;
import com.meltatro.app.utils.ChooesePictureUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.view.PhotoPageView_1;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.adapter.ShenheImageAdapter;
import com.meltatro.chat.construct.adapter.ShenheImageAdapterNew;
import com.meltatro.chat.construct.control.CompanyPagesControl;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * 审核图片的选择与展示逻辑类
 */
public class ShenheAdapterLogic_1 extends ILogic<BaseActivity, CompanyPagesControl> {
    private static final String TAG = "PictureSelectorTag";

    public ShenheAdapterLogic_1(BaseActivity baseActivity, CompanyPagesControl control) {
        super(baseActivity, control);
    }
    public int maxCount;
    public int code;
    @Override
    protected void initViews() {
        // Limit handed to the picker in openPicture.
        maxCount = 5;
        bool = true;
        code = PictureConfig.CHOOSE_REQUEST;
    }
    ShenheImageAdapterNew mAdapter;
    private void initPictureRecycler() {
        GridLayoutManager manager = new GridLayoutManager(layout, 4);
        control.tag_recycler.setLayoutManager(manager);
        // The type 1 item is the placeholder that the preview skips; it starts as the only item in
        // the adapter.
        QuaJsbItemBean quaJsbItemBean = new QuaJsbItemBean();
        quaJsbItemBean.type = 1;
        // Local list, not a field; after this the adapter's getData is the only way to reach the
        // items.
        List<QuaJsbItemBean> mData = new ArrayList<>();
        mData.add(quaJsbItemBean);
        mAdapter = new ShenheImageAdapterNew(mData);
        control.tag_recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new ShenheImageAdapter.OnItemClickListener() {
            @Override
            public void getItemObj(QuaJsbItemBean localMedia) {
            }
            @Override
            public void onItemClick(View v, int position) {
                ArrayList<AttachPictureBean.ResultBean> list = new ArrayList<>();
                for (QuaJsbItemBean listBean : mAdapter.getData()) {
                    // Placeholder entries are left out of the preview. While the placeholder stays
                    // last, indexes in list still match adapter positions.
                    if (listBean.type == 1) continue;
                    AttachPictureBean.ResultBean resultBean = new AttachPictureBean.ResultBean();

                    // A null path becomes "null" through the concatenation, so startsWith cannot
                    // throw. http and content paths pass through unchanged and the rest go through
                    // ImageLoadUtils.getImagePath; unlike ShenheAdapterLogic, no reasons are
                    // copied.
                    if((""+listBean.getAvailablePath()).startsWith("http")){
                        resultBean.vip_picture = listBean.getAvailablePath();
                    }else if((""+listBean.getAvailablePath()).startsWith("content")){
                        resultBean.vip_picture = listBean.getAvailablePath();
                    }else {
                        resultBean.vip_picture = ImageLoadUtils.getImagePath(listBean.getAvailablePath());
                    }
                    resultBean.status = listBean.status;
                    list.add(resultBean);
                }
                if (list.size() > 0) {
                    new PhotoPageView_1.Builder(layout,list,position).create().show();
                }
            }
            @Override
            public void openPicture() {
                // Opens the picker directly, without checking permissions first.
                ChooesePictureUtils.chooesePicture(layout,mAdapter,code,maxCount);
            }
        });
    }
    @Override
    protected void initData() {
        initPictureRecycler();
    }
    boolean bool;
    /**
     * 设置图片数据，只在首次调用时生效
     *
     * @param bean
     */
    public void setImageData(QuaJsbBean bean) {
        // One-shot: initViews sets bool, and the first call clears it even when the list is null
        // or empty.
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
        List<QuaJsbItemBean> mData= mAdapter.getData();
        // Each item with a zero width or height is measured if it is an image or a video, then
        // inserted at index 0. Example: adapter [T] and result [A, B] give [A, T], then [B, A, T].
        for (QuaJsbItemBean media : result) {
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
            mData.add(0, media);
        }
        mAdapter.setNewData(mData);
        layout.runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    public ArrayList<QuaJsbItemBean> getListData(){
        return  new ArrayList<>();
    }

    /**
     * 获取拿过数据项目图片列表
     *
     * @return
     */
    public ArrayList<QuaJsbItemBean> getImageData() {

        return new ArrayList<>();

    }

    public void analyticalSelectResults( ArrayList<LocalMedia> list){

    }
}
