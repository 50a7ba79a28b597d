/*
 * Shows the right-hand category grid, where each cell is a square image with the category name
 * under it. Each cell is sized from the screen width on every bind. Tapping a cell posts a
 * MessageBean on the default EventBus holding the type string given at construction, plus the
 * category id and name, so any subscriber can react to the choice.
 */
package com.meltatro.app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.entity.MachineCategoryListBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 右侧适配器
 */
public class MachineStyleRightAdapter extends BaseQuickAdapter<MachineCategoryListBean.DataBean, BaseViewHolder> {
    private OnCategoryClickedListener lls;

    public void setOnCategoryClickedListener(OnCategoryClickedListener lls) {
        this.lls = lls;
    }

    /**
     * Copied into messageType of every MessageBean that is posted.
     */
    private String mMsgT;

    public MachineStyleRightAdapter(int layoutResId, List<MachineCategoryListBean.DataBean> data, String msgT) {
        super(layoutResId, data);
        mMsgT = msgT;
        PrintUtilsJava.pringtLog("MachineStyleRightAdapter--->" + mMsgT);
    }

    @Override
    protected void convert(BaseViewHolder helper, MachineCategoryListBean.DataBean item) {
        SimpleDraweeView imageView = helper.getView(R.id.project_product_style_img);
        LinearLayout rootview = helper.getView(R.id.project_product_style_img_root);
        // On a 1080px screen at density 3, the 40dp gap is 120px, so the side is (1080 / 3 * 2 -
        // 120 + 1) / 3 = 601 / 3 = 200px using integer division.
        int dp2px = SizeUtils.dp2px(40, mContext);
        //图片边长：屏幕宽度的三分之二减去间距后三等分
        int width = ((ScreenUtils.getScreenWidth() / 3) * 2 - dp2px + 1) / 3;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        params.width = width;
        params.height = width;
        imageView.setLayoutParams(params);
        rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = mMsgT;
                // The empty-string prefix turns the id into text whatever its type; a null id
                // becomes "null".
                messageBean.messgeId = "" + item.id;
                messageBean.messgeName = item.name;
                //通过EventBus发送所选分类
                EventBus.getDefault().post(messageBean);


            }
        });

        //给根布局设置margin值
        ViewGroup.LayoutParams layoutParams1 = rootview.getLayoutParams();
        // The cell root is the item view itself, so its params are RecyclerView.LayoutParams. A
        // 5dp margin is applied on all four sides on every bind.
        RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) layoutParams1;
        layoutParams.setMargins(SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext));
        helper.setText(R.id.name, "" + item.name);
        // Values starting with "http" are loaded as they are. Any other value is treated as a path
        // and prefixed with the app's own host.
        if (("" + item.image).startsWith("http")) {
            ImageLoadUtils.loadImage(imageView, "" + item.image);
        } else {
            ImageLoadUtils.loadImage(imageView, "https://www.app-host.example" + item.image);
        }


    }

    /**
     * 点击事件
     */
    public interface OnCategoryClickedListener {
        void onCategoryClicked(MachineCategoryListBean.DataBean item);
    }
}
