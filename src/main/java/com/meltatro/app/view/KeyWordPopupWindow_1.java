/*
 * Shows a full-width, non-focusable popup that lists KeyWordFilterBean entries in a vertical
 * RecyclerView, with the keyword text converted by HighLightUtils.getHtmlStringText. Tapping a row
 * sends the entry and its displayed text to OnKeyWrodsSelectedLitener and dismisses the popup; the
 * close view also dismisses it. setRecyclerList creates the adapter once and later only swaps the
 * data. It uses the item_key_word_popupwindow_1 layout.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.KeyWordFilterBean;
import com.meltatro.app.utils.HighLightUtils;

import java.util.ArrayList;
import java.util.List;

public class KeyWordPopupWindow_1 extends PopupWindow {
    private Context mContext;
    private View mMenuView;
    private RecyclerView mRecyclerView;
    private KeyWordsAdapter keyWordsAdapter;
    int type = 0;

    public KeyWordPopupWindow_1(Context context) {
        super(context);
        initView(context);
    }

    public KeyWordPopupWindow_1(Context context, int type) {
        super(context);
        this.type = type;
        initView(context);
    }

    public KeyWordPopupWindow_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);//获取LayoutInflater实例
        mMenuView = inflater.inflate(R.layout.item_key_word_popupwindow_1, null);
        mRecyclerView = mMenuView.findViewById(R.id.recycler_key_words);
        mMenuView.findViewById(R.id.close_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Not focusable, so an input in the window beneath keeps focus and its keyboard while
        // suggestions show.
        setFocusable(false);
        update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(dw);
        setContentView(mMenuView);
    }

    public void setRecyclerList(ArrayList<KeyWordFilterBean> keyWordFilterBeans, OnKeyWrodsSelectedLitener listener) {
        if (mRecyclerView == null || mContext == null) {
            return;
        }
        // The listener passed on the first call stays attached; later calls only call setNewData
        // with the new list.
        if (keyWordsAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(linearLayoutManager);
            keyWordsAdapter = new KeyWordsAdapter(R.layout.item_keywords_layout, keyWordFilterBeans, listener);
            mRecyclerView.setAdapter(keyWordsAdapter);
        } else {
            keyWordsAdapter.setNewData(keyWordFilterBeans);
        }


    }

    public class KeyWordsAdapter extends BaseQuickAdapter<KeyWordFilterBean, BaseViewHolder> {
        OnKeyWrodsSelectedLitener mListener;

        public KeyWordsAdapter(int layoutResId, List<KeyWordFilterBean> data, OnKeyWrodsSelectedLitener listener) {
            super(layoutResId, data);
            mListener = listener;
        }

        @Override
        protected void convert(BaseViewHolder holder, KeyWordFilterBean item) {
            TextView text = holder.getView(R.id.keywords);
            // The converted text is what the user sees and what the tap handler reads back below.
            text.setText(HighLightUtils.getHtmlStringText(item.keyWords));
            View rootView = holder.getView(R.id.rootview);
            TextView leftTv = holder.getView(R.id.left_tv);
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The second argument is the TextView's current text as a plain, trimmed
                        // string, so it reflects the converted display text rather than the raw
                        // keyWords field.
                        mListener.onKeyWordsSelected(item, text.getText().toString().trim());
                    }
                    // Closes the popup after every row tap, whether or not a listener is attached.
                    dismiss();
                }
            });
        }
    }

    public interface OnKeyWrodsSelectedLitener {
        /**
         * selectUrl receives the displayed text of the tapped row, trimmed, alongside the entry
         * itself.
         */
        public void onKeyWordsSelected(KeyWordFilterBean keyWordFilterBean, String selectUrl);
    }
}
