package com.rendavia.feature.marketplace;

public final class R {

    public static final class drawable {
        public static int marketplace_credit_bottom_sheet_pull_tab_background = 2131232672;
        public static int marketplace_credit_ic_alert = 2131232673;
        public static int marketplace_ic_24_arrow_back = 2131232674;
        public static int marketplace_ic_arrow_apply_cc_offer = 2131232675;
        public static int marketplace_ic_credit_balance = 2131232676;
        public static int marketplace_ic_credit_card_widget = 2131232677;
        public static int marketplace_ic_document_widget = 2131232678;
        public static int marketplace_ic_hard_inquiries = 2131232679;
        public static int marketplace_ic_info = 2131232680;
        public static int marketplace_ic_new_accounts = 2131232681;
        public static int marketplace_ic_secure_lock = 2131232682;
        public static int marketplace_ic_sofa = 2131232683;
        public static int marketplace_ic_start = 2131232684;
        public static int marketplace_ic_status_ok = 2131232685;
        public static int marketplace_ic_warning_attention = 2131232686;
        public static int marketplace_ic_warning_small_circle = 2131232687;
        public static int marketplace_img_reimagine_credit_standard = 2131232688;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_tv = 2131362034;
        public static int appbar = 2131362151;
        public static int barrier = 2131362220;
        public static int bottom_btn = 2131362241;
        public static int close_iv = 2131362454;
        public static int container = 2131362510;
        public static int credit_activity_card = 2131362546;
        public static int credit_activity_center_description = 2131362547;
        public static int credit_activity_center_icon = 2131362548;
        public static int credit_activity_center_progress_bar = 2131362549;
        public static int credit_activity_container = 2131362550;
        public static int credit_offers_details = 2131362591;
        public static int credit_offers_fragment_container = 2131362593;
        public static int credit_standard_fragment = 2131362609;
        public static int credit_standard_icon_iv = 2131362610;
        public static int error_button = 2131362858;
        public static int error_icon = 2131362864;
        public static int error_ll = 2131362868;
        public static int error_message_tv = 2131362871;
        public static int error_title_tv = 2131362877;
        public static int feature_placeholder_container = 2131362925;
        public static int icon_iv = 2131363192;
        public static int last_scan_tv = 2131363300;
        public static int loading = 2131363773;
        public static int loading_tv = 2131363786;
        public static int marketplace_credit_standard_widget_container = 2131363830;
        public static int marketplace_credit_standard_widget_id = 2131363831;
        public static int marketplace_nav_graph = 2131363832;
        public static int marketplace_root_activity = 2131363833;
        public static int marketplace_tile_view_credit_activity_credit_balance = 2131363834;
        public static int marketplace_tile_view_credit_activity_hard_inquiries = 2131363835;
        public static int marketplace_tile_view_credit_activity_new_accounts = 2131363836;
        public static int marketplace_tile_view_credit_standard_alerts = 2131363837;
        public static int marketplace_tile_view_credit_standard_offers = 2131363838;
        public static int nav_host_fragment = 2131363973;
        public static int nav_host_marketplace_fragment = 2131363980;
        public static int new_ribbon = 2131364040;
        public static int personalization_body = 2131364190;
        public static int personalization_continue_btn = 2131364191;
        public static int personalization_info_box = 2131364192;
        public static int personalization_info_icon = 2131364193;
        public static int personalization_info_text = 2131364194;
        public static int personalization_title = 2131364195;
        public static int progressBar = 2131364306;
        public static int progress_iv = 2131364317;
        public static int root_cl = 2131364429;
        public static int set_up_tv = 2131364541;
        public static int subtitle_icon_iv = 2131364699;
        public static int subtitle_tv = 2131364701;
        public static int title_bottom = 2131364812;
        public static int title_large_tv = 2131364815;
        public static int title_start = 2131364816;
        public static int title_top = 2131364818;
        public static int title_tv = 2131364819;
        public static int toolbar = 2131364833;
        public static int view_alert_details = 2131365023;
        public static int view_api_error = 2131365025;
        public static int widget_container = 2131365104;
        public static int zero_state_tv = 2131365122;
        public static int zero_state_view = 2131365123;

        private id() {
        }
    }

    public static final class layout {
        public static int marketplace_activity_credit_offers_main = 2131558842;
        public static int marketplace_activity_credit_standard = 2131558843;
        public static int marketplace_credit_personalization_bottomsheet_fragment = 2131558844;
        public static int marketplace_credit_standard_entry_point_fragment = 2131558845;
        public static int marketplace_fragment_credit_standard = 2131558846;
        public static int marketplace_main_activity_placeholder = 2131558847;
        public static int marketplace_view_api_error = 2131558848;
        public static int marketplace_widget_layout = 2131558849;

        private layout() {
        }
    }

    public static final class navigation {
        public static int marketplace_nav_graph = 2131820557;

        private navigation() {
        }
    }

    public static final class plurals {
        public static int marketplace_credit_activity_credit_balance_changes = 2131886126;
        public static int marketplace_credit_activity_hard_inquiries = 2131886127;
        public static int marketplace_credit_activity_new_account = 2131886128;
        public static int marketplace_credit_activity_subtitle = 2131886129;
        public static int marketplace_credit_activity_zero_state_description = 2131886130;
        public static int marketplace_credit_standard_widget_alerts = 2131886131;

        private plurals() {
        }
    }

    public static final class raw {
        public static int marketplace_feature_config = 2131951654;
        public static int marketplace_monitoring_icon = 2131951655;
        public static int progress_circle = 2131951663;

        private raw() {
        }
    }

    public static final class string {
        public static int marketplace_accessibility_api_error_icon = 2132019566;
        public static int marketplace_advertiser_disclosure = 2132019567;
        public static int marketplace_advertiser_disclosure_info = 2132019568;
        public static int marketplace_all_recurring_error = 2132019569;
        public static int marketplace_annual_fee = 2132019570;
        public static int marketplace_any_credit_rating = 2132019571;
        public static int marketplace_apply_now = 2132019572;
        public static int marketplace_apr = 2132019573;
        public static int marketplace_cap_ok = 2132019574;
        public static int marketplace_card_offer_main_title = 2132019575;
        public static int marketplace_cashback = 2132019576;
        public static int marketplace_credit_activity_dashboard_title = 2132019577;
        public static int marketplace_credit_activity_loading_text = 2132019578;
        public static int marketplace_credit_activity_subtitle_today = 2132019579;
        public static int marketplace_credit_activity_title = 2132019580;
        public static int marketplace_credit_activity_view_alert_details = 2132019581;
        public static int marketplace_credit_activity_zero_state_description_0_days = 2132019582;
        public static int marketplace_credit_feature_info = 2132019583;
        public static int marketplace_credit_personalization_body = 2132019584;
        public static int marketplace_credit_personalization_continue = 2132019585;
        public static int marketplace_credit_personalization_info_text = 2132019586;
        public static int marketplace_credit_personalization_preferences = 2132019587;
        public static int marketplace_credit_personalization_title = 2132019588;
        public static int marketplace_credit_rating_excellent = 2132019589;
        public static int marketplace_credit_rating_fair = 2132019590;
        public static int marketplace_credit_rating_good = 2132019591;
        public static int marketplace_credit_rating_limited = 2132019592;
        public static int marketplace_credit_rating_poor = 2132019593;
        public static int marketplace_credit_rating_separator = 2132019594;
        public static int marketplace_credit_rating_unknown = 2132019595;
        public static int marketplace_credit_standard_service_unavailable = 2132019596;
        public static int marketplace_credit_standard_widget_alerts_0_days = 2132019597;
        public static int marketplace_credit_standard_widget_alerts_180_days = 2132019598;
        public static int marketplace_credit_standard_widget_credit_failed = 2132019599;
        public static int marketplace_credit_standard_widget_error_message = 2132019600;
        public static int marketplace_credit_standard_widget_offers = 2132019601;
        public static int marketplace_credit_standard_widget_offers_failed = 2132019602;
        public static int marketplace_currency_symbol = 2132019603;
        public static int marketplace_error_18000_member_not_enrolled = 2132019604;
        public static int marketplace_error_credit_offers = 2132019605;
        public static int marketplace_feature_title = 2132019606;
        public static int marketplace_fee_range_template = 2132019607;
        public static int marketplace_fee_rate = 2132019608;
        public static int marketplace_fixed_apr = 2132019609;
        public static int marketplace_for_text = 2132019610;
        public static int marketplace_insurance_type_template = 2132019611;
        public static int marketplace_interest_rate_date_template = 2132019612;
        public static int marketplace_intro_offer = 2132019613;
        public static int marketplace_intro_offer_template = 2132019614;
        public static int marketplace_loading_credit_offers = 2132019615;
        public static int marketplace_loading_with_dots = 2132019616;
        public static int marketplace_monitoring_status = 2132019617;
        public static int marketplace_no_rewards = 2132019618;
        public static int marketplace_offer_details_card_details_from_issuer = 2132019619;
        public static int marketplace_offer_details_credit = 2132019620;
        public static int marketplace_offer_details_intro_bonus = 2132019621;
        public static int marketplace_offer_details_purchase_and_balance_transfer_apr = 2132019622;
        public static int marketplace_offer_details_recommended_credit_score = 2132019623;
        public static int marketplace_offer_details_rewards = 2132019624;
        public static int marketplace_offers = 2132019625;
        public static int marketplace_on_issuer_secure_site = 2132019626;
        public static int marketplace_percentage_range_template = 2132019627;
        public static int marketplace_percentage_sign = 2132019628;
        public static int marketplace_percentage_template = 2132019629;
        public static int marketplace_points_template = 2132019630;
        public static int marketplace_power_by_card_critics = 2132019631;
        public static int marketplace_pre_approved = 2132019632;
        public static int marketplace_range_separator = 2132019633;
        public static int marketplace_rates_and_fees = 2132019634;
        public static int marketplace_regular_apr = 2132019635;
        public static int marketplace_rewards_template = 2132019636;
        public static int marketplace_see_terms = 2132019637;
        public static int marketplace_service_unavailable = 2132019638;
        public static int marketplace_statement_credit_template = 2132019639;
        public static int marketplace_term = 2132019640;
        public static int marketplace_the_issuer = 2132019641;
        public static int marketplace_then_text = 2132019642;
        public static int marketplace_unknown_card = 2132019643;
        public static int marketplace_variable_apr = 2132019644;
        public static int marketplace_view_all_details = 2132019645;
        public static int marketplace_view_more_details = 2132019646;
        public static int marketplace_we_are_sorry = 2132019647;
        public static int marketplace_you_are_pre_approved_for_these_cashback_credit_cards = 2132019648;
        public static int marketplace_you_are_pre_approved_loans = 2132019649;

        private string() {
        }
    }

    public static final class style {
        public static int MarketplaceCreditBottomSheetModal = 2132083078;
        public static int MarketplaceCreditLLThemeBottomSheetDialog = 2132083079;
        public static int marketplace_credit_bottom_sheet_roundedCornerShapeAppearanceOverlay = 2132084561;

        private style() {
        }
    }

    private R() {
    }
}
