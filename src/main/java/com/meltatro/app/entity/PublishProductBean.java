/*
 * Adapter item holding an image URL; getItemType returns type, which defaults to 1.
 */
package com.meltatro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

public class PublishProductBean implements MultiItemEntity, Serializable {
    public int type = 1;
    public String image_url = "";
    @Override
    public int getItemType() {
        return type;
    }
}
