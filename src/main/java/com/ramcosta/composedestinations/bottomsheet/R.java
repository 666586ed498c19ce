package com.ramcosta.composedestinations.bottomsheet;

public final class R {
    private R() {}

    public static final class attr {
        private attr() {}

        public static int action = 2130968579;

        public static int alpha = 2130968630;

        public static int argType = 2130968651;

        public static int data = 2130969242;

        public static int dataPattern = 2130969243;

        public static int destination = 2130969260;

        public static int enterAnim = 2130969325;

        public static int exitAnim = 2130969340;

        public static int font = 2130969439;

        public static int fontProviderAuthority = 2130969445;

        public static int fontProviderCerts = 2130969446;

        public static int fontProviderFetchStrategy = 2130969448;

        public static int fontProviderFetchTimeout = 2130969449;

        public static int fontProviderPackage = 2130969450;

        public static int fontProviderQuery = 2130969451;

        public static int fontProviderSystemFontFamily = 2130969452;

        public static int fontStyle = 2130969453;

        public static int fontVariationSettings = 2130969454;

        public static int fontWeight = 2130969455;

        public static int graph = 2130969466;

        public static int lStar = 2130969604;

        public static int launchSingleTop = 2130969622;

        public static int mimeType = 2130969884;

        public static int navGraph = 2130969951;

        public static int nestedScrollViewStyle = 2130969959;

        public static int nullable = 2130969961;

        public static int popEnterAnim = 2130970058;

        public static int popExitAnim = 2130970059;

        public static int popUpTo = 2130970060;

        public static int popUpToInclusive = 2130970061;

        public static int popUpToSaveState = 2130970062;

        public static int queryPatterns = 2130970088;

        public static int restoreState = 2130970104;

        public static int route = 2130970110;

        public static int shortcutMatchRequired = 2130970162;

        public static int startDestination = 2130970216;

        public static int targetPackage = 2130970325;

        public static int ttcIndex = 2130970544;

        public static int uri = 2130971122;
    }

    public static final class color {
        private color() {}

        public static int androidx_core_ripple_material_light = 2131099686;

        public static int androidx_core_secondary_text_default_material_light = 2131099687;

        public static int call_notification_answer_color = 2131099711;

        public static int call_notification_decline_color = 2131099712;

        public static int notification_action_color_filter = 2131100970;

        public static int notification_icon_bg_color = 2131100978;

        public static int vector_tint_color = 2131101411;

        public static int vector_tint_theme_color = 2131101412;
    }

    public static final class dimen {
        private dimen() {}

        public static int compat_button_inset_horizontal_material = 2131165280;

        public static int compat_button_inset_vertical_material = 2131165281;

        public static int compat_button_padding_horizontal_material = 2131165282;

        public static int compat_button_padding_vertical_material = 2131165283;

        public static int compat_control_corner_material = 2131165284;

        public static int compat_notification_large_icon_max_height = 2131165285;

        public static int compat_notification_large_icon_max_width = 2131165286;

        public static int notification_action_icon_size = 2131166825;

        public static int notification_action_text_size = 2131166826;

        public static int notification_big_circle_margin = 2131166827;

        public static int notification_content_margin_start = 2131166828;

        public static int notification_large_icon_height = 2131166860;

        public static int notification_large_icon_width = 2131166861;

        public static int notification_main_column_padding_top = 2131166862;

        public static int notification_media_narrow_margin = 2131166863;

        public static int notification_right_icon_size = 2131166864;

        public static int notification_right_side_padding_top = 2131166865;

        public static int notification_small_icon_background_padding = 2131166866;

        public static int notification_small_icon_size_as_large = 2131166867;

        public static int notification_subtext_size = 2131166868;

        public static int notification_top_pad = 2131166869;

        public static int notification_top_pad_large_text = 2131166870;
    }

    public static final class drawable {
        private drawable() {}

        public static int ic_call_answer = 2131232166;

        public static int ic_call_answer_low = 2131232167;

        public static int ic_call_answer_video = 2131232168;

        public static int ic_call_answer_video_low = 2131232169;

        public static int ic_call_decline = 2131232170;

        public static int ic_call_decline_low = 2131232171;

        public static int notification_action_background = 2131232769;

        public static int notification_bg = 2131232770;

        public static int notification_bg_low = 2131232771;

        public static int notification_bg_low_normal = 2131232772;

        public static int notification_bg_low_pressed = 2131232773;

        public static int notification_bg_normal = 2131232774;

        public static int notification_bg_normal_pressed = 2131232775;

        public static int notification_icon_background = 2131232776;

        public static int notification_oversize_large_icon_bg = 2131232777;

        public static int notification_template_icon_bg = 2131232778;

        public static int notification_template_icon_low_bg = 2131232779;

        public static int notification_tile_bg = 2131232780;

        public static int notify_panel_notification_icon_bg = 2131232781;
    }

    public static final class id {
        private id() {}

        public static int accessibility_action_clickable_span = 2131361882;

        public static int accessibility_custom_action_0 = 2131361883;

        public static int accessibility_custom_action_1 = 2131361884;

        public static int accessibility_custom_action_10 = 2131361885;

        public static int accessibility_custom_action_11 = 2131361886;

        public static int accessibility_custom_action_12 = 2131361887;

        public static int accessibility_custom_action_13 = 2131361888;

        public static int accessibility_custom_action_14 = 2131361889;

        public static int accessibility_custom_action_15 = 2131361890;

        public static int accessibility_custom_action_16 = 2131361891;

        public static int accessibility_custom_action_17 = 2131361892;

        public static int accessibility_custom_action_18 = 2131361893;

        public static int accessibility_custom_action_19 = 2131361894;

        public static int accessibility_custom_action_2 = 2131361895;

        public static int accessibility_custom_action_20 = 2131361896;

        public static int accessibility_custom_action_21 = 2131361897;

        public static int accessibility_custom_action_22 = 2131361898;

        public static int accessibility_custom_action_23 = 2131361899;

        public static int accessibility_custom_action_24 = 2131361900;

        public static int accessibility_custom_action_25 = 2131361901;

        public static int accessibility_custom_action_26 = 2131361902;

        public static int accessibility_custom_action_27 = 2131361903;

        public static int accessibility_custom_action_28 = 2131361904;

        public static int accessibility_custom_action_29 = 2131361905;

        public static int accessibility_custom_action_3 = 2131361906;

        public static int accessibility_custom_action_30 = 2131361907;

        public static int accessibility_custom_action_31 = 2131361908;

        public static int accessibility_custom_action_4 = 2131361909;

        public static int accessibility_custom_action_5 = 2131361910;

        public static int accessibility_custom_action_6 = 2131361911;

        public static int accessibility_custom_action_7 = 2131361912;

        public static int accessibility_custom_action_8 = 2131361913;

        public static int accessibility_custom_action_9 = 2131361914;

        public static int action_container = 2131361985;

        public static int action_divider = 2131361990;

        public static int action_image = 2131361994;

        public static int action_text = 2131362033;

        public static int actions = 2131362035;

        public static int androidx_compose_ui_view_composition_context = 2131362134;

        public static int async = 2131362154;

        public static int blocking = 2131362233;

        public static int chronometer = 2131362437;

        public static int compose_view_saveable_id_tag = 2131362486;

        public static int consume_window_insets_tag = 2131362502;

        public static int dialog_button = 2131362723;

        public static int edit_text_id = 2131362810;

        public static int forever = 2131363036;

        public static int hide_graphics_layer_in_inspector_tag = 2131363153;

        public static int hide_ime_id = 2131363154;

        public static int hide_in_inspector_tag = 2131363155;

        public static int icon = 2131363185;

        public static int icon_group = 2131363191;

        public static int info = 2131363251;

        public static int inspection_slot_table_set = 2131363259;

        public static int italic = 2131363278;

        public static int line1 = 2131363377;

        public static int line3 = 2131363380;

        public static int nav_controller_view_tag = 2131363969;

        public static int normal = 2131364065;

        public static int notification_background = 2131364068;

        public static int notification_main_column = 2131364071;

        public static int notification_main_column_container = 2131364072;

        public static int report_drawn = 2131364389;

        public static int right_icon = 2131364425;

        public static int right_side = 2131364426;

        public static int tag_accessibility_actions = 2131364730;

        public static int tag_accessibility_clickable_spans = 2131364731;

        public static int tag_accessibility_heading = 2131364732;

        public static int tag_accessibility_pane_title = 2131364733;

        public static int tag_on_apply_window_listener = 2131364735;

        public static int tag_on_receive_content_listener = 2131364736;

        public static int tag_on_receive_content_mime_types = 2131364737;

        public static int tag_screen_reader_focusable = 2131364738;

        public static int tag_state_description = 2131364739;

        public static int tag_transition_group = 2131364741;

        public static int tag_unhandled_key_event_manager = 2131364742;

        public static int tag_unhandled_key_listeners = 2131364743;

        public static int tag_window_insets_animation_callback = 2131364744;

        public static int text = 2131364757;

        public static int text2 = 2131364758;

        public static int time = 2131364803;

        public static int title = 2131364807;

        public static int view_tree_lifecycle_owner = 2131365051;

        public static int view_tree_on_back_pressed_dispatcher_owner = 2131365052;

        public static int view_tree_saved_state_registry_owner = 2131365053;

        public static int view_tree_view_model_store_owner = 2131365054;

        public static int wrapped_composition_tag = 2131365113;
    }

    public static final class integer {
        private integer() {}

        public static int status_bar_notification_info_maxnum = 2131427435;
    }

    public static final class layout {
        private layout() {}

        public static int custom_dialog = 2131558542;

        public static int ime_base_split_test_activity = 2131558650;

        public static int ime_secondary_split_test_activity = 2131558651;

        public static int notification_action = 2131558899;

        public static int notification_action_tombstone = 2131558900;

        public static int notification_template_custom_big = 2131558907;

        public static int notification_template_icon_group = 2131558908;

        public static int notification_template_part_chronometer = 2131558912;

        public static int notification_template_part_time = 2131558913;
    }

    public static final class string {
        private string() {}

        public static int call_notification_answer_action = 2132017359;

        public static int call_notification_answer_video_action = 2132017360;

        public static int call_notification_decline_action = 2132017361;

        public static int call_notification_hang_up_action = 2132017362;

        public static int call_notification_incoming_text = 2132017363;

        public static int call_notification_ongoing_text = 2132017364;

        public static int call_notification_screening_text = 2132017365;

        public static int close_drawer = 2132017425;

        public static int close_sheet = 2132017426;

        public static int default_error_message = 2132018022;

        public static int default_popup_window_title = 2132018024;

        public static int dropdown_menu = 2132018055;

        public static int in_progress = 2132018520;

        public static int indeterminate = 2132018521;

        public static int navigation_menu = 2132019788;

        public static int not_selected = 2132019891;

        public static int range_end = 2132020083;

        public static int range_start = 2132020084;

        public static int selected = 2132020316;

        public static int state_empty = 2132020359;

        public static int state_off = 2132020360;

        public static int state_on = 2132020361;

        public static int status_bar_notification_info_overflow = 2132020362;

        public static int switch_role = 2132020589;

        public static int tab = 2132020591;

        public static int template_percent = 2132020600;
    }

    public static final class style {
        private style() {}

        public static int DialogWindowTheme = 2132083020;

        public static int FloatingDialogTheme = 2132083037;

        public static int FloatingDialogWindowTheme = 2132083038;

        public static int TextAppearance_Compat_Notification = 2132083389;

        public static int TextAppearance_Compat_Notification_Info = 2132083390;

        public static int TextAppearance_Compat_Notification_Line2 = 2132083392;

        public static int TextAppearance_Compat_Notification_Time = 2132083395;

        public static int TextAppearance_Compat_Notification_Title = 2132083397;

        public static int Widget_Compat_NotificationActionContainer = 2132084213;

        public static int Widget_Compat_NotificationActionText = 2132084214;
    }

    public static final class styleable {
        private styleable() {}

        public static int ActivityNavigator_action = 1;

        public static int ActivityNavigator_android_name = 0;

        public static int ActivityNavigator_data = 2;

        public static int ActivityNavigator_dataPattern = 3;

        public static int ActivityNavigator_targetPackage = 4;

        public static int Capability_queryPatterns = 0;

        public static int Capability_shortcutMatchRequired = 1;

        public static int ColorStateListItem_alpha = 3;

        public static int ColorStateListItem_android_alpha = 1;

        public static int ColorStateListItem_android_color = 0;

        public static int ColorStateListItem_android_lStar = 2;

        public static int ColorStateListItem_lStar = 4;

        public static int FontFamilyFont_android_font = 0;

        public static int FontFamilyFont_android_fontStyle = 2;

        public static int FontFamilyFont_android_fontVariationSettings = 4;

        public static int FontFamilyFont_android_fontWeight = 1;

        public static int FontFamilyFont_android_ttcIndex = 3;

        public static int FontFamilyFont_font = 5;

        public static int FontFamilyFont_fontStyle = 6;

        public static int FontFamilyFont_fontVariationSettings = 7;

        public static int FontFamilyFont_fontWeight = 8;

        public static int FontFamilyFont_ttcIndex = 9;

        public static int FontFamily_fontProviderAuthority = 0;

        public static int FontFamily_fontProviderCerts = 1;

        public static int FontFamily_fontProviderFallbackQuery = 2;

        public static int FontFamily_fontProviderFetchStrategy = 3;

        public static int FontFamily_fontProviderFetchTimeout = 4;

        public static int FontFamily_fontProviderPackage = 5;

        public static int FontFamily_fontProviderQuery = 6;

        public static int FontFamily_fontProviderSystemFontFamily = 7;

        public static int GradientColorItem_android_color = 0;

        public static int GradientColorItem_android_offset = 1;

        public static int GradientColor_android_centerColor = 7;

        public static int GradientColor_android_centerX = 3;

        public static int GradientColor_android_centerY = 4;

        public static int GradientColor_android_endColor = 1;

        public static int GradientColor_android_endX = 10;

        public static int GradientColor_android_endY = 11;

        public static int GradientColor_android_gradientRadius = 5;

        public static int GradientColor_android_startColor = 0;

        public static int GradientColor_android_startX = 8;

        public static int GradientColor_android_startY = 9;

        public static int GradientColor_android_tileMode = 6;

        public static int GradientColor_android_type = 2;

        public static int NavAction_android_id = 0;

        public static int NavAction_destination = 1;

        public static int NavAction_enterAnim = 2;

        public static int NavAction_exitAnim = 3;

        public static int NavAction_launchSingleTop = 4;

        public static int NavAction_popEnterAnim = 5;

        public static int NavAction_popExitAnim = 6;

        public static int NavAction_popUpTo = 7;

        public static int NavAction_popUpToInclusive = 8;

        public static int NavAction_popUpToSaveState = 9;

        public static int NavAction_restoreState = 10;

        public static int NavArgument_android_defaultValue = 1;

        public static int NavArgument_android_name = 0;

        public static int NavArgument_argType = 2;

        public static int NavArgument_nullable = 3;

        public static int NavDeepLink_action = 1;

        public static int NavDeepLink_android_autoVerify = 0;

        public static int NavDeepLink_mimeType = 2;

        public static int NavDeepLink_uri = 3;

        public static int NavGraphNavigator_startDestination = 0;

        public static int NavHost_navGraph = 0;

        public static int NavInclude_graph = 0;

        public static int Navigator_android_id = 1;

        public static int Navigator_android_label = 0;

        public static int Navigator_route = 2;

        public static int[] ActivityNavigator = new int[] {
                android.R.attr.name,
                R.attr.action,
                R.attr.data,
                R.attr.dataPattern,
                R.attr.targetPackage
        };

        public static int[] Capability = new int[] {
                R.attr.queryPatterns,
                R.attr.shortcutMatchRequired
        };

        public static int[] ColorStateListItem = new int[] {
                android.R.attr.color,
                android.R.attr.alpha,
                android.R.attr.lStar,
                R.attr.alpha,
                R.attr.lStar
        };

        public static int[] FontFamily = new int[] {
                R.attr.fontProviderAuthority,
                R.attr.fontProviderCerts,
                2130969447,
                R.attr.fontProviderFetchStrategy,
                R.attr.fontProviderFetchTimeout,
                R.attr.fontProviderPackage,
                R.attr.fontProviderQuery,
                R.attr.fontProviderSystemFontFamily
        };

        public static int[] FontFamilyFont = new int[] {
                android.R.attr.font,
                android.R.attr.fontWeight,
                android.R.attr.fontStyle,
                android.R.attr.ttcIndex,
                android.R.attr.fontVariationSettings,
                R.attr.font,
                R.attr.fontStyle,
                R.attr.fontVariationSettings,
                R.attr.fontWeight,
                R.attr.ttcIndex
        };

        public static int[] GradientColor = new int[] {
                android.R.attr.startColor,
                android.R.attr.endColor,
                android.R.attr.type,
                android.R.attr.centerX,
                android.R.attr.centerY,
                android.R.attr.gradientRadius,
                android.R.attr.tileMode,
                android.R.attr.centerColor,
                android.R.attr.startX,
                android.R.attr.startY,
                android.R.attr.endX,
                android.R.attr.endY
        };

        public static int[] GradientColorItem = new int[] {
                android.R.attr.color,
                android.R.attr.offset
        };

        public static int[] NavAction = new int[] {
                android.R.attr.id,
                R.attr.destination,
                R.attr.enterAnim,
                R.attr.exitAnim,
                R.attr.launchSingleTop,
                R.attr.popEnterAnim,
                R.attr.popExitAnim,
                R.attr.popUpTo,
                R.attr.popUpToInclusive,
                R.attr.popUpToSaveState,
                R.attr.restoreState
        };

        public static int[] NavArgument = new int[] {
                android.R.attr.name,
                android.R.attr.defaultValue,
                R.attr.argType,
                R.attr.nullable
        };

        public static int[] NavDeepLink = new int[] {
                android.R.attr.autoVerify,
                R.attr.action,
                R.attr.mimeType,
                R.attr.uri
        };

        public static int[] NavGraphNavigator = new int[] {
                R.attr.startDestination
        };

        public static int[] NavHost = new int[] {
                R.attr.navGraph
        };

        public static int[] NavInclude = new int[] {
                R.attr.graph
        };

        public static int[] Navigator = new int[] {
                android.R.attr.label,
                android.R.attr.id,
                R.attr.route
        };
    }
}
