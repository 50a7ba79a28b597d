/*
 * Specialises `ZhaoBiaoDingyueFG` so its list is driven by `ZhaoBiao_FenBaoDingYueRequestLogic`,
 * and reloads that list when a time filter is picked.
 */
package com.meltatro.chat.construct.fg;

import com.meltatro.app.utils.TigerUtils;

public class ZhaoBiao_FenBaoDingyueFG extends ZhaoBiaoDingyueFG {
    private ZhaoBiao_FenBaoDingYueRequestLogic zhaoBiao_fenBaoDingYueRequestLogic;

    public ZhaoBiao_FenBaoDingyueFG() {
    }

    public ZhaoBiao_FenBaoDingyueFG(int tapPosition) {
        super(tapPosition);
    }

    @Override
    protected void setRequestLogic() {
        // The request logic receives this fragment and the parent's control, and reads
        // `timeSearch` back from the fragment.
        zhaoBiao_fenBaoDingYueRequestLogic = new ZhaoBiao_FenBaoDingYueRequestLogic(this, dingyueZhaoBiaoControl);
    }

    @Override
    protected void dofilter(int time, String timename) {
        // `timeSearch` must be stored before `refresh()`, since `get_in_par` reads it when
        // building the next request; `refresh()` is skipped if `setRequestLogic` has not run yet.
        timeSearch = time;
        dingyueZhaoBiaoControl.time_text.setText(TigerUtils.getStingText(timename));
        if (zhaoBiao_fenBaoDingYueRequestLogic != null) {
            zhaoBiao_fenBaoDingYueRequestLogic.refresh();
        }
    }
}
