package com.pritario.license.genclient;

public final class R {
  private R() { }
}
