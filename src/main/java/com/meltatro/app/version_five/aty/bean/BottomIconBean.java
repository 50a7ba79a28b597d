/*
 * Plain data for one bottom bar icon: its name, selected and unselected icons, colours and
 * background colours.
 */
package com.meltatro.app.version_five.aty.bean;

public class BottomIconBean {
    public String name;
    public String choosed_icon;
    public String unchooese_icon;
    public String unChooese_color;
    public String choosed_color;
    public String bgColor;
    public String bgColor_selected;
}
