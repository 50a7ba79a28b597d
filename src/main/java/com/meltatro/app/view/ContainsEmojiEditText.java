/*
 * An edit text that rejects inserted text containing characters outside a fixed set of allowed
 * chars, restores the previous text and shows a toast. A TextWatcher saves the text and cursor
 * position before each change. When a change inserts two or more chars and one of them is
 * rejected, the saved text is written back. The resetText flag marks that restore, so the nested
 * callbacks it triggers skip the check and then clear the flag.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.meltatro.app.utils.download.ToastUtilSingle;

public class ContainsEmojiEditText extends AppCompatEditText {
    private Context mContext;
    /**
     * Set while the text is being restored after rejected emoji input.
     */
    private boolean resetText;
    /**
     * Selection end recorded before each change that is not a restore.
     */
    private int cursorPos;
    /**
     * The whole text as it was before the current change; it is written back when the change is
     * rejected.
     */
    private String inputAfterText;

    public ContainsEmojiEditText(Context context) {
        super(context);
    this.mContext=context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    this.mContext=context;
        initEditText();
    }

    public ContainsEmojiEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    this.mContext=context;
        initEditText();
    }

    private void initEditText() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (!resetText) {
                    cursorPos = getSelectionEnd();
                    inputAfterText = s.toString();
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!resetText) {
                    // Only insertions of two or more chars are checked. An emoji outside the basic
                    // range arrives as a surrogate pair, so it reaches this branch, while a single
                    // typed char never does.
                    if (count >= 2) {
                        // start is where the inserted text begins. This guard keeps
                        // subSequence in bounds.
                        if (start + count > s.length()) return;
                        CharSequence input = s.subSequence(start, start + count);
                        if (containsEmoji(input.toString())) {
                            resetText = true;
                            ToastUtilSingle.showShort("\u6682\u4e0d\u652f\u6301\u8f93\u5165Emoji\u8868\u60c5\u7b26\u53f7");
                            // setText fires this watcher again. Because resetText is already true,
                            // the nested beforeTextChanged keeps the saved state and the nested
                            // onTextChanged takes the else branch, which clears the flag.
                            setText(inputAfterText);
                            // move the cursor to the end
                            CharSequence text = getText();
                            if (text instanceof Spannable) {
                                Spannable spanText = (Spannable) text;
                                Selection.setSelection(spanText, text.length());
                            }
                        }
                    }
                } else {
                    resetText = false;
                }


            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Returns true as soon as any char fails isEmojiCharacter. For example, "ab" returns false,
     * while a string that holds a surrogate pair returns true because a char in 0xD800 to 0xDFFF
     * matches none of the accepted ranges.
     */
    public static boolean containsEmoji(String source) {
        int len = source.length();
        for (int i = 0; i < len; i++) {
            char codePoint = source.charAt(i);
            if (!isEmojiCharacter(codePoint)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for chars that are accepted: NUL, tab, LF, CR and the ranges 0x20 to 0xD7FF and
     * 0xE000 to 0xFFFD. Surrogate halves and 0xFFFE or 0xFFFF return false.
     */
    private static boolean isEmojiCharacter(char codePoint) {
        return (codePoint == 0x0) || (codePoint == 0x9)
                || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF))
                || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF));
    }
}
