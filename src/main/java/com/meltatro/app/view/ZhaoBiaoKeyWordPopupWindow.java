/*
 * Shows keyword suggestions in a full-width popup that does not take focus, so key input stays
 * with the window underneath. The constructor inflates the layout and configures the window. The
 * two-argument setRecyclerList must run first to build the adapter. After that, either overload
 * only swaps the list. Tapping a row passes that row's displayed text to the listener and closes
 * the popup.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.TigerUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索招标关键词
 */

public class ZhaoBiaoKeyWordPopupWindow extends PopupWindow {

    private View mMenuView;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private KeyWordsAdapter keyWordsAdapter;

    public ZhaoBiaoKeyWordPopupWindow(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with a null parent drops the root's XML layout params, so the width is set on
        // the window below instead.
        mMenuView = inflater.inflate(R.layout.item_key_word_popupwindow_new, null);
        mRecyclerView = mMenuView.findViewById(R.id.recycler_key_words);
        // Closing here skips the listener, so callers get no selection callback.
        mMenuView.findViewById(R.id.close_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The popup is non-focusable, so the view below keeps focus and the soft keyboard.
        // ADJUST_RESIZE lets the popup's window be resized while the keyboard is shown.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(false);
        update();
        // Alpha 0 makes this background fully transparent, so only the inflated layout's own
        // drawing is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //设置宽
        this.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        this.setBackgroundDrawable(dw);
        this.setContentView(mMenuView);
    }

    /**
     * The adapter is built once, and the listener is bound only then. For example, calling with
     * listener A and then with listener B swaps in B's list, but taps still reach A.
     */
    public void setRecyclerList(ArrayList<String> list, OnKeyWrodsSelectedLitener listener) {
        if (mRecyclerView != null && mContext != null) {
            if (keyWordsAdapter == null) {
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(RecyclerView.VERTICAL);
                mRecyclerView.setLayoutManager(manager);
                keyWordsAdapter = new KeyWordsAdapter(R.layout.item_keywords_layout, list, listener);
                mRecyclerView.setAdapter(keyWordsAdapter);
            } else {
                keyWordsAdapter.setNewData(list);
            }
        }
    }

    /**
     * This does nothing until the two-argument overload has created the adapter.
     */
    public void setRecyclerList(ArrayList<String> list) {
        if (keyWordsAdapter != null) {
            keyWordsAdapter.setNewData(list);
        }
    }

    /**
     * This is a non-static inner class, so dismiss() in its click handler closes the enclosing
     * popup.
     */
    public class KeyWordsAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        OnKeyWrodsSelectedLitener mListener;

        public KeyWordsAdapter(int layoutResId, List<String> data, OnKeyWrodsSelectedLitener litener) {
            super(layoutResId, data);
            mListener = litener;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView textView = helper.getView(R.id.keywords);
            // The item goes through both helpers before display. The listener later receives this
            // shown text, trimmed, rather than the raw item.
            textView.setText(HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item)));
            helper.getView(R.id.rootview).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is optional. The popup closes after a tap either way.
                    if (mListener != null) {
                        mListener.onKeyWordsSelected(textView.getText().toString().trim());
                    }
                    dismiss();
                }
            });
        }
    }

    /**
     * Receives the trimmed text of the tapped row.
     */
    public interface OnKeyWrodsSelectedLitener {
        void onKeyWordsSelected(String text);
    }
}
