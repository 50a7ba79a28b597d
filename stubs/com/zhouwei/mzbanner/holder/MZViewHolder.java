// Stand-in for MZBannerView (com.zhouwei.mzbanner.holder.MZViewHolder), which no registry serves:
// makes the view of one banner page and binds the page's item to it.
package com.zhouwei.mzbanner.holder;

import android.content.Context;
import android.view.View;

public interface MZViewHolder<T> {
    /** The page's view (one holder is made for each page). */
    View createView(Context context);

    /** Shows item data, at position (0-based) of the banner's list, in the view made by createView. */
    void onBind(Context context, int position, T data);
}
