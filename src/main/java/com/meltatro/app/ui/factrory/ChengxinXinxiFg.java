/*
 * Shows the fragment_dong_chan_diya layout and adds no behaviour of its own.
 */
package com.meltatro.app.ui.factrory;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;

public class ChengxinXinxiFg extends BaseFragment {
    @Override
    protected int setLayout() {
        return R.layout.fragment_dong_chan_diya;
    }
}
