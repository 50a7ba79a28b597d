package com.meltatro.app.views;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;

/** Base of the views' tests: a login as LoginActivity stores one, rows found by text. */
public abstract class ViewsTestCase extends AppTestCase {

    protected static UserInfo login() {
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.isLogin = true;
        user.id = "5";
        user.token = "tok";
        user.account = "13800000000";
        AppManager.getInstance().saveUserInfo(user);
        return user;
    }

    /** Clicks the view with this id inside the given view, then lets the main looper run. */
    protected static void click(View in, int id) {
        in.findViewById(id).performClick();
        settle(1);
    }

    /** The shown row of the list that holds a text view with this text. */
    protected static View rowWithText(RecyclerView recycler, String text) {
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (shows(recycler.getChildAt(i), text)) {
                return recycler.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
