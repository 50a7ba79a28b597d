/*
 * Adapter item whose isAttach flag, 0 by default, also serves as its view type.
 */
package com.meltatro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class AttachBean implements MultiItemEntity {

    public String url;
    public int isAttach = 0;

    @Override
    public int getItemType() {
        return isAttach;
    }
}
