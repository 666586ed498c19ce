package com.weldera.memberapp.ui.customview;

/**
 * Holds a private drawing rotation constant of 90.0 for circular progress.
 */
public final class CircularProgressKt {
   private static final float DRAWING_ROTATION = 90.0F;
}
