package com.rendavia.feature.financialmonitoring;

public final class R {

  private R() {}

  public static final class array {
    private array() {}

    public static int fm_trans_filter_date_picker_options =
        2130903049;

    public static int fm_trans_filter_days_count = 2130903050;
  }

  public static final class attr {
    private attr() {}

    public static int fm_ll_icon = 2130969436;

    public static int fm_ll_subTitle = 2130969437;

    public static int fm_ll_title = 2130969438;
  }

  public static final class color {
    private color() {}

    public static int fm_data_viz_olive = 2131099796;

    public static int fm_filter_chip_background_color = 2131099797;

    public static int fm_filter_chip_stroke_color = 2131099798;

    public static int fm_full_transparent = 2131099799;
  }

  public static final class dimen {
    private dimen() {}

    public static int fm_dim_320 = 2131165407;
  }

  public static final class drawable {
    private drawable() {}

    public static int fm_account_limit_diamond = 2131232058;

    public static int fm_alert_disabled = 2131232059;

    public static int fm_bg_border_rounded = 2131232061;

    public static int fm_bg_circle = 2131232062;

    public static int fm_bg_color_background_rounded = 2131232063;

    public static int fm_bg_segment = 2131232064;

    public static int fm_bg_segment_active = 2131232065;

    public static int fm_bg_white_top_rounded_edges = 2131232066;

    public static int fm_details_empty = 2131232068;

    public static int fm_divider = 2131232069;

    public static int fm_empty_monitored_account = 2131232070;

    public static int fm_ic_alert = 2131232072;

    public static int fm_ic_chart_bubble = 2131232073;

    public static int fm_ic_check = 2131232074;

    public static int fm_ic_chevron = 2131232075;

    public static int fm_ic_chevron_down = 2131232076;

    public static int fm_ic_lock = 2131232077;

    public static int fm_ic_magnifying_glass = 2131232078;

    public static int fm_ic_relax = 2131232079;

    public static int fm_ic_tile_txm_transactions = 2131232080;

    public static int fm_ic_transaction_alert = 2131232081;

    public static int fm_ic_txm = 2131232082;

    public static int fm_ic_txm_tile_account_disconnected = 2131232083;

    public static int fm_ic_txm_tile_attention = 2131232084;

    public static int fm_ic_txm_tile_monitored_account = 2131232085;

    public static int fm_ic_txm_tile_recurring = 2131232086;

    public static int fm_ic_warning = 2131232087;

    public static int fm_legend_circle = 2131232090;

    public static int fm_list_corner_rounded = 2131232091;

    public static int fm_list_corner_rounded_bottom = 2131232092;

    public static int fm_list_corner_rounded_top = 2131232093;

    public static int fm_list_item = 2131232094;

    public static int fm_recurring = 2131232096;

    public static int fm_recurring_bnpl = 2131232097;

    public static int fm_reimagine_icon = 2131232098;

    public static int fm_reimagine_setup = 2131232099;

    public static int fm_transaction_banks = 2131232100;

    public static int fm_transaction_monitoring_error_image = 2131232101;

    public static int fm_trouble_image = 2131232102;

    public static int fm_txm_company_logo = 2131232103;

    public static int fm_txm_no_transactions = 2131232104;

    public static int fm_txm_zero_state = 2131232105;
  }

  public static final class id {
    private id() {}

    public static int account_amount_tv = 2131361917;

    public static int account_balance_tv = 2131361918;

    public static int account_error_cta = 2131361922;

    public static int account_error_tv = 2131361925;

    public static int account_expand = 2131361926;

    public static int account_header_add_tv = 2131361928;

    public static int account_header_title_tv = 2131361931;

    public static int account_institution_cta = 2131361935;

    public static int account_institution_iv = 2131361936;

    public static int account_institution_name_letter_tv = 2131361937;

    public static int account_institution_name_tv = 2131361938;

    public static int account_institution_option = 2131361939;

    public static int account_name_tv = 2131361942;

    public static int account_option = 2131361946;

    public static int account_row = 2131361948;

    public static int account_tv = 2131361961;

    public static int account_type_error_iv = 2131361962;

    public static int account_type_iv = 2131361963;

    public static int account_type_row = 2131361964;

    public static int account_type_tv = 2131361965;

    public static int accounts_overview_fragment = 2131361967;

    public static int action_tv = 2131362034;

    public static int add_menu = 2131362053;

    public static int alert_disabled_iv = 2131362089;

    public static int alert_me_tv = 2131362099;

    public static int alert_preferences = 2131362102;

    public static int alert_switch = 2131362108;

    public static int all_recurring_transactions_section_header_amount_tv =
        2131362120;

    public static int all_recurring_transactions_section_header_row = 2131362121;

    public static int all_recurring_transactions_section_header_tv = 2131362122;

    public static int amount_tv = 2131362125;

    public static int appbar = 2131362151;

    public static int barrier = 2131362220;

    public static int bill_amount = 2131362230;

    public static int bill_text = 2131362231;

    public static int chips_container = 2131362435;

    public static int container = 2131362510;

    public static int container_for_accounts = 2131362512;

    public static int container_iv = 2131362513;

    public static int delete_success_header = 2131362700;

    public static int delete_success_icon = 2131362701;

    public static int details_footer = 2131362719;

    public static int details_title_tv = 2131362721;

    public static int disclaimer_tv = 2131362743;

    public static int divider = 2131362749;

    public static int empty_message_tv = 2131362825;

    public static int empty_sv = 2131362826;

    public static int error_body_tv = 2131362857;

    public static int error_header = 2131362863;

    public static int error_info_card_view = 2131362866;

    public static int error_iv = 2131362867;

    public static int error_title_tv = 2131362877;

    public static int expand_header = 2131362901;

    public static int feature_placeholder_container = 2131362925;

    public static int filter_container = 2131362947;

    public static int filter_transaction_layout = 2131362949;

    public static int first_divider = 2131362967;

    public static int fmAccountsOverviewErrorView = 2131362982;

    public static int fmAccountsOverviewHeader = 2131362983;

    public static int fmTransactionAccountsContainer = 2131362984;

    public static int fmTransactionAccountsOverviewContainer = 2131362985;

    public static int fm_account_disconnected_iv = 2131362986;

    public static int fm_add_account_tv = 2131362988;

    public static int fm_bottom_sheet = 2131362989;

    public static int fm_bottomsheet_appbar = 2131362990;

    public static int fm_bottomsheet_close_button = 2131362991;

    public static int fm_bottomsheet_item_separator = 2131362992;

    public static int fm_bottomsheet_listView = 2131362993;

    public static int fm_bottomsheet_title_tv = 2131362994;

    public static int fm_bottomsheet_toolbar = 2131362995;

    public static int fm_choice_checked = 2131362996;

    public static int fm_choice_header = 2131362997;

    public static int fm_choice_text = 2131362998;

    public static int fm_connection_detail_pulsing_loader = 2131362999;

    public static int fm_connection_error_pulsing_loader = 2131363000;

    public static int fm_content_ll = 2131363001;

    public static int fm_cta_btn = 2131363002;

    public static int fm_disclaimer = 2131363003;

    public static int fm_disconnected_title_tv = 2131363004;

    public static int fm_divider_account_connected_row = 2131363005;

    public static int fm_divider_disconnected_account = 2131363006;

    public static int fm_empty_accounts_view = 2131363007;

    public static int fm_error_info_ll = 2131363008;

    public static int fm_error_support_text = 2131363009;

    public static int fm_header_end_space = 2131363010;

    public static int fm_icon_circle = 2131363011;

    public static int fm_icon_iv = 2131363012;

    public static int fm_institution_detail_recyclerView = 2131363013;

    public static int fm_institution_detail_title_letter_tv = 2131363014;

    public static int fm_institution_name_tv = 2131363015;

    public static int fm_last_updated_tv = 2131363017;

    public static int fm_link_accounts_btn = 2131363018;

    public static int fm_material_card_view = 2131363019;

    public static int fm_nav_graph = 2131363020;

    public static int fm_root = 2131363021;

    public static int fm_root_activity = 2131363022;

    public static int fm_tile_view_txm_monitored_account = 2131363023;

    public static int fm_tile_view_txm_recurring_transactions = 2131363024;

    public static int fm_tile_view_txm_transactions_30_days = 2131363025;

    public static int fm_trouble_image = 2131363026;

    public static int fm_we_are_sorry = 2131363027;

    public static int header_barrier = 2131363131;

    public static int icon_iv = 2131363192;

    public static int info_iv = 2131363253;

    public static int institution_constraint_layout = 2131363260;

    public static int institution_delete_success_message = 2131363261;

    public static int institution_delete_success_rl = 2131363262;

    public static int institution_done_btn = 2131363263;

    public static int institution_error_desc_tv = 2131363264;

    public static int institution_link_tv = 2131363265;

    public static int institution_name_tv = 2131363266;

    public static int item_separator = 2131363280;

    public static int last_divider = 2131363298;

    public static int legend_bill_circle = 2131363312;

    public static int legend_bills_circle = 2131363313;

    public static int legend_sub_circle = 2131363314;

    public static int ll_relax_container = 2131363680;

    public static int ll_zero_state_icon = 2131363769;

    public static int ll_zero_state_sub_title = 2131363770;

    public static int ll_zero_state_title = 2131363771;

    public static int loading = 2131363773;

    public static int loading_tv = 2131363786;

    public static int login_btn = 2131363811;

    public static int manage_consent = 2131363828;

    public static int message_title_tv = 2131363889;

    public static int message_tv = 2131363890;

    public static int monitored_accounts_count_tv = 2131363899;

    public static int monitored_accounts_tv = 2131363901;

    public static int month = 2131363905;

    public static int month_year_tv = 2131363924;

    public static int msg_tv = 2131363931;

    public static int nav_host_pm_fragment = 2131363981;

    public static int nested_scroll_view = 2131364032;

    public static int no_recent_transaction_view = 2131364060;

    public static int overview_tv = 2131364133;

    public static int phone_iv = 2131364196;

    public static int progressBar = 2131364306;

    public static int progress_iv = 2131364317;

    public static int pulsingLoader = 2131364327;

    public static int recent_activity_fragment = 2131364345;

    public static int recent_activity_header = 2131364346;

    public static int recent_activity_section = 2131364347;

    public static int reconnect_menu = 2131364357;

    public static int recurring_background = 2131364361;

    public static int recurring_bill_account_tv = 2131364362;

    public static int recurring_bill_amount_tv = 2131364363;

    public static int recurring_bill_date_tv = 2131364364;

    public static int recurring_bill_image = 2131364365;

    public static int recurring_bill_last_paid_tv = 2131364366;

    public static int recurring_bill_letter_tv = 2131364367;

    public static int recurring_bill_option = 2131364368;

    public static int recurring_bill_title_tv = 2131364369;

    public static int recurring_bill_tv = 2131364370;

    public static int recurring_bill_type_tv = 2131364371;

    public static int recurring_count_tv = 2131364372;

    public static int recurring_iv = 2131364373;

    public static int recurring_transactions_chart = 2131364374;

    public static int recurring_transactions_header_tv = 2131364375;

    public static int recurring_transactions_last_year_total_tv = 2131364376;

    public static int remove_menu = 2131364385;

    public static int root_cl = 2131364429;

    public static int searchBarComposeView = 2131364491;

    public static int set_up_tv = 2131364541;

    public static int sub_amount = 2131364675;

    public static int sub_text = 2131364676;

    public static int sub_tv = 2131364680;

    public static int subtitle_icon_iv = 2131364699;

    public static int subtitle_tv = 2131364701;

    public static int swipe_refresh_layout = 2131364719;

    public static int tab_frame = 2131364725;

    public static int tabs = 2131364729;

    public static int title_tv = 2131364819;

    public static int toolbar = 2131364833;

    public static int transaction_account_name_tv = 2131364853;

    public static int transaction_amount_tv = 2131364854;

    public static int transaction_date_tv = 2131364855;

    public static int transaction_empty_state = 2131364856;

    public static int transaction_item_header = 2131364857;

    public static int transaction_list_rl = 2131364858;

    public static int transaction_overview_fragment = 2131364861;

    public static int transaction_recurring_iv = 2131364862;

    public static int transaction_row = 2131364863;

    public static int transaction_rv = 2131364864;

    public static int transaction_status_pending = 2131364865;

    public static int transaction_title_tv = 2131364866;

    public static int transactions_arrow_iv = 2131364867;

    public static int transactions_count_tv = 2131364868;

    public static int transactions_tv = 2131364869;

    public static int txm_add_menu = 2131364894;

    public static int txm_alert_preferences_menu = 2131364895;

    public static int txm_overview_iv = 2131364896;

    public static int txm_pending = 2131364897;

    public static int txm_pending_subtitle_tv = 2131364898;

    public static int txm_pending_title_tv = 2131364899;

    public static int txm_search_transactions = 2131364902;

    public static int type_num_tv = 2131364907;

    public static int updated_tv = 2131364987;

    public static int view_api_error = 2131365025;

    public static int view_zero_state = 2131365055;

    public static int widget_container = 2131365104;
  }

  public static final class layout {
    private layout() {}

    public static int fm_account_detail_screen_account_row = 2131558567;

    public static int fm_activity_institution_detail = 2131558568;

    public static int fm_activity_institution_error_detail = 2131558569;

    public static int fm_all_recurring_transactions_graph = 2131558570;

    public static int fm_all_recurring_transactions_header = 2131558571;

    public static int fm_all_recurring_transactions_section_header = 2131558572;

    public static int fm_all_transaction_details_item = 2131558573;

    public static int fm_all_transaction_header_item = 2131558574;

    public static int fm_bottomsheet_list_fragment = 2131558575;

    public static int fm_delete_success_institution_layout = 2131558576;

    public static int fm_entry_point_fragment = 2131558577;

    public static int fm_filter_list_item_single_choice = 2131558578;

    public static int fm_fragment_transaction_recycler = 2131558579;

    public static int fm_home_page_accounts_overview_account_connected_row =
        2131558580;

    public static int fm_home_page_accounts_overview_account_disconnected =
        2131558581;

    public static int fm_home_page_accounts_overview_account_institution_header_row =
        2131558582;

    public static int fm_home_page_accounts_overview_account_type_row =
        2131558583;

    public static int fm_home_page_accounts_overview_accounts_card_container =
        2131558584;

    public static int fm_home_page_accounts_overview_accounts_header_row =
        2131558585;

    public static int fm_home_page_accounts_overview_disconnected_account_type_header =
        2131558586;

    public static int fm_internet_monitoring_delete_entry_alert = 2131558587;

    public static int fm_layout_empty_accounts_home_screen_view = 2131558588;

    public static int fm_main_activity_placeholder = 2131558589;

    public static int fm_main_fragment = 2131558590;

    public static int fm_recent_activity_card = 2131558591;

    public static int fm_recurring_transaction_details_alert = 2131558592;

    public static int fm_recurring_transaction_details_graph = 2131558593;

    public static int fm_recurring_transaction_details_header = 2131558594;

    public static int fm_recurring_transaction_details_transaction = 2131558595;

    public static int fm_recurring_view_all_transactions = 2131558596;

    public static int fm_tab_item = 2131558597;

    public static int fm_transaction_error_view = 2131558598;

    public static int fm_transaction_monitoring_details_card_title = 2131558599;

    public static int fm_transaction_monitoring_details_empty = 2131558600;

    public static int fm_transaction_monitoring_details_footer = 2131558601;

    public static int fm_transaction_monitoring_details_recurring_bills_item =
        2131558602;

    public static int fm_transaction_monitoring_details_transaction_item =
        2131558603;

    public static int fm_transaction_monitoring_error_message = 2131558604;

    public static int fm_transaction_monitoring_overview_card = 2131558605;

    public static int fm_transactions_layout_marker = 2131558606;

    public static int fm_view_divider = 2131558607;

    public static int fm_view_filter = 2131558608;

    public static int fm_view_zero_state = 2131558609;
  }

  public static final class menu {
    private menu() {}

    public static int fm_all_transactions_menu = 2131689476;

    public static int fm_edit_menu = 2131689477;

    public static int fm_txm_menu = 2131689478;
  }

  public static final class navigation {
    private navigation() {}

    public static int fm_nav_graph = 2131820545;
  }

  public static final class plurals {
    private plurals() {}

    public static int fm_monitored_accounts_no_count = 2131886091;

    public static int fm_monitored_accounts_text = 2131886092;

    public static int fm_recurring_bills_text = 2131886093;

    public static int fm_reimagine_not_all_linked_subtitle = 2131886094;

    public static int fm_transactions_past_30_days_text = 2131886095;
  }

  public static final class raw {
    private raw() {}

    public static int fm_feature_config = 2131951636;

    public static int fm_progress_circle = 2131951639;
  }

  public static final class string {
    private string() {}

    public static int fm_account_limit_call_to_upgrade = 2132018142;

    public static int fm_account_limit_close = 2132018143;

    public static int fm_account_limit_description = 2132018144;

    public static int fm_account_limit_title = 2132018145;

    public static int fm_account_no_longer_connected = 2132018146;

    public static int fm_account_no_longer_supported = 2132018147;

    public static int fm_account_not_found = 2132018148;

    public static int fm_accounts = 2132018149;

    public static int fm_accounts_being_updated = 2132018150;

    public static int fm_add = 2132018151;

    public static int fm_add_institution_label = 2132018152;

    public static int fm_alert_info_message = 2132018153;

    public static int fm_alert_me = 2132018154;

    public static int fm_alert_preferences = 2132018155;

    public static int fm_all_recurring = 2132018156;

    public static int fm_all_recurring_error = 2132018157;

    public static int fm_all_recurring_header_text = 2132018158;

    public static int fm_all_transactions = 2132018159;

    public static int fm_banks = 2132018160;

    public static int fm_beta = 2132018161;

    public static int fm_bills_and_utilities = 2132018162;

    public static int fm_buy_now_pay_later = 2132018163;

    public static int fm_cap_cancel = 2132018164;

    public static int fm_cap_dismiss = 2132018165;

    public static int fm_cap_ok = 2132018166;

    public static int fm_cap_yes = 2132018167;

    public static int fm_clear_all = 2132018168;

    public static int fm_credentials_need_verification = 2132018169;

    public static int fm_credit_accounts = 2132018170;

    public static int fm_credit_card_payments = 2132018171;

    public static int fm_credit_cards = 2132018172;

    public static int fm_credit_monitoring_updated = 2132018173;

    public static int fm_disclaimer1 = 2132018175;

    public static int fm_disconnected = 2132018176;

    public static int fm_done = 2132018177;

    public static int fm_empty_title_text = 2132018178;

    public static int fm_empty_tx_text = 2132018179;

    public static int fm_error_18000_member_not_enrolled = 2132018180;

    public static int fm_feature_title = 2132018183;

    public static int fm_filter_all_categories = 2132018184;

    public static int fm_get_started = 2132018185;

    public static int fm_id_restoration_empty_tx_text = 2132018186;

    public static int fm_institution_delete_body = 2132018187;

    public static int fm_institution_delete_title = 2132018188;

    public static int fm_institution_deleted_message = 2132018189;

    public static int fm_investments = 2132018199;

    public static int fm_last_paid_for = 2132018200;

    public static int fm_learn_more = 2132018201;

    public static int fm_loading_with_dots = 2132018202;

    public static int fm_loans = 2132018203;

    public static int fm_manage_consent = 2132018204;

    public static int fm_monitored_accounts_count = 2132018205;

    public static int fm_monitored_accounts_text = 2132018206;

    public static int fm_monitoring = 2132018207;

    public static int fm_no_recent_transactions_available = 2132018208;

    public static int fm_no_recurring_bills = 2132018209;

    public static int fm_no_transaction_match = 2132018210;

    public static int fm_no_transactions = 2132018211;

    public static int fm_now_lower_case = 2132018212;

    public static int fm_other = 2132018213;

    public static int fm_overview_text = 2132018214;

    public static int fm_paid_last_year = 2132018215;

    public static int fm_past_year = 2132018216;

    public static int fm_pending = 2132018217;

    public static int fm_pending_transactions_subtitle = 2132018218;

    public static int fm_pending_transactions_title = 2132018219;

    public static int fm_recent_activity = 2132018220;

    public static int fm_reconnect = 2132018221;

    public static int fm_recurring_bills_text = 2132018222;

    public static int fm_recurring_bnpl_tool_tip = 2132018223;

    public static int fm_recurring_charge_tool_tip = 2132018224;

    public static int fm_reimagine_all_linked = 2132018225;

    public static int fm_reimagine_empty_state_link_accounts = 2132018226;

    public static int fm_reimagine_empty_state_subtitle = 2132018227;

    public static int fm_reimagine_empty_state_subtitle_new = 2132018228;

    public static int fm_reimagine_empty_state_title = 2132018229;

    public static int fm_reimagine_entry_card_error = 2132018230;

    public static int fm_reimagine_entry_card_title = 2132018231;

    public static int fm_reimagine_entry_card_zero_state_desc = 2132018232;

    public static int fm_reimagine_entry_card_zero_state_subtitle = 2132018233;

    public static int fm_reimagine_entry_card_zero_state_title = 2132018234;

    public static int fm_reimagine_not_all_linked = 2132018235;

    public static int fm_remove = 2132018236;

    public static int fm_removed = 2132018237;

    public static int fm_review = 2132018238;

    public static int fm_search_transactions = 2132018239;

    public static int fm_service_unavailable = 2132018240;

    public static int fm_subscriptions = 2132018242;

    public static int fm_tab_recurring_bills = 2132018243;

    public static int fm_technical_error_occurred = 2132018244;

    public static int fm_touch_fingerprint_sensor = 2132018245;

    public static int fm_trans_filter_accounts_title = 2132018246;

    public static int fm_trans_filter_all_accounts = 2132018247;

    public static int fm_trans_filter_clear_filter = 2132018248;

    public static int fm_trans_filter_date_range_title = 2132018249;

    public static int fm_trans_filter_past_12_months = 2132018251;

    public static int fm_trans_filter_past_custom_range = 2132018252;

    public static int fm_trans_filter_select_date = 2132018255;

    public static int fm_trans_filter_zero_results = 2132018257;

    public static int fm_transactions = 2132018258;

    public static int fm_transactions_past_30_days_text = 2132018259;

    public static int fm_transfers = 2132018260;

    public static int fm_turn_off_alerts_toast = 2132018261;

    public static int fm_turn_on_alerts_toast = 2132018262;

    public static int fm_two_pm = 2132018263;

    public static int fm_txm_tile_fully_disconnected_subtitle = 2132018264;

    public static int fm_txm_tile_not_activated_subtitle = 2132018265;

    public static int fm_txm_tile_number_of_recurring_transactions = 2132018266;

    public static int fm_txm_tile_number_of_transactions = 2132018267;

    public static int fm_unavailable_number = 2132018268;

    public static int fm_updated = 2132018269;

    public static int fm_updated_today = 2132018270;

    public static int fm_view_all_recurring_bills = 2132018271;

    public static int fm_view_all_transactions = 2132018272;

    public static int fm_we_are_sorry = 2132018273;
  }

  public static final class style {
    private style() {}

    public static int FM_DatePicker = 2132083023;

    public static int FM_DatePicker_Day_Selected = 2132083024;

    public static int FM_DatePicker_HeaderSelection = 2132083025;

    public static int FM_DatePicker_Theme = 2132083026;

    public static int FM_DatePicker_Toggle = 2132083027;

    public static int FM_DatePicker_Year_Nav = 2132083028;

    public static int FM_DialogStyle = 2132083029;

    public static int FM_DialogText = 2132083030;

    public static int FM_FilterChip = 2132083031;

    public static int FM_FilterChip_BottomSheet = 2132083032;

    public static int FM_MaterialAlertDialogBodyStyle = 2132083033;

    public static int FM_NorthStarAlertDialogStyle = 2132083034;

    public static int FM_ThemeBottomSheetDialog = 2132083035;

    public static int FM_Theme_Transparent = 2132083036;
  }

  public static final class styleable {
    private styleable() {}

    public static int[] FM_ZeroStateView = new int[] {
        2130969436,
        2130969437,
        2130969438};

    public static int FM_ZeroStateView_fm_ll_icon = 0;

    public static int FM_ZeroStateView_fm_ll_subTitle = 1;

    public static int FM_ZeroStateView_fm_ll_title = 2;
  }
}
