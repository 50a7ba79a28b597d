package com.meltatro.chat.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.construct.ConstructMainActivity;

import java.util.Locale;

/**
 * The app language chosen in settings (BaseCCAty.Store, index 0 Chinese, 1 English, 2-4
 * traditional Chinese, 5 Japanese) against the language the resources are using.
 */
public class I18NUtils {

    /**
     * Whether the context's resources already use the chosen language.
     */
    public static boolean isSameLanguage(Context context) {
        Locale chosen = getChosenLocale(context);
        Locale current = context.getResources().getConfiguration().locale;
        if (chosen == null || current == null) {
            return chosen == current;
        }
        if (!chosen.getLanguage().equals(current.getLanguage())) {
            return false;
        }
        return chosen.getCountry().isEmpty() || chosen.getCountry().equals(current.getCountry());
    }

    /**
     * Switches the context's resources to the chosen language.
     */
    public static void setLocale(Context context) {
        Locale chosen = getChosenLocale(context);
        if (chosen == null) {
            return;
        }
        Resources resources = context.getResources();
        Configuration config = resources.getConfiguration();
        config.setLocale(chosen);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }

    /**
     * Restarts the main screen on a fresh task so every screen is rebuilt in the new language.
     */
    public static void toRestartMainActvity(Activity activity) {
        Intent intent = new Intent(activity, ConstructMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    private static Locale getChosenLocale(Context context) {
        switch (BaseCCAty.Store.getLanguageLocal(context)) {
            case 0:
                return Locale.SIMPLIFIED_CHINESE;
            case 1:
                return Locale.ENGLISH;
            case 2:
            case 3:
            case 4:
                return Locale.TRADITIONAL_CHINESE;
            case 5:
                return Locale.JAPANESE;
            default:
                return null;
        }
    }
}
