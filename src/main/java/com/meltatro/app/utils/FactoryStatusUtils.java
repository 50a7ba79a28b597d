/*
 * Maps a status code string to its Chinese company-status label. Any unlisted code, such as "10",
 * gives 其它, and null throws NullPointerException because a String switch dereferences its
 * argument.
 */
package com.meltatro.app.utils;

public class FactoryStatusUtils {
    public static String getFactoryStatusText(String type){
        String title="";
        // Matching is exact, so "01" or " 1" fall to the default rather than case "1".
        switch (type) {
            case "1":
                title = "存续";
                break;
            case "2":
                title = "在业";
                break;
            case "3":
                title = "吊销";
                break;
            case "4":
                title = "注销";
                break;
            case "5":
                title = "迁入";
                break;
            case "6":
                title = "迁出";
                break;
            case "7":
                title = "停业";
                break;
            case "8":
                title = "清算";
                break;
            case "9":
                title = "企业或者人员过期";
                break;
            case "11":
                title = "吊销，已注销";
                break;
            case "12":
                title = "吊销，未注销";
                break;
            default:
                title = "其它";
                break;

        }
        return title;
    }
}
