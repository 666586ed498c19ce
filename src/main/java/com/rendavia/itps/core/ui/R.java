package com.rendavia.itps.core.ui;

public final class R {
  private R() {}

  public static final class animator {
    public static int itps_core_pulse_animator = 2130837519;

    private animator() {}
  }

  public static final class attr {
    public static int dotColor = 2130969279;

    public static int itps_core_circularProgressColor = 2130969594;

    public static int itps_core_max = 2130969595;

    public static int itps_core_progress = 2130969596;

    public static int itps_core_progressOverflowColor = 2130969597;

    public static int itps_core_progressTrackWidth = 2130969598;

    public static int itps_core_trackColor = 2130969599;

    private attr() {}
  }

  public static final class drawable {
    public static int itps_core_bg_segment = 2131232451;

    public static int itps_core_bg_segment_active = 2131232452;

    public static int itps_core_error_image = 2131232453;

    public static int itps_core_ic_arrow_back = 2131232454;

    public static int itps_core_pulse_lockman = 2131232455;

    public static int itps_core_pulsing_loader_circle = 2131232456;

    private drawable() {}
  }

  public static final class id {
    public static int container = 2131362510;

    public static int error_button = 2131362858;

    public static int error_icon = 2131362864;

    public static int error_ll = 2131362868;

    public static int error_message_tv = 2131362871;

    public static int error_title_tv = 2131362877;

    public static int icon = 2131363185;

    public static int imageView1 = 2131363236;

    public static int imageView2 = 2131363237;

    public static int msg_tv = 2131363931;

    public static int pulsingLoader = 2131364327;

    public static int tabber = 2131364727;

    public static int tabber_frame = 2131364728;

    public static int webView = 2131365065;

    private id() {}
  }

  public static final class layout {
    public static int itps_core_api_error_view = 2131558653;

    public static int itps_core_delete_entry_alert = 2131558654;

    public static int itps_core_fragment_segment_control = 2131558655;

    public static int itps_core_fragment_segment_item = 2131558656;

    public static int itps_core_pulsing_loader_layout = 2131558657;

    public static int itps_core_webview_fragment = 2131558658;

    private layout() {}
  }

  public static final class raw {
    public static int fm_monitoring_icon = 2131951638;

    private raw() {}
  }

  public static final class string {
    public static int itps_core_accessibility_api_error_icon = 2132018534;

    public static int itps_core_cap_cancel = 2132018535;

    public static int itps_core_cap_dismiss = 2132018536;

    public static int itps_core_cap_ok = 2132018537;

    public static int itps_core_cap_yes = 2132018538;

    public static int itps_core_cd_back = 2132018539;

    public static int itps_core_error_18000_member_not_enrolled = 2132018540;

    public static int itps_core_search_transactions = 2132018541;

    public static int itps_core_we_are_sorry = 2132018542;

    private string() {}
  }

  public static final class style {
    public static int ITPSCoreAlertDialogStyle = 2132083040;

    public static int ITPSCoreMaterialAlertDialogBodyStyle = 2132083041;

    private style() {}
  }

  public static final class styleable {
    public static int[] itps_core_CircularProgress = { 2130969594, 2130969595, 2130969596, 2130969597, 2130969598, 2130969599 };

    public static int itps_core_CircularProgress_itps_core_circularProgressColor = 0;

    public static int itps_core_CircularProgress_itps_core_max = 1;

    public static int itps_core_CircularProgress_itps_core_progress = 2;

    public static int itps_core_CircularProgress_itps_core_progressOverflowColor = 3;

    public static int itps_core_CircularProgress_itps_core_progressTrackWidth = 4;

    public static int itps_core_CircularProgress_itps_core_trackColor = 5;

    public static int[] itps_core_page_indicator_view = { 2130969279 };

    public static int itps_core_page_indicator_view_dotColor = 0;

    private styleable() {}
  }
}
