/*
 * Response for the user's own purchase listings. It reuses PurchaseListBean's item type, so the
 * same title, description and view-type rules apply to these items.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 我的在售采购
 */
public class PurchaseUserListBean extends BaseResponse {

    public DataBean data = new DataBean();

    public class DataBean implements Serializable{
        public String flag="0";
        public ArrayList<PurchaseListBean.DataBean.ListBean> list = new ArrayList<>();//采购信息列表

    }
}
