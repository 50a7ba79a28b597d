// Stand-in for PhotoDraweeView (me.relex.photodraweeview.OnViewTapListener), which no registry serves:
// told of a single tap on the view, with the tap's place in the view.
package me.relex.photodraweeview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
