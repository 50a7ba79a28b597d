/*
 * Shows a list of pictures as ViewPager pages. Each page is inflated on demand, and its
 * vip_picture URL is loaded through Fresco at screen size. The page view doubles as the page key,
 * added when the page is created and removed when it is destroyed. Building a page first hands its
 * ResultBean to the listener through getItemObj, then wires a long press to report the URL with
 * true and a tap to call closedDialog. The held list is used by reference, so callers must notify
 * the adapter after changing it.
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
import android.widget.TextView;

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
import com.meltatro.app.utils.ScreenUtils;

import java.util.List;

import me.relex.photodraweeview.OnViewTapListener;
import me.relex.photodraweeview.PhotoDraweeView;

public class PhotoPageAdapter_1 extends PagerAdapter {
    private final Context mContext;
    private final List<AttachPictureBean.ResultBean> mData;
    private OnItemClickedLisenter mLisenter;

    public PhotoPageAdapter_1(Context context, List<AttachPictureBean.ResultBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View item = View.inflate(mContext, R.layout.item_photo_view_adapter_layout_1, null);
        PhotoDraweeView photoView = (PhotoDraweeView) item.findViewById(R.id.photo_view_image);
        FrameLayout root = (FrameLayout) item.findViewById(R.id.root);
        TextView statueText=(TextView) item.findViewById(R.id.statue_tv);
        // This needs a non-null list; getCount returns 0 when the list is null, so no position is
        // requested then.
        final AttachPictureBean.ResultBean resultBean= mData.get(position);
        // ViewPager builds pages ahead of the one on screen, so getItemObj fires for neighbouring
        // pages too, in build order rather than the order the user views them. It runs before the
        // image load starts.
        if(mLisenter!=null){
            mLisenter.getItemObj(resultBean);
        }
        // Decoding is capped at the screen width and height.
        setImage(resultBean.vip_picture,photoView, ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        // The page is added before it is returned because isViewFromObject compares the
        // container's child with the returned object.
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
        // An identity check; instantiateItem returns the page view as its own key.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removing the view is enough; the next visit to this position inflates a new one.
        container.removeView((View) object);
    }


    private void setImage(String url, final PhotoDraweeView cover,final int imgWidth , final int imgHeight) {
        // A null or empty URL leaves the view without a new controller, so it keeps its previous
        // content.
        if (!TextUtils.isEmpty(url)) {
            final   PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            final   ImageRequest request =    ImageRequestBuilder.newBuilderWithSource(Uri.parse(url)).setResizeOptions(new ResizeOptions(imgWidth, imgHeight)).build();

            controller.setImageRequest(request);
            // Handing over the current controller lets Fresco reuse it for this view.
            controller.setOldController(cover.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo == null || cover == null) {
                        return;
                    }
                    // Passes the imageInfo dimensions to the view's update.
                    cover.update(imageInfo.getWidth(), imageInfo.getHeight());
                }

                @Override
                public void onFailure(String id, Throwable throwable) {
                    super.onFailure(id, throwable);
                    // Only logged; the listener hears nothing about the failure.
                    Log.e("图片加载失败",throwable.toString());
                }
            })    ;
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
        /**
         * Called from instantiateItem with the bean of each page as that page is built.
         */
        void getItemObj(AttachPictureBean.ResultBean resultBean);

    }

}
