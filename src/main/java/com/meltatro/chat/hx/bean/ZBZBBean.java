package com.meltatro.chat.hx.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.TigerUtils;

import java.io.Serializable;

/**
 * One tender / winning-bid notice (招标 / 中标). itemtype picks the row layout in the multi-item
 * adapters: 1 (the default, what server rows get) is a notice; a row built by the app (the "no
 * more" line, type 0) carries only itemtype and cityName.
 */
public class ZBZBBean implements Serializable, MultiItemEntity {

    public String id;
    public String itemName;//子项目名称
    public String content;//信息内容
    public String announcementContent;//公告内容
    public String stageTypeName;
    public String type;
    public String provinceName;
    public String cityName;
    public String createTime;//发布时间
    public String priceTotal;//预算总额
    public String capitalUnit;//资金单位
    public String bidWinningPeople;//中标人
    public String constructionUnit;//建设单位
    public int isUnlocked = 0;
    public int itemtype = 1;

    public String getTitle() {
        return itemName;
    }

    public String getTime() {
        return createTime;
    }

    /**
     * With type true the name gets the same leading gap as ZBZBListBean's, left for the "new" tag.
     */
    public String getItemName(boolean type) {
        if (type) {
            return ConstructUtils.getNbspNumberNewNoOne("x") + TigerUtils.getStingText(itemName);
        } else {
            return TigerUtils.getStingText(itemName);
        }
    }

    public void setItemType(int itemtype) {
        this.itemtype = itemtype;
    }

    @Override
    public int getItemType() {
        return itemtype;
    }
}
