package io.quarara;

public final class R {
  private R() {
  }

  public static final class bool {
    public static int quarara_automatically_accept_media_projection_prompt = 2131034114;

    private bool() {
    }
  }

  public static final class drawable {
    public static int quarara_service_icon = 2131231940;

    private drawable() {
    }
  }

  public static final class id {
    public static int quarara_activity_constraint_layout = 2131362457;

    public static int quarara_code = 2131362458;

    public static int quarara_code_constraint_layout = 2131362459;

    public static int quarara_code_description = 2131362460;

    public static int quarara_code_waiting = 2131362461;

    public static int quarara_end_session = 2131362463;

    public static int quarara_error_constraint_layout = 2131362464;

    public static int quarara_error_title = 2131362465;

    public static int quarara_fragment_container = 2131362466;

    public static int quarara_full_device_description = 2131362467;

    public static int quarara_full_device_title = 2131362468;

    public static int quarara_manage_constraint_layout = 2131362470;

    public static int quarara_manage_session_description = 2131362471;

    public static int quarara_open_accessibility_button = 2131362472;

    private id() {
    }
  }

  public static final class integer {
    public static int quarara_job_id = 2131427334;

    private integer() {
    }
  }

  public static final class layout {
    public static int activity_quarara = 2131558433;

    public static int activity_quarara_accessibility_setup = 2131558434;

    public static int fragment_code_display = 2131558619;

    public static int fragment_error = 2131558628;

    public static int fragment_manage_session = 2131558635;

    private layout() {
    }
  }

  public static final class string {
    public static int quarara_accessibility_service_description = 2132017448;

    public static int quarara_approve_remote_control_button_no = 2132017449;

    public static int quarara_approve_remote_control_button_yes = 2132017450;

    public static int quarara_approve_remote_control_description = 2132017451;

    public static int quarara_approve_session_button_no = 2132017452;

    public static int quarara_approve_session_button_yes = 2132017453;

    public static int quarara_approve_session_description = 2132017454;

    public static int quarara_button_end_session = 2132017455;

    public static int quarara_quarara_accessibility_setup_title = 2132017456;

    public static int quarara_code_display_description = 2132017457;

    public static int quarara_error_generic = 2132017458;

    public static int quarara_foreground_service_title = 2132017459;

    public static int quarara_full_device_description = 2132017460;

    public static int quarara_full_device_title = 2132017461;

    public static int quarara_manage_session_description = 2132017462;

    public static int quarara_notification_channel_name = 2132017463;

    public static int quarara_open_accessibility_button = 2132017464;

    public static int quarara_remote_control_request_title = 2132017465;

    public static int quarara_screenshare_request_title = 2132017466;

    public static int quarara_service_name = 2132017467;

    private string() {
    }
  }

  public static final class style {
    public static int Theme_Quarara_Transparent = 2132083519;

    private style() {
    }
  }

  public static final class xml {
    public static int quarara_accessibility_service = 2132213762;

    private xml() {
    }
  }
}
