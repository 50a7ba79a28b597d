/*
 * Response wrapper with two lists of the same purchase row type, collections and footmarks, plus a
 * string flag.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class PurchaseCollectionBean extends BaseResponse {

    /**
     * data : {"flag":0,"collectList":[{"id":"商机ID","title":"商机标题"}],"footmarkList":[{"id":"商机ID","title":"商机标题"}]}
     */

    public DataBean data;

    public class DataBean implements Serializable {
        /**
         * flag : 0
         * collectList : [{"id":"商机ID","title":"商机标题"}]
         * footmarkList : [{"id":"商机ID","title":"商机标题"}]
         */

        public String flag = "0";//0成功1失败
        /**
         * Both lists and the flag start non-null, so a DataBean built before parsing can be
         * iterated without null checks.
         */
        public ArrayList<PurchaseListBean.DataBean.ListBean> collectList = new ArrayList<>();
        public ArrayList<PurchaseListBean.DataBean.ListBean> footmarkList = new ArrayList<>();


    }
}
