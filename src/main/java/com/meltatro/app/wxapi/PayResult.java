/*
 * Copies the resultStatus, result and memo entries of the payment result map into string fields
 * and ignores every other key. A null map leaves all three fields null. toString joins them for
 * logging.
 */
package com.meltatro.app.wxapi;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝支付结果. Alipay's PayTask.payV2 returns a map with resultStatus ("9000" = paid, "8000" =
 * being processed, "6001" = cancelled, …), result (the signed result text) and memo.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        // The keys are compared with TextUtils.equals, so a null key in the map matches none of
        // the three.
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }

    @Override
    public String toString() {
        return "resultStatus={" + resultStatus + "};memo={" + memo + "};result={" + result + "}";
    }
}
