/*
 * Shows the service tiles of ServiceMainPage, each with a Glide-loaded logo and a name. The
 * adapter keeps no data of its own; it reads each item back from the RecyclerViewAdapter it
 * creates.
 */
package com.meltatro.chat.hx.adapter;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.meltatro.app.R;
import com.meltatro.app.entity.MainPageProjectBean;
import com.meltatro.app.fragment.ServiceMainPage;
import com.meltatro.chat.base.callback.Recycler;
import com.meltatro.chat.base.callback.RecyclerViewAdapter;
import com.meltatro.chat.base.callback.RecyclerViewHolder;

public class ServiceMainTabAdapter extends Recycler<Activity, MainPageProjectBean.DataBean.ListBean> {

    public ServiceMainTabAdapter(ServiceMainPage mContext) {
        this.mContext = mContext.getActivity();
        // The RecyclerViewAdapter calls back into this class for layouts and binding, so it is
        // built only after mContext is set.
        mBaseRecyclerViewAdapter = new RecyclerViewAdapter<>(this);

    }

    @Override
    public void setItemView(RecyclerViewHolder holder, final int position) {
        MainPageProjectBean.DataBean.ListBean bean = mBaseRecyclerViewAdapter.getItem(position);

        // A missing item leaves the recycled view exactly as it was.
        if (bean == null) return;
        ImageView imageView = (ImageView) holder.getView(R.id.item_iv);
        Glide.with(mContext).load(bean.logo).thumbnail(0.01f).into(imageView);
        holder.getViewText(R.id.item_text, bean.name);
    }

    @Override
    public int getItemViewType(int position) {
        // Each position counts as its own view type, yet getLayout ignores the type, so every tile
        // inflates the same layout.
        return position;
    }

    @Override
    public int getLayout(int viewType) {
        return R.layout.fragment_service_main_tab_layout_view;
    }

}
