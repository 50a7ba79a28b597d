/*
 * Pages through a list of pictures in a ViewPager. Each page is inflated on demand, its
 * vip_picture URL is loaded through Fresco resized to the screen, and the page view itself serves
 * as the page key. A long press hands the URL to the listener with the flag true, and a single tap
 * calls closedDialog on it. The context and list are stored by reference, so after the list
 * changes the adapter must be notified before the pager sees it.
 */
package com.meltatro.app.adapter;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.meltatro.app.R;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;

import java.util.List;

import me.relex.photodraweeview.OnViewTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

public class PhotoPageAdapter extends PagerAdapter {

    private final Context mContext;
    private final List<AttachPictureBean.ResultBean> mData;
    private OnItemClickedLisenter mLisenter;

    public PhotoPageAdapter(Context context, List<AttachPictureBean.ResultBean> data) {
        this.mContext = context;
        this.mData = data;
    }


    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        // A fresh view is inflated for every page and nothing is recycled, since destroyItem
        // simply removes it.
        View item = View.inflate(mContext, R.layout.item_photo_view_adapter_layout, null);
        PhotoDraweeView photoView = (PhotoDraweeView) item.findViewById(R.id.photo_view_image);
        FrameLayout root = (FrameLayout) item.findViewById(R.id.root);
        // mData is not checked here; getCount returns 0 when it is null, so the pager never asks
        // for a position in that case.
        final AttachPictureBean.ResultBean resultBean= mData.get(position);
       PrintUtilsJava.pringtLog("url>>>>>>>>>>>>>>>>>>>>>>"+position+"------------"+resultBean.vip_picture);
       // The request is downsized to the full screen width and height, which caps the decoded size
       // while still filling the screen.
       setImage(resultBean.vip_picture,photoView, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        // The page has to be added to the container before it is returned, because
        // isViewFromObject expects the returned object to be that child view.
        container.addView(item);
        photoView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if(mLisenter!=null){
                    mLisenter.onItemClicked(resultBean.vip_picture,true);
                }
                // Returning true consumes the long press.
                return true;
            }
        });
        photoView.setOnViewTapListener(new OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                if(mLisenter!=null){
                    mLisenter.closedDialog();
                }
            }
        });
        return item;
    }

    @Override
    public int getCount() {
        if(mData!=null)
        return mData.size();
        return 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This works because instantiateItem returns the page view itself as the key object.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }


    /**
     * A null or empty URL skips loading entirely, so the view keeps whatever it showed before.
     */
    private void setImage(String url, final PhotoDraweeView cover,final int imgWidth , final int imgHeight) {
        if (!TextUtils.isEmpty(url)) {
            final   PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            final   ImageRequest   request =    ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setResizeOptions(new ResizeOptions(imgWidth, imgHeight)).build();

            controller.setImageRequest(request);
            // Passing the current controller lets Fresco reuse it for this view instead of
            // starting from nothing.
            controller.setOldController(cover.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo == null || cover == null) {
                        return;
                    }
                    // After the final image is set, the imageInfo dimensions are passed to the
                    // view's update.
                    cover.update(imageInfo.getWidth(), imageInfo.getHeight());
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    super.onFailure(id, throwable);
                    // Failures are only logged; the listener is not told.
                    Log.e("图片加载失败",throwable.toString());
                }
            });
            DraweeController controller1 = controller.build();
            cover.setController(controller1);
        }
    }

    public void setOnItemClickedLisenter(OnItemClickedLisenter listern){
        this.mLisenter=listern;
    }

    public interface OnItemClickedLisenter{
        void onItemClicked(String picUrl,boolean longClick);
        void closedDialog();

    }

}
