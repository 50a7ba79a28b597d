package com.meltatro.app.version_five.aty.bean;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ZBZBListBean;

import java.util.ArrayList;

/**
 * -- 新的 招中标 筛选列表 --
 *
 * 把 com.meltatro.app.version_five.aty.bean.ZhaoZhongBiaoListBean 中的列表提出来为 data 直接有数据
 */

public class ZhaoZhongBiaoListBeanNew extends BaseResponse {
    /**
     * Starts as an empty list, so it is non-null until something assigns it.
     */
    public ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> data = new ArrayList<>();
}
