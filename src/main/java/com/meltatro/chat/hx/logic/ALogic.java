/*
 * Pairs ShopInfoFragment with its ShopInfoFgControl under the ILogic base; it adds only the
 * constructor and no behavior of its own.
 */
package com.meltatro.chat.hx.logic;

import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.ShopInfoFgControl;
import com.meltatro.chat.hx.fg.ShopInfoFragment;

public class ALogic extends ILogic<ShopInfoFragment, ShopInfoFgControl> {

    public ALogic(ShopInfoFragment layout, ShopInfoFgControl control) {
        super(layout, control);
    }

}
