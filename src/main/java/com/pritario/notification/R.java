package com.pritario.notification;

public final class R {
  private R() {}

  public static final class string {
    public static int foreground_service_special_use_description = 2132018275;

    private string() {}
  }
}
