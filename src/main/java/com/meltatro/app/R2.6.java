package com.meltatro.app;

/**
 * Every field below is a static final int set from a literal, which makes it a constant variable.
 * javac copies the number into each class that reads it rather than loading the field at run time.
 * Changing a value here therefore has no effect on callers until they are recompiled as well; a
 * class compiled earlier keeps the old number. Because these are constants, they are also legal as
 * switch case labels and annotation arguments.
 */
public final class R2 {
    /**
     * Values here run from 3228 to 3351 without gaps, one per name, which gives 124 identifiers.
     * They follow the plain character-code order of the names, so upper-case names come before
     * lower-case ones and the block starts with ALT. In this file the three blocks use ranges that
     * never overlap, so each number appears only once.
     */
    public static final class id {
        /**
         * ALT holds the lowest id, 3228. Since the run has no gaps, a value minus 3228 equals its
         * zero-based position in name order; for example add_tag_tv at 3351 is offset 123, the
         * 124th name.
         */
        public final static int ALT = 3228;
        public final static int BLOCK = 3229;
        public final static int BOTH = 3230;
        public final static int BOTTOM = 3231;
        public final static int BOTTOM_END = 3232;
        public final static int BOTTOM_START = 3233;
        /**
         * BaseQuickAdapter_databinding_support comes after BOTTOM_START because its second
         * character 'a' (97) is larger than 'O' (79). The comparison uses code units and is not
         * case-insensitive.
         */
        public final static int BaseQuickAdapter_databinding_support = 3234;
        public final static int BaseQuickAdapter_dragging_support = 3235;
        public final static int BaseQuickAdapter_swiping_support = 3236;
        public final static int BaseQuickAdapter_viewholder_support = 3237;
        public final static int CIRCLE = 3238;
        public final static int CTRL = 3239;
        public final static int FUNCTION = 3240;
        public final static int FixedBehind = 3241;
        public final static int FixedFront = 3242;
        public final static int LEFT = 3243;
        public final static int META = 3244;
        public final static int MatchLayout = 3245;
        public final static int NONE = 3246;
        /**
         * NORMAL (3247) comes before NO_DEBUG (3248) because 'R' is 82 and '_' is 95. An
         * underscore sorts after every capital letter but before every lower-case one.
         */
        public final static int NORMAL = 3247;
        public final static int NO_DEBUG = 3248;
        public final static int OperaList_view = 3249;
        public final static int RECTANGLE = 3250;
        public final static int RIGHT = 3251;
        public final static int ROUNDRECTANGLE = 3252;
        public final static int ROUNDRECTANGLETOP = 3253;
        public final static int SELECT = 3254;
        public final static int SHIFT = 3255;
        public final static int SHOW_ALL = 3256;
        public final static int SHOW_PATH = 3257;
        public final static int SHOW_PROGRESS = 3258;
        public final static int SYM = 3259;
        /**
         * Scale (3260) follows SYM (3259) because 'Y' (89) is less than 'c' (99). Mixed-case names
         * therefore land after all upper-case names that share their first letter.
         */
        public final static int Scale = 3260;
        public final static int TOP = 3261;
        public final static int TOP_END = 3262;
        public final static int TOP_START = 3263;
        public final static int TRIANGLE = 3264;
        public final static int Translate = 3265;
        public final static int about_us = 3266;
        public final static int accelerate = 3267;
        public final static int accessibility_action_clickable_span = 3268;
        public final static int accessibility_custom_action_0 = 3269;
        public final static int accessibility_custom_action_1 = 3270;
        /**
         * Numeric suffixes are compared character by character, not by numeric value.
         * accessibility_custom_action_10 is 3271, directly after _1 at 3270. _2 is 3281, after the
         * ten entries _10 through _19. Do not compute an action's id from its suffix: _0 is 3269
         * while _9 is 3300.
         */
        public final static int accessibility_custom_action_10 = 3271;
        public final static int accessibility_custom_action_11 = 3272;
        public final static int accessibility_custom_action_12 = 3273;
        public final static int accessibility_custom_action_13 = 3274;
        public final static int accessibility_custom_action_14 = 3275;
        public final static int accessibility_custom_action_15 = 3276;
        public final static int accessibility_custom_action_16 = 3277;
        public final static int accessibility_custom_action_17 = 3278;
        public final static int accessibility_custom_action_18 = 3279;
        public final static int accessibility_custom_action_19 = 3280;
        public final static int accessibility_custom_action_2 = 3281;
        public final static int accessibility_custom_action_20 = 3282;
        public final static int accessibility_custom_action_21 = 3283;
        public final static int accessibility_custom_action_22 = 3284;
        public final static int accessibility_custom_action_23 = 3285;
        public final static int accessibility_custom_action_24 = 3286;
        public final static int accessibility_custom_action_25 = 3287;
        public final static int accessibility_custom_action_26 = 3288;
        public final static int accessibility_custom_action_27 = 3289;
        public final static int accessibility_custom_action_28 = 3290;
        public final static int accessibility_custom_action_29 = 3291;
        public final static int accessibility_custom_action_3 = 3292;
        public final static int accessibility_custom_action_30 = 3293;
        public final static int accessibility_custom_action_31 = 3294;
        public final static int accessibility_custom_action_4 = 3295;
        public final static int accessibility_custom_action_5 = 3296;
        public final static int accessibility_custom_action_6 = 3297;
        public final static int accessibility_custom_action_7 = 3298;
        public final static int accessibility_custom_action_8 = 3299;
        public final static int accessibility_custom_action_9 = 3300;
        public final static int actionDown = 3301;
        public final static int actionDownUp = 3302;
        public final static int actionUp = 3303;
        public final static int action_bar = 3304;
        public final static int action_bar_activity_content = 3305;
        public final static int action_bar_container = 3306;
        public final static int action_bar_root = 3307;
        public final static int action_bar_spinner = 3308;
        public final static int action_bar_subtitle = 3309;
        public final static int action_bar_title = 3310;
        public final static int action_container = 3311;
        public final static int action_context_bar = 3312;
        public final static int action_divider = 3313;
        public final static int action_done = 3314;
        public final static int action_image = 3315;
        public final static int action_menu_divider = 3316;
        public final static int action_menu_presenter = 3317;
        public final static int action_mode_bar = 3318;
        public final static int action_mode_bar_stub = 3319;
        public final static int action_mode_close_button = 3320;
        public final static int action_select = 3321;
        public final static int action_text = 3322;
        public final static int actionbarLayoutId = 3323;
        public final static int actions = 3324;
        public final static int active_text = 3325;
        public final static int active_text_container = 3326;
        public final static int activie_notice_view = 3327;
        public final static int activity_chooser_view_content = 3328;
        /**
         * add (3329) is a prefix of the names after it, so it sorts first. addBenifit (3330) comes
         * before add_530 (3331) because 'B' (66) is below '_' (95).
         */
        public final static int add = 3329;
        public final static int addBenifit = 3330;
        public final static int add_530 = 3331;
        public final static int add_benefit = 3332;
        public final static int add_child_count = 3333;
        public final static int add_company_image = 3334;
        public final static int add_contact = 3335;
        public final static int add_contact_more = 3336;
        public final static int add_cover = 3337;
        public final static int add_cover_recycler_view = 3338;
        public final static int add_enter_prise = 3339;
        public final static int add_fa_piao = 3340;
        public final static int add_fl = 3341;
        public final static int add_iamge_shenfenfan = 3342;
        public final static int add_iamge_shenfenzheng = 3343;
        public final static int add_image_530 = 3344;
        public final static int add_iv = 3345;
        public final static int add_key = 3346;
        public final static int add_number = 3347;
        public final static int add_supply = 3348;
        public final static int add_supply_invite = 3349;
        public final static int add_tag = 3350;
        /**
         * add_tag_tv closes the id block at 3351. Nothing in this class is larger, which matches
         * the 124-entry count starting from ALT.
         */
        public final static int add_tag_tv = 3351;
    }
    /**
     * Layout values run without gaps from 7846 to 8127, 282 entries in name order beginning with
     * item_zhaobiao_notice. The block sits above both the id range and the integer range, so no
     * layout number coincides with an id or integer number in this file.
     */
    public static final class layout {
        /**
         * item_zhaobiao_notice is the first layout entry at 7846. item_zhaobiao_notice_empty
         * follows at 7847 because a name that is a prefix of another sorts first.
         */
        public final static int item_zhaobiao_notice = 7846;
        public final static int item_zhaobiao_notice_empty = 7847;
        public final static int item_zhaobiao_type_layout_view = 7848;
        public final static int item_zhaobiao_type_three_view_1 = 7849;
        public final static int item_zhaobiao_type_two_view = 7850;
        public final static int item_zhaobiaodetial_basic_info = 7851;
        public final static int item_zhaobiaodetial_contact_info = 7852;
        public final static int item_zhaobiaodetial_contact_info_zhongbiao = 7853;
        public final static int item_zhaobiaodetial_details_info = 7854;
        public final static int item_zhaobiaodetial_details_user_attach = 7855;
        public final static int item_zhaocai_layout_view = 7856;
        public final static int item_zhaohuo_fast_entry = 7857;
        /**
         * item_zhaoiao_attach_layout (7858) falls after item_zhaohuo_fast_entry (7857) because 'h'
         * sorts before 'i'. Look names up by their exact spelling, not by what they appear to
         * resemble.
         */
        public final static int item_zhaoiao_attach_layout = 7858;
        public final static int item_zhaongbiao_management_layout = 7859;
        public final static int item_zhaongbiaoxingxi_layout = 7860;
        public final static int item_zhaongbiaoxingxi_layout_1 = 7861;
        public final static int item_zhaongbiaoxingxi_layout_new = 7862;
        public final static int item_zhaoren_fast_entry = 7863;
        public final static int item_zhicai_tab_layout = 7864;
        public final static int item_zhiding_jiali = 7865;
        public final static int item_zzzc_mess_contacts = 7866;
        public final static int item_zzzc_mess_contacts_edit_item = 7867;
        public final static int item_zzzc_mess_contacts_item = 7868;
        public final static int item_zzzc_mess_describe = 7869;
        public final static int item_zzzc_mess_file = 7870;
        public final static int item_zzzc_mess_jbxx = 7871;
        /**
         * item_zzzc_tab_ ends in an underscore and sorts after item_zzzc_mess_jbxx because 't'
         * follows 'm'. The trailing underscore is part of the field name and must be written as
         * shown wherever the constant is referenced.
         */
        public final static int item_zzzc_tab_ = 7872;
        public final static int jicai_icon = 7873;
        public final static int jpush_banner = 7874;
        public final static int jpush_full = 7875;
        public final static int jpush_interstitial = 7876;
        public final static int jpush_popwin_layout = 7877;
        public final static int jpush_webview_layout = 7878;
        /**
         * layout_5_0_fg (7879) comes before layout_balance_withdraw (7880) because digits sort
         * ahead of letters.
         */
        public final static int layout_5_0_fg = 7879;
        public final static int layout_balance_withdraw = 7880;
        public final static int layout_balance_withdraw_account = 7881;
        public final static int layout_basepickerview = 7882;
        public final static int layout_button_qiye_zhuye = 7883;
        public final static int layout_discount_coupon = 7884;
        public final static int layout_discount_coupon_no = 7885;
        public final static int layout_gys_xqfb = 7886;
        public final static int layout_home_sousuo = 7887;
        public final static int layout_jzl_xqfb = 7888;
        public final static int layout_my_balance = 7889;
        public final static int layout_my_tiger_coin = 7890;
        public final static int layout_operate_windows = 7891;
        public final static int layout_project_info_bottom_text = 7892;
        public final static int layout_qiehuan_shenfen = 7893;
        public final static int layout_ruzhu_tankuang = 7894;
        public final static int layout_select_month = 7895;
        public final static int layout_select_month_1 = 7896;
        public final static int layout_set_photo = 7897;
        public final static int layout_shangjia_xiajia_bt = 7898;
        public final static int layout_success_head = 7899;
        public final static int layout_tab = 7900;
        public final static int layout_tab_bottom = 7901;
        public final static int layout_tab_left = 7902;
        public final static int layout_tab_right = 7903;
        public final static int layout_tab_segment = 7904;
        public final static int layout_tab_top = 7905;
        public final static int list_layout = 7906;
        public final static int loading_dialog = 7907;
        public final static int main_guide_my = 7908;
        public final static int main_guide_need = 7909;
        public final static int main_guide_store = 7910;
        public final static int main_guide_workbench = 7911;
        public final static int main_jzs_tab_1 = 7912;
        public final static int main_jzs_tab_2 = 7913;
        public final static int main_jzs_tab_3 = 7914;
        public final static int main_jzs_tab_4 = 7915;
        public final static int material_chip_input_combo = 7916;
        public final static int material_clock_display = 7917;
        public final static int material_clock_display_divider = 7918;
        public final static int material_clock_period_toggle = 7919;
        public final static int material_clock_period_toggle_land = 7920;
        public final static int material_clockface_textview = 7921;
        public final static int material_clockface_view = 7922;
        public final static int material_radial_view_group = 7923;
        public final static int material_textinput_timepicker = 7924;
        public final static int material_time_chip = 7925;
        public final static int material_time_input = 7926;
        public final static int material_timepicker = 7927;
        public final static int material_timepicker_dialog = 7928;
        public final static int material_timepicker_textinput_display = 7929;
        public final static int mtrl_alert_dialog = 7930;
        public final static int mtrl_alert_dialog_actions = 7931;
        public final static int mtrl_alert_dialog_title = 7932;
        public final static int mtrl_alert_select_dialog_item = 7933;
        public final static int mtrl_alert_select_dialog_multichoice = 7934;
        public final static int mtrl_alert_select_dialog_singlechoice = 7935;
        public final static int mtrl_calendar_day = 7936;
        public final static int mtrl_calendar_day_of_week = 7937;
        public final static int mtrl_calendar_days_of_week = 7938;
        public final static int mtrl_calendar_horizontal = 7939;
        public final static int mtrl_calendar_month = 7940;
        public final static int mtrl_calendar_month_labeled = 7941;
        public final static int mtrl_calendar_month_navigation = 7942;
        public final static int mtrl_calendar_months = 7943;
        public final static int mtrl_calendar_vertical = 7944;
        public final static int mtrl_calendar_year = 7945;
        public final static int mtrl_layout_snackbar = 7946;
        public final static int mtrl_layout_snackbar_include = 7947;
        public final static int mtrl_navigation_rail_item = 7948;
        public final static int mtrl_picker_actions = 7949;
        public final static int mtrl_picker_dialog = 7950;
        public final static int mtrl_picker_fullscreen = 7951;
        public final static int mtrl_picker_header_dialog = 7952;
        public final static int mtrl_picker_header_fullscreen = 7953;
        public final static int mtrl_picker_header_selection_text = 7954;
        public final static int mtrl_picker_header_title_text = 7955;
        public final static int mtrl_picker_header_toggle = 7956;
        public final static int mtrl_picker_text_input_date = 7957;
        public final static int mtrl_picker_text_input_date_range = 7958;
        public final static int mz_banner_effect_layout = 7959;
        /**
         * mz_banner_effect_layout_1 (7960) comes straight after mz_banner_effect_layout (7959)
         * because a name that is a prefix of another always sorts first.
         */
        public final static int mz_banner_effect_layout_1 = 7960;
        public final static int mz_banner_normal_layout = 7961;
        public final static int mz_banner_normal_layout_1 = 7962;
        public final static int nation_day_qiye_570 = 7963;
        public final static int nation_day_renzheng_570 = 7964;
        public final static int nation_day_zhaogong_570 = 7965;
        public final static int nation_day_zhaogong_item = 7966;
        public final static int nation_day_zhaohuo_570 = 7967;
        public final static int network_dialog_layout = 7968;
        public final static int notification_action = 7969;
        public final static int notification_action_tombstone = 7970;
        public final static int notification_template_custom_big = 7971;
        public final static int notification_template_icon_group = 7972;
        public final static int notification_template_part_chronometer = 7973;
        public final static int notification_template_part_time = 7974;
        public final static int notification_view = 7975;
        public final static int package_count_check_view = 7976;
        public final static int package_count_check_view_item = 7977;
        public final static int package_value_fragment_630 = 7978;
        public final static int pager_navigator_layout = 7979;
        public final static int pager_navigator_layout_no_scroll = 7980;
        public final static int pickerview_options = 7981;
        public final static int pickerview_time = 7982;
        public final static int picture_camera_view = 7983;
        public final static int pinjie_detaisl_popup_layout = 7984;
        public final static int popup_address_type_layout = 7985;
        public final static int popup_comment_jubao = 7986;
        public final static int popup_comment_repeat_or_delete = 7987;
        public final static int popup_confirm_fa_piao_layout_view = 7988;
        public final static int popup_construct_apply_company = 7989;
        public final static int popup_construct_remover_company = 7990;
        public final static int popup_date_picker_choose = 7991;
        public final static int popup_employ_sor = 7992;
        public final static int popup_enter_prise_order_layout = 7993;
        public final static int popup_enter_prise_type_layout = 7994;
        public final static int popup_fundation_time_type_layout = 7995;
        public final static int popup_head_choose = 7996;
        public final static int popup_laowu_sor = 7997;
        public final static int popup_laowu_type = 7998;
        public final static int popup_machine_kind_choose = 7999;
        public final static int popup_machine_kind_choose_search = 8000;
        public final static int popup_mount_type_layout = 8001;
        public final static int popup_muban_machine_pop = 8002;
        public final static int popup_require_filter = 8003;
        public final static int popup_require_filter_day = 8004;
        public final static int popup_resume_education_choose = 8005;
        public final static int popup_resume_sor = 8006;
        public final static int popup_show_name = 8007;
        public final static int popup_show_resume = 8008;
        public final static int popup_subscrible_kind_choose = 8009;
        public final static int popup_time_end_chooes = 8010;
        public final static int popup_time_end_chooes_1 = 8011;
        public final static int popup_time_end_chooes_2 = 8012;
        public final static int popup_time_end_chooes_two = 8013;
        public final static int popup_zhaobiao_filter_layout = 8014;
        public final static int popup_zhaobiao_leixing_ompany = 8015;
        public final static int popup_zhaocai_more = 8016;
        public final static int ps_activity_container = 8017;
        public final static int ps_album_folder_item = 8018;
        public final static int ps_alert_dialog = 8019;
        public final static int ps_bottom_nav_bar = 8020;
        public final static int ps_common_dialog = 8021;
        public final static int ps_complete_selected_layout = 8022;
        public final static int ps_custom_preview_image = 8023;
        public final static int ps_dialog_camera_selected = 8024;
        public final static int ps_empty = 8025;
        public final static int ps_fragment_preview = 8026;
        public final static int ps_fragment_selector = 8027;
        public final static int ps_item_grid_audio = 8028;
        public final static int ps_item_grid_camera = 8029;
        public final static int ps_item_grid_image = 8030;
        public final static int ps_item_grid_video = 8031;
        public final static int ps_preview_audio = 8032;
        public final static int ps_preview_gallery_item = 8033;
        public final static int ps_preview_image = 8034;
        public final static int ps_preview_video = 8035;
        public final static int ps_remind_dialog = 8036;
        public final static int ps_title_bar = 8037;
        public final static int ps_window_folder = 8038;
        public final static int purchase_go_main_activity = 8039;
        public final static int push_expandable_big_image_notification = 8040;
        public final static int push_expandable_big_text_notification = 8041;
        public final static int push_pure_pic_notification_f6 = 8042;
        public final static int push_pure_pic_notification_f7 = 8043;
        public final static int push_pure_pic_notification_f8 = 8044;
        /**
         * The same prefix rule puts push_pure_pic_notification_f9 at 8045, with its longer forms
         * f9_275 and f9_337 following as 8046 and 8047.
         */
        public final static int push_pure_pic_notification_f9 = 8045;
        public final static int push_pure_pic_notification_f9_275 = 8046;
        public final static int push_pure_pic_notification_f9_337 = 8047;
        public final static int recycley_layout = 8048;
        public final static int recycley_title_layout = 8049;
        public final static int repeat_popup_view = 8050;
        public final static int repeat_popup_view_comment = 8051;
        public final static int scroll_picker_default_item_layout = 8052;
        public final static int search_comment_fragemnt = 8053;
        public final static int search_comment_fragemnt_1 = 8054;
        public final static int select_dialog_item_material = 8055;
        public final static int select_dialog_multichoice_material = 8056;
        public final static int select_dialog_singlechoice_material = 8057;
        public final static int select_text_full_screen_windows = 8058;
        public final static int select_text_operate_windows = 8059;
        public final static int share_customer_share_layout = 8060;
        public final static int share_customer_share_layout_version5 = 8061;
        public final static int share_get_gift_layout_2 = 8062;
        public final static int share_get_gift_layout_2_vip72 = 8063;
        public final static int share_tag = 8064;
        public final static int share_tag_left = 8065;
        public final static int share_tag_you = 8066;
        public final static int sing_bottom_text = 8067;
        public final static int sjsp_top_layout = 8068;
        public final static int srl_classics_footer = 8069;
        public final static int srl_classics_header = 8070;
        public final static int support_simple_spinner_dropdown_item = 8071;
        public final static int test_action_chip = 8072;
        public final static int test_chip_zero_corner_radius = 8073;
        public final static int test_design_checkbox = 8074;
        public final static int test_design_radiobutton = 8075;
        public final static int test_navigation_bar_item_layout = 8076;
        public final static int test_reflow_chipgroup = 8077;
        public final static int test_toolbar = 8078;
        public final static int test_toolbar_custom_background = 8079;
        public final static int test_toolbar_elevation = 8080;
        public final static int test_toolbar_surface = 8081;
        public final static int text_view_with_line_height_from_appearance = 8082;
        public final static int text_view_with_line_height_from_layout = 8083;
        public final static int text_view_with_line_height_from_style = 8084;
        public final static int text_view_with_theme_line_height = 8085;
        public final static int text_view_without_line_height = 8086;
        public final static int title2_layout = 8087;
        public final static int title3_layout = 8088;
        public final static int title_530_transparent = 8089;
        public final static int title_common_layout = 8090;
        public final static int title_common_layout_new = 8091;
        public final static int title_common_layout_search = 8092;
        public final static int title_common_layout_search_1 = 8093;
        public final static int to_top_ui = 8094;
        public final static int to_top_ui_new = 8095;
        /**
         * to_top_ui_new_zhaogong620 (8096) follows to_top_ui_new (8095) by the prefix rule. The
         * digits in the name have no link to the value.
         */
        public final static int to_top_ui_new_zhaogong620 = 8096;
        public final static int tree_item_enter_layout = 8097;
        public final static int tree_item_enter_layout_f = 8098;
        public final static int tree_item_enter_layout_phone = 8099;
        public final static int ucrop_activity_photobox = 8100;
        public final static int ucrop_aspect_ratio = 8101;
        public final static int ucrop_controls = 8102;
        public final static int ucrop_fragment_photobox = 8103;
        public final static int ucrop_layout_rotate_wheel = 8104;
        public final static int ucrop_layout_scale_wheel = 8105;
        public final static int ucrop_view = 8106;
        public final static int upush_notification_banner_layout = 8107;
        public final static int upush_notification_shade_layout = 8108;
        public final static int view_actionsheet = 8109;
        public final static int view_alertdialog = 8110;
        public final static int view_amount = 8111;
        public final static int view_choicehour = 8112;
        public final static int view_choiceweek = 8113;
        public final static int wheel_picker_date = 8114;
        public final static int wheel_picker_datime = 8115;
        public final static int wheel_picker_linkage = 8116;
        public final static int wheel_picker_number = 8117;
        public final static int wheel_picker_option = 8118;
        public final static int wheel_picker_time = 8119;
        public final static int widget_pns_action_bar = 8120;
        public final static int widget_pns_optional_viewgroup = 8121;
        public final static int widget_pns_protocol = 8122;
        public final static int widget_scroll_image_text_layout = 8123;
        public final static int widget_scroll_image_text_layout_1 = 8124;
        public final static int widget_scroll_text_layout = 8125;
        public final static int zhicai_top_layout = 8126;
        /**
         * zzzc_filter_image holds the highest layout value, 8127. The block ends here and every
         * earlier layout constant is below it.
         */
        public final static int zzzc_filter_image = 8127;
    }
    /**
     * These 30 values, 6933 to 6962, are identifiers assigned in name order, not the amounts the
     * names describe. animation_default_duration is 6935 only because it is the third name. Never
     * use the number itself as a time, a count or a limit. The nested class is named integer in
     * lower case, which Java keeps distinct from java.lang.Integer.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur (6933) precedes abc_config_activityShortDur (6934) only
         * because 'D' sorts before 'S'. Neither value says anything about which duration is
         * longer.
         */
        public final static int abc_config_activityDefaultDur = 6933;
        public final static int abc_config_activityShortDur = 6934;
        public final static int animation_default_duration = 6935;
        public final static int app_bar_elevation_anim_duration = 6936;
        public final static int bottom_sheet_slide_duration = 6937;
        public final static int cancel_button_image_alpha = 6938;
        public final static int config_tooltipAnimTime = 6939;
        public final static int design_snackbar_text_max_lines = 6940;
        public final static int design_tab_indicator_anim_duration_ms = 6941;
        public final static int hide_password_duration = 6942;
        public final static int material_motion_duration_long_1 = 6943;
        public final static int material_motion_duration_long_2 = 6944;
        public final static int material_motion_duration_medium_1 = 6945;
        public final static int material_motion_duration_medium_2 = 6946;
        public final static int material_motion_duration_short_1 = 6947;
        public final static int material_motion_duration_short_2 = 6948;
        public final static int material_motion_path = 6949;
        public final static int mtrl_badge_max_character_count = 6950;
        public final static int mtrl_btn_anim_delay_ms = 6951;
        public final static int mtrl_btn_anim_duration_ms = 6952;
        public final static int mtrl_calendar_header_orientation = 6953;
        public final static int mtrl_calendar_selection_text_lines = 6954;
        public final static int mtrl_calendar_year_selector_span = 6955;
        public final static int mtrl_card_anim_delay_ms = 6956;
        public final static int mtrl_card_anim_duration_ms = 6957;
        public final static int mtrl_chip_anim_duration = 6958;
        public final static int mtrl_tab_indicator_anim_duration_ms = 6959;
        /**
         * show_password_duration (6960) and hide_password_duration (6942) are 18 apart only
         * because of how many names fall between them alphabetically. The gap carries no meaning.
         */
        public final static int show_password_duration = 6960;
        public final static int status_bar_notification_info_maxnum = 6961;
        public final static int ucrop_progress_loading_anim_time = 6962;
    }
}
