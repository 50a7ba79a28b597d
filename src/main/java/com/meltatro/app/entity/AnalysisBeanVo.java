/*
 * List item for a multi-type adapter: getItemType returns the type field, which the adapter uses
 * to choose a layout. The item also holds several payload fields, all null until they are set.
 */
package com.meltatro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AnalysisBeanVo implements MultiItemEntity {
    public int type;

    public BaseYJPieBean yeJiBean;
    public CooropertionEnterpriseBean hezuoBean;
    public JingDuiCompany jingDui;
    public BaseYJPieBean cityBean;
    public String enterPriseId;

    @Override
    public int getItemType() {
        return type;
    }
}
