/*
 * Maps a contact-settings object whose JSON keys are the digits "1", "2", "5", "6" and "7" onto
 * named fields through Gson's SerializedName. The DataBean's getters then choose which phone
 * number or WeChat ID to show. Each getter prefers the first non-empty value and falls back in a
 * fixed order.
 */
package com.meltatro.app.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContactPhoneBean extends BaseResponse {

    /**
     * Not initialised, so it stays null until filled. Callers must null-check before calling the
     * getters.
     */
    public DataBean data;

    public class DataBean implements Serializable {
        /**
         * Gson reads JSON key "1" into wechat1. Keys without a mapping are skipped when Gson reads
         * the object.
         */
        @SerializedName("1")
        public String wechat1;//{1=联系微信悬浮框}
        @SerializedName("2")
        public String wechat2;//{2=联系微信底部}
        @SerializedName("5")
        public String tousuPhone;//{5=投诉电话}
        @SerializedName("6")
        public String contactPhoneOne;//{6=联系电话悬浮框}
        @SerializedName("7")
        public String contactPhoneTwo;//{7=联系电话底部}

        //联系电话
        public String getContactPhone() {
            // TextUtils.isEmpty is true for both null and "". For example, contactPhoneOne null
            // and contactPhoneTwo "123" returns "123", and both empty returns "".
            if (!TextUtils.isEmpty(contactPhoneOne)) {
                return contactPhoneOne;
            } else if (!TextUtils.isEmpty(contactPhoneTwo)) {
                return contactPhoneTwo;
            } else {
                return "";
            }
        }

        public String getContactPhoneTwo() {
            // Never returns null: a null or empty contactPhoneTwo becomes "".
            if (!TextUtils.isEmpty(contactPhoneTwo)) {
                return contactPhoneTwo;
            } else {
                return "";
            }
        }

        //微信
        public String getWeChat() {
            // Falls back from wechat1 to wechat2. When both are empty it returns two spaces, not
            // "", so a caller testing the result with isEmpty sees a non-empty value.
            if (!TextUtils.isEmpty(wechat1)) {
                return wechat1;
            } else if (!TextUtils.isEmpty(wechat2)) {
                return wechat2;
            } else {
                return "  ";
            }
        }

    }
}
