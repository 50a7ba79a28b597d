/*
 * Shows image path strings as picture tiles. Tapping any tile rebuilds a viewer list from every
 * path in the adapter and opens the photo pager at the tapped position. Each tile's margins depend
 * on whether it is the first, the last or one in between.
 */
package com.meltatro.chat.construct.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.AttachPictureBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.view.PhotoPageView;

import java.util.ArrayList;
import java.util.List;

public class EnterprisePictureAdater extends BaseQuickAdapter<String, BaseViewHolder> {
  public EnterprisePictureAdater(int layoutResId, @Nullable List<String> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder helper,  String item) {
    final SimpleDraweeView picture = helper.getView(R.id.cover);
    LinearLayout rootView = helper.getView(R.id.rootView);
    ImageLoadUtils.loadImage(mContext, picture, item);
    rootView.setOnClickListener((clickedView) -> {
      ArrayList<AttachPictureBean.ResultBean>  pictureAdapterList = new ArrayList<AttachPictureBean.ResultBean>();
// Paths beginning with http or content are passed through unchanged; any other path goes through
// getImagePath. A null path becomes the text null and takes that last branch.
for(String picturePath:mData){
  AttachPictureBean.ResultBean cover = new AttachPictureBean.ResultBean();
  if(((picturePath)+"").startsWith("http")){
    cover.vip_picture=picturePath;
  }else if(((picturePath)+"").startsWith("content")){
    cover.vip_picture=picturePath;
  }else{
    cover.vip_picture=ImageLoadUtils.getImagePath(picturePath);
  }

  pictureAdapterList.add(cover);
}

      // The pager is not opened when the adapter holds no paths.
      if (pictureAdapterList.size() > 0) {
        new PhotoPageView.Builder(mContext, pictureAdapterList, helper.getPosition()).create().show();
      }

    });

    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
    // With 3 tiles, position 0 gets 15dp left and 5dp on the other sides, position 1 gets 5dp all
    // round, and position 2 gets 15dp left and right. A single tile takes the first branch, so its
    // right margin stays 5dp.
    if(helper.getLayoutPosition()==0){
      layoutParams.setMargins(SizeUtils.dp2px(15,mContext),SizeUtils.dp2px(5,mContext),
        SizeUtils.dp2px(5,mContext),SizeUtils.dp2px(5,mContext));
    }else if(helper.getLayoutPosition()==mData.size()-1) {
      layoutParams.setMargins(SizeUtils.dp2px(15,mContext),SizeUtils.dp2px(5,mContext),SizeUtils.dp2px(15,mContext),SizeUtils.dp2px(5,mContext));
    }else{
      layoutParams.setMargins(SizeUtils.dp2px(5,mContext),SizeUtils.dp2px(5,mContext),
      SizeUtils.dp2px(5,mContext),SizeUtils.dp2px(5,mContext));
    }
  }
}
