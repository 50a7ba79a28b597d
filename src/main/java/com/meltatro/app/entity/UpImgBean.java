/*
 * Response model for a single image upload; its data, null until set, pairs the returned guid with
 * its imgUrl.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class UpImgBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {

        public String guid;
        public String imgUrl;

    }
}
