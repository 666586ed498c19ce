package com.rendavia.itps.ui;

public final class CircularProgressKt {
   /**
    * Private, so no code outside this class can read it.
    */
   private static final float DRAWING_ROTATION = 90.0F;
}
