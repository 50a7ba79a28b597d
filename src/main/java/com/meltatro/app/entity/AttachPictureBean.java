/*
 * Response that carries a list of picture review results. Each result has an int status, the
 * picture address, and reason and remark text.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.List;

public class AttachPictureBean extends BaseResponse {
    public List<ResultBean> result;

    public static class ResultBean implements Serializable{
        /**
         * status : 0
         * vip_picture :
         */

        public int status;
        public String vip_picture;
        public String reasons;
        public String remark;
    }
}
