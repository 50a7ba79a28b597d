package com.meltatro.chat.base.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic for money: the numbers are multiplied as decimals, so 0.1 × 3 is 0.3
 * and not 0.30000000000000004.
 */
public class DoubleUtil {

    /**
     * 乘法, e.g. mul("30", "3") gives 90.0.
     */
    public static double mul(String v1, String v2) {
        return new BigDecimal(v1).multiply(new BigDecimal(v2)).doubleValue();
    }

    /**
     * 乘法 as plain text without trailing zeros, e.g. mulStr(12.34, 100) gives "1234" and
     * mulStr(0.125, 100) gives "12.5".
     */
    public static String mulStr(double v1, double v2) {
        BigDecimal product = new BigDecimal(Double.toString(v1)).multiply(new BigDecimal(Double.toString(v2)));
        return product.stripTrailingZeros().toPlainString();
    }
}
