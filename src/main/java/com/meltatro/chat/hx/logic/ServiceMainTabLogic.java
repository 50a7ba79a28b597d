/*
 * Drives the upper part of the service page: the app-bar scroll reaction, a five-column grid of
 * service categories, a banner carousel and a scrolling list of joined companies. It acts as the
 * view for a ServicePagePresent. initViews creates the presenter and the grid adapter, and
 * initData then sends three requests through that presenter. Results arrive through
 * getMainServiceProjectList, initBanner or resetBanner, and setJoincompany, so initData depends on
 * initViews having run first. It shares ServiceMainControl with ServiceMainLogic, which sizes the
 * two promo images whose clicks are handled here.
 */
package com.meltatro.chat.hx.logic;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.appbar.AppBarLayout;
import com.meltatro.app.R;
import com.meltatro.app._contract.ServicePageContact;
import com.meltatro.app._present.ServicePagePresent;
import com.meltatro.app.adapter.ListBannerViewHolder;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.MainPageProjectBean;
import com.meltatro.app.fragment.ServiceMainPage;
import com.meltatro.app.fragment.service.ServiceSearchResultActivity;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.ServiceMainControl;
import com.zhouwei.mzbanner.holder.MZHolderCreator;

import java.util.ArrayList;
import java.util.List;

public class ServiceMainTabLogic extends ILogic<ServiceMainPage, ServiceMainControl> implements ServicePageContact.ViewInfo {


    private ServicePagePresent mPresenter;

    RecommnedAdapter recommnedAdapter;
    private ServiceMainLogic logic;

    public ServiceMainTabLogic(ServiceMainPage mainPage, ServiceMainControl mainControl) {
        super(mainPage, mainControl);

    }

    @Override
    protected void initViews() {
        // The offset is 0 when the app bar is fully expanded and grows negative as it collapses,
        // so Math.abs gives the distance scrolled. That distance decides when the pinned copies of
        // the header rows appear.
        control.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                PrintUtilsJava.pringtLog("AppBarLayout---01  " + Math.abs(verticalOffset));
                PrintUtilsJava.pringtLog("AppBarLayout---02     " + control.fab.getBottom());
                // ll_ shows once the scrolled distance reaches the banner container's bottom edge
                // and hides again when the bar expands back above it.
                if (Math.abs(verticalOffset) >= control.banner_container.getBottom()) {
                    control.ll_.setVisibility(View.VISIBLE);
                } else {
                    control.ll_.setVisibility(View.GONE);
                }
                // ll_flow_parent appears 100px before parent_scroll's bottom edge is reached.
                // Example: with a bottom of 800px it shows from 700px of scroll onward.
                if (Math.abs(verticalOffset) >= control.parent_scroll.getBottom()-100) {
                    control.ll_flow_parent.setVisibility(View.VISIBLE);
                } else {
                    control.ll_flow_parent.setVisibility(View.GONE);
                }

            }
        });

        control.lvshifuw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(layout.getActivity(), ServiceSearchResultActivity.class);
                // This promo image always opens search results for a fixed project name and
                // project id "4223", not for data from the server.
                intent.putExtra("project_name", "法律服务");
                intent.putExtra("project_id", "4223");
                layout.getActivity().startActivity(intent);
            }
        });
        control.bangzhaofuw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HxUtils.startChatAty(layout.getActivity(), "kefu");
            }
        });

        // The presenter receives this object as its view, so its callbacks land in the overridden
        // methods below.
        mPresenter = new ServicePagePresent(this, layout.getActivity());

        control.service_recycler.setLayoutManager(new LinearLayoutManager(layout.getActivity()));
        // The grid starts with an empty list and is filled only when getMainServiceProjectList
        // delivers data.
        recommnedAdapter = new RecommnedAdapter(R.layout.fragment_service_main_tab_layout_view, new ArrayList<>());
        // This replaces the LinearLayoutManager set just above, so the list is always laid out as
        // a five-column grid.
        control.service_recycler.setLayoutManager(new GridLayoutManager(layout.getActivity(), 5));
        control.service_recycler.setAdapter(recommnedAdapter);

    }

    /**
     * Binds each service category to a cell with an icon and a name; tapping the cell opens search
     * results for that category's name and id.
     */
    class RecommnedAdapter extends BaseQuickAdapter<MainPageProjectBean.DataBean.ListBean, BaseViewHolder> {

        public RecommnedAdapter(int layoutId, List<MainPageProjectBean.DataBean.ListBean> list) {
            super(layoutId, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, MainPageProjectBean.DataBean.ListBean bean) {

            ImageView item_iv = holder.getView(R.id.item_iv);
            View root = holder.getView(R.id.root);
            root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, ServiceSearchResultActivity.class);
                    intent.putExtra("project_name", bean.name);
                    intent.putExtra("project_id", bean.id);
                    mContext.startActivity(intent);
                }
            });
            // thumbnail(0.01f) makes Glide show a 1%-size version of the logo first, while the
            // full image loads.
            Glide.with(mContext).load(bean.logo).thumbnail(0.01f).into(item_iv);
            TextView item_text = holder.getView(R.id.item_text);
            item_text.setText(bean.name);

            // Icons are square, and five of them share the screen width minus 76dp. Example: a
            // 1080px screen at density 3 gives (1080 - 228) / 5 = 170px per side.
            int itemWidth = (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(76, mContext)) / 5;

            ViewGroup.LayoutParams layoutParams = item_iv.getLayoutParams();
            layoutParams.height = itemWidth;
            layoutParams.width = itemWidth;
            item_iv.setLayoutParams(layoutParams);
            //设置外边距
            int pos = holder.getLayoutPosition();
            RecyclerView.LayoutParams layoutParams1 = (RecyclerView.LayoutParams) root.getLayoutParams();

            switch (pos % 5) {
                case 0:
                    layoutParams1.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext));
                    break;
                case 1:
                    layoutParams1.setMargins(SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext));
                    break;
                case 2:
                    layoutParams1.setMargins(SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext));
                    break;
                case 3:
                    layoutParams1.setMargins(SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext));
                    break;
                case 4:
                    layoutParams1.setMargins(SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(6, mContext));
                    break;
                case 5:
                    layoutParams1.setMargins(SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(6, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(6, mContext));
                    break;
            }
        }
    }


    @Override
    protected void initData() {
        // The three requests are independent, and each one reports back through its own callback
        // below.
        mPresenter.getServiceProject(100);
        mPresenter.getBanner();
        mPresenter.getJoinInfo();
    }

    @Override
    public void getMainServiceProjectList(ArrayList<MainPageProjectBean.DataBean.ListBean> list) {
        // setNewData replaces the whole grid contents rather than appending to them.
        recommnedAdapter.setNewData(list);
    }

    @Override
    public void initBanner(ArrayList<BannerListBeanBean.DataBean.ListBean> lunboList) {

        // Nothing changes here if the banner view is absent, including the visibility switch.
        if (control.banner != null) {

            try {
                // The first banner's bgColor tints bac_, and a missing "#" is added, so "1E90FF"
                // becomes "#1E90FF". An empty list or a colour string that cannot be parsed
                // throws, the exception is swallowed, and the background stays as it was.
                BannerListBeanBean.DataBean.ListBean listBean = lunboList.get(0);
                if (!TextUtils.isEmpty(listBean.bgColor)) {
                    if (listBean.bgColor.startsWith("#")) {
                        control.bac_.setBackgroundColor(Color.parseColor(listBean.bgColor));
                    } else {
                        control.bac_.setBackgroundColor(Color.parseColor("#" + listBean.bgColor));
                    }
                }
            } catch (Exception e) {
            }

            // This is the reverse of resetBanner: the banner and ll are shown and the ll_pare
            // placeholder is hidden.
            control.banner.setVisibility(View.VISIBLE);
            control.ll.setVisibility(View.VISIBLE);
            control.ll_pare.setVisibility(View.GONE);
            control.banner.setPages(lunboList, new MZHolderCreator<ListBannerViewHolder>() {
                @Override
                public ListBannerViewHolder createViewHolder() {
                    return new ListBannerViewHolder(
                            new OnBannerSizeBackListener() {
                                @Override
                                public void onSizeBack(int position, int height) {
                                    PrintUtilsJava.pringtLog("onSizeBack-->" + position);
                                    PrintUtilsJava.pringtLog("onSizeBack-->" + height);
                                    ViewGroup.LayoutParams layoutParams = control.banner.getLayoutParams();
                                    layoutParams.height = height;
                                    control.banner.setLayoutParams(layoutParams);
                                    layoutParams = control.banner_container.getLayoutParams();

                                    int margintop = SizeUtils.dp2px(30, layout.getActivity());
                                    layoutParams.height = height + margintop;
                                    control.banner_container.setLayoutParams(layoutParams);


                                }
                            });
                }
            });
        }
    }

    @Override
    public void resetBanner() {
        if (control.banner != null) {
            control.banner.setVisibility(View.GONE);
            control.ll.setVisibility(View.GONE);
            control.ll_.setVisibility(View.GONE);
            control.ll_pare.setVisibility(View.VISIBLE);

        }
    }

    @Override
    public void setJoincompany(ArrayList<String> lunboList) {
        // The two null checks are separate, so the container can still become visible when
        // scroll_text is missing.
        if (control.scroll_text != null) {
            control.scroll_text.setList(lunboList);
            control.scroll_text.startScroll();
        }
        if (control.scroll_text_container != null) {
            control.scroll_text_container.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores the ServiceMainLogic that shares this page.
     */
    public void setTabLoginc(ServiceMainLogic logic) {
        this.logic = logic;
    }
}
