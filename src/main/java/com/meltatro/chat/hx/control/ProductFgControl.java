/*
 * Supplies the fg_product layout id to TRecycleyControl and declares no views of its own.
 */
package com.meltatro.chat.hx.control;

import com.meltatro.app.R;

public class ProductFgControl extends TRecycleyControl {


    @Override
    public int getLayoutId() {
        return R.layout.fg_product;
    }
}
