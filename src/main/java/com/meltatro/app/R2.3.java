package com.meltatro.app;

/**
 * Every field below is a static final int set from a literal, so each is a compile-time constant
 * that javac copies into any class that reads it. A changed value does not reach callers that are
 * already compiled until they are recompiled as well. Because they are constants, these fields can
 * serve as switch case labels or annotation arguments, which a non-final field could not.
 */
public final class R2 {

    /**
     * Each value appears only once in this class, so no two fields compare equal, and a switch
     * that uses several of them as case labels compiles without duplicate-label errors.
     * Declaration order does not follow numeric order: the Constraint_ group comes last in the
     * file but holds the lowest values.
     */
    public static final class styleable {

        /**
         * This group runs from 10067 to 10117 with no gaps, 51 values in all. The ReactiveGuide
         * and placeholder fields that follow continue the same sequence up to 10123.
         */
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toBottomOf = 10067;
        public static final int ConstraintLayout_Layout_layout_constraintBottom_toTopOf = 10068;
        public static final int ConstraintLayout_Layout_layout_constraintCircle = 10069;
        public static final int ConstraintLayout_Layout_layout_constraintCircleAngle = 10070;
        public static final int ConstraintLayout_Layout_layout_constraintCircleRadius = 10071;
        public static final int ConstraintLayout_Layout_layout_constraintDimensionRatio = 10072;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toEndOf = 10073;
        public static final int ConstraintLayout_Layout_layout_constraintEnd_toStartOf = 10074;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_begin = 10075;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_end = 10076;
        public static final int ConstraintLayout_Layout_layout_constraintGuide_percent = 10077;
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
        public static final int ConstraintLayout_Layout_layout_editor_absoluteX = 10106;
        public static final int ConstraintLayout_Layout_layout_editor_absoluteY = 10107;
        public static final int ConstraintLayout_Layout_layout_goneMarginBaseline = 10108;
        public static final int ConstraintLayout_Layout_layout_goneMarginBottom = 10109;
        public static final int ConstraintLayout_Layout_layout_goneMarginEnd = 10110;
        public static final int ConstraintLayout_Layout_layout_goneMarginLeft = 10111;
        public static final int ConstraintLayout_Layout_layout_goneMarginRight = 10112;
        public static final int ConstraintLayout_Layout_layout_goneMarginStart = 10113;
        public static final int ConstraintLayout_Layout_layout_goneMarginTop = 10114;
        public static final int ConstraintLayout_Layout_layout_marginBaseline = 10115;
        public static final int ConstraintLayout_Layout_layout_optimizationLevel = 10116;
        public static final int ConstraintLayout_Layout_layout_wrapBehaviorInParent = 10117;
        /**
         * These four fields take 10118 to 10121, directly after
         * ConstraintLayout_Layout_layout_wrapBehaviorInParent at 10117.
         */
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_animateChange = 10118;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToAllConstraintSets = 10119;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_applyToConstraintSet = 10120;
        public static final int ConstraintLayout_ReactiveGuide_reactiveGuide_valueId = 10121;
        /**
         * The placeholder pair holds 10122 and 10123, the last two values before the
         * ConstraintOverride group.
         */
        public static final int ConstraintLayout_placeholder_content = 10122;
        public static final int ConstraintLayout_placeholder_placeholder_emptyVisibility = 10123;
        /**
         * The ConstraintOverride group spans 10124 to 10231, 108 consecutive values, and starts
         * one above ConstraintLayout_placeholder_placeholder_emptyVisibility. The
         * android_-prefixed fields come first, 10124 to 10150, and are not in name order. The
         * remaining fields, from 10151 on, are in ASCII name order, so an upper-case letter sorts
         * before an underscore.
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
         * From here to the end of the group, each name sorts after the one before it, and the
         * values rise by one per field.
         */
        public static final int ConstraintOverride_animateCircleAngleTo = 10151;
        public static final int ConstraintOverride_animateRelativeTo = 10152;
        public static final int ConstraintOverride_barrierAllowsGoneWidgets = 10153;
        public static final int ConstraintOverride_barrierDirection = 10154;
        public static final int ConstraintOverride_barrierMargin = 10155;
        public static final int ConstraintOverride_chainUseRtl = 10156;
        public static final int ConstraintOverride_constraint_referenced_ids = 10157;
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
        public static final int ConstraintOverride_visibilityMode = 10231;
        /**
         * The ConstraintSet group spans 10232 to 10353, 122 consecutive values, and starts one
         * above ConstraintOverride_visibilityMode at 10231. It repeats the Override layout:
         * android_ fields first, 10232 to 10260, then the rest in ASCII name order from 10261.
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
        /**
         * The pivot pair 10245 and 10246 sits among the android_ fields here, so every later
         * android_ field in this group is shifted up relative to its position in the Override
         * group. For example, android_alpha is 10247 here and 10137 there. Field values with the
         * same suffix are not a fixed distance apart across groups.
         */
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
         * constraintRotate sorts before constraint_referenced_ids because ASCII 'R' (0x52) is
         * below '_' (0x5F). The next two fields and deriveConstraintsFrom follow in the same
         * order.
         */
        public static final int ConstraintSet_constraintRotate = 10267;
        public static final int ConstraintSet_constraint_referenced_ids = 10268;
        public static final int ConstraintSet_constraint_referenced_tags = 10269;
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
        public static final int ConstraintSet_motionProgress = 10346;
        public static final int ConstraintSet_motionStagger = 10347;
        public static final int ConstraintSet_pathMotionArc = 10348;
        public static final int ConstraintSet_pivotAnchor = 10349;
        public static final int ConstraintSet_polarRelativeTo = 10350;
        public static final int ConstraintSet_quantizeMotionSteps = 10351;
        public static final int ConstraintSet_transitionEasing = 10352;
        public static final int ConstraintSet_transitionPathRotate = 10353;
        /**
         * Values in this group are not contiguous. 9879 is followed by 9881, 9888 by 9890, 9891 by
         * 9901, and 9902 by 9904. Look each field up by name and never compute one value by adding
         * an offset to another. The group ends at 9904, below 10067, the lowest value in the other
         * groups, so no value here collides with them.
         */
        public static final int Constraint_android_id = 9879;
        public static final int Constraint_android_layout_width = 9881;
        public static final int Constraint_android_layout_height = 9882;
        public static final int Constraint_android_layout_marginLeft = 9883;
        public static final int Constraint_android_layout_marginTop = 9884;
        public static final int Constraint_android_layout_marginRight = 9885;
        public static final int Constraint_android_layout_marginBottom = 9886;
        /**
         * maxHeight at 9888 is followed by minHeight at 9890. No field in this class holds 9889.
         */
        public static final int Constraint_android_maxWidth = 9887;
        public static final int Constraint_android_maxHeight = 9888;
        public static final int Constraint_android_minHeight = 9890;
        public static final int Constraint_android_alpha = 9891;
        /**
         * layout_marginStart and layout_marginEnd jump from 9891 to 9901 and 9902, so the ten
         * values in between have no field here.
         */
        public static final int Constraint_android_layout_marginStart = 9901;
        public static final int Constraint_android_layout_marginEnd = 9902;
        /**
         * elevation is 9904, skipping 9903 after layout_marginEnd. It is the highest value in this
         * group.
         */
        public static final int Constraint_android_elevation = 9904;
    }
}
