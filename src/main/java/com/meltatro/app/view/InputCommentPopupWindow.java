/*
 * Shows a full-width, focusable popup with a text field, a confirm button, a cancel view and a
 * toggle row, and hands confirmed text to a listener. The typed text is trimmed and, if not blank,
 * is passed with the boolean type to OnInputFinishListener, after which the popup dismisses.
 * Callers set the title, hint and toggle row through setBtnText or setBtnTextNew, then call
 * showPopKeyBoard. The Handler from the two-argument constructor runs both the delayed keyboard
 * show and the keyboard hide. The type flag is shared: the row click flips it, setBtnTextNew
 * presets it, and confirm reads it.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.entity.SupplyGroupListBean;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.construct.bean.EnterPriseListBean;

/**
 * The AttributeSet constructor leaves mHandler null, so only the Handler constructor gets the
 * delayed keyboard behaviour.
 */
public class InputCommentPopupWindow extends PopupWindow {

    private Context mContext;
    private EditText editText;
    private TextView btn;
    ImageView moren_iv;
    LinearLayout dingjin_tishi_ll;
    /**
     * Holds the toggle state sent with the input; it persists across shows unless setBtnTextNew
     * resets it or the row is clicked.
     */
    boolean type;
    int role;
    private TextView title;
    private View app_quxiao;
    private Handler mHandler;

    public InputCommentPopupWindow(Context context, Handler handler) {
        super(context);
        initView(context);
        mHandler = handler;
    }

    public InputCommentPopupWindow(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);//获取LayoutInflater实例
        View view = inflater.inflate(R.layout.repeat_popup_view, null);
        setFocusable(true);//必须加上，才能获取到焦点
        update();
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(colorDrawable);
        setContentView(view);
        setOutsideTouchable(true);
        setInputMethodMode(INPUT_METHOD_NEEDED);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        editText = view.findViewById(R.id.et_sendmessage);
        btn = view.findViewById(R.id.app_com);
        app_quxiao = view.findViewById(R.id.app_quxiao);
        title = view.findViewById(R.id.title);

        app_quxiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dingjin_tishi_ll = view.findViewById(R.id.dingjin_tishi_ll);
        moren_iv = view.findViewById(R.id.moren_iv);
        // Each click flips type and swaps the checkbox image to match, so the image always mirrors
        // the value later passed to onInputFinish.
        dingjin_tishi_ll.setOnClickListener(v -> {
            type = !type;
            if (type) {
                moren_iv.setImageResource(R.mipmap.qiye_checkbox_ok);
            } else {
                moren_iv.setImageResource(R.mipmap.qiye_checkbox_ok_1);
            }
        });

        editText.requestFocus();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        //表情过滤及字数限制，传入限制字数
        EditImojiFilterUtils.setEmojifilterAndLenght(editText, 10, context);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input of only spaces becomes empty, shows the toast and
                // keeps the popup open.
                String string = editText.getText().toString().trim();
                if (TextUtils.isEmpty(string)) {
                    ToastUtilSingle.showShort("请先输入内容~");
                } else {
                    // With no listener set, a valid confirm does nothing and the popup stays open,
                    // because dismiss runs only inside this branch.
                    if (listener != null) {
                        listener.onInputFinish(string, type);
                        dismiss();
                    }
                }
            }

        });
    }

    @Override
    public void setOnDismissListener(OnDismissListener onDismissListener) {
        super.setOnDismissListener(onDismissListener);
        if (mHandler != null) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Guards the posted task, since it runs later on the Handler's thread.
                    if (mContext != null && editText != null) {
                        /**
                         * 强制隐藏输入法键盘
                         */
                        InputMethodManager imm = (InputMethodManager) mContext.
                                getSystemService(Context.INPUT_METHOD_SERVICE);//强制隐藏键盘
                        // Uses the text field's window token, so the hide targets the window that
                        // holds this popup's input.
                        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);//强制隐藏键盘
                    }
                }
            }, 1);
        }
    }

    /**
     * Returns early if the field was never bound; otherwise it focuses the field at once and
     * toggles the keyboard 300 ms later, after the popup has had time to appear.
     */
    public void showPopKeyBoard() {
        if (editText == null) {
            return;
        }
        editText.requestFocus();
        // If mHandler is null, postDelayed throws inside this try and the empty catch swallows it,
        // so no keyboard is toggled.
        try {
            mHandler.postDelayed(new Runnable() {
                public void run() {
                    InputMethodManager inputManager = (InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputManager != null) {
                        // toggleSoftInput flips the keyboard's state, so calling this while the
                        // keyboard is already up hides it instead.
                        inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }, 300);
        } catch (Exception e) {
        }
    }

    /**
     * Sets the title and hint and shows the toggle row only when roletext is 1; it leaves type and
     * the checkbox image as they are.
     */
    public void setBtnText(String titlestr, String message, int roletext, EnterPriseListBean.DataBean.ListBean listBean) {
        if (title != null) {
            title.setText(TigerUtils.getStingText(titlestr));
        }
        if (editText != null) {
            editText.setHint(TigerUtils.getStingText(message));
        }
        if (roletext == 1) {
            if (dingjin_tishi_ll != null) {
                dingjin_tishi_ll.setVisibility(View.VISIBLE);
            }
        } else {
            if (dingjin_tishi_ll != null) {
                dingjin_tishi_ll.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Like setBtnText, but for roletext 1 it also presets type and the field from listBean, so
     * listBean must be non-null in that case.
     */
    public void setBtnTextNew(String titlestr, String message, int roletext, SupplyGroupListBean.DataBean.ListBean listBean) {
        if (title != null) {
            title.setText(TigerUtils.getStingText(titlestr));
        }
        if (editText != null) {
            editText.setHint(TigerUtils.getStingText(message));
        }
        if (roletext == 1) {
            if (dingjin_tishi_ll != null) {
                dingjin_tishi_ll.setVisibility(View.VISIBLE);
            }
            // Example: isDefault 1 sets type true and the image below becomes qiye_checkbox_ok;
            // any other value gives false and qiye_checkbox_ok_1.
            if (listBean.isDefault == 1) {
                type = true;
            } else {
                type = false;
            }
            if (!TextUtils.isEmpty(listBean.name)) {
                if (editText != null) {
                    editText.setText(TigerUtils.getStingText(listBean.name));
                    // Moves the cursor to the end of the prefilled name so further typing appends.
                    editText.setSelection(editText.getText().length());
                }
            }
            if (type) {
                if (moren_iv != null) {
                    moren_iv.setImageResource(R.mipmap.qiye_checkbox_ok);
                }
            } else {
                if (moren_iv != null) {
                    moren_iv.setImageResource(R.mipmap.qiye_checkbox_ok_1);
                }
            }

        } else {
            // For other roles type keeps its previous value, which is still passed on confirm even
            // though the row is hidden.
            if (dingjin_tishi_ll != null) {
                dingjin_tishi_ll.setVisibility(View.GONE);
            }
        }
    }

    private OnInputFinishListener listener;

    public void setOnInputFinishListener(OnInputFinishListener listener) {
        this.listener = listener;
    }

    public interface OnInputFinishListener {
        /**
         * content is the trimmed, non-empty text; type is the toggle state at confirm time.
         */
        public void onInputFinish(String content, boolean type);
    }
}
