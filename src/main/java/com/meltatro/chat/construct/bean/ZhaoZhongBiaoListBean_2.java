/*
 * Uses the same two-level layout as ZhaoZhongBiaoListBean_1, except that the inner list holds the
 * row type from ZhaoZhongBiaoListBean, whose getters format the name and title.
 */
package com.meltatro.chat.construct.bean;

import com.meltatro.app.entity.BaseResponse;

import java.io.Serializable;
import java.util.List;

public class ZhaoZhongBiaoListBean_2 extends BaseResponse {

    public DataBean data;

    public class ListBean implements Serializable {
        public int flag;
        public List<ZhaoZhongBiaoListBean.DataBean.ListBean> list;

    }

    public static class DataBean implements Serializable {
        public int flag;
        public ListBean list;

    }
}
