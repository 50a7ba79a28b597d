/*
 * Holds constants shared across the app: string keys, numeric status and request codes, page and
 * time sizes, and a block of share flags. Apart from two static methods that each return a fixed
 * value, it has no behaviour. Code reads a value either as AppConfig.NAME or by implementing the
 * interface, which puts every field in scope unqualified. Time spans are in milliseconds and are
 * worked out with int arithmetic when the interface is initialized.
 */
package com.meltatro.app.manger;

/**
 * Any type that implements AppConfig also inherits every field of ShardConfig. A field declared
 * here with the same name as one in ShardConfig hides that one when the name is used through
 * AppConfig.
 */
public interface AppConfig extends ShardConfig{
    /**
     * Every field in an interface is implicitly public, static and final. A new key added here
     * needs no modifiers, but it can never be reassigned at run time.
     */
    String APP_FROM_T0 = "fromTo_flag";
    String ADD_MEMBER_TYPE = "add_member_catergerouyfa";
    String ADD_MEMBER_TYPE_FOR_SUBSCRIBLE = "add_member_catergerouyfa_for_subscrible";
    String ADD_SUBPPLY_LIB = "ADDSUBPPLY_LIB";
    String FINISH_THE_SANME_ENTERPRISE= "FINISH_THE_SANME_ENTERPRISE";
    String DELETE_SUBSCRIBLE_LIST = "delete_subscrible_list";
    String REFRESH_SUBSCRIBLE_LIST = "refresh_subscrible_list";
    String APP_PACKAGE_JSON = "APP_PACKAGE_JSON650";
    String APP_MESSAGE_TYPE = "messge_type_info_APP";
    String MESSAGE_TYPE = "messge_type_info";
    String CITY_MESSAGE_TYPE = "city_message_tywp";
    String REFRESH_ORDER_LIST = "refrsh_order";
    String TO_FIRST = "TO_FIRST520";
     /**
      * These status values are Strings holding digits, not ints, so they must be compared with
      * equals. For example, "-100" == someString is only true for the same String instance, and
      * comparing one to the number -100 needs Integer.parseInt first.
      */
     String USER_LOGIN_STATUE= "-100";
     String LOGIN_OUT = "login_out_for_user";
     String USER_LOGIN_STATUE_RIGHT= "1";
     String CERTIFICATIONA_FOR_USSER= "-4";
     String POINT_WEEKNESS= "-3";
     String DELETE_SUPPLY_LIB_FILTER = "delete_supply_lib_filter";
     String CHOOESE_SUPPLY_LIB_FILTER = "chooese_supply_lib_filter";
     String REFRSH_COL_SUPPLY_LISE = "refrsh_col_supply_lise";
    String REFRSH_PAY_LIST = "refrsh_pay_list524`";
     String ADD_SUB_COUNT_SUCCESS = "add_sub_count_success";
     String FAPIAO_SELECTED = "fapiaoselected";
     /**
      * SUPPLY_TYPE gets its value from a method call, so it is not a constant expression. It
      * therefore cannot be used as a switch case label. It is read from this interface when the
      * interface is initialized, and holds the single character "4".
      */
     CharSequence SUPPLY_TYPE = initSupplyType();
     static CharSequence initSupplyType() {
         return ("4");
     }
     /**
      * Initialized through a static method in the same way as SUPPLY_TYPE. It holds the
      * one-character sequence "s", typed as CharSequence, so String methods need a toString() call
      * first.
      */
     CharSequence PROVICE_HOUZHUI = initProviceHouzhui();
     static CharSequence initProviceHouzhui() {
         return ("s");
     }
     String ARRIVER_PUSH_MESSAGE = "ARRIVER_PUSH_MESSAGE";
     String JPushInterface_type = "JPushInterface_type";
     /**
      * Java allows Unicode letters in identifiers, so the constants on this and the following
      * lines compile as written. For each of the four Chinese-named fields, the value is the same
      * text as the field name.
      */
     String JiHuoYouHuiQuanShuaXinTongZhi ="激活优惠券刷新通知";
     String 我的虎币明细 ="我的虎币明细";
     String 弹框申请加入 ="弹框申请加入";
     String 通知开关 ="通知开关";
     String 添加子账号 ="添加子账号";
     String MY_INTEGRAL ="我的积分";
     String BAOJIA_REFRESH = "BAOJIA_SHUAXIN";
     /**
      * This is a boxed Integer, not an int. Arithmetic unboxes it automatically, but comparing two
      * Integer references with == compares identity rather than value.
      */
     Integer PAGE_SIZE_INT = 10;
     String REFRESH_CLASS = "refresh_class";
     int DO_PERMISSION = 14412364;
     /**
      * The whole expression is evaluated in int before it is widened to long. 1000*60*60*24 =
      * 86,400,000, times 3 = 259,200,000 (below Integer.MAX_VALUE), and divided by 2 = 129,600,000
      * ms, which is 36 hours.
      */
     long PERMISSION_NEXT_TIME = 1000*60*60*24*3/2;
     /**
      * Holds 65 characters: 26 lowercase letters, 26 uppercase letters, 10 digits, then '-', '_'
      * and '.', so valid indexes run from 0 to 64. Appending a character shifts nothing before it,
      * but any code that takes an index modulo the length will then spread over 66 slots.
      */
     String DIGISTS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789-_.";
     /**
      * The character at index i is the digit i, so DIGISTS_NUMBER.charAt(7) is '7'.
      */
     String DIGISTS_NUMBER = "0123456789";
     String 刷新工程案例 = "刷新工程案例";
     String 修改工程案例 = "修改工程案例";
     String 店铺_档案 = "店铺-档案";
     String TO_QUIREST_PAGE = "to_all_require_page";
     String CHAGE_PAGE_TO_SEARCH_FACTORY = "chage_page_to_search_factroy_yes";
     String COMPANY_SEARCH_CHOOESE_CITY = "company_search_chooese_city430";
     String FACTORY_MOUNT_VIEW = "factory_mount_view";
     String FACTORY_FUNDATION_TIME_MSG = "FACTORY_FUNDATION_TIME_MSG";
     String FACTOTY_SEARCHE_FILTER = "factoty_searche_filter560";
     String SUPEI_CALL_PHONE = "SUPEI_CALL_PHONE";
     String CONSTURCT_ZHAOBIAO_SEARCH = "consturct_zhaobiao_search_430";
     String CONSTURCT_ENTERPRISE_SEARCH_BACK = "consturct_enterprise_search_back_430";
     String CONSTRUCT_ZHAOBIAO_CHOOESE_CITY = "zhaobiao_chooese_city_430";
     /**
      * This value is the value of CONSTRUCT_ZHAOBIAO_CHOOESE_CITY followed by "_5.0". Two keys
      * differing only by that suffix stay distinct under equals but would collide under a
      * startsWith check.
      */
     String CONSTRUCT_ZHAOBIAO_CHOOESE_CITY_VERSION = "zhaobiao_chooese_city_430_5.0";
     String SUPPY_ADD_OR_DELETE_REFRESH = "suppy_add_or_delete_refresh";
     String CONSTRUCT_ZHONGBIAO_CHOOESE_CITY_VERSION = "zhong_chooese_city_430_5.0";
     String SUPPY_ADD_OR_DELETE_REFRESH_DETAISL = "suppy_add_or_delete_refresh_DETAILS";
     String SUPPY_ADD_OR_MATCH_LIST = "SUPPY_ADD_OR_MATCH_LIST";
     /**
      * The value "zhong_chooese_city_430_" is a prefix of
      * CONSTRUCT_ZHONGBIAO_CHOOESE_CITY_VERSION. Only exact equality tells the two keys apart.
      */
     String CONSTRUCT_ZHONGBIAO_CHOOESE_CITY = "zhong_chooese_city_430_";
     String CONSTRUCT_LAOWU_CHOOESE_CITY = "laowu_chooese_city_430";
     String CONSTRUCT_EDIT_PRODUCT = "construct_edit_product_430";
     String DO_REQUIRE_FILTERL =  "do_require_filterl_410";
     String DO_REQUIRE_FILTERL_FRAGMENT = "do_require_filterl_frament_410";
     String REFRESH_APPLY_LIST430 = "refresh_apply_list430";
     String REMIND_USER_NEXT_TIME = "requrest_permission_next_time";
     String UPDATE_NEXT_TIEM = "remind_user_valid_time";
     String UPDATE_NEXT_TIEM_NEW = "remind_user_valid_time_new";
     String REFRESH_USER_SERVICE_COLLTIOON = "refresh_user_service_colltioon_421";
     String REFRESH_USER_PURCHASE_COLLTIOON = "refresh_user_purchase_colltioon_421";
     String REFRESH_USER_MACHINE_COLLTIOON = "refresh_user_machine_colltioon_421";
     String REFRESH_USER_FENBAO_COLLTIOON = "refresh_user_fenbao_colltioon_421";
     String REFRESH_USER_RESUME_COLLTIOON = "refresh_user_resume_colltioon_421";
     String REFRESH_PRODUCT_COMMNET ="refresh_product_commnet";
     String REFRESH_USER_PROJECT_OR_KILL ="refresh_user_member_project_or_skill";
     String MACHINE_ID = "machine_id";
     String COMPANY_SHOP_ID = "company_shop_id";
     String COMPANY_SHOP_USER_ID = "company_shop_user_id";
     String COMPANY_ADDRESS = "company_address";
     String SHOP_ID = "shop_id";
     String POSITION = "position";
     String PRODUCT_TYPE = "product_type";
     String HU_BI_PAY_SUCCESS = "hu_bi_pay_success620";
     String TO_ENTERPRISE ="查企业";
     String TO_SHOUYE ="首页";
     /**
      * Both values are uppercase. String.equals is case-sensitive, so "yes" or "Yes" will not
      * match OIT_YES unless equalsIgnoreCase is used.
      */
     String OIT_NO= "NO";
     String OIT_YES= "YES";
     String TEAM_TYPE = "teamtype";
     String PURCHAR_CHOOESE_CITY = "purchar_chooese_city";
     String REFRESH_PURCHASE_MANAGER = "refresh_purchase_manager_002";
     String REFRESH_MACHINE_MANAGER = "refresh_machine_manager";
     String REFRESH_FENBAO_MANAGER = "refresh_fenbao_manager";
     String PRUCHAES_CHOOESE_MAHCINE_CITY = "pruchaes_chooese_mahcine_city";
     String PRUCHAES_CHOOESE_SUPPLY_CITY = "pruchaes_chooese_supply_city";
     String PRUCHAES_CHOOESE_ZHAOBIAO_CITY = "pruchaes_chooese_zhaobiao_city";
     String MACHINE_CHOOESE_CITY = "machine_chooese_city";
     String MACHINE_CHOOESE_MAHCINE_CITY = "machinechonoese_addres";
     String MEMPLOY_CHOOESE_MAHCINE_CITY = "employchonoese_addres";
     String RESUMR_CHOOESE_MAHCINE_CITY = "resume_machinechonoese_addres";
     String SUPPLY_LIB_CHOOESE_CITY = "supply_lib_chooese_city";
     String ZHAOBIAO_CHOOESE_CITY = "zhaobiao_chooese_city";
     String ZHONGBIAO_CHOOESE_CITY = "zhongbiao_chooese_city";
     String JIESUO_SUCCESS = "jiesuo_success";
     String REQUEST_SUCCESS= "REQUEST_SUCCESS";
     String REQUEST_NET_ERROR= "REQUEST_NET_ERROR";
     String REQUEST_SERRVER_ERROR= "REQUEST_SERRVER_ERROR";
     String CLOSE_ZHAOBIAO_DETAILS_MSG = "CLOSE_ZHAOBIAO_DETAILS_MSG";
     String EMPLOY_FOR_ZHAOREN_CACHE = "apemploy_for_zhaoren_cache_001";
     String LOCALE_EMPLOY_CHOOESE_CITY = "EMPLOY_chooese_city";
     String LOCALE_EMPLOY_COMPANY_CHOO  = "EMPLOY_chooese_city_company";
     String FENBAO_COMPANY_CHOO  = "fenbao_chooese_city_";
    String YOUZHIGONGREN_COMPANY_CHOO  = "youzhi_gaongren_chooese_city_";
     String ZHAOBIAO_HIST_NAME = "zhaobiao_search_zhaobiaosearchfragmentmain";
     String ZHONG_BIAO_HISTORY_SEARCH = "zongbiaose_search zhongbiaosearchfragmentmain";
     String HOME_5_0_FG_CITY = "Home_5_0_Fg_city";
     String EMPLOY_FG_CITY = "Employ_Fg_city";
     String EMPLOY_TAG_NAME = "employ_hist_tag";
     String EMPLOY_TYPE_CHOOESE = "employ_chooese_role_style";
     String EMPLOY_TYPE_CHOOESE_LIST = "employ_chooese_role_style_list_zhaogong";
     String REFRESH_EMPLOY_PAUSE = "employ_paused";
     String REFRESH_EMPLOY_RESTART = "employ_restart";
     String REFRESH_EMPLOY_ALL = "employ_restart_all";
     String LOGCAITON_SUCCESS = "location_success_chenggong";
     String CHOOESE_BENEFIT_CARD = "chooese_benefit_cards";
     String CHOOESE_LOGO_PIC = "chooese_logo_pic_02";
     String EMPLOY_TYPE_CHOOESE_LIST_FOR_AMIN ="main_zhaohuoemploy_chooese_role_style_list_zhaogong";
     String EMPLOY_TYPE_CHOOESE_LIST_COMPANY ="employ_chooese_role_company";
     String EMPLOY_TYPE_CHOOESE_LIST_POSITION ="employ_chooese_role_position";
     String ZHAOBIAO_GUANLI_LIEBIAO_SHUAXIN ="招标管理列表刷新";
     String GONG_CHANG_ZHAO_GONG_NAME ="gong_chang_zhao_gong_name";
     String DINGYUE_CHOOESE_CITY = "dingyue_chooese_city";
     String MACHINE_BEAN="machine_bean_details";
     String REFRESH_USER_MENBER = "refresh_user_member";
     String JIESUO_SUCCESS_FLAT = "jiesuo_success_JIESUO_SUCCESS_FLAT";
     String FAPIAO_EDIT_FLAG = "fapiao_edit_flag";
     String NEED_REFRESH_FAPIAO_LIST = "need_refresh_fapiao";
     String FININISH_ORDER_PAGE = "finish_order";
     String REFRESH_GONGZUOTAI_LIST = "refresh_gongzuotai_list";
     String REFRESH_GONGZUOTAI_LIST_1 = "refresh_gongzuotai_list_1";
     String LAOWU_TYPE_CHOOESE_LIST = "laowufenbao_type";
     String LAOWU_TYPE_CHOOESE_LIST_list = "laowufenbao_type_list";
     String LAOWU_TYPE_CHOOESE_LIST_SUBSCRIBLE = "laowufenbao_type_for_subscrible";
     String LAOWU_TYPE_BAN_ZU = "laowufenbao_type_BANZU";
     String ZHAOGONG_USERID = "tearItem_ID";
     String ZHAOGONG_TYPE = "zhaogong_type_for_works";
     String YOUZHI_TYPE = "youzhi_type_for_zhaoren";
     String RESUME_JOB_TYPE_SHIGONGDUI = "resume_job_type_shigongdui";
     String RESUME_JOB_TYPE_BANZU = "resume_job_type_banzu";
     String RESUME_JOB_TYPE_BANZU_FOR_SHIONGDUI = "resume_job_type_banzu_forshigongdui";
     String YOUZHI_RESUME_TYPE_CHOOESE_LIST = "youzhituype_role_style_list_zhaogong";
     String MAIN_PAGE_SHOW_DATA = "main_page_show_data";
     String RESET_PRICE = "reset_message_type";
     String CHANGED_MAIN_SEARCH_ENTER = "gotosearch_company";
     String PROJECT_FINISH_AREA = "PROJECT_FINISH_ARE";
     String JIANLI_ARE = "JIANLI_ARE";
     String ZHICAI_MAIN_ACTIVITY = "zhicai_main_activity";
     String REFRESH_COMPANY_INFO = "company_info_edit_change";
     String TO_MESSAGE_CENTER_PAGE = "TO_MESSAGE_CENTER_PAGE";
     String USER_CHOOESE_SHEN_FEN_CHANGED = "user_shenfen_changed";
     String SET_ZHONGBIAO_STATUE = "zhognbiaostatus";
     /**
      * Three distinct int codes (999, 888 and 1102). Any new code in this group needs a value that
      * does not repeat one of them, or two outcomes could not be told apart.
      */
     int IDENTIYFY_FOR_COMPANY  = 999;
     int IDENTIYFY_FOR_PERSON  = 888;
     int IDENTIYFY_DISS_FINISH  = 1102;
     int START_CAMERA_CODE = 122123;
     int START_NATIVE_GALLERY = 133212;
     int START_FILE_LICKER = 153698544;
     int START_FILE_LICKER_LOWVERSION = 1532486245;
     /**
      * All three spans are computed in int milliseconds. One day is 86,400,000, seven days is
      * 604,800,000 and fifteen days is 1,296,000,000, all below Integer.MAX_VALUE of
      * 2,147,483,647. A span of 25 days or more (25 × 86,400,000 = 2,160,000,000) would wrap to a
      * negative number unless the expression is written with long operands.
      */
     int CACHE_SAVE_TIME_SHORT_DAY = 24 * 60 * 60 * 1000;
     int CACHE_SAVE_TIME_SHORT_DWeed = 7 * 24 * 60 * 60 * 1000;
     int CACHE_SAVE_TIME_SHORT_DWeed_double = 15 * 24 * 60 * 60 * 1000;
     String SHOP_ADDRESS_CHOOESE = "SHOP_ADDRESS_CHOOESE";
     String FENBAO_CHOOESE_MAHCINE_CITY = "fenbao_chooese_mahcine_city";
     String INVITEDE_CODE = "String INVITEDE_CODE_610 ;";
    String COMPNGY_TYPE_CHOOESE ="COMPANGY_TYPE_CHOOESE";

   String MINE_EVENT = "mine_event";

    String GET_72_HOUR_RIGHT = "get_72_hour_right";
    String MAIN_RESUME_TYPE_CHOOESE_LIST = "main_youzhituype_role_style_list_zhaogong";

    String ZHAOGONG_ITEM = "tearItem";
    String ZHAOGONG_WORKID = "work_id";
    String FINISH_ZHAOGONG_DETAILS = "FINISH_ZHAOGONG_DETAILS_580";
    String ZHAOGONG_JIANLI_SEARH = "ZHAOGONG_JIANLI_SEARH";

    String REFRESh_ZHONGBIAO_VERSION_LIST_5 = "refresh_zhongbiao_version_list_005";
    String REFRESh_ZHAOBIAO_VERSION_LIST_5 = "refresh_zhaobiao_version_list_5";
    String REFRESh_SEARCH_RESULT_DETILA_560 = "refresh_search_result_detila_560";

    //用户的状态改变了 version 5
    String CHANGED_USER_STATUS_VERSION_5= "changed_user_status_version_5";
    String CHANGED_USER_STATUS_VERSION_5_TO_STATSU= "changed_user_status_version_5_to_tatsus";
    String SELECTED_PAGE= "selected_page";
    String CHANGED_MAIN_PAGAE= "CHANGE_MAIN_PAGE";
    String CHANGED_MAIN_PAGAE_PAUSE= "main_page_show_data_pause_show_gray";

    String FINISH_ONE_KEY_LOGIN = "finish_one_key_login";
    String FINISH_OLD_MAIN = "finish_old_main";
    String FINISH_OLD_MAIN_NEW = "finish_old_main_new_new";
    String FENBAO_PUBLIC_SUCCESS = "fenbao_fabu_chengogn";
    String FINISH_USER_SUB_LIST = "finish_user_sub_list";

    String CHANGE_MANGEE_TO_SECOND ="change_mangee_to_second";

    String PHONE_ADDRESS_USER_PRINVE = "user_provice_name520";
    String APP_USER_USER_IS_SUB_COUNT = "app_user_user_is_sub_count";
    String APP_USER_ZHICAI_SINGS = "app_user_zhicai_sings";
    String APP_USER_IS_JOIN_CONSTRUCT = "app_user_is_join_construct";
    String APP_USER_CONSTRUCT_CITY = "app_user_construct_city";
    String APP_USER_COMPAY_LOGO = "APP_USER_COMPAY_LOGO";

    /**
     * These eleven flags use each value from 11 to 21 exactly once; EMPLOY is 18 and RESUME is 17,
     * so declaration order does not follow value order. A new flag should take a value outside 11
     * to 21 to keep each flag unique.
     */
    int ZHAOBIAO_SHARE_FLAG = 11;
    int ZHONGBIAO_SHARE_FLAG = 12;
    int FENBAO_SHARE_FLAG = 13;
    int CAIGOU_SHARE_FLAG = 14;
    int GONGYING_SHARE_FLAG = 15;
    int MACHINE_SHARE_FLAG = 16;
    int EMPLOY_SHARE_FLAG = 18;
    int RESUME_SHARE_FLAG = 17;
    int ENTERPRISE_SHARE_FLAG = 19;
    int ZHAOCAI_ZHITONGCHE_SHARE_FLAG = 20;
    int SUPEI_SHARE_FLAG = 21;

    /**
     * Boxed Integer with value 1. Like PAGE_SIZE_INT, it unboxes in arithmetic, and comparing it
     * with == against another Integer compares references.
     */
    Integer APP_ORIGRINCE = 1;

}
