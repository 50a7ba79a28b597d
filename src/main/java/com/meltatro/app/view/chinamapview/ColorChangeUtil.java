package com.meltatro.app.view.chinamapview;

import android.graphics.Color;

import com.meltatro.app.view.chinamapview.model.ChinaMapModel;
import com.meltatro.app.view.chinamapview.model.ProvinceModel;

/**
 * Colours of ChinaMapView: grey for provinces that are not highlighted, and a colour for the
 * highlighted ones that depends on what the map shows.
 */
public class ColorChangeUtil {

    public static final int NORMAL_COLOR = Color.parseColor("#E6E9ED");
    /**
     * Highlight colour of the winning-bid map (the app's theme colour).
     */
    public static final int SELECTED_COLOR = Color.parseColor("#06B1C2");

    /**
     * Repaints the model: highlighted provinces in the colour for type, the others grey. Known
     * types are "发电量增长率" (orange) and "中标省份" (theme colour); any other type uses the theme
     * colour. The view shows the new colours when it next draws.
     */
    public static void changeMapColors(ChinaMapModel model, String type) {
        if (model == null) {
            return;
        }
        int selected = colorOf(type);
        for (ProvinceModel province : model.getProvincesList()) {
            province.setColor(province.isSelect() ? selected : NORMAL_COLOR);
        }
    }

    private static int colorOf(String type) {
        if ("发电量增长率".equals(type)) {
            return Color.parseColor("#FF8A3D");
        }
        return SELECTED_COLOR;
    }

    /**
     * Shade for the province ranked rank (0 first) among count highlighted ones: the first gets
     * the full colour, the last about 40% of it over white, so larger values look darker.
     */
    public static int shade(int color, int rank, int count) {
        float strength = count <= 1 ? 1f : 1f - 0.6f * rank / (count - 1);
        int r = (int) (255 - (255 - Color.red(color)) * strength);
        int g = (int) (255 - (255 - Color.green(color)) * strength);
        int b = (int) (255 - (255 - Color.blue(color)) * strength);
        return Color.rgb(r, g, b);
    }
}
