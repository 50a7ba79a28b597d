/*
 * Supplies the fragment_projcet_supply_layout_view layout id to TRecycleyControl and declares no
 * views of its own.
 */
package com.meltatro.chat.hx.control;

import com.meltatro.app.R;

public class ProjectSupplyProductFgControl  extends TRecycleyControl {
    @Override
    public int getLayoutId() {
        return R.layout.fragment_projcet_supply_layout_view;
    }
}
