package com.meltatro.chat.base.control;

import com.meltatro.app.R;
import com.meltatro.chat.hx.control.TRecycleyControl;

/**
 * A refreshable list screen with the common title bar (back, title_name … read by InitTitle) over
 * it. The list and refresh views are bound by TRecycleyControl_ViewBinding, which ButterKnife
 * finds through the superclass.
 */
public class RecycleyTitleControl extends TRecycleyControl {

    @Override
    public int getLayoutId() {
        return R.layout.aty_recycley_title;
    }
}
