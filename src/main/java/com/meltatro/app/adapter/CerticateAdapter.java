/*
 * Shows skill entries in a two-column grid of square images with a name under each. Tapping an
 * image passes its path to ImageUrlUtils with index 0. Image paths are loaded as given or prefixed
 * with a fixed host.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ImageUrlUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;

import java.util.ArrayList;

public class CerticateAdapter extends BaseQuickAdapter<EmployWorkBean.DataBean.ListBean.SkillList,BaseViewHolder> {


    public CerticateAdapter(int layoutResId, ArrayList<EmployWorkBean.DataBean.ListBean.SkillList> list) {
        super(layoutResId, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, final EmployWorkBean.DataBean.ListBean.SkillList item) {
        // The side is the screen width minus 90 dp of spacing, split over two columns. On a 1080
        // px screen at density 3, 90 dp is 270 px, so (1080 - 270) / 2 = 405 px.
        int width = (ScreenUtils.getScreenWidth()-SizeUtils.dp2px(30*3,mContext))/2;
        SimpleDraweeView imgView = (SimpleDraweeView) helper.getView(R.id.img_one);
        ViewGroup.LayoutParams lp = imgView.getLayoutParams();
        lp.height = width;
        lp.width = width;
        imgView.setLayoutParams(lp);
        imgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageUrlUtils.goToImageUrl(item.image,0,mContext);
            }
        });
        // Paths that don't start with "http" count as relative and get the fixed host prefix. A
        // null image becomes the text "null" and is prefixed as well.
        if(("" + item.image).startsWith("http")){
            ImageLoadUtils.loadImage(imgView,"" + item.image);
        }else{
            ImageLoadUtils.loadImage(imgView,"https://www.app-images.example" + item.image);
        }
        helper.setText(R.id.name,"" + item.name);
    }
}
