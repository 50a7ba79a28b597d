/*
 * Named int constants sorted into nested static classes whose names match the Android resource
 * kinds (anim, array, attr, bool, color, dimen, drawable, id, integer, layout, style and
 * styleable); there are no methods, no mutable state and no call order to respect. Callers reach a
 * value as R2.kind.name, for example R2.color.white, which is 1975. Each field is static final and
 * set from a literal, so each is a compile-time constant that javac copies into the classes that
 * use it, and editing a number here changes nothing in already compiled callers until they are
 * rebuilt. The same property lets these names serve as switch case labels and annotation
 * arguments. The values are plain int with no kind attached, so the compiler will not stop a
 * layout constant from being passed where a color constant is expected.
 */
package com.meltatro.app;

/**
 * Each nested class takes its own numeric band, and the bands follow the alphabetical order of the
 * class names even though the classes are declared in another order: anim is 1 to 80, array 81 to
 * 93, attr starts at 94 and ends at 1594, bool is 1595 to 1597, color 1598 to 1975, dimen starts
 * at 1976, drawable ends at 3227, id starts at 3228, integer is 6933 to 6962, layout ends at 8127,
 * style starts at 8503 and styleable starts at 9293. No shown value appears in two of these
 * classes.
 */
public final class R2 {
/**
 * Constants here are named Group_member. In the shown values the groups are numbered in the text
 * order of their group names, with uppercase-initial groups ahead of lowercase-initial ones, and
 * inside a group the android_ members come first, in an order of their own, followed by the
 * remaining members in name order. The source lines do not always follow that numbering, so
 * neighbours in the file need not be neighbours in value. This class is declared first yet holds
 * the highest band, 9293 to 11676.
 */
public static final class styleable {
    /**
     * The value 9322 is one past ActionBar_titleTextStyle (9321), the last ActionBar member, so
     * this one-member group is numbered after the whole ActionBar group even though its line is
     * written first; the group name ActionBar is a prefix of ActionBarLayout and is numbered ahead
     * of it.
     */
    public static final int ActionBarLayout_android_layout_gravity = 9322;
    /**
     * The ActionBar group spans 9293 to 9321, and 9293 is the lowest value in this class.
     * ActionBar_background and ActionMode_background (9324) end in the same member name but are
     * separate constants, one per group, so the two must not be interchanged.
     */
    public static final int ActionBar_background = 9293;
    public static final int ActionBar_backgroundSplit = 9294;
    public static final int ActionBar_backgroundStacked = 9295;
    public static final int ActionBar_contentInsetEnd = 9296;
    /**
     * When one member name is a prefix of another, the shorter one gets the lower value:
     * contentInsetEnd is 9296 and contentInsetEndWithActions 9297, and the same holds for
     * contentInsetStart (9300) and contentInsetStartWithNavigation (9301).
     */
    public static final int ActionBar_contentInsetEndWithActions = 9297;
    public static final int ActionBar_contentInsetLeft = 9298;
    public static final int ActionBar_contentInsetRight = 9299;
    public static final int ActionBar_contentInsetStart = 9300;
    public static final int ActionBar_contentInsetStartWithNavigation = 9301;
    public static final int ActionBar_customNavigationLayout = 9302;
    public static final int ActionBar_displayOptions = 9303;
    public static final int ActionBar_divider = 9304;
    /**
     * The member name elevation occurs in several groups with a different value in each:
     * ActionBar_elevation is 9305, AppBarLayout_elevation 9359, BottomAppBar_elevation 9574,
     * NavigationBarView_elevation 10999 and NavigationView_elevation 11014, while attr.elevation
     * is 497. A value taken from one group therefore says nothing about its counterpart in another
     * group.
     */
    public static final int ActionBar_elevation = 9305;
    /**
     * ActionBar_height (9306) and ActionMode_height (9327) share the member name but sit 21 apart,
     * each inside its own group's span.
     */
    public static final int ActionBar_height = 9306;
    public static final int ActionBar_hideOnContentScroll = 9307;
    /**
     * ActionBar_homeAsUpIndicator is 9308 and AppCompatTheme_homeAsUpIndicator is 9477; the same
     * member name gets one constant per group, and the two are not interchangeable.
     */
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
    /**
     * ActionBar_title (9320) and CollapsingToolbarLayout_title (0x2669, which is 9833) are
     * separate constants for the same member name; only the group prefix tells them apart.
     */
    public static final int ActionBar_title = 9320;
    public static final int ActionBar_titleTextStyle = 9321;
    /**
     * ActionMenuItemView holds a single member, 9323, between ActionBarLayout's 9322 and
     * ActionMode's first value 9324, matching the text order of the group names: ActionBarLayout,
     * then ActionMenuItemView, then ActionMode, because 'e' precedes 'o' after the shared
     * "ActionM".
     */
    public static final int ActionMenuItemView_android_minWidth = 9323;
    /**
     * ActionMode spans 9324 to 9329 and has no android_ members, so it starts straight away with
     * its name-ordered members, background first and titleTextStyle last.
     */
    public static final int ActionMode_background = 9324;
    public static final int ActionMode_backgroundSplit = 9325;
    public static final int ActionMode_closeItemLayout = 9326;
    public static final int ActionMode_height = 9327;
    public static final int ActionMode_subtitleTextStyle = 9328;
    public static final int ActionMode_titleTextStyle = 9329;
    /**
     * ActivityChooserView spans 9330 to 9331. attr.expandActivityOverflowButtonDrawable is 539, so
     * the attribute constant and this group constant for the same name are unrelated numbers.
     */
    public static final int ActivityChooserView_expandActivityOverflowButtonDrawable = 9330;
    public static final int ActivityChooserView_initialActivityCount = 9331;
    /**
     * AlertDialog spans 9332 to 9339. Its only android_ member, android_layout, takes the first
     * value, 9332, ahead of buttonIconDimen (9333), which shows the android_-first ordering inside
     * a group. attr.buttonIconDimen is 231 and attr.buttonPanelSideLayout 232, unrelated to 9333
     * and 9334.
     */
    public static final int AlertDialog_android_layout = 9332;
    public static final int AlertDialog_buttonIconDimen = 9333;
    public static final int AlertDialog_buttonPanelSideLayout = 9334;
    public static final int AlertDialog_listItemLayout = 9335;
    public static final int AlertDialog_listLayout = 9336;
    public static final int AlertDialog_multiChoiceItemLayout = 9337;
    public static final int AlertDialog_showTitle = 9338;
    public static final int AlertDialog_singleChoiceItemLayout = 9339;
    /**
     * AmountView spans 9340 to 9343 in name order, btn members before tv members. attr.btnTextSize
     * is 222 and attr.btnWidth 223; the tv names have no attr counterpart among the shown attr
     * lines.
     */
    public static final int AmountView_btnTextSize = 9340;
    public static final int AmountView_btnWidth = 9341;
    public static final int AmountView_tvTextSize = 9342;
    public static final int AmountView_tvWidth = 9343;
    /**
     * The six android_ members of AnimatedStateListDrawableCompat take 9344 to 9349 in the order
     * dither, visible, variablePadding, constantSize, enterFadeDuration, exitFadeDuration, which
     * is not alphabetical, so the position of an android_ member cannot be worked out from its
     * name.
     */
    public static final int AnimatedStateListDrawableCompat_android_dither = 9344;
    public static final int AnimatedStateListDrawableCompat_android_visible = 9345;
    public static final int AnimatedStateListDrawableCompat_android_variablePadding = 9346;
    public static final int AnimatedStateListDrawableCompat_android_constantSize = 9347;
    public static final int AnimatedStateListDrawableCompat_android_enterFadeDuration = 9348;
    public static final int AnimatedStateListDrawableCompat_android_exitFadeDuration = 9349;
    /**
     * AnimatedStateListDrawableItem takes 9350 for android_id and 9351 for android_drawable, again
     * an android_ order that is not alphabetical.
     */
    public static final int AnimatedStateListDrawableItem_android_id = 9350;
    public static final int AnimatedStateListDrawableItem_android_drawable = 9351;
    /**
     * In the Transition group the values run android_drawable 9352, android_toId 9353,
     * android_fromId 9354, android_reversible 9355, while the lines list fromId before toId; code
     * that refers to the names is unaffected by the line order.
     */
    public static final int AnimatedStateListDrawableTransition_android_drawable = 9352;
    public static final int AnimatedStateListDrawableTransition_android_fromId = 9354;
    public static final int AnimatedStateListDrawableTransition_android_toId = 9353;
    public static final int AnimatedStateListDrawableTransition_android_reversible = 9355;
    /**
     * AppBarLayout spans 9356 to 9363: its three android_ members background,
     * touchscreenBlocksFocus and keyboardNavigationCluster take 9356 to 9358, and the ordinary
     * members start at elevation, 9359.
     */
    public static final int AppBarLayout_android_background = 9356;
    public static final int AppBarLayout_android_touchscreenBlocksFocus = 9357;
    public static final int AppBarLayout_android_keyboardNavigationCluster = 9358;
    public static final int AppBarLayout_elevation = 9359;
    /**
     * AppBarLayout_expanded is 9360 while attr.expanded is 540; the attribute constant and the
     * group constant for the same name are never equal in the shown code.
     */
    public static final int AppBarLayout_expanded = 9360;
    public static final int AppBarLayout_liftOnScroll = 9361;
    /**
     * liftOnScroll (9361) precedes liftOnScrollTargetViewId (9362) by the shorter-prefix rule.
     */
    public static final int AppBarLayout_liftOnScrollTargetViewId = 9362;
    public static final int AppBarLayout_statusBarForeground = 9363;
    /**
     * AppBarLayoutStates spans 9364 to 9367, between AppBarLayout (ending at 9363) and
     * AppBarLayout_Layout (starting at 9368): AppBarLayout, a prefix of both, comes first, and
     * AppBarLayoutStates precedes AppBarLayout_Layout because 'S' comes before '_' in character
     * order.
     */
    public static final int AppBarLayoutStates_state_collapsed = 9364;
    public static final int AppBarLayoutStates_state_collapsible = 9365;
    public static final int AppBarLayoutStates_state_liftable = 9366;
    public static final int AppBarLayoutStates_state_lifted = 9367;
    /**
     * AppBarLayout_Layout spans 9368 to 9369, scrollFlags before scrollInterpolator, and is the
     * last of the three AppBarLayout-prefixed groups.
     */
    public static final int AppBarLayout_Layout_layout_scrollFlags = 9368;
    public static final int AppBarLayout_Layout_layout_scrollInterpolator = 9369;
    /**
     * AppCompatImageView spans 9370 to 9373: android_src first, then srcCompat, tint and tintMode,
     * with tint ahead of tintMode because it is a prefix of it.
     */
    public static final int AppCompatImageView_android_src = 9370;
    public static final int AppCompatImageView_srcCompat = 9371;
    public static final int AppCompatImageView_tint = 9372;
    public static final int AppCompatImageView_tintMode = 9373;
    /**
     * AppCompatSeekBar spans 9374 to 9377; android_thumb leads and the three tickMark members
     * follow, shortest name first.
     */
    public static final int AppCompatSeekBar_android_thumb = 9374;
    public static final int AppCompatSeekBar_tickMark = 9375;
    public static final int AppCompatSeekBar_tickMarkTint = 9376;
    public static final int AppCompatSeekBar_tickMarkTintMode = 9377;
    /**
     * AppCompatTextHelper spans 9378 to 9384 and holds only android_ members, numbered
     * textAppearance, drawableTop, drawableBottom, drawableLeft, drawableRight, drawableStart,
     * drawableEnd; the lines happen to follow that value order rather than name order.
     */
    public static final int AppCompatTextHelper_android_textAppearance = 9378;
    public static final int AppCompatTextHelper_android_drawableTop = 9379;
    public static final int AppCompatTextHelper_android_drawableBottom = 9380;
    public static final int AppCompatTextHelper_android_drawableLeft = 9381;
    public static final int AppCompatTextHelper_android_drawableRight = 9382;
    public static final int AppCompatTextHelper_android_drawableStart = 9383;
    public static final int AppCompatTextHelper_android_drawableEnd = 9384;
    /**
     * AppCompatTextView spans 9385 to 9405. Its android_textAppearance (9385) is a different
     * constant from AppCompatTextHelper_android_textAppearance (9378) and
     * Chip_android_textAppearance (0x25f8, which is 9720).
     */
    public static final int AppCompatTextView_android_textAppearance = 9385;
    /**
     * The five autoSize members take 9386 to 9390 here and 159 to 163 in attr, in the same
     * relative order, so in this stretch the styleable value is the attr value plus 9227; for
     * AppCompatTheme_actionBarDivider (9408) against attr.actionBarDivider (97) the gap is 9311,
     * so no fixed offset maps one class onto the other.
     */
    public static final int AppCompatTextView_autoSizeMaxTextSize = 9386;
    public static final int AppCompatTextView_autoSizeMinTextSize = 9387;
    public static final int AppCompatTextView_autoSizePresetSizes = 9388;
    public static final int AppCompatTextView_autoSizeStepGranularity = 9389;
    public static final int AppCompatTextView_autoSizeTextType = 9390;
    /**
     * The drawable*Compat members and drawableTint/drawableTintMode fill 9391 to 9398 by name;
     * attr.drawableBottomCompat is 476, so these group constants cannot be derived from the attr
     * ones.
     */
    public static final int AppCompatTextView_drawableBottomCompat = 9391;
    public static final int AppCompatTextView_drawableEndCompat = 9392;
    public static final int AppCompatTextView_drawableLeftCompat = 9393;
    public static final int AppCompatTextView_drawableRightCompat = 9394;
    public static final int AppCompatTextView_drawableStartCompat = 9395;
    /**
     * drawableTint (9396) and drawableTintMode (9397) sit between drawableStartCompat (9395) and
     * drawableTopCompat (9398) because after "drawableT" the letter 'i' precedes 'o'.
     */
    public static final int AppCompatTextView_drawableTint = 9396;
    public static final int AppCompatTextView_drawableTintMode = 9397;
    public static final int AppCompatTextView_drawableTopCompat = 9398;
    /**
     * firstBaselineToTopHeight is 9399 here and 568 in attr; the group keeps name order, so
     * fontFamily (9400) and fontVariationSettings (9401) follow it.
     */
    public static final int AppCompatTextView_firstBaselineToTopHeight = 9399;
    public static final int AppCompatTextView_fontFamily = 9400;
    public static final int AppCompatTextView_fontVariationSettings = 9401;
    public static final int AppCompatTextView_lastBaselineToBottomHeight = 9402;
    public static final int AppCompatTextView_lineHeight = 9403;
    /**
     * textAllCaps (9404) and textLocale (9405) close the group; the next value, 9406, belongs to
     * AppCompatTheme.
     */
    public static final int AppCompatTextView_textAllCaps = 9404;
    public static final int AppCompatTextView_textLocale = 9405;
    /**
     * AppCompatTheme spans 9406 to 9532. Its two android_ members, windowIsFloating (9406) and
     * windowAnimationStyle (9407), come first, and the ordinary members run by name from
     * actionBarDivider (9408) to windowNoTitle (9532).
     */
    public static final int AppCompatTheme_android_windowIsFloating = 9406;
    public static final int AppCompatTheme_android_windowAnimationStyle = 9407;
    /**
     * AppCompatTheme_actionBarDivider is 9408, attr.actionBarDivider 97; the styleable and attr
     * constants for one name are separate and must not be swapped.
     */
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
    /**
     * activityChooserViewStyle (9440) follows actionOverflowMenuStyle (9439) because after "acti"
     * the letter 'o' precedes 'v'.
     */
    public static final int AppCompatTheme_activityChooserViewStyle = 9440;
    public static final int AppCompatTheme_alertDialogButtonGroupStyle = 9441;
    /**
     * alertDialogCenterButtons is 9442 here and 138 in attr.
     */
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
    /**
     * One name can live in three classes at once: AppCompatTheme_colorAccent is 9456,
     * attr.colorAccent is 351 and color.colorAccent is 1688, three different constants reached
     * through three different nested classes.
     */
    public static final int AppCompatTheme_colorAccent = 9456;
    public static final int AppCompatTheme_colorBackgroundFloating = 9457;
    public static final int AppCompatTheme_colorButtonNormal = 9458;
    public static final int AppCompatTheme_colorControlActivated = 9459;
    public static final int AppCompatTheme_colorControlHighlight = 9460;
    public static final int AppCompatTheme_colorControlNormal = 9461;
    /**
     * colorError is 9462 in this group and 357 in attr.
     */
    public static final int AppCompatTheme_colorError = 9462;
    /**
     * The colorPrimary triple reads 9463 here, 364 in attr and 1689 in color; colorPrimaryDark
     * follows the same pattern with 9464, 365 and 1690.
     */
    public static final int AppCompatTheme_colorPrimary = 9463;
    public static final int AppCompatTheme_colorPrimaryDark = 9464;
    public static final int AppCompatTheme_colorSwitchThumbNormal = 9465;
    public static final int AppCompatTheme_controlBackground = 9466;
    /**
     * dialogCornerRadius is 9467 here and 459 in attr.
     */
    public static final int AppCompatTheme_dialogCornerRadius = 9467;
    public static final int AppCompatTheme_dialogPreferredPadding = 9468;
    public static final int AppCompatTheme_dialogTheme = 9469;
    public static final int AppCompatTheme_dividerHorizontal = 9470;
    public static final int AppCompatTheme_dividerVertical = 9471;
    public static final int AppCompatTheme_dropDownListViewStyle = 9472;
    /**
     * dropdownListPreferredItemHeight (9473) follows dropDownListViewStyle (9472) because
     * uppercase 'D' precedes lowercase 'd'; attr keeps the same pair in the same order as 486 and
     * 487.
     */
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
    /**
     * listPreferredItemHeight (9485) precedes its Large (9486) and Small (9487) forms by the
     * shorter-prefix rule.
     */
    public static final int AppCompatTheme_listPreferredItemHeight = 9485;
    public static final int AppCompatTheme_listPreferredItemHeightLarge = 9486;
    public static final int AppCompatTheme_listPreferredItemHeightSmall = 9487;
    /**
     * The four padding members run End 9488, Left 9489, Right 9490, Start 9491, which is plain
     * name order.
     */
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
    /**
     * selectableItemBackground (9503) precedes selectableItemBackgroundBorderless (9504).
     */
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
    /**
     * In the window run the styleable and attr values move in step: windowActionModeOverlay is
     * 9525 here and 1560 in attr, and windowNoTitle 9532 against 1567, a gap of 7965 both times.
     */
    public static final int AppCompatTheme_windowActionBar = 9523;
    public static final int AppCompatTheme_windowActionBarOverlay = 9524;
    public static final int AppCompatTheme_windowActionModeOverlay = 9525;
    /**
     * windowFixedHeightMajor (9526) precedes windowFixedHeightMinor (9527), and the Height pair
     * precedes the Width pair; attr keeps the same order from 1561.
     */
    public static final int AppCompatTheme_windowFixedHeightMajor = 9526;
    public static final int AppCompatTheme_windowFixedHeightMinor = 9527;
    public static final int AppCompatTheme_windowFixedWidthMajor = 9528;
    public static final int AppCompatTheme_windowFixedWidthMinor = 9529;
    public static final int AppCompatTheme_windowMinWidthMajor = 9530;
    public static final int AppCompatTheme_windowMinWidthMinor = 9531;
    /**
     * windowNoTitle (9532) is the last AppCompatTheme value; AttachButton begins at 9533.
     */
    public static final int AppCompatTheme_windowNoTitle = 9532;
    /**
     * AttachButton spans 9533 to 9534; attr.customIsAttach is 439 and attr.customIsDrag 440.
     */
    public static final int AttachButton_customIsAttach = 9533;
    public static final int AttachButton_customIsDrag = 9534;
    /**
     * Badge spans 9535 to 9541. attr.backgroundColor is 166, badgeGravity 177 and badgeTextColor
     * 179, none of which equals its Badge counterpart.
     */
    public static final int Badge_backgroundColor = 9535;
    public static final int Badge_badgeGravity = 9536;
    public static final int Badge_badgeTextColor = 9537;
    public static final int Badge_horizontalOffset = 9538;
    public static final int Badge_maxCharacterCount = 9539;
    /**
     * Badge_number (9540) sits between maxCharacterCount (9539) and verticalOffset (9541) purely
     * by name.
     */
    public static final int Badge_number = 9540;
    public static final int Badge_verticalOffset = 9541;
    /**
     * BaseProgressIndicator spans 9542 to 9550, with android_indeterminate first at 9542 and
     * hideAnimationBehavior starting the ordinary members at 9543.
     */
    public static final int BaseProgressIndicator_android_indeterminate = 9542;
    public static final int BaseProgressIndicator_hideAnimationBehavior = 9543;
    /**
     * indicatorColor exists in several groups: 9544 here, BaseWheelLayout_wheel_indicatorColor
     * 9560 and Charter_c_indicatorColor 0x25ea, which is 9706.
     */
    public static final int BaseProgressIndicator_indicatorColor = 9544;
    public static final int BaseProgressIndicator_minHideDelay = 9545;
    public static final int BaseProgressIndicator_showAnimationBehavior = 9546;
    public static final int BaseProgressIndicator_showDelay = 9547;
    /**
     * BaseProgressIndicator_trackColor (9548) and Slider_trackColor (11241) are distinct constants
     * for one member name.
     */
    public static final int BaseProgressIndicator_trackColor = 9548;
    public static final int BaseProgressIndicator_trackCornerRadius = 9549;
    public static final int BaseProgressIndicator_trackThickness = 9550;
    /**
     * BaseWheelLayout spans 9551 to 9572 and every member carries the wheel_ prefix;
     * NumberWheelLayout (11038 to 11041) and OptionWheelLayout (11063) also use wheel_ members but
     * in their own groups.
     */
    public static final int BaseWheelLayout_wheel_atmosphericEnabled = 9551;
    public static final int BaseWheelLayout_wheel_curtainColor = 9552;
    public static final int BaseWheelLayout_wheel_curtainCorner = 9553;
    public static final int BaseWheelLayout_wheel_curtainEnabled = 9554;
    public static final int BaseWheelLayout_wheel_curtainRadius = 9555;
    public static final int BaseWheelLayout_wheel_curvedEnabled = 9556;
    public static final int BaseWheelLayout_wheel_curvedIndicatorSpace = 9557;
    public static final int BaseWheelLayout_wheel_curvedMaxAngle = 9558;
    /**
     * wheel_cyclicEnabled (9559) follows wheel_curvedMaxAngle (9558) because after "c" the letter
     * 'u' precedes 'y'.
     */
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
    /**
     * wheel_itemTextSizeSelected (9569) follows wheel_itemTextSize (9568) by the shorter-prefix
     * rule.
     */
    public static final int BaseWheelLayout_wheel_itemTextSizeSelected = 9569;
    public static final int BaseWheelLayout_wheel_maxWidthText = 9570;
    public static final int BaseWheelLayout_wheel_sameWidthEnabled = 9571;
    /**
     * wheel_visibleItemCount (9572) is the last BaseWheelLayout value; BottomAppBar starts at
     * 9573.
     */
    public static final int BaseWheelLayout_wheel_visibleItemCount = 9572;
    /**
     * BottomAppBar spans 9573 to 9583; backgroundTint here is 9573 and in attr 175,
     * fabAlignmentMode here 9575 and in attr 552.
     */
    public static final int BottomAppBar_backgroundTint = 9573;
    public static final int BottomAppBar_elevation = 9574;
    public static final int BottomAppBar_fabAlignmentMode = 9575;
    public static final int BottomAppBar_fabAnimationMode = 9576;
    public static final int BottomAppBar_fabCradleMargin = 9577;
    public static final int BottomAppBar_fabCradleRoundedCornerRadius = 9578;
    public static final int BottomAppBar_fabCradleVerticalOffset = 9579;
    public static final int BottomAppBar_hideOnScroll = 9580;
    /**
     * BottomAppBar_paddingBottomSystemWindowInsets (9581) and
     * BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets (9597) are separate constants.
     */
    public static final int BottomAppBar_paddingBottomSystemWindowInsets = 9581;
    public static final int BottomAppBar_paddingLeftSystemWindowInsets = 9582;
    public static final int BottomAppBar_paddingRightSystemWindowInsets = 9583;
    /**
     * BottomNavigationView has a single member, 9584, between BottomAppBar and
     * BottomSheetBehavior_Layout.
     */
    public static final int BottomNavigationView_itemHorizontalTranslationEnabled = 9584;
    /**
     * BottomSheetBehavior_Layout spans 9585 to 9602; android_maxWidth and android_elevation take
     * 9585 and 9586, then backgroundTint 9587 and the behavior_ members 9588 to 9595.
     */
    public static final int BottomSheetBehavior_Layout_android_maxWidth = 9585;
    public static final int BottomSheetBehavior_Layout_android_elevation = 9586;
    public static final int BottomSheetBehavior_Layout_backgroundTint = 9587;
    public static final int BottomSheetBehavior_Layout_behavior_draggable = 9588;
    public static final int BottomSheetBehavior_Layout_behavior_expandedOffset = 9589;
    public static final int BottomSheetBehavior_Layout_behavior_fitToContents = 9590;
    public static final int BottomSheetBehavior_Layout_behavior_halfExpandedRatio = 9591;
    public static final int BottomSheetBehavior_Layout_behavior_hideable = 9592;
    /**
     * behavior_peekHeight is 9593 here and 192 in attr.
     */
    public static final int BottomSheetBehavior_Layout_behavior_peekHeight = 9593;
    public static final int BottomSheetBehavior_Layout_behavior_saveFlags = 9594;
    public static final int BottomSheetBehavior_Layout_behavior_skipCollapsed = 9595;
    public static final int BottomSheetBehavior_Layout_gestureInsetBottomIgnored = 9596;
    public static final int BottomSheetBehavior_Layout_paddingBottomSystemWindowInsets = 9597;
    public static final int BottomSheetBehavior_Layout_paddingLeftSystemWindowInsets = 9598;
    public static final int BottomSheetBehavior_Layout_paddingRightSystemWindowInsets = 9599;
    public static final int BottomSheetBehavior_Layout_paddingTopSystemWindowInsets = 9600;
    /**
     * shapeAppearance recurs by group: 9601 here, Chip_shapeAppearance 0x261d (9757),
     * NavigationView_shapeAppearance 11032 and ShapeableImageView_shapeAppearance 11189.
     */
    public static final int BottomSheetBehavior_Layout_shapeAppearance = 9601;
    public static final int BottomSheetBehavior_Layout_shapeAppearanceOverlay = 9602;
    /**
     * ButtonBarLayout has a single member, 9603; attr.allowStacking is 143.
     */
    public static final int ButtonBarLayout_allowStacking = 9603;
    /**
     * CalendarLayout spans 9604 to 9607; attr.calendar_content_view_id is 260, calendar_show_mode
     * 266 and default_status 453.
     */
    public static final int CalendarLayout_calendar_content_view_id = 9604;
    public static final int CalendarLayout_calendar_show_mode = 9605;
    public static final int CalendarLayout_default_status = 9606;
    public static final int CalendarLayout_gesture_mode = 9607;
    /**
     * CalendarView_calendar_height is 9608 here and 261 in attr; the CalendarView group continues
     * below in hexadecimal.
     */
    public static final int CalendarView_calendar_height = 9608;

/**
 * Resource identifier constants for style attribute groups.
 */

        public static final int CalendarView_calendar_match_parent=0x2589;

        /**
         * From here values are written in hexadecimal: 0x258a is 9610 (0x2500 is 9472, plus 0x8a,
         * which is 138), and the calendar_match_parent line just above holds 0x2589, which is
         * 9609, one past calendar_height (9608), so the two spellings form one unbroken numbering.
         */
        public static final int CalendarView_calendar_padding=0x258a;

        /**
         * calendar_padding_left is 0x258b (9611) here and 264 in attr.
         */
        public static final int CalendarView_calendar_padding_left=0x258b;

        public static final int CalendarView_calendar_padding_right=0x258c;

        /**
         * current_day_lunar_text_color is 0x258d (9613) here and 428 in attr.
         */
        public static final int CalendarView_current_day_lunar_text_color=0x258d;

        /**
         * current_day_text_color is 0x258e (9614) here and 429 in attr.
         */
        public static final int CalendarView_current_day_text_color=0x258e;

        public static final int CalendarView_current_month_lunar_text_color=0x258f;

        public static final int CalendarView_current_month_text_color=0x2590;

        /**
         * day_text_size is 0x2591 (9617) here and 449 in attr.
         */
        public static final int CalendarView_day_text_size=0x2591;

        public static final int CalendarView_lunar_text_size=0x2592;

        public static final int CalendarView_max_multi_select_size=0x2593;

        /**
         * max_select_range (0x2594) precedes max_year (0x2595) because after "max_" the letter 's'
         * precedes 'y'.
         */
        public static final int CalendarView_max_select_range=0x2594;

        public static final int CalendarView_max_year=0x2595;

        /**
         * max_year_day (0x2596) and max_year_month (0x2597) follow max_year by the shorter-prefix
         * rule.
         */
        public static final int CalendarView_max_year_day=0x2596;

        public static final int CalendarView_max_year_month=0x2597;

        /**
         * min_select_range is 0x2598, which is 9624.
         */
        public static final int CalendarView_min_select_range=0x2598;

        public static final int CalendarView_min_year=0x2599;

        public static final int CalendarView_min_year_day=0x259a;

        public static final int CalendarView_min_year_month=0x259b;

        /**
         * month_view is 0x259c (9628) and its three longer forms take 0x259d to 0x259f.
         */
        public static final int CalendarView_month_view=0x259c;

        public static final int CalendarView_month_view_auto_select_day=0x259d;

        public static final int CalendarView_month_view_scrollable=0x259e;

        public static final int CalendarView_month_view_show_mode=0x259f;

        /**
         * other_month_lunar_text_color is 0x25a0, which is 9632.
         */
        public static final int CalendarView_other_month_lunar_text_color=0x25a0;

        public static final int CalendarView_other_month_text_color=0x25a1;

        public static final int CalendarView_scheme_lunar_text_color=0x25a2;

        public static final int CalendarView_scheme_month_text_color=0x25a3;

        /**
         * scheme_text (0x25a4) precedes scheme_text_color (0x25a5) by the shorter-prefix rule.
         */
        public static final int CalendarView_scheme_text=0x25a4;

        public static final int CalendarView_scheme_text_color=0x25a5;

        public static final int CalendarView_scheme_theme_color=0x25a6;

        /**
         * select_mode (0x25a7) precedes selected_lunar_text_color (0x25a8) because '_' comes
         * before 'e' in character order.
         */
        public static final int CalendarView_select_mode=0x25a7;

        public static final int CalendarView_selected_lunar_text_color=0x25a8;

        public static final int CalendarView_selected_text_color=0x25a9;

        public static final int CalendarView_selected_theme_color=0x25aa;

        /**
         * week_background is 0x25ab, which is 9643.
         */
        public static final int CalendarView_week_background=0x25ab;

        public static final int CalendarView_week_bar_height=0x25ac;

        public static final int CalendarView_week_bar_view=0x25ad;

        /**
         * week_line_background (0x25ae) and week_line_margin (0x25af) follow week_bar_view in name
         * order.
         */
        public static final int CalendarView_week_line_background=0x25ae;

        public static final int CalendarView_week_line_margin=0x25af;

        /**
         * week_start_with is 0x25b0, which is 9648.
         */
        public static final int CalendarView_week_start_with=0x25b0;

        public static final int CalendarView_week_text_color=0x25b1;

        public static final int CalendarView_week_text_size=0x25b2;

        /**
         * week_view is 0x25b3 (9651) and week_view_scrollable 0x25b4.
         */
        public static final int CalendarView_week_view=0x25b3;

        public static final int CalendarView_week_view_scrollable=0x25b4;

        /**
         * year_view is 0x25b5 (9653) here and 1571 in attr; across the whole year_view run the
         * styleable value is the attr value plus 8082.
         */
        public static final int CalendarView_year_view=0x25b5;

        public static final int CalendarView_year_view_background=0x25b6;

        public static final int CalendarView_year_view_current_day_text_color=0x25b7;

        public static final int CalendarView_year_view_day_text_color=0x25b8;

        public static final int CalendarView_year_view_day_text_size=0x25b9;

        /**
         * year_view_month_height is 0x25ba (9658) against attr 1576, the same 8082 gap as the rest
         * of the year_view run.
         */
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

        /**
         * year_view_week_text_size is 0x25c9 (9673), the last CalendarView value;
         * attr.year_view_week_text_size is 1591, still 8082 apart.
         */
        public static final int CalendarView_year_view_week_text_size=0x25c9;

        /**
         * CardView_android_minHeight is 0x25cb (9675) but android_minWidth is 0x25ca (9674), so
         * the value order puts minWidth first even though the line order does not.
         */
        public static final int CardView_android_minHeight=0x25cb;

        public static final int CardView_android_minWidth=0x25ca;

        /**
         * cardBackgroundColor is 0x25cc (9676) here and 269 in attr.
         */
        public static final int CardView_cardBackgroundColor=0x25cc;

        /**
         * cardCornerRadius is 0x25cd (9677) here and 270 in attr.
         */
        public static final int CardView_cardCornerRadius=0x25cd;

        /**
         * cardElevation is 0x25ce (9678) and attr.cardElevation 271, a gap of 9407;
         * cardMaxElevation is 0x25cf (9679) against attr 273, a gap of 9406, because attr places
         * cardForegroundColor (272) between them and this group does not list it.
         */
        public static final int CardView_cardElevation=0x25ce;

        public static final int CardView_cardMaxElevation=0x25cf;

        /**
         * cardPreventCornerOverlap is 0x25d0 (9680) here and 274 in attr.
         */
        public static final int CardView_cardPreventCornerOverlap=0x25d0;

        public static final int CardView_cardUseCompatPadding=0x25d1;

        /**
         * CardView_contentPadding is 0x25d2 (9682); attr.contentPadding is 396 and
         * ShapeableImageView_contentPadding 11182.
         */
        public static final int CardView_contentPadding=0x25d2;

        /**
         * CardView's four side paddings run Bottom, Left, Right, Top from 0x25d3 to 0x25d6 (9686);
         * ShapeableImageView's padding set also lists End and Start.
         */
        public static final int CardView_contentPaddingBottom=0x25d3;

        public static final int CardView_contentPaddingLeft=0x25d4;

        public static final int CardView_contentPaddingRight=0x25d5;

        public static final int CardView_contentPaddingTop=0x25d6;

        /**
         * Carousel spans 0x25d7 (9687) to 0x25e0 (9696); attr.carousel_backwardTransition is 277.
         */
        public static final int Carousel_carousel_backwardTransition=0x25d7;

        public static final int Carousel_carousel_emptyViewsBehavior=0x25d8;

        public static final int Carousel_carousel_firstView=0x25d9;

        public static final int Carousel_carousel_forwardTransition=0x25da;

        public static final int Carousel_carousel_infinite=0x25db;

        public static final int Carousel_carousel_nextState=0x25dc;

        public static final int Carousel_carousel_previousState=0x25dd;

        /**
         * carousel_touchUpMode (0x25de) precedes carousel_touchUp_dampeningFactor (0x25df) because
         * 'M' comes before '_' in character order.
         */
        public static final int Carousel_carousel_touchUpMode=0x25de;

        public static final int Carousel_carousel_touchUp_dampeningFactor=0x25df;

        public static final int Carousel_carousel_touchUp_velocityThreshold=0x25e0;

        /**
         * Charter spans 0x25e1 (9697) to 0x25f7 (9719) and every member carries the c_ prefix;
         * attr holds the same 23 names from c_anim (237) to c_verticalGravity (259), each 9460
         * lower.
         */
        public static final int Charter_c_anim=0x25e1;

        /**
         * c_animDuration (0x25e2) follows c_anim (0x25e1) by the shorter-prefix rule.
         */
        public static final int Charter_c_animDuration=0x25e2;

        public static final int Charter_c_autoShow=0x25e3;

        /**
         * c_barBackgroundColor (0x25e4) precedes c_barColor (0x25e5) because 'B' precedes 'C'.
         */
        public static final int Charter_c_barBackgroundColor=0x25e4;

        public static final int Charter_c_barColor=0x25e5;

        public static final int Charter_c_barMargin=0x25e6;

        public static final int Charter_c_chartFillColor=0x25e7;

        public static final int Charter_c_fullWidth=0x25e8;

        public static final int Charter_c_horizontalGravity=0x25e9;

        /**
         * c_indicatorColor is 0x25ea (9706) and attr.c_indicatorColor 246, the 9460 gap of the
         * Charter run.
         */
        public static final int Charter_c_indicatorColor=0x25ea;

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
         * ChipGroup spans 0x2622 (9762) to 0x2628 (9768) and is written before Chip, yet Chip's
         * values run from 0x25f8 (9720) to 0x2621 (9761), because Chip is a prefix of ChipGroup.
         * attr.checkedChip is 293 and attr.chipSpacing 312.
         */
        public static final int ChipGroup_checkedChip=0x2622;

        public static final int ChipGroup_chipSpacing=0x2623;

        public static final int ChipGroup_chipSpacingHorizontal=0x2624;

        public static final int ChipGroup_chipSpacingVertical=0x2625;

        /**
         * selectionRequired (0x2626), singleLine (0x2627) and singleSelection (0x2628) close
         * ChipGroup in name order.
         */
        public static final int ChipGroup_selectionRequired=0x2626;

        public static final int ChipGroup_singleLine=0x2627;

        public static final int ChipGroup_singleSelection=0x2628;

        /**
         * Chip_android_checkable is 0x25fe (9726) although listed first: Chip's seven android_
         * members take 0x25f8 to 0x25fe in the order textAppearance, textSize, textColor,
         * ellipsize, maxWidth, text, checkable, while the lines are sorted by name.
         */
        public static final int Chip_android_checkable=0x25fe;

        public static final int Chip_android_ellipsize=0x25fb;

        public static final int Chip_android_maxWidth=0x25fc;

        public static final int Chip_android_text=0x25fd;

        public static final int Chip_android_textAppearance=0x25f8;

        public static final int Chip_android_textColor=0x25fa;

        public static final int Chip_android_textSize=0x25f9;

        /**
         * checkedIcon is 0x25ff (9727), the first ordinary Chip member; attr.checkedIcon is 294.
         */
        public static final int Chip_checkedIcon=0x25ff;

        /**
         * checkedIconEnabled is 0x2600, which is 9728; 0x2600 equals 0x2500 plus 256.
         */
        public static final int Chip_checkedIconEnabled=0x2600;

        /**
         * Chip_checkedIconTint is 0x2601 (9729) against attr.checkedIconTint 298, a gap of 9431,
         * while checkedIcon's gap is 9433, because attr lists checkedIconMargin (296) and
         * checkedIconSize (297) and this group does not.
         */
        public static final int Chip_checkedIconTint=0x2601;

        public static final int Chip_checkedIconVisible=0x2602;

        /**
         * chipBackgroundColor is 0x2603 (9731) here and 301 in attr.
         */
        public static final int Chip_chipBackgroundColor=0x2603;

        public static final int Chip_chipCornerRadius=0x2604;

        public static final int Chip_chipEndPadding=0x2605;

        /**
         * chipIcon is 0x2606 (9734) here and 305 in attr.
         */
        public static final int Chip_chipIcon=0x2606;

        public static final int Chip_chipIconEnabled=0x2607;

        public static final int Chip_chipIconSize=0x2608;

        public static final int Chip_chipIconTint=0x2609;

        public static final int Chip_chipIconVisible=0x260a;

        public static final int Chip_chipMinHeight=0x260b;

        /**
         * chipMinTouchTargetSize is 0x260c (9740) and attr 311; the separate
         * ensureMinTouchTargetSize is 0x2618 (9752) and attr 511.
         */
        public static final int Chip_chipMinTouchTargetSize=0x260c;

        public static final int Chip_chipStartPadding=0x260d;

        public static final int Chip_chipStrokeColor=0x260e;

        public static final int Chip_chipStrokeWidth=0x260f;

        public static final int Chip_chipSurfaceColor=0x2610;

        /**
         * Chip_closeIcon is 0x2611 (9745), SearchView_closeIcon 11128 and attr.closeIcon 336.
         */
        public static final int Chip_closeIcon=0x2611;

        public static final int Chip_closeIconEnabled=0x2612;

        public static final int Chip_closeIconEndPadding=0x2613;

        public static final int Chip_closeIconSize=0x2614;

        public static final int Chip_closeIconStartPadding=0x2615;

        public static final int Chip_closeIconTint=0x2616;

        public static final int Chip_closeIconVisible=0x2617;

        public static final int Chip_ensureMinTouchTargetSize=0x2618;

        /**
         * hideMotionSpec is 0x2619 (9753) and its partner showMotionSpec 0x261f (9759).
         */
        public static final int Chip_hideMotionSpec=0x2619;

        public static final int Chip_iconEndPadding=0x261a;

        public static final int Chip_iconStartPadding=0x261b;

        public static final int Chip_rippleColor=0x261c;

        public static final int Chip_shapeAppearance=0x261d;

        public static final int Chip_shapeAppearanceOverlay=0x261e;

        public static final int Chip_showMotionSpec=0x261f;

        public static final int Chip_textEndPadding=0x2620;

        /**
         * textStartPadding is 0x2621 (9761), the last Chip value; ChipGroup continues at 0x2622.
         */
        public static final int Chip_textStartPadding=0x2621;

        /**
         * CircularProgressIndicator spans 0x2629 (9769) to 0x262b (9771), right after ChipGroup's
         * last value 0x2628.
         */
        public static final int CircularProgressIndicator_indicatorDirectionCircular=0x2629;

        public static final int CircularProgressIndicator_indicatorInset=0x262a;

        public static final int CircularProgressIndicator_indicatorSize=0x262b;

        /**
         * ClassicsFooter holds 18 members from 0x262c (9772) to 0x263d (9789) and ClassicsHeader
         * 22 from 0x263e (9790) to 0x2653 (9811); many names match, but the header adds
         * srlEnableLastTime, srlTextSecondary, srlTextSizeTime, srlTextTimeMarginTop and
         * srlTextUpdate, and the footer adds srlTextNothing.
         */
        public static final int ClassicsFooter_srlAccentColor=0x262c;

        public static final int ClassicsFooter_srlClassicsSpinnerStyle=0x262d;

        public static final int ClassicsFooter_srlDrawableArrow=0x262e;

        public static final int ClassicsFooter_srlDrawableArrowSize=0x262f;

        public static final int ClassicsFooter_srlDrawableMarginRight=0x2630;

        public static final int ClassicsFooter_srlDrawableProgress=0x2631;

        public static final int ClassicsFooter_srlDrawableProgressSize=0x2632;

        public static final int ClassicsFooter_srlDrawableSize=0x2633;

        /**
         * srlFinishDuration is 0x2634 in the footer and 0x2647 in the header, 19 apart, while
         * srlAccentColor is 18 apart (0x262c and 0x263e), because the header's srlEnableLastTime
         * sits before its srlFinishDuration.
         */
        public static final int ClassicsFooter_srlFinishDuration=0x2634;

        public static final int ClassicsFooter_srlPrimaryColor=0x2635;

        public static final int ClassicsFooter_srlTextFailed=0x2636;

        public static final int ClassicsFooter_srlTextFinish=0x2637;

        public static final int ClassicsFooter_srlTextLoading=0x2638;

        /**
         * srlTextNothing (0x2639) appears only in the footer group.
         */
        public static final int ClassicsFooter_srlTextNothing=0x2639;

        public static final int ClassicsFooter_srlTextPulling=0x263a;

        public static final int ClassicsFooter_srlTextRefreshing=0x263b;

        public static final int ClassicsFooter_srlTextRelease=0x263c;

        public static final int ClassicsFooter_srlTextSizeTitle=0x263d;

        public static final int ClassicsHeader_srlAccentColor=0x263e;

        public static final int ClassicsHeader_srlClassicsSpinnerStyle=0x263f;

        public static final int ClassicsHeader_srlDrawableArrow=0x2640;

        public static final int ClassicsHeader_srlDrawableArrowSize=0x2641;

        public static final int ClassicsHeader_srlDrawableMarginRight=0x2642;

        public static final int ClassicsHeader_srlDrawableProgress=0x2643;

        public static final int ClassicsHeader_srlDrawableProgressSize=0x2644;

        public static final int ClassicsHeader_srlDrawableSize=0x2645;

        /**
         * srlEnableLastTime (0x2646, which is 9798) appears only in the header group.
         */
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

        /**
         * srlTextUpdate is 0x2653 (9811), the last ClassicsHeader value.
         */
        public static final int ClassicsHeader_srlTextUpdate=0x2653;

        /**
         * ClockFaceView spans 0x2654 (9812) to 0x2655 (9813); attr.clockFaceBackgroundColor is 332
         * and clockNumberTextColor 335.
         */
        public static final int ClockFaceView_clockFaceBackgroundColor=0x2654;

        public static final int ClockFaceView_clockNumberTextColor=0x2655;

        /**
         * ClockHandView spans 0x2656 (9814) to 0x2658 (9816); its materialCircleRadius is a
         * different constant from RadialViewGroup_materialCircleRadius (11100).
         */
        public static final int ClockHandView_clockHandColor=0x2656;

        public static final int ClockHandView_materialCircleRadius=0x2657;

        public static final int ClockHandView_selectorSize=0x2658;

        /**
         * CollapsingToolbarLayout_Layout takes 0x266d (9837) and 0x266e (9838) though written
         * first; the CollapsingToolbarLayout members run from 0x2659 (9817) to 0x266c (9836),
         * because that group name is a prefix of this one.
         */
        public static final int CollapsingToolbarLayout_Layout_layout_collapseMode=0x266d;

        public static final int CollapsingToolbarLayout_Layout_layout_collapseParallaxMultiplier=0x266e;

        /**
         * collapsedTitleGravity is 0x2659 (9817) here and 347 in attr.
         */
        public static final int CollapsingToolbarLayout_collapsedTitleGravity=0x2659;

        public static final int CollapsingToolbarLayout_collapsedTitleTextAppearance=0x265a;

        public static final int CollapsingToolbarLayout_contentScrim=0x265b;

        public static final int CollapsingToolbarLayout_expandedTitleGravity=0x265c;

        /**
         * expandedTitleMargin (0x265d) precedes its Bottom, End, Start and Top forms (0x265e to
         * 0x2661) by the shorter-prefix rule.
         */
        public static final int CollapsingToolbarLayout_expandedTitleMargin=0x265d;

        public static final int CollapsingToolbarLayout_expandedTitleMarginBottom=0x265e;

        public static final int CollapsingToolbarLayout_expandedTitleMarginEnd=0x265f;

        public static final int CollapsingToolbarLayout_expandedTitleMarginStart=0x2660;

        public static final int CollapsingToolbarLayout_expandedTitleMarginTop=0x2661;

        public static final int CollapsingToolbarLayout_expandedTitleTextAppearance=0x2662;

        public static final int CollapsingToolbarLayout_extraMultilineHeightEnabled=0x2663;

        public static final int CollapsingToolbarLayout_forceApplySystemWindowInsetTop=0x2664;

        /**
         * CollapsingToolbarLayout_maxLines is 0x2665, which is 9829.
         */
        public static final int CollapsingToolbarLayout_maxLines=0x2665;

        public static final int CollapsingToolbarLayout_scrimAnimationDuration=0x2666;

        public static final int CollapsingToolbarLayout_scrimVisibleHeightTrigger=0x2667;

        public static final int CollapsingToolbarLayout_statusBarScrim=0x2668;

        /**
         * title (0x2669) precedes titleCollapseMode (0x266a) and titleEnabled (0x266b) by the
         * shorter-prefix rule.
         */
        public static final int CollapsingToolbarLayout_title=0x2669;

        public static final int CollapsingToolbarLayout_titleCollapseMode=0x266a;

        public static final int CollapsingToolbarLayout_titleEnabled=0x266b;

        /**
         * toolbarId is 0x266c (9836), the last ordinary member before the _Layout group.
         */
        public static final int CollapsingToolbarLayout_toolbarId=0x266c;

        /**
         * ColorStateListItem_alpha is 0x2671 (9841) though listed first; the values run
         * android_color 0x266f, android_alpha 0x2670, then the plain alpha. attr.alpha is 144.
         */
        public static final int ColorStateListItem_alpha=0x2671;

        public static final int ColorStateListItem_android_alpha=0x2670;

        public static final int ColorStateListItem_android_color=0x266f;

        /**
         * CommonTabLayout spans 0x2672 (9842) to 0x2691 (9873) with tl_ members; SegmentTabLayout
         * (11141 to 11164) and SlidingTabLayout (11245 to 11269) reuse many of the same member
         * names with their own values.
         */
        public static final int CommonTabLayout_tl_divider_color=0x2672;

        public static final int CommonTabLayout_tl_divider_padding=0x2673;

        public static final int CommonTabLayout_tl_divider_width=0x2674;

        /**
         * tl_iconGravity (0x2675) follows tl_divider_width (0x2674) because 'd' precedes 'i'.
         */
        public static final int CommonTabLayout_tl_iconGravity=0x2675;

        public static final int CommonTabLayout_tl_iconHeight=0x2676;

        public static final int CommonTabLayout_tl_iconMargin=0x2677;

        public static final int CommonTabLayout_tl_iconVisible=0x2678;

        public static final int CommonTabLayout_tl_iconWidth=0x2679;

        /**
         * tl_indicator_anim_duration is 0x267a, which is 9850.
         */
        public static final int CommonTabLayout_tl_indicator_anim_duration=0x267a;

        public static final int CommonTabLayout_tl_indicator_anim_enable=0x267b;

        public static final int CommonTabLayout_tl_indicator_bounce_enable=0x267c;

        /**
         * tl_indicator_color is 0x267d (9853) here, 11150 in SegmentTabLayout and 11248 in
         * SlidingTabLayout.
         */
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

        /**
         * tl_tab_padding is 0x2687, which is 9863.
         */
        public static final int CommonTabLayout_tl_tab_padding=0x2687;

        public static final int CommonTabLayout_tl_tab_space_equal=0x2688;

        public static final int CommonTabLayout_tl_tab_width=0x2689;

        public static final int CommonTabLayout_tl_textAllCaps=0x268a;

        public static final int CommonTabLayout_tl_textBold=0x268b;

        public static final int CommonTabLayout_tl_textSelectColor=0x268c;

        public static final int CommonTabLayout_tl_textUnselectColor=0x268d;

        /**
         * tl_textsize (0x268e) follows tl_textUnselectColor (0x268d) because uppercase 'U'
         * precedes lowercase 's'.
         */
        public static final int CommonTabLayout_tl_textsize=0x268e;

        public static final int CommonTabLayout_tl_underline_color=0x268f;

        public static final int CommonTabLayout_tl_underline_gravity=0x2690;

        /**
         * tl_underline_height is 0x2691 (9873), the last CommonTabLayout value.
         */
        public static final int CommonTabLayout_tl_underline_height=0x2691;

        /**
         * CompoundButton spans 0x2692 (9874) to 0x2695 (9877); attr.buttonCompat is 229,
         * buttonTint 235 and buttonTintMode 236.
         */
        public static final int CompoundButton_android_button=0x2692;

        public static final int CompoundButton_buttonCompat=0x2693;

        public static final int CompoundButton_buttonTint=0x2694;

        public static final int CompoundButton_buttonTintMode=0x2695;

        /**
         * ConstraintHeightListView_maxHeight is 0x2712, which is 10002 (0x2700 is 9984, plus 18).
         * The values between CompoundButton's 9877 and this one hold the Constraint group, written
         * in decimal much further down at 9879 to 9904.
         */
        public static final int ConstraintHeightListView_maxHeight=0x2712;

        /**
         * ConstraintLayout_Layout's 25 android_ members take 0x2713 (10003) to 0x272b (10027) in a
         * fixed order that starts orientation, padding, paddingLeft, paddingTop, so the
         * name-sorted lines scatter across that range; android_elevation, first by name, is 0x2729
         * (10025).
         */
        public static final int ConstraintLayout_Layout_android_elevation=0x2729;

        /**
         * android_layout_height is 0x271b (10011), one after android_layout_width at 0x271a
         * (10010), although the lines put height first.
         */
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

        /**
         * android_orientation is 0x2713 (10003), the lowest value of this group;
         * ConstraintOverride_android_orientation (10124) and ConstraintSet_android_orientation
         * (10232) are likewise the first values of their groups.
         */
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
         * barrierAllowsGoneWidgets is 0x272c (10028), the first ordinary member; attr has 181,
         * ConstraintOverride 10153 and ConstraintSet 10263.
         */
        public static final int ConstraintLayout_Layout_barrierAllowsGoneWidgets=0x272c;

        public static final int ConstraintLayout_Layout_barrierDirection=0x272d;

        public static final int ConstraintLayout_Layout_barrierMargin=0x272e;

        public static final int ConstraintLayout_Layout_chainUseRtl=0x272f;

        /**
         * circularflow_angles is 0x2730 (10032) here and 325 in attr.
         */
        public static final int ConstraintLayout_Layout_circularflow_angles=0x2730;

        public static final int ConstraintLayout_Layout_circularflow_defaultAngle=0x2731;

        public static final int ConstraintLayout_Layout_circularflow_defaultRadius=0x2732;

        public static final int ConstraintLayout_Layout_circularflow_radiusInDP=0x2733;

        public static final int ConstraintLayout_Layout_circularflow_viewCenter=0x2734;

        /**
         * constraintSet (0x2735) precedes constraint_referenced_ids (0x2736) because 'S' comes
         * before '_'. In attr the same two are 378 and 381, three apart, since attr places
         * constraintSetEnd (379) and constraintSetStart (380) between them.
         */
        public static final int ConstraintLayout_Layout_constraintSet=0x2735;

        public static final int ConstraintLayout_Layout_constraint_referenced_ids=0x2736;

        public static final int ConstraintLayout_Layout_constraint_referenced_tags=0x2737;

        /**
         * flow_firstHorizontalBias is 0x2738 (10040) against attr 572, a gap of 9468.
         */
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

        /**
         * flow_maxElementsWrap is 0x2744 (10052) and flow_verticalAlign 0x2745 (10053), but in
         * attr they are 584 and 586 because attr places flow_padding (585) between them, so the
         * gap to attr falls from 9468 to 9467 for the rest of the flow run.
         */
        public static final int ConstraintLayout_Layout_flow_maxElementsWrap=0x2744;

        public static final int ConstraintLayout_Layout_flow_verticalAlign=0x2745;

        public static final int ConstraintLayout_Layout_flow_verticalBias=0x2746;

        public static final int ConstraintLayout_Layout_flow_verticalGap=0x2747;

        public static final int ConstraintLayout_Layout_flow_verticalStyle=0x2748;

        /**
         * flow_wrapMode is 0x2749 (10057) against attr 590, the reduced gap of 9467.
         */
        public static final int ConstraintLayout_Layout_flow_wrapMode=0x2749;

        /**
         * guidelineUseRtl is 0x274a, which is 10058.
         */
        public static final int ConstraintLayout_Layout_guidelineUseRtl=0x274a;

        /**
         * layoutDescription (0x274b) precedes layout_constrainedHeight (0x274c) because 'D' comes
         * before '_'; MotionLayout_layoutDescription (10976) is a separate constant.
         */
        public static final int ConstraintLayout_Layout_layoutDescription=0x274b;

        public static final int ConstraintLayout_Layout_layout_constrainedHeight=0x274c;

        public static final int ConstraintLayout_Layout_layout_constrainedWidth=0x274d;

        /**
         * layout_constraintBaseline_creator is 0x274e, which is 10062.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBaseline_creator=0x274e;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBaselineOf=0x274f;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toBottomOf=0x2750;

        public static final int ConstraintLayout_Layout_layout_constraintBaseline_toTopOf=0x2751;

        /**
         * layout_constraintBottom_creator is 0x2752 (10066), the last hexadecimal value of this
         * group.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBottom_creator=0x2752;




        /**
         * Decimal again: 10067 is one past 0x2752 (10066) on the layout_constraintBottom_creator
         * line above, so the group continues without a break in value.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 10067;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10068;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 10069;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 10070;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 10071;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 10072;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 10073;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 10074;
        /**
         * The three guide members run begin 10075, end 10076, percent 10077 by name.
         */
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 10075;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 10076;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 10077;
        /**
         * layout_constraintHeight (10078) precedes its _default, _max, _min and _percent forms
         * (10079 to 10082) by the shorter-prefix rule.
         */
        public static final int ConstraintLayout_Layout_layout_constraintHeight = 10078;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_default = 10079;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_max = 10080;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_min = 10081;
        public static final int ConstraintLayout_Layout_layout_constraintHeight_percent = 10082;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_bias = 10083;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_chainStyle = 10084;
        public static final int ConstraintLayout_Layout_layout_constraintHorizontal_weight = 10085;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_creator = 10086;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toLeftOf = 10087;
        public static final int ConstraintLayout_Layout_layout_constraintLeft_toRightOf = 10088;
        public static final int ConstraintLayout_Layout_layout_constraintRight_creator = 10089;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toLeftOf = 10090;
        public static final int ConstraintLayout_Layout_layout_constraintRight_toRightOf = 10091;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toEndOf = 10092;
        public static final int ConstraintLayout_Layout_layout_constraintStart_toStartOf = 10093;
        /**
         * layout_constraintTag (10094) falls between layout_constraintStart_toStartOf (10093) and
         * layout_constraintTop_creator (10095) because after "T" the letter 'a' precedes 'o';
         * ConstraintOverride has 10198, ConstraintSet 10324 and PropertySet 11085 for the same
         * name.
         */
        public static final int ConstraintLayout_Layout_layout_constraintTag = 10094;
        public static final int ConstraintLayout_Layout_layout_constraintTop_creator = 10095;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toBottomOf = 10096;
        public static final int ConstraintLayout_Layout_layout_constraintTop_toTopOf = 10097;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_bias = 10098;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_chainStyle = 10099;
        public static final int ConstraintLayout_Layout_layout_constraintVertical_weight = 10100;
        public static final int ConstraintLayout_Layout_layout_constraintWidth = 10101;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_default = 10102;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_max = 10103;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_min = 10104;
        public static final int ConstraintLayout_Layout_layout_constraintWidth_percent = 10105;
        /**
         * layout_editor_absoluteX (10106) follows every layout_constraint member because 'c'
         * precedes 'e' after "layout_".
         */
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10106;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10107;
        /**
         * The seven goneMargin members run Baseline 10108 to Top 10114 by name.
         */
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 10108;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10109;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10110;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10111;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10112;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10113;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10114;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 10115;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10116;
        /**
         * layout_wrapBehaviorInParent is 10117, the last ConstraintLayout_Layout value.
         */
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 10117;
        /**
         * ConstraintLayout_ReactiveGuide spans 10118 to 10121 and precedes
         * ConstraintLayout_placeholder (10122 to 10123) because uppercase 'R' precedes lowercase
         * 'p'.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 10118;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 10119;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 10120;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 10121;
        /**
         * ConstraintLayout_placeholder takes 10122 and 10123, content before
         * placeholder_emptyVisibility.
         */
        public static final int ConstraintLayout_placeholder_content = 10122;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 10123;
        /**
         * ConstraintOverride spans 10124 to 10231; its android_ members take 10124 to 10150 in an
         * order starting orientation, id, visibility, layout_width, which differs from
         * ConstraintLayout_Layout's android_ order, and here the lines follow the values.
         */
        public static final int ConstraintOverride_android_orientation = 10124;
        public static final int ConstraintOverride_android_id = 10125;
        public static final int ConstraintOverride_android_visibility = 10126;
        public static final int ConstraintOverride_android_layout_width = 10127;
        public static final int ConstraintOverride_android_layout_height = 10128;
        public static final int ConstraintOverride_android_layout_marginLeft = 10129;
        public static final int ConstraintOverride_android_layout_marginTop = 10130;
        public static final int ConstraintOverride_android_layout_marginRight = 10131;
        public static final int ConstraintOverride_android_layout_marginBottom = 10132;
        public static final int ConstraintOverride_android_maxWidth = 10133;
        public static final int ConstraintOverride_android_maxHeight = 10134;
        public static final int ConstraintOverride_android_minWidth = 10135;
        public static final int ConstraintOverride_android_minHeight = 10136;
        public static final int ConstraintOverride_android_alpha = 10137;
        public static final int ConstraintOverride_android_transformPivotX = 10138;
        public static final int ConstraintOverride_android_transformPivotY = 10139;
        public static final int ConstraintOverride_android_translationX = 10140;
        public static final int ConstraintOverride_android_translationY = 10141;
        public static final int ConstraintOverride_android_scaleX = 10142;
        public static final int ConstraintOverride_android_scaleY = 10143;
        public static final int ConstraintOverride_android_rotation = 10144;
        public static final int ConstraintOverride_android_rotationX = 10145;
        public static final int ConstraintOverride_android_rotationY = 10146;
        public static final int ConstraintOverride_android_layout_marginStart = 10147;
        public static final int ConstraintOverride_android_layout_marginEnd = 10148;
        public static final int ConstraintOverride_android_translationZ = 10149;
        public static final int ConstraintOverride_android_elevation = 10150;
        /**
         * animateCircleAngleTo is 10151, the first ordinary ConstraintOverride member; attr has
         * 147, Motion 10929 and ConstraintSet 10261.
         */
        public static final int ConstraintOverride_animateCircleAngleTo = 10151;
        public static final int ConstraintOverride_animateRelativeTo = 10152;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 10153;
        public static final int ConstraintOverride_barrierDirection = 10154;
        public static final int ConstraintOverride_barrierMargin = 10155;
        public static final int ConstraintOverride_chainUseRtl = 10156;
        public static final int ConstraintOverride_constraint_referenced_ids = 10157;
        /**
         * ConstraintOverride_drawPath is 10158; Motion_drawPath is 10931, ConstraintSet_drawPath
         * 10271 and attr.drawPath 475.
         */
        public static final int ConstraintOverride_drawPath = 10158;
        public static final int ConstraintOverride_flow_firstHorizontalBias = 10159;
        public static final int ConstraintOverride_flow_firstHorizontalStyle = 10160;
        public static final int ConstraintOverride_flow_firstVerticalBias = 10161;
        public static final int ConstraintOverride_flow_firstVerticalStyle = 10162;
        public static final int ConstraintOverride_flow_horizontalAlign = 10163;
        public static final int ConstraintOverride_flow_horizontalBias = 10164;
        public static final int ConstraintOverride_flow_horizontalGap = 10165;
        public static final int ConstraintOverride_flow_horizontalStyle = 10166;
        public static final int ConstraintOverride_flow_lastHorizontalBias = 10167;
        public static final int ConstraintOverride_flow_lastHorizontalStyle = 10168;
        public static final int ConstraintOverride_flow_lastVerticalBias = 10169;
        public static final int ConstraintOverride_flow_lastVerticalStyle = 10170;
        public static final int ConstraintOverride_flow_maxElementsWrap = 10171;
        public static final int ConstraintOverride_flow_verticalAlign = 10172;
        public static final int ConstraintOverride_flow_verticalBias = 10173;
        public static final int ConstraintOverride_flow_verticalGap = 10174;
        public static final int ConstraintOverride_flow_verticalStyle = 10175;
        public static final int ConstraintOverride_flow_wrapMode = 10176;
        /**
         * guidelineUseRtl is 10177 here, against 0x274a (10058) in ConstraintLayout_Layout and
         * 10290 in ConstraintSet.
         */
        public static final int ConstraintOverride_guidelineUseRtl = 10177;
        public static final int ConstraintOverride_layout_constrainedHeight = 10178;
        public static final int ConstraintOverride_layout_constrainedWidth = 10179;
        public static final int ConstraintOverride_layout_constraintBaseline_creator = 10180;
        public static final int ConstraintOverride_layout_constraintBottom_creator = 10181;
        public static final int ConstraintOverride_layout_constraintCircleAngle = 10182;
        public static final int ConstraintOverride_layout_constraintCircleRadius = 10183;
        public static final int ConstraintOverride_layout_constraintDimensionRatio = 10184;
        public static final int ConstraintOverride_layout_constraintGuide_begin = 10185;
        public static final int ConstraintOverride_layout_constraintGuide_end = 10186;
        public static final int ConstraintOverride_layout_constraintGuide_percent = 10187;
        public static final int ConstraintOverride_layout_constraintHeight = 10188;
        public static final int ConstraintOverride_layout_constraintHeight_default = 10189;
        public static final int ConstraintOverride_layout_constraintHeight_max = 10190;
        public static final int ConstraintOverride_layout_constraintHeight_min = 10191;
        public static final int ConstraintOverride_layout_constraintHeight_percent = 10192;
        public static final int ConstraintOverride_layout_constraintHorizontal_bias = 10193;
        public static final int ConstraintOverride_layout_constraintHorizontal_chainStyle = 10194;
        public static final int ConstraintOverride_layout_constraintHorizontal_weight = 10195;
        public static final int ConstraintOverride_layout_constraintLeft_creator = 10196;
        public static final int ConstraintOverride_layout_constraintRight_creator = 10197;
        public static final int ConstraintOverride_layout_constraintTag = 10198;
        public static final int ConstraintOverride_layout_constraintTop_creator = 10199;
        public static final int ConstraintOverride_layout_constraintVertical_bias = 10200;
        public static final int ConstraintOverride_layout_constraintVertical_chainStyle = 10201;
        public static final int ConstraintOverride_layout_constraintVertical_weight = 10202;
        public static final int ConstraintOverride_layout_constraintWidth = 10203;
        public static final int ConstraintOverride_layout_constraintWidth_default = 10204;
        public static final int ConstraintOverride_layout_constraintWidth_max = 10205;
        public static final int ConstraintOverride_layout_constraintWidth_min = 10206;
        public static final int ConstraintOverride_layout_constraintWidth_percent = 10207;
        public static final int ConstraintOverride_layout_editor_absoluteX = 10208;
        public static final int ConstraintOverride_layout_editor_absoluteY = 10209;
        public static final int ConstraintOverride_layout_goneMarginBaseline = 10210;
        public static final int ConstraintOverride_layout_goneMarginBottom = 10211;
        public static final int ConstraintOverride_layout_goneMarginEnd = 10212;
        public static final int ConstraintOverride_layout_goneMarginLeft = 10213;
        public static final int ConstraintOverride_layout_goneMarginRight = 10214;
        public static final int ConstraintOverride_layout_goneMarginStart = 10215;
        public static final int ConstraintOverride_layout_goneMarginTop = 10216;
        public static final int ConstraintOverride_layout_marginBaseline = 10217;
        public static final int ConstraintOverride_layout_wrapBehaviorInParent = 10218;
        /**
         * motionProgress is 10219 here, 10346 in ConstraintSet, 10978 in MotionLayout and 11086 in
         * PropertySet.
         */
        public static final int ConstraintOverride_motionProgress = 10219;
        public static final int ConstraintOverride_motionStagger = 10220;
        public static final int ConstraintOverride_motionTarget = 10221;
        public static final int ConstraintOverride_pathMotionArc = 10222;
        public static final int ConstraintOverride_pivotAnchor = 10223;
        public static final int ConstraintOverride_polarRelativeTo = 10224;
        public static final int ConstraintOverride_quantizeMotionInterpolator = 10225;
        public static final int ConstraintOverride_quantizeMotionPhase = 10226;
        public static final int ConstraintOverride_quantizeMotionSteps = 10227;
        public static final int ConstraintOverride_transformPivotTarget = 10228;
        public static final int ConstraintOverride_transitionEasing = 10229;
        public static final int ConstraintOverride_transitionPathRotate = 10230;
        /**
         * visibilityMode is 10231, the last ConstraintOverride value; PropertySet_visibilityMode
         * is 11087.
         */
        public static final int ConstraintOverride_visibilityMode = 10231;
        /**
         * ConstraintSet spans 10232 to 10353. Its android_ run includes pivotX (10245) and pivotY
         * (10246), which ConstraintOverride's does not, so ConstraintOverride_android_alpha sits
         * 13 after its orientation (10137) while ConstraintSet_android_alpha sits 15 after its own
         * (10247).
         */
        public static final int ConstraintSet_android_orientation = 10232;
        public static final int ConstraintSet_android_id = 10233;
        public static final int ConstraintSet_android_visibility = 10234;
        public static final int ConstraintSet_android_layout_width = 10235;
        public static final int ConstraintSet_android_layout_height = 10236;
        public static final int ConstraintSet_android_layout_marginLeft = 10237;
        public static final int ConstraintSet_android_layout_marginTop = 10238;
        public static final int ConstraintSet_android_layout_marginRight = 10239;
        public static final int ConstraintSet_android_layout_marginBottom = 10240;
        public static final int ConstraintSet_android_maxWidth = 10241;
        public static final int ConstraintSet_android_maxHeight = 10242;
        public static final int ConstraintSet_android_minWidth = 10243;
        public static final int ConstraintSet_android_minHeight = 10244;
        public static final int ConstraintSet_android_pivotX = 10245;
        public static final int ConstraintSet_android_pivotY = 10246;
        public static final int ConstraintSet_android_alpha = 10247;
        public static final int ConstraintSet_android_transformPivotX = 10248;
        public static final int ConstraintSet_android_transformPivotY = 10249;
        public static final int ConstraintSet_android_translationX = 10250;
        public static final int ConstraintSet_android_translationY = 10251;
        public static final int ConstraintSet_android_scaleX = 10252;
        public static final int ConstraintSet_android_scaleY = 10253;
        public static final int ConstraintSet_android_rotation = 10254;
        public static final int ConstraintSet_android_rotationX = 10255;
        public static final int ConstraintSet_android_rotationY = 10256;
        public static final int ConstraintSet_android_layout_marginStart = 10257;
        public static final int ConstraintSet_android_layout_marginEnd = 10258;
        public static final int ConstraintSet_android_translationZ = 10259;
        public static final int ConstraintSet_android_elevation = 10260;
        public static final int ConstraintSet_animateCircleAngleTo = 10261;
        public static final int ConstraintSet_animateRelativeTo = 10262;
        public static final int ConstraintSet_barrierAllowsGoneWidgets = 10263;
        public static final int ConstraintSet_barrierDirection = 10264;
        public static final int ConstraintSet_barrierMargin = 10265;
        public static final int ConstraintSet_chainUseRtl = 10266;
        /**
         * constraintRotate is 10267 here and 377 in attr.
         */
        public static final int ConstraintSet_constraintRotate = 10267;
        public static final int ConstraintSet_constraint_referenced_ids = 10268;
        public static final int ConstraintSet_constraint_referenced_tags = 10269;
        /**
         * deriveConstraintsFrom is 10270 here and 458 in attr.
         */
        public static final int ConstraintSet_deriveConstraintsFrom = 10270;
        public static final int ConstraintSet_drawPath = 10271;
        public static final int ConstraintSet_flow_firstHorizontalBias = 10272;
        public static final int ConstraintSet_flow_firstHorizontalStyle = 10273;
        public static final int ConstraintSet_flow_firstVerticalBias = 10274;
        public static final int ConstraintSet_flow_firstVerticalStyle = 10275;
        public static final int ConstraintSet_flow_horizontalAlign = 10276;
        public static final int ConstraintSet_flow_horizontalBias = 10277;
        public static final int ConstraintSet_flow_horizontalGap = 10278;
        public static final int ConstraintSet_flow_horizontalStyle = 10279;
        public static final int ConstraintSet_flow_lastHorizontalBias = 10280;
        public static final int ConstraintSet_flow_lastHorizontalStyle = 10281;
        public static final int ConstraintSet_flow_lastVerticalBias = 10282;
        public static final int ConstraintSet_flow_lastVerticalStyle = 10283;
        public static final int ConstraintSet_flow_maxElementsWrap = 10284;
        public static final int ConstraintSet_flow_verticalAlign = 10285;
        public static final int ConstraintSet_flow_verticalBias = 10286;
        public static final int ConstraintSet_flow_verticalGap = 10287;
        public static final int ConstraintSet_flow_verticalStyle = 10288;
        public static final int ConstraintSet_flow_wrapMode = 10289;
        public static final int ConstraintSet_guidelineUseRtl = 10290;
        public static final int ConstraintSet_layout_constrainedHeight = 10291;
        public static final int ConstraintSet_layout_constrainedWidth = 10292;
        public static final int ConstraintSet_layout_constraintBaseline_creator = 10293;
        public static final int ConstraintSet_layout_constraintBaseline_toBaselineOf = 10294;
        public static final int ConstraintSet_layout_constraintBaseline_toBottomOf = 10295;
        public static final int ConstraintSet_layout_constraintBaseline_toTopOf = 10296;
        public static final int ConstraintSet_layout_constraintBottom_creator = 10297;
        public static final int ConstraintSet_layout_constraintBottom_toBottomOf = 10298;
        public static final int ConstraintSet_layout_constraintBottom_toTopOf = 10299;
        public static final int ConstraintSet_layout_constraintCircle = 10300;
        public static final int ConstraintSet_layout_constraintCircleAngle = 10301;
        public static final int ConstraintSet_layout_constraintCircleRadius = 10302;
        public static final int ConstraintSet_layout_constraintDimensionRatio = 10303;
        public static final int ConstraintSet_layout_constraintEnd_toEndOf = 10304;
        public static final int ConstraintSet_layout_constraintEnd_toStartOf = 10305;
        public static final int ConstraintSet_layout_constraintGuide_begin = 10306;
        public static final int ConstraintSet_layout_constraintGuide_end = 10307;
        public static final int ConstraintSet_layout_constraintGuide_percent = 10308;
        /**
         * The ConstraintSet lines go from layout_constraintGuide_percent (10308) straight to
         * layout_constraintHeight_default (10309), while ConstraintLayout_Layout (10078) and
         * ConstraintOverride (10188) also list a plain layout_constraintHeight.
         */
        public static final int ConstraintSet_layout_constraintHeight_default = 10309;
        public static final int ConstraintSet_layout_constraintHeight_max = 10310;
        public static final int ConstraintSet_layout_constraintHeight_min = 10311;
        public static final int ConstraintSet_layout_constraintHeight_percent = 10312;
        public static final int ConstraintSet_layout_constraintHorizontal_bias = 10313;
        public static final int ConstraintSet_layout_constraintHorizontal_chainStyle = 10314;
        public static final int ConstraintSet_layout_constraintHorizontal_weight = 10315;
        public static final int ConstraintSet_layout_constraintLeft_creator = 10316;
        public static final int ConstraintSet_layout_constraintLeft_toLeftOf = 10317;
        public static final int ConstraintSet_layout_constraintLeft_toRightOf = 10318;
        public static final int ConstraintSet_layout_constraintRight_creator = 10319;
        public static final int ConstraintSet_layout_constraintRight_toLeftOf = 10320;
        public static final int ConstraintSet_layout_constraintRight_toRightOf = 10321;
        public static final int ConstraintSet_layout_constraintStart_toEndOf = 10322;
        public static final int ConstraintSet_layout_constraintStart_toStartOf = 10323;
        public static final int ConstraintSet_layout_constraintTag = 10324;
        public static final int ConstraintSet_layout_constraintTop_creator = 10325;
        public static final int ConstraintSet_layout_constraintTop_toBottomOf = 10326;
        public static final int ConstraintSet_layout_constraintTop_toTopOf = 10327;
        public static final int ConstraintSet_layout_constraintVertical_bias = 10328;
        public static final int ConstraintSet_layout_constraintVertical_chainStyle = 10329;
        public static final int ConstraintSet_layout_constraintVertical_weight = 10330;
        public static final int ConstraintSet_layout_constraintWidth_default = 10331;
        public static final int ConstraintSet_layout_constraintWidth_max = 10332;
        public static final int ConstraintSet_layout_constraintWidth_min = 10333;
        public static final int ConstraintSet_layout_constraintWidth_percent = 10334;
        public static final int ConstraintSet_layout_editor_absoluteX = 10335;
        public static final int ConstraintSet_layout_editor_absoluteY = 10336;
        public static final int ConstraintSet_layout_goneMarginBaseline = 10337;
        public static final int ConstraintSet_layout_goneMarginBottom = 10338;
        public static final int ConstraintSet_layout_goneMarginEnd = 10339;
        public static final int ConstraintSet_layout_goneMarginLeft = 10340;
        public static final int ConstraintSet_layout_goneMarginRight = 10341;
        public static final int ConstraintSet_layout_goneMarginStart = 10342;
        public static final int ConstraintSet_layout_goneMarginTop = 10343;
        public static final int ConstraintSet_layout_marginBaseline = 10344;
        public static final int ConstraintSet_layout_wrapBehaviorInParent = 10345;
        /**
         * motionProgress is 10346 in this group.
         */
        public static final int ConstraintSet_motionProgress = 10346;
        public static final int ConstraintSet_motionStagger = 10347;
        public static final int ConstraintSet_pathMotionArc = 10348;
        public static final int ConstraintSet_pivotAnchor = 10349;
        public static final int ConstraintSet_polarRelativeTo = 10350;
        public static final int ConstraintSet_quantizeMotionSteps = 10351;
        public static final int ConstraintSet_transitionEasing = 10352;
        /**
         * transitionPathRotate is 10353, the last ConstraintSet value; the next group in the file,
         * MoneyView, starts at 10922, so the numbering jumps here.
         */
        public static final int ConstraintSet_transitionPathRotate = 10353;
        /**
         * The Constraint group is written after ConstraintSet but spans 9879 to 9904, below every
         * ConstraintLayout_ and ConstraintSet value and above CompoundButton's 9877, because the
         * group name Constraint is a prefix of ConstraintHeightListView and the ConstraintLayout_
         * names.
         */
        public static final int Constraint_android_id = 9879;
        /**
         * Constraint_android_layout_width is 9881 and layout_height 9882, the same
         * width-then-height order the other constraint groups use.
         */
        public static final int Constraint_android_layout_width = 9881;
        public static final int Constraint_android_layout_height = 9882;
        public static final int Constraint_android_layout_marginLeft = 9883;
        public static final int Constraint_android_layout_marginTop = 9884;
        public static final int Constraint_android_layout_marginRight = 9885;
        public static final int Constraint_android_layout_marginBottom = 9886;
        public static final int Constraint_android_maxWidth = 9887;
        public static final int Constraint_android_maxHeight = 9888;
        /**
         * Constraint_android_minHeight is 9890 and android_maxHeight 9888, following the android_
         * order rather than name order.
         */
        public static final int Constraint_android_minHeight = 9890;
        public static final int Constraint_android_alpha = 9891;
        public static final int Constraint_android_layout_marginStart = 9901;
        public static final int Constraint_android_layout_marginEnd = 9902;
        /**
         * Constraint_android_elevation is 9904; the same member is 0x2729 (10025) in
         * ConstraintLayout_Layout, 10150 in ConstraintOverride and 10260 in ConstraintSet.
         */
        public static final int Constraint_android_elevation = 9904;

        /**
         * MoneyView spans 10922 to 10928; its last member yuan_size (10928) matches attr.yuan_size
         * (1592) by name only.
         */
        public static final int MoneyView_point_padding_left=10922;

        public static final int MoneyView_point_padding_right=10923;

        public static final int MoneyView_prefix_color=10924;

        public static final int MoneyView_prefix_padding=10925;

        public static final int MoneyView_prefix_size=10926;

        /**
         * prefix_text (10927) follows prefix_size (10926) because 's' precedes 't'.
         */
        public static final int MoneyView_prefix_text=10927;

        public static final int MoneyView_yuan_size=10928;

        /**
         * Motion spans 10929 to 10938; attr.animateCircleAngleTo is 147 and attr.animateRelativeTo
         * 148.
         */
        public static final int Motion_animateCircleAngleTo=10929;

        public static final int Motion_animateRelativeTo=10930;

        public static final int Motion_drawPath=10931;

        /**
         * motionPathRotate is 10932 and motionStagger 10933, name order inside the group.
         */
        public static final int Motion_motionPathRotate=10932;

        public static final int Motion_motionStagger=10933;

        public static final int Motion_pathMotionArc=10934;

        public static final int Motion_quantizeMotionInterpolator=10935;

        public static final int Motion_quantizeMotionPhase=10936;

        public static final int Motion_quantizeMotionSteps=10937;

        public static final int Motion_transitionEasing=10938;

        /**
         * MotionEffect spans 10939 to 10946, after Motion because Motion is its prefix and before
         * MotionHelper because 'E' precedes 'H'.
         */
        public static final int MotionEffect_motionEffect_alpha=10939;

        public static final int MotionEffect_motionEffect_end=10940;

        public static final int MotionEffect_motionEffect_move=10941;

        public static final int MotionEffect_motionEffect_start=10942;

        public static final int MotionEffect_motionEffect_strict=10943;

        public static final int MotionEffect_motionEffect_translationX=10944;

        public static final int MotionEffect_motionEffect_translationY=10945;

        /**
         * motionEffect_viewTransition is 10946, the last MotionEffect value.
         */
        public static final int MotionEffect_motionEffect_viewTransition=10946;

        /**
         * MotionHelper spans 10947 to 10948, onHide before onShow.
         */
        public static final int MotionHelper_onHide=10947;

        public static final int MotionHelper_onShow=10948;

        /**
         * MotionLabel spans 10949 to 10973; its nine android_ members take 10949 to 10957 in the
         * order textSize, typeface, textStyle, textColor, gravity, text, shadowRadius, fontFamily,
         * autoSizeTextType.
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

        /**
         * borderRound is 10958, the first ordinary MotionLabel member, and 200 in attr;
         * borderRoundPercent is 10959 and 201.
         */
        public static final int MotionLabel_borderRound=10958;

        public static final int MotionLabel_borderRoundPercent=10959;

        /**
         * scaleFromTextSize is 10960.
         */
        public static final int MotionLabel_scaleFromTextSize=10960;

        /**
         * textBackground (10961) precedes its PanX, PanY, Rotate and Zoom forms (10962 to 10965)
         * by the shorter-prefix rule.
         */
        public static final int MotionLabel_textBackground=10961;

        public static final int MotionLabel_textBackgroundPanX=10962;

        public static final int MotionLabel_textBackgroundPanY=10963;

        public static final int MotionLabel_textBackgroundRotate=10964;

        public static final int MotionLabel_textBackgroundZoom=10965;

        public static final int MotionLabel_textOutlineColor=10966;

        public static final int MotionLabel_textOutlineThickness=10967;

        public static final int MotionLabel_textPanX=10968;

        public static final int MotionLabel_textPanY=10969;

        /**
         * textureBlurFactor (10970) follows textPanY (10969) because 'P' precedes 'u'.
         */
        public static final int MotionLabel_textureBlurFactor=10970;

        public static final int MotionLabel_textureEffect=10971;

        public static final int MotionLabel_textureHeight=10972;

        public static final int MotionLabel_textureWidth=10973;

        /**
         * MotionLayout spans 10974 to 10979; applyMotionScene (10974) is 151 in attr and
         * currentState (10975) is 427 in attr.
         */
        public static final int MotionLayout_applyMotionScene=10974;

        public static final int MotionLayout_currentState=10975;

        public static final int MotionLayout_layoutDescription=10976;

        public static final int MotionLayout_motionDebug=10977;

        public static final int MotionLayout_motionProgress=10978;

        public static final int MotionLayout_showPaths=10979;

        /**
         * MotionScene spans 10980 to 10981; attr.defaultDuration is 450.
         */
        public static final int MotionScene_defaultDuration=10980;

        public static final int MotionScene_layoutDuringTransition=10981;

        /**
         * MotionTelltales spans 10982 to 10984, each member with the telltales_ prefix.
         */
        public static final int MotionTelltales_telltales_tailColor=10982;

        public static final int MotionTelltales_telltales_tailScale=10983;

        public static final int MotionTelltales_telltales_velocityMode=10984;

        /**
         * MsgView spans 10985 to 10990, each member with the mv_ prefix.
         */
        public static final int MsgView_mv_backgroundColor=10985;

        public static final int MsgView_mv_cornerRadius=10986;

        public static final int MsgView_mv_isRadiusHalfHeight=10987;

        public static final int MsgView_mv_isWidthHeightEqual=10988;

        public static final int MsgView_mv_strokeColor=10989;

        public static final int MsgView_mv_strokeWidth=10990;

        /**
         * MyTextView spans 10991 to 10997; attr.ellipsis is 500.
         */
        public static final int MyTextView_ellipsis=10991;

        public static final int MyTextView_maxLine=10992;

        /**
         * MyTextView_paddingBottom has no android_ prefix, so it is numbered with the ordinary
         * members (10993) rather than at the front of the group.
         */
        public static final int MyTextView_paddingBottom=10993;

        public static final int MyTextView_paddingLeft=10994;

        public static final int MyTextView_paddingRight=10995;

        public static final int MyTextView_paddingTop=10996;

        public static final int MyTextView_text=10997;

        /**
         * NavigationBarView spans 10998 to 11008; group names run NavigationBarView,
         * NavigationRailView, NavigationView because 'B' precedes 'R', which precedes 'V'.
         */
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

        /**
         * NavigationBarView_menu is 11008 and NavigationView_menu 11031.
         */
        public static final int NavigationBarView_menu=11008;

        /**
         * NavigationRailView spans 11009 to 11010; its headerLayout differs from
         * NavigationView_headerLayout (11015).
         */
        public static final int NavigationRailView_headerLayout=11009;

        public static final int NavigationRailView_menuGravity=11010;

        /**
         * NavigationView spans 11011 to 11033; android_background, android_fitsSystemWindows and
         * android_maxWidth take 11011 to 11013.
         */
        public static final int NavigationView_android_background=11011;

        public static final int NavigationView_android_fitsSystemWindows=11012;

        public static final int NavigationView_android_maxWidth=11013;

        public static final int NavigationView_elevation=11014;

        public static final int NavigationView_headerLayout=11015;

        public static final int NavigationView_itemBackground=11016;

        public static final int NavigationView_itemHorizontalPadding=11017;

        public static final int NavigationView_itemIconPadding=11018;

        /**
         * NavigationView_itemIconSize is 11019 and NavigationBarView_itemIconSize 11001.
         */
        public static final int NavigationView_itemIconSize=11019;

        public static final int NavigationView_itemIconTint=11020;

        public static final int NavigationView_itemMaxLines=11021;

        public static final int NavigationView_itemShapeAppearance=11022;

        public static final int NavigationView_itemShapeAppearanceOverlay=11023;

        public static final int NavigationView_itemShapeFillColor=11024;

        /**
         * The four itemShapeInset members run Bottom 11025, End, Start, Top 11028 by name.
         */
        public static final int NavigationView_itemShapeInsetBottom=11025;

        public static final int NavigationView_itemShapeInsetEnd=11026;

        public static final int NavigationView_itemShapeInsetStart=11027;

        public static final int NavigationView_itemShapeInsetTop=11028;

        public static final int NavigationView_itemTextAppearance=11029;

        public static final int NavigationView_itemTextColor=11030;

        public static final int NavigationView_menu=11031;

        /**
         * shapeAppearance (11032) precedes shapeAppearanceOverlay (11033), the last NavigationView
         * value.
         */
        public static final int NavigationView_shapeAppearance=11032;

        public static final int NavigationView_shapeAppearanceOverlay=11033;

        /**
         * NumberProgressBar spans 11034 to 11037.
         */
        public static final int NumberProgressBar_progress_reached_color=11034;

        public static final int NumberProgressBar_progress_text_color=11035;

        public static final int NumberProgressBar_progress_text_size=11036;

        public static final int NumberProgressBar_progress_unreached_color=11037;

        /**
         * NumberWheelLayout spans 11038 to 11041, each member with the wheel_ prefix.
         */
        public static final int NumberWheelLayout_wheel_isDecimal=11038;

        public static final int NumberWheelLayout_wheel_maxNumber=11039;

        public static final int NumberWheelLayout_wheel_minNumber=11040;

        public static final int NumberWheelLayout_wheel_stepNumber=11041;

        /**
         * OnClick spans 11042 to 11043; attr.clickAction is 331.
         */
        public static final int OnClick_clickAction=11042;

        public static final int OnClick_targetId=11043;

        /**
         * OnSwipe spans 11044 to 11062; attr.autoCompleteMode is 157, dragDirection 472, dragScale
         * 473 and dragThreshold 474.
         */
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

        /**
         * The five spring members run Boundary 11055, Damping, Mass, Stiffness, StopThreshold
         * 11059 by name.
         */
        public static final int OnSwipe_springBoundary=11055;

        public static final int OnSwipe_springDamping=11056;

        public static final int OnSwipe_springMass=11057;

        public static final int OnSwipe_springStiffness=11058;

        public static final int OnSwipe_springStopThreshold=11059;

        /**
         * touchAnchorId (11060), touchAnchorSide (11061) and touchRegionId (11062) close OnSwipe.
         */
        public static final int OnSwipe_touchAnchorId=11060;

        public static final int OnSwipe_touchAnchorSide=11061;

        public static final int OnSwipe_touchRegionId=11062;

        /**
         * OptionWheelLayout holds a single member, 11063.
         */
        public static final int OptionWheelLayout_wheel_label=11063;

        /**
         * PayPwdView spans 11064 to 11066; attr.border_colors is 204, count 419 and dot_color 470.
         */
        public static final int PayPwdView_border_colors=11064;

        public static final int PayPwdView_count=11065;

        public static final int PayPwdView_dot_color=11066;

        /**
         * PictureLongScaleImageView spans 11067 to 11072; attr.assetName is 155 and
         * attr.zoomEnabled 1594.
         */
        public static final int PictureLongScaleImageView_assetName=11067;

        public static final int PictureLongScaleImageView_panEnabled=11068;

        public static final int PictureLongScaleImageView_quickScaleEnabled=11069;

        /**
         * This src member (11070) carries no android_ prefix and is a different constant from
         * AppCompatImageView_android_src (9370).
         */
        public static final int PictureLongScaleImageView_src=11070;

        public static final int PictureLongScaleImageView_tileBackgroundColor=11071;

        public static final int PictureLongScaleImageView_zoomEnabled=11072;

        /**
         * PictureMediumBoldTextView holds a single member, 11073.
         */
        public static final int PictureMediumBoldTextView_stroke_Width=11073;

        /**
         * PictureRoundCornerRelativeLayout spans 11074 to 11076, psBottomNormal, psCorners,
         * psTopNormal by name.
         */
        public static final int PictureRoundCornerRelativeLayout_psBottomNormal=11074;

        public static final int PictureRoundCornerRelativeLayout_psCorners=11075;

        public static final int PictureRoundCornerRelativeLayout_psTopNormal=11076;

        /**
         * PopupWindow spans 11077 to 11079, android_popupBackground and
         * android_popupAnimationStyle first, then overlapAnchor.
         */
        public static final int PopupWindow_android_popupBackground=11077;

        public static final int PopupWindow_android_popupAnimationStyle=11078;

        public static final int PopupWindow_overlapAnchor=11079;

        /**
         * PopupWindowBackgroundState (11080) follows PopupWindow because PopupWindow is a prefix
         * of its name.
         */
        public static final int PopupWindowBackgroundState_state_above_anchor=11080;

        /**
         * PreviewView spans 11081 to 11082.
         */
        public static final int PreviewView_implementationMode=11081;

        public static final int PreviewView_scaleType=11082;

        /**
         * PropertySet spans 11083 to 11087; android_visibility and android_alpha first, then
         * layout_constraintTag, motionProgress and visibilityMode.
         */
        public static final int PropertySet_android_visibility=11083;

        public static final int PropertySet_android_alpha=11084;

        public static final int PropertySet_layout_constraintTag=11085;

        public static final int PropertySet_motionProgress=11086;

        public static final int PropertySet_visibilityMode=11087;

        /**
         * PxBlurringView spans 11088 to 11090; attr.blurRadius is 197 and attr.downsampleFactor
         * 471.
         */
        public static final int PxBlurringView_blurRadius=11088;

        public static final int PxBlurringView_downsampleFactor=11089;

        public static final int PxBlurringView_overlayColor=11090;

        /**
         * RadarWaveView spans 11091 to 11099.
         */
        public static final int RadarWaveView_waveAmplitude=11091;

        public static final int RadarWaveView_waveColor=11092;

        public static final int RadarWaveView_waveFillBottom=11093;

        public static final int RadarWaveView_waveFillTop=11094;

        public static final int RadarWaveView_waveFillType=11095;

        public static final int RadarWaveView_waveSpeed=11096;

        public static final int RadarWaveView_waveStart=11097;

        public static final int RadarWaveView_waveStartPeriod=11098;

        public static final int RadarWaveView_waveType=11099;

        /**
         * RadialViewGroup holds a single member, 11100.
         */
        public static final int RadialViewGroup_materialCircleRadius=11100;

        /**
         * RangeSlider spans 11101 to 11102 and is a separate group from Slider (11223 to 11244).
         */
        public static final int RangeSlider_minSeparation=11101;

        public static final int RangeSlider_values=11102;

        /**
         * RecycleListView (11103 to 11104) precedes RecyclerView (11105 onward) because uppercase
         * 'L' precedes lowercase 'r'.
         */
        public static final int RecycleListView_paddingBottomNoButtons=11103;

        public static final int RecycleListView_paddingTopNoTitle=11104;

        /**
         * RecyclerView spans 11105 to 11116; android_orientation, android_clipToPadding and
         * android_descendantFocusability take 11105 to 11107.
         */
        public static final int RecyclerView_android_orientation=11105;

        public static final int RecyclerView_android_clipToPadding=11106;

        public static final int RecyclerView_android_descendantFocusability=11107;

        /**
         * fastScrollEnabled is 11108 here and 562 in attr.
         */
        public static final int RecyclerView_fastScrollEnabled=11108;

        public static final int RecyclerView_fastScrollHorizontalThumbDrawable=11109;

        public static final int RecyclerView_fastScrollHorizontalTrackDrawable=11110;

        public static final int RecyclerView_fastScrollVerticalThumbDrawable=11111;

        public static final int RecyclerView_fastScrollVerticalTrackDrawable=11112;

        public static final int RecyclerView_layoutManager=11113;

        /**
         * reverseLayout (11114), spanCount (11115) and stackFromEnd (11116) close RecyclerView.
         */
        public static final int RecyclerView_reverseLayout=11114;

        public static final int RecyclerView_spanCount=11115;

        public static final int RecyclerView_stackFromEnd=11116;

        /**
         * RoundImageView spans 11117 to 11118; attr.borderRadius is 199.
         */
        public static final int RoundImageView_borderRadius=11117;

        public static final int RoundImageView_type=11118;

        /**
         * RoundImageViews (11119 to 11121) follows RoundImageView because that name is its prefix;
         * attr.borderColor_Ri is 198 and attr.borderWidth_Ri 203.
         */
        public static final int RoundImageViews_borderColor_Ri=11119;

        public static final int RoundImageViews_borderWidth_Ri=11120;

        public static final int RoundImageViews_maskType=11121;

        /**
         * ScrimInsetsFrameLayout holds a single member, 11122.
         */
        public static final int ScrimInsetsFrameLayout_insetForeground=11122;

        /**
         * ScrollingViewBehavior_Layout holds a single member, 11123; attr.behavior_overlapTop is
         * 191.
         */
        public static final int ScrollingViewBehavior_Layout_behavior_overlapTop=11123;

        /**
         * SearchView spans 11124 to 11140; android_maxWidth, android_inputType and
         * android_imeOptions take 11125 to 11127.
         */
        public static final int SearchView_android_maxWidth=11125;

        public static final int SearchView_android_inputType=11126;

        public static final int SearchView_android_imeOptions=11127;

        /**
         * SearchView_closeIcon is 11128, Chip_closeIcon 0x2611 (9745) and attr.closeIcon 336.
         */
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
         * android_focusable is listed among the ordinary members but holds 11124, the lowest
         * SearchView value, as the first of the group's android_ members.
         */
        public static final int SearchView_android_focusable=11124;

        public static final int SearchView_submitBackground=11138;

        public static final int SearchView_suggestionRowLayout=11139;

        public static final int SearchView_voiceIcon=11140;

        /**
         * SegmentTabLayout spans 11141 to 11164; its tl_bar_ members (11141 to 11143) do not
         * appear in CommonTabLayout or SlidingTabLayout.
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

        /**
         * tl_indicator_color is 11150 here, 0x267d (9853) in CommonTabLayout and 11248 in
         * SlidingTabLayout.
         */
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

        /**
         * tl_textsize is 11164, the last SegmentTabLayout value.
         */
        public static final int SegmentTabLayout_tl_textsize=11164;

        /**
         * ShadowContainer spans 11165 to 11171; attr.containerCornerRadius is 384, deltaX 456,
         * deltaY 457 and enable 501.
         */
        public static final int ShadowContainer_containerCornerRadius=11165;

        public static final int ShadowContainer_containerDeltaLength=11166;

        public static final int ShadowContainer_containerShadowColor=11167;

        public static final int ShadowContainer_containerShadowRadius=11168;

        public static final int ShadowContainer_deltaX=11169;

        public static final int ShadowContainer_deltaY=11170;

        public static final int ShadowContainer_enable=11171;

        /**
         * ShapeAppearance spans 11172 to 11181. cornerFamily is 407 in attr, a gap of 10765, but
         * cornerSize (11177) is 413 in attr, a gap of 10764, because attr places cornerRadius
         * (412) after cornerFamilyTopRight and this group does not list it.
         */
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

        /**
         * ShapeableImageView spans 11182 to 11192; its padding set includes End (11184) and Start
         * (11187), which CardView's does not.
         */
        public static final int ShapeableImageView_contentPadding=11182;

        public static final int ShapeableImageView_contentPaddingBottom=11183;

        public static final int ShapeableImageView_contentPaddingEnd=11184;

        public static final int ShapeableImageView_contentPaddingLeft=11185;

        public static final int ShapeableImageView_contentPaddingRight=11186;

        public static final int ShapeableImageView_contentPaddingStart=11187;

        public static final int ShapeableImageView_contentPaddingTop=11188;

        public static final int ShapeableImageView_shapeAppearance=11189;

        public static final int ShapeableImageView_shapeAppearanceOverlay=11190;

        /**
         * strokeColor (11191) and strokeWidth (11192) close ShapeableImageView.
         */
        public static final int ShapeableImageView_strokeColor=11191;

        public static final int ShapeableImageView_strokeWidth=11192;

        /**
         * SimpleDraweeView spans 11193 to 11222. actualImageResource is 134 in attr and
         * actualImageUri 136, with actualImageScaleType (135) between them, so the gaps to attr
         * are 11059 and 11058.
         */
        public static final int SimpleDraweeView_actualImageResource=11193;

        public static final int SimpleDraweeView_actualImageUri=11194;

        public static final int SimpleDraweeView_backgroundImage=11195;

        /**
         * fadeDuration is 11196 here and 559 in attr.
         */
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

        /**
         * roundAsCircle (11208) starts the round members, which run by name to roundingBorderWidth
         * (11221).
         */
        public static final int SimpleDraweeView_roundAsCircle=11208;

        public static final int SimpleDraweeView_roundBottomEnd=11209;

        public static final int SimpleDraweeView_roundBottomLeft=11210;

        public static final int SimpleDraweeView_roundBottomRight=11211;

        public static final int SimpleDraweeView_roundBottomStart=11212;

        public static final int SimpleDraweeView_roundTopEnd=11213;

        public static final int SimpleDraweeView_roundTopLeft=11214;

        public static final int SimpleDraweeView_roundTopRight=11215;

        public static final int SimpleDraweeView_roundTopStart=11216;

        /**
         * roundWithOverlayColor (11217) precedes roundedCornerRadius (11218) because uppercase 'W'
         * precedes lowercase 'e'.
         */
        public static final int SimpleDraweeView_roundWithOverlayColor=11217;

        public static final int SimpleDraweeView_roundedCornerRadius=11218;

        public static final int SimpleDraweeView_roundingBorderColor=11219;

        public static final int SimpleDraweeView_roundingBorderPadding=11220;

        public static final int SimpleDraweeView_roundingBorderWidth=11221;

        /**
         * viewAspectRatio is 11222, the last SimpleDraweeView value.
         */
        public static final int SimpleDraweeView_viewAspectRatio=11222;

        /**
         * Slider spans 11223 to 11244; android_enabled, android_value, android_stepSize,
         * android_valueFrom and android_valueTo take 11223 to 11227.
         */
        public static final int Slider_android_enabled=11223;

        public static final int Slider_android_value=11224;

        public static final int Slider_android_stepSize=11225;

        public static final int Slider_android_valueFrom=11226;

        public static final int Slider_android_valueTo=11227;

        /**
         * haloColor is 11228, the first ordinary Slider member.
         */
        public static final int Slider_haloColor=11228;

        public static final int Slider_haloRadius=11229;

        public static final int Slider_labelBehavior=11230;

        public static final int Slider_labelStyle=11231;

        public static final int Slider_thumbColor=11232;

        public static final int Slider_thumbElevation=11233;

        public static final int Slider_thumbRadius=11234;

        public static final int Slider_thumbStrokeColor=11235;

        public static final int Slider_thumbStrokeWidth=11236;

        /**
         * tickColor (11237) precedes tickColorActive (11238) and tickColorInactive (11239) by the
         * shorter-prefix rule.
         */
        public static final int Slider_tickColor=11237;

        public static final int Slider_tickColorActive=11238;

        public static final int Slider_tickColorInactive=11239;

        public static final int Slider_tickVisible=11240;

        public static final int Slider_trackColor=11241;

        public static final int Slider_trackColorActive=11242;

        public static final int Slider_trackColorInactive=11243;

        /**
         * trackHeight is 11244, the last Slider value.
         */
        public static final int Slider_trackHeight=11244;

        /**
         * SlidingTabLayout spans 11245 to 11269.
         */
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

        /**
         * tl_indicator_width_equal_title (11258) appears only in SlidingTabLayout among the three
         * tab groups.
         */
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

        /**
         * tl_underline_height is 11269, the last SlidingTabLayout value.
         */
        public static final int SlidingTabLayout_tl_underline_height=11269;

        /**
         * SmartRefreshLayout_android_clipChildren is 11270.
         */
        public static final int SmartRefreshLayout_android_clipChildren=11270;

        /**
         * SmartRefreshLayout_Layout takes 11307 and 11308, so the numbering jumps after 11270.
         */
        public static final int SmartRefreshLayout_Layout_layout_srlBackgroundColor=11307;

        public static final int SmartRefreshLayout_Layout_layout_srlSpinnerStyle=11308;


/**
 * Holds resource ID constants for the styleable and style groups.
 */


		public static final int color_picker_circle_radius = 11626;;
		/**
		 * Lowercase-initial groups come last in this class, from color_picker_circle_radius
		 * (11626, the line above) to 11676, after every uppercase-initial group; color_picker
		 * precedes edit_zhi_cai because 'c' precedes 'e'.
		 */
		public static final int edit_zhi_cai_hintText = 11627;
		/**
		 * edit_zhi_cai_input_type (11628) follows edit_zhi_cai_hintText (11627) because 'h'
		 * precedes 'i'.
		 */
		public static final int edit_zhi_cai_input_type = 11628;;
		public static final int edit_zhi_cai_leftText = 11629;;
		public static final int edit_zhi_cai_nendFoucsbg = 11630;;
		public static final int edit_zhi_cai_selected = 11631;;
		public static final int edit_zhi_cai_selected_visibility = 11632;;
		public static final int edit_zhi_cai_showMore = 11633;;
		/**
		 * edit_zhi_cai_zhanwei is 11634 and attr.zhanwei 1593.
		 */
		public static final int edit_zhi_cai_zhanwei = 11634;;
		/**
		 * include_constraintSet is 11635; attr.constraintSet is 378.
		 */
		public static final int include_constraintSet = 11635;;
		/**
		 * phoneEditText_editTextType is 11636; attr.editTextType is 496.
		 */
		public static final int phoneEditText_editTextType = 11636;
		/**
		 * The pickerview group spans 11637 to 11642; each member name itself starts with
		 * pickerview_, so the prefix appears twice in every constant.
		 */
		public static final int pickerview_pickerview_dividerColor = 11637;;
		public static final int pickerview_pickerview_gravity = 11638;;
		public static final int pickerview_pickerview_lineSpacingMultiplier = 11639;;
		public static final int pickerview_pickerview_textColorCenter = 11640;;
		public static final int pickerview_pickerview_textColorOut = 11641;;
		public static final int pickerview_pickerview_textSize = 11642;;
		/**
		 * The AspectRatioTextView entries take 11643 to 11645, ratio_title before ratio_x and
		 * ratio_y.
		 */
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 11643;
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 11644;;
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 11645;;
		/**
		 * The UCropView entries span 11646 to 11658, aspect_ratio_x first.
		 */
		public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 11646;
		public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 11647;;
		public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 11648;
		public static final int ucrop_UCropView_ucrop_dimmed_color = 11649;;
		public static final int ucrop_UCropView_ucrop_frame_color = 11650;;
		public static final int ucrop_UCropView_ucrop_frame_stroke_size = 11651;;
		public static final int ucrop_UCropView_ucrop_grid_color = 11652;;
		/**
		 * The grid members run grid_color 11652, grid_column_count 11653, grid_row_count 11654,
		 * grid_stroke_size 11655 by name.
		 */
		public static final int ucrop_UCropView_ucrop_grid_column_count = 11653;;
		public static final int ucrop_UCropView_ucrop_grid_row_count = 11654;;
		public static final int ucrop_UCropView_ucrop_grid_stroke_size = 11655;;
		/**
		 * show_frame (11656), show_grid (11657) and show_oval_crop_frame (11658) close the
		 * UCropView entries.
		 */
		public static final int ucrop_UCropView_ucrop_show_frame = 11656;
		public static final int ucrop_UCropView_ucrop_show_grid = 11657;
		public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 11658;
		/**
		 * voiceView spans 11659 to 11669; attr.fineness is 567.
		 */
		public static final int voiceView_fineness = 11659;;
		public static final int voiceView_lineSpeed = 11660;;
		public static final int voiceView_maxVolume = 11661;
		/**
		 * middleLine (11662) precedes middleLineHeight (11663) by the shorter-prefix rule.
		 */
		public static final int voiceView_middleLine = 11662;
		public static final int voiceView_middleLineHeight = 11663;
		public static final int voiceView_rectInitHeight = 11664;
		public static final int voiceView_rectSpace = 11665;;
		public static final int voiceView_rectWidth = 11666;;
		public static final int voiceView_sensibility = 11667;;
		public static final int voiceView_viewMode = 11668;
		public static final int voiceView_voiceLine = 11669;
		/**
		 * waveSideBar spans 11670 to 11676; attr.backgroundColor is 166, attr.chooseTextColor 321
		 * and attr.circleRadius 322.
		 */
		public static final int waveSideBar_backgroundColor = 11670;;
		public static final int waveSideBar_chooseTextColor = 11671;;
		public static final int waveSideBar_circleRadius = 11672;;
		public static final int waveSideBar_hintTextSize = 11673;;
		public static final int waveSideBar_radius = 11674;;
		public static final int waveSideBar_textColor = 11675;;
		/**
		 * waveSideBar_textSize is 11676, the highest value in the file.
		 */
		public static final int waveSideBar_textSize = 11676;;
}

	/**
	 * Style constants span 8503 to 8740, above layout's last value (8127) and below styleable's
	 * first (9293), although the class is written after styleable.
	 */
	public static final class style {

		/**
		 * ActionSheetDialogAnimation is 8503, the lowest style value.
		 */
		public static final int ActionSheetDialogAnimation = 8503;;
		public static final int ActionSheetDialogStyle = 8504;;
		/**
		 * AlertDialog_AppCompat (8505) and AlertDialog_AppCompat_Light (8506) come before
		 * AlertDialogStyle (8507): in these style values a name that continues with an underscore
		 * is numbered ahead of one that continues with a letter.
		 */
		public static final int AlertDialog_AppCompat = 8505;
		public static final int AlertDialog_AppCompat_Light = 8506;
		public static final int AlertDialogStyle = 8507;;
		/**
		 * AndroidThemeColorAccentYellow is 8508.
		 */
		public static final int AndroidThemeColorAccentYellow = 8508;;
		/**
		 * The Animation_ entries take 8509 to 8513 and AnimationActivity follows at 8514, the same
		 * underscore-first ordering.
		 */
		public static final int Animation_AppCompat_Dialog = 8509;
		public static final int Animation_AppCompat_DropDownUp = 8510;
		public static final int Animation_AppCompat_Tooltip = 8511;
		public static final int Animation_Design_BottomSheetDialog = 8512;
		public static final int Animation_MaterialComponents_BottomSheetDialog = 8513;
		public static final int AnimationActivity = 8514;;
		/**
		 * AppBaseTheme (8515) and AppBaseThemeWhite (8516) precede AppTheme (8517) and
		 * AppTheme_Nostatus (8518).
		 */
		public static final int AppBaseTheme = 8515;;
		public static final int AppBaseThemeWhite = 8516;;
		public static final int AppTheme = 8517;;
		public static final int AppTheme_Nostatus = 8518;;
		/**
		 * The Base_ entries start at 8519 with Base_AlertDialog_AppCompat.
		 */
		public static final int Base_AlertDialog_AppCompat = 8519;
		public static final int Base_AlertDialog_AppCompat_Light = 8520;
		public static final int Base_Animation_AppCompat_Dialog = 8521;
		public static final int Base_Animation_AppCompat_DropDownUp = 8522;
		public static final int Base_Animation_AppCompat_Tooltip = 8523;
		public static final int Base_CardView = 8524;
		public static final int Base_DialogWindowTitle_AppCompat = 8525;
		public static final int Base_DialogWindowTitleBackground_AppCompat = 8526;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Icon = 8527;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Panel = 8528;
		public static final int Base_MaterialAlertDialog_MaterialComponents_Title_Text = 8529;
		/**
		 * Base_TextAppearance_AppCompat is 8530, the first of the Base_TextAppearance run that
		 * ends at 8581.
		 */
		public static final int Base_TextAppearance_AppCompat = 8530;
		public static final int Base_TextAppearance_AppCompat_Body1 = 8531;
		public static final int Base_TextAppearance_AppCompat_Body2 = 8532;
		public static final int Base_TextAppearance_AppCompat_Button = 8533;
		public static final int Base_TextAppearance_AppCompat_Caption = 8534;
		public static final int Base_TextAppearance_AppCompat_Display1 = 8535;
		public static final int Base_TextAppearance_AppCompat_Display2 = 8536;
		public static final int Base_TextAppearance_AppCompat_Display3 = 8537;
		public static final int Base_TextAppearance_AppCompat_Display4 = 8538;
		public static final int Base_TextAppearance_AppCompat_Headline = 8539;
		public static final int Base_TextAppearance_AppCompat_Inverse = 8540;
		public static final int Base_TextAppearance_AppCompat_Large = 8541;
		public static final int Base_TextAppearance_AppCompat_Large_Inverse = 8542;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Large = 8543;
		public static final int Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small = 8544;
		public static final int Base_TextAppearance_AppCompat_Medium = 8545;
		public static final int Base_TextAppearance_AppCompat_Medium_Inverse = 8546;
		public static final int Base_TextAppearance_AppCompat_Menu = 8547;
		public static final int Base_TextAppearance_AppCompat_SearchResult = 8548;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Subtitle = 8549;
		public static final int Base_TextAppearance_AppCompat_SearchResult_Title = 8550;
		public static final int Base_TextAppearance_AppCompat_Small = 8551;
		public static final int Base_TextAppearance_AppCompat_Small_Inverse = 8552;
		public static final int Base_TextAppearance_AppCompat_Subhead = 8553;
		public static final int Base_TextAppearance_AppCompat_Subhead_Inverse = 8554;
		public static final int Base_TextAppearance_AppCompat_Title = 8555;
		public static final int Base_TextAppearance_AppCompat_Title_Inverse = 8556;
		public static final int Base_TextAppearance_AppCompat_Tooltip = 8557;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Menu = 8558;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle = 8559;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Subtitle_Inverse = 8560;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title = 8561;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionBar_Title_Inverse = 8562;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Subtitle = 8563;
		public static final int Base_TextAppearance_AppCompat_Widget_ActionMode_Title = 8564;
		public static final int Base_TextAppearance_AppCompat_Widget_Button = 8565;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Borderless_Colored = 8566;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Colored = 8567;
		public static final int Base_TextAppearance_AppCompat_Widget_Button_Inverse = 8568;
		public static final int Base_TextAppearance_AppCompat_Widget_DropDownItem = 8569;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Header = 8570;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Large = 8571;
		public static final int Base_TextAppearance_AppCompat_Widget_PopupMenu_Small = 8572;
		public static final int Base_TextAppearance_AppCompat_Widget_Switch = 8573;
		public static final int Base_TextAppearance_AppCompat_Widget_TextView_SpinnerItem = 8574;
		public static final int Base_TextAppearance_MaterialComponents_Badge = 8575;
		public static final int Base_TextAppearance_MaterialComponents_Button = 8576;
		public static final int Base_TextAppearance_MaterialComponents_Headline6 = 8577;
		public static final int Base_TextAppearance_MaterialComponents_Subtitle2 = 8578;
		public static final int Base_TextAppearance_Widget_AppCompat_ExpandedMenu_Item = 8579;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Subtitle = 8580;
		public static final int Base_TextAppearance_Widget_AppCompat_Toolbar_Title = 8581;
		/**
		 * Base_Theme_AppCompat is 8582, the first of the Base_Theme_ run that ends at 8615.
		 */
		public static final int Base_Theme_AppCompat = 8582;
		public static final int Base_Theme_AppCompat_CompactMenu = 8583;
		public static final int Base_Theme_AppCompat_Dialog = 8584;
		public static final int Base_Theme_AppCompat_Dialog_Alert = 8585;
		public static final int Base_Theme_AppCompat_Dialog_FixedSize = 8586;
		public static final int Base_Theme_AppCompat_Dialog_MinWidth = 8587;
		public static final int Base_Theme_AppCompat_DialogWhenLarge = 8588;
		public static final int Base_Theme_AppCompat_Light = 8589;
		public static final int Base_Theme_AppCompat_Light_DarkActionBar = 8590;
		public static final int Base_Theme_AppCompat_Light_Dialog = 8591;
		public static final int Base_Theme_AppCompat_Light_Dialog_Alert = 8592;
		public static final int Base_Theme_AppCompat_Light_Dialog_FixedSize = 8593;
		public static final int Base_Theme_AppCompat_Light_Dialog_MinWidth = 8594;
		public static final int Base_Theme_AppCompat_Light_DialogWhenLarge = 8595;
		public static final int Base_Theme_MaterialComponents = 8596;
		public static final int Base_Theme_MaterialComponents_Bridge = 8597;
		public static final int Base_Theme_MaterialComponents_CompactMenu = 8598;
		public static final int Base_Theme_MaterialComponents_Dialog = 8599;
		public static final int Base_Theme_MaterialComponents_Dialog_Alert = 8600;
		public static final int Base_Theme_MaterialComponents_Dialog_Bridge = 8601;
		public static final int Base_Theme_MaterialComponents_Dialog_FixedSize = 8602;
		public static final int Base_Theme_MaterialComponents_Dialog_MinWidth = 8603;
		public static final int Base_Theme_MaterialComponents_DialogWhenLarge = 8604;
		public static final int Base_Theme_MaterialComponents_Light = 8605;
		public static final int Base_Theme_MaterialComponents_Light_Bridge = 8606;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar = 8607;
		public static final int Base_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8608;
		public static final int Base_Theme_MaterialComponents_Light_Dialog = 8609;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Alert = 8610;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_Bridge = 8611;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_FixedSize = 8612;
		public static final int Base_Theme_MaterialComponents_Light_Dialog_MinWidth = 8613;
		public static final int Base_Theme_MaterialComponents_Light_DialogWhenLarge = 8614;
		public static final int Base_Theme_NoActionBar = 8615;
		/**
		 * Base_ThemeOverlay_AppCompat (8616) follows Base_Theme_NoActionBar (8615), the
		 * underscore-first ordering again; in plain character order '_' would come after 'O'.
		 */
		public static final int Base_ThemeOverlay_AppCompat = 8616;
		public static final int Base_ThemeOverlay_AppCompat_ActionBar = 8617;
		public static final int Base_ThemeOverlay_AppCompat_Dark = 8618;
		public static final int Base_ThemeOverlay_AppCompat_Dark_ActionBar = 8619;
		public static final int Base_ThemeOverlay_AppCompat_Dialog = 8620;
		public static final int Base_ThemeOverlay_AppCompat_Dialog_Alert = 8621;
		public static final int Base_ThemeOverlay_AppCompat_Light = 8622;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog = 8623;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert = 8624;
		public static final int Base_ThemeOverlay_MaterialComponents_Dialog_Alert_Framework = 8625;
		public static final int Base_ThemeOverlay_MaterialComponents_Light_Dialog_Alert_Framework = 8626;
		public static final int Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8627;
		/**
		 * Base_Translucent holds 8740, while the lines around it hold 8627 and 8628, so its value
		 * is out of step with its place in the list.
		 */
		public static final int Base_Translucent = 8740;
		/**
		 * Base_V14_Theme_MaterialComponents is 8628, one past
		 * Base_ThemeOverlay_MaterialComponents_MaterialAlertDialog (8627) two lines up.
		 */
		public static final int Base_V14_Theme_MaterialComponents = 8628;
		public static final int Base_V14_Theme_MaterialComponents_Bridge = 8629;
		public static final int Base_V14_Theme_MaterialComponents_Dialog = 8630;
		public static final int Base_V14_Theme_MaterialComponents_Dialog_Bridge = 8631;
		public static final int Base_V14_Theme_MaterialComponents_Light = 8632;
		public static final int Base_V14_Theme_MaterialComponents_Light_Bridge = 8633;
		public static final int Base_V14_Theme_MaterialComponents_Light_DarkActionBar_Bridge = 8634;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog = 8635;
		public static final int Base_V14_Theme_MaterialComponents_Light_Dialog_Bridge = 8636;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_BottomSheetDialog = 8637;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog = 8638;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_Dialog_Alert = 8639;
		public static final int Base_V14_ThemeOverlay_MaterialComponents_MaterialAlertDialog = 8640;
		/**
		 * Base_V21_Theme_AppCompat is 8641.
		 */
		public static final int Base_V21_Theme_AppCompat = 8641;
		public static final int Base_V21_Theme_AppCompat_Dialog = 8642;
		public static final int Base_V21_Theme_AppCompat_Light = 8643;
		public static final int Base_V21_Theme_AppCompat_Light_Dialog = 8644;
		public static final int Base_V21_Theme_MaterialComponents = 8645;
		public static final int Base_V21_Theme_MaterialComponents_Dialog = 8646;
		public static final int Base_V21_Theme_MaterialComponents_Light = 8647;
		public static final int Base_V21_Theme_MaterialComponents_Light_Dialog = 8648;
		public static final int Base_V21_ThemeOverlay_AppCompat_Dialog = 8649;
		public static final int Base_V21_ThemeOverlay_MaterialComponents_BottomSheetDialog = 8650;
		/**
		 * Base_V22 entries take 8651 and 8652.
		 */
		public static final int Base_V22_Theme_AppCompat = 8651;
		public static final int Base_V22_Theme_AppCompat_Light = 8652;
		/**
		 * Base_V23 entries take 8653 and 8654.
		 */
		public static final int Base_V23_Theme_AppCompat = 8653;
		public static final int Base_V23_Theme_AppCompat_Light = 8654;
		/**
		 * Base_V26 entries take 8655 to 8657.
		 */
		public static final int Base_V26_Theme_AppCompat = 8655;
		public static final int Base_V26_Theme_AppCompat_Light = 8656;
		public static final int Base_V26_Widget_AppCompat_Toolbar = 8657;
		/**
		 * Base_V28 entries take 8658 and 8659.
		 */
		public static final int Base_V28_Theme_AppCompat = 8658;
		public static final int Base_V28_Theme_AppCompat_Light = 8659;
		/**
		 * Base_V7_Theme_AppCompat (8660) comes after the V28 entries because names are compared
		 * character by character and '7' follows '2'.
		 */
		public static final int Base_V7_Theme_AppCompat = 8660;
		public static final int Base_V7_Theme_AppCompat_Dialog = 8661;
		public static final int Base_V7_Theme_AppCompat_Light = 8662;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8663;
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8664;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8665;
		public static final int Base_V7_Widget_AppCompat_EditText = 8666;
		public static final int Base_V7_Widget_AppCompat_Toolbar = 8667;
		/**
		 * Base_Widget_AppCompat_ActionBar is 8668, the first Base_Widget_ value.
		 */
		public static final int Base_Widget_AppCompat_ActionBar = 8668;
		public static final int Base_Widget_AppCompat_ActionBar_Solid = 8669;
		public static final int Base_Widget_AppCompat_ActionBar_TabBar = 8670;
		public static final int Base_Widget_AppCompat_ActionBar_TabText = 8671;
		public static final int Base_Widget_AppCompat_ActionBar_TabView = 8672;
		public static final int Base_Widget_AppCompat_ActionButton = 8673;
		public static final int Base_Widget_AppCompat_ActionButton_CloseMode = 8674;
		public static final int Base_Widget_AppCompat_ActionButton_Overflow = 8675;
		public static final int Base_Widget_AppCompat_ActionMode = 8676;
		public static final int Base_Widget_AppCompat_ActivityChooserView = 8677;
		public static final int Base_Widget_AppCompat_AutoCompleteTextView = 8678;
		public static final int Base_Widget_AppCompat_Button = 8679;
		public static final int Base_Widget_AppCompat_Button_Borderless = 8680;
		public static final int Base_Widget_AppCompat_Button_Borderless_Colored = 8681;
		public static final int Base_Widget_AppCompat_Button_ButtonBar_AlertDialog = 8682;
		public static final int Base_Widget_AppCompat_Button_Colored = 8683;
		public static final int Base_Widget_AppCompat_Button_Small = 8684;
		public static final int Base_Widget_AppCompat_ButtonBar = 8685;
		public static final int Base_Widget_AppCompat_ButtonBar_AlertDialog = 8686;
		public static final int Base_Widget_AppCompat_CompoundButton_CheckBox = 8687;
		public static final int Base_Widget_AppCompat_CompoundButton_RadioButton = 8688;
		public static final int Base_Widget_AppCompat_CompoundButton_Switch = 8689;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle = 8690;
		public static final int Base_Widget_AppCompat_DrawerArrowToggle_Common = 8691;
		public static final int Base_Widget_AppCompat_DropDownItem_Spinner = 8692;
		public static final int Base_Widget_AppCompat_EditText = 8693;
		public static final int Base_Widget_AppCompat_ImageButton = 8694;
		/**
		 * Base_Widget_AppCompat_Light_ActionBar is 8695.
		 */
		public static final int Base_Widget_AppCompat_Light_ActionBar = 8695;
		public static final int Base_Widget_AppCompat_Light_ActionBar_Solid = 8696;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabBar = 8697;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText = 8698;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabText_Inverse = 8699;
		public static final int Base_Widget_AppCompat_Light_ActionBar_TabView = 8700;
		public static final int Base_Widget_AppCompat_Light_PopupMenu = 8701;
		public static final int Base_Widget_AppCompat_Light_PopupMenu_Overflow = 8702;
		public static final int Base_Widget_AppCompat_ListMenuView = 8703;
		public static final int Base_Widget_AppCompat_ListPopupWindow = 8704;
		public static final int Base_Widget_AppCompat_ListView = 8705;
		public static final int Base_Widget_AppCompat_ListView_DropDown = 8706;
		public static final int Base_Widget_AppCompat_ListView_Menu = 8707;
		public static final int Base_Widget_AppCompat_PopupMenu = 8708;
		public static final int Base_Widget_AppCompat_PopupMenu_Overflow = 8709;
		public static final int Base_Widget_AppCompat_PopupWindow = 8710;
		public static final int Base_Widget_AppCompat_ProgressBar = 8711;
		public static final int Base_Widget_AppCompat_ProgressBar_Horizontal = 8712;
		public static final int Base_Widget_AppCompat_RatingBar = 8713;
		public static final int Base_Widget_AppCompat_RatingBar_Indicator = 8714;
		public static final int Base_Widget_AppCompat_RatingBar_Small = 8715;
		public static final int Base_Widget_AppCompat_SearchView = 8716;
		public static final int Base_Widget_AppCompat_SearchView_ActionBar = 8717;
		public static final int Base_Widget_AppCompat_SeekBar = 8718;
		public static final int Base_Widget_AppCompat_SeekBar_Discrete = 8719;
		public static final int Base_Widget_AppCompat_Spinner = 8720;
		public static final int Base_Widget_AppCompat_Spinner_Underlined = 8721;
		public static final int Base_Widget_AppCompat_TextView = 8722;
		public static final int Base_Widget_AppCompat_TextView_SpinnerItem = 8723;
		public static final int Base_Widget_AppCompat_Toolbar = 8724;
		public static final int Base_Widget_AppCompat_Toolbar_Button_Navigation = 8725;
		/**
		 * Base_Widget_Design_TabLayout is 8726.
		 */
		public static final int Base_Widget_Design_TabLayout = 8726;
		public static final int Base_Widget_MaterialComponents_AutoCompleteTextView = 8727;
		public static final int Base_Widget_MaterialComponents_CheckedTextView = 8728;
		public static final int Base_Widget_MaterialComponents_Chip = 8729;
		public static final int Base_Widget_MaterialComponents_MaterialCalendar_NavigationButton = 8730;
		public static final int Base_Widget_MaterialComponents_PopupMenu = 8731;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ContextMenu = 8732;
		public static final int Base_Widget_MaterialComponents_PopupMenu_ListPopupWindow = 8733;
		public static final int Base_Widget_MaterialComponents_PopupMenu_Overflow = 8734;
		public static final int Base_Widget_MaterialComponents_Slider = 8735;
		public static final int Base_Widget_MaterialComponents_Snackbar = 8736;
		/**
		 * Base_Widget_MaterialComponents_TextInputEditText is 8737, the highest value in this run
		 * apart from Base_Translucent (8740).
		 */
		public static final int Base_Widget_MaterialComponents_TextInputEditText = 8737;
	};

    /**
     * Id constants span 3228 to 3351; uppercase-initial names come first, ALT (3228) through
     * Translate (3265), and lowercase-initial names start at about_us (3266).
     */
    public static final class id {
        /**
         * ALT is 3228, one past drawable's last value, zuoanjiao_bg (3227).
         */
        public final static int ALT = 3228;
        public final static int BLOCK = 3229;
        public final static int BOTH = 3230;
        /**
         * BOTTOM (3231) precedes BOTTOM_END (3232) and BOTTOM_START (3233) by the shorter-prefix
         * rule.
         */
        public final static int BOTTOM = 3231;
        public final static int BOTTOM_END = 3232;
        public final static int BOTTOM_START = 3233;
        /**
         * The BaseQuickAdapter_ entries (3234 to 3237) follow BOTTOM_START because uppercase 'O'
         * precedes lowercase 'a'.
         */
        public final static int BaseQuickAdapter_databinding_support = 3234;
        public final static int BaseQuickAdapter_dragging_support = 3235;
        public final static int BaseQuickAdapter_swiping_support = 3236;
        public final static int BaseQuickAdapter_viewholder_support = 3237;
        public final static int CIRCLE = 3238;
        public final static int CTRL = 3239;
        public final static int FUNCTION = 3240;
        /**
         * FixedBehind (3241) follows FUNCTION (3240) because 'U' precedes 'i'.
         */
        public final static int FixedBehind = 3241;
        public final static int FixedFront = 3242;
        public final static int LEFT = 3243;
        public final static int META = 3244;
        /**
         * MatchLayout (3245) follows META (3244) because 'E' precedes 'a'.
         */
        public final static int MatchLayout = 3245;
        public final static int NONE = 3246;
        public final static int NORMAL = 3247;
        /**
         * NO_DEBUG (3248) follows NORMAL (3247) because 'R' precedes '_'; this class uses plain
         * character order, unlike the underscore-first order of the style values.
         */
        public final static int NO_DEBUG = 3248;
        public final static int OperaList_view = 3249;
        public final static int RECTANGLE = 3250;
        public final static int RIGHT = 3251;
        /**
         * ROUNDRECTANGLE (3252) precedes ROUNDRECTANGLETOP (3253).
         */
        public final static int ROUNDRECTANGLE = 3252;
        public final static int ROUNDRECTANGLETOP = 3253;
        public final static int SELECT = 3254;
        public final static int SHIFT = 3255;
        public final static int SHOW_ALL = 3256;
        public final static int SHOW_PATH = 3257;
        public final static int SHOW_PROGRESS = 3258;
        public final static int SYM = 3259;
        /**
         * Scale (3260) follows SYM (3259) because 'Y' precedes 'c'.
         */
        public final static int Scale = 3260;
        public final static int TOP = 3261;
        public final static int TOP_END = 3262;
        public final static int TOP_START = 3263;
        public final static int TRIANGLE = 3264;
        /**
         * Translate is 3265, the last uppercase-initial id.
         */
        public final static int Translate = 3265;
        /**
         * about_us is 3266, the first lowercase-initial id.
         */
        public final static int about_us = 3266;
        public final static int accelerate = 3267;
        public final static int accessibility_action_clickable_span = 3268;
        /**
         * The accessibility_custom_action_ suffixes are ordered as text, not as numbers: 0 is
         * 3269, 1 is 3270, 10 through 19 take 3271 to 3280, and 2 only comes at 3281.
         */
        public final static int accessibility_custom_action_0 = 3269;
        public final static int accessibility_custom_action_1 = 3270;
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
        /**
         * accessibility_custom_action_2 is 3281, one after _19 (3280), because "19" sorts before
         * "2".
         */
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
        /**
         * accessibility_custom_action_9 is 3300, the last of the 32 suffixes 0 to 31.
         */
        public final static int accessibility_custom_action_9 = 3300;
        /**
         * actionDown (3301), actionDownUp (3302) and actionUp (3303) precede action_bar (3304)
         * because uppercase letters precede '_'.
         */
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
        /**
         * actionbarLayoutId (3323) follows action_text (3322) because '_' precedes 'b'.
         */
        public final static int actionbarLayoutId = 3323;
        public final static int actions = 3324;
        public final static int active_text = 3325;
        public final static int active_text_container = 3326;
        public final static int activie_notice_view = 3327;
        public final static int activity_chooser_view_content = 3328;
        /**
         * add is 3329; addBenifit (3330) precedes add_530 (3331) because 'B' precedes '_', and
         * add_530 precedes add_benefit (3332) because '5' precedes 'b'.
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
         * add_tag_tv is 3351, the last shown id.
         */
        public final static int add_tag_tv = 3351;
    }
    /**
     * Layout constants span 7846 to 8127.
     */
    public static final class layout {
        /**
         * item_zhaobiao_notice is 7846, the lowest layout value.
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
         * item_zzzc_tab_ is 7872; the next entry, jicai_icon (7873), shares its name with
         * drawable.jicai_icon (2978), and the two are distinct constants in distinct classes.
         */
        public final static int item_zzzc_tab_ = 7872;
        public final static int jicai_icon = 7873;
        public final static int jpush_banner = 7874;
        public final static int jpush_full = 7875;
        public final static int jpush_interstitial = 7876;
        public final static int jpush_popwin_layout = 7877;
        public final static int jpush_webview_layout = 7878;
        /**
         * layout_5_0_fg (7879) precedes layout_balance_withdraw (7880) because digits precede
         * letters.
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
        /**
         * layout_tab (7900) precedes layout_tab_bottom, layout_tab_left, layout_tab_right,
         * layout_tab_segment and layout_tab_top (7901 to 7905).
         */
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
        /**
         * main_jzs_tab_1 to main_jzs_tab_4 take 7912 to 7915.
         */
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
        /**
         * mz_banner_effect_layout (7959) follows mtrl_picker_text_input_date_range (7958) because
         * 't' precedes 'z'.
         */
        public final static int mz_banner_effect_layout = 7959;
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
        /**
         * pickerview_options (7981) precedes pickerview_time (7982).
         */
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
        public final static int push_pure_pic_notification_f9 = 8045;
        /**
         * push_pure_pic_notification_f9_275 (8046) and f9_337 (8047) follow f9 (8045) by the
         * shorter-prefix rule.
         */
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
        /**
         * title2_layout (8087) and title3_layout (8088) precede title_530_transparent (8089)
         * because digits precede '_'.
         */
        public final static int title2_layout = 8087;
        public final static int title3_layout = 8088;
        public final static int title_530_transparent = 8089;
        public final static int title_common_layout = 8090;
        public final static int title_common_layout_new = 8091;
        public final static int title_common_layout_search = 8092;
        public final static int title_common_layout_search_1 = 8093;
        public final static int to_top_ui = 8094;
        public final static int to_top_ui_new = 8095;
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
        /**
         * wheel_picker_date (8114) precedes wheel_picker_datime (8115) because 'e' precedes 'i'.
         */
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
         * zzzc_filter_image is 8127, the highest layout value; style continues at 8503.
         */
        public final static int zzzc_filter_image = 8127;
    }
    /**
     * Integer constants span 6933 to 6962.
     */
    public static final class integer {
        /**
         * abc_config_activityDefaultDur is 6933, the lowest integer value.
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
        /**
         * The material_motion_duration_ entries run long_1, long_2, medium_1, medium_2, short_1,
         * short_2 from 6943 to 6948, and material_motion_path follows at 6949.
         */
        public final static int material_motion_duration_long_1 = 6943;
        public final static int material_motion_duration_long_2 = 6944;
        public final static int material_motion_duration_medium_1 = 6945;
        public final static int material_motion_duration_medium_2 = 6946;
        public final static int material_motion_duration_short_1 = 6947;
        public final static int material_motion_duration_short_2 = 6948;
        public final static int material_motion_path = 6949;
        /**
         * mtrl_badge_max_character_count (6950) is an integer constant, unrelated to
         * Badge_maxCharacterCount (9539) in styleable.
         */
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
        public final static int show_password_duration = 6960;
        public final static int status_bar_notification_info_maxnum = 6961;
        /**
         * 6962 is the last integer value.
         */
        public final static int ucrop_progress_loading_anim_time = 6962;
    }

// Resource id holder: drawable and dimen id constants.
  public static final class dimen {
    /**
     * Dimen values start at 1976, one past color's last value, white (1975).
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
    /**
     * abc_config_prefDialogWidth (1999) follows abc_cascading_menus_min_smallest_width (1998)
     * because 'a' precedes 'o'.
     */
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
    /**
     * abc_star_big (2035), abc_star_medium (2036) and abc_star_small (2037) run by name.
     */
    public static final int abc_star_big=2035;
    public static final int abc_star_medium=2036;
    public static final int abc_star_small=2037;
    public static final int abc_switch_padding=2038;
    /**
     * The abc_text_size_ entries take 2039 to 2056.
     */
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
    /**
     * action_bar_size (2057) follows the abc_ block, which ends at 2056.
     */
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
    /**
     * corner_circle_size (2076) precedes corner_circle_size_3 (2077).
     */
    public static final int corner_circle_size=2076;
    public static final int corner_circle_size_3=2077;
    public static final int def_height=2078;
    public static final int default_barMargin=2079;
    public static final int default_dimension=2080;
    /**
     * default_indicatorSize is 2081.
     */
    public static final int default_indicatorSize=2081;

    /**
     * tzh_text_11dp_mess_special is 2445, so the numbering jumps after 2081.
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
     * The x names are ordered as text: x150 is 2470, x18 2471, x300 2472, x35 2473, x5 2474, x80
     * 2475.
     */
    public static final int x150 = 2470;
    public static final int x18 = 2471;
    public static final int x300 = 2472;
    public static final int x35 = 2473;
    public static final int x5 = 2474;
    public static final int x80 = 2475;
    /**
     * The y names are ordered as text too, from y110 (2476) to y500 (2486), then y60 (2487).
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
     * y90 is 2492, the last dimen value.
     */
    public static final int y90 = 2492;
  }
  /**
   * The shown drawable values span 2935 to 3227; the next value, 3228, starts id.
   */
  public static final class drawable {
    /**
     * ic_deselect_all is 2935.
     */
    public static final int ic_deselect_all=2935;
    public static final int ic_item_delete=2936;
    public static final int ic_keyboard_black_24dp=2937;
    /**
     * ic_launcher (2938) precedes ic_launcher_background (2939) and ic_launcher_foreground (2940).
     */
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
    /**
     * icon_close (2950) follows ic_vector_bottom_personal (2949) because '_' precedes 'o'.
     */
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
     * indicator_normal (2960) precedes indicator_normal_ (2961), and indicator_selected (2962)
     * precedes indicator_selected_ (2963): a trailing underscore makes the longer, later name.
     */
    public static final int indicator_normal_=2961;
    public static final int indicator_selected=2962;
    public static final int indicator_selected_=2963;
    public static final int ios_dialog_v_bg=2964;
    public static final int item_customer_main=2965;
    /**
     * jianbian_5r_c0cd7d7_c06b1c2_bg_1 (2966) leads the jianbian_ block because digits precede
     * letters.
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
    /**
     * drawable.jicai_icon is 2978; layout.jicai_icon is 7873.
     */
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
    /**
     * login_bg_10radius is 2988.
     */
    public static final int login_bg_10radius=2988;
    public static final int login_btn_bg=2989;
    public static final int login_btn_normal=2990;
    public static final int login_btn_press=2991;
    public static final int login_btn_unable=2992;
    public static final int login_icon_close=2993;
    public static final int login_xzicon_def=2994;
    public static final int login_xzicon_pre=2995;
    public static final int logo_yjdl=2996;
    /**
     * machine_lease_statue_ing_c6c6c6_bg is 2997.
     */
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
    /**
     * material_cursor_drawable is 3008.
     */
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
    /**
     * mtrl_dialog_background is 3027.
     */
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
    /**
     * notification_action_background is 3040.
     */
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
    public static final int phone=3053;
    public static final int picture_ic_camera=3054;
    public static final int picture_ic_flash_auto=3055;
    public static final int picture_ic_flash_off=3056;
    public static final int picture_ic_flash_on=3057;
    public static final int progress_one=3058;
    public static final int progressbar_bg=3059;
    /**
     * The ps_ drawables span 3060 (ps_album_bg) to 3120 (ps_view_press).
     */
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
    /**
     * The red_ drawables run from red_15dp_radius_bg (3122) to red_line_5r_bg (3128).
     */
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
    /**
     * shap_btn_normal (3136) and shap_btn_press (3137) precede shape_sanjiao (3138) because '_'
     * precedes 'e'.
     */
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
    /**
     * user_center_3r_bg_shape_f8c93f_to_f86914 (3183) precedes user_center_bg_shape (3184) because
     * digits precede letters.
     */
    public static final int user_center_3r_bg_shape_f8c93f_to_f86914=3183;
    /**
     * user_center_bg_shape (3184) is followed by its longer forms in text order of their suffixes,
     * which start with digits 0, 2, 5 and 7 before any letter.
     */
    public static final int user_center_bg_shape=3184;
    public static final int user_center_bg_shape_0cd7d7_to_06b1c2=3185;
    public static final int user_center_bg_shape_20dp=3186;
    public static final int user_center_bg_shape_5dp=3187;
    public static final int user_center_bg_shape_7a90ff_to_3e5eff=3188;
    public static final int user_center_bg_shape_7a90ff_to_3e5eff_scan=3189;
    public static final int user_center_bg_shape_7a90ff_to_3e5eff_scan_20=3190;
    /**
     * user_center_bg_shape_cecefb_to_93acf1 (3191) precedes user_center_bg_shape_corner_20dp
     * (3192) because 'e' precedes 'o'.
     */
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
    public static final int while_10r=3211;
    public static final int while_botton_15r=3212;
    public static final int while_fillet_top_5r_bg=3213;
    public static final int while_top_10r=3214;
    /**
     * white_18r_bg (3215) follows the while_ entries (3211 to 3214) because 'l' precedes 't'.
     */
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
     * zuoanjiao_bg is 3227, the last drawable value; id begins at 3228.
     */
    public static final int zuoanjiao_bg=3227;
  }

  /**
   * Color constants span 1598 to 1975, directly after bool's 1597 and directly before dimen's
   * 1976.
   */
  public static final class color {
    /**
     * abc_background_cache_hint_selector_material_dark is 1598, the lowest color value.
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
    /**
     * alpha_11_black (1629), alpha_30_black (1630) and alpha_65_black (1631) run in text order of
     * their digits.
     */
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
    public static final int c07B3C3 = 1649;
    public static final int c07B4C4 = 1650;
    /**
     * The names made of c and hex-like text are ordered character by character, not as numbers.
     */
    public static final int c282827 = 1651;
    public static final int c333333 = 1652;
    /**
     * c5907B4C4 (1653), c59C40707 (1654) and c59ff6900 (1655) are ordered '0', then uppercase 'C',
     * then lowercase 'f'.
     */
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
     * cB2B2B2 (1663) precedes ca9a9a9 (1664) because uppercase 'B' precedes lowercase 'a'.
     */
    public static final int cB2B2B2 = 1663;
    public static final int ca9a9a9 = 1664;
    public static final int caaaaaa = 1665;
    public static final int cafafaf = 1666;
    /**
     * cardview_dark_background (1667) follows cafafaf (1666) because 'f' precedes 'r'.
     */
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
     * color2 (1685), color3 and color4 precede colorAccent (1688) because digits precede letters.
     */
    public static final int color2 = 1685;
    public static final int color3 = 1686;
    public static final int color4 = 1687;
    public static final int colorAccent = 1688;
    public static final int colorPrimary = 1689;
    public static final int colorPrimaryDark = 1690;
    /**
     * color_000000 (1691) follows colorPrimaryDark (1690) because uppercase letters precede '_'.
     */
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
    /**
     * The default_ colors take 1713 to 1719; dimen.default_barMargin (2079) and
     * dimen.default_indicatorSize (2081) belong to another class.
     */
    public static final int default_barBackgroundColor = 1713;
    public static final int default_barColor = 1714;
    public static final int default_chartBackgroundColor = 1715;
    public static final int default_chartFillColor = 1716;
    public static final int default_indicatorColor = 1717;
    public static final int default_labelColor = 1718;
    public static final int default_lineColor = 1719;
    public static final int design_bottom_navigation_shadow_color = 1720;
    public static final int design_box_stroke_color = 1721;
    /**
     * The design_dark_default_color_ entries (1722 to 1734) precede design_default_color_ (1735 to
     * 1747) because 'a' precedes 'e'.
     */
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
    /**
     * emui_color_gray_1 (1764), emui_color_gray_10 (1765) and emui_color_gray_7 (1766) follow text
     * order, so 10 comes before 7.
     */
    public static final int emui_color_gray_1 = 1764;
    public static final int emui_color_gray_10 = 1765;
    public static final int emui_color_gray_7 = 1766;
    public static final int error_color_material_dark = 1767;
    public static final int error_color_material_light = 1768;
    public static final int foreground_material_dark = 1769;
    public static final int foreground_material_light = 1770;
    /**
     * gray (1771) precedes gray_db (1772).
     */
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
    /**
     * material_grey_100 (1783), 300 (1784), 50 (1785), 600 (1786) follow text order, so 50 sits
     * between 300 and 600.
     */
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
    /**
     * pickerview_bgColor_overlay (1864) precedes pickerview_bg_topbar (1865) because 'C' precedes
     * '_'.
     */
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
     * The ps_color_ entries span 1880 to 1922.
     */
    public static final int ps_color_0077F6 = 1880;
    /**
     * ps_color_20 (1881) precedes ps_color_20c064 (1882) by the shorter-prefix rule.
     */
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
    /**
     * ps_color_99_black (1893) precedes ps_color_9b (1894) because '_' precedes 'b'.
     */
    public static final int ps_color_99_black = 1893;
    public static final int ps_color_9b = 1894;
    /**
     * ps_color_E4E4E4 (1895) precedes ps_color_a83 (1896) because uppercase letters precede
     * lowercase ones.
     */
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
    public static final int test_mtrl_calendar_day = 1941;
    public static final int test_mtrl_calendar_day_selected = 1942;
    public static final int tooltip_background_dark = 1943;
    public static final int tooltip_background_light = 1944;
    /**
     * trans (1945) precedes transparent (1946), transparent_black (1947) and transparent_half
     * (1948).
     */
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
    /**
     * tzh_zhu_navigation_bar (1957) precedes tzh_zhu_navigation_bar1 (1958).
     */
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
     * white is 1975, the last color value; dimen starts at 1976.
     */
    public static final int white = 1975;
  }

/**
 * Resource-ID constants for the boolean resources and the attribute resources.
 */
    public static final class attr {
        /**
         * Attr values start at 94, one past array's last value, year_view_week_string_array (93);
         * the three uppercase-initial names SharedValue, SharedValueId and WheelStyle take 94 to
         * 96, and the lowercase run starts at actionBarDivider (97).
         */
        public static final int SharedValue=94;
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
        /**
         * actionLayout (110) falls between actionDropDownStyle (109) and actionMenuTextAppearance
         * (111) by name.
         */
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
        /**
         * actualImageScaleType is 135, between actualImageResource (134) and actualImageUri (136).
         */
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
        /**
         * attr.alpha is 144 and ColorStateListItem_alpha 0x2671 (9841); an attr constant names the
         * attribute once, while styleable gives it one constant per group.
         */
        public static final int alpha=144;
        public static final int alphabeticModifiers=145;
        public static final int altSrc=146;
        public static final int animateCircleAngleTo=147;
        public static final int animateRelativeTo=148;
        public static final int animationMode=149;
        public static final int appBarLayoutStyle=150;

        /**
         * applyMotionScene is 151, one past appBarLayoutStyle (150); the blank line between them
         * does not break the numbering.
         */
        public static final int applyMotionScene=151;
        public static final int arcMode=152;
        public static final int arrowHeadLength=153;
        public static final int arrowShaftLength=154;
        public static final int assetName=155;
        public static final int attributeName=156;
        /**
         * autoCompleteMode (157) precedes autoCompleteTextViewStyle (158) because 'M' precedes
         * 'T'.
         */
        public static final int autoCompleteMode=157;
        public static final int autoCompleteTextViewStyle=158;

        public static final int autoSizeMaxTextSize=159;

        public static final int autoSizeMinTextSize=160;

        public static final int autoSizePresetSizes=161;

        public static final int autoSizeStepGranularity=162;

        public static final int autoSizeTextType=163;

        public static final int autoTransition=164;
        /**
         * attr.background is 165, while the group constants for background are
         * ActionBar_background 9293 and ActionMode_background 9324.
         */
        public static final int background=165;
        public static final int backgroundColor=166;
        public static final int backgroundImage=167;
        /**
         * The four backgroundInset members run Bottom 168, End 169, Start 170, Top 171.
         */
        public static final int backgroundInsetBottom=168;
        public static final int backgroundInsetEnd=169;
        public static final int backgroundInsetStart=170;
        public static final int backgroundInsetTop=171;
        public static final int backgroundOverlayColorAlpha=172;
        public static final int backgroundSplit=173;
        public static final int backgroundStacked=174;
        public static final int backgroundTint=175;
        public static final int backgroundTintMode=176;
        /**
         * badgeGravity (177), badgeStyle (178) and badgeTextColor (179) are name-ordered.
         */
        public static final int badgeGravity=177;
        public static final int badgeStyle=178;
        public static final int badgeTextColor=179;
        public static final int barLength=180;
        public static final int barrierAllowsGoneWidgets=181;
        public static final int barrierDirection=182;
        public static final int barrierMargin=183;

        /**
         * behavior_autoHide (184) and behavior_autoShrink (185) precede the behavior_ members that
         * BottomSheetBehavior_Layout also lists.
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
         * bigValue_ is 195.
         */
        public static final int bigValue_=195;
        public static final int blendSrc=196;
        public static final int blurRadius=197;
        public static final int borderColor_Ri=198;
        public static final int borderRadius=199;
        public static final int borderRound=200;
        public static final int borderRoundPercent=201;
        public static final int borderWidth=202;
        public static final int borderWidth_Ri=203;
        /**
         * border_colors (204) sits between borderWidth_Ri (203) and borderlessButtonStyle (205)
         * because 'W' precedes '_', which precedes 'l'.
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
        /**
         * The 23 c_ attributes take 237 to 259, matching the 23 Charter members one for one.
         */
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
        /**
         * calendar_content_view_id (260) starts the calendar_ attributes, which run to
         * calendar_show_mode (266).
         */
        public static final int calendar_content_view_id=260;
        public static final int calendar_height=261;
        public static final int calendar_match_parent=262;
        public static final int calendar_padding=263;
        public static final int calendar_padding_left=264;
        public static final int calendar_padding_right=265;
        public static final int calendar_show_mode=266;
        public static final int canLoop=267;

        /**
         * canLoop_ (268) follows canLoop (267) by the shorter-prefix rule.
         */
        public static final int canLoop_=268;

        public static final int cardBackgroundColor=269;
        public static final int cardCornerRadius=270;
        public static final int cardElevation=271;
        /**
         * cardForegroundColor (272) is the attr entry that shifts the CardView gap between
         * cardElevation and cardMaxElevation.
         */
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
        /**
         * cent_size (287) precedes center_color (288) and center_radius (289) because '_' precedes
         * 'e'.
         */
        public static final int cent_size=287;
        public static final int center_color=288;
        public static final int center_radius=289;
        public static final int chainUseRtl=290;
        public static final int checkboxStyle=291;
        public static final int checkedButton=292;
        public static final int checkedChip=293;
        public static final int checkedIcon=294;
        public static final int checkedIconEnabled=295;
        /**
         * checkedIconMargin (296) and checkedIconSize (297) are the attr entries that change
         * Chip's gap to attr after checkedIcon.
         */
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
         * circleRadius (322) precedes circle_radius (323) because 'R' precedes '_'.
         */
        public static final int circleRadius=322;
        public static final int circle_radius=323;
        public static final int circularProgressIndicatorStyle=324;
        public static final int circularflow_angles=325;
        public static final int circularflow_defaultAngle=326;
        public static final int circularflow_defaultRadius=327;
        public static final int circularflow_radiusInDP=328;
        public static final int circularflow_viewCenter=329;
        /**
         * clearsTag is 330.
         */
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
        /**
         * attr.color is a field named color inside class attr; Java keeps it apart from the nested
         * class R2.color, so R2.attr.color (350) and R2.color.white do not clash.
         */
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
         * color_checked (372) follows colorSwitchThumbNormal (371) because uppercase letters
         * precede '_'.
         */
        public static final int color_checked=372;
        public static final int color_tick=373;
        public static final int color_unchecked=374;
        public static final int color_unchecked_stroke=375;
        public static final int commitIcon=376;
        /**
         * constraintRotate (377) leads the constraint attributes, which run to
         * constraint_referenced_tags (382).
         */
        public static final int constraintRotate=377;
        public static final int constraintSet=378;
        public static final int constraintSetEnd=379;
        public static final int constraintSetStart=380;
        public static final int constraint_referenced_ids=381;
        public static final int constraint_referenced_tags=382;
        /**
         * constraints (383) follows constraint_referenced_tags (382) because '_' precedes 's'.
         */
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
        /**
         * contrast is 404.
         */
        public static final int contrast=404;
        public static final int controlBackground=405;
        public static final int coordinatorLayoutStyle=406;
        public static final int cornerFamily=407;
        public static final int cornerFamilyBottomLeft=408;
        public static final int cornerFamilyBottomRight=409;
        public static final int cornerFamilyTopLeft=410;
        public static final int cornerFamilyTopRight=411;
        /**
         * cornerRadius (412) sits between cornerFamilyTopRight (411) and cornerSize (413).
         */
        public static final int cornerRadius=412;
        public static final int cornerSize=413;
        public static final int cornerSizeBottomLeft=414;
        public static final int cornerSizeBottomRight=415;
        public static final int cornerSizeTopLeft=416;
        public static final int cornerSizeTopRight=417;
        /**
         * corner_color (418) follows cornerSizeTopRight (417) because uppercase letters precede
         * '_'.
         */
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
        /**
         * The custom value attributes run customBoolean (433) to customStringValue (444).
         */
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
        /**
         * dayInvalidStyle (445) to dayTodayStyle (448) precede day_text_size (449) because
         * uppercase letters precede '_'.
         */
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
        /**
         * displayOptions is 462 here and ActionBar_displayOptions 9303.
         */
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
        /**
         * dsrv_autoScrollHotspot_offsetBottom (490) follows dsrv_autoScrollHotspotHeight (489)
         * because 'H' precedes '_'.
         */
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
        /**
         * enable (501) precedes enableEdgeToEdge (502).
         */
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
        /**
         * The ep_ attributes run from ep_contract_color (512) to ep_text_expend_iv (530).
         */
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
         * equal_ is 531.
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
        /**
         * expanded (540) precedes expandedHintEnabled (541).
         */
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
        /**
         * flexDirection (569) and flexWrap (570) precede floatingActionButtonStyle (571).
         */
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
        /**
         * flow_padding (585) is the attr entry that shifts ConstraintLayout_Layout's gap to attr
         * inside the flow run.
         */
        public static final int flow_padding=585;
        public static final int flow_verticalAlign=586;
        public static final int flow_verticalBias=587;
        public static final int flow_verticalGap=588;
        public static final int flow_verticalStyle=589;
        public static final int flow_wrapMode=590;
        /**
         * focus_error (591), focus_focusing (592) and focus_success (593) are name-ordered.
         */
        public static final int focus_error=591;
        public static final int focus_focusing=592;
        public static final int focus_success=593;
        /**
         * font is 594, the last value of the first attr run; the next shown value is 1560.
         */
        public static final int font=594;

        /**
         * windowActionModeOverlay is 1560, so the numbering jumps after font (594).
         */
        public static final int windowActionModeOverlay = 1560;
        public static final int windowFixedHeightMajor = 1561;
        public static final int windowFixedHeightMinor = 1562;
        public static final int windowFixedWidthMajor = 1563;
        public static final int windowFixedWidthMinor = 1564;
        public static final int windowMinWidthMajor = 1565;
        public static final int windowMinWidthMinor = 1566;
        public static final int windowNoTitle = 1567;
        /**
         * yearSelectedStyle (1568), yearStyle (1569) and yearTodayStyle (1570) precede year_view
         * (1571) because uppercase letters precede '_'.
         */
        public static final int yearSelectedStyle = 1568;
        public static final int yearStyle = 1569;
        public static final int yearTodayStyle = 1570;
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
        /**
         * zoomEnabled is 1594, the last attr value; bool starts at 1595.
         */
        public static final int zoomEnabled = 1594;
    }

    /**
     * Bool constants span 1595 to 1597, between attr's 1594 and color's 1598.
     */
    public static final class bool {
        public static final int abc_action_bar_embed_tabs=1595;

        public static final int abc_config_actionMenuItemAllCaps=1596;

        /**
         * mtrl_btn_textappearance_all_caps is 1597, the last bool value.
         */
        public static final int mtrl_btn_textappearance_all_caps=1597;
    }


    /**
     * Anim constants span 1 to 80, the lowest values in the file.
     */
    public static final class anim {
        /**
         * abc_fade_in is 1 and abc_fade_out 2, so anim numbering starts at 1.
         */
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
        /**
         * actionsheet_dialog_in (13) precedes actionsheet_dialog_out (14).
         */
        public static final int actionsheet_dialog_in = 13;
        public static final int actionsheet_dialog_out = 14;
        public static final int alpha_rotate = 15;
        public static final int authsdk_anim_loading = 16;
        public static final int bottom_in = 17;
        public static final int bottom_out = 18;
        public static final int bottom_silent = 19;
        /**
         * The btn_checkbox_ entries take 20 to 25 and the btn_radio_ entries 26 to 31.
         */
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
        /**
         * cycle_7 is 32.
         */
        public static final int cycle_7 = 32;
        public static final int design_bottom_sheet_slide_in = 33;
        public static final int design_bottom_sheet_slide_out = 34;
        public static final int design_snackbar_in = 35;
        public static final int design_snackbar_out = 36;
        /**
         * dialog_sheet_enter (37) precedes dialog_sheet_exit (38).
         */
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
        /**
         * The pickerview_ anims take 49 to 52.
         */
        public static final int pickerview_dialog_scale_in = 49;
        public static final int pickerview_dialog_scale_out = 50;
        public static final int pickerview_slide_in_bottom = 51;
        public static final int pickerview_slide_out_bottom = 52;
        public static final int popup_pull_down = 53;
        public static final int popup_pull_up = 54;
        /**
         * The ps_anim_ entries span 55 to 70.
         */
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
        /**
         * slide_in_left (72), slide_in_right (73), slide_left_in (74), slide_left_out (75) and
         * slide_out_left (76) follow the letter after "slide_": 'i', then 'l', then 'o'.
         */
        public static final int slide_in_left = 72;
        public static final int slide_in_right = 73;
        public static final int slide_left_in = 74;
        public static final int slide_left_out = 75;
        public static final int slide_out_left = 76;
        public static final int slide_out_right = 77;
        public static final int ucrop_loader_circle_path = 78;
        public static final int ucrop_loader_circle_scale = 79;
        /**
         * yaobai_anim is 80, the last anim value; array starts at 81.
         */
        public static final int yaobai_anim = 80;
    }

    /**
     * Array constants span 81 to 93.
     */
    public static final class array {
        /**
         * branch_string_array (81) precedes branch_string_array_ (82) and branch_string_array_aa
         * (83).
         */
        public static final int branch_string_array = 81;
        public static final int branch_string_array_ = 82;
        public static final int branch_string_array_aa = 83;
        /**
         * lunar_first_of_month (84) precedes lunar_str (85) because 'f' precedes 's'.
         */
        public static final int lunar_first_of_month = 84;
        public static final int lunar_str = 85;
        public static final int month_string_array = 86;
        public static final int solar_festival = 87;
        public static final int solar_term = 88;
        public static final int special_festivals = 89;
        public static final int tradition_festival = 90;
        public static final int trunk_string_array = 91;
        public static final int week_string_array = 92;
        /**
         * year_view_week_string_array is 93, the last array value; attr begins at 94.
         */
        public static final int year_view_week_string_array = 93;
    }
}
