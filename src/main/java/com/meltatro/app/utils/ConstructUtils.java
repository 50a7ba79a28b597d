package com.meltatro.app.utils;

import android.text.TextUtils;

import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;

/**
 * Join state of the logged-in user and the title padding used in front of list tags.
 * <p>
 * The join state is read from the saved UserInfo: isConstruct is "1" once the user has settled an
 * enterprise (EditEnterpriseDataLogic stores "1" after the enterprise is saved), and joinSupplier
 * holds the id of the supplier shop the user joined (ShopInfoFgLogic stores "1" after a shop is
 * opened); empty, "0" or "null" means no shop. Logging out leaves both fields as they were, so a
 * logged-out user counts as joined to nothing.
 */
public class ConstructUtils {

    /**
     * 是否已入驻企业
     */
    public static boolean checkJoinShop() {
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        return userInfo.isLogin && TextUtils.equals(userInfo.isConstruct, "1");
    }

    /**
     * 是否已加入供应商(开通店铺)
     */
    public static boolean checkJoinSupppy() {
        UserInfo userInfo = AppManager.getInstance().getUserInfo();
        String joinSupplier = userInfo.joinSupplier;
        return userInfo.isLogin
                && !TextUtils.isEmpty(joinSupplier)
                && !TextUtils.equals(joinSupplier, "0")
                && !TextUtils.equals(joinSupplier, "null");
    }

    /**
     * Blank room for a tag view laid over the start of a title: one ideographic space (U+3000) per
     * tag character plus one more as the gap. An empty tag gives "".
     */
    public static String getNbspNumber(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        return spaces(tag.length() + 1);
    }

    /**
     * Same room as getNbspNumber, for titles that go through Html.fromHtml: ideographic spaces
     * are not collapsed there, unlike plain spaces.
     */
    public static String getNbspNumberNew(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        return spaces(tag.length() + 1);
    }

    /**
     * One ideographic space per tag character, without the extra gap (for a small mark such as a
     * dot).
     */
    public static String getNbspNumberNewNoOne(String tag) {
        if (TextUtils.isEmpty(tag)) {
            return "";
        }
        return spaces(tag.length());
    }

    /**
     * The caller has already counted the room its icons need, so this gives exactly that many
     * ideographic spaces.
     */
    public static String getNbspNumberNewZhagong(int number) {
        return spaces(number);
    }

    private static String spaces(int count) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < count; i++) {
            builder.append('\u3000');
        }
        return builder.toString();
    }
}
