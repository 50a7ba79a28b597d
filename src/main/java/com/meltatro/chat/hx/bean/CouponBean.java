/*
 * Coupon record shown as a single item type in a multi-item list, since getItemType returns 0.
 * Most fields are plain strings, and the getters normalize values and write them back, so a call
 * can change the stored field. getSuitProduct turns the comma-separated codes in suitProduct into
 * a slash-joined label, naming equity packages from a package list cached as JSON in shared
 * preferences, and rebuilds suitProductNewCat on each call. getText chooses between the spending
 * threshold text and that label.
 */
package com.meltatro.chat.hx.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.meltatro.app.entity.VipPackageBean;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;

import java.io.Serializable;
import java.util.ArrayList;

public class CouponBean implements Serializable, MultiItemEntity {

    public String userId = "";
    public String loginId = "";
    public String versions = "";
    public String appCompanyId = "";
    public String token = "";
    public String origin = "";
    public String pageNum = "";
    public String pageSize = "";
    public String flag = "";
    public String platform = "";
    public String couponId = "";
    public String useStatus = "";
    public int couponCount = 0;
    public String validDate = ""; //有效期
    public String createTime = "";
    public String updateTime = "";
    public String remark = "";
    public String delStatus = "";
    public String couponNo = ""; //优惠券编号
    /**
     * Unlike the other strings, id has no default and stays null until set.
     */
    public String id;
    public String isGrab = "";//是否抢购
    public String receTime = ""; //领取时间
    public String name = "";
    public int type = 0;
    private String amount = ""; //面值
    public String discount = "";   // 使用门槛
    public String couponExplain = "";//优惠券描述
    public String effecteDate = "";//有效时间
    public String suitProduct = "";   // 适用产品，多个产品用逗号连接
    /**
     * Replaced by a new list on every getSuitProduct call, which getText can also trigger.
     */
    public ArrayList<String> suitProductNewCat = new ArrayList<>(); //新的适用品码
    public String buyerRecordId = "";
    public String money = "";

    /**
     * Filled from the cached package JSON inside getSuitProduct; keeps its previous value when the
     * cache is empty, unparseable or has an empty list.
     */
    private ArrayList<VipPackageBean.DataBean.ListBean> mPageData;

    public String getName() {
        // An empty or null name is replaced by a single space and stored, so later reads get the
        // space too.
        if (TextUtils.isEmpty(name)) {
            name = " ";
        }
        return name;
    }

    public String getAmount() {
        // Drops the fraction only when it is .0 or .00: "50.00" and "50.0" become "50", while
        // "50.5" and "50.10" are left alone. The result is stored back into amount.
        if (!TextUtils.isEmpty(amount) && (amount.endsWith(".0") || amount.endsWith(".00"))) {
            amount = amount.split("\\.")[0];
        }
        return amount;
    }

    public String getSuitProduct() {
        String tempPackage = SharedPrefsUtils.getString("APP_PACKAGE_JSON650");
        // Any parse failure is swallowed, leaving mPageData as it was.
        try {
            if (!TextUtils.isEmpty(tempPackage)) {
                VipPackageBean bean;
                Gson gson = new Gson();
                bean = gson.fromJson(tempPackage, VipPackageBean.class);
                if (bean != null && bean.data != null && bean.data.list != null && bean.data.list.size() > 0) {
                    mPageData = bean.data.list;
                }
            }
        } catch (Exception e) {
        }
        ArrayList<String> tempSuitNewCat = new ArrayList<>();
        String text = "";
        String text_qiyi = "";
        // Concatenation turns a null suitProduct into the text "null", which matches no code, so
        // the label comes back empty.
        String tempText = "" + suitProduct;
        String[] split = tempText.split(",");
        if (split != null && split.length > 0) {
            for (int i = 0; i < split.length; i++) {
                String tempSplit = split[i];
                // Each check is a substring test, so one piece can match several codes, and within
                // a piece labels are added in this fixed order. Example: "103,102" yields the 103
                // label, a slash, then the 102 label.
                if (("" + tempSplit).contains("103")) {
                    if (TextUtils.isEmpty(text)) {
                        text = "企业版";
                    } else {
                        text += "/企业版";
                    }
                    // addNewSuitProduct only adds to an empty list, so among these fixed codes
                    // only the first one matched reaches suitProductNewCat; for "103,102" the list
                    // ends up as just "103".
                    addNewSuitProduct(tempSuitNewCat, "103");
                }

                if (("" + tempSplit).contains("102")) {
                    if (TextUtils.isEmpty(text)) {
                        text = "标准版";
                    } else {
                        text += "/标准版";
                    }
                    addNewSuitProduct(tempSuitNewCat, "102");
                }
                if (("" + tempSplit).contains("104")) {
                    if (TextUtils.isEmpty(text)) {
                        text = "体验版";
                    } else {
                        text += "/体验版";
                    }
                    addNewSuitProduct(tempSuitNewCat, "104");
                }
                if (("" + tempSplit).contains("101")) {
                    if (TextUtils.isEmpty(text)) {
                        text = "SVIP";
                    } else {
                        text += "/SVIP";
                    }
                    addNewSuitProduct(tempSuitNewCat, "101");
                }
                if (("" + tempSplit).contains("points_recharge")) {
                    if (TextUtils.isEmpty(text)) {
                        text = "积分充值";
                    } else {
                        text += "/积分充值";
                    }
                    addNewSuitProduct(tempSuitNewCat, "points_recharge");
                }
                if (("" + tempSplit).contains("JS_phone")) {
                    if (TextUtils.isEmpty(text)) {
                        text = "解锁电话";
                    } else {
                        text += "/解锁电话";
                    }
                    addNewSuitProduct(tempSuitNewCat, "JS_phone");
                }
                if (("" + tempSplit).contains("SP_en")) {
                    if (TextUtils.isEmpty(text)) {
                        text = "商机速配";
                    } else {
                        text += "/商机速配";
                    }
                    addNewSuitProduct(tempSuitNewCat, "SP_en");
                }
                if (("" + tempSplit).contains("JS_zhaobiao")) {
                    if (TextUtils.isEmpty(text)) {
                        text = "解锁招标";
                    } else {
                        text += "/解锁招标";
                    }
                    addNewSuitProduct(tempSuitNewCat, "JS_zhaobiao");
                }
                if (("" + tempSplit).contains("JS_zhongbiao")) {
                    if (TextUtils.isEmpty(text)) {
                        text = "解锁中标";
                    } else {
                        text += "/解锁中标";
                    }
                    addNewSuitProduct(tempSuitNewCat, "JS_zhongbiao");
                }
                if (("" + tempSplit).contains("JS_en")) {
                    if (TextUtils.isEmpty(text)) {
                        text = "解锁企业";
                    } else {
                        text += "/解锁企业";
                    }
                    addNewSuitProduct(tempSuitNewCat, "JS_en");
                }
                // 解析隐藏的权益包id
                String[] tempSplit2 = ("" + tempSplit).split(",");
                // The piece was already split on commas, so tempSplit2 holds just the piece itself
                // and the inner loop below runs once.
                if (tempSplit2 != null && tempSplit2.length > 0) {
                    if (("" + tempSplit).contains("equityPackage_")) {
                        // Without cached package data, each equityPackage_ piece adds the generic
                        // package label instead of a name.
                        if (mPageData == null || mPageData.size() == 0) {
                            if (TextUtils.isEmpty(text)) {
                                text = "权益包";
                            } else {
                                text += "/权益包";
                            }
                        } else {
                            if (tempSplit2 != null && tempSplit2.length > 0) {
                                String[] tempBagId = tempSplit2;
                                for (int j = 0; j < tempBagId.length; j++) {
                                    String tempPackageId = tempBagId[j];
                                    // The id is the text after the prefix, matched against each
                                    // cached package's id; an unmatched id adds neither a name nor
                                    // a list entry.
                                    if (tempPackageId.startsWith("equityPackage_")) {
                                        String spacId = tempPackageId.replace("equityPackage_", "");
                                        for (int k = 0; k < mPageData.size(); k++) {
                                            VipPackageBean.DataBean.ListBean bean = mPageData.get(k);
                                            if (TextUtils.equals(spacId, bean.id)) {
                                                if (TextUtils.isEmpty(text_qiyi)) {
                                                    text_qiyi = bean.name;
                                                } else {
                                                    // Names of packages with status 1 go in front and
                                                    // others at the back; the first matched name goes in
                                                    // as is.
                                                    if (bean.status == 1) {
                                                        text_qiyi = bean.name + "/" + text_qiyi;
                                                    } else {
                                                        text_qiyi += "/" + bean.name;
                                                    }
                                                }
                                                // Status 1 stores the piece unchanged; any other
                                                // status stores it with the suffix "*8*".
                                                if (bean.status == 1) {
                                                    tempSuitNewCat.add(tempPackageId);
                                                } else {
                                                    tempSuitNewCat.add(tempPackageId + "*8*");
                                                }

                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Package names always follow the fixed-code labels. Example: "102,equityPackage_7" with
        // cached package 7 named N at status 1 returns the 102 label plus "/N", and
        // suitProductNewCat becomes ["102", "equityPackage_7"].
        if (!TextUtils.isEmpty(text_qiyi)) {
            if (!TextUtils.isEmpty(text)) {
                text = text + "/" + text_qiyi;
            } else {
                text = text_qiyi;
            }
        }

        PrintUtilsJava.pringtLog("text---002  " + text + "  "+ suitProduct);
        suitProductNewCat = tempSuitNewCat;
        return text;
    }

    private void addNewSuitProduct(ArrayList<String> tempSuitNewCat, String sp_en) {
        if (tempSuitNewCat == null) {
            tempSuitNewCat = new ArrayList<>();
        }
        if (tempSuitNewCat.isEmpty()) {
            tempSuitNewCat.add(sp_en);
        }
    }

    public String getText(String key) {
        // If suitProduct contains key, the coupon reads as a spending threshold built from
        // discount, so discount "100" gives the 满100元可用 text. Otherwise it reads as the product
        // label plus 可用, which also rebuilds suitProductNewCat.
        String text = "" + suitProduct;
        if (!text.contains(key)) {
            return getSuitProduct() + "可用";
        } else {
            return "满" + discount + "元可用";
        }
    }


    @Override
    public int getItemType() {
        return 0;
    }
}
