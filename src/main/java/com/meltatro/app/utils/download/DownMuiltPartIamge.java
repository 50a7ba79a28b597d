/*
 * Holds one lazily created instance behind a private constructor. getInstance checks, locks on the
 * class, then checks again before creating it.
 */
package com.meltatro.app.utils.download;

public class DownMuiltPartIamge {
    private static DownMuiltPartIamge mInstance;

    private DownMuiltPartIamge(){

    }

    public static DownMuiltPartIamge getInstance(){
        if (mInstance == null) {
            synchronized (DownMuiltPartIamge.class) {
                if (mInstance == null) {
                    mInstance = new DownMuiltPartIamge();
                }
            }
        }
        return mInstance;
    }

}
