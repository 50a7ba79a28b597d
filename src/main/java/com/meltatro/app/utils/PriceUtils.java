/*
 * Formats money amounts for display, mostly by converting integer cent strings to yuan and
 * dropping trailing zeros. getOrderPriceString does the cent conversion with BigDecimal, and
 * getMoneyNull builds on it to hide zero amounts. The other methods format doubles or BigDecimals
 * with DecimalFormat and trim ".00", ".0" or a final "0". Locale.US symbols keep the decimal
 * separator a dot, so the suffix checks match.
 */
package com.meltatro.app.utils;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class PriceUtils {

    /**
     * 把分改成元
     */
    public static String getOrderPriceString(String orderAmount) {
        // Empty or null input is treated as zero cents and yields "0".
        if (TextUtils.isEmpty(orderAmount)) {
            orderAmount = "0";

        }
        try {
            String digitsString = "";
            BigDecimal orderAmountB = new BigDecimal(orderAmount);
            BigDecimal bb = new BigDecimal(100);
            // Divides by 100 at scale 2 with half-up rounding, so "12345" gives 123.45 and "1250"
            // gives 12.5.
            double digits = orderAmountB.divide(bb, 2, RoundingMode.HALF_UP).doubleValue();
            digitsString = digits + "";
            if (digitsString.endsWith(".0")) {
                digitsString = digitsString.replace(".0", "");
            }
            PrintUtilsJava.pringtLog("getOrderPriceString---->" + digitsString);
            // stripTrailingZeros with toPlainString also undoes the double's exponent form:
            // 1000000000 cents prints as 1.0E7 but returns "10000000", and "1000" cents returns
            // "10". The catch returns unparsable input unchanged.
            return new BigDecimal(digitsString).stripTrailingZeros().toPlainString();//去掉尾部没用的0
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("getOrderPriceString---->" + e.toString());
            return orderAmount;
        }

    }

    /**
     * 把分改成元  大于0才显示
     */
    public static String getMoneyNull(String orderAmount) {
        String orderAmountS = getOrderPriceString(orderAmount);
        if (TextUtils.isEmpty(orderAmountS)) {
            return "";
        } else if ((TextUtils.equals(orderAmountS, "0.00") || TextUtils.equals(orderAmountS, "0.0")) || TextUtils.equals(orderAmountS, "0")) {
            return "";
        } else {
            return orderAmountS;
        }

    }

    /**
     * 格式化金额，去掉尾部没用的0
     */
    public static String getOrderPriceString_yuanxing(String orderAmount) {
        try {
            Double digits = Double.parseDouble(orderAmount);
            String digitsString = "";

            // Rounds to two places with DecimalFormat's default half-even mode, then trims, so
            // "12.00" becomes "12" and "12.50" becomes "12.5". A failed parse returns the input as
            // it was.
            DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
            digitsString = df.format(digits);
            if (digitsString.endsWith(".00")) {
                digitsString = digitsString.replace(".00", "");
            } else if (digitsString.endsWith(".0")) {
                digitsString = digitsString.replace(".0", "");
            } else if (digitsString.endsWith("0")) {
                digitsString = digitsString.substring(0, digitsString.length() - 1);
            }


            return digitsString;
        } catch (Exception e) {
            return orderAmount;
        }

    }

    /**
     * 把double 改成string
     */
    public static String getDouble(Double orderAmount) {
        try {
            String digitsString = "";

            // The pattern "#0" prints no decimals and rounds half-even, so 2.5 gives "2" and 3.5
            // gives "4". It uses the default locale's symbols.
            DecimalFormat df = new DecimalFormat("#0");
            digitsString = df.format(orderAmount);


            return digitsString;
        } catch (Exception e) {
            return orderAmount + "";
        }

    }

    /**
     * 把BigDecimal 改成string
     */
    public static String getBigDicmalString(BigDecimal orderAmount) {
        try {
            String digitsString = "";
            DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
            digitsString = df.format(orderAmount);
            PrintUtilsJava.pringtLog("getBigDicmalString--->" + digitsString);
            // Only these three trimmed shapes return the formatted text. Any other result falls
            // through to the input's own toString, so 12.345 formats to "12.34" yet returns
            // "12.345".
            if (digitsString.endsWith(".00")) {
                return digitsString.replace(".00", "");
            } else if (digitsString.endsWith(".0")) {
                return digitsString.replace(".0", "");
            } else if (digitsString.endsWith("0")) {
                return digitsString.substring(0, digitsString.length() - 1);
            }
        } catch (Exception e) {
        }
        return orderAmount + "";

    }

    /**
     * 把分改成元，再乘以月数
     */
    public static String getOrderPriceStringYears(String orderAmount, int monthNum) {
        try {
            Double digits = (Double.parseDouble(orderAmount));
            // Done in double arithmetic: "1990" cents over 12 months is 19.9 × 12, formatted as
            // "238.80" and trimmed to "238.8".
            digits = (digits / 100);
            digits = digits * monthNum;

            String digitsString = "";

            DecimalFormat df = new DecimalFormat("#0.00", DecimalFormatSymbols.getInstance(Locale.US));
            digitsString = df.format(digits);
            if (digitsString.endsWith(".00")) {
                digitsString = digitsString.replace(".00", "");
            } else if (digitsString.endsWith(".0")) {
                digitsString = digitsString.replace(".0", "");
            } else if (digitsString.endsWith("0")) {
                digitsString = digitsString.substring(0, digitsString.length() - 1);
            }

            PrintUtilsJava.pringtLog("getOrderPriceString---->" + digitsString);
            return digitsString;
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("getOrderPriceString---->" + e.toString());
            TextUtils.isEmpty(orderAmount);
            // Any parse failure, null or empty input included, returns this fixed seven-zero
            // string instead of the input.
            return "0000000";
        }

    }
}
