package com.meltatro.app;

/**
 * Every constant below is a public static final int set from a literal, so it is a compile-time
 * constant. Java copies its value into each class that reads it. A changed number only reaches
 * code that is recompiled against this file, and stale class files keep the old value.
 */
public final class R2 {
/**
 * The values here form one gap-free run from 9293 to 9608, which is 316 distinct numbers for the
 * 316 constants. Each number is used exactly once. Because they are constant expressions, they can
 * serve as switch case labels and annotation arguments. Giving two constants the same value would
 * break any switch that lists both.
 */
public static final class styleable {
    /**
     * This constant is listed first, but its value of 9322 sits after the whole ActionBar_ block
     * (9293 to 9321). Source order does not follow numeric order, so nothing should depend on a
     * constant's position in this file.
     */
    public static final int ActionBarLayout_android_layout_gravity = 9322;
    /**
     * The ActionBar_ constants run from 9293 to 9321 without gaps, 29 values in all. Adding one in
     * the middle would shift every number after it.
     */
    public static final int ActionBar_background = 9293;
    public static final int ActionBar_backgroundSplit = 9294;
    public static final int ActionBar_backgroundStacked = 9295;
    public static final int ActionBar_contentInsetEnd = 9296;
    public static final int ActionBar_contentInsetEndWithActions = 9297;
    public static final int ActionBar_contentInsetLeft = 9298;
    public static final int ActionBar_contentInsetRight = 9299;
    public static final int ActionBar_contentInsetStart = 9300;
    public static final int ActionBar_contentInsetStartWithNavigation = 9301;
    public static final int ActionBar_customNavigationLayout = 9302;
    public static final int ActionBar_displayOptions = 9303;
    public static final int ActionBar_divider = 9304;
    public static final int ActionBar_elevation = 9305;
    public static final int ActionBar_height = 9306;
    public static final int ActionBar_hideOnContentScroll = 9307;
    public static final int ActionBar_homeAsUpIndicator = 9308;
    public static final int ActionBar_homeLayout = 9309;
    public static final int ActionBar_icon = 9310;
    public static final int ActionBar_indeterminateProgressStyle = 9311;
    public static final int ActionBar_itemPadding = 9312;
    public static final int ActionBar_logo = 9313;
    public static final int ActionBar_navigationMode = 9314;
    public static final int ActionBar_popupTheme = 9315;
    public static final int ActionBar_progressBarPadding = 9316;
    public static final int ActionBar_progressBarStyle = 9317;
    public static final int ActionBar_subtitle = 9318;
    public static final int ActionBar_subtitleTextStyle = 9319;
    public static final int ActionBar_title = 9320;
    public static final int ActionBar_titleTextStyle = 9321;
    /**
     * The ActionMenuItemView_ value of 9323 comes right after the ActionBarLayout_ constant above.
     * The ActionMode_ constants that follow take 9324 to 9329.
     */
    public static final int ActionMenuItemView_android_minWidth = 9323;
    public static final int ActionMode_background = 9324;
    public static final int ActionMode_backgroundSplit = 9325;
    public static final int ActionMode_closeItemLayout = 9326;
    public static final int ActionMode_height = 9327;
    public static final int ActionMode_subtitleTextStyle = 9328;
    public static final int ActionMode_titleTextStyle = 9329;
    /**
     * The ActivityChooserView_ constants take 9330 and 9331, and the AlertDialog_ constants
     * continue at 9332 to 9339.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9330;
    public static final int ActivityChooserView_initialActivityCount = 9331;
    public static final int AlertDialog_android_layout = 9332;
    public static final int AlertDialog_buttonIconDimen = 9333;
    public static final int AlertDialog_buttonPanelSideLayout = 9334;
    public static final int AlertDialog_listItemLayout = 9335;
    public static final int AlertDialog_listLayout = 9336;
    public static final int AlertDialog_multiChoiceItemLayout = 9337;
    public static final int AlertDialog_showTitle = 9338;
    public static final int AlertDialog_singleChoiceItemLayout = 9339;
    /**
     * The four AmountView_ constants hold 9340 to 9343. Their order is btnTextSize, btnWidth,
     * tvTextSize, tvWidth.
     */
    public static final int AmountView_btnTextSize = 9340;
    public static final int AmountView_btnWidth = 9341;
    public static final int AmountView_tvTextSize = 9342;
    public static final int AmountView_tvWidth = 9343;
    /**
     * The AnimatedStateListDrawableCompat_ constants hold 9344 to 9349. The Item_ and Transition_
     * groups that follow continue the same run.
     */
    public static final int AnimatedStateListDrawableCompat_android_dither = 9344;
    public static final int AnimatedStateListDrawableCompat_android_visible = 9345;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9346;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 9347;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9348;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9349;
    public static final int AnimatedStateListDrawableItem_android_id = 9350;
    public static final int AnimatedStateListDrawableItem_android_drawable = 9351;
    public static final int AnimatedStateListDrawableTransition_android_drawable = 9352;
    /**
     * fromId is listed before toId but carries the larger value, 9354 against 9353. Here again
     * numeric order differs from source order. Code that pairs these two must use the names, not
     * assume consecutive ascending values.
     */
    public static final int AnimatedStateListDrawableTransition_android_fromId = 9354;
    public static final int AnimatedStateListDrawableTransition_android_toId = 9353;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 9355;
    /**
     * The AppBarLayout_ constants run from 9356 to 9363. The AppBarLayoutStates_ constants (9364
     * to 9367) and AppBarLayout_Layout_ constants (9368, 9369) follow as separate prefixes, not as
     * part of this group.
     */
    public static final int AppBarLayout_android_background = 9356;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 9357;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 9358;
    public static final int AppBarLayout_elevation = 9359;
    public static final int AppBarLayout_expanded = 9360;
    public static final int AppBarLayout_liftOnScroll = 9361;
    public static final int AppBarLayout_liftOnScrollTargetViewId = 9362;
    public static final int AppBarLayout_statusBarForeground = 9363;
    public static final int AppBarLayoutStates_state_collapsed = 9364;
    public static final int AppBarLayoutStates_state_collapsible = 9365;
    public static final int AppBarLayoutStates_state_liftable = 9366;
    public static final int AppBarLayoutStates_state_lifted = 9367;
    public static final int AppBarLayout_Layout_layout_scrollFlags = 9368;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9369;
    /**
     * The AppCompatImageView_ constants take 9370 to 9373 and the AppCompatSeekBar_ constants take
     * 9374 to 9377. Each group is contiguous.
     */
    public static final int AppCompatImageView_android_src = 9370;
    public static final int AppCompatImageView_srcCompat = 9371;
    public static final int AppCompatImageView_tint = 9372;
    public static final int AppCompatImageView_tintMode = 9373;
    public static final int AppCompatSeekBar_android_thumb = 9374;
    public static final int AppCompatSeekBar_tickMark = 9375;
    public static final int AppCompatSeekBar_tickMarkTint = 9376;
    public static final int AppCompatSeekBar_tickMarkTintMode = 9377;
    /**
     * The AppCompatTextHelper_ constants take 9378 to 9384. The AppCompatTextView_ block after
     * them starts with its own textAppearance constant at 9385, so the two groups do not share
     * values.
     */
    public static final int AppCompatTextHelper_android_textAppearance = 9378;
    public static final int AppCompatTextHelper_android_drawableTop = 9379;
    public static final int AppCompatTextHelper_android_drawableBottom = 9380;
    public static final int AppCompatTextHelper_android_drawableLeft = 9381;
    public static final int AppCompatTextHelper_android_drawableRight = 9382;
    public static final int AppCompatTextHelper_android_drawableStart = 9383;
    public static final int AppCompatTextHelper_android_drawableEnd = 9384;
    public static final int AppCompatTextView_android_textAppearance = 9385;
    public static final int AppCompatTextView_autoSizeMaxTextSize = 9386;
    public static final int AppCompatTextView_autoSizeMinTextSize = 9387;
    public static final int AppCompatTextView_autoSizePresetSizes = 9388;
    public static final int AppCompatTextView_autoSizeStepGranularity = 9389;
    public static final int AppCompatTextView_autoSizeTextType = 9390;
    public static final int AppCompatTextView_drawableBottomCompat = 9391;
    public static final int AppCompatTextView_drawableEndCompat = 9392;
    public static final int AppCompatTextView_drawableLeftCompat = 9393;
    public static final int AppCompatTextView_drawableRightCompat = 9394;
    public static final int AppCompatTextView_drawableStartCompat = 9395;
    public static final int AppCompatTextView_drawableTint = 9396;
    public static final int AppCompatTextView_drawableTintMode = 9397;
    public static final int AppCompatTextView_drawableTopCompat = 9398;
    public static final int AppCompatTextView_firstBaselineToTopHeight = 9399;
    public static final int AppCompatTextView_fontFamily = 9400;
    public static final int AppCompatTextView_fontVariationSettings = 9401;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 9402;
    public static final int AppCompatTextView_lineHeight = 9403;
    public static final int AppCompatTextView_textAllCaps = 9404;
    public static final int AppCompatTextView_textLocale = 9405;
    /**
     * The AppCompatTheme_ constants are the largest block. They run from 9406 to 9532, which is
     * 127 consecutive values.
     */
    public static final int AppCompatTheme_android_windowIsFloating = 9406;
    public static final int AppCompatTheme_android_windowAnimationStyle = 9407;
    public static final int AppCompatTheme_actionBarDivider = 9408;
    public static final int AppCompatTheme_actionBarItemBackground = 9409;
    public static final int AppCompatTheme_actionBarPopupTheme = 9410;
    public static final int AppCompatTheme_actionBarSize = 9411;
    public static final int AppCompatTheme_actionBarSplitStyle = 9412;
    public static final int AppCompatTheme_actionBarStyle = 9413;
    public static final int AppCompatTheme_actionBarTabBarStyle = 9414;
    public static final int AppCompatTheme_actionBarTabStyle = 9415;
    public static final int AppCompatTheme_actionBarTabTextStyle = 9416;
    public static final int AppCompatTheme_actionBarTheme = 9417;
    public static final int AppCompatTheme_actionBarWidgetTheme = 9418;
    public static final int AppCompatTheme_actionButtonStyle = 9419;
    public static final int AppCompatTheme_actionDropDownStyle = 9420;
    public static final int AppCompatTheme_actionMenuTextAppearance = 9421;
    public static final int AppCompatTheme_actionMenuTextColor = 9422;
    public static final int AppCompatTheme_actionModeBackground = 9423;
    public static final int AppCompatTheme_actionModeCloseButtonStyle = 9424;
    public static final int AppCompatTheme_actionModeCloseContentDescription = 9425;
    public static final int AppCompatTheme_actionModeCloseDrawable = 9426;
    public static final int AppCompatTheme_actionModeCopyDrawable = 9427;
    public static final int AppCompatTheme_actionModeCutDrawable = 9428;
    public static final int AppCompatTheme_actionModeFindDrawable = 9429;
    public static final int AppCompatTheme_actionModePasteDrawable = 9430;
    public static final int AppCompatTheme_actionModePopupWindowStyle = 9431;
    public static final int AppCompatTheme_actionModeSelectAllDrawable = 9432;
    public static final int AppCompatTheme_actionModeShareDrawable = 9433;
    public static final int AppCompatTheme_actionModeSplitBackground = 9434;
    public static final int AppCompatTheme_actionModeStyle = 9435;
    public static final int AppCompatTheme_actionModeTheme = 9436;
    public static final int AppCompatTheme_actionModeWebSearchDrawable = 9437;
    public static final int AppCompatTheme_actionOverflowButtonStyle = 9438;
    public static final int AppCompatTheme_actionOverflowMenuStyle = 9439;
    public static final int AppCompatTheme_activityChooserViewStyle = 9440;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 9441;
    public static final int AppCompatTheme_alertDialogCenterButtons = 9442;
    public static final int AppCompatTheme_alertDialogStyle = 9443;
    public static final int AppCompatTheme_alertDialogTheme = 9444;
    public static final int AppCompatTheme_autoCompleteTextViewStyle = 9445;
    public static final int AppCompatTheme_borderlessButtonStyle = 9446;
    public static final int AppCompatTheme_buttonBarButtonStyle = 9447;
    public static final int AppCompatTheme_buttonBarNegativeButtonStyle = 9448;
    public static final int AppCompatTheme_buttonBarNeutralButtonStyle = 9449;
    public static final int AppCompatTheme_buttonBarPositiveButtonStyle = 9450;
    public static final int AppCompatTheme_buttonBarStyle = 9451;
    public static final int AppCompatTheme_buttonStyle = 9452;
    public static final int AppCompatTheme_buttonStyleSmall = 9453;
    public static final int AppCompatTheme_checkboxStyle = 9454;
    public static final int AppCompatTheme_checkedTextViewStyle = 9455;
    public static final int AppCompatTheme_colorAccent = 9456;
    public static final int AppCompatTheme_colorBackgroundFloating = 9457;
    public static final int AppCompatTheme_colorButtonNormal = 9458;
    public static final int AppCompatTheme_colorControlActivated = 9459;
    public static final int AppCompatTheme_colorControlHighlight = 9460;
    public static final int AppCompatTheme_colorControlNormal = 9461;
    public static final int AppCompatTheme_colorError = 9462;
    public static final int AppCompatTheme_colorPrimary = 9463;
    public static final int AppCompatTheme_colorPrimaryDark = 9464;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 9465;
    public static final int AppCompatTheme_controlBackground = 9466;
    public static final int AppCompatTheme_dialogCornerRadius = 9467;
    public static final int AppCompatTheme_dialogPreferredPadding = 9468;
    public static final int AppCompatTheme_dialogTheme = 9469;
    public static final int AppCompatTheme_dividerHorizontal = 9470;
    public static final int AppCompatTheme_dividerVertical = 9471;
    public static final int AppCompatTheme_dropDownListViewStyle = 9472;
    public static final int AppCompatTheme_dropdownListPreferredItemHeight = 9473;
    public static final int AppCompatTheme_editTextBackground = 9474;
    public static final int AppCompatTheme_editTextColor = 9475;
    public static final int AppCompatTheme_editTextStyle = 9476;
    public static final int AppCompatTheme_homeAsUpIndicator = 9477;
    public static final int AppCompatTheme_imageButtonStyle = 9478;
    public static final int AppCompatTheme_listChoiceBackgroundIndicator = 9479;
    public static final int AppCompatTheme_listChoiceIndicatorMultipleAnimated = 9480;
    public static final int AppCompatTheme_listChoiceIndicatorSingleAnimated = 9481;
    public static final int AppCompatTheme_listDividerAlertDialog = 9482;
    public static final int AppCompatTheme_listMenuViewStyle = 9483;
    public static final int AppCompatTheme_listPopupWindowStyle = 9484;
    public static final int AppCompatTheme_listPreferredItemHeight = 9485;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 9486;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 9487;
    public static final int AppCompatTheme_listPreferredItemPaddingEnd = 9488;
    public static final int AppCompatTheme_listPreferredItemPaddingLeft = 9489;
    public static final int AppCompatTheme_listPreferredItemPaddingRight = 9490;
    public static final int AppCompatTheme_listPreferredItemPaddingStart = 9491;
    public static final int AppCompatTheme_panelBackground = 9492;
    public static final int AppCompatTheme_panelMenuListTheme = 9493;
    public static final int AppCompatTheme_panelMenuListWidth = 9494;
    public static final int AppCompatTheme_popupMenuStyle = 9495;
    public static final int AppCompatTheme_popupWindowStyle = 9496;
    public static final int AppCompatTheme_radioButtonStyle = 9497;
    public static final int AppCompatTheme_ratingBarStyle = 9498;
    public static final int AppCompatTheme_ratingBarStyleIndicator = 9499;
    public static final int AppCompatTheme_ratingBarStyleSmall = 9500;
    public static final int AppCompatTheme_searchViewStyle = 9501;
    public static final int AppCompatTheme_seekBarStyle = 9502;
    public static final int AppCompatTheme_selectableItemBackground = 9503;
    public static final int AppCompatTheme_selectableItemBackgroundBorderless = 9504;
    public static final int AppCompatTheme_spinnerDropDownItemStyle = 9505;
    public static final int AppCompatTheme_spinnerStyle = 9506;
    public static final int AppCompatTheme_switchStyle = 9507;
    public static final int AppCompatTheme_textAppearanceLargePopupMenu = 9508;
    public static final int AppCompatTheme_textAppearanceListItem = 9509;
    public static final int AppCompatTheme_textAppearanceListItemSecondary = 9510;
    public static final int AppCompatTheme_textAppearanceListItemSmall = 9511;
    public static final int AppCompatTheme_textAppearancePopupMenuHeader = 9512;
    public static final int AppCompatTheme_textAppearanceSearchResultSubtitle = 9513;
    public static final int AppCompatTheme_textAppearanceSearchResultTitle = 9514;
    public static final int AppCompatTheme_textAppearanceSmallPopupMenu = 9515;
    public static final int AppCompatTheme_textColorAlertDialogListItem = 9516;
    public static final int AppCompatTheme_textColorSearchUrl = 9517;
    public static final int AppCompatTheme_toolbarNavigationButtonStyle = 9518;
    public static final int AppCompatTheme_toolbarStyle = 9519;
    public static final int AppCompatTheme_tooltipForegroundColor = 9520;
    public static final int AppCompatTheme_tooltipFrameBackground = 9521;
    public static final int AppCompatTheme_viewInflaterClass = 9522;
    public static final int AppCompatTheme_windowActionBar = 9523;
    public static final int AppCompatTheme_windowActionBarOverlay = 9524;
    public static final int AppCompatTheme_windowActionModeOverlay = 9525;
    public static final int AppCompatTheme_windowFixedHeightMajor = 9526;
    public static final int AppCompatTheme_windowFixedHeightMinor = 9527;
    public static final int AppCompatTheme_windowFixedWidthMajor = 9528;
    public static final int AppCompatTheme_windowFixedWidthMinor = 9529;
    public static final int AppCompatTheme_windowMinWidthMajor = 9530;
    public static final int AppCompatTheme_windowMinWidthMinor = 9531;
    public static final int AppCompatTheme_windowNoTitle = 9532;
    /**
     * AttachButton_ holds 9533 and 9534. Badge_ follows with 9535 to 9541.
     */
    public static final int AttachButton_customIsAttach = 9533;
    public static final int AttachButton_customIsDrag = 9534;
    public static final int Badge_backgroundColor = 9535;
    public static final int Badge_badgeGravity = 9536;
    public static final int Badge_badgeTextColor = 9537;
    public static final int Badge_horizontalOffset = 9538;
    public static final int Badge_maxCharacterCount = 9539;
    public static final int Badge_number = 9540;
    public static final int Badge_verticalOffset = 9541;
    /**
     * The BaseProgressIndicator_ constants hold 9542 to 9550, nine values.
     */
    public static final int BaseProgressIndicator_android_indeterminate = 9542;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 9543;
    public static final int BaseProgressIndicator_indicatorColor = 9544;
    public static final int BaseProgressIndicator_minHideDelay = 9545;
    public static final int BaseProgressIndicator_showAnimationBehavior = 9546;
    public static final int BaseProgressIndicator_showDelay = 9547;
    public static final int BaseProgressIndicator_trackColor = 9548;
    public static final int BaseProgressIndicator_trackCornerRadius = 9549;
    public static final int BaseProgressIndicator_trackThickness = 9550;
    /**
     * The BaseWheelLayout_ constants hold 9551 to 9572, 22 values. Every name here carries the
     * wheel_ prefix after the group name.
     */
    public static final int BaseWheelLayout_wheel_atmosphericEnabled = 9551;
    public static final int BaseWheelLayout_wheel_curtainColor = 9552;
    public static final int BaseWheelLayout_wheel_curtainCorner = 9553;
    public static final int BaseWheelLayout_wheel_curtainEnabled = 9554;
    public static final int BaseWheelLayout_wheel_curtainRadius = 9555;
    public static final int BaseWheelLayout_wheel_curvedEnabled = 9556;
    public static final int BaseWheelLayout_wheel_curvedIndicatorSpace = 9557;
    public static final int BaseWheelLayout_wheel_curvedMaxAngle = 9558;
    public static final int BaseWheelLayout_wheel_cyclicEnabled = 9559;
    public static final int BaseWheelLayout_wheel_indicatorColor = 9560;
    public static final int BaseWheelLayout_wheel_indicatorEnabled = 9561;
    public static final int BaseWheelLayout_wheel_indicatorSize = 9562;
    public static final int BaseWheelLayout_wheel_itemSpace = 9563;
    public static final int BaseWheelLayout_wheel_itemTextAlign = 9564;
    public static final int BaseWheelLayout_wheel_itemTextBoldSelected = 9565;
    public static final int BaseWheelLayout_wheel_itemTextColor = 9566;
    public static final int BaseWheelLayout_wheel_itemTextColorSelected = 9567;
    public static final int BaseWheelLayout_wheel_itemTextSize = 9568;
    public static final int BaseWheelLayout_wheel_itemTextSizeSelected = 9569;
    public static final int BaseWheelLayout_wheel_maxWidthText = 9570;
    public static final int BaseWheelLayout_wheel_sameWidthEnabled = 9571;
    public static final int BaseWheelLayout_wheel_visibleItemCount = 9572;
    /**
     * BottomAppBar_ takes 9573 to 9583, and BottomNavigationView_ takes the single value 9584.
     */
    public static final int BottomAppBar_backgroundTint = 9573;
    public static final int BottomAppBar_elevation = 9574;
    public static final int BottomAppBar_fabAlignmentMode = 9575;
    public static final int BottomAppBar_fabAnimationMode = 9576;
    public static final int BottomAppBar_fabCradleMargin = 9577;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 9578;
    public static final int BottomAppBar_fabCradleVerticalOffset = 9579;
    public static final int BottomAppBar_hideOnScroll = 9580;
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 9581;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 9582;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 9583;
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 9584;
    /**
     * The BottomSheetBehavior_Layout_ constants take 9585 to 9602, 18 values.
     */
    public static final int BottomSheetBehavior_Layout_android_maxWidth = 9585;
    public static final int BottomSheetBehavior_Layout_android_elevation = 9586;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 9587;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 9588;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 9589;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9590;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9591;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 9592;
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9593;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 9594;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9595;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 9596;
    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 9597;
    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 9598;
    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 9599;
    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 9600;
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 9601;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 9602;
    /**
     * ButtonBarLayout_ holds only 9603. The CalendarLayout_ constants take 9604 to 9607.
     */
    public static final int ButtonBarLayout_allowStacking = 9603;
    public static final int CalendarLayout_calendar_content_view_id = 9604;
    public static final int CalendarLayout_calendar_show_mode = 9605;
    public static final int CalendarLayout_default_status = 9606;
    public static final int CalendarLayout_gesture_mode = 9607;
    /**
     * 9608 is the highest value in this class. A new constant would need a number not already used
     * here, or it would collide with one of the 316 values from 9293 upward.
     */
    public static final int CalendarView_calendar_height = 9608;
}
}
