/*
 * Shows one tab of coupon cards as a refreshable list. setRecyclerData reads position and
 * chooese_benefit from the arguments and starts an auto-refresh, and onDateLoad forwards page
 * requests to the presenter with that position. The presenter answers through setCardList,
 * hideView and seLoadNotice. The adapter is built on the first result and reused afterwards, and
 * it draws rows in an active style for position 0 and a grey style otherwise.
 */
package com.meltatro.app.ui.user;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app._contract.UserCardContact;
import com.meltatro.app._present.UserCardPresent;
import com.meltatro.app.base.BaseRefreshFragment;
import com.meltatro.app.entity.CardListBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 用户卡包列表
 */
public class UserCardFragment extends BaseRefreshFragment implements UserCardContact.ViewInfo {

    private UserCardPresent mPresenter;
    private int position;//0:未使用 1:已使用 2:已过期
    private int chooese_benefit;
    private CardAdapter cardAdapter;

    @Override
    protected void initPresent() {
        // The presenter gets this fragment as its view, so its results come back through the
        // ViewInfo methods below.
        mPresenter = new UserCardPresent(this, getKtContext());
    }

    @Override
    public void setRecyclerData() {
        Bundle arguments = getArguments();
        // Without arguments both fields keep their default of 0, which gives the first list in
        // normal tap mode.
        if (arguments != null) {
            position = arguments.getInt("position", 0);
            chooese_benefit = arguments.getInt("chooese_benefit", 0);
        }
        PrintUtilsJava.pringtLog("position->" + position);
        // position is read above this call, so any load it triggers already uses the right list.
        refresh.autoRefresh();
        setBackGroud(Color.parseColor("#ffffff"));
    }

    @Override
    public void onDateLoad(int page, int isNeedLoad) {
        // Only position is added here; page and isNeedLoad pass through unchanged.
        mPresenter.getCardlist(page, isNeedLoad, position);
    }

    @Override
    public void hideView() {
        hideRefresh();
    }

    @Override
    public void setCardList(ArrayList<CardListBean.DataBean.ListBean> mList, boolean isNeedLoad) {
        // The first result creates the layout manager and adapter and fixes the adapter's mode
        // from position; later results only change the data.
        if (cardAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getKtContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(layoutManager);
            cardAdapter = new CardAdapter(R.layout.item_card_layout_view, mList);
            cardAdapter.setUseCard(position);
            cardAdapter.setChooeseBenefit(chooese_benefit);
            recycler.setAdapter(cardAdapter);
            try {
                // Binding to the recycler lets setEmptyView inflate the empty layout; an exception
                // from either call is caught and ignored, leaving no empty view.
                cardAdapter.bindToRecyclerView(recycler);
                cardAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {

            }

        } else {
            // isNeedLoad true appends the page after the existing rows; false replaces all rows.
            if (isNeedLoad) {
                cardAdapter.addData(mList);
            } else {
                cardAdapter.setNewData(mList);
            }
        }
    }

    @Override
    public void seLoadNotice() {
        // Marks the refresh layout as having no more data, so load-more stops.
        refresh.setNoMoreData(true);
    }

    class CardAdapter extends BaseQuickAdapter<CardListBean.DataBean.ListBean, BaseViewHolder> {
        /**
         * Stays at -1 until setUseCard runs; convert treats any value other than 0 as an inactive
         * card.
         */
        private int mUserCard = -1;
        private int chooeseBenefit;

        public CardAdapter(int layoutResId, List<CardListBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(final BaseViewHolder helper, final CardListBean.DataBean.ListBean item) {
            LinearLayout rootView = helper.getView(R.id.root_view);
            LinearLayout container = helper.getView(R.id.container);
            RecyclerView.LayoutParams layoutParams = ((RecyclerView.LayoutParams) rootView.getLayoutParams());
            // Margins are set on every bind: 10dp on the sides and 5dp on the top and bottom.
            layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext));
            if (mUserCard == 0) {
                helper.setText(R.id.amount, "" + item.amount);
                helper.setText(R.id.name, "" + item.name);
                // Validity shows as the formatted createTime, a hyphen, then the formatted
                // validDate.
                helper.setText(R.id.time, TigerUtils.getYearMotheData(item.createTime) + "-" + TigerUtils.getYearMotheData(item.validDate));
                helper.setText(R.id.maujian, "" + item.couponExplain);
                container.setBackgroundColor(Color.parseColor("#ffecee"));
                helper.setTextColor(R.id.amount, Color.parseColor("#Ed6B76"));
                helper.setTextColor(R.id.name, Color.parseColor("#Ed6B76"));
                helper.setTextColor(R.id.time, Color.parseColor("#Ed6B76"));
                helper.setTextColor(R.id.maujian, Color.parseColor("#Ed6B76"));
                helper.setTextColor(R.id.text_per, Color.parseColor("#Ed6B76"));
                helper.setGone(R.id.logo_card, false);
                helper.setGone(R.id.more, true);
                View more = helper.getView(R.id.more);

                // Listeners are set on each bind so that they capture the current item; a tap on
                // the row acts only when chooese_benefit is 1.
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chooese_benefit == 1) {
                            MessageBean messageBean = new MessageBean();
                            messageBean.messageType = "chooese_benefit_cards";
                            // The event carries couponUserId, discount and couponExplain;
                            // UserCardActivity finishes itself on this message type.
                            messageBean.id = item.couponUserId;
                            messageBean.count = item.discount;
                            messageBean.messgeName = item.couponExplain;
                            EventBus.getDefault().post(messageBean);
                        }
                    }
                });
                more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chooese_benefit == 1) {
                            MessageBean messageBean = new MessageBean();
                            messageBean.messageType = "chooese_benefit_cards";
                            messageBean.id = item.couponUserId;
                            messageBean.count = item.discount;
                            messageBean.messgeName = item.couponExplain;
                            EventBus.getDefault().post(messageBean);
                        } else {
                            // Outside choose mode, the more button opens PointPayActivity with the
                            // same three values as the extras card_id, card_count and card_name.
                            Intent intent = new Intent(mContext, PointPayActivity.class);
                            intent.putExtra("card_id", item.couponUserId);
                            intent.putExtra("card_count", item.discount);
                            intent.putExtra("card_name", item.couponExplain);
                            mContext.startActivity(intent);
                        }

                    }
                });
            } else {
                helper.setText(R.id.amount, "" + item.amount);
                helper.setText(R.id.name, "" + item.name);
                helper.setText(R.id.time, TigerUtils.getYearMotheData(item.createTime) + "-" + TigerUtils.getYearMotheData(item.validDate));
                helper.setText(R.id.maujian, "" + item.couponExplain);
                // Rows that are not active share a grey style, hide more and show logo_card; only
                // the badge image differs between them.
                container.setBackgroundColor(Color.parseColor("#eeeeee"));
                helper.setTextColor(R.id.amount, Color.parseColor("#ff999999"));
                helper.setTextColor(R.id.name, Color.parseColor("#ff999999"));
                helper.setTextColor(R.id.time, Color.parseColor("#ff999999"));
                helper.setTextColor(R.id.maujian, Color.parseColor("#ff999999"));
                helper.setTextColor(R.id.text_per, Color.parseColor("#ff999999"));
                helper.setGone(R.id.logo_card, true);
                helper.setGone(R.id.more, false);
                // Example: position 1 shows user_card, while position 2 or any other non-zero
                // value shows guoqi_card.
                if (mUserCard == 1) {
                    helper.setImageResource(R.id.logo_card, R.mipmap.user_card);
                } else {
                    helper.setImageResource(R.id.logo_card, R.mipmap.guoqi_card);
                }
            }

        }

        public void setUseCard(int useCardType) {
            mUserCard = useCardType;
        }

        public void setChooeseBenefit(int chooeseBenefit) {
            this.chooeseBenefit = chooeseBenefit;
        }
    }

}
