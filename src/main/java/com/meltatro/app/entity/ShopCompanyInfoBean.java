/*
 * Response describing a shop's company: its AppCompanyDtoBean, enterprise id, follow state,
 * perfection value and supplier markers.
 */
package com.meltatro.app.entity;

import java.io.Serializable;

public class ShopCompanyInfoBean extends BaseResponse{

    /**
     * Created eagerly so data is never null on a new instance.
     */
    public DataBean data=new DataBean();

    public class DataBean implements Serializable {
        /**
         * String "0" here, while isFollow and isHisSupplier are ints and isSupplier is a String.
         */
        public String flag="0";
        public AppCompanyDtoBean appCompanyDto;
        public String enterpriseId;
        public int isFollow;//是否关注 1 关注 0 未关注
        public int perfection;
        public int isHisSupplier;
        public String isSupplier;
    }
}
