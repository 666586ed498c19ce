package com.rendavia.feature.locksfreezes;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static int lf_switch_track=2131099809;
  }

  public static final class drawable {
    private drawable() {}

    public static int lf_bg_dashboard_green_tag=2131232458;

    public static int lf_bg_green_rounded=2131232459;

    public static int lf_bg_recommended_label=2131232460;

    public static int lf_bg_surface_light_rounded=2131232461;

    public static int lf_bg_white_top_rounded_edges=2131232462;

    public static int lf_divider=2131232463;

    public static int lf_feature_icon=2131232464;

    public static int lf_ic_add=2131232465;

    public static int lf_ic_big_unlock=2131232466;

    public static int lf_ic_freeze=2131232467;

    public static int lf_ic_launch_external_app=2131232468;

    public static int lf_ic_lock_success=2131232469;

    public static int lf_ic_locks_intro_1=2131232470;

    public static int lf_ic_locks_intro_2=2131232471;

    public static int lf_ic_locks_intro_3=2131232472;

    public static int lf_ic_minus=2131232473;

    public static int lf_ic_state_frozen=2131232474;

    public static int lf_ic_state_locks=2131232475;

    public static int lf_ic_unlock=2131232476;

    public static int lf_logo_equifax=2131232477;

    public static int lf_logo_transunion=2131232478;

    public static int lf_tab_container_bg=2131232479;

    public static int lf_tab_selected_bg=2131232480;
  }

  public static final class id {
    private id() {}

    public static int action_lf_tabs_to_lf_onboarding=2131361995;

    public static int activate_btn=2131362036;

    public static int appbar=2131362151;

    public static int barrier1=2131362221;

    public static int credit_lock_card=2131362577;

    public static int credit_lock_icon=2131362578;

    public static int credit_lock_row=2131362580;

    public static int credit_lock_tile=2131362581;

    public static int credit_lock_title=2131362582;

    public static int disclaimer_message_tv=2131362740;

    public static int disclaimer_title_tv=2131362742;

    public static int error_message_tv=2131362871;

    public static int expand_arrow_iv=2131362899;

    public static int explore_btn=2131362912;

    public static int feature_bg=2131362923;

    public static int feature_placeholder_container=2131362925;

    public static int freeze_feature_iv=2131363053;

    public static int freeze_info_extra_tv=2131363054;

    public static int freeze_info_tv=2131363055;

    public static int freeze_open_iv=2131363056;

    public static int freeze_provider_icon_tv=2131363057;

    public static int freeze_provider_title_tv=2131363058;

    public static int freeze_scroll_view=2131363059;

    public static int freeze_status_tv=2131363060;

    public static int freezes_answer_tv=2131363061;

    public static int freezes_cv=2131363062;

    public static int freezes_divider=2131363063;

    public static int freezes_info_ll=2131363064;

    public static int freezes_ll=2131363065;

    public static int freezes_question_tv=2131363066;

    public static int frozen_tv=2131363070;

    public static int icon_iv=2131363192;

    public static int lf_freezes=2131363315;

    public static int lf_locks=2131363316;

    public static int lf_nav_graph=2131363317;

    public static int lf_onboarding=2131363318;

    public static int lf_tabs=2131363319;

    public static int link_action_tv=2131363386;

    public static int loading_group=2131363778;

    public static int loading_overlay=2131363782;

    public static int loading_tv=2131363786;

    public static int lock_error_tv=2131363789;

    public static int lock_message1_tv=2131363792;

    public static int lock_message2_tv=2131363793;

    public static int lock_provider_logo_iv=2131363794;

    public static int lock_switch=2131363795;

    public static int lock_title2_tv=2131363796;

    public static int lock_title_tv=2131363797;

    public static int locks_bottom_sheet_subtitle=2131363799;

    public static int locks_bottom_sheet_title=2131363800;

    public static int locks_cl=2131363801;

    public static int locks_divider=2131363802;

    public static int locks_feature_iv=2131363803;

    public static int locks_root=2131363805;

    public static int locks_scroll_view=2131363806;

    public static int locks_status_tv=2131363807;

    public static int message_tv=2131363890;

    public static int nav_host_lf_fragment=2131363979;

    public static int new_tv=2131364041;

    public static int next_btn=2131364042;

    public static int page_indicator=2131364139;

    public static int parent_cl=2131364148;

    public static int payday_lock_icon=2131364163;

    public static int payday_lock_row=2131364164;

    public static int payday_lock_tile=2131364165;

    public static int payday_lock_title=2131364166;

    public static int pending_loader=2131364183;

    public static int progressBar=2131364306;

    public static int progress_iv=2131364317;

    public static int pulsingLoader=2131364327;

    public static int recommended_card_container=2131364353;

    public static int recommended_card_desc=2131364354;

    public static int recommended_card_frame=2131364355;

    public static int recommended_label=2131364356;

    public static int root_cl=2131364429;

    public static int slide_bar=2131364585;

    public static int subtitle_tv=2131364701;

    public static int swipe_refresh=2131364718;

    public static int tiles_container=2131364802;

    public static int title_barrier=2131364811;

    public static int title_tv=2131364819;

    public static int toolbar=2131364833;

    public static int top_logo=2131364843;

    public static int unlock_image_view=2131364979;

    public static int view_pager_container=2131365038;

    public static int whats_changed_layout=2131365092;

    public static int why_freezes=2131365096;

    public static int why_locks=2131365098;

    public static int why_locks_answer_tv=2131365099;

    public static int why_locks_layout=2131365100;

    public static int why_locks_question_tv=2131365101;

    public static int widget_container=2131365104;
  }

  public static final class layout {
    private layout() {}

    public static int lf_fragment_credit_lock_onboarding_entry_point=2131558678;

    public static int lf_fragment_freezes=2131558679;

    public static int lf_fragment_freezes_entry_point=2131558680;

    public static int lf_fragment_locks=2131558681;

    public static int lf_fragment_locks_bottom_sheet=2131558682;

    public static int lf_fragment_locks_entry_point=2131558683;

    public static int lf_fragment_locks_onboarding=2131558684;

    public static int lf_main_activity_placeholder=2131558685;

    public static int lf_view_divider=2131558686;

    public static int lf_view_freeze_row=2131558687;

    public static int lf_view_lock_row=2131558688;

    public static int lf_view_onboarding=2131558689;
  }

  public static final class navigation {
    private navigation() {}

    public static int lf_nav_graph=2131820547;
  }

  public static final class raw {
    private raw() {}

    public static int lf_feature_config=2131951641;

    public static int lock_loading=2131951652;

    public static int locks_progress_circle=2131951653;
  }

  public static final class string {
    private string() {}

    public static int lf_accessibility_equifax_logo=2132018560;

    public static int lf_accessibility_freeze_deeplink_button=2132018561;

    public static int lf_accessibility_transunion_logo=2132018562;

    public static int lf_activate=2132018563;

    public static int lf_all_lock_status_error_message=2132018564;

    public static int lf_an_error_has_occurred=2132018565;

    public static int lf_bank_security_freeze=2132018566;

    public static int lf_call_us_upper=2132018567;

    public static int lf_cap_continue=2132018568;

    public static int lf_cap_ok=2132018569;

    public static int lf_child_credit_freezes=2132018570;

    public static int lf_credit_freeze=2132018571;

    public static int lf_credit_freeze_experian=2132018572;

    public static int lf_credit_lock=2132018573;

    public static int lf_credit_lock_frozen_message=2132018574;

    public static int lf_credit_lock_message_1=2132018575;

    public static int lf_credit_lock_message_2=2132018576;

    public static int lf_credit_lock_status_error_message=2132018577;

    public static int lf_credit_lock_title_2=2132018578;

    public static int lf_credit_lock_title_3=2132018579;

    public static int lf_employment_freeze_e_verify=2132018580;

    public static int lf_employment_freeze_e_verify_text=2132018581;

    public static int lf_employment_freeze_equifax=2132018582;

    public static int lf_employment_freeze_equifax_text=2132018583;

    public static int lf_error_default=2132018584;

    public static int lf_explore=2132018585;

    public static int lf_feature_title=2132018586;

    public static int lf_freeze=2132018587;

    public static int lf_freeze_available=2132018588;

    public static int lf_freeze_bank_text=2132018589;

    public static int lf_freeze_child_credit_text=2132018590;

    public static int lf_freeze_did_you_know_message=2132018591;

    public static int lf_freeze_did_you_know_title=2132018592;

    public static int lf_freeze_diff_from_lock_message=2132018593;

    public static int lf_freeze_diff_from_lock_title=2132018594;

    public static int lf_freeze_disclaimer=2132018595;

    public static int lf_freeze_disclaimer_title=2132018596;

    public static int lf_freeze_efx_text=2132018597;

    public static int lf_freeze_exp_text=2132018598;

    public static int lf_freeze_tax_id_theft_extra_text=2132018599;

    public static int lf_freeze_tax_id_theft_text=2132018600;

    public static int lf_freeze_tu_text=2132018601;

    public static int lf_freeze_utilities_text=2132018602;

    public static int lf_freeze_widget_subtitle=2132018603;

    public static int lf_freeze_widget_title=2132018604;

    public static int lf_freeze_with_locks_disclaimer=2132018605;

    public static int lf_freeze_your_information=2132018606;

    public static int lf_frozen=2132018607;

    public static int lf_get_started=2132018608;

    public static int lf_identity_locks_title=2132018609;

    public static int lf_lf_trouble_processing_request_wifi=2132018610;

    public static int lf_loading=2132018611;

    public static int lf_lock=2132018612;

    public static int lf_lock_action_already_completed_error_title=2132018613;

    public static int lf_locked=2132018614;

    public static int lf_locks_disclaimer_message=2132018615;

    public static int lf_locks_disclaimer_message_non_credit=2132018616;

    public static int lf_locks_disclaimer_title=2132018617;

    public static int lf_locks_onboarding_message_1=2132018618;

    public static int lf_locks_onboarding_message_2=2132018619;

    public static int lf_locks_onboarding_message_3=2132018620;

    public static int lf_locks_onboarding_title_1=2132018621;

    public static int lf_locks_onboarding_title_2=2132018622;

    public static int lf_locks_onboarding_title_3=2132018623;

    public static int lf_locks_phone_onboarding_message_1=2132018624;

    public static int lf_locks_phone_onboarding_title_1=2132018625;

    public static int lf_new_lock=2132018626;

    public static int lf_new_word=2132018627;

    public static int lf_onboarding_lock_card_desc=2132018628;

    public static int lf_onboarding_lock_turned_off=2132018629;

    public static int lf_onboarding_lock_turned_on=2132018630;

    public static int lf_pagination_next=2132018631;

    public static int lf_payday_loan_lock=2132018632;

    public static int lf_payday_lock_message_1=2132018633;

    public static int lf_payday_lock_message_2=2132018634;

    public static int lf_payday_lock_status_error_message=2132018635;

    public static int lf_pending=2132018636;

    public static int lf_recommended=2132018637;

    public static int lf_refresh=2132018638;

    public static int lf_tax_id_theft_freeze=2132018639;

    public static int lf_transunion_credit_lock=2132018640;

    public static int lf_transunion_unlocked_bottom_sheet_subtitle=2132018641;

    public static int lf_transunion_unlocked_bottom_sheet_title=2132018642;

    public static int lf_try_again=2132018643;

    public static int lf_unable_to_turn_off_credit_lock=2132018644;

    public static int lf_unable_to_turn_on_credit_lock=2132018645;

    public static int lf_unavailable=2132018646;

    public static int lf_unlock_error_body=2132018647;

    public static int lf_unlock_error_icon_description=2132018648;

    public static int lf_unlock_error_title=2132018649;

    public static int lf_unlock_prompt_body=2132018650;

    public static int lf_unlock_prompt_button_cancel=2132018651;

    public static int lf_unlock_prompt_button_unlock=2132018652;

    public static int lf_unlock_prompt_loading_description=2132018653;

    public static int lf_unlock_prompt_title=2132018654;

    public static int lf_unlocked=2132018655;

    public static int lf_update_btn=2132018656;

    public static int lf_utilities_security_freeze=2132018657;

    public static int lf_whats_changed_credit_offers_desc=2132018658;

    public static int lf_why_lock=2132018659;

    public static int lf_why_lock_answer=2132018660;

    public static int lf_x_of_y_locked=2132018661;
  }

  public static final class style {
    private style() {}

    public static int LF_AppTheme_MaterialSwitch=2132083042;
  }
}
