package com.rendavia.feature.scamsupport;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int scamsupport_tile_image = 2131232923;
  }

  public static final class id {
    private id() {}

    public static int appbar = 2131362151;

    public static int feature_placeholder_container = 2131362925;

    public static int nav_host_scamsupport_fragment = 2131363983;

    public static int scamSupportHomeFragment = 2131364456;

    public static int scamsupport_nav_graph = 2131364461;

    public static int toolbar = 2131364833;
  }

  public static final class layout {
    private layout() {}

    public static int scamsupport_main_activity_placeholder = 2131558941;
  }

  public static final class navigation {
    private navigation() {}

    public static int scamsupport_nav_graph = 2131820566;
  }

  public static final class raw {
    private raw() {}

    public static int scam_support_feature_config = 2131951666;
  }

  public static final class string {
    private string() {}

    public static int scamsupport_feature_title = 2132020225;
  }
}
