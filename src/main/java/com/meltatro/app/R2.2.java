package com.meltatro.app;

/**
 * Resource identifier constants for style attribute groups.
 */
public final class R2 {
    /**
     * Each constant is a static final int with a constant initializer, so javac copies its value
     * into every class that reads it. Changing a value here does not reach callers that are
     * already compiled until they are rebuilt. Because these are constant expressions, they can
     * also be used as switch case labels and annotation arguments, where a non-constant field
     * would be rejected. Entries are listed in ASCII order of the full name, in which uppercase
     * letters sort before '_'. Listing order therefore says nothing about numeric order, and each
     * value must be looked up by its name, never computed from a neighbour.
     */
    public static final class styleable {

        /**
         * The CalendarView group holds 65 constants filling 0x2589 through 0x25c9 with no gap
         * (0x25c9 minus 0x2589 is 64, plus one). In this group, names and values rise together.
         */
        public static final int CalendarView_calendar_match_parent=0x2589;

        public static final int CalendarView_calendar_padding=0x258a;

        public static final int CalendarView_calendar_padding_left=0x258b;

        public static final int CalendarView_calendar_padding_right=0x258c;

        public static final int CalendarView_current_day_lunar_text_color=0x258d;

        public static final int CalendarView_current_day_text_color=0x258e;

        public static final int CalendarView_current_month_lunar_text_color=0x258f;

        public static final int CalendarView_current_month_text_color=0x2590;

        public static final int CalendarView_day_text_size=0x2591;

        public static final int CalendarView_lunar_text_size=0x2592;

        public static final int CalendarView_max_multi_select_size=0x2593;

        public static final int CalendarView_max_select_range=0x2594;

        public static final int CalendarView_max_year=0x2595;

        public static final int CalendarView_max_year_day=0x2596;

        public static final int CalendarView_max_year_month=0x2597;

        public static final int CalendarView_min_select_range=0x2598;

        public static final int CalendarView_min_year=0x2599;

        public static final int CalendarView_min_year_day=0x259a;

        public static final int CalendarView_min_year_month=0x259b;

        public static final int CalendarView_month_view=0x259c;

        public static final int CalendarView_month_view_auto_select_day=0x259d;

        public static final int CalendarView_month_view_scrollable=0x259e;

        public static final int CalendarView_month_view_show_mode=0x259f;

        public static final int CalendarView_other_month_lunar_text_color=0x25a0;

        public static final int CalendarView_other_month_text_color=0x25a1;

        public static final int CalendarView_scheme_lunar_text_color=0x25a2;

        public static final int CalendarView_scheme_month_text_color=0x25a3;

        public static final int CalendarView_scheme_text=0x25a4;

        public static final int CalendarView_scheme_text_color=0x25a5;

        public static final int CalendarView_scheme_theme_color=0x25a6;

        public static final int CalendarView_select_mode=0x25a7;

        public static final int CalendarView_selected_lunar_text_color=0x25a8;

        public static final int CalendarView_selected_text_color=0x25a9;

        public static final int CalendarView_selected_theme_color=0x25aa;

        public static final int CalendarView_week_background=0x25ab;

        public static final int CalendarView_week_bar_height=0x25ac;

        public static final int CalendarView_week_bar_view=0x25ad;

        public static final int CalendarView_week_line_background=0x25ae;

        public static final int CalendarView_week_line_margin=0x25af;

        public static final int CalendarView_week_start_with=0x25b0;

        public static final int CalendarView_week_text_color=0x25b1;

        public static final int CalendarView_week_text_size=0x25b2;

        public static final int CalendarView_week_view=0x25b3;

        public static final int CalendarView_week_view_scrollable=0x25b4;

        public static final int CalendarView_year_view=0x25b5;

        public static final int CalendarView_year_view_background=0x25b6;

        public static final int CalendarView_year_view_current_day_text_color=0x25b7;

        public static final int CalendarView_year_view_day_text_color=0x25b8;

        public static final int CalendarView_year_view_day_text_size=0x25b9;

        public static final int CalendarView_year_view_month_height=0x25ba;

        public static final int CalendarView_year_view_month_padding_bottom=0x25bb;

        public static final int CalendarView_year_view_month_padding_left=0x25bc;

        public static final int CalendarView_year_view_month_padding_right=0x25bd;

        public static final int CalendarView_year_view_month_padding_top=0x25be;

        public static final int CalendarView_year_view_month_text_color=0x25bf;

        public static final int CalendarView_year_view_month_text_size=0x25c0;

        public static final int CalendarView_year_view_padding=0x25c1;

        public static final int CalendarView_year_view_padding_left=0x25c2;

        public static final int CalendarView_year_view_padding_right=0x25c3;

        public static final int CalendarView_year_view_scheme_color=0x25c4;

        public static final int CalendarView_year_view_scrollable=0x25c5;

        public static final int CalendarView_year_view_select_text_color=0x25c6;

        public static final int CalendarView_year_view_week_height=0x25c7;

        public static final int CalendarView_year_view_week_text_color=0x25c8;

        public static final int CalendarView_year_view_week_text_size=0x25c9;

        /**
         * CardView values break name order. android_minHeight is 0x25cb, while android_minWidth,
         * listed after it, is 0x25ca. The two android_ entries take the lowest values of the
         * 0x25ca..0x25d6 range, and the remaining attributes start at 0x25cc.
         */
        public static final int CardView_android_minHeight=0x25cb;

        public static final int CardView_android_minWidth=0x25ca;

        public static final int CardView_cardBackgroundColor=0x25cc;

        public static final int CardView_cardCornerRadius=0x25cd;

        public static final int CardView_cardElevation=0x25ce;

        public static final int CardView_cardMaxElevation=0x25cf;

        public static final int CardView_cardPreventCornerOverlap=0x25d0;

        public static final int CardView_cardUseCompatPadding=0x25d1;

        public static final int CardView_contentPadding=0x25d2;

        public static final int CardView_contentPaddingBottom=0x25d3;

        public static final int CardView_contentPaddingLeft=0x25d4;

        public static final int CardView_contentPaddingRight=0x25d5;

        public static final int CardView_contentPaddingTop=0x25d6;

        /**
         * The Carousel group holds 10 values, 0x25d7 through 0x25e0.
         */
        public static final int Carousel_carousel_backwardTransition=0x25d7;

        public static final int Carousel_carousel_emptyViewsBehavior=0x25d8;

        public static final int Carousel_carousel_firstView=0x25d9;

        public static final int Carousel_carousel_forwardTransition=0x25da;

        public static final int Carousel_carousel_infinite=0x25db;

        public static final int Carousel_carousel_nextState=0x25dc;

        public static final int Carousel_carousel_previousState=0x25dd;

        public static final int Carousel_carousel_touchUpMode=0x25de;

        public static final int Carousel_carousel_touchUp_dampeningFactor=0x25df;

        public static final int Carousel_carousel_touchUp_velocityThreshold=0x25e0;

        public static final int Charter_c_anim=0x25e1;

        public static final int Charter_c_animDuration=0x25e2;

        public static final int Charter_c_autoShow=0x25e3;

        public static final int Charter_c_barBackgroundColor=0x25e4;

        public static final int Charter_c_barColor=0x25e5;

        public static final int Charter_c_barMargin=0x25e6;

        public static final int Charter_c_chartFillColor=0x25e7;

        public static final int Charter_c_fullWidth=0x25e8;

        public static final int Charter_c_horizontalGravity=0x25e9;

        public static final int Charter_c_indicatorColor=0x25ea;

        /**
         * CircularProgressIndicator_indicatorSize has the same suffix but the value 0x262b. A
         * constant is only meaningful within its own group prefix, and same-named attributes from
         * two groups are not interchangeable.
         */
        public static final int Charter_c_indicatorSize=0x25eb;

        public static final int Charter_c_indicatorStrokeSize=0x25ec;

        public static final int Charter_c_indicatorStyle=0x25ed;

        public static final int Charter_c_indicatorType=0x25ee;

        public static final int Charter_c_indicatorVisible=0x25ef;

        public static final int Charter_c_labelColor=0x25f0;

        public static final int Charter_c_labelSize=0x25f1;

        public static final int Charter_c_lineColor=0x25f2;

        public static final int Charter_c_paintBarBackground=0x25f3;

        public static final int Charter_c_smoothness=0x25f4;

        public static final int Charter_c_stickyEdges=0x25f5;

        public static final int Charter_c_strokeSize=0x25f6;

        public static final int Charter_c_verticalGravity=0x25f7;

        /**
         * ChipGroup is listed before Chip because 'G' sorts before '_'. Its values 0x2622..0x2628
         * nevertheless follow all 42 Chip values, 0x25f8..0x2621.
         */
        public static final int ChipGroup_checkedChip=0x2622;

        public static final int ChipGroup_chipSpacing=0x2623;

        public static final int ChipGroup_chipSpacingHorizontal=0x2624;

        public static final int ChipGroup_chipSpacingVertical=0x2625;

        public static final int ChipGroup_selectionRequired=0x2626;

        public static final int ChipGroup_singleLine=0x2627;

        public static final int ChipGroup_singleSelection=0x2628;

        /**
         * The Chip android_ entries fill 0x25f8..0x25fe in an order unrelated to their names:
         * textAppearance 0x25f8, textSize 0x25f9, textColor 0x25fa, ellipsize 0x25fb, maxWidth
         * 0x25fc, text 0x25fd, checkable 0x25fe. The other Chip attributes begin at 0x25ff with
         * checkedIcon and then follow name order.
         */
        public static final int Chip_android_checkable=0x25fe;

        public static final int Chip_android_ellipsize=0x25fb;

        public static final int Chip_android_maxWidth=0x25fc;

        public static final int Chip_android_text=0x25fd;

        public static final int Chip_android_textAppearance=0x25f8;

        public static final int Chip_android_textColor=0x25fa;

        public static final int Chip_android_textSize=0x25f9;

        public static final int Chip_checkedIcon=0x25ff;

        public static final int Chip_checkedIconEnabled=0x2600;

        public static final int Chip_checkedIconTint=0x2601;

        public static final int Chip_checkedIconVisible=0x2602;

        public static final int Chip_chipBackgroundColor=0x2603;

        public static final int Chip_chipCornerRadius=0x2604;

        public static final int Chip_chipEndPadding=0x2605;

        public static final int Chip_chipIcon=0x2606;

        public static final int Chip_chipIconEnabled=0x2607;

        public static final int Chip_chipIconSize=0x2608;

        public static final int Chip_chipIconTint=0x2609;

        public static final int Chip_chipIconVisible=0x260a;

        public static final int Chip_chipMinHeight=0x260b;

        public static final int Chip_chipMinTouchTargetSize=0x260c;

        public static final int Chip_chipStartPadding=0x260d;

        public static final int Chip_chipStrokeColor=0x260e;

        public static final int Chip_chipStrokeWidth=0x260f;

        public static final int Chip_chipSurfaceColor=0x2610;

        public static final int Chip_closeIcon=0x2611;

        public static final int Chip_closeIconEnabled=0x2612;

        public static final int Chip_closeIconEndPadding=0x2613;

        public static final int Chip_closeIconSize=0x2614;

        public static final int Chip_closeIconStartPadding=0x2615;

        public static final int Chip_closeIconTint=0x2616;

        public static final int Chip_closeIconVisible=0x2617;

        public static final int Chip_ensureMinTouchTargetSize=0x2618;

        public static final int Chip_hideMotionSpec=0x2619;

        public static final int Chip_iconEndPadding=0x261a;

        public static final int Chip_iconStartPadding=0x261b;

        public static final int Chip_rippleColor=0x261c;

        public static final int Chip_shapeAppearance=0x261d;

        public static final int Chip_shapeAppearanceOverlay=0x261e;

        public static final int Chip_showMotionSpec=0x261f;

        public static final int Chip_textEndPadding=0x2620;

        public static final int Chip_textStartPadding=0x2621;

        public static final int CircularProgressIndicator_indicatorDirectionCircular=0x2629;

        public static final int CircularProgressIndicator_indicatorInset=0x262a;

        public static final int CircularProgressIndicator_indicatorSize=0x262b;

        /**
         * ClassicsFooter and ClassicsHeader share many suffixes but not their values. For example,
         * srlAccentColor is 0x262c here and 0x263e in the header group. The two sets also differ:
         * srlTextNothing exists only for the footer, while srlEnableLastTime, srlTextSecondary,
         * srlTextSizeTime, srlTextTimeMarginTop and srlTextUpdate exist only for the header. The
         * footer group holds 18 values, 0x262c through 0x263d.
         */
        public static final int ClassicsFooter_srlAccentColor=0x262c;

        public static final int ClassicsFooter_srlClassicsSpinnerStyle=0x262d;

        public static final int ClassicsFooter_srlDrawableArrow=0x262e;

        public static final int ClassicsFooter_srlDrawableArrowSize=0x262f;

        public static final int ClassicsFooter_srlDrawableMarginRight=0x2630;

        public static final int ClassicsFooter_srlDrawableProgress=0x2631;

        public static final int ClassicsFooter_srlDrawableProgressSize=0x2632;

        public static final int ClassicsFooter_srlDrawableSize=0x2633;

        public static final int ClassicsFooter_srlFinishDuration=0x2634;

        public static final int ClassicsFooter_srlPrimaryColor=0x2635;

        public static final int ClassicsFooter_srlTextFailed=0x2636;

        public static final int ClassicsFooter_srlTextFinish=0x2637;

        public static final int ClassicsFooter_srlTextLoading=0x2638;

        public static final int ClassicsFooter_srlTextNothing=0x2639;

        public static final int ClassicsFooter_srlTextPulling=0x263a;

        public static final int ClassicsFooter_srlTextRefreshing=0x263b;

        public static final int ClassicsFooter_srlTextRelease=0x263c;

        public static final int ClassicsFooter_srlTextSizeTitle=0x263d;

        /**
         * The ClassicsHeader group holds 22 values, 0x263e through 0x2653, directly after the
         * footer range.
         */
        public static final int ClassicsHeader_srlAccentColor=0x263e;

        public static final int ClassicsHeader_srlClassicsSpinnerStyle=0x263f;

        public static final int ClassicsHeader_srlDrawableArrow=0x2640;

        public static final int ClassicsHeader_srlDrawableArrowSize=0x2641;

        public static final int ClassicsHeader_srlDrawableMarginRight=0x2642;

        public static final int ClassicsHeader_srlDrawableProgress=0x2643;

        public static final int ClassicsHeader_srlDrawableProgressSize=0x2644;

        public static final int ClassicsHeader_srlDrawableSize=0x2645;

        public static final int ClassicsHeader_srlEnableLastTime=0x2646;

        public static final int ClassicsHeader_srlFinishDuration=0x2647;

        public static final int ClassicsHeader_srlPrimaryColor=0x2648;

        public static final int ClassicsHeader_srlTextFailed=0x2649;

        public static final int ClassicsHeader_srlTextFinish=0x264a;

        public static final int ClassicsHeader_srlTextLoading=0x264b;

        public static final int ClassicsHeader_srlTextPulling=0x264c;

        public static final int ClassicsHeader_srlTextRefreshing=0x264d;

        public static final int ClassicsHeader_srlTextRelease=0x264e;

        public static final int ClassicsHeader_srlTextSecondary=0x264f;

        public static final int ClassicsHeader_srlTextSizeTime=0x2650;

        public static final int ClassicsHeader_srlTextSizeTitle=0x2651;

        public static final int ClassicsHeader_srlTextTimeMarginTop=0x2652;

        public static final int ClassicsHeader_srlTextUpdate=0x2653;

        public static final int ClockFaceView_clockFaceBackgroundColor=0x2654;

        public static final int ClockFaceView_clockNumberTextColor=0x2655;

        public static final int ClockHandView_clockHandColor=0x2656;

        public static final int ClockHandView_materialCircleRadius=0x2657;

        public static final int ClockHandView_selectorSize=0x2658;

        /**
         * CollapsingToolbarLayout_Layout_ is a group of its own despite sharing the
         * CollapsingToolbarLayout_ prefix. Its two values, 0x266d and 0x266e, come after the other
         * group's 0x2659..0x266c even though they are listed first, because 'L' sorts before
         * lowercase letters.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=0x266d;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=0x266e;

        public static final int CollapsingToolbarLayout_collapsedTitleGravity=0x2659;

        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=0x265a;

        public static final int CollapsingToolbarLayout_contentScrim=0x265b;

        public static final int CollapsingToolbarLayout_expandedTitleGravity=0x265c;

        public static final int CollapsingToolbarLayout_expandedTitleMargin=0x265d;

        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=0x265e;

        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=0x265f;

        public static final int CollapsingToolbarLayout_expandedTitleMarginStart=0x2660;

        public static final int CollapsingToolbarLayout_expandedTitleMarginTop=0x2661;

        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=0x2662;

        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled=0x2663;

        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop=0x2664;

        public static final int CollapsingToolbarLayout_maxLines=0x2665;

        public static final int CollapsingToolbarLayout_scrimAnimationDuration=0x2666;

        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=0x2667;

        public static final int CollapsingToolbarLayout_statusBarScrim=0x2668;

        public static final int CollapsingToolbarLayout_title=0x2669;

        public static final int CollapsingToolbarLayout_titleCollapseMode=0x266a;

        public static final int CollapsingToolbarLayout_titleEnabled=0x266b;

        public static final int CollapsingToolbarLayout_toolbarId=0x266c;

        /**
         * ColorStateListItem values run opposite to the listing: alpha is 0x2671, android_alpha
         * 0x2670 and android_color 0x266f.
         */
        public static final int ColorStateListItem_alpha=0x2671;

        public static final int ColorStateListItem_android_alpha=0x2670;

        public static final int ColorStateListItem_android_color=0x266f;

        /**
         * The CommonTabLayout group holds 32 values, 0x2672 through 0x2691, rising with name
         * order.
         */
        public static final int CommonTabLayout_tl_divider_color=0x2672;

        public static final int CommonTabLayout_tl_divider_padding=0x2673;

        public static final int CommonTabLayout_tl_divider_width=0x2674;

        public static final int CommonTabLayout_tl_iconGravity=0x2675;

        public static final int CommonTabLayout_tl_iconHeight=0x2676;

        public static final int CommonTabLayout_tl_iconMargin=0x2677;

        public static final int CommonTabLayout_tl_iconVisible=0x2678;

        public static final int CommonTabLayout_tl_iconWidth=0x2679;

        public static final int CommonTabLayout_tl_indicator_anim_duration=0x267a;

        public static final int CommonTabLayout_tl_indicator_anim_enable=0x267b;

        public static final int CommonTabLayout_tl_indicator_bounce_enable=0x267c;

        public static final int CommonTabLayout_tl_indicator_color=0x267d;

        public static final int CommonTabLayout_tl_indicator_corner_radius=0x267e;

        public static final int CommonTabLayout_tl_indicator_gravity=0x267f;

        public static final int CommonTabLayout_tl_indicator_height=0x2680;

        public static final int CommonTabLayout_tl_indicator_margin_bottom=0x2681;

        public static final int CommonTabLayout_tl_indicator_margin_left=0x2682;

        public static final int CommonTabLayout_tl_indicator_margin_right=0x2683;

        public static final int CommonTabLayout_tl_indicator_margin_top=0x2684;

        public static final int CommonTabLayout_tl_indicator_style=0x2685;

        public static final int CommonTabLayout_tl_indicator_width=0x2686;

        public static final int CommonTabLayout_tl_tab_padding=0x2687;

        public static final int CommonTabLayout_tl_tab_space_equal=0x2688;

        public static final int CommonTabLayout_tl_tab_width=0x2689;

        public static final int CommonTabLayout_tl_textAllCaps=0x268a;

        public static final int CommonTabLayout_tl_textBold=0x268b;

        public static final int CommonTabLayout_tl_textSelectColor=0x268c;

        public static final int CommonTabLayout_tl_textUnselectColor=0x268d;

        public static final int CommonTabLayout_tl_textsize=0x268e;

        public static final int CommonTabLayout_tl_underline_color=0x268f;

        public static final int CommonTabLayout_tl_underline_gravity=0x2690;

        public static final int CommonTabLayout_tl_underline_height=0x2691;

        /**
         * The CompoundButton group holds four values, 0x2692 through 0x2695, with the android_
         * entry first.
         */
        public static final int CompoundButton_android_button=0x2692;

        public static final int CompoundButton_buttonCompat=0x2693;

        public static final int CompoundButton_buttonTint=0x2694;

        public static final int CompoundButton_buttonTintMode=0x2695;

        /**
         * Numbering jumps here from 0x2695 (CompoundButton_buttonTintMode) to 0x2712. Values
         * across groups are therefore not contiguous, and no constant can be found by an offset
         * from another group's value.
         */
        public static final int ConstraintHeightListView_maxHeight=0x2712;

        /**
         * The ConstraintLayout_Layout android_ entries fill 0x2713..0x272b in an order unrelated
         * to their names. orientation is first at 0x2713, the padding entries come next from
         * 0x2714, layout_width is 0x271a and layout_height 0x271b, and elevation 0x2729,
         * marginHorizontal 0x272a and marginVertical 0x272b come last. Inserting a name
         * alphabetically among these does not tell which value it should take.
         */
        public static final int ConstraintLayout_Layout_android_elevation=0x2729;

        public static final int ConstraintLayout_Layout_android_layout_height=0x271b;

        public static final int ConstraintLayout_Layout_android_layout_margin=0x271c;

        public static final int ConstraintLayout_Layout_android_layout_marginBottom=0x2720;

        public static final int ConstraintLayout_Layout_android_layout_marginEnd=0x2728;

        public static final int ConstraintLayout_Layout_android_layout_marginHorizontal=0x272a;

        public static final int ConstraintLayout_Layout_android_layout_marginLeft=0x271d;

        public static final int ConstraintLayout_Layout_android_layout_marginRight=0x271f;

        public static final int ConstraintLayout_Layout_android_layout_marginStart=0x2727;

        public static final int ConstraintLayout_Layout_android_layout_marginTop=0x271e;

        public static final int ConstraintLayout_Layout_android_layout_marginVertical=0x272b;

        public static final int ConstraintLayout_Layout_android_layout_width=0x271a;

        public static final int ConstraintLayout_Layout_android_maxHeight=0x2722;

        public static final int ConstraintLayout_Layout_android_maxWidth=0x2721;

        public static final int ConstraintLayout_Layout_android_minHeight=0x2724;

        public static final int ConstraintLayout_Layout_android_minWidth=0x2723;

        public static final int ConstraintLayout_Layout_android_orientation=0x2713;

        public static final int ConstraintLayout_Layout_android_padding=0x2714;

        public static final int ConstraintLayout_Layout_android_paddingBottom=0x2718;

        public static final int ConstraintLayout_Layout_android_paddingEnd=0x2726;

        public static final int ConstraintLayout_Layout_android_paddingLeft=0x2715;

        public static final int ConstraintLayout_Layout_android_paddingRight=0x2717;

        public static final int ConstraintLayout_Layout_android_paddingStart=0x2725;

        public static final int ConstraintLayout_Layout_android_paddingTop=0x2716;

        public static final int ConstraintLayout_Layout_android_visibility=0x2719;

        /**
         * From here the non-android attributes continue at 0x272c and rise with name order.
         * Through layout_constraintBottom_creator at 0x2752, the group holds 64 values counted
         * from 0x2713.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=0x272c;

        public static final int ConstraintLayout_Layout_barrierDirection=0x272d;

        public static final int ConstraintLayout_Layout_barrierMargin=0x272e;

        public static final int ConstraintLayout_Layout_chainUseRtl=0x272f;

        public static final int ConstraintLayout_Layout_circularflow_angles=0x2730;

        public static final int ConstraintLayout_Layout_circularflow_defaultAngle=0x2731;

        public static final int ConstraintLayout_Layout_circularflow_defaultRadius=0x2732;

        public static final int ConstraintLayout_Layout_circularflow_radiusInDP=0x2733;

        public static final int ConstraintLayout_Layout_circularflow_viewCenter=0x2734;

        public static final int ConstraintLayout_Layout_constraintSet=0x2735;

        public static final int ConstraintLayout_Layout_constraint_referenced_ids=0x2736;

        public static final int ConstraintLayout_Layout_constraint_referenced_tags=0x2737;

        public static final int ConstraintLayout_Layout_flow_firstHorizontalBias=0x2738;

        public static final int ConstraintLayout_Layout_flow_firstHorizontalStyle=0x2739;

        public static final int ConstraintLayout_Layout_flow_firstVerticalBias=0x273a;

        public static final int ConstraintLayout_Layout_flow_firstVerticalStyle=0x273b;

        public static final int ConstraintLayout_Layout_flow_horizontalAlign=0x273c;

        public static final int ConstraintLayout_Layout_flow_horizontalBias=0x273d;

        public static final int ConstraintLayout_Layout_flow_horizontalGap=0x273e;

        public static final int ConstraintLayout_Layout_flow_horizontalStyle=0x273f;

        public static final int ConstraintLayout_Layout_flow_lastHorizontalBias=0x2740;

        public static final int ConstraintLayout_Layout_flow_lastHorizontalStyle=0x2741;

        public static final int ConstraintLayout_Layout_flow_lastVerticalBias=0x2742;

        public static final int ConstraintLayout_Layout_flow_lastVerticalStyle=0x2743;

        public static final int ConstraintLayout_Layout_flow_maxElementsWrap=0x2744;

        public static final int ConstraintLayout_Layout_flow_verticalAlign=0x2745;

        public static final int ConstraintLayout_Layout_flow_verticalBias=0x2746;

        public static final int ConstraintLayout_Layout_flow_verticalGap=0x2747;

        public static final int ConstraintLayout_Layout_flow_verticalStyle=0x2748;

        public static final int ConstraintLayout_Layout_flow_wrapMode=0x2749;

        public static final int ConstraintLayout_Layout_guidelineUseRtl=0x274a;

        public static final int ConstraintLayout_Layout_layoutDescription=0x274b;

        public static final int ConstraintLayout_Layout_layout_constrainedHeight=0x274c;

        public static final int ConstraintLayout_Layout_layout_constrainedWidth=0x274d;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=0x274e;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=0x274f;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf=0x2750;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf=0x2751;

        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=0x2752;

    }
}
