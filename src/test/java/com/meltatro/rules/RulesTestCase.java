package com.meltatro.rules;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.manger.http.HttpStringFactory;

import org.junit.ClassRule;
import org.junit.rules.TestRule;

import java.io.IOException;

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

    @Override
    public void stopServer() throws IOException {
        super.stopServer();
        System.setProperty(HttpStringFactory.SERVER_PROPERTY, NONE);
    }
}
