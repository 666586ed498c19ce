package co.lorbemex.android.ui;

public final class R {
    private R() { }

    public static final class attr {
        private attr() { }

        public static int backgroundColor = 2130968667;

        public static int entries = 2130969326;

        public static int textCenterColor = 2130970389;

        public static int textNoCenterColor = 2130970424;

        public static int ujet_buttonRadius = 2130971014;

        public static int ujet_chatCustomHeaderTextColor = 2130971015;

        public static int ujet_chatCustomHeaderTextColorDark =
                2130971016;

        public static int ujet_chatCustomHeaderTextSize = 2130971017;

        public static int ujet_chatCustomHeaderTextStyle =
                2130971018;

        public static int ujet_chatQuickReplyButtonAlignment =
                2130971019;

        public static int ujet_chatQuickReplyButtonCornerRadius =
                2130971020;

        public static int ujet_chatQuickReplyButtonHorizontalPadding =
                2130971021;

        public static int ujet_chatQuickReplyButtonStrokeWidth =
                2130971022;

        public static int ujet_chatQuickReplyButtonTypeFace =
                2130971023;

        public static int ujet_chatQuickReplyButtonVerticalMargin =
                2130971024;

        public static int ujet_chatQuickReplyButtonVerticalPadding =
                2130971025;

        public static int ujet_colorBackground = 2130971030;

        public static int ujet_colorBackgroundDark = 2130971031;

        public static int ujet_colorChatQuickReplyButtonBackground =
                2130971032;

        public static int ujet_colorChatQuickReplyButtonBackgroundDark =
                2130971033;

        public static int ujet_colorChatQuickReplyButtonPressedBackground =
                2130971034;

        public static int ujet_colorChatQuickReplyButtonPressedBackgroundDark =
                2130971035;

        public static int ujet_colorChatQuickReplyButtonPressedText =
                2130971036;

        public static int ujet_colorChatQuickReplyButtonPressedTextDark =
                2130971037;

        public static int ujet_colorChatQuickReplyButtonStroke =
                2130971038;

        public static int ujet_colorChatQuickReplyButtonStrokeDark =
                2130971039;

        public static int ujet_colorChatQuickReplyButtonText =
                2130971040;

        public static int ujet_colorChatQuickReplyButtonTextDark =
                2130971041;

        public static int ujet_colorPrimary = 2130971042;

        public static int ujet_colorPrimaryDark = 2130971043;

        public static int ujet_colorText = 2130971044;

        public static int ujet_colorTextButton = 2130971045;

        public static int ujet_colorTextButtonCancel = 2130971046;

        public static int ujet_colorTextButtonCancelSelected =
                2130971047;

        public static int ujet_colorTextButtonSelected = 2130971048;

        public static int ujet_colorWindowBackground = 2130971049;

        public static int ujet_colorWindowBackgroundDark = 2130971050;

        public static int ujet_companyLogo = 2130971051;

        public static int ujet_defaultAvatar = 2130971052;

        public static int ujet_fb_autoResizeText = 2130971069;

        public static int ujet_fb_borderColor = 2130971070;

        public static int ujet_fb_borderWidth = 2130971071;

        public static int ujet_fb_contentGravity = 2130971072;

        public static int ujet_fb_defaultColor = 2130971073;

        public static int ujet_fb_disabledTextColor = 2130971074;

        public static int ujet_fb_enableRipple = 2130971075;

        public static int ujet_fb_focusBorderColor = 2130971076;

        public static int ujet_fb_focusColor = 2130971077;

        public static int ujet_fb_focusIconColor = 2130971078;

        public static int ujet_fb_focusTextColor = 2130971079;

        public static int ujet_fb_fontIconResource = 2130971080;

        public static int ujet_fb_fontIconSize = 2130971081;

        public static int ujet_fb_iconColor = 2130971082;

        public static int ujet_fb_iconFont = 2130971083;

        public static int ujet_fb_iconPaddingBottom = 2130971084;

        public static int ujet_fb_iconPaddingLeft = 2130971085;

        public static int ujet_fb_iconPaddingRight = 2130971086;

        public static int ujet_fb_iconPaddingTop = 2130971087;

        public static int ujet_fb_iconPosition = 2130971088;

        public static int ujet_fb_iconResource = 2130971089;

        public static int ujet_fb_indicator_size = 2130971090;

        public static int ujet_fb_indicator_visible = 2130971091;

        public static int ujet_fb_radius = 2130971092;

        public static int ujet_fb_subText = 2130971093;

        public static int ujet_fb_text = 2130971094;

        public static int ujet_fb_textAllCaps = 2130971095;

        public static int ujet_fb_textBold = 2130971096;

        public static int ujet_fb_textColor = 2130971097;

        public static int ujet_fb_textFont = 2130971098;

        public static int ujet_fb_textGravity = 2130971099;

        public static int ujet_fb_textPadding = 2130971100;

        public static int ujet_fb_textPosition = 2130971101;

        public static int ujet_fb_textSize = 2130971102;

        public static int ujet_typeFace = 2130971117;

        public static int UjetPickerUI = 2130968578;

    }

    public static final class color {
        private color() { }

        public static int ujet_attachment_download_icon = 2131101300;

        public static int ujet_attachment_download_icon_dark =
                2131101301;

        public static int ujet_attachment_failure_icon = 2131101302;

        public static int ujet_attachment_success_icon = 2131101303;

        public static int ujet_attachment_success_icon_dark =
                2131101304;

        public static int ujet_background = 2131101305;

        public static int ujet_background_color_dark = 2131101306;

        public static int ujet_background_overlay_color_dark =
                2131101307;

        public static int ujet_black = 2131101308;

        public static int ujet_blue_light = 2131101309;

        public static int ujet_blue_lighter = 2131101310;

        public static int ujet_bottom_sheet_divider_color = 2131101311;

        public static int ujet_channel_border_color_dark = 2131101312;

        public static int ujet_channel_icon_color_dark = 2131101313;

        public static int ujet_chat_actions_menu_text_color =
                2131101316;

        public static int ujet_chat_end_user_message_bottom_bubble_dark =
                2131101317;

        public static int ujet_chat_end_user_message_top_bubble_dark =
                2131101318;

        public static int ujet_chat_local_message_background =
                2131101319;

        public static int ujet_chat_local_message_background_dark =
                2131101320;

        public static int ujet_chat_local_message_text_color =
                2131101321;

        public static int ujet_chat_local_message_text_color_dark =
                2131101322;

        public static int ujet_chat_message_background = 2131101323;

        public static int ujet_chat_message_background_dark =
                2131101324;

        public static int ujet_chat_post_session_border_color =
                2131101325;

        public static int ujet_chat_quick_reply_buttons_background_color =
                2131101326;

        public static int ujet_chat_quick_reply_buttons_disabled_text_color =
                2131101327;

        public static int ujet_chat_quick_reply_buttons_stroke_color =
                2131101328;

        public static int ujet_chat_quick_reply_buttons_text_color =
                2131101329;

        public static int ujet_chat_remote_agent_message_background =
                2131101330;

        public static int ujet_chat_remote_agent_message_background_dark =
                2131101331;

        public static int ujet_chat_remote_message_text_color =
                2131101332;

        public static int ujet_chat_remote_message_text_color_dark =
                2131101333;

        public static int ujet_chat_remote_virtual_agent_message_border_dark =
                2131101334;

        public static int ujet_chat_web_form_close_text_color =
                2131101335;

        public static int ujet_chat_web_form_error_text_color =
                2131101336;

        public static int ujet_chat_web_form_error_text_color_dark =
                2131101337;

        public static int ujet_chat_web_form_title_text_color =
                2131101338;

        public static int ujet_chat_web_form_title_text_color_dark =
                2131101339;

        public static int ujet_content_card_background_color =
                2131101340;

        public static int ujet_content_card_background_color_dark =
                2131101341;

        public static int ujet_content_card_button_secondary_dark =
                2131101342;

        public static int ujet_content_card_button_secondary_light =
                2131101343;

        public static int ujet_danger = 2131101344;

        public static int ujet_disabled = 2131101345;

        public static int ujet_disabled_background = 2131101346;

        public static int ujet_disabled_text = 2131101347;

        public static int ujet_disabled_text_mask = 2131101348;

        public static int ujet_document_audio_icon = 2131101349;

        public static int ujet_document_audio_icon_dark = 2131101350;

        public static int ujet_document_excel_icon = 2131101351;

        public static int ujet_document_excel_icon_dark = 2131101352;

        public static int ujet_document_generic_icon = 2131101353;

        public static int ujet_document_generic_icon_dark = 2131101354;

        public static int ujet_document_pdf_icon = 2131101355;

        public static int ujet_document_pdf_icon_dark = 2131101356;

        public static int ujet_document_power_point_icon = 2131101357;

        public static int ujet_document_power_point_icon_dark =
                2131101358;

        public static int ujet_document_text_icon = 2131101359;

        public static int ujet_document_text_icon_dark = 2131101360;

        public static int ujet_document_video_icon = 2131101361;

        public static int ujet_document_video_icon_dark = 2131101362;

        public static int ujet_document_word_icon = 2131101363;

        public static int ujet_document_word_icon_dark = 2131101364;

        public static int ujet_error = 2131101365;

        public static int ujet_gray = 2131101366;

        public static int ujet_gray_light = 2131101367;

        public static int ujet_gray_lighter = 2131101368;

        public static int ujet_green = 2131101369;

        public static int ujet_green_dark = 2131101370;

        public static int ujet_green_light = 2131101371;

        public static int ujet_hint_color = 2131101372;

        public static int ujet_incoming_call_accept = 2131101373;

        public static int ujet_incoming_call_background = 2131101374;

        public static int ujet_incoming_call_decline = 2131101375;

        public static int ujet_incoming_call_name = 2131101376;

        public static int ujet_incoming_call_name_dark = 2131101377;

        public static int ujet_incoming_call_title = 2131101378;

        public static int ujet_message_link_text_color = 2131101381;

        public static int ujet_message_link_text_color_dark = 2131101382;

        public static int ujet_orange = 2131101383;

        public static int ujet_picker_background_color_dark = 2131101384;

        public static int ujet_picker_disabled_color_dark = 2131101385;

        public static int ujet_picker_disabled_color_light = 2131101386;

        public static int ujet_picker_highlighted_color_dark = 2131101387;

        public static int ujet_picker_separator_color_dark = 2131101388;

        public static int ujet_plain_gray_button = 2131101389;

        public static int ujet_primary = 2131101390;

        public static int ujet_primary_dark = 2131101391;

        public static int ujet_primary_light = 2131101392;

        public static int ujet_red = 2131101393;

        public static int ujet_success_color = 2131101394;

        public static int ujet_survey_free_form_gray_dark = 2131101395;

        public static int ujet_survey_free_form_gray_light = 2131101396;

        public static int ujet_survey_gray = 2131101397;

        public static int ujet_survey_gray_dark = 2131101398;

        public static int ujet_survey_stars_gray = 2131101399;

        public static int ujet_text_focus_background = 2131101400;

        public static int ujet_text_focus_background_dark = 2131101401;

        public static int ujet_text_primary_dark = 2131101402;

        public static int ujet_text_primary_light = 2131101403;

        public static int ujet_text_secondary_dark = 2131101404;

        public static int ujet_text_secondary_light = 2131101405;

        public static int ujet_text_tertiary_dark = 2131101406;

        public static int ujet_text_tertiary_light = 2131101407;

        public static int ujet_voice_mail_icon_color = 2131101408;

        public static int ujet_warning = 2131101409;

        public static int ujet_white = 2131101410;

    }

    public static final class dimen {
        private dimen() { }

        public static int list_item_spacing = 2131165594;

        public static int list_item_spacing_half = 2131165595;

        public static int ujet_avatar = 2131167290;

        public static int ujet_avatar_background = 2131167291;

        public static int ujet_button_radius = 2131167292;

        public static int ujet_call_extra_scrollable_margin =
                2131167293;

        public static int ujet_call_extra_white_background_margin =
                2131167294;

        public static int ujet_call_start_end_margin_landscape =
                2131167295;

        public static int ujet_call_toolbar_top_margin = 2131167296;

        public static int ujet_call_toolbar_top_margin_landscape =
                2131167297;

        public static int ujet_call_views_top_margin = 2131167298;

        public static int ujet_call_white_background_top_margin =
                2131167299;

        public static int ujet_call_white_background_top_margin_landscape =
                2131167300;

        public static int ujet_channel_button_margin = 2131167301;

        public static int ujet_channel_button_stroke = 2131167302;

        public static int ujet_channel_extra_scrollable_margin =
                2131167303;

        public static int ujet_channel_icon_margin = 2131167304;

        public static int ujet_channel_list_view_bottom_margin =
                2131167305;

        public static int ujet_channel_list_view_top_margin =
                2131167306;

        public static int ujet_channel_text_start_margin = 2131167307;

        public static int ujet_channel_top_margin = 2131167308;

        public static int ujet_channel_view_bottom_margin = 2131167309;

        public static int ujet_channel_view_min_height = 2131167310;

        public static int ujet_channel_view_padding = 2131167311;

        public static int ujet_channel_view_start_margin = 2131167312;

        public static int ujet_chat_agent_name_margin_left = 2131167313;

        public static int ujet_chat_corner_radius = 2131167314;

        public static int ujet_chat_input_bar_icon_margin = 2131167315;

        public static int ujet_chat_input_bar_icon_params = 2131167316;

        public static int ujet_chat_input_bar_layout_padding =
                2131167317;

        public static int ujet_chat_message_avatar_size = 2131167318;

        public static int ujet_chat_message_avatar_size_half =
                2131167319;

        public static int ujet_chat_message_avatar_size_half_negative =
                2131167320;

        public static int ujet_chat_message_avatar_size_quarter =
                2131167321;

        public static int ujet_chat_message_margin = 2131167322;

        public static int ujet_chat_message_padding = 2131167323;

        public static int ujet_chat_message_triangle = 2131167324;

        public static int ujet_chat_quick_reply_buttons_corner_radius =
                2131167325;

        public static int ujet_chat_quick_reply_buttons_horizontal_padding =
                2131167326;

        public static int ujet_chat_quick_reply_buttons_horizontal_padding_start_end =
                2131167327;

        public static int ujet_chat_quick_reply_buttons_horizontal_padding_top_bottom =
                2131167328;

        public static int ujet_chat_quick_reply_buttons_inset_top_bottom =
                2131167329;

        public static int ujet_chat_quick_reply_buttons_min_height =
                2131167330;

        public static int ujet_chat_quick_reply_buttons_min_width =
                2131167331;

        public static int ujet_chat_quick_reply_buttons_stroke =
                2131167332;

        public static int ujet_chat_quick_reply_buttons_vertical_margin =
                2131167333;

        public static int ujet_chat_quick_reply_buttons_vertical_padding =
                2131167334;

        public static int ujet_chat_quick_reply_text_size = 2131167335;

        public static int ujet_chat_sticky_buttons_corner_radius =
                2131167336;

        public static int ujet_description = 2131167337;

        public static int ujet_dialog_half_margin = 2131167338;

        public static int ujet_dialog_margin = 2131167339;

        public static int ujet_dialog_outside_margin = 2131167340;

        public static int ujet_dialog_padding = 2131167341;

        public static int ujet_dialog_text_size = 2131167342;

        public static int ujet_dialog_top_margin = 2131167343;

        public static int ujet_download_attachment_icon_corner_radius =
                2131167344;

        public static int ujet_fancy_button_padding = 2131167355;

        public static int ujet_fragment_layout_margin = 2131167356;

        public static int ujet_heading_1 = 2131167357;

        public static int ujet_heading_2 = 2131167358;

        public static int ujet_heading_3 = 2131167359;

        public static int ujet_icon = 2131167360;

        public static int ujet_icon_medium = 2131167361;

        public static int ujet_icon_small = 2131167362;

        public static int ujet_in_call_icon = 2131167363;

        public static int ujet_margin = 2131167364;

        public static int ujet_md_button_textsize = 2131167374;

        public static int ujet_picker_description_top_margin =
                2131167375;

        public static int ujet_picker_height = 2131167376;

        public static int ujet_picker_item_height = 2131167377;

        public static int ujet_picker_item_text_size = 2131167378;

        public static int ujet_picker_layout_margin = 2131167379;

        public static int ujet_picker_next_button_bottom_margin =
                2131167380;

        public static int ujet_picker_title_top_margin = 2131167381;

        public static int ujet_picker_white_background_bottom_margin =
                2131167382;

        public static int ujet_picker_white_background_start_end_margin =
                2131167383;

        public static int ujet_picker_white_background_start_end_margin_landscape =
                2131167384;

        public static int ujet_picker_white_background_top_bottom_margin =
                2131167385;

        public static int ujet_picker_white_background_top_bottom_margin_landscape =
                2131167386;

        public static int ujet_psa_bottom_margin = 2131167387;

        public static int ujet_psa_bottom_padding = 2131167388;

        public static int ujet_psa_next_button_bottom_margin =
                2131167389;

        public static int ujet_psa_next_button_end_margin = 2131167390;

        public static int ujet_psa_next_button_start_margin = 2131167391;

        public static int ujet_psa_scroll_view_bottom_margin = 2131167392;

        public static int ujet_psa_scroll_view_container_end_margin =
                2131167393;

        public static int ujet_psa_scroll_view_container_start_margin =
                2131167394;

        public static int ujet_psa_scroll_view_top_margin = 2131167395;

        public static int ujet_psa_toolbar_height = 2131167396;

        public static int ujet_psa_top_padding = 2131167397;

        public static int ujet_rate_star = 2131167398;

        public static int ujet_resize_dialog_start_margin = 2131167399;

        public static int ujet_survey_error_top_margin = 2131167400;

        public static int ujet_survey_outline_stroke = 2131167401;

        public static int ujet_survey_screen_margin = 2131167402;

        public static int ujet_survey_thank_you_screen_button_bottom_margin =
                2131167403;

        public static int ujet_survey_thank_you_screen_top_padding =
                2131167404;

        public static int ujet_survey_thank_you_screen_top_padding_large_text =
                2131167405;

        public static int ujet_survey_title_margin = 2131167406;

        public static int ujet_survey_top_margin = 2131167407;

        public static int ujet_timer = 2131167408;

        public static int ujet_title = 2131167409;

        public static int ujet_toggle_button = 2131167410;

        public static int ujet_wheel = 2131167411;

    }

    public static final class drawable {
        private drawable() { }

        public static int ujet_bordered_background = 2131233593;

        public static int ujet_button_close_gray = 2131233600;

        public static int ujet_button_resend = 2131233605;

        public static int ujet_button_resend_bg = 2131233606;

        public static int ujet_download_attachment_icon = 2131233626;

        public static int ujet_email_success_icon_dark_mode =
                2131233632;

        public static int ujet_email_success_icon_light_mode =
                2131233633;

        public static int ujet_fragment_background = 2131233646;

        public static int ujet_ic_camera = 2131233655;

        public static int ujet_ic_chat_actions = 2131233657;

        public static int ujet_ic_close = 2131233668;

        public static int ujet_ic_close_gray = 2131233669;

        public static int ujet_ic_close_light = 2131233670;

        public static int ujet_ic_close_pressed = 2131233671;

        public static int ujet_ic_close_white = 2131233672;

        public static int ujet_ic_quarara_active_call = 2131233674;

        public static int ujet_ic_quarara_active_chat = 2131233675;

        public static int ujet_ic_quarara_chat = 2131233676;

        public static int ujet_ic_csat_check = 2131233677;

        public static int ujet_ic_escalate_chat = 2131233690;

        public static int ujet_list_view_fading_gradient = 2131233736;

        public static int ujet_picker_list_selector_background =
                2131233754;

        public static int ujet_smart_action_verification_background =
                2131233766;

    }

    public static final class id {
        private id() { }

        public static int action_icons_layout = 2131361993;

        public static int banner_container = 2131362209;

        public static int banner_top_border = 2131362217;

        public static int bold = 2131362234;

        public static int bold_italic = 2131362235;

        public static int bottom = 2131362239;

        public static int button_container = 2131362326;

        public static int card_layout = 2131362371;

        public static int center = 2131362402;

        public static int center_horizontal = 2131362405;

        public static int center_vertical = 2131362406;

        public static int chat_actions_menu_button = 2131362420;

        public static int clip_horizontal = 2131362448;

        public static int clip_vertical = 2131362449;

        public static int description = 2131362705;

        public static int dot_separator = 2131362768;

        public static int end = 2131362829;

        public static int escalate_button = 2131362881;

        public static int fill = 2131362938;

        public static int fill_horizontal = 2131362942;

        public static int fill_vertical = 2131362943;

        public static int footer_quick_reply_buttons = 2131363033;

        public static int hidden_panel = 2131363152;

        public static int image = 2131363234;

        public static int italic = 2131363278;

        public static int left = 2131363306;

        public static int main_input_container = 2131363825;

        public static int message_body = 2131363881;

        public static int message_edit_text = 2131363883;

        public static int message_edit_text_layout = 2131363884;

        public static int normal = 2131364065;

        public static int picker_ui_listview = 2131364210;

        public static int progressBar = 2131364306;

        public static int quick_reply_list_view = 2131364333;

        public static int right = 2131364423;

        public static int root_view = 2131364432;

        public static int start = 2131364628;

        public static int status = 2131364639;

        public static int subtitle = 2131364695;

        public static int success_icon = 2131364705;

        public static int timestamp = 2131364805;

        public static int title = 2131364807;

        public static int top = 2131364838;

        public static int top_border = 2131364840;

        public static int tv_bottom_separator = 2131364887;

        public static int tv_item = 2131364891;

        public static int tv_top_separator = 2131364893;

        public static int view_pager = 2131365037;

    }

    public static final class integer {
        private integer() { }

        public static int chat_input_max_length = 2131427333;

    }

    public static final class layout {
        private layout() { }

        public static int chat_content_card_layout = 2131558489;

        public static int chat_content_cards_container_layout = 2131558490;

        public static int chat_input_bar_layout = 2131558491;

        public static int header_footer_message_view_holder = 2131558648;

        public static int ujet_picker = 2131559177;

        public static int ujet_picker_item = 2131559178;

        public static int ujet_view_chat_web_form = 2131559211;

    }

    public static final class style {
        private style() { }

        public static int Theme_AppCompat_Translucent = 2132083518;

        public static int Theme_Ujet = 2132083611;

        public static int Theme_UjetMediaPreview = 2132083616;

        public static int Theme_Ujet_Bridge = 2132083612;

        public static int Theme_Ujet_Bridge_NoToolBar = 2132083613;

        public static int Theme_Ujet_Dialog = 2132083614;

        public static int Ujet = 2132084085;

        public static int UjetButton = 2132084105;

        public static int UjetButton_Channel = 2132084106;

        public static int UjetButton_Default = 2132084107;

        public static int UjetButton_Flat = 2132084108;

        public static int UjetButton_Flat_Exit = 2132084109;

        public static int UjetButton_Gray = 2132084110;

        public static int UjetButton_Inverted = 2132084113;

        public static int UjetButton_Light = 2132084114;

        public static int UjetButton_QuickReplyButton = 2132084115;

        public static int UjetButton_QuickReplyListButton = 2132084116;

        public static int UjetChatBounds = 2132084119;

        public static int UjetToolBarStyle = 2132084131;

        public static int UjetToolbarTitleTextStyle = 2132084132;

        public static int UjetWarningButton = 2132084133;

        public static int Ujet_PickerUI_Center_Item = 2132084087;

        public static int Ujet_PickerUI_Far_Center_Item = 2132084088;

        public static int Ujet_PickerUI_ListView = 2132084089;

        public static int Ujet_PickerUI_Near_Center_Item = 2132084090;

        public static int Ujet_PickerUI_No_Center_Item = 2132084091;

        public static int Ujet_PickerUI_Small_Item = 2132084092;

    }

    public static final class styleable {
        private styleable() { }

        public static int[] FlowLayout = { 16842927, 2130969510, 2130969721 };

        public static int FlowLayout_android_gravity = 0;

        public static int FlowLayout_horizontalItemSpacing = 1;

        public static int[] FlowLayout_Layout = { 16842931 };

        public static int FlowLayout_Layout_android_layout_gravity =
                0;

        public static int FlowLayout_lineSpacing = 2;

        public static int[] UjetAttrs = { 2130971014, 2130971015, 2130971016, 2130971017, 2130971018, 2130971019,
                2130971020, 2130971021, 2130971022, 2130971023, 2130971024, 2130971025, 2130971030, 2130971031,
                2130971032, 2130971033, 2130971034, 2130971035, 2130971036, 2130971037, 2130971038, 2130971039,
                2130971040, 2130971041, 2130971042, 2130971043, 2130971044, 2130971045, 2130971046, 2130971047,
                2130971048, 2130971049, 2130971050, 2130971051, 2130971052, 2130971117 };

        public static int UjetAttrs_ujet_buttonRadius = 0;

        public static int UjetAttrs_ujet_chatCustomHeaderTextColor =
                1;

        public static int UjetAttrs_ujet_chatCustomHeaderTextColorDark =
                2;

        public static int UjetAttrs_ujet_chatCustomHeaderTextSize =
                3;

        public static int UjetAttrs_ujet_chatCustomHeaderTextStyle =
                4;

        public static int UjetAttrs_ujet_chatQuickReplyButtonAlignment =
                5;

        public static int UjetAttrs_ujet_chatQuickReplyButtonCornerRadius =
                6;

        public static int UjetAttrs_ujet_chatQuickReplyButtonHorizontalPadding =
                7;

        public static int UjetAttrs_ujet_chatQuickReplyButtonStrokeWidth =
                8;

        public static int UjetAttrs_ujet_chatQuickReplyButtonTypeFace =
                9;

        public static int UjetAttrs_ujet_chatQuickReplyButtonVerticalMargin =
                10;

        public static int UjetAttrs_ujet_chatQuickReplyButtonVerticalPadding =
                11;

        public static int UjetAttrs_ujet_colorBackground = 12;

        public static int UjetAttrs_ujet_colorBackgroundDark =
                13;

        public static int UjetAttrs_ujet_colorChatQuickReplyButtonBackground =
                14;

        public static int UjetAttrs_ujet_colorChatQuickReplyButtonBackgroundDark =
                15;

        public static int UjetAttrs_ujet_colorChatQuickReplyButtonPressedBackground =
                16;

        public static int UjetAttrs_ujet_colorChatQuickReplyButtonPressedBackgroundDark =
                17;

        public static int UjetAttrs_ujet_colorChatQuickReplyButtonPressedText =
                18;

        public static int UjetAttrs_ujet_colorChatQuickReplyButtonPressedTextDark =
                19;

        public static int UjetAttrs_ujet_colorChatQuickReplyButtonStroke =
                20;

        public static int UjetAttrs_ujet_colorChatQuickReplyButtonStrokeDark =
                21;

        public static int UjetAttrs_ujet_colorChatQuickReplyButtonText =
                22;

        public static int UjetAttrs_ujet_colorChatQuickReplyButtonTextDark =
                23;

        public static int UjetAttrs_ujet_colorPrimary = 24;

        public static int UjetAttrs_ujet_colorPrimaryDark = 25;

        public static int UjetAttrs_ujet_colorText = 26;

        public static int UjetAttrs_ujet_colorTextButton = 27;

        public static int UjetAttrs_ujet_colorTextButtonCancel =
                28;

        public static int UjetAttrs_ujet_colorTextButtonCancelSelected =
                29;

        public static int UjetAttrs_ujet_colorTextButtonSelected =
                30;

        public static int UjetAttrs_ujet_colorWindowBackground =
                31;

        public static int UjetAttrs_ujet_colorWindowBackgroundDark =
                32;

        public static int UjetAttrs_ujet_companyLogo = 33;

        public static int UjetAttrs_ujet_defaultAvatar = 34;

        public static int UjetAttrs_ujet_typeFace = 35;

        public static int[] UjetFancyButtonsAttrs = { 2130971069, 2130971070, 2130971071, 2130971072, 2130971073,
                2130971074, 2130971075, 2130971076, 2130971077, 2130971078, 2130971079, 2130971080, 2130971081,
                2130971082, 2130971083, 2130971084, 2130971085, 2130971086, 2130971087, 2130971088, 2130971089,
                2130971090, 2130971091, 2130971092, 2130971093, 2130971094, 2130971095, 2130971096, 2130971097,
                2130971098, 2130971099, 2130971100, 2130971101, 2130971102 };

        public static int UjetFancyButtonsAttrs_ujet_fb_autoResizeText =
                0;

        public static int UjetFancyButtonsAttrs_ujet_fb_borderColor =
                1;

        public static int UjetFancyButtonsAttrs_ujet_fb_borderWidth =
                2;

        public static int UjetFancyButtonsAttrs_ujet_fb_contentGravity =
                3;

        public static int UjetFancyButtonsAttrs_ujet_fb_defaultColor =
                4;

        public static int UjetFancyButtonsAttrs_ujet_fb_disabledTextColor =
                5;

        public static int UjetFancyButtonsAttrs_ujet_fb_enableRipple =
                6;

        public static int UjetFancyButtonsAttrs_ujet_fb_focusBorderColor =
                7;

        public static int UjetFancyButtonsAttrs_ujet_fb_focusColor =
                8;

        public static int UjetFancyButtonsAttrs_ujet_fb_focusIconColor =
                9;

        public static int UjetFancyButtonsAttrs_ujet_fb_focusTextColor =
                10;

        public static int UjetFancyButtonsAttrs_ujet_fb_fontIconResource =
                11;

        public static int UjetFancyButtonsAttrs_ujet_fb_fontIconSize =
                12;

        public static int UjetFancyButtonsAttrs_ujet_fb_iconColor =
                13;

        public static int UjetFancyButtonsAttrs_ujet_fb_iconFont =
                14;

        public static int UjetFancyButtonsAttrs_ujet_fb_iconPaddingBottom =
                15;

        public static int UjetFancyButtonsAttrs_ujet_fb_iconPaddingLeft =
                16;

        public static int UjetFancyButtonsAttrs_ujet_fb_iconPaddingRight =
                17;

        public static int UjetFancyButtonsAttrs_ujet_fb_iconPaddingTop =
                18;

        public static int UjetFancyButtonsAttrs_ujet_fb_iconPosition =
                19;

        public static int UjetFancyButtonsAttrs_ujet_fb_iconResource =
                20;

        public static int UjetFancyButtonsAttrs_ujet_fb_indicator_size =
                21;

        public static int UjetFancyButtonsAttrs_ujet_fb_indicator_visible =
                22;

        public static int UjetFancyButtonsAttrs_ujet_fb_radius =
                23;

        public static int UjetFancyButtonsAttrs_ujet_fb_subText =
                24;

        public static int UjetFancyButtonsAttrs_ujet_fb_text =
                25;

        public static int UjetFancyButtonsAttrs_ujet_fb_textAllCaps =
                26;

        public static int UjetFancyButtonsAttrs_ujet_fb_textBold =
                27;

        public static int UjetFancyButtonsAttrs_ujet_fb_textColor =
                28;

        public static int UjetFancyButtonsAttrs_ujet_fb_textFont =
                29;

        public static int UjetFancyButtonsAttrs_ujet_fb_textGravity =
                30;

        public static int UjetFancyButtonsAttrs_ujet_fb_textPadding =
                31;

        public static int UjetFancyButtonsAttrs_ujet_fb_textPosition =
                32;

        public static int UjetFancyButtonsAttrs_ujet_fb_textSize =
                33;

        public static int[] UjetPickerUI = { 2130968667, 2130969326, 2130970389, 2130970424 };

        public static int UjetPickerUI_backgroundColor = 0;

        public static int UjetPickerUI_entries = 1;

        public static int UjetPickerUI_textCenterColor = 2;

        public static int UjetPickerUI_textNoCenterColor = 3;

    }

}
