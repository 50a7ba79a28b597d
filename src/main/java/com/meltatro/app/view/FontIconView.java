package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * TextView that draws its text in the icon font "iconfont.ttf" from the assets, so a string such
 * as R.string.check_box_selected shows as an icon. Without that asset it keeps the default
 * typeface and shows the text as it is.
 */
public class FontIconView extends AppCompatTextView {

    private static final String FONT_ASSET = "iconfont.ttf";
    /**
     * Loaded once for all instances. sLoaded stays true after a failed load, so a missing asset is
     * looked for only once.
     */
    private static Typeface sIconFont;
    private static boolean sLoaded;

    public FontIconView(Context context) {
        super(context);
        init(context);
    }

    public FontIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FontIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        Typeface typeface = getIconFont(context);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }

    private static synchronized Typeface getIconFont(Context context) {
        if (!sLoaded) {
            sLoaded = true;
            try {
                sIconFont = Typeface.createFromAsset(context.getAssets(), FONT_ASSET);
            } catch (Exception e) {
                // No icon font in the assets: the default typeface stays.
                sIconFont = null;
            }
        }
        return sIconFont;
    }
}
