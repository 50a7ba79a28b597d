// Stand-in for the Umeng share SDK (com.umeng.socialize.shareboard.ShareBoardConfig), which no registry serves:
// how Umeng's share board would look. This build has no share board; the settings are only kept.
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    public static final int BG_SHAPE_NONE = 0;
    public static final int BG_SHAPE_CIRCULAR = 1;
    public static final int BG_SHAPE_ROUNDED_SQUARE = 2;

    private int menuItemBackgroundShape = BG_SHAPE_CIRCULAR;

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        this.menuItemBackgroundShape = shape;
        return this;
    }

    public int getMenuItemBackgroundShape() {
        return menuItemBackgroundShape;
    }
}
