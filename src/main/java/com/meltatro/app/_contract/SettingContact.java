/*
 * Contract for settings. The presenter reads them using a Context and writes three string values,
 * and the view receives three strings back.
 */
package com.meltatro.app._contract;

import android.content.Context;

public class SettingContact {
    public interface ViewInfo extends BaseView {
        void setCurrentSeting(String loaction, String limit, String cache);
    }

    public interface PresentInfo {
        void getSettingInfo(Context context);
        void setSettingInfo(String location, String message, String cache);
    }
}
