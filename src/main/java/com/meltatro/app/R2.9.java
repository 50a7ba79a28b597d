package com.meltatro.app;

/**
 * Resource-ID constants for the boolean resources and the attribute resources.
 */
public final class R2 {
    /**
     * Each constant is a static final int set from a literal, so the compiler copies its value
     * into every class that uses it. Changing a number here has no effect on code compiled earlier
     * until that code is rebuilt. Because they are constants, these fields can also be used as
     * switch case labels.
     */
    public static final class attr {
        /**
         * The entries run from 94 through 594 with no gaps and one value per name. Names are in
         * ASCII order, so upper-case initials sort before lower-case ones and '_' sorts after
         * capital letters. Putting a new name in its sorted place shifts every later value by one,
         * so any stored or hard-coded number would then point at a different name.
         */
        public static final int SharedValue=94;
        /**
         * SharedValueId differs from SharedValue only by its suffix, yet it has its own value, one
         * higher. Code that reads one of them does not read the other.
         */
        public static final int SharedValueId=95;
        public static final int WheelStyle=96;
        public static final int actionBarDivider=97;
        public static final int actionBarItemBackground=98;
        public static final int actionBarPopupTheme=99;
        public static final int actionBarSize=100;
        public static final int actionBarSplitStyle=101;
        public static final int actionBarStyle=102;
        public static final int actionBarTabBarStyle=103;
        public static final int actionBarTabStyle=104;
        public static final int actionBarTabTextStyle=105;
        public static final int actionBarTheme=106;
        public static final int actionBarWidgetTheme=107;
        public static final int actionButtonStyle=108;
        public static final int actionDropDownStyle=109;
        public static final int actionLayout=110;
        public static final int actionMenuTextAppearance=111;
        public static final int actionMenuTextColor=112;
        public static final int actionModeBackground=113;
        public static final int actionModeCloseButtonStyle=114;
        public static final int actionModeCloseContentDescription=115;
        public static final int actionModeCloseDrawable=116;
        public static final int actionModeCopyDrawable=117;
        public static final int actionModeCutDrawable=118;
        public static final int actionModeFindDrawable=119;
        public static final int actionModePasteDrawable=120;
        public static final int actionModePopupWindowStyle=121;
        public static final int actionModeSelectAllDrawable=122;
        public static final int actionModeShareDrawable=123;
        public static final int actionModeSplitBackground=124;
        public static final int actionModeStyle=125;
        public static final int actionModeTheme=126;
        public static final int actionModeWebSearchDrawable=127;
        public static final int actionOverflowButtonStyle=128;
        public static final int actionOverflowMenuStyle=129;
        public static final int actionProviderClass=130;
        public static final int actionTextColorAlpha=131;
        public static final int actionViewClass=132;
        public static final int activityChooserViewStyle=133;
        public static final int actualImageResource=134;
        public static final int actualImageScaleType=135;
        public static final int actualImageUri=136;
        public static final int alertDialogButtonGroupStyle=137;
        public static final int alertDialogCenterButtons=138;
        public static final int alertDialogStyle=139;
        public static final int alertDialogTheme=140;
        public static final int alignContent=141;
        public static final int alignItems=142;
        public static final int allowStacking=143;
        public static final int alpha=144;
        public static final int alphabeticModifiers=145;
        public static final int altSrc=146;
        public static final int animateCircleAngleTo=147;
        public static final int animateRelativeTo=148;
        public static final int animationMode=149;
        public static final int appBarLayoutStyle=150;

        public static final int applyMotionScene=151;
        public static final int arcMode=152;
        public static final int arrowHeadLength=153;
        public static final int arrowShaftLength=154;
        public static final int assetName=155;
        public static final int attributeName=156;
        public static final int autoCompleteMode=157;
        public static final int autoCompleteTextViewStyle=158;

        public static final int autoSizeMaxTextSize=159;

        public static final int autoSizeMinTextSize=160;

        public static final int autoSizePresetSizes=161;

        public static final int autoSizeStepGranularity=162;

        public static final int autoSizeTextType=163;

        public static final int autoTransition=164;
        public static final int background=165;
        public static final int backgroundColor=166;
        public static final int backgroundImage=167;
        public static final int backgroundInsetBottom=168;
        public static final int backgroundInsetEnd=169;
        public static final int backgroundInsetStart=170;
        public static final int backgroundInsetTop=171;
        public static final int backgroundOverlayColorAlpha=172;
        public static final int backgroundSplit=173;
        public static final int backgroundStacked=174;
        public static final int backgroundTint=175;
        public static final int backgroundTintMode=176;
        public static final int badgeGravity=177;
        public static final int badgeStyle=178;
        public static final int badgeTextColor=179;
        public static final int barLength=180;
        public static final int barrierAllowsGoneWidgets=181;
        public static final int barrierDirection=182;
        public static final int barrierMargin=183;

        /**
         * The behavior_ names keep their underscore and sort as one block. In ASCII order '_'
         * comes before lower-case letters, which is why this block comes ahead of bigValue_.
         */
        public static final int behavior_autoHide=184;
        public static final int behavior_autoShrink=185;

        public static final int behavior_draggable=186;
        public static final int behavior_expandedOffset=187;
        public static final int behavior_fitToContents=188;
        public static final int behavior_halfExpandedRatio=189;
        public static final int behavior_hideable=190;
        public static final int behavior_overlapTop=191;
        public static final int behavior_peekHeight=192;
        public static final int behavior_saveFlags=193;
        public static final int behavior_skipCollapsed=194;
        /**
         * bigValue_ is used exactly as spelled, trailing underscore included. Any reference has to
         * use the same name, since no other field here matches it.
         */
        public static final int bigValue_=195;
        public static final int blendSrc=196;
        public static final int blurRadius=197;
        /**
         * The _Ri suffix makes this a separate constant from any plain borderColor. Here only the
         * suffixed form exists, with value 198.
         */
        public static final int borderColor_Ri=198;
        public static final int borderRadius=199;
        public static final int borderRound=200;
        public static final int borderRoundPercent=201;
        public static final int borderWidth=202;
        /**
         * borderWidth (202) and borderWidth_Ri (203) are two distinct constants. Swapping one for
         * the other compiles without complaint but gives a different value.
         */
        public static final int borderWidth_Ri=203;
        /**
         * border_colors comes after borderWidth_Ri because '_' (95) sorts after 'W' (87). It comes
         * before borderlessButtonStyle because '_' sorts before 'l' (108).
         */
        public static final int border_colors=204;
        public static final int borderlessButtonStyle=205;
        public static final int bottomAppBarStyle=206;
        public static final int bottomNavigationStyle=207;
        public static final int bottomSheetDialogTheme=208;
        public static final int bottomSheetStyle=209;
        public static final int boxBackgroundColor=210;
        public static final int boxBackgroundMode=211;
        public static final int boxCollapsedPaddingTop=212;
        public static final int boxCornerRadiusBottomEnd=213;
        public static final int boxCornerRadiusBottomStart=214;
        public static final int boxCornerRadiusTopEnd=215;
        public static final int boxCornerRadiusTopStart=216;
        public static final int boxStrokeColor=217;
        public static final int boxStrokeErrorColor=218;
        public static final int boxStrokeWidth=219;
        public static final int boxStrokeWidthFocused=220;
        public static final int brightness=221;
        public static final int btnTextSize=222;
        public static final int btnWidth=223;
        public static final int buttonBarButtonStyle=224;
        public static final int buttonBarNegativeButtonStyle=225;
        public static final int buttonBarNeutralButtonStyle=226;
        public static final int buttonBarPositiveButtonStyle=227;
        public static final int buttonBarStyle=228;
        public static final int buttonCompat=229;
        public static final int buttonGravity=230;
        public static final int buttonIconDimen=231;
        public static final int buttonPanelSideLayout=232;
        public static final int buttonStyle=233;
        public static final int buttonStyleSmall=234;
        public static final int buttonTint=235;
        public static final int buttonTintMode=236;
        public static final int c_anim=237;
        public static final int c_animDuration=238;
        public static final int c_autoShow=239;
        public static final int c_barBackgroundColor=240;
        public static final int c_barColor=241;
        public static final int c_barMargin=242;
        public static final int c_chartFillColor=243;
        public static final int c_fullWidth=244;
        public static final int c_horizontalGravity=245;
        public static final int c_indicatorColor=246;
        public static final int c_indicatorSize=247;
        public static final int c_indicatorStrokeSize=248;
        public static final int c_indicatorStyle=249;
        public static final int c_indicatorType=250;
        public static final int c_indicatorVisible=251;
        public static final int c_labelColor=252;
        public static final int c_labelSize=253;
        public static final int c_lineColor=254;
        public static final int c_paintBarBackground=255;
        public static final int c_smoothness=256;
        public static final int c_stickyEdges=257;
        public static final int c_strokeSize=258;
        public static final int c_verticalGravity=259;
        public static final int calendar_content_view_id=260;
        public static final int calendar_height=261;
        public static final int calendar_match_parent=262;
        public static final int calendar_padding=263;
        public static final int calendar_padding_left=264;
        public static final int calendar_padding_right=265;
        public static final int calendar_show_mode=266;
        /**
         * canLoop is 267. It is not the same field as canLoop_ two entries below, which is 268.
         */
        public static final int canLoop=267;

        /**
         * canLoop_ is a separate constant, one higher than canLoop. Code expecting one of them
         * will not match the other.
         */
        public static final int canLoop_=268;

        public static final int cardBackgroundColor=269;
        public static final int cardCornerRadius=270;
        public static final int cardElevation=271;
        public static final int cardForegroundColor=272;
        public static final int cardMaxElevation=273;
        public static final int cardPreventCornerOverlap=274;
        public static final int cardUseCompatPadding=275;
        public static final int cardViewStyle=276;
        public static final int carousel_backwardTransition=277;
        public static final int carousel_emptyViewsBehavior=278;
        public static final int carousel_firstView=279;
        public static final int carousel_forwardTransition=280;
        public static final int carousel_infinite=281;
        public static final int carousel_nextState=282;
        public static final int carousel_previousState=283;
        public static final int carousel_touchUpMode=284;
        public static final int carousel_touchUp_dampeningFactor=285;
        public static final int carousel_touchUp_velocityThreshold=286;
        public static final int cent_size=287;
        public static final int center_color=288;
        public static final int center_radius=289;
        public static final int chainUseRtl=290;
        public static final int checkboxStyle=291;
        public static final int checkedButton=292;
        public static final int checkedChip=293;
        public static final int checkedIcon=294;
        public static final int checkedIconEnabled=295;
        public static final int checkedIconMargin=296;
        public static final int checkedIconSize=297;
        public static final int checkedIconTint=298;
        public static final int checkedIconVisible=299;
        public static final int checkedTextViewStyle=300;
        public static final int chipBackgroundColor=301;
        public static final int chipCornerRadius=302;
        public static final int chipEndPadding=303;
        public static final int chipGroupStyle=304;
        public static final int chipIcon=305;
        public static final int chipIconEnabled=306;
        public static final int chipIconSize=307;
        public static final int chipIconTint=308;
        public static final int chipIconVisible=309;
        public static final int chipMinHeight=310;
        public static final int chipMinTouchTargetSize=311;
        public static final int chipSpacing=312;
        public static final int chipSpacingHorizontal=313;
        public static final int chipSpacingVertical=314;
        public static final int chipStandaloneStyle=315;
        public static final int chipStartPadding=316;
        public static final int chipStrokeColor=317;
        public static final int chipStrokeWidth=318;
        public static final int chipStyle=319;
        public static final int chipSurfaceColor=320;
        public static final int chooseTextColor=321;
        /**
         * circleRadius (322) and circle_radius (323) differ only in case and underscore, and each
         * has its own value. Which one a caller names decides the number it gets.
         */
        public static final int circleRadius=322;
        public static final int circle_radius=323;
        public static final int circularProgressIndicatorStyle=324;
        public static final int circularflow_angles=325;
        public static final int circularflow_defaultAngle=326;
        public static final int circularflow_defaultRadius=327;
        public static final int circularflow_radiusInDP=328;
        public static final int circularflow_viewCenter=329;
        public static final int clearsTag=330;
        public static final int clickAction=331;
        public static final int clockFaceBackgroundColor=332;
        public static final int clockHandColor=333;
        public static final int clockIcon=334;
        public static final int clockNumberTextColor=335;
        public static final int closeIcon=336;
        public static final int closeIconEnabled=337;
        public static final int closeIconEndPadding=338;
        public static final int closeIconSize=339;
        public static final int closeIconStartPadding=340;
        public static final int closeIconTint=341;
        public static final int closeIconVisible=342;
        public static final int closeItemLayout=343;
        public static final int collapseContentDescription=344;
        public static final int collapseIcon=345;
        public static final int collapsedSize=346;
        public static final int collapsedTitleGravity=347;
        public static final int collapsedTitleTextAppearance=348;
        public static final int collapsingToolbarLayoutStyle=349;
        public static final int color=350;
        public static final int colorAccent=351;
        public static final int colorBackgroundFloating=352;
        public static final int colorButtonNormal=353;
        public static final int colorControlActivated=354;
        public static final int colorControlHighlight=355;
        public static final int colorControlNormal=356;
        public static final int colorError=357;
        public static final int colorOnBackground=358;
        public static final int colorOnError=359;
        public static final int colorOnPrimary=360;
        public static final int colorOnPrimarySurface=361;
        public static final int colorOnSecondary=362;
        public static final int colorOnSurface=363;
        public static final int colorPrimary=364;
        public static final int colorPrimaryDark=365;
        public static final int colorPrimarySurface=366;
        public static final int colorPrimaryVariant=367;
        public static final int colorSecondary=368;
        public static final int colorSecondaryVariant=369;
        public static final int colorSurface=370;
        public static final int colorSwitchThumbNormal=371;
        /**
         * The color_ group comes after colorSwitchThumbNormal because '_' sorts after every
         * capital letter.
         */
        public static final int color_checked=372;
        public static final int color_tick=373;
        public static final int color_unchecked=374;
        public static final int color_unchecked_stroke=375;
        public static final int commitIcon=376;
        public static final int constraintRotate=377;
        public static final int constraintSet=378;
        public static final int constraintSetEnd=379;
        public static final int constraintSetStart=380;
        /**
         * The constraint_ names sort after constraintSetStart and before constraints. That is
         * because '_' lies between 'S' and 's' in ASCII.
         */
        public static final int constraint_referenced_ids=381;
        public static final int constraint_referenced_tags=382;
        public static final int constraints=383;
        public static final int containerCornerRadius=384;
        public static final int containerDeltaLength=385;
        public static final int containerShadowColor=386;
        public static final int containerShadowRadius=387;
        public static final int content=388;
        public static final int contentDescription=389;
        public static final int contentInsetEnd=390;
        public static final int contentInsetEndWithActions=391;
        public static final int contentInsetLeft=392;
        public static final int contentInsetRight=393;
        public static final int contentInsetStart=394;
        public static final int contentInsetStartWithNavigation=395;
        public static final int contentPadding=396;
        public static final int contentPaddingBottom=397;
        public static final int contentPaddingEnd=398;
        public static final int contentPaddingLeft=399;
        public static final int contentPaddingRight=400;
        public static final int contentPaddingStart=401;
        public static final int contentPaddingTop=402;
        public static final int contentScrim=403;
        public static final int contrast=404;
        public static final int controlBackground=405;
        public static final int coordinatorLayoutStyle=406;
        public static final int cornerFamily=407;
        public static final int cornerFamilyBottomLeft=408;
        public static final int cornerFamilyBottomRight=409;
        public static final int cornerFamilyTopLeft=410;
        public static final int cornerFamilyTopRight=411;
        public static final int cornerRadius=412;
        public static final int cornerSize=413;
        public static final int cornerSizeBottomLeft=414;
        public static final int cornerSizeBottomRight=415;
        public static final int cornerSizeTopLeft=416;
        public static final int cornerSizeTopRight=417;
        public static final int corner_color=418;
        public static final int count=419;
        public static final int counterEnabled=420;
        public static final int counterMaxLength=421;
        public static final int counterOverflowTextAppearance=422;
        public static final int counterOverflowTextColor=423;
        public static final int counterTextAppearance=424;
        public static final int counterTextColor=425;
        public static final int crossfade=426;
        public static final int currentState=427;
        public static final int current_day_lunar_text_color=428;
        public static final int current_day_text_color=429;
        public static final int current_month_lunar_text_color=430;
        public static final int current_month_text_color=431;
        public static final int curveFit=432;
        public static final int customBoolean=433;
        public static final int customColorDrawableValue=434;
        public static final int customColorValue=435;
        public static final int customDimension=436;
        public static final int customFloatValue=437;
        public static final int customIntegerValue=438;
        public static final int customIsAttach=439;
        public static final int customIsDrag=440;
        public static final int customNavigationLayout=441;
        public static final int customPixelDimension=442;
        public static final int customReference=443;
        public static final int customStringValue=444;
        public static final int dayInvalidStyle=445;
        public static final int daySelectedStyle=446;
        public static final int dayStyle=447;
        public static final int dayTodayStyle=448;
        public static final int day_text_size=449;
        public static final int defaultDuration=450;
        public static final int defaultQueryHint=451;
        public static final int defaultState=452;
        public static final int default_status=453;
        public static final int deltaPolarAngle=454;
        public static final int deltaPolarRadius=455;
        public static final int deltaX=456;
        public static final int deltaY=457;
        public static final int deriveConstraintsFrom=458;
        public static final int dialogCornerRadius=459;
        public static final int dialogPreferredPadding=460;
        public static final int dialogTheme=461;
        public static final int displayOptions=462;
        public static final int divider=463;
        public static final int dividerDrawable=464;
        public static final int dividerDrawableHorizontal=465;
        public static final int dividerDrawableVertical=466;
        public static final int dividerHorizontal=467;
        public static final int dividerPadding=468;
        public static final int dividerVertical=469;
        public static final int dot_color=470;
        public static final int downsampleFactor=471;
        public static final int dragDirection=472;
        public static final int dragScale=473;
        public static final int dragThreshold=474;
        public static final int drawPath=475;
        public static final int drawableBottomCompat=476;
        public static final int drawableEndCompat=477;
        public static final int drawableLeftCompat=478;
        public static final int drawableRightCompat=479;
        public static final int drawableSize=480;
        public static final int drawableStartCompat=481;
        public static final int drawableTint=482;
        public static final int drawableTintMode=483;
        public static final int drawableTopCompat=484;
        public static final int drawerArrowStyle=485;
        public static final int dropDownListViewStyle=486;
        public static final int dropdownListPreferredItemHeight=487;
        public static final int dsrv_autoScrollEnabled=488;
        public static final int dsrv_autoScrollHotspotHeight=489;
        public static final int dsrv_autoScrollHotspot_offsetBottom=490;
        public static final int dsrv_autoScrollHotspot_offsetTop=491;
        public static final int duration=492;
        public static final int editTextBackground=493;
        public static final int editTextColor=494;
        public static final int editTextStyle=495;
        public static final int editTextType=496;
        public static final int elevation=497;
        public static final int elevationOverlayColor=498;
        public static final int elevationOverlayEnabled=499;
        public static final int ellipsis=500;
        public static final int enable=501;
        public static final int enableEdgeToEdge=502;
        public static final int endIconCheckable=503;
        public static final int endIconContentDescription=504;
        public static final int endIconDrawable=505;
        public static final int endIconMode=506;
        public static final int endIconTint=507;
        public static final int endIconTintMode=508;
        public static final int enforceMaterialTheme=509;
        public static final int enforceTextAppearance=510;
        public static final int ensureMinTouchTargetSize=511;
        public static final int ep_contract_color=512;
        public static final int ep_contract_text=513;
        public static final int ep_end_color=514;
        public static final int ep_expand_color=515;
        public static final int ep_expand_text=516;
        public static final int ep_link_color=517;
        public static final int ep_link_res=518;
        public static final int ep_max_line=519;
        public static final int ep_mention_color=520;
        public static final int ep_need_always_showright=521;
        public static final int ep_need_animation=522;
        public static final int ep_need_contract=523;
        public static final int ep_need_expand=524;
        public static final int ep_need_link=525;
        public static final int ep_need_mention=526;
        public static final int ep_need_self=527;
        public static final int ep_self_color=528;
        public static final int ep_text_expend=529;
        public static final int ep_text_expend_iv=530;
        /**
         * equal_ is used as spelled, trailing underscore included.
         */
        public static final int equal_=531;
        public static final int errorContentDescription=532;
        public static final int errorEnabled=533;
        public static final int errorIconDrawable=534;
        public static final int errorIconTint=535;
        public static final int errorIconTintMode=536;
        public static final int errorTextAppearance=537;
        public static final int errorTextColor=538;
        public static final int expandActivityOverflowButtonDrawable=539;
        public static final int expanded=540;
        public static final int expandedHintEnabled=541;
        public static final int expandedTitleGravity=542;
        public static final int expandedTitleMargin=543;
        public static final int expandedTitleMarginBottom=544;
        public static final int expandedTitleMarginEnd=545;
        public static final int expandedTitleMarginStart=546;
        public static final int expandedTitleMarginTop=547;
        public static final int expandedTitleTextAppearance=548;
        public static final int extendMotionSpec=549;
        public static final int extendedFloatingActionButtonStyle=550;
        public static final int extraMultilineHeightEnabled=551;
        public static final int fabAlignmentMode=552;
        public static final int fabAnimationMode=553;
        public static final int fabCradleMargin=554;
        public static final int fabCradleRoundedCornerRadius=555;
        public static final int fabCradleVerticalOffset=556;
        public static final int fabCustomSize=557;
        public static final int fabSize=558;
        public static final int fadeDuration=559;
        public static final int failureImage=560;
        public static final int failureImageScaleType=561;
        public static final int fastScrollEnabled=562;
        public static final int fastScrollHorizontalThumbDrawable=563;
        public static final int fastScrollHorizontalTrackDrawable=564;
        public static final int fastScrollVerticalThumbDrawable=565;
        public static final int fastScrollVerticalTrackDrawable=566;
        public static final int fineness=567;
        public static final int firstBaselineToTopHeight=568;
        public static final int flexDirection=569;
        public static final int flexWrap=570;
        public static final int floatingActionButtonStyle=571;
        public static final int flow_firstHorizontalBias=572;
        public static final int flow_firstHorizontalStyle=573;
        public static final int flow_firstVerticalBias=574;
        public static final int flow_firstVerticalStyle=575;
        public static final int flow_horizontalAlign=576;
        public static final int flow_horizontalBias=577;
        public static final int flow_horizontalGap=578;
        public static final int flow_horizontalStyle=579;
        public static final int flow_lastHorizontalBias=580;
        public static final int flow_lastHorizontalStyle=581;
        public static final int flow_lastVerticalBias=582;
        public static final int flow_lastVerticalStyle=583;
        public static final int flow_maxElementsWrap=584;
        public static final int flow_padding=585;
        public static final int flow_verticalAlign=586;
        public static final int flow_verticalBias=587;
        public static final int flow_verticalGap=588;
        public static final int flow_verticalStyle=589;
        public static final int flow_wrapMode=590;
        public static final int focus_error=591;
        public static final int focus_focusing=592;
        public static final int focus_success=593;
        /**
         * font, at 594, is the highest attr value. A new attr name that sorts after it would take
         * 595 without moving any earlier value, but inserting one anywhere above renumbers
         * everything after that spot.
         */
        public static final int font=594;
    }

    /**
     * The bool values, 1595 through 1597, do not overlap the attr range of 94 through 594. No
     * number in this class is used twice, so the two sets can share one lookup or switch without
     * clashing.
     */
    public static final class bool {
        /**
         * Like attr, the bool entries are consecutive and in name order. A new name inserted
         * before mtrl_btn_textappearance_all_caps would push that constant's value up by one.
         */
        public static final int abc_action_bar_embed_tabs=1595;

        public static final int abc_config_actionMenuItemAllCaps=1596;

        public static final int mtrl_btn_textappearance_all_caps=1597;
    }
}
