/*
 * Shows the user's own skill entries in the same two-column square grid, with delete and edit
 * buttons on each cell. The buttons pass the bound item to one registered listener. Images load
 * through ImageLoadUtils' auto-width loader with an 80 dp size.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;

import java.util.ArrayList;

public class CerticateAdapterUser extends BaseQuickAdapter<EmployWorkBean.DataBean.ListBean.SkillList, BaseViewHolder> {

    /**
     * Registers the receiver for both delete and edit taps. Setting it again replaces the earlier
     * one.
     */
    public void setOnWorkTeamClickedListner(OnProjectOperationListener listner) {
        this.listner = listner;
    }

    /**
     * May be null, in which case both buttons do nothing.
     */
    private OnProjectOperationListener listner;

    /**
     * Both callbacks get the tapped item. The adapter changes no data itself, so the receiver must
     * update the list and refresh.
     */
    public interface OnProjectOperationListener {
        void onProjectdeleter(EmployWorkBean.DataBean.ListBean.SkillList item);

        void onProjectEdit(EmployWorkBean.DataBean.ListBean.SkillList item);
    }

    public CerticateAdapterUser(int layoutResId, ArrayList<EmployWorkBean.DataBean.ListBean.SkillList> list) {
        super(layoutResId, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, final EmployWorkBean.DataBean.ListBean.SkillList item) {
        // Same sizing as CerticateAdapter: (screen width - 90 dp) / 2 per side.
        int width = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(30 * 3, mContext)) / 2;
        SimpleDraweeView imgView = (SimpleDraweeView) helper.getView(R.id.img_one);
        ViewGroup.LayoutParams lp = imgView.getLayoutParams();
        lp.height = width;
        lp.width = width;
        imgView.setLayoutParams(lp);
        helper.setText(R.id.name, "" + item.name);
        LinearLayout delet = (LinearLayout) helper.getView(R.id.member_delete);
        LinearLayout edita = (LinearLayout) helper.getView(R.id.member_edit);
        delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listner != null) {
                    listner.onProjectdeleter(item);
                }
            }
        });
        edita.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listner != null) {
                    listner.onProjectEdit(item);
                }
            }
        });
        // Relative paths get the fixed host prefix, and full "http" URLs are used as they are.
        if (("" + item.image).startsWith("http")) {
            ImageLoadUtils.setAutoWidthControllerListener(imgView,""+ item.image,SizeUtils.dp2px(80,mContext));
        } else {
            ImageLoadUtils.setAutoWidthControllerListener(imgView,"https://www.app-images.example" + item.image,SizeUtils.dp2px(80,mContext));
        }
    }
}
