package com.meltatro.app;

/**
 * Holds only int constants grouped into nested classes, with no methods or state. Every field is
 * static final with a literal initializer, which makes it a compile-time constant under Java
 * rules. The compiler copies such values into any class that reads them, so after a value here
 * changes, every caller must be rebuilt. Otherwise a caller keeps the old number with no error at
 * build or run time. Because they are constants, these fields can also appear in switch case
 * labels and annotation arguments.
 */
public final class R2 {
  /**
   * Color entries run from 1598 to 1975 with no gaps and no repeats, which is 1975 - 1598 + 1 =
   * 378 fields. Each value is exactly one more than the one above it. Inserting a name mid-list
   * without renumbering everything below it would give two names the same number.
   */
  public static final class color {
    /**
     * This is the lowest value in the color block. The range does not overlap the dimen block that
     * starts at 2445, so within this class each number maps back to exactly one name.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 1598;
    public static final int abc_background_cache_hint_selector_material_light = 1599;
    public static final int abc_btn_colored_borderless_text_material = 1600;
    public static final int abc_btn_colored_text_material = 1601;
    public static final int abc_color_highlight_material = 1602;
    public static final int abc_decor_view_status_guard = 1603;
    public static final int abc_decor_view_status_guard_light = 1604;
    public static final int abc_hint_foreground_material_dark = 1605;
    public static final int abc_hint_foreground_material_light = 1606;
    public static final int abc_primary_text_disable_only_material_dark = 1607;
    public static final int abc_primary_text_disable_only_material_light = 1608;
    public static final int abc_primary_text_material_dark = 1609;
    public static final int abc_primary_text_material_light = 1610;
    public static final int abc_search_url_text = 1611;
    public static final int abc_search_url_text_normal = 1612;
    public static final int abc_search_url_text_pressed = 1613;
    public static final int abc_search_url_text_selected = 1614;
    public static final int abc_secondary_text_material_dark = 1615;
    public static final int abc_secondary_text_material_light = 1616;
    public static final int abc_tint_btn_checkable = 1617;
    public static final int abc_tint_default = 1618;
    public static final int abc_tint_edittext = 1619;
    public static final int abc_tint_seek_thumb = 1620;
    public static final int abc_tint_spinner = 1621;
    public static final int abc_tint_switch_track = 1622;
    public static final int accent_material_dark = 1623;
    public static final int accent_material_light = 1624;
    public static final int actionsheet_blue = 1625;
    public static final int actionsheet_gray = 1626;
    public static final int actionsheet_red = 1627;
    public static final int alertdialog_line = 1628;
    public static final int alpha_11_black = 1629;
    public static final int alpha_30_black = 1630;
    public static final int alpha_65_black = 1631;
    public static final int androidx_core_ripple_material_light = 1632;
    public static final int androidx_core_secondary_text_default_material_light = 1633;
    public static final int background_floating_material_dark = 1634;
    public static final int background_floating_material_light = 1635;
    public static final int background_material_dark = 1636;
    public static final int background_material_light = 1637;
    public static final int bg_gray = 1638;
    public static final int black = 1639;
    public static final int blue = 1640;
    public static final int bright_foreground_disabled_material_dark = 1641;
    public static final int bright_foreground_disabled_material_light = 1642;
    public static final int bright_foreground_inverse_material_dark = 1643;
    public static final int bright_foreground_inverse_material_light = 1644;
    public static final int bright_foreground_material_dark = 1645;
    public static final int bright_foreground_material_light = 1646;
    public static final int button_material_dark = 1647;
    public static final int button_material_light = 1648;
    /**
     * These names sort after "button_material_light" and before "cardview_..." by plain
     * character-code order, not by any numeric reading of the suffix. Here "c07B3C3" (1649)
     * precedes "c282827" (1651) because '0' < '2'.
     */
    public static final int c07B3C3 = 1649;
    public static final int c07B4C4 = 1650;
    public static final int c282827 = 1651;
    public static final int c333333 = 1652;
    public static final int c5907B4C4 = 1653;
    public static final int c59C40707 = 1654;
    public static final int c59ff6900 = 1655;
    public static final int c62B1F9 = 1656;
    public static final int c666666 = 1657;
    public static final int c6a6a6a = 1658;
    public static final int c739BFF = 1659;
    public static final int c8DE4C2 = 1660;
    public static final int c959eac = 1661;
    public static final int c999999 = 1662;
    /**
     * Uppercase letters have lower character codes than lowercase ones, so "cB2B2B2" (1663) sorts
     * before "ca9a9a9" (1664). Keep that order if entries are added here, or the one-step
     * numbering stops following the name order.
     */
    public static final int cB2B2B2 = 1663;
    public static final int ca9a9a9 = 1664;
    public static final int caaaaaa = 1665;
    public static final int cafafaf = 1666;
    public static final int cardview_dark_background = 1667;
    public static final int cardview_light_background = 1668;
    public static final int cardview_shadow_end_color = 1669;
    public static final int cardview_shadow_start_color = 1670;
    public static final int cb6b6b6 = 1671;
    public static final int cbcbcbc = 1672;
    public static final int cbdbdbd = 1673;
    public static final int cd1f7f7 = 1674;
    public static final int cf08e3b = 1675;
    public static final int cf9f9f9 = 1676;
    public static final int cfabd70 = 1677;
    public static final int cfefefe = 1678;
    public static final int cff6010 = 1679;
    public static final int cfff1f1 = 1680;
    public static final int cfff9ed = 1681;
    public static final int checkbox_color = 1682;
    public static final int checkbox_themeable_attribute_color = 1683;
    public static final int checkbox_unchecked_color = 1684;
    /**
     * "color2", "colorAccent" and "color_000000" follow each other because '2' < 'A' < '_' in
     * character-code order. That gives 1685, then 1688 after "color3" and "color4", then 1691
     * after the three "colorPrimary..." entries.
     */
    public static final int color2 = 1685;
    public static final int color3 = 1686;
    public static final int color4 = 1687;
    public static final int colorAccent = 1688;
    public static final int colorPrimary = 1689;
    public static final int colorPrimaryDark = 1690;
    public static final int color_000000 = 1691;
    public static final int color_21585d_spe = 1692;
    public static final int color_989898_spe = 1693;
    public static final int color_999999 = 1694;
    public static final int color_eeeee_spe = 1695;
    public static final int color_f6f6f6_spe = 1696;
    public static final int color_ff333333 = 1697;
    public static final int color_ff6a6a6a = 1698;
    public static final int color_fff1f1f1_spe = 1699;
    public static final int color_orange = 1700;
    public static final int color_public_text = 1701;
    /**
     * The "color_meltatro_theme_color..." group runs from 1702 to 1712. The plain name comes first
     * because a shorter string sorts before any longer string that starts with it.
     */
    public static final int color_meltatro_theme_color = 1702;
    public static final int color_meltatro_theme_color_06b1c2 = 1703;
    public static final int color_meltatro_theme_color_07b4c4 = 1704;
    public static final int color_meltatro_theme_color_080808 = 1705;
    public static final int color_tuzhuhu_theme_color_6a6a6a = 1706;
    public static final int color_meltatro_theme_color_747474 = 1707;
    public static final int color_meltatro_theme_color_ff06b1c2 = 1708;
    public static final int color_meltatro_theme_color_ff51c9d5 = 1709;
    public static final int color_meltatro_theme_color_ffadf9f9 = 1710;
    public static final int color_meltatro_theme_color_ffcea669_blod = 1711;
    public static final int color_meltatro_theme_color_ffcea669_normal = 1712;
    public static final int default_barBackgroundColor = 1713;
    public static final int default_barColor = 1714;
    public static final int default_chartBackgroundColor = 1715;
    public static final int default_chartFillColor = 1716;
    public static final int default_indicatorColor = 1717;
    public static final int default_labelColor = 1718;
    public static final int default_lineColor = 1719;
    public static final int design_bottom_navigation_shadow_color = 1720;
    public static final int design_box_stroke_color = 1721;
    public static final int design_dark_default_color_background = 1722;
    public static final int design_dark_default_color_error = 1723;
    public static final int design_dark_default_color_on_background = 1724;
    public static final int design_dark_default_color_on_error = 1725;
    public static final int design_dark_default_color_on_primary = 1726;
    public static final int design_dark_default_color_on_secondary = 1727;
    public static final int design_dark_default_color_on_surface = 1728;
    public static final int design_dark_default_color_primary = 1729;
    public static final int design_dark_default_color_primary_dark = 1730;
    public static final int design_dark_default_color_primary_variant = 1731;
    public static final int design_dark_default_color_secondary = 1732;
    public static final int design_dark_default_color_secondary_variant = 1733;
    public static final int design_dark_default_color_surface = 1734;
    public static final int design_default_color_background = 1735;
    public static final int design_default_color_error = 1736;
    public static final int design_default_color_on_background = 1737;
    public static final int design_default_color_on_error = 1738;
    public static final int design_default_color_on_primary = 1739;
    public static final int design_default_color_on_secondary = 1740;
    public static final int design_default_color_on_surface = 1741;
    public static final int design_default_color_primary = 1742;
    public static final int design_default_color_primary_dark = 1743;
    public static final int design_default_color_primary_variant = 1744;
    public static final int design_default_color_secondary = 1745;
    public static final int design_default_color_secondary_variant = 1746;
    public static final int design_default_color_surface = 1747;
    public static final int design_error = 1748;
    public static final int design_fab_shadow_end_color = 1749;
    public static final int design_fab_shadow_mid_color = 1750;
    public static final int design_fab_shadow_start_color = 1751;
    public static final int design_fab_stroke_end_inner_color = 1752;
    public static final int design_fab_stroke_end_outer_color = 1753;
    public static final int design_fab_stroke_top_inner_color = 1754;
    public static final int design_fab_stroke_top_outer_color = 1755;
    public static final int design_icon_tint = 1756;
    public static final int design_snackbar_background_color = 1757;
    public static final int dim_foreground_disabled_material_dark = 1758;
    public static final int dim_foreground_disabled_material_light = 1759;
    public static final int dim_foreground_material_dark = 1760;
    public static final int dim_foreground_material_light = 1761;
    public static final int em_color_warning = 1762;
    public static final int em_toast_color_text = 1763;
    public static final int emui_color_gray_1 = 1764;
    public static final int emui_color_gray_10 = 1765;
    public static final int emui_color_gray_7 = 1766;
    public static final int error_color_material_dark = 1767;
    public static final int error_color_material_light = 1768;
    public static final int foreground_material_dark = 1769;
    public static final int foreground_material_light = 1770;
    public static final int gray = 1771;
    public static final int gray_db = 1772;
    public static final int highlighted_text_material_dark = 1773;
    public static final int highlighted_text_material_light = 1774;
    public static final int home_tap_charge_text = 1775;
    public static final int icon_text_color = 1776;
    public static final int material_blue_grey_800 = 1777;
    public static final int material_blue_grey_900 = 1778;
    public static final int material_blue_grey_950 = 1779;
    public static final int material_cursor_color = 1780;
    public static final int material_deep_teal_200 = 1781;
    public static final int material_deep_teal_500 = 1782;
    public static final int material_grey_100 = 1783;
    public static final int material_grey_300 = 1784;
    public static final int material_grey_50 = 1785;
    public static final int material_grey_600 = 1786;
    public static final int material_grey_800 = 1787;
    public static final int material_grey_850 = 1788;
    public static final int material_grey_900 = 1789;
    public static final int material_on_background_disabled = 1790;
    public static final int material_on_background_emphasis_high_type = 1791;
    public static final int material_on_background_emphasis_medium = 1792;
    public static final int material_on_primary_disabled = 1793;
    public static final int material_on_primary_emphasis_high_type = 1794;
    public static final int material_on_primary_emphasis_medium = 1795;
    public static final int material_on_surface_disabled = 1796;
    public static final int material_on_surface_emphasis_high_type = 1797;
    public static final int material_on_surface_emphasis_medium = 1798;
    public static final int material_on_surface_stroke = 1799;
    public static final int material_slider_active_tick_marks_color = 1800;
    public static final int material_slider_active_track_color = 1801;
    public static final int material_slider_halo_color = 1802;
    public static final int material_slider_inactive_tick_marks_color = 1803;
    public static final int material_slider_inactive_track_color = 1804;
    public static final int material_slider_thumb_color = 1805;
    public static final int material_timepicker_button_background = 1806;
    public static final int material_timepicker_button_stroke = 1807;
    public static final int material_timepicker_clock_text_color = 1808;
    public static final int material_timepicker_clockface = 1809;
    public static final int material_timepicker_modebutton_tint = 1810;
    public static final int mtrl_btn_bg_color_selector = 1811;
    public static final int mtrl_btn_ripple_color = 1812;
    public static final int mtrl_btn_stroke_color_selector = 1813;
    public static final int mtrl_btn_text_btn_bg_color_selector = 1814;
    public static final int mtrl_btn_text_btn_ripple_color = 1815;
    public static final int mtrl_btn_text_color_disabled = 1816;
    public static final int mtrl_btn_text_color_selector = 1817;
    public static final int mtrl_btn_transparent_bg_color = 1818;
    public static final int mtrl_calendar_item_stroke_color = 1819;
    public static final int mtrl_calendar_selected_range = 1820;
    public static final int mtrl_card_view_foreground = 1821;
    public static final int mtrl_card_view_ripple = 1822;
    public static final int mtrl_chip_background_color = 1823;
    public static final int mtrl_chip_close_icon_tint = 1824;
    public static final int mtrl_chip_surface_color = 1825;
    public static final int mtrl_chip_text_color = 1826;
    public static final int mtrl_choice_chip_background_color = 1827;
    public static final int mtrl_choice_chip_ripple_color = 1828;
    public static final int mtrl_choice_chip_text_color = 1829;
    public static final int mtrl_error = 1830;
    public static final int mtrl_fab_bg_color_selector = 1831;
    public static final int mtrl_fab_icon_text_color_selector = 1832;
    public static final int mtrl_fab_ripple_color = 1833;
    public static final int mtrl_filled_background_color = 1834;
    public static final int mtrl_filled_icon_tint = 1835;
    public static final int mtrl_filled_stroke_color = 1836;
    public static final int mtrl_indicator_text_color = 1837;
    public static final int mtrl_navigation_bar_colored_item_tint = 1838;
    public static final int mtrl_navigation_bar_colored_ripple_color = 1839;
    public static final int mtrl_navigation_bar_item_tint = 1840;
    public static final int mtrl_navigation_bar_ripple_color = 1841;
    public static final int mtrl_navigation_item_background_color = 1842;
    public static final int mtrl_navigation_item_icon_tint = 1843;
    public static final int mtrl_navigation_item_text_color = 1844;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 1845;
    public static final int mtrl_on_surface_ripple_color = 1846;
    public static final int mtrl_outlined_icon_tint = 1847;
    public static final int mtrl_outlined_stroke_color = 1848;
    public static final int mtrl_popupmenu_overlay_color = 1849;
    public static final int mtrl_scrim_color = 1850;
    public static final int mtrl_tabs_colored_ripple_color = 1851;
    public static final int mtrl_tabs_icon_color_selector = 1852;
    public static final int mtrl_tabs_icon_color_selector_colored = 1853;
    public static final int mtrl_tabs_legacy_text_color_selector = 1854;
    public static final int mtrl_tabs_ripple_color = 1855;
    public static final int mtrl_text_btn_text_color_selector = 1856;
    public static final int mtrl_textinput_default_box_stroke_color = 1857;
    public static final int mtrl_textinput_disabled_color = 1858;
    public static final int mtrl_textinput_filled_box_default_background_color = 1859;
    public static final int mtrl_textinput_focused_box_stroke_color = 1860;
    public static final int mtrl_textinput_hovered_box_stroke_color = 1861;
    public static final int notification_action_color_filter = 1862;
    public static final int notification_icon_bg_color = 1863;
    public static final int pickerview_bgColor_overlay = 1864;
    public static final int pickerview_bg_topbar = 1865;
    public static final int pickerview_timebtn_nor = 1866;
    public static final int pickerview_timebtn_pre = 1867;
    public static final int pickerview_topbar_title = 1868;
    public static final int picture_color_black = 1869;
    public static final int pns_action_bar_background = 1870;
    public static final int primary_dark_material_dark = 1871;
    public static final int primary_dark_material_light = 1872;
    public static final int primary_material_dark = 1873;
    public static final int primary_material_light = 1874;
    public static final int primary_text_default_material_dark = 1875;
    public static final int primary_text_default_material_light = 1876;
    public static final int primary_text_disabled_material_dark = 1877;
    public static final int primary_text_disabled_material_light = 1878;
    public static final int product_tap_charge_text = 1879;
    /**
     * In the "ps_color_..." run, the order again follows characters, not the numbers the suffixes
     * look like. "ps_color_0077F6" (1880) comes before "ps_color_20" (1881), and "ps_color_E4E4E4"
     * (1895) comes before "ps_color_a83" (1896) because 'E' < 'a'.
     */
    public static final int ps_color_0077F6 = 1880;
    public static final int ps_color_20 = 1881;
    public static final int ps_color_20c064 = 1882;
    public static final int ps_color_33 = 1883;
    public static final int ps_color_394a3e = 1884;
    public static final int ps_color_4d = 1885;
    public static final int ps_color_4e4d4e = 1886;
    public static final int ps_color_529BeA = 1887;
    public static final int ps_color_53575e = 1888;
    public static final int ps_color_66 = 1889;
    public static final int ps_color_70 = 1890;
    public static final int ps_color_80 = 1891;
    public static final int ps_color_8D57FC = 1892;
    public static final int ps_color_99_black = 1893;
    public static final int ps_color_9b = 1894;
    public static final int ps_color_E4E4E4 = 1895;
    public static final int ps_color_a83 = 1896;
    public static final int ps_color_aab2bd = 1897;
    public static final int ps_color_ba3 = 1898;
    public static final int ps_color_bd = 1899;
    public static final int ps_color_bfe85d = 1900;
    public static final int ps_color_black = 1901;
    public static final int ps_color_blue = 1902;
    public static final int ps_color_e = 1903;
    public static final int ps_color_e0ff6100 = 1904;
    public static final int ps_color_eb = 1905;
    public static final int ps_color_ec = 1906;
    public static final int ps_color_f0 = 1907;
    public static final int ps_color_f2 = 1908;
    public static final int ps_color_fa = 1909;
    public static final int ps_color_fa632d = 1910;
    public static final int ps_color_ff572e = 1911;
    public static final int ps_color_ffd042 = 1912;
    public static final int ps_color_ffe85d = 1913;
    public static final int ps_color_grey = 1914;
    public static final int ps_color_grey_3e = 1915;
    public static final int ps_color_half_grey = 1916;
    public static final int ps_color_half_white = 1917;
    public static final int ps_color_light_grey = 1918;
    public static final int ps_color_transparent = 1919;
    public static final int ps_color_transparent_e0db = 1920;
    public static final int ps_color_transparent_white = 1921;
    public static final int ps_color_white = 1922;
    public static final int radiobutton_themeable_attribute_color = 1923;
    public static final int red = 1924;
    public static final int ripple_material_dark = 1925;
    public static final int ripple_material_light = 1926;
    public static final int row_active = 1927;
    public static final int search_icon_color = 1928;
    public static final int secondary_text_default_material_dark = 1929;
    public static final int secondary_text_default_material_light = 1930;
    public static final int secondary_text_disabled_material_dark = 1931;
    public static final int secondary_text_disabled_material_light = 1932;
    public static final int selector_tab_text_color = 1933;
    public static final int selector_tab_text_color_dark = 1934;
    public static final int switch_thumb_disabled_material_dark = 1935;
    public static final int switch_thumb_disabled_material_light = 1936;
    public static final int switch_thumb_material_dark = 1937;
    public static final int switch_thumb_material_light = 1938;
    public static final int switch_thumb_normal_material_dark = 1939;
    public static final int switch_thumb_normal_material_light = 1940;
    /**
     * These two names are ordinary fields with their own values (1941 and 1942). Nothing in this
     * class treats them differently from the surrounding entries.
     */
    public static final int test_mtrl_calendar_day = 1941;
    public static final int test_mtrl_calendar_day_selected = 1942;
    public static final int tooltip_background_dark = 1943;
    public static final int tooltip_background_light = 1944;
    public static final int trans = 1945;
    public static final int transparent = 1946;
    public static final int transparent_black = 1947;
    public static final int transparent_half = 1948;
    public static final int tzh_fu_bg = 1949;
    public static final int tzh_fu_button = 1950;
    public static final int tzh_text_item_1 = 1951;
    public static final int tzh_text_item_2 = 1952;
    public static final int tzh_text_item_3 = 1953;
    public static final int tzh_text_item_4 = 1954;
    public static final int tzh_text_item_5 = 1955;
    public static final int tzh_text_item_title = 1956;
    public static final int tzh_zhu_navigation_bar = 1957;
    public static final int tzh_zhu_navigation_bar1 = 1958;
    public static final int ucrop_color_crop_background = 1959;
    public static final int ucrop_color_default_crop_frame = 1960;
    public static final int ucrop_color_default_crop_grid = 1961;
    public static final int ucrop_color_default_dimmed = 1962;
    public static final int ucrop_color_default_logo = 1963;
    public static final int ucrop_color_progress_wheel_line = 1964;
    public static final int ucrop_color_statusbar = 1965;
    public static final int ucrop_color_toolbar = 1966;
    public static final int ucrop_color_toolbar_widget = 1967;
    public static final int ucrop_color_widget = 1968;
    public static final int ucrop_color_widget_active = 1969;
    public static final int ucrop_color_widget_background = 1970;
    public static final int ucrop_color_widget_text = 1971;
    public static final int ucrop_scale_text_view_selector = 1972;
    public static final int upush_notification_content_color = 1973;
    public static final int upush_notification_title_color = 1974;
    /**
     * This is the highest color value and the 378th entry: 1598 + 377 = 1975. A new color placed
     * after it would take 1976.
     */
    public static final int white = 1975;
  }

  /**
   * Dimen entries run from 2445 to 2492 with no gaps and no repeats, which is 2492 - 2445 + 1 = 48
   * fields. They follow the same rules as the color block: the same sorting, one step per entry,
   * and inlining at compile time.
   */
  public static final class dimen {
    /**
     * This is the lowest dimen value. It is 470 above the last color value (2445 - 1975), and no
     * field in this class uses any number between the two.
     */
    public static final int tzh_text_11dp_mess_special = 2445;
    public static final int tzh_text_12dp_mess_fu = 2446;
    public static final int tzh_text_13dp_mess = 2447;
    public static final int tzh_text_14dp_title_item_item = 2448;
    public static final int tzh_text_16dp_title_item = 2449;
    public static final int tzh_text_18dp_title = 2450;
    public static final int ucrop_default_crop_frame_stoke_width = 2451;
    public static final int ucrop_default_crop_grid_stoke_width = 2452;
    public static final int ucrop_default_crop_logo_size = 2453;
    public static final int ucrop_default_crop_rect_corner_touch_area_line_length = 2454;
    public static final int ucrop_default_crop_rect_corner_touch_threshold = 2455;
    public static final int ucrop_default_crop_rect_min_size = 2456;
    public static final int ucrop_height_crop_aspect_ratio_text = 2457;
    public static final int ucrop_height_divider_shadow = 2458;
    public static final int ucrop_height_horizontal_wheel_progress_line = 2459;
    public static final int ucrop_height_wrapper_controls = 2460;
    public static final int ucrop_height_wrapper_states = 2461;
    public static final int ucrop_margin_horizontal_wheel_progress_line = 2462;
    public static final int ucrop_margit_top_widget_text = 2463;
    public static final int ucrop_padding_crop_frame = 2464;
    public static final int ucrop_progress_size = 2465;
    public static final int ucrop_size_dot_scale_text_view = 2466;
    public static final int ucrop_size_wrapper_rotate_button = 2467;
    public static final int ucrop_text_size_widget_text = 2468;
    public static final int ucrop_width_horizontal_wheel_progress_line = 2469;
    /**
     * The "x..." names sort as strings, so the numbers after the letter do not rise in value.
     * "x150" (2470) precedes "x18" (2471) because '5' < '8', and "x5" (2474) comes after "x35"
     * (2473). Code that walks these fields by value sees them in this string order.
     */
    public static final int x150 = 2470;
    public static final int x18 = 2471;
    public static final int x300 = 2472;
    public static final int x35 = 2473;
    public static final int x5 = 2474;
    public static final int x80 = 2475;
    /**
     * The same string order applies here. "y110" through "y500" take 2476 to 2486, and "y60" comes
     * next at 2487. So y60 < y65 < y70 < y80 < y84 < y90 in value, yet all of them come after
     * y500.
     */
    public static final int y110 = 2476;
    public static final int y115 = 2477;
    public static final int y120 = 2478;
    public static final int y150 = 2479;
    public static final int y160 = 2480;
    public static final int y200 = 2481;
    public static final int y214 = 2482;
    public static final int y220 = 2483;
    public static final int y350 = 2484;
    public static final int y400 = 2485;
    public static final int y500 = 2486;
    public static final int y60 = 2487;
    public static final int y65 = 2488;
    public static final int y70 = 2489;
    public static final int y80 = 2490;
    public static final int y84 = 2491;
    /**
     * This is the highest dimen value and the 48th entry: 2445 + 47 = 2492.
     */
    public static final int y90 = 2492;
  }
}
