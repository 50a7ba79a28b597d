/*
 * Response model for a phone list. data holds flag, price, actPrice, a total and the list of
 * entries. Each entry has a phone number, a contact and an origin code, which getPhoneText turns
 * into a display label.
 */
package com.meltatro.app.ui.user;

import android.text.TextUtils;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;

public class PhoneListBean extends BaseResponse{

    public DataBean data;


    public class DataBean implements Serializable{
        public int flag;
        public String price;
        public int total;
        public String actPrice;
        public ArrayList<ListBean> list;

        public class ListBean implements Serializable{

            public String phone;
            public String contact;
            //来源
            public String phoneOrigin;


            /**
             * Picks the label by string comparison against the codes 1 to 5. TextUtils.equals
             * returns false when comparing null with a string, so a null phoneOrigin falls through
             * to the last branch. Codes 1 and 5, and any unmatched value including null, all give
             * the same label.
             */
            public String getPhoneText() {

                if (TextUtils.equals(phoneOrigin, "1")){
                    return "用户设置";
                }else if (TextUtils.equals(phoneOrigin, "2")){
                    return "中标信息";
                }else if (TextUtils.equals(phoneOrigin, "3")){
                    return "招标信息";
                }else if (TextUtils.equals(phoneOrigin, "4")){
                    return "工商信息";
                }else if (TextUtils.equals(phoneOrigin, "5")){
                    return "用户设置";
                }else {
                    return "用户设置";
                }
            }
        }
    }

}
