package com.meltatro.chat.base.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.math.BigDecimal;
import java.util.regex.Pattern;

/**
 * 金额输入过滤器. An edit is accepted only if the whole text after it is still an amount:
 * digits with no leading zero ("0" alone only when decimals are allowed), at most one '.', at most
 * pointerLength digits after it (none allowed when pointerLength is 0), and no more than
 * maxValue. A rejected edit leaves the text as it was. Deleting is always accepted.
 */
public class CashierInputFilter implements InputFilter {

    private final BigDecimal maxValue;
    private final Pattern pattern;

    public CashierInputFilter(BigDecimal maxValue, int pointerLength) {
        this.maxValue = maxValue;
        if (pointerLength > 0) {
            pattern = Pattern.compile("^(0|[1-9]\\d*)(\\.\\d{0," + pointerLength + "})?$");
        } else {
            pattern = Pattern.compile("^[1-9]\\d*$");
        }
    }

    public CashierInputFilter(double maxValue, int pointerLength) {
        this(BigDecimal.valueOf(maxValue), pointerLength);
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (start == end) {
            return null;
        }
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (!pattern.matcher(result).matches()) {
            return dest.subSequence(dstart, dend);
        }
        String number = result.endsWith(".") ? result.substring(0, result.length() - 1) : result;
        if (new BigDecimal(number).compareTo(maxValue) > 0) {
            return dest.subSequence(dstart, dend);
        }
        return null;
    }
}
