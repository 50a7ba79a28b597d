/*
 * Declares one static method that takes a Context and whose body does nothing.
 */
package com.meltatro.app.utils;

import android.content.Context;

public class PageOpenUtils {

    public static void pushToMainActivity(Context myCtx) {
    }

}
