/*
 * Response that also serves as an adapter item; getItemType returns type, which defaults to 0.
 */
package com.meltatro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class PsersonDetailsBean extends BaseResponse implements MultiItemEntity {
    public int type = 0;
    @Override
    public int getItemType() {
        return type;
    }
}
