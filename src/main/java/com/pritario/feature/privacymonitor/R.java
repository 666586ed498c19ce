package com.pritario.feature.privacymonitor;

/**
 * Resource IDs created for library module
 */
public final class R {
private R() {
}

public static final class color {
  private color() {}

  public static int black = 0x7f06002d;

  public static int blue_01 = 0x7f060031;

  public static int divider = 0x7f060091;

  public static int gray_02 = 0x7f06009c;

  public static int purple_200 = 0x7f06055b;

  public static int purple_700 = 0x7f06055c;

  public static int teal_200 = 0x7f0605c6;
}

public static final class dimen {
  private dimen() {}

  public static int layout_margin_10 = 0x7f070138;

  public static int layout_margin_11 = 0x7f070139;

  public static int layout_margin_16 = 0x7f07013a;

  public static int layout_margin_18 = 0x7f07013b;

  public static int layout_margin_2 = 0x7f07013c;

  public static int layout_margin_20 = 0x7f07013d;

  public static int layout_margin_25 = 0x7f07013e;
}

public static final class drawable {
  private drawable() {}

  public static int ic_green_check = 0x7f0805f8;

  public static int ic_pm_hero = 0x7f080644;

  public static int ic_privacy_monitor_bg_ring_dark = 0x7f080646;

  public static int ic_privacy_monitor_eye = 0x7f080647;

  public static int ic_privacy_monitor_feature = 0x7f080648;

  public static int ic_privacy_monitor_new = 0x7f080649;

  public static int ic_privacy_monitor_setup_logo = 0x7f08064a;

  public static int ic_status_arrow = 0x7f080664;
}

public static final class id {
  private id() {}

  public static int action_privacy_monitor_main_to_setup = 0x7f0a00d2;

  public static int action_privacy_monitor_main_to_webview = 0x7f0a00d3;

  public static int action_privacy_monitor_setup_to_webview = 0x7f0a00d4;

  public static int deepLinkPrivacyMonitorMain = 0x7f0a0384;

  public static int deepLinkPrivacyMonitorMainReturnCode = 0x7f0a0385;

  public static int entry_card = 0x7f0a041e;

  public static int feature_row = 0x7f0a046f;

  public static int feature_status_description = 0x7f0a0470;

  public static int main_fragment_container = 0x7f0a07f0;

  public static int pm_progressbar = 0x7f0a0995;

  public static int pm_setup_base_view = 0x7f0a0996;

  public static int pm_webView = 0x7f0a0997;

  public static int privacy_monitor_main_fragment = 0x7f0a09c2;

  public static int privacy_monitor_nav_graph_main = 0x7f0a09c3;

  public static int privacy_monitor_setup = 0x7f0a09c4;

  public static int privacy_monitor_webview = 0x7f0a09c5;

  public static int set_up_btn = 0x7f0a0abc;
}

public static final class layout {
  private layout() {}

  public static int fragment_pm_feature_entry = 0x7f0d00f1;

  public static int fragment_privacy_monitor_main = 0x7f0d00f2;

  public static int fragment_privacy_monitor_setup = 0x7f0d00f3;

  public static int fragment_webview = 0x7f0d00f6;
}

public static final class navigation {
  private navigation() {}

  public static int nav_graph_privacymonitor = 0x7f110011;
}

public static final class raw {
  private raw() {}

  public static int pma_bridge_domain_config = 0x7f13002d;

  public static int privacymonitor_feature_config = 0x7f13002e;
}

public static final class string {
  private string() {}

  public static int enrolled = 0x7f140398;

  public static int feature_privacy_monitor = 0x7f1403b2;

  public static int feature_privacy_monitor_assistant = 0x7f1403b3;

  public static int pm_create_account = 0x7f140b49;

  public static int pm_enrolled_flow_description = 0x7f140b4a;

  public static int pm_notification_content_optout_request_available = 0x7f140b4b;

  public static int pm_notification_title_introduce_feature = 0x7f140b4c;

  public static int pm_notofication_content_introduce_feature = 0x7f140b4d;

  public static int pm_set_up = 0x7f140b4e;

  public static int pm_set_up_flow_description = 0x7f140b4f;

  public static int pm_setup_begin_subtitle = 0x7f140b50;

  public static int pm_setup_begin_title = 0x7f140b51;

  public static int pm_sign_in = 0x7f140b52;

  public static int pm_your_results_are_ready = 0x7f140b53;

  public static int pma_request_submitted = 0x7f140b54;

  public static int pma_request_submitted_description = 0x7f140b55;

  public static int pma_submit_request = 0x7f140b56;

  public static int pma_submit_request_description = 0x7f140b57;

  public static int pma_time_to_submit_new_request = 0x7f140b58;

  public static int pma_webview_network_error_msg = 0x7f140b59;

  public static int setup_required = 0x7f140c66;
}

public static final class style {
  private style() {}

  public static int AccentTextAppearance = 0x7f150000;

  public static int FullScreenDialog = 0x7f15015f;

  public static int OnBgSecondaryTextAppearance = 0x7f1501a7;

  public static int divider = 0x7f15074d;
}
}
