package com.meltatro.chat.construct;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.SharedPrefsUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;

import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Clears what outlives a test in the sandbox's statics: the preferences SharedPrefsUtils caches
 * (bound to the previous test's application) and their content, the saved user, the default
 * EventBus, and ButterKnife's click debounce, whose re-enable post is dropped when a test ends right after a click.
 */
public abstract class ConstructTestCase extends AppTestCase {

    @Before
    public void clearStatics() throws Exception {
        setStatic(SharedPrefsUtils.class, "mSharedPreferences", null);
        // the framework keeps preferences per file for the whole run: start each test logged out
        // and with no guide layer seen
        AppManager.getInstance().getSharedPreferences("DitionConfigData", 0).edit().clear().commit();
        AppManager.getInstance().saveUserInfo(new UserInfo());
        setStatic(DebouncingOnClickListener.class, "enabled", true);
        // screens of earlier tests stay registered on the default bus: start a fresh one
        setStatic(EventBus.class, "defaultInstance", null);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
