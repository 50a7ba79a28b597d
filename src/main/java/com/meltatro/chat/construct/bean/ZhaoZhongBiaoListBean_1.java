/*
 * Response in which data holds a flag and a nested ListBean. That ListBean carries its own flag
 * and a list of ZBZBBean entries, so the entries sit two levels below data.
 */
package com.meltatro.chat.construct.bean;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.chat.hx.bean.ZBZBBean;

import java.io.Serializable;
import java.util.List;

public class ZhaoZhongBiaoListBean_1 extends BaseResponse {

    public DataBean data;

    public class ListBean implements Serializable {
        public int flag;
        public List<ZBZBBean> list;

    }

    public static class DataBean implements Serializable {
        public int flag;
        public ListBean list;

    }
}
