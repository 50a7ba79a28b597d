/*
 * Shows the child categories stored under "style_list", either as wrapping text chips (is_service
 * 1) or as a three-column grid of square logos with names. Taps behave in one of two ways. Once
 * setAty has given it an owning supply activity, a tap adds or removes the item in that activity's
 * mapMap under the current parent id, with a limit of five, updates the check mark and calls iok.
 * Without that activity, a tap posts a MessageBean on the default EventBus. initView builds the
 * first adapter, setAdapterData creates it or swaps its data, and shuaxin rebinds rows so the
 * check marks follow mapMap.
 */
package com.meltatro.app.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ProductCategoryListBean;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity_1;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.WeakDataHolder;
import com.meltatro.chat.base.utils.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductStyleFragment extends BaseFragment<UserProductSupplyStyleActivity> {

    private RecyclerView mRecyclerView;
    private ProductStyleAdapter productStyleAdapter;
    /**
     * Taken from the "messge_type_info" argument and copied into the adapter when the adapter is
     * built; it is only posted in MessageBean when no supply activity is set.
     */
    private String mMessageType;
    /**
     * Key into supplyActivity.mapMap. setAdapterData can replace it, and the click listener reads
     * this field at click time, so a tap always uses the latest parent id.
     */
    private String mParentId;
    /**
     * 1 selects chip layout and chip-styled rows; any other value, including 0 when the argument
     * is missing, selects the logo grid.
     */
    private int is_service;
    /**
     * Called after each add or remove that goes through in selection mode.
     */
    public DialogUtils.Iok iok;
    /**
     * When non-null, taps select items in this activity's mapMap instead of posting events.
     */
    UserProductSupplyStyleActivity_1 supplyActivity;


    @Override
    protected void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Must be read before the layout manager is chosen, because both the layout manager
            // and the row styling in convert depend on it.
            is_service = arguments.getInt("is_service", 0);
        }
        mRecyclerView = mView.findViewById(R.id.product_style_recycler);
        RecyclerView.LayoutManager mLayoutManager;
        if (is_service == 1) {
            // Chips flow left to right, wrap onto new lines and pack at the start, each as wide as
            // its own text.
            FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getKtContext());
            layoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式  水平
            layoutManager.setFlexWrap(FlexWrap.WRAP);
            layoutManager.setJustifyContent(JustifyContent.FLEX_START);
            mLayoutManager = layoutManager;
            mRecyclerView.setLayoutManager(mLayoutManager);
        } else {
            //创建GridLayoutManager对象，第一个参数为当前上下文，第二个参数为要分多少列
            mLayoutManager = new GridLayoutManager(getKtContext(), 3);//这里用线性宫格显示 类似于grid view
            // Three equal columns, matching the cell width that convert computes for logo images.
            mRecyclerView.setLayoutManager(mLayoutManager);
        }


        if (arguments != null) {
            mMessageType = arguments.getString("messge_type_info");
            mParentId = arguments.getString("parentId");
        }
        try {
            // The list is placed in WeakDataHolder elsewhere under "style_list". The unchecked
            // cast and adapter setup sit in the try, so any exception leaves productStyleAdapter
            // null, and setAdapterData then does the first-time setup.
            ArrayList<ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean> childrens = (ArrayList<ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean>) WeakDataHolder.getInstance().getData("style_list");
            productStyleAdapter = new ProductStyleAdapter(R.layout.item_project_style_product_layout_view, childrens, mMessageType);
            mRecyclerView.setAdapter(productStyleAdapter);
        } catch (Exception e) {
        }
    }

    /**
     * Turns on selection mode for every tap that follows.
     */
    public void setAty(UserProductSupplyStyleActivity_1 aty) {
        supplyActivity = aty;
    }

    public void setIok(DialogUtils.Iok iok) {
        this.iok = iok;

    }

    /**
     * Rebinds all rows so each check mark is computed again from the activity's mapMap; does
     * nothing before an adapter exists.
     */
    public void shuaxin() {
        if (productStyleAdapter != null) {
            productStyleAdapter.notifyDataSetChanged();
        }
    }

    public void setAdapterData(ArrayList<ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean> childrens, String parent_id) {
        // Set before building or refreshing the adapter so newly bound rows look up their
        // selection under the new parent.
        mParentId = parent_id;
        // First-time path: it repeats the layout manager choice from initView, using the
        // is_service value initView read.
        if (productStyleAdapter == null) {
            productStyleAdapter = new ProductStyleAdapter(R.layout.item_project_style_product_layout_view, childrens, mMessageType);
            RecyclerView.LayoutManager mLayoutManager;
            if (is_service == 1) {
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getKtContext());
                layoutManager.setFlexDirection(FlexDirection.ROW);//设置主轴排列方式  水平
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                mLayoutManager = layoutManager;

                mRecyclerView.setLayoutManager(mLayoutManager);
            } else {
                //创建GridLayoutManager对象，第一个参数为当前上下文，第二个参数为要分多少列
                mLayoutManager = new GridLayoutManager(getKtContext(), 3);//这里用线性宫格显示 类似于grid view
                mRecyclerView.setLayoutManager(mLayoutManager);
            }
            mRecyclerView.setAdapter(productStyleAdapter);
        } else {
            // With an existing adapter only the data is replaced; the layout manager and msgtype
            // stay as they were.
            productStyleAdapter.setNewData(childrens);
        }

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_product_supply_style_layout_view;
    }


    class ProductStyleAdapter extends BaseQuickAdapter<ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean, BaseViewHolder> {

        /**
         * Message type fixed when this adapter is built; it is not updated if mMessageType changes
         * later.
         */
        String msgtype;

        public ProductStyleAdapter(int layoutResId, List<ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean> data, String msgType) {
            super(layoutResId, data);
            msgtype = msgType;
        }

        @Override
        protected void convert(BaseViewHolder helper, ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean item) {
            // Binds one category row: styling for the current mode, logo, check mark, click
            // handling, margins and name.
            SimpleDraweeView simpleDraweeView = helper.getView(R.id.project_product_style_img);

            LinearLayout imgRoot = (LinearLayout) helper.getView(R.id.project_product_style_img_root);
            TextView name = (TextView) helper.getView(R.id.name);
            // Chip style hides the logo and uses 12sp text with 5dp padding on a gray rounded
            // background.
            if (is_service == 1) {
                simpleDraweeView.setVisibility(View.GONE);
                name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                name.setPadding(SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext));
                imgRoot.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_half_thems_gray_bg));
            } else {
                name.setPadding(SizeUtils.dp2px(1, mContext), SizeUtils.dp2px(1, mContext), SizeUtils.dp2px(1, mContext), SizeUtils.dp2px(1, mContext));
                imgRoot.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.corner_3dp_radius_white_bg));
                simpleDraweeView.setVisibility(View.VISIBLE);
                // The cell width is two thirds of the screen minus 40dp, divided by three. For a
                // 1080 px screen where 40dp is 120 px: 1080/3*2 = 720, 720-120+1 = 601, 601/3 =
                // 200 px square.
                int w = (ScreenUtils.getScreenWidth() / 3 * 2 - SizeUtils.dp2px(40, mContext) + 1) / 3;
                ViewGroup.LayoutParams layoutParams = simpleDraweeView.getLayoutParams();
                layoutParams.width = w;
                layoutParams.height = w;
                simpleDraweeView.setLayoutParams(layoutParams);

                ImageLoadUtils.loadImage(simpleDraweeView, "" + item.logo);
            }
            final View xuanzhong_fl = helper.getView(R.id.xuanzhong_fl);
            // Rows are recycled, so the mark is hidden first; otherwise a row reused from a
            // selected item would keep showing it.
            xuanzhong_fl.setVisibility(View.GONE);
            if (supplyActivity != null) {
                // An item counts as selected only if mapMap has an entry for the current parent
                // and that entry holds the item's id.
                if (supplyActivity.mapMap.containsKey(mParentId) && supplyActivity.mapMap.get(mParentId).containsKey(item.id)) {
                    xuanzhong_fl.setVisibility(View.VISIBLE);
                }
            }
            imgRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (supplyActivity != null) {
                        HashMap<String, ProductCategoryListBean.DataBean.CategroyBean.ChildrenBean> map;
                        if (supplyActivity.mapMap.containsKey(mParentId)) {
                            map = supplyActivity.mapMap.get(mParentId);

                            // Removing is always allowed, even at the limit.
                            if (map.containsKey(item.id)) {
                                map.remove(item.id);
                            } else {
                                // The limit applies only to adding. When getMapSize returns 5, a
                                // sixth add shows the toast and returns before put, so the mark
                                // and iok stay unchanged.
                                if (supplyActivity.getMapSize() >= 5) {
                                    showToast("最多只可添加5个~");
                                    return;
                                }
                                map.put(item.id, item);
                            }


                        } else {
                            // A parent's map is created and stored only when the add is allowed.
                            // Removing its last item leaves an empty map under that parent.
                            if (supplyActivity.getMapSize() >= 5) {
                                showToast("最多只可添加5个~");

                                return;
                            }
                            map = new HashMap<>();
                            map.put(item.id, item);
                            supplyActivity.mapMap.put(mParentId, map);
                        }
                        // The mark is set from the map's state after the toggle, so it matches
                        // whether the item was added or removed.
                        xuanzhong_fl.setVisibility(View.GONE);
                        if (map.containsKey(item.id))
                            xuanzhong_fl.setVisibility(View.VISIBLE);

                        if (iok != null)
                            iok.onOk();
                    } else {
                        // Event mode: subscribers get the message type, item id, current parent id
                        // and item name.
                        MessageBean bean = new MessageBean();
                        bean.messageType = msgtype;
                        bean.messgeId = item.id;
                        bean.parentId = mParentId;
                        bean.messgeName = item.name;
                        EventBus.getDefault().post(bean);
                    }
                }
            });
            // The cast holds only while imgRoot is the row's root inside the RecyclerView. A 5dp
            // margin on every side puts 10dp between neighbouring cells or chips.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) imgRoot.getLayoutParams();
            layoutParams.setMargins(SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(5, mContext));
            helper.setText(R.id.name, "" + item.name);
        }
    }
}
