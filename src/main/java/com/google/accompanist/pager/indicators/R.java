package com.google.accompanist.pager.indicators;

public final class R {
  private R() {
  }

  public static final class color {
    public static int vector_tint_color = 2131101411;

    public static int vector_tint_theme_color = 2131101412;

    private color() {
    }
  }

  public static final class id {
    public static int accessibility_custom_action_0 = 2131361883;

    public static int accessibility_custom_action_1 = 2131361884;

    public static int accessibility_custom_action_10 = 2131361885;

    public static int accessibility_custom_action_11 = 2131361886;

    public static int accessibility_custom_action_12 = 2131361887;

    public static int accessibility_custom_action_13 = 2131361888;

    public static int accessibility_custom_action_14 = 2131361889;

    public static int accessibility_custom_action_15 = 2131361890;

    public static int accessibility_custom_action_16 = 2131361891;

    public static int accessibility_custom_action_17 = 2131361892;

    public static int accessibility_custom_action_18 = 2131361893;

    public static int accessibility_custom_action_19 = 2131361894;

    public static int accessibility_custom_action_2 = 2131361895;

    public static int accessibility_custom_action_20 = 2131361896;

    public static int accessibility_custom_action_21 = 2131361897;

    public static int accessibility_custom_action_22 = 2131361898;

    public static int accessibility_custom_action_23 = 2131361899;

    public static int accessibility_custom_action_24 = 2131361900;

    public static int accessibility_custom_action_25 = 2131361901;

    public static int accessibility_custom_action_26 = 2131361902;

    public static int accessibility_custom_action_27 = 2131361903;

    public static int accessibility_custom_action_28 = 2131361904;

    public static int accessibility_custom_action_29 = 2131361905;

    public static int accessibility_custom_action_3 = 2131361906;

    public static int accessibility_custom_action_30 = 2131361907;

    public static int accessibility_custom_action_31 = 2131361908;

    public static int accessibility_custom_action_4 = 2131361909;

    public static int accessibility_custom_action_5 = 2131361910;

    public static int accessibility_custom_action_6 = 2131361911;

    public static int accessibility_custom_action_7 = 2131361912;

    public static int accessibility_custom_action_8 = 2131361913;

    public static int accessibility_custom_action_9 = 2131361914;

    public static int androidx_compose_ui_view_composition_context = 2131362134;

    public static int compose_view_saveable_id_tag = 2131362486;

    public static int consume_window_insets_tag = 2131362502;

    public static int hide_in_inspector_tag = 2131363155;

    public static int inspection_slot_table_set = 2131363259;

    public static int wrapped_composition_tag = 2131365113;

    private id() {
    }
  }

  public static final class string {
    public static int close_drawer = 2132017425;

    public static int close_sheet = 2132017426;

    public static int default_error_message = 2132018022;

    public static int default_popup_window_title = 2132018024;

    public static int dropdown_menu = 2132018055;

    public static int in_progress = 2132018520;

    public static int indeterminate = 2132018521;

    public static int navigation_menu = 2132019788;

    public static int not_selected = 2132019891;

    public static int range_end = 2132020083;

    public static int range_start = 2132020084;

    public static int selected = 2132020316;

    public static int tab = 2132020591;

    public static int template_percent = 2132020600;

    private string() {
    }
  }

  public static final class style {
    public static int DialogWindowTheme = 2132083020;

    public static int FloatingDialogTheme = 2132083037;

    public static int FloatingDialogWindowTheme = 2132083038;

    private style() {
    }
  }
}
