/*
 * Response model with the same data.list.list nesting as ZBZBListBean, reusing its ListListBean
 * entry type rather than declaring its own.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * desc    : 招标招标 / 中标招标 / 资质预警 / 买卖求购 / 出售信息 / 悬赏找人 / 企业关注
 */
public class ZBZBZhongBiaoListBean extends BaseResponse {

    public DataBean data;

    public static class DataBean implements Serializable {

        public ListBean list;

        public static class ListBean implements Serializable {
            public ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> list;
        }
    }
}
