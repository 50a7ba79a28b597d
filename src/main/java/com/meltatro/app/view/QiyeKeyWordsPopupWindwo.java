/*
 * Shows a popup whose vertical RecyclerView lists entries by company name. Tapping a row passes
 * the row's shown text and the entry's enterpriseId to a callback, then dismisses the popup. Each
 * constructor inflates the layout and sets up the window. The first two-argument setRecyclerList
 * call builds the adapter and binds the callback; later calls of either overload only swap the
 * data. setRealWidth sizes the card around the list, and showLeftIcon sets showStr, which the
 * adapter reads as it binds each row.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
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

public class QiyeKeyWordsPopupWindwo extends PopupWindow {
    private View mMenuView;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private KeyWordsAdapter keyWordsAdapter;
    private int realWidth;
    private CardView recycler_view_container;
    TextView  left_tv;
    TextView  right_tv;
    boolean aBoolean;
    String showStr;
public interface OnKeyWrodsSelectedLitener{
    void onKeyWordsSelected(String keyWords, String id);
}
public QiyeKeyWordsPopupWindwo(Context context, boolean aBoolean){
    super(context);
    // Must be assigned before initView, which reads it while inflating; the other constructors
    // leave it false, so left_tv and right_tv keep the visibility the layout gives them.
    this.aBoolean = aBoolean;
    initView(context);
}
    //showStr不为空时，列表项显示image_iv
    public void showLeftIcon(){
        // Any non-empty value works, since convert only tests TextUtils.isEmpty; nothing in this
        // class clears it, so the icons stay once shown.
        showStr = "显示";
        if (keyWordsAdapter != null) {
            keyWordsAdapter.notifyDataSetChanged();
        }
    }
    public QiyeKeyWordsPopupWindwo(Context context) {
        super(context);
        initView(context);
    }

    public QiyeKeyWordsPopupWindwo(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    private void initView(Context context){
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.item_key_word_popupwindow_new, null);
        mRecyclerView = mMenuView.findViewById(R.id.recycler_key_words);
        left_tv = mMenuView.findViewById(R.id.left_tv);
        right_tv = mMenuView.findViewById(R.id.right_tv);
        if (aBoolean){
            left_tv.setVisibility(View.VISIBLE);
            right_tv.setVisibility(View.VISIBLE);
        }
        recycler_view_container = mMenuView.findViewById(R.id.recycler_view_container);
        mMenuView.findViewById(R.id.close_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // With the popup not focusable, key focus stays with the window beneath, so a text field
        // there keeps taking input while the list is open; the two input modes set how the popup
        // shares the screen with the soft keyboard.
        this.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        this.setFocusable(false);
        this.update();
        // A fully transparent background, so only the inflated layout's own backgrounds show.
        ColorDrawable dw = new ColorDrawable(0x00000000);
//设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
//设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setContentView(mMenuView);
    }

    /**
     * The layout manager and listener are bound only when the adapter is first built; later calls
     * replace the rows through setNewData and ignore the listener argument.
     */
    public void setRecyclerList(ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> keyWordsList, OnKeyWrodsSelectedLitener onKeyWrodsSelectedLitener){
        if (mRecyclerView !=null && mContext!=null){
            if(keyWordsAdapter == null){
                LinearLayoutManager manager = new LinearLayoutManager(mContext);
                manager.setOrientation(LinearLayoutManager.VERTICAL);
                mRecyclerView.setLayoutManager(manager);
                keyWordsAdapter = new KeyWordsAdapter(R.layout.item_keywords_layout,keyWordsList, onKeyWrodsSelectedLitener);
                mRecyclerView.setAdapter(keyWordsAdapter);
            }else{
               keyWordsAdapter.setNewData(keyWordsList);
            }

        }
    }
    /**
     * Does nothing until the two-argument overload has built the adapter, so a list passed earlier
     * is dropped.
     */
    public void setRecyclerList(ArrayList<SeachKeyWordsBeanFactory.DataBean.ListBean> keyWordsList){
        if (keyWordsAdapter != null) {
            keyWordsAdapter.setNewData(keyWordsList);
        }
    }
    /**
     * The value goes straight into the card's layout params, so it is in pixels or a LayoutParams
     * constant such as MATCH_PARENT; the popup itself stays MATCH_PARENT wide.
     */
    public void setRealWidth(int realWidth) {
        this.realWidth = realWidth;
        if (recycler_view_container != null) {
            ViewGroup.LayoutParams layoutParams = recycler_view_container.getLayoutParams();
            layoutParams.width = realWidth;
            recycler_view_container.setLayoutParams(layoutParams);
        }

    }
/**
 * An inner class, so convert can read the popup's showStr and call its dismiss.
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
            View view = helper.getView(R.id.rootview);
        ImageView image_iv =  helper.getView(R.id.image_iv);
        // Rows are recycled, so each bind sets the icon from showStr instead of keeping whatever
        // the reused view last showed.
        image_iv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(showStr)){
                image_iv.setVisibility(View.VISIBLE);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mListener != null) {
                        // Reports the rendered row text, trimmed, which is companyName after both
                        // utility calls rather than the raw field; dismiss runs whether or not a
                        // listener is set.
                        mListener.onKeyWordsSelected(tx.getText().toString().trim(), item.enterpriseId);
                    }
                    dismiss();

                }
            });


        }
    }
}
