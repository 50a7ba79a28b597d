package com.meltatro.app.entity;

import java.io.Serializable;

public class DetailsBannerBean extends BaseResponse {
    public DataBean data;

    public class DataBean implements Serializable {
        /**
         * id and type are strings although labelled int, so compare them as text.
         */
        public String id;//int    栏目ID
        public String image;//string    图片地址
        public String type;//int    图片类型 1：公司详情页、2：详情页 3 服务记录详情; 4微信服务 )
        public String url;//string    对应跳转链接
        public String urlType;//string    跳转链接类型 1.href 2.appId ;
    }
}
