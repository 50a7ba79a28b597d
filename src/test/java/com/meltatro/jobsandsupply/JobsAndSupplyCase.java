package com.meltatro.jobsandsupply;

import com.meltatro.chat.hx.HxCase;


/** The hx tests' logged-in user and main screen, and a lookup of list rows by their text. */
public abstract class JobsAndSupplyCase extends HxCase {

    /** The laid-out list row (a RecyclerView's child) that shows this text. */
    protected static android.view.View rowOf(android.app.Activity screen, String text) {
        android.view.View row = rowOf(screen.getWindow().getDecorView(), text);
        if (row == null) {
            throw new AssertionError("no row with " + text);
        }
        return row;
    }

    private static android.view.View rowOf(android.view.View view, String text) {
        if (view.getParent() instanceof androidx.recyclerview.widget.RecyclerView && texts(view).contains(text)) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = rowOf(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected String query(String path, String name) {
        return request(path).getRequestUrl().queryParameter(name);
    }

    protected String body(String path) {
        return request(path).getBody().clone().readUtf8();
    }
}
