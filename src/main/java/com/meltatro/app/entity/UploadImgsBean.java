/*
 * Response model for a multi-image upload where data holds a flag and a list of NewImageVo, each
 * pairing a guid with its imgUrl.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.List;

public class UploadImgsBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {

        public String flag;
        public List<NewImageVo> list;

    }

    public class NewImageVo implements Serializable {
        public String guid;
        public String imgUrl;
    }
}
