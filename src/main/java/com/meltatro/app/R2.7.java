package com.meltatro.app;

// Resource id holder: drawable and dimen id constants.
public final class R2 {
  /**
   * Every field here is a static final int set from a literal, so Java treats it as a compile-time
   * constant. Any code that reads one has the number copied into its own class file at compile
   * time. If a value here changes, callers built earlier still hold the old number until they are
   * recompiled. Being constants is also what lets these fields appear as annotation values and as
   * switch case labels.
   */
  public static final class dimen {
    /**
     * The dimen ids run from 1976 up to 2081 with no gaps, one per name: 2081 - 1976 + 1 = 106
     * ids. The names are in alphabetical order and each value is one above the previous one. A
     * lookup by id therefore goes through the same order as a lookup by name.
     */
    public static final int abc_action_bar_content_inset_material=1976;
    public static final int abc_action_bar_content_inset_with_nav=1977;
    public static final int abc_action_bar_default_height_material=1978;
    public static final int abc_action_bar_default_padding_end_material=1979;
    public static final int abc_action_bar_default_padding_start_material=1980;
    public static final int abc_action_bar_elevation_material=1981;
    public static final int abc_action_bar_icon_vertical_padding_material=1982;
    public static final int abc_action_bar_overflow_padding_end_material=1983;
    public static final int abc_action_bar_overflow_padding_start_material=1984;
    public static final int abc_action_bar_stacked_max_height=1985;
    public static final int abc_action_bar_stacked_tab_max_width=1986;
    public static final int abc_action_bar_subtitle_bottom_margin_material=1987;
    public static final int abc_action_bar_subtitle_top_margin_material=1988;
    public static final int abc_action_button_min_height_material=1989;
    public static final int abc_action_button_min_width_material=1990;
    public static final int abc_action_button_min_width_overflow_material=1991;
    public static final int abc_alert_dialog_button_bar_height=1992;
    public static final int abc_alert_dialog_button_dimen=1993;
    public static final int abc_button_inset_horizontal_material=1994;
    public static final int abc_button_inset_vertical_material=1995;
    public static final int abc_button_padding_horizontal_material=1996;
    public static final int abc_button_padding_vertical_material=1997;
    public static final int abc_cascading_menus_min_smallest_width=1998;
    public static final int abc_config_prefDialogWidth=1999;
    public static final int abc_control_corner_material=2000;
    public static final int abc_control_inset_material=2001;
    public static final int abc_control_padding_material=2002;
    public static final int abc_dialog_corner_radius_material=2003;
    public static final int abc_dialog_fixed_height_major=2004;
    public static final int abc_dialog_fixed_height_minor=2005;
    public static final int abc_dialog_fixed_width_major=2006;
    public static final int abc_dialog_fixed_width_minor=2007;
    public static final int abc_dialog_list_padding_bottom_no_buttons=2008;
    public static final int abc_dialog_list_padding_top_no_title=2009;
    public static final int abc_dialog_min_width_major=2010;
    public static final int abc_dialog_min_width_minor=2011;
    public static final int abc_dialog_padding_material=2012;
    public static final int abc_dialog_padding_top_material=2013;
    public static final int abc_dialog_title_divider_material=2014;
    public static final int abc_disabled_alpha_material_dark=2015;
    public static final int abc_disabled_alpha_material_light=2016;
    public static final int abc_dropdownitem_icon_width=2017;
    public static final int abc_dropdownitem_text_padding_left=2018;
    public static final int abc_dropdownitem_text_padding_right=2019;
    public static final int abc_edit_text_inset_bottom_material=2020;
    public static final int abc_edit_text_inset_horizontal_material=2021;
    public static final int abc_edit_text_inset_top_material=2022;
    public static final int abc_floating_window_z=2023;
    public static final int abc_list_item_height_large_material=2024;
    public static final int abc_list_item_height_material=2025;
    public static final int abc_list_item_height_small_material=2026;
    public static final int abc_list_item_padding_horizontal_material=2027;
    public static final int abc_panel_menu_list_width=2028;
    public static final int abc_progress_bar_height_material=2029;
    public static final int abc_search_view_preferred_height=2030;
    public static final int abc_search_view_preferred_width=2031;
    public static final int abc_seekbar_track_background_height_material=2032;
    public static final int abc_seekbar_track_progress_height_material=2033;
    public static final int abc_select_dialog_padding_start_material=2034;
    public static final int abc_star_big=2035;
    public static final int abc_star_medium=2036;
    public static final int abc_star_small=2037;
    public static final int abc_switch_padding=2038;
    public static final int abc_text_size_body_1_material=2039;
    public static final int abc_text_size_body_2_material=2040;
    public static final int abc_text_size_button_material=2041;
    public static final int abc_text_size_caption_material=2042;
    public static final int abc_text_size_display_1_material=2043;
    public static final int abc_text_size_display_2_material=2044;
    public static final int abc_text_size_display_3_material=2045;
    public static final int abc_text_size_display_4_material=2046;
    public static final int abc_text_size_headline_material=2047;
    public static final int abc_text_size_large_material=2048;
    public static final int abc_text_size_medium_material=2049;
    public static final int abc_text_size_menu_header_material=2050;
    public static final int abc_text_size_menu_material=2051;
    public static final int abc_text_size_small_material=2052;
    public static final int abc_text_size_subhead_material=2053;
    public static final int abc_text_size_subtitle_material_toolbar=2054;
    public static final int abc_text_size_title_material=2055;
    public static final int abc_text_size_title_material_toolbar=2056;
    public static final int action_bar_size=2057;
    public static final int activity_horizontal_margin=2058;
    public static final int activity_vertical_margin=2059;
    public static final int adaptive_40dp=2060;
    public static final int appcompat_dialog_background_inset=2061;
    public static final int buttom_one_height=2062;
    public static final int buttom_two_height=2063;
    public static final int buttom_two_height_50=2064;
    public static final int cardview_compat_inset_shadow=2065;
    public static final int cardview_default_elevation=2066;
    public static final int cardview_default_radius=2067;
    public static final int clock_face_margin_start=2068;
    public static final int compat_button_inset_horizontal_material=2069;
    public static final int compat_button_inset_vertical_material=2070;
    public static final int compat_button_padding_horizontal_material=2071;
    public static final int compat_button_padding_vertical_material=2072;
    public static final int compat_control_corner_material=2073;
    public static final int compat_notification_large_icon_max_height=2074;
    public static final int compat_notification_large_icon_max_width=2075;
    public static final int corner_circle_size=2076;
    public static final int corner_circle_size_3=2077;
    public static final int def_height=2078;
    public static final int default_barMargin=2079;
    public static final int default_dimension=2080;
    /**
     * This is the last dimen id, 2081. The drawable ids start at 2935, so the two ranges do not
     * overlap, and an id taken from either class can only match a name in that class. A new dimen
     * id has to stay below 2935 to keep that true.
     */
    public static final int default_indicatorSize=2081;
  }
  /**
   * Drawable ids use their own block. Within it the values rise by one in name order, just as the
   * dimen ids do.
   */
  public static final class drawable {
    /**
     * The drawable ids run from 2935 up to 3227 with no gaps: 3227 - 2935 + 1 = 293 ids, each
     * value used once. If a name is added by hand, its value must not repeat one already in this
     * block or in the dimen block. Two names sharing a value cannot be told apart when matching by
     * id, and a duplicate value as a switch case label will not compile.
     */
    public static final int ic_deselect_all=2935;
    public static final int ic_item_delete=2936;
    public static final int ic_keyboard_black_24dp=2937;
    public static final int ic_launcher=2938;
    public static final int ic_launcher_background=2939;
    public static final int ic_launcher_foreground=2940;
    public static final int ic_mtrl_checked_circle=2941;
    public static final int ic_mtrl_chip_checked_black=2942;
    public static final int ic_mtrl_chip_checked_circle=2943;
    public static final int ic_mtrl_chip_close_circle=2944;
    public static final int ic_play_icon=2945;
    public static final int ic_search=2946;
    public static final int ic_select_all=2947;
    public static final int ic_vector_bottom_home=2948;
    public static final int ic_vector_bottom_personal=2949;
    public static final int icon_close=2950;
    public static final int icon_file_doc=2951;
    public static final int icon_file_pdf=2952;
    public static final int icon_file_ppt=2953;
    public static final int icon_file_unknown=2954;
    public static final int icon_file_xls=2955;
    public static final int icon_notification=2956;
    public static final int image_placeholder=2957;
    public static final int imaginary_line_dash=2958;
    public static final int imaginary_line_dash_gray=2959;
    public static final int indicator_normal=2960;
    /**
     * This name differs from the one above only by a trailing underscore, and it has its own id,
     * 2961 against 2960. The two are separate entries and cannot be swapped for each other. The
     * same holds for the selected pair just below, 2962 and 2963.
     */
    public static final int indicator_normal_=2961;
    public static final int indicator_selected=2962;
    public static final int indicator_selected_=2963;
    public static final int ios_dialog_v_bg=2964;
    public static final int item_customer_main=2965;
    /**
     * Names made of a prefix plus runs of letters and digits are plain identifiers, and nothing in
     * this class reads their parts. Keep each name exactly as written, because callers refer to it
     * by that exact spelling.
     */
    public static final int jianbian_5r_c0cd7d7_c06b1c2_bg_1=2966;
    public static final int jianbian_5r_ce7faff_cffffff_bg=2967;
    public static final int jianbian_5r_cff1c24_cff1c24_bg=2968;
    public static final int jianbian_5r_cff423a_cfafafa_bg=2969;
    public static final int jianbian_bailu_10dp_bg=2970;
    public static final int jianbian_c0cd7d7_c06b1c2_bg=2971;
    public static final int jianbian_c0cd7d7_c06b1c2_bg_2=2972;
    public static final int jianbian_c9bdcee_cfbfbfb_bg=2973;
    public static final int jianbian_ce7faff_cffffff_5r_bg=2974;
    public static final int jianbian_cfdd7d9_cf8f8f8_bg=2975;
    public static final int jianbian_ffee84_ffc053_10dp_bg=2976;
    public static final int jianbian_whlte_line_5r_bg=2977;
    public static final int jicai_icon=2978;
    public static final int jpush_btn_blue_bg=2979;
    public static final int jpush_btn_grey_bg=2980;
    public static final int jpush_cancel_btn_bg=2981;
    public static final int jpush_close=2982;
    public static final int jpush_ic_richpush_actionbar_back=2983;
    public static final int jpush_ic_richpush_actionbar_divider=2984;
    public static final int jpush_interstitial_bg=2985;
    public static final int jpush_richpush_btn_selector=2986;
    public static final int jpush_richpush_progressbar=2987;
    public static final int login_bg_10radius=2988;
    public static final int login_btn_bg=2989;
    public static final int login_btn_normal=2990;
    public static final int login_btn_press=2991;
    public static final int login_btn_unable=2992;
    public static final int login_icon_close=2993;
    public static final int login_xzicon_def=2994;
    public static final int login_xzicon_pre=2995;
    public static final int logo_yjdl=2996;
    public static final int machine_lease_statue_ing_c6c6c6_bg=2997;
    public static final int machine_lease_statue_ing_condition=2998;
    public static final int machine_lease_statue_ing_condition_10dp=2999;
    public static final int machine_lease_statue_ing_condition_10dp_c0f0f3=3000;
    public static final int machine_lease_statue_ing_condition_10dp_fee0aa=3001;
    public static final int machine_lease_statue_ing_condition_10dp_fee0aa_002=3002;
    public static final int machine_lease_statue_ing_condition_10dp_ff5354=3003;
    public static final int machine_lease_statue_ing_condition_3dp_ff5354=3004;
    public static final int main_gzt_icon=3005;
    public static final int main_home_icon=3006;
    public static final int main_shop_icon=3007;
    public static final int material_cursor_drawable=3008;
    public static final int material_ic_calendar_black_24dp=3009;
    public static final int material_ic_clear_black_24dp=3010;
    public static final int material_ic_edit_black_24dp=3011;
    public static final int material_ic_keyboard_arrow_left_black_24dp=3012;
    public static final int material_ic_keyboard_arrow_next_black_24dp=3013;
    public static final int material_ic_keyboard_arrow_previous_black_24dp=3014;
    public static final int material_ic_keyboard_arrow_right_black_24dp=3015;
    public static final int material_ic_menu_arrow_down_black_24dp=3016;
    public static final int material_ic_menu_arrow_up_black_24dp=3017;
    public static final int menus_gongyingshang_bg=3018;
    public static final int menus_homepage_bg=3019;
    public static final int menus_homepage_text_color_bg=3020;
    public static final int menus_msg_bg=3021;
    public static final int menus_search_bg=3022;
    public static final int menus_user_bg=3023;
    public static final int menus_zhaopin_bg=3024;
    public static final int mo_tu_seek_bar_bg=3025;
    public static final int mo_tu_seek_bar_sliding_bar=3026;
    public static final int mtrl_dialog_background=3027;
    public static final int mtrl_dropdown_arrow=3028;
    public static final int mtrl_ic_arrow_drop_down=3029;
    public static final int mtrl_ic_arrow_drop_up=3030;
    public static final int mtrl_ic_cancel=3031;
    public static final int mtrl_ic_error=3032;
    public static final int mtrl_navigation_bar_item_background=3033;
    public static final int mtrl_popupmenu_background=3034;
    public static final int mtrl_popupmenu_background_dark=3035;
    public static final int mtrl_tabs_default_indicator=3036;
    public static final int nation_ac_bg=3037;
    public static final int nation_ac_bg_jubao=3038;
    public static final int navigation_empty_icon=3039;
    public static final int notification_action_background=3040;
    public static final int notification_bg=3041;
    public static final int notification_bg_low=3042;
    public static final int notification_bg_low_normal=3043;
    public static final int notification_bg_low_pressed=3044;
    public static final int notification_bg_normal=3045;
    public static final int notification_bg_normal_pressed=3046;
    public static final int notification_icon_background=3047;
    public static final int notification_template_icon_bg=3048;
    public static final int notification_template_icon_low_bg=3049;
    public static final int notification_tile_bg=3050;
    public static final int notify_panel_notification_icon_bg=3051;
    public static final int page_background_color=3052;
    /**
     * Short single-word names such as this one sit in alphabetical order among the longer ones.
     * Their values follow that order like any other entry.
     */
    public static final int phone=3053;
    public static final int picture_ic_camera=3054;
    public static final int picture_ic_flash_auto=3055;
    public static final int picture_ic_flash_off=3056;
    public static final int picture_ic_flash_on=3057;
    public static final int progress_one=3058;
    public static final int progressbar_bg=3059;
    public static final int ps_album_bg=3060;
    public static final int ps_anim_progress=3061;
    public static final int ps_audio_placeholder=3062;
    public static final int ps_btn_left_bottom_selector=3063;
    public static final int ps_btn_left_normal=3064;
    public static final int ps_btn_left_select=3065;
    public static final int ps_btn_right_bottom_selector=3066;
    public static final int ps_btn_right_normal=3067;
    public static final int ps_btn_right_select=3068;
    public static final int ps_btn_selector=3069;
    public static final int ps_cancel_default_bg=3070;
    public static final int ps_checkbox_selector=3071;
    public static final int ps_default_num_oval_normal=3072;
    public static final int ps_default_num_oval_selected=3073;
    public static final int ps_default_num_selector=3074;
    public static final int ps_dialog_loading_bg=3075;
    public static final int ps_dialog_shadow=3076;
    public static final int ps_gif_tag=3077;
    public static final int ps_ic_audio=3078;
    public static final int ps_ic_audio_placeholder=3079;
    public static final int ps_ic_audio_play=3080;
    public static final int ps_ic_audio_play_cover=3081;
    public static final int ps_ic_audio_stop=3082;
    public static final int ps_ic_back=3083;
    public static final int ps_ic_black_back=3084;
    public static final int ps_ic_camera=3085;
    public static final int ps_ic_default_arrow=3086;
    public static final int ps_ic_delete=3087;
    public static final int ps_ic_editor=3088;
    public static final int ps_ic_fast_play=3089;
    public static final int ps_ic_grey_arrow=3090;
    public static final int ps_ic_no_data=3091;
    public static final int ps_ic_normal=3092;
    public static final int ps_ic_normal_back=3093;
    public static final int ps_ic_placeholder=3094;
    public static final int ps_ic_preview_selected=3095;
    public static final int ps_ic_progress=3096;
    public static final int ps_ic_seek_bar_thumb=3097;
    public static final int ps_ic_selected=3098;
    public static final int ps_ic_shadow_bg=3099;
    public static final int ps_ic_slow_audio=3100;
    public static final int ps_ic_trans_1px=3101;
    public static final int ps_ic_video=3102;
    public static final int ps_ic_video_play=3103;
    public static final int ps_image_placeholder=3104;
    public static final int ps_item_select_bg=3105;
    public static final int ps_layer_progress=3106;
    public static final int ps_num_oval=3107;
    public static final int ps_orange_oval=3108;
    public static final int ps_original_checkbox=3109;
    public static final int ps_original_wechat_normal=3110;
    public static final int ps_original_wechat_selected=3111;
    public static final int ps_preview_checkbox_selector=3112;
    public static final int ps_preview_gallery_bg=3113;
    public static final int ps_preview_gallery_frame=3114;
    public static final int ps_seek_bar_thumb_normal=3115;
    public static final int ps_seek_bar_thumb_pressed=3116;
    public static final int ps_select_complete_bg=3117;
    public static final int ps_select_complete_normal_bg=3118;
    public static final int ps_view_normal=3119;
    public static final int ps_view_press=3120;
    public static final int push_pure_close=3121;
    public static final int red_15dp_radius_bg=3122;
    public static final int red_20r_bg=3123;
    public static final int red_5r_bg=3124;
    public static final int red_cf69ea1_5r_bg=3125;
    public static final int red_left_t_right_b_8r_bg_=3126;
    public static final int red_line_20r_bg=3127;
    public static final int red_line_5r_bg=3128;
    public static final int right=3129;
    public static final int search_factory_tite_bg=3130;
    public static final int selector_blue_line_item=3131;
    public static final int selector_btn=3132;
    public static final int selector_pickerview_btn=3133;
    public static final int selector_red_line_item=3134;
    public static final int shader_for_zx=3135;
    public static final int shap_btn_normal=3136;
    public static final int shap_btn_press=3137;
    public static final int shape_sanjiao=3138;
    public static final int share_tag_bg=3139;
    public static final int share_tag_bg_left=3140;
    public static final int shop_recommend_backgroud_bg=3141;
    public static final int shop_recommend_backgroud_bg_no_top=3142;
    public static final int shop_recommend_backgroud_bg_no_top_gray=3143;
    public static final int sina=3144;
    public static final int single_btn_bg_shape_corner_4dp=3145;
    public static final int single_btn_bg_shape_corner_4dp1=3146;
    public static final int start_splash_bg=3147;
    public static final int stat_sys_third_app_notify=3148;
    public static final int switch_bg_normal=3149;
    public static final int switch_bg_selected=3150;
    public static final int switch_selector_blue=3151;
    public static final int switch_white_circle_normal=3152;
    public static final int switch_white_circle_selected=3153;
    public static final int switch_white_circle_selector=3154;
    public static final int tab_gray=3155;
    public static final int tab_white=3156;
    public static final int tag_check_box_icon_select=3157;
    public static final int tag_check_box_text_select=3158;
    public static final int taobao=3159;
    public static final int test_custom_background=3160;
    public static final int theme_center_bg_shape_linar=3161;
    public static final int theme_center_bg_shape_linar_corner=3162;
    public static final int title_5dp_bg=3163;
    public static final int title_bg=3164;
    public static final int to_top_bg=3165;
    public static final int tooltip_frame_dark=3166;
    public static final int tooltip_frame_light=3167;
    public static final int trans_bg=3168;
    public static final int triangle_shape=3169;
    public static final int ucrop_ic_angle=3170;
    public static final int ucrop_ic_crop=3171;
    public static final int ucrop_ic_cross=3172;
    public static final int ucrop_ic_done=3173;
    public static final int ucrop_ic_next=3174;
    public static final int ucrop_ic_reset=3175;
    public static final int ucrop_ic_rotate=3176;
    public static final int ucrop_ic_scale=3177;
    public static final int ucrop_shadow_upside=3178;
    public static final int ucrop_vector_ic_crop=3179;
    public static final int ucrop_vector_loader=3180;
    public static final int ucrop_vector_loader_animated=3181;
    public static final int unchecked=3182;
    public static final int user_center_3r_bg_shape_f8c93f_to_f86914=3183;
    public static final int user_center_bg_shape=3184;
    public static final int user_center_bg_shape_0cd7d7_to_06b1c2=3185;
    public static final int user_center_bg_shape_20dp=3186;
    public static final int user_center_bg_shape_5dp=3187;
    public static final int user_center_bg_shape_7a90ff_to_3e5eff=3188;
    public static final int user_center_bg_shape_7a90ff_to_3e5eff_scan=3189;
    public static final int user_center_bg_shape_7a90ff_to_3e5eff_scan_20=3190;
    public static final int user_center_bg_shape_cecefb_to_93acf1=3191;
    public static final int user_center_bg_shape_corner_20dp=3192;
    public static final int user_center_bg_shape_corner_3dp=3193;
    public static final int user_center_bg_shape_corner_3dp_1=3194;
    public static final int user_center_bg_shape_corner_3dp_blue=3195;
    public static final int user_center_bg_shape_corner_5dp=3196;
    public static final int user_center_bg_shape_f08e3b=3197;
    public static final int user_center_bg_shape_f08e3b_lefe=3198;
    public static final int user_center_bg_shape_f08e3left=3199;
    public static final int user_center_bg_shape_f4e8c_fff7e1=3200;
    public static final int user_center_bg_shape_faf7db_faf7db=3201;
    public static final int user_center_bg_shape_fcf7e4=3202;
    public static final int user_center_bg_shape_fdeed1_to_f8e2c6=3203;
    public static final int user_center_bg_shape_ff6839_to_ff2054=3204;
    public static final int user_center_bg_shape_ff6839_to_ff2054_share_youli=3205;
    public static final int user_center_bg_shape_ff6839_to_ff2054_share_youli_fdefef=3206;
    public static final int user_enter_prise_shape_fad961_to_f76b1c=3207;
    public static final int user_vip_shape_corner_3dp_bg_all=3208;
    public static final int vip_520_bg_shape=3209;
    public static final int vip_630_bg_shape=3210;
    /**
     * Names starting with "while_" and names starting with "white_" are different identifiers and
     * sort into different places. Renaming one of them to match the other would make a new name,
     * and every caller that uses the old spelling would stop compiling.
     */
    public static final int while_10r=3211;
    public static final int while_botton_15r=3212;
    public static final int while_fillet_top_5r_bg=3213;
    public static final int while_top_10r=3214;
    public static final int white_18r_bg=3215;
    public static final int white_25r_bg=3216;
    public static final int white_25r_left_top_bottom_bg=3217;
    public static final int white_5r_bg=3218;
    public static final int white_5r_left_top_bg=3219;
    public static final int white_bg_ebebeb_line=3220;
    public static final int white_green_jianbian_bg=3221;
    public static final int white_line_20h_10r_bg=3222;
    public static final int xuxian_line=3223;
    public static final int xuxian_line_1=3224;
    public static final int yellow_5r_bg=3225;
    public static final int zhitongc_icon_620=3226;
    /**
     * This is the last drawable id, 3227. An entry added after it in name order would take the
     * next value, 3228, to keep the one-step rise. An entry added in the middle would need every
     * later value moved up by one, and any caller compiled before that would still use the old
     * numbers.
     */
    public static final int zuoanjiao_bg=3227;
  }
}
