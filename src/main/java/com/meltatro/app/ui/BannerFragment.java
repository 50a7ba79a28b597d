/*
 * Shows one full-page guide image, chosen by the poistion argument that the guide activity sets
 * for each page.
 */
package com.meltatro.app.ui;

import android.os.Bundle;
import android.widget.RelativeLayout;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;

public class BannerFragment  extends BaseFragment {
    @Override
    protected int setLayout() {
        return R.layout.activity_banner_fragment;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        RelativeLayout rootlayout =(RelativeLayout) mView.findViewById(R.id.rootview);
        SimpleDraweeView bgIamge = (SimpleDraweeView) mView.findViewById(R.id.bgIamge);
        if(bundle!=null){
            // Values 0, 1 and 2 pick the first three images, and any other value, such as 3 for
            // the last page, gets the fourth. Without arguments no image is set.
            int opisiton = bundle.getInt("poistion",0);
            if(opisiton==0){
                bgIamge.setImageResource(R.mipmap.we_01);
            }else if(opisiton==1){
                bgIamge.setImageResource(R.mipmap.we_02);
            }else if(opisiton==2){
                bgIamge.setImageResource(R.mipmap.we_03);
            }else{
                bgIamge.setImageResource(R.mipmap.we_04);
            }
        }
    }
}
