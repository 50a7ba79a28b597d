/*
 * Shows a full-width, non-focusable popup that lists KeyWordFilterBean entries in a vertical
 * RecyclerView. Tapping a row reports that entry to OnKeyWrodsSelectedLitener and dismisses the
 * popup, and the close view dismisses it too. setRecyclerList builds the layout manager and
 * adapter on its first call and after that only swaps the data. The type given at construction
 * changes row rendering only when it is 1.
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
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.List;

public class KeyWordPopupWindow extends PopupWindow {
    private Context mContext;
    private View mMenuView;
    private RecyclerView mRecyclerView;
    private KeyWordsAdapter keyWordsAdapter;
    /**
     * Defaults to 0; the adapter checks only for 1, which hides each row's left label.
     */
    int type = 0;

    public KeyWordPopupWindow(Context context) {
        super(context);
        initView(context);
    }

    public KeyWordPopupWindow(Context context, int type) {
        super(context);
        this.type = type;
        initView(context);
    }

    public KeyWordPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);//获取LayoutInflater实例
        mMenuView = inflater.inflate(R.layout.item_key_word_popupwindow, null);
        mRecyclerView = mMenuView.findViewById(R.id.recycler_key_words);
        mMenuView.findViewById(R.id.close_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Not focusable, so focus and the keyboard can stay with the window underneath while the
        // list is shown.
        setFocusable(false);
        update();
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(dw);
        setContentView(mMenuView);
    }

    public void setRecyclerList(ArrayList<KeyWordFilterBean> keyWordFilterBeans, OnKeyWrodsSelectedLitener listener) {
        // initView always sets both fields, so this returns early only if the method runs before
        // construction finishes.
        if (mRecyclerView == null || mContext == null) {
            return;
        }
        // Only the first call stores the listener; later calls replace the data and ignore the
        // listener argument.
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
            holder.setText(R.id.keywords, TigerUtils.getStingText(item.keyWords));
            View rootView = holder.getView(R.id.rootview);
            TextView leftTv = holder.getView(R.id.left_tv);
            // INVISIBLE keeps the label's space in the row, so the keyword text stays where it is
            // for both type values.
            if (type == 1) {
                leftTv.setVisibility(View.INVISIBLE);
            }
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onKeyWordsSelected(item);
                    }
                    // Dismisses after notifying, so the popup closes on every row tap even when no
                    // listener is set.
                    dismiss();
                }
            });
        }
    }

    public interface OnKeyWrodsSelectedLitener {
        public void onKeyWordsSelected(KeyWordFilterBean keyWordFilterBean);
    }
}
