package com.pritario.oxygenclient;

public final class R {
  private R() {}
}
