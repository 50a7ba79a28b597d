package com.meltatro.app;

/**
 * Holds resource ID constants for the styleable and style groups.
 */
public final class R2 {

	/**
	 * Every field below is a static final int with a literal initializer, which makes it a
	 * compile-time constant. Java copies such values into each class that reads them when that
	 * class is compiled. Changing a number here has no effect on already compiled users until they
	 * are recompiled too. Because they are constants, they can also serve as switch case labels
	 * and annotation arguments, which accept only constant expressions.
	 */
	public static final class styleable {

		/**
		 * The styleable values run without gaps from 11626 to 11676, one per line in name order.
		 * That is 51 constants, so waveSideBar_textSize at 11676 is 11626 + 50, the last one. A
		 * new entry keeps this pattern only if its value follows on from 11676 and the others are
		 * left as they are.
		 */
		public static final int color_picker_circle_radius = 11626;;
		public static final int edit_zhi_cai_hintText = 11627;
		public static final int edit_zhi_cai_input_type = 11628;;
		public static final int edit_zhi_cai_leftText = 11629;;
		public static final int edit_zhi_cai_nendFoucsbg = 11630;;
		public static final int edit_zhi_cai_selected = 11631;;
		public static final int edit_zhi_cai_selected_visibility = 11632;;
		public static final int edit_zhi_cai_showMore = 11633;;
		public static final int edit_zhi_cai_zhanwei = 11634;;
		public static final int include_constraintSet = 11635;;
		public static final int phoneEditText_editTextType = 11636;
		public static final int pickerview_pickerview_dividerColor = 11637;;
		public static final int pickerview_pickerview_gravity = 11638;;
		public static final int pickerview_pickerview_lineSpacingMultiplier = 11639;;
		public static final int pickerview_pickerview_textColorCenter = 11640;;
		public static final int pickerview_pickerview_textColorOut = 11641;;
		public static final int pickerview_pickerview_textSize = 11642;;
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_title = 11643;
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_x = 11644;;
		public static final int ucrop_AspectRatioTextView_ucrop_artv_ratio_y = 11645;;
		public static final int ucrop_UCropView_ucrop_aspect_ratio_x = 11646;
		public static final int ucrop_UCropView_ucrop_aspect_ratio_y = 11647;;
		public static final int ucrop_UCropView_ucrop_circle_dimmed_layer = 11648;
		public static final int ucrop_UCropView_ucrop_dimmed_color = 11649;;
		public static final int ucrop_UCropView_ucrop_frame_color = 11650;;
		public static final int ucrop_UCropView_ucrop_frame_stroke_size = 11651;;
		public static final int ucrop_UCropView_ucrop_grid_color = 11652;;
		public static final int ucrop_UCropView_ucrop_grid_column_count = 11653;;
		public static final int ucrop_UCropView_ucrop_grid_row_count = 11654;;
		public static final int ucrop_UCropView_ucrop_grid_stroke_size = 11655;;
		public static final int ucrop_UCropView_ucrop_show_frame = 11656;
		public static final int ucrop_UCropView_ucrop_show_grid = 11657;
		public static final int ucrop_UCropView_ucrop_show_oval_crop_frame = 11658;
		public static final int voiceView_fineness = 11659;;
		public static final int voiceView_lineSpeed = 11660;;
		public static final int voiceView_maxVolume = 11661;
		public static final int voiceView_middleLine = 11662;
		public static final int voiceView_middleLineHeight = 11663;
		public static final int voiceView_rectInitHeight = 11664;
		public static final int voiceView_rectSpace = 11665;;
		public static final int voiceView_rectWidth = 11666;;
		public static final int voiceView_sensibility = 11667;;
		public static final int voiceView_viewMode = 11668;
		public static final int voiceView_voiceLine = 11669;
		public static final int waveSideBar_backgroundColor = 11670;;
		public static final int waveSideBar_chooseTextColor = 11671;;
		public static final int waveSideBar_circleRadius = 11672;;
		public static final int waveSideBar_hintTextSize = 11673;;
		public static final int waveSideBar_radius = 11674;;
		public static final int waveSideBar_textColor = 11675;;
		/**
		 * Last styleable entry, at 11676. Every number from 11626 to 11676 is taken, so a new
		 * styleable value inside that span would duplicate an existing one.
		 */
		public static final int waveSideBar_textSize = 11676;;
	};

	/**
	 * The style values sit in 8503 to 8740, wholly below the styleable range that starts at 11626.
	 * No style constant equals a styleable one, so a single switch over both groups compiles
	 * without duplicate labels. New values must stay outside the other group's range to keep that
	 * true.
	 */
	public static final class style {

		/**
		 * From here the values rise by one per line in name order, from 8503 for
		 * ActionSheetDialogAnimation up to 8737 at the end. Base_Translucent is the single
		 * exception. The 236 constants use 236 distinct values.
		 */
		public static final int ActionSheetDialogAnimation = 8503;;
		public static final int ActionSheetDialogStyle = 8504;;
		public static final int AlertDialog_AppCompat = 8505;
		public static final int AlertDialog_AppCompat_Light = 8506;
		public static final int AlertDialogStyle = 8507;;
		public static final int AndroidThemeColorAccentYellow = 8508;;
		public static final int Animation_AppCompat_Dialog = 8509;
		public static final int Animation_AppCompat_DropDownUp = 8510;
		public static final int Animation_AppCompat_Tooltip = 8511;
		public static final int Animation_Design_BottomSheetDialog = 8512;
		public static final int Animation_MaterialComponents_BottomSheetDialog = 8513;
		public static final int AnimationActivity = 8514;;
		public static final int AppBaseTheme = 8515;;
		public static final int AppBaseThemeWhite = 8516;;
		public static final int AppTheme = 8517;;
		public static final int AppTheme_Nostatus = 8518;;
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
		 * Base_Translucent breaks the run. Its neighbours go 8627 then 8628, but it takes 8740,
		 * three past the last entry's 8737. That leaves 8738 and 8739 unused in this class. Name
		 * order and value order therefore differ here, so never work out a value from a constant's
		 * position or from its neighbours.
		 */
		public static final int Base_Translucent = 8740;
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
		public static final int Base_V22_Theme_AppCompat = 8651;
		public static final int Base_V22_Theme_AppCompat_Light = 8652;
		public static final int Base_V23_Theme_AppCompat = 8653;
		public static final int Base_V23_Theme_AppCompat_Light = 8654;
		public static final int Base_V26_Theme_AppCompat = 8655;
		public static final int Base_V26_Theme_AppCompat_Light = 8656;
		public static final int Base_V26_Widget_AppCompat_Toolbar = 8657;
		public static final int Base_V28_Theme_AppCompat = 8658;
		public static final int Base_V28_Theme_AppCompat_Light = 8659;
		public static final int Base_V7_Theme_AppCompat = 8660;
		public static final int Base_V7_Theme_AppCompat_Dialog = 8661;
		public static final int Base_V7_Theme_AppCompat_Light = 8662;
		public static final int Base_V7_Theme_AppCompat_Light_Dialog = 8663;
		public static final int Base_V7_ThemeOverlay_AppCompat_Dialog = 8664;
		public static final int Base_V7_Widget_AppCompat_AutoCompleteTextView = 8665;
		public static final int Base_V7_Widget_AppCompat_EditText = 8666;
		public static final int Base_V7_Widget_AppCompat_Toolbar = 8667;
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
		 * Last style entry in this class, at 8737. Every number from 8503 to 8737 is taken, plus
		 * 8740, so the only free values inside that span are 8738 and 8739. Reusing any other
		 * number would give two names the same value, and two case labels with one value in a
		 * switch fail to compile.
		 */
		public static final int Base_Widget_MaterialComponents_TextInputEditText = 8737;
	};
}
