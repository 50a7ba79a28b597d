/*
 * Response for recommended shops. Each shop carries company and location details plus a list of
 * products, and each product can return its first image.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class MainPageRecommendShopBean extends BaseResponse {

    public DataBean data = new DataBean();

    public class DataBean  implements Serializable {

        public String flag = "0";
        public ArrayList<ListBean> appCompanyDtoList = new ArrayList<>();

        public class ListBean implements Serializable {

            public String cityName;
            public String companyLogo;
            public String provinceName;
            public String imgUrl = "";/*广告图片*/
            public String weChatimgUrl = "";/*微信二维码图片*/
            public String companyName = "";
            public ArrayList<ProductList> supplyBuyerDtos = new ArrayList<>();
            public String addr;
            public String areaName;
            public String sumPageView = "";
            public String id = "";
            public String status = "";



            public class ProductList implements Serializable {
                public String categoryId = "";
                public String id = "";
                public String title = "";
                public String productImgUrl = "";

                public String getProductImgUrl() {
                    // Concatenating with "" turns a null productImgUrl into the text "null", so
                    // contains does not throw and null is returned unchanged.
                    String imgs = "" + productImgUrl;
                    if(imgs.contains(",")){
                        // For a comma-separated value such as "a.jpg,b.jpg", only "a.jpg" is
                        // returned; a value without commas is returned whole.
                        return productImgUrl.split(",")[0];
                    }
                    return productImgUrl;
                }
            }

        }
    }


}
