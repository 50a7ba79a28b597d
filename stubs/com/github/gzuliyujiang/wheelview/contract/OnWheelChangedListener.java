// Stand-in for AndroidPicker's WheelView (com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener),
// which no registry serves: told as a WheelView scrolls and when it settles on an item.
package com.github.gzuliyujiang.wheelview.contract;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

public interface OnWheelChangedListener {
    /** The wheel moved; offset is how far its list is scrolled, in pixels. */
    void onWheelScrolled(WheelView view, int offset);

    /** The wheel came to rest on a new item at this position. */
    void onWheelSelected(WheelView view, int position);

    /** State is WheelView.SCROLL_STATE_IDLE, _DRAGGING or _SCROLLING. */
    void onWheelScrollStateChanged(WheelView view, int state);

    /** A looping wheel went round once (this wheel does not loop, so it is not called). */
    void onWheelLoopFinished(WheelView view);
}
