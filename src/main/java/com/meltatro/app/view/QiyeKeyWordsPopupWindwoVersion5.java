/*
 * Shows a popup list of entries by company name, built from its own version-5 layouts and without
 * the row icon or side labels of QiyeKeyWordsPopupWindwo. Tapping a row passes its shown text and
 * enterpriseId to a callback and dismisses the popup. Each constructor inflates and configures the
 * window. The first two-argument setRecyclerList builds the adapter with the callback, later calls
 * of either overload only swap data, and setRealWidth sizes the card around the list.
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

public class QiyeKeyWordsPopupWindwoVersion5 extends PopupWindow {
    private View mMenuView;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private KeyWordsAdapter keyWordsAdapter;
    private int realWidth;
    private CardView recycler_view_container;
public interface OnKeyWrodsSelectedLitener{
    void onKeyWordsSelected(String keyWords, String id);
}

    public QiyeKeyWordsPopupWindwoVersion5(Context context) {
        super(context);
        initView(context);
    }

    public QiyeKeyWordsPopupWindwoVersion5(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    /**
     * Every constructor ends here, so the view fields are set before any setter runs; the popup is
     * MATCH_PARENT wide and the list card is narrowed through setRealWidth.
     */
    private void initView(Context context){
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.item_key_word_popupwindow_new_version5, null);
        mRecyclerView = mMenuView.findViewById(R.id.recycler_key_words);
        recycler_view_container = mMenuView.findViewById(R.id.recycler_view_container);
        mMenuView.findViewById(R.id.close_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Not focusable, so key focus stays with the window below and its text field keeps taking
        // input while the list shows.
        this.setFocusable(false);
        this.update();
        // Transparent, so only the inflated layout draws a visible background.
        ColorDrawable dw = new ColorDrawable(0x00000000);
//设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
//设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setContentView(mMenuView);
    }

    /**
     * The listener is fixed when the adapter is first built; later calls go to setNewData and drop
     * the listener argument.
     */
    public void setRecyclerList(ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> keyWordsList, OnKeyWrodsSelectedLitener onKeyWrodsSelectedLitener){
        if (mRecyclerView !=null && mContext!=null){
            if(keyWordsAdapter == null){
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(manager);
                keyWordsAdapter = new KeyWordsAdapter(R.layout.item_keywords_layout_verson_5,keyWordsList, onKeyWrodsSelectedLitener);
                mRecyclerView.setAdapter(keyWordsAdapter);
            }else{
               keyWordsAdapter.setNewData(keyWordsList);
            }

        }
    }
    /**
     * No effect before the two-argument overload has run; the list passed is then discarded.
     */
    public void setRecyclerList(ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> keyWordsList){
        if (keyWordsAdapter != null) {
            keyWordsAdapter.setNewData(keyWordsList);
        }
    }
    public void setRealWidth(int realWidth) {
        this.realWidth = realWidth;
        if (recycler_view_container != null) {
            ViewGroup.LayoutParams layoutParams = recycler_view_container.getLayoutParams();
            // Pixels, or a LayoutParams constant such as MATCH_PARENT, applied only to the card,
            // not the popup window.
            layoutParams.width = realWidth;
            recycler_view_container.setLayoutParams(layoutParams);
        }

    }
/**
 * An inner class, so the click handler can call the popup's dismiss.
 */
public class KeyWordsAdapter extends BaseQuickAdapter<SeachKeyWordsBeanFactory.DataBean.ListBean, BaseViewHolder> {
    OnKeyWrodsSelectedLitener mListener;
    public KeyWordsAdapter(int layoutResId, List<SeachKeyWordsBeanFactory.DataBean.ListBean> list, OnKeyWrodsSelectedLitener onKeyWrodsSelectedLitener) {
        super(layoutResId, list);
        mListener = onKeyWrodsSelectedLitener;
    }

    @Override
    protected void convert(BaseViewHolder helper, SeachKeyWordsBeanFactory.DataBean.ListBean item) {
        TextView tx = helper.getView(R.id.keywords);
        tx.setText(HighLightUtils.getHtmlStringText(TigerUtils.getStingText(item.companyName)));
  // Sends the rendered row text, trimmed, rather than the raw companyName, and dismisses even when
  // no listener is set.
  helper.getView(R.id.rootview).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
          if (mListener != null) {
              mListener.onKeyWordsSelected(tx.getText().toString().trim(), item.enterpriseId);
          }
          dismiss();

      }
  });

        }
    }
}
