/*
 * Base for chat tests. It puts a logged-in user into AppManager, answers the user-record request
 * with matching data, and finds or clicks views by their shown text or id. The finders walk the
 * view tree through children(). For lists that have not laid out all their rows, children()
 * supplies rows made by the adapter, so text inside those rows is still found. click() climbs from
 * the matched text to the nearest view with a click listener and then calls settle.
 */
package com.meltatro.chat.hx;


import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;

/** A logged-in user (as LoginActivity.saveUserInfo leaves it) and the main screen's tabs. */
@Config(qualifiers = "w360dp-h3000dp-xhdpi") // long pages (names-only layouts) fit on screen
public abstract class HxCase extends AppTestCase {

    /**
     * Saves id "7", a token and companyId "55". The same identity and company are answered for
     * selectByPrimaryKey, so a refresh from the server keeps them.
     */
    protected void login(String identity) {
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.id = "7";
        user.token = "tk";
        user.isLogin = true;
        user.isAgreeProtocol = true;
        user.nickname = "张工";
        user.workerIdentity = identity;
        user.companyId = "55";
        AppManager.getInstance().saveUserInfo(user);
        answerUser(identity, "");
    }

    /** The user record selectByPrimaryKey returns (the main screen and Mine refresh from it). */
    protected void answerUser(String identity, String more) {
        // more is spliced in raw after nickname, so it must start with a comma, e.g. ",\"x\":1";
        // an empty string adds nothing.
        answer("/activity/app/worker/selectByPrimaryKey", "{\"flag\":\"1\",\"data\":{\"userId\":\"7\",\"workerIdentity\":\""
                + identity + "\",\"companyId\":\"55\",\"nickname\":\"张工\"" + more + "}}");
    }

    protected static ConstructMainActivity mine() {
        return tab(R.id.radion_persion_center_page);
    }

    /** Every text shown under the view, joined by "|". */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    protected static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        // Any view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // Each text gets a trailing "|", so an empty TextView still leaves a separator.
            out.append(((TextView) view).getText()).append('|');
        }
        for (View child : children(view)) {
            collect(child, out);
        }
    }

    /** A view's children; for a list or grid that has not laid out its rows, the rows its adapter makes. */
    private static List<View> children(View view) {
        List<View> list = new ArrayList<>();
        // Applies only when the list shows fewer children than its adapter holds. getView is
        // called with no recycled view, so it builds fresh rows that are not attached to the list.
        if (view instanceof AdapterView && ((AdapterView<?>) view).getAdapter() != null
                && ((AdapterView<?>) view).getChildCount() < ((AdapterView<?>) view).getAdapter().getCount()) {
            AdapterView<?> rows = (AdapterView<?>) view;
            for (int i = 0; i < rows.getAdapter().getCount(); i++) {
                list.add(rows.getAdapter().getView(i, null, rows));
            }
        } else if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getChildCount() < ((RecyclerView) view).getAdapter().getItemCount()) {
            // squeezed to nothing by a names-only layout: lay the list out on its own, as tall as its rows
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 720, 6000);
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list.add(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                list.add(((ViewGroup) view).getChildAt(i));
            }
        }
        return list;
    }

    private static View find(View view, String text) {
        // Needs an exact, whole-text match on a visible TextView. Unlike collect, it still
        // descends into hidden parents. The first hit in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        for (View child : children(view)) {
            View found = find(child, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The view with this id under the root, rows of lists included. */
    protected static View byId(View view, int id) {
        // Matches whatever its visibility; the first match in depth-first order is returned.
        if (view.getId() == id) {
            return view;
        }
        for (View child : children(view)) {
            View found = byId(child, id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    protected static View byId(Activity screen, int id) {
        return byId(screen.getWindow().getDecorView(), id);
    }

    /** The list row that shows this text. */
    protected static View row(Activity screen, String text) {
        View view = find(screen.getWindow().getDecorView(), text);
        // Climbs until the parent is a list, so the result is the row itself. Climbing past the
        // root leaves null, which fails with the screen's texts.
        while (view != null && !(view.getParent() instanceof RecyclerView) && !(view.getParent() instanceof AdapterView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("no row \"" + text + "\" in " + texts(screen));
        }
        return view;
    }

    /** Clicks the shown text the way a finger does: the nearest view that handles clicks. */
    protected static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in " + texts(root));
        }
        // Stops below an AdapterView, so a row is clicked, not the list. If no ancestor has a
        // listener, the last view reached is clicked.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The text-based click settles afterwards, so callers check results without settling
        // themselves.
        settle(5);
    }

    protected static void click(Activity screen, String text) {
        click(screen.getWindow().getDecorView(), text);
    }

    protected static void click(View view) {
        view.performClick();
        settle(5);
    }

    protected static Dialog dialog() {
        return ShadowAlertDialog.getLatestDialog();
    }
}
