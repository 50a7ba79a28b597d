/*
 * Holds app-wide constants (screen and intent codes, image-selection slots, string keys and
 * default customer-service settings) and static helpers that turn status and identity codes into
 * Chinese display text. getIdentityText and getIdentityId are exact inverses over the codes "0" to
 * "6". getIdentityTexts builds on getIdentityText to label a comma-separated list of codes. The
 * helpers keep no state, so they can be called in any order.
 */
package com.meltatro.chat;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Constant {

    /**
     * The ten MODIFY_INDEX values run 0 to 9 with no gaps or repeats, so each value names exactly
     * one field.
     */
    public static final int MODIFY_INDEX_DEFAULT = 0;
    public static final int MODIFY_INDEX_APPKEY = 1;
    public static final int MODIFY_INDEX_ACCOUNT = 2;
    public static final int MODIFY_INDEX_NICK = 3;
    public static final int MODIFY_INDEX_TENANT_ID = 4;
    public static final int MODIFY_INDEX_PROJECT_ID = 5;
    public static final int MODIFY_INDEX_LEAVE_NAME = 6;
    public static final int MODIFY_INDEX_LEAVE_PHONE = 7;
    public static final int MODIFY_INDEX_LEAVE_EMAIL = 8;
    public static final int MODIFY_INDEX_LEAVE_CONTENT = 9;
    public static final String MODIFY_ACTIVITY_INTENT_INDEX = "index";
    public static final String MODIFY_ACTIVITY_INTENT_CONTENT = "content";

    /**
     * These keys are public static but not final, so any code can reassign them. 编辑信息保存 and
     * EDITORS_SAV start with the same text, so a comparison by value cannot tell them apart.
     */
    public static String 编辑信息保存 = "编辑信息保存";
    public static String ALL_NAME_AVATAR = "allUserinfo";
    public static String ICON_VISIT = "iconVisit";
    public static String NOTIFICATION_HINT = "通知提示";
    public static String 主界面企业列表 = "主界面企业列表";
    public static String NOTIFICATION_HINT_DIALOG = "通知提示弹框";
    public static String 刷新直采列表 = "刷新直采列表";
    public static String 建筑类引导页 = "建筑类引导页";
    public static String 供应商引导页 = "供应商引导页";
    public static String UNEXPECTED_EXIT_MESSAGE_FLAG = "意外退出编辑信息标记";
    public static String EDITORS_SAV = "编辑信息保存";


    public static final String DEFAULT_ACCOUNT_PWD = "YOUR_DEFAULT_PASSWORD";
    public static final String DEFAULT_NICK_NAME = "";

    /** 客服*/
    public static final String DEFAULT_CUSTOMER_APPKEY = "YOUR_CUSTOMER_APPKEY";
    public static final String DEFAULT_PROJECT_ID = "YOUR_PROJECT_ID";
    public static final String DEFAULT_TENANT_ID = "YOUR_TENANT_ID";
    public static final String DEFAULT_CUSTOMER_ACCOUNT = "YOUR_CUSTOMER_ACCOUNT";

    public static final String INTENT_CODE_IMG_SELECTED_KEY = "img_selected";
    public static final int INTENT_CODE_IMG_SELECTED_DEFAULT = 0;
    public static final int INTENT_CODE_IMG_SELECTED_1 = 1;
    public static final int INTENT_CODE_IMG_SELECTED_2 = 2;
    public static final int INTENT_CODE_IMG_SELECTED_3 = 3;
    public static final int INTENT_CODE_IMG_SELECTED_4 = 4;

    /** 文件选择的requestCode*/
    public static final int 公司环境图片回传码 = 1001;

    //message to
    public static final String MESSAGE_TO_INTENT_EXTRA = "message_to";
    public static final int MESSAGE_TO_DEFAULT = 0;
    public static final int MESSAGE_TO_PRE_SALES = 1;//售前
    public static final int MESSAGE_TO_AFTER_SALES = 2;//售后

    /** 添加子账号验证码*/
    public static final String 添加子账号验证码 = "添加子账号验证码";

    /** 通过管理状态码获取其文字表述
     * 1	存续
     2	在业
     3	吊销
     4	注销
     5	迁入
     6	迁出
     7	停业
     8	清算
     9	企业或者人员过期
     11	吊销，已注销
     12	吊销，未注销
     其余	其它
     */
    public static String getManageText(String manageCode) {
        String manageText;
        // Matching is on the exact string, so "01", " 1" and the uncovered "10" all fall to 其它. A
        // null manageCode throws NullPointerException, because a switch on a String dereferences
        // it.
        switch (manageCode) {
            case "1":
                manageText = "存续";
                break;
            case "2":
                manageText = "在业";
                break;
            case "3":
                manageText = "吊销";
                break;
            case "4":
                manageText = "注销";
                break;
            case "5":
                manageText = "迁入";
                break;
            case "6":
                manageText = "迁出";
                break;
            case "7":
                manageText = "停业";
                break;
            case "8":
                manageText = "清算";
                break;
            case "9":
                manageText = "企业或者人员过期";
                break;
            case "11":
                manageText = "吊销，已注销";
                break;
            case "12":
                manageText = "吊销，未注销";
                break;
            default:
                manageText = "其它";
                break;
        }
        return manageText;
    }

    /**
     * Returns a label for the codes "0" to "6" and an empty string for anything else.
     * getIdentityTexts relies on that empty result to drop unknown codes.
     */
    public static String getIdentityText(String identityId) {
        String identityText;
        switch (identityId) {
            case "0":
                identityText = "发布招工";
                break;
            case "1":
                identityText = "发布采购";
                break;
            case "2":
                identityText = "发布租售";
                break;
            case "3":
                identityText = "发布分包";
                break;
            case "4":
                identityText = "发布产品";
                break;
            case "5":
                identityText = "发布招标";
                break;
            case "6":
                identityText = "发布工程案例";
                break;
            default:
                identityText = "";
                break;
        }
        return identityText;
    }

    /**
     * Each of the seven labels maps back to its code, so getIdentityId(getIdentityText(c)) returns
     * c for every c from "0" to "6". Unknown or differently spaced labels give an empty string.
     */
    public static String getIdentityId(String identityText) {
        String identityId;
         switch (identityText) {
             case "发布招工":
                 identityId = "0";
                 break;
             case "发布采购":
                 identityId = "1";
                 break;
             case "发布租售":
                 identityId = "2";
                 break;
             case "发布分包":
                 identityId = "3";
                 break;
             case "发布产品":
                 identityId = "4";
                 break;
             case "发布招标":
                 identityId = "5";
                 break;
             case "发布工程案例":
                 identityId = "6";
                 break;
            default:
                identityId = "";
         }
        return identityId;
    }

    /**
     * Example: "0,3,9" splits into "0", "3" and "9", which map to 发布招工, 发布分包 and "". The result is
     * "发布招工、发布分包".
     */
    public static String getIdentityTexts(String identityIdTexts) {
        int i;
        List<String> identityIdList = new ArrayList<>();
        // Only one kind of separator is used. The ASCII comma wins, so "0,1，2" splits into "0" and
        // "1，2", and the second piece maps to nothing. Pieces are not trimmed, so in "0, 1" the
        // piece " 1" is dropped.
        if (identityIdTexts.contains(",")) {
            identityIdList = Arrays.asList(identityIdTexts.split(","));
        } else if (identityIdTexts.contains("，")) {
            identityIdList = Arrays.asList(identityIdTexts.split("，"));
        } else {
            identityIdList.add(identityIdTexts);
        }
        int len = identityIdList.size();
        String identityTexts = "";
        for (i = 0; i < len; i++) {
            String identityId = identityIdList.get(i);
            String identityText = getIdentityText(identityId);
            if (!TextUtils.isEmpty(identityText)) {
                // "、" goes only between labels, so skipped codes never leave a leading or doubled
                // separator. If no code is known, the result is an empty string.
                if (TextUtils.isEmpty(identityTexts)) {
                    identityTexts += identityText;
                } else {
                    identityTexts += "、" + identityText;
                }
            }
        }
        return identityTexts;
    }
}
