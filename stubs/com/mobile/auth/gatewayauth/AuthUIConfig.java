// Stand-in for the one-key phone-number login SDK (com.mobile.auth.gatewayauth.AuthUIConfig), which no registry
// serves: the look of the SDK's authorisation page, kept by name (e.g. "logBtnText"). This build never shows that
// page (there is no carrier gateway), so the values are only kept.
package com.mobile.auth.gatewayauth;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Settings are kept in a map keyed by the setter's name without "set" and read back through
 * get(name). The SDK's own class instead has a typed getter for each setting. Nothing here lays
 * out or draws a page.
 */
public class AuthUIConfig {

    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** The value set by the builder method of this name without "set", e.g. get("logBtnText"); null if unset. */
    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {

        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder setAppPrivacyOne(String name, String url) {
            values.put("appPrivacyOne", new String[]{name, url});
            return this;
        }

        public Builder setAppPrivacyTwo(String name, String url) {
            values.put("appPrivacyTwo", new String[]{name, url});
            return this;
        }

        public Builder setAppPrivacyColor(int baseColor, int protocolColor) {
            values.put("appPrivacyColor", new int[]{baseColor, protocolColor});
            return this;
        }

        public Builder setSwitchAccHidden(boolean hidden) {
            values.put("switchAccHidden", hidden);
            return this;
        }

        public Builder setLogBtnToastHidden(boolean hidden) {
            values.put("logBtnToastHidden", hidden);
            return this;
        }

        public Builder setNavColor(int color) {
            values.put("navColor", color);
            return this;
        }

        public Builder setStatusBarColor(int color) {
            values.put("statusBarColor", color);
            return this;
        }

        public Builder setWebViewStatusBarColor(int color) {
            values.put("webViewStatusBarColor", color);
            return this;
        }

        public Builder setPrivacyBefore(String text) {
            values.put("privacyBefore", text);
            return this;
        }

        public Builder setPrivacyEnd(String text) {
            values.put("privacyEnd", text);
            return this;
        }

        public Builder setProtocolGravity(int gravity) {
            values.put("protocolGravity", gravity);
            return this;
        }

        public Builder setPrivacyTextSizeDp(int size) {
            values.put("privacyTextSizeDp", size);
            return this;
        }

        public Builder setUncheckedImgPath(String drawableName) {
            values.put("uncheckedImgPath", drawableName);
            return this;
        }

        public Builder setCheckedImgPath(String drawableName) {
            values.put("checkedImgPath", drawableName);
            return this;
        }

        public Builder setPrivacyOffsetY(int offset) {
            values.put("privacyOffsetY", offset);
            return this;
        }

        public Builder setPrivacyMargin(int margin) {
            values.put("privacyMargin", margin);
            return this;
        }

        public Builder setLogoOffsetY(int offset) {
            values.put("logoOffsetY", offset);
            return this;
        }

        public Builder setLogoImgPath(String drawableName) {
            values.put("logoImgPath", drawableName);
            return this;
        }

        public Builder setNumberColor(int color) {
            values.put("numberColor", color);
            return this;
        }

        public Builder setNumberSizeDp(int size) {
            values.put("numberSizeDp", size);
            return this;
        }

        public Builder setNumFieldOffsetY(int offset) {
            values.put("numFieldOffsetY", offset);
            return this;
        }

        public Builder setSloganText(String text) {
            values.put("sloganText", text);
            return this;
        }

        public Builder setSloganOffsetY(int offset) {
            values.put("sloganOffsetY", offset);
            return this;
        }

        public Builder setSloganTextColor(int color) {
            values.put("sloganTextColor", color);
            return this;
        }

        public Builder setSloganTextSizeDp(int size) {
            values.put("sloganTextSizeDp", size);
            return this;
        }

        public Builder setLogBtnText(String text) {
            values.put("logBtnText", text);
            return this;
        }

        public Builder setLogBtnTextColor(int color) {
            values.put("logBtnTextColor", color);
            return this;
        }

        public Builder setLogBtnTextSizeDp(int size) {
            values.put("logBtnTextSizeDp", size);
            return this;
        }

        public Builder setLogBtnMarginLeftAndRight(int margin) {
            values.put("logBtnMarginLeftAndRight", margin);
            return this;
        }

        public Builder setLogBtnHeight(int height) {
            values.put("logBtnHeight", height);
            return this;
        }

        public Builder setLogBtnOffsetY(int offset) {
            values.put("logBtnOffsetY", offset);
            return this;
        }

        public Builder setLogBtnBackgroundPath(String drawableName) {
            values.put("logBtnBackgroundPath", drawableName);
            return this;
        }

        public Builder setLightColor(boolean light) {
            values.put("lightColor", light);
            return this;
        }

        public Builder setWebNavTextSizeDp(int size) {
            values.put("webNavTextSizeDp", size);
            return this;
        }

        public Builder setProtocolShakePath(String animName) {
            values.put("protocolShakePath", animName);
            return this;
        }

        public Builder setVendorPrivacyPrefix(String prefix) {
            values.put("vendorPrivacyPrefix", prefix);
            return this;
        }

        public Builder setVendorPrivacySuffix(String suffix) {
            values.put("vendorPrivacySuffix", suffix);
            return this;
        }

        public Builder setPrivacyOperatorIndex(int index) {
            values.put("privacyOperatorIndex", index);
            return this;
        }

        public Builder setPrivacyConectTexts(String[] texts) {
            values.put("privacyConectTexts", texts);
            return this;
        }

        public Builder setPageBackgroundPath(String drawableName) {
            values.put("pageBackgroundPath", drawableName);
            return this;
        }

        public Builder setNavReturnImgPath(String drawableName) {
            values.put("navReturnImgPath", drawableName);
            return this;
        }

        public Builder setScreenOrientation(int orientation) {
            values.put("screenOrientation", orientation);
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(values);
        }
    }
}
