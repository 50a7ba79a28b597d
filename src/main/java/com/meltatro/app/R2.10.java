package com.meltatro.app;

/**
 * Holds only int constants grouped by nested class. Every value across the three groups is
 * distinct: anim runs 1–80, array 81–93 and attr 1560–1594. A number alone therefore identifies
 * one entry, and any added value must stay clear of these ranges.
 */
public final class R2 {

    /**
     * Names are sorted alphabetically and numbered from 1 in that order, ending at 80. Inserting a
     * name mid-list and renumbering would shift every later value, including those of the array
     * group that continues from 81.
     */
    public static final class anim {
        public static final int abc_fade_in = 1;
        public static final int abc_fade_out = 2;
        public static final int abc_grow_fade_in_from_bottom = 3;
        public static final int abc_popup_enter = 4;
        public static final int abc_popup_exit = 5;
        public static final int abc_shrink_fade_out_from_bottom = 6;
        public static final int abc_slide_in_bottom = 7;
        public static final int abc_slide_in_top = 8;
        public static final int abc_slide_out_bottom = 9;
        public static final int abc_slide_out_top = 10;
        public static final int abc_tooltip_enter = 11;
        public static final int abc_tooltip_exit = 12;
        public static final int actionsheet_dialog_in = 13;
        public static final int actionsheet_dialog_out = 14;
        public static final int alpha_rotate = 15;
        public static final int authsdk_anim_loading = 16;
        public static final int bottom_in = 17;
        public static final int bottom_out = 18;
        public static final int bottom_silent = 19;
        public static final int btn_checkbox_to_checked_box_inner_merged_animation = 20;
        public static final int btn_checkbox_to_checked_box_outer_merged_animation = 21;
        public static final int btn_checkbox_to_checked_icon_null_animation = 22;
        public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 23;
        public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 24;
        public static final int btn_checkbox_to_unchecked_icon_null_animation = 25;
        public static final int btn_radio_to_off_mtrl_dot_group_animation = 26;
        public static final int btn_radio_to_off_mtrl_ring_outer_animation = 27;
        public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 28;
        public static final int btn_radio_to_on_mtrl_dot_group_animation = 29;
        public static final int btn_radio_to_on_mtrl_ring_outer_animation = 30;
        public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 31;
        public static final int cycle_7 = 32;
        public static final int design_bottom_sheet_slide_in = 33;
        public static final int design_bottom_sheet_slide_out = 34;
        public static final int design_snackbar_in = 35;
        public static final int design_snackbar_out = 36;
        public static final int dialog_sheet_enter = 37;
        public static final int dialog_sheet_exit = 38;
        public static final int fade = 39;
        public static final int focusview_show = 40;
        public static final int fragment_fast_out_extra_slow_in = 41;
        public static final int hold = 42;
        public static final int menu_check_in = 43;
        public static final int menu_check_out = 44;
        public static final int mtrl_bottom_sheet_slide_in = 45;
        public static final int mtrl_bottom_sheet_slide_out = 46;
        public static final int mtrl_card_lowers_interpolator = 47;
        public static final int my_alpha_action = 48;
        public static final int pickerview_dialog_scale_in = 49;
        public static final int pickerview_dialog_scale_out = 50;
        public static final int pickerview_slide_in_bottom = 51;
        public static final int pickerview_slide_out_bottom = 52;
        public static final int popup_pull_down = 53;
        public static final int popup_pull_up = 54;
        public static final int ps_anim_album_dismiss = 55;
        public static final int ps_anim_album_show = 56;
        public static final int ps_anim_alpha_enter = 57;
        public static final int ps_anim_alpha_exit = 58;
        public static final int ps_anim_anticipate_interpolator = 59;
        public static final int ps_anim_down_out = 60;
        public static final int ps_anim_enter = 61;
        public static final int ps_anim_exit = 62;
        public static final int ps_anim_fade_in = 63;
        public static final int ps_anim_fade_out = 64;
        public static final int ps_anim_fall_enter = 65;
        public static final int ps_anim_layout_fall_enter = 66;
        public static final int ps_anim_modal_in = 67;
        public static final int ps_anim_modal_out = 68;
        public static final int ps_anim_overshoot_interpolator = 69;
        public static final int ps_anim_up_in = 70;
        public static final int shakel = 71;
        public static final int slide_in_left = 72;
        public static final int slide_in_right = 73;
        public static final int slide_left_in = 74;
        public static final int slide_left_out = 75;
        public static final int slide_out_left = 76;
        public static final int slide_out_right = 77;
        public static final int ucrop_loader_circle_path = 78;
        public static final int ucrop_loader_circle_scale = 79;
        public static final int yaobai_anim = 80;
    }

    /**
     * Continues the count from anim with 13 alphabetical entries. For example, branch_string_array
     * is 81 and year_view_week_string_array is 93.
     */
    public static final class array {
        /**
         * These three names differ only by a trailing suffix yet are separate entries with
         * separate values (81, 82, 83). Referring to one by a near-miss name selects a different
         * constant, not an error.
         */
        public static final int branch_string_array = 81;
        public static final int branch_string_array_ = 82;
        public static final int branch_string_array_aa = 83;
        public static final int lunar_first_of_month = 84;
        public static final int lunar_str = 85;
        public static final int month_string_array = 86;
        public static final int solar_festival = 87;
        public static final int solar_term = 88;
        public static final int special_festivals = 89;
        public static final int tradition_festival = 90;
        public static final int trunk_string_array = 91;
        public static final int week_string_array = 92;
        public static final int year_view_week_string_array = 93;
    }

    /**
     * Starts at 1560 rather than 94, so 94 through 1559 are not used anywhere in this file. The 35
     * entries here run alphabetically up to 1594.
     */
    public static final class attr {
        public static final int windowActionModeOverlay = 1560;
        public static final int windowFixedHeightMajor = 1561;
        public static final int windowFixedHeightMinor = 1562;
        public static final int windowFixedWidthMajor = 1563;
        public static final int windowFixedWidthMinor = 1564;
        public static final int windowMinWidthMajor = 1565;
        public static final int windowMinWidthMinor = 1566;
        public static final int windowNoTitle = 1567;
        public static final int yearSelectedStyle = 1568;
        public static final int yearStyle = 1569;
        public static final int yearTodayStyle = 1570;
        /**
         * year_view is its own entry with its own value (1571). It is distinct from the
         * year_view_* names around it, even though those share its prefix.
         */
        public static final int year_view = 1571;
        public static final int year_view_background = 1572;
        public static final int year_view_current_day_text_color = 1573;
        public static final int year_view_day_text_color = 1574;
        public static final int year_view_day_text_size = 1575;
        public static final int year_view_month_height = 1576;
        public static final int year_view_month_padding_bottom = 1577;
        public static final int year_view_month_padding_left = 1578;
        public static final int year_view_month_padding_right = 1579;
        public static final int year_view_month_padding_top = 1580;
        public static final int year_view_month_text_color = 1581;
        public static final int year_view_month_text_size = 1582;
        public static final int year_view_padding = 1583;
        public static final int year_view_padding_left = 1584;
        public static final int year_view_padding_right = 1585;
        public static final int year_view_scheme_color = 1586;
        public static final int year_view_scrollable = 1587;
        public static final int year_view_select_text_color = 1588;
        public static final int year_view_week_height = 1589;
        public static final int year_view_week_text_color = 1590;
        public static final int year_view_week_text_size = 1591;
        public static final int yuan_size = 1592;
        public static final int zhanwei = 1593;
        public static final int zoomEnabled = 1594;
    }

}
