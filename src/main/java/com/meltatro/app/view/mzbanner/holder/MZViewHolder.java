package com.meltatro.app.view.mzbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * One banner page: createView builds its view, onBind fills it with the item at position of the
 * list given to MZBannerViewComster.setPages.
 */
public interface MZViewHolder<T> {

    View createView(Context context);

    void onBind(Context context, int position, T data);
}
