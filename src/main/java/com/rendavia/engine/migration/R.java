package com.rendavia.engine.migration;

public final class R {

  private R() {}
}
