/*
 * Builds Android InputFilters that strip unwanted characters from typed or pasted text. Each
 * filter walks the inserted range source[start, end) one char at a time and keeps the chars its
 * predicate accepts. When a high surrogate is rejected and a low surrogate follows it, both are
 * dropped together. The kept text is returned as the replacement, and spans are carried over only
 * when nothing was dropped. getIsEmoji and getIsSp are the two predicates.
 */
package com.meltatro.app.utils;

import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

public class FilterUtil {

    /**
     * 获取过滤某些emoji表情的InputFilter
     */
    public static InputFilter getInputFilterProhibitEmoji(){
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                if (source == null)
                    source = "";
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    if (source.length() >= i){
                        char codePoint = source.charAt(i);
                        if (!getIsEmoji(codePoint)) {
                            buffer.append(codePoint);
                        } else {
                            // Also skips a low surrogate right after a high surrogate, so both halves of a
                            // surrogate pair are dropped together.
                            if (Character.isHighSurrogate(codePoint) && i + 1 < end && Character.isLowSurrogate(source.charAt(i + 1))) i++;
                            continue;
                        }
                    }
                }
                // Spans from the source range are copied onto the filtered text starting at offset
                // 0 when no char was removed, so styled input keeps its styling.
                if (source instanceof Spanned && buffer.length() == end - start) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    return sp;
                } else {
                    // When any char was dropped, the plain buffer is returned and the spans on the
                    // source are lost.
                    return buffer;
                }
            }
        };
    }
    /**
     * 获取过滤特殊输入内容的InputFilter
     */
    public static InputFilter getInputFilterProhibitSP(){
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // source is used without a null check, so a null source throws
                // NullPointerException at charAt.
                StringBuffer buffer = new StringBuffer();
                for (int i = start; i < end; i++) {
                    char codePoint = source.charAt(i);

                        if (!getIsSp(codePoint)) {
                            buffer.append(codePoint);
                        } else {
                            if (Character.isHighSurrogate(codePoint) && i + 1 < end && Character.isLowSurrogate(source.charAt(i + 1))) i++;
                            continue;
                        }

                }
                if (source instanceof Spanned && buffer.length() == end - start) {
                    SpannableString sp = new SpannableString(buffer);
                    TextUtils.copySpansFrom((Spanned) source, start, end, null, sp, 0);
                    return sp;
                } else {
                    return buffer;
                }
            }
        };
    }
    private static boolean getIsSp(char codePoint){
        int i = Character.getType(codePoint);
        // Character.getType values above LETTER_NUMBER (10) are dropped: other numbers, spaces,
        // separators, controls, format chars, private use, surrogates, punctuation and symbols.
        // Letters, marks, decimal digits and unassigned chars stay. For example, 'a' is type 2 and
        // is kept, while ',' is type 24 and is removed.
        if (i > 10){
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns true for chars outside NUL, tab, LF, CR, 0x20-0xD7FF and 0xE000-0xFFFD, which means
     * other control chars, 0xFFFE, 0xFFFF and every surrogate half. An emoji such as U+1F600
     * arrives as 0xD83D 0xDE00, both surrogates, so it is flagged.
     */
    public static boolean getIsEmoji(char codePoint) {
        return !((codePoint == 0x0) || (codePoint == 0x9) || (codePoint == 0xA) || (codePoint == 0xD)
                || ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) || ((codePoint >= 0xE000) && (codePoint <= 0xFFFD))
                || ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }
}
