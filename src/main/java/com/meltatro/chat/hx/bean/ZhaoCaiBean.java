package com.meltatro.chat.hx.bean;

import android.text.TextUtils;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.TigerUtils;

import java.io.Serializable;

/**
 * One purchase notice (招采信息). Row types: 0 a notice, 1 an advert picture (picType set), 2 the
 * "no more in this city" line the app adds itself through setItemType.
 */
public class ZhaoCaiBean implements Serializable, MultiItemEntity {

    public String id;
    public String title;
    public String detail;//采购要求
    public String typeName;//采购类型
    public String provinceName;
    public String cityName;
    public String endTime;//截止时间
    public String free;//是否置顶 1 是 0 否
    public String isPhone;
    public String phone;
    public String picType = "";//为空是文本，否则为图片
    public String image = "";

    private int itemtype = -1;

    public void setItemType(int itemtype) {
        this.itemtype = itemtype;
    }

    @Override
    public int getItemType() {
        if (itemtype >= 0) {
            return itemtype;
        }
        return TextUtils.isEmpty(picType) ? 0 : 1;
    }

    public String getItemTypeNmae() {
        return typeName;
    }

    /**
     * Pinned notices (free "1") get the 置顶 marker in front of the title, as PurchaseListBean's.
     */
    public String getTitle() {
        if (TextUtils.equals(free, "1")) {
            return ConstructUtils.getNbspNumberNew("置顶") + TigerUtils.getStingText(title);
        }
        return TigerUtils.getStingText(title);
    }
}
