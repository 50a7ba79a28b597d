/*
 * Declares a list adapter whose rows all use one layout. It also holds a flag set through
 * setMainZhongbiao, which starts at -1, an optional row-click listener, and a Dialogs instance
 * built from the FragmentActivity given to the constructor.
 */
package com.meltatro.app.adapter;

import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.manger.Dialogs;

import java.util.List;

public class ZhaoBiaoManagementAdapter extends BaseQuickAdapter<ZBZBListBean.DataBean.ListBean.ListListBean, BaseViewHolder> {
    /**
     * -1 is the value until setMainZhongbiao is called.
     */
    private int mainIsZhongbiao = -1;
    private OnZBClickedListener listener;

    public void setMainZhongbiao(int mainIsZhongbiao) {
        this.mainIsZhongbiao = mainIsZhongbiao;
    }

    public void setOnZBClickedListener(OnZBClickedListener listener) {
        this.listener = listener;
    }

    Dialogs dialogs;

    public ZhaoBiaoManagementAdapter(FragmentActivity context, List<ZBZBListBean.DataBean.ListBean.ListListBean> data) {
        super(R.layout.item_zhaongbiao_management_layout, data);
        dialogs = new Dialogs(context);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZBZBListBean.DataBean.ListBean.ListListBean item) {

    }

    /**
     * The callback receives the row bean that was clicked.
     */
    public interface OnZBClickedListener {
        void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean item);
    }
}
