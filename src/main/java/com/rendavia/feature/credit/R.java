package com.rendavia.feature.credit;

public final class R {
  private R() {}

  public static final class anim {
    private anim() {}

    public static int credit_slide_in_left = 2130771993;

    public static int credit_slide_in_right = 2130771994;

    public static int credit_slide_out_left = 2130771995;

    public static int credit_slide_out_right = 2130771996;
  }

  public static final class animator {
    private animator() {}

    public static int credit_chevron_collapse = 2130837506;

    public static int credit_chevron_expand = 2130837507;

    public static int credit_content_fade_in = 2130837508;

    public static int credit_content_fade_out = 2130837509;
  }

  public static final class attr {
    private attr() {}

    public static int credit_bgColor = 2130969220;

    public static int credit_markerColor = 2130969221;

    public static int credit_markerRadius = 2130969222;

    public static int credit_trackWidth = 2130969223;
  }

  public static final class drawable {
    private drawable() {}

    public static int credit_bg_dashboard_blue2_tag = 2131231964;

    public static int credit_bg_dashboard_blue3_tag = 2131231965;

    public static int credit_bg_dashboard_blue_tag = 2131231966;

    public static int credit_bg_green_rounded = 2131231967;

    public static int credit_bg_red_rounded = 2131231968;

    public static int credit_bg_surface_light_rounded = 2131231969;

    public static int credit_download_icon = 2131231970;

    public static int credit_error_image = 2131231971;

    public static int credit_feature_icon = 2131231972;

    public static int credit_ic_alert = 2131231973;

    public static int credit_ic_alert_error = 2131231974;

    public static int credit_ic_credit_down = 2131231975;

    public static int credit_ic_credit_up = 2131231976;

    public static int credit_ic_cross_grid = 2131231977;

    public static int credit_ic_equifax = 2131231978;

    public static int credit_ic_excellent = 2131231979;

    public static int credit_ic_experian = 2131231980;

    public static int credit_ic_fair = 2131231981;

    public static int credit_ic_good = 2131231982;

    public static int credit_ic_weldera = 2131231983;

    public static int credit_ic_need_work = 2131231984;

    public static int credit_ic_transunion = 2131231985;

    public static int credit_ic_warning = 2131231986;

    public static int credit_ic_warning_grid = 2131231987;

    public static int credit_list_corner_rounded = 2131231988;

    public static int credit_list_corner_rounded_bottom = 2131231989;

    public static int credit_list_corner_rounded_top = 2131231990;

    public static int credit_logo_equifax = 2131231991;

    public static int credit_trouble_image = 2131231992;

    public static int dropdown_bg = 2131232016;

    public static int ic_chart_bubble = 2131232180;

    public static int ic_check_no_background = 2131232185;

    public static int ic_cross = 2131232207;

    public static int ic_info_blue_small = 2131232270;

    public static int ic_monitoring_address = 2131232301;

    public static int ic_monitoring_bday = 2131232302;

    public static int ic_monitoring_name = 2131232303;

    public static int monitoring_edittext_border = 2131232700;
  }

  public static final class id {
    private id() {}

    public static int account_balance_tv = 2131361918;

    public static int account_details_cl = 2131361920;

    public static int account_details_tv = 2131361921;

    public static int account_number_tv = 2131361945;

    public static int account_status_tv = 2131361955;

    public static int account_type_tv = 2131361965;

    public static int accounts_filter = 2131361966;

    public static int action_credit_provider_to_credit_provider_report_summary = 2131361987;

    public static int action_credit_root_to_credit_provider = 2131361988;

    public static int action_credit_root_to_upsellFragment = 2131361989;

    public static int address_line1_tv = 2131362067;

    public static int address_line2_tv = 2131362068;

    public static int address_line3_tv = 2131362069;

    public static int amount_tv = 2131362125;

    public static int appbar = 2131362151;

    public static int available_credit_label = 2131362188;

    public static int available_credit_tv = 2131362189;

    public static int back_button = 2131362198;

    public static int balance_label = 2131362204;

    public static int balance_tv = 2131362205;

    public static int bottom_sheet = 2131362245;

    public static int bottom_sheet_item_text = 2131362256;

    public static int bottom_space = 2131362260;

    public static int bullet = 2131362312;

    public static int bureau_contact_tv = 2131362314;

    public static int bureau_iv = 2131362315;

    public static int bureau_trademark_tv = 2131362316;

    public static int callButton = 2131362343;

    public static int cancel_membership = 2131362355;

    public static int cancel_membership_caption = 2131362356;

    public static int cancel_membership_description = 2131362357;

    public static int cancel_membership_title = 2131362358;

    public static int card_view_bg2 = 2131362382;

    public static int constraint_layout = 2131362501;

    public static int contact_name_tv = 2131362503;

    public static int contact_phone_tv = 2131362504;

    public static int contact_support = 2131362507;

    public static int contact_tv = 2131362509;

    public static int continue_button = 2131362523;

    public static int creditMeterContainer = 2131362543;

    public static int creditScoreMeter = 2131362544;

    public static int credit_accounts_fragment = 2131362545;

    public static int credit_cancel_membership_fragment = 2131362554;

    public static int credit_freeze = 2131362557;

    public static int credit_freeze_ca_tu = 2131362558;

    public static int credit_freeze_txt = 2131362559;

    public static int credit_home_screen_footer_fragment = 2131362562;

    public static int credit_impact_factors_items = 2131362563;

    public static int credit_inquiries_fragment = 2131362569;

    public static int credit_insight_card = 2131362570;

    public static int credit_insight_expand_icon = 2131362571;

    public static int credit_insight_header = 2131362572;

    public static int credit_insight_title = 2131362573;

    public static int credit_limit_label = 2131362575;

    public static int credit_limit_tv = 2131362576;

    public static int credit_manage_freeze_txt = 2131362583;

    public static int credit_meter_info_fragment = 2131362585;

    public static int credit_monitoring_activation_failed_description = 2131362587;

    public static int credit_monitoring_activation_failed_image = 2131362588;

    public static int credit_monitoring_activation_failed_title = 2131362589;

    public static int credit_nav_graph = 2131362590;

    public static int credit_offers_fragment = 2131362592;

    public static int credit_payment_history_fragment = 2131362594;

    public static int credit_personal_info_fragment = 2131362595;

    public static int credit_provider_fragment = 2131362596;

    public static int credit_provider_report_summary_fragment = 2131362597;

    public static int credit_report_btn = 2131362598;

    public static int credit_report_details_fragment = 2131362600;

    public static int credit_report_inaccuracy_fragment = 2131362601;

    public static int credit_report_info_tv = 2131362602;

    public static int credit_root = 2131362604;

    public static int credit_score_factors_fragment = 2131362605;

    public static int credit_score_history_fragment = 2131362606;

    public static int credit_store_history_title_tv = 2131362612;

    public static int credit_text_tv = 2131362614;

    public static int credit_whats_changed_container = 2131362617;

    public static int credit_whats_changed_content = 2131362618;

    public static int credit_whats_changed_progress = 2131362619;

    public static int credit_whats_changed_title = 2131362620;

    public static int creditor_name_tv = 2131362622;

    public static int date_of_last_activity_tv = 2131362683;

    public static int date_opened_tv = 2131362684;

    public static int date_tv = 2131362686;

    public static int disclaimerMessageTv = 2131362738;

    public static int dispute_disclaimer_tv = 2131362747;

    public static int dispute_message_tv = 2131362748;

    public static int divider = 2131362749;

    public static int download_report_fab = 2131362772;

    public static int download_report_fragment = 2131362773;

    public static int error_icon = 2131362864;

    public static int error_ll = 2131362868;

    public static int error_message_tv = 2131362871;

    public static int error_title_tv = 2131362877;

    public static int error_tv = 2131362878;

    public static int expand_arrow_iv = 2131362899;

    public static int expand_view = 2131362905;

    public static int fm_activation_bottom_sheet = 2131362987;

    public static int get_credit_report_btn = 2131363083;

    public static int grid_top_space = 2131363108;

    public static int guideline1 = 2131363114;

    public static int guideline2 = 2131363115;

    public static int guidelineUpgradeScoreMeterBottom = 2131363116;

    public static int header_icon_iv = 2131363135;

    public static int header_logo = 2131363137;

    public static int header_tv = 2131363148;

    public static int history_date_tv = 2131363157;

    public static int history_diff_tv = 2131363158;

    public static int history_since_tv = 2131363159;

    public static int icon_credit_freeze = 2131363189;

    public static int icon_credit_freeze_learn_more = 2131363190;

    public static int impact_factor_chip = 2131363242;

    public static int impact_factor_items = 2131363243;

    public static int inquirer_name_tv = 2131363256;

    public static int inquiry_date_tv = 2131363257;

    public static int inquiry_row = 2131363258;

    public static int item_category_balance_row = 2131363279;

    public static int item_separator = 2131363280;

    public static int last_payment_date_tv = 2131363299;

    public static int last_updated_tv = 2131363301;

    public static int legend_bg_view = 2131363311;

    public static int line1_tv = 2131363378;

    public static int line2_tv = 2131363379;

    public static int line_chart = 2131363381;

    public static int line_separator = 2131363382;

    public static int listView = 2131363389;

    public static int meter_guideline = 2131363891;

    public static int minimum_monthly_payment_tv = 2131363894;

    public static int month_label_apr = 2131363907;

    public static int month_label_aug = 2131363908;

    public static int month_label_dec = 2131363909;

    public static int month_label_feb = 2131363910;

    public static int month_label_jan = 2131363911;

    public static int month_label_jul = 2131363912;

    public static int month_label_jun = 2131363913;

    public static int month_label_mar = 2131363914;

    public static int month_label_may = 2131363915;

    public static int month_label_nov = 2131363916;

    public static int month_label_oct = 2131363917;

    public static int month_label_sep = 2131363918;

    public static int name_tv = 2131363962;

    public static int nav_host_credit_fragment = 2131363972;

    public static int need_help = 2131364031;

    public static int nested_scroll_view = 2131364032;

    public static int next_report_date_tv = 2131364044;

    public static int no_data_row = 2131364054;

    public static int no_data_tv = 2131364055;

    public static int no_score_image = 2131364061;

    public static int no_score_reasons_tv = 2131364062;

    public static int on_time_count_tv = 2131364086;

    public static int on_time_payments_label = 2131364087;

    public static int onboarding_creditScoreMeter = 2131364090;

    public static int onboarding_credit_meter_container = 2131364092;

    public static int or_tv = 2131364120;

    public static int paid_on_time_tv = 2131364142;

    public static int past_due_count_tv = 2131364155;

    public static int past_due_delinquent_tv = 2131364156;

    public static int past_due_payments_label = 2131364157;

    public static int past_due_tv = 2131364158;

    public static int payment_history_cl = 2131364167;

    public static int payment_history_label = 2131364168;

    public static int payment_status_iv = 2131364169;

    public static int percentage_used_tv = 2131364186;

    public static int personal_address_row = 2131364188;

    public static int personal_info_row = 2131364189;

    public static int popup_button = 2131364257;

    public static int progressBar = 2131364306;

    public static int provider_name = 2131364322;

    public static int provider_title = 2131364324;

    public static int provider_tv = 2131364325;

    public static int pulsingLoader = 2131364327;

    public static int pulsing_loader = 2131364328;

    public static int recycler_view = 2131364378;

    public static int report_inaccuracy_ll = 2131364390;

    public static int report_inaccuracy_tv = 2131364391;

    public static int review_details = 2131364413;

    public static int root_cl = 2131364429;

    public static int row_cl = 2131364438;

    public static int score_factor_impact_rate = 2131364463;

    public static int score_factor_impact_type = 2131364464;

    public static int score_factor_info = 2131364465;

    public static int score_factor_info_detail = 2131364466;

    public static int score_factor_info_header = 2131364467;

    public static int score_factor_no_change = 2131364468;

    public static int score_factor_rate_percentage = 2131364469;

    public static int score_factor_row_icon = 2131364470;

    public static int score_factor_separator = 2131364471;

    public static int score_factor_up_down = 2131364472;

    public static int score_meter_header = 2131364473;

    public static int score_pull_message_tv = 2131364474;

    public static int score_tv = 2131364475;

    public static int slide_bar = 2131364585;

    public static int spacer = 2131364612;

    public static int spacer_1 = 2131364613;

    public static int spacer_2 = 2131364614;

    public static int sticky_header_rl = 2131364655;

    public static int swipe_refresh_layout = 2131364719;

    public static int tap_to_see_what_change = 2131364753;

    public static int title_tv = 2131364819;

    public static int toolbar = 2131364833;

    public static int update_frequency_tv = 2131364983;

    public static int updated_on_tv = 2131364986;

    public static int upgradeMessageTv = 2131364989;

    public static int upgradePlan = 2131364990;

    public static int upgradeScoreMeter = 2131364991;

    public static int upgradeTitleTv = 2131364992;

    public static int upgrade_plan_sv = 2131364993;

    public static int upsellWebviewFragment = 2131364996;

    public static int utilization_cl = 2131364999;

    public static int utilization_meter = 2131365000;

    public static int utilization_tv = 2131365001;

    public static int vantage_score_tv = 2131365006;

    public static int vantage_tv = 2131365007;

    public static int view_api_error = 2131365025;

    public static int view_divider = 2131365031;

    public static int view_error = 2131365032;

    public static int view_iap_enrollment_error = 2131365034;

    public static int view_last_updated_row = 2131365035;

    public static int view_payment_history_tv = 2131365039;

    public static int virtual_card_container = 2131365058;

    public static int virtual_card_desc = 2131365059;

    public static int whats_change_bottom_sheet_fragment = 2131365087;

    public static int whats_change_factor_bullet_point = 2131365088;

    public static int whats_change_factor_name = 2131365089;

    public static int whats_changed_explore = 2131365090;

    public static int whats_changed_ll_container = 2131365093;

    public static int widget_container = 2131365104;

    public static int year_tv = 2131365117;
  }

  public static final class layout {
    private layout() {}

    public static int credit_account_spinner_dropdown_item = 2131558497;

    public static int credit_activity_home = 2131558498;

    public static int credit_bottom_sheet_list_item = 2131558499;

    public static int credit_bottomsheet_list_fragment = 2131558500;

    public static int credit_chart_marker_view = 2131558502;

    public static int credit_entry_point_fragment = 2131558503;

    public static int credit_fragment_cancel_membership = 2131558504;

    public static int credit_fragment_payment_history = 2131558505;

    public static int credit_fragment_report_inaccuracy = 2131558506;

    public static int credit_home_screen_footer_view = 2131558507;

    public static int credit_insight_fragment = 2131558508;

    public static int credit_layout_activation_failed = 2131558509;

    public static int credit_layout_credit_insight_bottom_sheet_info = 2131558510;

    public static int credit_layout_generic_recycler = 2131558511;

    public static int credit_layout_score_factor_impact_row = 2131558512;

    public static int credit_layout_score_factor_row = 2131558513;

    public static int credit_layout_whats_changed_factor_row = 2131558514;

    public static int credit_layout_whats_changed_row = 2131558515;

    public static int credit_list_item_credit_freeze_tu = 2131558516;

    public static int credit_list_item_credit_scores_info = 2131558517;

    public static int credit_meter_onboarding_fragment = 2131558518;

    public static int credit_provider_fragment = 2131558519;

    public static int credit_provider_report_summary_fragment = 2131558520;

    public static int credit_recycler_item_category_balance = 2131558521;

    public static int credit_recycler_item_combined_balance = 2131558522;

    public static int credit_recycler_item_credit_account = 2131558523;

    public static int credit_recycler_item_credit_no_data = 2131558524;

    public static int credit_recycler_item_inquiry = 2131558525;

    public static int credit_recycler_item_payment_status = 2131558526;

    public static int credit_recycler_item_payment_year = 2131558527;

    public static int credit_recycler_item_personal_info = 2131558528;

    public static int credit_recycler_item_personal_info_address = 2131558529;

    public static int credit_report_details_fragment = 2131558530;

    public static int credit_score_history_fragment = 2131558532;

    public static int credit_score_meter_fragment = 2131558533;

    public static int credit_score_meter_header = 2131558534;

    public static int credit_view_accounts_filter = 2131558535;

    public static int credit_view_api_error = 2131558536;

    public static int credit_view_credit_report_info = 2131558537;

    public static int credit_view_divider = 2131558538;

    public static int credit_view_last_updated = 2131558539;

    public static int credit_view_report_inaccuracy = 2131558540;

    public static int credit_whats_changed_bottomsheet_fragment = 2131558541;
  }

  public static final class navigation {
    private navigation() {}

    public static int credit_navigation = 2131820544;
  }

  public static final class plurals {
    private plurals() {}

    public static int credit_factor_changed_collection = 2131886085;

    public static int credit_fm_activation_sub_header_accounts_found = 2131886086;

    public static int credit_public_record_changed = 2131886087;
  }

  public static final class raw {
    private raw() {}

    public static int credit_feature_config = 2131951622;
  }

  public static final class string {
    private string() {}

    public static int credit_accessibility_credit_score_accounts_expand_arrow = 2132017757;

    public static int credit_accessibility_credit_score_accounts_expandable_view = 2132017758;

    public static int credit_accessibility_credit_score_personal_info_icon = 2132017759;

    public static int credit_accessibility_credit_score_update_frequency_info_button = 2132017760;

    public static int credit_accessibility_expand_collapse = 2132017761;

    public static int credit_account_details = 2132017762;

    public static int credit_account_number_row = 2132017763;

    public static int credit_account_status_row = 2132017764;

    public static int credit_address_header = 2132017766;

    public static int credit_age = 2132017767;

    public static int credit_age_desc = 2132017768;

    public static int credit_available_credit = 2132017772;

    public static int credit_balance = 2132017773;

    public static int credit_bullet_dot = 2132017774;

    public static int credit_call_now = 2132017776;

    public static int credit_cancel_membership = 2132017777;

    public static int credit_cancel_membership_caption = 2132017778;

    public static int credit_cancel_membership_description = 2132017779;

    public static int credit_cap_cancel = 2132017780;

    public static int credit_cap_close = 2132017781;

    public static int credit_cap_done = 2132017782;

    public static int credit_cap_ok = 2132017783;

    public static int credit_card_usage = 2132017785;

    public static int credit_card_use = 2132017786;

    public static int credit_card_use_desc = 2132017787;

    public static int credit_combined_account_balances = 2132017790;

    public static int credit_confirm = 2132017791;

    public static int credit_contact = 2132017792;

    public static int credit_contact_colon = 2132017793;

    public static int credit_contact_support = 2132017794;

    public static int credit_continue = 2132017795;

    public static int credit_daily_score_plan_popup = 2132017796;

    public static int credit_date_of_birth_header = 2132017801;

    public static int credit_derogatory_marks = 2132017803;

    public static int credit_derogatory_marks_desc = 2132017804;

    public static int credit_dispute_error_disclaimer = 2132017805;

    public static int credit_dispute_error_message = 2132017806;

    public static int credit_download_credit_report = 2132017807;

    public static int credit_download_credit_warning_header = 2132017808;

    public static int credit_download_credit_warning_text = 2132017809;

    public static int credit_download_error = 2132017810;

    public static int credit_excellent = 2132017811;

    public static int credit_explore = 2132017812;

    public static int credit_factor_added = 2132017813;

    public static int credit_factor_removed = 2132017814;

    public static int credit_fair = 2132017815;

    public static int credit_feature_accounts = 2132017816;

    public static int credit_feature_info = 2132017817;

    public static int credit_feature_inquires = 2132017818;

    public static int credit_feature_name = 2132017819;

    public static int credit_feature_provider_equifax = 2132017820;

    public static int credit_feature_provider_experian = 2132017821;

    public static int credit_feature_provider_tu = 2132017822;

    public static int credit_feature_utilization = 2132017824;

    public static int credit_fm_activation_add_account = 2132017825;

    public static int credit_fm_activation_add_different_account = 2132017826;

    public static int credit_fm_activation_add_provider_desc = 2132017827;

    public static int credit_fm_activation_availability_disclaimer = 2132017828;

    public static int credit_fm_activation_close = 2132017829;

    public static int credit_fm_activation_disclaimer = 2132017830;

    public static int credit_fm_activation_done = 2132017831;

    public static int credit_fm_activation_header_accounts_found = 2132017832;

    public static int credit_fm_activation_header_no_accounts = 2132017833;

    public static int credit_fm_activation_provider_logo_desc = 2132017834;

    public static int credit_fm_activation_recent_accounts = 2132017835;

    public static int credit_fm_activation_showing_recent = 2132017836;

    public static int credit_fm_activation_skip = 2132017837;

    public static int credit_fm_activation_sub_header_no_accounts = 2132017838;

    public static int credit_general_error = 2132017842;

    public static int credit_get_it_later = 2132017843;

    public static int credit_getting_latest_credit = 2132017844;

    public static int credit_good = 2132017845;

    public static int credit_hard_inquiries = 2132017846;

    public static int credit_hard_inquiries_desc = 2132017847;

    public static int credit_here = 2132017848;

    public static int credit_high_impact = 2132017849;

    public static int credit_history_since = 2132017850;

    public static int credit_latest_as_of = 2132017868;

    public static int credit_limit = 2132017869;

    public static int credit_low_impact = 2132017870;

    public static int credit_medium_impact = 2132017871;

    public static int credit_monitoring_activation_failed = 2132017873;

    public static int credit_monitoring_unable_to_activate = 2132017876;

    public static int credit_month_apr = 2132017878;

    public static int credit_month_aug = 2132017879;

    public static int credit_month_dec = 2132017880;

    public static int credit_month_feb = 2132017881;

    public static int credit_month_jan = 2132017882;

    public static int credit_month_jul = 2132017883;

    public static int credit_month_jun = 2132017884;

    public static int credit_month_mar = 2132017885;

    public static int credit_month_may = 2132017886;

    public static int credit_month_nov = 2132017887;

    public static int credit_month_oct = 2132017888;

    public static int credit_month_sep = 2132017902;

    public static int credit_name_header = 2132017903;

    public static int credit_needs_work = 2132017905;

    public static int credit_no_addresses_available = 2132017906;

    public static int credit_no_data_available = 2132017908;

    public static int credit_no_dob_available = 2132017909;

    public static int credit_no_names_available = 2132017910;

    public static int credit_on_time_payments = 2132017912;

    public static int credit_open = 2132017913;

    public static int credit_open_with_browser_interstitial_message = 2132017914;

    public static int credit_open_with_browser_title = 2132017915;

    public static int credit_original_balance = 2132017916;

    public static int credit_other_ssl_error = 2132017917;

    public static int credit_paid_on_time = 2132017918;

    public static int credit_past_due_or_delinquent = 2132017919;

    public static int credit_payment_history = 2132017920;

    public static int credit_payment_history_desc = 2132017921;

    public static int credit_please_confirm_request = 2132017922;

    public static int credit_remaining_balance = 2132017923;

    public static int credit_report_an_inaccuracy = 2132017926;

    public static int credit_report_details = 2132017927;

    public static int credit_report_download = 2132017928;

    public static int credit_report_personal_info_text = 2132017929;

    public static int credit_score = 2132017939;

    public static int credit_score_credit_vision = 2132017941;

    public static int credit_score_credit_vision_message = 2132017942;

    public static int credit_score_disclaimer_help_message = 2132017943;

    public static int credit_score_equifax_contact = 2132017944;

    public static int credit_score_experian_contact = 2132017945;

    public static int credit_score_factors = 2132017946;

    public static int credit_score_history = 2132017947;

    public static int credit_score_need_help = 2132017948;

    public static int credit_score_reasons = 2132017961;

    public static int credit_score_trademark_equifax = 2132017962;

    public static int credit_score_trademark_experian = 2132017963;

    public static int credit_score_trademark_transunion = 2132017964;

    public static int credit_score_transunion_contact = 2132017965;

    public static int credit_score_vantage = 2132017966;

    public static int credit_score_vantage_score = 2132017967;

    public static int credit_score_vantage_score_message = 2132017969;

    public static int credit_see_whats_changed = 2132017970;

    public static int credit_single_bureau_report = 2132017974;

    public static int credit_something_wrong = 2132017975;

    public static int credit_tap_to_see_what_change = 2132017976;

    public static int credit_tap_to_see_what_change_3b = 2132017977;

    public static int credit_tap_to_see_what_change_spannable = 2132017978;

    public static int credit_tap_to_see_what_change_spannable_3b = 2132017979;

    public static int credit_three_bureau_report = 2132017980;

    public static int credit_total_accounts = 2132017982;

    public static int credit_total_accounts_desc = 2132017983;

    public static int credit_trouble_processing_request_wifi = 2132017984;

    public static int credit_tu_credit_score_disclaimer_help_message = 2132017985;

    public static int credit_tu_report_update = 2132017986;

    public static int credit_view_credit_report_details = 2132017987;

    public static int credit_view_full_history = 2132017988;

    public static int credit_we_are_sorry = 2132017989;

    public static int credit_we_found_your_credit_score = 2132017990;

    public static int credit_whats_changed = 2132017991;

    public static int credit_whats_changed_credit_age = 2132017992;

    public static int credit_whats_changed_credit_card_use = 2132017993;

    public static int credit_whats_changed_credit_offers_desc = 2132017994;

    public static int credit_whats_changed_derogatory_marks = 2132017995;

    public static int credit_whats_changed_hard_inquiry = 2132017996;

    public static int credit_whats_changed_hard_inquiry_removed = 2132017997;

    public static int credit_whats_changed_payment_history = 2132017998;

    public static int credit_whats_changed_payment_history_zero = 2132017999;

    public static int credit_whats_changed_review_more_details = 2132018000;

    public static int credit_whats_changed_total_account_closed = 2132018001;

    public static int credit_whats_changed_total_account_closed_no_date = 2132018002;

    public static int credit_whats_changed_total_account_opened = 2132018003;

    public static int credit_whats_changed_total_account_opened_no_date = 2132018004;

    public static int credit_whats_changed_virtual_card_desc = 2132018005;
  }

  public static final class style {
    private style() {}

    public static int CreditActionBarTitleTextStyle = 2132083008;

    public static int CreditAlertDialogNegativeButtonStyle = 2132083009;

    public static int CreditAlertDialogPositiveButtonStyle = 2132083010;

    public static int CreditBottomSheetModal = 2132083011;

    public static int CreditLLThemeBottomSheetDialog = 2132083012;

    public static int CreditMaterialAlertDialogBodyStyle = 2132083013;

    public static int CreditNorthStarAlertDialogStyle = 2132083014;

    public static int credit_bottom_sheet_roundedCornerShapeAppearanceOverlay = 2132084556;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] CreditScoreMeterView = { 2130968716, 2130969220, 2130969221, 2130969222, 2130969223, 2130969800, 2130969801, 2130970533 };

    public static int CreditScoreMeterView_bgColor = 0;

    public static int CreditScoreMeterView_credit_bgColor = 1;

    public static int CreditScoreMeterView_credit_markerColor = 2;

    public static int CreditScoreMeterView_credit_markerRadius = 3;

    public static int CreditScoreMeterView_credit_trackWidth = 4;

    public static int CreditScoreMeterView_markerColor = 5;

    public static int CreditScoreMeterView_markerRadius = 6;

    public static int CreditScoreMeterView_trackWidth = 7;
  }
}
