/*
 * Runs a non-focusable popup that lists keyword matches by company name. setRecyclerList builds
 * the adapter on its first call and only replaces the data on later calls. Tapping a row sends the
 * row's displayed text and its enterpriseId to the listener, then dismisses the popup.
 * setRealWidth narrows the card holding the list inside the full-width popup.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.SeachKeyWordsBeanFactory;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.List;

public class QiyeKeyWordsPopupWindNew extends PopupWindow {

    private View mMenuView;
    private RecyclerView mRecyclerView;
    private Context mContext;

    public QiyeKeyWordsPopupWindNew(Context context) {
        super(context);
        initView(context);
    }

    public QiyeKeyWordsPopupWindNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Null until the two-argument setRecyclerList runs for the first time.
     */
    private com.meltatro.app.view.QiyeKeyWordsPopupWindNew.KeyWordsAdapter keyWordsAdapter;

    private CardView recycler_view_container;

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.item_key_word_popupwindow_new_new, null);
        mRecyclerView = mMenuView.findViewById(R.id.recycler_key_words);
        recycler_view_container = mMenuView.findViewById(R.id.recycler_view_container);
        mMenuView.findViewById(R.id.close_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        //设置键盘挡住弹泡窗
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        //设置不允许获取焦点
        this.setFocusable(false);
        this.update();
        // A fully transparent background, so only the inflated layout's own visuals show around
        // the card.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // The popup spans the full width; the visible list width is set separately on the card
        // through setRealWidth.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(dw);
        this.setContentView(mMenuView);
    }

    /**
     * Controls whether touches outside the popup are delivered to it.
     */
    public void setOutSideCancle(boolean isOutSideCancle) {
        this.setOutsideTouchable(isOutSideCancle);
    }

    /**
     * Only the first call sets up the layout manager and adapter and keeps its listener. Later
     * calls only swap the data, so a different listener passed later is not used.
     */
    public void setRecyclerList(ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> keywordsList, OnKeyWrodsSelectedLitener litener) {
        if (mRecyclerView == null || mContext == null) {
            return;
        }
        if (keyWordsAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            keyWordsAdapter = new KeyWordsAdapter(R.layout.item_keywords_layout_new_505, keywordsList, litener);
            mRecyclerView.setAdapter(keyWordsAdapter);
        } else {
            keyWordsAdapter.setNewData(keywordsList);
        }
    }

    /**
     * Does nothing until the two-argument overload has created the adapter.
     */
    public void setRecyclerList(ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> keywordsList) {
        if (keyWordsAdapter != null) {
            keyWordsAdapter.setNewData(keywordsList);
        }
    }

    public interface OnKeyWrodsSelectedLitener {
        void onKeyWordsSelected(String text, String id);
    }

    private int realWidth;

    /**
     * The width goes into the card's layout params, so it is in pixels.
     */
    public void setRealWidth(int realWidth) {
        this.realWidth = realWidth;
        if (recycler_view_container != null) {
            ViewGroup.LayoutParams layoutParams = recycler_view_container.getLayoutParams();
            layoutParams.width = realWidth;
            recycler_view_container.setLayoutParams(layoutParams);
        }
    }

    public class KeyWordsAdapter extends BaseQuickAdapter<SeachKeyWordsBeanFactory.DataBean.ListBean, BaseViewHolder> {
        OnKeyWrodsSelectedLitener mListener;

        public KeyWordsAdapter(int layoutResId, List<SeachKeyWordsBeanFactory.DataBean.ListBean> data, OnKeyWrodsSelectedLitener lit) {
            super(layoutResId, data);
            this.mListener = lit;
        }

        @Override
        protected void convert(BaseViewHolder helper, SeachKeyWordsBeanFactory.DataBean.ListBean item) {
            TextView view = helper.getView(R.id.keywords);
            // The company name passes through TigerUtils and then HighLightUtils before display.
            String stringText = TigerUtils.getStingText(item.companyName);
            CharSequence htmlStringText = HighLightUtils.getHtmlStringText(stringText);
            view.setText(htmlStringText);
            helper.getView(R.id.rootview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Sends the text as shown in the row, trimmed, rather than the raw
                        // companyName; the popup is dismissed even when no listener is set.
                        mListener.onKeyWordsSelected(view.getText().toString().trim(), item.enterpriseId);
                    }
                    dismiss();
                }
            });
        }
    }
}
