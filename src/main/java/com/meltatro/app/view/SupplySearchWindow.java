/*
 * Shows a full-width search popup with a keyword field and a four-way radio choice of search
 * target; submitting opens the matching screen with the keywords and closes the popup. A search
 * starts from either the search button or the keyboard's search action, and both trim the text and
 * call startSearchByKey. The shared state is mCurrentId, written by the radio group's listener and
 * by setCheck and read when a search starts. A clear icon appears only while the field holds
 * non-blank text.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.ui.machine_lease.MachineLeaseSearchActivity;
import com.meltatro.app.ui.purchase.PurchaseInfoActivity;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.version_five.aty.ZhaoBiaoVersion5Activity;
import com.meltatro.app.version_five.aty.ZhongBiaoVersion5Activity;
import com.meltatro.chat.base.utils.IntentUtils;

/**
 * 供需搜索弹窗
 */
public class SupplySearchWindow extends PopupWindow {

    /**
     * Used to start the target activities; startSearchByKey does nothing when it is null.
     */
    private Context mContext;
    private View mMenuView;
    /**
     * Public search field; startSearchByKey empties it and setCheck gives it focus.
     */
    public EditText mEditSearch;
    private LinearLayout startSearch;
    private View clearIcon;
    /**
     * Target index: 0 to 3 matches radio buttons one to four and picks the activity in
     * startSearchByKey; it is 0 until a button is checked.
     */
    private int mCurrentId = 0;
    private RadioGroup radio_group;
    public SupplySearchWindow(Context context) {
        super(context);
        initView(context);
    }

    public SupplySearchWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        this.mContext = context;

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.item_supply_search_popupwindow, null);
        mEditSearch = mMenuView.findViewById(R.id.search_edit);
        startSearch = mMenuView.findViewById(R.id.start_search);
        clearIcon = mMenuView.findViewById(R.id.clear);
        startSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input still starts a search, with "" as the keyword.
                String keywords = mEditSearch.getText().toString().trim();
                if(TextUtils.isEmpty(keywords)){
                    startSearchByKey("");
                }else{
                    startSearchByKey(keywords);
                }
            }
        });
        mEditSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Whitespace-only text counts as empty, so the clear icon stays hidden.
                if(TextUtils.isEmpty(s.toString().trim())){
                    clearIcon.setVisibility(View.GONE);
                }else{
                    clearIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEditSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled and consumed with true; any other action
                // returns false so default editor handling applies.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String keywords = mEditSearch.getText().toString().trim();
                        if(TextUtils.isEmpty(keywords)){
                            startSearchByKey("");
                        }else{
                            startSearchByKey(keywords);
                        }


                        return true;
                }
                return false;
            }
        });

        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Setting "" fires the text watcher, which hides this icon again.
                mEditSearch.setText("");
            }
        });


        radio_group = mMenuView.findViewById(R.id.radio_group);
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checked id other than the four buttons leaves mCurrentId unchanged.
                if(checkedId == R.id.one){
                    mCurrentId = 0;
                }else if(checkedId == R.id.two){
                    mCurrentId = 1;
                }else if(checkedId == R.id.three){
                    mCurrentId = 2;
                }else if(checkedId == R.id.four){
                    mCurrentId = 3;
                }
            }
        });
        RadioButton one = mMenuView.findViewById(R.id.one);
        RadioButton two = mMenuView.findViewById(R.id.two);
        RadioButton three = mMenuView.findViewById(R.id.three);
        RadioButton four = mMenuView.findViewById(R.id.four);
        mMenuView.findViewById(R.id.close_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // 设置外部可点击
        this.setOutsideTouchable(true);
        /* 设置弹出窗口特征 */
        this.setFocusable(true);
        this.update();
        // Transparent background, so only the inflated layout is visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // 设置弹出窗体的布局
        this.setContentView(mMenuView);
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        // Besides registering the listener, hides the soft keyboard for the search field at the
        // moment of registration; any exception from the keyboard helper is ignored.
        super.setOnDismissListener(onDismissListener);
        try {
            KeyboardUtils.hideSoftInput(mEditSearch);
        }catch (Exception e){

        }
    }

    /**
     * Opens the screen for mCurrentId with key stored under "keywords", and targets 0 and 1 also
     * pass new_search as 4 or 5. With no context it returns before clearing or dismissing. An
     * index outside 0 to 3 opens nothing, yet the field is still cleared and the popup dismissed.
     */
    private void startSearchByKey(String key){
        if(mContext == null){
            return;
        }
        if(mCurrentId == 0){
            //招标搜索
            IntentUtils.getInstance(mContext)
                    .setClass(ZhaoBiaoVersion5Activity.class)
                    .setString("keywords", key)
                    .setIntage("new_search", 4)
                    .startActivity();
        }else if(mCurrentId == 1){
            //中标搜索
            IntentUtils.getInstance(mContext)
                    .setClass(ZhongBiaoVersion5Activity.class)
                    .setString("keywords", key)
                    .setIntage("new_search", 5)
                    .startActivity();
        }else if(mCurrentId == 2){
            //物资搜索
            Intent intent = new Intent(mContext, PurchaseInfoActivity.class);
            intent.putExtra("keywords", key);

            mContext.startActivity(intent);
        }else if(mCurrentId == 3){
            //设备租凭搜索
            Intent intent = new Intent(mContext, MachineLeaseSearchActivity.class);
            intent.putExtra("keywords", key);

            mContext.startActivity(intent);
        }
        // The field is cleared before dismissal, so the popup shows an empty field when shown
        // again.
        mEditSearch.setText("");
        dismiss();
    }

    /**
     * Checking a button fires the group listener, which sets mCurrentId, and the direct assignment
     * then stores id as given. So setCheck(5) checks no button yet leaves mCurrentId at 5, and a
     * later search opens nothing.
     */
    public void setCheck(int id){
        try {
            if(id == 0){
                radio_group.check(R.id.one);
            }else if(id == 1){
                radio_group.check(R.id.two);
            }else if(id == 2){
                radio_group.check(R.id.three);
            }else if(id == 3){
                radio_group.check(R.id.four);
            }
            mCurrentId = id;
            if(mEditSearch != null){
                mEditSearch.requestFocus();
            }
        }catch (Exception e){
            // On any exception, falls back to checking the first button.
            radio_group.check(R.id.one);
        }
    }
}
