package co.lorbemex.android;

public final class R {
  private R() {}

  public static final class anim {
    
    public static int ujet_anim_slide_down = 0x7f010045;
    
    public static int ujet_anim_slide_in_right = 0x7f010046;
    
    public static int ujet_anim_slide_out_left = 0x7f010047;
    
    public static int ujet_anim_slide_out_right = 0x7f010048;
    
    public static int ujet_anim_slide_up = 0x7f010049;
    
    public static int ujet_shake = 0x7f01004a;
    
    public static int ujet_shake_delay = 0x7f01004b;
    
    public static int ujetanim_slide_in_left = 0x7f01004c;

    private anim() {}
  }

  public static final class array {
    
    public static int ujet_language_codes = 0x7f03001a;
    
    public static int ujet_language_names = 0x7f03001b;

    private array() {}
  }

  public static final class attr {
    
    public static int ujet_civ_border_color = 0x7f040992;
    
    public static int ujet_civ_border_overlay = 0x7f040993;
    
    public static int ujet_civ_border_width = 0x7f040994;
    
    public static int ujet_civ_fill_color = 0x7f040995;
    
    public static int ujet_evp_autoFullscreen = 0x7f0409ad;
    
    public static int ujet_evp_autoPlay = 0x7f0409ae;
    
    public static int ujet_evp_bottomText = 0x7f0409af;
    
    public static int ujet_evp_customLabelText = 0x7f0409b0;
    
    public static int ujet_evp_disableControls = 0x7f0409b1;
    
    public static int ujet_evp_hideControlsOnPlay = 0x7f0409b2;
    
    public static int ujet_evp_leftAction = 0x7f0409b3;
    
    public static int ujet_evp_loop = 0x7f0409b4;
    
    public static int ujet_evp_pauseDrawable = 0x7f0409b5;
    
    public static int ujet_evp_playDrawable = 0x7f0409b6;
    
    public static int ujet_evp_restartDrawable = 0x7f0409b7;
    
    public static int ujet_evp_retryText = 0x7f0409b8;
    
    public static int ujet_evp_rightAction = 0x7f0409b9;
    
    public static int ujet_evp_source = 0x7f0409ba;
    
    public static int ujet_evp_submitText = 0x7f0409bb;
    
    public static int ujet_evp_themeColor = 0x7f0409bc;
    
    public static int ujet_mpb_indeterminateTint = 0x7f0409df;
    
    public static int ujet_mpb_indeterminateTintMode = 0x7f0409e0;
    
    public static int ujet_mpb_progressBackgroundTint = 0x7f0409e1;
    
    public static int ujet_mpb_progressBackgroundTintMode = 0x7f0409e2;
    
    public static int ujet_mpb_progressStyle = 0x7f0409e3;
    
    public static int ujet_mpb_progressTint = 0x7f0409e4;
    
    public static int ujet_mpb_progressTintMode = 0x7f0409e5;
    
    public static int ujet_mpb_secondaryProgressTint = 0x7f0409e6;
    
    public static int ujet_mpb_secondaryProgressTintMode = 0x7f0409e7;
    
    public static int ujet_mpb_setBothDrawables = 0x7f0409e8;
    
    public static int ujet_mpb_showProgressBackground = 0x7f0409e9;
    
    public static int ujet_mpb_useIntrinsicPadding = 0x7f0409ea;
    
    public static int ujet_triangle_color = 0x7f0409eb;
    
    public static int ujet_triangle_is_right = 0x7f0409ec;

    private attr() {}
  }

  public static final class bool {
    
    public static int quarara_automatically_accept_media_projection_prompt = 0x7f050002;

    private bool() {}
  }

  public static final class color {
    
    public static int ujet_channel_list_item_description_color = 0x7f060682;
    
    public static int ujet_channel_list_item_name_color = 0x7f060683;
    
    public static int ujet_mcam_color_dark = 0x7f0606c3;
    
    public static int ujet_mcam_color_light = 0x7f0606c4;

    private color() {}
  }

  public static final class dimen {
    
    public static int ujet_activity_horizontal_margin = 0x7f070839;
    
    public static int ujet_evp_button_size = 0x7f070871;
    
    public static int ujet_evp_content_inset = 0x7f070872;
    
    public static int ujet_evp_content_inset_half = 0x7f070873;
    
    public static int ujet_evp_content_inset_iconbuttons = 0x7f070874;
    
    public static int ujet_evp_content_inset_less = 0x7f070875;
    
    public static int ujet_evp_margin = 0x7f070876;
    
    public static int ujet_evp_negative_inset_large = 0x7f070877;
    
    public static int ujet_evp_negative_inset_small = 0x7f070878;
    
    public static int ujet_evp_text_size_medium = 0x7f070879;
    
    public static int ujet_evp_text_size_small = 0x7f07087a;
    
    public static int ujet_mcam_action_icon_size = 0x7f070885;
    
    public static int ujet_mcam_action_icon_size_smaller = 0x7f070886;
    
    public static int ujet_mcam_content_inset = 0x7f070887;
    
    public static int ujet_mcam_content_inset_double = 0x7f070888;
    
    public static int ujet_mcam_content_inset_less = 0x7f070889;
    
    public static int ujet_mcam_regular_content_fontsize = 0x7f07088a;
    
    public static int ujet_mcam_regular_header_fontsize = 0x7f07088b;
    
    public static int ujet_mcam_regular_title_fontsize = 0x7f07088c;
    
    public static int ujet_mcam_toolbar_elevation = 0x7f07088d;

    private dimen() {}
  }

  public static final class drawable {
    
    public static int rounded_corner = 0x7f080863;
    
    public static int ujet_agent_default = 0x7f080b31;
    
    public static int ujet_agent_extra_circle = 0x7f080b32;
    
    public static int ujet_agent_sample = 0x7f080b33;
    
    public static int ujet_back_arrow = 0x7f080b34;
    
    public static int ujet_bg_waiting_agent = 0x7f080b35;
    
    public static int ujet_black_circle = 0x7f080b36;
    
    public static int ujet_border_bottom = 0x7f080b37;
    
    public static int ujet_border_bottom_none = 0x7f080b38;
    
    public static int ujet_bottom_sheet_rounded_corner = 0x7f080b3a;
    
    public static int ujet_bubble_arrow_blue = 0x7f080b3b;
    
    public static int ujet_bubble_arrow_darkblue = 0x7f080b3c;
    
    public static int ujet_bubble_arrow_gray = 0x7f080b3d;
    
    public static int ujet_bubble_arrow_white = 0x7f080b3e;
    
    public static int ujet_button_accept_call = 0x7f080b3f;
    
    public static int ujet_button_close_white = 0x7f080b41;
    
    public static int ujet_button_dismiss_call = 0x7f080b42;
    
    public static int ujet_button_minimize = 0x7f080b43;
    
    public static int ujet_button_mute = 0x7f080b44;
    
    public static int ujet_button_speaker = 0x7f080b47;
    
    public static int ujet_channel_list_item_background = 0x7f080b48;
    
    public static int ujet_channel_list_item_background_normal = 0x7f080b49;
    
    public static int ujet_channel_list_item_background_selected = 0x7f080b4a;
    
    public static int ujet_chat_file_icon_background = 0x7f080b4b;
    
    public static int ujet_chat_input_background = 0x7f080b4c;
    
    public static int ujet_chat_media_duration_background = 0x7f080b4d;
    
    public static int ujet_chat_message_background = 0x7f080b4e;
    
    public static int ujet_chat_message_background_agent = 0x7f080b4f;
    
    public static int ujet_chat_message_background_end_user = 0x7f080b50;
    
    public static int ujet_chat_message_background_virtual_agent = 0x7f080b51;
    
    public static int ujet_chat_multi_media_play_button = 0x7f080b52;
    
    public static int ujet_chat_single_media_play_button = 0x7f080b53;
    
    public static int ujet_circle_button = 0x7f080b54;
    
    public static int ujet_country_list_item_background = 0x7f080b55;
    
    public static int ujet_csat_rating_star = 0x7f080b56;
    
    public static int ujet_dot = 0x7f080b57;
    
    public static int ujet_download_attachment_error = 0x7f080b58;
    
    public static int ujet_download_attachment_error_dark = 0x7f080b59;
    
    public static int ujet_download_attachment_success = 0x7f080b5b;
    
    public static int ujet_download_attachment_success_dark = 0x7f080b5c;
    
    public static int ujet_edit_text_border = 0x7f080b5d;
    
    public static int ujet_edit_text_cursor = 0x7f080b5e;
    
    public static int ujet_email_attachments = 0x7f080b5f;
    
    public static int ujet_evp_action_pause = 0x7f080b62;
    
    public static int ujet_evp_action_play = 0x7f080b63;
    
    public static int ujet_evp_action_restart = 0x7f080b64;
    
    public static int ujet_ic_accept_call = 0x7f080b6f;
    
    public static int ujet_ic_accept_call_pressed = 0x7f080b70;
    
    public static int ujet_ic_alert = 0x7f080b71;
    
    public static int ujet_ic_arrow_forward = 0x7f080b72;
    
    public static int ujet_ic_back_button = 0x7f080b73;
    
    public static int ujet_ic_call_now = 0x7f080b74;
    
    public static int ujet_ic_call_white = 0x7f080b75;
    
    public static int ujet_ic_call_white_img = 0x7f080b76;
    
    public static int ujet_ic_chat = 0x7f080b78;
    
    public static int ujet_ic_chat_white = 0x7f080b7a;
    
    public static int ujet_ic_chat_white_img = 0x7f080b7b;
    
    public static int ujet_ic_check = 0x7f080b7c;
    
    public static int ujet_ic_circled_minimize = 0x7f080b7d;
    
    public static int ujet_ic_circled_minimize_on = 0x7f080b7e;
    
    public static int ujet_ic_circled_mute = 0x7f080b7f;
    
    public static int ujet_ic_circled_mute_on = 0x7f080b80;
    
    public static int ujet_ic_circled_speaker = 0x7f080b81;
    
    public static int ujet_ic_circled_speaker_on = 0x7f080b82;
    
    public static int ujet_ic_clip = 0x7f080b83;
    
    public static int ujet_ic_quarara = 0x7f080b89;
    
    public static int ujet_ic_csat_error = 0x7f080b8e;
    
    public static int ujet_ic_csat_fb = 0x7f080b8f;
    
    public static int ujet_ic_csat_heart = 0x7f080b90;
    
    public static int ujet_ic_csat_icon_bg = 0x7f080b91;
    
    public static int ujet_ic_csat_twitter = 0x7f080b92;
    
    public static int ujet_ic_delete = 0x7f080b93;
    
    public static int ujet_ic_dismiss_call = 0x7f080b94;
    
    public static int ujet_ic_dismiss_call_pressed = 0x7f080b95;
    
    public static int ujet_ic_download = 0x7f080b96;
    
    public static int ujet_ic_email = 0x7f080b97;
    
    public static int ujet_ic_error = 0x7f080b98;
    
    public static int ujet_ic_escalate_call = 0x7f080b99;
    
    public static int ujet_ic_external_deflection_links = 0x7f080b9b;
    
    public static int ujet_ic_fingerprint = 0x7f080b9c;
    
    public static int ujet_ic_fingerprint_error = 0x7f080b9d;
    
    public static int ujet_ic_fingerprint_success = 0x7f080b9e;
    
    public static int ujet_ic_forward = 0x7f080b9f;
    
    public static int ujet_ic_minimize = 0x7f080ba0;
    
    public static int ujet_ic_minimize_on = 0x7f080ba1;
    
    public static int ujet_ic_more = 0x7f080ba2;
    
    public static int ujet_ic_more_arrow_blue = 0x7f080ba3;
    
    public static int ujet_ic_more_arrow_gray = 0x7f080ba4;
    
    public static int ujet_ic_mute = 0x7f080ba5;
    
    public static int ujet_ic_mute_img = 0x7f080ba6;
    
    public static int ujet_ic_mute_on = 0x7f080ba7;
    
    public static int ujet_ic_pause = 0x7f080ba8;
    
    public static int ujet_ic_phone = 0x7f080ba9;
    
    public static int ujet_ic_phone_filled = 0x7f080baa;
    
    public static int ujet_ic_phone_white_18dp = 0x7f080bab;
    
    public static int ujet_ic_photo = 0x7f080bac;
    
    public static int ujet_ic_photo_library = 0x7f080bad;
    
    public static int ujet_ic_plus = 0x7f080bae;
    
    public static int ujet_ic_resend = 0x7f080baf;
    
    public static int ujet_ic_scheduled = 0x7f080bb0;
    
    public static int ujet_ic_screenshot = 0x7f080bb1;
    
    public static int ujet_ic_smart_action_photo = 0x7f080bb2;
    
    public static int ujet_ic_smart_action_photo_white = 0x7f080bb3;
    
    public static int ujet_ic_smart_action_photos_camera = 0x7f080bb4;
    
    public static int ujet_ic_smart_action_screenshot = 0x7f080bb5;
    
    public static int ujet_ic_smart_action_screenshot_capture = 0x7f080bb6;
    
    public static int ujet_ic_smart_action_verification = 0x7f080bb7;
    
    public static int ujet_ic_smart_action_verification_fingerprint = 0x7f080bb8;
    
    public static int ujet_ic_smart_action_video = 0x7f080bb9;
    
    public static int ujet_ic_smart_action_video_camera = 0x7f080bba;
    
    public static int ujet_ic_smart_action_video_white = 0x7f080bbb;
    
    public static int ujet_ic_speaker = 0x7f080bbc;
    
    public static int ujet_ic_speaker_on = 0x7f080bbd;
    
    public static int ujet_ic_tag_live = 0x7f080bbe;
    
    public static int ujet_ic_triangle = 0x7f080bbf;
    
    public static int ujet_ic_video = 0x7f080bc0;
    
    public static int ujet_ic_video_call = 0x7f080bc1;
    
    public static int ujet_ic_voicemail = 0x7f080bc2;
    
    public static int ujet_ic_volume_img = 0x7f080bc3;
    
    public static int ujet_icon_ujet_gray = 0x7f080bc4;
    
    public static int ujet_layout_bg = 0x7f080bc5;
    
    public static int ujet_layout_bg_holo = 0x7f080bc6;
    
    public static int ujet_list_selector = 0x7f080bc7;
    
    public static int ujet_logo = 0x7f080bc9;
    
    public static int ujet_mcam_action_capture = 0x7f080bca;
    
    public static int ujet_mcam_action_flash = 0x7f080bcb;
    
    public static int ujet_mcam_action_flash_auto = 0x7f080bcc;
    
    public static int ujet_mcam_action_flash_off = 0x7f080bcd;
    
    public static int ujet_mcam_action_pause = 0x7f080bce;
    
    public static int ujet_mcam_action_play = 0x7f080bcf;
    
    public static int ujet_mcam_action_stillshot = 0x7f080bd0;
    
    public static int ujet_mcam_action_stop = 0x7f080bd1;
    
    public static int ujet_mcam_camera_front = 0x7f080bd2;
    
    public static int ujet_mcam_camera_rear = 0x7f080bd3;
    
    public static int ujet_mcam_circle_selected = 0x7f080bd4;
    
    public static int ujet_mcam_circle_selector = 0x7f080bd5;
    
    public static int ujet_mcam_square_selected = 0x7f080bd6;
    
    public static int ujet_mcam_square_selector = 0x7f080bd7;
    
    public static int ujet_message_agent_bg = 0x7f080bd8;
    
    public static int ujet_message_end_user_bg = 0x7f080bd9;
    
    public static int ujet_post_session_chat_background = 0x7f080bdb;
    
    public static int ujet_post_session_opt_in_banner_background = 0x7f080bdc;
    
    public static int ujet_progress_star = 0x7f080bdd;
    
    public static int ujet_progress_star_filled = 0x7f080bde;
    
    public static int ujet_progress_star_outlined = 0x7f080bdf;
    
    public static int ujet_psa_photo_request_icon = 0x7f080be0;
    
    public static int ujet_psa_screenshot_request_icon = 0x7f080be1;
    
    public static int ujet_psa_text_request_icon = 0x7f080be2;
    
    public static int ujet_psa_verification_request_icon = 0x7f080be3;
    
    public static int ujet_psa_video_request_icon = 0x7f080be4;
    
    public static int ujet_rounded_rectangle = 0x7f080be5;
    
    public static int ujet_splash = 0x7f080be7;
    
    public static int ujet_star_filled = 0x7f080be8;
    
    public static int ujet_star_outline = 0x7f080be9;
    
    public static int ujet_survey_error_icon = 0x7f080bea;
    
    public static int ujet_survey_thank_you_icon = 0x7f080beb;
    
    public static int ujet_transparent_pixel = 0x7f080bec;
    
    public static int ujet_virtual_agent_default = 0x7f080bed;
    
    public static int ujet_wait_chat = 0x7f080bee;
    
    public static int ujet_wheel_bg = 0x7f080bef;
    
    public static int ujet_wheel_bg_holo = 0x7f080bf0;
    
    public static int ujet_wheel_val = 0x7f080bf1;
    
    public static int ujet_wheel_val_holo = 0x7f080bf2;
    
    public static int ujet_white_rounded_rectangle = 0x7f080bf3;

    private drawable() {}
  }

  public static final class id {
    
    public static int accept_call = 0x7f0a0058;
    
    public static int action_list_view = 0x7f0a00cc;
    
    public static int add = 0x7f0a00fc;
    
    public static int add_more = 0x7f0a0106;
    
    public static int after_hours_message = 0x7f0a0119;
    
    public static int agent = 0x7f0a011a;
    
    public static int agent_avatar = 0x7f0a011b;
    
    public static int agent_avatar_background = 0x7f0a011c;
    
    public static int agent_avatar_image = 0x7f0a011d;
    
    public static int agent_name = 0x7f0a011e;
    
    public static int attachment_1 = 0x7f0a016b;
    
    public static int attachment_2 = 0x7f0a016c;
    
    public static int attachment_3 = 0x7f0a016d;
    
    public static int attachment_4 = 0x7f0a016e;
    
    public static int attachment_5 = 0x7f0a016f;
    
    public static int attachment_add = 0x7f0a0170;
    
    public static int attachment_missing_warning = 0x7f0a0171;
    
    public static int attachment_preview = 0x7f0a0172;
    
    public static int attachment_preview_layout = 0x7f0a0173;
    
    public static int attachment_text_view = 0x7f0a0174;
    
    public static int attachment_text_view_optional_text = 0x7f0a0175;
    
    public static int background = 0x7f0a0197;
    
    public static int bottomPadding = 0x7f0a01c0;
    
    public static int bottom_sheet_container = 0x7f0a01ce;
    
    public static int btnPlayPause = 0x7f0a01f2;
    
    public static int btnRestart = 0x7f0a01f3;
    
    public static int btnRetry = 0x7f0a01f4;
    
    public static int btnSubmit = 0x7f0a01f5;
    
    public static int btn_send_failed = 0x7f0a0201;
    
    public static int buttonContainer = 0x7f0a020f;
    
    public static int buttonNagative = 0x7f0a0210;
    
    public static int buttonPositive = 0x7f0a0212;
    
    public static int button_container = 0x7f0a0216;
    
    public static int button_group_layout = 0x7f0a0217;
    
    public static int cancel_button = 0x7f0a0232;
    
    public static int channel_description = 0x7f0a026a;
    
    public static int channel_email = 0x7f0a026b;
    
    public static int channel_icon = 0x7f0a026c;
    
    public static int channel_list_view = 0x7f0a026d;
    
    public static int channel_name = 0x7f0a026e;
    
    public static int channel_phone = 0x7f0a026f;
    
    public static int channel_scheduled_call = 0x7f0a0270;
    
    public static int channel_voicemail = 0x7f0a0271;
    
    public static int channels_container = 0x7f0a0272;
    
    public static int chat_contents_container = 0x7f0a0275;
    
    public static int chat_ended_button = 0x7f0a0276;
    
    public static int chat_input_bar_layout = 0x7f0a0277;
    
    public static int chat_menu_actions_items_view = 0x7f0a0278;
    
    public static int chat_menu_actions_view = 0x7f0a0279;
    
    public static int chat_menu_options_items_view = 0x7f0a027a;
    
    public static int chat_menu_options_view = 0x7f0a027b;
    
    public static int chat_options_menu_container = 0x7f0a027c;
    
    public static int circle = 0x7f0a0286;
    
    public static int circle_image_view_1 = 0x7f0a0288;
    
    public static int circle_image_view_2 = 0x7f0a0289;
    
    public static int circle_image_view_3 = 0x7f0a028a;
    
    public static int circular = 0x7f0a028c;
    
    public static int close_btn = 0x7f0a0293;
    
    public static int quarara_container = 0x7f0a029e;
    
    public static int quarara_icon = 0x7f0a02a5;
    
    public static int quarara_text = 0x7f0a02a9;
    
    public static int company_logo = 0x7f0a02b1;
    
    public static int company_name = 0x7f0a02b2;
    
    public static int company_name_background = 0x7f0a02b3;
    
    public static int company_name_container = 0x7f0a02b4;
    
    public static int confirm = 0x7f0a02b9;
    
    public static int container = 0x7f0a02ce;
    
    public static int content_layout = 0x7f0a02d7;
    
    public static int content_view_container = 0x7f0a02d9;
    
    public static int continue_button = 0x7f0a02db;
    
    public static int controlsFrame = 0x7f0a02dd;
    
    public static int country_code = 0x7f0a02e4;
    
    public static int country_code_icon = 0x7f0a02e5;
    
    public static int country_code_layout = 0x7f0a02e6;
    
    public static int country_list_view = 0x7f0a02e8;
    
    public static int country_name = 0x7f0a02e9;
    
    public static int country_search = 0x7f0a02eb;
    
    public static int customLabel = 0x7f0a0345;
    
    public static int custom_view_container = 0x7f0a0354;
    
    public static int customer_support = 0x7f0a0355;
    
    public static int decline_call = 0x7f0a0382;
    
    public static int delayStartCountdown = 0x7f0a0389;
    
    public static int desc_layout = 0x7f0a0390;
    
    public static int description = 0x7f0a0391;
    
    public static int descriptionLayout = 0x7f0a0392;
    
    public static int dialog_layout_view = 0x7f0a03a5;
    
    public static int discard_button = 0x7f0a03b0;
    
    public static int disclaimer = 0x7f0a03b1;
    
    public static int dismiss_call = 0x7f0a03ba;
    
    public static int divider = 0x7f0a03bd;
    
    public static int divider_line = 0x7f0a03bf;
    
    public static int divider_text = 0x7f0a03c2;
    
    public static int document_container = 0x7f0a03c5;
    
    public static int document_container_layout = 0x7f0a03c6;
    
    public static int download_attachment_icon = 0x7f0a03d3;
    
    public static int download_transcript_button = 0x7f0a03d6;
    
    public static int download_transcript_container = 0x7f0a03d7;
    
    public static int download_transcript_error_icon = 0x7f0a03d8;
    
    public static int download_transcript_icon = 0x7f0a03d9;
    
    public static int download_transcript_progress_bar = 0x7f0a03da;
    
    public static int download_transcript_text = 0x7f0a03db;
    
    public static int duration = 0x7f0a03eb;
    
    public static int email_edit_text = 0x7f0a03fd;
    
    public static int email_edit_text_warning = 0x7f0a03fe;
    
    public static int email_success_icon = 0x7f0a0402;
    
    public static int empty_view_progress_bar = 0x7f0a040b;
    
    public static int end_user_avatar = 0x7f0a0411;
    
    public static int end_user_avatar_background = 0x7f0a0412;
    
    public static int end_user_email = 0x7f0a0413;
    
    public static int end_user_email_optional_text = 0x7f0a0414;
    
    public static int end_user_name = 0x7f0a0415;
    
    public static int end_user_name_optional_text = 0x7f0a0416;
    
    public static int entry_layout = 0x7f0a0420;
    
    public static int enumerated_text_container = 0x7f0a0421;
    
    public static int enumerated_text_flowLayout = 0x7f0a0422;
    
    public static int enumerated_text_title = 0x7f0a0423;
    
    public static int error_icon = 0x7f0a0430;
    
    public static int exit = 0x7f0a044e;
    
    public static int exit_button = 0x7f0a0450;
    
    public static int facing = 0x7f0a0466;
    
    public static int file_description = 0x7f0a0476;
    
    public static int file_icon = 0x7f0a0477;
    
    public static int file_name = 0x7f0a0478;
    
    public static int fingerprint_icon = 0x7f0a0491;
    
    public static int fingerprint_status = 0x7f0a0492;
    
    public static int first_button = 0x7f0a0496;
    
    public static int flash = 0x7f0a049e;
    
    public static int fragment_container = 0x7f0a04e0;
    
    public static int free_form_container = 0x7f0a04ea;
    
    public static int free_form_text = 0x7f0a04eb;
    
    public static int free_form_text_count = 0x7f0a04ec;
    
    public static int grid_container = 0x7f0a051d;
    
    public static int grid_view = 0x7f0a0525;
    
    public static int guideline = 0x7f0a0529;
    
    public static int guideline1 = 0x7f0a052a;
    
    public static int guideline2 = 0x7f0a052b;
    
    public static int header = 0x7f0a0535;
    
    public static int header_bar = 0x7f0a053a;
    
    public static int header_container = 0x7f0a053d;
    
    public static int horizontal = 0x7f0a0562;
    
    public static int ic_back = 0x7f0a056e;
    
    public static int icon = 0x7f0a0571;
    
    public static int image = 0x7f0a05a2;
    
    public static int imageView = 0x7f0a05a3;
    
    public static int include = 0x7f0a05ae;
    
    public static int information_text = 0x7f0a05b7;
    
    public static int instruction_message = 0x7f0a05c4;
    
    public static int labelBottom = 0x7f0a05dd;
    
    public static int labelCustom = 0x7f0a05de;
    
    public static int layout = 0x7f0a05e6;
    
    public static int linear_root = 0x7f0a0639;
    
    public static int loading_menu_progress = 0x7f0a07c5;
    
    public static int main_container = 0x7f0a07ee;
    
    public static int main_layout = 0x7f0a07f2;
    
    public static int max_length_warning = 0x7f0a081c;
    
    public static int media_duration = 0x7f0a081e;
    
    public static int media_image_view = 0x7f0a081f;
    
    public static int media_overlay_view = 0x7f0a0820;
    
    public static int media_play_button = 0x7f0a0821;
    
    public static int menu_list = 0x7f0a0824;
    
    public static int menu_path = 0x7f0a0825;
    
    public static int message = 0x7f0a0827;
    
    public static int message_container = 0x7f0a082a;
    
    public static int message_edit_text = 0x7f0a082b;
    
    public static int message_edit_text_warning = 0x7f0a082d;
    
    public static int message_recycler_view = 0x7f0a082e;
    
    public static int message_text_view = 0x7f0a082f;
    
    public static int message_text_view_optional_text = 0x7f0a0830;
    
    public static int more = 0x7f0a0858;
    
    public static int more_topics_text = 0x7f0a0859;
    
    public static int multiply = 0x7f0a0873;
    
    public static int name = 0x7f0a0875;
    
    public static int name_edit_text = 0x7f0a0876;
    
    public static int nav_bar = 0x7f0a087b;
    
    public static int new_chat_button = 0x7f0a08c5;
    
    public static int next_button = 0x7f0a08cb;
    
    public static int no_button = 0x7f0a08d2;
    
    public static int none = 0x7f0a08e0;
    
    public static int numeric_scale_answer = 0x7f0a08ed;
    
    public static int numeric_scale_container = 0x7f0a08ee;
    
    public static int numeric_scale_grid_view = 0x7f0a08ef;
    
    public static int numeric_scale_title = 0x7f0a08f0;
    
    public static int phone_number = 0x7f0a0965;
    
    public static int phone_number_boundary = 0x7f0a0966;
    
    public static int phone_number_layout = 0x7f0a0968;
    
    public static int phone_number_under_bar = 0x7f0a0969;
    
    public static int photo_container = 0x7f0a096a;
    
    public static int photo_container_layout = 0x7f0a096b;
    
    public static int photo_image_view = 0x7f0a096c;
    
    public static int photos_recycler_view = 0x7f0a096d;
    
    public static int picker = 0x7f0a096e;
    
    public static int playbackView = 0x7f0a0994;
    
    public static int position = 0x7f0a09ac;
    
    public static int post_session_footer_quick_reply_buttons = 0x7f0a09ae;
    
    public static int post_session_opt_in_banner = 0x7f0a09af;
    
    public static int post_session_opt_in_banner_container = 0x7f0a09b0;
    
    public static int post_session_opt_in_banner_subtitle = 0x7f0a09b1;
    
    public static int post_session_opt_in_banner_title = 0x7f0a09b2;
    
    public static int post_session_progress_bar = 0x7f0a09b3;
    
    public static int post_session_quick_reply_list_view = 0x7f0a09b4;
    
    public static int progressBar = 0x7f0a09d2;
    
    public static int progress_bar = 0x7f0a09d9;
    
    public static int quick_reply_list_view = 0x7f0a09ed;
    
    public static int rating_bar = 0x7f0a09f2;
    
    public static int rating_title = 0x7f0a09f3;
    
    public static int rating_view_container = 0x7f0a09f4;
    
    public static int recordDuration = 0x7f0a0a06;
    
    public static int record_media = 0x7f0a0a07;
    
    public static int remove = 0x7f0a0a1f;
    
    public static int removeButton = 0x7f0a0a20;
    
    public static int required_view = 0x7f0a0a29;
    
    public static int resend_message = 0x7f0a0a2a;
    
    public static int restart = 0x7f0a0a2d;
    
    public static int restart_button = 0x7f0a0a2e;
    
    public static int resume_chat_button = 0x7f0a0a34;
    
    public static int retake = 0x7f0a0a35;
    
    public static int retry = 0x7f0a0a38;
    
    public static int rootFrame = 0x7f0a0a4c;
    
    public static int root_view = 0x7f0a0a50;
    
    public static int runs_on_ujet = 0x7f0a0a5e;
    
    public static int schedule_description = 0x7f0a0a6e;
    
    public static int screen = 0x7f0a0a7c;
    
    public static int screenshot = 0x7f0a0a80;
    
    public static int scroll_view = 0x7f0a0a86;
    
    public static int scroll_view_container = 0x7f0a0a87;
    
    public static int scroll_view_layout = 0x7f0a0a89;
    
    public static int second_button = 0x7f0a0a99;
    
    public static int seeker = 0x7f0a0aa6;
    
    public static int select_again = 0x7f0a0aa7;
    
    public static int select_library = 0x7f0a0aab;
    
    public static int select_photo_from_library_container = 0x7f0a0aac;
    
    public static int select_photo_from_library_icon = 0x7f0a0aad;
    
    public static int select_photo_from_library_text = 0x7f0a0aae;
    
    public static int send = 0x7f0a0ab4;
    
    public static int send_button = 0x7f0a0ab5;
    
    public static int size_limit_text = 0x7f0a0ae1;
    
    public static int skip_and_call_button = 0x7f0a0ae5;
    
    public static int smart_action_completed = 0x7f0a0af0;
    
    public static int smart_action_icon = 0x7f0a0af1;
    
    public static int smart_action_name = 0x7f0a0af2;
    
    public static int smart_actions_container = 0x7f0a0af3;
    
    public static int src_atop = 0x7f0a0b10;
    
    public static int src_in = 0x7f0a0b11;
    
    public static int src_over = 0x7f0a0b12;
    
    public static int state = 0x7f0a0b1b;
    
    public static int status_text = 0x7f0a0b22;
    
    public static int stay_on_hold = 0x7f0a0b23;
    
    public static int still_need_help = 0x7f0a0b30;
    
    public static int stillshot = 0x7f0a0b31;
    
    public static int stillshot_imageview = 0x7f0a0b32;
    
    public static int submit = 0x7f0a0b4a;
    
    public static int submit_button_landscape = 0x7f0a0b4d;
    
    public static int submit_button_portrait = 0x7f0a0b4e;
    
    public static int swipe_refresh_layout = 0x7f0a0b6f;
    
    public static int take_photo = 0x7f0a0b8b;
    
    public static int take_photo_container = 0x7f0a0b8c;
    
    public static int take_photo_icon = 0x7f0a0b8d;
    
    public static int take_photo_text = 0x7f0a0b8e;
    
    public static int take_screenshot_button = 0x7f0a0b8f;
    
    public static int take_video = 0x7f0a0b90;
    
    public static int text_message = 0x7f0a0ba5;
    
    public static int text_request = 0x7f0a0ba6;
    
    public static int texture = 0x7f0a0bb2;
    
    public static int timestamp = 0x7f0a0bc5;
    
    public static int title = 0x7f0a0bc7;
    
    public static int titleTextView = 0x7f0a0bca;
    
    public static int title_view = 0x7f0a0bd4;
    
    public static int toolbar = 0x7f0a0be1;
    
    public static int toolbar_title = 0x7f0a0be3;
    
    public static int triangle_view = 0x7f0a0c13;
    
    public static int typing_indicator_background = 0x7f0a0c2c;
    
    public static int ujet_agent = 0x7f0a0c3c;
    
    public static int ujet_agent_avatar = 0x7f0a0c3d;
    
    public static int ujet_agent_name = 0x7f0a0c3e;
    
    public static int ujet_call_button = 0x7f0a0c3f;
    
    public static int ujet_call_button_layout_container = 0x7f0a0c40;
    
    public static int ujet_call_button_text = 0x7f0a0c41;
    
    public static int ujet_call_buttons_container = 0x7f0a0c42;
    
    public static int ujet_call_buttons_layout = 0x7f0a0c43;
    
    public static int ujet_cancel_call_button = 0x7f0a0c44;
    
    public static int ujet_channel_chat = 0x7f0a0c45;
    
    public static int ujet_channel_email = 0x7f0a0c46;
    
    public static int ujet_channel_external_deflection_links = 0x7f0a0c47;
    
    public static int ujet_channel_instant_call = 0x7f0a0c48;
    
    public static int ujet_channel_phone_call = 0x7f0a0c49;
    
    public static int ujet_channel_scheduled_call = 0x7f0a0c4a;
    
    public static int ujet_channel_voicemail = 0x7f0a0c4b;
    
    public static int ujet_chronometer = 0x7f0a0c4c;
    
    public static int ujet_quarara_button = 0x7f0a0c4d;
    
    public static int ujet_contact_support_button = 0x7f0a0c4e;
    
    public static int ujet_contact_support_footer = 0x7f0a0c4f;
    
    public static int ujet_escalate_button = 0x7f0a0c50;
    
    public static int ujet_menu_item_entry_language = 0x7f0a0c51;
    
    public static int ujet_menu_item_exit = 0x7f0a0c52;
    
    public static int ujet_menu_item_faq_copy_link = 0x7f0a0c53;
    
    public static int ujet_menu_item_faq_go_back = 0x7f0a0c54;
    
    public static int ujet_menu_item_faq_go_forward = 0x7f0a0c55;
    
    public static int ujet_menu_item_faq_open_with = 0x7f0a0c56;
    
    public static int ujet_menu_item_faq_refresh = 0x7f0a0c57;
    
    public static int ujet_menu_item_faq_share = 0x7f0a0c58;
    
    public static int ujet_menu_item_more_options = 0x7f0a0c59;
    
    public static int ujet_more_topics_button = 0x7f0a0c5a;
    
    public static int ujet_more_topics_footer = 0x7f0a0c5b;
    
    public static int ujet_psa_photo_layout = 0x7f0a0c5c;
    
    public static int ujet_psa_screenshot_layout = 0x7f0a0c5d;
    
    public static int ujet_psa_text_layout = 0x7f0a0c5e;
    
    public static int ujet_psa_verification_layout = 0x7f0a0c5f;
    
    public static int ujet_psa_video_layout = 0x7f0a0c60;
    
    public static int ujet_rate_button = 0x7f0a0c61;
    
    public static int ujet_rate_close_button = 0x7f0a0c62;
    
    public static int ujet_rate_skip_button = 0x7f0a0c63;
    
    public static int ujet_rate_submit_button = 0x7f0a0c64;
    
    public static int ujet_rating_resend = 0x7f0a0c65;
    
    public static int ujet_rating_skip = 0x7f0a0c66;
    
    public static int ujet_rating_title = 0x7f0a0c67;
    
    public static int ujet_scroll_view = 0x7f0a0c68;
    
    public static int ujet_session_feedback = 0x7f0a0c69;
    
    public static int ujet_session_feedback_limit = 0x7f0a0c6a;
    
    public static int ujet_session_rate_bar = 0x7f0a0c6b;
    
    public static int ujet_survey_resend = 0x7f0a0c6c;
    
    public static int ujet_survey_skip = 0x7f0a0c6d;
    
    public static int ujet_survey_thank_you_icon = 0x7f0a0c6e;
    
    public static int video = 0x7f0a0c98;
    
    public static int video_container = 0x7f0a0c99;
    
    public static int video_container_layout = 0x7f0a0c9a;
    
    public static int video_image_view = 0x7f0a0c9b;
    
    public static int video_preview = 0x7f0a0c9c;
    
    public static int video_preview_container = 0x7f0a0c9d;
    
    public static int videos_recycler_view = 0x7f0a0c9e;
    
    public static int web_form_bottom_sheet = 0x7f0a0cca;
    
    public static int web_form_container = 0x7f0a0ccb;
    
    public static int web_form_error_close_btn = 0x7f0a0ccc;
    
    public static int web_form_error_container = 0x7f0a0ccd;
    
    public static int web_form_error_text = 0x7f0a0cce;
    
    public static int web_view = 0x7f0a0ccf;
    
    public static int yes_button = 0x7f0a0d00;

    private id() {}
  }

  public static final class layout {
    
    public static int ujet_activity_chat = 0x7f0d02bf;
    
    public static int ujet_activity_email = 0x7f0d02c0;
    
    public static int ujet_activity_in_call = 0x7f0d02c1;
    
    public static int ujet_activity_incoming_call = 0x7f0d02c2;
    
    public static int ujet_activity_main = 0x7f0d02c3;
    
    public static int ujet_activity_media_preview = 0x7f0d02c4;
    
    public static int ujet_activity_smart_action = 0x7f0d02c5;
    
    public static int ujet_activity_survey = 0x7f0d02c6;
    
    public static int ujet_base_dialog = 0x7f0d02c7;
    
    public static int ujet_bottom_sheet_top_grapple = 0x7f0d02c8;
    
    public static int ujet_call_buttons_list_item = 0x7f0d02c9;
    
    public static int ujet_call_interrupted_dialog = 0x7f0d02ca;
    
    public static int ujet_channel_list_item = 0x7f0d02cb;
    
    public static int ujet_csat_rating_layout = 0x7f0d02cc;
    
    public static int ujet_dialog_alert = 0x7f0d02cd;
    
    public static int ujet_dialog_alert_confirmation = 0x7f0d02ce;
    
    public static int ujet_dialog_alert_email = 0x7f0d02cf;
    
    public static int ujet_dialog_base_rating = 0x7f0d02d0;
    
    public static int ujet_dialog_call_deflection = 0x7f0d02d1;
    
    public static int ujet_dialog_connectivity = 0x7f0d02d2;
    
    public static int ujet_dialog_fingerprint_authentication = 0x7f0d02d3;
    
    public static int ujet_dialog_ivr_call = 0x7f0d02d4;
    
    public static int ujet_dialog_media_source = 0x7f0d02d5;
    
    public static int ujet_dialog_photo_source = 0x7f0d02d6;
    
    public static int ujet_dialog_rating = 0x7f0d02d7;
    
    public static int ujet_dialog_rating_feedback = 0x7f0d02d8;
    
    public static int ujet_dialog_rating_resend = 0x7f0d02d9;
    
    public static int ujet_dialog_rating_sharable = 0x7f0d02da;
    
    public static int ujet_dialog_rating_success = 0x7f0d02db;
    
    public static int ujet_dialog_region_code = 0x7f0d02dc;
    
    public static int ujet_dialog_request_text = 0x7f0d02dd;
    
    public static int ujet_dialog_resize_text = 0x7f0d02de;
    
    public static int ujet_dialog_schedule_confirm = 0x7f0d02df;
    
    public static int ujet_dialog_scheduled_call = 0x7f0d02e0;
    
    public static int ujet_dialog_screenshot_confirm_full = 0x7f0d02e1;
    
    public static int ujet_dialog_screenshot_confirm_lite = 0x7f0d02e2;
    
    public static int ujet_dialog_screenshot_preview = 0x7f0d02e3;
    
    public static int ujet_dialog_selected_photo = 0x7f0d02e4;
    
    public static int ujet_dialog_single_choice = 0x7f0d02e5;
    
    public static int ujet_dialog_video_preview = 0x7f0d02e6;
    
    public static int ujet_dialog_video_source = 0x7f0d02e7;
    
    public static int ujet_evp_include_controls = 0x7f0d02e8;
    
    public static int ujet_evp_include_progress = 0x7f0d02e9;
    
    public static int ujet_fragment_channels = 0x7f0d02ea;
    
    public static int ujet_fragment_chat = 0x7f0d02eb;
    
    public static int ujet_fragment_email = 0x7f0d02ec;
    
    public static int ujet_fragment_entry = 0x7f0d02ed;
    
    public static int ujet_fragment_faq = 0x7f0d02ee;
    
    public static int ujet_fragment_faq_dialog = 0x7f0d02ef;
    
    public static int ujet_fragment_in_call = 0x7f0d02f0;
    
    public static int ujet_fragment_loading_state_call = 0x7f0d02f1;
    
    public static int ujet_fragment_loading_state_chat = 0x7f0d02f2;
    
    public static int ujet_fragment_loading_state_common = 0x7f0d02f3;
    
    public static int ujet_fragment_menu = 0x7f0d02f4;
    
    public static int ujet_fragment_message = 0x7f0d02f5;
    
    public static int ujet_fragment_phone_number_input = 0x7f0d02f6;
    
    public static int ujet_fragment_phone_number_input_in_app_ivr = 0x7f0d02f7;
    
    public static int ujet_fragment_psa = 0x7f0d02f8;
    
    public static int ujet_fragment_region_code = 0x7f0d02f9;
    
    public static int ujet_fragment_single_choice = 0x7f0d02fa;
    
    public static int ujet_fragment_survey_error = 0x7f0d02fb;
    
    public static int ujet_fragment_survey_rating = 0x7f0d02fc;
    
    public static int ujet_fragment_survey_success = 0x7f0d02fd;
    
    public static int ujet_image_slider_view = 0x7f0d02fe;
    
    public static int ujet_layout_media_item = 0x7f0d02ff;
    
    public static int ujet_layout_photo_candidate = 0x7f0d0300;
    
    public static int ujet_layout_photo_request = 0x7f0d0301;
    
    public static int ujet_mcam_activity_videocapture = 0x7f0d0302;
    
    public static int ujet_mcam_fragment_stillshot = 0x7f0d0303;
    
    public static int ujet_mcam_fragment_videocapture = 0x7f0d0304;
    
    public static int ujet_mcam_fragment_videoplayback = 0x7f0d0305;
    
    public static int ujet_mcam_include_camera_preview = 0x7f0d0306;
    
    public static int ujet_menu_item = 0x7f0d0307;
    
    public static int ujet_notification_incoming_call = 0x7f0d0308;
    
    public static int ujet_psa_list_divider = 0x7f0d030b;
    
    public static int ujet_psa_list_item = 0x7f0d030c;
    
    public static int ujet_survey_enumerated_text_layout = 0x7f0d030d;
    
    public static int ujet_survey_free_form_layout = 0x7f0d030e;
    
    public static int ujet_survey_numeric_scale_layout = 0x7f0d030f;
    
    public static int ujet_survey_numeric_scale_list_item = 0x7f0d0310;
    
    public static int ujet_survey_rating_view_layout = 0x7f0d0311;
    
    public static int ujet_text_request = 0x7f0d0312;
    
    public static int ujet_view_chat_after_hours = 0x7f0d0313;
    
    public static int ujet_view_chat_dismiss = 0x7f0d0314;
    
    public static int ujet_view_chat_divider_marker = 0x7f0d0315;
    
    public static int ujet_view_chat_ended = 0x7f0d0316;
    
    public static int ujet_view_chat_menu_actions = 0x7f0d0317;
    
    public static int ujet_view_chat_menu_actions_items = 0x7f0d0318;
    
    public static int ujet_view_chat_menu_options = 0x7f0d0319;
    
    public static int ujet_view_chat_menu_options_items = 0x7f0d031a;
    
    public static int ujet_view_chat_message_end_user = 0x7f0d031b;
    
    public static int ujet_view_chat_message_end_user_document = 0x7f0d031c;
    
    public static int ujet_view_chat_message_greeting = 0x7f0d031d;
    
    public static int ujet_view_chat_message_human_agent = 0x7f0d031e;
    
    public static int ujet_view_chat_message_human_agent_document = 0x7f0d031f;
    
    public static int ujet_view_chat_message_human_agent_photos = 0x7f0d0320;
    
    public static int ujet_view_chat_message_human_agent_videos = 0x7f0d0321;
    
    public static int ujet_view_chat_message_notification = 0x7f0d0322;
    
    public static int ujet_view_chat_message_photo = 0x7f0d0323;
    
    public static int ujet_view_chat_message_video = 0x7f0d0324;
    
    public static int ujet_view_chat_message_virtual_agent_document = 0x7f0d0325;
    
    public static int ujet_view_chat_message_virtual_agent_grouped_pills = 0x7f0d0326;
    
    public static int ujet_view_chat_message_virtual_agent_individual_pills = 0x7f0d0327;
    
    public static int ujet_view_chat_message_virtual_agent_photo = 0x7f0d0328;
    
    public static int ujet_view_chat_status = 0x7f0d0329;
    
    public static int ujet_view_chat_typing_indicator = 0x7f0d032a;
    
    public static int ujet_view_country_list_divider = 0x7f0d032c;
    
    public static int ujet_view_country_list_item = 0x7f0d032d;
    
    public static int ujet_web_form_bottom_sheet_layout = 0x7f0d032e;

    private layout() {}
  }

  public static final class menu {
    
    public static int ujet_menu_chat = 0x7f0f0010;
    
    public static int ujet_menu_entry = 0x7f0f0011;
    
    public static int ujet_menu_exit = 0x7f0f0012;
    
    public static int ujet_menu_faq = 0x7f0f0013;

    private menu() {}
  }

  public static final class string {
    
    public static int ujet_action_only_call_back_to_app = 0x7f140e0a;
    
    public static int ujet_action_only_call_notification_bar_message = 0x7f140e0b;
    
    public static int ujet_action_only_call_start_new_call = 0x7f140e0c;
    
    public static int ujet_action_only_call_title = 0x7f140e0d;
    
    public static int ujet_ask_phone_number_description = 0x7f140e0e;
    
    public static int ujet_ask_phone_number_error_empty = 0x7f140e0f;
    
    public static int ujet_ask_phone_number_error_wrong_format = 0x7f140e10;
    
    public static int ujet_ask_phone_number_hint = 0x7f140e11;
    
    public static int ujet_ask_phone_number_invalid_message = 0x7f140e12;
    
    public static int ujet_ask_phone_number_invalid_title = 0x7f140e13;
    
    public static int ujet_ask_phone_number_skip_and_call = 0x7f140e14;
    
    public static int ujet_ask_phone_number_title = 0x7f140e15;
    
    public static int ujet_ask_phone_number_title_lite = 0x7f140e16;
    
    public static int ujet_ask_to_record_description = 0x7f140e17;
    
    public static int ujet_call_agent_name_annoucement = 0x7f140e18;
    
    public static int ujet_call_delay_deflection_description = 0x7f140e19;
    
    public static int ujet_call_delay_deflection_title = 0x7f140e1a;
    
    public static int ujet_call_disable_speaker = 0x7f140e1b;
    
    public static int ujet_call_duration_timer_annoucement = 0x7f140e1c;
    
    public static int ujet_call_enable_speaker = 0x7f140e1d;
    
    public static int ujet_call_end = 0x7f140e1e;
    
    public static int ujet_call_in_transfer = 0x7f140e1f;
    
    public static int ujet_call_internet_connection_lost = 0x7f140e20;
    
    public static int ujet_call_mute = 0x7f140e21;
    
    public static int ujet_call_mute_disabled = 0x7f140e22;
    
    public static int ujet_call_network_connection_lost = 0x7f140e23;
    
    public static int ujet_call_notification_ended = 0x7f140e24;
    
    public static int ujet_call_notification_ongoing_call = 0x7f140e25;
    
    public static int ujet_call_notification_recording_voicemail = 0x7f140e26;
    
    public static int ujet_call_reconnect_content = 0x7f140e27;
    
    public static int ujet_call_speaker_disabled = 0x7f140e28;
    
    public static int ujet_call_stay_on_hold = 0x7f140e29;
    
    public static int ujet_call_unmute = 0x7f140e2a;
    
    public static int ujet_call_waiting_content = 0x7f140e2b;
    
    public static int ujet_call_waiting_description = 0x7f140e2c;
    
    public static int ujet_channel_description = 0x7f140e2d;
    
    public static int ujet_channel_description_call = 0x7f140e2e;
    
    public static int ujet_channel_description_chat = 0x7f140e2f;
    
    public static int ujet_channel_description_email = 0x7f140e30;
    
    public static int ujet_channel_description_scheduled_call = 0x7f140e31;
    
    public static int ujet_channel_description_voicemail = 0x7f140e32;
    
    public static int ujet_channel_menu_chat = 0x7f140e33;
    
    public static int ujet_channel_menu_email = 0x7f140e34;
    
    public static int ujet_channel_menu_instant_call = 0x7f140e35;
    
    public static int ujet_channel_menu_scheduled_call = 0x7f140e36;
    
    public static int ujet_channel_menu_scheduled_call_subtitle = 0x7f140e37;
    
    public static int ujet_channel_menu_video_call = 0x7f140e38;
    
    public static int ujet_channel_menu_voicemail = 0x7f140e39;
    
    public static int ujet_channel_menu_waiting_time = 0x7f140e3a;
    
    public static int ujet_channel_title = 0x7f140e3b;
    
    public static int ujet_chat_action_menu_accessibility = 0x7f140e3c;
    
    public static int ujet_chat_action_menu_title = 0x7f140e3d;
    
    public static int ujet_chat_activate_text_talkback = 0x7f140e3e;
    
    public static int ujet_chat_agent_assignment_announcement_talkback = 0x7f140e3f;
    
    public static int ujet_chat_content_card_accessibility = 0x7f140e40;
    
    public static int ujet_chat_content_card_link_accessibility = 0x7f140e41;
    
    public static int ujet_chat_continue_conversation = 0x7f140e42;
    
    public static int ujet_chat_end = 0x7f140e43;
    
    public static int ujet_chat_end_dialog = 0x7f140e44;
    
    public static int ujet_chat_exit = 0x7f140e45;
    
    public static int ujet_chat_footer_text = 0x7f140e46;
    
    public static int ujet_chat_footer_view_button_title_new_session = 0x7f140e47;
    
    public static int ujet_chat_footer_view_message_dismissed = 0x7f140e48;
    
    public static int ujet_chat_footer_view_message_timeout = 0x7f140e49;
    
    public static int ujet_chat_form_card_accessibility = 0x7f140e4a;
    
    public static int ujet_chat_form_close = 0x7f140e4b;
    
    public static int ujet_chat_form_close_dialog_close_btn = 0x7f140e4c;
    
    public static int ujet_chat_form_close_form_dialog_message = 0x7f140e4d;
    
    public static int ujet_chat_form_close_form_dialog_title = 0x7f140e4e;
    
    public static int ujet_chat_form_dismiss = 0x7f140e4f;
    
    public static int ujet_chat_form_loading_failed_message = 0x7f140e50;
    
    public static int ujet_chat_form_start_new_form_dialog_message = 0x7f140e51;
    
    public static int ujet_chat_form_start_new_form_dialog_title = 0x7f140e52;
    
    public static int ujet_chat_form_status_completed = 0x7f140e53;
    
    public static int ujet_chat_form_status_in_progress = 0x7f140e54;
    
    public static int ujet_chat_form_submission_failed_dialog_message = 0x7f140e55;
    
    public static int ujet_chat_form_submission_failed_dialog_title = 0x7f140e56;
    
    public static int ujet_chat_form_submit_success_message = 0x7f140e57;
    
    public static int ujet_chat_form_time_out_message = 0x7f140e58;
    
    public static int ujet_chat_human_agent = 0x7f140e59;
    
    public static int ujet_chat_input_placeholder = 0x7f140e5a;
    
    public static int ujet_chat_internet_connection_lost = 0x7f140e5b;
    
    public static int ujet_chat_minimize_button_accessibility = 0x7f140e5c;
    
    public static int ujet_chat_mobile_user = 0x7f140e5d;
    
    public static int ujet_chat_no_video_preview = 0x7f140e5e;
    
    public static int ujet_chat_notification_agent_joined = 0x7f140e5f;
    
    public static int ujet_chat_notification_agent_left = 0x7f140e60;
    
    public static int ujet_chat_notification_bar_message = 0x7f140e61;
    
    public static int ujet_chat_notification_quarara_session_ended = 0x7f140e62;
    
    public static int ujet_chat_notification_quarara_session_failed = 0x7f140e63;
    
    public static int ujet_chat_notification_quarara_session_request_received = 0x7f140e64;
    
    public static int ujet_chat_notification_quarara_session_request_sent = 0x7f140e65;
    
    public static int ujet_chat_notification_quarara_session_started = 0x7f140e66;
    
    public static int ujet_chat_notification_end_user_sent_photo = 0x7f140e67;
    
    public static int ujet_chat_notification_end_user_sent_video = 0x7f140e68;
    
    public static int ujet_chat_notification_ended = 0x7f140e69;
    
    public static int ujet_chat_notification_photo_requested = 0x7f140e6a;
    
    public static int ujet_chat_notification_screenshot_requested = 0x7f140e6b;
    
    public static int ujet_chat_notification_sticky_ongoing_chat = 0x7f140e6c;
    
    public static int ujet_chat_notification_transfer_start = 0x7f140e6d;
    
    public static int ujet_chat_notification_va_escalation = 0x7f140e6e;
    
    public static int ujet_chat_notification_va_escalation_failed = 0x7f140e6f;
    
    public static int ujet_chat_notification_verification = 0x7f140e70;
    
    public static int ujet_chat_notification_video_requested = 0x7f140e71;
    
    public static int ujet_chat_option_menu_accessibility = 0x7f140e72;
    
    public static int ujet_chat_play_video_accessibility = 0x7f140e73;
    
    public static int ujet_chat_post_session_opt_in_banner_subtitle = 0x7f140e74;
    
    public static int ujet_chat_post_session_opt_in_banner_title = 0x7f140e75;
    
    public static int ujet_chat_post_session_survey_failed_to_load = 0x7f140e76;
    
    public static int ujet_chat_resend = 0x7f140e77;
    
    public static int ujet_chat_restart = 0x7f140e78;
    
    public static int ujet_chat_save_attachment_accessibility = 0x7f140e79;
    
    public static int ujet_chat_save_image_accessibility = 0x7f140e7a;
    
    public static int ujet_chat_save_video_accessibility = 0x7f140e7b;
    
    public static int ujet_chat_select_from_library = 0x7f140e7c;
    
    public static int ujet_chat_start_new_conversation = 0x7f140e7d;
    
    public static int ujet_chat_take_photo = 0x7f140e7e;
    
    public static int ujet_chat_task_va_dismissed = 0x7f140e7f;
    
    public static int ujet_chat_task_va_failed = 0x7f140e80;
    
    public static int ujet_chat_task_va_finished = 0x7f140e81;
    
    public static int ujet_chat_task_va_interrupted = 0x7f140e82;
    
    public static int ujet_chat_task_va_started = 0x7f140e83;
    
    public static int ujet_chat_title = 0x7f140e84;
    
    public static int ujet_chat_title_connected = 0x7f140e85;
    
    public static int ujet_chat_transcript_download = 0x7f140e86;
    
    public static int ujet_chat_transcript_download_limit_reached = 0x7f140e87;
    
    public static int ujet_chat_transfer_banner_message = 0x7f140e88;
    
    public static int ujet_chat_type_document = 0x7f140e89;
    
    public static int ujet_chat_type_image = 0x7f140e8a;
    
    public static int ujet_chat_type_video = 0x7f140e8b;
    
    public static int ujet_chat_va_after_hours_deflect = 0x7f140e8c;
    
    public static int ujet_chat_va_continue_email = 0x7f140e8d;
    
    public static int ujet_chat_va_continue_human = 0x7f140e8e;
    
    public static int ujet_chat_va_continue_va = 0x7f140e8f;
    
    public static int ujet_chat_va_overcap_deflect = 0x7f140e90;
    
    public static int ujet_chat_va_payload_failure = 0x7f140e91;
    
    public static int ujet_chat_va_payload_failure_after_hours = 0x7f140e92;
    
    public static int ujet_chat_va_payload_failure_no_deflection = 0x7f140e93;
    
    public static int ujet_chat_va_payload_failure_overcap = 0x7f140e94;
    
    public static int ujet_chat_virtual_agent = 0x7f140e95;
    
    public static int ujet_quarara_remote_access_request_alert_button_allow = 0x7f140e96;
    
    public static int ujet_quarara_remote_access_request_alert_button_deny = 0x7f140e97;
    
    public static int ujet_quarara_remote_access_request_alert_message = 0x7f140e98;
    
    public static int ujet_quarara_remote_access_request_alert_title = 0x7f140e99;
    
    public static int ujet_quarara_screen_share_request_alert_button_allow = 0x7f140e9a;
    
    public static int ujet_quarara_screen_share_request_alert_button_cancel_ios_13 = 0x7f140e9b;
    
    public static int ujet_quarara_screen_share_request_alert_button_deny = 0x7f140e9c;
    
    public static int ujet_quarara_screen_share_request_alert_message = 0x7f140e9d;
    
    public static int ujet_quarara_screen_share_request_alert_message_open_control_center_ios = 0x7f140e9e;
    
    public static int ujet_quarara_screen_share_request_alert_message_simulator_ios = 0x7f140e9f;
    
    public static int ujet_quarara_screen_share_request_alert_title = 0x7f140ea0;
    
    public static int ujet_quarara_session_end_alert_button_no = 0x7f140ea1;
    
    public static int ujet_quarara_session_end_alert_button_yes = 0x7f140ea2;
    
    public static int ujet_quarara_session_end_alert_message = 0x7f140ea3;
    
    public static int ujet_quarara_session_end_alert_title = 0x7f140ea4;
    
    public static int ujet_quarara_session_end_button_title = 0x7f140ea5;
    
    public static int ujet_quarara_session_initiate_alert_button_no = 0x7f140ea6;
    
    public static int ujet_quarara_session_initiate_alert_button_yes = 0x7f140ea7;
    
    public static int ujet_quarara_session_initiate_alert_message = 0x7f140ea8;
    
    public static int ujet_quarara_session_initiate_alert_title = 0x7f140ea9;
    
    public static int ujet_quarara_session_initiate_button_title = 0x7f140eaa;
    
    public static int ujet_quarara_session_request_alert_button_allow = 0x7f140eab;
    
    public static int ujet_quarara_session_request_alert_button_deny = 0x7f140eac;
    
    public static int ujet_quarara_session_request_alert_message = 0x7f140ead;
    
    public static int ujet_quarara_session_request_alert_title = 0x7f140eae;
    
    public static int ujet_common_alert = 0x7f140eaf;
    
    public static int ujet_common_allow = 0x7f140eb0;
    
    public static int ujet_common_attachment = 0x7f140eb1;
    
    public static int ujet_common_back = 0x7f140eb2;
    
    public static int ujet_common_call = 0x7f140eb3;
    
    public static int ujet_common_call_to = 0x7f140eb4;
    
    public static int ujet_common_cancel = 0x7f140eb5;
    
    public static int ujet_common_continue = 0x7f140eb6;
    
    public static int ujet_common_deny = 0x7f140eb7;
    
    public static int ujet_common_disable = 0x7f140eb8;
    
    public static int ujet_common_discard = 0x7f140eb9;
    
    public static int ujet_common_done = 0x7f140eba;
    
    public static int ujet_common_enable = 0x7f140ebb;
    
    public static int ujet_common_end = 0x7f140ebc;
    
    public static int ujet_common_error = 0x7f140ebd;
    
    public static int ujet_common_exit = 0x7f140ebe;
    
    public static int ujet_common_hide = 0x7f140ebf;
    
    public static int ujet_common_live = 0x7f140ec0;
    
    public static int ujet_common_loading = 0x7f140ec1;
    
    public static int ujet_common_media = 0x7f140ec2;
    
    public static int ujet_common_new = 0x7f140ec3;
    
    public static int ujet_common_next = 0x7f140ec4;
    
    public static int ujet_common_no = 0x7f140ec5;
    
    public static int ujet_common_no_name = 0x7f140ec6;
    
    public static int ujet_common_ok = 0x7f140ec7;
    
    public static int ujet_common_optional = 0x7f140ec8;
    
    public static int ujet_common_photos = 0x7f140ec9;
    
    public static int ujet_common_reschedule = 0x7f140eca;
    
    public static int ujet_common_resend = 0x7f140ecb;
    
    public static int ujet_common_same = 0x7f140ecc;
    
    public static int ujet_common_screenshot = 0x7f140ecd;
    
    public static int ujet_common_search = 0x7f140ece;
    
    public static int ujet_common_send = 0x7f140ecf;
    
    public static int ujet_common_separator = 0x7f140ed0;
    
    public static int ujet_common_skip = 0x7f140ed1;
    
    public static int ujet_common_submit = 0x7f140ed2;
    
    public static int ujet_common_support = 0x7f140ed3;
    
    public static int ujet_common_unlock_phone = 0x7f140ed4;
    
    public static int ujet_common_verification = 0x7f140ed5;
    
    public static int ujet_common_videos = 0x7f140ed6;
    
    public static int ujet_common_yes = 0x7f140ed7;
    
    public static int ujet_country_code_selection_title = 0x7f140eda;
    
    public static int ujet_device_specific_setting_description = 0x7f140edb;
    
    public static int ujet_device_specific_setting_title = 0x7f140edc;
    
    public static int ujet_email_attachments_browse = 0x7f140edd;
    
    public static int ujet_email_attachments_description = 0x7f140ede;
    
    public static int ujet_email_attachments_error_file_type = 0x7f140edf;
    
    public static int ujet_email_attachments_error_psa = 0x7f140ee0;
    
    public static int ujet_email_attachments_error_size_limit = 0x7f140ee1;
    
    public static int ujet_email_attachments_low_video_quality = 0x7f140ee2;
    
    public static int ujet_email_attachments_lower_quality_option = 0x7f140ee3;
    
    public static int ujet_email_attachments_photo_library = 0x7f140ee4;
    
    public static int ujet_email_attachments_remaining_description = 0x7f140ee5;
    
    public static int ujet_email_attachments_remove_alert_message = 0x7f140ee6;
    
    public static int ujet_email_attachments_take_photo_video = 0x7f140ee7;
    
    public static int ujet_email_attachments_title = 0x7f140ee8;
    
    public static int ujet_email_dismiss_alert_message = 0x7f140ee9;
    
    public static int ujet_email_dismiss_alert_title = 0x7f140eea;
    
    public static int ujet_email_email_input_error_empty = 0x7f140eeb;
    
    public static int ujet_email_email_input_error_invalid = 0x7f140eec;
    
    public static int ujet_email_email_input_hint = 0x7f140eed;
    
    public static int ujet_email_email_input_title = 0x7f140eee;
    
    public static int ujet_email_message_input_error_empty = 0x7f140eef;
    
    public static int ujet_email_message_input_hint = 0x7f140ef0;
    
    public static int ujet_email_message_input_title = 0x7f140ef1;
    
    public static int ujet_email_message_template = 0x7f140ef2;
    
    public static int ujet_email_name_input_hint = 0x7f140ef3;
    
    public static int ujet_email_name_input_title = 0x7f140ef4;
    
    public static int ujet_email_notification_android = 0x7f140ef5;
    
    public static int ujet_email_send_to = 0x7f140ef6;
    
    public static int ujet_email_sending_error_message = 0x7f140ef7;
    
    public static int ujet_email_sending_error_title = 0x7f140ef8;
    
    public static int ujet_email_sent_message = 0x7f140ef9;
    
    public static int ujet_email_size_limit = 0x7f140efa;
    
    public static int ujet_email_subject = 0x7f140efb;
    
    public static int ujet_error_call_connect_fail_android = 0x7f140efc;
    
    public static int ujet_error_call_connection = 0x7f140efd;
    
    public static int ujet_error_call_create_fail_android = 0x7f140efe;
    
    public static int ujet_error_call_failed = 0x7f140eff;
    
    public static int ujet_error_call_twilio = 0x7f140f00;
    
    public static int ujet_error_call_unknown = 0x7f140f01;
    
    public static int ujet_error_chat_connect_fail_android = 0x7f140f02;
    
    public static int ujet_error_connectivity_issue = 0x7f140f03;
    
    public static int ujet_error_dial = 0x7f140f04;
    
    public static int ujet_error_fail_authenticate = 0x7f140f05;
    
    public static int ujet_error_insufficient_data_connectivity = 0x7f140f06;
    
    public static int ujet_error_network_error_title = 0x7f140f07;
    
    public static int ujet_error_no_email_client = 0x7f140f08;
    
    public static int ujet_error_no_internet = 0x7f140f09;
    
    public static int ujet_error_no_mail_account_message = 0x7f140f0a;
    
    public static int ujet_error_no_mail_account_title = 0x7f140f0b;
    
    public static int ujet_error_not_available = 0x7f140f0c;
    
    public static int ujet_error_permission_camera = 0x7f140f0d;
    
    public static int ujet_error_phone_call_not_support_message = 0x7f140f0e;
    
    public static int ujet_error_phone_call_not_support_title = 0x7f140f0f;
    
    public static int ujet_error_request = 0x7f140f10;
    
    public static int ujet_error_server = 0x7f140f11;
    
    public static int ujet_error_ujet_audio_permission_denied_android = 0x7f140f12;
    
    public static int ujet_error_ujet_sign_payload_listener_not_implemented_android = 0x7f140f13;
    
    public static int ujet_error_video_export_message = 0x7f140f14;
    
    public static int ujet_error_video_export_title = 0x7f140f15;
    
    public static int ujet_error_video_upload_message = 0x7f140f16;
    
    public static int ujet_error_video_upload_title = 0x7f140f17;
    
    public static int ujet_error_web_view_message = 0x7f140f18;
    
    public static int ujet_escalation_dialog = 0x7f140f19;
    
    public static int ujet_escalation_to_human_agent = 0x7f140f1a;
    
    public static int ujet_escalation_waiting_for_human_agent = 0x7f140f1b;
    
    public static int ujet_evp_retry = 0x7f140f1c;
    
    public static int ujet_external_deflection_link_message = 0x7f140f1d;
    
    public static int ujet_faq_call = 0x7f140f1e;
    
    public static int ujet_faq_contact = 0x7f140f1f;
    
    public static int ujet_faq_description = 0x7f140f20;
    
    public static int ujet_faq_menu_back = 0x7f140f21;
    
    public static int ujet_faq_menu_copy_link = 0x7f140f22;
    
    public static int ujet_faq_menu_forward = 0x7f140f23;
    
    public static int ujet_faq_menu_open_with = 0x7f140f24;
    
    public static int ujet_faq_menu_refresh = 0x7f140f25;
    
    public static int ujet_faq_menu_share_via = 0x7f140f26;
    
    public static int ujet_faq_show_more_topics = 0x7f140f27;
    
    public static int ujet_faq_title = 0x7f140f28;
    
    public static int ujet_faq_url_copied = 0x7f140f29;
    
    public static int ujet_greeting_description = 0x7f140f2a;
    
    public static int ujet_greeting_navigation_title = 0x7f140f2b;
    
    public static int ujet_greeting_title = 0x7f140f2c;
    
    public static int ujet_in_app_ivr_call_send_media_photo = 0x7f140f2d;
    
    public static int ujet_in_app_ivr_call_send_media_video = 0x7f140f2e;
    
    public static int ujet_in_app_ivr_call_title = 0x7f140f2f;
    
    public static int ujet_incall_connecting = 0x7f140f30;
    
    public static int ujet_incall_disconnect = 0x7f140f31;
    
    public static int ujet_incall_minimize = 0x7f140f32;
    
    public static int ujet_incall_multiple_callers = 0x7f140f33;
    
    public static int ujet_incall_mute = 0x7f140f34;
    
    public static int ujet_incall_notification_bar_message = 0x7f140f35;
    
    public static int ujet_incall_speaker = 0x7f140f36;
    
    public static int ujet_incall_voicemail = 0x7f140f37;
    
    public static int ujet_incoming_attachments_download = 0x7f140f38;
    
    public static int ujet_incoming_attachments_expand = 0x7f140f39;
    
    public static int ujet_incoming_attachments_file_attachment_type = 0x7f140f3a;
    
    public static int ujet_incoming_call_connect = 0x7f140f3b;
    
    public static int ujet_incoming_call_content = 0x7f140f3c;
    
    public static int ujet_incoming_call_dismiss = 0x7f140f3d;
    
    public static int ujet_incoming_call_title = 0x7f140f3e;
    
    public static int ujet_invalid_url_message = 0x7f140f3f;
    
    public static int ujet_ivr_call_support_call = 0x7f140f40;
    
    public static int ujet_language_arabic = 0x7f140f41;
    
    public static int ujet_language_chinese = 0x7f140f42;
    
    public static int ujet_language_chinese_traditional = 0x7f140f43;
    
    public static int ujet_language_croatian = 0x7f140f44;
    
    public static int ujet_language_czech = 0x7f140f45;
    
    public static int ujet_language_danish = 0x7f140f46;
    
    public static int ujet_language_description = 0x7f140f47;
    
    public static int ujet_language_dutch = 0x7f140f48;
    
    public static int ujet_language_english = 0x7f140f49;
    
    public static int ujet_language_english_australia = 0x7f140f4a;
    
    public static int ujet_language_english_canada = 0x7f140f4b;
    
    public static int ujet_language_english_india = 0x7f140f4c;
    
    public static int ujet_language_english_united_kingdom = 0x7f140f4d;
    
    public static int ujet_language_finnish = 0x7f140f4e;
    
    public static int ujet_language_french = 0x7f140f4f;
    
    public static int ujet_language_french_canada = 0x7f140f50;
    
    public static int ujet_language_german = 0x7f140f51;
    
    public static int ujet_language_hindi = 0x7f140f52;
    
    public static int ujet_language_hungarian = 0x7f140f53;
    
    public static int ujet_language_italian = 0x7f140f54;
    
    public static int ujet_language_japanese = 0x7f140f55;
    
    public static int ujet_language_korean = 0x7f140f56;
    
    public static int ujet_language_norwegian = 0x7f140f57;
    
    public static int ujet_language_polish = 0x7f140f58;
    
    public static int ujet_language_portuguese = 0x7f140f59;
    
    public static int ujet_language_portuguese_brazil = 0x7f140f5a;
    
    public static int ujet_language_romanian = 0x7f140f5b;
    
    public static int ujet_language_russian = 0x7f140f5c;
    
    public static int ujet_language_selection_title = 0x7f140f5d;
    
    public static int ujet_language_spanish = 0x7f140f5e;
    
    public static int ujet_language_spanish_latinamerica = 0x7f140f5f;
    
    public static int ujet_language_swedish = 0x7f140f60;
    
    public static int ujet_language_tagalog = 0x7f140f61;
    
    public static int ujet_language_thai = 0x7f140f62;
    
    public static int ujet_language_title = 0x7f140f63;
    
    public static int ujet_language_turkish = 0x7f140f64;
    
    public static int ujet_language_ukrainian = 0x7f140f65;
    
    public static int ujet_language_vietnamese = 0x7f140f66;
    
    public static int ujet_loading_state_common = 0x7f140f67;
    
    public static int ujet_loading_state_email = 0x7f140f68;
    
    public static int ujet_loading_state_website = 0x7f140f69;
    
    public static int ujet_mcam_defaultDuration = 0x7f140f6a;
    
    public static int ujet_mcam_file_size_limit_reached = 0x7f140f6b;
    
    public static int ujet_mcam_image_preview_error_message = 0x7f140f6c;
    
    public static int ujet_mcam_image_preview_error_title = 0x7f140f6d;
    
    public static int ujet_mcam_no_audio_access = 0x7f140f6e;
    
    public static int ujet_mcam_video_capture_unsupported = 0x7f140f6f;
    
    public static int ujet_medium_date_string_format = 0x7f140f70;
    
    public static int ujet_menu_description = 0x7f140f71;
    
    public static int ujet_menu_disabled = 0x7f140f72;
    
    public static int ujet_menu_navigation_title = 0x7f140f73;
    
    public static int ujet_menu_title = 0x7f140f74;
    
    public static int ujet_menu_topics = 0x7f140f75;
    
    public static int ujet_menu_updated_alert = 0x7f140f76;
    
    public static int ujet_message_chat_deflection_overcapacity = 0x7f140f77;
    
    public static int ujet_mic_permission_message = 0x7f140f78;
    
    public static int ujet_mic_permission_title = 0x7f140f79;
    
    public static int ujet_not_supported_error_message = 0x7f140f7a;
    
    public static int ujet_numerical_enumerated_select_text_talkback = 0x7f140f7b;
    
    public static int ujet_permission_camera = 0x7f140f7c;
    
    public static int ujet_permission_microphone = 0x7f140f7d;
    
    public static int ujet_permission_photos = 0x7f140f7e;
    
    public static int ujet_permission_push_message = 0x7f140f7f;
    
    public static int ujet_permission_push_title = 0x7f140f80;
    
    public static int ujet_permission_read_phone_state_missing = 0x7f140f81;
    
    public static int ujet_permission_read_phone_state_missing_call = 0x7f140f82;
    
    public static int ujet_photo_description = 0x7f140f83;
    
    public static int ujet_photo_fail_to_open_camera_android = 0x7f140f84;
    
    public static int ujet_photo_library = 0x7f140f85;
    
    public static int ujet_photo_selected_add_more = 0x7f140f86;
    
    public static int ujet_photo_selected_description = 0x7f140f87;
    
    public static int ujet_photo_selected_title = 0x7f140f88;
    
    public static int ujet_photo_take = 0x7f140f89;
    
    public static int ujet_photo_title = 0x7f140f8a;
    
    public static int ujet_psa_email_message_unverified = 0x7f140f8b;
    
    public static int ujet_psa_email_message_verified = 0x7f140f8c;
    
    public static int ujet_psa_end_dialog_message = 0x7f140f8d;
    
    public static int ujet_psa_end_dialog_title = 0x7f140f8e;
    
    public static int ujet_push_chat_dismissed = 0x7f140f8f;
    
    public static int ujet_push_photo_request = 0x7f140f90;
    
    public static int ujet_push_screenshot_request = 0x7f140f91;
    
    public static int ujet_push_text_request = 0x7f140f92;
    
    public static int ujet_push_verify = 0x7f140f93;
    
    public static int ujet_push_video_request = 0x7f140f94;
    
    public static int ujet_rate_description = 0x7f140f95;
    
    public static int ujet_rating_failure_description = 0x7f140f96;
    
    public static int ujet_rating_failure_description_retry = 0x7f140f97;
    
    public static int ujet_rating_failure_title = 0x7f140f98;
    
    public static int ujet_rating_feedback_limit = 0x7f140f99;
    
    public static int ujet_rating_feedback_limit_over = 0x7f140f9a;
    
    public static int ujet_rating_feedback_placeholder = 0x7f140f9b;
    
    public static int ujet_rating_feedback_placeholder_5 = 0x7f140f9c;
    
    public static int ujet_rating_feedback_score_1 = 0x7f140f9d;
    
    public static int ujet_rating_feedback_score_2 = 0x7f140f9e;
    
    public static int ujet_rating_feedback_score_3 = 0x7f140f9f;
    
    public static int ujet_rating_feedback_score_4 = 0x7f140fa0;
    
    public static int ujet_rating_feedback_score_5 = 0x7f140fa1;
    
    public static int ujet_rating_heading = 0x7f140fa2;
    
    public static int ujet_rating_success_description = 0x7f140fa3;
    
    public static int ujet_rating_success_title = 0x7f140fa4;
    
    public static int ujet_rating_title = 0x7f140fa5;
    
    public static int ujet_request_permission_message = 0x7f140fa6;
    
    public static int ujet_request_permission_title = 0x7f140fa7;
    
    public static int ujet_schedule_time_description = 0x7f140fa8;
    
    public static int ujet_schedule_time_error_message = 0x7f140fa9;
    
    public static int ujet_schedule_time_error_title = 0x7f140faa;
    
    public static int ujet_schedule_time_no_available_time = 0x7f140fab;
    
    public static int ujet_schedule_time_title = 0x7f140fac;
    
    public static int ujet_schedule_time_tomorrow = 0x7f140fad;
    
    public static int ujet_scheduled_call_cancel = 0x7f140fae;
    
    public static int ujet_scheduled_call_confirm_content = 0x7f140faf;
    
    public static int ujet_scheduled_call_confirm_title = 0x7f140fb0;
    
    public static int ujet_scheduled_call_content = 0x7f140fb1;
    
    public static int ujet_scheduled_call_keep = 0x7f140fb2;
    
    public static int ujet_scheduled_call_tomorrow = 0x7f140fb3;
    
    public static int ujet_screenshot_description = 0x7f140fb4;
    
    public static int ujet_screenshot_preview_description = 0x7f140fb5;
    
    public static int ujet_screenshot_preview_retake = 0x7f140fb6;
    
    public static int ujet_screenshot_preview_title = 0x7f140fb7;
    
    public static int ujet_screenshot_take = 0x7f140fb8;
    
    public static int ujet_screenshot_title = 0x7f140fb9;
    
    public static int ujet_short_date_string_format = 0x7f140fba;
    
    public static int ujet_smart_action_enabled_description = 0x7f140fbb;
    
    public static int ujet_support_permission_message = 0x7f140fbc;
    
    public static int ujet_support_permission_proceed = 0x7f140fbd;
    
    public static int ujet_support_permission_settings = 0x7f140fbe;
    
    public static int ujet_support_permission_title = 0x7f140fbf;
    
    public static int ujet_survey_free_form_maximum_length_reached = 0x7f140fc0;
    
    public static int ujet_survey_rating_text_for_talkback = 0x7f140fc1;
    
    public static int ujet_survey_required_text = 0x7f140fc2;
    
    public static int ujet_survey_sign_off_text = 0x7f140fc3;
    
    public static int ujet_text_description = 0x7f140fc4;
    
    public static int ujet_text_limit = 0x7f140fc5;
    
    public static int ujet_text_title = 0x7f140fc6;
    
    public static int ujet_time_days = 0x7f140fc7;
    
    public static int ujet_time_hour = 0x7f140fc8;
    
    public static int ujet_time_hour_with = 0x7f140fc9;
    
    public static int ujet_time_hours = 0x7f140fca;
    
    public static int ujet_time_minute = 0x7f140fcb;
    
    public static int ujet_time_minutes = 0x7f140fcc;
    
    public static int ujet_time_minutes_with = 0x7f140fcd;
    
    public static int ujet_time_today = 0x7f140fce;
    
    public static int ujet_time_tomorrow = 0x7f140fcf;
    
    public static int ujet_time_yesterday = 0x7f140fd0;
    
    public static int ujet_verification_description = 0x7f140fd1;
    
    public static int ujet_verification_device_lock_success_android = 0x7f140fd2;
    
    public static int ujet_verification_fingerprint_failed = 0x7f140fd3;
    
    public static int ujet_verification_fingerprint_hint_android = 0x7f140fd4;
    
    public static int ujet_verification_fingerprint_success_android = 0x7f140fd5;
    
    public static int ujet_verification_no_verification_method_android = 0x7f140fd6;
    
    public static int ujet_verification_title = 0x7f140fd7;
    
    public static int ujet_video_description = 0x7f140fd8;
    
    public static int ujet_video_download_from_icloud = 0x7f140fd9;
    
    public static int ujet_video_fail_to_open_camera_android = 0x7f140fda;
    
    public static int ujet_video_library = 0x7f140fdb;
    
    public static int ujet_video_preview_description = 0x7f140fdc;
    
    public static int ujet_video_preview_title = 0x7f140fdd;
    
    public static int ujet_video_select_again = 0x7f140fde;
    
    public static int ujet_video_select_error_android = 0x7f140fdf;
    
    public static int ujet_video_select_file_too_big_android = 0x7f140fe0;
    
    public static int ujet_video_selected_title = 0x7f140fe1;
    
    public static int ujet_video_take = 0x7f140fe2;
    
    public static int ujet_video_title = 0x7f140fe3;

    private string() {}
  }

  public static final class style {
    
    public static int Theme_UjetButton_GroupedQuickReplyListButton = 0x7f15039f;
    
    public static int UJETDialogNextAnimation = 0x7f150571;
    
    public static int UJETDialogPrevAnimation = 0x7f150572;
    
    public static int UJETDialogUpAnimation = 0x7f150573;
    
    public static int UjetAgentChatContentsBounds = 0x7f150585;
    
    public static int UjetAgentChatContentsSubText = 0x7f150586;
    
    public static int UjetAgentChatContentsText = 0x7f150587;
    
    public static int UjetAgentFileContentsBounds = 0x7f150588;
    
    public static int UjetButton_Channel = 0x7f15058a;
    
    public static int UjetButton_GroupedQuickReplyListButton = 0x7f15058f;
    
    public static int UjetButton_IndividualQuickReplyListButton = 0x7f150590;
    
    public static int UjetButton_QuickReplyButton = 0x7f150593;
    
    public static int UjetChannelDescription = 0x7f150595;
    
    public static int UjetChannelName = 0x7f150596;
    
    public static int UjetChatContentsBounds = 0x7f150598;
    
    public static int UjetChatContentsText = 0x7f150599;
    
    public static int UjetChatContentsTriangleView = 0x7f15059a;
    
    public static int UjetChatFileIconBounds = 0x7f15059b;
    
    public static int UjetCsatRating = 0x7f15059c;
    
    public static int UjetEndUserChatContentsBounds = 0x7f15059d;
    
    public static int UjetEndUserChatContentsSubText = 0x7f15059e;
    
    public static int UjetEndUserChatContentsText = 0x7f15059f;
    
    public static int UjetEndUserFileContentsBounds = 0x7f1505a0;
    
    public static int UjetNoticeChatContentsText = 0x7f1505a1;
    
    public static int UjetRatingBar = 0x7f1505a2;
    
    public static int Ujet_MaterialCamera_CaptureActivity = 0x7f150576;
    
    public static int Ujet_Widget_MaterialProgressBar_ProgressBar = 0x7f15057d;
    
    public static int Ujet_Widget_MaterialProgressBar_ProgressBar_Horizontal = 0x7f15057e;
    
    public static int Ujet_Widget_MaterialProgressBar_ProgressBar_Horizontal_NoPadding = 0x7f15057f;
    
    public static int Ujet_Widget_MaterialProgressBar_ProgressBar_Large = 0x7f150580;
    
    public static int Ujet_Widget_MaterialProgressBar_ProgressBar_Large_NoPadding = 0x7f150581;
    
    public static int Ujet_Widget_MaterialProgressBar_ProgressBar_NoPadding = 0x7f150582;
    
    public static int Ujet_Widget_MaterialProgressBar_ProgressBar_Small = 0x7f150583;
    
    public static int Ujet_Widget_MaterialProgressBar_ProgressBar_Small_NoPadding = 0x7f150584;

    private style() {}
  }

  public static final class styleable {
    
    public static int UjetCircleImageView_ujet_civ_border_color = 0;
    
    public static int UjetCircleImageView_ujet_civ_border_overlay = 1;
    
    public static int UjetCircleImageView_ujet_civ_border_width = 2;
    
    public static int UjetCircleImageView_ujet_civ_fill_color = 3;
    
    public static int[] UjetCircleImageView = {
      0x7f040992, 0x7f040993, 0x7f040994, 0x7f040995
    };
    
    public static int UjetEasyVideoPlayer_ujet_evp_autoFullscreen = 0;
    
    public static int UjetEasyVideoPlayer_ujet_evp_autoPlay = 1;
    
    public static int UjetEasyVideoPlayer_ujet_evp_bottomText = 2;
    
    public static int UjetEasyVideoPlayer_ujet_evp_customLabelText = 3;
    
    public static int UjetEasyVideoPlayer_ujet_evp_disableControls = 4;
    
    public static int UjetEasyVideoPlayer_ujet_evp_hideControlsOnPlay = 5;
    
    public static int UjetEasyVideoPlayer_ujet_evp_leftAction = 6;
    
    public static int UjetEasyVideoPlayer_ujet_evp_loop = 7;
    
    public static int UjetEasyVideoPlayer_ujet_evp_pauseDrawable = 8;
    
    public static int UjetEasyVideoPlayer_ujet_evp_playDrawable = 9;
    
    public static int UjetEasyVideoPlayer_ujet_evp_restartDrawable = 10;
    
    public static int UjetEasyVideoPlayer_ujet_evp_retryText = 11;
    
    public static int UjetEasyVideoPlayer_ujet_evp_rightAction = 12;
    
    public static int UjetEasyVideoPlayer_ujet_evp_source = 13;
    
    public static int UjetEasyVideoPlayer_ujet_evp_submitText = 14;
    
    public static int UjetEasyVideoPlayer_ujet_evp_themeColor = 15;
    
    public static int[] UjetEasyVideoPlayer = {
      0x7f0409ad, 0x7f0409ae, 0x7f0409af, 0x7f0409b0, 0x7f0409b1,
      0x7f0409b2, 0x7f0409b3, 0x7f0409b4, 0x7f0409b5, 0x7f0409b6,
      0x7f0409b7, 0x7f0409b8, 0x7f0409b9, 0x7f0409ba, 0x7f0409bb,
      0x7f0409bc
    };
    
    public static int UjetMaterialProgressBar_ujet_mpb_indeterminateTint = 0;
    
    public static int UjetMaterialProgressBar_ujet_mpb_indeterminateTintMode = 1;
    
    public static int UjetMaterialProgressBar_ujet_mpb_progressBackgroundTint = 2;
    
    public static int UjetMaterialProgressBar_ujet_mpb_progressBackgroundTintMode = 3;
    
    public static int UjetMaterialProgressBar_ujet_mpb_progressStyle = 4;
    
    public static int UjetMaterialProgressBar_ujet_mpb_progressTint = 5;
    
    public static int UjetMaterialProgressBar_ujet_mpb_progressTintMode = 6;
    
    public static int UjetMaterialProgressBar_ujet_mpb_secondaryProgressTint = 7;
    
    public static int UjetMaterialProgressBar_ujet_mpb_secondaryProgressTintMode = 8;
    
    public static int UjetMaterialProgressBar_ujet_mpb_setBothDrawables = 9;
    
    public static int UjetMaterialProgressBar_ujet_mpb_showProgressBackground = 10;
    
    public static int UjetMaterialProgressBar_ujet_mpb_useIntrinsicPadding = 11;
    
    public static int[] UjetMaterialProgressBar = {
      0x7f0409df, 0x7f0409e0, 0x7f0409e1, 0x7f0409e2, 0x7f0409e3,
      0x7f0409e4, 0x7f0409e5, 0x7f0409e6, 0x7f0409e7, 0x7f0409e8,
      0x7f0409e9, 0x7f0409ea
    };
    
    public static int UjetTriangleView_ujet_triangle_color = 0;
    
    public static int UjetTriangleView_ujet_triangle_is_right = 1;
    
    public static int[] UjetTriangleView = {
      0x7f0409eb, 0x7f0409ec
    };

    private styleable() {}
  }

  public static final class xml {
    
    public static int ujet_device_admin = 0x7f17000d;
    
    public static int ujet_file_paths = 0x7f17000e;

    private xml() {}
  }
}
