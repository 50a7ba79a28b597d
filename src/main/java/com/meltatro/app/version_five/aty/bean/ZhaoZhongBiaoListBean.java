/*
 * Response whose data holds two lists, res and list, both of the
 * ZBZBListBean.DataBean.ListBean.ListListBean item type; DataBean is a static Serializable class.
 */
package com.meltatro.app.version_five.aty.bean;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ZBZBListBean;

import java.io.Serializable;
import java.util.ArrayList;

public class ZhaoZhongBiaoListBean extends BaseResponse {

    public DataBean data;  //  列表的

    public static class DataBean implements Serializable {
        public ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> res;
        public ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> list;
    }
}
