package com.rendavia.weldera.core;

public final class R {
   private R() {
   }
}
