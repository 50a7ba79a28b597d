/*
 * Response wrapper whose data holds the NewSupplierBean ticker lines; supplierList starts as an
 * empty list rather than null.
 */
package com.meltatro.chat.hx.bean;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewSupplierListBean extends BaseResponse {

    public DataVo data;

    public static class DataVo implements Serializable {
        public List<NewSupplierBean> supplierList = new ArrayList<>();
    }
}
