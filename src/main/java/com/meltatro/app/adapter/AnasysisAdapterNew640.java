/*
 * Adapter for a list of AnalysisBeanVo items. It is built from the data list alone, with no layout
 * resource passed to the base constructor.
 */
package com.meltatro.app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.entity.AnalysisBeanVo;

import java.util.List;

public class AnasysisAdapterNew640 extends BaseQuickAdapter<AnalysisBeanVo,BaseViewHolder> {


    public AnasysisAdapterNew640( List<AnalysisBeanVo> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AnalysisBeanVo item) {

    }

}
