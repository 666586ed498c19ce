/*
 * Gives the next multiple of 10 above value: 23 gives 30, and 30 gives 40.
 */
package com.weldera.memberapp.ui.extension;

public final class IntExtensionKt {
   public static final int roundUpToNearest10(int value) {
      return value / 10 * 10 + 10;
   }
}
