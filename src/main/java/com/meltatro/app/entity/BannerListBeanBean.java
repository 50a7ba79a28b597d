/*
 * Response whose data.alist holds banner entries with image, link, toast text and colour fields.
 * All the inner classes are non-static, so creating one in code needs an enclosing outer instance.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class BannerListBeanBean extends BaseResponse {
    public DataBean data;

    public class UrlVo implements Serializable{
        public int id;
        public String type;
    }

    public class DataBean implements Serializable{
        public ArrayList<ListBean> alist;

        public class ListBean implements Serializable{

            public int createUserId;
            public String endDate;
            public String id;
            /**
             * Both img_url and imgUrl exist, so the two key spellings map to separate fields.
             */
            public String img_url;
            public String name;
            public String order_no;
            public String outUrl;
            public String receToast;
            public String restToast;
            public String type;
            public String url;
            public String buoyUrl;
            public String imgUrl;
            public String bgColor;
        }
    }
}
