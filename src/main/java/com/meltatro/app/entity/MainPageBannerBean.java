/*
 * Response for home page banners and icon entries. It groups the same ListBean item type into six
 * lists that differ only in name, each starting empty.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MainPageBannerBean extends BaseResponse {

    public DataBean data = new DataBean();

    public static class DataBean implements Serializable{

        public String flag = "0";
        /**
         * aList and alist, and likewise aList1 and alist1, are distinct fields because Java names
         * are case-sensitive, so each maps to its own response key.
         */
        public ArrayList<ListBean> aList = new ArrayList<>();
        public ArrayList<ListBean> aList1 = new ArrayList<>();
        public ArrayList<ListBean> alist = new ArrayList<>();
        public ArrayList<ListBean> alist1 = new ArrayList<>();

        public ArrayList<ListBean> list2 = new ArrayList<>();
        public ArrayList<ListBean> list1 = new ArrayList<>();
        public static class ListBean implements Serializable{

            public String andriodUrl;/*Android跳转的链接*/
            public String name = "";
            public String imgUrl = "";/*图标*/
            public String weChatimgUrl = "";/*微信链接的logo*/
            public String img_url = "";
            public String checked;/*选中后的图标*/
            public String normal;
            public String id;
            public String bgColor = "";
            public String fontColor = "";
            public String fontColorChecked = "";
        }

    }
}
