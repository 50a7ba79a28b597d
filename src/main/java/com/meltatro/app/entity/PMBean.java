/*
 * List item for a multi-type adapter: type selects the view type, and a ZhicaiDetailsBean can be
 * attached with setBean and read back with getEdItBean.
 */
package com.meltatro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

public class PMBean implements Serializable, MultiItemEntity {
    public String title;
    public String title_pinjie;
    public String infoId;
    public String text;
    public String duties;
    public String contact;
    public String wechat;
    public String phone;
    public List<String> ImageList;
    public String url;
    /**
     * getItemType returns this value unchanged, so it has to match a view type the adapter
     * registers; it defaults to 0.
     */
    public int type = 0;//0、招标信息招聘信息,1、管理人员,2、推荐老板,3、全部老板

    private ZhicaiDetailsBean mDetailsBean;

    @Override
    public int getItemType() {
        return type;
    }

    public void setBean(ZhicaiDetailsBean mDetailsBean) {
        this.mDetailsBean = mDetailsBean;
    }

    public ZhicaiDetailsBean getEdItBean() {
        return mDetailsBean;
    }
}
