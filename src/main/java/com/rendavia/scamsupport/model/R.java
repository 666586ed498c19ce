package com.rendavia.scamsupport.model;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static int scam_support_ai_assistant = 2131232900;

    public static int scam_support_bank_icon = 2131232901;

    public static int scam_support_block_report = 2131232902;

    public static int scam_support_chevron_right = 2131232903;

    public static int scam_support_collapse = 2131232904;

    public static int scam_support_document = 2131232905;

    public static int scam_support_expand = 2131232906;

    public static int scam_support_expert_help = 2131232907;

    public static int scam_support_flag_scam = 2131232908;

    public static int scam_support_get_help_document = 2131232909;

    public static int scam_support_get_help_img1 = 2131232910;

    public static int scam_support_get_help_img2 = 2131232911;

    public static int scam_support_get_help_img3 = 2131232912;

    public static int scam_support_get_help_stay_calm = 2131232913;

    public static int scam_support_get_help_stop_communication = 2131232914;

    public static int scam_support_info = 2131232915;

    public static int scam_support_phone_icon = 2131232916;

    public static int scam_support_start_claim_file = 2131232917;

    public static int scam_support_start_claim_followup = 2131232918;

    public static int scam_support_start_claim_report = 2131232919;

    public static int scam_support_step1_call_agent = 2131232920;

    public static int scam_support_step2_describe_the_scam = 2131232921;

    public static int scam_support_step3_peace_of_mind = 2131232922;

    private drawable() {
    }
  }

  public static final class string {
    public static int scamsupport_additional_info_after_filing = 2132020190;

    public static int scamsupport_additional_info_claims_limit = 2132020191;

    public static int scamsupport_additional_info_title = 2132020192;

    public static int scamsupport_ai_assistant_button = 2132020193;

    public static int scamsupport_bullet_point = 2132020194;

    public static int scamsupport_call_agent_button = 2132020195;

    public static int scamsupport_check_scam_ai_assistant_description = 2132020196;

    public static int scamsupport_check_scam_speak_with_live_agent_description = 2132020197;

    public static int scamsupport_check_scam_suspicious_description = 2132020198;

    public static int scamsupport_check_scam_suspicious_description_with_ai = 2132020199;

    public static int scamsupport_check_scam_title = 2132020200;

    public static int scamsupport_claim_call_us_button = 2132020201;

    public static int scamsupport_claim_step_1_description = 2132020202;

    public static int scamsupport_claim_step_1_title = 2132020203;

    public static int scamsupport_claim_step_2_description = 2132020204;

    public static int scamsupport_claim_step_2_title = 2132020205;

    public static int scamsupport_claim_step_3_description = 2132020206;

    public static int scamsupport_claim_step_3_title = 2132020207;

    public static int scamsupport_collapse_section = 2132020208;

    public static int scamsupport_coverage_disclaimer = 2132020209;

    public static int scamsupport_coverage_terms_deductible = 2132020210;

    public static int scamsupport_coverage_terms_filing_period = 2132020211;

    public static int scamsupport_coverage_terms_ineligible_claims = 2132020212;

    public static int scamsupport_coverage_terms_title = 2132020213;

    public static int scamsupport_done_button = 2132020214;

    public static int scamsupport_eligibility_customer_status = 2132020215;

    public static int scamsupport_eligibility_title = 2132020216;

    public static int scamsupport_eligibility_us_residents = 2132020217;

    public static int scamsupport_exclusions_advance_fee = 2132020218;

    public static int scamsupport_exclusions_family_fraud = 2132020219;

    public static int scamsupport_exclusions_gambling_disputes = 2132020220;

    public static int scamsupport_exclusions_title = 2132020221;

    public static int scamsupport_expand_section = 2132020222;

    public static int scamsupport_expert_help_description = 2132020223;

    public static int scamsupport_expert_help_title = 2132020224;

    public static int scamsupport_financial_protection_description = 2132020226;

    public static int scamsupport_financial_protection_details_link = 2132020227;

    public static int scamsupport_financial_protection_screen_title = 2132020228;

    public static int scamsupport_full_details_description = 2132020229;

    public static int scamsupport_full_details_title = 2132020230;

    public static int scamsupport_get_help_button = 2132020231;

    public static int scamsupport_get_help_header_subtitle = 2132020232;

    public static int scamsupport_get_help_header_title = 2132020233;

    public static int scamsupport_get_help_main_headline = 2132020234;

    public static int scamsupport_get_help_screen_title = 2132020235;

    public static int scamsupport_get_help_step_1_description = 2132020236;

    public static int scamsupport_get_help_step_1_title = 2132020237;

    public static int scamsupport_get_help_step_2_description = 2132020238;

    public static int scamsupport_get_help_step_2_title = 2132020239;

    public static int scamsupport_get_help_step_3_description = 2132020240;

    public static int scamsupport_get_help_step_3_title = 2132020241;

    public static int scamsupport_get_help_subtitle = 2132020242;

    public static int scamsupport_get_started_recovery_button = 2132020243;

    public static int scamsupport_how_it_works_step_3_description = 2132020244;

    public static int scamsupport_how_it_works_step_3_title = 2132020245;

    public static int scamsupport_how_support_works_link = 2132020246;

    public static int scamsupport_key_details_title = 2132020247;

    public static int scamsupport_loading_text = 2132020248;

    public static int scamsupport_main_headline = 2132020249;

    public static int scamsupport_navigate_back = 2132020250;

    public static int scamsupport_online_fraud_protection_description = 2132020251;

    public static int scamsupport_online_fraud_protection_title = 2132020252;

    public static int scamsupport_or_text = 2132020253;

    public static int scamsupport_phone_number = 2132020254;

    public static int scamsupport_post_scam_help_description = 2132020255;

    public static int scamsupport_post_scam_help_title = 2132020256;

    public static int scamsupport_preview_not_available = 2132020257;

    public static int scamsupport_ransomware_assistance_description = 2132020258;

    public static int scamsupport_ransomware_assistance_title = 2132020259;

    public static int scamsupport_recommended_text = 2132020260;

    public static int scamsupport_recovery_block_scammer_description = 2132020261;

    public static int scamsupport_recovery_block_scammer_title = 2132020262;

    public static int scamsupport_recovery_claim_prompt = 2132020263;

    public static int scamsupport_recovery_contact_financial_description = 2132020264;

    public static int scamsupport_recovery_contact_financial_title = 2132020265;

    public static int scamsupport_recovery_main_headline = 2132020266;

    public static int scamsupport_recovery_monitor_accounts_description = 2132020267;

    public static int scamsupport_recovery_monitor_accounts_title = 2132020268;

    public static int scamsupport_recovery_report_authorities_description = 2132020269;

    public static int scamsupport_recovery_report_authorities_title = 2132020270;

    public static int scamsupport_recovery_screen_title = 2132020271;

    public static int scamsupport_recovery_subtitle = 2132020272;

    public static int scamsupport_reimbursement_description = 2132020273;

    public static int scamsupport_reimbursement_main_headline = 2132020274;

    public static int scamsupport_reimbursement_plan_includes_description = 2132020275;

    public static int scamsupport_reimbursement_screen_title = 2132020276;

    public static int scamsupport_reimbursement_subtitle = 2132020277;

    public static int scamsupport_reimbursement_title = 2132020278;

    public static int scamsupport_screen_title = 2132020279;

    public static int scamsupport_service_unavailable = 2132020280;

    public static int scamsupport_setup_subtitle = 2132020281;

    public static int scamsupport_start_my_claim_button = 2132020282;

    public static int scamsupport_step_1_description = 2132020283;

    public static int scamsupport_step_1_label = 2132020284;

    public static int scamsupport_step_1_title = 2132020285;

    public static int scamsupport_step_2_description = 2132020286;

    public static int scamsupport_step_2_label = 2132020287;

    public static int scamsupport_step_2_title = 2132020288;

    public static int scamsupport_step_3_description = 2132020289;

    public static int scamsupport_step_3_label = 2132020290;

    public static int scamsupport_step_3_title = 2132020291;

    public static int scamsupport_summary_of_benefits = 2132020292;

    public static int scamsupport_tile_subtitle = 2132020293;

    public static int scamsupport_unavailable_subtitle = 2132020294;

    private string() {
    }
  }
}
