/*
 * Maps an H5 page path to a display tag by substring match, and returns an empty string when
 * nothing matches.
 */
package com.meltatro.app.utils;

public class H5PageTagUtils {
    public static String getPageTag(String pageTag){
        String tag="";
        if((""+pageTag).contains("pages/app_activity/invite_settled/app_invite_settled")){
            tag="H5-招工直通车";
        }else if((""+pageTag).contains("pages/app_activity/business_selected/app_business_selected_detail")){
            tag="H5-商机精选详情";
        }else if((""+pageTag).contains("pages/app_activity/business_selected/app_business_selected")){
            tag="H5-商机精选";
        }else {
            tag="";
        }
        return tag;
    }
}
