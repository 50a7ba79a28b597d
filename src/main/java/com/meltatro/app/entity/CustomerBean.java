/*
 * A list row that a multi-type adapter can place by its type.
 */
package com.meltatro.app.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class CustomerBean extends BaseResponse implements MultiItemEntity{


    public String text ;
    public int type ;

    /**
     * Returns type directly. That value decides which item view the adapter uses.
     */
    @Override
    public int getItemType() {
        return type;
    }

}
