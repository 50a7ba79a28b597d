package com.meltatro.app;

/**
 * Every field below is static final with a literal initializer, so each is a compile-time constant
 * that Java copies into any class reading it. After a value changes, every class that uses it must
 * be recompiled, or it keeps the old number.
 */
public final class R2 {
    /**
     * Fields are grouped by the text before the first underscore. Apart from two places noted
     * below, values rise by one in declaration order from 10922. No two fields share a value, so
     * any of them can sit together as case labels in one switch, where a repeated value would not
     * compile.
     */
    public static final class styleable {
        /**
         * Worked example of the numbering: the seven MoneyView entries take 10922 to 10928, and
         * the Motion group picks up at 10929 with no gap.
         */
        public static final int MoneyView_point_padding_left=10922;

        public static final int MoneyView_point_padding_right=10923;

        public static final int MoneyView_prefix_color=10924;

        public static final int MoneyView_prefix_padding=10925;

        public static final int MoneyView_prefix_size=10926;

        public static final int MoneyView_prefix_text=10927;

        public static final int MoneyView_yuan_size=10928;

        public static final int Motion_animateCircleAngleTo=10929;

        public static final int Motion_animateRelativeTo=10930;

        public static final int Motion_drawPath=10931;

        public static final int Motion_motionPathRotate=10932;

        public static final int Motion_motionStagger=10933;

        public static final int Motion_pathMotionArc=10934;

        public static final int Motion_quantizeMotionInterpolator=10935;

        public static final int Motion_quantizeMotionPhase=10936;

        public static final int Motion_quantizeMotionSteps=10937;

        public static final int Motion_transitionEasing=10938;

        public static final int MotionEffect_motionEffect_alpha=10939;

        public static final int MotionEffect_motionEffect_end=10940;

        public static final int MotionEffect_motionEffect_move=10941;

        public static final int MotionEffect_motionEffect_start=10942;

        public static final int MotionEffect_motionEffect_strict=10943;

        public static final int MotionEffect_motionEffect_translationX=10944;

        public static final int MotionEffect_motionEffect_translationY=10945;

        public static final int MotionEffect_motionEffect_viewTransition=10946;

        public static final int MotionHelper_onHide=10947;

        public static final int MotionHelper_onShow=10948;

        /**
         * The android-prefixed entries in a group are not alphabetical (textSize comes before
         * typeface, and text comes after gravity). Code should refer to them by field name rather
         * than assume a sorted position.
         */
        public static final int MotionLabel_android_textSize=10949;

        public static final int MotionLabel_android_typeface=10950;

        public static final int MotionLabel_android_textStyle=10951;

        public static final int MotionLabel_android_textColor=10952;

        public static final int MotionLabel_android_gravity=10953;

        public static final int MotionLabel_android_text=10954;

        public static final int MotionLabel_android_shadowRadius=10955;

        public static final int MotionLabel_android_fontFamily=10956;

        public static final int MotionLabel_android_autoSizeTextType=10957;

        public static final int MotionLabel_borderRound=10958;

        public static final int MotionLabel_borderRoundPercent=10959;

        public static final int MotionLabel_scaleFromTextSize=10960;

        public static final int MotionLabel_textBackground=10961;

        public static final int MotionLabel_textBackgroundPanX=10962;

        public static final int MotionLabel_textBackgroundPanY=10963;

        public static final int MotionLabel_textBackgroundRotate=10964;

        public static final int MotionLabel_textBackgroundZoom=10965;

        public static final int MotionLabel_textOutlineColor=10966;

        public static final int MotionLabel_textOutlineThickness=10967;

        public static final int MotionLabel_textPanX=10968;

        public static final int MotionLabel_textPanY=10969;

        public static final int MotionLabel_textureBlurFactor=10970;

        public static final int MotionLabel_textureEffect=10971;

        public static final int MotionLabel_textureHeight=10972;

        public static final int MotionLabel_textureWidth=10973;

        public static final int MotionLayout_applyMotionScene=10974;

        public static final int MotionLayout_currentState=10975;

        public static final int MotionLayout_layoutDescription=10976;

        public static final int MotionLayout_motionDebug=10977;

        public static final int MotionLayout_motionProgress=10978;

        public static final int MotionLayout_showPaths=10979;

        public static final int MotionScene_defaultDuration=10980;

        public static final int MotionScene_layoutDuringTransition=10981;

        public static final int MotionTelltales_telltales_tailColor=10982;

        public static final int MotionTelltales_telltales_tailScale=10983;

        public static final int MotionTelltales_telltales_velocityMode=10984;

        public static final int MsgView_mv_backgroundColor=10985;

        public static final int MsgView_mv_cornerRadius=10986;

        public static final int MsgView_mv_isRadiusHalfHeight=10987;

        public static final int MsgView_mv_isWidthHeightEqual=10988;

        public static final int MsgView_mv_strokeColor=10989;

        public static final int MsgView_mv_strokeWidth=10990;

        public static final int MyTextView_ellipsis=10991;

        public static final int MyTextView_maxLine=10992;

        public static final int MyTextView_paddingBottom=10993;

        public static final int MyTextView_paddingLeft=10994;

        public static final int MyTextView_paddingRight=10995;

        public static final int MyTextView_paddingTop=10996;

        public static final int MyTextView_text=10997;

        public static final int NavigationBarView_backgroundTint=10998;

        public static final int NavigationBarView_elevation=10999;

        public static final int NavigationBarView_itemBackground=11000;

        public static final int NavigationBarView_itemIconSize=11001;

        public static final int NavigationBarView_itemIconTint=11002;

        public static final int NavigationBarView_itemRippleColor=11003;

        public static final int NavigationBarView_itemTextAppearanceActive=11004;

        public static final int NavigationBarView_itemTextAppearanceInactive=11005;

        public static final int NavigationBarView_itemTextColor=11006;

        public static final int NavigationBarView_labelVisibilityMode=11007;

        public static final int NavigationBarView_menu=11008;

        public static final int NavigationRailView_headerLayout=11009;

        public static final int NavigationRailView_menuGravity=11010;

        public static final int NavigationView_android_background=11011;

        public static final int NavigationView_android_fitsSystemWindows=11012;

        public static final int NavigationView_android_maxWidth=11013;

        public static final int NavigationView_elevation=11014;

        public static final int NavigationView_headerLayout=11015;

        /**
         * The same suffix gets a separate value in each group. For example, itemBackground is
         * 11000 under NavigationBarView and 11016 under NavigationView, and headerLayout is 11009
         * under NavigationRailView and 11015 here. The suffix alone never identifies a field.
         */
        public static final int NavigationView_itemBackground=11016;

        public static final int NavigationView_itemHorizontalPadding=11017;

        public static final int NavigationView_itemIconPadding=11018;

        public static final int NavigationView_itemIconSize=11019;

        public static final int NavigationView_itemIconTint=11020;

        public static final int NavigationView_itemMaxLines=11021;

        public static final int NavigationView_itemShapeAppearance=11022;

        public static final int NavigationView_itemShapeAppearanceOverlay=11023;

        public static final int NavigationView_itemShapeFillColor=11024;

        public static final int NavigationView_itemShapeInsetBottom=11025;

        public static final int NavigationView_itemShapeInsetEnd=11026;

        public static final int NavigationView_itemShapeInsetStart=11027;

        public static final int NavigationView_itemShapeInsetTop=11028;

        public static final int NavigationView_itemTextAppearance=11029;

        public static final int NavigationView_itemTextColor=11030;

        public static final int NavigationView_menu=11031;

        public static final int NavigationView_shapeAppearance=11032;

        public static final int NavigationView_shapeAppearanceOverlay=11033;

        public static final int NumberProgressBar_progress_reached_color=11034;

        public static final int NumberProgressBar_progress_text_color=11035;

        public static final int NumberProgressBar_progress_text_size=11036;

        public static final int NumberProgressBar_progress_unreached_color=11037;

        public static final int NumberWheelLayout_wheel_isDecimal=11038;

        public static final int NumberWheelLayout_wheel_maxNumber=11039;

        public static final int NumberWheelLayout_wheel_minNumber=11040;

        public static final int NumberWheelLayout_wheel_stepNumber=11041;

        public static final int OnClick_clickAction=11042;

        public static final int OnClick_targetId=11043;

        public static final int OnSwipe_autoCompleteMode=11044;

        public static final int OnSwipe_dragDirection=11045;

        public static final int OnSwipe_dragScale=11046;

        public static final int OnSwipe_dragThreshold=11047;

        public static final int OnSwipe_limitBoundsTo=11048;

        public static final int OnSwipe_maxAcceleration=11049;

        public static final int OnSwipe_maxVelocity=11050;

        public static final int OnSwipe_moveWhenScrollAtTop=11051;

        public static final int OnSwipe_nestedScrollFlags=11052;

        public static final int OnSwipe_onTouchUp=11053;

        public static final int OnSwipe_rotationCenterId=11054;

        public static final int OnSwipe_springBoundary=11055;

        public static final int OnSwipe_springDamping=11056;

        public static final int OnSwipe_springMass=11057;

        public static final int OnSwipe_springStiffness=11058;

        public static final int OnSwipe_springStopThreshold=11059;

        public static final int OnSwipe_touchAnchorId=11060;

        public static final int OnSwipe_touchAnchorSide=11061;

        public static final int OnSwipe_touchRegionId=11062;

        public static final int OptionWheelLayout_wheel_label=11063;

        public static final int PayPwdView_border_colors=11064;

        public static final int PayPwdView_count=11065;

        public static final int PayPwdView_dot_color=11066;

        public static final int PictureLongScaleImageView_assetName=11067;

        public static final int PictureLongScaleImageView_panEnabled=11068;

        public static final int PictureLongScaleImageView_quickScaleEnabled=11069;

        public static final int PictureLongScaleImageView_src=11070;

        public static final int PictureLongScaleImageView_tileBackgroundColor=11071;

        public static final int PictureLongScaleImageView_zoomEnabled=11072;

        public static final int PictureMediumBoldTextView_stroke_Width=11073;

        public static final int PictureRoundCornerRelativeLayout_psBottomNormal=11074;

        public static final int PictureRoundCornerRelativeLayout_psCorners=11075;

        public static final int PictureRoundCornerRelativeLayout_psTopNormal=11076;

        public static final int PopupWindow_android_popupBackground=11077;

        public static final int PopupWindow_android_popupAnimationStyle=11078;

        public static final int PopupWindow_overlapAnchor=11079;

        public static final int PopupWindowBackgroundState_state_above_anchor=11080;

        public static final int PreviewView_implementationMode=11081;

        public static final int PreviewView_scaleType=11082;

        public static final int PropertySet_android_visibility=11083;

        public static final int PropertySet_android_alpha=11084;

        public static final int PropertySet_layout_constraintTag=11085;

        public static final int PropertySet_motionProgress=11086;

        public static final int PropertySet_visibilityMode=11087;

        public static final int PxBlurringView_blurRadius=11088;

        public static final int PxBlurringView_downsampleFactor=11089;

        public static final int PxBlurringView_overlayColor=11090;

        public static final int RadarWaveView_waveAmplitude=11091;

        public static final int RadarWaveView_waveColor=11092;

        public static final int RadarWaveView_waveFillBottom=11093;

        public static final int RadarWaveView_waveFillTop=11094;

        public static final int RadarWaveView_waveFillType=11095;

        public static final int RadarWaveView_waveSpeed=11096;

        public static final int RadarWaveView_waveStart=11097;

        public static final int RadarWaveView_waveStartPeriod=11098;

        public static final int RadarWaveView_waveType=11099;

        public static final int RadialViewGroup_materialCircleRadius=11100;

        public static final int RangeSlider_minSeparation=11101;

        public static final int RangeSlider_values=11102;

        public static final int RecycleListView_paddingBottomNoButtons=11103;

        public static final int RecycleListView_paddingTopNoTitle=11104;

        public static final int RecyclerView_android_orientation=11105;

        public static final int RecyclerView_android_clipToPadding=11106;

        public static final int RecyclerView_android_descendantFocusability=11107;

        public static final int RecyclerView_fastScrollEnabled=11108;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable=11109;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable=11110;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable=11111;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable=11112;

        public static final int RecyclerView_layoutManager=11113;

        public static final int RecyclerView_reverseLayout=11114;

        public static final int RecyclerView_spanCount=11115;

        public static final int RecyclerView_stackFromEnd=11116;

        public static final int RoundImageView_borderRadius=11117;

        public static final int RoundImageView_type=11118;

        /**
         * RoundImageViews is a group of its own, distinct from RoundImageView above it. The two
         * take 11117 to 11118 and 11119 to 11121 and do not share any value.
         */
        public static final int RoundImageViews_borderColor_Ri=11119;

        public static final int RoundImageViews_borderWidth_Ri=11120;

        public static final int RoundImageViews_maskType=11121;

        public static final int ScrimInsetsFrameLayout_insetForeground=11122;

        /**
         * This entry is 11123, and the next field in declaration order is 11125. The skipped
         * number 11124 belongs to SearchView_android_focusable further down.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=11123;

        /**
         * The SearchView group covers 11124 to 11140, seventeen entries. Its lowest value is not
         * declared first, so within this group declaration order and numeric order differ.
         */
        public static final int SearchView_android_maxWidth=11125;

        public static final int SearchView_android_inputType=11126;

        public static final int SearchView_android_imeOptions=11127;

        public static final int SearchView_closeIcon=11128;

        public static final int SearchView_commitIcon=11129;

        public static final int SearchView_defaultQueryHint=11130;

        public static final int SearchView_goIcon=11131;

        public static final int SearchView_iconifiedByDefault=11132;

        public static final int SearchView_layout=11133;

        public static final int SearchView_queryBackground=11134;

        public static final int SearchView_queryHint=11135;

        public static final int SearchView_searchHintIcon=11136;

        public static final int SearchView_searchIcon=11137;

        /**
         * Declared out of numeric order: 11124 sits between 11137 and 11138. If this line is moved
         * or renumbered, it must stay distinct from 11123, 11125 and every other value in the
         * class.
         */
        public static final int SearchView_android_focusable=11124;

        public static final int SearchView_submitBackground=11138;

        public static final int SearchView_suggestionRowLayout=11139;

        public static final int SearchView_voiceIcon=11140;

        /**
         * SegmentTabLayout and SlidingTabLayout both use tl_ suffixes such as tl_divider_color,
         * but with different values (11144 here, 11245 there). A field from one group cannot stand
         * in for the other.
         */
        public static final int SegmentTabLayout_tl_bar_color=11141;

        public static final int SegmentTabLayout_tl_bar_stroke_color=11142;

        public static final int SegmentTabLayout_tl_bar_stroke_width=11143;

        public static final int SegmentTabLayout_tl_divider_color=11144;

        public static final int SegmentTabLayout_tl_divider_padding=11145;

        public static final int SegmentTabLayout_tl_divider_width=11146;

        public static final int SegmentTabLayout_tl_indicator_anim_duration=11147;

        public static final int SegmentTabLayout_tl_indicator_anim_enable=11148;

        public static final int SegmentTabLayout_tl_indicator_bounce_enable=11149;

        public static final int SegmentTabLayout_tl_indicator_color=11150;

        public static final int SegmentTabLayout_tl_indicator_corner_radius=11151;

        public static final int SegmentTabLayout_tl_indicator_height=11152;

        public static final int SegmentTabLayout_tl_indicator_margin_bottom=11153;

        public static final int SegmentTabLayout_tl_indicator_margin_left=11154;

        public static final int SegmentTabLayout_tl_indicator_margin_right=11155;

        public static final int SegmentTabLayout_tl_indicator_margin_top=11156;

        public static final int SegmentTabLayout_tl_tab_padding=11157;

        public static final int SegmentTabLayout_tl_tab_space_equal=11158;

        public static final int SegmentTabLayout_tl_tab_width=11159;

        public static final int SegmentTabLayout_tl_textAllCaps=11160;

        public static final int SegmentTabLayout_tl_textBold=11161;

        public static final int SegmentTabLayout_tl_textSelectColor=11162;

        public static final int SegmentTabLayout_tl_textUnselectColor=11163;

        public static final int SegmentTabLayout_tl_textsize=11164;

        public static final int ShadowContainer_containerCornerRadius=11165;

        public static final int ShadowContainer_containerDeltaLength=11166;

        public static final int ShadowContainer_containerShadowColor=11167;

        public static final int ShadowContainer_containerShadowRadius=11168;

        public static final int ShadowContainer_deltaX=11169;

        public static final int ShadowContainer_deltaY=11170;

        public static final int ShadowContainer_enable=11171;

        public static final int ShapeAppearance_cornerFamily=11172;

        public static final int ShapeAppearance_cornerFamilyBottomLeft=11173;

        public static final int ShapeAppearance_cornerFamilyBottomRight=11174;

        public static final int ShapeAppearance_cornerFamilyTopLeft=11175;

        public static final int ShapeAppearance_cornerFamilyTopRight=11176;

        public static final int ShapeAppearance_cornerSize=11177;

        public static final int ShapeAppearance_cornerSizeBottomLeft=11178;

        public static final int ShapeAppearance_cornerSizeBottomRight=11179;

        public static final int ShapeAppearance_cornerSizeTopLeft=11180;

        public static final int ShapeAppearance_cornerSizeTopRight=11181;

        public static final int ShapeableImageView_contentPadding=11182;

        public static final int ShapeableImageView_contentPaddingBottom=11183;

        public static final int ShapeableImageView_contentPaddingEnd=11184;

        public static final int ShapeableImageView_contentPaddingLeft=11185;

        public static final int ShapeableImageView_contentPaddingRight=11186;

        public static final int ShapeableImageView_contentPaddingStart=11187;

        public static final int ShapeableImageView_contentPaddingTop=11188;

        public static final int ShapeableImageView_shapeAppearance=11189;

        public static final int ShapeableImageView_shapeAppearanceOverlay=11190;

        public static final int ShapeableImageView_strokeColor=11191;

        public static final int ShapeableImageView_strokeWidth=11192;

        public static final int SimpleDraweeView_actualImageResource=11193;

        public static final int SimpleDraweeView_actualImageUri=11194;

        public static final int SimpleDraweeView_backgroundImage=11195;

        public static final int SimpleDraweeView_fadeDuration=11196;

        public static final int SimpleDraweeView_failureImage=11197;

        public static final int SimpleDraweeView_failureImageScaleType=11198;

        public static final int SimpleDraweeView_overlayImage=11199;

        public static final int SimpleDraweeView_placeholderImage=11200;

        public static final int SimpleDraweeView_placeholderImageScaleType=11201;

        public static final int SimpleDraweeView_pressedStateOverlayImage=11202;

        public static final int SimpleDraweeView_progressBarAutoRotateInterval=11203;

        public static final int SimpleDraweeView_progressBarImage=11204;

        public static final int SimpleDraweeView_progressBarImageScaleType=11205;

        public static final int SimpleDraweeView_retryImage=11206;

        public static final int SimpleDraweeView_retryImageScaleType=11207;

        public static final int SimpleDraweeView_roundAsCircle=11208;

        public static final int SimpleDraweeView_roundBottomEnd=11209;

        public static final int SimpleDraweeView_roundBottomLeft=11210;

        public static final int SimpleDraweeView_roundBottomRight=11211;

        public static final int SimpleDraweeView_roundBottomStart=11212;

        public static final int SimpleDraweeView_roundTopEnd=11213;

        public static final int SimpleDraweeView_roundTopLeft=11214;

        public static final int SimpleDraweeView_roundTopRight=11215;

        public static final int SimpleDraweeView_roundTopStart=11216;

        public static final int SimpleDraweeView_roundWithOverlayColor=11217;

        public static final int SimpleDraweeView_roundedCornerRadius=11218;

        public static final int SimpleDraweeView_roundingBorderColor=11219;

        public static final int SimpleDraweeView_roundingBorderPadding=11220;

        public static final int SimpleDraweeView_roundingBorderWidth=11221;

        public static final int SimpleDraweeView_viewAspectRatio=11222;

        public static final int Slider_android_enabled=11223;

        public static final int Slider_android_value=11224;

        public static final int Slider_android_stepSize=11225;

        public static final int Slider_android_valueFrom=11226;

        public static final int Slider_android_valueTo=11227;

        public static final int Slider_haloColor=11228;

        public static final int Slider_haloRadius=11229;

        public static final int Slider_labelBehavior=11230;

        public static final int Slider_labelStyle=11231;

        public static final int Slider_thumbColor=11232;

        public static final int Slider_thumbElevation=11233;

        public static final int Slider_thumbRadius=11234;

        public static final int Slider_thumbStrokeColor=11235;

        public static final int Slider_thumbStrokeWidth=11236;

        public static final int Slider_tickColor=11237;

        public static final int Slider_tickColorActive=11238;

        public static final int Slider_tickColorInactive=11239;

        public static final int Slider_tickVisible=11240;

        public static final int Slider_trackColor=11241;

        public static final int Slider_trackColorActive=11242;

        public static final int Slider_trackColorInactive=11243;

        public static final int Slider_trackHeight=11244;

        public static final int SlidingTabLayout_tl_divider_color=11245;

        public static final int SlidingTabLayout_tl_divider_padding=11246;

        public static final int SlidingTabLayout_tl_divider_width=11247;

        public static final int SlidingTabLayout_tl_indicator_color=11248;

        public static final int SlidingTabLayout_tl_indicator_corner_radius=11249;

        public static final int SlidingTabLayout_tl_indicator_gravity=11250;

        public static final int SlidingTabLayout_tl_indicator_height=11251;

        public static final int SlidingTabLayout_tl_indicator_margin_bottom=11252;

        public static final int SlidingTabLayout_tl_indicator_margin_left=11253;

        public static final int SlidingTabLayout_tl_indicator_margin_right=11254;

        public static final int SlidingTabLayout_tl_indicator_margin_top=11255;

        public static final int SlidingTabLayout_tl_indicator_style=11256;

        public static final int SlidingTabLayout_tl_indicator_width=11257;

        public static final int SlidingTabLayout_tl_indicator_width_equal_title=11258;

        public static final int SlidingTabLayout_tl_tab_padding=11259;

        public static final int SlidingTabLayout_tl_tab_space_equal=11260;

        public static final int SlidingTabLayout_tl_tab_width=11261;

        public static final int SlidingTabLayout_tl_textAllCaps=11262;

        public static final int SlidingTabLayout_tl_textBold=11263;

        public static final int SlidingTabLayout_tl_textSelectColor=11264;

        public static final int SlidingTabLayout_tl_textUnselectColor=11265;

        public static final int SlidingTabLayout_tl_textsize=11266;

        public static final int SlidingTabLayout_tl_underline_color=11267;

        public static final int SlidingTabLayout_tl_underline_gravity=11268;

        public static final int SlidingTabLayout_tl_underline_height=11269;

        /**
         * After 11270 the next value is 11307, so 11271 to 11306 are not used by any field in this
         * class. Values are contiguous within most groups but not across this boundary.
         */
        public static final int SmartRefreshLayout_android_clipChildren=11270;

        /**
         * The two SmartRefreshLayout_Layout entries are adjacent at 11307 and 11308. Because the
         * values are fixed literals, a field added between them would need new numbers for one
         * side and a recompile of every user.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=11307;

        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=11308;

    }
}
