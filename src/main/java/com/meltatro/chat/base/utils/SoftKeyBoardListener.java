/*
 * Detects the keyboard from a global layout listener on the activity's decor view. Each layout
 * compares the window's visible height with the last recorded height. A change larger than the
 * threshold calls the listener and records the new height. setListener creates the watcher and
 * then attaches the callback.
 */
package com.meltatro.chat.base.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * 软键盘弹出/收起监听. It watches the visible height of the window: a drop of more than 200 px is
 * the keyboard opening, a rise of more than 200 px the keyboard closing; the height passed is the
 * change.
 */
public class SoftKeyBoardListener {

    /**
     * The threshold is in pixels. Smaller changes are ignored and not recorded, so the next
     * comparison still uses the older height.
     */
    private static final int THRESHOLD = 200;

    private final View rootView;
    private int rootViewVisibleHeight;
    private OnSoftKeyBoardChangeListener listener;

    private SoftKeyBoardListener(Activity activity) {
        rootView = activity.getWindow().getDecorView();
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int visibleHeight = r.height();
                // The first layout only records the starting height and reports nothing.
                if (rootViewVisibleHeight == 0) {
                    rootViewVisibleHeight = visibleHeight;
                    return;
                }
                if (rootViewVisibleHeight == visibleHeight) {
                    return;
                }
                // Example: the recorded height is 1800 and the visible height 1000, so
                // keyBoardShow(800) is called and 1000 is recorded. A return to 1800 then calls
                // keyBoardHide(800).
                if (rootViewVisibleHeight - visibleHeight > THRESHOLD) {
                    if (listener != null) {
                        listener.keyBoardShow(rootViewVisibleHeight - visibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                } else if (visibleHeight - rootViewVisibleHeight > THRESHOLD) {
                    if (listener != null) {
                        listener.keyBoardHide(visibleHeight - rootViewVisibleHeight);
                    }
                    rootViewVisibleHeight = visibleHeight;
                }
            }
        });
    }

    public static void setListener(Activity activity, OnSoftKeyBoardChangeListener listener) {
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        // The callback is attached after the constructor has registered the observer. A layout
        // pass before this line finds it null, so it skips only the call and still records the
        // height.
        softKeyBoardListener.listener = listener;
    }

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }
}
