package com.meltatro.rules;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.manger.http.HttpStringFactory;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.rules.TestRule;

import java.io.IOException;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;

/**
 * AppTestCase with the server setting also in place while Robolectric creates AppManager (before
 * each @Before), so AppManager skips Umeng's pre-init as it does for a set server: Umeng's worker
 * thread otherwise crashes the JVM (its obfuscated bytecode fails the GC's oop-map pass).
 */
public abstract class RulesTestCase extends AppTestCase {

    private static final String NONE = "http://localhost:9/";

    static {
        System.setProperty(HttpStringFactory.SERVER_PROPERTY, NONE);
    }

    /** Read by JUnit before any test of the class runs, which runs the static block above. */
    @ClassRule
    public static final TestRule SERVER_SET_FIRST = (base, description) -> base;

    /**
     * ButterKnife ignores clicks until a posted runnable re-enables them; a test that ends right
     * after a click leaves it unrun when Robolectric resets the main looper, so every later click
     * would be dropped.
     */
    @Before
    public void clicksEnabled() throws ReflectiveOperationException {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @Override
    public void stopServer() throws IOException {
        super.stopServer();
        System.setProperty(HttpStringFactory.SERVER_PROPERTY, NONE);
    }
}
